/*
 * Shows Word entries in a single-column RecyclerView with an AdView banner. Tapping a row commits
 * that Word's six fields to the shared "spWords" preferences under the same keys MiRutina1Frag5
 * uses, and then starts WordActivity. onCreateView must run first, since it creates the list, the
 * adapter and the preference handle that itemClicked reads. The banner follows the fragment's
 * pause, resume and view-destroy callbacks.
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
 * Same structure as MiRutina1Frag5, but with a seven-entry list.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter7.ClickListener {
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Used only to build the ad request in setUpBottomBanner, where it marks the matching device
     * as a test device.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * Created empty in onCreateView and filled by prepareWordsList; its index order is the row
     * order the adapter reports to itemClicked.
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
        // Same file name and mode as in MiRutina1Frag5, so a tap here replaces whatever a tap
        // there stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives this list before it has any entries; the entries are added at the
        // end of onCreateView.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled before the view is returned, so the list already holds its seven entries when the
        // RecyclerView is first laid out.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 6; anything else makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        final int wordId = word.getWord();
        final int partOfSpeech = word.getPartOfSpeech();
        final String gif = word.getGif();
        final int texto = word.getTexto();
        final String editText = word.getEditText();
        final String video = word.getVideo();
        // Each click writes all six keys again, so nothing from an earlier selection is left
        // behind.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit finishes before the next line, so the stored values exist when
        // WordActivity is started.
        mEditor.commit();
        // No extras are attached; the only data passed is what was just committed to spWords.
        startActivity(new Intent(getContext(), WordActivity.class));

    }
    /**
     * Every entry uses R.string.musculo_7 and repeats its R.string.bosu_N id in both int slots,
     * with a matching "bosu_N.gif" name; the last argument's suffix runs from 17 to 23.
     */
    private void prepareWordsList() {
        Word englishWord = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_7, "bosu_14.gif", R.string.bosu_14, "Dia6Ejer_6_17");
        wordsList.add(englishWord);

        englishWord = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.musculo_7, "bosu_17.gif", R.string.bosu_17, "Dia6Ejer_6_18");
        wordsList.add(englishWord);

        englishWord = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_7, "bosu_20.gif", R.string.bosu_20, "Dia6Ejer_6_19");
        wordsList.add(englishWord);

        englishWord = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.musculo_7, "bosu_21.gif", R.string.bosu_21, "Dia6Ejer_6_20");
        wordsList.add(englishWord);

        englishWord = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_7, "bosu_29.gif", R.string.bosu_29, "Dia6Ejer_6_21");
        wordsList.add(englishWord);

        englishWord = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_7, "bosu_55.gif", R.string.bosu_55, "Dia6Ejer_6_22");
        wordsList.add(englishWord);

        englishWord = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_7, "bosu_58.gif", R.string.bosu_58, "Dia6Ejer_6_23");
        wordsList.add(englishWord);
    }
    /**
     * Builds a request flagged for the test device and starts loading it into the banner, then
     * attaches a listener.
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
     * Releases the banner along with the fragment's view; onCreateView assigns a new one if the
     * view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
