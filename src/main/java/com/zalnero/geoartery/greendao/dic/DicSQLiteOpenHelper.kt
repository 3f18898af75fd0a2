/*
 * Upgrades the dictionary database when the schema version changes. MigrationHelper is given the
 * two dictionary DAO classes whose tables are carried across, plus callbacks that drop and
 * recreate every schema table through DicDaoMaster.
 */
package com.zalnero.geoartery.greendao.dic

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.zalnero.geoartery.greendao.dic.dao.DicDaoMaster
import com.zalnero.geoartery.greendao.dic.dao.DicMainTableBeanDao
import com.zalnero.geoartery.greendao.dic.dao.DicValueTableBeanDao
import com.github.yuweiguocn.library.greendao.MigrationHelper

import org.greenrobot.greendao.database.Database

/**
 * 字典库升级：表结构变化时通过MigrationHelper保留字典数据
 */
class DicSQLiteOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : DicDaoMaster.OpenHelper(context, name, factory) {

    /**
     * The same migration runs whatever the old and new version numbers are.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                // This recreates both dictionary tables, the main table first and then the value
                // table.
                DicDaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                DicDaoMaster.dropAllTables(db, ifExists)
            }
        },
                DicMainTableBeanDao::class.java,
                DicValueTableBeanDao::class.java)
    }
}
