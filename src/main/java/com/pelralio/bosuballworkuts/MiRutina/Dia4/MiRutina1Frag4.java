/*
 * Shows a fixed list of 18 exercise entries in a single-column RecyclerView, together with a
 * Google Mobile Ads banner. It uses the same layout, adapter class and "spWords" hand-off as its
 * sibling fragment in this package. onCreateView sets up the banner and preferences, attaches
 * RecyclerAdapter4 to wordsList, and fills the list last. A tap writes the chosen Word's values to
 * the preferences and then starts WordActivity. The banner follows the fragment's resume, pause
 * and view-destroy callbacks.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelralio.bosuballworkuts.MiRutina.Dia4.adapter.RecyclerAdapter4;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    RecyclerAdapter4 mRecyclerAdapter;
    /**
     * The list the adapter reads; an adapter position is used as an index into it unchanged.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * The preferences file holds only the last tapped entry, because every click writes the same
     * keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Used only as the test-device id in the banner's AdRequest.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Order matters here: the preferences must be set before the list can be tapped, and the
     * adapter must hold wordsList before prepareWordsList fills it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // mBottomBanner must already be found in the inflated view, since setUpBottomBanner uses
        // it without a check.
        setUpBottomBanner();

        mSharedPreferences  = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter and this fragment share one list object, so later adds are visible to the
        // adapter.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // layout manager
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),1);
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached; the adapter's positions follow the order
        // of the adds.
        prepareWordsList();

        return view;
    }

    /**
     * Copies the tapped Word into "spWords" and opens WordActivity. A position outside 0 to 17
     * would throw from wordsList.get.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word selectedWord = wordsList.get(position);

        int word_name = selectedWord.getWord();
        int word_name_pos = selectedWord.getPartOfSpeech();
        String word_gif = selectedWord.getGif();
        int word_name_desc = selectedWord.getTexto();
        String word_edit_text = selectedWord.getEditText();
        String word_video = selectedWord.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word_name);
        mEditor.putInt("pos", word_name_pos);
        mEditor.putString("gif", word_gif);
        mEditor.putInt("texto", word_name_desc);
        mEditor.putString("editText", word_edit_text);
        mEditor.putString("video", word_video);
        // Synchronous commit, so the stored values exist before startActivity runs; the returned
        // boolean is not checked.
        mEditor.commit();

        // The Intent has no extras; WordActivity depends on the preferences just written.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * Adds 18 entries in display order, all with R.string.musculo_5. Each entry repeats its
     * R.string.bosu_N id in two arguments and pairs it with a gif of the same N. Labels run from
     * "Dia4Ejer_4_17" to "Dia4Ejer_4_34".
     */
    private void prepareWordsList() {
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_5, "bosu_1.gif", R.string.bosu_1, "Dia4Ejer_4_17");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_5, "bosu_2.gif", R.string.bosu_2, "Dia4Ejer_4_18");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.musculo_5, "bosu_5.gif", R.string.bosu_5, "Dia4Ejer_4_19");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.musculo_5, "bosu_6.gif", R.string.bosu_6, "Dia4Ejer_4_20");
        wordsList.add(word);
        word = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_5, "bosu_7.gif", R.string.bosu_7, "Dia4Ejer_4_21");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_5, "bosu_10.gif", R.string.bosu_10, "Dia4Ejer_4_22");
        wordsList.add(word);
        word = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.musculo_5, "bosu_19.gif", R.string.bosu_19, "Dia4Ejer_4_23");
        wordsList.add(word);
        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_5, "bosu_27.gif", R.string.bosu_27, "Dia4Ejer_4_24");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_5, "bosu_35.gif", R.string.bosu_35, "Dia4Ejer_4_25");
        wordsList.add(word);
        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_5, "bosu_38.gif", R.string.bosu_38, "Dia4Ejer_4_26");
        wordsList.add(word);
        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_5, "bosu_40.gif", R.string.bosu_40, "Dia4Ejer_4_27");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_5, "bosu_41.gif", R.string.bosu_41, "Dia4Ejer_4_28");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_5, "bosu_42.gif", R.string.bosu_42, "Dia4Ejer_4_29");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_5, "bosu_46.gif", R.string.bosu_46, "Dia4Ejer_4_30");
        wordsList.add(word);
        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_5, "bosu_47.gif", R.string.bosu_47, "Dia4Ejer_4_31");
        wordsList.add(word);
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_5, "bosu_48.gif", R.string.bosu_48, "Dia4Ejer_4_32");
        wordsList.add(word);
        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_5, "bosu_49.gif", R.string.bosu_49, "Dia4Ejer_4_33");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_5, "bosu_52.gif", R.string.bosu_52, "Dia4Ejer_4_34");
        wordsList.add(word);


    }

    /**
     * Loads a banner request that lists DEVICE_ID as a test device, then sets a listener with
     * empty onAdLoaded and onAdClosed.
     */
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


    /**
     * Forwards the resume to the banner if the field is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Forwards the pause to the banner if the field is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is released with its view, in onDestroyView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
