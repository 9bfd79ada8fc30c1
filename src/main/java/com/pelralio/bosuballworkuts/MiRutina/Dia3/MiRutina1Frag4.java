/*
 * Shows the same list screen as MiRutina1Frag3, here with 18 hard-coded Word entries that share
 * R.string.musculo_5. Tapping a row copies that entry's fields into the "spWords" preferences and
 * then starts WordActivity, which reads the selection from there. onCreateView builds the adapter
 * over an empty list and fills it before returning, and itemClicked indexes the same list. The
 * banner ad is loaded when the view is created and is paused, resumed and destroyed along with the
 * fragment.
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
 * Silences lint's API-level checks for this class only; it does not change behavior.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Passed to the ad request builder so that this device identifier gets test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Set in onCreateView; the null checks in the lifecycle methods guard the case where it is
     * still unset.
     */
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    /**
     * Package-private; it is the adapter that displays wordsList.
     */
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Its indices are the positions handed to itemClicked, so adding or reordering entries changes
     * which entry a tap selects.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager attaches the returned view to the container.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // Built over the still-empty list, which prepareWordsList fills before onCreateView
        // returns.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // RecyclerView's own size is independent of its contents, so item changes skip
        // re-measuring it.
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
        // All 18 entries are added before this return, so no change notification is needed.
        return view;
    }

    @Override
    public void itemClicked(View v, int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Writes go to the same six keys on every click, replacing the previous selection.
        mEditor = mSharedPreferences.edit();

        //Registramos en el sharedpreference
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit finishes before startActivity, so the new values are in place
        // when WordActivity starts.
        mEditor.commit();

        // The Intent carries no data; the selection travels only through "spWords".
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    //Creación del array con la lista de las palabras
    private void prepareWordsList() {

        // Rows appear in this order. Each entry repeats its second argument as its fifth and uses
        // R.string.musculo_5 as its third, and the last argument counts up from "Dia3Ejer_4_17" to
        // "Dia3Ejer_4_34".
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_5, "bosu_1.gif", R.string.bosu_1, "Dia3Ejer_4_17");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_5, "bosu_2.gif", R.string.bosu_2, "Dia3Ejer_4_18");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.musculo_5, "bosu_5.gif", R.string.bosu_5, "Dia3Ejer_4_19");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.musculo_5, "bosu_6.gif", R.string.bosu_6, "Dia3Ejer_4_20");
        wordsList.add(word);
        word = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_5, "bosu_7.gif", R.string.bosu_7, "Dia3Ejer_4_21");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_5, "bosu_10.gif", R.string.bosu_10, "Dia3Ejer_4_22");
        wordsList.add(word);
        word = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.musculo_5, "bosu_19.gif", R.string.bosu_19, "Dia3Ejer_4_23");
        wordsList.add(word);
        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_5, "bosu_27.gif", R.string.bosu_27, "Dia3Ejer_4_24");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_5, "bosu_35.gif", R.string.bosu_35, "Dia3Ejer_4_25");
        wordsList.add(word);
        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_5, "bosu_38.gif", R.string.bosu_38, "Dia3Ejer_4_26");
        wordsList.add(word);
        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_5, "bosu_40.gif", R.string.bosu_40, "Dia3Ejer_4_27");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_5, "bosu_41.gif", R.string.bosu_41, "Dia3Ejer_4_28");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_5, "bosu_42.gif", R.string.bosu_42, "Dia3Ejer_4_29");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_5, "bosu_46.gif", R.string.bosu_46, "Dia3Ejer_4_30");
        wordsList.add(word);
        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_5, "bosu_47.gif", R.string.bosu_47, "Dia3Ejer_4_31");
        wordsList.add(word);
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_5, "bosu_48.gif", R.string.bosu_48, "Dia3Ejer_4_32");
        wordsList.add(word);
        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_5, "bosu_49.gif", R.string.bosu_49, "Dia3Ejer_4_33");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_5, "bosu_52.gif", R.string.bosu_52, "Dia3Ejer_4_34");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // Each view creation builds and sends a fresh request that includes DEVICE_ID as a test
        // device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);
        // Both overridden callbacks are empty, so ad events cause no action here.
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
        if (mBottomBanner != null) {
            // Resumes the banner paused in onPause.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed when the view is torn down, not later with the fragment.
        super.onDestroyView();
        if (mBottomBanner != null) {
            // The field keeps the destroyed AdView until the next onCreateView replaces it.
            mBottomBanner.destroy();
        }
    }

}
