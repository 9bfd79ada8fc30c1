package com.pelralio.bosuballworkuts.MiRutina.sqlite;

import android.content.Context;

/** Day 6's saved routine, in a database of its own. */
public class DBSQLiteHandler6 extends DBSQLiteHandler {

    public DBSQLiteHandler6(Context context) {
        super(context, "MiRutinaDia6.db");
    }
}
