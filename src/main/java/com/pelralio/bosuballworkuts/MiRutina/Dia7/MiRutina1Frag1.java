/*
 * Shows four exercise entries in a single-column list, with an ad banner in the same layout.
 * onCreateView loads the banner, opens the "spWords" preferences, wires the list, adapter and
 * RecyclerView, and only then fills the list. A row tap arrives at itemClicked, which writes that
 * row's fields into "spWords" before opening WordActivity. No Intent extras are attached, so those
 * preferences are the only data this fragment passes on. The lifecycle overrides forward resume,
 * pause and destroy to the banner.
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
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter7.ClickListener {
    private Context mContext;
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    //Banner de publicidad variable global
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice, so the device with this id is sent test ads rather than live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opened here so it exists before any tap can reach itemClicked, which writes through it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; prepareWordsList fills that same
        // list afterwards, before the view is returned and laid out.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // A span count of 1 lays the rows out as a single column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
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

        // position indexes wordsList directly, so it has to be a valid index into that list.
        Word word = wordsList.get(position);
        int wordName = word.getWord();
        int posName = word.getPartOfSpeech();
        String gifWord = word.getGif();
        int textWord = word.getTexto();
        String editText = word.getEditText();
        String videoText = word.getVideo();

        // Every tap overwrites the same six keys, so the preferences hold only the latest
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordName);
        mEditor.putInt("pos", posName);
        mEditor.putString("gif", gifWord);
        mEditor.putInt("texto", textWord);
        mEditor.putString("editText", editText);
        mEditor.putString("video", videoText);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {
        // Four entries in display order; each shares R.string.musculo_1 as its third argument and
        // repeats its bosu_ resource as the second and fifth arguments, and the last argument runs
        // from Dia7Ejer_1_100 to Dia7Ejer_1_103.
        Word word = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_1, "bosu_66.gif", R.string.bosu_66, "Dia7Ejer_1_100");
        wordsList.add(word);

        word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_1, "bosu_29.gif", R.string.bosu_29, "Dia7Ejer_1_101");
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_1, "bosu_30.gif", R.string.bosu_30, "Dia7Ejer_1_102");
        wordsList.add(word);

        word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_1, "bosu_31.gif", R.string.bosu_31, "Dia7Ejer_1_103");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        final AdRequest bottomAdRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The request is sent before the listener is attached, and both callbacks are empty, so
        // nothing on this screen reacts to the ad loading or closing.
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
        // Guards against lifecycle calls when mBottomBanner was never assigned.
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
        // Destroys the banner together with its view; onCreateView looks up and loads a new one
        // the next time it runs.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
