/*
 * Shows one fixed workout routine as a single-column list of seven exercises with a bottom ad
 * banner, and opens the detail screen for whichever exercise is tapped. onCreate builds the views,
 * toolbar and list, then fills wordsList through prepareWordsList; the position passed to
 * itemClicked indexes that same list. itemClicked copies the chosen Word's fields into the
 * "spWords" preferences under fixed keys and then starts DetailRutinasActivity with no extras, so
 * those keys are the only data that goes along with the tap. The options menu opens share and
 * store pages, and the lifecycle methods forward resume, pause and destroy to the banner.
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
 * Suppresses lint's newer-API warnings for the whole class, so calls above the minimum SDK are not
 * flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class R8M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Passed to addTestDevice in setUpBottomBanner so the matching device is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Header labels filled once in onCreate; t_nEjercicios shows a hard-coded count rather than
     * one taken from the list.
     */
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below looks up views in this layout and would return
        // null before it is set.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal rather than wordsList.size(), so it has to be kept at 7 by hand
        // to match the seven entries added in prepareWordsList.
        t_nEjercicios.setText("7");

        final ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Called only after mBottomBanner is assigned, because setUpBottomBanner dereferences it
        // straight away.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar, so this order
        // matters; enabling the up arrow is what makes android.R.id.home arrive in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // Same private preferences file that R9M4Activity writes; each tap overwrites the same
        // keys rather than adding new ones.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled at the end of onCreate, after the adapter is attached; the order of
        // the add calls fixes each exercise's position in the list.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly and ranges 0 to 6 here; for example, tapping the
        // third row reads the entry built from R.string.bosu_45.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor per tap; all eight values are put into one batch and applied together by
        // the commit below.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously and blocks until the file is saved, so the values are
        // stored before startActivity runs.
        mEditor.commit();

        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    private void prepareWordsList() {

        // Every entry passes one string resource twice and the same "15" and "2" literals;
        // changing this routine's reps or sets means editing all seven lines, and inserting a line
        // shifts the positions of those after it.
        Word word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.bosu_29, "bosu_29.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("_pKAqSFjRqw", R.string.bosu_44, R.string.bosu_44, "bosu_44.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("LzzUqBlR7tw", R.string.bosu_45, R.string.bosu_45, "bosu_45.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.bosu_46, "bosu_46.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.bosu_47, "bosu_47.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("", R.string.bosu_58, R.string.bosu_58, "bosu_58.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("", R.string.bosu_49, R.string.bosu_49, "bosu_49.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

    }

    ///////////////////////////////////////////
    /////     M E N Ú    C O M P A R T IR //////
    ///////////////////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share){
            Intent sharePro = new Intent(Intent.ACTION_SEND);
            sharePro.setType("text/plain");
            // The share text is a plain store link placed in EXTRA_TEXT; createChooser lets the
            // user pick the receiving app each time.
            String sAux = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts";
            sharePro.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sharePro, "Share with"));
            return true;
        }

        // This branch and the next start a view intent but do not return, so control goes on to
        // the home check, which fails for these ids, and ends in the superclass call.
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


        // The up arrow enabled in onCreate; finish() closes this screen and returns to the
        // activity below it in the back stack.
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
        // mBottomBanner is assigned in onCreate, so it is null here only if the layout has no
        // av_bottom_banner; resume and pause keep the banner in step with this activity's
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
            // Releases the banner once the activity is destroyed; the view must not be used after
            // this call.
            mBottomBanner.destroy();
        }
    }

}
