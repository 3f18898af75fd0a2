/*
 * Builds and manages a Room-backed SQLite database with four tables: TZZ_XC_TASK, TZZ_XC_TB,
 * TZZ_XSZG and TZZ_GSP. createOpenHelper hands Room a delegate that creates the tables on a fresh
 * file, drops them for destructive migration, checks an existing file's columns against the
 * expected definitions, and forwards lifecycle events to registered callbacks. The same four table
 * names feed the invalidation tracker and clearAllTables, so a table added to the schema must be
 * added in each of those places too. Each of the two DAO accessors builds its instance on first
 * use and shares it afterwards under double-checked locking on this object.
 */
package com.zalnero.geoartery.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalnero.geoartery.data.dao.TzzXunChaDao;
import com.zalnero.geoartery.data.dao.TzzXunChaDao_Impl;
import com.zalnero.geoartery.data.dao.TzzZgDao;
import com.zalnero.geoartery.data.dao.TzzZgDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZalneRoDatabase_Impl extends ZalneRoDatabase {
  /**
   * Holds the shared DAO once built. It is volatile so that the unsynchronized fast-path read in
   * tzzXunChaDao sees a fully constructed instance that another thread published inside the
   * synchronized block.
   */
  private volatile TzzXunChaDao _tzzXunChaDao;

  /**
   * Holds the shared DAO for tzzZgDao, with the same volatile publication rule as the field above.
   */
  private volatile TzzZgDao _tzzZgDao;

  /**
   * Room calls this to obtain the helper that opens the file. The helper's callback runs table
   * creation, migration hooks and schema validation, and the returned helper comes from the
   * factory in the configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the delegate is the schema version; opening a file stored with another
    // version goes through Room's migration path. The two strings after the delegate are the
    // identity hash written by createAllTables and a legacy hash; Room rejects an opened file
    // whose stored hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tid is the only autoincrementing key among the four tables, so SQLite assigns it when a
        // row is inserted with no tid. IF NOT EXISTS lets this statement run against a file that
        // already holds the table without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TZZ_XC_TASK` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT NOT NULL, `projectId` TEXT, `taskName` TEXT, `startDate` TEXT, `endDate` TEXT, `takeDate` TEXT, `xtjb` INTEGER NOT NULL, `rwlqxzqdm` TEXT, `finishDate` TEXT, `patrolTime` INTEGER NOT NULL, `patrolDistance` REAL NOT NULL, `taskState` TEXT, `state` TEXT NOT NULL)");
        // tid here is TEXT and supplied by the caller, unlike the INTEGER tid of TZZ_XC_TASK. No
        // foreign key ties taskId to the task table, so the database does not enforce that the two
        // tables stay consistent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TZZ_XC_TB` (`tid` TEXT NOT NULL, `taskId` TEXT NOT NULL, `tbbh` TEXT NOT NULL, `no` INTEGER NOT NULL, `wtlx` TEXT, `wtms` TEXT, `gdtbid` TEXT, `createTime` TEXT NOT NULL, `state` TEXT NOT NULL, `geometryJson` TEXT, `tbmj` REAL NOT NULL, `taskNumber` TEXT, PRIMARY KEY(`tid`))");
        // Of the 51 columns only id and taskState are NOT NULL, so every other field may be stored
        // as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TZZ_XSZG` (`id` TEXT NOT NULL, `activityName` TEXT, `projId` TEXT, `activityid` TEXT, `cjxzqdm` TEXT, `cjxzqmc` TEXT, `cutmergetype` INTEGER, `geometry` TEXT, `photoUrl` TEXT, `isexceedtime` INTEGER, `islock` INTEGER, `jkmzt` TEXT, `lcdbr` TEXT, `lclzczryj` TEXT, `lclzsj` TEXT, `lscdrwsfbdc` TEXT, `processid` TEXT, `roleName` TEXT, `rwbh` TEXT, `sixzqdm` TEXT, `sixzqmc` TEXT, `sjczly` INTEGER, `sjczlysm` TEXT, `snxzqdm` TEXT, `snxzqmc` TEXT, `state` INTEGER, `tbmj` REAL, `thyy` TEXT, `xzshyj` TEXT, `wtbm` TEXT, `wtlx` TEXT, `wtms` TEXT, `wytbr` TEXT, `wytbrxm` TEXT, `wytbsj` TEXT, `xjxzqdm` TEXT, `xjxzqmc` TEXT, `xzxzqdm` TEXT, `xzxzqmc` TEXT, `zbrw` TEXT, `zpfjId` TEXT, `sfzgdw` TEXT, `activityButton` TEXT, `xczpList` TEXT, `zgzpList` TEXT, `operate` TEXT, `czjls` TEXT, `taskState` TEXT NOT NULL, `zgyj` TEXT, `zgImages` TEXT, `xsImages` TEXT, PRIMARY KEY(`id`))");
        // longitude and latitude are TEXT columns, so coordinates are stored and compared as
        // strings rather than numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TZZ_GSP` (`boardid` TEXT NOT NULL, `boardtype` INTEGER, `bz` TEXT, `longitude` TEXT, `latitude` TEXT, `cjxzqmc` TEXT, `cjxzqdm` TEXT, `createTime` TEXT, PRIMARY KEY(`boardid`))");
        // room_master_table holds the identity hash that Room checks on every open; it is left out
        // of dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one hash row, overwriting any
        // earlier value rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7aefe3336274fa1be0e7ce99ef21cee')");
      }

      // Used when Room falls back to destructive migration. Only the four entity tables are
      // dropped, and registered callbacks are told through onDestructiveMigration after the drops,
      // so they see the emptied file.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TZZ_XC_TASK`");
        _db.execSQL("DROP TABLE IF EXISTS `TZZ_XC_TB`");
        _db.execSQL("DROP TABLE IF EXISTS `TZZ_XSZG`");
        _db.execSQL("DROP TABLE IF EXISTS `TZZ_GSP`");
        // mCallbacks is null when no callbacks were registered, so each notification loop first
        // checks for null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist by this point because createAllTables runs first; this method
      // only notifies callbacks that a new file was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is set up and before callbacks
        // run, so both find the open database already in place.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection so that later writes to the four
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS tables before any migration runs, so migration
        // SQL does not fire stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after creation or migration. For each table in turn it builds the expected TableInfo,
      // reads the real one from the file with TableInfo.read, and compares the two. The first
      // mismatch returns an invalid result naming the table, its entity class and both
      // descriptions, and the remaining tables are not checked; when all four match the result is
      // valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTZZXCTASK = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin. Here tid is INTEGER, NOT NULL and key position 1, meaning the first and only key
        // column; position 0 marks a column that is not part of the key.
        _columnsTZZXCTASK.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("takeDate", new TableInfo.Column("takeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("xtjb", new TableInfo.Column("xtjb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("rwlqxzqdm", new TableInfo.Column("rwlqxzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("patrolTime", new TableInfo.Column("patrolTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("patrolDistance", new TableInfo.Column("patrolDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("taskState", new TableInfo.Column("taskState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTASK.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the file's table must have no foreign keys or indices either; an
        // index added outside the entity would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTZZXCTASK = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTZZXCTASK = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTZZXCTASK = new TableInfo("TZZ_XC_TASK", _columnsTZZXCTASK, _foreignKeysTZZXCTASK, _indicesTZZXCTASK);
        final TableInfo _existingTZZXCTASK = TableInfo.read(_db, "TZZ_XC_TASK");
        if (!_infoTZZXCTASK.equals(_existingTZZXCTASK)) {
          // The message names the entity class bound to the table and prints both descriptions, so
          // a failure shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "TZZ_XC_TASK(com.zalnero.geoartery.data.model.TzzTaskTable).\n"
                  + " Expected:\n" + _infoTZZXCTASK + "\n"
                  + " Found:\n" + _existingTZZXCTASK);
        }
        final HashMap<String, TableInfo.Column> _columnsTZZXCTB = new HashMap<String, TableInfo.Column>(12);
        // Must stay TEXT with key position 1 to match the TEXT primary key created for TZZ_XC_TB;
        // the INTEGER tid of the task table would not match here.
        _columnsTZZXCTB.put("tid", new TableInfo.Column("tid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("tbbh", new TableInfo.Column("tbbh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("no", new TableInfo.Column("no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("wtlx", new TableInfo.Column("wtlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("wtms", new TableInfo.Column("wtms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("gdtbid", new TableInfo.Column("gdtbid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("geometryJson", new TableInfo.Column("geometryJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tbmj is REAL NOT NULL here, while the tbmj column of TZZ_XSZG is nullable, so the two
        // definitions are checked separately.
        _columnsTZZXCTB.put("tbmj", new TableInfo.Column("tbmj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXCTB.put("taskNumber", new TableInfo.Column("taskNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTZZXCTB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTZZXCTB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTZZXCTB = new TableInfo("TZZ_XC_TB", _columnsTZZXCTB, _foreignKeysTZZXCTB, _indicesTZZXCTB);
        final TableInfo _existingTZZXCTB = TableInfo.read(_db, "TZZ_XC_TB");
        if (!_infoTZZXCTB.equals(_existingTZZXCTB)) {
          return new RoomOpenHelper.ValidationResult(false, "TZZ_XC_TB(com.zalnero.geoartery.data.model.TzzTbTable).\n"
                  + " Expected:\n" + _infoTZZXCTB + "\n"
                  + " Found:\n" + _existingTZZXCTB);
        }
        // The capacity of 51 equals the number of columns put below, so the map holds all of them
        // without resizing.
        final HashMap<String, TableInfo.Column> _columnsTZZXSZG = new HashMap<String, TableInfo.Column>(51);
        _columnsTZZXSZG.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("projId", new TableInfo.Column("projId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("activityid", new TableInfo.Column("activityid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("cjxzqdm", new TableInfo.Column("cjxzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("cjxzqmc", new TableInfo.Column("cjxzqmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("cutmergetype", new TableInfo.Column("cutmergetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("isexceedtime", new TableInfo.Column("isexceedtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("islock", new TableInfo.Column("islock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("jkmzt", new TableInfo.Column("jkmzt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("lcdbr", new TableInfo.Column("lcdbr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("lclzczryj", new TableInfo.Column("lclzczryj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("lclzsj", new TableInfo.Column("lclzsj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("lscdrwsfbdc", new TableInfo.Column("lscdrwsfbdc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("processid", new TableInfo.Column("processid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("rwbh", new TableInfo.Column("rwbh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("sixzqdm", new TableInfo.Column("sixzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("sixzqmc", new TableInfo.Column("sixzqmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("sjczly", new TableInfo.Column("sjczly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("sjczlysm", new TableInfo.Column("sjczlysm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("snxzqdm", new TableInfo.Column("snxzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("snxzqmc", new TableInfo.Column("snxzqmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // state here is a nullable INTEGER, whereas the other two tables declare state as TEXT NOT
        // NULL; each entry must match its own table's DDL, not the others.
        _columnsTZZXSZG.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("tbmj", new TableInfo.Column("tbmj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("thyy", new TableInfo.Column("thyy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xzshyj", new TableInfo.Column("xzshyj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("wtbm", new TableInfo.Column("wtbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("wtlx", new TableInfo.Column("wtlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("wtms", new TableInfo.Column("wtms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("wytbr", new TableInfo.Column("wytbr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("wytbrxm", new TableInfo.Column("wytbrxm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("wytbsj", new TableInfo.Column("wytbsj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xjxzqdm", new TableInfo.Column("xjxzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xjxzqmc", new TableInfo.Column("xjxzqmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xzxzqdm", new TableInfo.Column("xzxzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xzxzqmc", new TableInfo.Column("xzxzqmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("zbrw", new TableInfo.Column("zbrw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("zpfjId", new TableInfo.Column("zpfjId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("sfzgdw", new TableInfo.Column("sfzgdw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("activityButton", new TableInfo.Column("activityButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xczpList", new TableInfo.Column("xczpList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("zgzpList", new TableInfo.Column("zgzpList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("operate", new TableInfo.Column("operate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("czjls", new TableInfo.Column("czjls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from the id key, taskState is the only NOT NULL column in this table; marking it
        // nullable here would fail validation against the DDL.
        _columnsTZZXSZG.put("taskState", new TableInfo.Column("taskState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("zgyj", new TableInfo.Column("zgyj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("zgImages", new TableInfo.Column("zgImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZXSZG.put("xsImages", new TableInfo.Column("xsImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTZZXSZG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTZZXSZG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTZZXSZG = new TableInfo("TZZ_XSZG", _columnsTZZXSZG, _foreignKeysTZZXSZG, _indicesTZZXSZG);
        final TableInfo _existingTZZXSZG = TableInfo.read(_db, "TZZ_XSZG");
        if (!_infoTZZXSZG.equals(_existingTZZXSZG)) {
          return new RoomOpenHelper.ValidationResult(false, "TZZ_XSZG(com.zalnero.geoartery.bean.tzz.ShenHeTbBean).\n"
                  + " Expected:\n" + _infoTZZXSZG + "\n"
                  + " Found:\n" + _existingTZZXSZG);
        }
        // Eight columns with boardid as the single TEXT primary key, matching the TZZ_GSP
        // statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTZZGSP = new HashMap<String, TableInfo.Column>(8);
        _columnsTZZGSP.put("boardid", new TableInfo.Column("boardid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("boardtype", new TableInfo.Column("boardtype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("cjxzqmc", new TableInfo.Column("cjxzqmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("cjxzqdm", new TableInfo.Column("cjxzqdm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTZZGSP.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTZZGSP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTZZGSP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTZZGSP = new TableInfo("TZZ_GSP", _columnsTZZGSP, _foreignKeysTZZGSP, _indicesTZZGSP);
        final TableInfo _existingTZZGSP = TableInfo.read(_db, "TZZ_GSP");
        if (!_infoTZZGSP.equals(_existingTZZGSP)) {
          return new RoomOpenHelper.ValidationResult(false, "TZZ_GSP(com.zalnero.geoartery.bean.tzz.GspBean).\n"
                  + " Expected:\n" + _infoTZZGSP + "\n"
                  + " Found:\n" + _existingTZZGSP);
        }
        // Reached only when all four tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e7aefe3336274fa1be0e7ce99ef21cee", "e9c4062d5178a7592a8d28dfea7e3f04");
    // name comes from the Room configuration; in the support SQLite API a null name opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so a different SQLite implementation can be
    // supplied without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are only notified for tables listed here; any new entity table has to be added to
    // this list, or queries on it will not be invalidated.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TZZ_XC_TASK","TZZ_XC_TB","TZZ_XSZG","TZZ_GSP");
  }

  /**
   * Empties all four tables but keeps their definitions and the hash row.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, so callers must run it on a background thread.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts because the finally block
    // needs it even if the deletes fail.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction: either every table is emptied, or on an exception
      // nothing is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TZZ_XC_TASK`");
      _db.execSQL("DELETE FROM `TZZ_XC_TB`");
      _db.execSQL("DELETE FROM `TZZ_XSZG`");
      _db.execSQL("DELETE FROM `TZZ_GSP`");
      // Without this call endTransaction would roll back all four deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so it happens whether the deletes committed or not; the FULL checkpoint
      // writes the write-ahead log back into the main file, and the returned cursor is closed at
      // once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which type converter classes each DAO needs, so missing converters can be found
   * when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface; each value is the list that DAO's implementation reports through
    // getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TzzXunChaDao.class, TzzXunChaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TzzZgDao.class, TzzZgDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Lazily creates one shared DAO. Most calls return from the unlocked null check; only the first
   * calls take the lock.
   */
  @Override
  public TzzXunChaDao tzzXunChaDao() {
    if (_tzzXunChaDao != null) {
      return _tzzXunChaDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null outside it from
        // each building an instance.
        if(_tzzXunChaDao == null) {
          _tzzXunChaDao = new TzzXunChaDao_Impl(this);
        }
        return _tzzXunChaDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation as tzzXunChaDao, guarded by the same lock on this object.
   */
  @Override
  public TzzZgDao tzzZgDao() {
    if (_tzzZgDao != null) {
      return _tzzZgDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so only one TzzZgDao_Impl is ever assigned to the field.
        if(_tzzZgDao == null) {
          _tzzZgDao = new TzzZgDao_Impl(this);
        }
        return _tzzZgDao;
      }
    }
  }
}
