/*
 * Shows a routine screen with the same four exercises, values and header as Rutina3R6Activity;
 * only the toolbar title differs. onCreate builds the header, requests the bottom banner, sets up
 * the toolbar, opens the "spWords" preferences and then fills wordsList. AdapterRutina reports row
 * taps to itemClicked. itemClicked stores the chosen Word's fields in those preferences and starts
 * DetailRutinasActivity. The lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R3.Rutinas;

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
public class Rutina3R7Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Context mContext;
    private Toolbar mToolBar;
    /**
     * The count written into t_nEjercicios is a literal; it is not computed from wordsList.
     */
    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The order in which entries are added decides both the display order and which Word a tapped
     * position maps to.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Added as a test device to every banner request; its value is used only in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must match the four entries added in prepareWordsList; nothing ties the two together.
        t_nEjercicios.setText("4");
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_3);

        //Initialize AdView
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Start downloading and display the ad in AdView
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Valid only after setSupportActionBar has installed mToolBar; enabling home-as-up makes
        // taps on the arrow arrive as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);


        // The same file name is used on the other routine screens, so values written here replace
        // whatever any of them stored last.
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // wordsList is still empty at this point and is filled by prepareWordsList at the end of
        // onCreate, before the first layout.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //  si cambia el  layout cuando se agregan o quitan items, pero si esta el tamaño fijo--
        mRecyclerView.setHasFixedSize(true);

        // This activity becomes the ClickListener, so row taps arrive in itemClicked with the
        // row's position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //Orientacion Vertical
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0..3 would make get throw IndexOutOfBoundsException.
        Word mWord = wordsList.get(position);
        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // A fresh editor per tap writes all eight fields of the tapped Word under fixed keys; no
        // extras go on the Intent, so DetailRutinasActivity can only get the choice from spWords.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write finishes, so the values are stored before startActivity
        // runs.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList(){

        // Entries are added in the order 28, 29, 13, 17, each with the literals "15" and "4" after
        // the hint_reps and hint_series resources.
        Word gif28 = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.bosu_28, "bosu_28.gif", R.string.hint_reps, "15",
                R.string.hint_series, "4");
        wordsList.add(gif28);

        Word gif29 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.bosu_29, "bosu_29.gif", R.string.hint_reps, "15",
                R.string.hint_series, "4");
        wordsList.add(gif29);

        Word gif13 = new Word("Sf9LqTqC9Sw", R.string.bosu_13, R.string.bosu_13,"bosu_13.gif", R.string.hint_reps, "15",
                R.string.hint_series, "4");
        wordsList.add(gif13);

        Word gif17 = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.bosu_17,"bosu_17.gif", R.string.hint_reps, "15",
                R.string.hint_series, "4");
        wordsList.add(gif17);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares a plain-text link through a system chooser and returns true so the event goes no
        // further.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // No return here: after starting the view Intent, control runs on through the remaining
        // checks and ends at super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
            startActivity(myIntent);

        }
        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
            startActivity(myIntent);
        }
        // Finishing the activity takes the user back to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        // Called from onCreate only after mBottomBanner is looked up; loadAd on an unassigned
        // field would throw NullPointerException.
        AdRequest bottomRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(bottomRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused.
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
