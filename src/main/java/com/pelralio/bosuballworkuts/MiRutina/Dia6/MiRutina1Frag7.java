/*
 * Shows Word entries in a single-column RecyclerView with an AdView banner, and opens WordActivity
 * after a tap. The tap path reads the Word at the given position, commits its six fields to the
 * "spWords" preferences shared with MiRutina1Frag5 and MiRutina1Frag6, then starts the activity.
 * onCreateView sets up every field that itemClicked uses, and the lifecycle overrides keep the
 * banner paused, resumed or destroyed with the fragment.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia6;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia6.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Same structure as MiRutina1Frag5, but with a five-entry list.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Given to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * Its positions match the adapter's rows one for one; itemClicked indexes it directly with the
     * tapped position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Opened in private mode under the name used by the sibling fragments, so all three share
        // one set of keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter gets this list while it is still empty; prepareWordsList adds the rows at
        // the end of this method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The five entries are added before the view is returned, ahead of the first layout pass.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Positions 0 to 4 are valid; any other value makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        final int wordId = word.getWord();
        final int partOfSpeech = word.getPartOfSpeech();
        final String gif = word.getGif();
        final int texto = word.getTexto();
        final String editText = word.getEditText();
        final String video = word.getVideo();
        // The six keys are fixed, so each tap replaces the stored selection entirely.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit blocks until the write is done, which places the values in storage before the
        // activity is launched.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));

    }
    /**
     * Every entry uses R.string.musculo_13, and the last argument's suffix runs from 15 to 19. The
     * second entry repeats MiRutina1Frag6's fifth entry ("Qj3wmCX979g", bosu_29) and the fifth
     * entry repeats MiRutina1Frag5's eighth ("tvD_d-4P38Y", bosu_33); both differ from those
     * entries only in the musculo id and the last argument.
     */
    private void prepareWordsList() {
        Word englishWord = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.musculo_13, "bosu_3.gif", R.string.bosu_3, "Dia6Ejer_7_15");
        wordsList.add(englishWord);

        englishWord = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_13, "bosu_29.gif", R.string.bosu_29, "Dia6Ejer_7_16");
        wordsList.add(englishWord);

        englishWord = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_13, "bosu_30.gif", R.string.bosu_30, "Dia6Ejer_7_17");
        wordsList.add(englishWord);

        englishWord = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_13, "bosu_31.gif", R.string.bosu_31, "Dia6Ejer_7_18");
        wordsList.add(englishWord);

        englishWord = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_13, "bosu_33.gif", R.string.bosu_33, "Dia6Ejer_7_19");
        wordsList.add(englishWord);



    }
    /**
     * Requires mBottomBanner from the inflated view; it sends the request and then attaches a
     * listener.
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
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    /**
     * Releases the banner with the view; a recreated view gets a new AdView from onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
