/*
 * Shows one Bosu workout routine as a single-column list of 18 exercises. When one is tapped, it
 * saves that exercise's details to shared preferences and opens DetailRutinasActivity. onCreate
 * fills the header, starts the bottom banner ad and sets up the toolbar. It then builds the list
 * and adapter and fills the list through prepareWordsList. The adapter calls back into itemClicked
 * with the tapped position, which reads wordsList at that index. The options menu offers sharing,
 * store pages and back navigation, and the lifecycle methods pass resume, pause and destroy on to
 * the ad view.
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
public class Rutina5R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list handed to the adapter in onCreate and read by index in itemClicked; it is
     * filled once by prepareWordsList, so the order of the adds there is both the order on screen
     * and the order positions resolve to.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on every click rather than once in onCreate.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Banner from the layout; it stays null if the layout has no view with that id, which is why
     * the lifecycle methods check it first.
     */
    private AdView mBottomBanner;

    TextView t_level,t_nEjercicios;
    private Toolbar mToolBar;

    /**
     * Passed to addTestDevice so that requests from the matching device are flagged as test ad
     * requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The header count is a fixed string that matches the 18 entries added in
        // prepareWordsList, so adding or removing an entry there means changing this value too.
        t_nEjercicios.setText("18");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner starts loading during onCreate, before the toolbar and the list are set up.
        setUpBottomBanner();

        //ActionBar
        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar has to run before getSupportActionBar, which would otherwise return
        // null and make the next two calls throw.
        setSupportActionBar(mToolBar);

        // The up arrow this shows reports its press to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_25);
        // itemClicked writes the chosen exercise under fixed keys
        // in this file.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that changes in the adapter's content do not change the view's own
        // size, so it can skip a full relayout for them.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A grid with a span count of 1 places the items in one vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after the adapter is attached and fills the same list instance the adapter was
        // constructed with.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // The position comes from the adapter and indexes wordsList directly; a position outside 0
        // to 17 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a=word.getCantidad_a(); // reps or time
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        String video=word.getVideo();
        int texto=word.getTexto();


        // Every click writes the same keys, so only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a); //reps or time
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", video);

        mEditor.putInt("texto", texto);


        // commit writes synchronously and returns only when done, so the values are stored before
        // the detail activity is started below.
        mEditor.commit();
        // The intent carries no extras; the chosen exercise reaches the next screen only through
        // the preferences written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    private void prepareWordsList() {

        // Each entry passes the same string resource id twice, a gif named after that resource,
        // and the strings "15" and "1" after the reps and series hint resources.
        Word word = new Word("2sv9fqEAeCM",R.string.bosu_1,R.string.bosu_1, "bosu_1.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("9DD8uwoHBtI",R.string.bosu_2,R.string.bosu_2, "bosu_2.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("QIMWmt8okAg",R.string.bosu_3,R.string.bosu_3, "bosu_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4, "bosu_4.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5, "bosu_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("Wu0vnGHMt_s",R.string.bosu_6,R.string.bosu_6, "bosu_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        // The bosu_30 entry is added three times in a row, so positions 6, 7 and 8 all store the
        // same values when clicked.
        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("XynVwvYQ3ak",R.string.bosu_10,R.string.bosu_10, "bosu_10.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("omhK71P2EU4",R.string.bosu_11,R.string.bosu_11, "bosu_11.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("Zr-GIk9CO0k",R.string.bosu_12,R.string.bosu_12, "bosu_12.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("Sf9LqTqC9Sw",R.string.bosu_13,R.string.bosu_13, "bosu_13.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("b_GiB3x-hG0",R.string.bosu_14,R.string.bosu_14, "bosu_14.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("ylBmrTyQ71w",R.string.bosu_15,R.string.bosu_15, "bosu_15.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("ZOeVw-opFFk",R.string.bosu_16,R.string.bosu_16, "bosu_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        word = new Word("IIpX6E_dcRo",R.string.bosu_17,R.string.bosu_17, "bosu_17.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);

        // Eighteenth and last entry, at position 17.
        word = new Word("in_AcFGTsI4",R.string.bosu_18,R.string.bosu_18, "bosu_18.gif", R.string.hint_reps, "15", R.string.hint_series, "1" );
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //para compartir
        if (id == R.id.action_share) {
            // ACTION_SEND with type text/plain goes through a chooser, so the user picks the
            // receiving app on each share; returning true marks the item handled.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Unlike the share branch, this branch and the next do not return after starting the
        // activity. Control goes on to the home check, which cannot match, and ends in the
        // superclass call.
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
            // finish closes this screen and shows the one beneath it in the back stack.
            finish();
            return true;
        }

        // Items none of the checks above handled are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner(){

        // Every request built here carries the test device id.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd is called; both callbacks are empty, so load and
        // close events trigger nothing here.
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
            // Ties the ad view to the activity lifecycle: resume here, pause in onPause and
            // destroy in onDestroy.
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
            // Releases the ad view; it must not be used after this call.
            mBottomBanner.destroy();
        }
    }
}
