/*
 * Shows one fixed routine of six bosu exercises as a single-column list, below a header, a toolbar
 * and an ad banner. onCreate fills the header views, starts the banner, sets up the toolbar, then
 * builds the list and adapter, and prepareWordsList adds the entries. A tapped row comes back
 * through the adapter's listener to itemClicked. itemClicked copies that entry's fields into the
 * preferences file "spWords" and then opens DetailRutinasActivity. The banner is resumed, paused
 * and destroyed alongside the activity's own lifecycle.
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
 * Registers itself with AdapterRutina as its ClickListener, so row taps arrive at itemClicked with
 * the row's position.
 */
@SuppressLint("NewApi")
public class R5M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list handed to the adapter in onCreate; itemClicked indexes it with the adapter
     * position, so its order must match the rows shown.
     */
    private List<Word> wordsList;
    /**
     * Recreated from mSharedPreferences.edit() on every tap; only itemClicked uses it.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Given to AdRequest.Builder.addTestDevice, so ad requests from the matching device are marked
     * as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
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
        // Hardcoded count that matches the six entries prepareWordsList adds; change both
        // together.
        t_nEjercicios.setText("6");
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_3);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner without a null check.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here; the up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);
        // Same file name and keys as the sibling routine activities, so the file holds whichever
        // exercise was tapped last in any of them.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries go into the same list object given to the adapter, after the adapter is
        // attached.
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

        // Every tap overwrites the same eight keys, so only one selection is stored at a time.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);

        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the values are stored before DetailRutinasActivity is
        // started below; apply would finish the write in the background.
        mEditor.commit();
        // No extras are attached; the selected exercise reaches the next screen only through the
        // preferences written above.
        Intent i = new Intent(this.getApplication(), DetailRutinasActivity.class);
        this.startActivity(i);
    }

    private void prepareWordsList() {
        // Each entry repeats its string resource twice and names the gif with the matching number;
        // only this first entry has "3" after the series hint, and the other five have "2".
        Word word = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.bosu_53, "bosu_53.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("e0bbEoUb2R0", R.string.bosu_54, R.string.bosu_54, "bosu_54.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58, "bosu_58.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.bosu_61, "bosu_61.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("IJl9TllOw1Q", R.string.bosu_63, R.string.bosu_63, "bosu_63.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.bosu_64, "bosu_64.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share case returns inside the switch. The two store-link cases open their page,
        // continue to the home check, fail it and end in super.
        switch (item.getItemId()) {
            case R.id.action_share:
                // ACTION_SEND with a text/plain payload, wrapped in a chooser so the user picks
                // the target app each time.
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
        // Finishing here returns to whichever activity launched this one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds one request, loads it and then attaches a listener whose callbacks are empty, so load
     * and close events change nothing here.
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
        // The check only matters if the layout has no av_bottom_banner view; onCreate otherwise
        // sets the field before onResume runs.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner stops its extra processing while the activity is not in front.
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources; the view must not be used after this.
            mBottomBanner.destroy();
        }
    }
}
