/*
 * Reads, writes and replaces rows of table_user in the SQLite database opened through the
 * application's shared open helper, and maps them to and from UserModel. Each method gets its own
 * database handle from the helper and closes it before returning, so no connection is kept between
 * calls. insert replaces any row with the same Id, update rewrites the profile columns of an
 * existing row, and findUser rebuilds a model from the first matching row.
 */
package com.dorvirio.fabriexpert.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.login.UserModel;

public class UserDao {

    /**
     * 查找用户
     */
    public static UserModel findUser(String userId) {
        // Stays null, and is returned as null, when the database is not open or no row matches the
        // Id.
        UserModel model = null;
        SQLiteDatabase db = ArgusApp.getInstance().mDbOpenHelper.getReadableDatabase();
        if (db.isOpen()) {
            // String.valueOf turns a null userId into the text "null" instead of failing, so such
            // a lookup simply finds no row.
            Cursor cursor = db.rawQuery("select * from table_user where Id=?", new String[]{String.valueOf(userId)});
            // Only the first matching row is read, and columns are looked up by name, so their
            // order in the table does not matter.
            if (cursor.moveToNext()) {
                model = new UserModel();
                model.Id = cursor.getString(cursor.getColumnIndex("Id"));
                model.Name = cursor.getString(cursor.getColumnIndex("Name"));
                model.Phone = cursor.getString(cursor.getColumnIndex("Phone"));
                model.Email = cursor.getString(cursor.getColumnIndex("Email"));
                model.Signature = cursor.getString(cursor.getColumnIndex("Signature"));
                model.Url = cursor.getString(cursor.getColumnIndex("Url"));
                model.EnterpriseId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("EnterpriseId")));
                model.EnterpriseName = cursor.getString(cursor.getColumnIndex("EnterpriseName"));
                String isAdmin = cursor.getString(cursor.getColumnIndex("IsAdmin"));
                // An empty or null IsAdmin leaves the model's flag as it was; otherwise only the
                // value 1 sets it true, so "0" or "2" both give false.
                if (!TextUtils.isEmpty(isAdmin))
                    model.IsAdmin = Integer.parseInt(isAdmin) == 1;
                model.setToken(cursor.getString(cursor.getColumnIndex("Token")));
            }

            // Cursor and database are closed whether or not a row was found.
            cursor.close();
            db.close();
        }

        return model;
    }

    /**
     * 更新用户信息
     */
    public static void update(UserModel model) {
        // A null model is ignored and nothing is written.
        if (model == null)
            return;
        SQLiteDatabase db = ArgusApp.getInstance().mDbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            String userEmail = model.Email;
            // Only Email is replaced by an empty string when null; no other field gets this
            // substitution.
            if (userEmail == null) {
                userEmail = "";
            }
            // Token is not among the SET columns, so the stored token keeps its value; the row is
            // matched on Id, so a model whose Id has no row changes nothing.
            String updateSql = "Update  table_user SET  Name=? , Phone=?, Email=?, Signature=?, Url=?, EnterpriseId=?, EnterpriseName=?, IsAdmin=?, CreateDate=? Where id=?";
            // IsAdmin is stored as "1" or "0", the form findUser's check expects.
            db.execSQL(updateSql, new Object[]{
                    model.Name,
                    model.Phone,
                    userEmail,
                    model.Signature,
                    model.Url,
                    String.valueOf(model.EnterpriseId),
                    model.EnterpriseName,
                    model.IsAdmin ? "1" : "0",
                    String.valueOf(model.CreateDate),
                    String.valueOf(model.Id)
            });
            db.close();
        }
    }

    /**
     * 添加用户
     */
    public static void insert(UserModel model) {
        if (model == null)
            return;
        SQLiteDatabase db = ArgusApp.getInstance().mDbOpenHelper.getReadableDatabase();
        if (db.isOpen()) {
            // An existing row with the same Id is deleted first, so the insert below acts as a
            // replace and no duplicate Id is added.
            Cursor cursor = db.rawQuery("select * from table_user where Id=?", new String[]{String.valueOf(model.Id)});
            if (cursor.moveToNext()) {
                db.execSQL("DELETE FROM table_user WHERE Id=?", new Object[]{String.valueOf(model.Id)});
            }
            // Unlike update, this writes Token as well, and IsAdmin goes in as 1 or 0 to match
            // findUser.
            db.execSQL("insert into table_user (Id, Name, Phone, Email, Signature, Url,EnterpriseId, EnterpriseName,IsAdmin,CreateDate,Token ) values (?,?,?,?,?,?,?,?,?,?,?)",

                    new Object[]{model.getId(),
                            model.getName(),
                            model.getPhone(),
                            model.getEmail(),
                            model.getSignature(),
                            model.getUrl(),
                            model.getEnterpriseId(),
                            model.getEnterpriseName(),
                            model.isAdmin() ? 1 : 0,
                            model.getCreateDate(),
                            model.getToken()

                    });
            db.close();
        }
    }
}
