package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.Context;

/** Day 4's saved routine, in a database of its own. */
public class DBSQLiteHandler4 extends DBSQLiteHandler {

    public DBSQLiteHandler4(Context context) {
        super(context, "MiRutinaDia4.db");
    }
}
