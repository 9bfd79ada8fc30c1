/*
 * Shows one day's exercise list for a bosu routine. onCreate fills the header, the toolbar and the
 * ad banner, then connects a one-column RecyclerView to wordsList and fills that list through
 * prepareWordsList. Tapping a row calls itemClicked, which writes the chosen Word's fields into
 * the "spWords" preferences and opens DetailRutinasActivity with no extras, so those preferences
 * are the only channel between the two screens. The options menu shares or opens store links, and
 * the home arrow closes the screen. The lifecycle callbacks pass resume, pause and destroy on to
 * the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R9.Dias;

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

@SuppressLint("NewApi")
public class R3Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Header labels. t_nEjercicios gets a hard-coded count that has to match the number of entries
     * prepareWordsList adds.
     */
    TextView t_level, t_nEjercicios;
    //Words array
    private List<Word> wordsList;
    //Toolbar
    private Toolbar mToolBar;
    //spWords
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from mSharedPreferences on every click in itemClicked, so this field
     * only holds the most recent one.
     */
    private SharedPreferences.Editor mEditor;
    //RecyclerView
    private RecyclerView mRecyclerView;
    /**
     * Built over wordsList; setListener routes row taps back to this activity's itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    //Mostrar adView
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Passed to AdRequest.Builder.addTestDevice so that this device is served test ads rather than
     * live ones.
     */
    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);
        //Rutinas
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The literal "9" matches the nine Word entries in prepareWordsList; adding or removing an
        // entry leaves this text out of date.
        t_nEjercicios.setText("9");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_9);
        // The banner has to be looked up before setUpBottomBanner runs, because that method calls
        // loadAd on this field straight away.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Llamo al método que carga el banner
        setUpBottomBanner();
        //ToolBar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar's bar only because setSupportActionBar ran
        // first. Home-as-up makes the arrow send android.R.id.home, which onOptionsItemSelected
        // handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);

        // The same "spWords" file is read as the hand-off to the detail screen; MODE_PRIVATE
        // limits it to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //RecyclerView
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R3Dia30Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single-column vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the list object that was passed to the adapter's
        // constructor.
        prepareWordsList();
    }

    /**
     * position indexes wordsList directly, so it has to come from the adapter built on this list;
     * a value outside 0 to 8 throws IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        String gif, quantity, sets, video;
        int texto, cantidad, series, titulo;

        Word word = wordsList.get(position);
        titulo = word.getTitulo();
        cantidad = word.getCantidad();
        series = word.getSeries();
        quantity = word.getCantidad_a();
        sets = word.getSeries_a();
        gif = word.getGif();
        video = word.getVideo();
        texto = word.getTexto();

        // Each click overwrites all eight keys (four ints and four strings), so only the exercise
        // tapped last is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", quantity);
        mEditor.putString("series_a", sets);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes the write before it returns, so the values are stored before the detail
        // screen is started on the next line.
        mEditor.commit();

        // The intent carries no extras; the exercise reaches the detail screen only through the
        // preference keys written above.
        Intent j = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(j);
    }

    /**
     * Display order is the order of the add calls. Each Word gets a video id, a name resource
     * passed twice, a gif file name, and two hint resources each followed by a quoted number. The
     * first and third entries are identical (bosu_31, "12", "4") but sit at positions 0 and 2, so
     * tapping either one writes the same values.
     */
    private void prepareWordsList() {

        Word word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.bosu_31, "bosu_31.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        Word word2 = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58, "bosu_58.gif", R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.bosu_31, "bosu_31.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.bosu_1, "bosu_1.gif", R.string.hint_reps,"20", R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.bosu_19, "bosu_19.gif", R.string.hint_reps,"25", R.string.hint_series,"4");
        wordsList.add(word5);
        Word word6 = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.bosu_57, "bosu_57.gif", R.string.hint_reps,"30", R.string.hint_series,"4");
        wordsList.add(word6);
        Word word7 = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34, "bosu_34.gif", R.string.hint_reps,"18", R.string.hint_series,"4");
        wordsList.add(word7);
        Word word8 = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.bosu_36, "bosu_36.gif", R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word8);
        Word word9 = new Word("", R.string.bosu_39, R.string.bosu_39, "bosu_39.gif", R.string.hint_reps,"20", R.string.hint_series,"4");
        wordsList.add(word9);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; its items are dispatched by id in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the app's store link as plain text through a chooser titled "Share with" and
        // consumes the event.
        if (id == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }

        // Opens the pro listing with ACTION_VIEW, which leaves the choice of handler to the
        // system.
        if (id == R.id.action_versiongold) {

            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(goldversion);
        }

        // Opens a second store link in the same way.
        if (id == R.id.otrasapps) {

            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(goldversion);
        }

        // android.R.id.home is the up arrow enabled in onCreate; finish closes this screen and
        // returns to the one below it in the back stack.
        if (item.getItemId() == android.R.id.home){

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that carries the test device id, starts loading it into the bottom banner,
     * then attaches a listener whose callbacks are empty.
     */
    private void setUpBottomBanner() {
        //Cargo el banner
        AdRequest bottomBannerRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(bottomBannerRequest);

        mBottomBanner.setAdListener(new AdListener(){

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
        // The banner calls follow the activity lifecycle, and the null checks skip them whenever
        // no banner was assigned.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy to release the banner's resources once the screen is gone.
        if(mBottomBanner != null)

            mBottomBanner.destroy();
    }
}
