/*
 * Same screen pattern as the day-17 list but with six exercises: onCreate fills the header and
 * toolbar, starts the ad banner, attaches the adapter and then adds the rows. Tapping a row stores
 * that exercise's fields under fixed keys in the "spWords" preferences, and only then starts
 * DetailRutinasActivity, which gets nothing through its intent. The options menu offers sharing,
 * store pages and up navigation, and the lifecycle methods mirror pause, resume and destroy onto
 * the banner.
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
public class R2Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Row order equals list order, since itemClicked indexes this list with the adapter position.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Only read when building the ad request, to mark that device as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must match the six entries added in prepareWordsList; the text is not computed from the
        // list.
        t_nEjercicios.setText("6");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Placed right after the banner is looked up, because loading the ad needs mBottomBanner
        // set.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow, whose taps arrive as android.R.id.home and end the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia18);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //WORDS LIST
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the application context rather than this activity.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives one full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, after the adapter is attached, so the rows are added in the order
        // of the calls below.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {

        // An out-of-range position throws IndexOutOfBoundsException; there is no bounds check.
        Word clickedWord = wordsList.get(position);
        int titulo = clickedWord.getTitulo();
        int cantidad = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidad_a = clickedWord.getCantidad_a();
        String series_a = clickedWord.getSeries_a();
        String imagen = clickedWord.getGif();
        String video = clickedWord.getVideo();
        int texto = clickedWord.getTexto();

        // A fresh editor per click; the keys replace whatever the last tapped exercise stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", imagen);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, so the stored values are in place before the detail screen is started
        // on the next lines.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

    //AÑADIR EJERCICIOS
    private void prepareWordsList() {

        // Arguments run: video id, two string resources, gif file, reps hint with value, series
        // hint with value; bosu_40 also appears in the day-17 list but there with "18" reps over
        // "3" series.
        Word word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.bosu_40, "bosu_40.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.bosu_36, "bosu_36.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.bosu_48, "bosu_48.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58, "bosu_58.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.bosu_50, "bosu_50.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42, "bosu_42.gif",R.string.hint_reps,"15",R.string.hint_reps,"30 Min");
        wordsList.add(word);

    }


    //BOTON COMPARTIR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Uses the same share menu as the other day screens.
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share and home branches return true directly; the rest end in the superclass
        // call.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Test-device registration makes requests from that device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();


        // loadAd starts the request asynchronously; the listener below has empty callbacks.
        mBottomBanner.loadAd(adRequest);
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
        // The null check means these calls are skipped if the banner was never found.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner once the activity is finished.
            mBottomBanner.destroy();
        }
    }
}
