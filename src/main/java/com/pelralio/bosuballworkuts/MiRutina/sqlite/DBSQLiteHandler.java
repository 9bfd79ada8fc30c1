/*
 * Stores exercises in a single SQLite table whose columns mirror the six fields of the MiRutina
 * Word model. addWord inserts one row, removeWord deletes by the word id, and getWords reads every
 * row back into new Word objects. Subclasses only pick the database file through the protected
 * constructor, so each day's rows live in a separate file and never mix.
 */
package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelralio.bosuballworkuts.MiRutina.model.Word;

import java.util.ArrayList;

/**
 * Day 1's saved routine: the exercises added with the row buttons. The other days' handlers are
 * this one over a database of their own.
 */
public class DBSQLiteHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    /**
     * The same table name serves every day, because each day has its own database file rather than
     * its own table.
     */
    private static final String TABLE_WORDS = "words";

    public DBSQLiteHandler(Context context) {
        this(context, "MiRutinaDia1.db");
    }

    protected DBSQLiteHandler(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or uniqueness constraint, so calling addWord twice for the same exercise
        // stores two rows. removeWord then deletes both, since it matches every row with that word
        // id.
        db.execSQL("CREATE TABLE " + TABLE_WORDS + " (video TEXT, word INTEGER, partOfSpeech INTEGER,"
                + " gif TEXT, texto INTEGER, editText TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION drops the table, so every saved exercise of that day is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS);
        onCreate(db);
    }

    public void addWord(Word word) {
        ContentValues values = new ContentValues();
        values.put("video", word.getVideo());
        values.put("word", word.getWord());
        values.put("partOfSpeech", word.getPartOfSpeech());
        values.put("gif", word.getGif());
        values.put("texto", word.getTexto());
        values.put("editText", word.getEditText());
        getWritableDatabase().insert(TABLE_WORDS, null, values);
    }

    /** Removes the word by its id, the one that the adapters' checkFavouriteItem matches on. */
    public void removeWord(Word word) {
        getWritableDatabase().delete(TABLE_WORDS, "word = ?", new String[]{String.valueOf(word.getWord())});
    }

    public ArrayList<Word> getWords() {
        ArrayList<Word> words = new ArrayList<>();
        // The projection's order fixes the column indexes read below: 0 is video and 5 is
        // editText. No ORDER BY is given, and an empty table returns an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE_WORDS,
                new String[]{"video", "word", "partOfSpeech", "gif", "texto", "editText"},
                null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                words.add(new Word(cursor.getString(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getInt(4), cursor.getString(5)));
            }
        } finally {
            cursor.close();
        }
        return words;
    }
}
