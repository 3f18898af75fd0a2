/*
 * Ties the two dictionary DAOs to schema version 1. The static helpers create or drop both tables.
 * The constructor registers both DAO classes, and newSession hands the resulting configs, together
 * with the database, to a DicDaoSession. OpenHelper creates the tables when the database file is
 * first created, and subclasses such as DicSQLiteOpenHelper supply the upgrade step.
 */
package com.zalnero.geoartery.greendao.dic.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DicDaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed both to AbstractDaoMaster and to the open helper's constructors.
     * Raising it makes an existing database go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The main table is created before the value table, and dropAllTables follows the same
        // order.
        DicMainTableBeanDao.createTable(db, ifNotExists);
        DicValueTableBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DicMainTableBeanDao.dropTable(db, ifExists);
        DicValueTableBeanDao.dropTable(db, ifExists);
    }


    public DicDaoMaster(SQLiteDatabase db) {
        // A raw platform database is wrapped as a greenDAO Database before the main constructor
        // runs.
        this(new StandardDatabase(db));
    }

    public DicDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which each session created by newSession receives.
        registerDaoClass(DicMainTableBeanDao.class);
        registerDaoClass(DicValueTableBeanDao.class);
    }

    public DicDaoSession newSession() {
        // Without an argument the identity scope is Session.
        return new DicDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DicDaoSession newSession(IdentityScopeType type) {
        return new DicDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // The database is new at this point, so no IF NOT EXISTS clause is requested.
            createAllTables(db, false);
        }
    }

}
