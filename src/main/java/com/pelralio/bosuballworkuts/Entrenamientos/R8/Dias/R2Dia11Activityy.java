/*
 * Shows one day of a workout routine as a single-column list of seven exercises, with a bottom
 * banner ad and a toolbar menu for sharing and opening store pages. onCreate sets the header,
 * requests the ad, configures the toolbar, wires the RecyclerView to this activity as click
 * listener, and fills the exercise list as its last step. A tap copies the chosen exercise into a
 * shared preferences file and then starts the detail screen, which reads it back from there. The
 * banner follows the activity through pause, resume and destroy.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R8.Dias;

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
public class R2Dia11Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Views
     */
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    /**
     * Header labels holding the routine name and the exercise count, set once in onCreate.
     */
    TextView t_level, t_nEjercicios;
    /**
     * DataModel
     */
    private List<Word> wordsList;
    /**
     * Shared with the detail screen; every tap rewrites the same keys, so only the last chosen
     * exercise is kept.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each tap from a fresh edit call and committed at the end of that tap.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Works over wordsList; the position it reports back is used directly as an index into
     * wordsList, so both must keep the same order.
     */
    AdapterRutina mRecyclerAdapter;
    //Lista de Test Devices testId:
//Para que la IU asigne anuncios de muestra para un dispositivo concreto
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Assigned in onCreate and driven by the lifecycle methods at the end of the class.
     */
    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must equal the number of entries in prepareWordsList, seven here; the two are kept in
        // step by hand.
        t_nEjercicios.setText("7");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The ad request depends only on the banner view found just above, so it starts before the
        // toolbar and list are set up.
        setUpBottomBanner();
        /**
         * mToolBar
         */
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference because setSupportActionBar has just set the toolbar as the action
        // bar; the up arrow it enables arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        // The file name and the keys written in itemClicked form the
        // contract with the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        // Routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after the adapter is attached but still inside onCreate, so the list is full
        // before the first draw.
        prepareWordsList();
    }

    /**
     * position comes from the adapter and indexes wordsList directly; with seven entries, any
     * value outside 0 to 6 makes get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a= word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        // Store the selected exercise for the detail screen
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",texto);


        // Written synchronously before the next activity starts, so the detail screen reads this
        // tap's values; the success flag that commit returns is not checked.
        mEditor.commit();

        // The intent carries no extras; the detail screen relies only on the preferences just
        // committed.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);



    }

    /**
     * Fills the list in the order shown on screen. Duplicate entries are allowed: positions 2 and
     * 5 hold the same exercise, and tapping either one stores identical values. Each Word combines
     * string resource ids with text fields such as the gif name and the rep and series strings.
     */
    private void prepareWordsList() {
        Word word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58,  "bosu_58.gif", R.string.hint_reps,  "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.bosu_2,  "bosu_2.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34,  "bosu_34.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("LzzUqBlR7tw", R.string.bosu_45, R.string.bosu_45,  "bosu_45.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("e0bbEoUb2R0", R.string.bosu_54, R.string.bosu_54,  "bosu_54.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34,  "bosu_34.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42,  "bosu_42.gif", R.string.hint_reps,  "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Only the share and home branches return true; the two store-page branches start a view
     * intent and then continue to the superclass call, which also handles unmatched ids.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            // A chooser is shown each time instead of a remembered default app.
            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);

            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(i);
        }
        // Pressing the up arrow finishes this activity, going back to the screen below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * Requests an ad with the listed test device flagged, loads it into the banner, and sets a
     * listener with empty loaded and closed callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /*
     * Para asegurarse de que deja de utilizar la CPU en segundo plano y otros recursos del sistema mientras la actividad está en
     * pausa, detén y reanuda los anuncios Ad (véase onPause() y onResume() más abajo) y destruye los anuncios Ad (véase onDestroy() más abajo)
     * cuando la aplicación no lo requiera
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a banner field that was never assigned.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
