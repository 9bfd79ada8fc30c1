/*
 * Shows one day of a bosu-ball training routine as a single-column RecyclerView of exercises, with
 * a header, a toolbar with a share and store-link menu, and a bottom banner ad. onCreate wires the
 * views and the adapter, then prepareWordsList fills the same list the adapter was given. Tapping
 * a row calls itemClicked, which copies that exercise's fields into the "spWords" preferences and
 * only then opens DetailRutinasActivity, so the detail screen relies on those keys being written
 * first. The banner is loaded from onCreate and follows the activity through pause, resume and
 * destroy.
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

@SuppressLint("NewApi") public class R3Dia7Activityy  extends AppCompatActivity
        implements AdapterRutina.ClickListener{

    private Context mContext;
    /**
     * Opened in onCreate on the "spWords" file; it carries the chosen exercise to the detail
     * screen, and R3Dia9Activityy writes the same file and keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to the ad request builder so that this one device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Index order here is the on-screen order and the position that itemClicked receives.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hardcoded to match the nine entries added in prepareWordsList; it is not derived from
        // the list, so adding or removing an exercise means changing this text as well.
        t_nEjercicios.setText("9");
        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_9);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call, since setUpBottomBanner dereferences it
        // straight away.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar, so these calls
        // depend on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built around the still-empty list; rows are added to this same list later
        // in onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain single column.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after setAdapter without any notify call; this works because the
        // first layout pass runs after onCreate returns and the adapter holds this list.
        prepareWordsList();
    }

    /**
     * Metodo implementado para escuchar los el callback del Recycler adapter
     *
     * @param view     Vista que lanza el evento
     * @param position Posicion de la lista donde se lanza el evento
     */
    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly, so with nine entries only 0 to 8 are valid;
        // anything else throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Store the selected exercise for the detail screen
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit() writes synchronously, so the values are stored before the detail screen is
        // started and reads them.
        mEditor.commit();
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));

    }

    /**
     * Metodo para abastecer la lista
     */
    private void prepareWordsList(){

        // Each entry passes a video id, two string resources (the same one in every entry here), a
        // gif file name, then a label resource and a value for reps and for series.
        Word word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.bosu_4,"bosu_4.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.bosu_1,"bosu_1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.bosu_5,"bosu_5.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.bosu_6,"bosu_6.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34,"bosu_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The two entries with bosu_36 and bosu_37 use 30 reps, while the others use 12 or 15.
        word = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.bosu_36,"bosu_36.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.bosu_37,"bosu_37.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);

        // bosu_5 appears a second time, now with 15 instead of 12 reps; since rows are looked up
        // by position, the duplicate is a separate row with its own values.
        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.bosu_5,"bosu_5.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.bosu_30,"bosu_30.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);


    }


    /**
     * Inflater del menu
     *
     * @param menu Menu a utilizar
     * @return true si todo fue correcto
     */
    public boolean onCreateOptionsMenu(Menu menu){
        // The menu's items are handled by id in onOptionsItemSelected; returning true lets it be
        // shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Item selecionado del menu
     *
     * @param item_seleccionado el item seleccionado
     * @return si todo fue correcto
     */
    public boolean onOptionsItemSelected(MenuItem item_seleccionado){

        // The id is checked against each branch in turn; share and home return true at once, while
        // the two store-link branches start their view intent and then continue to the superclass
        // result at the end.
        int id = item_seleccionado.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The store listing address is sent as plain text through a chooser, so the user picks
            // the receiving app.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold){
            Intent intento = new Intent(Intent.ACTION_VIEW);
            // Opens a store listing page in whichever app handles the view intent.
            intento.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intento);
        }

        if (id == R.id.otrasapps){
            Intent intento = new Intent(Intent.ACTION_VIEW);
            intento.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intento);
        }

        // The Up arrow enabled in onCreate arrives as android.R.id.home; finish() returns to the
        // previous screen.
        if (item_seleccionado.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item_seleccionado);

    }

    /**
     * Configura el Banner Ad y carga el AdRequest
     */
    private void setUpBottomBanner(){
        // Only the device matching DEVICE_ID receives test ads; any other device gets a normal
        // request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so ad events change
        // nothing in this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return to the app after tapping on an ad.
            }
        });
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // findViewById returns null when the layout has no such view, so each lifecycle call
        // checks the banner first.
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

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // destroy() releases the banner after the activity itself has been torn down; it is
            // not used again afterwards.
            mBottomBanner.destroy();
        }
    }

}
