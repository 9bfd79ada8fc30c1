package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.Context;

/** Day 5's saved routine, in a database of its own. */
public class DBSQLiteHandler5 extends DBSQLiteHandler {

    public DBSQLiteHandler5(Context context) {
        super(context, "MiRutinaDia5.db");
    }
}
