/*
 * Lists seven exercise entries in a one-column RecyclerView with a banner ad beneath. A tap writes
 * the chosen entry to the shared "spWords" preferences, then opens WordActivity. The layout,
 * adapter, ad lifecycle and preference keys match Frag5 and Frag7, so a tap in any of them
 * replaces the last stored selection. Only the list contents differ.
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
 * Lint's NewApi check is turned off for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Given to addTestDevice so the matching device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Display order and click index both come from this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina , container, false);

        // Publicidad
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner to be set, which the line above does.
        setUpBottomBanner();

        // Same file name as the sibling fragments, so their keys collide by design.
        mSharedPreferences = getActivity(). getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // Constructed over the empty list; prepareWordsList fills it at the end of onCreateView.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Grid con 1 columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Any position outside 0..6 throws, because the list holds exactly seven entries.
        Word word = wordsList.get(position);
        int mword = word.getWord();
        int mPartOfSpeech = word.getPartOfSpeech();
        String mGif = word.getGif();
        int mTexto = word.getTexto();
        String mEditText = word.getEditText();
        String mVideo = word.getVideo();


        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", mword);
        mEditor.putInt("pos", mPartOfSpeech);
        mEditor.putString("gif", mGif);
        mEditor.putInt("texto", mTexto);
        mEditor.putString("editText", mEditText);
        mEditor.putString("video", mVideo);
        // Written synchronously, ahead of the activity launch below.
        mEditor.commit();

        // Nothing is put in the Intent; the selection travels only through "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * All seven entries share R.string.musculo_7. Each one's second and fifth arguments are the
     * same bosu id, and its gif name follows that id, e.g. R.string.bosu_14 with "bosu_14.gif".
     * Its trailing tag runs from Dia3Ejer_6_17 to Dia3Ejer_6_23.
     */
    private void prepareWordsList() {
        //Ejercicios1
        Word word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_7, "bosu_14.gif", R.string.bosu_14, "Dia3Ejer_6_17");
        wordsList.add(word);

        Word word2 = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.musculo_7, "bosu_17.gif", R.string.bosu_17, "Dia3Ejer_6_18");
        wordsList.add(word2);

        Word word3 = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_7, "bosu_20.gif", R.string.bosu_20, "Dia3Ejer_6_19");
        wordsList.add(word3);

        Word word4 = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.musculo_7, "bosu_21.gif", R.string.bosu_21, "Dia3Ejer_6_20");
        wordsList.add(word4);

        Word word5 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_7, "bosu_29.gif", R.string.bosu_29, "Dia3Ejer_6_21");
        wordsList.add(word5);

        Word word6 = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_7, "bosu_55.gif", R.string.bosu_55, "Dia3Ejer_6_22");
        wordsList.add(word6);

        Word word7 = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_7, "bosu_58.gif", R.string.bosu_58, "Dia3Ejer_6_23");
        wordsList.add(word7);

    }

    /**
     * Loads one request, then sets a listener whose two callbacks do nothing.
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

        // The field is only set in onCreateView; the check skips the call while it is null.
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

        // Released with the view that owns it; onCreateView creates a new AdView next time.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
