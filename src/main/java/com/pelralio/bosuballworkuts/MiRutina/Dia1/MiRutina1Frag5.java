/*
 * Shows one day-one routine group as a single-column list of 21 exercise entries, with an ad
 * banner, and opens a detail screen when an entry is tapped. onCreateView starts the banner, opens
 * the "spWords" preferences file, attaches RecyclerAdapter7 to an empty list and only then fills
 * it through prepareWordsList. A tap reaches itemClicked through the adapter's ClickListener.
 * itemClicked copies the chosen Word's fields into "spWords" and starts WordActivity with no
 * Intent extras, so the hand-off goes through that file. The lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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

@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this ID
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter and is the lookup table for taps: itemClicked uses the adapter position as
     * an index here, so entries keep the order in which prepareWordsList adds them.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter7 mRecyclerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Private-mode file that itemClicked writes the picked exercise into; it is opened here
        // because getActivity() is available once the view is being created.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);

        // The adapter receives the list while it is still empty; prepareWordsList adds the entries
        // later in this same method, before the view is returned.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        // Declares that the RecyclerView's own size does not depend on adapter contents, so item
        // changes need not trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from RecyclerAdapter7; any index outside 0 to 20 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Every tap overwrites the same six keys, so "spWords" only holds the most recently picked
        // exercise. "word", "pos" and "texto" are stored as ints and "gif", "editText" and "video"
        // as strings, so whoever reads them must use the matching getter type.
        mEditor = mSharedPreferences.edit();
            mEditor.putInt("word", wordRes);
            mEditor.putInt("pos", partOfSpeech);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);
            mEditor.putString("editText", editText);
            mEditor.putString("video", video);
            // commit writes synchronously, so the values are stored before startActivity runs on
            // the next line.
            mEditor.commit();

            startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() { 
        // Each entry is built from three literal strings, one of them a gif file name, and three
        // string resource IDs. Here the first and third IDs are the same bosu_N string, the second
        // is always musculo_6, and the gif is bosu_N.gif. This entry ends up at position 0.
        Word word = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_6, "bosu_7.gif", R.string.bosu_7, "Dia1Ejer_5_25");
        wordsList.add(word);

        // The last argument skips Dia1Ejer_5_26: after 25 it goes to 27 and then counts up by one
        // to 46 at word20.
        Word word1 = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.musculo_6, "bosu_12.gif", R.string.bosu_12, "Dia1Ejer_5_27");
        wordsList.add(word1);

        Word word2 = new Word("4An8CpQb92k", R.string.bosu_22, R.string.musculo_6, "bosu_22.gif", R.string.bosu_22, "Dia1Ejer_5_28");
        wordsList.add(word2);

        Word word3 = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.musculo_6, "bosu_25.gif", R.string.bosu_25, "Dia1Ejer_5_29");
        wordsList.add(word3);

        Word word4 = new Word("w545WUyUQbg", R.string.bosu_26, R.string.musculo_6, "bosu_26.gif", R.string.bosu_26, "Dia1Ejer_5_30");
        wordsList.add(word4);

        Word word5 = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.musculo_6, "bosu_28.gif", R.string.bosu_28, "Dia1Ejer_5_31");
        wordsList.add(word5);

        Word word6 = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.musculo_6, "bosu_32.gif", R.string.bosu_32, "Dia1Ejer_5_32");
        wordsList.add(word6);

        Word word7 = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_6, "bosu_33.gif", R.string.bosu_33, "Dia1Ejer_5_33");
        wordsList.add(word7);

        Word word8 = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_6, "bosu_34.gif", R.string.bosu_34, "Dia1Ejer_5_34");
        wordsList.add(word8);

        Word word9 = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_6, "bosu_35.gif", R.string.bosu_35, "Dia1Ejer_5_35");
        wordsList.add(word9);

        Word word10 = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.musculo_6, "bosu_36.gif", R.string.bosu_36, "Dia1Ejer_5_36");
        wordsList.add(word10);

        Word word11 = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_6, "bosu_37.gif", R.string.bosu_37, "Dia1Ejer_5_37");
        wordsList.add(word11);

        Word word12 = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_6, "bosu_50.gif", R.string.bosu_50, "Dia1Ejer_5_38");
        wordsList.add(word12);

        Word word13 = new Word("B9vPhuhUXSw", R.string.bosu_59, R.string.musculo_6, "bosu_59.gif", R.string.bosu_59, "Dia1Ejer_5_39");
        wordsList.add(word13);

        Word word14 = new Word("D2gkF-mKogU", R.string.bosu_60, R.string.musculo_6, "bosu_60.gif", R.string.bosu_60, "Dia1Ejer_5_40");
        wordsList.add(word14);

        Word word15 = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.musculo_6, "bosu_61.gif", R.string.bosu_61, "Dia1Ejer_5_41");
        wordsList.add(word15);

        Word word16 = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.musculo_6, "bosu_62.gif", R.string.bosu_62, "Dia1Ejer_5_42");
        wordsList.add(word16);

        Word word17 = new Word("IJl9TllOw1Q", R.string.bosu_63, R.string.musculo_6, "bosu_63.gif", R.string.bosu_63, "Dia1Ejer_5_43");
        wordsList.add(word17);

        Word word18 = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.musculo_6, "bosu_64.gif", R.string.bosu_64, "Dia1Ejer_5_44");
        wordsList.add(word18);

        Word word19 = new Word("BKwlEiSAOws", R.string.bosu_65, R.string.musculo_6, "bosu_65.gif", R.string.bosu_65, "Dia1Ejer_5_45");
        wordsList.add(word19);

        Word word20 = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_6, "bosu_66.gif", R.string.bosu_66, "Dia1Ejer_5_46");
        // After this line the list holds 21 entries at positions 0 to 20.
        wordsList.add(word20);
    }


    private void setUpBottomBanner() {
        // addTestDevice marks requests from the listed device as test requests; the request is the
        // same on every other device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd, and both callbacks have empty bodies, so load and
        // close events trigger nothing here.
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
        // The banner field is only assigned in onCreateView, so the check covers a call made while
        // it is still unset.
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
            // The banner belongs to this fragment's view, so it is destroyed together with the
            // view. The field keeps the destroyed AdView until onCreateView assigns a new one.
            mBottomBanner.destroy();
        }
    }

}
