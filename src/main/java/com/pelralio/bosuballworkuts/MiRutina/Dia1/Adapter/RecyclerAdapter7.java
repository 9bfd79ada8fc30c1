/*
 * Binds a list of exercise entries to rows that show two text fields, an animated GIF read from
 * the app's assets, and a button that adds the entry to or removes it from a SQLite-backed routine
 * through DBSQLiteHandler. Each bind asks the handler whether the entry is already stored, and
 * sets the button's icon and its "filled" or "empty" tag to match. The button's click handler
 * reads that tag to choose between addWord and removeWord, and after adding it offers a Snackbar
 * action that removes the entry again. Taps elsewhere on a row go, with the adapter position, to
 * the ClickListener set by setListener.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia1.Adapter;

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
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler;
import com.pelralio.bosuballworkuts.MiRutina.utility.SharedPreference;
import com.pelralio.bosuballworkuts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter7 extends RecyclerView.Adapter<RecyclerAdapter7.ItemsViewHolder>{

    /**
     * The list the rows are drawn from. setFilter replaces it, and every position lookup, in
     * binding and in both button handlers, goes through it.
     */
    private List<Word> wordsList;
    Context mContext;
    SharedPreference mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();
    ClickListener clickListener;
    DBSQLiteHandler dbHandler;
    int mPreviousPosition = -1;
    /**
     * Holds the constructor's list and is not touched by setFilter, so after filtering it still
     * refers to the list the adapter was built with.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    /**
     * Opens a new DBSQLiteHandler on the given context and passes it to the protected constructor.
     */
    public RecyclerAdapter7(Context mContext, List<Word> wordsList) {
        this(mContext, wordsList, new DBSQLiteHandler(mContext));
    }

    /** For a day that keeps its routine in a handler of its own. */
    protected RecyclerAdapter7(Context mContext, List<Word> wordsList, DBSQLiteHandler dbHandler) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        this.dbHandler = dbHandler;
        // The cast makes an ArrayList (or subclass) a precondition: any other List type throws
        // ClassCastException here. It is the same object as wordsList, not a copy.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be built for it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder viewHolder = new ItemsViewHolder(view);
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ItemsViewHolder holder,final int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // try-with-resources closes the asset stream whether or not the read succeeds. The whole
        // file is read into a byte array, because GifImageView decodes from bytes. An IOException
        // is swallowed here, so the text fields and the button below are still bound.
        try (InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] data = IOUtils.toByteArray(stream);
            holder.gif.setBytes(data);
            holder.gif.startAnimation();
        } catch (IOException ex) {
        }

        // Both the icon and the tag are set on every bind because holders are recycled and could
        // still show the previous entry's state. The tag set here is what the button's click
        // handler reads to decide between adding and removing.
        if(checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
        }
        else {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        CardView cardView;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            this.gif = itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);
            // getAdapterPosition() is read at click time rather than captured at bind, so the
            // entry acted on is whatever currently sits in that slot of wordsList.
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    // The tag is the button's state: "empty", in any letter case, means not
                    // stored, so this branch adds. Any other tag takes the remove branch.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        dbHandler.addWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                        // The Snackbar's action looks the position up again when pressed, then
                        // removes that entry and puts back the add icon and the "empty" tag.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                                        imgButtonFavourite.setTag("empty");
                                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                })
                                .show();
                    }
                    else{

                            // Removal shows no Snackbar and offers no way to re-add except
                            // pressing the button again.
                            dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                            imgButtonFavourite.setTag("empty");
                            Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                            img.setBounds(0, 0, 24, 24);
                            imgButtonFavourite.setBackground(img);

                    }
                }
            });
        }

        /**
         * Taps arriving before setListener has been called, or after it was given null, are
         * ignored.
         */
        public void onClick(View view) {
            if (clickListener != null) clickListener.itemClicked(view, getAdapterPosition());
        }
    }

    /**
     * Reads the full stored list from dbHandler on each call, which means once per bind, and scans
     * it in order. A null list counts as not stored. Entries match on getWord() alone, compared
     * with ==, so other fields such as the GIF or the video are never compared.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Keeps the given list as it is, without copying. notifyDataSetChanged rebinds every visible
     * row, which reruns the GIF load and checkFavouriteItem for each.
     */
    public void setFilter(List<Word> filteredItems) {
        wordsList = filteredItems;
        notifyDataSetChanged();
    }


}
