package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.Context;

/** Day 2's saved routine, in a database of its own. */
public class DBSQLiteHandler2 extends DBSQLiteHandler {

    public DBSQLiteHandler2(Context context) {
        super(context, "MiRutinaDia2.db");
    }
}
