/*
 * Shows one fixed workout routine as a single-column card list under a header card with level,
 * exercise count and image, plus an AdMob banner at the bottom. onCreate builds the views, wires
 * the adapter to report taps back to this activity through AdapterRutina.ClickListener, then fills
 * wordsList with nine hard-coded Word entries. When a card is tapped, itemClicked copies that
 * entry's fields into the "spWords" preferences and only then opens DetailRutinasActivity, which
 * gets no extras. The toolbar menu offers sharing, two store links and Up navigation, and the ad
 * view follows the activity's resume, pause and destroy calls.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas;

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
 * Receives card taps through AdapterRutina.ClickListener, registered with setListener in onCreate.
 */
@SuppressLint("NewApi")
public class R6M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Header card views. They are filled once in onCreate with fixed values and are never updated
     * afterwards.
     */
    TextView t_level,t_nEjercicios;
    /**
     * Built over wordsList in onCreate. This activity is its only click listener.
     */
    AdapterRutina mRecyclerAdapter;

    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Passed to addTestDevice in setUpBottomBanner when every ad request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Opened in onCreate. itemClicked writes the selected exercise into it before the detail
     * screen starts.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on each tap, so no edits carry over from one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Holds the rows in display order. The position given to itemClicked is an index into this
     * list.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //************Tarjeta Header************

        //Nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_12);

        //N° Ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count. It matches the nine entries added in prepareWordsList only because
        // both are kept in step by hand.
        t_nEjercicios.setText("9");

        //Imagen
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4);

        //************ADMOB************

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //************ToolBar************

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar); //to connect custom toolbar to the activity

        // getSupportActionBar() is only non-null here because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas6);

        //************RECICLADOR************

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // Created empty before the adapter so the adapter is built over a real list. The entries
        // are added by prepareWordsList at the end of onCreate.
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list, one card per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Add card to the recyler view
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Throws IndexOutOfBoundsException if position is not between 0 and wordsList.size() - 1.
        // With nine entries, valid positions are 0 to 8.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every routine screen writes to the same "spWords" file in private mode, so each tap
        // overwrites the previous exercise's values.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so all eight values are stored before startActivity below
        // launches the detail screen.
        mEditor.commit();

        // The intent carries no extras, so the preferences just written are the only data this
        // method hands on.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Appends the routine's exercises in screen order. Each Word gets a string id twice, a gif
     * file name, rep and series hint ids, and rep and series text.
     */
    private void prepareWordsList(){

        //************Banco de Datos de Entrenamientos************

        Word word = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        Word word1 = new Word("Wu0vnGHMt_s",R.string.bosu_6,R.string.bosu_6,"bosu_6.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word1);

        Word word2 = new Word("YLPrJUJ2meI",R.string.bosu_7,R.string.bosu_7,"bosu_7.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word2);

        Word word3 = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word3);

        Word word4 = new Word("izI79g_BJbM",R.string.bosu_40,R.string.bosu_40,"bosu_40.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word4);

        // Same exercise as the first entry but with "2" series. It is kept as its own row, so
        // positions 0 and 5 open different stored values.
        Word word5 = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word5);

        Word word6 = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word6);

        // Repeats the exercise at position 2 with "2" series instead of "1".
        Word word7 = new Word("YLPrJUJ2meI",R.string.bosu_7,R.string.bosu_7,"bosu_7.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word7);

        Word word8 = new Word("XynVwvYQ3ak",R.string.bosu_10,R.string.bosu_10,"bosu_10.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word8);
    }

    //************MENU SUPERIOR************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_share menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share){

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }

        // This branch and the next do not return. Control goes on to the Up check, then ends in
        // the superclass call at the bottom.
        if(id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }

        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);

        }

        // The Up arrow enabled in onCreate arrives with android.R.id.home. finish() closes this
        // screen and returns to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            //Button on ActionBar pressed
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        // Any item not handled above is passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    //************ADMOB************

    private void setUpBottomBanner() {
        // Request the new ad from AdMob
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The listener is attached after loadAd. Both of its callbacks are empty, so no ad event
        // changes this screen.
        mBottomBanner.loadAd(adRequest);

        // Set the ad listener
        mBottomBanner.setAdListener(new AdListener() {
            // Intentionally empty override that keeps the default no-op behaviour.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    //************Metodos Respuesta de AdMob (AppLifeCycle Listeners)************

    @Override
    protected void onResume() {
        // Each lifecycle hook forwards to the ad view so the banner resumes, pauses and is
        // destroyed along with the activity.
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
        // Releases the banner's resources when the activity ends.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
