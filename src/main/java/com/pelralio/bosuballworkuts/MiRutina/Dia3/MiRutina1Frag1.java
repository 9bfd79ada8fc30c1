/*
 * Builds a screen with a bottom ad banner and a one-column list of four exercise entries, each
 * using the musculo_1 string and shown through RecyclerAdapter7. The fragment registers itself as
 * the adapter's click listener. A tapped row's fields are written into the "spWords" preferences,
 * and then WordActivity is started. The banner's resume, pause and destroy calls follow the
 * fragment's own lifecycle methods.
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

@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter7.ClickListener{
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
        // A private preferences file opened by name; itemClicked writes the chosen row into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter gets this same list object, and prepareWordsList fills it only after
        // setAdapter.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Declares that changes to the adapter do not change the RecyclerView's own size, so item
        // changes do not force it to lay itself out again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, laid out like a vertical list.
        RecyclerView.LayoutManager mRecyclerViewLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and indexes this fragment's list, so both must hold the
        // same rows in the same order.
        Word word = wordsList.get(position);
        int word1 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();
        // A fresh editor on each tap; the keys word, pos, gif, texto, editText and video carry the
        // row's six fields.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends four fixed entries in display order; each passes one string resource twice with a
     * gif asset named after it, for example bosu_66 with bosu_66.gif.
     */
    private void prepareWordsList() {
        Word word = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_1,
                "bosu_66.gif", R.string.bosu_66, "Dia3Ejer_1_100");
        wordsList.add(word);

        word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_1,
                "bosu_29.gif", R.string.bosu_29, "Dia3Ejer_1_101");
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_1,
                "bosu_30.gif", R.string.bosu_30, "Dia3Ejer_1_102");
        wordsList.add(word);

        word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_1,
                "bosu_31.gif", R.string.bosu_31, "Dia3Ejer_1_103");
        wordsList.add(word);
    }

    /**
     * The request names DEVICE_ID as a test device; the two listener overrides only call through
     * to AdListener.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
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
        // mBottomBanner is assigned only in onCreateView, so this null check and the ones below
        // cover lifecycle calls made when no view has been built.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
