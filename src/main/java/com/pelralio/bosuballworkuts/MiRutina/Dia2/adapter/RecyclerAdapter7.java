/*
 * Binds a list of Word entries into rows that show two text fields, an animated GIF read from the
 * app's assets, and a button that adds or removes the entry in a SQLite store through
 * DBSQLiteHandler2. Each bind asks the store whether the row's word is already saved, then sets
 * the button's drawable and its "filled" or "empty" tag to match. The button's click handler later
 * reads only that tag to choose between add and remove. Taps on the whole row go to a registered
 * ClickListener with the row's adapter position, and setFilter swaps the shown list and rebinds
 * every row.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia2.adapter;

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
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler2;
import com.pelralio.bosuballworkuts.MiRutina.utility.SharedPreference;
import com.pelralio.bosuballworkuts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter7 extends RecyclerView.Adapter<RecyclerAdapter7.ItemsViewHolder> {
    public List<Word> favouriteWords = new ArrayList<Word>();
    Context mContext;
    SharedPreference mSharedPreference;
    DBSQLiteHandler2 dbHandler;
    int mPreviousPosition = -1;
    /**
     * Holds the same list object passed to the constructor, not a copy; setFilter repoints only
     * wordsList, so after a filter the two can refer to different lists.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    /**
     * The rows currently shown; every position lookup in binding and in the click handlers indexes
     * this list.
     */
    private List<Word> wordsList;
    /**
     * This adapter's own listener: each tab's taps reach the fragment that set it.
     */
    ClickListener clickListener;

    public RecyclerAdapter7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        // One database helper per adapter, used by the favourite check during binding and by the
        // add and remove handlers.
        this.dbHandler = new DBSQLiteHandler2(mContext);
        // The cast throws ClassCastException unless the caller passes an ArrayList or a subclass
        // of it.
        wordsListDB = (ArrayList<Word>) wordsList;
    }


    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // Opens the GIF by the asset path stored in the word; try-with-resources closes the stream
        // even when reading fails, and the empty catch lets binding go on to the favourite check.
        try (InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // GifImageView takes the animation as a byte array, so the whole file is read into
            // memory first.
            byte[] gifContent = IOUtils.toByteArray(stream);
            holder.gif.setBytes(gifContent);
            holder.gif.startAnimation();
        } catch (IOException e) {}

        // The icon and tag are worked out from the database on every bind, so a recycled holder
        // does not keep the previous row's saved state.
        if(checkFavouriteItem(word)){
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            // This tag is the only state the button's click handler reads: "filled" means the word
            // is already stored.
            holder.imgButtonFavourite.setTag("filled");
        }else{
            Drawable img2 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            img2.setBounds( 0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img2);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list setFilter last installed.
        return wordsList.size();
    }

    //metodo para buscar si la palabra esta en la base de datos
    // de las frases favoritas
    public boolean checkFavouriteItem(Word checkWord){
        // Loads every saved word and scans them in order, matching on the int from getWord(); with
        // saved values 10 and 20 and a checked word of 20, the loop sets check on the second entry
        // and breaks. A null list from the store, or no match, returns false.
        boolean check = false;
        List<Word> favourites = dbHandler.getWords();

        if(favourites != null){
            for (Word word : favourites) {
                if (word.getWord()==(checkWord.getWord())){
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    /**
     * Holds one row's views and handles two kinds of tap: the whole row goes to the adapter's
     * ClickListener, while the button toggles the saved state.
     */
    public class ItemsViewHolder extends
            RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        GifImageView gif;
        ImageButton imgButtonFavourite;
        CardView cardView;

        public ItemsViewHolder(View view) {
            super(view);
            txtViewWord = view.findViewById(R.id.txtView_Word);
            txtViewPOS = view.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = view.findViewById(R.id.imgButton_Favourite);
            gif = view.findViewById(R.id.gifImageView);
            // The holder handles row taps itself through its onClick method.
            view.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Adds when the tag is "empty"; a "filled" tag takes the remove branch.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")){
                        // Stores the word at the holder's current adapter position, then flips the
                        // tag and icon so that the next tap takes the remove branch.
                        dbHandler.addWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds( 0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        // The Snackbar action undoes the add; it looks the word up again using the
                        // position at the moment the action is tapped, then restores the "empty"
                        // tag and icon.
                        Snackbar.make(view, R.string.addToRoutine,
                                Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                                imgButtonFavourite.setTag("empty");
                                Drawable img2 = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                img2.setBounds( 0, 0, 24, 24);
                                imgButtonFavourite.setBackground(img2);
                            }
                        }).show();

                    }else{
                        // Removal follows the same steps as the add path but shows no Snackbar, so
                        // it offers no undo.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        img.setBounds( 0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no listener has been set.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    /**
     * Callback for row taps; it receives the tapped view and the adapter position of its row.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(RecyclerAdapter7.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the shown list by reference and rebinds every row, so each row runs the favourite
     * check again against the database.
     */
    public void setFilter(List<Word> listitem) {
        wordsList = listitem;
        notifyDataSetChanged();
    }
}
