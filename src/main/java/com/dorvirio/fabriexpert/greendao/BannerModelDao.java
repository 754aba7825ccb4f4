/*
 * Maps BannerModel entities to the BANNER_MODEL SQLite table for greenDAO. The static Properties
 * give each column's ordinal, Java type and column name, and createTable and dropTable issue the
 * DDL. bindValues writes an entity into a prepared statement by 1-based position, and the
 * readEntity methods build or refill an entity from a cursor row by 0-based position from an
 * offset. The table has no primary key, so every key-related override returns null or false.
 * Ordinals in Properties, the CREATE column order, bind positions and read offsets must stay
 * aligned.
 */
package com.dorvirio.fabriexpert.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvirio.fabriexpert.model.dao.BannerModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANNER_MODEL".
*/
public class BannerModelDao extends AbstractDao<BannerModel, Void> {

    /**
     * Same name as the quoted table in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "BANNER_MODEL";

    /**
     * Properties of entity BannerModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Id property maps to a column named uuid and is not flagged as primary key (fourth
         * argument false); the DDL makes it NOT NULL UNIQUE instead, so a second row with the same
         * Id violates that constraint.
         */
        public final static Property Id = new Property(0, int.class, "Id", false, "uuid");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property BannerPosition = new Property(2, int.class, "BannerPosition", false, "BANNER_POSITION");
        public final static Property Url = new Property(3, String.class, "Url", false, "URL");
        public final static Property Sort = new Property(4, int.class, "Sort", false, "SORT");
        public final static Property BannerType = new Property(5, int.class, "BannerType", false, "BANNER_TYPE");
        public final static Property BanFunction = new Property(6, int.class, "BanFunction", false, "BAN_FUNCTION");
        public final static Property DocumentID = new Property(7, int.class, "DocumentID", false, "DOCUMENT_ID");
        public final static Property Link = new Property(8, String.class, "Link", false, "LINK");
        /**
         * Ordinal 9 is the last column, so one entity occupies cursor offsets offset through
         * offset + 9.
         */
        public final static Property Category = new Property(9, int.class, "category", false, "CATEGORY");
    }


    /**
     * The second constructor also ties this DAO to the given session.
     */
    public BannerModelDao(DaoConfig config) {
        super(config);
    }
    
    public BannerModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // bindValues and readEntity address columns only by position, so this column order must
        // match the Properties ordinals; the int columns are NOT NULL while the text columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_MODEL\" (" + //
                "\"uuid\" INTEGER NOT NULL UNIQUE ," + // 0: Id
                "\"NAME\" TEXT," + // 1: Name
                "\"BANNER_POSITION\" INTEGER NOT NULL ," + // 2: BannerPosition
                "\"URL\" TEXT," + // 3: Url
                "\"SORT\" INTEGER NOT NULL ," + // 4: Sort
                "\"BANNER_TYPE\" INTEGER NOT NULL ," + // 5: BannerType
                "\"BAN_FUNCTION\" INTEGER NOT NULL ," + // 6: BanFunction
                "\"DOCUMENT_ID\" INTEGER NOT NULL ," + // 7: DocumentID
                "\"LINK\" TEXT," + // 8: Link
                "\"CATEGORY\" INTEGER NOT NULL );"); // 9: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerModel entity) {
        // greenDAO reuses prepared statements, and null strings below skip their bind, so without
        // clearing, a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameter n holds Properties ordinal n-1, so Id binds at 1 and category at 10.
        stmt.bindLong(1, entity.getId());
 
        String Name = entity.getName();
        // A null string is left unbound, which SQLite stores as NULL.
        if (Name != null) {
            stmt.bindString(2, Name);
        }
        stmt.bindLong(3, entity.getBannerPosition());
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(4, Url);
        }
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getBannerType());
        stmt.bindLong(7, entity.getBanFunction());
        stmt.bindLong(8, entity.getDocumentID());
 
        String Link = entity.getLink();
        if (Link != null) {
            stmt.bindString(9, Link);
        }
        stmt.bindLong(10, entity.getCategory());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerModel entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement;
        // any column change has to be made in both.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
        stmt.bindLong(3, entity.getBannerPosition());
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(4, Url);
        }
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getBannerType());
        stmt.bindLong(7, entity.getBanFunction());
        stmt.bindLong(8, entity.getDocumentID());
 
        String Link = entity.getLink();
        if (Link != null) {
            stmt.bindString(9, Link);
        }
        stmt.bindLong(10, entity.getCategory());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no primary key column, there is no key to read from the row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public BannerModel readEntity(Cursor cursor, int offset) {
        // Column index is offset plus ordinal, which lets greenDAO read the entity from inside a
        // wider row; text columns are checked with isNull, so SQL NULL becomes Java null.
        BannerModel entity = new BannerModel( //
            cursor.getInt(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.getInt(offset + 2), // BannerPosition
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Url
            cursor.getInt(offset + 4), // Sort
            cursor.getInt(offset + 5), // BannerType
            cursor.getInt(offset + 6), // BanFunction
            cursor.getInt(offset + 7), // DocumentID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Link
            cursor.getInt(offset + 9) // category
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BannerModel entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor-based
        // read above.
        entity.setId(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBannerPosition(cursor.getInt(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setBannerType(cursor.getInt(offset + 5));
        entity.setBanFunction(cursor.getInt(offset + 6));
        entity.setDocumentID(cursor.getInt(offset + 7));
        entity.setLink(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategory(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(BannerModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(BannerModel entity) {
        // Returns null for every entity because the table defines no primary key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BannerModel entity) {
        // Always false, matching getKey, so no BannerModel is treated as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
