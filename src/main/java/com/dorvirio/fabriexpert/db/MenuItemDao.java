/*
 * Loads, looks up, inserts and updates rows of table_menu through the shared DBOpenHelper, copying
 * each row into a MenItemModel. insert writes the menu entries with State left NULL, update later
 * sets State for an Id, and findMenuItem reads one entry back with State folded to 1 or 2. Each
 * method closes the database it opened before returning.
 */
package com.dorvirio.fabriexpert.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.utils.LogTool;

import java.util.ArrayList;
import java.util.List;

public class MenuItemDao {


    /**
     * Returns every row in table order and logs the list. Unlike findMenuItem, it does not copy
     * DocumenTypeID and reports State as stored, without folding it to 1 or 2.
     */
    public static List<MenItemModel> getMenuItems() {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        String sql = "select * from " + DBOpenHelper.TABLE_MENU;
        Cursor cursor = db.rawQuery(sql, null);
        List<MenItemModel> colorsBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            MenItemModel menItemModel = new MenItemModel();
            menItemModel.Id = cursor.getInt(cursor.getColumnIndex("Id"));
            menItemModel.Funtion = cursor.getString(cursor.getColumnIndex("Funtion"));
            menItemModel.Icon = cursor.getString(cursor.getColumnIndex("Icon"));
            menItemModel.Size = cursor.getInt(cursor.getColumnIndex("Size"));
            menItemModel.State = cursor.getInt(cursor.getColumnIndex("State"));
            colorsBeans.add(menItemModel);
        }
        cursor.close();
        db.close();
        LogTool.e(colorsBeans.toString());
        return colorsBeans;
    }

    /**
     * Returns the first row with this Id, or null when none exists or the database is not open.
     */
    public static MenItemModel findMenuItem(int Id) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

        MenItemModel item = null;
        if (db.isOpen()) {
            String sql = "select * from " + DBOpenHelper.TABLE_MENU + " where Id='" + Id + "'";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                item = new MenItemModel();
                item.Id = cursor.getInt(cursor.getColumnIndex("Id"));
                item.Funtion = cursor.getString(cursor.getColumnIndex("Funtion"));
                item.Icon = cursor.getString(cursor.getColumnIndex("Icon"));
                item.DocumenTypeID = cursor.getInt(cursor.getColumnIndex("DocumenTypeID"));
                item.Size = cursor.getInt(cursor.getColumnIndex("Size"));
                item.State = cursor.getInt(cursor.getColumnIndex("State"));
                // Folds State to two values: anything above 1 becomes 2, and 1, 0 or a negative
                // number becomes 1. A stored 3 comes back as 2, and a stored 0 comes back as 1.
                if (item.State > 1)
                    item.State = 2;
                else
                    item.State = 1;

            }
            cursor.close();
            db.close();
        }
        return item;
    }

    /**
     * Writes State to every row whose Id matches, since Id is not unique. The where clause names
     * id in lower case, which still matches the Id column because SQLite column names are
     * case-insensitive. Both ints are put into the SQL as quoted text.
     */
    public static void update(int Id, int State) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "Update  " + DBOpenHelper.TABLE_MENU + " SET  State='" + State + "' Where id='" + Id + "'";
            db.execSQL(sql);
            db.close();
        }
    }

    /**
     * Does nothing for a null or empty list. Binds five columns per row, leaving State NULL, and
     * runs all inserts through one compiled statement in a single transaction. bindString rejects
     * null, so Funtion and Icon must be set on every item.
     */
    public static void insert(List<MenItemModel> list) {
        if (null == list || list.size() == 0)
            return;
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (db.isOpen()) {
            String sql = "insert into " + DBOpenHelper.TABLE_MENU + " (Id, Funtion, Icon, DocumenTypeID, Size " +
                    ") values (?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            for (MenItemModel bean : list) {

                statement.bindLong(1, bean.Id);
                statement.bindString(2, bean.Funtion);
                statement.bindString(3, bean.Icon);
                statement.bindLong(4, bean.DocumenTypeID);
                statement.bindLong(5, bean.Size);

                statement.executeInsert();
            }
            // Commits the inserts; endTransaction without this call would roll them back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

}
