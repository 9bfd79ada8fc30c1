/*
 * Shows a one-column list of 25 bosu exercises for day 2, section 3, under a bottom banner ad, and
 * opens WordActivity for the one the user taps. onCreateView sets up the banner, opens the
 * "spWords" preferences and wires an empty list into RecyclerAdapter7, and only then fills that
 * list. A tap reaches itemClicked through the adapter's listener, which writes the chosen entry's
 * six values into "spWords" before starting WordActivity. The lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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

@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter7.ClickListener{

    /**
     * Not assigned anywhere in this class.
     */
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap in itemClicked, so it holds no edits between taps.
     */
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;

    /**
     * Passed to AdRequest.Builder.addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Package-private, unlike the other fields; created once per onCreateView along with a new
     * wordsList.
     */
    RecyclerAdapter7 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Set up banner
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned above, since setUpBottomBanner calls loadAd and
        // setAdListener on it.
        setUpBottomBanner();

        // MiRutina1Frag4 also writes to this "spWords" file under the same keys, so whichever
        // fragment saw the last tap decides what is stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // prepare the data for the recyclerView
        wordsList = new ArrayList<>();

        //find references for the recycler view
        mRecyclerView  = rootView.findViewById(R.id.reciclador);

        //creating the adapter object with word array data
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so item
        // changes need not trigger a relayout of the view itself.
        mRecyclerView.setHasFixedSize(true);

        //setting adapter click listener to this as ClickListener interface is implemented
        mRecyclerAdapter.setListener(this);

        //attach the animator to the recycler view
        mRecyclerView.setItemAnimator(new DefaultItemAnimator())  ;

        //specifying the layout manager to the recycler view. Grid layout manager has been created with
        //one column
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        //setting adapter the recycler view
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //prepare words array to display
        prepareWordsList();

        // Returned for the fragment manager to attach to the container.
        return rootView;

    }

    //add the items to the array list passing the video, word, part of speech, gif, text and
    // edit text references
    private void prepareWordsList() {

        // Each entry passes the same bosu string resource as both word and texto and shares
        // musculo_12 as part of speech; the gif name follows the bosu number, and the last tags
        // run in order from Dia2Ejer_3_23 to Dia2Ejer_3_47.
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_12, "bosu_1.gif", R.string.bosu_1, "Dia2Ejer_3_23");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_12, "bosu_2.gif", R.string.bosu_2, "Dia2Ejer_3_24");
        wordsList.add(word);
        word = new Word("QSGYfqRPZvI", R.string.bosu_8,  R.string.musculo_12, "bosu_8.gif", R.string.bosu_8, "Dia2Ejer_3_25");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10,  R.string.musculo_12, "bosu_10.gif", R.string.bosu_10, "Dia2Ejer_3_26");
        wordsList.add(word);
        word = new Word("ZOeVw-opFFk", R.string.bosu_16,  R.string.musculo_12, "bosu_16.gif", R.string.bosu_16, "Dia2Ejer_3_27");
        wordsList.add(word);
        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_12, "bosu_27.gif", R.string.bosu_27, "Dia2Ejer_3_28");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_12, "bosu_34.gif", R.string.bosu_34, "Dia2Ejer_3_29");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_12, "bosu_35.gif", R.string.bosu_35, "Dia2Ejer_3_30");
        wordsList.add(word);
        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_12, "bosu_37.gif", R.string.bosu_37, "Dia2Ejer_3_31");
        wordsList.add(word);
        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_12, "bosu_38.gif", R.string.bosu_38, "Dia2Ejer_3_32");
        wordsList.add(word);
        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_12, "bosu_39.gif", R.string.bosu_39, "Dia2Ejer_3_33");
        wordsList.add(word);
        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_12, "bosu_40.gif", R.string.bosu_40, "Dia2Ejer_3_34");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_12, "bosu_41.gif", R.string.bosu_41, "Dia2Ejer_3_35");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_12, "bosu_42.gif", R.string.bosu_42, "Dia2Ejer_3_36");
        wordsList.add(word);
        word = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.musculo_12, "bosu_43.gif", R.string.bosu_43, "Dia2Ejer_3_37");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_12, "bosu_46.gif", R.string.bosu_46, "Dia2Ejer_3_38");
        wordsList.add(word);
        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_12, "bosu_47.gif", R.string.bosu_47, "Dia2Ejer_3_39");
        wordsList.add(word);
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_12, "bosu_48.gif", R.string.bosu_48, "Dia2Ejer_3_40");
        wordsList.add(word);
        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_12, "bosu_49.gif", R.string.bosu_49, "Dia2Ejer_3_41");
        wordsList.add(word);
        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_12, "bosu_50.gif", R.string.bosu_50, "Dia2Ejer_3_42");
        wordsList.add(word);
        word = new Word("6glODoed6z0", R.string.bosu_51, R.string.musculo_12, "bosu_51.gif", R.string.bosu_51, "Dia2Ejer_3_43");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_12, "bosu_52.gif", R.string.bosu_52, "Dia2Ejer_3_44");
        wordsList.add(word);
        word = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.musculo_12, "bosu_53.gif", R.string.bosu_53, "Dia2Ejer_3_45");
        wordsList.add(word);
        word = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.musculo_12, "bosu_56.gif", R.string.bosu_56, "Dia2Ejer_3_46");
        wordsList.add(word);
        word = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.musculo_12, "bosu_57.gif", R.string.bosu_57, "Dia2Ejer_3_47");
        wordsList.add(word);

    }

    //implementing click listener
    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter click, so it indexes the same list built by
        // prepareWordsList; a position outside 0 to 24 would throw IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        // word, texto and part of speech are string resource ids, so they are stored as ints,
        // while gif, editText and video are stored as strings.
        int itemWord = currentWord.getWord();
        int itemPartOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        String editText = currentWord.getEditText();
        String video = currentWord.getVideo();

        // Each tap overwrites the same six keys, so only the most recent selection stays in the
        // file.
        mEditor = mSharedPreferences.edit();

        //We load the id into the shared prefs to pass the info over to the word activity.
        mEditor.putInt("word", itemWord);
        mEditor.putInt("pos", itemPartOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously and returns before startActivity is called, so the values
        // are already saved when WordActivity is launched.
        mEditor.commit();

        //Go to the next activity
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //Here we initialize the AdView for the banner below
    private void setUpBottomBanner(){
        //Create the AdRequest to load the AdView
        //Note that we are adding for testing purposes, the test device
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // load our banner
        mBottomBanner.loadAd(adRequest);

        //Set an adListener for the AdView
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            @Override
            public void onAdClosed(){
            }
        });
    }

    //Forward the fragment lifecycle events to the mBottomBanner adView
    @Override
    public void onResume(){
        // The superclass call comes first, and the banner then resumes along with the fragment.
        super.onResume();
        // The null check covers the case where findViewById found no banner in the layout.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause(){
        // The banner is paused as soon as the fragment pauses, so it does no ad work while hidden.
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView(){
        // The banner is destroyed with the fragment's view rather than with the fragment, since a
        // later onCreateView inflates and loads a new one.
        super.onDestroyView();
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
