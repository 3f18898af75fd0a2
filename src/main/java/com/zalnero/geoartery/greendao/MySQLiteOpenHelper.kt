/*
 * Opens the main database through the DaoMaster helper and, on a schema version change, hands the
 * upgrade to MigrationHelper so that rows in the listed tables survive when the schema is dropped
 * and created again. The listener tells the helper how to drop and create all tables, delegating
 * both steps to DaoMaster with the flag it is given.
 */
package com.zalnero.geoartery.greendao

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.zalnero.geoartery.greendao.dao.AssociationTableBeanDao
import com.zalnero.geoartery.greendao.dao.BehaviorCollectionBeanDao
import com.zalnero.geoartery.greendao.dao.DaoMaster
import com.zalnero.geoartery.greendao.dao.FcsConfigBeanDao
import com.zalnero.geoartery.greendao.dao.FeedbackBeanDao
import com.zalnero.geoartery.greendao.dao.InspectionTaskHistoryTableEntityDao
import com.zalnero.geoartery.greendao.dao.MediaBackupBeanDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.MediaDeleteBeanDao
import com.zalnero.geoartery.greendao.dao.MessageBeanDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.greendao.dao.TestStatisticsDemoBeanDao
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao
import com.github.yuweiguocn.library.greendao.MigrationHelper

import org.greenrobot.greendao.database.Database

/**
 * 主库升级：表结构变化时通过MigrationHelper保留各表数据
 */
class MySQLiteOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : DaoMaster.OpenHelper(context, name, factory) {

    /**
     * oldVersion and newVersion are not consulted, so every upgrade, whatever the version step,
     * runs the same full migration.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        // Only tables whose DAO classes are passed after the listener are handed to the helper for
        // carrying data over, so a new entity needs its DAO added here for its rows to be
        // migrated.
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                DaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                DaoMaster.dropAllTables(db, ifExists)
            }
        },
                AssociationTableBeanDao::class.java,
                BehaviorCollectionBeanDao::class.java,
                FcsConfigBeanDao::class.java,
                FeedbackBeanDao::class.java,
                InspectionTaskHistoryTableEntityDao::class.java,
                MediaBackupBeanDao::class.java,
                MediaBeanDao::class.java,
                MediaDeleteBeanDao::class.java,
                MessageBeanDao::class.java,
                ReferenceMediaDaoBeanDao::class.java,
                TestStatisticsDemoBeanDao::class.java,
                TrackPointBeanDao::class.java)
    }
}
