/*
 * Opens the backup database and, on any version change, lets MigrationHelper rebuild the schema
 * through BackupDaoMaster while carrying over the rows of the single table whose DAO is passed.
 */
package com.zalnero.geoartery.greendao.back

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.github.yuweiguocn.library.greendao.MigrationHelper

import org.greenrobot.greendao.database.Database

/**
 * 备份库升级：表结构变化时通过MigrationHelper保留备份媒体数据
 */
class BackupSQLiteOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : BackupDaoMaster.OpenHelper(context, name, factory) {

    /**
     * Only BackupMediaTableModelDao is listed, so any further backup table needs its DAO added
     * here to keep its rows across upgrades.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                BackupDaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                BackupDaoMaster.dropAllTables(db, ifExists)
            }
        },
                BackupMediaTableModelDao::class.java)
    }
}
