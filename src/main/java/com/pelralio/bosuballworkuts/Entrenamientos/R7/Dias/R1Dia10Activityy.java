/*
 * Shows one day of a workout plan as a single-column list of six exercises, with a bottom ad
 * banner and a menu for sharing and store pages. onCreate sets up the views and the toolbar, gives
 * an AdapterRutina the same wordsList object it then fills in prepareWordsList, and registers this
 * activity for taps. itemClicked stores the tapped Word's fields in the "spWords" preferences and
 * then starts DetailRutinasActivity. The banner's pause, resume and destroy follow the activity
 * lifecycle.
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
public class R1Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;

    /**
     * Test-device id added to the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "94ED9667D91F4BD78A5091877B01FA1E";
    
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Shared by reference with the adapter, so the position passed to itemClicked indexes into
     * this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        // Here t_level shows the routine's name string from resources.
        t_level.setText(R.string.rutina7);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A literal count that has to be kept equal to the six Word entries added in
        // prepareWordsList; nothing derives it from the list.
        t_nEjercicios.setText("6");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works because setSupportActionBar has just made the toolbar the action bar; the up arrow
        // comes back as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        // Private preferences file that itemClicked overwrites on each tap.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter casts this list to ArrayList in its constructor, so it must stay an
        // ArrayList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // The adapter's own listener, so its clicks come to this screen.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filling the list before onCreate returns, and so before the first layout, lets the
        // adapter count all six rows on its first pass.
        prepareWordsList();
    }

    /**
     * Looks up the tapped Word by position, writes its fields under fixed keys into spWords, and
     * then opens the detail screen.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word mData = wordsList.get(position);

        int titulo = mData.getTitulo();
        int cantidad = mData.getCantidad();
        int series = mData.getSeries();
        String cantidad_a = mData.getCantidad_a();
        String series_a = mData.getSeries_a();
        String gif = mData.getGif();
        String video = mData.getVideo();
        int texto = mData.getTexto();
        
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad",  cantidad);
        mEditor.putInt("series",  series);
        mEditor.putString("cantidad_a",  cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video",  video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the stored exercise is in place before the next activity
        // starts; apply would write in the background.
        mEditor.commit();

        // No extras are put on the intent; the exercise reaches the next screen only through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Adds the day's exercises in display order. Reps are given as text, so a value such as
     * "12-10-10" is shown exactly as written, while the series count here is "4".
     */
    private void prepareWordsList() {

        Word word = new Word("LzzUqBlR7tw",
                                R.string.bosu_45,
                                R.string.bosu_45,
                                "bosu_45.gif",
                                R.string.hint_reps,"12-10-10" , 
                                R.string.hint_series, "4");
        
        wordsList.add(word);


        word = new Word("",
                R.string.bosu_58,
                R.string.bosu_58,
                "bosu_58.gif",
                R.string.hint_reps, "12-10-10",
                R.string.hint_series, "4");

        wordsList.add(word);


        word = new Word("MvW6vScCq8k",
                R.string.bosu_61,
                R.string.bosu_61,
                "bosu_61.gif",
                R.string.hint_reps, "12-10-10",
                R.string.hint_series, "4");

        wordsList.add(word);


        word = new Word("2_nIrlEWNxA",
                R.string.bosu_52,
                R.string.bosu_52,
                "bosu_52.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "4");

        wordsList.add(word);


        word = new Word("gO6P1Hv2d3c",
                R.string.bosu_50,
                R.string.bosu_50,
                "bosu_50.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "4");

        wordsList.add(word);


        word = new Word("KEaq9N8lYr8",
                R.string.bosu_41,
                R.string.bosu_41,
                "bosu_41.gif",
                R.string.hint_reps, "15",
                R.string.hint_reps, "30 Min");

        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the app's store link as plain text through a chooser and returns true, so no later
        // branch runs.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }

        // Opens a store page with ACTION_VIEW. This branch and the next have no return, so control
        // reaches the super call at the end.
        if (id == R.id.action_versiongold) {

            Intent proIntent = new Intent(Intent.ACTION_VIEW);
            proIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(proIntent);
        }
        if (id == R.id.otrasapps) {

            Intent otrasIntent = new Intent(Intent.ACTION_VIEW);
            otrasIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(otrasIntent);
        }

        // The up arrow set up in onCreate lands here, and finishing returns to the previous screen
        // in the back stack.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one banner request when the screen is created, with DEVICE_ID registered as a test
     * device.
     */
    private void setUpBottomBanner() {
        // Test ads go to the listed device.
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

        // Resumes the banner work that onPause paused.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses the banner while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner after the activity is destroyed; it must not be used afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    
    
}
