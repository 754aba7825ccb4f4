/*
 * Maps ColorsBean entities to the COLORS_BEAN table for greenDAO, using an autoincrementing Long
 * primary key. Properties fixes the ordinal, Java type and column name of all 17 columns, and
 * createTable and dropTable issue the DDL. bindValues copies an entity into a prepared statement
 * by 1-based position, while readKey and both readEntity methods read back by 0-based position
 * from an offset. After an insert, updateKeyAfterInsert writes the generated row id into the
 * entity, so an id that was null before the insert holds the new key afterwards. The four places
 * that address columns by position must change together whenever a field is added or reordered.
 */
package com.dorvirio.fabriexpert.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COLORS_BEAN".
*/
public class ColorsBeanDao extends AbstractDao<ColorsBean, Long> {

    /**
     * Same name as the quoted table in the DDL below.
     */
    public static final String TABLENAME = "COLORS_BEAN";

    /**
     * Properties of entity ColorsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); it maps to _id and is a
         * nullable Long, so an entity that has not been saved can have no id yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * colors_no is declared TEXT UNIQUE, so two rows cannot share a colour number, though
         * SQLite allows several rows whose number is NULL.
         */
        public final static Property Colors_no = new Property(1, String.class, "colors_no", false, "COLORS_NO");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Ordinals 3 to 7 are doubles stored as REAL NOT NULL, and are read with getDouble at
         * offset plus the ordinal.
         */
        public final static Property Colors_l = new Property(3, double.class, "colors_l", false, "COLORS_L");
        public final static Property Colors_a = new Property(4, double.class, "colors_a", false, "COLORS_A");
        public final static Property Colors_b = new Property(5, double.class, "colors_b", false, "COLORS_B");
        public final static Property Colors_c = new Property(6, double.class, "colors_c", false, "COLORS_C");
        public final static Property Colors_h = new Property(7, double.class, "colors_h", false, "COLORS_H");
        /**
         * red, green and blue are ints bound with bindLong, which widens them to long, and are
         * read back with getInt.
         */
        public final static Property Red = new Property(8, int.class, "red", false, "RED");
        public final static Property Green = new Property(9, int.class, "green", false, "GREEN");
        public final static Property Blue = new Property(10, int.class, "blue", false, "BLUE");
        /**
         * de and cmcde are doubles at ordinals 11 and 12.
         */
        public final static Property De = new Property(11, double.class, "de", false, "DE");
        public final static Property Cmcde = new Property(12, double.class, "cmcde", false, "CMCDE");
        /**
         * page, row and column are ints; page is the column that getDataByPage in
         * ColorsBeanDaoHelper filters on.
         */
        public final static Property Page = new Property(13, int.class, "page", false, "PAGE");
        public final static Property Row = new Property(14, int.class, "row", false, "ROW");
        /**
         * The DDL quotes every identifier, so a column literally named COLUMN, an SQL keyword, is
         * accepted.
         */
        public final static Property Column = new Property(15, int.class, "column", false, "COLUMN");
        /**
         * spectrum is the 17th column, at ordinal 16, and may be NULL.
         */
        public final static Property Spectrum = new Property(16, String.class, "spectrum", false, "SPECTRUM");
    }


    public ColorsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ColorsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating the table when
        // it already exists raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign increasing ids that are not reused
        // after deletes, and a NULL bound for _id on insert lets SQLite choose the value.
        db.execSQL("CREATE TABLE " + constraint + "\"COLORS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COLORS_NO\" TEXT UNIQUE ," + // 1: colors_no
                "\"NAME\" TEXT," + // 2: name
                "\"COLORS_L\" REAL NOT NULL ," + // 3: colors_l
                "\"COLORS_A\" REAL NOT NULL ," + // 4: colors_a
                "\"COLORS_B\" REAL NOT NULL ," + // 5: colors_b
                "\"COLORS_C\" REAL NOT NULL ," + // 6: colors_c
                "\"COLORS_H\" REAL NOT NULL ," + // 7: colors_h
                "\"RED\" INTEGER NOT NULL ," + // 8: red
                "\"GREEN\" INTEGER NOT NULL ," + // 9: green
                "\"BLUE\" INTEGER NOT NULL ," + // 10: blue
                "\"DE\" REAL NOT NULL ," + // 11: de
                "\"CMCDE\" REAL NOT NULL ," + // 12: cmcde
                "\"PAGE\" INTEGER NOT NULL ," + // 13: page
                "\"ROW\" INTEGER NOT NULL ," + // 14: row
                "\"COLUMN\" INTEGER NOT NULL ," + // 15: column
                "\"SPECTRUM\" TEXT);"); // 16: spectrum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColorsBean entity) {
        // greenDAO reuses statements, and the null fields below skip their bind, so without
        // clearing, a null would inherit the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, i.e. NULL, so the insert generates the
        // AUTOINCREMENT key; an id that is set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null colors_no is stored as NULL, and the UNIQUE constraint does not treat two NULLs
        // as duplicates.
        String colors_no = entity.getColors_no();
        if (colors_no != null) {
            stmt.bindString(2, colors_no);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Parameters 4 through 16 hold primitives and are always bound; parameter n is Properties
        // ordinal n-1, e.g. colors_l (ordinal 3) binds at 4 and column (ordinal 15) binds at 16.
        stmt.bindDouble(4, entity.getColors_l());
        stmt.bindDouble(5, entity.getColors_a());
        stmt.bindDouble(6, entity.getColors_b());
        stmt.bindDouble(7, entity.getColors_c());
        stmt.bindDouble(8, entity.getColors_h());
        stmt.bindLong(9, entity.getRed());
        stmt.bindLong(10, entity.getGreen());
        stmt.bindLong(11, entity.getBlue());
        stmt.bindDouble(12, entity.getDe());
        stmt.bindDouble(13, entity.getCmcde());
        stmt.bindLong(14, entity.getPage());
        stmt.bindLong(15, entity.getRow());
        stmt.bindLong(16, entity.getColumn());
 
        // spectrum, parameter 17, is bound only when it is non-null.
        String spectrum = entity.getSpectrum();
        if (spectrum != null) {
            stmt.bindString(17, spectrum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ColorsBean entity) {
        // Identical to the DatabaseStatement overload but for the platform SQLiteStatement, so the
        // two have to be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String colors_no = entity.getColors_no();
        if (colors_no != null) {
            stmt.bindString(2, colors_no);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindDouble(4, entity.getColors_l());
        stmt.bindDouble(5, entity.getColors_a());
        stmt.bindDouble(6, entity.getColors_b());
        stmt.bindDouble(7, entity.getColors_c());
        stmt.bindDouble(8, entity.getColors_h());
        stmt.bindLong(9, entity.getRed());
        stmt.bindLong(10, entity.getGreen());
        stmt.bindLong(11, entity.getBlue());
        stmt.bindDouble(12, entity.getDe());
        stmt.bindDouble(13, entity.getCmcde());
        stmt.bindLong(14, entity.getPage());
        stmt.bindLong(15, entity.getRow());
        stmt.bindLong(16, entity.getColumn());
 
        String spectrum = entity.getSpectrum();
        if (spectrum != null) {
            stmt.bindString(17, spectrum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, and a NULL there yields a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ColorsBean readEntity(Cursor cursor, int offset) {
        // Builds the entity from 17 consecutive columns starting at offset. The nullable columns
        // (id, colors_no, name, spectrum) go through isNull so that SQL NULL maps to Java null,
        // while primitive columns are read directly. The argument order follows the ColorsBean
        // constructor's parameters.
        ColorsBean entity = new ColorsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // colors_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getDouble(offset + 3), // colors_l
            cursor.getDouble(offset + 4), // colors_a
            cursor.getDouble(offset + 5), // colors_b
            cursor.getDouble(offset + 6), // colors_c
            cursor.getDouble(offset + 7), // colors_h
            cursor.getInt(offset + 8), // red
            cursor.getInt(offset + 9), // green
            cursor.getInt(offset + 10), // blue
            cursor.getDouble(offset + 11), // de
            cursor.getDouble(offset + 12), // cmcde
            cursor.getInt(offset + 13), // page
            cursor.getInt(offset + 14), // row
            cursor.getInt(offset + 15), // column
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // spectrum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ColorsBean entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, using the same
        // positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setColors_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColors_l(cursor.getDouble(offset + 3));
        entity.setColors_a(cursor.getDouble(offset + 4));
        entity.setColors_b(cursor.getDouble(offset + 5));
        entity.setColors_c(cursor.getDouble(offset + 6));
        entity.setColors_h(cursor.getDouble(offset + 7));
        entity.setRed(cursor.getInt(offset + 8));
        entity.setGreen(cursor.getInt(offset + 9));
        entity.setBlue(cursor.getInt(offset + 10));
        entity.setDe(cursor.getDouble(offset + 11));
        entity.setCmcde(cursor.getDouble(offset + 12));
        entity.setPage(cursor.getInt(offset + 13));
        entity.setRow(cursor.getInt(offset + 14));
        entity.setColumn(cursor.getInt(offset + 15));
        entity.setSpectrum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ColorsBean entity, long rowId) {
        // Stores the row id that SQLite assigned back into the entity and returns it, so later
        // updates and deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ColorsBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ColorsBean entity) {
        // Unlike getKey, this dereferences entity without a check, so it needs a non-null
        // argument; an unsaved entity whose id is null reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
