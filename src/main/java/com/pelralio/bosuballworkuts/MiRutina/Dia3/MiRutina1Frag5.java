/*
 * Shows a fixed list of 21 exercise entries in a single-column RecyclerView with a banner ad below
 * it. When an entry is tapped, it stores that entry in shared preferences and then opens
 * WordActivity. onCreateView inflates the layout, starts the ad load, opens "spWords", and wires a
 * RecyclerAdapter7 to an empty list with this fragment as its click listener, then fills the list.
 * itemClicked copies the tapped Word's six fields under fixed keys before starting the activity.
 * Frag6 and Frag7 write the same file and keys, so each tap overwrites the previous selection.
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
 * Silences lint warnings about calls above the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Passed to addTestDevice, so requests from a device whose ID matches this value receive test
     * ads rather than live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Order matters twice: it is the row order on screen and the index that itemClicked reads.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina , container, false);

        // Publicidad
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // The banner must be looked up first, since setUpBottomBanner dereferences mBottomBanner
        // straight away.
        setUpBottomBanner();

        // Private-mode file; the same name is used in Frag6 and Frag7, so the three fragments
        // share one set of keys.
        mSharedPreferences = getActivity(). getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the still-empty list; prepareWordsList adds the entries at the end
        // of this method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Declares that the RecyclerView's own size does not depend on adapter contents, so item
        // changes do not re-measure it.
        mRecyclerView.setHasFixedSize(true);
        // Without this registration, row taps never reach itemClicked.
        mRecyclerAdapter.setListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Grid con 1 columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached but before the view is returned, still inside the
        // first creation pass.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must match the adapter's row order; a value
        // outside 0..20 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int mword = word.getWord();
        int mPartOfSpeech = word.getPartOfSpeech();
        String mGif = word.getGif();
        int mTexto = word.getTexto();
        String mEditText = word.getEditText();
        String mVideo = word.getVideo();


        // A fresh editor per tap; the six puts below take effect together when commit runs.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", mword);
        mEditor.putInt("pos", mPartOfSpeech);
        mEditor.putString("gif", mGif);
        mEditor.putInt("texto", mTexto);
        mEditor.putString("editText", mEditText);
        mEditor.putString("video", mVideo);
        // commit stores the values synchronously, so they are in place before WordActivity is
        // started on the next line.
        mEditor.commit();

        // The Intent carries no extras; the selection is passed only through "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Every entry uses R.string.musculo_6 as its third argument, repeats one bosu string id as its
     * second and fifth arguments, and names its gif after that id, e.g. R.string.bosu_7 with
     * "bosu_7.gif". wordsList is recreated in onCreateView, so each new view starts from an empty
     * list.
     */
    private void prepareWordsList() {
        //Ejercicios1
        Word word = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_6, "bosu_7.gif", R.string.bosu_7, "Dia3Ejer_5_25");
        wordsList.add(word);

        Word word2 = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.musculo_6, "bosu_12.gif", R.string.bosu_12, "Dia3Ejer_5_27");
        wordsList.add(word2);

        Word word3 = new Word("4An8CpQb92k", R.string.bosu_22, R.string.musculo_6, "bosu_22.gif", R.string.bosu_22, "Dia3Ejer_5_28");
        wordsList.add(word3);

        Word word4 = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.musculo_6, "bosu_25.gif", R.string.bosu_25, "Dia3Ejer_5_29");
        wordsList.add(word4);

        Word word5 = new Word("w545WUyUQbg", R.string.bosu_26, R.string.musculo_6, "bosu_26.gif", R.string.bosu_26, "Dia3Ejer_5_30");
        wordsList.add(word5);

        Word word6 = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.musculo_6, "bosu_28.gif", R.string.bosu_28, "Dia3Ejer_5_31");
        wordsList.add(word6);

        Word word7 = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.musculo_6, "bosu_32.gif", R.string.bosu_32, "Dia3Ejer_5_32");
        wordsList.add(word7);

        Word word8 = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_6, "bosu_33.gif", R.string.bosu_33, "Dia3Ejer_5_33");
        wordsList.add(word8);

        Word word9 = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_6, "bosu_34.gif", R.string.bosu_34, "Dia3Ejer_5_34");
        wordsList.add(word9);

        Word word10 = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_6, "bosu_35.gif", R.string.bosu_35, "Dia3Ejer_5_35");
        wordsList.add(word10);

        Word word11 = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.musculo_6, "bosu_36.gif", R.string.bosu_36, "Dia3Ejer_5_36");
        wordsList.add(word11);

        Word word12 = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_6, "bosu_37.gif", R.string.bosu_37, "Dia3Ejer_5_37");
        wordsList.add(word12);

        Word word13 = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_6, "bosu_50.gif", R.string.bosu_50, "Dia3Ejer_5_38");
        wordsList.add(word13);

        //Ejercicios2
        Word word14 = new Word("B9vPhuhUXSw", R.string.bosu_59, R.string.musculo_6, "bosu_59.gif", R.string.bosu_59, "Dia3Ejer_5_39");
        wordsList.add(word14);

        Word word15 = new Word("D2gkF-mKogU", R.string.bosu_60, R.string.musculo_6, "bosu_60.gif", R.string.bosu_60, "Dia3Ejer_5_40");
        wordsList.add(word15);

        Word word16 = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.musculo_6, "bosu_61.gif", R.string.bosu_61, "Dia3Ejer_5_41");
        wordsList.add(word16);

        Word word17 = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.musculo_6, "bosu_62.gif", R.string.bosu_62, "Dia3Ejer_5_42");
        wordsList.add(word17);

        Word word18 = new Word("IJl9TllOw1Q", R.string.bosu_63, R.string.musculo_6, "bosu_63.gif", R.string.bosu_63, "Dia3Ejer_5_43");
        wordsList.add(word18);

        Word word19 = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.musculo_6, "bosu_64.gif", R.string.bosu_64, "Dia3Ejer_5_44");
        wordsList.add(word19);

        Word word20 = new Word("BKwlEiSAOws", R.string.bosu_65, R.string.musculo_6, "bosu_65.gif", R.string.bosu_65, "Dia3Ejer_5_45");
        wordsList.add(word20);

        Word word21 = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_6, "bosu_66.gif", R.string.bosu_66, "Dia3Ejer_5_46");
        // word21 is the last entry and sits at position 20.
        wordsList.add(word21);

    }

    /**
     * Builds one request, loads it, then attaches a listener whose load and close callbacks are
     * both empty, so neither event changes anything here.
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

        // mBottomBanner is assigned only in onCreateView, so the check covers calls made while it
        // is unset.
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

        // The AdView belongs to the hierarchy inflated in onCreateView, so it is destroyed along
        // with that view; a recreated view gets a new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
