/*
 * Builds a training-day screen with a header, an exercise list, a share/links menu and a bottom ad
 * banner. Six entries are added to the list after the adapter is attached. A tap writes the chosen
 * entry's fields to the "spWords" shared preferences file and starts the detail screen with an
 * intent that has no extras, so that file carries all the data across. The ad banner is started in
 * onCreate and then paused, resumed and destroyed together with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R7.Dias;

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
public class R1Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to the ad request builder as a test device id and used nowhere else in this class.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    /**
     * Shared with any other screen that opens "spWords", and both read and write the same key
     * names.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    //SHARED PREFERENCES
    private static final String SHARED_PREF_NAME = "spWords";


    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed literal that matches the six add calls in prepareWordsList only because both are
        // written by hand.
        t_nEjercicios.setText("6");


        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_7);

        // The banner view has to be found before setUpBottomBanner calls loadAd on it.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference because setSupportActionBar on the line before installed the toolbar
        // as the action bar. The up arrow turns into the android.R.id.home item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        //RECYCLER VIEW
        mSharedPreferences=getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is still empty here, and prepareWordsList fills this same instance afterwards,
        // so adapter positions equal list indexes.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, each entry takes the full width.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 5, and any other value would throw IndexOutOfBoundsException
        // from get.
        Word word = wordsList.get(position);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();



        // A fresh editor per click, and its eight puts replace whatever values an earlier
        // selection stored under the same keys.
        mEditor =mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);

        // Unlike apply, commit blocks until the write finishes, so the detail activity started
        // next finds the new values.
        mEditor.commit();
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }



    /**
     * The amount strings are free text, not numbers. Ranges such as "12-10-10" and a duration such
     * as "2 Min" are stored and handed on exactly as written, so nothing here parses them.
     */
    private void prepareWordsList() {
        Word uno = new Word("09T3wsLp_1s",R.string.bosu_46,R.string.bosu_46,"bosu_46.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(uno);
        Word dos = new Word("wlDu9uuScaU",R.string.bosu_43,R.string.bosu_43,"bosu_43.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(dos);
        Word tres= new Word("u8uXMCe-sLA",R.string.bosu_4,R.string.bosu_4,"bosu_4.gif",R.string.hint_reps,"15-12-10",R.string.hint_series,"4");
        wordsList.add(tres);
        Word cuatro= new Word("6glODoed6z0",R.string.bosu_51,R.string.bosu_51,"bosu_51.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(cuatro);
        Word cinco= new Word("CCfzn0lTlLo",R.string.bosu_35,R.string.bosu_35,"bosu_35.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(cinco);
        Word seis= new Word("9vFA-ccbvrA",R.string.bosu_32,R.string.bosu_32,"bosu_32.gif",R.string.hint_reps,"2 Min",R.string.hint_series,"4");
        wordsList.add(seis);

    }


    //TOOLBAR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true displays the menu that was just inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Shares a plain-text store address through a chooser titled "Share with" and returns true
        // so no other branch runs.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // Opens a store page but falls through without returning, like the next branch, reaching
        // the superclass call at the end.
        if (id == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(myIntent);
        }

        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(myIntent);
        }

        // Handles the up arrow by finishing the activity after logging the tap.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    private  void setUpBottomBanner() {
        // The test-device flag is set on the request before the banner loads it. The listener's
        // overrides do nothing.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {

            public void onAdLoaded() {
            }

            public void onAdClosed() {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The null checks in the three lifecycle methods skip the forward whenever no banner view
        // was found.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner while the activity is hidden stops its work until onResume.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroying the banner here frees it at the end of the activity.
            mBottomBanner.destroy();
        }
    }

}
