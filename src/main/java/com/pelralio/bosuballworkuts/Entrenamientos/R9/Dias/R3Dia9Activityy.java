/*
 * Shows day nine of the same routine as a single-column list of seven bosu exercises, built the
 * same way as the day-seven screen. onCreate sets up the header, banner, toolbar and adapter, then
 * fills the list; a tap on a row stores that exercise under fixed keys in the "spWords"
 * preferences before opening DetailRutinasActivity. The options menu shares or opens store pages
 * and handles Up, and the banner's pause, resume and destroy are tied to the activity's lifecycle.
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

@SuppressLint("NewApi") public class R3Dia9Activityy  extends AppCompatActivity
        implements AdapterRutina.ClickListener{

    private Context mContext;
    /**
     * Points at the same "spWords" file that R3Dia7Activityy uses, so whichever screen was tapped
     * last decides what the detail screen shows.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Registers this device for test ads when the banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Holds the seven exercises in display order; itemClicked looks entries up by the row
     * position.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must be kept in step by hand with the seven entries in prepareWordsList; nothing
        // computes it from the list.
        t_nEjercicios.setText("7");
        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_9);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner view is looked up first because setUpBottomBanner calls loadAd on it
        // immediately.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar has installed the toolbar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the empty list now; prepareWordsList fills this same instance at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column of full-width rows.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // No notify call follows; the rows appear because the adapter holds this list and the
        // first layout pass runs after onCreate returns.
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
        // Valid positions are 0 to 6 for the seven entries; a larger one would throw
        // IndexOutOfBoundsException.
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

        // The synchronous commit() finishes before startActivity, so the new values are stored
        // when the detail screen reads them.
        mEditor.commit();
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));

    }

    /**
     * Metodo para abastecer la lista
     */
    private void prepareWordsList(){

        // Argument order is the video id, two identical string resources, the gif name, then a
        // label resource and value for reps and for series.
        Word word = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.bosu_55,"bosu_55.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The count values are strings, so per-set sequences such as "12-10-10" fit alongside
        // plain numbers like "12".
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.bosu_46,"bosu_46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.bosu_43,"bosu_43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        // Uses the same video, resources and gif as an entry in the day-seven list, but with a
        // 15-12-10 rep sequence.
        word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.bosu_4,"bosu_4.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("6glODoed6z0", R.string.bosu_51, R.string.bosu_51,"bosu_51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.bosu_35,"bosu_35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The count here is a duration, "2 Min", rather than a number of reps.
        word = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.bosu_32,"bosu_32.gif", R.string.hint_reps, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);

    }


    /**
     * Inflater del menu
     *
     * @param menu Menu a utilizar
     * @return true si todo fue correcto
     */
    public boolean onCreateOptionsMenu(Menu menu){
        // The items inflated here are matched by id in onOptionsItemSelected.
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

        // share and home each return true; the two store-link branches have no return, so after
        // starting their intent execution reaches the superclass call.
        int id = item_seleccionado.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            // Wrapped in a chooser so the user picks which app receives the shared text.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold){
            Intent intento = new Intent(Intent.ACTION_VIEW);
            intento.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intento);
        }

        if (id == R.id.otrasapps){
            Intent intento = new Intent(Intent.ACTION_VIEW);
            intento.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intento);
        }

        // Up from the toolbar comes in as android.R.id.home and simply finishes this screen.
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
        // The request marks DEVICE_ID as a test device; requests from any other device are normal
        // ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty and are attached after loading has begun, so no ad event
        // affects the screen.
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
        // Guards against a layout without the banner view, where findViewById would have returned
        // null.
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
            // Releases the banner once the activity is being destroyed; it must not be paused or
            // resumed after this.
            mBottomBanner.destroy();
        }
    }

}
