/*
 * Shows one workout routine as a single-column list of sixteen exercise entries, with a heading,
 * an image, a toolbar and a banner ad at the bottom. onCreate builds the views, attaches an
 * AdapterRutina to the list held in wordsList, and only then fills that list through
 * prepareWordsList. A tap on an entry comes back through itemClicked, which copies that entry's
 * fields into the "spWords" preferences file and then opens DetailRutinasActivity. The options
 * menu offers sharing, two store pages and back navigation, while the lifecycle callbacks pause,
 * resume and destroy the banner along with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo4.Rutinas;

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
public class R10M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener{


    private Context mContext;

    private Toolbar mToolBar;

    /**
     * Holds the routine's entries in display order; the adapter is given this same list object, so
     * the position passed to itemClicked indexes straight into it.
     */
    private List<Word> wordsList;
    /**
     * Preferences file used to hand the tapped exercise over to the detail screen; a fresh editor
     * is taken from it on every click.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;

    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;

    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Passed to addTestDevice in setUpBottomBanner so that the ad request treats the matching
     * device as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count shown to the user; it matches the sixteen entries added in
        // prepareWordsList and must be changed by hand whenever entries are added or removed.
        t_nEjercicios.setText("16");

        ImageView fotoView = findViewById(R.id.image);

        fotoView.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The ad request is sent as soon as the banner view is found, before the toolbar and the
        // list are set up.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar must run first or there is no action bar to enable the up arrow on;
        // clicks on that arrow arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        // MODE_PRIVATE limits the file to this app, and the file name is the only link between
        // this screen and the data it writes for the next one.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Declares that the RecyclerView's own size does not depend on its content, so it need not
        // re-measure itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the entries out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills wordsList after the adapter has been attached; because the list object is shared,
        // these are the entries the adapter was built with.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used without a range check, so it must fall within 0 to wordsList.size()
        // - 1; with sixteen entries, a tap on the last row gives position 15.
        Word aWord = wordsList.get(position);

        int titulo = aWord.getTitulo();
        int cantidad = aWord.getCantidad();
        int series = aWord.getSeries();
        String cantidad_a = aWord.getCantidad_a();
        String series_a = aWord.getSeries_a();
        String gif = aWord.getGif();
        String video = aWord.getVideo();
        int texto = aWord.getTexto();



        // Every click overwrites the same eight keys, so only the most recently tapped exercise is
        // kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously before returning, so the values are already stored when
        // the detail activity is launched on the next line.
        mEditor.commit();

        // The Intent carries no extras; the exercise data travels only through the preferences
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Builds the routine's entries in display order. Each Word gets a video id, the same string
     * resource twice, a gif file name that follows that resource's name, and two hint resources,
     * each paired with a text value; every entry here uses "15" and "1".
     */
    private void prepareWordsList() {
        Word word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.bosu_41, "bosu_41.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.bosu_42, "bosu_42.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.bosu_43, "bosu_43.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.bosu_4, "bosu_4.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.bosu_5, "bosu_5.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.bosu_6, "bosu_6.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.bosu_12, "bosu_12.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Sf9LqTqC9Sw", R.string.bosu_13, R.string.bosu_13, "bosu_13.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.bosu_14, "bosu_14.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.bosu_15, "bosu_15.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.bosu_16, "bosu_16.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

         word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.bosu_20, "bosu_20.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("adkICxytM8U", R.string.bosu_24, R.string.bosu_24, "bosu_24.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.bosu_25, "bosu_25.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("w545WUyUQbg", R.string.bosu_26, R.string.bosu_26, "bosu_26.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.bosu_27, "bosu_27.gif", R.string.hint_reps, "15",  R.string.hint_series, "1");
        wordsList.add(word);
    }

    /**
     * Menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share, which supplies the share, store and other-apps items handled in
        // onOptionsItemSelected; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Builds a plain-text ACTION_SEND carrying the app's store link and wraps it in a
            // chooser, so the user picks the target app each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens a store page through ACTION_VIEW; this branch has no return, so the checks below
        // still run and the call ends at super.onOptionsItemSelected.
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

        // The up arrow enabled in onCreate lands here, and finish() closes this screen and returns
        // to the one beneath it.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);

    }

    private void setUpBottomBanner() {
        // One request is built for each onCreate, and it loads into the banner right away.
        final AdRequest req = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)       //for testing
                .build();
        mBottomBanner.loadAd(req);

        // Both callbacks are empty, so loading or closing an ad has no effect on the rest of the
        // screen.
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
        // Lets the banner resume its ad work only while the activity is in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.resume();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner's ad work while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources once the activity is finished with it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
