/*
 * Presents a seven-exercise routine as a single-column list, with header image, duration text,
 * exercise count and a bottom ad banner. onCreate sets up the views and the "spWords" preferences,
 * connects AdapterRutina to wordsList, then fills the list. itemClicked turns a row position into
 * a Word, saves its fields under fixed preference keys and launches DetailRutinasActivity with an
 * empty Intent. The options menu handles sharing and store links, and the lifecycle overrides keep
 * the banner's state in step with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas;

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
 * The NewApi lint check is disabled for the class; as an AdapterRutina.ClickListener it receives
 * row taps through itemClicked.
 */
@SuppressLint("NewApi")
public class Rutina6R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level;
    TextView t_nEjercicios;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Taps are resolved by index into this list, so its add order defines what each row position
     * means.
     */
    private List<Word> wordsList;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Assigned in onCreate on the "spWords" file; itemClicked stores the chosen exercise here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

       
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_20);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must be kept equal by hand to the seven entries added in prepareWordsList, since it is
        // not derived from the list.
        t_nEjercicios.setText("7");

        ImageView i = findViewById(R.id.image);
        i.setImageResource(R.drawable.rutina_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner having just been looked up, because setUpBottomBanner calls it
        // without checking for null.
        setUpBottomBanner();

        // Toolbar:
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar exists only after setSupportActionBar above; the up arrow enabled here
        // reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setTitle(R.string.rutinas8 );

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Reciclerview:
        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        // Handed the list while empty; prepareWordsList adds the seven entries as the last step of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // With one span the grid shows a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {

        // Positions run 0..6; position 4 is the bosu_51 Word, so "gif" is saved as "bosu_51.gif".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight keys are overwritten on each tap, so only the latest choice is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the write finishes before the next activity is started.
        mEditor.commit();

        // The Intent has no extras; the preference keys written above carry the selected exercise.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

    /**
     * The bosu_4 Word is added twice, at positions 1 and 5, so tapping either row writes identical
     * values; every entry pairs hint_reps with "20" and hint_series with "2".
     */
    private void prepareWordsList() {
        Word word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.bosu_2,"bosu_2.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.bosu_4,"bosu_4.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.bosu_37,"bosu_37.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42,"bosu_42.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        // These three entries bring the list to seven, the count shown in t_nEjercicios.
        word = new Word("6glODoed6z0", R.string.bosu_51, R.string.bosu_51,"bosu_51.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.bosu_4,"bosu_4.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.bosu_56,"bosu_56.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // onClick:
        int id = item.getItemId();

        // Shares plain text through a chooser and consumes the event by returning true.
        if(id == R.id.action_share){

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // This and the following branch open store pages but do not return, so execution continues
        // to the home check and the superclass call.
        if (id == R.id.action_versiongold) {

            Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(linkIntent);
        }

        if (id == R.id.otrasapps) {

            Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(linkIntent);
        }

        // The up arrow finishes the activity, going back to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Publicidad: -----------------------------------------------------------------------------------
    private void setUpBottomBanner() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test-device id is applied to the builder before the request is built.
        builder.addTestDevice(DEVICE_ID);
        AdRequest adRequest = builder.build();

        mBottomBanner.loadAd(adRequest);
        // The empty callbacks mean ad load and close events change nothing here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    protected void onResume() {
        super.onResume();
        // Null checks here and below cover a layout that has no av_bottom_banner view.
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
