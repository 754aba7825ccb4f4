/*
 * Maps UserModel's public fields to an eleven-column SQLite table with an auto-increment row key.
 * bindValues writes the fields to statement indices 1 to 11 and readEntity reads cursor offsets 0
 * to 10, both in createTable's order, so a column change must touch all three. After an insert
 * greenDAO calls updateKeyAfterInsert, which stores the new row id in id_; getKey and hasKey then
 * let update and delete find that row, and readKey lets the identity scope cache users by it.
 */
package com.dorvirio.fabriexpert.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvirio.fabriexpert.model.dao.UserModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_MODEL".
*/
public class UserModelDao extends AbstractDao<UserModel, Long> {

    /**
     * Key type Long maps to "_id" (the entity's id_), null until the row is inserted. The server's
     * Id is stored in the UNIQUE column "uuid", so insertOrReplace of a user who is already stored
     * replaces that row.
     */
    public static final String TABLENAME = "USER_MODEL";

    /**
     * Properties of entity UserModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property marked as primary key (true); its column "_id" is an alias of SQLite's
         * rowid.
         */
        public final static Property Id_ = new Property(0, Long.class, "id_", true, "_id");
        /**
         * Java field Id, SQL column "uuid": queries on the server Id must use this property, not
         * Id_.
         */
        public final static Property Id = new Property(1, String.class, "Id", false, "uuid");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property Phone = new Property(3, String.class, "Phone", false, "PHONE");
        public final static Property Email = new Property(4, String.class, "Email", false, "EMAIL");
        public final static Property Signature = new Property(5, String.class, "Signature", false, "SIGNATURE");
        public final static Property Url = new Property(6, String.class, "Url", false, "URL");
        /**
         * Primitive int and boolean properties become NOT NULL columns and are always bound.
         */
        public final static Property EnterpriseId = new Property(7, int.class, "EnterpriseId", false, "ENTERPRISE_ID");
        public final static Property EnterpriseName = new Property(8, String.class, "EnterpriseName", false, "ENTERPRISE_NAME");
        /**
         * Stored as an INTEGER, 1 for true and 0 for false.
         */
        public final static Property IsAdmin = new Property(9, boolean.class, "IsAdmin", false, "IS_ADMIN");
        public final static Property Token = new Property(10, String.class, "Token", false, "TOKEN");
    }


    public UserModelDao(DaoConfig config) {
        super(config);
    }
    
    public UserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This order fixes offsets 0 to 10; bindValues and both readEntity methods follow it.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id_
                "\"uuid\" TEXT UNIQUE ," + // 1: Id
                "\"NAME\" TEXT," + // 2: Name
                "\"PHONE\" TEXT," + // 3: Phone
                "\"EMAIL\" TEXT," + // 4: Email
                "\"SIGNATURE\" TEXT," + // 5: Signature
                "\"URL\" TEXT," + // 6: Url
                "\"ENTERPRISE_ID\" INTEGER NOT NULL ," + // 7: EnterpriseId
                "\"ENTERPRISE_NAME\" TEXT," + // 8: EnterpriseName
                "\"IS_ADMIN\" INTEGER NOT NULL ," + // 9: IsAdmin
                "\"TOKEN\" TEXT);"); // 10: Token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserModel entity) {
        // Clearing drops the previous row's bindings from the reused statement, so every skipped
        // value really ends up NULL.
        stmt.clearBindings();
        // A null id_ leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value. Null
        // strings are left unbound and stored as NULL.
        if (entity.id_ != null) {
            stmt.bindLong(1, entity.id_);
        }
        // Statement indices run one above the ordinals: Id has ordinal 1 and goes to index 2,
        // Token has ordinal 10 and goes to index 11.
        bindString(stmt, 2, entity.Id);
        bindString(stmt, 3, entity.Name);
        bindString(stmt, 4, entity.Phone);
        bindString(stmt, 5, entity.Email);
        bindString(stmt, 6, entity.Signature);
        bindString(stmt, 7, entity.Url);
        // EnterpriseId is a primitive and always bound, 0 included.
        stmt.bindLong(8, entity.EnterpriseId);
        bindString(stmt, 9, entity.EnterpriseName);
        // false is written as 0 and true as 1; readEntity turns any non-zero value back into true.
        stmt.bindLong(10, entity.IsAdmin ? 1L: 0L);
        bindString(stmt, 11, entity.Token);
    }

    /**
     * Leaves the parameter unbound for null, which after clearBindings stores NULL.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserModel readEntity(Cursor cursor, int offset) {
        // Builds an empty user and lets the three-argument readEntity fill every field, so the
        // column mapping is written only once.
        UserModel entity = new UserModel();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserModel entity, int offset) {
        // Checking first makes a NULL _id give a null id_ rather than getLong's 0.
        entity.id_ = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.Id = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.Name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.Phone = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.Email = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.Signature = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.Url = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        // NOT NULL columns are read directly, without a NULL check.
        entity.EnterpriseId = cursor.getInt(offset + 7);
        entity.EnterpriseName = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        // Example: a stored 1 gives true, a stored 0 gives false.
        entity.IsAdmin = cursor.getShort(offset + 9) != 0;
        entity.Token = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY, rowId equals _id, so later update() calls find the row.
        entity.id_ = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserModel entity) {
        // A null entity gives a null key rather than an exception; an entity not yet inserted also
        // gives null.
        return entity != null ? entity.id_ : null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserModel entity) {
        // entity must not be null here; true only once id_ has been set, by insert or by loading.
        return entity.id_ != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
