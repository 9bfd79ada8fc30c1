/*
 * Shows a fixed set of exercises in a one-column RecyclerView, together with a banner ad.
 * onCreateView inflates the layout, starts the ad request and wires an adapter to an empty list
 * with this fragment as its click listener, then fills the list. A row tap copies the tapped
 * entry's fields into the "spWords" preferences and opens WordActivity. The banner is paused,
 * resumed and destroyed along with the fragment's lifecycle.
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
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter7.ClickListener  {
    /**
     * Passed to addTestDevice, so the device with this ID is served test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3"; //FOR ADS
    private Context mContext;

    /**
     * Reassigned on every onCreateView, so the lifecycle callbacks act on the banner of the
     * current view.
     */
    private AdView mBottomBanner;

    /**
     * itemClicked indexes this list with the position the adapter reports, so its order has to
     * match the order of the rows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public MiRutina1Frag1() { }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootview.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The file name has to match the one the reading side opens; itemClicked writes into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = rootview.findViewById(R.id.reciclador);

        // The adapter receives the list while it is still empty; prepareWordsList fills it at the
        // end of onCreateView.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        // Tells RecyclerView that changes to the adapter's contents don't change its own size, so
        // updates can skip measuring it again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays out one row per line, like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return rootview;
    }

    @Override
    public void itemClicked(View view, int position) {

        Word extractedWord = wordsList.get(position);
        int word = extractedWord.getWord();
        int pos = extractedWord.getPartOfSpeech();
        String gif = extractedWord.getGif();
        int texto=extractedWord.getTexto();
        String editText=extractedWord.getEditText();
        String video=extractedWord.getVideo();
        // commit() writes synchronously and the activity is started only after it returns, so all
        // six values are already stored when WordActivity starts.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        mEditor.commit();
        Intent details = new Intent(getContext(), WordActivity.class);
        startActivity(details);
    }


    private void prepareWordsList() {
        // Entries appear in the order they are added. Each one passes the same string resource in
        // second and fifth position, a GIF asset named after that resource, and the same muscle
        // resource. Adding or reordering entries here changes which entry a given tap position
        // reads.
        Word a = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_1, "bosu_66.gif",R.string.bosu_66, "Dia2Ejer_1_100");
        wordsList.add(a);
        a = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_1, "bosu_29.gif",R.string.bosu_29, "Dia2Ejer_1_101");
        wordsList.add(a);
        a = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_1, "bosu_30.gif",R.string.bosu_30, "Dia2Ejer_1_102");
        wordsList.add(a);
        a = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_1, "bosu_31.gif",R.string.bosu_31, "Dia2Ejer_1_103");
        wordsList.add(a);


    }

    private void setUpBottomBanner() {
        // The request is built with the test device and loaded once per view creation. The
        // listener is attached after loadAd, and both of its callbacks are empty.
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
        // Forwards resume and pause to the banner, so it stops its extra work while the fragment
        // is paused.
        if (mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
