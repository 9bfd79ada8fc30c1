/*
 * Shows one training day as a single-column list of eight exercises. When a row is tapped, the
 * exercise's fields are saved to the "spWords" preferences and DetailRutinasActivity is opened.
 * onCreate fills the header, starts the bottom ad banner and installs the toolbar. It then wires
 * the adapter with this activity as click listener, and only after that fills wordsList through
 * prepareWordsList. itemClicked reads wordsList by adapter position, so that list is the shared
 * state linking the shown rows to what gets saved. The menu offers sharing, two browser pages and
 * back navigation, and the lifecycle callbacks forward resume, pause and destroy to the banner.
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
 * Implements AdapterRutina.ClickListener so the adapter can report taps back through itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    //CONSTANTES
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    //VARIABLES
    TextView t_level, t_nEjercicios;
    /**
     * Gets this activity as its listener in onCreate, and is built over wordsList before that list
     * has any entries.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Filled once by prepareWordsList, and itemClicked turns a tapped position into a Word through
     * this list's index order.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from a fresh edit() call on every tap, so no edit outlives a single itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    /**
     * Order matters here. setContentView must come before every findViewById. setSupportActionBar
     * must come before getSupportActionBar, which would otherwise return null and make the next
     * two calls throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //FINDS
        //Header
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eight entries added by prepareWordsList, so adding or removing
        // an exercise means changing this text too.
        t_nEjercicios.setText("8");
        //Imagenes
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Called right after the lookup because it uses mBottomBanner at once.
        setUpBottomBanner();

        //ToolBar usando Actionbar support v.7
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia25);


        // itemClicked overwrites the same keys here on every tap, so only
        // the last chosen exercise is kept.
        mSharedPreferences = this.getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        // Tells RecyclerView that its own size does not depend on the adapter contents, so content
        // changes need not resize it.
        mRecyclerView.setHasFixedSize(true);
        //Definir el listener en el adaptador
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // One span turns the grid into a plain vertical one-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);

        mRecyclerView.setLayoutManager(layoutManager);

        //se asigna el mAdaptador al recyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter. Taps cannot arrive before onCreate returns, so the list is full
        // by the time itemClicked indexes into it.
        prepareWordsList();

    }

    /**
     * Copies the tapped Word into "spWords" under eight fixed keys, then opens the detail screen.
     * For position 0 the stored values come from the first Word built in prepareWordsList. A
     * position outside 0..7 would make wordsList.get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video =  word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the keys are stored before startActivity runs on the
        // next line. apply() would return before the write finishes.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    //////////////////////////////////          ///////////////////////////////////
    /////////////////////////////////CONTENIDO///////////////////////////////////
    ////////////////////////////////          //////////////////////////////////
    private void prepareWordsList(){
        // Each entry pairs R.string.hint_reps with a repetition text and R.string.hint_series with
        // a series text. Here the first four ask for "12" and the last four for "15", all with "4"
        // series. The order of the adds is the order that positions map to.
        Word word = new Word("09T3wsLp_1s",R.string.bosu_46,R.string.bosu_46,"bosu_46.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("14OoL5-JxrE",R.string.bosu_58,R.string.bosu_58,"bosu_58.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("1EdBkNZKLDQ",R.string.bosu_57,R.string.bosu_57,"bosu_57.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("ZOeVw-opFFk",R.string.bosu_16,R.string.bosu_16,"bosu_16.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("rgDCBcOu_bE",R.string.bosu_20,R.string.bosu_20,"bosu_20.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s",R.string.bosu_6,R.string.bosu_6,"bosu_6.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
    }

    /**
     * Returning true makes the items inflated from menu_share appear in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * Only the share and home branches return true directly. The two browser branches fall through
     * to the home check, which fails for their ids, and end with the super call's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(browserIntent);
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == android.R.id.home)
        {
            //Cerrar activity
            Log.i("ActionBar","Atrás!");
            // finish() closes this screen and goes back to whatever launched it, matching the up
            // arrow enabled in onCreate.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Sets up the Ad in the bottom banner
     */
    private void setUpBottomBanner() {
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // Begin loading the banner.
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd and both callbacks are empty, so load and close
        // events change nothing on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    /**
     * The banner is resumed each time the activity comes back to the foreground, after the super
     * call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the activity is not in the foreground, pairing with the resume in
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        // Destroys the banner as the screen goes away. After this the banner must not be used
        // again.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
