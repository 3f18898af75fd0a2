/*
 * greenDAO master for the backup schema at version 2, holding the one table
 * BackupMediaTableModelDao. Constructors wrap the database and register the DAO class, which fills
 * daoConfigMap; newSession hands that map to each BackupDaoSession. OpenHelper creates the table
 * when the file is first made.
 */
package com.zalnero.geoartery.greendao.back;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class BackupDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    public static void createAllTables(Database db, boolean ifNotExists) {
        BackupMediaTableModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BackupMediaTableModelDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the raw Android database in StandardDatabase so both constructors end in the same
     * registration path.
     */
    public BackupDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public BackupDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BackupMediaTableModelDao.class);
    }

    /**
     * The no-argument form uses Session scope; the manager instead passes None.
     */
    public BackupDaoSession newSession() {
        return new BackupDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public BackupDaoSession newSession(IdentityScopeType type) {
        return new BackupDaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Passes false for ifNotExists, so creation expects a database that has no tables yet.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

}
