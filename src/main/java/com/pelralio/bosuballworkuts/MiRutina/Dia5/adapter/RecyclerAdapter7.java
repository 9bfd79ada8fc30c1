/*
 * Binds a list of Word items to rows that show the word and part-of-speech text, an animated GIF
 * read from the app assets, and a button that adds the word to or removes it from the
 * DBSQLiteHandler5 store. Each bind asks the database whether the word is stored. It then sets
 * both the button image and a string tag, "filled" or "empty", and the button's click handler
 * reads that tag to choose between addWord and removeWord, so tag and image must change together.
 * Adding shows a Snackbar whose action removes the word again. Other taps on a row go, with the
 * adapter position, to the ClickListener given to setListener.
 */
package com.pelralio.bosuballworkuts.MiRutina.Dia5.adapter;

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
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler5;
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
     * Used to open assets and read drawables while binding, and to build the database handler.
     */
    Context mContext;
    /**
     * The list currently shown; getAdapterPosition values from the click handlers index into it,
     * and setFilter replaces it.
     */
    private List<Word> wordsList;
    /**
     * This adapter's own listener: each tab's row clicks reach the fragment that set it.
     */
    ClickListener clickListener;
    public List<Word> favouriteWords = new ArrayList<>();

    /**
     * Starts as the very list object passed to the constructor; setFilter does not change it.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    int mPreviousPosition = -1;
    /**
     * Store of added words: read on every bind through checkFavouriteItem and written by the
     * button handlers.
     */
    DBSQLiteHandler5 dbHandler;
    SharedPreference mSharedPreference;


    public RecyclerAdapter7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler5(mContext);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        wordsListDB = (ArrayList<Word>) wordsList;

    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        final Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        // If the asset is missing or unreadable, the IOException is swallowed and the text and
        // button are still bound below.
        try{
            // The Word's gif value is a path inside the APK assets; the whole file is read into a
            // byte array, handed to GifImageView, and its animation restarted on every bind.
            InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(stream);
            stream.close();
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();}
        catch(IOException e){}

        // Image and tag are set in both branches because holders are recycled: a holder that
        // showed a stored word and is reused for an unstored one must go back to ic_add and
        // "empty".
        if (checkFavouriteItem(word)) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds( 0, 0, 24, 24 );
            holder.imgButtonFavourite.setBackground(drawable);


            holder.imgButtonFavourite.setTag("filled");
        } else {

            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            drawable.setBounds( 0, 0, 24, 24 );
            holder.imgButtonFavourite.setBackground(drawable);

            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Loads every stored word and returns true at the first whose getWord matches checkWord's; a
     * null result or an empty table gives false. Because onBindViewHolder calls it, the stored
     * list is read once for each bound row.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                } else {
                    check = false;
                }
            }
        }


        return check;
    }


    /**
     * Caches the row's views and owns both click paths: the whole row goes to clickListener, while
     * the button toggles the stored state.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;

        ImageButton imgButtonFavourite;
        GifImageView gif;

        CardView cardView;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif= itemView.findViewById(R.id.gifImageView);

            // The holder handles row taps; the button has its own listener below, so a tap on the
            // button is handled there and not here.
            itemView.setOnClickListener(this);

            // A word is added when the tag is "empty"; a "filled" tag removes it.
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        // The position is read at click time, so the word matches the row the
                        // holder shows now, not the one it showed when it was created.
                        dbHandler.addWord(wordsList.get(getAdapterPosition()));

                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds( 0, 0, 24, 24 );
                        imgButtonFavourite.setBackground(drawable);
                        // The action handler looks up the position again when the action is tapped
                        // and removes that word.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbHandler.removeWord(wordsList.get(getAdapterPosition()));

                                Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                drawable.setBounds( 0, 0, 24, 24 );
                                imgButtonFavourite.setBackground(drawable);

                                // Undo leaves the button ready to add the word again
                                imgButtonFavourite.setTag("empty");

                            }

                        }).show();


                    } else {
                        // This removal shows no Snackbar, so it offers no undo.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));

                        imgButtonFavourite.setTag("empty");

                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds( 0, 0, 24, 24 );
                        imgButtonFavourite.setBackground(drawable);

                    }
                }
            });
        }


        @Override
        public void onClick(View v) {
            // Null until setListener is called; row taps before that are ignored.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped row view and its adapter position, which indexes the list the adapter is
     * showing at that moment.
     */
    public interface ClickListener {
        public void itemClicked(View view, int position);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the displayed list by reference, without copying, and rebinds every row;
     * wordsListDB keeps the old list. Passing null makes getItemCount throw NullPointerException.
     */
    public void setFilter(List<Word> words) {
        wordsList = words;
        notifyDataSetChanged();
    }
}
