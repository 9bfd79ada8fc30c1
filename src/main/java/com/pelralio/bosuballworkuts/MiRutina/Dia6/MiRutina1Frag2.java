/*
 * Shows a fixed set of eleven exercise entries in a single-column RecyclerView, with an ad banner
 * in the same layout. onCreateView inflates the layout and starts the banner. It then attaches a
 * RecyclerAdapter7 that reports row taps back through itemClicked, and only after that fills the
 * list. A tap writes the chosen Word's fields to the private "spWords" preferences and starts
 * WordActivity, passing nothing else, so those preferences carry the choice. The banner's resume,
 * pause and destroy calls track the fragment's lifecycle.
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

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter7.ClickListener {
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Added as a test device to each ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // Called right after the banner lookup so loadAd has the view; without av_bottom_banner in
        // the layout this throws NullPointerException.
        setUpBottomBanner();

        // Fetched on each view creation; itemClicked is the only writer shown.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = v.findViewById(R.id.reciclador);
        // The adapter gets the same list object that prepareWordsList fills after setAdapter.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Makes itemClicked below the receiver of row taps.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries after the adapter is attached, with no notify call, before the view is
        // returned or laid out.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {

        //This method will pass current word and pos to WordActivity class

        Word clickedWord = wordsList.get(position);
        // position indexes this fragment's wordsList, so the adapter's positions must follow the
        // order entries were added in prepareWordsList.
        int word = clickedWord.getWord();
        int pos = clickedWord.getPartOfSpeech();
        String gif= clickedWord.getGif();
        int texto= clickedWord.getTexto();
        String editText= clickedWord.getEditText();
        String video= clickedWord.getVideo();

        // Every tap rewrites all six keys; only the last selected entry survives.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // commit is synchronous, so the stored values are in place before startActivity runs.
        mEditor.commit();
        // No extras are attached; the "spWords" keys written above are the only data passed.
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * Position 0 in itemClicked is the first entry added here, position 10 the last. Each Word
     * uses one string resource as both its second and fifth argument and names the gif asset of
     * the same number; all eleven share musculo_2 and take the labels Dia6Ejer_2_12 to
     * Dia6Ejer_2_22.
     */
    private void prepareWordsList() {
        Word words = new Word("u8uXMCe-sLA",R.string.bosu_4, R.string.musculo_2,"bosu_4.gif", R.string.bosu_4,"Dia6Ejer_2_12");
        wordsList.add(words);
        words = new Word("iVV3vW3__vY",R.string.bosu_9, R.string.musculo_2,"bosu_9.gif", R.string.bosu_9,"Dia6Ejer_2_13");
        wordsList.add(words);
        words = new Word("b_GiB3x-hG0",R.string.bosu_14, R.string.musculo_2,"bosu_14.gif", R.string.bosu_14,"Dia6Ejer_2_14");
        wordsList.add(words);
        words = new Word("ylBmrTyQ71w",R.string.bosu_15, R.string.musculo_2,"bosu_15.gif", R.string.bosu_15,"Dia6Ejer_2_15");
        wordsList.add(words);
        words = new Word("in_AcFGTsI4",R.string.bosu_18, R.string.musculo_2,"bosu_18.gif", R.string.bosu_18,"Dia6Ejer_2_16");
        wordsList.add(words);
        words = new Word("rgDCBcOu_bE",R.string.bosu_20, R.string.musculo_2,"bosu_20.gif", R.string.bosu_20,"Dia6Ejer_2_17");
        wordsList.add(words);
        words = new Word("k4GrUgfeSfo",R.string.bosu_23, R.string.musculo_2,"bosu_23.gif", R.string.bosu_23,"Dia6Ejer_2_18");
        wordsList.add(words);
        words = new Word("ToClziY4gXo",R.string.bosu_39, R.string.musculo_2,"bosu_39.gif", R.string.bosu_39,"Dia6Ejer_2_19");
        wordsList.add(words);
        words = new Word("e0bbEoUb2R0",R.string.bosu_54, R.string.musculo_2,"bosu_54.gif", R.string.bosu_54,"Dia6Ejer_2_20");
        wordsList.add(words);
        words = new Word("3z1T8MZHpFk",R.string.bosu_55, R.string.musculo_2,"bosu_55.gif", R.string.bosu_55,"Dia6Ejer_2_21");
        wordsList.add(words);
        words = new Word("14OoL5-JxrE",R.string.bosu_58, R.string.musculo_2,"bosu_58.gif", R.string.bosu_58,"Dia6Ejer_2_22");
        wordsList.add(words);




    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The ad is requested before the listener is set, and both callbacks are empty, so load
        // and close events have no effect.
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

        // Null only when no view has been created; onPause and onDestroyView check the same way.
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
            // The banner lives in the view inflated by onCreateView, so it is destroyed with that
            // view and a new one comes with the next view.
            mBottomBanner.destroy();
        }
    }


}
