/*
 * Shows a four-exercise routine as a single-column list with a header image, a duration label, an
 * exercise count and a bottom ad banner. onCreate lays out the views, opens the "spWords"
 * preferences, attaches AdapterRutina to wordsList and only then fills the list. When a row is
 * tapped, itemClicked stores that Word's fields under fixed preference keys and starts
 * DetailRutinasActivity without extras. Menu items share the app or open store pages, and the
 * banner follows the activity through resume, pause and destroy.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas;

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
 * Lint's newer-API warning is silenced for the whole class; the ClickListener interface is how
 * AdapterRutina reports row taps back here.
 */
@SuppressLint("NewApi")
public class Rutina6R7Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level;
    TextView t_nEjercicios;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Row positions reported to itemClicked are indexes into this list, in the order
     * prepareWordsList adds them.
     */
    private List<Word> wordsList;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Holds the "spWords" file after onCreate; each tap writes the chosen exercise here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

       
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_20);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Written as a literal, so it must be kept matching the four entries in prepareWordsList
        // by hand.
        t_nEjercicios.setText("4");

        ImageView i = findViewById(R.id.image);
        i.setImageResource(R.drawable.rutina_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Has to follow the lookup above, since setUpBottomBanner uses mBottomBanner without a
        // null check.
        setUpBottomBanner();

        // Toolbar:
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference only after setSupportActionBar; the up arrow shown here is handled
        // as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7 );

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Reciclerview:
        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The list is still empty when passed in; it gets its four entries at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so a tapped row arrives as itemClicked(view, position).
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..3; the last row, position 3, is the bosu_42 Word and writes
        // "bosu_42.gif" under "gif".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The same eight keys are rewritten on every tap, replacing the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until written, so the detail screen is started only after the values are
        // stored.
        mEditor.commit();

        // No extras are attached; the preference keys above are the only data this tap passes on.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

    /**
     * Every entry uses the exercise string resource for two arguments, a gif named after the same
     * number, and the fixed pairs hint_reps "20" and hint_series "2".
     */
    private void prepareWordsList() {
        Word word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.bosu_2,"bosu_2.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.bosu_6,"bosu_6.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.bosu_23,"bosu_23.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42,"bosu_42.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // onClick:
        int id = item.getItemId();

        // The chooser offers plain-text targets; returning true stops further handling.
        if(id == R.id.action_share){

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // The two store-link branches return nothing themselves, so the item is also passed to the
        // superclass call at the end.
        if (id == R.id.action_versiongold) {

            Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(linkIntent);
        }

        if (id == R.id.otrasapps) {

            Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(linkIntent);
        }

        // Closing here returns the user to the screen that launched this routine.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Publicidad: -----------------------------------------------------------------------------------
    private void setUpBottomBanner() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test-device id is added to the builder before build(), so the request carries it.
        builder.addTestDevice(DEVICE_ID);
        AdRequest adRequest = builder.build();

        mBottomBanner.loadAd(adRequest);
        // Neither callback does anything, so ad events have no effect on the screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    protected void onResume() {
        super.onResume();
        // Guards against a layout lacking av_bottom_banner, where the field would be null.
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
