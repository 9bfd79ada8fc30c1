/*
 * Builds one day's exercise screen: a header, a bottom ad banner, a toolbar with a back arrow and
 * a one-column list of six exercises. onCreate creates the adapter over the empty wordsList and
 * then fills that same list in prepareWordsList. A tap on a row reaches itemClicked, which copies
 * that entry's fields into the "spWords" preferences and then opens DetailRutinasActivity. The
 * menu shares a store link or opens store pages. The lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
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
 * Screen for one day; it registers itself with the adapter so row taps come back through
 * itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Passed to the ad request so this device is registered as a test device and receives test
     * ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Shared by reference with mRecyclerAdapter, so entries added here are the rows the adapter
     * shows, in insertion order.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count shown in the header; it matches the six entries added in
        // prepareWordsList and must be edited by hand if that list changes.
        t_nEjercicios.setText("6");
        ImageView ivImage = findViewById(R.id.image);
        ivImage.setImageResource(R.drawable.rutina_8);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is only non-null after setSupportActionBar above, so these two
        // calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia14);
        // The same preference file name is used by every click on this screen, so each click
        // overwrites the previous selection's keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the still-empty list; it is filled later through prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes straight into wordsList, so it must be in the range 0 to 5 for this
        // screen's six entries.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each of the eight fields of the tapped entry is stored under its own key; the intent
        // below carries no extras, so these keys are all that is handed on from here.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are on disk before the next screen is started
        // on the following line.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Adds the day's six exercises in display order; each entry repeats the same string resource
     * in its second and third argument and uses 4 in the last one.
     */
    private void prepareWordsList() {
        Word word;
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.bosu_48, "bosu_48.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.bosu_61, "bosu_61.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.bosu_53, "bosu_53.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58, "bosu_58.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34, "bosu_34.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Several checks follow; only the share and home branches return early.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next do not return, so control falls through to the home check and
        // then to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(browserIntent);
        }
        // The toolbar's up arrow arrives as android.R.id.home because
        // setDisplayHomeAsUpEnabled(true) is set in onCreate; finishing returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request with the test device added and loads it into the bottom banner view
     * found in onCreate.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events have no effect on this screen.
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
        // The null check covers the case where the banner view was not assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // Pausing the banner whenever the screen leaves the foreground pairs with the resume call
        // in onResume.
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
