/*
 * Same structure as the other day-5 tabs, here with five bosu exercises that all use
 * R.string.musculo_13. onCreateView wires the banner, the preferences file and a RecyclerView fed
 * by the fragment's own list. itemClicked turns a row position into a Word, saves its fields to
 * "spWords" and opens WordActivity. The banner lifecycle follows onResume, onPause and
 * onDestroyView.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia5;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia5.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener{


    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Registered through addTestDevice, so that device gets test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here because the fragment manager inserts the returned view into container.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        // Admob bottom banner
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The shared "spWords" file holds only the latest selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list per view creation avoids duplicate rows when the view is rebuilt.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter holds this list instance, which prepareWordsList fills after setAdapter.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Preparing words list
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // Only positions 0..4 exist in this fragment; others throw IndexOutOfBoundsException.
        Word w = wordsList.get(position);
        int word = w.getWord();
        int part = w.getPartOfSpeech();
        String gif = w.getGif();
        int texto = w.getTexto();
        String edittext = w.getEditText();
        String video = w.getVideo();


        // Overwrites whatever another tab stored under these six keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", part);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", video);
        // commit() blocks until the values are written, so they are stored before WordActivity is
        // started.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);

    }


    /**
     * Five entries in display order, numbered Dia5Ejer_7_15 through _19. bosu_29 and bosu_33 also
     * appear in the other day-5 tabs, with different muscle resources.
     */
    private void prepareWordsList() {

        Word wordBosu3 = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.musculo_13, "bosu_3.gif",R.string.bosu_3,"Dia5Ejer_7_15");
        wordsList.add(wordBosu3);

        Word wordBosu29 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_13, "bosu_29.gif",R.string.bosu_29,"Dia5Ejer_7_16");
        wordsList.add(wordBosu29);

        Word wordBosu30 = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_13, "bosu_30.gif",R.string.bosu_30,"Dia5Ejer_7_17");
        wordsList.add(wordBosu30);

        Word wordBosu31 = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_13, "bosu_31.gif",R.string.bosu_31,"Dia5Ejer_7_18");
        wordsList.add(wordBosu31);

        Word wordBosu33 = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_13, "bosu_33.gif",R.string.bosu_33,"Dia5Ejer_7_19");
        wordsList.add(wordBosu33);
    }

    /**
     * The request is built once per onCreateView, since each new view has a new banner.
     */
    private void setUpBottomBanner() {

        // Creating ad request
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        // Load ad into the bottom banner ad view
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
            // Skipped when the banner was never assigned.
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
        // Frees the banner's resources once this view is gone; onCreateView supplies a new one.
        super.onDestroyView();
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
