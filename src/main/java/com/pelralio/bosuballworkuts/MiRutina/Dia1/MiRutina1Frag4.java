/*
 * Presents 18 fixed exercise entries in one column under an ad banner. The flow is the same as in
 * MiRutina1Frag3: onCreateView sets up the banner, the spWords preferences, the adapter and the
 * list, in that order. A tap on an entry reaches itemClicked, which writes that entry's fields to
 * spWords and opens WordActivity, which must read them from there. The lifecycle overrides keep
 * the banner's pause, resume and destroy calls in line with the fragment.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia1;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia1.Adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Disables lint's API-level warnings for this class without any run-time effect.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter7.ClickListener {

    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Positions reported to itemClicked index this list directly, so its insertion order fixes
     * which entry each position means.
     */
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Replaced with a new editor from mSharedPreferences on each click.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * Used only as the test device id passed to the ad request builder.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // This is the same file MiRutina1Frag3 writes to, so the
        // two tabs overwrite each other's last selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Tells RecyclerView that its size is independent of the adapter's item count.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span, so each row holds exactly one entry.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Populates the list after the adapter is set and before the view is first laid out, with
        // no change notification.
        prepareWordsList();
        return rootView;
    }
    @Override
    public void itemClicked(View view, int position) {
        // With 18 entries, valid positions are 0..17, and anything else throws
        // IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);
        int word = clickedWord.getWord();
        int posicion = clickedWord.getPartOfSpeech();
        String gif = clickedWord.getGif();
        int txt = clickedWord.getTexto();
        String editText = clickedWord.getEditText();
        String video = clickedWord.getVideo();

        // Hand the selected exercise to WordActivity through shared preferences
        mEditor = mSharedPreferences.edit();
        // The keys must match those used by the reader of spWords, and MiRutina1Frag3 writes the
        // same set.
        mEditor.putInt("word", word);
        mEditor.putInt("pos", posicion);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit stores the values before startActivity runs. A false return would
        // go unnoticed.
        mEditor.commit();

        // The Intent carries no extras, so the selection lives only in spWords.
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {
        // Every entry shares R.string.musculo_5 and repeats its bosu string resource in two
        // argument slots next to the gif of the same number. For example, R.string.bosu_5 goes
        // with "bosu_5.gif". The final argument counts up from Dia1Ejer_4_17 to Dia1Ejer_4_34.
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_5, "bosu_1.gif", R.string.bosu_1,"Dia1Ejer_4_17");
        wordsList.add(word);
        Word word1 = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_5, "bosu_2.gif", R.string.bosu_2,"Dia1Ejer_4_18");
        wordsList.add(word1);
        Word word2 = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.musculo_5, "bosu_5.gif", R.string.bosu_5,"Dia1Ejer_4_19");
        wordsList.add(word2);
        Word word3 = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.musculo_5, "bosu_6.gif", R.string.bosu_6,"Dia1Ejer_4_20");
        wordsList.add(word3);
        Word word4 = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_5, "bosu_7.gif", R.string.bosu_7,"Dia1Ejer_4_21");
        wordsList.add(word4);
        Word word5 = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_5, "bosu_10.gif", R.string.bosu_10,"Dia1Ejer_4_22");
        wordsList.add(word5);
        Word word6 = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.musculo_5, "bosu_19.gif", R.string.bosu_19,"Dia1Ejer_4_23");
        wordsList.add(word6);
        Word word7 = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_5, "bosu_27.gif", R.string.bosu_27,"Dia1Ejer_4_24");
        wordsList.add(word7);
        Word word8 = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_5, "bosu_35.gif", R.string.bosu_35,"Dia1Ejer_4_25");
        wordsList.add(word8);
        Word word9 = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_5, "bosu_38.gif", R.string.bosu_38,"Dia1Ejer_4_26");
        wordsList.add(word9);
        Word word10 = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_5, "bosu_40.gif", R.string.bosu_40,"Dia1Ejer_4_27");
        wordsList.add(word10);
        Word word11 = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_5, "bosu_41.gif", R.string.bosu_41,"Dia1Ejer_4_28");
        wordsList.add(word11);
        Word word12 = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_5, "bosu_42.gif", R.string.bosu_42,"Dia1Ejer_4_29");
        wordsList.add(word12);
        Word word13 = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_5, "bosu_46.gif", R.string.bosu_46,"Dia1Ejer_4_30");
        wordsList.add(word13);
        Word word14 = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_5, "bosu_47.gif", R.string.bosu_47,"Dia1Ejer_4_31");
        wordsList.add(word14);
        Word word15 = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_5, "bosu_48.gif", R.string.bosu_48,"Dia1Ejer_4_32");
        wordsList.add(word15);
        Word word16 = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_5, "bosu_49.gif", R.string.bosu_49,"Dia1Ejer_4_33");
        wordsList.add(word16);
        Word word17 = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_5, "bosu_52.gif", R.string.bosu_52,"Dia1Ejer_4_34");
        wordsList.add(word17);

    }

    /**
     * Starts loading a test-device ad request into the banner and then sets a listener on it.
     */
    private void setUpBottomBanner() {
        AdRequest adRequestBot = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)       // Test device that receives test ads
                .build();
        mBottomBanner.loadAd(adRequestBot);


        // Neither callback does anything, and onAdLoaded overrides AdListener's method through its
        // matching signature despite the missing @Override.
        mBottomBanner.setAdListener(new AdListener() {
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
        // Resumes the banner's work when the fragment becomes active again.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Halts the banner's background work while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroyView() {
        // The banner is released with its view, and each new view brings a new banner.
        super.onDestroyView();
        if (mBottomBanner != null) {
            // The field keeps pointing at the destroyed banner until onCreateView binds a fresh
            // one.
            mBottomBanner.destroy();
        }

    }

}
