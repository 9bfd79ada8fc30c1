/*
 * Shows one fixed routine of six bosu exercises as a single-column list, with a header, a toolbar
 * and an ad banner. onCreate sets the header texts and image, loads the banner, installs the
 * toolbar, then attaches AdapterRutina and fills its list through prepareWordsList. On a tap,
 * itemClicked copies that row's fields into the "spWords" preferences and then launches
 * DetailRutinasActivity. The next screen gets the choice only through those preferences. Lifecycle
 * callbacks forward resume, pause and destroy to the banner.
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
 * Implements AdapterRutina.ClickListener and registers itself in onCreate, so row taps come back
 * here.
 */
@SuppressLint("NewApi")
public class R7M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list for the adapter; itemClicked reads it by the tapped position, so its order is
     * the display order.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Used only by setUpBottomBanner's addTestDevice call, which marks requests from the matching
     * device as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Found before setUpBottomBanner and null-checked in each lifecycle callback.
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
        // Fixed text matching the six entries prepareWordsList adds.
        t_nEjercicios.setText("6");
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_3);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner from the line above, since loadAd is called on it without a null
        // check.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid right after setSupportActionBar; the up arrow enabled here reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);

        // Same preferences name and keys as the other routine activities, so each tap overwrites
        // the last selection made in any of them.
        mSharedPreferences = getSharedPreferences( "spWords" , Context.MODE_PRIVATE );
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a plain vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds entries to the exact list instance the adapter was given, after it is attached.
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

        // A new editor for each tap; the same eight keys are rewritten every time.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until written, so the values are stored before the activity below starts;
        // apply would finish the write in the background.
        mEditor.commit();

        // No extras: the detail screen has only the preferences written above to identify the
        // exercise.
        Intent i = new Intent(this.getApplication(), DetailRutinasActivity.class);
        this.startActivity(i);
    }

    private void prepareWordsList() {
        // Unlike the others, this entry pairs R.string.espacio with "40s" where the rest pair the
        // reps hint with "15".
        Word word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.bosu_10, "bosu_10.gif", R.string.espacio, "40s", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.bosu_17, "bosu_17.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.bosu_18, "bosu_18.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        // This fourth entry has series "3"; the other five have "2".
        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.bosu_20, "bosu_20.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.bosu_21, "bosu_21.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.bosu_1, "bosu_1.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the share menu appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Share returns true at once. The store-link cases open their page, continue past the
        // switch and, failing the home check, return super's result.
        switch (item.getItemId()) {
            case R.id.action_share:
                // Plain-text share through a chooser, so the user selects the app each time.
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
        // The up arrow enabled in onCreate arrives here; finish goes back to the launching
        // activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Loads one ad request, then attaches a listener with empty callbacks, so load and close
     * events do nothing here.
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
        // Only skips the call when the layout had no av_bottom_banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops the banner's extra processing while the activity is not in front.
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources; it must not be reused afterwards.
            mBottomBanner.destroy();
        }
    }
}
