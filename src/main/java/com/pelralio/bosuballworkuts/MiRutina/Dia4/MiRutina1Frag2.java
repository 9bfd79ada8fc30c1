/*
 * Shows a fixed list of eleven exercises in a single-column RecyclerView built from Word rows,
 * with a banner ad in the same layout. A tap on a row stores that Word's fields in the "spWords"
 * preferences and opens WordActivity. The banner's resume, pause and destroy calls follow the
 * fragment's lifecycle.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia4;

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

import com.pelralio.bosuballworkuts.MiRutina.Dia4.adapter.RecyclerAdapter4;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.wordActivity.WordActivity;
import com.pelralio.bosuballworkuts.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter4.ClickListener {
    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter4 mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // The banner is looked up and its ad requested before the list is set up.
        // setUpBottomBanner relies on that lookup having run.
        setUpBottomBanner();

        // These preferences must be open before itemClicked can run. That holds because they are
        // set before the view exists for the user to tap.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);

        // prepareWordsList fills the list given here only after setAdapter. itemClicked then
        // indexes wordsList with the adapter's position, so the adapter's rows must follow this
        // list's order.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The tapped Word is taken from this fragment's own list, not from the adapter.
        Word word = wordsList.get(position);

        int wordID = word.getWord();
        int posID = word.getPartOfSpeech();
        String gif = word.getGif();
        int textoID = word.getTexto();
        String editText = word.getEditText();
        String vid = word.getVideo();

        // The six fields go under the keys word, pos, gif, texto, editText and video. commit
        // stores them synchronously, before WordActivity is started.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordID);
        mEditor.putInt("pos", posID);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoID);
        mEditor.putString("editText", editText);
        mEditor.putString("video", vid);
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // The adds run in display order. Each entry repeats one string resource and pairs it with
        // a GIF asset of the same name. The final argument is unique per entry.
        Word word = new Word("u8uXMCe-sLA", R.string.bosu_4, R.string.musculo_2, "bosu_4.gif", R.string.bosu_4, "Dia4Ejer_2_12");
        wordsList.add(word);

        word = new Word("iVV3vW3__vY", R.string.bosu_9, R.string.musculo_2, "bosu_9.gif", R.string.bosu_9, "Dia4Ejer_2_13");
        wordsList.add(word);

        word = new Word("b_GiB3x-hG0", R.string.bosu_14, R.string.musculo_2, "bosu_14.gif", R.string.bosu_14, "Dia4Ejer_2_14");
        wordsList.add(word);

        word = new Word("ylBmrTyQ71w", R.string.bosu_15, R.string.musculo_2, "bosu_15.gif", R.string.bosu_15, "Dia4Ejer_2_15");
        wordsList.add(word);

        word = new Word("in_AcFGTsI4", R.string.bosu_18, R.string.musculo_2, "bosu_18.gif", R.string.bosu_18, "Dia4Ejer_2_16");
        wordsList.add(word);

        word = new Word("rgDCBcOu_bE", R.string.bosu_20, R.string.musculo_2, "bosu_20.gif", R.string.bosu_20, "Dia4Ejer_2_17");
        wordsList.add(word);

        word = new Word("k4GrUgfeSfo", R.string.bosu_23, R.string.musculo_2, "bosu_23.gif", R.string.bosu_23, "Dia4Ejer_2_18");
        wordsList.add(word);

        word = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_2, "bosu_39.gif", R.string.bosu_39, "Dia4Ejer_2_19");
        wordsList.add(word);

        word = new Word("e0bbEoUb2R0", R.string.bosu_54, R.string.musculo_2, "bosu_54.gif", R.string.bosu_54, "Dia4Ejer_2_20");
        wordsList.add(word);

        word = new Word("3z1T8MZHpFk", R.string.bosu_55, R.string.musculo_2, "bosu_55.gif", R.string.bosu_55, "Dia4Ejer_2_21");
        wordsList.add(word);

        word = new Word("14OoL5-JxrE", R.string.bosu_58, R.string.musculo_2, "bosu_58.gif", R.string.bosu_58, "Dia4Ejer_2_22");
        wordsList.add(word);
    }

    /**
     * The AdRequest marks DEVICE_ID as a test device and is loaded straight into the banner. The
     * listener's two overrides take no action.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * mBottomBanner comes from findViewById in onCreateView and is null only if the layout lacks
     * that id. Every lifecycle hook checks for that.
     */
    @Override
    public void onResume() {
        super.onResume();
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
            mBottomBanner.destroy();
        }
    }
}
