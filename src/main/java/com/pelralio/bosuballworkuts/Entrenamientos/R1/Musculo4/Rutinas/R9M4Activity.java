/*
 * Shows a fixed five-exercise routine in a single-column list with a bottom ad banner, and opens
 * the detail screen for the exercise tapped. It follows the same flow as R8M4Activity: onCreate
 * sets up views, toolbar and list, then prepareWordsList fills wordsList in display order.
 * itemClicked writes the chosen Word's fields into the shared "spWords" preferences under the same
 * keys R8M4Activity uses, so whichever screen was tapped last decides what those keys hold, and
 * then starts DetailRutinasActivity without extras. Menu actions open share and store pages, and
 * lifecycle callbacks are forwarded to the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas;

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
 * Suppresses lint's newer-API warnings for the whole class.
 */
@SuppressLint("NewApi")
public class R9M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Handed to addTestDevice in setUpBottomBanner so that device receives test ads rather than
     * live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the lookups below, which all search this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        // Uses the same label resource and, below, the same header image as R8M4Activity; only the
        // title, count and exercise list differ between the two screens.
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal count that must match the five entries added in prepareWordsList; it is not
        // derived from the list.
        t_nEjercicios.setText("5");

        final ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner having just been assigned, since setUpBottomBanner uses it
        // immediately.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar; the up arrow enabled here is handled as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after the adapter is attached; the add order sets each exercise's position.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position ranges 0 to 4 here; for example, position 4 reads the last entry, built from
        // R.string.bosu_44, which R8M4Activity lists second.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // One editor per tap; the eight values replace whatever an earlier tap on either screen
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, so the values are saved before the detail screen is started.
        mEditor.commit();

        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    private void prepareWordsList() {

        // Every entry has the same shape: one string resource twice, then "15" and "3", where
        // R8M4Activity uses "2"; keep the number of add calls in step with the count set in
        // onCreate.
        Word word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.bosu_41, "bosu_41.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.bosu_12, "bosu_12.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.bosu_16, "bosu_16.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.bosu_20, "bosu_20.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("_pKAqSFjRqw", R.string.bosu_44, R.string.bosu_44, "bosu_44.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
    }

    ///////////////////////////////////////////
    /////     M E N Ú    C O M P A R T IR //////
    ///////////////////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share){
            Intent sharePro = new Intent(Intent.ACTION_SEND);
            sharePro.setType("text/plain");
            // Plain store link sent as EXTRA_TEXT; the chooser lets the user pick the app each
            // time.
            String sAux = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts";
            sharePro.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sharePro, "Share with"));
            return true;
        }

        // Neither this branch nor the next returns, so after starting the view intent control
        // falls through to the home check and then the superclass call.
        if (id == R.id.action_versiongold){
            Intent goPage = new Intent(Intent.ACTION_VIEW);
            String url = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro";
            goPage.setData(Uri.parse(url));
            startActivity(goPage);
        }

        if (id == R.id.otrasapps){
            Intent goPage = new Intent(Intent.ACTION_VIEW);
            String url = "http://play.google.com/store/apps/dev?id=7711364159805137416";
            goPage.setData(Uri.parse(url));
            startActivity(goPage);
        }


        // Handles the up arrow by finishing this screen, which returns to the activity beneath it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    //////////////////////////////////////////
    ///////// B A N N E R     A N U N C I O //
    //////////////////////////////////////////

    private void setUpBottomBanner() {
        // Adding the test device will serve a test ad.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad for the bottom banner in the background.
        mBottomBanner.loadAd(adRequest);

        // Set an empty adListener.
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
        // Null only if the layout has no av_bottom_banner; resume and pause follow this activity's
        // visibility.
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
            // Frees the banner when the activity is destroyed; it must not be used afterwards.
            mBottomBanner.destroy();
        }
    }

}
