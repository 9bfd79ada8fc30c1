/*
 * Shows one day of a workout routine as a single-column list of six exercises, with a banner ad at
 * the bottom and a toolbar menu for sharing and opening store pages. onCreate fills the header,
 * starts the ad request, sets up the toolbar and the RecyclerView with this activity as its click
 * listener, and only then fills the exercise list. Tapping a row copies that exercise's fields
 * into a shared preferences file and opens the detail screen, which reads the selection from that
 * file rather than from the intent. The banner is paused, resumed and destroyed along with the
 * activity.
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
public class R2Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Views
     */
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    /**
     * Header labels, set once in onCreate to the routine name and the exercise count.
     */
    TextView t_level, t_nEjercicios;
    /**
     * DataModel
     */
    private List<Word> wordsList;
    /**
     * Preferences file shared with the detail screen; each tap overwrites the same keys, so it
     * holds only the most recent selection.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken for every tap and committed before the detail screen starts.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Built over wordsList; itemClicked uses the position the adapter reports as an index into
     * wordsList, so the rows and the list must stay in the same order.
     */
    AdapterRutina mRecyclerAdapter;
    //Lista de Test Devices testId:
//Para que la IU asigne anuncios de muestra para un dispositivo concreto
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Bound in onCreate; the lifecycle methods below pass pause, resume and destroy on to it.
     */
    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hand-written count that matches the six entries added in prepareWordsList; change both
        // together.
        t_nEjercicios.setText("6");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Ad loading starts before the toolbar and list are built, since it needs only the banner
        // view found just above.
        setUpBottomBanner();
        /**
         * mToolBar
         */
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar; the up arrow reports android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        // The detail screen reads this file, so the name must stay the
        // same on every day screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        // Declares that the RecyclerView's own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        // Registers this activity so that row taps arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, so the list is filled before the screen is first drawn.
        prepareWordsList();
    }

    /**
     * Called by the adapter with the tapped row's position; get throws IndexOutOfBoundsException
     * for any position outside 0 to 5 on this six-item day.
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


        // commit writes synchronously before startActivity, so the detail screen finds this
        // exercise rather than an earlier one; its boolean result is ignored.
        mEditor.commit();

        // No extras are attached; the preferences written above are the only data passed to the
        // detail screen.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);



    }

    /**
     * Builds this day's fixed exercises in display order, so position 0 is the first entry. Each
     * Word bundles string resource ids with text values such as the gif file name and the rep and
     * series strings, which itemClicked later copies out unchanged.
     */
    private void prepareWordsList() {
        Word word = new Word("LzzUqBlR7tw", R.string.bosu_45, R.string.bosu_45,  "bosu_45.gif", R.string.hint_reps,  "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("", R.string.bosu_58, R.string.bosu_58,  "bosu_58.gif", R.string.hint_reps,  "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.bosu_61,  "bosu_61.gif", R.string.hint_reps,  "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.bosu_52,  "bosu_52.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.bosu_50,  "bosu_50.gif", R.string.hint_reps,  "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.bosu_41,  "bosu_41.gif", R.string.hint_reps,  "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share and home return true to consume the event; the two store-page items start their view
     * intent and then also reach the superclass call, as does any other id.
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
            // The chooser asks the user which app to share with each time.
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
        // The toolbar's up arrow closes this screen with finish, returning to whatever screen
        // started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * Builds an ad request that flags the listed test device, loads it into the banner, then
     * attaches a listener whose two callbacks do nothing.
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
        // The null check skips the call when the banner field was never assigned.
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
