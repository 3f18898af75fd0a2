/*
 * Reads and writes three SQLite tables through Room: TZZ_XC_TASK rows as TzzTaskTable, TZZ_XC_TB
 * rows as TzzTbTable, and TZZ_GSP rows as GspBean, implementing TzzXunChaDao. The constructor
 * builds one adapter for each entity operation, plus a shared statement for the patrolTime update.
 * Each public write method runs one of them inside its own transaction on the shared RoomDatabase.
 * Reads bind one string argument to a pooled RoomSQLiteQuery and copy each cursor row into a new
 * model object. They then close the cursor and release the query in finally. Each overridden
 * method first asserts that the calling thread is not inside a suspending transaction, because
 * every call here blocks.
 */
package com.zalnero.geoartery.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnero.geoartery.bean.tzz.GspBean;
import com.zalnero.geoartery.data.model.TzzTaskTable;
import com.zalnero.geoartery.data.model.TzzTbTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class keeps no mutable state besides the adapters below. Connections and transactions come
 * from the RoomDatabase it is given, so each method's behaviour depends only on that database and
 * its arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TzzXunChaDao_Impl implements TzzXunChaDao {
  // This database is used by every adapter, shared statement and query in the class, and every
  // transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Writes TzzTaskTable rows. It is the only inserter whose query passes the key through nullif,
  // so a tid of 0 is stored differently from any other value.
  private final EntityInsertionAdapter<TzzTaskTable> __insertionAdapterOfTzzTaskTable;

  // Writes TzzTbTable rows with all twelve columns bound exactly as the object holds them,
  // including its String tid.
  private final EntityInsertionAdapter<TzzTbTable> __insertionAdapterOfTzzTbTable;

  // Writes GspBean rows into TZZ_GSP with all eight columns bound from the bean.
  private final EntityInsertionAdapter<GspBean> __insertionAdapterOfGspBean;

  // Removes a TZZ_XC_TB row by its String tid alone.
  private final EntityDeletionOrUpdateAdapter<TzzTbTable> __deletionAdapterOfTzzTbTable;

  // Removes a TZZ_GSP row by boardid alone.
  private final EntityDeletionOrUpdateAdapter<GspBean> __deletionAdapterOfGspBean;

  // Rewrites every column of the TZZ_XC_TB row whose tid equals the object's tid.
  private final EntityDeletionOrUpdateAdapter<TzzTbTable> __updateAdapterOfTzzTbTable;

  // Rewrites every column of the TZZ_XC_TASK row whose numeric tid equals the object's tid.
  private final EntityDeletionOrUpdateAdapter<TzzTaskTable> __updateAdapterOfTzzTaskTable;

  // A compiled statement reused across calls. updateTaskPatrolTime must acquire it before binding
  // and release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskPatrolTime;

  // The constructor only attaches the adapters to the database. No SQL runs here, and each query
  // string is compiled the first time its adapter acquires a statement.
  public TzzXunChaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTzzTaskTable = new EntityInsertionAdapter<TzzTaskTable>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key fails the statement with an
        // exception instead of replacing the row. nullif(?, 0) stores NULL when the bound tid is 0
        // and keeps any other value, so tid 0 becomes NULL while tid 12 stays 12.
        return "INSERT OR ABORT INTO `TZZ_XC_TASK` (`tid`,`taskId`,`projectId`,`taskName`,`startDate`,`endDate`,`takeDate`,`xtjb`,`rwlqxzqdm`,`finishDate`,`patrolTime`,`patrolDistance`,`taskState`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TzzTaskTable value) {
        // getTid returns a primitive long, so it is always bound as a number. The value 0 is the
        // only one that the nullif in the query turns into NULL.
        stmt.bindLong(1, value.getTid());
        // Each nullable String getter is tested first so that a null field goes through bindNull
        // and the column stores SQL NULL rather than text. The same pattern repeats for every
        // String column below.
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        if (value.getTakeDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTakeDate());
        }
        // xtjb is a primitive int widened to long, so it is never NULL; an unset field is stored
        // as its numeric default.
        stmt.bindLong(8, value.getXtjb());
        if (value.getRwlqxzqdm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRwlqxzqdm());
        }
        if (value.getFinishDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFinishDate());
        }
        // patrolTime and patrolDistance are primitives bound as numbers without a null branch, so
        // 0 and 0.0 are stored as values, never as NULL.
        stmt.bindLong(11, value.getPatrolTime());
        stmt.bindDouble(12, value.getPatrolDistance());
        if (value.getTaskState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaskState());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
      }
    };
    this.__insertionAdapterOfTzzTbTable = new EntityInsertionAdapter<TzzTbTable>(__db) {
      @Override
      public String createQuery() {
        // Unlike the task insert, there is no nullif: the String tid is stored as given, and a
        // null tid is bound as NULL.
        return "INSERT OR ABORT INTO `TZZ_XC_TB` (`tid`,`taskId`,`tbbh`,`no`,`wtlx`,`wtms`,`gdtbid`,`createTime`,`state`,`geometryJson`,`tbmj`,`taskNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TzzTbTable value) {
        // Positions 1 to 12 follow the column order in the INSERT text, so adding or reordering a
        // column means changing both the query and these indices together.
        if (value.getTid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTid());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTbbh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTbbh());
        }
        // no is a primitive int and always bound, so rows inserted without setting it carry the
        // type's default.
        stmt.bindLong(4, value.getNo());
        if (value.getWtlx() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWtlx());
        }
        if (value.getWtms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWtms());
        }
        if (value.getGdtbid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGdtbid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getGeometryJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeometryJson());
        }
        // tbmj is a primitive double, bound without a null check.
        stmt.bindDouble(11, value.getTbmj());
        if (value.getTaskNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskNumber());
        }
      }
    };
    this.__insertionAdapterOfGspBean = new EntityInsertionAdapter<GspBean>(__db) {
      @Override
      public String createQuery() {
        // Also OR ABORT, so inserting a bean that conflicts with an existing row throws rather
        // than overwriting it.
        return "INSERT OR ABORT INTO `TZZ_GSP` (`boardid`,`boardtype`,`bz`,`longitude`,`latitude`,`cjxzqmc`,`cjxzqdm`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GspBean value) {
        if (value.getBoardid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBoardid());
        }
        // boardtype is tested for null, so its getter returns a boxed number. A non-null value is
        // unboxed and bound with bindLong, and a null value stores NULL.
        if (value.getBoardtype() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBoardtype());
        }
        if (value.getBz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBz());
        }
        // Longitude and latitude are bound with bindString, so they reach the database as the text
        // the bean holds, not as numbers.
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getCjxzqmc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCjxzqmc());
        }
        if (value.getCjxzqdm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCjxzqdm());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
      }
    };
    this.__deletionAdapterOfTzzTbTable = new EntityDeletionOrUpdateAdapter<TzzTbTable>(__db) {
      @Override
      public String createQuery() {
        // Only the key decides which row goes. The other fields of the passed object are ignored,
        // so a stale copy with the right tid still deletes the current row.
        return "DELETE FROM `TZZ_XC_TB` WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TzzTbTable value) {
        // A null tid binds NULL, and `tid` = NULL is never true in SQL, so that call deletes
        // nothing and raises no error.
        if (value.getTid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTid());
        }
      }
    };
    this.__deletionAdapterOfGspBean = new EntityDeletionOrUpdateAdapter<GspBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on boardid alone; every TZZ_GSP row with that boardid is removed.
        return "DELETE FROM `TZZ_GSP` WHERE `boardid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GspBean value) {
        // A null boardid binds NULL, which no row can equal, so nothing is deleted.
        if (value.getBoardid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBoardid());
        }
      }
    };
    this.__updateAdapterOfTzzTbTable = new EntityDeletionOrUpdateAdapter<TzzTbTable>(__db) {
      @Override
      public String createQuery() {
        // All twelve columns are overwritten, not just changed ones, so a partly filled object
        // blanks the fields it lacks. SET and WHERE both take the tid from the same object, so
        // this update cannot move a row to a new tid.
        return "UPDATE OR ABORT `TZZ_XC_TB` SET `tid` = ?,`taskId` = ?,`tbbh` = ?,`no` = ?,`wtlx` = ?,`wtms` = ?,`gdtbid` = ?,`createTime` = ?,`state` = ?,`geometryJson` = ?,`tbmj` = ?,`taskNumber` = ? WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TzzTbTable value) {
        // Placeholders 1 to 12 follow the SET list in order; placeholder 13 belongs to the WHERE
        // clause and is bound last.
        if (value.getTid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTid());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTbbh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTbbh());
        }
        stmt.bindLong(4, value.getNo());
        if (value.getWtlx() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWtlx());
        }
        if (value.getWtms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWtms());
        }
        if (value.getGdtbid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGdtbid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getGeometryJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeometryJson());
        }
        stmt.bindDouble(11, value.getTbmj());
        if (value.getTaskNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskNumber());
        }
        // The tid is bound a second time for the WHERE placeholder. If it is null, no row matches
        // and the update changes nothing.
        if (value.getTid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTid());
        }
      }
    };
    this.__updateAdapterOfTzzTaskTable = new EntityDeletionOrUpdateAdapter<TzzTaskTable>(__db) {
      @Override
      public String createQuery() {
        // The task update overwrites all fourteen columns of the row matched by the object's
        // numeric tid, using the fifteenth placeholder.
        return "UPDATE OR ABORT `TZZ_XC_TASK` SET `tid` = ?,`taskId` = ?,`projectId` = ?,`taskName` = ?,`startDate` = ?,`endDate` = ?,`takeDate` = ?,`xtjb` = ?,`rwlqxzqdm` = ?,`finishDate` = ?,`patrolTime` = ?,`patrolDistance` = ?,`taskState` = ?,`state` = ? WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TzzTaskTable value) {
        stmt.bindLong(1, value.getTid());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        if (value.getTakeDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTakeDate());
        }
        stmt.bindLong(8, value.getXtjb());
        if (value.getRwlqxzqdm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRwlqxzqdm());
        }
        if (value.getFinishDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFinishDate());
        }
        stmt.bindLong(11, value.getPatrolTime());
        stmt.bindDouble(12, value.getPatrolDistance());
        if (value.getTaskState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaskState());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        // Placeholder 15 is the WHERE key. No nullif applies here, so an object with tid 0 only
        // updates a row whose stored key is literally 0.
        stmt.bindLong(15, value.getTid());
      }
    };
    this.__preparedStmtOfUpdateTaskPatrolTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only patrolTime changes, and rows are picked by taskId rather than tid, so every row
        // sharing that taskId receives the new value.
        final String _query = "UPDATE TZZ_XC_TASK SET patrolTime=? WHERE taskId=?";
        return _query;
      }
    };
  }

  // Wraps the adapter in a transaction. If the insert throws, setTransactionSuccessful is skipped,
  // endTransaction in finally rolls the write back, and the exception reaches the caller. The
  // other write methods follow the same pattern.
  @Override
  public void insert(final TzzTaskTable item) {
    // Room rejects this blocking call when the current thread is inside a suspending transaction,
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the item, executes the insert and
      // releases the statement. The new row id it could return is discarded because this method
      // returns void.
      __insertionAdapterOfTzzTaskTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TzzTbTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // TzzTbTable inserts bind the String tid unchanged, so two inserts with the same tid
      // conflict if that column is the table's key.
      __insertionAdapterOfTzzTbTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GspBean model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one GspBean; a failure leaves the transaction unmarked, so nothing from this call
      // is kept.
      __insertionAdapterOfGspBean.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TzzTbTable value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here. Deleting a row
      // that does not exist completes silently.
      __deletionAdapterOfTzzTbTable.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GspBean model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the TZZ_GSP row matching the bean's boardid; the caller gets no indication whether
      // one existed.
      __deletionAdapterOfGspBean.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TzzTbTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the object's tid, the update touches zero rows and the method still
      // completes without error.
      __updateAdapterOfTzzTbTable.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TzzTaskTable model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the numeric tid; a task read through find carries its stored tid, so writing it
      // back here targets that same row.
      __updateAdapterOfTzzTaskTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTaskPatrolTime(final String taskId, final long patrolTime) {
    __db.assertNotSuspendingTransaction();
    // The shared statement may be the same compiled object as on earlier calls. It must be
    // released after use or later callers receive a fresh one each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskPatrolTime.acquire();
    int _argIndex = 1;
    // Indices follow the query text: patrolTime fills the SET placeholder and taskId fills the
    // WHERE placeholder.
    _stmt.bindLong(_argIndex, patrolTime);
    _argIndex = 2;
    // A null taskId binds NULL. Since taskId=NULL is never true, the method then returns 0 and
    // changes nothing.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    // Binding happens before the transaction opens; only the execution and its commit run inside
    // it.
    __db.beginTransaction();
    try {
      // The result is the count of changed rows. For example, three tasks sharing taskId "T1" give
      // 3, and an unknown taskId gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the statement is handed back even when
      // execution throws.
      __preparedStmtOfUpdateTaskPatrolTime.release(_stmt);
    }
  }

  @Override
  public TzzTaskTable find(final String id) {
    final String _sql = "SELECT * FROM TZZ_XC_TASK WHERE taskId=?";
    // Takes a pooled query with room for one argument. It returns to the shared pool in finally
    // and must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false runs the query on the live cursor without copying it, and null supplies no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the SELECT * result lacks one of these columns. This keeps
      // the entity fields and the table schema in step at read time.
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTakeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takeDate");
      final int _cursorIndexOfXtjb = CursorUtil.getColumnIndexOrThrow(_cursor, "xtjb");
      final int _cursorIndexOfRwlqxzqdm = CursorUtil.getColumnIndexOrThrow(_cursor, "rwlqxzqdm");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfPatrolTime = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolTime");
      final int _cursorIndexOfPatrolDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolDistance");
      final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "taskState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final TzzTaskTable _result;
      // Only the first row is read. If several rows share the taskId, the one returned is
      // whichever SQLite yields first, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new TzzTaskTable();
        final long _tmpTid;
        // tid, xtjb, patrolTime and patrolDistance are read without isNull checks because their
        // setters take primitives.
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        _result.setTid(_tmpTid);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpTaskName;
        if (_cursor.isNull(_cursorIndexOfTaskName)) {
          _tmpTaskName = null;
        } else {
          _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
        }
        _result.setTaskName(_tmpTaskName);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final String _tmpTakeDate;
        if (_cursor.isNull(_cursorIndexOfTakeDate)) {
          _tmpTakeDate = null;
        } else {
          _tmpTakeDate = _cursor.getString(_cursorIndexOfTakeDate);
        }
        _result.setTakeDate(_tmpTakeDate);
        final int _tmpXtjb;
        _tmpXtjb = _cursor.getInt(_cursorIndexOfXtjb);
        _result.setXtjb(_tmpXtjb);
        final String _tmpRwlqxzqdm;
        if (_cursor.isNull(_cursorIndexOfRwlqxzqdm)) {
          _tmpRwlqxzqdm = null;
        } else {
          _tmpRwlqxzqdm = _cursor.getString(_cursorIndexOfRwlqxzqdm);
        }
        _result.setRwlqxzqdm(_tmpRwlqxzqdm);
        final String _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _result.setFinishDate(_tmpFinishDate);
        final long _tmpPatrolTime;
        _tmpPatrolTime = _cursor.getLong(_cursorIndexOfPatrolTime);
        _result.setPatrolTime(_tmpPatrolTime);
        final double _tmpPatrolDistance;
        _tmpPatrolDistance = _cursor.getDouble(_cursorIndexOfPatrolDistance);
        _result.setPatrolDistance(_tmpPatrolDistance);
        final String _tmpTaskState;
        if (_cursor.isNull(_cursorIndexOfTaskState)) {
          _tmpTaskState = null;
        } else {
          _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
        }
        _result.setTaskState(_tmpTaskState);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
      } else {
        // There is no match for this id, including when id was null, so the caller receives null
        // rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when mapping throws,
      // so neither leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TzzTbTable> queryTbList(final String taskId) {
    final String _sql = "SELECT * FROM TZZ_XC_TB WHERE taskId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTbbh = CursorUtil.getColumnIndexOrThrow(_cursor, "tbbh");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWtlx = CursorUtil.getColumnIndexOrThrow(_cursor, "wtlx");
      final int _cursorIndexOfWtms = CursorUtil.getColumnIndexOrThrow(_cursor, "wtms");
      final int _cursorIndexOfGdtbid = CursorUtil.getColumnIndexOrThrow(_cursor, "gdtbid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGeometryJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geometryJson");
      final int _cursorIndexOfTbmj = CursorUtil.getColumnIndexOrThrow(_cursor, "tbmj");
      final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
      // The list is presized from the cursor's row count. moveToNext starts before the first row,
      // so each row is visited exactly once.
      final List<TzzTbTable> _result = new ArrayList<TzzTbTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TzzTbTable _item;
        // A new object is built for each row, so changing one list entry never affects another.
        _item = new TzzTbTable();
        final String _tmpTid;
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getString(_cursorIndexOfTid);
        }
        _item.setTid(_tmpTid);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpTbbh;
        if (_cursor.isNull(_cursorIndexOfTbbh)) {
          _tmpTbbh = null;
        } else {
          _tmpTbbh = _cursor.getString(_cursorIndexOfTbbh);
        }
        _item.setTbbh(_tmpTbbh);
        final int _tmpNo;
        // no is read with getInt and no null check, matching its primitive setter.
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpWtlx;
        if (_cursor.isNull(_cursorIndexOfWtlx)) {
          _tmpWtlx = null;
        } else {
          _tmpWtlx = _cursor.getString(_cursorIndexOfWtlx);
        }
        _item.setWtlx(_tmpWtlx);
        final String _tmpWtms;
        if (_cursor.isNull(_cursorIndexOfWtms)) {
          _tmpWtms = null;
        } else {
          _tmpWtms = _cursor.getString(_cursorIndexOfWtms);
        }
        _item.setWtms(_tmpWtms);
        final String _tmpGdtbid;
        if (_cursor.isNull(_cursorIndexOfGdtbid)) {
          _tmpGdtbid = null;
        } else {
          _tmpGdtbid = _cursor.getString(_cursorIndexOfGdtbid);
        }
        _item.setGdtbid(_tmpGdtbid);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpGeometryJson;
        if (_cursor.isNull(_cursorIndexOfGeometryJson)) {
          _tmpGeometryJson = null;
        } else {
          _tmpGeometryJson = _cursor.getString(_cursorIndexOfGeometryJson);
        }
        _item.setGeometryJson(_tmpGeometryJson);
        final double _tmpTbmj;
        _tmpTbmj = _cursor.getDouble(_cursorIndexOfTbmj);
        _item.setTbmj(_tmpTbmj);
        final String _tmpTaskNumber;
        if (_cursor.isNull(_cursorIndexOfTaskNumber)) {
          _tmpTaskNumber = null;
        } else {
          _tmpTaskNumber = _cursor.getString(_cursorIndexOfTaskNumber);
        }
        _item.setTaskNumber(_tmpTaskNumber);
        _result.add(_item);
      }
      // With no matching rows, or a null taskId, the result is an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryMaxNo(final String taskId) {
    // Backticks around no keep the column name from being read as an SQL keyword.
    final String _sql = "SELECT MAX(`no`) FROM TZZ_XC_TB WHERE taskId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // MAX always produces exactly one row, even when nothing matches. In that case the column is
      // NULL, and the result is whatever Cursor.getInt returns for NULL, not the else branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only when the cursor has no row at all, which this aggregate query does not
        // produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TzzTbTable> queryUnUploadTbList(final String taskId) {
    // The explicit state is null test is required: in SQL, NULL != 'Uploaded' is NULL rather than
    // true, so without it rows with no state would be left out.
    final String _sql = "SELECT * FROM TZZ_XC_TB WHERE taskId=? and (state is null or state!='Uploaded')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTbbh = CursorUtil.getColumnIndexOrThrow(_cursor, "tbbh");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWtlx = CursorUtil.getColumnIndexOrThrow(_cursor, "wtlx");
      final int _cursorIndexOfWtms = CursorUtil.getColumnIndexOrThrow(_cursor, "wtms");
      final int _cursorIndexOfGdtbid = CursorUtil.getColumnIndexOrThrow(_cursor, "gdtbid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGeometryJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geometryJson");
      final int _cursorIndexOfTbmj = CursorUtil.getColumnIndexOrThrow(_cursor, "tbmj");
      final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
      // Row mapping is identical to queryTbList; only the WHERE filter differs.
      final List<TzzTbTable> _result = new ArrayList<TzzTbTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TzzTbTable _item;
        _item = new TzzTbTable();
        final String _tmpTid;
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getString(_cursorIndexOfTid);
        }
        _item.setTid(_tmpTid);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpTbbh;
        if (_cursor.isNull(_cursorIndexOfTbbh)) {
          _tmpTbbh = null;
        } else {
          _tmpTbbh = _cursor.getString(_cursorIndexOfTbbh);
        }
        _item.setTbbh(_tmpTbbh);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpWtlx;
        if (_cursor.isNull(_cursorIndexOfWtlx)) {
          _tmpWtlx = null;
        } else {
          _tmpWtlx = _cursor.getString(_cursorIndexOfWtlx);
        }
        _item.setWtlx(_tmpWtlx);
        final String _tmpWtms;
        if (_cursor.isNull(_cursorIndexOfWtms)) {
          _tmpWtms = null;
        } else {
          _tmpWtms = _cursor.getString(_cursorIndexOfWtms);
        }
        _item.setWtms(_tmpWtms);
        final String _tmpGdtbid;
        if (_cursor.isNull(_cursorIndexOfGdtbid)) {
          _tmpGdtbid = null;
        } else {
          _tmpGdtbid = _cursor.getString(_cursorIndexOfGdtbid);
        }
        _item.setGdtbid(_tmpGdtbid);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpGeometryJson;
        if (_cursor.isNull(_cursorIndexOfGeometryJson)) {
          _tmpGeometryJson = null;
        } else {
          _tmpGeometryJson = _cursor.getString(_cursorIndexOfGeometryJson);
        }
        _item.setGeometryJson(_tmpGeometryJson);
        final double _tmpTbmj;
        _tmpTbmj = _cursor.getDouble(_cursorIndexOfTbmj);
        _item.setTbmj(_tmpTbmj);
        final String _tmpTaskNumber;
        if (_cursor.isNull(_cursorIndexOfTaskNumber)) {
          _tmpTaskNumber = null;
        } else {
          _tmpTaskNumber = _cursor.getString(_cursorIndexOfTaskNumber);
        }
        _item.setTaskNumber(_tmpTaskNumber);
        _result.add(_item);
      }
      // An empty list means every row for this task has state 'Uploaded', or the task has no rows
      // at all.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryUnUploadTbCount(final String taskId) {
    final String _sql = "SELECT COUNT(*) FROM TZZ_XC_TB WHERE taskId=? and (state is null or state!='Uploaded')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the result is 0 when nothing matches, including for a
      // null taskId.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryTbCount(final String taskId) {
    final String _sql = "SELECT COUNT(*) FROM TZZ_XC_TB WHERE taskId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TzzTbTable findTb(final String tbbh) {
    final String _sql = "SELECT * FROM TZZ_XC_TB WHERE tbbh=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tbbh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tbbh);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTbbh = CursorUtil.getColumnIndexOrThrow(_cursor, "tbbh");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWtlx = CursorUtil.getColumnIndexOrThrow(_cursor, "wtlx");
      final int _cursorIndexOfWtms = CursorUtil.getColumnIndexOrThrow(_cursor, "wtms");
      final int _cursorIndexOfGdtbid = CursorUtil.getColumnIndexOrThrow(_cursor, "gdtbid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGeometryJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geometryJson");
      final int _cursorIndexOfTbmj = CursorUtil.getColumnIndexOrThrow(_cursor, "tbmj");
      final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
      final TzzTbTable _result;
      // Only the first matching row is mapped; further rows with the same tbbh are ignored and
      // their order is not defined.
      if(_cursor.moveToFirst()) {
        _result = new TzzTbTable();
        final String _tmpTid;
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getString(_cursorIndexOfTid);
        }
        _result.setTid(_tmpTid);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpTbbh;
        if (_cursor.isNull(_cursorIndexOfTbbh)) {
          _tmpTbbh = null;
        } else {
          _tmpTbbh = _cursor.getString(_cursorIndexOfTbbh);
        }
        _result.setTbbh(_tmpTbbh);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _result.setNo(_tmpNo);
        final String _tmpWtlx;
        if (_cursor.isNull(_cursorIndexOfWtlx)) {
          _tmpWtlx = null;
        } else {
          _tmpWtlx = _cursor.getString(_cursorIndexOfWtlx);
        }
        _result.setWtlx(_tmpWtlx);
        final String _tmpWtms;
        if (_cursor.isNull(_cursorIndexOfWtms)) {
          _tmpWtms = null;
        } else {
          _tmpWtms = _cursor.getString(_cursorIndexOfWtms);
        }
        _result.setWtms(_tmpWtms);
        final String _tmpGdtbid;
        if (_cursor.isNull(_cursorIndexOfGdtbid)) {
          _tmpGdtbid = null;
        } else {
          _tmpGdtbid = _cursor.getString(_cursorIndexOfGdtbid);
        }
        _result.setGdtbid(_tmpGdtbid);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpGeometryJson;
        if (_cursor.isNull(_cursorIndexOfGeometryJson)) {
          _tmpGeometryJson = null;
        } else {
          _tmpGeometryJson = _cursor.getString(_cursorIndexOfGeometryJson);
        }
        _result.setGeometryJson(_tmpGeometryJson);
        final double _tmpTbmj;
        _tmpTbmj = _cursor.getDouble(_cursorIndexOfTbmj);
        _result.setTbmj(_tmpTbmj);
        final String _tmpTaskNumber;
        if (_cursor.isNull(_cursorIndexOfTaskNumber)) {
          _tmpTaskNumber = null;
        } else {
          _tmpTaskNumber = _cursor.getString(_cursorIndexOfTaskNumber);
        }
        _result.setTaskNumber(_tmpTaskNumber);
      } else {
        // There is no row for this tbbh, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TzzTaskTable> queryTasks(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is not a pooled RoomSQLiteQuery acquired here, so only the cursor is closed
    // afterwards and the query object stays with the caller.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TzzTaskTable> _result = new ArrayList<TzzTaskTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TzzTaskTable _item;
        // The mapper looks up column indices again for every row, because the shape of the
        // caller's query is unknown in advance.
        _item = __TzzTaskTable_cursorMapper(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int queryTasksCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Any query is accepted. For a non-count query, this returns the first column of the first
        // row read as an int, so the caller must supply a real count query.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps one row by name using getColumnIndex, which returns -1 for absent columns. A missing
  // column leaves that field as new TzzTaskTable() set it. For example, SELECT taskId, taskName
  // yields objects with only those two fields filled.
  private TzzTaskTable __TzzTaskTable_cursorMapper(Cursor cursor) {
    final int _cursorIndexOfTid = cursor.getColumnIndex("tid");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _cursorIndexOfTaskName = cursor.getColumnIndex("taskName");
    final int _cursorIndexOfStartDate = cursor.getColumnIndex("startDate");
    final int _cursorIndexOfEndDate = cursor.getColumnIndex("endDate");
    final int _cursorIndexOfTakeDate = cursor.getColumnIndex("takeDate");
    final int _cursorIndexOfXtjb = cursor.getColumnIndex("xtjb");
    final int _cursorIndexOfRwlqxzqdm = cursor.getColumnIndex("rwlqxzqdm");
    final int _cursorIndexOfFinishDate = cursor.getColumnIndex("finishDate");
    final int _cursorIndexOfPatrolTime = cursor.getColumnIndex("patrolTime");
    final int _cursorIndexOfPatrolDistance = cursor.getColumnIndex("patrolDistance");
    final int _cursorIndexOfTaskState = cursor.getColumnIndex("taskState");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final TzzTaskTable _item = new TzzTaskTable();
    // Each field is guarded by its index check; reading index -1 from the cursor would fail, so
    // skipping absent columns is what makes partial projections work.
    if (_cursorIndexOfTid != -1) {
      final long _tmpTid;
      _tmpTid = cursor.getLong(_cursorIndexOfTid);
      _item.setTid(_tmpTid);
    }
    if (_cursorIndexOfTaskId != -1) {
      final String _tmpTaskId;
      if (cursor.isNull(_cursorIndexOfTaskId)) {
        _tmpTaskId = null;
      } else {
        _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
      }
      _item.setTaskId(_tmpTaskId);
    }
    if (_cursorIndexOfProjectId != -1) {
      final String _tmpProjectId;
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
      }
      _item.setProjectId(_tmpProjectId);
    }
    if (_cursorIndexOfTaskName != -1) {
      final String _tmpTaskName;
      if (cursor.isNull(_cursorIndexOfTaskName)) {
        _tmpTaskName = null;
      } else {
        _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
      }
      _item.setTaskName(_tmpTaskName);
    }
    if (_cursorIndexOfStartDate != -1) {
      final String _tmpStartDate;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmpStartDate = null;
      } else {
        _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
      }
      _item.setStartDate(_tmpStartDate);
    }
    if (_cursorIndexOfEndDate != -1) {
      final String _tmpEndDate;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmpEndDate = null;
      } else {
        _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
      }
      _item.setEndDate(_tmpEndDate);
    }
    if (_cursorIndexOfTakeDate != -1) {
      final String _tmpTakeDate;
      if (cursor.isNull(_cursorIndexOfTakeDate)) {
        _tmpTakeDate = null;
      } else {
        _tmpTakeDate = cursor.getString(_cursorIndexOfTakeDate);
      }
      _item.setTakeDate(_tmpTakeDate);
    }
    // Primitive fields are read directly when present; an absent column leaves the object's
    // default rather than forcing 0.
    if (_cursorIndexOfXtjb != -1) {
      final int _tmpXtjb;
      _tmpXtjb = cursor.getInt(_cursorIndexOfXtjb);
      _item.setXtjb(_tmpXtjb);
    }
    if (_cursorIndexOfRwlqxzqdm != -1) {
      final String _tmpRwlqxzqdm;
      if (cursor.isNull(_cursorIndexOfRwlqxzqdm)) {
        _tmpRwlqxzqdm = null;
      } else {
        _tmpRwlqxzqdm = cursor.getString(_cursorIndexOfRwlqxzqdm);
      }
      _item.setRwlqxzqdm(_tmpRwlqxzqdm);
    }
    if (_cursorIndexOfFinishDate != -1) {
      final String _tmpFinishDate;
      if (cursor.isNull(_cursorIndexOfFinishDate)) {
        _tmpFinishDate = null;
      } else {
        _tmpFinishDate = cursor.getString(_cursorIndexOfFinishDate);
      }
      _item.setFinishDate(_tmpFinishDate);
    }
    if (_cursorIndexOfPatrolTime != -1) {
      final long _tmpPatrolTime;
      _tmpPatrolTime = cursor.getLong(_cursorIndexOfPatrolTime);
      _item.setPatrolTime(_tmpPatrolTime);
    }
    if (_cursorIndexOfPatrolDistance != -1) {
      final double _tmpPatrolDistance;
      _tmpPatrolDistance = cursor.getDouble(_cursorIndexOfPatrolDistance);
      _item.setPatrolDistance(_tmpPatrolDistance);
    }
    if (_cursorIndexOfTaskState != -1) {
      final String _tmpTaskState;
      if (cursor.isNull(_cursorIndexOfTaskState)) {
        _tmpTaskState = null;
      } else {
        _tmpTaskState = cursor.getString(_cursorIndexOfTaskState);
      }
      _item.setTaskState(_tmpTaskState);
    }
    if (_cursorIndexOfState != -1) {
      final String _tmpState;
      if (cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getString(_cursorIndexOfState);
      }
      _item.setState(_tmpState);
    }
    // The same object comes back whether or not any column matched, so a query with none of these
    // columns still yields one default-filled task per row.
    return _item;
  }

  // The list is empty because every column is read and written with the built-in string, long and
  // double bindings, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
