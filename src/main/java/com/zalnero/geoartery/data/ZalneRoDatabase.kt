/*
 * A Room database of four entity tables, stored as tz.db under the database path of the current
 * DirectoryConfig. getInstance reopens it whenever that path changes. Every older version has one
 * migration straight to VERSION. That migration runs the current CREATE TABLE IF NOT EXISTS
 * statements, then reads each table's columns and adds the ones it lacks. Names, types and NOT
 * NULL are parsed from those statements with two regexes.
 */
package com.zalnero.geoartery.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.data.dao.TzzXunChaDao
import com.zalnero.geoartery.data.dao.TzzZgDao
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable

/**
 * 田长制巡查、整改和公示牌的本地库，保存在当前用户的数据库目录下
 */
@Database(
    entities = [TzzTaskTable::class, TzzTbTable::class, ShenHeTbBean::class, GspBean::class],
    version = ZalneRoDatabase.VERSION,
    exportSchema = false
)
@TypeConverters(JsonTypeConverter::class)
abstract class ZalneRoDatabase : RoomDatabase() {

    abstract fun tzzXunChaDao(): TzzXunChaDao

    abstract fun tzzZgDao(): TzzZgDao

    companion object {
        const val VERSION = 6
        private const val DB_NAME = "tzz.db"

        /**
         * Read and written only inside the synchronized getInstance. instancePath is the file the
         * open instance was built for.
         */
        private var instance: ZalneRoDatabase? = null
        private var instancePath: String? = null

        /**
         * One database per user directory: after a switch of user the next call opens that user's
         * file and closes the previous one.
         */
        @Synchronized
        fun getInstance(): ZalneRoDatabase {
            // The path is rebuilt on every call, so a change in the user directory shows up on the
            // next call.
            val path = DirectoryConfig.getInstance().fileDbPath + "/" + DB_NAME
            // The same path returns the cached instance. A different path closes the old database
            // first, so anyone still holding the old one finds it closed.
            instance?.let { if (path == instancePath) return it else it.close() }
            return Room.databaseBuilder(Utils.getApp(), ZalneRoDatabase::class.java, path)
                .addMigrations(*(1 until VERSION).map { ToCurrentMigration(it) }.toTypedArray())
                .build()
                .also {
                    instance = it
                    instancePath = path
                }
        }
    }

    /**
     * Brings a file of any older version to the present schema: the tables an old file lacks are
     * created, and the columns of the present tables that an old table lacks are added. NOT NULL
     * columns come with an empty or zero default.
     */
    private class ToCurrentMigration(startVersion: Int) : DatabaseMigration(startVersion, VERSION) {
        override fun migrate(database: SupportSQLiteDatabase) {
            super.migrate(database)
            // IF NOT EXISTS leaves tables that are already there untouched, so this step only adds
            // the missing tables. The column pass then fills gaps in the tables that were there.
            TABLES.forEach { create ->
                database.execSQL(create)
                // For the first statement this yields TZZ_XC_TASK. The !! requires every TABLES
                // entry to contain EXISTS followed by a backquoted name.
                val table = TABLE_NAME.find(create)!!.groupValues[1]
                val existing = database.query("PRAGMA table_info(`$table`)").use { cursor ->
                    val names = mutableSetOf<String>()
                    while (cursor.moveToNext()) names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                    names
                }
                // Only the text after the first parenthesis is searched, so each match is a column
                // definition.
                COLUMN.findAll(create.substringAfter("(")).forEach { column ->
                    val (name, type, notNull) = column.destructured
                    // Existing columns are left as they are, even if their type or nullability
                    // differs from the statement.
                    if (name in existing) return@forEach
                    if (notNull.isEmpty()) {
                        addNullableColumn(table, name, type)
                    } else {
                        // SQLite cannot add a NOT NULL column to existing rows without a default.
                        // TEXT gets '' and INTEGER or REAL gets 0, so a missing state column of
                        // TZZ_XC_TB is added as TEXT NOT NULL DEFAULT ''.
                        addNullableColumn(table, name, "$type NOT NULL DEFAULT " + if (type == "TEXT") "''" else "0")
                    }
                }
            }
        }
    }
}

/**
 * Captures the backquoted table name that follows IF NOT EXISTS.
 */
private val TABLE_NAME = Regex("EXISTS `(\\w+)`")
/**
 * Captures name, type and an optional NOT NULL. The lookahead rejects inline primary-key columns:
 * `tid` INTEGER PRIMARY KEY … gives no match, while `taskId` TEXT NOT NULL gives taskId, TEXT and
 * " NOT NULL".
 */
private val COLUMN = Regex("`(\\w+)` (TEXT|INTEGER|REAL)( NOT NULL)?(?! PRIMARY)")

/**
 * The present CREATE statements of ZalneRoDatabase_Impl.
 */
private val TABLES = listOf(
    "CREATE TABLE IF NOT EXISTS `TZZ_XC_TASK` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT NOT NULL, `projectId` TEXT, `taskName` TEXT, `startDate` TEXT, `endDate` TEXT, `takeDate` TEXT, `xtjb` INTEGER NOT NULL, `rwlqxzqdm` TEXT, `finishDate` TEXT, `patrolTime` INTEGER NOT NULL, `patrolDistance` REAL NOT NULL, `taskState` TEXT, `state` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `TZZ_XC_TB` (`tid` TEXT NOT NULL, `taskId` TEXT NOT NULL, `tbbh` TEXT NOT NULL, `no` INTEGER NOT NULL, `wtlx` TEXT, `wtms` TEXT, `gdtbid` TEXT, `createTime` TEXT NOT NULL, `state` TEXT NOT NULL, `geometryJson` TEXT, `tbmj` REAL NOT NULL, `taskNumber` TEXT, PRIMARY KEY(`tid`))",
    "CREATE TABLE IF NOT EXISTS `TZZ_XSZG` (`id` TEXT NOT NULL, `activityName` TEXT, `projId` TEXT, `activityid` TEXT, `cjxzqdm` TEXT, `cjxzqmc` TEXT, `cutmergetype` INTEGER, `geometry` TEXT, `photoUrl` TEXT, `isexceedtime` INTEGER, `islock` INTEGER, `jkmzt` TEXT, `lcdbr` TEXT, `lclzczryj` TEXT, `lclzsj` TEXT, `lscdrwsfbdc` TEXT, `processid` TEXT, `roleName` TEXT, `rwbh` TEXT, `sixzqdm` TEXT, `sixzqmc` TEXT, `sjczly` INTEGER, `sjczlysm` TEXT, `snxzqdm` TEXT, `snxzqmc` TEXT, `state` INTEGER, `tbmj` REAL, `thyy` TEXT, `xzshyj` TEXT, `wtbm` TEXT, `wtlx` TEXT, `wtms` TEXT, `wytbr` TEXT, `wytbrxm` TEXT, `wytbsj` TEXT, `xjxzqdm` TEXT, `xjxzqmc` TEXT, `xzxzqdm` TEXT, `xzxzqmc` TEXT, `zbrw` TEXT, `zpfjId` TEXT, `sfzgdw` TEXT, `activityButton` TEXT, `xczpList` TEXT, `zgzpList` TEXT, `operate` TEXT, `czjls` TEXT, `taskState` TEXT NOT NULL, `zgyj` TEXT, `zgImages` TEXT, `xsImages` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `TZZ_GSP` (`boardid` TEXT NOT NULL, `boardtype` INTEGER, `bz` TEXT, `longitude` TEXT, `latitude` TEXT, `cjxzqmc` TEXT, `cjxzqdm` TEXT, `createTime` TEXT, PRIMARY KEY(`boardid`))"
)
