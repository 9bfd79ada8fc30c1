/*
 * Shows a fixed list of 25 exercise entries in a single-column RecyclerView, together with a
 * Google Mobile Ads banner. onCreateView inflates the layout, starts the banner and opens the
 * "spWords" preferences. It then hands the shared wordsList to RecyclerAdapter4, with this
 * fragment as click listener, and fills the list last. A tap copies the chosen Word's six values
 * into "spWords" and opens WordActivity with a bare Intent, so the preferences are the only
 * channel for the selection. onResume, onPause and onDestroyView pass the fragment's lifecycle on
 * to the banner.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter4.ClickListener {

    RecyclerAdapter4 mRecyclerAdapter;
    /**
     * Backing list shared with mRecyclerAdapter; item positions reported by the adapter index
     * straight into it, so its order is the on-screen order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * The "spWords" store is the hand-off to WordActivity; every click overwrites the same six
     * keys, so only the latest selection is kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to AdRequest.Builder.addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Builds the view in a fixed order: the banner and preferences are set up first, then the
     * RecyclerView and adapter, and the list is filled last. mSharedPreferences must be assigned
     * here before any click arrives, or itemClicked would fail on a null field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner to be assigned first, since setUpBottomBanner calls loadAd on it
        // directly.
        setUpBottomBanner();

        mSharedPreferences  = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter gets the same list object rather than a copy, which is why the adds in
        // prepareWordsList reach it without passing a new list.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        // Tells the RecyclerView its size does not depend on the adapter's content, so item
        // changes do not trigger a layout of the whole view.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so that taps on a row arrive in itemClicked with that row's
        // adapter position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // layout manager
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),1);
        // GridLayoutManager with a span count of 1 lays items out one per row, like a vertical
        // list.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, adding entries to the list the adapter already holds.
        prepareWordsList();

        return view;
    }

    /**
     * Stores the tapped entry for WordActivity and opens it. The position must lie in 0 to
     * wordsList.size() - 1; for example, tapping the third row reads the entry built from
     * R.string.bosu_8.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word selectedWord = wordsList.get(position);

        int word_name = selectedWord.getWord();
        int word_name_pos = selectedWord.getPartOfSpeech();
        String word_gif = selectedWord.getGif();
        int word_name_desc = selectedWord.getTexto();
        String word_edit_text = selectedWord.getEditText();
        String word_video = selectedWord.getVideo();

        // A new Editor is taken on each click; the field only keeps the latest one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word_name);
        mEditor.putInt("pos", word_name_pos);
        mEditor.putString("gif", word_gif);
        mEditor.putInt("texto", word_name_desc);
        mEditor.putString("editText", word_edit_text);
        mEditor.putString("video", word_video);
        // commit writes synchronously, so all six values are stored before WordActivity is started
        // on the next lines. Its boolean result is ignored.
        mEditor.commit();

        // No extras are put on the Intent; WordActivity gets the selection only through the
        // "spWords" preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * Appends 25 entries in a fixed order, which becomes the display order. Each entry passes the
     * same R.string.bosu_N id twice, uses a gif named after that N, shares R.string.musculo_12,
     * and ends with a label running from "Dia4Ejer_3_23" to "Dia4Ejer_3_47".
     */
    private void prepareWordsList() {
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_12, "bosu_1.gif", R.string.bosu_1, "Dia4Ejer_3_23");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_12, "bosu_2.gif", R.string.bosu_2, "Dia4Ejer_3_24");
        wordsList.add(word);
        word = new Word("QSGYfqRPZvI", R.string.bosu_8, R.string.musculo_12, "bosu_8.gif", R.string.bosu_8, "Dia4Ejer_3_25");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_12, "bosu_10.gif", R.string.bosu_10, "Dia4Ejer_3_26");
        wordsList.add(word);
        word = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.musculo_12, "bosu_16.gif", R.string.bosu_16, "Dia4Ejer_3_27");
        wordsList.add(word);
        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_12, "bosu_27.gif", R.string.bosu_27, "Dia4Ejer_3_28");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_12, "bosu_34.gif", R.string.bosu_34, "Dia4Ejer_3_29");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_12, "bosu_35.gif", R.string.bosu_35, "Dia4Ejer_3_30");
        wordsList.add(word);
        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_12, "bosu_37.gif", R.string.bosu_37, "Dia4Ejer_3_31");
        wordsList.add(word);
        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_12, "bosu_38.gif", R.string.bosu_38, "Dia4Ejer_3_32");
        wordsList.add(word);
        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_12, "bosu_39.gif", R.string.bosu_39, "Dia4Ejer_3_33");
        wordsList.add(word);
        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_12, "bosu_40.gif", R.string.bosu_40, "Dia4Ejer_3_34");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_12, "bosu_41.gif", R.string.bosu_41, "Dia4Ejer_3_35");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_12, "bosu_42.gif", R.string.bosu_42, "Dia4Ejer_3_36");
        wordsList.add(word);
        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.musculo_12, "bosu_43.gif", R.string.bosu_43, "Dia4Ejer_3_37");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_12, "bosu_46.gif", R.string.bosu_46, "Dia4Ejer_3_38");
        wordsList.add(word);
        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_12, "bosu_47.gif", R.string.bosu_47, "Dia4Ejer_3_39");
        wordsList.add(word);
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_12, "bosu_48.gif", R.string.bosu_48, "Dia4Ejer_3_40");
        wordsList.add(word);
        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_12, "bosu_49.gif", R.string.bosu_49, "Dia4Ejer_3_41");
        wordsList.add(word);
        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_12, "bosu_50.gif", R.string.bosu_50, "Dia4Ejer_3_42");
        wordsList.add(word);
        word = new Word("6glODoed6z0", R.string.bosu_51, R.string.musculo_12, "bosu_51.gif", R.string.bosu_51, "Dia4Ejer_3_43");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_12, "bosu_52.gif", R.string.bosu_52, "Dia4Ejer_3_44");
        wordsList.add(word);
        word = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.musculo_12, "bosu_53.gif", R.string.bosu_53, "Dia4Ejer_3_45");
        wordsList.add(word);
        word = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.musculo_12, "bosu_56.gif", R.string.bosu_56, "Dia4Ejer_3_46");
        wordsList.add(word);
        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.musculo_12, "bosu_57.gif", R.string.bosu_57, "Dia4Ejer_3_47");
        wordsList.add(word);


    }

    /**
     * Builds a request that registers DEVICE_ID as a test device, loads it into the banner, and
     * then attaches a listener whose two callbacks are empty.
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


    /**
     * Resumes the banner together with the fragment. The null check skips the call when the banner
     * field has not been assigned.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner together with the fragment, under the same null check as onResume.
     */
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
        // The banner is released with its view, in onDestroyView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
