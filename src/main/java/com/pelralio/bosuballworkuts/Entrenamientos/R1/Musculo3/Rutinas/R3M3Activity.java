/*
 * Shows one fixed bosu routine as a single-column list of six exercises, with a header image, a
 * level label, an exercise count and a bottom banner ad. onCreate builds the views and the
 * adapter, then prepareWordsList fills the list the adapter was given, so rows appear in the order
 * of the add calls. Tapping a row goes through itemClicked, which copies that exercise's fields
 * into the "spWords" preferences and then opens DetailRutinasActivity. The options menu offers
 * sharing, store links and Up navigation, and the lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo3.Rutinas;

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

/** RUTINA 3 */
@SuppressLint("NewApi")
public class R3M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    //Add your test device ID below
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Gets this activity as its click listener in onCreate, so row taps arrive in itemClicked.
     */
    AdapterRutina mRecyclerAdapter;

    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * The same list instance the adapter holds; the positions the adapter reports index into it,
     * so it must not be replaced once the adapter is built.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    /**
     * Opened once in onCreate and written on every row tap; it holds a single set of keys, so each
     * tap overwrites the previous exercise's values.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below looks up views in this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //ID de Rutina en el Catálogo
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_12);

        //Número de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the six add calls in prepareWordsList; changing the list
        // means changing this text too.
        t_nEjercicios.setText("6");

        //Imagen principal de cada rutina
        ImageView ivImage = findViewById(R.id.image);
        ivImage.setImageResource(R.drawable.rutina_4);


        //Adds the banner ad between the bottom of this screen and the navigation bar
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs after the lookup above because setUpBottomBanner dereferences mBottomBanner
        // straight away.
        setUpBottomBanner();

        //Creates a Toolbar widget instead of using the regular ActionBar
       mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        //Generates a key-value list for SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        //wordsList is sent to RecyclerAdapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList)  ;


        //Puts the information to the screen
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Add values to the list
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and indexes wordsList directly, so only 0 to 5 are valid
        // here; for example, tapping the fourth row gives position 3, which is word3.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor per tap; the eight puts below stage the values and are written together
        // by the commit.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        /** Applies changes */
        mEditor.commit();

        // This runs after commit, which writes synchronously, so the stored values are already in
        // place when the detail screen starts; the intent carries no extras, so the preferences
        // are the only data handed over.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    /** Creates the words in the wordsList.  */
    private void prepareWordsList() {

        //PASO A
        Word word0 = new Word("adkICxytM8U", R.string.bosu_24, R.string.bosu_24, "bosu_24.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        // Each Word repeats one string resource twice and uses the gif name that matches it, with
        // the reps hint paired with "15" and the series hint with "3".
        wordsList.add(word0);

        //PASO B
        Word word1 = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.bosu_25, "bosu_25.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word1);

        //PASO C
        Word word2 = new Word("w545WUyUQbg", R.string.bosu_26, R.string.bosu_26, "bosu_26.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word2);

        //PASO D
        Word word3 = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.bosu_27, "bosu_27.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        // The fourth and fifth steps pair the series hint with "2" instead of "3".
        wordsList.add(word3);

        //PASO E
        Word word4 = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.bosu_33, "bosu_33.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word4);

        //PASO F
        Word word5 = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.bosu_38, "bosu_38.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word5);

    }

    /** Instantiates the Menu Android system */
    @Override public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the shared share menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {


        // Only the share case returns from this switch; any other id, including the store item
        // after its intent has started, goes on to the switches below.
        switch(item.getItemId()) {
            case R.id.action_share:

                //Intent to share the app
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;

            case R.id.action_versiongold:
                //Intent to play store
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
                startActivity(playStoreIntent);

        }

        switch(item.getItemId()) {
            // A separate switch, so this case is checked for every id that the share case did not
            // return.
            case R.id.otrasapps:

                //Intent to my portfolio in play store
                Intent portfolioIntent = new Intent(Intent.ACTION_VIEW);
                portfolioIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
                startActivity(portfolioIntent);

        }

        switch (item.getItemId()) {

            // The Up arrow enabled in onCreate; finish closes this screen and returns to the one
            // beneath it on the back stack.
            case android.R.id.home:

                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
            // Every id not handled by the Up case ends here, including the store and portfolio
            // items after their intents start, and the method returns the superclass result.
            default:

                return super.onOptionsItemSelected(item);
        }

    }

    /** Loads and shows the banner at the bottom of the screen */
    private void setUpBottomBanner() {

        // addTestDevice marks requests from the device with that ID as test requests; the built
        // request is then passed to loadAd.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);
        // The listener is set after loadAd, and both callbacks are empty, so load and close events
        // change nothing on screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });


    }

    @Override
    protected void onResume() {

        super.onResume();
        // The null check keeps this callback from throwing if the banner field was never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Pauses the banner while the screen is in the background; it pairs with the resume call
        // above.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the banner after the activity's own teardown; the field stays set but must not
        // be used after this point.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
