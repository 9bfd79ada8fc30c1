/*
 * Shows five day-one exercises, each tagged with the musculo_13 resource, as a one-column list
 * under an ad banner. The steps match the sibling fragments. onCreateView attaches an empty list
 * to RecyclerAdapter7 and fills it, itemClicked writes the tapped Word into the "spWords"
 * preferences, and WordActivity is then started without extras. The lifecycle overrides forward to
 * the banner.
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
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    /**
     * Positions from the adapter index straight into this list, so it holds five entries at
     * indexes 0 to 4, in insertion order.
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

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is created fresh each time the view is built, so a rebuilt view never holds
        // duplicate entries.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // An index of 5 or more throws IndexOutOfBoundsException from ArrayList.get.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each tap replaces the previous exercise's six values under the same keys.
        mEditor = mSharedPreferences.edit();
            mEditor.putInt("word", wordRes);
            mEditor.putInt("pos", partOfSpeech);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);
            mEditor.putString("editText", editText);
            mEditor.putString("video", video);
            // The synchronous commit finishes storing the values before the activity is launched.
            mEditor.commit();

            startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() { 
        // The last argument runs Dia1Ejer_7_15 to Dia1Ejer_7_19. Each entry passes its bosu_N
        // resource ID twice and a matching bosu_N.gif name.
        Word word = new Word("QIMWmt8okAg", R.string.bosu_3, R.string.musculo_13, "bosu_3.gif", R.string.bosu_3, "Dia1Ejer_7_15"); 
        wordsList.add(word);

        // This entry's literal first string and bosu_29 resource also appear in MiRutina1Frag6's
        // list, paired with musculo_7 there instead of musculo_13.
        Word word1 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_13, "bosu_29.gif", R.string.bosu_29, "Dia1Ejer_7_16"); 
        wordsList.add(word1);

        Word word2 = new Word("G_fqkkfUjZY", R.string.bosu_30, R.string.musculo_13, "bosu_30.gif", R.string.bosu_30, "Dia1Ejer_7_17"); 
        wordsList.add(word2);

        Word word3 = new Word("5l1kznrJsDo", R.string.bosu_31, R.string.musculo_13, "bosu_31.gif", R.string.bosu_31, "Dia1Ejer_7_18"); 
        wordsList.add(word3);

        Word word4 = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_13, "bosu_33.gif", R.string.bosu_33, "Dia1Ejer_7_19"); 
        wordsList.add(word4);
    }


    private void setUpBottomBanner() {
        // addTestDevice flags requests from that one device as test requests.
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
        // The null check covers a call made before onCreateView has assigned the banner.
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
            // The AdView is destroyed together with the view that contains it.
            mBottomBanner.destroy();
        }
    }

}
