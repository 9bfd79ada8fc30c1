/*
 * Shows a fixed, single-column list of 25 exercise entries with an ad banner in the same layout.
 * onCreateView inflates the layout, starts the banner request, opens the spWords preferences,
 * wires a RecyclerAdapter7 to wordsList with this fragment as its click listener, and then fills
 * the list. A tap reaches itemClicked, which copies the chosen Word's fields into spWords and
 * starts WordActivity. The selection travels through preferences, not Intent extras. The lifecycle
 * overrides resume, pause and destroy the banner in step with the fragment.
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

/**
 * Suppresses lint's API-level check for the whole class and has no effect at run time.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Reassigned from mSharedPreferences.edit() on every click, so no pending edits carry over
     * from one click to the next.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Backs the adapter and also serves as the lookup table for itemClicked, which uses an adapter
     * position directly as an index. The order in which prepareWordsList adds entries is therefore
     * the order positions resolve to.
     */
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner is bound and loaded first. onResume, onPause and onDestroyView only act on it
        // once this field is set.
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // getActivity() must be non-null here, so the fragment has
        // to be attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Declares that changes to the adapter's contents do not change the RecyclerView's own
        // size, so it can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, so this grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after setAdapter without a notify call. This happens before the view is
        // returned and laid out for the first time.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The list holds 25 entries, so any position outside 0..24 throws
        // IndexOutOfBoundsException here.
        Word clickedWord = wordsList.get(position);
        int word = clickedWord.getWord();
        int posicion = clickedWord.getPartOfSpeech();
        String gif = clickedWord.getGif();
        int txt = clickedWord.getTexto();
        String editText = clickedWord.getEditText();
        String video = clickedWord.getVideo();

        // Hand the selected exercise to WordActivity through shared preferences
        mEditor = mSharedPreferences.edit();
        // These six keys are the contract with whatever reads spWords. Renaming one here without
        // renaming it on the reading side breaks the hand-off.
        mEditor.putInt("word", word);
        mEditor.putInt("pos", posicion);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously and returns only after the values are stored, so they are in
        // place before WordActivity starts. Its boolean result is ignored.
        mEditor.commit();

        // No extras are attached, so the started activity has to get its data from spWords.
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {
        // Each entry passes one bosu string resource twice, along with the gif name that matches
        // it (for example R.string.bosu_1 with "bosu_1.gif"), and every entry shares
        // R.string.musculo_12. The last argument runs from Dia1Ejer_3_23 to Dia1Ejer_3_47, one
        // value per entry.
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_12, "bosu_1.gif", R.string.bosu_1,"Dia1Ejer_3_23");
        wordsList.add(word);
        Word word1 = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_12, "bosu_2.gif", R.string.bosu_2,"Dia1Ejer_3_24");
        wordsList.add(word1);
        Word word2 = new Word("QSGYfqRPZvI", R.string.bosu_8, R.string.musculo_12, "bosu_8.gif", R.string.bosu_8,"Dia1Ejer_3_25");
        wordsList.add(word2);
        Word word3 = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_12, "bosu_10.gif", R.string.bosu_10,"Dia1Ejer_3_26");
        wordsList.add(word3);
        Word word4 = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.musculo_12, "bosu_16.gif", R.string.bosu_16,"Dia1Ejer_3_27");
        wordsList.add(word4);
        Word word5 = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_12, "bosu_27.gif", R.string.bosu_27,"Dia1Ejer_3_28");
        wordsList.add(word5);
        Word word6 = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_12, "bosu_34.gif", R.string.bosu_34,"Dia1Ejer_3_29");
        wordsList.add(word6);
        Word word7 = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_12, "bosu_35.gif", R.string.bosu_35,"Dia1Ejer_3_30");
        wordsList.add(word7);
        Word word8 = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_12, "bosu_37.gif", R.string.bosu_37,"Dia1Ejer_3_31");
        wordsList.add(word8);
        Word word9 = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_12, "bosu_38.gif", R.string.bosu_38,"Dia1Ejer_3_32");
        wordsList.add(word9);
        Word word10 = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_12, "bosu_39.gif", R.string.bosu_39,"Dia1Ejer_3_33");
        wordsList.add(word10);
        Word word11 = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_12, "bosu_40.gif", R.string.bosu_40,"Dia1Ejer_3_34");
        wordsList.add(word11);
        Word word12 = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_12, "bosu_41.gif", R.string.bosu_41,"Dia1Ejer_3_35");
        wordsList.add(word12);
        Word word13 = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_12, "bosu_42.gif", R.string.bosu_42,"Dia1Ejer_3_36");
        wordsList.add(word13);
        Word word14 = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.musculo_12, "bosu_43.gif", R.string.bosu_43,"Dia1Ejer_3_37");
        wordsList.add(word14);
        Word word15 = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_12, "bosu_46.gif", R.string.bosu_46,"Dia1Ejer_3_38");
        wordsList.add(word15);
        Word word16 = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_12, "bosu_47.gif", R.string.bosu_47,"Dia1Ejer_3_39");
        wordsList.add(word16);
        Word word17 = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_12, "bosu_48.gif", R.string.bosu_48,"Dia1Ejer_3_40");
        wordsList.add(word17);
        Word word18 = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_12, "bosu_49.gif", R.string.bosu_49,"Dia1Ejer_3_41");
        wordsList.add(word18);
        Word word19 = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_12, "bosu_50.gif", R.string.bosu_50,"Dia1Ejer_3_42");
        wordsList.add(word19);
        Word word20 = new Word("6glODoed6z0", R.string.bosu_51, R.string.musculo_12, "bosu_51.gif", R.string.bosu_51,"Dia1Ejer_3_43");
        wordsList.add(word20);
        Word word21 = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_12, "bosu_52.gif", R.string.bosu_52,"Dia1Ejer_3_44");
        wordsList.add(word21);
        Word word22 = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.musculo_12, "bosu_53.gif", R.string.bosu_53,"Dia1Ejer_3_45");
        wordsList.add(word22);
        Word word23 = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.musculo_12, "bosu_56.gif", R.string.bosu_56,"Dia1Ejer_3_46");
        wordsList.add(word23);
        Word word24 = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.musculo_12, "bosu_57.gif", R.string.bosu_57,"Dia1Ejer_3_47");
        wordsList.add(word24);



    }

    /**
     * Builds a request that registers DEVICE_ID as a test device, starts loading into the banner,
     * and only then attaches a listener.
     */
    private void setUpBottomBanner() {
        AdRequest adRequestBot = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)       // Test device that receives test ads
                .build();
        mBottomBanner.loadAd(adRequestBot);


        // Both callbacks are empty, so load and close events trigger nothing. onAdLoaded still
        // overrides AdListener's method even without @Override, because its signature matches.
        mBottomBanner.setAdListener(new AdListener() {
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
        // AdView.resume and pause let the banner restart and halt its background work together
        // with the fragment.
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
        // The banner is released with its view, and each new view brings a new banner.
        super.onDestroyView();
        if (mBottomBanner != null) {
            // After destroy, the field still refers to the released banner until the next
            // onCreateView assigns a new one.
            mBottomBanner.destroy();
        }

    }

}
