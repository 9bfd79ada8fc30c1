/*
 * Shows seven bosu exercise entries in one column with a banner ad and, on a tap, stores the
 * chosen entry in the "spWords" preferences before starting WordActivity. onCreateView finds and
 * loads the banner, binds RecyclerAdapter7 to wordsList with this fragment as listener, and fills
 * the list last; itemClicked reads the entry at the tapped position. Because MiRutina1Frag5 and
 * MiRutina1Frag7 write the same keys to the same file, the last click in any of them decides what
 * is stored.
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
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter7.ClickListener {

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
        // Filled after setAdapter but within onCreateView, so the seven entries are present before
        // the first layout.
        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 6; any other value makes get throw IndexOutOfBoundsException.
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
        // commit completes the write before returning, so the stored values are in place when
        // startActivity runs.
        mEditor.commit();
        // No extras are added; the preferences written above carry the data.
        startActivity(new Intent(getContext(), WordActivity.class));

    }


    /**
     * Appends seven entries; it is called once per view on a freshly created list, so none are
     * doubled.
     */
    private void prepareWordsList() {
        // Each entry passes the same R.string resource as both the second and the fifth argument,
        // with R.string.musculo_7 shared by all seven and tags running from Dia2Ejer_6_17 through
        // Dia2Ejer_6_23.
        Word word = new Word("b_GiB3x-hG0",R.string.bosu_14,R.string.musculo_7,"bosu_14.gif", R.string.bosu_14, "Dia2Ejer_6_17");
        wordsList.add(word);
        word = new Word("IIpX6E_dcRo",R.string.bosu_17,R.string.musculo_7,"bosu_17.gif", R.string.bosu_17, "Dia2Ejer_6_18");
        wordsList.add(word);
        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_7, "bosu_20.gif", R.string.bosu_20, "Dia2Ejer_6_19");
        wordsList.add(word);
        word = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.musculo_7, "bosu_21.gif", R.string.bosu_21, "Dia2Ejer_6_20");
        wordsList.add(word);
        word = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_7, "bosu_29.gif", R.string.bosu_29, "Dia2Ejer_6_21");
        wordsList.add(word);
        word = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_7, "bosu_55.gif", R.string.bosu_55, "Dia2Ejer_6_22");
        wordsList.add(word);
        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_7, "bosu_58.gif", R.string.bosu_58, "Dia2Ejer_6_23");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // A new request is built and loaded for each created view.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
        // Both listener callbacks are empty, so ad events trigger nothing here.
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
        // Skipped while no banner has been assigned.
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
        // Releases the banner loaded for this view; the next onCreateView finds and loads a new
        // one.
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
