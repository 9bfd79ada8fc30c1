/*
 * Shows a fixed list of seven bosu exercises in a single-column RecyclerView. The screen also has
 * a toolbar, a header with a level label, a count and an image, and a bottom ad banner. onCreate
 * inflates the layout, starts the banner, installs the toolbar, attaches an AdapterRutina built on
 * wordsList, and then fills that list through prepareWordsList. When the adapter reports a tap
 * through the ClickListener callback, itemClicked stores the tapped exercise in the "spWords"
 * preferences and starts DetailRutinasActivity with no extras. The options menu handles sharing,
 * store pages and up navigation, and the lifecycle overrides pass pause, resume and destroy on to
 * the banner.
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

@SuppressLint("NewApi")
public class R5M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to the ad request builder to register one device as a test device, so requests from
     * that device get test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreate on the private "spWords" file; itemClicked writes the selected exercise
     * here, and that is the only channel to the next screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rows in display order; itemClicked indexes this list by adapter position, so its order must
     * stay the order the adapter shows.
     */
    private List<Word> wordsList;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById call in onCreate looks up a view from this
        // layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        //Numeros de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal text, not computed from the list; it matches the seven entries prepareWordsList
        // adds and must be edited by hand if that list changes.
        t_nEjercicios.setText("7");
        //Imagen
        ImageView Img = findViewById(R.id.image);
        Img.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner uses mBottomBanner, so the lookup on the line above has to run first.
        setUpBottomBanner();
        initToolBar();
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column, one exercise per row.
        GridLayoutManager mLayoutManager  = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached but still inside onCreate, before any
        // layout pass draws rows.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View v,int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to 6.
        Word word = wordsList.get(position);
        int nTitulo = word.getTitulo();
        int Txt_cantidad = word.getCantidad();
        int Txt_series = word.getSeries();
        String nCantidad = word.getCantidad_a();
        String nSeries = word.getSeries_a();
        String nImg = word.getGif();
        String nVideo = word.getVideo();
        int nTxt = word.getTexto();
        // Each put replaces the value stored by the previous tap, so the keys only ever describe
        // the most recently tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",nTitulo);
        mEditor.putInt("cantidad",Txt_cantidad);
        mEditor.putInt("series",Txt_series);
        mEditor.putString("cantidad_a",nCantidad);
        mEditor.putString("series_a",nSeries);
        mEditor.putString("gif",nImg);
        mEditor.putString("video",nVideo);
        mEditor.putInt("texto",nTxt);
        // commit writes synchronously and returns only after the write, so the keys are stored
        // before the detail activity is started below.
        mEditor.commit();
        // The intent carries no extras; the detail screen has to read the keys written above.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);
    }

    /*
    Metodo para agregar las palabras
     */
    private void prepareWordsList(){
        //Ejercicios
        Word a1 = new Word("5l1kznrJsDo",R.string.bosu_31,R.string.bosu_31,"bosu_31.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        // Each Word takes the same exercise string resource twice and a gif named after the same
        // number, with "15" after hint_reps and "2" after hint_series; seven adds fill indexes 0
        // to 6.
        wordsList.add(a1);
        Word a2 = new Word("_pKAqSFjRqw",R.string.bosu_44,R.string.bosu_44,"bosu_44.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(a2);
        Word a3 = new Word("LzzUqBlR7tw",R.string.bosu_45,R.string.bosu_45,"bosu_45.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(a3);
        Word a4 = new Word("09T3wsLp_1s",R.string.bosu_46,R.string.bosu_46,"bosu_46.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(a4);
        Word a6 = new Word("wUlv0rfsT78",R.string.bosu_47,R.string.bosu_47,"bosu_47.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(a6);
        Word a7 = new Word("AwKghITghe0",R.string.bosu_49,R.string.bosu_49,"bosu_49.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(a7);
        Word a9 = new Word("B9vPhuhUXSw",R.string.bosu_59,R.string.bosu_59,"bosu_59.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(a9);
    }

    /**
     * Returning true makes the items from menu_share appear in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu menu){ //Inflar el menu a al Action Bar Items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * The share and up branches return true at once; the two store-page branches start their
     * intent and then fall through the remaining checks to the superclass call.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == R.id.action_share){
            // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any app
            // that accepts shared text; the body is the app's store link.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);
        }
        // This is the up arrow enabled in initToolBar; finish closes this screen and returns to
        // the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void initToolBar() {
        mToolBar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, which the getSupportActionBar calls below then
        // configure.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);
    }
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both overridden callbacks have empty bodies, so load and close events change nothing on
        // this screen.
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
        // The banner is resumed and paused together with the activity so its ad processing stops
        // while the screen is not in the foreground.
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

        // Releases the banner once the activity is being destroyed; no further banner calls
        // follow.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
