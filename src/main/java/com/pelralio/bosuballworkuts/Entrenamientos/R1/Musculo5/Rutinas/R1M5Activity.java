/*
 * Lists a fixed routine of fifteen exercises in one column and passes the tapped exercise's fields
 * to DetailRutinasActivity by writing them to the spWords preferences file before starting it.
 * onCreate sets the header text and image, starts the bottom ad banner and installs the toolbar.
 * It then builds the adapter over an empty wordsList, which prepareWordsList fills afterwards.
 * Because the activity is the adapter's ClickListener, a row tap arrives at itemClicked as a
 * position into wordsList. The menu handles sharing, two store links and the up arrow, and the
 * resume, pause and destroy callbacks are forwarded to the banner.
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
 * R1M5
 * 
 */

@SuppressLint("NewApi")
public class R1M5Activity extends AppCompatActivity implements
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

	private AdView mBottomBanner;
	/**
	 * Public constant given to addTestDevice in setUpBottomBanner; only requests made on that
	 * device are flagged as test ads.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
	
	// METODO _ ON CREATE \\
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);
		
		t_level = findViewById(R.id.t_level);
		// Uses the same R.string.musculo_6 label and rutina_3 image as R10M5Activity; the two
		// screens differ only in exercise count, title and list contents.
		t_level.setText(R.string.musculo_6);
		
		t_nEjercicios = findViewById(R.id.t_nEjercicios);
		// Hard-coded count that equals the fifteen entries added in prepareWordsList; nothing
		// recomputes it from the list, so the two must be kept in step by hand.
		t_nEjercicios.setText("15");
		
		mBottomBanner = findViewById(R.id.av_bottom_banner);
		// Called right after mBottomBanner is looked up, since setUpBottomBanner dereferences it
		// without a null check.
		setUpBottomBanner();
		
		ImageView image = findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_3);
		
		mToolBar = findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// R.string.rutinas1 marks this routine, where R10M5Activity sets R.string.rutinas10
		// instead.
		getSupportActionBar().setTitle(R.string.rutinas1);
		// The same "spWords" file is written in itemClicked.
		mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

		// Inicializamos la Lista de Ejercicios
		
		wordsList = new ArrayList<Word>();

		mRecyclerView = findViewById(R.id.reciclador);
		// Creamos un Adaptador
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		// Gestionamos el RecyclerAdapter - Listeners

		mRecyclerView.setHasFixedSize(true);
		// Links row taps back to itemClicked on this activity.
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 makes the grid behave as a vertical list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Preparamos el RecyclerAdapter para adaptar nuestro dataset
		// ( la Lista de Ejercicios )
		prepareWordsList();

	}

	@Override
	public void itemClicked(View view, int position) {
		
		// Valid positions are 0 to 14 for the fifteen entries; anything else makes ArrayList.get
		// throw IndexOutOfBoundsException.
		Word word = wordsList.get(position);
		
		// The int values go in with putInt and the String values with putString, so a reader must
		// use getInt and getString for the matching keys or SharedPreferences throws
		// ClassCastException.
		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		String video = word.getVideo();
		int texto = word.getTexto();
		
		// A fresh editor is taken on each tap, and the same eight keys are replaced every time, so
		// spWords keeps the values of the last exercise picked.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// Synchronous write that finishes before the launch below; its success flag is not
		// checked, so the detail screen opens even if the write fails.
		mEditor.commit();
		
		// The Intent itself carries no extras; the exercise data travels through the spWords
		// values committed above.
		startActivity(new Intent(getApplication(),	DetailRutinasActivity.class));			
		
	}

	private void prepareWordsList() {

		// Fifteen entries are appended in display order; all pair "15" with R.string.hint_reps and
		// "1" with R.string.hint_series, and each passes its string resource twice along with the
		// matching gif file name.
		Word word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.bosu_4,
				"bosu_4.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.bosu_6,
				"bosu_6.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.bosu_30,
				"bosu_30.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.bosu_32,
				"bosu_32.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.bosu_10,
				"bosu_10.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("omhK71P2EU4", R.string.bosu_11, R.string.bosu_11,
				"bosu_11.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.bosu_12,
				"bosu_12.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("Sf9LqTqC9Sw", R.string.bosu_13, R.string.bosu_13,
				"bosu_13.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.bosu_14,
				"bosu_14.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.bosu_15,
				"bosu_15.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.bosu_16,
				"bosu_16.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.bosu_17,
				"bosu_17.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.bosu_18,
				"bosu_18.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.bosu_20,
				"bosu_20.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
		wordsList.add(word);

		word = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.bosu_21,
				"bosu_21.gif", R.string.hint_reps, "15", R.string.hint_series,
				"1");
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

		// Sends the app's store link as plain text; createChooser makes the system ask for a
		// target app on every share.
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
		
		// Starting the view intent does not end this method: with no return it runs through the
		// remaining checks and returns what the superclass gives for this item.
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
		
		// Reached through the up arrow enabled in onCreate; finish closes this screen and true
		// marks the event as handled.
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	private void setUpBottomBanner() {

		// Building and loading happen in each onCreate, so a recreated activity requests a new ad.
		AdRequest adRequestTop = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID).build();
		mBottomBanner.loadAd(adRequestTop);
		// Both overrides are empty, so attaching this listener does not change how the banner
		// behaves.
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
		// The banner resumes after super.onResume, so it follows the activity back into the
		// foreground.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the banner while the activity is not in the foreground; onResume above undoes
		// this.
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner when the activity is destroyed; it must not be used after this call.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		
	}

}
