/*
 * Shows one day of a workout routine: a header, an image, a banner ad and a one-column list of
 * eight fixed exercises, with the toolbar title taken from R.string.dia25. onCreate builds the
 * views and the banner, then attaches an adapter to an empty list, and prepareWordsList fills that
 * list afterwards. A tapped row reaches itemClicked through the adapter's listener. itemClicked
 * copies that exercise into the "spWords" preferences and starts DetailRutinasActivity, so the
 * preferences carry the exercise from one screen to the next. The options menu shares the app,
 * opens store pages or closes the screen, and the lifecycle callbacks pass pause, resume and
 * destroy on to the banner.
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
 * NewApi lint warnings are suppressed for the whole class. Implementing
 * AdapterRutina.ClickListener is what lets the adapter call itemClicked when a row is tapped.
 */
@SuppressLint("NewApi")
public class R4Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Looked up in onCreate; onResume, onPause and onDestroy each forward to it only when it is
     * non-null.
     */
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreate. itemClicked rewrites the same eight keys on every tap, so the file only
     * holds the most recently chosen exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rows in display order; the position handed to itemClicked indexes straight into this list.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    /**
     * Given to AdRequest.Builder.addTestDevice, so the device with this id receives test ads
     * rather than live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the eight entries prepareWordsList adds; the two must change
        // together when an exercise is added or removed.
        t_nEjercicios.setText("8");
//AdMobAds
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Llamado al banner
        setUpBottomBanner();
        // setSupportActionBar has to run before getSupportActionBar is used, because the toolbar
        // is what becomes the action bar that gets the up arrow and the title.
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow's tap arrives in onOptionsItemSelected as android.R.id.home, which finishes
        // this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        getSupportActionBar().setTitle(R.string.dia25);
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);
        // The other day screens here use the same file name, so every day screen writes its
        // selection into one shared file.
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

        // Registering this activity is what routes row taps to itemClicked. The adapter is set up
        // while wordsList is still empty, and prepareWordsList fills the list afterwards.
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
     * Reads the Word at the tapped position, stores its eight fields and opens the detail screen.
     * A position outside 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException.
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



        // titulo, cantidad, series and texto are resource ids, not text. The four strings pass
        // through unchanged: for position 0, titulo is R.string.bosu_46 and cantidad_a is "12".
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
        // These key names are the contract with whatever reads "spWords". Each put replaces the
        // value left by the previous tap.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously and returns only after the file is updated, so the values
        // are stored before the detail screen is started below.
        mEditor.commit();
        // The intent carries no extras; the exercise reaches the detail screen only through the
        // preferences just committed.
        Intent ir = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(ir);


    }

    /**
     * Prepare the exercises of this day for the recycler view
     */
    private void prepareWordsList() {
        // The same locals are reassigned for each exercise, so every block must set all eight
        // again. A field left out would silently keep the previous exercise's value.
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
        // In each entry, titulo and texto take the same string resource, here R.string.bosu_46.
        titulo= R.string.bosu_46;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        // Counts are kept as strings and shown next to the hint_reps and hint_series labels; this
        // first entry pairs "12" with "4".
        cantidad_a="12";
        series_a="4";
        gif ="bosu_46.gif";
        texto= R.string.bosu_46;
        // The constructor order is video, titulo, texto, gif, cantidad, cantidad_a, series,
        // series_a, which differs from the order the locals are assigned. Swapping two ints or two
        // strings here still compiles but shows the wrong field.
        Word MyFirstWord = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord);



        // From the second entry on, series_a drops from "4" to "3" while cantidad_a stays "12".
        video ="14OoL5-JxrE";
        titulo= R.string.bosu_58;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="12";
        series_a="3";
        gif ="bosu_58.gif";
        texto= R.string.bosu_58;
        Word MyFirstWord2 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord2);


        video ="1EdBkNZKLDQ";
        titulo= R.string.bosu_57;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="12";
        series_a="3";
        gif ="bosu_57.gif";
        texto= R.string.bosu_57;
        Word MyFirstWord3 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord3);


        video ="IJl9TllOw1Q";
        titulo= R.string.bosu_63;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="12";
        series_a="3";
        gif ="bosu_63.gif";
        texto= R.string.bosu_63;
        Word MyFirstWord4 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord4);


        video ="rgDCBcOu_bE";
        titulo= R.string.bosu_20;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        // From the fifth entry to the eighth, cantidad_a rises to "15" with series_a kept at "3".
        cantidad_a="15";
        series_a="3";
        gif ="bosu_20.gif";
        texto= R.string.bosu_20;
        Word MyFirstWord5 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord5);


        video ="u8uXMCe-sLA";
        titulo= R.string.bosu_4;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="15";
        series_a="3";
        gif ="bosu_4.gif";
        texto= R.string.bosu_4;
        Word MyFirstWord6 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord6);


        video ="d29XOYvTxKg";
        titulo= R.string.bosu_5;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="15";
        series_a="3";
        gif ="bosu_5.gif";
        texto= R.string.bosu_5;
        Word MyFirstWord7 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord7);


        video ="Wu0vnGHMt_s";
        titulo= R.string.bosu_6;
        cantidad= R.string.hint_reps;
        series= R.string.hint_series;
        cantidad_a="15";
        series_a="3";
        gif ="bosu_6.gif";
        texto= R.string.bosu_6;
        Word MyFirstWord8 = new Word(video, titulo, texto, gif, cantidad, cantidad_a, series, series_a);
        wordsList.add(MyFirstWord8);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true is what makes the inflated menu_share items appear.
        return true;
    }

    /**
     * Two switches and an if run in sequence. Only share and home return early; every other id
     * falls through to the superclass call.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){

            // Returns true at once, so neither the second switch nor the home check is reached for
            // share.
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
                sendIntent.setType("text/plain");
                // createChooser asks the user to pick the receiving app each time instead of using
                // a default.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;



            // No break or return follows. After the store page opens, control leaves this switch,
            // matches nothing in the second switch or the home check, and ends at
            // super.onOptionsItemSelected.
            case R.id.action_versiongold:
                Intent gold = new Intent(Intent.ACTION_VIEW);
                gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
                startActivity(gold);
        }

        switch(id){

            // Same fall-through: once this page opens, the method still returns the superclass
            // result.
            case R.id.otrasapps:
                Intent otras = new Intent(Intent.ACTION_VIEW);
                otras.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
                startActivity(otras);
        }
        // Finishing the activity returns to the screen that started it.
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
            // loadAd starts the fetch before the listener is attached. Both listener callbacks are
            // empty, so loading and closing trigger nothing here.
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
        // Lets the banner resume its work when the screen returns to the foreground.
        if (mBottomBanner != null) {mBottomBanner.resume();}

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the screen is not in the foreground.
        if (mBottomBanner != null) {mBottomBanner.pause();}

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; after this the view must not be used
        // again.
        if (mBottomBanner != null) {mBottomBanner.destroy();}

    }
}
