/*
 * Lists 18 fixed exercise entries in one column under a bottom banner ad; a tap stores the entry's
 * fields in the "spWords" preferences and starts WordActivity. onCreateView sets up the banner,
 * preferences, adapter and list in that order, and itemClicked reads back from the same list by
 * position. It writes the same six keys as MiRutina1Frag3, so whichever of the two fragments was
 * tapped last decides what is stored. The banner is resumed, paused and destroyed alongside the
 * fragment's view.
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
 * Same layout and click handling as MiRutina1Frag3, but it lists 18 exercises.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter7.ClickListener {
    private AdView mBottomBanner;
    /**
     * Used only in setUpBottomBanner, where it marks a test device on the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private Context mContext;
    /**
     * The adapter is built on this same list, and itemClicked indexes it by adapter position, so
     * list order and adapter order must agree.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Used only inside itemClicked and fetched fresh on each call.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opened before the fragment is registered as the click listener, so a click never finds
        // this field unset.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList adds the
        // entries at the end of onCreateView.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 means one item per row.
        RecyclerView.LayoutManager layout = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 through 17 here; any other value throws IndexOutOfBoundsException
        // from the list.
        Word w = wordsList.get(position);
        int wordId = w.getWord();
        int posId = w.getPartOfSpeech();
        String imageName = w.getGif();
        int textoId = w.getTexto();
        String editText = w.getEditText();
        String video = w.getVideo();


        // Every click rewrites all six keys; nothing from earlier clicks is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", posId);
        mEditor.putString("gif", imageName);
        mEditor.putInt("texto", textoId);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit finishes the write before the intent is sent.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // The 18 tags run from Dia6Ejer_4_17 to Dia6Ejer_4_34, and every entry shares musculo_5.
        // Entries that also appear in MiRutina1Frag3 reuse the same bosu resources, GIF names and
        // leading string, and differ there only in the musculo resource and the tag.
        Word w = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_5, "bosu_1.gif",  R.string.bosu_1, "Dia6Ejer_4_17");
        wordsList.add(w);
        w = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_5, "bosu_2.gif",  R.string.bosu_2, "Dia6Ejer_4_18");
        wordsList.add(w);
        w = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.musculo_5, "bosu_5.gif",  R.string.bosu_5, "Dia6Ejer_4_19");
        wordsList.add(w);
        w = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.musculo_5, "bosu_6.gif",  R.string.bosu_6, "Dia6Ejer_4_20");
        wordsList.add(w);
        w = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_5, "bosu_7.gif",  R.string.bosu_7, "Dia6Ejer_4_21");
        wordsList.add(w);
        w = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_5, "bosu_10.gif",  R.string.bosu_10, "Dia6Ejer_4_22");
        wordsList.add(w);
        w = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.musculo_5, "bosu_19.gif",  R.string.bosu_19, "Dia6Ejer_4_23");
        wordsList.add(w);
        w = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_5, "bosu_27.gif",  R.string.bosu_27, "Dia6Ejer_4_24");
        wordsList.add(w);
        w = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_5, "bosu_35.gif",  R.string.bosu_35, "Dia6Ejer_4_25");
        wordsList.add(w);
        w = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_5, "bosu_38.gif",  R.string.bosu_38, "Dia6Ejer_4_26");
        wordsList.add(w);
        w = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_5, "bosu_40.gif",  R.string.bosu_40, "Dia6Ejer_4_27");
        wordsList.add(w);
        w = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_5, "bosu_41.gif",  R.string.bosu_41, "Dia6Ejer_4_28");
        wordsList.add(w);
        w = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_5, "bosu_42.gif", R.string.bosu_42, "Dia6Ejer_4_29");
        wordsList.add(w);
        w = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_5, "bosu_46.gif",  R.string.bosu_46, "Dia6Ejer_4_30");
        wordsList.add(w);
        w = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_5, "bosu_47.gif",  R.string.bosu_47, "Dia6Ejer_4_31");
        wordsList.add(w);
        w = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_5, "bosu_48.gif",  R.string.bosu_48, "Dia6Ejer_4_32");
        wordsList.add(w);
        w = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_5, "bosu_49.gif", R.string.bosu_49, "Dia6Ejer_4_33");
        wordsList.add(w);
        w = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_5, "bosu_52.gif", R.string.bosu_52, "Dia6Ejer_4_34");
        wordsList.add(w);

    }

    private void setUpBottomBanner() {
        // Loading starts here, right after the banner is found and before the preferences or list
        // exist.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both overrides are empty, so ad events have no effect in this fragment.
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
        // Null when the layout has no av_bottom_banner view or onCreateView has not run yet.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded for the same reason as in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is released with its view, and each new view brings a new banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
