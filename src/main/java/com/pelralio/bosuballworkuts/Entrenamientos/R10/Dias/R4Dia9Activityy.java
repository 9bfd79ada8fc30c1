/*
 * Shows the six exercises of a workout day titled with the rutina10 and dia9 strings in a
 * one-column list below a banner ad. onCreate sets up the views, toolbar and ad, attaches the
 * adapter and then fills wordsList, whose order fixes what each tapped position refers to. A tap
 * writes the chosen Word's fields to the "spWords" preferences and launches DetailRutinasActivity
 * without extras, so the detail screen can only learn the choice from that file. The menu handles
 * share, two store links and the up arrow, and the lifecycle callbacks keep the banner paused,
 * resumed and destroyed with the screen.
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
 * The class-wide suppression turns off lint's NewApi warnings for calls newer than the minimum API
 * level.
 */
@SuppressLint("NewApi")
public class R4Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{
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
     * Filled once by prepareWordsList and read by index in itemClicked, so list order and tap
     * position must stay in step.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Goes to addTestDevice when the banner request is built, marking the matching device to
     * receive test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Typed in by hand: "6" equals the number of Words added in prepareWordsList and must be
        // changed along with that list.
        t_nEjercicios.setText("6");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner field is assigned just above, since setUpBottomBanner loads the ad into it
        // straight away.
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar above has installed the toolbar; the back arrow
        // shown here is handled as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        // The file name is shared with the other day screens, so the last
        // selection made on any of them is what is stored.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Makes this activity receive row taps through itemClicked.
        mRecyclerAdapter.setListener(this);

        // Set the item animator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Set the layout manager
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // attach the adapter to the recycler view
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after the adapter was created and attached, with no notify call after,
        // all still inside onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter position is used as the list index with no check, so it relies on the
        // adapter showing this very list; an out-of-range position makes get throw.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // One editor writes all eight fields under fixed keys, so each tap fully overwrites the
        // previous selection in "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are saved, which puts them in place before the detail
        // screen starts.
        mEditor.commit();
        // No extras are added, so the detail screen depends entirely on the preferences just
        // committed.
        Intent myIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(myIntent);
    }

    private void prepareWordsList() {
        // Values are free text such as "12-10-10" or "2 Min" rather than plain numbers, so
        // anything reading them has to treat them as display text.
        Word word = new Word("09T3wsLp_1s",  R.string.bosu_46,R.string.bosu_46,"bosu_46.gif",R.string.hint_reps,"12-10-10",  R.string.hint_series,"4");
        wordsList.add(word);
        Word word1 = new Word("wlDu9uuScaU",R.string.bosu_43,R.string.bosu_43,"bosu_43.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4" );
        wordsList.add(word1);
        Word word2 = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15-12-10", R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word("6glODoed6z0",R.string.bosu_51,R.string.bosu_51,"bosu_51.gif",R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word("CCfzn0lTlLo",R.string.bosu_35,R.string.bosu_35,"bosu_35.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word("9vFA-ccbvrA",R.string.bosu_32, R.string.bosu_32,"bosu_32.gif",R.string.hint_reps,"2 Min",R.string.hint_series,"4");
        wordsList.add(word5);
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
        // Offers the app's store link as plain text through a chooser and reports the item as
        // handled.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;

        }
        // Neither this nor the next branch returns after starting the store page, so the item also
        // passes through the home check and super.onOptionsItemSelected.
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

        // The up arrow closes this screen and goes back to the one that opened it.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Set up the bottom banner ad
    private void setUpBottomBanner(){
        // The request is built and loaded once per screen creation; the listener set afterwards
        // leaves onAdLoaded and onAdClosed empty, so neither event does anything.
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
        // Passing resume and pause to the banner ties its activity to the screen's; nothing is
        // called when the field is null.
        if (mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null){
            // Frees the banner as the screen is destroyed; it is not usable after this.
            mBottomBanner.destroy();
        }
    }


}
