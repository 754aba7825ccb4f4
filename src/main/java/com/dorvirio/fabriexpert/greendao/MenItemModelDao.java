/*
 * Stores MenItemModel objects in a six-column SQLite table: four integers that are never NULL and
 * two optional strings. Writing goes through bindValues and reading through the two readEntity
 * methods; both follow createTable's column order, with statement index equal to property ordinal
 * plus one. Rows carry no key that greenDAO tracks, so an entity is looked up by a query on one of
 * the Properties.
 */
package com.dorvirio.fabriexpert.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvirio.fabriexpert.model.dao.MenItemModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MEN_ITEM_MODEL".
*/
public class MenItemModelDao extends AbstractDao<MenItemModel, Void> {

    /**
     * The key type is Void, as in BannerModelDao, and Id maps to the UNIQUE column "uuid", so
     * insertOrReplace keeps one row per menu item. Column order follows the MenItemModel
     * constructor: State first.
     */
    public static final String TABLENAME = "MEN_ITEM_MODEL";

    /**
     * Properties of entity MenItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * int properties map to INTEGER NOT NULL columns, so every one of them is always bound.
         */
        public final static Property State = new Property(0, int.class, "State", false, "STATE");
        /**
         * The Java name is Id but the SQL column is "uuid"; raw SQL must use "uuid".
         */
        public final static Property Id = new Property(1, int.class, "Id", false, "uuid");
        public final static Property Funtion = new Property(2, String.class, "Funtion", false, "FUNTION");
        public final static Property Icon = new Property(3, String.class, "Icon", false, "ICON");
        public final static Property DocumenTypeID = new Property(4, int.class, "DocumenTypeID", false, "DOCUMEN_TYPE_ID");
        public final static Property Size = new Property(5, int.class, "Size", false, "SIZE");
    }


    public MenItemModelDao(DaoConfig config) {
        super(config);
    }
    
    public MenItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the ordinals, STATE 0 to SIZE 5, read back at offset + 0 to
        // offset + 5.
        db.execSQL("CREATE TABLE " + constraint + "\"MEN_ITEM_MODEL\" (" + //
                "\"STATE\" INTEGER NOT NULL ," + // 0: State
                "\"uuid\" INTEGER NOT NULL UNIQUE ," + // 1: Id
                "\"FUNTION\" TEXT," + // 2: Funtion
                "\"ICON\" TEXT," + // 3: Icon
                "\"DOCUMEN_TYPE_ID\" INTEGER NOT NULL ," + // 4: DocumenTypeID
                "\"SIZE\" INTEGER NOT NULL );"); // 5: Size
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEN_ITEM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenItemModel entity) {
        // Statements are reused between rows; clearing makes any parameter left unbound NULL
        // instead of the last row's value.
        stmt.clearBindings();
        // Primitive ints are bound directly, so a 0 is stored as 0, never as NULL.
        stmt.bindLong(1, entity.getState());
        stmt.bindLong(2, entity.getId());
 
        // Funtion and Icon are the only nullable columns; a null string is skipped here and so
        // stored as NULL.
        String Funtion = entity.getFuntion();
        if (Funtion != null) {
            stmt.bindString(3, Funtion);
        }
 
        String Icon = entity.getIcon();
        if (Icon != null) {
            stmt.bindString(4, Icon);
        }
        // Indices 5 and 6 come after the two strings, matching DOCUMEN_TYPE_ID at ordinal 4 and
        // SIZE at ordinal 5.
        stmt.bindLong(5, entity.getDocumenTypeID());
        stmt.bindLong(6, entity.getSize());
    }

    /**
     * Binds exactly as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MenItemModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MenItemModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order State, Id, Funtion, Icon, DocumenTypeID, Size;
        // the int columns are read without a NULL check because createTable declares them NOT
        // NULL.
        MenItemModel entity = new MenItemModel( //
            cursor.getInt(offset + 0), // State
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Funtion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Icon
            cursor.getInt(offset + 4), // DocumenTypeID
            cursor.getInt(offset + 5) // Size
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenItemModel entity, int offset) {
        // Same column mapping as above, written into an existing instance through its setters.
        entity.setState(cursor.getInt(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setFuntion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDocumenTypeID(cursor.getInt(offset + 4));
        entity.setSize(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MenItemModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MenItemModel entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MenItemModel entity) {
        // Always false, as there is no key column to read one from.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
