/*
 * Lists the eight exercises of one routine day in a single-column RecyclerView, beneath a header
 * image, level text and toolbar, with an ad banner at the bottom. prepareWordsList fills wordsList
 * during onCreate. When AdapterRutina reports a tap, itemClicked writes that Word's fields into
 * the "spWords" preferences and starts DetailRutinasActivity, which is how the chosen exercise is
 * handed over. Toolbar menu items share the app or open store pages, the up arrow finishes the
 * screen, and the lifecycle callbacks pause, resume and destroy the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias;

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
 * Titled with the dia17 string under the rutina9 level text; registering as the adapter's listener
 * sends row taps to itemClicked.
 */
@SuppressLint("NewApi")
public class R3Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;
    /**
     * Row order must equal the adapter positions, because itemClicked reads entries by those
     * positions.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Test-device id handed to the ad request builder in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must be kept equal by hand to the eight Words that prepareWordsList adds.
        t_nEjercicios.setText("8");

        ImageView iv = findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_9);

        mBottomBanner= findViewById(R.id.av_bottom_banner);
        // The ad request is sent here, before the rest of the screen is built.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);

        // Key store that itemClicked overwrites on every tap.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, final int position) {
        // The adapter position indexes wordsList directly; a position outside the list would
        // throw.
        Word word = wordsList.get(position);
        int titulo= word.getTitulo();
        int cantidad= word.getCantidad();
        int series= word.getSeries();
        String cantidad_a= word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif= word.getGif();
        String video= word.getVideo();
        int texto= word.getTexto();

        // A new editor is used for each tap, and all eight keys are rewritten, so no value from an
        // earlier exercise is left behind.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit finishes writing before startActivity runs.
        mEditor.commit();

        // No extras are added; the exercise travels only through the preferences.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Eight exercises in display order; all use four series except the last, which uses three.
     * Reps are passed as text, so values made of several parts, such as "15-12-12", sit beside
     * plain counts like "12".
     */
    private void prepareWordsList() {
        Word word = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.bosu_56, "bosu_56.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.bosu_57, "bosu_57.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.bosu_62, "bosu_62.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("gO6P1Hv2d3c",  R.string.bosu_50, R.string.bosu_50, "bosu_50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.bosu_52, "bosu_52.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.bosu_47, "bosu_47.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42, "bosu_42.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("izI79g_BJbM",  R.string.bosu_40, R.string.bosu_40, "bosu_40.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);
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


        // Share launches a chooser with a plain-text link to the store listing, then consumes the
        // event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Neither store branch returns, so after its page is opened the method still reaches the
        // final super call.
        if (id == R.id.action_versiongold) {
            Intent versiongold = new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(versiongold);

        }


        if (id == R.id.otrasapps) {
            Intent otras = new Intent(Intent.ACTION_VIEW);
            otras.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(otras);
        }

        // The up arrow logs and finishes, going back to the previous screen on the stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // addTestDevice marks the device matching DEVICE_ID to receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both listener callbacks do nothing.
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
     * Lifecycle forwarding keeps the banner paused while the screen is in the background and
     * releases it on destroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) mBottomBanner.destroy();
    }

}
