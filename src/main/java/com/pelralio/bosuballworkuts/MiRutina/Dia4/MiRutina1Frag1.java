/*
 * Shows a fixed list of four exercises as Word rows in a RecyclerView, with a banner ad in the
 * same layout. Tapping a row copies that Word's fields into the "spWords" shared preferences and
 * then starts WordActivity. The banner is resumed, paused and destroyed along with the fragment's
 * own lifecycle.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia4;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia4.adapter.RecyclerAdapter4;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter4.ClickListener {
    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter4 mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // These preferences are opened in private mode before the view is returned. Any row tap
        // therefore finds them ready in itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);

        // The adapter gets the list object that prepareWordsList fills after setAdapter.
        // itemClicked indexes wordsList with the position the adapter reports, so the adapter's
        // rows and this list must stay in the same order.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        int wordID = word.getWord();
        int posID = word.getPartOfSpeech();
        String gif = word.getGif();
        int textoID = word.getTexto();
        String editText = word.getEditText();
        String vid = word.getVideo();

        // Each field is stored under a fixed key: word, pos, gif, texto, editText and video.
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordID);
        mEditor.putInt("pos", posID);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoID);
        mEditor.putString("editText", editText);
        mEditor.putString("video", vid);
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Each entry passes the same string resource twice, along with a GIF asset named after
        // that resource. The last argument is different for each entry. Rows appear in the order
        // the entries are added.
        Word word = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_1, "bosu_66.gif", R.string.bosu_66, "Dia4Ejer_1_100");
        wordsList.add(word);

        word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_1, "bosu_29.gif", R.string.bosu_29, "Dia4Ejer_1_101");
        wordsList.add(word);

        word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_1, "bosu_30.gif", R.string.bosu_30, "Dia4Ejer_1_102");
        wordsList.add(word);

        word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_1, "bosu_31.gif", R.string.bosu_31, "Dia4Ejer_1_103");
        wordsList.add(word);


    }

    /**
     * The request registers DEVICE_ID as a test device and is loaded into the banner found in
     * onCreateView, so that lookup must come first.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * onCreateView assigns the banner from findViewById, so the null check covers a layout without
     * that id.
     */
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
