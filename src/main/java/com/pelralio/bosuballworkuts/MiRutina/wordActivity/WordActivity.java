/*
 * Builds a read-only exercise view plus one editable note from the "spWords" preferences. onCreate
 * reads the exercise keys and loads the note stored under notaKey, and onPause writes the edited
 * note back under that same key. The key is fixed at creation, so notes for different exercises
 * stay apart as long as their "editText" values differ.
 */
package com.pelralio.bosuballworkuts.MiRutina.wordActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.pelralio.bosuballworkuts.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Shows the Mi Rutina exercise that a fragment stored in the "spWords" preferences, opens its
 * video, and keeps the user's note for it under the key that its "editText" value names.
 */
public class WordActivity extends AppCompatActivity {

    private SharedPreferences mSharedPreferences;
    private EditText nota;
    /**
     * Captured in onCreate and reused in onPause, so the note is saved under the key it was loaded
     * from even if another screen rewrites "editText" in the meantime.
     */
    private String notaKey;
    private String video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        video = mSharedPreferences.getString("video", "");
        notaKey = mSharedPreferences.getString("editText", "");

        ((TextView) findViewById(R.id.word)).setText(mSharedPreferences.getInt("word", 0));
        ((TextView) findViewById(R.id.pos)).setText(mSharedPreferences.getInt("pos", 0));
        ((TextView) findViewById(R.id.texto)).setText(mSharedPreferences.getInt("texto", 0));
        nota = findViewById(R.id.editText);
        nota.setText(mSharedPreferences.getString(notaKey, ""));

        try (InputStream stream = getAssets().open(mSharedPreferences.getString("gif", ""))) {
            GifImageView gif = findViewById(R.id.gifImageView);
            gif.setBytes(IOUtils.toByteArray(stream));
            gif.startAnimation();
        } catch (IOException ex) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit writes synchronously, so the note is stored by the time the screen is paused.
        // Leaving the screen by any path passes through onPause.
        mSharedPreferences.edit().putString(notaKey, nota.getText().toString()).commit();
    }

    /** The video button: opens the exercise's YouTube video. */
    public void verVideo(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video)));
    }
}
