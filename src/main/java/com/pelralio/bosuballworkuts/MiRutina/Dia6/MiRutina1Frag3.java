/*
 * Shows a single-column list of 25 fixed exercise entries under a bottom banner ad, and opens
 * WordActivity when an entry is tapped. onCreateView inflates the layout and starts the banner
 * load. It then builds a RecyclerAdapter7 over the fragment's own wordsList, registers the
 * fragment as the adapter's click listener and fills that list. A tap comes back through
 * itemClicked, which copies the tapped entry's six fields into the "spWords" preferences and
 * starts WordActivity with an intent that carries no extras. The banner follows the fragment
 * through onResume, onPause and onDestroyView.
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

/**
 * The list, adapter and banner are rebuilt on every onCreateView, so wordsList starts empty each
 * time and is refilled rather than growing across view recreations.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter7.ClickListener {
    private AdView mBottomBanner;
    /**
     * Passed to the ad request as a test device id in setUpBottomBanner, which is its only use in
     * this class.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private Context mContext;
    /**
     * Serves both as the adapter's data and as the lookup table for itemClicked: the adapter is
     * built on this same list and a click position is used as an index into it, so their orders
     * must match.
     */
    private List<Word> wordsList;
    /**
     * Opened in private mode under the name "spWords", the same file MiRutina1Frag4 writes to with
     * the same keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from edit() on every click rather than kept open between clicks.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The preferences must be open before any click can arrive, since itemClicked calls edit()
        // on this field without a null check.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        // Tells the RecyclerView that adapter changes do not change its own bounds, so it need not
        // re-measure itself on item updates.
        mRecyclerView.setHasFixedSize(true);

        // Registering the fragment here is what routes taps back into itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, so the grid behaves like a vertical list.
        RecyclerView.LayoutManager layout = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added after the list is handed to the adapter, but still inside
        // onCreateView, before the view is returned and first laid out.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so anything outside 0 to 24 throws
        // IndexOutOfBoundsException.
        Word w = wordsList.get(position);
        int wordId = w.getWord();
        int posId = w.getPartOfSpeech();
        String imageName = w.getGif();
        int textoId = w.getTexto();
        String editText = w.getEditText();
        String video = w.getVideo();


        // All six keys are overwritten on each click, so only the latest tap survives; for
        // example, tapping the first entry and then the third leaves only the third entry's values
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", posId);
        mEditor.putString("gif", imageName);
        mEditor.putInt("texto", textoId);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() writes synchronously before returning, so the values are already stored when
        // the activity is started just after.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Each entry uses one bosu string resource twice, the shared musculo_12 resource, a GIF
        // name with the same number and a tag numbered in sequence; the 25 tags run from
        // Dia6Ejer_3_23 to Dia6Ejer_3_47. The order of adds is the list order that itemClicked
        // indexes by position.
        Word w = new Word("2sv9fqEAeCM", R.string.bosu_1, R.string.musculo_12, "bosu_1.gif",  R.string.bosu_1, "Dia6Ejer_3_23");
        wordsList.add(w);
        w = new Word("9DD8uwoHBtI", R.string.bosu_2, R.string.musculo_12, "bosu_2.gif",  R.string.bosu_2, "Dia6Ejer_3_24");
        wordsList.add(w);
        w = new Word("QSGYfqRPZvI", R.string.bosu_8, R.string.musculo_12, "bosu_8.gif",  R.string.bosu_8, "Dia6Ejer_3_25");
        wordsList.add(w);
        w = new Word("XynVwvYQ3ak", R.string.bosu_10, R.string.musculo_12, "bosu_10.gif",  R.string.bosu_10, "Dia6Ejer_3_26");
        wordsList.add(w);
        w = new Word("ZOeVw-opFFk", R.string.bosu_16, R.string.musculo_12, "bosu_16.gif",  R.string.bosu_16, "Dia6Ejer_3_27");
        wordsList.add(w);
        w = new Word("-I96rbiAqhQ", R.string.bosu_27, R.string.musculo_12, "bosu_27.gif",  R.string.bosu_27, "Dia6Ejer_3_28");
        wordsList.add(w);
        w = new Word("mSwGtGN_76w", R.string.bosu_34, R.string.musculo_12, "bosu_34.gif",  R.string.bosu_34, "Dia6Ejer_3_29");
        wordsList.add(w);
        w = new Word("CCfzn0lTlLo", R.string.bosu_35, R.string.musculo_12, "bosu_35.gif",  R.string.bosu_35, "Dia6Ejer_3_30");
        wordsList.add(w);
        w = new Word("i40lj_9QeJ0", R.string.bosu_37, R.string.musculo_12, "bosu_37.gif",  R.string.bosu_37, "Dia6Ejer_3_31");
        wordsList.add(w);
        w = new Word("XcT20Jo5HoM", R.string.bosu_38, R.string.musculo_12, "bosu_38.gif",  R.string.bosu_38, "Dia6Ejer_3_32");
        wordsList.add(w);
        w = new Word("ToClziY4gXo", R.string.bosu_39, R.string.musculo_12, "bosu_39.gif",  R.string.bosu_39, "Dia6Ejer_3_33");
        wordsList.add(w);
        w = new Word("izI79g_BJbM", R.string.bosu_40, R.string.musculo_12, "bosu_40.gif",  R.string.bosu_40, "Dia6Ejer_3_34");
        wordsList.add(w);
        w = new Word("KEaq9N8lYr8", R.string.bosu_41, R.string.musculo_12, "bosu_41.gif",  R.string.bosu_41, "Dia6Ejer_3_35");
        wordsList.add(w);
        w = new Word("bUDYt_J4498", R.string.bosu_42, R.string.musculo_12, "bosu_42.gif", R.string.bosu_42, "Dia6Ejer_3_36");
        wordsList.add(w);
        w = new Word("wlDu9uuScaU", R.string.bosu_43, R.string.musculo_12, "bosu_43.gif", R.string.bosu_43, "Dia6Ejer_3_37");
        wordsList.add(w);
        w = new Word("09T3wsLp_1s", R.string.bosu_46, R.string.musculo_12, "bosu_46.gif",  R.string.bosu_46, "Dia6Ejer_3_38");
        wordsList.add(w);
        w = new Word("wUlv0rfsT78", R.string.bosu_47, R.string.musculo_12, "bosu_47.gif",  R.string.bosu_47, "Dia6Ejer_3_39");
        wordsList.add(w);
        w = new Word("cIzemHlgp4c", R.string.bosu_48, R.string.musculo_12, "bosu_48.gif",  R.string.bosu_48, "Dia6Ejer_3_40");
        wordsList.add(w);
        w = new Word("AwKghITghe0", R.string.bosu_49, R.string.musculo_12, "bosu_49.gif", R.string.bosu_49, "Dia6Ejer_3_41");
        wordsList.add(w);
        w = new Word("gO6P1Hv2d3c", R.string.bosu_50, R.string.musculo_12, "bosu_50.gif", R.string.bosu_50, "Dia6Ejer_3_42");
        wordsList.add(w);
        w = new Word("6glODoed6z0", R.string.bosu_51, R.string.musculo_12, "bosu_51.gif",  R.string.bosu_51, "Dia6Ejer_3_43");
        wordsList.add(w);
        w = new Word("2_nIrlEWNxA", R.string.bosu_52, R.string.musculo_12, "bosu_52.gif", R.string.bosu_52, "Dia6Ejer_3_44");
        wordsList.add(w);
        w = new Word("uDb1p5C4UhI", R.string.bosu_53, R.string.musculo_12, "bosu_53.gif",  R.string.bosu_53, "Dia6Ejer_3_45");
        wordsList.add(w);
        w = new Word("PmTucDdhwKQ", R.string.bosu_56, R.string.musculo_12, "bosu_56.gif",  R.string.bosu_56, "Dia6Ejer_3_46");
        wordsList.add(w);
        w = new Word("1EdBkNZKLDQ", R.string.bosu_57, R.string.musculo_12, "bosu_57.gif",  R.string.bosu_57, "Dia6Ejer_3_47");
        wordsList.add(w);

    }

    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device; loading starts as soon as the banner is
        // found, before the preferences or list are set up.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events change nothing in this fragment.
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
        // mBottomBanner is assigned only in onCreateView and is null if the layout has no
        // av_bottom_banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guard as in onResume, for the same reason.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            // The banner is destroyed with its view, so a view built again gets a banner of its
            // own.
            mBottomBanner.destroy();
        }
    }
}
