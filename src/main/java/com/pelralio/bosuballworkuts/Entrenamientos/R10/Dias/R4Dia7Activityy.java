/*
 * Shows the exercises of one workout day in a one-column list under a banner ad, titled with the
 * rutina10 and dia7 strings, and opens a detail screen for the exercise tapped. onCreate wires the
 * layout, toolbar, ad and RecyclerView, then fills wordsList, whose order decides what each list
 * position means. A tap copies the chosen Word's fields into the "spWords" preferences and starts
 * DetailRutinasActivity with no extras, so that file is the only link between the two screens. The
 * menu shares or opens store links or closes the screen, and the lifecycle callbacks pass pause,
 * resume and destroy on to the banner.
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
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is silenced for the whole class, so calls above the minimum API level are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class R4Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private Context mContext;
    // Shared preferences file to save all the words
    private SharedPreferences mSharedPreferences;
    /**
     * Backing data for the adapter and the lookup table for itemClicked; it is filled once in
     * onCreate and not changed after, so position n maps to the n-th Word added in
     * prepareWordsList.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so a device reporting this id is served test
     * ads rather than live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is typed in by hand: "8" matches the eight Words added in prepareWordsList, so
        // adding or removing an entry there means changing this text too.
        t_nEjercicios.setText("8");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Called right after the lookup because setUpBottomBanner uses mBottomBanner at once.
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before; the up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        // Every day screen uses the same "spWords" file, so a later
        // selection overwrites the keys written by an earlier one.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Taps on rows are forwarded to itemClicked below with the row's position.
        mRecyclerAdapter.setListener(this);

        // Set the item animator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Set the layout manager
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // attach the adapter to the recycler view
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is built and attached, with no notify call after
        // it, all inside onCreate before the screen is first drawn.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it only points to the right Word while the
        // adapter shows this same list in the same order; a position outside it makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // All eight values go into one editor under fixed key names, replacing whatever an earlier
        // tap stored, so a reader of this file sees only the latest selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns once the values are stored, so they are in place
        // before the detail screen is started below.
        mEditor.commit();
        // The intent has no extras; the detail screen can get the chosen exercise only from the
        // preferences written above.
        Intent myIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(myIntent);


    }
    private void prepareWordsList() {

        // Order here is the on-screen order. Positions 1 and 6 use the same video id, strings and
        // gif but different values, "12" with "3" against "15" with "4", so tapping either one
        // stores different reps and series.
        Word word = new Word("2sv9fqEAeCM",  R.string.bosu_1,R.string.bosu_1,"bosu_1.gif",R.string.hint_reps,"12",  R.string.hint_series,"4");
        wordsList.add(word);
        Word word1 = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word1);
        Word word2 = new Word("Wu0vnGHMt_s",R.string.bosu_6,R.string.bosu_6,"bosu_6.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word2);
        Word word3 = new Word("mSwGtGN_76w",R.string.bosu_34,R.string.bosu_34,"bosu_34.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word3);
        Word word4 = new Word("iY__mKBY1Yc",R.string.bosu_36,R.string.bosu_36,"bosu_36.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(word4);
        Word word5 = new Word("i40lj_9QeJ0",R.string.bosu_37,R.string.bosu_37,"bosu_37.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(word5);
        Word word6 = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word6);
        Word word7 = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word7);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Return true so that the menu pop up is opened.
        return true;
    }

    // ToolBar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Share app
        int id = item.getItemId();
        // Sends the app's store link as plain text through the system chooser and consumes the
        // event.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;

        }
        // This branch and the next open a store page but do not return, so control goes on through
        // the home check and ends in super.onOptionsItemSelected.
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

        // finish closes this screen, and the one below it in the back stack shows again.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Set up the bottom banner ad
    private void setUpBottomBanner() {
        // A fresh request is built and loaded each time the screen is created; the listener set
        // after it has empty onAdLoaded and onAdClosed, so those events change nothing here.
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
        // Resume and pause are passed to the banner so that its activity follows the screen's;
        // each call is skipped if the banner field is null.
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
            // destroy releases the banner when the screen goes away, after which it must not be
            // used again.
            mBottomBanner.destroy();
        }
    }


}
