/*
 * Binds a list of Word rows into list_row_mirutina cards, each showing two text resources, a GIF
 * read from the app's assets, and a button that adds the row to or removes it from the store
 * behind DBSQLiteHandler6. onBindViewHolder asks checkFavouriteItem whether the row is already
 * stored, then sets the button's icon and its "filled" or "empty" tag. The button's click handler
 * reads that tag to choose add or remove, and then flips both the tag and the icon. Taps on the
 * row itself go, with the adapter position, to whatever ClickListener was set with setListener.
 * setFilter swaps in a new list and redraws every row.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia6.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler6;
import com.pelralio.bosuballworkuts.MiRutina.utility.SharedPreference;
import com.pelralio.bosuballworkuts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter7 extends RecyclerView.Adapter<RecyclerAdapter7.ItemsViewHolder> {

    /**
     * Source of every row; setFilter replaces this reference, so positions always index the latest
     * list passed in.
     */
    private List<Word> wordsList;
    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * This adapter's own listener, so each tab's taps reach the fragment that set it.
     */
    ClickListener clickListener;
    int mPreviousPosition = -1;
    /**
     * Created in the constructor from the given Context and shared by binding, both button
     * handlers and checkFavouriteItem.
     */
    DBSQLiteHandler6 dbHandler;
    SharedPreference mSharedPreference;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public RecyclerAdapter7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler6(mContext);
        // The cast requires the caller to pass an ArrayList, and it aliases that same list object
        // rather than copying it; setFilter later changes wordsList but leaves this field on the
        // original list.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        Word wordsItem = wordsList.get(position);
        holder.txtViewWord.setText(wordsItem.getWord());
        holder.txtViewPOS.setText(wordsItem.getPartOfSpeech());
        // If the asset can't be opened or read, the exception is swallowed and the button state
        // below is still bound.
        try {
            // The Word's gif string is used as an asset path; the whole file is read into memory
            // and handed to the GifImageView, which starts animating on each bind.
            InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(inputStream);
            inputStream.close();
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
        }
        // The stored state is read from the database on every bind, so the icon follows what is
        // saved even in a recycled holder; the tag written in either branch is what the click
        // handler reads later.
        if (checkFavouriteItem(wordsList.get(position))) {

            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            // Bounds of 24 by 24 pixels, the same size every branch uses when it swaps the icon.
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
        } else {

            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord, txtViewIcon,txtViewPOS;
        CardView cardView;
        ImageButton imgButtonFavourite;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif = itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);


            // Toggle handler: the tag set in onBindViewHolder decides whether this tap adds or
            // removes, and each branch writes the opposite tag and icon so the next tap reverses
            // it.
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Adds when the tag is "empty"; a "filled" tag takes the remove branch.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {

                        // getAdapterPosition is read at tap time, so the Word added is whichever
                        // one currently sits at this holder's position in wordsList.
                        dbHandler.addWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);

                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        // The Snackbar action undoes the add: it runs removeWord for the position
                        // at the moment the action is tapped and restores the "empty" tag and the
                        // add icon.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                                        imgButtonFavourite.setTag("empty");
                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                })
                                .show();
                    } else {

                        // Any tag other than "empty" lands here, "filled" included; removal shows
                        // no Snackbar and offers no undo.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {

            // With no listener set, a row tap does nothing.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Loads every stored Word through dbHandler.getWords() and scans for one whose getWord() value
     * matches the checked word's, stopping at the first hit; a null result or no match gives
     * false. For example, with three stored rows and a match on the second, the loop ends after
     * two comparisons.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> favourites;

        favourites = dbHandler.getWords();

        if (favourites != null) {
            for (Word word : favourites) {
                if (word.getWord() == (checkWord.getWord())) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Stores the listener that ItemsViewHolder.onClick calls; setting a new one redirects all
     * later row taps.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Replaces the list by reference, not by copying, and redraws all rows; wordsListDB keeps the
     * list given to the constructor.
     */
    public void setFilter(List<Word> words) {

        wordsList = words;
        notifyDataSetChanged();
    }
}
