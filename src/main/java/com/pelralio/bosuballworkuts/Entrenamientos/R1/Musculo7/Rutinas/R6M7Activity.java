/*
 * Shows one fixed workout routine as a single-column list of 15 exercises, along with a header
 * image, a level label, an exercise count, a toolbar menu and a bottom ad banner. onCreate binds
 * the views and starts the banner request. It then builds the adapter on an empty list and fills
 * that list with prepareWordsList. Tapping a row runs itemClicked, which copies that exercise's
 * fields into the "spWords" preferences file and then opens DetailRutinasActivity. The options
 * menu can share a store link, open two store pages or close the screen, and the lifecycle
 * callbacks pass pause, resume and destroy on to the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo7.Rutinas;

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
public class R6M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Context mContext;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Opened once in onCreate, so it must be set before any row can be tapped; mEditor is replaced
     * with a new editor on every tap in itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list for the adapter; its index order is the row position that itemClicked receives.
     */
    private List<Word> wordsList;
    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Passed to addTestDevice in every request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is hard-coded and not read from the list; prepareWordsList adds 15 entries, so
        // the two must be changed together.
        t_nEjercicios.setText("15");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_2);

        // The banner must be looked up before setUpBottomBanner, because that method calls loadAd
        // on it with no null check.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Relies on setSupportActionBar having just installed the layout's toolbar; the Up arrow
        // enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // Private preferences file that itemClicked writes the tapped exercise into.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the still-empty wordsList object; prepareWordsList fills that same
        // object as the last step of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places every item in one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // The position indexes wordsList directly, which holds because the adapter was built on
        // this same list; for example, tapping the third row gives position 2, the third entry
        // added in prepareWordsList.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo(); // Obtengo el titulo clickeado

        int cantidad = word.getCantidad(); // Obtengo la cantidad clickeada
        int series = word.getSeries(); // Obtengo las series clickeada

        String cantidad_a = word.getCantidad_a(); // Obtengo la cantidad clickeada
        String series_a = word.getSeries_a(); // Obtengo las series clickeada

        String gif = word.getGif(); // Obtengo el valor del .gif clickeado
        String video = word.getVideo(); // Obtengo el valor del video_id clickeado
        int texto = word.getTexto(); // Obtengo el valor del texto clickeado
        // The same eight keys are overwritten on every tap, so they only ever hold the most
        // recently tapped exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo); // Elijo el valor de la clave

        mEditor.putInt("cantidad", cantidad); // Elijo el valor de la clave
        mEditor.putInt("series", series); // Elijo el valor de la clave

        mEditor.putString("cantidad_a", cantidad_a); // Elijo el valor de la clave
        mEditor.putString("series_a", series_a); // Elijo el valor de la clave

        mEditor.putString("gif", gif); // Elijo el valor de la clave
        mEditor.putString("video", video); // Elijo el valor de la clave
        mEditor.putInt("texto", texto); // Elijo el valor de la clave
        // commit writes synchronously before startActivity runs, so the values are already stored
        // when the next screen launches.
        mEditor.commit(); // Guardar las claves

        // No extras are attached, so the selection travels only through the preferences written
        // above.
        Intent detailIntent = new Intent(this.getApplication(), DetailRutinasActivity.class);
        startActivity(detailIntent);
    }

    /**
     * Appends exercises in display order; each entry repeats its string resource in two arguments,
     * uses a gif name that matches that resource, and pairs the reps hint with "15" and the series
     * hint with "1".
     */
    private void prepareWordsList(){
        Word word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.bosu_18, "bosu_18.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.bosu_28, "bosu_28.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.bosu_29, "bosu_29.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Sf9LqTqC9Sw", R.string.bosu_13, R.string.bosu_13, "bosu_13.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.bosu_17, "bosu_17.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.bosu_32, "bosu_32.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.bosu_33, "bosu_33.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34, "bosu_34.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.bosu_35, "bosu_35.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.bosu_2, "bosu_2.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.bosu_3, "bosu_3.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.bosu_21, "bosu_21.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("4An8CpQb92k", R.string.bosu_22, R.string.bosu_22, "bosu_22.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.bosu_23, "bosu_23.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.bosu_28, "bosu_28.gif",
                R.string.hint_reps,"15",
                R.string.hint_series, "1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflar el menu; esto agrega items al action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Manejar el click en los items de la barra de acción.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share)
        {
            // A plain-text send intent wrapped in a chooser, so the user picks the target app;
            // this branch returns true and skips the checks after it.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next one do not return, so after the intent starts, control falls
        // through to the home check, which does not match, and ends in the super call.
        if (id == R.id.action_versiongold)
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps)
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(browserIntent);
        }

        // Manejo el click en el boton Home/Up
        if( item.getItemId()==android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            // finish closes this screen and returns to whichever activity lies beneath it on the
            // back stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Añadir AdMob Banner
    private void setUpBottomBanner() {
        // The request is built and loaded first, and the listener is attached afterwards; both
        // listener overrides are empty, so load and close events have no effect here.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // The null check skips the call when the layout held no banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Passes the activity's pause on to the banner, mirroring the resume call in onResume.
            mBottomBanner.pause();
        }
    }
    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner once the activity itself is torn down.
            mBottomBanner.destroy();
        }
    }
}
