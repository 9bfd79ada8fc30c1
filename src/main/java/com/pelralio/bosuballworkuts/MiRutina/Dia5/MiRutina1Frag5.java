/*
 * Shows one day-5 list of bosu exercises in a single-column RecyclerView, with an AdMob banner at
 * the bottom of the same layout. onCreateView inflates the layout, starts the banner and opens the
 * "spWords" preferences file. It then builds a 21-entry Word list that the adapter and itemClicked
 * share. A tap copies the tapped Word's six fields into preferences and opens WordActivity. The
 * lifecycle callbacks pause, resume and destroy the banner alongside the fragment.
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

/**
 * Suppresses lint's API-level (NewApi) warnings for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter7.ClickListener{


    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Row position n in the adapter maps to wordsList.get(n) in itemClicked, so the insertion
     * order in prepareWordsList is both the display order and the lookup order.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh edit() call on every tap, so no pending edits carry over between taps.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Passed to addTestDevice so that the matching device is served test ads rather than live
     * ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        // Admob bottom banner
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Needs only the inflated view, so it can run before the preferences and list are set up.
        setUpBottomBanner();

        // The "spWords" file and its keys are shared by the other day
        // fragments, so each tap overwrites the previous selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each onCreateView keeps a recreated view from holding duplicate entries.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter gets this same list instance, which prepareWordsList fills afterwards; no
        // notify call is made.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays rows out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Preparing words list
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position must fall in 0..20 for this fragment's 21 entries; anything outside throws
        // IndexOutOfBoundsException.
        Word w = wordsList.get(position);
        int word = w.getWord();
        int part = w.getPartOfSpeech();
        String gif = w.getGif();
        int texto = w.getTexto();
        String edittext = w.getEditText();
        String video = w.getVideo();


        // All six values go under fixed keys, and the "pos" key holds the getPartOfSpeech value.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", part);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", video);
        // commit() writes synchronously, so the values are stored before startActivity runs;
        // apply() would finish the write in the background.
        mEditor.commit();
        // The Intent carries no extras, so the tapped exercise reaches the next screen only
        // through the preferences file.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);

    }


    /**
     * Adds 21 entries, and each pairs a bosu_N string resource with R.string.musculo_6. For
     * example, tapping the third row reads the bosu_22 entry.
     */
    private void prepareWordsList() {

        // In each entry, the second and fifth arguments are the same bosu_N resource and the gif
        // name uses the same N. The final strings run Dia5Ejer_5_25, then 27 up to 46.
        Word wordBosu7 = new Word("YLPrJUJ2meI", R.string.bosu_7, R.string.musculo_6, "bosu_7.gif",R.string.bosu_7,"Dia5Ejer_5_25");
        wordsList.add(wordBosu7);

        Word wordBosu12 = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.musculo_6, "bosu_12.gif",R.string.bosu_12,"Dia5Ejer_5_27");
        wordsList.add(wordBosu12);

        Word wordBosu22 = new Word("4An8CpQb92k", R.string.bosu_22, R.string.musculo_6, "bosu_22.gif",R.string.bosu_22,"Dia5Ejer_5_28");
        wordsList.add(wordBosu22);

        Word wordBosu25 = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.musculo_6, "bosu_25.gif",R.string.bosu_25,"Dia5Ejer_5_29");
        wordsList.add(wordBosu25);

        Word wordBosu26 = new Word("w545WUyUQbg", R.string.bosu_26, R.string.musculo_6, "bosu_26.gif",R.string.bosu_26,"Dia5Ejer_5_30");
        wordsList.add(wordBosu26);

        Word wordBosu28 = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.musculo_6, "bosu_28.gif",R.string.bosu_28,"Dia5Ejer_5_31");
        wordsList.add(wordBosu28);

        Word wordBosu32 = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.musculo_6, "bosu_32.gif",R.string.bosu_32,"Dia5Ejer_5_32");
        wordsList.add(wordBosu32);

        // bosu_33 also appears in MiRutina1Frag7, with a different muscle resource and final
        // string.
        Word wordBosu33 = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_6, "bosu_33.gif",R.string.bosu_33,"Dia5Ejer_5_33");
        wordsList.add(wordBosu33);

        Word wordBosu34 = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_6, "bosu_34.gif",R.string.bosu_34,"Dia5Ejer_5_34");
        wordsList.add(wordBosu34);

        Word wordBosu35 = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_6, "bosu_35.gif",R.string.bosu_35,"Dia5Ejer_5_35");
        wordsList.add(wordBosu35);

        Word wordBosu36 = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.musculo_6, "bosu_36.gif",R.string.bosu_36,"Dia5Ejer_5_36");
        wordsList.add(wordBosu36);

        Word wordBosu37 = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_6, "bosu_37.gif",R.string.bosu_37,"Dia5Ejer_5_37");
        wordsList.add(wordBosu37);

        Word wordBosu50 = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_6, "bosu_50.gif",R.string.bosu_50,"Dia5Ejer_5_38");
        wordsList.add(wordBosu50);

        Word wordBosu59 = new Word("B9vPhuhUXSw", R.string.bosu_59, R.string.musculo_6, "bosu_59.gif",R.string.bosu_59,"Dia5Ejer_5_39");
        wordsList.add(wordBosu59);

        Word wordBosu60 = new Word("D2gkF-mKogU", R.string.bosu_60, R.string.musculo_6, "bosu_60.gif",R.string.bosu_60,"Dia5Ejer_5_40");
        wordsList.add(wordBosu60);

        Word wordBosu61 = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.musculo_6, "bosu_61.gif",R.string.bosu_61,"Dia5Ejer_5_41");
        wordsList.add(wordBosu61);

        Word wordBosu62 = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.musculo_6, "bosu_62.gif",R.string.bosu_62,"Dia5Ejer_5_42");
        wordsList.add(wordBosu62);

        Word wordBosu63 = new Word("IJl9TllOw1Q", R.string.bosu_63, R.string.musculo_6, "bosu_63.gif",R.string.bosu_63,"Dia5Ejer_5_43");
        wordsList.add(wordBosu63);

        Word wordBosu64 = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.musculo_6, "bosu_64.gif",R.string.bosu_64,"Dia5Ejer_5_44");
        wordsList.add(wordBosu64);

        Word wordBosu65 = new Word("BKwlEiSAOws", R.string.bosu_65, R.string.musculo_6, "bosu_65.gif",R.string.bosu_65,"Dia5Ejer_5_45");
        wordsList.add(wordBosu65);

        Word wordBosu66 = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_6, "bosu_66.gif",R.string.bosu_66,"Dia5Ejer_5_46");
        // Last entry, at position 20.
        wordsList.add(wordBosu66);
    }

    /**
     * loadAd is called before setAdListener.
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
        // The null check keeps lifecycle calls from failing when no banner has been assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner while the fragment is not visible stops its ad activity until
            // onResume.
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner's resources when the fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // After destroy() the banner must not be reused; a recreated view gets a new banner from
        // onCreateView.
        super.onDestroyView();
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
