/*
 * Shows the fixed exercise list for day 7 of routine 8 and hands a tapped exercise on to the
 * shared detail screen. onCreate fills the header with literal values, starts the bottom ad
 * banner, sets up the toolbar, then attaches a one-column RecyclerView and fills the list it was
 * given. A tap reaches itemClicked through the adapter's listener; it writes that row's fields to
 * the "spWords" preferences and only then starts DetailRutinasActivity. The banner follows the
 * activity's resume, pause and destroy calls.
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
 * Registers itself as the adapter's click listener, so every row tap ends in itemClicked with the
 * row's adapter position.
 */
@SuppressLint("NewApi")
public class R2Dia7Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Backing list for the adapter; it is built once by prepareWordsList and read by position in
     * itemClicked.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Private preferences file "spWords", used only to pass the selected exercise to the detail
     * screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * Registered as a test device in every ad request this activity builds.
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
        // Typed by hand rather than taken from wordsList.size(), so it must be changed whenever
        // prepareWordsList gains or loses an entry; it now lists 8.
        t_nEjercicios.setText("8");

        // Miniatura grande
        ImageView iv = findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_8);

        // Banner inferior
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner view must be found before this call, because setUpBottomBanner dereferences
        // mBottomBanner straight away.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar's bar only because setSupportActionBar ran on
        // the line above; called earlier it would be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Enable
        getSupportActionBar().setTitle(R.string.dia7);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        // The adapter is handed the same list instance that prepareWordsList fills below.
        mRecyclerView = findViewById(R.id.reciclador);        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs last, after the adapter is attached, so the rows are added to a list the adapter
        // already holds.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // position is the adapter position of the tapped row and indexes wordsList directly; a
        // stale position past the end would throw IndexOutOfBoundsException.
        Word mWord = wordsList.get(position);

        int tWord = mWord.getTitulo();
        int mCantidad  = mWord.getCantidad();
        int mSeries    = mWord.getSeries();
        String mCantidad_a  = mWord.getCantidad_a();
        String mSeries_a  = mWord.getSeries_a();

        String mGif = mWord.getGif();
        String mVideo = mWord.getVideo();
        int mText = mWord.getTexto();


        // The selection travels through preferences instead of intent extras, so each tap
        // overwrites the same eight keys from the previous tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",tWord);
        mEditor.putInt("cantidad",mCantidad);
        mEditor.putInt("series",mSeries);
        mEditor.putString("cantidad_a",mCantidad_a);
        mEditor.putString("series_a",mSeries_a);
        mEditor.putString("gif",mGif);
        mEditor.putString("video",mVideo);
        mEditor.putInt("texto",mText);
        // commit() writes synchronously, so the values are stored before the detail activity is
        // started on the next lines.
        mEditor.commit();

        // The intent carries no extras; the exercise data is available only through the keys just
        // committed.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Each Word gets a video key, the same exercise string resource twice, a gif file name, a
        // reps label with its reps text, and a series label with its series text; reps and series
        // are strings, not numbers.
        Word word0 = new Word("2sv9fqEAeCM", R.string.bosu_1,  R.string.bosu_1,  "bosu_1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word0);

        Word word1 = new Word("d29XOYvTxKg", R.string.bosu_5,  R.string.bosu_5, "bosu_5.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("Wu0vnGHMt_s", R.string.bosu_6,  R.string.bosu_6, "bosu_6.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("mSwGtGN_76w", R.string.bosu_34,  R.string.bosu_34, "bosu_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("iY__mKBY1Yc", R.string.bosu_36,  R.string.bosu_36, "bosu_36.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("i40lj_9QeJ0", R.string.bosu_37,  R.string.bosu_37, "bosu_37.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word5);

        // Repeats the exercise of word1 with 15 reps instead of 12, so that exercise appears twice
        // in the list.
        Word word6 = new Word("d29XOYvTxKg", R.string.bosu_5,  R.string.bosu_5, "bosu_5.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("G_fqkkfUjZY", R.string.bosu_30,  R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word7);

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares the app's store link as plain text through a chooser, letting the user pick the
        // target app.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(sendIntent,"Share with"));

            return true;
        }

        // This branch and the next one do not return, so control goes on to the remaining checks
        // and ends at the superclass call.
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

        // The toolbar's up arrow, enabled in onCreate, closes this screen instead of navigating to
        // a parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Banner inferior
    private void setUpBottomBanner() {
        // Built with the test device added, so that device receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both overrides only call the superclass, so loading or closing an ad changes nothing on
        // screen.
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
        // Null check guards against the banner not having been found in the layout.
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
            // Destroying the banner releases the ad view's resources when the activity goes away.
            mBottomBanner.destroy();
        }
    }

}
