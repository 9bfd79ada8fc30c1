/*
 * Shows a single-column list of seven Word entries built from bosu_N string resources and gif
 * names, with a test banner ad at the bottom, and opens WordActivity for a tapped entry.
 * onCreateView sets up the banner and the "spWords" preferences. It then registers the fragment as
 * the ClickListener of a RecyclerAdapter7 over wordsList and fills the list. itemClicked saves the
 * chosen entry's fields to "spWords" before starting the activity. The lifecycle overrides forward
 * resume, pause and destroy to the banner.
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
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter7.ClickListener{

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
     * Passed to addTestDevice, so the matching device gets test ads.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        /********************************************
         ******************ADMOB BANNER*************
         ********************************************/
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null during onCreateView, and the preferences file is private to
        // the app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recreated with each view, so the seven entries are never added twice.
        wordsList =  new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        // The list is still empty here, and prepareWordsList fills it before the view is returned.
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
        // An out-of-range position throws. For example, position 6 selects the last entry, the
        // bosu_58 one.
        Word word = wordsList.get(position);

        int idWord=word.getWord();
        int idPos=word.getPartOfSpeech();
        String gif=word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // All six keys are overwritten on each click, so "spWords" holds only the latest
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",idWord);
        mEditor.putInt("pos",idPos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);

        // commit saves synchronously before the activity opens. The Intent has no extras, so these
        // keys are the only carrier of the selection.
        mEditor.commit();

        startActivity(new Intent(getContext(),WordActivity.class));

    }


    /**
     * Adds seven entries in display order, each with R.string.musculo_7 third and the same bosu_N
     * resource second and fifth. The last argument's suffix runs from 17 to 23.
     */
    private void prepareWordsList() {

        Word word= new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_7,"bosu_14.gif", R.string.bosu_14, "Dia7Ejer_6_17");
        wordsList.add(word);
         word= new Word("IIpX6E_dcRo", R.string.bosu_17, R.string.musculo_7,"bosu_17.gif", R.string.bosu_17, "Dia7Ejer_6_18");
        wordsList.add(word);
         word= new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_7,"bosu_20.gif", R.string.bosu_20, "Dia7Ejer_6_19");
        wordsList.add(word);
        word= new Word("CUQx8Zzb7Xs", R.string.bosu_21, R.string.musculo_7,"bosu_21.gif", R.string.bosu_21, "Dia7Ejer_6_20");
        wordsList.add(word);
        word= new Word("Qj3wmCX979g", R.string.bosu_29, R.string.musculo_7,"bosu_29.gif", R.string.bosu_29, "Dia7Ejer_6_21");
        wordsList.add(word);

         word  = new Word("3z1T8MZHpFk", R.string.bosu_55,R.string.musculo_7,"bosu_55.gif", R.string.bosu_55, "Dia7Ejer_6_22");
        wordsList.add(word);
         word  = new Word("14OoL5-JxrE", R.string.bosu_58,R.string.musculo_7,"bosu_58.gif", R.string.bosu_58, "Dia7Ejer_6_23");
        // The list ends with seven items, at positions 0 to 6.
        wordsList.add(word);


    }


    /**************************************
     ****************MÉTODOS ADMOB************
     *************************************/
    private void setUpBottomBanner() {
        // The test-device request is built and loaded as soon as the banner is found.
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest1);
        // Both callbacks are empty, so ad events have no effect here.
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
        // Pausing stops the banner's extra work while the fragment is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the banner along with the view, and the next onCreateView finds a new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
