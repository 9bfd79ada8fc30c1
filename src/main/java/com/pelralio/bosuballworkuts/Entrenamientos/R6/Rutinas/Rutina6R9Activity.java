/*
 * Shows one fixed workout as a single-column list of exercises, with a bottom ad banner and a menu
 * for sharing and store pages. onCreate sets up the views, the toolbar and an AdapterRutina that
 * holds wordsList by reference. It then fills that same list with six Word entries, so these are
 * the rows the adapter binds. A tap comes back through itemClicked, which copies the tapped Word
 * into the "spWords" preferences before opening DetailRutinasActivity. The banner is paused,
 * resumed and destroyed along with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R6.Rutinas;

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
public class Rutina6R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;

    /**
     * Test-device id added to the single ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "94ED9667D91F4BD78A5091877B01FA1E";

    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * The same list object the adapter reads, so a position passed to itemClicked indexes directly
     * into it.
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
        t_level.setText(R.string.minutos_25);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is a literal, not read from the list; it matches the six Word entries added
        // in prepareWordsList and has to be changed by hand if that list changes.
        t_nEjercicios.setText("6");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Called after setSupportActionBar, so the bar returned is the layout's toolbar; the up
        // arrow enabled here comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // Private preferences file that itemClicked writes the tapped exercise into.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);

        // The adapter keeps this exact list and casts it to ArrayList in its constructor, so
        // wordsList must stay an ArrayList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Each AdapterRutina keeps its own listener, so this screen receives its adapter's clicks.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of one makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled while still inside onCreate, before the first layout pass, which is
        // when the adapter first counts its items and so sees all six rows.
        prepareWordsList();
    }

    /**
     * Reads the Word at the tapped position and writes its eight fields under fixed keys into
     * spWords, replacing the values from any earlier tap. Only after that does it start the detail
     * screen.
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
        // commit writes synchronously, unlike apply, so the values are stored before the next
        // activity is started.
        mEditor.commit();

        // The intent carries no extras; the tapped exercise's data is passed only through the
        // spWords preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Builds the routine's exercises in display order. Each Word repeats one string resource twice
     * and has a .gif file name plus reps and series hint resources paired with text values. Here
     * every exercise uses "20" reps over "2" series.
     */
    private void prepareWordsList() {

        Word word = new Word("b_GiB3x-hG0",
                R.string.bosu_14,
                R.string.bosu_14,
                "bosu_14.gif",
                R.string.hint_reps, "20",
                R.string.hint_series, "2");

        wordsList.add(word);

        word = new Word("i40lj_9QeJ0",
                R.string.bosu_37,
                R.string.bosu_37,
                "bosu_37.gif",
                R.string.hint_reps, "20",
                R.string.hint_series, "2");

        wordsList.add(word);

        word = new Word("bUDYt_J4498",
                R.string.bosu_42,
                R.string.bosu_42,
                "bosu_42.gif",
                R.string.hint_reps, "20",
                R.string.hint_series, "2");

        wordsList.add(word);

        word = new Word("LzzUqBlR7tw",
                R.string.bosu_45,
                R.string.bosu_45,
                "bosu_45.gif",
                R.string.hint_reps, "20",
                R.string.hint_series, "2");

        wordsList.add(word);

        word = new Word("6glODoed6z0",
                R.string.bosu_51,
                R.string.bosu_51,
                "bosu_51.gif",
                R.string.hint_reps, "20",
                R.string.hint_series, "2");

        wordsList.add(word);

        word = new Word("PmTucDdhwKQ",
                R.string.bosu_56,
                R.string.bosu_56,
                "bosu_56.gif",
                R.string.hint_reps, "20",
                R.string.hint_series, "2");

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

        // Share sends the app's store link as plain text through a system chooser and returns
        // true, so no other branch runs.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }

        // This branch and the next open a store page with ACTION_VIEW but have no return, so
        // control goes on to the super call at the end.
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

        // The up arrow enabled in onCreate arrives here. Finishing the activity returns to the
        // screen below it in the back stack.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and loads one banner request when the screen is created, with DEVICE_ID registered as
     * a test device.
     */
    private void setUpBottomBanner() {
        // AdMob serves test ads to the device listed here.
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

        // AdView.resume restarts the banner work that onPause paused.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing the banner while the activity is not in the foreground stops its ad activity.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // destroy releases the banner once the activity is gone. The view must not be used after
        // this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
