/*
 * Upgrades the plot export database. MigrationHelper is given PlotMediaTableModelDao as the table
 * whose data is carried across, plus callbacks that drop and recreate all tables through
 * PlotDaoMaster.
 */
package com.zalnero.geoartery.greendao.exprot

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.github.yuweiguocn.library.greendao.MigrationHelper

import org.greenrobot.greendao.database.Database

/**
 * 标绘导出库升级：表结构变化时通过MigrationHelper保留标绘媒体数据
 */
class PlotSQLiteOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : PlotDaoMaster.OpenHelper(context, name, factory) {

    /**
     * This runs for any version change, whatever oldVersion and newVersion are.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                PlotDaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                PlotDaoMaster.dropAllTables(db, ifExists)
            }
        },
                PlotMediaTableModelDao::class.java)
    }
}
