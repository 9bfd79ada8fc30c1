package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.Context;

/** Day 7's saved routine, in a database of its own. */
public class DBSQLiteHandler7 extends DBSQLiteHandler {

    public DBSQLiteHandler7(Context context) {
        super(context, "MiRutinaDia7.db");
    }
}
