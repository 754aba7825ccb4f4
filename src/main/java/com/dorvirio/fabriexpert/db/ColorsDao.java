/*
 * Reads and writes table_colors rows through the app-wide DBOpenHelper kept on ArgusApp, mapping
 * each row to a ColorsBean. Every public method gets a database from the helper, runs one query or
 * one insert pass, and closes the database itself. All lookups go through cursor2Model, which
 * trims colors_no, while findByNo adds a leading space before matching. insert4Batch writes many
 * rows in one transaction, including spectrum, which the single-row insert leaves out.
 */
package com.dorvirio.fabriexpert.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.ColorsBean;

import java.util.ArrayList;
import java.util.List;

public class ColorsDao {

    /**
     * Passing -1 makes getDataByPage build no where clause, so every row in the table is returned.
     */
    public static List<ColorsBean> findAll() {
        return getDataByPage(-1);
    }

    /**
     * Only a page above zero filters by colors_page; zero or a negative value returns all rows.
     * For page 3 the query becomes select * from table_colors where colors_page='3'. No ORDER BY
     * is given, so the list follows whatever order SQLite returns, and an empty table gives an
     * empty list rather than null.
     */
    public static List<ColorsBean> getDataByPage(int page) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        String where = page > 0 ? "where colors_page='" + page + "'" : "";
        String sql = "select * from " + DBOpenHelper.TABLE_COLORS + " " + where;
        Cursor cursor = db.rawQuery(sql, null);
        List<ColorsBean> colorsBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            colorsBeans.add(cursor2Model(cursor));
        }
        cursor.close();
        db.close();
        return colorsBeans;
    }

    /**
     * Reads each field by column name from the current row, so it relies on the queries selecting
     * all columns. colors_no is NOT NULL in the schema, so trim has a value. spectrum can be NULL
     * because the single-row insert never sets it.
     */
    private static ColorsBean cursor2Model(Cursor cursor) {
        String colors_no = cursor.getString(cursor.getColumnIndex("colors_no"));
        String colors_name = cursor.getString(cursor.getColumnIndex("colors_name"));
        double colors_l = cursor.getDouble(cursor.getColumnIndex("colors_l"));
        double colors_a = cursor.getDouble(cursor.getColumnIndex("colors_a"));
        double colors_b = cursor.getDouble(cursor.getColumnIndex("colors_b"));
        double colors_c = cursor.getDouble(cursor.getColumnIndex("colors_c"));
        double colors_h = cursor.getDouble(cursor.getColumnIndex("colors_h"));
        int rgb_r = cursor.getInt(cursor.getColumnIndex("colors_rgb_r"));
        int rgb_g = cursor.getInt(cursor.getColumnIndex("colors_rgb_g"));
        int rgb_b = cursor.getInt(cursor.getColumnIndex("colors_rgb_b"));
        int colors_lsection = cursor.getInt(cursor.getColumnIndex("colors_lsection"));
        int colors_csection = cursor.getInt(cursor.getColumnIndex("colors_csection"));
        int colors_hsection = cursor.getInt(cursor.getColumnIndex("colors_hsection"));
        int page = cursor.getInt(cursor.getColumnIndex("colors_page"));
        int row = cursor.getInt(cursor.getColumnIndex("colors_row"));
        int column = cursor.getInt(cursor.getColumnIndex("colors_column"));
        String spectrum = cursor.getString(cursor.getColumnIndex("spectrum"));
        return new ColorsBean(colors_no.trim(), colors_name, colors_l, colors_a, colors_b, colors_c, colors_h, rgb_r, rgb_g, rgb_b, colors_lsection, colors_csection, colors_hsection, page, row, column,spectrum);
    }

    /**
     * Prefixes a non-empty name with COLORO and a space before matching, so callers pass the bare
     * name: 123 is looked up as COLORO 123. An empty name is matched unchanged, and a null one
     * becomes the string null through String.valueOf. Only the first matching row is returned; no
     * match, or a database that is not open, gives null.
     */
    public static ColorsBean findByName(String colors_name) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (!TextUtils.isEmpty(colors_name))
            colors_name = "COLORO " + colors_name;
        String sql = "select * from " + DBOpenHelper.TABLE_COLORS + " where colors_name = ?";
        ColorsBean item = null;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(colors_name)});
            if (cursor.moveToNext()) {
                item = cursor2Model(cursor);
            }
            cursor.close();
            db.close();
        }
        return item;
    }

    /**
     * Matches colors_no exactly after adding the space, so an argument that already starts with a
     * space will not match. Returns the first matching row, or null when there is none or the
     * database is not open.
     */
    public static ColorsBean findByNo(String colors_no) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        ColorsBean item = null;
        if (db.isOpen()) {
            // stored numbers carry a leading space
            colors_no = " " + colors_no;
            String sql = "select * from " + DBOpenHelper.TABLE_COLORS + " where colors_no = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{colors_no});
            if (cursor.moveToNext()) {
                item = cursor2Model(cursor);
            }
            cursor.close();
            db.close();
        }
        return item;
    }

    /**
     * Binds sixteen values. spectrum is not in the column list, so it stays NULL, and id is left
     * out so SQLite assigns it as the INTEGER PRIMARY KEY. colors_no is stored as given, with no
     * leading space added.
     */
    public static void insert(ColorsBean bean) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (db.isOpen()) {
            String sql = "insert into " + DBOpenHelper.TABLE_COLORS
                    + " (colors_no, colors_name, colors_l, colors_a, colors_b, colors_c, colors_h, colors_rgb_r, colors_rgb_g,colors_rgb_b,colors_lsection,colors_csection,colors_hsection,colors_page,colors_row,colors_column) values (?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?,?)";
            Object[] bindArgs = {bean.colors_no, bean.colors_name, bean.colors_l, bean.colors_a, bean.colors_b, bean.colors_c, bean.colors_h, bean.rgb_r, bean.rgb_g, bean.rgb_b, bean.colors_lsection, bean.colors_csection, bean.colors_hsection, bean.page, bean.row, bean.column};
            db.execSQL(sql, bindArgs);
            db.close();
        }
    }

    /**
     * Compiles the insert once and reuses it for each bean, rebinding all seventeen parameters
     * before every executeInsert, inside one transaction so the rows are committed together.
     * bindString rejects null, so each bean needs non-null colors_no, colors_name and spectrum.
     */
    public static void insert4Batch(List<ColorsBean> list) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (db.isOpen()) {
            String sql = "insert into " + DBOpenHelper.TABLE_COLORS + " (colors_no, colors_name, colors_l, colors_a, colors_b, colors_c, colors_h, colors_rgb_r, colors_rgb_g,colors_rgb_b,colors_lsection,colors_csection,colors_hsection,colors_page,colors_row,colors_column,spectrum) values (?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            for (ColorsBean bean : list) {
                statement.bindString(1, bean.colors_no);
                statement.bindString(2, bean.colors_name);
                statement.bindDouble(3, bean.colors_l);
                statement.bindDouble(4, bean.colors_a);
                statement.bindDouble(5, bean.colors_b);
                statement.bindDouble(6, bean.colors_c);
                statement.bindDouble(7, bean.colors_h);
                statement.bindDouble(8, bean.rgb_r);
                statement.bindDouble(9, bean.rgb_g);
                statement.bindDouble(10, bean.rgb_b);
                statement.bindDouble(11, bean.colors_lsection);
                statement.bindDouble(12, bean.colors_csection);
                statement.bindDouble(13, bean.colors_hsection);
                statement.bindLong(14, bean.page);
                statement.bindLong(15, bean.row);
                statement.bindLong(16, bean.column);
                statement.bindString(17,bean.spectrum);
                statement.executeInsert();
            }
            // Marking the transaction successful before endTransaction is what commits it; without
            // this call endTransaction rolls every insert back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
}
