/*
 * Defines the version 1 database schema and creates, drops and registers the data-access objects
 * for the app's twelve entity tables. Its constructor registers each DAO class, which fills the
 * inherited daoConfigMap. newSession then hands that map to a DaoSession, which builds the working
 * DAOs from it. The static createAllTables and dropAllTables methods call each DAO's own
 * createTable or dropTable, in the same order as registration. The nested OpenHelper ties table
 * creation to the moment Android first creates the database file.
 */
package com.zalnero.geoartery.greendao.dao;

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
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The number stored with the database by the open helper and given to the base master; on a
     * later open, Android compares the stored number with this one to decide whether the schema
     * needs upgrading.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes CREATE TABLE fail, so
        // callers pass true when some tables may already be there.
        AssociationTableBeanDao.createTable(db, ifNotExists);
        BehaviorCollectionBeanDao.createTable(db, ifNotExists);
        FcsConfigBeanDao.createTable(db, ifNotExists);
        FeedbackBeanDao.createTable(db, ifNotExists);
        InspectionTaskHistoryTableEntityDao.createTable(db, ifNotExists);
        MediaBackupBeanDao.createTable(db, ifNotExists);
        MediaBeanDao.createTable(db, ifNotExists);
        MediaDeleteBeanDao.createTable(db, ifNotExists);
        MessageBeanDao.createTable(db, ifNotExists);
        ReferenceMediaDaoBeanDao.createTable(db, ifNotExists);
        TestStatisticsDemoBeanDao.createTable(db, ifNotExists);
        TrackPointBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops each table, which also deletes its rows; with ifExists false, a missing table
        // makes the DROP fail.
        AssociationTableBeanDao.dropTable(db, ifExists);
        BehaviorCollectionBeanDao.dropTable(db, ifExists);
        FcsConfigBeanDao.dropTable(db, ifExists);
        FeedbackBeanDao.dropTable(db, ifExists);
        InspectionTaskHistoryTableEntityDao.dropTable(db, ifExists);
        MediaBackupBeanDao.dropTable(db, ifExists);
        MediaBeanDao.dropTable(db, ifExists);
        MediaDeleteBeanDao.dropTable(db, ifExists);
        MessageBeanDao.dropTable(db, ifExists);
        ReferenceMediaDaoBeanDao.dropTable(db, ifExists);
        TestStatisticsDemoBeanDao.dropTable(db, ifExists);
        TrackPointBeanDao.dropTable(db, ifExists);
    }


    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database adapter, so both constructors end
        // in the same registration code.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig with table and column data into daoConfigMap, and
        // newSession cannot build a DAO whose class was not registered here.
        registerDaoClass(AssociationTableBeanDao.class);
        registerDaoClass(BehaviorCollectionBeanDao.class);
        registerDaoClass(FcsConfigBeanDao.class);
        registerDaoClass(FeedbackBeanDao.class);
        registerDaoClass(InspectionTaskHistoryTableEntityDao.class);
        registerDaoClass(MediaBackupBeanDao.class);
        registerDaoClass(MediaBeanDao.class);
        registerDaoClass(MediaDeleteBeanDao.class);
        registerDaoClass(MessageBeanDao.class);
        registerDaoClass(ReferenceMediaDaoBeanDao.class);
        registerDaoClass(TestStatisticsDemoBeanDao.class);
        registerDaoClass(TrackPointBeanDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches entities by key, so loading the same row twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the caching policy, for example IdentityScopeType.None to get a
        // fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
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
            // onCreate runs only when the database file is first created, so tables cannot exist
            // yet and creation without IF NOT EXISTS is used.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

}
