/*
 * Same structure as MiRutina1Frag5, but it lists seven other day-5 bosu exercises, each paired
 * with R.string.musculo_7. A tap writes the entry's fields to "spWords" with commit() and then
 * starts WordActivity, which gets no Intent extras. The banner is set up in onCreateView and
 * follows the fragment's resume, pause and destroy-view callbacks.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia5;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia5.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter7.ClickListener{


    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Used only by addTestDevice, so this device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment manager attaches the returned view, hence attachToRoot is false.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        // Admob bottom banner
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // "spWords" is shared with the other tabs, so the last tap in any
        // of them wins.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Rebuilt on every onCreateView so that entries are not appended twice after view
        // recreation.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter shares this list instance, which is filled afterwards with no notify call.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 means one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Preparing words list
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..6 here; a larger index throws IndexOutOfBoundsException.
        Word w = wordsList.get(position);
        int word = w.getWord();
        int part = w.getPartOfSpeech();
        String gif = w.getGif();
        int texto = w.getTexto();
        String edittext = w.getEditText();
        String video = w.getVideo();


        // Each tap overwrites the same six keys. For example, tapping row 0 stores the bosu_14
        // values, and "pos" receives getPartOfSpeech.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", part);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", video);
        // The synchronous commit() finishes before the activity launch on the next line.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);

    }


    /**
     * Seven entries, in display order. Each repeats its bosu_N resource as the second and fifth
     * arguments, and each uses R.string.musculo_7.
     */
    private void prepareWordsList() {

        Word wordBosu14 = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_7, "bosu_14.gif",R.string.bosu_14,"Dia5Ejer_6_17");
        wordsList.add(wordBosu14);

        Word wordBosu17 = new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.musculo_7, "bosu_17.gif",R.string.bosu_17,"Dia5Ejer_6_18");
        wordsList.add(wordBosu17);

        Word wordBosu20 = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_7, "bosu_20.gif",R.string.bosu_20,"Dia5Ejer_6_19");
        wordsList.add(wordBosu20);

        Word wordBosu21 = new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.musculo_7, "bosu_21.gif",R.string.bosu_21,"Dia5Ejer_6_20");
        wordsList.add(wordBosu21);

        // bosu_29 also appears in MiRutina1Frag7, there paired with musculo_13 and Dia5Ejer_7_16.
        Word wordBosu29 = new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_7, "bosu_29.gif",R.string.bosu_29,"Dia5Ejer_6_21");
        wordsList.add(wordBosu29);

        Word wordBosu55 = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_7, "bosu_55.gif",R.string.bosu_55,"Dia5Ejer_6_22");
        wordsList.add(wordBosu55);

        Word wordBosu58 = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_7, "bosu_58.gif",R.string.bosu_58,"Dia5Ejer_6_23");
        wordsList.add(wordBosu58);
    }

    /**
     * Builds one request for the banner and loads it before the listener is attached.
     */
    private void setUpBottomBanner() {

        // Creating ad request
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        // Load ad into the bottom banner ad view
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
        // The banner is touched only if onCreateView has assigned it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing with the fragment keeps the banner from working while the tab is off screen.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // destroy() runs after super.onDestroyView(); the field keeps pointing at the destroyed
        // banner until onCreateView reassigns it.
        super.onDestroyView();
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
