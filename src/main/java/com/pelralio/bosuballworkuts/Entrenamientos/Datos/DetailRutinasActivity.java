/*
 * Fills a detail screen from the "spWords" preferences at creation and, on the video button, hands
 * a watch link built from the stored id to whatever app handles ACTION_VIEW. The int keys hold
 * string resource ids passed to setText(int), while cantidad_a and series_a are shown as the
 * stored text.
 */
package com.pelralio.bosuballworkuts.Entrenamientos.Datos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.pelralio.bosuballworkuts.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Shows the exercise that a routine screen stored in the "spWords" preferences: its name, reps,
 * series, animation and description, and opens its video.
 */
public class DetailRutinasActivity extends AppCompatActivity {

    /**
     * Read once in onCreate, so verVideo uses the id that was stored when the screen opened, even
     * if the preferences change afterwards.
     */
    private String video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rutinas);
        SharedPreferences sp = getSharedPreferences("spWords", MODE_PRIVATE);
        video = sp.getString("video", "");

        ((TextView) findViewById(R.id.titulo)).setText(sp.getInt("titulo", 0));
        ((TextView) findViewById(R.id.cantidad)).setText(sp.getInt("cantidad", 0));
        ((TextView) findViewById(R.id.cantidad_a)).setText(sp.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.series)).setText(sp.getInt("series", 0));
        ((TextView) findViewById(R.id.series_a)).setText(sp.getString("series_a", ""));
        ((TextView) findViewById(R.id.texto)).setText(sp.getInt("texto", 0));

        // The asset named by the stored "gif" value is read whole into a byte array for
        // GifImageView. Try-with-resources closes the stream once the bytes are copied, and an
        // IOException leaves the view without an animation.
        try (InputStream stream = getAssets().open(sp.getString("gif", ""))) {
            GifImageView gif = findViewById(R.id.gifImageView);
            gif.setBytes(IOUtils.toByteArray(stream));
            gif.startAnimation();
        } catch (IOException ex) {
        }
    }

    /** The video button: opens the exercise's YouTube video. */
    public void verVideo(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video)));
    }
}
