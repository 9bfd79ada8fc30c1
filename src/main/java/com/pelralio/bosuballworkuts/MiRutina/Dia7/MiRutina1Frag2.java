/*
 * Lists eleven exercise entries in one column above an ad banner that shares the layout. In
 * onCreateView, the banner is loaded and the "spWords" preferences are opened, and the
 * RecyclerView gets its layout manager, animator and adapter before prepareWordsList adds the
 * entries. Tapping a row calls itemClicked, which stores that entry's six fields in "spWords" and
 * then starts WordActivity with a plain Intent, so the saved preferences are what carries the
 * choice. The banner is paused, resumed and destroyed alongside the fragment.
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

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter7.ClickListener {
    private Context mContext;
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    //Banner de publicidad variable global
    private AdView mBottomBanner;
    /**
     * Registered through addTestDevice, which makes the matching device receive test ads instead
     * of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Must be set up here, because itemClicked edits it and can only run once rows are on
        // screen.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // Constructed around the empty wordsList; the eleven entries are added to that same list
        // object a few lines later, while the view is not yet laid out.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // One span per row turns the grid into a plain vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        // Declares that data changes don't alter the RecyclerView's own size, so it can skip a
        // relayout of itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes straight from the adapter and indexes wordsList, so it must lie
        // between 0 and 10 for this list.
        Word word = wordsList.get(position);
        int wordName = word.getWord();
        int posName = word.getPartOfSpeech();
        String gifWord = word.getGif();
        int textWord = word.getTexto();
        String editText = word.getEditText();
        String videoText = word.getVideo();

        // A fresh editor per tap; the six keys are the same each time, so an earlier selection is
        // fully replaced.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordName);
        mEditor.putInt("pos", posName);
        mEditor.putString("gif", gifWord);
        mEditor.putInt("texto", textWord);
        mEditor.putString("editText", editText);
        mEditor.putString("video", videoText);
        // Synchronous write: the values are saved before the next line launches WordActivity.
        mEditor.commit();

        // The Intent has no extras, so nothing about the tapped row travels with it except through
        // "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {
        // Eleven entries in display order, all with R.string.musculo_2 as the third argument; each
        // reuses its bosu_ resource in the second and fifth positions, and the last argument
        // counts up from Dia7Ejer_2_12 to Dia7Ejer_2_22.
        Word word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.musculo_2, "bosu_4.gif", R.string.bosu_4, "Dia7Ejer_2_12");
        wordsList.add(word);

        word = new Word("iVV3vW3__vY", R.string.bosu_9, R.string.musculo_2, "bosu_9.gif", R.string.bosu_9, "Dia7Ejer_2_13");
        wordsList.add(word);

        word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_2, "bosu_14.gif", R.string.bosu_14, "Dia7Ejer_2_14");
        wordsList.add(word);

        word = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.musculo_2, "bosu_15.gif", R.string.bosu_15, "Dia7Ejer_2_15");
        wordsList.add(word);

        word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.musculo_2, "bosu_18.gif", R.string.bosu_18, "Dia7Ejer_2_16");
        wordsList.add(word);

        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_2, "bosu_20.gif", R.string.bosu_20, "Dia7Ejer_2_17");
        wordsList.add(word);

        word = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.musculo_2, "bosu_23.gif", R.string.bosu_23, "Dia7Ejer_2_18");
        wordsList.add(word);

        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_2, "bosu_39.gif", R.string.bosu_39, "Dia7Ejer_2_19");
        wordsList.add(word);

        word = new Word("e0bbEoUb2R0", R.string.bosu_54, R.string.musculo_2, "bosu_54.gif", R.string.bosu_54, "Dia7Ejer_2_20");
        wordsList.add(word);

        word = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_2, "bosu_55.gif", R.string.bosu_55, "Dia7Ejer_2_21");
        wordsList.add(word);

        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_2, "bosu_58.gif", R.string.bosu_58, "Dia7Ejer_2_22");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        final AdRequest bottomAdRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Loading starts before setAdListener, and both overridden callbacks are empty, so ad
        // events change nothing on this screen.
        mBottomBanner.loadAd(bottomAdRequest);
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
        // Skips the resume when no banner was ever assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner along with the fragment; the null check mirrors onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner when the fragment's view is destroyed. Leaving it out would keep
        // the ad view alive after its view is gone.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
