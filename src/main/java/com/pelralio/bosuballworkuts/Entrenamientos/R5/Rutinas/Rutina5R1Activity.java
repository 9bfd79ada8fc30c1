/*
 * Shows one Bosu workout routine as a single-column list of seven exercises. Tapping an exercise
 * stores its fields in the "spWords" shared preferences and opens DetailRutinasActivity. It
 * follows the same flow as Rutina5R10Activity but has a shorter list, the minutos_8 title and the
 * string "20" for every entry. onCreate sets up the header, ad banner, toolbar, adapter and list
 * in that order. itemClicked resolves the adapter position against wordsList. The menu handles
 * sharing, store pages and the up arrow.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R5.Rutinas;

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
 * Entrenamiento
 */

@SuppressLint("NewApi")
public class Rutina5R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Filled only by prepareWordsList; its seven entries map to positions 0 to 6 in itemClicked.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private AdView mBottomBanner;
    TextView t_level,t_nEjercicios;

    private Toolbar mToolBar;

    /**
     * Marks requests from the matching device as test ad requests through addTestDevice.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed count matching the seven entries added in prepareWordsList; the two have to be
        // kept in step by hand.
        t_nEjercicios.setText("7");

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Here the banner is set up before the header image, which has no effect on either view.
        setUpBottomBanner();

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        //ActionBar
        mToolBar = findViewById(R.id.toolbar);
        // Must come before getSupportActionBar, or that call returns null and the lines below
        // throw.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_8);
        // Same preferences file and keys as the other routine screens, so a click here overwrites
        // whatever exercise was stored before.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; prepareWordsList fills that same
        // instance at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // A position outside 0 to 6 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a=word.getCantidad_a(); // reps or time
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        String video=word.getVideo();
        int texto=word.getTexto();


        // Every key is overwritten on each click, so the stored values always describe the latest
        // tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a); //reps or time
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", video);

        mEditor.putInt("texto", texto);


        // commit blocks until the write is done, so the values are on disk before startActivity
        // runs.
        mEditor.commit();
        // No extras are attached; the detail screen gets the selection only through the
        // preferences written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }
    private void prepareWordsList() {

        // Every entry passes the string "20" after the reps hint resource and "1" after the series
        // hint resource.
        Word word = new Word("9DD8uwoHBtI",R.string.bosu_2,R.string.bosu_2, "bosu_2.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("9vFA-ccbvrA",R.string.bosu_32,R.string.bosu_32, "bosu_32.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("ylBmrTyQ71w",R.string.bosu_15,R.string.bosu_15, "bosu_15.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("CUQx8Zzb7Xs",R.string.bosu_21,R.string.bosu_21, "bosu_21.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("4An8CpQb92k",R.string.bosu_22,R.string.bosu_22, "bosu_22.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

        // Seventh and last entry, at position 6.
        word = new Word("RM9l_kWNGpw",R.string.bosu_28,R.string.bosu_28, "bosu_28.gif", R.string.hint_reps, "20", R.string.hint_series, "1" );
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //para compartir
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            // The store link is sent as plain text through a chooser, and returning true marks the
            // item handled.
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next do not return, so after starting the activity they fall through
        // to the superclass call at the end.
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

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Closes this screen, which returns the user to the previous one in the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){

        // Every ad request built here includes the test device id.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events cause no action on this screen.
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
        if (mBottomBanner != null) {
            // Forwards the activity lifecycle to the banner; the null check covers a layout
            // without the ad view.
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
            // Frees the banner's resources when the activity is destroyed; it must not be used
            // after this.
            mBottomBanner.destroy();
        }
    }
}
