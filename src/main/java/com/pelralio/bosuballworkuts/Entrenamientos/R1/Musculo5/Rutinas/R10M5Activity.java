/*
 * Shows a fixed routine of five exercises in a single-column RecyclerView and, when one is tapped,
 * hands its data to DetailRutinasActivity through a shared preferences file. onCreate fills the
 * header views, loads the bottom ad banner and sets the toolbar with an up arrow. It then opens
 * the preferences, attaches AdapterRutina to wordsList and fills that list with prepareWordsList.
 * The activity registers itself as the adapter's ClickListener, so itemClicked gets the tapped
 * position and indexes the same wordsList. The options menu shares or opens store pages, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R1.Musculo5.Rutinas;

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

/**
 * R10M5
 * 
 */

@SuppressLint("NewApi")
public class R10M5Activity extends AppCompatActivity implements
		AdapterRutina.ClickListener {
	
	private Context mContext;
	
	//Lista y Recycler
	
	private List<Word> wordsList;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;
	TextView t_level;
	TextView t_nEjercicios;
	

	// SP
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;

	// ToolBar
	private Toolbar mToolBar;
	
	/**
	 * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this id are
	 * marked as test requests; other devices get normal requests.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private AdView mBottomBanner;
	
	// METODO _ ON CREATE \\
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);
		
		t_level = findViewById(R.id.t_level);
		t_level.setText(R.string.musculo_6);
		
		t_nEjercicios = findViewById(R.id.t_nEjercicios);
		// A literal, not wordsList.size(): it matches the five entries prepareWordsList adds and
		// has to be edited by hand when entries change.
		t_nEjercicios.setText("5");
		
		ImageView image = findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_3);

		mBottomBanner = findViewById(R.id.av_bottom_banner);
		// Needs mBottomBanner assigned on the line above, because setUpBottomBanner calls loadAd
		// on it without a null check.
		setUpBottomBanner();

		mToolBar = findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home;
		// setSupportActionBar was just called, so an action bar is present.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutinas10);
		
		// "spWords" is the file the chosen exercise is handed over
		// through.
		mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

		// Inicializamos la Lista de Ejercicios
		
		wordsList = new ArrayList<Word>();

		mRecyclerView = findViewById(R.id.reciclador);
		// Creamos un Adaptador
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		// Gestionamos el RecyclerAdapter - Listeners

		mRecyclerView.setHasFixedSize(true);
		// Registers this activity so that taps on rows can reach itemClicked.
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// One span, so the grid lays its rows out in a single column.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Preparamos el RecyclerAdapter para adaptar nuestro dataset
		// ( la Lista de Ejercicios )
		prepareWordsList();

	}

	@Override
	public void itemClicked(View view, int position) {
		
		// A position outside 0 to wordsList.size()-1 throws IndexOutOfBoundsException; with five
		// entries the valid positions are 0 to 4.
		Word word = wordsList.get(position);
		
		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		String video = word.getVideo();
		int texto = word.getTexto();
		
		// The same eight keys are written on every tap, so they hold the values from the most
		// recent tap.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit writes synchronously and its boolean result is ignored; it finishes before
		// startActivity below, so the started screen can read these values from spWords as soon as
		// it opens.
		mEditor.commit();
		
		startActivity(new Intent(getApplication(),	DetailRutinasActivity.class));	
		
	}

	private void prepareWordsList() {

		// Entries are added in display order; each pairs R.string.hint_reps with "15" and
		// R.string.hint_series with a count string, "3" here and "2" for the second entry.
		Word word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.bosu_48,
				"bosu_48.gif", R.string.hint_reps, "15", R.string.hint_series,
				"3");
		wordsList.add(word);

		word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.bosu_58,
				"bosu_58.gif", R.string.hint_reps, "15", R.string.hint_series,
				"2");
		wordsList.add(word);

		word = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.bosu_61,
				"bosu_61.gif", R.string.hint_reps, "15", R.string.hint_series,
				"3");
		wordsList.add(word);
		
		word = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.bosu_64,
				"bosu_64.gif", R.string.hint_reps, "15", R.string.hint_series,
				"3");
		wordsList.add(word);
		
		word = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.bosu_3,
				"bosu_3.gif", R.string.hint_reps, "15", R.string.hint_series,
				"3");
		wordsList.add(word);
		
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

		// Returns true at once, so the share click is not passed on to the later checks or to the
		// superclass.
		if (id == R.id.action_share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkuts");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}
		
		// No return follows this branch or the next one, so after the store page starts, control
		// falls through to the home check and ends by returning the superclass result.
		if (id == R.id.action_versiongold) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.pelralio.bosuballworkutspro"));
			startActivity(i);
		}
		
		if (id == R.id.otrasapps) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri
					.parse("http://play.google.com/store/apps/dev?id=7711364159805137416"));
			startActivity(i);
		}

		// The up arrow closes this activity with finish instead of starting a parent screen.
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	private void setUpBottomBanner() {

		// The request is built and loaded before the listener is attached; both listener callbacks
		// are empty, so load and close events change nothing here.
		AdRequest adRequestTop = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID).build();
		mBottomBanner.loadAd(adRequestTop);
		mBottomBanner.setAdListener(new AdListener() {
			
			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdLoaded() {

			}

		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The banner resumes after the activity's own onResume.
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
		// Releases the banner when the activity is destroyed; an AdView must not be used after
		// destroy.
		super.onDestroy();
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		
	}
	
}
