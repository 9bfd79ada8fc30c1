/*
 * Shows one fixed routine of six bosu exercises as a single-column list, below a header, a toolbar
 * and an ad banner. onCreate fills the header, loads the banner, installs the toolbar, then
 * attaches the adapter and lets prepareWordsList fill its list. When a row is tapped, the adapter
 * calls itemClicked. itemClicked stores that entry's fields under fixed keys in the "spWords"
 * preferences and starts DetailRutinasActivity, which has no extras. The banner's pause, resume
 * and destroy follow the activity's lifecycle callbacks.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas;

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
 * Acts as AdapterRutina's ClickListener, so taps on rows arrive at itemClicked.
 */
@SuppressLint("NewApi")
public class R6M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The list given to the adapter; positions passed to itemClicked index straight into it.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Passed to addTestDevice in setUpBottomBanner, marking requests from the matching device as
     * test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Assigned before setUpBottomBanner runs; the lifecycle methods still null-check it.
     */
    private AdView mBottomBanner;
    TextView t_level;
    TextView t_nEjercicios;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Text shows 6, matching the six entries prepareWordsList adds; neither is derived from
        // the other.
        t_nEjercicios.setText("6");
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_3);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Has to follow the findViewById above, since setUpBottomBanner calls loadAd on the field
        // directly.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The toolbar was installed on the line before, so getSupportActionBar returns it; the up
        // arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // Shared with the other routine activities under the same name and keys, so the last tap
        // in any of them decides what is stored.
        mSharedPreferences = getSharedPreferences( "spWords" , Context.MODE_PRIVATE );
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, one exercise per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the same list object the adapter received, after the adapter is attached.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor per tap; the eight keys written below replace the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the stored values exist before DetailRutinasActivity
        // starts; apply would finish the write in the background.
        mEditor.commit();
        // Carries no extras, so the next screen gets the chosen exercise only from the
        // preferences.
        Intent i = new Intent(this.getApplication(), DetailRutinasActivity.class);
        this.startActivity(i);
    }

    private void prepareWordsList() {
        // Each entry repeats its string resource twice and names the gif with the matching number;
        // this first entry has series "3" and the rest "2".
        Word word = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.bosu_17, "bosu_17.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.bosu_18, "bosu_18.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.bosu_20, "bosu_20.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.bosu_3, "bosu_3.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.bosu_5, "bosu_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        // Same arguments as the fourth entry, so rows 3 and 5 store identical values when tapped.
        word = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.bosu_3, "bosu_3.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated share menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Share returns true at once. The two store-link cases open their page, then continue past
        // the switch, miss the home check and return super's result.
        switch (item.getItemId()) {
            case R.id.action_share:
                // Sends plain text through a chooser, so the user picks the receiving app each
                // time.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;
            case R.id.action_versiongold:
                Intent playStore = new Intent(Intent.ACTION_VIEW);
                playStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
                startActivity(playStore);
                break;

            case R.id.otrasapps:
                Intent otrasApps = new Intent(Intent.ACTION_VIEW);
                otrasApps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
                startActivity(otrasApps);

        }
        // Home is the up arrow enabled in onCreate; finish returns to the launching activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds and loads one request, then sets a listener whose callbacks are empty, so banner
     * events cause no action here.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Cargar en bottom banner
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Codigo para ejecutar cuando el banner ya no se esta mostrando.
            }

            @Override
            public void onAdLoaded() {
                // Codigo para ejecutar cuando el banner ya ha sido cargado.
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards the case where the layout has no av_bottom_banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops the banner's extra processing while the activity is in the background.
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner's resources once the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
