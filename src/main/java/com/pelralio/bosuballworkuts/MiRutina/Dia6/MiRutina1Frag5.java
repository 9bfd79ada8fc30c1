/*
 * Shows a fixed list of 21 Word entries in a single-column RecyclerView with an AdView banner, and
 * opens WordActivity when a row is tapped. onCreateView inflates the layout, starts the ad load,
 * opens the private "spWords" preferences, connects RecyclerAdapter7 to wordsList with this
 * fragment as click listener, and then fills the list. itemClicked commits the tapped Word's six
 * fields to "spWords" before starting WordActivity, so the preferences carry the selection rather
 * than the Intent. The lifecycle overrides pass pause, resume and destroy on to the banner.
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
 * Receives row taps from RecyclerAdapter7 through itemClicked; the lint suppression turns off
 * API-level warnings for every member of the class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter7.ClickListener {
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Passed to addTestDevice in setUpBottomBanner; a device whose id matches is served test ads
     * by the ads library instead of live ones.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * Row order on screen follows the order of the add calls in prepareWordsList, and itemClicked
     * uses the adapter position as an index into this same list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Runs before the list is built, so the ad request starts as soon as the view exists; it
        // depends on mBottomBanner being assigned on the line above.
        setUpBottomBanner();
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached. MiRutina1Frag6 and MiRutina1Frag7 open the same file name, so all three
        // fragments write the same keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter is given the same list object that prepareWordsList fills at the end of this
        // method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter but before the view is returned, while the
        // RecyclerView is not yet attached to a window or laid out.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from RecyclerAdapter7; a value outside 0 to 20 would make get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        final int wordId = word.getWord();
        final int partOfSpeech = word.getPartOfSpeech();
        final String gif = word.getGif();
        final int texto = word.getTexto();
        final String editText = word.getEditText();
        final String video = word.getVideo();
        // All six values go under fixed keys, so each click overwrites the previous selection. For
        // example, tapping the first row stores the fields of the Word built with R.string.bosu_7.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();
        // The Intent carries no extras, so the selection is available only through the spWords
        // keys written above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }
    /**
     * Builds 21 entries. Each one passes the same R.string.bosu_N id twice and the gif name
     * "bosu_N.gif" with the same N. Every entry uses R.string.musculo_6, and the last argument's
     * numeric suffix rises from 25 to 46.
     */
    private void prepareWordsList() {
        Word englishWord = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_6, "bosu_7.gif", R.string.bosu_7, "Dia6Ejer_5_25");
        wordsList.add(englishWord);

        englishWord = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.musculo_6, "bosu_12.gif", R.string.bosu_12, "Dia6Ejer_5_27");
        wordsList.add(englishWord);

        englishWord = new Word("4An8CpQb92k", R.string.bosu_22, R.string.musculo_6, "bosu_22.gif", R.string.bosu_22, "Dia6Ejer_5_28");
        wordsList.add(englishWord);

        englishWord = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.musculo_6, "bosu_25.gif", R.string.bosu_25, "Dia6Ejer_5_29");
        wordsList.add(englishWord);

        englishWord = new Word("w545WUyUQbg", R.string.bosu_26, R.string.musculo_6, "bosu_26.gif", R.string.bosu_26, "Dia6Ejer_5_30");
        wordsList.add(englishWord);

        englishWord = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.musculo_6, "bosu_28.gif", R.string.bosu_28, "Dia6Ejer_5_31");
        wordsList.add(englishWord);

        englishWord = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.musculo_6, "bosu_32.gif", R.string.bosu_32, "Dia6Ejer_5_32");
        wordsList.add(englishWord);

        englishWord = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_6, "bosu_33.gif", R.string.bosu_33, "Dia6Ejer_5_33");
        wordsList.add(englishWord);

        englishWord = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_6, "bosu_34.gif", R.string.bosu_34, "Dia6Ejer_5_34");
        wordsList.add(englishWord);

        englishWord = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_6, "bosu_35.gif", R.string.bosu_35, "Dia6Ejer_5_35");
        wordsList.add(englishWord);

        englishWord = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.musculo_6, "bosu_36.gif", R.string.bosu_36, "Dia6Ejer_5_36");
        wordsList.add(englishWord);

        englishWord = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_6, "bosu_37.gif", R.string.bosu_37, "Dia6Ejer_5_37");
        wordsList.add(englishWord);

        englishWord = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_6, "bosu_50.gif", R.string.bosu_50, "Dia6Ejer_5_38");
        wordsList.add(englishWord);

        englishWord = new Word("B9vPhuhUXSw", R.string.bosu_59, R.string.musculo_6, "bosu_59.gif", R.string.bosu_59, "Dia6Ejer_5_39");
        wordsList.add(englishWord);

        englishWord = new Word("D2gkF-mKogU", R.string.bosu_60, R.string.musculo_6, "bosu_60.gif", R.string.bosu_60, "Dia6Ejer_5_40");
        wordsList.add(englishWord);

        englishWord = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.musculo_6, "bosu_61.gif", R.string.bosu_61, "Dia6Ejer_5_41");
        wordsList.add(englishWord);

        englishWord = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.musculo_6, "bosu_62.gif", R.string.bosu_62, "Dia6Ejer_5_42");
        wordsList.add(englishWord);

        englishWord = new Word("IJl9TllOw1Q", R.string.bosu_63, R.string.musculo_6, "bosu_63.gif", R.string.bosu_63, "Dia6Ejer_5_43");
        wordsList.add(englishWord);

        englishWord = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.musculo_6, "bosu_64.gif", R.string.bosu_64, "Dia6Ejer_5_44");
        wordsList.add(englishWord);

        englishWord = new Word("BKwlEiSAOws", R.string.bosu_65, R.string.musculo_6, "bosu_65.gif", R.string.bosu_65, "Dia6Ejer_5_45");
        wordsList.add(englishWord);

        englishWord = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_6, "bosu_66.gif", R.string.bosu_66, "Dia6Ejer_5_46");
        wordsList.add(englishWord);
    }
    /**
     * Must run after mBottomBanner is found in the inflated view, because it calls loadAd on that
     * field.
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
     * Resumes the banner together with the fragment, pairing with the pause in onPause.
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
    /**
     * Destroys the banner when the view is torn down; a later onCreateView inflates a new view and
     * assigns a fresh AdView to mBottomBanner.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
