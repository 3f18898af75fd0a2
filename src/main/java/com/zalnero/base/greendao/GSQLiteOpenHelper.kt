/*
 * Handles schema upgrades of the greenDAO database by passing every version change to
 * MigrationHelper instead of simply dropping the data. The helper gets callbacks that drop and
 * recreate all tables through GeoDaoMaster, along with the DAO classes whose tables take part in
 * the migration.
 */
package com.zalnero.base.greendao

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.zalnero.base.greendao.dao.AnalysisTableBeanDao
import com.zalnero.base.greendao.dao.AppForegroundTableBeanDao
import com.zalnero.base.greendao.dao.GeoDaoMaster
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.greendao.dao.QuestionAnswersBankTableBeanDao
import com.zalnero.base.greendao.dao.QuestionAnswersHistoryTableBeanDao
import com.zalnero.base.greendao.dao.UavInfoTableBeanDao
import com.zalnero.base.greendao.dao.UavMissionTableBeanDao
import com.github.yuweiguocn.library.greendao.MigrationHelper

import org.greenrobot.greendao.database.Database

class GSQLiteOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?): GeoDaoMaster.OpenHelper(context, name, factory) {
    /**
     * Runs the same migration whatever oldVersion and newVersion are, so the target schema comes
     * from the current entity definitions rather than from steps for each version.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener{
            // MigrationHelper calls this to build the new schema and decides ifNotExists itself.
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                GeoDaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                GeoDaoMaster.dropAllTables(db, ifExists)
            }
        },
                AppForegroundTableBeanDao::class.java,
                GeoMediaTableBeanDao::class.java,
                QuestionAnswersBankTableBeanDao::class.java,
                QuestionAnswersHistoryTableBeanDao::class.java,
                UavInfoTableBeanDao::class.java,
                UavMissionTableBeanDao::class.java,
                AnalysisTableBeanDao::class.java)
    }
}
