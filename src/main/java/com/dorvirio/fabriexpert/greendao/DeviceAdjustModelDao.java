/*
 * Maps DeviceAdjustModel objects to a two-column SQLite table of text values: a device address and
 * its last calibration date. greenDAO binds an entity through bindValues when writing and rebuilds
 * it through readEntity when reading; both follow the column order of createTable, with statement
 * indices one above the property ordinals. The DAO reports no key, so rows are found by column
 * values, for example a query on Properties.Address.
 */
package com.dorvirio.fabriexpert.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_ADJUST_MODEL".
*/
public class DeviceAdjustModelDao extends AbstractDao<DeviceAdjustModel, Void> {

    /**
     * The key type is Void, as in BannerModelDao. ADDRESS is UNIQUE, so insertOrReplace keeps one
     * calibration row per device, the one written last.
     */
    public static final String TABLENAME = "DEVICE_ADJUST_MODEL";

    /**
     * Properties of entity DeviceAdjustModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset readEntity uses and, plus one, the statement index
         * bindValues uses.
         */
        public final static Property Address = new Property(0, String.class, "address", false, "ADDRESS");
        public final static Property LastAdjustDate = new Property(1, String.class, "lastAdjustDate", false, "LAST_ADJUST_DATE");
    }


    public DeviceAdjustModelDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceAdjustModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_ADJUST_MODEL\" (" + //
                "\"ADDRESS\" TEXT UNIQUE ," + // 0: address
                "\"LAST_ADJUST_DATE\" TEXT);"); // 1: lastAdjustDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_ADJUST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceAdjustModel entity) {
        // Statements are reused between entities, so clearing first makes an unbound parameter
        // NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String address = entity.getAddress();
        // A null address stays unbound and is stored as NULL; a SQLite UNIQUE column allows
        // several NULL rows, so such rows are not replaced by insertOrReplace.
        if (address != null) {
            stmt.bindString(1, address);
        }
 
        String lastAdjustDate = entity.getLastAdjustDate();
        if (lastAdjustDate != null) {
            stmt.bindString(2, lastAdjustDate);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceAdjustModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key column, so no key is read from a row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DeviceAdjustModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, 0 for a plain select of
        // this table; a NULL column becomes a null field.
        DeviceAdjustModel entity = new DeviceAdjustModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // address
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // lastAdjustDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceAdjustModel entity, int offset) {
        // Refills an existing instance from the same two columns instead of constructing a new
        // one.
        entity.setAddress(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastAdjustDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DeviceAdjustModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DeviceAdjustModel entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceAdjustModel entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
