/*
 * Shows day 2 of routine 8 as a one-column list of seven bosu exercises, together with a routine
 * image, a header giving the exercise count, a toolbar with back and share actions, and a bottom
 * banner ad. In onCreate, the views are wired and the adapter is attached, and then
 * prepareWordsList adds the entries. A tap reaches itemClicked, which saves the chosen exercise
 * into the "spWords" preferences before launching DetailRutinasActivity with a bare intent, so
 * that screen relies on the saved values. The banner is requested once at creation, and the later
 * lifecycle methods pause, resume and destroy it.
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
 * Suppresses lint's NewApi warnings for every method of this class.
 */
@SuppressLint("NewApi")
public class R2Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Found in onCreate and loaded through setUpBottomBanner; the lifecycle methods below forward
     * to it only when it is non-null.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice so that this device receives test ads; public static, so it can be
     * reached without an instance of the activity.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /*ActionBar*/
    private Toolbar mToolBar;

    /*Shared Preferences*/
    private SharedPreferences.Editor mEditor;
    /**
     * Bound to the private "spWords" file in onCreate. itemClicked relies on it, so it must be set
     * before the list can deliver any tap.
     */
    private SharedPreferences mSharedPreferences;

    /*RecyclerView*/
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Holds a reference to wordsList and calls itemClicked through the listener set in onCreate.
     */
    AdapterRutina mRecyclerAdapter;

    /*TextViews*/
    TextView t_level;
    /**
     * Exercise count in the header, filled with a literal in onCreate.
     */
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById only finds the views after this layout is set.
        setContentView(R.layout.activity_rutinas_ejercicios);

        /*TextViews*/
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Equals the seven entries l0 to l6 added in prepareWordsList; it is a fixed string, so it
        // must be changed by hand whenever the list changes.
        t_nEjercicios.setText("7");

        /*Imagen Rutina main*/
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        /*BannerAd*/
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // mBottomBanner has to be assigned first, since setUpBottomBanner calls loadAd on it
        // directly.
        this.setUpBottomBanner();

        /*ActionBar*/
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only because setSupportActionBar ran first. Enabling the up arrow makes it report
        // android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2);

        /*Shared Preferences*/
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        /*RecyclerView*/
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's own size is treated as independent of adapter changes, which lets it
        // avoid resizing itself when items change.
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity as the receiver of row taps, which the adapter forwards to
        // itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager (this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        /*Método con la lista*/
        prepareWordsList();
    }

    /**
     * Receives the tapped row's position and uses it as an index into wordsList; a value outside
     * 0..size-1 makes get throw IndexOutOfBoundsException. Tapping row 3, for example, stores the
     * bosu_52 entry with "12" and "2".
     */
    public void itemClicked(View view, int position) {
        Word clickedWord = wordsList.get(position);

        /*item_word*/
        int title = clickedWord.getTitulo();
        int reps = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidadReps = clickedWord.getCantidad_a();
        String cantidadSeries = clickedWord.getSeries_a();
        String gif = clickedWord.getGif();
        String video = clickedWord.getVideo();
        int texto = clickedWord.getTexto();

        /*Save Preferences for DetailRutinasActivity*/
        mEditor = mSharedPreferences.edit();
        /*item_word*/
        mEditor.putInt("titulo", title);
        // Each tap rewrites these same keys, so only the last tapped exercise is kept in the file.
        mEditor.putInt("cantidad", reps);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidadReps);
        mEditor.putString("series_a", cantidadSeries);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit saves synchronously, so the values are in place before startActivity opens the
        // screen that reads them; apply would write in the background.
        mEditor.commit();

        /*Sending Info to detailRutinaActivity*/
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * The order of the add calls is both the display order and the position index that itemClicked
     * receives. Each Word carries a video id, a string resource id given twice, a gif file name, a
     * reps hint with its value, and a series hint with its value.
     */
    private void prepareWordsList() {
        Word l0 = new Word("IJl9TllOw1Q",
                R.string.bosu_63, R.string.bosu_63, "bosu_63.gif",
                        R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(l0);

        Word l1 = new Word("5l1kznrJsDo",
                R.string.bosu_31, R.string.bosu_31, "bosu_31.gif",
                        R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(l1);

        Word l2 = new Word("mSwGtGN_76w",
                R.string.bosu_34, R.string.bosu_34, "bosu_34.gif",
                R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(l2);

        Word l3 = new Word("2_nIrlEWNxA",
                R.string.bosu_52, R.string.bosu_52, "bosu_52.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(l3);

        Word l4 = new Word("IJl9TllOw1Q",
                R.string.bosu_63, R.string.bosu_63, "bosu_63.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2");
        // Same exercise as l0 (bosu_63) but with "15" and "2" instead of "12" and "4", so rows 0
        // and 4 store different values under the same title.
        wordsList.add(l4);

        Word l5 = new Word("tvD_d-4P38Y",
                R.string.bosu_33, R.string.bosu_33, "bosu_33.gif",
                R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(l5);



        Word l6 = new Word("KEaq9N8lYr8",
                R.string.bosu_41, R.string.bosu_41, "bosu_41.gif",
                R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(l6);
    }

    /*****************************************************************************************************************/
    /*****************************************************************************************************************/
    /***************************************Menu Share****************************************************************/
    /*****************************************************************************************************************/
    /*****************************************************************************************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the share menu; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the app's store link as plain text through a chooser, and returns true so that no
        // other check runs.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }
        // This branch and the next launch ACTION_VIEW on a store page without returning, so the id
        // is still compared below and then handed to super.
        if (item.getItemId() == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);
        }
        // Matches the up arrow enabled in onCreate; finish pops this screen and returns to the
        // previous one.
        switch (item.getItemId()){
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }
        // Lets the superclass handle every other menu id.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a single ad request that registers DEVICE_ID as a test device, loads it into the
     * banner, and then sets a listener.
     */
    private void setUpBottomBanner() {
        // Create an ad request with the test device registered.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad for the first time.
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd began, and both callbacks are empty, so loading and closing trigger no
        // action here.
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
        // Resumes the banner whenever the activity returns to the foreground.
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
        // Frees the banner when the activity is torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
