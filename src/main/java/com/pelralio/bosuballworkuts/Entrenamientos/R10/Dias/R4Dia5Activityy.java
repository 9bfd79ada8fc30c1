/*
 * Presents another day of the same routine as a one-column exercise list under a fixed header,
 * toolbar and ad banner. onCreate creates the adapter over an empty list and fills that list
 * afterwards in prepareWordsList. Tapping a row makes itemClicked write the chosen exercise into
 * the shared "spWords" preferences, committed before DetailRutinasActivity is started. The menu
 * offers sharing and two view intents, the up arrow finishes the screen, and the banner follows
 * the activity's resume, pause and destroy calls.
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

/**
 * Lint's NewApi check is switched off for every member of this class.
 */
@SuppressLint("NewApi")
public class R4Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Used only in setUpBottomBanner to mark one device as a test device for ad requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Toolbar mToolBar;

    private Context mContext;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * Backed by the "spWords" file that the other day screens also write, so the most recent tap
     * in any of them wins.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Shared by reference with the adapter; prepareWordsList appends to it once and nothing
     * removes entries.
     */
    private List<Word> wordsList;

    TextView t_level,t_nEjercicios;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // "7" is typed in by hand and matches the seven rows added in prepareWordsList; adding or
        // removing a row needs this text changed too.
        t_nEjercicios.setText("7");
        ImageView backdrop = findViewById(R.id.image);
        backdrop.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Called before the toolbar and list exist, so the ad request goes out first.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns the toolbar, which the next two lines rely
        // on.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia5);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList=new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // Built with the application context and the empty list that prepareWordsList fills later.
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator( new DefaultItemAnimator());

        // One span per row, so the exercises stack vertically.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // No notify call follows, so the rows show only if the adapter reads this same list when
        // it is first laid out after onCreate.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View v, int position) {
        // position indexes wordsList with no bounds check. For example, position 4 is bosu_37 with
        // amount "12" and series "2", while positions 0 and 2 are both bosu_58 with 10 and 12
        // reps.
        Word word=wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Each tap opens a fresh editor; its keys overwrite those stored by any earlier tap.
        mEditor = mSharedPreferences.edit();

        // The detail screen reads the selected exercise from these preferences
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Synchronous write whose result is not checked, placed before startActivity so the values
        // are stored when the detail screen opens.
        mEditor.commit();

        // No extras are attached; the detail screen gets its data only through the preferences
        // above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Adds the seven exercises in the order they are listed. Each entry repeats its string
     * resource, uses the gif named after it, and gives the reps and series hints with text
     * amounts. Series are "3" except for bosu_37 and bosu_3 with "2"; bosu_58 appears twice, first
     * with 10 reps and then 12, as two separate rows.
     */
    private void prepareWordsList() {
        Word word = new Word("14OoL5-JxrE",
                R.string.bosu_58,
                R.string.bosu_58,
                "bosu_58.gif",
                R.string.hint_reps,
                "10",
                R.string.hint_series,
                "3");
        wordsList.add(word);

        word = new Word("cIzemHlgp4c",
                R.string.bosu_48,
                R.string.bosu_48,
                "bosu_48.gif",
                R.string.hint_reps,
                "10",
                R.string.hint_series,
                "3");
        wordsList.add(word);

        word = new Word("14OoL5-JxrE",
                R.string.bosu_58,
                R.string.bosu_58,
                "bosu_58.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "3");
        wordsList.add(word);

        word = new Word("9vFA-ccbvrA",
                R.string.bosu_32,
                R.string.bosu_32,
                "bosu_32.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "3");
        wordsList.add(word);

        word = new Word("i40lj_9QeJ0",
                R.string.bosu_37,
                R.string.bosu_37,
                "bosu_37.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("QIMWmt8okAg",
                R.string.bosu_3,
                R.string.bosu_3,
                "bosu_3.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("bUDYt_J4498",
                R.string.bosu_42,
                R.string.bosu_42,
                "bosu_42.gif",
                R.string.hint_reps,
                "18",
                R.string.hint_series,
                "3");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The menu only appears because true is returned.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share and home branches return early; a tap on either view item starts its
        // intent and then still reaches the home check and the superclass call.
        int id = item.getItemId();

        if (id == R.id.action_share) {

            // Sends plain text through a chooser, so no default target app is remembered.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(intent);
        }

        if(id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);
        }

        // Triggered by the up arrow; finish pops this screen and shows the previous one.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One ad request marking DEVICE_ID as a test device is built and loaded; the listener set
     * after it has two empty callbacks.
     */
    private void setUpBottomBanner() {
        // Request for Adds
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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
        // Guarded for a missing banner view; resume here and pause in onPause tie ad activity to
        // this screen being visible.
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
        // Destroys the banner after the superclass has torn down the activity; it must not be
        // touched afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
