/*
 * Shows 18 exercise entries for this day of the routine in a one-column RecyclerView, with a
 * banner ad. It follows the same steps as MiRutina1Frag3: onCreateView sets up the ad, the
 * "spWords" preferences and the adapter over wordsList, then fills the list. Tapping an entry
 * stores its fields under fixed keys in "spWords" and opens WordActivity, which reads them from
 * there. The AdView is resumed, paused and destroyed along with the fragment.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia7;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia7.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ejercicios Dia7 - Mi Rutina
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter7.ClickListener {

    //Data
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * The only data source; prepareWordsList appends to it, the adapter displays it and
     * itemClicked indexes it by adapter position.
     */
    private List<Word> wordsList;

    //Layout
    private SharedPreferences.Editor mEditor;
    /**
     * Set in onCreateView and used by itemClicked to write the tapped exercise.
     */
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Context mContext;

    //AdMob
    private AdView mBottomBanner;
    /**
     * Used in setUpBottomBanner as the argument to addTestDevice.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Find the bottom banner ad.
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Load an ad and set up an ad listener on the bottom banner ad.
        setUpBottomBanner();
        // Same file name and keys as MiRutina1Frag3, so a click in either fragment replaces the
        // values the other wrote.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        // Given the empty list; prepareWordsList fills it once wiring is done.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called last, after the adapter is attached, filling the list it already holds.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 17, one per entry; position 5 is the bosu_10 entry tagged
        // "Dia7Ejer_4_22".
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        String editText = currentWord.getEditText();
        String video = currentWord.getVideo();

        // Overwrites the six keys left by the previous click.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        //Pasar nombre de gif al wordActivity
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // Stored synchronously before startActivity, so the data is already saved when
        // WordActivity starts.
        mEditor.commit();

        // Carries no extras; the data travels only through the preferences above.
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);

    }

    /**
     * Adds 18 entries in display order, each using R.string.musculo_5, one bosu_N resource twice
     * and its "bosu_N.gif" name. Tag suffixes run from 17 ("Dia7Ejer_4_17", bosu_1) to 34
     * ("Dia7Ejer_4_34", bosu_52).
     */
    private void prepareWordsList() {

        //ID de Youtube
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_5, "bosu_1.gif", R.string.bosu_1, "Dia7Ejer_4_17");
        wordsList.add(word);

        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_5, "bosu_2.gif", R.string.bosu_2, "Dia7Ejer_4_18");
        wordsList.add(word);

        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.musculo_5, "bosu_5.gif", R.string.bosu_5, "Dia7Ejer_4_19");
        wordsList.add(word);

        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.musculo_5, "bosu_6.gif", R.string.bosu_6, "Dia7Ejer_4_20");
        wordsList.add(word);

        word = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_5, "bosu_7.gif", R.string.bosu_7, "Dia7Ejer_4_21");
        wordsList.add(word);

        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_5, "bosu_10.gif", R.string.bosu_10, "Dia7Ejer_4_22");
        wordsList.add(word);

        word = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.musculo_5, "bosu_19.gif", R.string.bosu_19, "Dia7Ejer_4_23");
        wordsList.add(word);

        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_5, "bosu_27.gif", R.string.bosu_27, "Dia7Ejer_4_24");
        wordsList.add(word);

        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_5, "bosu_35.gif", R.string.bosu_35, "Dia7Ejer_4_25");
        wordsList.add(word);

        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_5, "bosu_38.gif", R.string.bosu_38, "Dia7Ejer_4_26");
        wordsList.add(word);

        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_5, "bosu_40.gif", R.string.bosu_40, "Dia7Ejer_4_27");
        wordsList.add(word);

        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_5, "bosu_41.gif", R.string.bosu_41, "Dia7Ejer_4_28");
        wordsList.add(word);

        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_5, "bosu_42.gif", R.string.bosu_42, "Dia7Ejer_4_29");
        wordsList.add(word);

        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_5, "bosu_46.gif", R.string.bosu_46, "Dia7Ejer_4_30");
        wordsList.add(word);

        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_5, "bosu_47.gif", R.string.bosu_47, "Dia7Ejer_4_31");
        wordsList.add(word);

        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_5, "bosu_48.gif", R.string.bosu_48, "Dia7Ejer_4_32");
        wordsList.add(word);

        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_5, "bosu_49.gif", R.string.bosu_49, "Dia7Ejer_4_33");
        wordsList.add(word);

        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_5, "bosu_52.gif", R.string.bosu_52, "Dia7Ejer_4_34");
        wordsList.add(word);

    }


    /**
     * Loads an ad into the bottom banner view and sets its AdListener.
     */
    private void setUpBottomBanner() {
        // Load an ad into the bottom banner ad view.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Depends on mBottomBanner having been found in the inflated layout first.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener on the bottom banner ad view.
        mBottomBanner.setAdListener(new AdListener() {
            // No action is taken when an ad loads or closes.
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
        // Resume the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Destroying here matches the banner's lifetime to the view that contains it; a recreated
        // view gets a new banner from onCreateView.
        super.onDestroyView();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}//MIRUTINA1FRAG 4
