/*
 * Owns the colorworld.db SQLite file at schema version 1 and creates its four tables the first
 * time the database is opened. The DAO classes splice the TABLE_ constants into their SQL, so the
 * names here must match those queries. onCreate runs only when the file does not exist yet, so
 * edits to these statements do not reach a database already created at version 1.
 */
package com.dorvirio.fabriexpert.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {

    public static final String TABLE_USER = "table_user";
    public static final String TABLE_COLORS = "table_colors";
    public static final String TABLE_ADJUST = "table_adjust";
    public static final String TABLE_MENU = "table_menu";

    /**
     * Passes no cursor factory and version 1. SQLiteOpenHelper calls onCreate on the first
     * getReadableDatabase or getWritableDatabase when the file is absent.
     */
    public DBOpenHelper(Context ctx) {
        super(ctx, "colorworld.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One builder is reused for all four statements. setLength(0) empties it between them;
        // without that, each CREATE would be appended to the previous text and execSQL would fail.
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE " + TABLE_USER + "(\n");
        sb.append("             Id TEXT NOT NULL ,\n");
        sb.append("             Name TEXT ,\n");
        sb.append("             Phone TEXT ,\n");
        sb.append("             Email TEXT \n");
        // The commas at the start of these lines still separate the columns, since SQL ignores the
        // line breaks and spaces around them.
        sb.append(",             Signature TEXT \n");
        sb.append(",             Url TEXT \n");
        sb.append(",             EnterpriseId TEXT \n");
        sb.append(",             EnterpriseName TEXT \n");
        sb.append(",             IsAdmin TEXT \n");
        sb.append(",             CreateDate TEXT \n");
        sb.append(",             Token TEXT NOT NULL\n             )");
        String UserSql = sb.toString();
        db.execSQL(UserSql);
        sb.setLength(0);


        // Every colour column is declared TEXT, yet ColorsDao reads most of them with getDouble or
        // getInt. id is an INTEGER PRIMARY KEY, so inserts that omit it get an id assigned by
        // SQLite. spectrum is the only column in this table that may be NULL.
        sb.append("CREATE TABLE " + TABLE_COLORS + "(\n");
        sb.append("             id INTEGER PRIMARY KEY NOT NULL,\n");
        sb.append("             colors_no TEXT NOT NULL,\n");
        sb.append("             colors_name TEXT NOT NULL,\n");
        sb.append("             colors_l TEXT NOT NULL,\n");
        sb.append("             colors_a TEXT NOT NULL\n");
        sb.append(",             colors_b TEXT NOT NULL\n");
        sb.append(",             colors_c TEXT NOT NULL\n");
        sb.append(",             colors_h TEXT NOT NULL\n");
        sb.append(",             colors_rgb_r TEXT NOT NULL\n");
        sb.append(",             colors_rgb_g TEXT NOT NULL\n");
        sb.append(",             colors_rgb_b TEXT NOT NULL\n");
        sb.append(",             colors_lsection TEXT NOT NULL\n");
        sb.append(",             colors_csection TEXT NOT NULL\n");
        sb.append(",             colors_hsection TEXT NOT NULL\n");
        sb.append(",             colors_page TEXT NOT NULL\n");
        sb.append(",             colors_row TEXT NOT NULL\n");
        sb.append(",             spectrum TEXT \n");
        sb.append(",             colors_column TEXT NOT NULL\n             )");
        String colorsSql = sb.toString();
        db.execSQL(colorsSql);

        sb.setLength(0);
        // deviceAddress is the primary key, so the table holds at most one row per device, which
        // DeviceDao's INSERT OR REPLACE relies on.
        sb.append("CREATE TABLE " + TABLE_ADJUST + "(\n");
        sb.append("             deviceAddress TEXT PRIMARY KEY NOT NULL,\n");
        sb.append("             lastAdjustDate TEXT \n");
        sb.append("             )");
        String adjustSql = sb.toString();
        db.execSQL(adjustSql);

        sb.setLength(0);
        // Id has no key or unique constraint, so inserting the same menu list twice leaves
        // duplicate rows. State is the only nullable column, and MenuItemDao.insert does not set
        // it.
        sb.append("CREATE TABLE " + TABLE_MENU + "(\n");
        sb.append("             Id INTEGER NOT NULL,\n");
        sb.append("             Funtion TEXT NOT NULL,\n");
        sb.append("             Icon TEXT NOT NULL,\n");
        sb.append("             Size INTEGER NOT NULL,\n");
        sb.append("             DocumenTypeID INTEGER NOT NULL,\n");
        sb.append("             State INTEGER \n");
        sb.append("             )");
        String menuSql = sb.toString();
        db.execSQL(menuSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
