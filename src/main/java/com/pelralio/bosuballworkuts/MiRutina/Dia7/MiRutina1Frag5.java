/*
 * Shows a single-column list of Word entries, each built from a bosu_N string resource and a
 * matching gif name, with a test banner ad at the bottom, and opens WordActivity for the tapped
 * entry. onCreateView sets up the banner, opens the "spWords" preferences and builds a
 * RecyclerAdapter7 over wordsList. It registers the fragment as the adapter's ClickListener, then
 * fills the list with 21 fixed entries. itemClicked copies the chosen entry's fields into
 * "spWords" before starting WordActivity. The lifecycle overrides pass resume, pause and destroy
 * on to the banner.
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

/**
 * Suppresses lint's API-level warnings for the whole class and changes nothing at runtime.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter7.ClickListener{

    /**
     * Package-private, and built anew in each onCreateView over the current wordsList.
     */
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * itemClicked indexes this list with the adapter position, so its insertion order is the
     * on-screen row order.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Gets a fresh editor on every click, and only itemClicked uses it.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreateView from the activity's "spWords" file, which holds the most recent
     * selection.
     */
    private SharedPreferences mSharedPreferences;

    /**************************************
     ******************ADMOB***************
     **************************************/
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice in setUpBottomBanner, so the device with this ID is served test ads.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        /********************************************
         ******************ADMOB BANNER*************
         ********************************************/
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // The ad request starts as soon as the banner view is found, before the list is built.
        setUpBottomBanner();

        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation means a recreated view rebuilds the 21 entries instead
        // of appending them to the old ones.
        wordsList =  new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        // The adapter gets the list while it is still empty, and prepareWordsList fills it before
        // the view is returned and laid out.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // position must be in 0..size-1, or get throws IndexOutOfBoundsException. For example,
        // position 1 selects the second entry added, the bosu_12 one.
        Word word = wordsList.get(position);

        int idWord=word.getWord();
        int idPos=word.getPartOfSpeech();
        String gif=word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Six fields are stored under fixed keys ("word", "pos", "gif", "texto", "editText",
        // "video"), and each click overwrites all of them.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",idWord);
        mEditor.putInt("pos",idPos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);

        // commit writes synchronously, so the values are saved before WordActivity starts. The
        // Intent carries no extras, so the selection reaches it only through these keys.
        mEditor.commit();

        startActivity(new Intent(getContext(),WordActivity.class));

    }


    /**
     * Appends entries in display order, all with R.string.musculo_6 as the third argument. Each
     * entry passes the same bosu_N resource second and fifth, and its gif name repeats that N.
     */
    private void prepareWordsList() {

        Word word= new Word("YLPrJUJ2meI", R.string.bosu_7,R.string.musculo_6,"bosu_7.gif", R.string.bosu_7,"Dia7Ejer_5_25");
        wordsList.add(word);
         word= new Word("Zr-GIk9CO0k", R.string.bosu_12,R.string.musculo_6,"bosu_12.gif", R.string.bosu_12,"Dia7Ejer_5_27");
        wordsList.add(word);
         word= new Word("4An8CpQb92k", R.string.bosu_22,R.string.musculo_6,"bosu_22.gif", R.string.bosu_22,"Dia7Ejer_5_28");
        wordsList.add(word);
         word= new Word("QaGOeiQqWRM", R.string.bosu_25,R.string.musculo_6,"bosu_25.gif", R.string.bosu_25,"Dia7Ejer_5_29");
        wordsList.add(word);
         word= new Word("w545WUyUQbg", R.string.bosu_26,R.string.musculo_6,"bosu_26.gif", R.string.bosu_26,"Dia7Ejer_5_30");
        wordsList.add(word);

         word= new Word("RM9l_kWNGpw", R.string.bosu_28,R.string.musculo_6,"bosu_28.gif", R.string.bosu_28,"Dia7Ejer_5_31");
        wordsList.add(word);
         word= new Word("9vFA-ccbvrA", R.string.bosu_32,R.string.musculo_6,"bosu_32.gif", R.string.bosu_32,"Dia7Ejer_5_32");
        wordsList.add(word);
         word= new Word("tvD_d-4P38Y", R.string.bosu_33,R.string.musculo_6,"bosu_33.gif", R.string.bosu_33,"Dia7Ejer_5_33");
        wordsList.add(word);
         word= new Word("mSwGtGN_76w", R.string.bosu_34,R.string.musculo_6,"bosu_34.gif", R.string.bosu_34,"Dia7Ejer_5_34");
        wordsList.add(word);
         word= new Word("CCfzn0lTlLo", R.string.bosu_35,R.string.musculo_6,"bosu_35.gif", R.string.bosu_35,"Dia7Ejer_5_35");
        wordsList.add(word);


        word= new Word("iY__mKBY1Yc", R.string.bosu_36,R.string.musculo_6,"bosu_36.gif", R.string.bosu_36,"Dia7Ejer_5_36");
        wordsList.add(word);
        word= new Word("i40lj_9QeJ0", R.string.bosu_37,R.string.musculo_6,"bosu_37.gif", R.string.bosu_37,"Dia7Ejer_5_37");
        wordsList.add(word);
        word= new Word("gO6P1Hv2d3c", R.string.bosu_50,R.string.musculo_6,"bosu_50.gif", R.string.bosu_50,"Dia7Ejer_5_38");
        wordsList.add(word);
        word= new Word("B9vPhuhUXSw", R.string.bosu_59,R.string.musculo_6,"bosu_59.gif", R.string.bosu_59,"Dia7Ejer_5_39");
        wordsList.add(word);
        word= new Word("D2gkF-mKogU", R.string.bosu_60,R.string.musculo_6,"bosu_60.gif", R.string.bosu_60,"Dia7Ejer_5_40");
        wordsList.add(word);


        word= new Word("MvW6vScCq8k", R.string.bosu_61,R.string.musculo_6,"bosu_61.gif", R.string.bosu_61,"Dia7Ejer_5_41");
        wordsList.add(word);
        word= new Word("h21gcGW5yN8", R.string.bosu_62,R.string.musculo_6,"bosu_62.gif", R.string.bosu_62,"Dia7Ejer_5_42");
        wordsList.add(word);
        word= new Word("IJl9TllOw1Q", R.string.bosu_63,R.string.musculo_6,"bosu_63.gif", R.string.bosu_63,"Dia7Ejer_5_43");
        wordsList.add(word);
        word= new Word("_qfxm_LpNv4" , R.string.bosu_64,R.string.musculo_6,"bosu_64.gif", R.string.bosu_64,"Dia7Ejer_5_44");
        wordsList.add(word);
        word= new Word("BKwlEiSAOws", R.string.bosu_65,R.string.musculo_6,"bosu_65.gif", R.string.bosu_65,"Dia7Ejer_5_45");
        wordsList.add(word);

        // After this last add the list holds 21 items, at positions 0 to 20.
        word= new Word("buOlMkA-f5w", R.string.bosu_66,R.string.musculo_6,"bosu_66.gif", R.string.bosu_66,"Dia7Ejer_5_46");
        wordsList.add(word);

    }


    /**************************************
     ****************MÉTODOS ADMOB************
     *************************************/
    private void setUpBottomBanner() {
        // The request is built with DEVICE_ID as a test device and is loaded right away.
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest1);
        // Both callbacks are empty, so load and close events change nothing in this fragment.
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
        // mBottomBanner stays null until onCreateView assigns it, and the check keeps the call
        // from failing before then.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the banner's extra processing while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field keeps the destroyed banner until the next onCreateView assigns a new one.
        if (mBottomBanner != null) {
            // The banner's resources are released when the fragment's view is destroyed.
            mBottomBanner.destroy();
        }
    }
}
