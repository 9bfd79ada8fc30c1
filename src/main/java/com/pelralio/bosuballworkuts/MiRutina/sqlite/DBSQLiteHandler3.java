package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.Context;

/** Day 3's saved routine, in a database of its own. */
public class DBSQLiteHandler3 extends DBSQLiteHandler {

    public DBSQLiteHandler3(Context context) {
        super(context, "MiRutinaDia3.db");
    }
}
