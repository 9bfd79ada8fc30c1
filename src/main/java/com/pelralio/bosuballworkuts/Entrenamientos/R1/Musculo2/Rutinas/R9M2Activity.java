/*
 * Shows a fixed routine of seven exercises in a single-column list, with a bottom ad banner and an
 * action bar offering share, store links and back navigation. onCreate wires the views, attaches
 * the adapter to the empty wordsList and then fills that list through prepareWordsList. When a row
 * is tapped, itemClicked copies that Word's fields into the "spWords" preferences under fixed keys
 * and opens DetailRutinasActivity, passing nothing in the Intent itself. The banner is resumed,
 * paused and destroyed along with the activity.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo2.Rutinas;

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
public class R9M2Activity extends AppCompatActivity
        implements AdapterRutina.ClickListener {

    /**
     * Registered as a test device on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    /**
     * Preferences file "spWords", used as the hand-off store for the selected exercise.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * itemClicked indexes this list with the position the adapter reports, so its order is the
     * order of the rows.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    private Toolbar mToolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_2);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal exercise count; it has to be kept equal to the number of entries added in
        // prepareWordsList, which is seven.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_2);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // Setting ActionBar
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so that
        // call must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        // The adapter receives wordsList while it is still empty; prepareWordsList adds the items
        // later, after setAdapter, and no notify method is called.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View v, int position) {

        // The position comes from the adapter; any index outside the seven entries would make get
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites the same eight keys, so only the most recently tapped exercise is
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
        // commit blocks until the write finishes, so the values are stored before the detail
        // screen is started.
        mEditor.commit();

        // The Intent carries no extras; the chosen exercise reaches the detail screen only through
        // the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList() {

        // The seven exercises are listed in display order, each with the same "15-12" and "2"
        // values; only the first passes an empty string as its first argument.
        Word word = new Word("", R.string.bosu_20, R.string.bosu_20, "bosu_20.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.bosu_6, "bosu_6.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.bosu_2, "bosu_2.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.bosu_10, "bosu_10.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.bosu_34, "bosu_34.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.bosu_18, "bosu_18.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.bosu_16, "bosu_16.gif", R.string.hint_reps, "15-12", R.string.hint_series, "2");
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
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Plain-text share through a system chooser so the user picks the target app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;

        }
        // This branch and the next do not return true, so after starting the view Intent they fall
        // through to the later checks and finally to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps){
            Intent j = new Intent(Intent.ACTION_VIEW);
            j.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(j);
        }


        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to the previous one.
        if(item.getItemId()==android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //banner

    private void setUpBottomBanner() {
        // The request is built and loading starts before the listener is set; both callbacks are
        // empty, so load and close events change nothing.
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

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed and paused together with the activity so its work follows the
        // screen's visibility.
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

        // destroy releases the banner when the activity is torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
