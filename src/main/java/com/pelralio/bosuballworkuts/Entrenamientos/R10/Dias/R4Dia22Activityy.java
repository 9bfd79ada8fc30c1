/*
 * Lays out one training day as a one-column list of eight exercises, all with four series, under a
 * header, a toolbar menu and a bottom ad banner. onCreate finds the views, opens the "spWords"
 * preferences, fills wordsList for AdapterRutina and makes this activity the adapter's click
 * listener. When a row is tapped, itemClicked saves that exercise's fields to the preferences
 * under fixed keys and then opens DetailRutinasActivity without extras. The saved values are the
 * only thing this screen hands on. The ad view follows the activity through resume, pause and
 * destroy.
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
public class R4Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Row order for the list; the position passed to itemClicked is used directly as an index
     * here.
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
     * Sent with each ad request as a test device id so that device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;
    /**
     * setUpBottomBanner needs mBottomBanner already found, and mSharedPreferences must be open
     * before itemClicked can run, which is why both come before the list is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Kept by hand in step with prepareWordsList, which adds eight entries; the two change
        // together.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);
        mBottomBanner = (com.google.android.gms.ads.AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference because setSupportActionBar was called on the line above; the up
        // arrow then reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position would make get throw IndexOutOfBoundsException.
        Word mWord = wordsList.get(position);

        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // Each tap overwrites the same keys, so only the latest selection is kept in the file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, finished before the detail activity is launched below.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }
    private void prepareWordsList() {
        // Arguments are a video id string, two string resource ids and a gif file name, then two
        // label resources each paired with a text value, here 12 repetitions and 4 series.
        Word mWord = new Word("14OoL5-JxrE", R.string.bosu_58,  R.string.bosu_58, "bosu_58g.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("5l1kznrJsDo", R.string.bosu_31,  R.string.bosu_31, "bosu_31g.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("MvW6vScCq8k", R.string.bosu_61,  R.string.bosu_61, "bosu_61g.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("cIzemHlgp4c", R.string.bosu_48,  R.string.bosu_48, "bosu_48g.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("i40lj_9QeJ0", R.string.bosu_37,  R.string.bosu_37, "bosu_37g.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("Sf9LqTqC9Sw", R.string.bosu_13,  R.string.bosu_13, "bosu_13g.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("rgDCBcOu_bE", R.string.bosu_20,  R.string.bosu_20, "bosu_20g.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(mWord);
        // The last of the eight entries, which is where the "8" set in onCreate comes from.
        mWord = new Word("izI79g_BJbM", R.string.bosu_40,  R.string.bosu_40, "bosu_40g.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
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
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            // The chooser wrapper lists matching apps every time instead of reusing a default for
            // the plain-text share.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Shows the store listing through ACTION_VIEW; without a return, this branch carries on to
        // the remaining checks and the superclass call.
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
        // The toolbar's back arrow closes this activity with finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the ad immediately, so it has to run after mBottomBanner is assigned in onCreate.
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

    /**
     * Releases the ad view with the activity; the null check skips it if the view was never found.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
