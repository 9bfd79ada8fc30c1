/*
 * Presents eight bosu exercises as a single-column RecyclerView with a toolbar, a header showing
 * level text, a count and an image, and an ad banner at the bottom. onCreate wires the layout,
 * banner and toolbar, attaches an AdapterRutina to wordsList and then fills the list in
 * prepareWordsList. When a row is tapped, the adapter calls itemClicked through
 * AdapterRutina.ClickListener; it stores that exercise in the "spWords" preferences and then
 * launches DetailRutinasActivity with no extras. The options menu handles sharing, store pages and
 * up navigation, and lifecycle callbacks pause, resume and destroy the banner.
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
public class R7M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Registered as a test device on the ad request, so that device is served test ads instead of
     * live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The "spWords" preferences; itemClicked writes the chosen exercise here for the detail screen
     * to read.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rows in the order shown; itemClicked uses the adapter position as the index into this list.
     */
    private List<Word> wordsList;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the layout before any findViewById call, since all the views below come from it.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        //Numeros de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the eight entries added in prepareWordsList; it is not
        // recomputed when the list changes.
        t_nEjercicios.setText("8");
        //Imagen
        ImageView Img = findViewById(R.id.image);
        Img.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner from the previous line, since it loads the ad into that view.
        setUpBottomBanner();
        initToolBar();
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes a single column, one exercise per row.
        GridLayoutManager mLayoutManager  = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added after the adapter is set but still during onCreate, before rows are
        // first laid out.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View v,int position) {
        // Valid positions are 0 to 7; any other value makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int nTitulo = word.getTitulo();
        int Txt_cantidad = word.getCantidad();
        int Txt_series = word.getSeries();
        String nCantidad = word.getCantidad_a();
        String nSeries = word.getSeries_a();
        String nImg = word.getGif();
        String nVideo = word.getVideo();
        int nTxt = word.getTexto();
        // The same eight keys are rewritten on every click, so earlier selections do not linger.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",nTitulo);
        mEditor.putInt("cantidad",Txt_cantidad);
        mEditor.putInt("series",Txt_series);
        mEditor.putString("cantidad_a",nCantidad);
        mEditor.putString("series_a",nSeries);
        mEditor.putString("gif",nImg);
        mEditor.putString("video",nVideo);
        mEditor.putInt("texto",nTxt);
        // commit writes synchronously, so all the keys are saved before startActivity on the lines
        // below.
        mEditor.commit();
        // The intent has no extras; the selected exercise reaches the detail screen only through
        // the stored keys.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);
    }

    /*
    Metodo para agregar las palabras
     */
    private void prepareWordsList(){
        //Ejercicios
        Word ra7_1 = new Word("KEaq9N8lYr8",R.string.bosu_41,R.string.bosu_41,"bosu_41.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        // Unlike the other seven entries, this one sets "1" after hint_series instead of "2";
        // every entry has "15" after hint_reps.
        wordsList.add(ra7_1);
        Word ra7_2 = new Word("wlDu9uuScaU",R.string.bosu_43,R.string.bosu_43,"bosu_43.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_2);
        Word ra7_3 = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_3);
        Word ra7_4 = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_4);
        Word ra7_5 = new Word("Sf9LqTqC9Sw",R.string.bosu_13,R.string.bosu_13,"bosu_13.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_5);
        Word ra7_6 = new Word("b_GiB3x-hG0",R.string.bosu_14,R.string.bosu_14,"bosu_14.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_6);
        Word ra7_7 = new Word("adkICxytM8U",R.string.bosu_24,R.string.bosu_24,"bosu_24.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(ra7_7);
        Word ra7_8 = new Word("QaGOeiQqWRM",R.string.bosu_25,R.string.bosu_25,"bosu_25.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        // Last of eight entries, index 7, matching the count text set in onCreate.
        wordsList.add(ra7_8);
    }

    /**
     * Returning true makes the menu_share items visible in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu menu){ //Inflar el menu a al Action Bar Items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    /**
     * Share and up return true immediately; the store-page branches start their intent and then
     * fall through the remaining checks to the superclass call.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == R.id.action_share){
            // ACTION_SEND with text/plain through a chooser offers every app that can take shared
            // text for the store link.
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
        // Handles the up arrow turned on in initToolBar; finish closes this screen and returns to
        // the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void initToolBar() {
        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar has to come before the getSupportActionBar calls, which configure
        // the toolbar it installs.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);
    }
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks have empty bodies, so ad loading and closing do not change this screen.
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
        // Resuming and pausing the banner with the activity keeps ads from being processed while
        // the screen is in the background.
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

        // Releases the banner at the end of the activity's life; no banner call follows this one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
