/*
 * Lists five bosu exercise entries in one column with a banner ad; tapping one writes its values
 * to the "spWords" preferences and opens WordActivity. onCreateView loads the banner, binds
 * RecyclerAdapter7 to wordsList with this fragment as listener and fills the list last.
 * itemClicked then turns a position into stored values before the activity starts. The keys are
 * shared with MiRutina1Frag5 and MiRutina1Frag6, so whichever fragment was tapped last determines
 * what is stored.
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
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Filled only by prepareWordsList, and adapter positions index it directly.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container,false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Has to come after the banner is found in rootView, since setUpBottomBanner loads an ad
        // into it.
        setUpBottomBanner();

        //initializing SharedPreferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //creating word list to be displayed
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        //creating adapter for the word list
        mRecyclerAdapter =new RecyclerAdapter7(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //setting layout manager to recycler view
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after setAdapter but inside onCreateView, so the five entries are present before
        // the view is first laid out.
        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 4; any other value makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int w, p, t;
        String g, e, v;
        w = word.getWord();
        p = word.getPartOfSpeech();
        g = word.getGif();
        t = word.getTexto();
        e = word.getEditText();
        v = word.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", w);
        mEditor.putInt("pos", p);
        mEditor.putString("gif", g);
        mEditor.putInt("texto", t);
        mEditor.putString("editText", e);
        mEditor.putString("video", v);
        // commit completes the write before returning, so the values are stored before
        // WordActivity is started.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));

    }


    /**
     * Appends five entries to the list created just before in onCreateView, so each view holds
     * them once.
     */
    private void prepareWordsList() {
        Word word = new Word("QIMWmt8okAg",R.string.bosu_3,R.string.musculo_13,"bosu_3.gif", R.string.bosu_3, "Dia2Ejer_7_15");
        wordsList.add(word);
        // This entry reuses the first String and gif of the bosu_29 entry in MiRutina1Frag6 but
        // pairs them with R.string.musculo_13 and its own tag; the bosu_33 entry below does the
        // same with MiRutina1Frag5.
        word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_13, "bosu_29.gif", R.string.bosu_29, "Dia2Ejer_7_16");
        wordsList.add(word);
        word = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_13, "bosu_30.gif", R.string.bosu_30, "Dia2Ejer_7_17");
        wordsList.add(word);
        word = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_13, "bosu_31.gif", R.string.bosu_31, "Dia2Ejer_7_18");
        wordsList.add(word);
        word = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_13, "bosu_33.gif", R.string.bosu_33, "Dia2Ejer_7_19");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // A new request is built and loaded for each created view.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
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
        if (mBottomBanner != null) {
            // Skipped while no banner has been assigned.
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
            // Releases the banner loaded for this view; the next onCreateView finds and loads a
            // new one.
            mBottomBanner.destroy();
        }
    }
}
