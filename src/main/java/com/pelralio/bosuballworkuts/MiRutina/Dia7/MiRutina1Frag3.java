/*
 * Shows a single-column RecyclerView of 25 exercise entries for this day of the routine, with a
 * banner ad under it. onCreateView inflates the layout, starts the ad, opens the "spWords"
 * preferences, connects RecyclerAdapter7 to wordsList with this fragment as click listener, and
 * only then fills the list. A click copies the chosen Word's six fields into "spWords" and starts
 * WordActivity, so that preferences file is how the two screens pass data. onResume, onPause and
 * onDestroyView pass the fragment lifecycle on to the AdView.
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
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter7.ClickListener {

    //Data
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Filled only by prepareWordsList; the adapter and itemClicked both read this one list, so a
     * clicked position selects the entry added at that index.
     */
    private List<Word> wordsList;

    //Layout
    private SharedPreferences.Editor mEditor;
    /**
     * Assigned in onCreateView; itemClicked writes through it, so a click can only be handled
     * after the view has been created.
     */
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Context mContext;

    //AdMob
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice each time setUpBottomBanner builds an ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Find the bottom banner ad.
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Load an ad and set up an ad listener on the bottom banner ad.
        setUpBottomBanner();
        // MiRutina1Frag4 opens the same private file and writes the same keys, so only the values
        // from the most recent click in either fragment remain.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        // The adapter gets wordsList while it is still empty; prepareWordsList fills it as the
        // last step of this method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, so the entries are added to the list the adapter already holds.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position must be between 0 and 24, the 25 entries from prepareWordsList, or
        // ArrayList.get throws; position 0 is the entry built with bosu_1 and "Dia7Ejer_3_23".
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        String editText = currentWord.getEditText();
        String video = currentWord.getVideo();

        // Every click writes the same six keys, so WordActivity sees only the exercise tapped
        // last.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        //Pasar nombre de gif al wordActivity
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before WordActivity is started on
        // the next lines.
        mEditor.commit();

        // No extras are attached; WordActivity gets the exercise only through the "spWords" keys
        // written above.
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);

    }

    /**
     * Adds 25 entries in display order. Each passes the same bosu_N resource twice, the matching
     * "bosu_N.gif" name and R.string.musculo_12, and ends with a tag whose suffix runs from 23 to
     * 47. For example, bosu_57 is last with "Dia7Ejer_3_47".
     */
    private void prepareWordsList() {

        //ID de Youtube
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_12, "bosu_1.gif", R.string.bosu_1, "Dia7Ejer_3_23");
        wordsList.add(word);

        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_12, "bosu_2.gif", R.string.bosu_2, "Dia7Ejer_3_24");
        wordsList.add(word);

        word = new Word("QSGYfqRPZvI", R.string.bosu_8, R.string.musculo_12, "bosu_8.gif", R.string.bosu_8, "Dia7Ejer_3_25");
        wordsList.add(word);

        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_12, "bosu_10.gif", R.string.bosu_10, "Dia7Ejer_3_26");
        wordsList.add(word);

        word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.musculo_12, "bosu_16.gif", R.string.bosu_16, "Dia7Ejer_3_27");
        wordsList.add(word);

        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_12, "bosu_27.gif", R.string.bosu_27, "Dia7Ejer_3_28");
        wordsList.add(word);

        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_12, "bosu_34.gif", R.string.bosu_34, "Dia7Ejer_3_29");
        wordsList.add(word);

        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_12, "bosu_35.gif", R.string.bosu_35, "Dia7Ejer_3_30");
        wordsList.add(word);

        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_12, "bosu_37.gif", R.string.bosu_37, "Dia7Ejer_3_31");
        wordsList.add(word);

        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_12, "bosu_38.gif", R.string.bosu_38, "Dia7Ejer_3_32");
        wordsList.add(word);

        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_12, "bosu_39.gif", R.string.bosu_39, "Dia7Ejer_3_33");
        wordsList.add(word);

        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_12, "bosu_40.gif", R.string.bosu_40, "Dia7Ejer_3_34");
        wordsList.add(word);

        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_12, "bosu_41.gif", R.string.bosu_41, "Dia7Ejer_3_35");
        wordsList.add(word);

        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_12, "bosu_42.gif", R.string.bosu_42, "Dia7Ejer_3_36");
        wordsList.add(word);

        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.musculo_12, "bosu_43.gif", R.string.bosu_43, "Dia7Ejer_3_37");
        wordsList.add(word);

        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_12, "bosu_46.gif", R.string.bosu_46, "Dia7Ejer_3_38");
        wordsList.add(word);

        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_12, "bosu_47.gif", R.string.bosu_47, "Dia7Ejer_3_39");
        wordsList.add(word);

        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_12, "bosu_48.gif", R.string.bosu_48, "Dia7Ejer_3_40");
        wordsList.add(word);

        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_12, "bosu_49.gif", R.string.bosu_49, "Dia7Ejer_3_41");
        wordsList.add(word);

        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_12, "bosu_50.gif", R.string.bosu_50, "Dia7Ejer_3_42");
        wordsList.add(word);

        word = new Word("6glODoed6z0", R.string.bosu_51, R.string.musculo_12, "bosu_51.gif", R.string.bosu_51, "Dia7Ejer_3_43");
        wordsList.add(word);

        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_12, "bosu_52.gif", R.string.bosu_52, "Dia7Ejer_3_44");
        wordsList.add(word);

        word = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.musculo_12, "bosu_53.gif", R.string.bosu_53, "Dia7Ejer_3_45");
        wordsList.add(word);

        word = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.musculo_12, "bosu_56.gif", R.string.bosu_56, "Dia7Ejer_3_46");
        wordsList.add(word);

        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.musculo_12, "bosu_57.gif", R.string.bosu_57, "Dia7Ejer_3_47");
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
        // mBottomBanner comes from the inflated layout in onCreateView, so this is only called
        // after that lookup.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener on the bottom banner ad view.
        mBottomBanner.setAdListener(new AdListener() {
            // Both overrides are empty, so load and close events trigger nothing in this fragment.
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
        super.onDestroyView();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}//MIRUTINA1FRAG 3
