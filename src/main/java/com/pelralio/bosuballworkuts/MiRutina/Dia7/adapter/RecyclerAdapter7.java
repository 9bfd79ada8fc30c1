package com.pelralio.bosuballworkuts.MiRutina.Dia7.adapter;

import android.content.Context;

import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler7;

import java.util.List;

/**
 * Day 7's adapter: day 1's rows and add/remove button, over day 7's own saved routine.
 */
public class RecyclerAdapter7 extends com.pelralio.bosuballworkuts.MiRutina.Dia1.Adapter.RecyclerAdapter7 {

    public RecyclerAdapter7(Context context, List<Word> wordsList) {
        super(context, wordsList, new DBSQLiteHandler7(context));
    }
}
