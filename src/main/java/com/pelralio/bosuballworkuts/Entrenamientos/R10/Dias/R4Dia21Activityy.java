/*
 * Shows one training day as a single-column list of eight exercises under a header with a level
 * title, an exercise count and an image, plus a toolbar menu and a bottom ad banner. onCreate
 * wires the views, opens the "spWords" preferences, fills wordsList (the list given to
 * AdapterRutina) and registers this activity as the adapter's click listener. A tap in itemClicked
 * copies that exercise's fields into the preferences under fixed keys. It then starts
 * DetailRutinasActivity with an intent that carries no extras, so the stored values are all this
 * screen passes on. The ad view is resumed, paused and destroyed along with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R10.Dias;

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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class R4Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Exercises in display order; itemClicked indexes it with the adapter position, so its order
     * has to match the rows shown.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private com.google.android.gms.ads.AdView mBottomBanner;
    /**
     * Added to every ad request as a test device, so that device is served test ads rather than
     * live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;
    /**
     * The banner is looked up before setUpBottomBanner runs because that method calls loadAd on
     * it, and the preferences are opened before any row can be tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eight entries added in prepareWordsList; adding or removing an
        // entry means changing this text too.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);
        mBottomBanner = (com.google.android.gms.ads.AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar; the home arrow it enables arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia21);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in one column, like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must be a valid index into wordsList, or get throws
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

        // Every tap writes the same eight keys, so the file only holds the last tapped exercise;
        // earlier values are overwritten.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before startActivity below runs.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }
    private void prepareWordsList() {
        // Each entry takes a video id string, two string resource ids and a gif file name, then
        // two pairs of a label resource and a text value, here 12 repetitions and 3 series.
        Word mWord = new Word("KEaq9N8lYr8", R.string.bosu_41,  R.string.bosu_41, "bosu_41.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("uDb1p5C4UhI", R.string.bosu_53,  R.string.bosu_53, "bosu_53.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("ZOeVw-opFFk", R.string.bosu_16,  R.string.bosu_16, "bosu_16.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("u8uXMCe-sLA", R.string.bosu_4,  R.string.bosu_4, "bosu_4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("MvW6vScCq8k", R.string.bosu_61,  R.string.bosu_61, "bosu_61.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("2_nIrlEWNxA", R.string.bosu_52,  R.string.bosu_52, "bosu_52.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("AwKghITghe0", R.string.bosu_49,  R.string.bosu_49, "bosu_49.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        // The eighth entry reuses the first exercise's video, resources and gif with other text
        // values, so that exercise appears twice; each row stores its own values when tapped.
        mWord = new Word("KEaq9N8lYr8", R.string.bosu_41,  R.string.bosu_41, "bosu_41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(mWord);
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

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // ACTION_SEND with the app's store link as plain text; createChooser shows the app
            // chooser every time instead of a saved default.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Opens the store listing in an app that handles ACTION_VIEW; with no return here, control
        // goes on through the later checks and ends at the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent_gold = new Intent(Intent.ACTION_VIEW);
            intent_gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent_gold);
        }
        if (id == R.id.otrasapps) {
            Intent intent_apps = new Intent(Intent.ACTION_VIEW);
            intent_apps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent_apps);
        }
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts loading an ad at once, so mBottomBanner must already be set.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
     * Forwards the lifecycle change to the ad view; the null check skips the call if the view was
     * never found.
     */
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
