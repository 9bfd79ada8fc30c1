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
 * Same structure as MiRutina1Frag3. It lists its own Word entries,
 * and a tap saves the entry to "spWords" and opens WordActivity. NewApi lint checks are suppressed
 * for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter7.ClickListener{

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;

    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    RecyclerAdapter7 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Both av_bottom_banner and reciclador must exist in this layout, or the casts below get
        // null and later calls throw NullPointerException.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Set up banner
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // This must follow the findViewById above, since setUpBottomBanner uses mBottomBanner
        // directly.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // prepare the data for the recyclerView
        wordsList = new ArrayList<>();

        //find references for the recycler view
        mRecyclerView  = rootView.findViewById(R.id.reciclador);

        //creating the adapter object with word array data
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // The RecyclerView's own size does not depend on the adapter's content, so layout can skip
        // re-measuring it.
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

        return rootView;

    }

    //add the items to the array list passing the video, word, part of speech, gif, text and
    // edit text references
    private void prepareWordsList() {

        // The add order is the adapter position order that itemClicked relies on. Every entry uses
        // musculo_5, and word and text share one string resource, whose name the gif file follows.
        // The edit-text keys run from Dia2Ejer_4_17 to Dia2Ejer_4_34, one per entry, 18 in all,
        // and the _4_ prefix keeps them apart from MiRutina1Frag3's _3_ keys.
        Word word = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_5, "bosu_1.gif", R.string.bosu_1, "Dia2Ejer_4_17");
        wordsList.add(word);
        word = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_5, "bosu_2.gif", R.string.bosu_2, "Dia2Ejer_4_18");
        wordsList.add(word);
        word = new Word("d29XOYvTxKg", R.string.bosu_5, R.string.musculo_5, "bosu_5.gif", R.string.bosu_5, "Dia2Ejer_4_19");
        wordsList.add(word);
        word = new Word("Wu0vnGHMt_s", R.string.bosu_6, R.string.musculo_5, "bosu_6.gif", R.string.bosu_6, "Dia2Ejer_4_20");
        wordsList.add(word);
        word = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_5, "bosu_7.gif", R.string.bosu_7, "Dia2Ejer_4_21");
        wordsList.add(word);
        word = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_5, "bosu_10.gif", R.string.bosu_10, "Dia2Ejer_4_22");
        wordsList.add(word);
        word = new Word("EWLsGM9swqs", R.string.bosu_19, R.string.musculo_5, "bosu_19.gif", R.string.bosu_19, "Dia2Ejer_4_23");
        wordsList.add(word);
        word = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_5, "bosu_27.gif", R.string.bosu_27, "Dia2Ejer_4_24");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_5, "bosu_35.gif", R.string.bosu_35, "Dia2Ejer_4_25");
        wordsList.add(word);
        word = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_5, "bosu_38.gif", R.string.bosu_38, "Dia2Ejer_4_26");
        wordsList.add(word);
        word = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_5, "bosu_40.gif", R.string.bosu_40, "Dia2Ejer_4_27");
        wordsList.add(word);
        word = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_5, "bosu_41.gif", R.string.bosu_41, "Dia2Ejer_4_28");
        wordsList.add(word);
        word = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_5, "bosu_42.gif", R.string.bosu_42, "Dia2Ejer_4_29");
        wordsList.add(word);
        word = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_5, "bosu_46.gif", R.string.bosu_46, "Dia2Ejer_4_30");
        wordsList.add(word);
        word = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_5, "bosu_47.gif", R.string.bosu_47, "Dia2Ejer_4_31");
        wordsList.add(word);
        word = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_5, "bosu_48.gif", R.string.bosu_48, "Dia2Ejer_4_32");
        wordsList.add(word);
        word = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_5, "bosu_49.gif", R.string.bosu_49, "Dia2Ejer_4_33");
        wordsList.add(word);
        word = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_5, "bosu_52.gif", R.string.bosu_52, "Dia2Ejer_4_34");
        wordsList.add(word);
    }

    //implementing click listener
    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..17 for this list. Any other value throws
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int itemWord = currentWord.getWord();
        int itemPartOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        String editText = currentWord.getEditText();
        String video = currentWord.getVideo();

        // The key names and types here must match MiRutina1Frag3 and whatever reads "spWords".
        // "word", "pos" and "texto" are stored as ints and the rest as strings.
        mEditor = mSharedPreferences.edit();

        //We load the id into the shared prefs to pass the info over to the word activity.
        mEditor.putInt("word", itemWord);
        mEditor.putInt("pos", itemPartOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit finishes writing before the activity starts, so the new entry replaces the
        // previous one in time. Its result is not checked.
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
        // super runs first, as Fragment requires. The null check covers a banner that was never
        // assigned.
        super.onResume();
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView(){
        // The banner is destroyed here and must not be used afterwards.
        super.onDestroyView();
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
