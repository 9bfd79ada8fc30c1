/*
 * Shows one routine screen: a header with a level label, an exercise count and an image, a
 * single-column RecyclerView of four exercises, a bottom ad banner and a toolbar menu. onCreate
 * wires the views, starts the banner request, opens the "spWords" preferences and fills wordsList
 * last, through prepareWordsList. A row tap comes back through AdapterRutina's ClickListener to
 * itemClicked. itemClicked copies the tapped Word into the preferences and starts
 * DetailRutinasActivity. The banner is resumed, paused and destroyed along with the activity.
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

@SuppressLint("NewApi")
public class Rutina3R6Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Header labels; t_nEjercicios gets a literal count that has to be kept equal to the number of
     * entries prepareWordsList adds.
     */
    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The index order of this list is both the on-screen order and the position that itemClicked
     * looks up.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Hex string registered through addTestDevice on each banner request built in
     * setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal, not wordsList.size(); it reads correctly only because prepareWordsList adds
        // four entries.
        t_nEjercicios.setText("4");
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_3);

        //Initialize AdView
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        //Start downloading and display the ad in AdView
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar installed by setSupportActionBar just above, so
        // this order must stay; the up arrow it enables is handled as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);


        // The file name is the same on every routine screen, so the last
        // tap on any of them decides what the detail screen shows.
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is handed wordsList while it is still empty; prepareWordsList adds the items
        // at the end of onCreate, before the screen is first laid out.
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
        // position indexes wordsList directly, so it must fall in 0..3 or get throws
        // IndexOutOfBoundsException.
        Word mWord = wordsList.get(position);
        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // Eight keys are written, overwriting any earlier values under the same names; the Intent
        // below has no extras, so these keys are the only way the chosen exercise reaches
        // DetailRutinasActivity.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next activity is
        // started.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    private void prepareWordsList(){

        // Each Word gets a short id string, the same string resource twice, a gif file name, and
        // the hint_reps and hint_series resources paired with the literals "15" and "4".
        Word gif28 = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.bosu_28,"bosu_28.gif", R.string.hint_reps, "15",
                                R.string.hint_series, "4");
        wordsList.add(gif28);

        Word gif29 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.bosu_29, "bosu_29.gif", R.string.hint_reps, "15",
                                R.string.hint_series, "4");
        wordsList.add(gif29);

        Word gif13 = new Word("Sf9LqTqC9Sw", R.string.bosu_13, R.string.bosu_13,"bosu_13.gif", R.string.hint_reps, "15",
                                R.string.hint_series, "4");
        wordsList.add(gif13);

        Word gif17 = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.bosu_17,"bosu_17.gif", R.string.hint_reps, "15",
                                R.string.hint_series, "4");
        wordsList.add(gif17);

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

        // Sends a plain-text link through a chooser titled "Share with" and consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next one do not return, so after starting the view Intent the method
        // falls through and returns super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(myIntent);

        }
        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(myIntent);
        }
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        // mBottomBanner must already be assigned, which onCreate does right before calling this;
        // loading starts as soon as the request is built.
        AdRequest bottomRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(bottomRequest);
        // Both callbacks are empty, so load and close events trigger nothing here.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
