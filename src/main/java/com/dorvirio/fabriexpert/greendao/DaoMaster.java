/*
 * Ties the schema's five DAOs together. createAllTables and dropAllTables run each DAO's DDL, and
 * the constructors register every DAO class so their configs can be handed to each new DaoSession.
 * The OpenHelper classes hook table creation and upgrade into Android's SQLite open cycle.
 * newDevSession chains these steps: it opens a writable database through DevOpenHelper, wraps it
 * in a DaoMaster, then starts a session.
 */
package com.dorvirio.fabriexpert.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers, so raising it sends an existing database through onUpgrade on
     * its next open, which with DevOpenHelper drops every table and its data.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {

        // A new entity's DAO must be added here, in dropAllTables and in the constructor's
        // registrations.
        BannerModelDao.createTable(db, ifNotExists);
        ColorsBeanDao.createTable(db, ifNotExists);
        DeviceAdjustModelDao.createTable(db, ifNotExists);
        MenItemModelDao.createTable(db, ifNotExists);
        UserModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BannerModelDao.dropTable(db, ifExists);
        ColorsBeanDao.dropTable(db, ifExists);
        DeviceAdjustModelDao.dropTable(db, ifExists);
        MenItemModelDao.dropTable(db, ifExists);
        UserModelDao.dropTable(db, ifExists);
    }

    /** Opens a writable database with {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only when the database file is new; false means a table that already exists
            // causes an error.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every table with IF EXISTS, losing all stored rows, then recreates them empty
            // at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BannerModelDao.class);
        registerDaoClass(ColorsBeanDao.class);
        registerDaoClass(DeviceAdjustModelDao.class);
        registerDaoClass(MenItemModelDao.class);
        registerDaoClass(UserModelDao.class);
    }
    
    public DaoSession newSession() {
        // The default Session identity scope means that, within one session, loading the same row
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
