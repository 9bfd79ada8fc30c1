/*
 * Lists eight bosu exercises in a one-column RecyclerView below a toolbar, a header with level
 * text, a count and an image, and a bottom ad banner. onCreate sets the layout, loads the banner,
 * installs the toolbar, attaches an AdapterRutina over wordsList and then fills wordsList in
 * prepareWordsList. A tap reported through AdapterRutina.ClickListener reaches itemClicked, which
 * writes that exercise's fields to the "spWords" preferences before opening DetailRutinasActivity.
 * Menu handling covers sharing, store pages and up navigation, and the lifecycle overrides pass
 * pause, resume and destroy on to the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas;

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
public class R6M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Registered as a test device on every ad request, so requests from that device get test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Preferences file "spWords", opened in onCreate; it carries the tapped exercise from
     * itemClicked to the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Display-ordered rows; positions handed to itemClicked are used directly as indexes here.
     */
    private List<Word> wordsList;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every view looked up afterwards in onCreate comes from this layout, so it has to be set
        // first.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        //Numeros de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that agrees with the eight entries in prepareWordsList; changing the
        // list means updating this text too.
        t_nEjercicios.setText("8");
        //Imagen
        ImageView Img = findViewById(R.id.image);
        Img.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs after mBottomBanner is assigned on the line above, because it calls loadAd on that
        // view.
        setUpBottomBanner();
        initToolBar();
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, one row per exercise.
        GridLayoutManager mLayoutManager  = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter yet still within onCreate, so the rows are present
        // before the first layout.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View v,int position) {
        // Positions run from 0 to 7; anything else makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int nTitulo = word.getTitulo();
        int Txt_cantidad = word.getCantidad();
        int Txt_series = word.getSeries();
        String nCantidad = word.getCantidad_a();
        String nSeries = word.getSeries_a();
        String nImg = word.getGif();
        String nVideo = word.getVideo();
        int nTxt = word.getTexto();
        // Every click overwrites the same keys, so only the last tapped exercise remains stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",nTitulo);
        mEditor.putInt("cantidad",Txt_cantidad);
        mEditor.putInt("series",Txt_series);
        mEditor.putString("cantidad_a",nCantidad);
        mEditor.putString("series_a",nSeries);
        mEditor.putString("gif",nImg);
        mEditor.putString("video",nVideo);
        mEditor.putInt("texto",nTxt);
        // commit is synchronous and finishes the write before returning, so the values are stored
        // before the next activity starts.
        mEditor.commit();
        // No extras are attached; the detail screen can only get the exercise through the keys
        // just written.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);
    }

    /*
    Metodo para agregar las palabras
     */
    private void prepareWordsList(){
        //Ejercicios
        Word ra7_1 = new Word("AwKghITghe0",R.string.bosu_49,R.string.bosu_49,"bosu_49.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        // Each entry repeats the exercise string resource, uses the matching gif name and sets
        // "15" after hint_reps and "2" after hint_series.
        wordsList.add(ra7_1);
        Word ra7_2 = new Word("B9vPhuhUXSw",R.string.bosu_59,R.string.bosu_59,"bosu_59.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_2);
        Word ra7_3 = new Word("BKwlEiSAOws",R.string.bosu_65,R.string.bosu_65,"bosu_65.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_3);
        Word ra7_4 = new Word("buOlMkA-f5w",R.string.bosu_66,R.string.bosu_66,"bosu_66.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_4);
        Word ra7_5 = new Word("",R.string.bosu_37,R.string.bosu_37,"bosu_37.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_5);
        Word ra7_6 = new Word("",R.string.bosu_58,R.string.bosu_58,"bosu_58.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_6);
        // bosu_49 also appears at index 0; because itemClicked looks rows up by position, index 0
        // and index 6 each keep their own values.
        Word ra7_7 = new Word("",R.string.bosu_49,R.string.bosu_49,"bosu_49.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_7);
        Word ra7_8 = new Word("bUDYt_J4498",R.string.bosu_42,R.string.bosu_42,"bosu_42.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        // Eighth entry, index 7, which brings the list to the count shown in onCreate.
        wordsList.add(ra7_8);
    }

    /**
     * Returning true shows the menu_share items in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu menu){ //Inflar el menu a al Action Bar Items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * Only share and up return true directly; the two store-page branches open their page and then
     * continue through the later checks down to the superclass call.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == R.id.action_share){
            // A text/plain ACTION_SEND inside a chooser lets the user pick any app that accepts
            // shared text for the store link.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);
        }
        // The up arrow comes from setDisplayHomeAsUpEnabled in initToolBar; finish returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void initToolBar() {
        mToolBar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is used to
        // set the up arrow and the title.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);
    }
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The listener's two overrides are empty, so ad load and close events have no effect on
        // this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {

            }
        });
    }
    @Override
    protected void onResume() {

        super.onResume();
        // The banner follows the activity's resume and pause so ad work stops while the screen is
        // in the background.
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

        // Frees the banner when the activity is destroyed; it is not used after this point.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
