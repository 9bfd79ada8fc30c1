/*
 * Shows one day's exercises as a single-column list under a header, with a bottom banner ad and a
 * toolbar menu for sharing and opening store pages. onCreate inflates the layout, fills the
 * header, starts the ad, installs the toolbar, attaches AdapterRutina to wordsList and only then
 * fills that list with seven Words. When the adapter reports a tap, itemClicked copies the tapped
 * Word's fields into the private spWords preferences file and opens DetailRutinasActivity, so that
 * file carries the selection between the two screens. The lifecycle overrides keep the AdView in
 * step with the activity.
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
public class R1Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Handed to AdRequest.Builder.addTestDevice, so the device it identifies is served test ads
     * rather than live ones; other devices are unaffected.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * SharedPreference instance and Editor.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Backing list for the adapter; its index order is both the on-screen order and the position
     * that itemClicked receives.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private AdView mBottomBanner;

    private Context mContext;
    TextView t_nEjercicios;
    TextView t_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal count shown in the header; it matches the seven entries added by
        // prepareWordsList but is not derived from the list, so it has to be edited by hand when
        // the list changes.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar has to run first; without it getSupportActionBar may return null and
        // the next two calls would throw.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        // The adapter receives the same list object that prepareWordsList fills at the end of
        // onCreate, and is built with the application context rather than this activity.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached but still inside onCreate, before the first layout
        // pass, so all seven rows are present when the list is first drawn even though no change
        // notification is sent.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly; with seven entries the valid range is 0 to 6, and
        // anything outside it makes ArrayList.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Hand the selected exercise to the detail screen through shared preferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next screen is started;
        // each tap overwrites the same eight keys, so only the latest selection survives.
        mEditor.commit();

        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Entries are added in display order; each Word gets an identifier string, the same string
     * resource twice, a gif file name, then two label-resource and value-string pairs. The same
     * exercise can appear twice (bosu_34 sits at positions 2 and 5 with identical values), so rows
     * are told apart only by position.
     */
    private void prepareWordsList()
    {

        Word word = new Word("in_AcFGTsI4", R.string.bosu_18,
                R.string.bosu_18, "bosu_18.gif", R.string.hint_reps, "20",
                R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("9DD8uwoHBtI", R.string.bosu_2,
                R.string.bosu_2, "bosu_2.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("mSwGtGN_76w", R.string.bosu_34,
                R.string.bosu_34, "bosu_34.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("LzzUqBlR7tw", R.string.bosu_45,
                R.string.bosu_45, "bosu_45.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("e0bbEoUb2R0", R.string.bosu_54,
                R.string.bosu_54, "bosu_54.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("mSwGtGN_76w", R.string.bosu_34,
                R.string.bosu_34, "bosu_34.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("bUDYt_J4498", R.string.bosu_42,
                R.string.bosu_42, "bosu_42.gif", R.string.hint_reps, "15",
                R.string.hint_reps, "30 Min");
        wordsList.add(word6);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app
            // each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {

            Intent intent3 = new Intent(Intent.ACTION_VIEW);
            intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id" +
                    "=com.pelralio.bosuballworkutspro"));
            startActivity(intent3);

        }

        if (id == R.id.otrasapps) {

            Intent developerIntent = new Intent(Intent.ACTION_VIEW);
            developerIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(developerIntent);

        }

        // This is the Up arrow enabled in onCreate; finishing closes this screen and returns to
        // the one that launched it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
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
        // Forwarding resume, pause and destroy to the AdView keeps its loading and refresh in step
        // with the activity, as the Mobile Ads library expects.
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
        // Releases the banner's resources once the activity is gone; the view must not be used
        // afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
