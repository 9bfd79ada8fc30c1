/*
 * Shows a one-column list of 18 fixed entries under an ad banner and follows the same flow as
 * MiRutina1Frag3: the same layout, adapter class, "spWords" preferences file and key names.
 * onCreateView sets up the banner and preferences, connects RecyclerAdapter7 to wordsList, then
 * fills the list. A tap writes the tapped Word's fields to "spWords" and starts WordActivity. The
 * banner follows the fragment's resume, pause and view destruction.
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

/**
 * The NewApi suppression affects lint only; as ClickListener, this fragment receives the adapter's
 * row taps in itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter7.ClickListener {
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Shared by the adapter and itemClicked, so a tapped position maps directly to an entry.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice so that the matching device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * The banner view is looked up before it is loaded, and the rows are added after setAdapter
     * but before the view is returned for its first layout.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        View view = layoutInflater.inflate(R.layout.activity_ejercicio_mirutina, viewGroup, false);

        // Needed before setUpBottomBanner, which uses this field without a null check.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // WordActivity is started with no extras, so this file is the only route the tapped
        // entry's data takes to it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE); //preferencia

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Lets RecyclerView avoid re-measuring on item changes; the list stays fixed once filled.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(MiRutina1Frag4.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


        return view;

    }

    /**
     * Valid positions are 0..17 for the 18 entries. The six keys are overwritten on each tap, so
     * only the latest entry remains in them.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        int valueWord = word.getWord();
        int valuePart = word.getPartOfSpeech();
        String valueGif = word.getGif();
        int valueTexto = word.getTexto();
        String valueEditText = word.getEditText();
        String valueVideo = word.getVideo();

        // The synchronous commit finishes before startActivity, so WordActivity reads this tap's
        // values and not the previous one's.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", valueWord);
        // Stored under "pos" although the getter is getPartOfSpeech; the reader's keys must match
        // these names exactly.
        mEditor.putInt("pos", valuePart);
        mEditor.putString("gif", valueGif);
        mEditor.putInt("texto", valueTexto);
        mEditor.putString("editText", valueEditText);
        mEditor.putString("video", valueVideo);
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * The add order fixes the on-screen order and the click positions; for example, position 2 is
     * the bosu_5 entry. A repeated call would append duplicates.
     */
    private void prepareWordsList(){


        // Each entry repeats R.string.bosu_N as second and fifth argument, uses R.string.musculo_5
        // as third and "bosu_N.gif" for the same N, and ends with a string numbered 17 to 34 in
        // list order.
        Word word = new Word("2sv9fqEAeCM",
                R.string.bosu_1,
                R.string.musculo_5,
                "bosu_1.gif",
                R.string.bosu_1,
                "Dia5Ejer_4_17");
        wordsList.add(word);



        word = new Word("9DD8uwoHBtI",
                R.string.bosu_2,
                R.string.musculo_5,
                "bosu_2.gif",
                R.string.bosu_2,
                "Dia5Ejer_4_18");
        wordsList.add(word);

        word = new Word("d29XOYvTxKg",
                R.string.bosu_5,
                R.string.musculo_5,
                "bosu_5.gif",
                R.string.bosu_5,
                "Dia5Ejer_4_19");
        wordsList.add(word);

        word = new Word("Wu0vnGHMt_s",
                R.string.bosu_6,
                R.string.musculo_5,
                "bosu_6.gif",
                R.string.bosu_6,
                "Dia5Ejer_4_20");
        wordsList.add(word);


        word = new Word("YLPrJUJ2meI",
                R.string.bosu_7,
                R.string.musculo_5,
                "bosu_7.gif",
                R.string.bosu_7,
                "Dia5Ejer_4_21");
        wordsList.add(word);


        word = new Word("XynVwvYQ3ak",
                R.string.bosu_10,
                R.string.musculo_5,
                "bosu_10.gif",
                R.string.bosu_10,
                "Dia5Ejer_4_22");
        wordsList.add(word);

        word = new Word("EWLsGM9swqs",
                R.string.bosu_19,
                R.string.musculo_5,
                "bosu_19.gif",
                R.string.bosu_19,
                "Dia5Ejer_4_23");
        wordsList.add(word);

        word = new Word("-I96rbiAqhQ",
                R.string.bosu_27,
                R.string.musculo_5,
                "bosu_27.gif",
                R.string.bosu_27,
                "Dia5Ejer_4_24");
        wordsList.add(word);


        word = new Word("CCfzn0lTlLo",
                R.string.bosu_35,
                R.string.musculo_5,
                "bosu_35.gif",
                R.string.bosu_35,
                "Dia5Ejer_4_25");
        wordsList.add(word);

        word = new Word("XcT20Jo5HoM",
                R.string.bosu_38,
                R.string.musculo_5,
                "bosu_38.gif",
                R.string.bosu_38,
                "Dia5Ejer_4_26");
        wordsList.add(word);

        word = new Word("izI79g_BJbM",
                R.string.bosu_40,
                R.string.musculo_5,
                "bosu_40.gif",
                R.string.bosu_40,
                "Dia5Ejer_4_27");
        wordsList.add(word);


        word = new Word("KEaq9N8lYr8",
                R.string.bosu_41,
                R.string.musculo_5,
                "bosu_41.gif",
                R.string.bosu_41,
                "Dia5Ejer_4_28");
        wordsList.add(word);


        word = new Word("bUDYt_J4498",
                R.string.bosu_42,
                R.string.musculo_5,
                "bosu_42.gif",
                R.string.bosu_42,
                "Dia5Ejer_4_29");
        wordsList.add(word);

        word = new Word("09T3wsLp_1s",
                R.string.bosu_46,
                R.string.musculo_5,
                "bosu_46.gif",
                R.string.bosu_46,
                "Dia5Ejer_4_30");
        wordsList.add(word);

        word = new Word("wUlv0rfsT78",
                R.string.bosu_47,
                R.string.musculo_5,
                "bosu_47.gif",
                R.string.bosu_47,
                "Dia5Ejer_4_31");
        wordsList.add(word);


        word = new Word("cIzemHlgp4c",
                R.string.bosu_48,
                R.string.musculo_5,
                "bosu_48.gif",
                R.string.bosu_48,
                "Dia5Ejer_4_32");
        wordsList.add(word);

        word = new Word("AwKghITghe0",
                R.string.bosu_49,
                R.string.musculo_5,
                "bosu_49.gif",
                R.string.bosu_49,
                "Dia5Ejer_4_33");
        wordsList.add(word);


        word = new Word("2_nIrlEWNxA",
                R.string.bosu_52,
                R.string.musculo_5,
                "bosu_52.gif",
                R.string.bosu_52,
                "Dia5Ejer_4_34");
        // Final entry, at position 17.
        wordsList.add(word);


    }

    // BANNER ADD----------------------------------------------------------------------
    private void setUpBottomBanner(){
        // The request is rebuilt each time onCreateView runs.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // The load is asynchronous, so onCreateView continues without waiting for the ad.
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
     * The banner is set only in onCreateView and may be null if the layout has no
     * av_bottom_banner, hence the checks in all three hooks.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Halts the banner's work while the fragment is in the background; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner along with its view; a recreated view gets a newly loaded banner from
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
