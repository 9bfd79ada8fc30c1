/*
 * Lists seven day-one exercises that all share the musculo_7 resource, in one column with an ad
 * banner. onCreateView attaches RecyclerAdapter7 to an empty list and fills it afterwards.
 * itemClicked saves the tapped Word's six fields in the "spWords" preferences and starts
 * WordActivity, passing nothing in the Intent. The resume, pause and destroy overrides pass
 * lifecycle events on to the banner, guarded by null checks.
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

@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter7.ClickListener {

    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    /**
     * itemClicked indexes this list with the adapter position, so positions 0 to 6 follow the
     * order of the add calls in prepareWordsList.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter7 mRecyclerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This file name and the keys written in itemClicked are the same as in the other
        // fragments of this package, so they all share a single slot for the picked exercise.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are added after setAdapter, to the same list object the adapter was
        // constructed with.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // A position of 7 or more, or a negative one, throws IndexOutOfBoundsException here.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // The same six keys are overwritten on every tap, so only the latest choice survives.
        mEditor = mSharedPreferences.edit();
            mEditor.putInt("word", wordRes);
            mEditor.putInt("pos", partOfSpeech);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);
            mEditor.putString("editText", editText);
            mEditor.putString("video", video);
            // commit blocks until the write is done, so the values are stored before WordActivity
            // is started.
            mEditor.commit();

            startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {
        // The last argument runs Dia1Ejer_6_17 to Dia1Ejer_6_23 without gaps. Each entry repeats
        // its bosu_N resource ID twice and names bosu_N.gif.
        Word word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_7, "bosu_14.gif", R.string.bosu_14, "Dia1Ejer_6_17");
        wordsList.add(word);

        Word word1 = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.musculo_7, "bosu_17.gif", R.string.bosu_17, "Dia1Ejer_6_18");
        wordsList.add(word1);

        Word word2 = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_7, "bosu_20.gif", R.string.bosu_20, "Dia1Ejer_6_19");
        wordsList.add(word2);

        Word word3 = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.musculo_7, "bosu_21.gif", R.string.bosu_21, "Dia1Ejer_6_20");
        wordsList.add(word3);

        Word word4 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_7, "bosu_29.gif", R.string.bosu_29, "Dia1Ejer_6_21");
        wordsList.add(word4);

        Word word5 = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_7, "bosu_55.gif", R.string.bosu_55, "Dia1Ejer_6_22");
        wordsList.add(word5);

        Word word6 = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_7, "bosu_58.gif", R.string.bosu_58, "Dia1Ejer_6_23");
        wordsList.add(word6);

    }


    private void setUpBottomBanner() {
        // Requests from DEVICE_ID are flagged as test requests; the request is otherwise plain.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is released with the fragment's view; onCreateView creates and loads a new
        // one if the view is rebuilt.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
