/*
 * Binds a list of Word exercises into rows that each show a title, reps and series labels and an
 * animated GIF read from the app's assets. The activity passes in its list when it constructs the
 * adapter and registers itself through setListener. Each row's ViewHolder catches taps and reports
 * the row's adapter position back to that listener.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.R7;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.pelralio.bosuballworkuts.Entrenamientos.Datos.Word;
import com.pelralio.bosuballworkuts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ItemsViewHolder>{

    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    /**
     * After construction this points to the same list object as wordsList, through a cast.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    private List<Word> wordsList;

    /**
     * This adapter's own listener, so each screen's taps reach the screen that set it.
     */
    ClickListener clickListener;

    /**
     * Keeps the caller's list by reference rather than copying it, so items the caller adds later
     * are seen when the RecyclerView counts rows. The list must be an ArrayList, or the cast
     * throws ClassCastException.
     */
    public AdapterRutina(Context context, List<Word> items) {

        wordsList = items;
        mContext = context;
        wordsListDB = (ArrayList<Word>) items;
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it. The RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_rutina_ejercicio, parent, false);

        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        final Word word = wordsList.get(position);

        // getTitulo, getCantidad and getSeries return ints, which TextView.setText treats as
        // string resource ids. The _a values are plain text shown as is, such as "20" or
        // "12-10-10".
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        try {

            // The GIF is opened from assets and read fully into bytes on every bind, on the UI
            // thread. setBytes followed by startAnimation plays it in the reused view.
            InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(inputStream);
            inputStream.close();
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();

        } catch (IOException ex) {
        }

    }

    @Override
    public int getItemCount() {

        // The row count is the current size of the shared list.
        return wordsList.size();
    }

    public void setListener(ClickListener listener){

        clickListener = listener;

    }

    /**
     * Implemented by the routine activities. position is the tapped row's adapter position, which
     * they use as an index into their list.
     */
    public interface ClickListener {

        void itemClicked(View view, int position);

    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView titulo, cantidad, cantidad_a, series, series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            titulo = itemView.findViewById(R.id.titulo);
            cantidad = itemView.findViewById(R.id.cantidad);
            cantidad_a = itemView.findViewById(R.id.cantidad_a);
            series = itemView.findViewById(R.id.series);
            series_a = itemView.findViewById(R.id.series_a);
            gif = itemView.findViewById(R.id.gifImageView);

            // The whole row is clickable, not just its child views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Taps that arrive before setListener has been called are ignored.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }
}
