/*
 * Shows a routine screen whose header reads the level label, the count 7 and an image, above a
 * single-column RecyclerView of seven exercises and a bottom ad banner. onCreate fills the header
 * and requests the banner before setting up the toolbar, the "spWords" preferences and the list.
 * The list is populated last by prepareWordsList. A tap reaches itemClicked through
 * AdapterRutina's ClickListener. itemClicked writes the tapped Word into the preferences and
 * starts DetailRutinasActivity without extras. The banner is resumed, paused and destroyed along
 * with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R3.Rutinas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelralio.bosuballworkuts.Entrenamientos.Datos.DetailRutinasActivity;
import com.pelralio.bosuballworkuts.Entrenamientos.Datos.Word;
import com.pelralio.bosuballworkuts.Entrenamientos.R7.AdapterRutina;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Disables lint's API-level warnings for every member of this class.
 */
@SuppressLint("NewApi")
public class Rutina3R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Context mContext;
    private Toolbar mToolBar;
    /**
     * The count shown in t_nEjercicios is set as a literal in onCreate.
     */
    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Position i in this list is row i on screen and the Word that itemClicked reads for a tap on
     * that row.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when each banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal "7", matching the seven entries prepareWordsList adds; adding or removing an
        // entry needs this updated by hand.
        t_nEjercicios.setText("7");
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_3);

        //Initialize AdView
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Start downloading and display the ad in AdView
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Must follow setSupportActionBar, which makes mToolBar the action bar returned here; the
        // up arrow it enables comes back as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // The same "spWords" file is used by the other routine screens;
        // whichever screen writes last sets what the detail screen reads.
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built while wordsList is empty; items are added by prepareWordsList at
        // the end of onCreate, before the first layout pass.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        //  si cambia el  layout cuando se agregan o quitan items, pero si esta el tamaño fijo--
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Orientacion Vertical
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position has to be 0..6 here; get throws IndexOutOfBoundsException outside that range.
        Word mWord = wordsList.get(position);
        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // Eight keys are written per tap, overwriting the previous values; the detail Intent
        // carries nothing else, so spWords is the only channel to DetailRutinasActivity.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the values are stored before the detail activity is started.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    private void prepareWordsList(){

        // Seven entries are added in the order 50, 56, 57, 60, 5, 10, 1, which is the order shown.
        // Unlike the four-entry screens, each pairs the hint_reps resource with "15-10" and
        // hint_series with "2".
        Word gif50 = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.bosu_50,"bosu_50.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif50);

        Word gif56 = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.bosu_56,"bosu_56.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif56);

        Word gif57 = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.bosu_57,"bosu_57.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif57);

        Word gif60 = new Word("D2gkF-mKogU", R.string.bosu_60, R.string.bosu_60,"bosu_60.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif60);

        Word gif5 = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.bosu_5, "bosu_5.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif5);

        Word gif10 = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.bosu_10, "bosu_10.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif10);

        Word gif1 = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.bosu_1,"bosu_1.gif", R.string.hint_reps, "15-10",
                R.string.hint_series, "2");
        wordsList.add(gif1);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Offers a plain-text link through a chooser titled "Share with" and consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Without a return in this branch or the next, the method ends by returning
        // super.onOptionsItemSelected after starting the view Intent.
        if (id == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(myIntent);

        }
        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(myIntent);
        }
        // The toolbar's up arrow closes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner(){
        // Depends on mBottomBanner already being looked up in onCreate; loading starts as soon as
        // the request is built.
        AdRequest bottomRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(bottomRequest);
        // Both callbacks are empty, so a loaded or closed ad causes no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed here and paused in onPause, following the activity's visibility.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
