/*
 * Shows one day of a workout routine as a single-column RecyclerView of eight exercises, with a
 * header text, image, toolbar and AdMob banner. onCreate binds the views, requests the banner ad,
 * attaches AdapterRutina to wordsList and then fills the list with fixed Word entries. When a row
 * is tapped, itemClicked stores that Word's values under fixed keys in the "spWords"
 * SharedPreferences and opens DetailRutinasActivity. Menu items share the app, open store pages or
 * go back, and the lifecycle methods keep the banner paused, resumed and destroyed along with the
 * activity.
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
public class R4Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used by setUpBottomBanner's addTestDevice call, so the device with this ID receives test
     * ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level;
    TextView t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on every call to itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Day's exercises in display order; adapter positions map straight to indexes in this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which otherwise return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Definimos level
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // "8" is fixed text matching the eight entries prepareWordsList adds; it does not follow
        // the list size automatically.
        t_nEjercicios.setText("8");

        //Definimos la imagen del level
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);

        //Google AdMob
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Placed after mBottomBanner is found, because setup calls loadAd and setAdListener on it.
        setUpBottomBanner();
        //Definimos el toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Depends on the toolbar having been installed as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);

        // Opens the "spWords" file later written in itemClicked; MODE_PRIVATE limits access to
        // this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // Built while wordsList is empty; prepareWordsList fills the list at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), this.wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Routes row taps back to this activity's itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid shows one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries after setAdapter and with no notify call, still inside onCreate, before
        // the RecyclerView is first laid out.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position must be in 0..wordsList.size()-1 or get throws IndexOutOfBoundsException;
        // tapping the last row (position 7) reads bosu_39 with "20" and "4".
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        //SharedPreferences to pass the selected exercise to the detail screen
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad );
        mEditor.putInt("series", series );
        mEditor.putString("cantidad_a", cantidad_a );
        mEditor.putString("series_a", series_a );
        mEditor.putString("gif", gif );
        mEditor.putString("video", video );
        mEditor.putInt("texto", texto );
        // commit() blocks until the write is done, so the values are saved before startActivity
        // runs.
        mEditor.commit();
        // Nothing is put on this Intent as extras; the chosen exercise reaches the next screen
        // only through the preferences.
        Intent sendTipoEntrenamiento = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(sendTipoEntrenamiento);
    }

    private void prepareWordsList() {
        Word word;
        // A Word takes a video string, two string resources, a GIF file name and two resource/text
        // pairs; this one pairs hint_reps with "15" and hint_series with "3".
        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58, "bosu_58.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.bosu_31, "bosu_31.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.bosu_1, "bosu_1.gif",R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.bosu_19, "bosu_19.gif",R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.bosu_57, "bosu_57.gif",R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34, "bosu_34.gif",R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.bosu_36, "bosu_36.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        // The only entry in this list paired with "4" under hint_series; every other entry uses
        // "3".
        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.bosu_39, "bosu_39.gif",R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);


    }

    //The onCreateOptionsMenu() method inflates the menu and adds items to the action bar if it is present.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        MenuInflater mi = getMenuInflater();
        // menu_share provides the IDs tested in onOptionsItemSelected; returning true shows the
        // menu.
        mi.inflate(R.menu.menu_share, menu);
        return true;
    }
    //When a user chooses one of the actions or another item from the menu, the activity's onOptionsItemSelected() method is called
    // with the ID of the selected item as a parameter.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

         /*This menu is creating intent to Share something*/
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent (Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The store link is shared as plain text through a chooser dialog.
            shareIntent.putExtra (Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        /*This menu is creating intent to download Gold Version*/
        if (item.getItemId() == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            // No return here, so the method goes on through the later checks and finishes with
            // super.onOptionsItemSelected.
            startActivity(intent);

        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is opened by whichever app handles ACTION_VIEW for it.
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(intent);

        }

        // Handle action bar home / up button
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish() removes this activity, returning to the previous one in the back stack.
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {

        // The request marks the device with DEVICE_ID as a test device before loadAd uses it.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(R4Dia30Activityy.DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Added after loadAd; both callbacks only delegate to super, leaving the default
        // behaviour.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Passes resume to the AdView when the activity resumes; the null check skips it if
        // mBottomBanner was never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner together with the activity, guarded by the same null check.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the AdView when the activity is destroyed, after which it is not used again.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
