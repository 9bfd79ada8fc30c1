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
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the exercise list for day 1 of routine 10. A tapped row is passed to DetailRutinasActivity
 * through the "spWords" preferences.
 */
@SuppressLint("NewApi")
public class R4Dia1Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener {
    TextView t_level;
    TextView t_nEjercicios;

    private Context mContext;

    /**
     * The ID assigned to this test device
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * A banner ad displayed at the bottom of the screen
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level =findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios =findViewById(R.id.t_nEjercicios);
        // This is hardcoded. prepareWordsList adds 7 entries (bosu_3 counted twice), so it must be
        // changed by hand if that list changes.
        t_nEjercicios.setText("7");

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned on the line above first, because setUpBottomBanner calls
        // it directly.
        setUpBottomBanner();

        ImageView imagen =findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_10);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        // Word list
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView =findViewById(R.id.reciclador);
        mRecyclerAdapter =new AdapterRutina(getApplicationContext(),wordsList);


        // The RecyclerView's own size does not depend on its rows, so row changes need no parent
        // relayout.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span means a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }





    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so rows must stay in the order they were added. The
        // adapter was given this same list.
        Word word = wordsList.get(position);
        int titulo  = word.getTitulo();
        int cantidad  =word.getCantidad();
        int series  =word.getSeries();
        String cantidad_a = word.getCantidad_a();
                String series_a = word.getSeries_a();

        String gif = word.getGif();
        String video = word.getVideo();
        int texto =word.getTexto();

        // Usamos un editor de preferencias para compartir información entre 2 activities
        mEditor = mSharedPreferences.edit();
        // These keys are shared by every tap, so a new tap replaces the previous exercise. The
        // Intent started below has no extras, so these stored values are all that is passed.
        mEditor.putInt("titulo", titulo); //le pasamos la id del R.string de la pestaña detailRutinas
        mEditor.putInt("cantidad", cantidad); //le pasamos la id del R.string de la pestaña detailRutinas
        mEditor.putInt("series", series); //le pasamos el int de seriesde la pestaña detailRutinas
        mEditor.putString("cantidad_a", cantidad_a); //le pasamos el nº de veces de la pestaña detailRutinas
        mEditor.putString("series_a", series_a); //le pasamos el nº de series de la pestaña detailRutinas

        mEditor.putString("gif", gif); //le pasamos la miniatura de la pestaña detailRutinas
        mEditor.putString("video", video); //le pasamos la Url de la pestaña detailRutinas
        mEditor.putInt("texto", texto); // le enviamos la id del string

        // commit() finishes the write before returning, so the detail screen launched next sees
        // these values.
        mEditor.commit(); // aplicamos cambios/valores

        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * The add order is the display order and the position itemClicked receives. Counts are
     * strings, e.g. "12" reps and "2" series for bosu_6.
     */
    private void prepareWordsList() {

        Word word = new Word("G_fqkkfUjZY", R.string.bosu_30,R.string.bosu_30,
                "bosu_30.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("5l1kznrJsDo", R.string.bosu_31,R.string.bosu_31,
                "bosu_31.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("QIMWmt8okAg", R.string.bosu_3,R.string.bosu_3,
                "bosu_3.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);


        word = new Word("u8uXMCe-sLA", R.string.bosu_4,R.string.bosu_4,
                "bosu_4.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("d29XOYvTxKg", R.string.bosu_5,R.string.bosu_5,
                "bosu_5.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("Wu0vnGHMt_s", R.string.bosu_6,R.string.bosu_6,
                "bosu_6.gif",R.string.hint_reps,"12", R.string.hint_series,"2" );
        wordsList.add(word);

        // bosu_3 appears a second time as its own row, with 15 reps instead of 12. Each row stores
        // its own values when tapped.
        word = new Word("QIMWmt8okAg", R.string.bosu_3,R.string.bosu_3,
                "bosu_3.gif",R.string.hint_reps,"15", R.string.hint_series,"3" );
        wordsList.add(word);
    }

    /**
     * Used to initialize the menu_share layout
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }


    /**
     * The System calls this only when the user selects an option from the menu,
     * here you can handle the menu item selection
     *
     * @param item The menu item that was selected by the user
     * @return true if you handle the menu click here, false otherwise
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Lanzamos el intent.
            Intent itShareIntent = new Intent(Intent.ACTION_SEND);
            itShareIntent.setType("text/plain");
            itShareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(itShareIntent, "Share with"));
            return true;
        }

        if(id == R.id.action_versiongold){
            Intent vergold = new Intent(Intent.ACTION_VIEW);
            vergold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(vergold);
        }

        if(id == R.id.otrasapps){
            Intent verapps = new Intent(Intent.ACTION_VIEW);
            verapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(verapps);
        }

        // The up arrow only finishes this screen, returning to the one that started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        // Create an ad request
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Optionally populate the ad request builder
        adRequestBuilder.addTestDevice(DEVICE_ID);

        // Build the ad request
        AdRequest adRequest = adRequestBuilder.build();

        // Load ads into Banners
        mBottomBanner.loadAd(adRequest);

        // Set ad Listeners
        //noinspection deprecation
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }


    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The null checks guard a banner that was never bound. Pausing stops ad work while the
        // screen is not visible.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called when returning to the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }


    }

    /** Called before the activity is destroyed.  */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner at the end of the activity; it is not used again.
            mBottomBanner.destroy();
        }

    }

}
