/*
 * Shows one day of a workout routine, titled from R.string.dia26: a header, an image, a banner ad
 * and a one-column list of six fixed exercises. onCreate wires the views, the banner and the
 * toolbar, attaches an adapter to an empty list, and then fills it in prepareWordsList. Tapping a
 * row calls itemClicked through the adapter's listener. itemClicked saves that exercise into the
 * shared "spWords" preferences and launches DetailRutinasActivity, which gets the data only
 * through that file. The menu shares the app, opens store pages or finishes the screen, and the
 * lifecycle callbacks keep the banner in step with the activity.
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
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing AdapterRutina.ClickListener lets the adapter deliver row taps to itemClicked.
 * NewApi lint checks are suppressed for the class.
 */
@SuppressLint("NewApi")
public class R4Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Set in onCreate; the three lifecycle callbacks below forward to it after a null check.
     */
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds only the last exercise tapped, since itemClicked overwrites the same keys each time.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Display order of the rows; adapter positions index directly into this list.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    /**
     * Registered with addTestDevice, so the device with this id is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text matching the six entries added in prepareWordsList; it must be kept in step
        // by hand.
        t_nEjercicios.setText("6");
//AdMobAds
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Llamado al banner
        setUpBottomBanner();
        // The toolbar must be installed as the action bar before getSupportActionBar is used to
        // set the up arrow and the title.
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        getSupportActionBar().setTitle(R.string.dia26);
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);
        // The same file name is used by the other day screens, so they all share one set of keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Assign the list
        wordsList = new ArrayList<>();

        // Assign the RecyclerView to the widget item
        mRecyclerView = findViewById(R.id.reciclador);
        // Initialize RecyclerAdapter instance
        // Pass context and words list to recycler adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Set fixed size for recycler view
        mRecyclerView.setHasFixedSize(true);

        // Routes row taps to itemClicked. The list given to the adapter is still empty here and is
        // filled at the end of onCreate.
        mRecyclerAdapter.setListener(this);

        // Specify recycler view item animator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Specify the layout manager for recycler view
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Set recycler view adapter
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Prepare some words manually
        prepareWordsList();
    }

    /**
     * Looks up the tapped Word, stores it and opens the detail screen. A position outside
     * 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
     */
    @Override public void itemClicked(View view, int position) {

        //SAVING DATA ON A SHAREDPREFERENCES KEY
        Word word = wordsList.get(position);
        int titulo;
        int cantidad;
        int series;
        String cantidad_a;
        String series_a;
        String gif;
        String video;
        int texto;



        // The int fields are resource ids; the string fields are copied as they are, e.g. position
        // 0 yields cantidad_a "12-10-10" and series_a "4".
        titulo= word.getTitulo();
        cantidad= word.getCantidad();
        series =word.getSeries();
        cantidad_a =word.getCantidad_a();
        series_a =word.getSeries_a();
        gif =word.getGif();
        video =word.getVideo();
        texto =word.getTexto();

        // Save the selected exercise and open its detail screen
        mEditor = mSharedPreferences.edit();
        // Each key is overwritten on every tap; the reading side must use exactly these names.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the file is written, so the stored exercise is complete before
        // startActivity runs.
        mEditor.commit();
        // No extras are added; the detail screen can learn which exercise was chosen only from the
        // preferences.
        Intent ir = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(ir);


    }

    /**
     * Prepare the exercises of this day for the recycler view
     */
    private void prepareWordsList() {
        // The locals are reused block by block, so each exercise must assign all eight; any field
        // skipped would inherit the previous exercise's value.
        String video;

        int titulo;
        int cantidad;
        int series;
        String cantidad_a;
        String series_a;
        String gif;
        int texto;

        //primer ejercicio

        video ="09T3wsLp_1s";
        titulo= R.string.bosu_46;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        // Kept as text, so values such as "12-10-10" or "2 Min" go to the adapter unparsed.
        cantidad_a="12-10-10";
        series_a="4";
        gif ="bosu_46.gif";
        texto= R.string.bosu_46;
        // The argument order is video, titulo, texto, gif, cantidad, cantidad_a, series, series_a.
        // It differs from the assignment order above, and swapping same-typed arguments still
        // compiles.
        Word MyFirstWord = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord);



        // Every entry of this day uses series_a "4"; only cantidad_a varies.
        video ="wlDu9uuScaU";
        titulo= R.string.bosu_43;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="12-10-10";
        series_a="4";
        gif ="bosu_43.gif";
        texto= R.string.bosu_43;
        Word MyFirstWord2 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord2);


        video ="u8uXMCe-sLA";
        titulo= R.string.bosu_4;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="15-12-10";
        series_a="4";
        gif ="bosu_4.gif";
        texto= R.string.bosu_4;
        Word MyFirstWord3 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord3);


        video ="6glODoed6z0";
        titulo= R.string.bosu_51;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="12";
        series_a="4";
        gif ="bosu_51.gif";
        texto= R.string.bosu_51;
        Word MyFirstWord4 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord4);


        video ="CCfzn0lTlLo";
        titulo= R.string.bosu_35;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="12";
        series_a="4";
        gif ="bosu_35.gif";
        texto= R.string.bosu_35;
        Word MyFirstWord5 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord5);


        video ="9vFA-ccbvrA";
        titulo= R.string.bosu_32;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        // Here the count field holds a duration text rather than a number, still labelled by
        // hint_reps.
        cantidad_a="2 Min";
        series_a="4";
        gif ="bosu_32.gif";
        texto= R.string.bosu_32;
        Word MyFirstWord6 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord6);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated items visible.
        return true;
    }

    /**
     * The checks run in sequence. Share and home return early, while the store items run their
     * intent and continue down to the superclass call.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){

            // Returns immediately, skipping the second switch and the home check.
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;



            // Without a break or return, this case opens the store page and then passes through
            // the remaining checks to super.onOptionsItemSelected.
            case R.id.action_versiongold:
                Intent gold = new Intent(Intent.ACTION_VIEW);
                gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
                startActivity(gold);
        }

        switch(id){

            // Also falls through to the superclass result after opening the page.
            case R.id.otrasapps:
                Intent otras = new Intent(Intent.ACTION_VIEW);
                otras.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
                startActivity(otras);
        }
        // Handles the up arrow enabled in onCreate by closing this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    //AdMobAds
    //region
    private void setUpBottomBanner() {

            //En test pharase para probar algún dispositivo buscar en el logcat AdRequest y seleccionar un deviceId
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID)
                    .build();
            // The fetch starts before the listener is attached. The listener's two callbacks are
            // empty, so ad events change nothing here.
            mBottomBanner.loadAd(adRequest);

            mBottomBanner.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLoaded() {
                }

            });

    }
    //endregion


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner along with the activity.
        if (mBottomBanner != null) {mBottomBanner.resume();}

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is paused.
        if (mBottomBanner != null) {mBottomBanner.pause();}

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner along with the activity; it must not be used afterwards.
        if (mBottomBanner != null) {mBottomBanner.destroy();}

    }
}
