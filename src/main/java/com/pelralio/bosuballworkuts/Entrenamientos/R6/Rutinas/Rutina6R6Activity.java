/*
 * Shows a fixed workout routine as a single-column list of nine exercises, under a header image, a
 * duration label and an exercise count, with an ad banner at the bottom. onCreate builds the
 * views, opens the "spWords" preferences, wires AdapterRutina to wordsList and fills that list
 * last. A row tap comes back through itemClicked, which copies the chosen Word's fields into the
 * preferences and then opens DetailRutinasActivity with a bare Intent. The options menu shares or
 * opens store pages, and the lifecycle callbacks pause, resume and destroy the banner along with
 * the activity.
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
 * Lint is told not to report calls above the minimum API level anywhere in this class;
 * implementing AdapterRutina.ClickListener is what lets the adapter hand row taps back to
 * itemClicked.
 */
@SuppressLint("NewApi")
public class Rutina6R6Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level;
    TextView t_nEjercicios;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * itemClicked indexes this list by the tapped position, so the order of the add calls in
     * prepareWordsList decides which Word each row maps to.
     */
    private List<Word> wordsList;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Opened on the "spWords" file in onCreate; itemClicked writes the selected exercise into it
     * before the detail screen starts.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

       
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_15);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal rather than wordsList.size(), so it has to be kept equal by hand
        // to the nine entries added in prepareWordsList.
        t_nEjercicios.setText("9");

        ImageView i = findViewById(R.id.image);
        i.setImageResource(R.drawable.rutina_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd and
        // setAdListener on mBottomBanner directly.
        setUpBottomBanner();

        // Toolbar:
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran first;
        // the up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6 );

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Reciclerview:
        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {

        // position must lie in 0..8 for these nine entries; tapping the third row gives position
        // 2, the bosu_5 Word, so "gif" below becomes "bosu_5.gif".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites the same eight keys, so the preferences only ever hold the latest
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();

        // The Intent carries no extras; anything the detail screen needs about this tap has to
        // come from the preference keys just written.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

    /**
     * Each Word gets a video id, the same exercise string resource twice, a gif file name numbered
     * like that resource, then hint_reps with "20" and hint_series with "2".
     */
    private void prepareWordsList() {
        Word word = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.bosu_33,"bosu_33.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.bosu_15,"bosu_15.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.bosu_5,"bosu_5.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.bosu_6,"bosu_6.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.bosu_14,"bosu_14.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.bosu_21,"bosu_21.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.bosu_23,"bosu_23.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.bosu_37,"bosu_37.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.bosu_43,"bosu_43.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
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

        // Sharing goes through a chooser with a plain-text body, and returning true marks the item
        // as handled.
        if(id == R.id.action_share){

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // This branch and the next open a store page with ACTION_VIEW but do not return, so
        // control runs on through the later checks and ends at the superclass call.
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

        // The up arrow closes this activity and returns to whichever screen started it.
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
        // DEVICE_ID is registered as a test device before build(), so it applies to this banner
        // request.
        builder.addTestDevice(DEVICE_ID);
        AdRequest adRequest = builder.build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing on this screen.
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
        // The null checks here and below cover a layout without av_bottom_banner, where
        // findViewById would have returned null.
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
