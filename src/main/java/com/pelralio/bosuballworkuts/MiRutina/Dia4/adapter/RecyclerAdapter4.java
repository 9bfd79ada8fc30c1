package com.pelralio.bosuballworkuts.MiRutina.Dia4.adapter;

import android.content.Context;

import com.pelralio.bosuballworkuts.MiRutina.model.Word;
import com.pelralio.bosuballworkuts.MiRutina.sqlite.DBSQLiteHandler4;

import java.util.List;

/**
 * Day 4's adapter: day 1's rows and add/remove button, over day 4's own saved routine.
 */
public class RecyclerAdapter4 extends com.pelralio.bosuballworkuts.MiRutina.Dia1.Adapter.RecyclerAdapter7 {

    public RecyclerAdapter4(Context context, List<Word> wordsList) {
        super(context, wordsList, new DBSQLiteHandler4(context));
    }
}
