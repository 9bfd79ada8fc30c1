/*
 * Shows one training day as a single-column list of exercise entries, under a header with a fixed
 * title, count and image, with a share/links menu and an ad banner at the bottom. onCreate binds
 * the views and creates the adapter over an empty list, then fills that same list with eight
 * entries. Tapping an entry copies its fields into the "spWords" shared preferences file and
 * starts the detail screen with an intent that carries no extras. The preferences file is
 * therefore the only data handed to that screen. The banner follows the activity's resume, pause
 * and destroy callbacks.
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
public class R1Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Used only in setUpBottomBanner, where it marks ad requests as coming from a registered test
     * device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    /**
     * Opened once in onCreate and reused on every click, while a new editor is taken from it on
     * each click.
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
        // A literal, not wordsList.size(), so it stays correct only while prepareWordsList keeps
        // adding exactly eight entries.
        t_nEjercicios.setText("8");

        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_7);

        // Must be looked up before setUpBottomBanner, which dereferences this field.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Not null here because setSupportActionBar has just installed the toolbar, and the up
        // arrow enabled here comes back to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        //RECYCLER VIEW
        mSharedPreferences=getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter holds the same list instance that prepareWordsList fills below, so positions
        // passed to itemClicked index straight into wordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter, and any value outside 0 to 7 would make get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();



        // Every click writes the same eight keys, so only the last tapped entry survives,
        // replacing values left by any earlier click in any screen that uses "spWords".
        mEditor =mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);

        // commit writes synchronously, so the values are stored before the detail activity starts
        // and reads them.
        mEditor.commit();
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }



    /**
     * The order of the add calls fixes each entry's position. bosu_5 is added twice, at positions
     * 1 and 6, with the same resource ids, video and gif. They differ only in their two strings,
     * "12" and "3" against "15" and "4", so the two taps store different strings and otherwise
     * identical values.
     */
    private void prepareWordsList() {
        Word uno = new Word("2sv9fqEAeCM",R.string.bosu_1,R.string.bosu_1,"bosu_1.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(uno);
        Word dos = new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(dos);
        Word tres= new Word("Wu0vnGHMt_s",R.string.bosu_6,R.string.bosu_6,"bosu_6.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(tres);
        Word cuatro= new Word("mSwGtGN_76w",R.string.bosu_34,R.string.bosu_34,"bosu_34.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(cuatro);
        Word cinco= new Word("iY__mKBY1Yc",R.string.bosu_36,R.string.bosu_36,"bosu_36.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(cinco);
        Word seis= new Word("i40lj_9QeJ0",R.string.bosu_37,R.string.bosu_37,"bosu_37.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(seis);
        Word siete= new Word("d29XOYvTxKg",R.string.bosu_5,R.string.bosu_5,"bosu_5.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(siete);
        Word ocho= new Word("G_fqkkfUjZY",R.string.bosu_30,R.string.bosu_30,"bosu_30.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(ocho);

    }


    //TOOLBAR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true keeps the inflated menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the app's store address as plain text through a system chooser, then returns true
        // to mark the item handled.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page with ACTION_VIEW but do not return. Execution
        // continues to the home check and then to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(myIntent);
        }

        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(myIntent);
        }

        // The toolbar's up arrow ends this activity, returning to the screen below it in the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    private  void setUpBottomBanner() {
        // The ad is requested as soon as the activity is created. Both listener callbacks are
        // empty, so load and close events change nothing here.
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
        // Forwarding resume lets the banner restart the work it stopped in onPause.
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
        // Releases the banner when the activity is torn down, and it is not used again after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
