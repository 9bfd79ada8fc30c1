/*
 * Builds a single-column list of 25 hard-coded Word entries, shows a bottom banner ad, and opens
 * WordActivity when an entry is tapped. onCreateView inflates the layout, starts the ad request,
 * wires the adapter with this fragment as its click listener, and then fills wordsList.
 * itemClicked later looks up that same list by position. The chosen entry reaches WordActivity
 * only through the "spWords" preferences, not through Intent extras, so the preference writes
 * happen before the activity is started. The banner's resume, pause and destroy calls follow the
 * fragment's own lifecycle callbacks.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelralio.bosuballworkuts.MiRutina.Dia3.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class; it has no effect at runtime.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Added to every ad request below so that a device with this identifier is treated as a test
     * device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Assigned only in onCreateView; the lifecycle methods null-check it before use.
     */
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    /**
     * Package-private, unlike the other fields; it holds the adapter built over wordsList.
     */
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Backs the adapter and is also the lookup table for clicks, so its order must match the order
     * in which rows are shown.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on every click rather than reused.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // The ad request is sent before the list is built.
        setUpBottomBanner();

        // The "spWords" file is how the chosen exercise is
        // handed to WordActivity.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it at the
        // end of this method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not make it re-measure itself.
        mRecyclerView.setHasFixedSize(true);

        //Listener
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // RecyclerView con 1 columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        //Asignamos el adapter al reciclerview
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //llamada al método para crear el array con la lista de las palabras
        prepareWordsList();
        // The list is complete before the view is returned, so it already holds all entries at the
        // first layout, and no notify call is made.
        return view;
    }

    //Método onItem
    @Override
    public void itemClicked(View v, int position) {
        // The position must lie in 0..size-1; a value outside that range throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each click overwrites the same six keys, so the file only ever holds the most recently
        // tapped entry.
        mEditor = mSharedPreferences.edit();

        //Registramos en el sharedpreference
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously before it returns, so the values are stored by the time
        // WordActivity starts below.
        mEditor.commit();

        // No extras are attached; WordActivity gets the selection from the preferences written
        // above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    //Creación del array con la lista de las palabras
    private void prepareWordsList() {

        // The adds run in on-screen order. In every entry the second and fifth arguments are the
        // same string resource and the third is R.string.musculo_12. The last argument runs from
        // "Dia3Ejer_3_23" to "Dia3Ejer_3_47", one value per entry.
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_12, "bosu_1.gif", R.string.bosu_1, "Dia3Ejer_3_23");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_12, "bosu_2.gif", R.string.bosu_2, "Dia3Ejer_3_24");
        wordsList.add(word);
        word = new Word("QSGYfqRPZvI", R.string.bosu_8, R.string.musculo_12, "bosu_8.gif", R.string.bosu_8, "Dia3Ejer_3_25");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_12, "bosu_10.gif", R.string.bosu_10, "Dia3Ejer_3_26");
        wordsList.add(word);
        word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.musculo_12, "bosu_16.gif", R.string.bosu_16, "Dia3Ejer_3_27");
        wordsList.add(word);
        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_12, "bosu_27.gif", R.string.bosu_27, "Dia3Ejer_3_28");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_12, "bosu_34.gif", R.string.bosu_34, "Dia3Ejer_3_29");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_12, "bosu_35.gif", R.string.bosu_35, "Dia3Ejer_3_30");
        wordsList.add(word);
        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_12, "bosu_37.gif", R.string.bosu_37, "Dia3Ejer_3_31");
        wordsList.add(word);
        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_12, "bosu_38.gif", R.string.bosu_38, "Dia3Ejer_3_32");
        wordsList.add(word);
        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_12, "bosu_39.gif", R.string.bosu_39, "Dia3Ejer_3_33");
        wordsList.add(word);
        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_12, "bosu_40.gif", R.string.bosu_40, "Dia3Ejer_3_34");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_12, "bosu_41.gif", R.string.bosu_41, "Dia3Ejer_3_35");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_12, "bosu_42.gif", R.string.bosu_42, "Dia3Ejer_3_36");
        wordsList.add(word);
        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.musculo_12, "bosu_43.gif", R.string.bosu_43, "Dia3Ejer_3_37");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_12, "bosu_46.gif", R.string.bosu_46, "Dia3Ejer_3_38");
        wordsList.add(word);
        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_12, "bosu_47.gif", R.string.bosu_47, "Dia3Ejer_3_39");
        wordsList.add(word);
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_12, "bosu_48.gif", R.string.bosu_48, "Dia3Ejer_3_40");
        wordsList.add(word);
        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_12, "bosu_49.gif", R.string.bosu_49, "Dia3Ejer_3_41");
        wordsList.add(word);
        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_12, "bosu_50.gif", R.string.bosu_50, "Dia3Ejer_3_42");
        wordsList.add(word);
        word = new Word("6glODoed6z0", R.string.bosu_51, R.string.musculo_12, "bosu_51.gif", R.string.bosu_51, "Dia3Ejer_3_43");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_12, "bosu_52.gif", R.string.bosu_52, "Dia3Ejer_3_44");
        wordsList.add(word);
        word = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.musculo_12, "bosu_53.gif", R.string.bosu_53, "Dia3Ejer_3_45");
        wordsList.add(word);
        word = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.musculo_12, "bosu_56.gif", R.string.bosu_56, "Dia3Ejer_3_46");
        wordsList.add(word);
        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.musculo_12, "bosu_57.gif", R.string.bosu_57, "Dia3Ejer_3_47");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // A new request is built each time the view is created, and it is marked with DEVICE_ID as
        // a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd, and both callbacks are empty, so load and close events
        // trigger nothing.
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
    public void onResume() {
        super.onResume();
        // Restarts the banner work that onPause suspended.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Suspends the banner while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner is released when its view is destroyed, after the superclass call.
        super.onDestroyView();
        if (mBottomBanner != null) {
            // After destroy, the field still points at the released AdView until onCreateView
            // assigns a new one.
            mBottomBanner.destroy();
        }
    }

}
