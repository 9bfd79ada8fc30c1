/*
 * Lists the six exercises for day 9 of routine 8, and when one is tapped saves its fields to the
 * "spWords" preferences and opens DetailRutinasActivity. onCreate sets a literal header, loads the
 * bottom banner, installs the toolbar with an up arrow, and binds a single-column RecyclerView
 * before filling its list. itemClicked reads the tapped Word, commits its eight fields under fixed
 * keys, then starts the detail screen, so the commit must come first. The ad banner is resumed,
 * paused and destroyed together with the activity.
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
 * Acts as the adapter's ClickListener, so taps on rows come back into this activity rather than
 * being handled inside the adapter.
 */
@SuppressLint("NewApi")
public class R2Dia9Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Holds the day's exercises in display order; the adapter position of a row equals its index
     * here.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened in private mode under the name "spWords"; written only in itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * Added as a test device in the ad request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "94ED9667D91F4BD78A5091877B01FA1E";

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        // Numero de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A literal count that is not computed from the list; it matches the six entries added in
        // prepareWordsList and must be updated with them.
        t_nEjercicios.setText("6");

        // Miniatura grande
        ImageView iv = findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_8);

        // Banner inferior
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById for the banner, since setUpBottomBanner loads an ad into
        // mBottomBanner immediately.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Relies on setSupportActionBar having installed the toolbar just above; the up arrow it
        // enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Enable
        getSupportActionBar().setTitle(R.string.dia9);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        // The list passed here is the one prepareWordsList later fills, so the adapter and this
        // activity share one list object.
        mRecyclerView = findViewById(R.id.reciclador);        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // GridLayoutManager with span 1 behaves as a vertical single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // Indexes the shared list with the adapter position; the list is never changed after
        // onCreate, so positions stay valid.
        Word mWord = wordsList.get(position);

        int tWord = mWord.getTitulo();
        int mCantidad  = mWord.getCantidad();
        int mSeries    = mWord.getSeries();
        String mCantidad_a  = mWord.getCantidad_a();
        String mSeries_a  = mWord.getSeries_a();

        String mGif = mWord.getGif();
        String mVideo = mWord.getVideo();
        int mText = mWord.getTexto();


        // Every tap rewrites the same keys, so the preferences always reflect only the last
        // exercise chosen.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",tWord);
        mEditor.putInt("cantidad",mCantidad);
        mEditor.putInt("series",mSeries);
        mEditor.putString("cantidad_a",mCantidad_a);
        mEditor.putString("series_a",mSeries_a);
        mEditor.putString("gif",mGif);
        mEditor.putString("video",mVideo);
        mEditor.putInt("texto",mText);
        // Synchronous commit guarantees the values are saved before startActivity runs below.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Reps text may hold one value per series, as in "12-10-10", a single count such as "12",
        // or a time such as "2 Min" in word5, which is why it is stored as a string.
        Word word0 = new Word("09T3wsLp_1s", R.string.bosu_46,  R.string.bosu_46,  "bosu_46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word0);

        Word word1 = new Word("wlDu9uuScaU", R.string.bosu_43,  R.string.bosu_43, "bosu_43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("u8uXMCe-sLA", R.string.bosu_4,  R.string.bosu_4, "bosu_4.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("6glODoed6z0", R.string.bosu_51,  R.string.bosu_51, "bosu_51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("CCfzn0lTlLo", R.string.bosu_35,  R.string.bosu_35, "bosu_35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("9vFA-ccbvrA", R.string.bosu_32,  R.string.bosu_32, "bosu_32.gif", R.string.hint_reps, "2 Min", R.string.hint_series, "4");
        wordsList.add(word5);

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text; createChooser always shows the app picker titled
        // "Share with".
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(sendIntent,"Share with"));

            return true;
        }

        // Opens the store page of the other edition of the app; with no return, handling falls
        // through to the later checks and the superclass.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(i);
        }

        // Handles the up arrow by finishing the activity and consuming the event.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not matched above, and the two link items that do not return, reach the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    // Banner inferior
    private void setUpBottomBanner() {
        // The request is loaded before the listener is attached below.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener adds no behaviour of its own; each callback only defers to AdListener.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skips the banner when it was not found in the layout, so lifecycle calls cannot hit a
        // null view.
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
            // Frees the banner when the activity is destroyed; after this it must not be resumed
            // again.
            mBottomBanner.destroy();
        }
    }

}
