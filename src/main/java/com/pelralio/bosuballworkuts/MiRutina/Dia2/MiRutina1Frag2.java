/*
 * Runs the same flow as MiRutina1Frag1: it builds the list view and the banner in onCreateView,
 * and in itemClicked it stores the tapped entry in the "spWords" preferences and then opens
 * WordActivity. Its list holds eleven entries, all with the musculo_2 resource, and their extra
 * labels run from Dia2Ejer_2_12 to Dia2Ejer_2_22. The banner follows the fragment through resume,
 * pause and destroyView.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia2;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia2.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen as MiRutina1Frag1, but it lists a different set of exercises.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter7.ClickListener{
    /**
     * Given to the ad request builder so that this device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3"; //FOR ADS
    private Context mContext;

    /**
     * Each new view brings its own banner, and this field is pointed at it in onCreateView.
     */
    private AdView mBottomBanner;

    /**
     * The adapter reports positions into this same list, so rows and entries must stay in the same
     * order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public MiRutina1Frag2() { }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootview.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Uses the same preference file name as the other day fragments, so whichever fragment was
        // tapped last sets the values that WordActivity finds.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = rootview.findViewById(R.id.reciclador);

        // At this point the list is empty; it is filled by prepareWordsList, the last step before
        // the view is returned.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        // The RecyclerView's own size doesn't depend on how many entries the list has, which lets
        // it skip a re-measure when the adapter changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return rootview;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Reads every field that WordActivity needs from the entry at the tapped position of this
        // fragment's list.
        Word extractedWord = wordsList.get(position);
        int word = extractedWord.getWord();
        int pos = extractedWord.getPartOfSpeech();
        String gif = extractedWord.getGif();
        int texto=extractedWord.getTexto();
        String editText=extractedWord.getEditText();
        String video=extractedWord.getVideo();
        // A fresh editor is taken for each tap. Keys written on an earlier tap are all
        // overwritten, because the same six keys are written every time.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // The values are committed before the intent is built, so nothing is passed through the
        // intent itself.
        mEditor.commit();
        Intent details = new Intent(getContext(), WordActivity.class);
        startActivity(details);
    }


    private void prepareWordsList() {
        // Entries with the same layout as in MiRutina1Frag1: the first argument is a string, the
        // string resource is repeated, and the GIF asset is named after that resource. Row order
        // is the order of the add calls.
        Word a = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.musculo_2, "bosu_4.gif",R.string.bosu_4, "Dia2Ejer_2_12");
        wordsList.add(a);
        a = new Word("iVV3vW3__vY", R.string.bosu_9, R.string.musculo_2, "bosu_9.gif",R.string.bosu_9, "Dia2Ejer_2_13");
        wordsList.add(a);
        a = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_2, "bosu_14.gif",R.string.bosu_14, "Dia2Ejer_2_14");
        wordsList.add(a);
        a = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.musculo_2, "bosu_15.gif",R.string.bosu_15, "Dia2Ejer_2_15");
        wordsList.add(a);
        a = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.musculo_2, "bosu_18.gif",R.string.bosu_18, "Dia2Ejer_2_16");
        wordsList.add(a);
        a = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_2, "bosu_20.gif",R.string.bosu_20, "Dia2Ejer_2_17");
        wordsList.add(a);
        a = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.musculo_2, "bosu_23.gif",R.string.bosu_23, "Dia2Ejer_2_18");
        wordsList.add(a);
        a = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_2, "bosu_39.gif",R.string.bosu_39, "Dia2Ejer_2_19");
        wordsList.add(a);
        a = new Word("e0bbEoUb2R0", R.string.bosu_54, R.string.musculo_2, "bosu_54.gif",R.string.bosu_54, "Dia2Ejer_2_20");
        wordsList.add(a);
        a = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_2, "bosu_55.gif",R.string.bosu_55, "Dia2Ejer_2_21");
        wordsList.add(a);
        a = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_2, "bosu_58.gif",R.string.bosu_58, "Dia2Ejer_2_22");
        wordsList.add(a);

    }

    private void setUpBottomBanner() {
        // Loaded once for each view; its listener callbacks do nothing.
        AdRequest request1 = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request1);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() { }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where no view, and therefore no banner, has been created
        // yet.
        if (mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner along with the fragment, so its extra work stops while the fragment
        // isn't in the foreground.
        if (mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is released with its view, and each new view brings a new banner.
        if (mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }

}
