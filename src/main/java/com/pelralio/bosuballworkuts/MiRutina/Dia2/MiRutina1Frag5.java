/*
 * Shows a fixed, single-column list of twenty-one bosu exercise entries with a banner ad. A tap
 * passes the chosen entry to WordActivity through shared preferences. onCreateView inflates the
 * layout, starts the banner, opens the "spWords" preferences and binds RecyclerAdapter7 to
 * wordsList with this fragment as its click listener; only then does it fill the list. itemClicked
 * copies six values of the tapped entry into "spWords" under fixed keys and starts WordActivity
 * with an Intent that carries no extras, so the preferences are the only data handed over. The
 * banner is paused, resumed and destroyed along with the fragment and its view.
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
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter7.ClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Opened in onCreateView under the file name "spWords", the same name MiRutina1Frag6 and
     * MiRutina1Frag7 use, so a click in any of them replaces the values stored by the others.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * The same list object is handed to the adapter, and itemClicked indexes it by adapter
     * position, so the entry order here is the order positions refer to.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice, so ad requests from a device with this id are marked as test
     * requests.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view; container
        // is still passed so the root's layout parameters are resolved.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container,false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, since setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        //initializing SharedPreferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //creating word list to be displayed
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        //creating adapter for the word list
        mRecyclerAdapter =new RecyclerAdapter7(getContext(),wordsList);
        // Lets RecyclerView skip re-measuring itself when items change, since its size does not
        // depend on the list's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //setting layout manager to recycler view
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter but still inside onCreateView, so all twenty-one entries are in
        // wordsList before the view is returned and first laid out.
        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // With twenty-one entries, valid positions are 0 to 20; any other value makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int w, p, t;
        String g, e, v;
        w = word.getWord();
        p = word.getPartOfSpeech();
        g = word.getGif();
        t = word.getTexto();
        e = word.getEditText();
        v = word.getVideo();

        // A new editor is taken on each click, and the six puts replace whatever an earlier click
        // stored under the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", w);
        mEditor.putInt("pos", p);
        mEditor.putString("gif", g);
        mEditor.putInt("texto", t);
        mEditor.putString("editText", e);
        mEditor.putString("video", v);
        // commit finishes writing before it returns, so the values are stored before startActivity
        // runs.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));

    }


    /**
     * Called only from onCreateView right after wordsList is created, so each view gets exactly
     * these twenty-one entries, appended in this order.
     */
    private void prepareWordsList() {
        // Each entry takes a String id, an R.string resource, R.string.musculo_6 (shared by all
        // twenty-one), a gif file name numbered like that resource, the same resource again, and a
        // tag of the form Dia2Ejer_5_n.
        Word word = new Word("YLPrJUJ2meI",R.string.bosu_7,R.string.musculo_6,"bosu_7.gif", R.string.bosu_7, "Dia2Ejer_5_25");
        wordsList.add(word);
        word = new Word("Zr-GIk9CO0k", R.string.bosu_12, R.string.musculo_6, "bosu_12.gif", R.string.bosu_12, "Dia2Ejer_5_27");
        wordsList.add(word);
        word = new Word("4An8CpQb92k", R.string.bosu_22, R.string.musculo_6, "bosu_22.gif", R.string.bosu_22, "Dia2Ejer_5_28");
        wordsList.add(word);
        word = new Word("QaGOeiQqWRM", R.string.bosu_25, R.string.musculo_6, "bosu_25.gif", R.string.bosu_25, "Dia2Ejer_5_29");
        wordsList.add(word);
        word = new Word("w545WUyUQbg", R.string.bosu_26, R.string.musculo_6, "bosu_26.gif", R.string.bosu_26, "Dia2Ejer_5_30");
        wordsList.add(word);
        word = new Word("RM9l_kWNGpw", R.string.bosu_28, R.string.musculo_6, "bosu_28.gif", R.string.bosu_28, "Dia2Ejer_5_31");
        wordsList.add(word);
        word = new Word("9vFA-ccbvrA", R.string.bosu_32, R.string.musculo_6, "bosu_32.gif", R.string.bosu_32, "Dia2Ejer_5_32");
        wordsList.add(word);
        word = new Word("tvD_d-4P38Y", R.string.bosu_33, R.string.musculo_6, "bosu_33.gif", R.string.bosu_33, "Dia2Ejer_5_33");
        wordsList.add(word);
        word = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_6, "bosu_34.gif", R.string.bosu_34, "Dia2Ejer_5_34");
        wordsList.add(word);
        word = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_6, "bosu_35.gif", R.string.bosu_35, "Dia2Ejer_5_35");
        wordsList.add(word);
        word = new Word("iY__mKBY1Yc", R.string.bosu_36, R.string.musculo_6, "bosu_36.gif", R.string.bosu_36, "Dia2Ejer_5_36");
        wordsList.add(word);
        word = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_6, "bosu_37.gif", R.string.bosu_37, "Dia2Ejer_5_37");
        wordsList.add(word);
        word = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_6, "bosu_50.gif", R.string.bosu_50, "Dia2Ejer_5_38");
        wordsList.add(word);
        word = new Word("B9vPhuhUXSw", R.string.bosu_59, R.string.musculo_6, "bosu_59.gif", R.string.bosu_59, "Dia2Ejer_5_39");
        wordsList.add(word);
        word = new Word("D2gkF-mKogU", R.string.bosu_60, R.string.musculo_6, "bosu_60.gif", R.string.bosu_60, "Dia2Ejer_5_40");
        wordsList.add(word);
        word = new Word("MvW6vScCq8k", R.string.bosu_61, R.string.musculo_6, "bosu_61.gif", R.string.bosu_61, "Dia2Ejer_5_41");
        wordsList.add(word);
        word = new Word("h21gcGW5yN8", R.string.bosu_62, R.string.musculo_6, "bosu_62.gif", R.string.bosu_62, "Dia2Ejer_5_42");
        wordsList.add(word);
        word = new Word("IJl9TllOw1Q", R.string.bosu_63, R.string.musculo_6, "bosu_63.gif", R.string.bosu_63, "Dia2Ejer_5_43");
        wordsList.add(word);
        word = new Word("_qfxm_LpNv4", R.string.bosu_64, R.string.musculo_6, "bosu_64.gif", R.string.bosu_64, "Dia2Ejer_5_44");
        wordsList.add(word);
        word = new Word("BKwlEiSAOws", R.string.bosu_65, R.string.musculo_6, "bosu_65.gif", R.string.bosu_65, "Dia2Ejer_5_45");
        wordsList.add(word);
        word = new Word("buOlMkA-f5w", R.string.bosu_66, R.string.musculo_6, "bosu_66.gif", R.string.bosu_66, "Dia2Ejer_5_46");
        wordsList.add(word);

    }


    private void setUpBottomBanner() {
        // Built and loaded each time a view is created, so every new banner makes its own request.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
        // Both overridden callbacks are empty, so load and close events change nothing in this
        // fragment.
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
        // The null check skips the call whenever onCreateView has not yet assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the banner's work while the fragment is not in the foreground; onResume
        // restarts it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * The banner is released with its view; each new view brings a new banner.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
