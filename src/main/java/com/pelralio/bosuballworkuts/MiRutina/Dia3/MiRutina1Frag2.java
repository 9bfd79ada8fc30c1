/*
 * Fills a single-column list with eleven exercise entries and opens WordActivity for the tapped
 * one after storing its fields in the "spWords" preferences. The adapter receives the list before
 * it is filled and reports taps back through itemClicked, whose position indexes that same list. A
 * bottom ad banner is loaded once when the view is built, then paused, resumed and destroyed along
 * with the fragment.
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
 * Same screen as MiRutina1Frag1 but with the musculo_2 exercise set, shown through
 * RecyclerAdapter7.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter7.ClickListener{
    /**
     * Given to addTestDevice each time setUpBottomBanner builds a request.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    RecyclerAdapter7 mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // The same preferences file name that MiRutina1Frag1 writes to, so a tap in either
        // fragment overwrites the same keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter holds this list object, which is still empty here and is filled by
        // prepareWordsList at the end of this method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // The RecyclerView's size does not depend on its contents, so item changes need no full
        // relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid has one column, so rows stack vertically.
        RecyclerView.LayoutManager mRecyclerViewLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The rows are added after setAdapter but no notify call follows.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position reported by the adapter indexes this list directly, so the adapter must
        // show this same list without reordering it.
        Word word = wordsList.get(position);
        int word1 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();
        // Each tap opens a new editor and overwrites all six keys, replacing whatever row was
        // stored before.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit blocks until the write finishes, so the stored row is in place before
        // WordActivity is launched.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {
        // Eleven entries appended in display order; the last argument runs from Dia3Ejer_2_12 to
        // Dia3Ejer_2_22, one value per entry in sequence, and each entry's gif asset is named
        // after its bosu string resource.
        Word word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.musculo_2,
                "bosu_4.gif", R.string.bosu_4, "Dia3Ejer_2_12");
        wordsList.add(word);

        word = new Word("iVV3vW3__vY", R.string.bosu_9, R.string.musculo_2,
                "bosu_9.gif", R.string.bosu_9, "Dia3Ejer_2_13");
        wordsList.add(word);

        word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_2,
                "bosu_14.gif", R.string.bosu_14, "Dia3Ejer_2_14");
        wordsList.add(word);

        word = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.musculo_2,
                "bosu_15.gif", R.string.bosu_15, "Dia3Ejer_2_15");
        wordsList.add(word);

        word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.musculo_2,
                "bosu_18.gif", R.string.bosu_18, "Dia3Ejer_2_16");
        wordsList.add(word);

        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_2,
                "bosu_20.gif", R.string.bosu_20, "Dia3Ejer_2_17");
        wordsList.add(word);

        word = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.musculo_2,
                "bosu_23.gif", R.string.bosu_23, "Dia3Ejer_2_18");
        wordsList.add(word);

        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_2,
                "bosu_39.gif", R.string.bosu_39, "Dia3Ejer_2_19");
        wordsList.add(word);

        word = new Word("e0bbEoUb2R0", R.string.bosu_54, R.string.musculo_2,
                "bosu_54.gif", R.string.bosu_54, "Dia3Ejer_2_20");
        wordsList.add(word);

        word = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_2,
                "bosu_55.gif", R.string.bosu_55, "Dia3Ejer_2_21");
        wordsList.add(word);

        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_2,
                "bosu_58.gif", R.string.bosu_58, "Dia3Ejer_2_22");
        wordsList.add(word);
    }

    /**
     * Builds one request with DEVICE_ID as a test device and starts loading the banner before the
     * listener is attached.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both overrides only call through to AdListener, so ad events change nothing in this
        // fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only after onCreateView has run, so it is checked before resuming.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause matches the resume above and uses the same null guard.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed here in onDestroyView, after the view's own teardown has
        // started.
        super.onDestroyView();
        // Stays null when onCreateView never ran for this instance, in which case there is nothing
        // to destroy.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
