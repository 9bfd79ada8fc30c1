/*
 * Lists five Word entries, each built from a bosu_N string resource and a gif name, in one column
 * under a test banner ad, and opens WordActivity for a tapped entry. onCreateView sets up the
 * banner and the "spWords" preferences and builds a RecyclerAdapter7 over wordsList. It registers
 * the fragment as that adapter's ClickListener and then fills the list. itemClicked writes the
 * chosen entry's fields to "spWords" before starting the activity. The lifecycle overrides keep
 * the banner in step with the fragment.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia7;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia7.adapter.RecyclerAdapter7;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener{

    RecyclerAdapter7 mRecyclerAdapter;
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    /**************************************
     ******************ADMOB***************
     **************************************/
    private AdView mBottomBanner;
    /**
     * Handed to addTestDevice so that device is served test ads.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the view to container.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        /********************************************
         ******************ADMOB BANNER*************
         ********************************************/
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Rebuilt with each view, so returning to the fragment never doubles the five entries.
        wordsList =  new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        // The adapter receives the empty list, and prepareWordsList fills it before the view is
        // returned.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..4. For example, position 2 selects the bosu_30 entry.
        Word word = wordsList.get(position);

        int idWord=word.getWord();
        int idPos=word.getPartOfSpeech();
        String gif=word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each click overwrites the six keys, leaving only the latest selection in "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",idWord);
        mEditor.putInt("pos",idPos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);

        // commit stores the values synchronously before WordActivity starts. The Intent carries no
        // extras.
        mEditor.commit();

        startActivity(new Intent(getContext(),WordActivity.class));

    }


    /**
     * Adds five entries, all with R.string.musculo_13 third and the same bosu_N resource second
     * and fifth. The bosu_29 and bosu_33 entries reuse the first argument those exercises have in
     * the other Dia7 lists, but carry a different muscle resource and last argument.
     */
    private void prepareWordsList() {

        Word word= new Word("QIMWmt8okAg", R.string.bosu_3,R.string.musculo_13,"bosu_3.gif", R.string.bosu_3, "Dia7Ejer_7_15");
        wordsList.add(word);
         word= new Word("Qj3wmCX979g", R.string.bosu_29,R.string.musculo_13,"bosu_29.gif", R.string.bosu_29, "Dia7Ejer_7_16");
        wordsList.add(word);
         word= new Word("G_fqkkfUjZY", R.string.bosu_30,R.string.musculo_13,"bosu_30.gif", R.string.bosu_30, "Dia7Ejer_7_17");
        wordsList.add(word);
         word= new Word("5l1kznrJsDo", R.string.bosu_31,R.string.musculo_13,"bosu_31.gif", R.string.bosu_31, "Dia7Ejer_7_18");
        wordsList.add(word);
        // After this add the list has five items, at positions 0 to 4.
        word  = new Word("tvD_d-4P38Y", R.string.bosu_33,R.string.musculo_13,"bosu_33.gif", R.string.bosu_33, "Dia7Ejer_7_19");
        wordsList.add(word);


    }


    /**************************************
     ****************MÉTODOS ADMOB************
     *************************************/
    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device and loads immediately.
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest1);
        // The empty callbacks leave ad load and close events without effect.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is null until onCreateView assigns it.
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
            // Releases the banner with the view, and a recreated view gets a new one.
            mBottomBanner.destroy();
        }
    }
}
