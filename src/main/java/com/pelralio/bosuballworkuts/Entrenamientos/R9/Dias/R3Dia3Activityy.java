/*
 * Lists the exercises for day 3 of the same routine, using the same header layout, preference
 * hand-off and menu as the other day screens. onCreate sets the title, the count and the banner,
 * then connects a single-column RecyclerView to wordsList, which prepareWordsList fills. A tap
 * stores the selected Word under fixed keys in "spWords" and starts DetailRutinasActivity, which
 * gets no intent data of its own. Banner resume, pause and destroy follow the activity lifecycle.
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
public class R3Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {
    /**
     * t_nEjercicios shows a literal count that has to equal the number of entries added in
     * prepareWordsList.
     */
    TextView t_level, t_nEjercicios;
    //Words array
    private List<Word> wordsList;
    //Toolbar
    private Toolbar mToolBar;
    //spWords
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on every tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    //RecyclerView
    private RecyclerView mRecyclerView;
    /**
     * Adapter over wordsList; its click listener is this activity.
     */
    AdapterRutina mRecyclerAdapter;
    //Mostrar adView
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Handed to addTestDevice in setUpBottomBanner so that this device receives test ads.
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
        // "8" matches the eight entries in prepareWordsList and has to be changed together with
        // them.
        t_nEjercicios.setText("8");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_9);
        // Assigned before setUpBottomBanner, which calls loadAd on the field immediately.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Llamo al método que carga el banner
        setUpBottomBanner();
        //ToolBar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar has installed the toolbar; the up arrow it enables
        // is handled as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia3);

        // Preference file shared with the detail screen, private to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //RecyclerView
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's size does not change with its contents, which lets item changes skip
        // a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R3Dia3Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list object that was handed to the adapter constructor above.
        prepareWordsList();
    }

    /**
     * Reads wordsList by the adapter position; any position outside 0 to 7 throws
     * IndexOutOfBoundsException.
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

        // All eight keys are rewritten on each tap, so earlier selections are overwritten.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", quantity);
        mEditor.putString("series_a", sets);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit completes the write before the detail activity is started below.
        mEditor.commit();

        // No extras are attached; the detail screen depends on the values just committed.
        Intent j = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(j);
    }

    /**
     * Entries appear in the order they are added. The second and seventh entries both use bosu_3
     * but carry "12" and "18", so they are separate rows that store different counts when tapped.
     * Only the last entry has "3" after the series hint; all the others have "4".
     */
    private void prepareWordsList() {

        Word word = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.bosu_36, "bosu_36.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        Word word2 = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.bosu_3, "bosu_3.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.bosu_2, "bosu_2.gif", R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42, "bosu_42.gif", R.string.hint_reps,"20", R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.bosu_41, "bosu_41.gif", R.string.hint_reps,"25", R.string.hint_series,"4");
        wordsList.add(word5);
        Word word6 = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.bosu_20, "bosu_20.gif", R.string.hint_reps,"30", R.string.hint_series,"4");
        wordsList.add(word6);
        Word word7 = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.bosu_3, "bosu_3.gif", R.string.hint_reps,"18", R.string.hint_series,"4");
        wordsList.add(word7);
        Word word8 = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.bosu_43, "bosu_43.gif", R.string.hint_reps,"18", R.string.hint_series,"3");
        wordsList.add(word8);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the share, pro-version, other-apps and related items checked in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares the store link as plain text through a chooser and returns true.
        if (id == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }

        // Opens the pro listing through ACTION_VIEW.
        if (id == R.id.action_versiongold) {

            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(goldversion);
        }

        // Opens the second store link through ACTION_VIEW.
        if (id == R.id.otrasapps) {

            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(goldversion);
        }

        // The up arrow closes this activity and logs the press under the "ActionBar" tag.
        if (item.getItemId() == android.R.id.home){

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Ids not matched above are passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a banner request tagged with the test device id and sets a listener whose callbacks do
     * nothing.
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
        // The null checks skip the banner calls whenever no banner was assigned.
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
        // Releases the banner after super.onDestroy.
        if(mBottomBanner != null)

            mBottomBanner.destroy();
    }
}
