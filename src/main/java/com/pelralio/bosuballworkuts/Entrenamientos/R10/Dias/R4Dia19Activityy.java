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
 * Shows the exercise list for day 19 of routine 10. Tapping a row hands that exercise to
 * DetailRutinasActivity through the "spWords" preferences.
 */
@SuppressLint("NewApi")
public class R4Dia19Activityy extends AppCompatActivity implements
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
        // This must equal the number of entries added in prepareWordsList, which is 10. It is not
        // computed from the list.
        t_nEjercicios.setText("10");

        ImageView imagen =findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // This must follow the findViewById above, because setUpBottomBanner uses mBottomBanner
        // without a null check.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);

        // Word list
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView =findViewById(R.id.reciclador);
        mRecyclerAdapter =new AdapterRutina(getApplicationContext(),wordsList);


        // Changes to the rows never resize the RecyclerView itself, which lets it skip a relayout
        // of its parent.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, laid out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }




    @Override
    public void itemClicked(View view, int position) {

        // position is used directly as an index into wordsList, so it must follow the adapter's
        // row order. The adapter was built over this same list.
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
        // Every tap overwrites the same keys, so only the last exercise tapped is stored. The
        // Intent below carries no extras, so these keys are the whole hand-off.
        mEditor.putInt("titulo", titulo); //le pasamos la id del R.string de la pestaña detailRutinas
        mEditor.putInt("cantidad", cantidad); //le pasamos la id del R.string de la pestaña detailRutinas
        mEditor.putInt("series", series); //le pasamos el int de seriesde la pestaña detailRutinas
        mEditor.putString("cantidad_a", cantidad_a); //le pasamos el nº de veces de la pestaña detailRutinas
        mEditor.putString("series_a", series_a); //le pasamos el nº de series de la pestaña detailRutinas

        mEditor.putString("gif", gif); //le pasamos la miniatura de la pestaña detailRutinas
        mEditor.putString("video", video); //le pasamos la Url de la pestaña detailRutinas
        mEditor.putInt("texto", texto); // le enviamos la id del string

        // commit() writes synchronously before returning, so the values are in place before the
        // detail screen starts. apply() would defer the disk write.
        mEditor.commit(); // aplicamos cambios/valores

        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * The add order sets the row order and the index itemClicked reads. Each entry pairs hint_reps
     * with a rep count and hint_series with a series count, both as strings, e.g. "25" reps over
     * "3" series.
     */
    private void prepareWordsList() {

        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1,R.string.bosu_1,
                "bosu_1.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("QIMWmt8okAg", R.string.bosu_3,R.string.bosu_3,
                "bosu_3.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("9DD8uwoHBtI", R.string.bosu_2,R.string.bosu_2,
                "bosu_2.gif",R.string.hint_reps,"12", R.string.hint_series,"3" );
        wordsList.add(word);


        word = new Word("iY__mKBY1Yc", R.string.bosu_36,R.string.bosu_36,
                "bosu_36.gif",R.string.hint_reps,"25", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("i40lj_9QeJ0", R.string.bosu_37,R.string.bosu_37,
                "bosu_37.gif",R.string.hint_reps,"25", R.string.hint_series,"3" );
        wordsList.add(word);


        word = new Word("AwKghITghe0", R.string.bosu_49,R.string.bosu_49,
                "bosu_49.gif",R.string.hint_reps,"25", R.string.hint_series,"3" );
        wordsList.add(word);


        word = new Word("izI79g_BJbM", R.string.bosu_40,R.string.bosu_40,
                "bosu_40.gif",R.string.hint_reps,"15", R.string.hint_series,"3" );
        wordsList.add(word);

        word = new Word("09T3wsLp_1s", R.string.bosu_46,R.string.bosu_46,
                "bosu_46.gif",R.string.hint_reps,"10", R.string.hint_series,"3" );
        wordsList.add(word);



        word = new Word("wUlv0rfsT78", R.string.bosu_47,R.string.bosu_47,
                "bosu_47.gif",R.string.hint_reps,"15", R.string.hint_series,"3" );
        wordsList.add(word);


        word = new Word("cIzemHlgp4c", R.string.bosu_48,R.string.bosu_48,
                "bosu_48.gif",R.string.hint_reps,"15", R.string.hint_series,"3" );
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

        // The up arrow only closes this screen, returning to whatever launched it.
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
        // The null check covers a banner that was never bound. Pausing stops ad work while the
        // screen is hidden.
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
        // Restarts the ad work stopped in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }


    }

    /** Called before the activity is destroyed.  */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner; it must not be used after this.
            mBottomBanner.destroy();
        }

    }

}
