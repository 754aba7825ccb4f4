/*
 * Stores and reads each device's lastAdjustDate, keyed by its address in table_adjust, through the
 * shared DBOpenHelper from ArgusApp. Each call opens the database, uses it and closes it itself.
 */
package com.dorvirio.fabriexpert.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.DeviceAdjustBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.LogTool;

public class DeviceDao {

    /**
     * Returns the single row for the address, or null when there is none or the database is not
     * open. A null address becomes the string null through String.valueOf and is matched as that
     * text.
     */
    public static DeviceAdjustBean getAdjustResult(String address){
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        DeviceAdjustBean item = null;
        if (db.isOpen()) {
            String sql = "select * from " + DBOpenHelper.TABLE_ADJUST + " where deviceAddress = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(address)});
            if (cursor.moveToNext()) {
                item = new DeviceAdjustBean();
                item.deviceAddress = cursor.getString(cursor.getColumnIndex("deviceAddress"));
                item.lastAdjustDate = cursor.getString(cursor.getColumnIndex("lastAdjustDate"));
                LogTool.e(BaseActivity.TAG,"adjust: "+item.toString());
            }
            cursor.close();
            db.close();
        }
        return item;
    }

    /**
     * Because deviceAddress is the primary key, INSERT OR REPLACE turns a second insert for the
     * same address into an update: saving a new date for an address already stored replaces the
     * old row instead of failing.
     */
    public static void insert(DeviceAdjustBean bean) {
        DBOpenHelper dbOpenHelper = ArgusApp.getInstance().mDbOpenHelper;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (db.isOpen()) {
            String sql = "INSERT OR REPLACE INTO " + DBOpenHelper.TABLE_ADJUST +
                    " (deviceAddress, lastAdjustDate) values (?,?)";
            Object[] bindArgs = {bean.deviceAddress, bean.lastAdjustDate};
            db.execSQL(sql, bindArgs);
            db.close();
        }
    }
}
