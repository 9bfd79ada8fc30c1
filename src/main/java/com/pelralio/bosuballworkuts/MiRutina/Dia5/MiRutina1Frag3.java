/*
 * Shows a one-column list of 25 fixed entries under an ad banner, and opens WordActivity for the
 * entry that is tapped. onCreateView does the work in order: it loads the banner, opens the
 * "spWords" preferences, wires RecyclerAdapter7 to wordsList with this fragment as its click
 * listener, and then fills the list in prepareWordsList. itemClicked copies the six fields of the
 * tapped Word into "spWords" before it starts WordActivity. The lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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
 * NewApi suppression only silences lint's minimum-SDK checks for the whole class and has no effect
 * at runtime; implementing ClickListener is what lets the adapter call itemClicked with a row
 * position.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter7.ClickListener {
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * The adapter and itemClicked both work from this one list object, so a position reported by
     * the adapter indexes straight into it.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on each click, so nothing carries over in this field between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice in setUpBottomBanner, so requests from the matching device are served
     * as test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    /**
     * The step order matters: the banner view must exist before setUpBottomBanner, and the list is
     * filled after setAdapter but before the view is returned, so the rows are in place for the
     * first layout pass.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        // Passing false leaves attaching the view to the fragment framework; viewGroup only
        // supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.activity_ejercicio_mirutina, viewGroup, false);

        // This must come before setUpBottomBanner, which calls loadAd on this field directly.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // The clicked entry reaches WordActivity only through this
        // "spWords" file, since the Intent holds no extras.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE); //preferencia

        // Starts empty and is filled only by prepareWordsList below.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // A fixed size lets RecyclerView skip re-measuring itself on item changes; nothing in this
        // class changes the list after onCreateView.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(MiRutina1Frag3.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


        return view;

    }

    /**
     * The position must lie in 0..24 for the 25 entries, or wordsList.get throws
     * IndexOutOfBoundsException. Each click overwrites the same six keys, so those keys hold only
     * the last tapped entry.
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

        // commit writes synchronously, so the values are stored before startActivity runs. Without
        // the commit nothing is saved, and WordActivity would read whatever the previous click
        // left.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", valueWord);
        // The partOfSpeech value goes under the key "pos". Any reader of "spWords" has to use
        // these exact key names and types.
        mEditor.putInt("pos", valuePart);
        mEditor.putString("gif", valueGif);
        mEditor.putInt("texto", valueTexto);
        mEditor.putString("editText", valueEditText);
        mEditor.putString("video", valueVideo);
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * The order of the adds is both the display order and the position passed to itemClicked. For
     * example, the third add is the bosu_8 entry, so a tap at position 2 stores its values. Every
     * call appends, so a second call on the same list would duplicate every row.
     */
    private void prepareWordsList(){


        // Every entry follows one pattern: the same R.string.bosu_N id as second and fifth
        // argument, R.string.musculo_12 as third, "bosu_N.gif" with the same N, and a final string
        // whose trailing number rises from 23 to 47 in list order.
        Word word = new Word("2sv9fqEAeCM",
                R.string.bosu_1,
                R.string.musculo_12,
                "bosu_1.gif",
                R.string.bosu_1,
                "Dia5Ejer_3_23");
        wordsList.add(word);



        word = new Word("9DD8uwoHBtI",
                R.string.bosu_2,
                R.string.musculo_12,
                "bosu_2.gif",
                R.string.bosu_2,
                "Dia5Ejer_3_24");
        wordsList.add(word);

        word = new Word("QSGYfqRPZvI",
                R.string.bosu_8,
                R.string.musculo_12,
                "bosu_8.gif",
                R.string.bosu_8,
                "Dia5Ejer_3_25");
        wordsList.add(word);

        word = new Word("XynVwvYQ3ak",
                R.string.bosu_10,
                R.string.musculo_12,
                "bosu_10.gif",
                R.string.bosu_10,
                "Dia5Ejer_3_26");
        wordsList.add(word);


        word = new Word("ZOeVw-opFFk",
                R.string.bosu_16,
                R.string.musculo_12,
                "bosu_16.gif",
                R.string.bosu_16,
                "Dia5Ejer_3_27");
        wordsList.add(word);


        word = new Word("-I96rbiAqhQ",
                R.string.bosu_27,
                R.string.musculo_12,
                "bosu_27.gif",
                R.string.bosu_27,
                "Dia5Ejer_3_28");
        wordsList.add(word);

        word = new Word("mSwGtGN_76w",
                R.string.bosu_34,
                R.string.musculo_12,
                "bosu_34.gif",
                R.string.bosu_34,
                "Dia5Ejer_3_29");
        wordsList.add(word);

        word = new Word("CCfzn0lTlLo",
                R.string.bosu_35,
                R.string.musculo_12,
                "bosu_35.gif",
                R.string.bosu_35,
                "Dia5Ejer_3_30");
        wordsList.add(word);

        word = new Word("i40lj_9QeJ0",
                R.string.bosu_37,
                R.string.musculo_12,
                "bosu_37.gif",
                R.string.bosu_37,
                "Dia5Ejer_3_31");
        wordsList.add(word);

        word = new Word("XcT20Jo5HoM",
                R.string.bosu_38,
                R.string.musculo_12,
                "bosu_38.gif",
                R.string.bosu_38,
                "Dia5Ejer_3_32");
        wordsList.add(word);

        word = new Word("ToClziY4gXo",
                R.string.bosu_39,
                R.string.musculo_12,
                "bosu_39.gif",
                R.string.bosu_39,
                "Dia5Ejer_3_33");
        wordsList.add(word);

        word = new Word("izI79g_BJbM",
                R.string.bosu_40,
                R.string.musculo_12,
                "bosu_40.gif",
                R.string.bosu_40,
                "Dia5Ejer_3_34");
        wordsList.add(word);

        word = new Word("KEaq9N8lYr8",
                R.string.bosu_41,
                R.string.musculo_12,
                "bosu_41.gif",
                R.string.bosu_41,
                "Dia5Ejer_3_35");
        wordsList.add(word);

        word = new Word("bUDYt_J4498",
                R.string.bosu_42,
                R.string.musculo_12,
                "bosu_42.gif",
                R.string.bosu_42,
                "Dia5Ejer_3_36");
        wordsList.add(word);

        word = new Word("wlDu9uuScaU",
                R.string.bosu_43,
                R.string.musculo_12,
                "bosu_43.gif",
                R.string.bosu_43,
                "Dia5Ejer_3_37");
        wordsList.add(word);

        word = new Word("09T3wsLp_1s",
                R.string.bosu_46,
                R.string.musculo_12,
                "bosu_46.gif",
                R.string.bosu_46,
                "Dia5Ejer_3_38");
        wordsList.add(word);


        word = new Word("wUlv0rfsT78",
                R.string.bosu_47,
                R.string.musculo_12,
                "bosu_47.gif",
                R.string.bosu_47,
                "Dia5Ejer_3_39");
        wordsList.add(word);


        word = new Word("cIzemHlgp4c",
                R.string.bosu_48,
                R.string.musculo_12,
                "bosu_48.gif",
                R.string.bosu_48,
                "Dia5Ejer_3_40");
        wordsList.add(word);

        word = new Word("AwKghITghe0",
                R.string.bosu_49,
                R.string.musculo_12,
                "bosu_49.gif",
                R.string.bosu_49,
                "Dia5Ejer_3_41");
        wordsList.add(word);


        word = new Word("gO6P1Hv2d3c",
                R.string.bosu_50,
                R.string.musculo_12,
                "bosu_50.gif",
                R.string.bosu_50,
                "Dia5Ejer_3_42");
        wordsList.add(word);


        word = new Word("6glODoed6z0",
                R.string.bosu_51,
                R.string.musculo_12,
                "bosu_51.gif",
                R.string.bosu_51,
                "Dia5Ejer_3_43");
        wordsList.add(word);

        word = new Word("2_nIrlEWNxA",
                R.string.bosu_52,
                R.string.musculo_12,
                "bosu_52.gif",
                R.string.bosu_52,
                "Dia5Ejer_3_44");
        wordsList.add(word);

        word = new Word("uDb1p5C4UhI",
                R.string.bosu_53,
                R.string.musculo_12,
                "bosu_53.gif",
                R.string.bosu_53,
                "Dia5Ejer_3_45");
        wordsList.add(word);

        word = new Word("PmTucDdhwKQ",
                R.string.bosu_56,
                R.string.musculo_12,
                "bosu_56.gif",
                R.string.bosu_56,
                "Dia5Ejer_3_46");
        wordsList.add(word);

        word = new Word("1EdBkNZKLDQ",
                R.string.bosu_57,
                R.string.musculo_12,
                "bosu_57.gif",
                R.string.bosu_57,
                "Dia5Ejer_3_47");
        // Last entry, at position 24.
        wordsList.add(word);

    }


    // BANNER ADD----------------------------------------------------------------------
    private void setUpBottomBanner(){
        // A new request is built on every view creation, because onCreateView calls this method
        // each time.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // loadAd returns at once and the ad arrives asynchronously, so the fragment does not wait
        // for it.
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
     * mBottomBanner is assigned only in onCreateView, and findViewById returns null when the
     * layout lacks av_bottom_banner, so each lifecycle hook checks for null first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground; onResume undoes this.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner together with its view. If the view is created again, onCreateView finds
     * and loads a new banner.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
