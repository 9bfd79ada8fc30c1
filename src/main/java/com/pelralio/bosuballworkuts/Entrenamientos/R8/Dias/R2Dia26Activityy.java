/*
 * Lists the six exercises of another training day in one column and saves the tapped one into the
 * "spWords" preferences before opening DetailRutinasActivity. onCreate sets up the header, ad
 * banner, toolbar and adapter, and fills wordsList last through prepareWordsList. Positions
 * reported by the adapter are used directly as indexes into wordsList, so the list order and the
 * row order must stay the same. Menu items start a share chooser, open two pages in a browser or
 * close the screen, and the banner follows the activity lifecycle.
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
 * Acts as the adapter's ClickListener, so a row tap lands in itemClicked on this activity.
 */
@SuppressLint("NewApi")
public class R2Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    //CONSTANTES
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    //VARIABLES
    TextView t_level, t_nEjercicios;
    /**
     * Constructed in onCreate with the still-empty wordsList and given this activity as listener.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * The single source for both the rows and the values written on a tap. prepareWordsList adds
     * to it, and itemClicked reads from it.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap and committed at the end of itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    /**
     * setContentView has to run first so the findViewById calls find views. The toolbar must be
     * installed with setSupportActionBar before getSupportActionBar is used, or those calls hit
     * null.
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
        // Must equal the number of Word objects added in prepareWordsList, six here, because
        // nothing computes it from the list.
        t_nEjercicios.setText("6");
        //Imagenes
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner set on the line above, since it loads an ad into it straight away.
        setUpBottomBanner();

        //ToolBar usando Actionbar support v.7
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);


        // Every tap rewrites the same keys, so this file holds just one exercise
        // at a time.
        mSharedPreferences = this.getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        // RecyclerView size is declared independent of its contents, so item changes do not
        // trigger a resize of the view itself.
        mRecyclerView.setHasFixedSize(true);
        //Definir el listener en el adaptador
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // A span count of 1 shows one exercise per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);

        mRecyclerView.setLayoutManager(layoutManager);

        //se asigna el mAdaptador al recyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after the adapter is attached. Touch events are only handled once onCreate has
        // returned, so every tap sees all six entries.
        prepareWordsList();

    }

    /**
     * Reads the eight fields of the Word at the tapped position and stores them in "spWords",
     * replacing the previous values. Tapping position 2, for example, stores the third Word built
     * in prepareWordsList, whose repetition text is "15-12-10". An out-of-range position makes
     * wordsList.get throw.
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
        // commit() blocks until the values are written, so they are in place before the next
        // activity is started.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    //////////////////////////////////          ///////////////////////////////////
    /////////////////////////////////CONTENIDO///////////////////////////////////
    ////////////////////////////////          //////////////////////////////////
    private void prepareWordsList(){
        // Repetition texts are plain strings, so forms like "12-10-10" or "2 Min" pass through
        // unchanged. Each entry keeps the series text "4" next to R.string.hint_series.
        Word word = new Word("09T3wsLp_1s",R.string.bosu_46,R.string.bosu_46,"bosu_46.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("wlDu9uuScaU",R.string.bosu_43,R.string.bosu_43,"bosu_43.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15-12-10",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("6glODoed6z0",R.string.bosu_51,R.string.bosu_51,"bosu_51.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo",R.string.bosu_35,R.string.bosu_35,"bosu_35.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("9vFA-ccbvrA",R.string.bosu_32,R.string.bosu_32,"bosu_32.gif",R.string.hint_reps,"2 Min",R.string.hint_series,"4");
        wordsList.add(word);

    }
    /**
     * Returning true makes the menu_share items visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * The share branch and the home branch return true. The two branches that open a browser do
     * not return, so they continue to the home check and finish with the super call.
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
            // Closes this activity, which is what the up arrow enabled in onCreate leads to.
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

        // Set after loadAd with empty onAdLoaded and onAdClosed, so ad events have no visible
        // effect here.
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
     * super runs first, then the banner resumes for as long as the screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Stops banner activity while the screen is paused, pairing with the resume in onResume.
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
        // Releases the banner together with the activity, so it must not be touched afterwards.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
