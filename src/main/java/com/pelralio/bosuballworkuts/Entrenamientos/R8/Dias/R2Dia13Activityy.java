/*
 * Shows one day of a workout routine as a single-column list of eight exercises, with a banner ad
 * along the bottom and a toolbar menu for sharing and opening store pages. onCreate sets the
 * header texts and image, requests the ad, sets up the toolbar, connects the RecyclerView and
 * adapter with this activity as listener, and fills the exercise list last. A tap stores the
 * chosen exercise's fields in a shared preferences file, then opens the detail screen, which picks
 * them up from that file. The banner's pause, resume and destroy follow the activity's own
 * lifecycle.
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
public class R2Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Views
     */
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    /**
     * Header text views given the routine name and exercise count in onCreate.
     */
    TextView t_level, t_nEjercicios;
    /**
     * DataModel
     */
    private List<Word> wordsList;
    /**
     * File read by the detail screen; taps keep overwriting the same keys, so it reflects only the
     * latest selection.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained afresh on every tap and committed before leaving this screen.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Backed by wordsList; the row position it reports indexes that list directly, so the two must
     * stay in the same order.
     */
    AdapterRutina mRecyclerAdapter;
    //Lista de Test Devices testId:
//Para que la IU asigne anuncios de muestra para un dispositivo concreto
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Set in onCreate; onResume, onPause and onDestroy forward to it.
     */
    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Matches the eight Word entries added in prepareWordsList; this count is not computed, so
        // keep it in step by hand.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Needs only the banner view found just above, so the ad request starts before the toolbar
        // and list exist.
        setUpBottomBanner();
        /**
         * mToolBar
         */
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Non-null because setSupportActionBar has just installed the toolbar; the up arrow
        // enabled here reports android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        // This name must match the file the detail screen reads, or it
        // will see none of the selection.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        // Declares that the RecyclerView's own size is independent of how many items the adapter
        // holds.
        mRecyclerView.setHasFixedSize(true);

        // Makes itemClicked receive row taps.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span gives one vertical column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Still inside onCreate, so all eight entries are present before the screen is first
        // drawn.
        prepareWordsList();
    }

    /**
     * The adapter passes the row position, used as a direct index into wordsList; with eight
     * entries, any position outside 0 to 7 makes get throw IndexOutOfBoundsException.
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


        // Synchronous commit finishes before the detail screen starts, so it sees this exercise
        // and not the previous one; the returned boolean is not checked.
        mEditor.commit();

        // Carries no extras; the committed preferences are the detail screen's only input from
        // here.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);



    }

    /**
     * Adds this day's exercises in the order they appear on screen, so index 0 is the top row. An
     * exercise may appear in other days too; each Word holds string resource ids plus text fields
     * such as the gif name and the rep and series strings, which itemClicked copies out unchanged.
     */
    private void prepareWordsList() {
        Word word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58,  "bosu_58.gif", R.string.hint_reps,  "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.bosu_31,  "bosu_31.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.bosu_1,  "bosu_1.gif", R.string.hint_reps,  "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.bosu_19,  "bosu_19.gif", R.string.hint_reps,  "25", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.bosu_57,  "bosu_57.gif", R.string.hint_reps,  "30", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34,  "bosu_34.gif", R.string.hint_reps,  "18", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.bosu_36,  "bosu_36.gif", R.string.hint_reps,  "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("", R.string.bosu_39, R.string.bosu_39,  "bosu_39.gif", R.string.hint_reps,  "20", R.string.hint_series, "4");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share and home consume the event by returning true; the two store-page items start a view
     * intent and then fall through to the superclass, as do unmatched ids.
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
            // Wraps the send intent so the user chooses a target app on every share.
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
        // The up arrow finishes this activity, returning to the screen that started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * Builds a request with the listed test device flagged, starts loading it into the banner,
     * then installs a listener that ignores load and close events.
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
        // Skips the call if the banner field was never assigned.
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
