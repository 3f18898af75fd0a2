/*
 * Binds the plot schema, version 1 with a single media table, to a database. It creates or drops
 * that table and registers that table's DAO, so every session it opens gets the DAO configuration.
 * It also supplies an abstract open helper that creates the table when the database file is first
 * made.
 */
package com.zalnero.geoartery.greendao.exprot;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class PlotDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PlotMediaTableModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        PlotMediaTableModelDao.dropTable(db, ifExists);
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
            // false means a plain CREATE TABLE, which works here because onCreate runs only when
            // the database is newly created.
            createAllTables(db, false);
        }
    }

    public PlotDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public PlotDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration puts the DAO's config into daoConfigMap, which PlotDaoSession looks up and
        // clones; a DAO not registered here would be missing from that map.
        registerDaoClass(PlotMediaTableModelDao.class);
    }

    @Override
    public PlotDaoSession newSession() {
        return new PlotDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public PlotDaoSession newSession(IdentityScopeType type) {
        return new PlotDaoSession(db, type, daoConfigMap);
    }
    
}
