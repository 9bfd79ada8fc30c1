/*
 * Shows a list of exercises with reps and series hints under a fixed header (level label, exercise
 * count, image), a toolbar with an up arrow, and a bottom ad banner. onCreate builds the views,
 * attaches the adapter and then fills the list. Tapping a row calls itemClicked, which copies that
 * exercise's fields into the "spWords" preferences and then starts DetailRutinasActivity with no
 * extras, so the detail screen's input travels through shared preferences. The lifecycle callbacks
 * forward pause, resume and destroy to the banner.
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
import android.view.MenuInflater;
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

@SuppressLint("NewApi")
public class R2Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backs the rows; itemClicked uses the adapter position directly as an index here, so the
     * order of the adds in prepareWordsList is the on-screen order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Used only in setUpBottomBanner, where it registers that device as a test device for ad
     * requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that must be kept equal to the number of entries added in
        // prepareWordsList (seven here), since nothing derives it from the list.
        t_nEjercicios.setText("7");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must come right after the lookup above, because setUpBottomBanner calls loadAd on
        // mBottomBanner straight away.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // With the up arrow shown, its taps reach onOptionsItemSelected as android.R.id.home,
        // where they finish this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia17);

        // The same file name is written in itemClicked and serves as the hand-off to the detail
        // screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //WORDS LIST
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that its own size does not change when items change, so it can
        // skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from AdapterRutina's callback; a value outside 0..size-1 would throw
        // IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);
        int titulo = clickedWord.getTitulo();
        int cantidad = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidad_a = clickedWord.getCantidad_a();
        String series_a = clickedWord.getSeries_a();
        String imagen = clickedWord.getGif();
        String video = clickedWord.getVideo();
        int texto = clickedWord.getTexto();

        // Every click overwrites the same eight keys, so the file only ever holds the most
        // recently tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", imagen);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before the next screen is
        // started below; apply() would write in the background instead.
        mEditor.commit();

        // The intent carries no extras; everything for the next screen was placed in preferences
        // above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

    //AÑADIR EJERCICIOS
    private void prepareWordsList() {

        // Each Word gets, in order, a video id string, two string resource ids, a gif file name, a
        // reps hint resource with its value text, and a series hint resource with its value text;
        // for example, this entry is "15-12-12" reps over "4" series.
        Word word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.bosu_57, "bosu_57.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.bosu_62, "bosu_62.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.bosu_50, "bosu_50.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.bosu_52, "bosu_52.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.bosu_47, "bosu_47.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        // The last two entries break the pattern of the first five: a single reps value ("15",
        // then "18"), and the final one has "3" series instead of "4".
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42, "bosu_42.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.bosu_40, "bosu_40.gif",R.string.hint_reps,"18",R.string.hint_series,"3");
        wordsList.add(word);

    }


    //BOTON COMPARTIR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true below is what makes the inflated menu appear.
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shares the store link as plain text through the system chooser.
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW with the store address hands off to whatever app can open it; if none
            // can, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Requests from the DEVICE_ID device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();


        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a load or close changes nothing on this screen.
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
        // Guarded so the lifecycle calls are skipped if the banner reference was never set.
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
        // Releases the banner's resources once the activity itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
