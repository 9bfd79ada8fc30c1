/*
 * Displays a six-exercise training day as a one-column list, header, toolbar and ad banner. A
 * tapped exercise is written to the "spWords" preferences and DetailRutinasActivity is started.
 * onCreate sets up views and the adapter first and calls prepareWordsList last. itemClicked uses
 * the adapter position to pick from wordsList, so that list is what ties rows to stored values.
 * The options menu handles sharing, two browser pages and going back, while the lifecycle methods
 * keep the banner in step with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias;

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
 * Registered with AdapterRutina as its click listener, so row taps are handled by itemClicked
 * below.
 */
@SuppressLint("NewApi")
public class R2Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    //CONSTANTES
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    //VARIABLES
    TextView t_level, t_nEjercicios;
    /**
     * Receives wordsList and this activity as listener during onCreate, before any entry exists in
     * the list.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Holds the exercises in display order. itemClicked relies on position n here being row n on
     * screen.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew on every tap, so each itemClicked works with its own editor.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    /**
     * Views are looked up only after setContentView. getSupportActionBar is called only after
     * setSupportActionBar, since before that it has no bar to return.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //FINDS
        //Header
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Kept by hand in step with prepareWordsList, which adds six entries. Nothing derives this
        // text from the list size.
        t_nEjercicios.setText("6");
        //Imagenes
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Placed right after the banner lookup because the method calls loadAd on mBottomBanner
        // immediately.
        setUpBottomBanner();

        //ToolBar usando Actionbar support v.7
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);


        // This file is a single slot that each tap overwrites in full.
        mSharedPreferences = this.getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        // Declares that adapter changes do not alter the RecyclerView's own size, sparing it a
        // resize on each change.
        mRecyclerView.setHasFixedSize(true);
        //Definir el listener en el adaptador
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // A single span gives a vertical list with one exercise per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);

        mRecyclerView.setLayoutManager(layoutManager);

        //se asigna el mAdaptador al recyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is set. No tap can be handled before onCreate returns,
        // so itemClicked always sees the full list.
        prepareWordsList();

    }

    /**
     * Takes the Word at the tapped position, stores its eight fields in "spWords" under fixed
     * keys, and starts the detail screen. Each tap overwrites the previous values. For position 0
     * the stored repetition text is "12-10-10" from the first entry. A position past the last
     * entry makes wordsList.get throw.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video =  word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit() finishes writing before startActivity is called, so the stored
        // values are in place when the next screen starts.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    //////////////////////////////////          ///////////////////////////////////
    /////////////////////////////////CONTENIDO///////////////////////////////////
    ////////////////////////////////          //////////////////////////////////
    private void prepareWordsList(){
        // The add order fixes the row order. The first three entries carry the repetition text
        // "12-10-10" and the next two carry "12". Texts are kept as strings, so ranges and units
        // need no parsing here.
        Word word = new Word("LzzUqBlR7tw",R.string.bosu_45,R.string.bosu_45,"bosu_45.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("",R.string.bosu_58,R.string.bosu_58,"bosu_58.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("MvW6vScCq8k",R.string.bosu_61,R.string.bosu_61,"bosu_61.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA",R.string.bosu_52,R.string.bosu_52,"bosu_52.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("gO6P1Hv2d3c",R.string.bosu_50,R.string.bosu_50,"bosu_50.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8",R.string.bosu_41,R.string.bosu_41,"bosu_41.gif",R.string.hint_reps,"15",R.string.hint_reps,"30 Min");
        wordsList.add(word);

    }
    /**
     * Returns true so the menu_share items show in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * Only share and home return true directly. The two browser branches fall through the
     * remaining checks and return whatever super reports.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(browserIntent);
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == android.R.id.home)
        {
            //Cerrar activity
            Log.i("ActionBar","Atrás!");
            // Ends this activity when the up arrow enabled in onCreate is pressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Sets up the Ad in the bottom banner
     */
    private void setUpBottomBanner() {
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // Begin loading the banner.
        mBottomBanner.loadAd(adRequest);

        // Registered after loadAd with two empty callbacks, so loading or closing an ad changes
        // nothing on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    /**
     * Resumes the banner each time the activity returns to the foreground, after the super call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner when the activity leaves the foreground, pairing with onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        // Destroys the banner along with the activity, so it must not be used after this call.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
