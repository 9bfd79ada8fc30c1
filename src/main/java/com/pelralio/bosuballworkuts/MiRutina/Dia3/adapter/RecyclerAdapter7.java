/*
 * Shows a list of Word rows, each with two text fields, an animated GIF read from the app's
 * assets, and a button that adds the word to the DBSQLiteHandler3 store or removes it from there.
 * On each bind, checkFavouriteItem asks the store whether the word is saved, and the button's icon
 * and its "filled"/"empty" tag are set from the answer. The button's click handler later reads
 * that tag, so binding and clicking share state through it. Taps on the rest of the row go to the
 * listener given to setListener, and setFilter swaps the displayed list.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia3.adapter;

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
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler3;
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
     * This adapter's own listener, so each tab's taps reach the fragment that set it.
     */
    ClickListener clickListener;
    private List<Word> wordsList;
    Context mContext;
    SharedPreference mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();
    DBSQLiteHandler3 dbHandler;

    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();

    /**
     * The constructor keeps the list by reference and also stores it in wordsListDB through a
     * cast, so data must be an ArrayList or this throws ClassCastException. Until setFilter runs,
     * both fields are the same object.
     */
    public RecyclerAdapter7(Context context, List<Word> data) {
        this.wordsList = data;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler3(mContext);
        wordsListDB = ((ArrayList<Word>) data);
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        byte[] bytes = null;
        // getGif() is used as an asset path, and try-with-resources closes the stream. The whole
        // content is handed to the GIF view, which then starts animating. A failed open or read is
        // caught and ignored, and binding goes on to the button.
        try (InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            bytes = IOUtils.toByteArray(stream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {

        }
        // Views are reused, so the icon and tag are rebuilt on every bind. Without this, a
        // recycled holder would keep the state of the row it showed before. The tag set here is
        // what the button's click handler reads.
        if (checkFavouriteItem(word)) {
            Drawable myIcon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            myIcon.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(myIcon);
            holder.imgButtonFavourite.setTag("filled");
        } else {
            Drawable myIcon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            myIcon.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(myIcon);
            holder.imgButtonFavourite.setTag("empty");
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewIcon;
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        /**
         * Finds the row's views once and wires two separate click paths. The whole row forwards to
         * clickListener, while the button only changes the store and its own icon and tag.
         */
        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif = itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // The word is added when the tag is "empty"; a "filled" tag falls through to
                    // removal.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        // The word is taken from the holder's current adapter position. The tag
                        // and icon then switch to the saved state, so the next tap removes the
                        // word.
                        dbHandler.addWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("filled");
                        Drawable myIcon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        myIcon.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(myIcon);
                        // The Snackbar action reverses the add. It removes the word found at the
                        // row's position at the moment the action is tapped, and it puts the
                        // button back in the "empty" state.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                                Drawable myIcon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                myIcon.setBounds(0, 0, 24, 24);
                                imgButtonFavourite.setBackground(myIcon);
                                imgButtonFavourite.setTag("empty");
                            }
                        }).show();

                    } else {
                        // Each removal also resets the tag and icon, so the button agrees with
                        // what checkFavouriteItem will report on the next bind.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable myIcon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        myIcon.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(myIcon);
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Without a listener, a row tap does nothing.
            if (clickListener != null) clickListener.itemClicked(view, getAdapterPosition());
        }
    }

    public void setListener(RecyclerAdapter7.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        //only when the item view is clicked, the imgButton's clicks are handled separately
        public void itemClicked(View view, int position);
    }

    //to check if the clicked item is in Favourites list or not
    public boolean checkFavouriteItem(Word checkWord) {
        // Fetches the full stored list from dbHandler on every call and scans it, stopping at the
        // first entry whose getWord() matches. A null list counts as not saved. It runs once per
        // bind.
        boolean check = false;
        ArrayList<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            for (Word fav : favourites) {
                if (fav.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Only wordsList is replaced, and wordsListDB keeps the constructor's list.
     * notifyDataSetChanged rebinds every row, so each button's state is read from the store again.
     */
    public void setFilter(List<Word> filteredItems) {
        wordsList = filteredItems;
        notifyDataSetChanged();
    }
}
