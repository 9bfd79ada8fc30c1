/*
 * Shows a fixed set of four exercise entries in a single-column RecyclerView, with an ad banner in
 * the same layout. onCreateView builds the list, attaches a RecyclerAdapter7 with this fragment as
 * its ClickListener, and then fills the list. A tap copies the chosen Word's fields into the
 * private "spWords" preferences and opens WordActivity, with those preferences as the only shown
 * channel for the choice. The banner's pause, resume and destroy calls follow the fragment's
 * lifecycle.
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
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter7.ClickListener {
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Registered as a test device on each ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // Runs right after the lookup, so loadAd gets the banner view; a layout without
        // av_bottom_banner would make this throw NullPointerException.
        setUpBottomBanner();

        // Opened each time the view is created; itemClicked writes the selected entry here.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = v.findViewById(R.id.reciclador);
        // The adapter receives the same list object that prepareWordsList fills further down.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after setAdapter and with no notify call, while the view has not yet been
        // returned or laid out.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {

        //This method will pass current word and pos to WordActivity class

        Word clickedWord = wordsList.get(position);
        // position indexes this fragment's own wordsList, so it relies on the adapter reporting
        // positions in the order entries were added.
        int word = clickedWord.getWord();
        int pos = clickedWord.getPartOfSpeech();
        String gif= clickedWord.getGif();
        int texto= clickedWord.getTexto();
        String editText= clickedWord.getEditText();
        String video= clickedWord.getVideo();

        // Each tap overwrites all six keys, so only the most recently chosen entry is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // commit writes synchronously, so the values are stored before WordActivity is started on
        // the next line.
        mEditor.commit();
        // The Intent carries no extras.
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * itemClicked maps position 0 to the first entry added here. Each Word repeats one string
     * resource as its second and fifth argument and names the gif asset of the same number; all
     * four share musculo_1 and take the labels Dia6Ejer_1_100 to Dia6Ejer_1_103.
     */
    private void prepareWordsList() {
        Word words = new Word("buOlMkA-f5w",R.string.bosu_66, R.string.musculo_1,"bosu_66.gif", R.string.bosu_66,"Dia6Ejer_1_100");
        wordsList.add(words);
        words = new Word("Qj3wmCX979g",R.string.bosu_29, R.string.musculo_1,"bosu_29.gif", R.string.bosu_29,"Dia6Ejer_1_101");
        wordsList.add(words);
        words = new Word("G_fqkkfUjZY",R.string.bosu_30, R.string.musculo_1,"bosu_30.gif", R.string.bosu_30,"Dia6Ejer_1_102");
        wordsList.add(words);
        words = new Word("5l1kznrJsDo",R.string.bosu_31, R.string.musculo_1,"bosu_31.gif", R.string.bosu_31,"Dia6Ejer_1_103");
        wordsList.add(words);


    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The request is sent before the listener is attached, and both callbacks are empty, so
        // load and close events trigger nothing.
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

        // Null only if the view was never created; onPause and onDestroyView use the same check.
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
            // The banner belongs to the layout inflated in onCreateView, so it is destroyed with
            // the view and a recreated view gets a new one.
            mBottomBanner.destroy();
        }
    }


}
