/*
 * Shows a second fixed routine: the same header card, banner, toolbar menu and single-column card
 * list, but with five exercises at "20-15-12" reps and "3" series each. onCreate fills the header
 * and builds the list, and prepareWordsList adds the five Word entries last. A tap in itemClicked
 * copies the chosen entry into the "spWords" preferences with a synchronous commit, then opens
 * DetailRutinasActivity with no extras. Menu handling and the banner's resume, pause and destroy
 * forwarding follow the activity lifecycle.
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
 * Registered as the adapter's click listener in onCreate, so card taps arrive in itemClicked.
 */
@SuppressLint("NewApi")
public class R7M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level,t_nEjercicios;
    AdapterRutina mRecyclerAdapter;

    private AdView mBottomBanner;
    private Context mContext;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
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
        // Hard-coded to match the five entries that prepareWordsList adds. Change both together.
        t_nEjercicios.setText("5");

        //Imagen
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4);

        //************ADMOB************

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //************ToolBar************

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar); //to connect custom toolbar to the activity

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas7);

        //************RECICLADOR************

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // Indexes into this list must match adapter positions, so entries are only added and never
        // reordered.
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Add card to the recyler view
        prepareWordsList();
    }

    /**
     * position must lie in 0 to 4 for the five entries. Anything else makes wordsList.get throw.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight keys are rewritten on each tap. Values from an earlier selection are replaced
        // in the shared "spWords" file rather than merged.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, which finishes before the detail activity below is started and reads
        // its data.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Every entry uses the same rep text "20-15-12" and series "3". Only the exercise string id,
     * gif name and first argument change from row to row.
     */
    private void prepareWordsList(){

        //************Banco de Datos de Entrenamientos************

        Word word = new Word("rgDCBcOu_bE",R.string.bosu_20,R.string.bosu_20,"bosu_20.gif",R.string.hint_reps,"20-15-12",R.string.hint_series,"3");
        // Position 0 in the list and in itemClicked.
        wordsList.add(word);

        Word word1 = new Word("_pKAqSFjRqw",R.string.bosu_44,R.string.bosu_44,"bosu_44.gif",R.string.hint_reps,"20-15-12",R.string.hint_series,"3");
        wordsList.add(word1);

        Word word2 = new Word("buOlMkA-f5w",R.string.bosu_66,R.string.bosu_66,"bosu_66.gif",R.string.hint_reps,"20-15-12",R.string.hint_series,"3");
        wordsList.add(word2);

        Word word3 = new Word("",R.string.bosu_49,R.string.bosu_49,"bosu_49.gif",R.string.hint_reps,"20-15-12",R.string.hint_series,"3");
        wordsList.add(word3);

        Word word4 = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"20-15-12",R.string.hint_series,"3");
        wordsList.add(word4);
    }

    //************MENU SUPERIOR************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * Handles the menu_share items and the Up arrow. Only the share and Up branches return true
     * directly.
     */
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

        // No return here, so after starting the store view the method still reaches the final
        // superclass call.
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

        // Item ids are compared again here. An Up press finishes this activity and reports the
        // event as handled.
        if (item.getItemId() == android.R.id.home) {
            //Button on ActionBar pressed
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //************ADMOB************

    private void setUpBottomBanner() {
        // Request the new ad from AdMob
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Loads a banner for a request built with the test device id. The empty listener below
        // leaves load and close events unhandled.
        mBottomBanner.loadAd(adRequest);

        // Set the ad listener
        mBottomBanner.setAdListener(new AdListener() {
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
        // The null checks on the banner in these hooks skip the forwarding if the field was never
        // assigned.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the banner while the activity is not in the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner after the activity's own teardown.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
