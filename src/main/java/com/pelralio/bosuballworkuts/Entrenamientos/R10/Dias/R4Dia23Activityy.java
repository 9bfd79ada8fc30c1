/*
 * Presents a seven-exercise training day in a single-column list with a header, a toolbar menu and
 * a bottom ad banner. onCreate sets up the views, opens the "spWords" preferences, fills wordsList
 * for AdapterRutina and registers this activity for the adapter's row clicks. itemClicked writes
 * the chosen exercise's fields to the preferences under fixed keys, then starts
 * DetailRutinasActivity with no extras, so those stored values are all it passes along. The ad
 * view's resume, pause and destroy calls are tied to the matching activity lifecycle methods.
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class R4Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Indexed by itemClicked with the tapped row's position, so its order is the display order.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private com.google.android.gms.ads.AdView mBottomBanner;
    /**
     * Each ad request marks this id as a test device, so that device gets test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;
    /**
     * The banner must be found before setUpBottomBanner, which loads an ad on it, and the
     * preferences must exist before any tap reaches itemClicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Seven here because prepareWordsList adds seven entries; the text and the list change
        // together.
        t_nEjercicios.setText("7");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);
        mBottomBanner = (com.google.android.gms.ads.AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Non-null because the toolbar was just installed as the action bar; the up arrow then
        // reports android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid shows a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // The adapter position has to be inside wordsList's bounds or get throws
        // IndexOutOfBoundsException.
        Word mWord = wordsList.get(position);

        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // The same keys are written on every tap, replacing whatever exercise was stored before.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Written synchronously, so the data is saved before the detail screen starts.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }
    private void prepareWordsList() {
        // Each Word gets a video id string, two string resource ids, a gif name, then two label
        // resources each with a text value; this first entry asks for 12 repetitions over 4
        // series, the rest for 3 series.
        Word mWord = new Word("QIMWmt8okAg", R.string.bosu_3,  R.string.bosu_3, "bosu_3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(mWord);
        mWord = new Word("9DD8uwoHBtI", R.string.bosu_2,  R.string.bosu_2, "bosu_2.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("LzzUqBlR7tw", R.string.bosu_45,  R.string.bosu_45, "bosu_45.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("G_fqkkfUjZY", R.string.bosu_30,  R.string.bosu_30, "bosu_30.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("2sv9fqEAeCM", R.string.bosu_1,  R.string.bosu_1, "bosu_1.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        mWord = new Word("i40lj_9QeJ0", R.string.bosu_37,  R.string.bosu_37, "bosu_37.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
        // Seventh and last entry, matching the count shown in the header.
        mWord = new Word("izI79g_BJbM", R.string.bosu_40,  R.string.bosu_40, "bosu_40.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(mWord);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            // createChooser makes the app picker appear on every share instead of jumping to a
            // default app.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Opens the store listing with ACTION_VIEW; no return follows, so control continues
        // through the later checks to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent_gold = new Intent(Intent.ACTION_VIEW);
            intent_gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent_gold);
        }
        if (id == R.id.otrasapps) {
            Intent intent_apps = new Intent(Intent.ACTION_VIEW);
            intent_apps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent_apps);
        }
        // The up arrow simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the ad load straight away, so mBottomBanner must already be set by onCreate.
     */
    private void setUpBottomBanner() {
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

    /**
     * Destroys the ad view with the activity; the null check skips it if the view was never found.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
