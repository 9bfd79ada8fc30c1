/*
 * Shows one workout day as a single-column list of fifteen fixed exercises, with a toolbar, a
 * header and a bottom ad banner. onCreate builds the views, makes this activity the adapter's
 * click listener and then fills wordsList with hard-coded Word entries. When an item is tapped,
 * its Word is read by position, its eight fields are committed to the shared "spWords"
 * preferences, and DetailRutinasActivity is started with no extras. The options menu handles
 * sharing, two store links and Up navigation, and the ad banner is resumed, paused and destroyed
 * in step with the activity.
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
import android.view.MenuInflater;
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
//activity rutinas detalladas
public class R4Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level;
    TextView t_nEjercicios;
    private Toolbar mToolBar;
    /**
     * Exercises in display order; a click position from the adapter indexes straight into this
     * list.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Given to addTestDevice when the banner request is built, so a device with this ID receives
     * test ads.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed literal rather than wordsList.size(); it matches the fifteen entries added in
        // prepareWordsList and has to change whenever they do.
        t_nEjercicios.setText("15");

        ImageView ic_musculo = findViewById(R.id.image);
        ic_musculo.setImageResource(R.drawable.rutina_10);

        // set up banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // set up toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar on the previous line is what makes getSupportActionBar() non-null;
        // the Up arrow enabled here is handled as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        // This is the same "spWords" file and the same keys used by the
        // other day screens.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change, because its
        // own size does not depend on them.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this); //****** listener
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, the grid is a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));   //grisLayout se cambia por linear, o universal
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after setAdapter; the adapter was given this same wordsList variable
        // when it was created.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position would throw IndexOutOfBoundsException, since the list is
        // indexed with no check.
        Word word = wordsList.get(position);


        final int titulo = word.getTitulo();
        final int cantidad = word.getCantidad();
        final int series = word.getSeries();
        final String cantidad_a = word.getCantidad_a();
        final String series_a = word.getSeries_a();
        final String gif = word.getGif();
        final String video = word.getVideo();
        final int texto = word.getTexto();

        // Save word in shared preference before going to card detail activity (use interface)
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() blocks until the edit is stored, so the detail activity is started only after
        // the values are in place; each tap replaces all eight keys written by the previous tap.
        mEditor.commit();

        // start detail activity
        final Intent detail = new Intent(getApplication(), DetailRutinasActivity.class);

        // No extras are attached; the tapped exercise is known only through the preference keys
        // just committed.
        startActivity(detail);
    }

    private void prepareWordsList() {

        // Every entry passes the same string resource twice, along with a leading string, a gif
        // file name, and reps and series strings placed after the hint_reps and hint_series
        // labels; on this day series is always "2", and reps run 12, 15, 20, 25, 30, 18, then 15,
        // 20, 25, 30, 18, 15, 20, 25, 30.
        Word word = new Word("ylBmrTyQ71w",R.string.bosu_15,R.string.bosu_15,"bosu_15.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s",R.string.bosu_6,R.string.bosu_6,"bosu_6.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);
        // The bosu_30 exercise appears four times in this list with different reps; each is a
        // separate Word, and because clicks are resolved by position, each occurrence opens with
        // its own reps.
        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"20",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w",R.string.bosu_34,R.string.bosu_34,"bosu_34.gif",R.string.hint_reps,"25",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("LzzUqBlR7tw",R.string.bosu_45,R.string.bosu_45,"bosu_45.gif", R.string.hint_reps,"30",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"18",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("PmTucDdhwKQ",R.string.bosu_56,R.string.bosu_56,"bosu_56.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s",R.string.bosu_46,R.string.bosu_46,"bosu_46.gif",R.string.hint_reps,"20",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("2sv9fqEAeCM",R.string.bosu_1,R.string.bosu_1,"bosu_1.gif",R.string.hint_reps,"25",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("rgDCBcOu_bE",R.string.bosu_20,R.string.bosu_20,"bosu_20.gif",R.string.hint_reps,"30",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"18",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("izI79g_BJbM",R.string.bosu_40,R.string.bosu_40,"bosu_40.gif",R.string.hint_reps,"20",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"25",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"30",R.string.hint_series,"2");
        // Fifteen entries in all, matching the "15" shown in t_nEjercicios.
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //inflater es la clase para leer arhivos xml
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);

        // Returning true lets the items inflated from menu_share appear on this screen.
        return true; //retornamos true para q inmediatamte se despliege el menu cuando estas en este Activity
    }

    //Cuando se clickea en opciones del menu se sabe cual fue
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        //Averiguo cual es el id de cada opcion
        int id = item.getItemId();

        // Share and home are the only branches that return true; the two store-link branches start
        // their view intent and then continue down to super.onOptionsItemSelected.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            // createChooser shows the picker on every share, even if the user has set a default
            // app for ACTION_SEND.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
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

        // finish() closes this day screen, and the user lands back on whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The ad request runs asynchronously; both listener callbacks are empty, so a successful
        // load or a close changes nothing on screen.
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

    @Override
    protected void onResume() {

        super.onResume();
        // The null guard only matters if the layout lacks av_bottom_banner; otherwise the banner
        // resumes with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner pauses with the activity so it does no work while the screen is not visible.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() { // DESTROY STUFF
        super.onDestroy();
        // Destroying the banner in onDestroy releases its resources when this screen is torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
