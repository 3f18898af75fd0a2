/*
 * Implements TzzZgDao on a Room database by binding every field of ShenHeTbBean to the 51 columns
 * of table TZZ_XSZG and reading them back. The constructor builds three statement adapters once:
 * INSERT, DELETE by id and UPDATE by id, each with its SQL and its binder. insert, delete and
 * update each wrap one adapter call in a transaction. Reads go two ways: find runs a fixed SELECT
 * * by id, while queryTasks and queryTasksCount run whatever SupportSQLiteQuery the caller builds.
 * List and ShenHeOperate fields are stored as JSON text through one shared JsonTypeConverter, on
 * both the write and the read path. The placeholder positions in each adapter's SQL, the bind
 * indices and the argument order of ShenHeTbBean's constructor must all stay in step.
 */
package com.zalnero.geoartery.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnero.geoartery.bean.tzz.ActivityButtonBean;
import com.zalnero.geoartery.bean.tzz.ShenHeOperate;
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean;
import com.zalnero.geoartery.bean.tzz.WebMediaBean;
import com.zalnero.geoartery.data.JsonTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data-access object for TZZ_XSZG rows; every write and find addresses a row by its text column
 * `id`. All public methods block the calling thread. The instance holds no state besides the
 * adapters and converter set in the constructor, so one instance serves many calls. Every method
 * that opens a cursor closes it before returning, even on an exception.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TzzZgDao_Impl implements TzzZgDao {
  // Database that owns the connection; every method checks its transaction state and runs its
  // statements on it, and the write methods also open and close a transaction on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT statement for one ShenHeTbBean; insert uses it and hands back the id
  // of the new row.
  private final EntityInsertionAdapter<ShenHeTbBean> __insertionAdapterOfShenHeTbBean;

  // Single converter instance shared by the insert and update binders and by both cursor readers.
  // It turns the list and ShenHeOperate fields into JSON text on write and back into objects on
  // read. Because the same instance writes and parses, any change to its JSON format must still
  // parse the text already stored in these columns.
  private final JsonTypeConverter __jsonTypeConverter = new JsonTypeConverter();

  // Deletes a single row by the bean's id; only the id is read from the bean, so its other field
  // values play no part.
  private final EntityDeletionOrUpdateAdapter<ShenHeTbBean> __deletionAdapterOfShenHeTbBean;

  // Rewrites all 51 columns of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<ShenHeTbBean> __updateAdapterOfShenHeTbBean;

  // Builds the three statement adapters once against the given database, so later calls reuse them
  // instead of rebuilding their SQL text.
  public TzzZgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShenHeTbBean = new EntityInsertionAdapter<ShenHeTbBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder count must match bind exactly: 51 columns, 51
        // question marks. OR ABORT makes a constraint conflict undo just this statement and throw,
        // which insert then turns into a rolled-back transaction.
        return "INSERT OR ABORT INTO `TZZ_XSZG` (`id`,`activityName`,`projId`,`activityid`,`cjxzqdm`,`cjxzqmc`,`cutmergetype`,`geometry`,`photoUrl`,`isexceedtime`,`islock`,`jkmzt`,`lcdbr`,`lclzczryj`,`lclzsj`,`lscdrwsfbdc`,`processid`,`roleName`,`rwbh`,`sixzqdm`,`sixzqmc`,`sjczly`,`sjczlysm`,`snxzqdm`,`snxzqmc`,`state`,`tbmj`,`thyy`,`xzshyj`,`wtbm`,`wtlx`,`wtms`,`wytbr`,`wytbrxm`,`wytbsj`,`xjxzqdm`,`xjxzqmc`,`xzxzqdm`,`xzxzqmc`,`zbrw`,`zpfjId`,`sfzgdw`,`activityButton`,`xczpList`,`zgzpList`,`operate`,`czjls`,`taskState`,`zgyj`,`zgImages`,`xsImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 51 in the same order as the column list above. Each nullable field
      // binds SQL NULL when absent. Integer fields go through bindLong and the Double `tbmj`
      // through bindDouble, so those columns receive numbers rather than text. Adding a column in
      // the middle means shifting every later index by one, here and in the update binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShenHeTbBean value) {
        // The id is bound as text like any other field; the binder itself accepts a null id and
        // binds NULL, so any rejection of that comes from the table's own column constraints.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityName());
        }
        if (value.getProjId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjId());
        }
        if (value.getActivityid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityid());
        }
        if (value.getCjxzqdm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCjxzqdm());
        }
        if (value.getCjxzqmc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCjxzqmc());
        }
        // cutmergetype is an Integer; it is unboxed only after the null check, so a null never
        // reaches bindLong and cannot throw a NullPointerException here.
        if (value.getCutmergetype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCutmergetype());
        }
        if (value.getGeometry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeometry());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        // isexceedtime and islock are also Integer fields and follow the same null check, then
        // bindLong pattern as cutmergetype.
        if (value.getIsexceedtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsexceedtime());
        }
        if (value.getIslock() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIslock());
        }
        if (value.getJkmzt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJkmzt());
        }
        if (value.getLcdbr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLcdbr());
        }
        if (value.getLclzczryj() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLclzczryj());
        }
        if (value.getLclzsj() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLclzsj());
        }
        if (value.getLscdrwsfbdc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLscdrwsfbdc());
        }
        if (value.getProcessid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProcessid());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoleName());
        }
        if (value.getRwbh() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRwbh());
        }
        if (value.getSixzqdm() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSixzqdm());
        }
        if (value.getSixzqmc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSixzqmc());
        }
        // sjczly is another Integer field bound as a long; its neighbour sjczlysm is plain text.
        if (value.getSjczly() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSjczly());
        }
        if (value.getSjczlysm() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSjczlysm());
        }
        if (value.getSnxzqdm() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSnxzqdm());
        }
        if (value.getSnxzqmc() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSnxzqmc());
        }
        // state is bound as a number, so a query that filters on it must compare against numbers,
        // not text.
        if (value.getState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getState());
        }
        // tbmj is the only floating-point column; a value such as 12.5 is bound as a REAL via
        // bindDouble and read back with getDouble.
        if (value.getTbmj() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getTbmj());
        }
        if (value.getThyy() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getThyy());
        }
        if (value.getXzshyj() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getXzshyj());
        }
        if (value.getWtbm() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWtbm());
        }
        if (value.getWtlx() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWtlx());
        }
        if (value.getWtms() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWtms());
        }
        if (value.getWytbr() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getWytbr());
        }
        if (value.getWytbrxm() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getWytbrxm());
        }
        if (value.getWytbsj() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getWytbsj());
        }
        if (value.getXjxzqdm() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getXjxzqdm());
        }
        if (value.getXjxzqmc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getXjxzqmc());
        }
        if (value.getXzxzqdm() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getXzxzqdm());
        }
        if (value.getXzxzqmc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getXzxzqmc());
        }
        if (value.getZbrw() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getZbrw());
        }
        if (value.getZpfjId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getZpfjId());
        }
        if (value.getSfzgdw() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSfzgdw());
        }
        // From here the list and object fields are serialized to JSON first. The converter's
        // result, not the field itself, decides between NULL and text, so whatever it returns for
        // an empty or null list is exactly what gets stored.
        final String _tmp = __jsonTypeConverter.beanActivityButtonBeanListToJson(value.getActivityButton());
        if (_tmp == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp);
        }
        // xczpList and zgzpList both hold WebMediaBean lists and use the same converter method,
        // but go to separate columns 44 and 45.
        final String _tmp_1 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getXczpList());
        if (_tmp_1 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_1);
        }
        final String _tmp_2 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getZgzpList());
        if (_tmp_2 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_2);
        }
        // operate holds a single ShenHeOperate, unlike czjls on the next step, which holds a list
        // of them, so each uses its own converter method.
        final String _tmp_3 = __jsonTypeConverter.beanShenHeOperateToJson(value.getOperate());
        if (_tmp_3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_3);
        }
        // czjls is stored through the list form of the ShenHeOperate converter; reading it back
        // must use jsonToShenHeOperateList to match.
        final String _tmp_4 = __jsonTypeConverter.beanShenHeOperateListToJson(value.getCzjls());
        if (_tmp_4 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_4);
        }
        // Back to plain text columns for taskState and zgyj, between the JSON groups; the index
        // keeps following the column list, not the field type.
        if (value.getTaskState() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getTaskState());
        }
        if (value.getZgyj() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getZgyj());
        }
        // zgImages and xsImages are WebMediaBean lists stored as JSON in the last two columns, 50
        // and 51, the same way as xczpList and zgzpList.
        final String _tmp_5 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getZgImages());
        if (_tmp_5 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_5);
        }
        final String _tmp_6 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getXsImages());
        if (_tmp_6 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_6);
        }
      }
    };
    // Deletion adapter: its one placeholder is the id of the bean passed to handle.
    this.__deletionAdapterOfShenHeTbBean = new EntityDeletionOrUpdateAdapter<ShenHeTbBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TZZ_XSZG` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShenHeTbBean value) {
        // A bean with a null id binds NULL, and `id` = NULL is never true in SQL, so no row is
        // deleted and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter: binds the 51 new values and then the id again for the WHERE clause, 52
    // placeholders in total.
    this.__updateAdapterOfShenHeTbBean = new EntityDeletionOrUpdateAdapter<ShenHeTbBean>(__db) {
      @Override
      public String createQuery() {
        // SET includes `id` itself, but it receives the same value used in WHERE, so this update
        // cannot move a row to a different id; changing an id takes a delete followed by an
        // insert. OR ABORT throws on a constraint conflict.
        return "UPDATE OR ABORT `TZZ_XSZG` SET `id` = ?,`activityName` = ?,`projId` = ?,`activityid` = ?,`cjxzqdm` = ?,`cjxzqmc` = ?,`cutmergetype` = ?,`geometry` = ?,`photoUrl` = ?,`isexceedtime` = ?,`islock` = ?,`jkmzt` = ?,`lcdbr` = ?,`lclzczryj` = ?,`lclzsj` = ?,`lscdrwsfbdc` = ?,`processid` = ?,`roleName` = ?,`rwbh` = ?,`sixzqdm` = ?,`sixzqmc` = ?,`sjczly` = ?,`sjczlysm` = ?,`snxzqdm` = ?,`snxzqmc` = ?,`state` = ?,`tbmj` = ?,`thyy` = ?,`xzshyj` = ?,`wtbm` = ?,`wtlx` = ?,`wtms` = ?,`wytbr` = ?,`wytbrxm` = ?,`wytbsj` = ?,`xjxzqdm` = ?,`xjxzqmc` = ?,`xzxzqdm` = ?,`xzxzqmc` = ?,`zbrw` = ?,`zpfjId` = ?,`sfzgdw` = ?,`activityButton` = ?,`xczpList` = ?,`zgzpList` = ?,`operate` = ?,`czjls` = ?,`taskState` = ?,`zgyj` = ?,`zgImages` = ?,`xsImages` = ? WHERE `id` = ?";
      }

      // Indices 1 to 51 repeat the insert binder's order exactly, so each SET value lines up with
      // its column; keep both binders in step when columns change.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShenHeTbBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityName());
        }
        if (value.getProjId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjId());
        }
        if (value.getActivityid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityid());
        }
        if (value.getCjxzqdm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCjxzqdm());
        }
        if (value.getCjxzqmc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCjxzqmc());
        }
        if (value.getCutmergetype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCutmergetype());
        }
        if (value.getGeometry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeometry());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        if (value.getIsexceedtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsexceedtime());
        }
        if (value.getIslock() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIslock());
        }
        if (value.getJkmzt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJkmzt());
        }
        if (value.getLcdbr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLcdbr());
        }
        if (value.getLclzczryj() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLclzczryj());
        }
        if (value.getLclzsj() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLclzsj());
        }
        if (value.getLscdrwsfbdc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLscdrwsfbdc());
        }
        if (value.getProcessid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProcessid());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoleName());
        }
        if (value.getRwbh() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRwbh());
        }
        if (value.getSixzqdm() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSixzqdm());
        }
        if (value.getSixzqmc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSixzqmc());
        }
        // Integer fields bind as longs exactly as in the insert binder, so a row written by update
        // reads back the same way as one written by insert.
        if (value.getSjczly() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSjczly());
        }
        if (value.getSjczlysm() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSjczlysm());
        }
        if (value.getSnxzqdm() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSnxzqdm());
        }
        if (value.getSnxzqmc() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSnxzqmc());
        }
        if (value.getState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getState());
        }
        if (value.getTbmj() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getTbmj());
        }
        if (value.getThyy() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getThyy());
        }
        if (value.getXzshyj() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getXzshyj());
        }
        if (value.getWtbm() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWtbm());
        }
        if (value.getWtlx() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWtlx());
        }
        if (value.getWtms() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWtms());
        }
        if (value.getWytbr() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getWytbr());
        }
        if (value.getWytbrxm() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getWytbrxm());
        }
        if (value.getWytbsj() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getWytbsj());
        }
        if (value.getXjxzqdm() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getXjxzqdm());
        }
        if (value.getXjxzqmc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getXjxzqmc());
        }
        if (value.getXzxzqdm() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getXzxzqdm());
        }
        if (value.getXzxzqmc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getXzxzqmc());
        }
        if (value.getZbrw() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getZbrw());
        }
        if (value.getZpfjId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getZpfjId());
        }
        if (value.getSfzgdw() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSfzgdw());
        }
        // Same JSON serialization as on insert, so an updated row stores its lists in the same
        // text form as an inserted one.
        final String _tmp = __jsonTypeConverter.beanActivityButtonBeanListToJson(value.getActivityButton());
        if (_tmp == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp);
        }
        final String _tmp_1 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getXczpList());
        if (_tmp_1 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_1);
        }
        final String _tmp_2 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getZgzpList());
        if (_tmp_2 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_2);
        }
        final String _tmp_3 = __jsonTypeConverter.beanShenHeOperateToJson(value.getOperate());
        if (_tmp_3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_3);
        }
        final String _tmp_4 = __jsonTypeConverter.beanShenHeOperateListToJson(value.getCzjls());
        if (_tmp_4 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_4);
        }
        if (value.getTaskState() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getTaskState());
        }
        if (value.getZgyj() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getZgyj());
        }
        final String _tmp_5 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getZgImages());
        if (_tmp_5 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_5);
        }
        final String _tmp_6 = __jsonTypeConverter.beanWebMediaBeanListToJson(value.getXsImages());
        if (_tmp_6 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_6);
        }
        // Placeholder 52 is the WHERE id. With a null id it binds NULL, which matches no row, so
        // the update changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getId());
        }
      }
    };
  }

  // Inserts one bean and returns the row id SQLite assigned to it. The work runs in its own
  // transaction: setTransactionSuccessful is reached only if the insert returns, so an abort from
  // a conflict skips it and endTransaction rolls back before the exception reaches the caller.
  @Override
  public long insert(final ShenHeTbBean item) {
    // Throws if called from inside a suspending (coroutine) transaction on this database, where
    // this blocking call must not run; every method here makes the same check before touching the
    // database.
    __db.assertNotSuspendingTransaction();
    // Transactions nest on Android's SQLite, so when the caller already holds one, this insert
    // joins it and is committed only together with the outer transaction.
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the bound INSERT and returns the new row's rowid, which becomes
      // this method's result.
      long _result = __insertionAdapterOfShenHeTbBean.insertAndReturnId(item);
      // Marks the transaction for commit only after the insert succeeded; any exception jumps past
      // this line to the finally block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; without the success mark, ending the transaction rolls
      // it back.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals value's id, inside a transaction in the same way as insert.
  // The affected-row count from handle is not passed on, and a null id deletes nothing.
  @Override
  public void delete(final ShenHeTbBean value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShenHeTbBean.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row matching item's id, including those whose field is null,
  // which become NULL; there is no partial update. If no row matches, nothing changes and no error
  // is raised.
  @Override
  public void update(final ShenHeTbBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShenHeTbBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one row by id and rebuilds a ShenHeTbBean from all 51 columns, or returns null when
  // no row matches. A null id also yields null, since id=NULL is never true.
  @Override
  public ShenHeTbBean find(final String id) {
    final String _sql = "SELECT * FROM TZZ_XSZG WHERE id=?";
    // The statement comes from Room's shared pool, sized for one argument; it must be released
    // after use, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are 1-based in SQLite, so the single id argument takes index 1.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor's rows into memory and null means no cancellation signal; the
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The OrThrow variant
      // throws if a column is missing, which cannot happen while the query is SELECT * on this
      // table, but would if the table lacked a column the bean expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "projId");
      final int _cursorIndexOfActivityid = CursorUtil.getColumnIndexOrThrow(_cursor, "activityid");
      final int _cursorIndexOfCjxzqdm = CursorUtil.getColumnIndexOrThrow(_cursor, "cjxzqdm");
      final int _cursorIndexOfCjxzqmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cjxzqmc");
      final int _cursorIndexOfCutmergetype = CursorUtil.getColumnIndexOrThrow(_cursor, "cutmergetype");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfIsexceedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "isexceedtime");
      final int _cursorIndexOfIslock = CursorUtil.getColumnIndexOrThrow(_cursor, "islock");
      final int _cursorIndexOfJkmzt = CursorUtil.getColumnIndexOrThrow(_cursor, "jkmzt");
      final int _cursorIndexOfLcdbr = CursorUtil.getColumnIndexOrThrow(_cursor, "lcdbr");
      final int _cursorIndexOfLclzczryj = CursorUtil.getColumnIndexOrThrow(_cursor, "lclzczryj");
      final int _cursorIndexOfLclzsj = CursorUtil.getColumnIndexOrThrow(_cursor, "lclzsj");
      final int _cursorIndexOfLscdrwsfbdc = CursorUtil.getColumnIndexOrThrow(_cursor, "lscdrwsfbdc");
      final int _cursorIndexOfProcessid = CursorUtil.getColumnIndexOrThrow(_cursor, "processid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRwbh = CursorUtil.getColumnIndexOrThrow(_cursor, "rwbh");
      final int _cursorIndexOfSixzqdm = CursorUtil.getColumnIndexOrThrow(_cursor, "sixzqdm");
      final int _cursorIndexOfSixzqmc = CursorUtil.getColumnIndexOrThrow(_cursor, "sixzqmc");
      final int _cursorIndexOfSjczly = CursorUtil.getColumnIndexOrThrow(_cursor, "sjczly");
      final int _cursorIndexOfSjczlysm = CursorUtil.getColumnIndexOrThrow(_cursor, "sjczlysm");
      final int _cursorIndexOfSnxzqdm = CursorUtil.getColumnIndexOrThrow(_cursor, "snxzqdm");
      final int _cursorIndexOfSnxzqmc = CursorUtil.getColumnIndexOrThrow(_cursor, "snxzqmc");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTbmj = CursorUtil.getColumnIndexOrThrow(_cursor, "tbmj");
      final int _cursorIndexOfThyy = CursorUtil.getColumnIndexOrThrow(_cursor, "thyy");
      final int _cursorIndexOfXzshyj = CursorUtil.getColumnIndexOrThrow(_cursor, "xzshyj");
      final int _cursorIndexOfWtbm = CursorUtil.getColumnIndexOrThrow(_cursor, "wtbm");
      final int _cursorIndexOfWtlx = CursorUtil.getColumnIndexOrThrow(_cursor, "wtlx");
      final int _cursorIndexOfWtms = CursorUtil.getColumnIndexOrThrow(_cursor, "wtms");
      final int _cursorIndexOfWytbr = CursorUtil.getColumnIndexOrThrow(_cursor, "wytbr");
      final int _cursorIndexOfWytbrxm = CursorUtil.getColumnIndexOrThrow(_cursor, "wytbrxm");
      final int _cursorIndexOfWytbsj = CursorUtil.getColumnIndexOrThrow(_cursor, "wytbsj");
      final int _cursorIndexOfXjxzqdm = CursorUtil.getColumnIndexOrThrow(_cursor, "xjxzqdm");
      final int _cursorIndexOfXjxzqmc = CursorUtil.getColumnIndexOrThrow(_cursor, "xjxzqmc");
      final int _cursorIndexOfXzxzqdm = CursorUtil.getColumnIndexOrThrow(_cursor, "xzxzqdm");
      final int _cursorIndexOfXzxzqmc = CursorUtil.getColumnIndexOrThrow(_cursor, "xzxzqmc");
      final int _cursorIndexOfZbrw = CursorUtil.getColumnIndexOrThrow(_cursor, "zbrw");
      final int _cursorIndexOfZpfjId = CursorUtil.getColumnIndexOrThrow(_cursor, "zpfjId");
      final int _cursorIndexOfSfzgdw = CursorUtil.getColumnIndexOrThrow(_cursor, "sfzgdw");
      final int _cursorIndexOfActivityButton = CursorUtil.getColumnIndexOrThrow(_cursor, "activityButton");
      final int _cursorIndexOfXczpList = CursorUtil.getColumnIndexOrThrow(_cursor, "xczpList");
      final int _cursorIndexOfZgzpList = CursorUtil.getColumnIndexOrThrow(_cursor, "zgzpList");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
      final int _cursorIndexOfCzjls = CursorUtil.getColumnIndexOrThrow(_cursor, "czjls");
      final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "taskState");
      final int _cursorIndexOfZgyj = CursorUtil.getColumnIndexOrThrow(_cursor, "zgyj");
      final int _cursorIndexOfZgImages = CursorUtil.getColumnIndexOrThrow(_cursor, "zgImages");
      final int _cursorIndexOfXsImages = CursorUtil.getColumnIndexOrThrow(_cursor, "xsImages");
      final ShenHeTbBean _result;
      // Only the first row is read; if more than one row had this id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        final String _tmpProjId;
        if (_cursor.isNull(_cursorIndexOfProjId)) {
          _tmpProjId = null;
        } else {
          _tmpProjId = _cursor.getString(_cursorIndexOfProjId);
        }
        final String _tmpActivityid;
        if (_cursor.isNull(_cursorIndexOfActivityid)) {
          _tmpActivityid = null;
        } else {
          _tmpActivityid = _cursor.getString(_cursorIndexOfActivityid);
        }
        final String _tmpCjxzqdm;
        if (_cursor.isNull(_cursorIndexOfCjxzqdm)) {
          _tmpCjxzqdm = null;
        } else {
          _tmpCjxzqdm = _cursor.getString(_cursorIndexOfCjxzqdm);
        }
        final String _tmpCjxzqmc;
        if (_cursor.isNull(_cursorIndexOfCjxzqmc)) {
          _tmpCjxzqmc = null;
        } else {
          _tmpCjxzqmc = _cursor.getString(_cursorIndexOfCjxzqmc);
        }
        // Integer columns are read with getInt only after isNull, so a stored NULL comes back as
        // null rather than 0.
        final Integer _tmpCutmergetype;
        if (_cursor.isNull(_cursorIndexOfCutmergetype)) {
          _tmpCutmergetype = null;
        } else {
          _tmpCutmergetype = _cursor.getInt(_cursorIndexOfCutmergetype);
        }
        final String _tmpGeometry;
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmpGeometry = null;
        } else {
          _tmpGeometry = _cursor.getString(_cursorIndexOfGeometry);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final Integer _tmpIsexceedtime;
        if (_cursor.isNull(_cursorIndexOfIsexceedtime)) {
          _tmpIsexceedtime = null;
        } else {
          _tmpIsexceedtime = _cursor.getInt(_cursorIndexOfIsexceedtime);
        }
        final Integer _tmpIslock;
        if (_cursor.isNull(_cursorIndexOfIslock)) {
          _tmpIslock = null;
        } else {
          _tmpIslock = _cursor.getInt(_cursorIndexOfIslock);
        }
        final String _tmpJkmzt;
        if (_cursor.isNull(_cursorIndexOfJkmzt)) {
          _tmpJkmzt = null;
        } else {
          _tmpJkmzt = _cursor.getString(_cursorIndexOfJkmzt);
        }
        final String _tmpLcdbr;
        if (_cursor.isNull(_cursorIndexOfLcdbr)) {
          _tmpLcdbr = null;
        } else {
          _tmpLcdbr = _cursor.getString(_cursorIndexOfLcdbr);
        }
        final String _tmpLclzczryj;
        if (_cursor.isNull(_cursorIndexOfLclzczryj)) {
          _tmpLclzczryj = null;
        } else {
          _tmpLclzczryj = _cursor.getString(_cursorIndexOfLclzczryj);
        }
        final String _tmpLclzsj;
        if (_cursor.isNull(_cursorIndexOfLclzsj)) {
          _tmpLclzsj = null;
        } else {
          _tmpLclzsj = _cursor.getString(_cursorIndexOfLclzsj);
        }
        final String _tmpLscdrwsfbdc;
        if (_cursor.isNull(_cursorIndexOfLscdrwsfbdc)) {
          _tmpLscdrwsfbdc = null;
        } else {
          _tmpLscdrwsfbdc = _cursor.getString(_cursorIndexOfLscdrwsfbdc);
        }
        final String _tmpProcessid;
        if (_cursor.isNull(_cursorIndexOfProcessid)) {
          _tmpProcessid = null;
        } else {
          _tmpProcessid = _cursor.getString(_cursorIndexOfProcessid);
        }
        final String _tmpRoleName;
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        final String _tmpRwbh;
        if (_cursor.isNull(_cursorIndexOfRwbh)) {
          _tmpRwbh = null;
        } else {
          _tmpRwbh = _cursor.getString(_cursorIndexOfRwbh);
        }
        final String _tmpSixzqdm;
        if (_cursor.isNull(_cursorIndexOfSixzqdm)) {
          _tmpSixzqdm = null;
        } else {
          _tmpSixzqdm = _cursor.getString(_cursorIndexOfSixzqdm);
        }
        final String _tmpSixzqmc;
        if (_cursor.isNull(_cursorIndexOfSixzqmc)) {
          _tmpSixzqmc = null;
        } else {
          _tmpSixzqmc = _cursor.getString(_cursorIndexOfSixzqmc);
        }
        final Integer _tmpSjczly;
        if (_cursor.isNull(_cursorIndexOfSjczly)) {
          _tmpSjczly = null;
        } else {
          _tmpSjczly = _cursor.getInt(_cursorIndexOfSjczly);
        }
        final String _tmpSjczlysm;
        if (_cursor.isNull(_cursorIndexOfSjczlysm)) {
          _tmpSjczlysm = null;
        } else {
          _tmpSjczlysm = _cursor.getString(_cursorIndexOfSjczlysm);
        }
        final String _tmpSnxzqdm;
        if (_cursor.isNull(_cursorIndexOfSnxzqdm)) {
          _tmpSnxzqdm = null;
        } else {
          _tmpSnxzqdm = _cursor.getString(_cursorIndexOfSnxzqdm);
        }
        final String _tmpSnxzqmc;
        if (_cursor.isNull(_cursorIndexOfSnxzqmc)) {
          _tmpSnxzqmc = null;
        } else {
          _tmpSnxzqmc = _cursor.getString(_cursorIndexOfSnxzqmc);
        }
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        // tbmj comes back through getDouble into a boxed Double, mirroring the bindDouble on
        // write.
        final Double _tmpTbmj;
        if (_cursor.isNull(_cursorIndexOfTbmj)) {
          _tmpTbmj = null;
        } else {
          _tmpTbmj = _cursor.getDouble(_cursorIndexOfTbmj);
        }
        final String _tmpThyy;
        if (_cursor.isNull(_cursorIndexOfThyy)) {
          _tmpThyy = null;
        } else {
          _tmpThyy = _cursor.getString(_cursorIndexOfThyy);
        }
        final String _tmpXzshyj;
        if (_cursor.isNull(_cursorIndexOfXzshyj)) {
          _tmpXzshyj = null;
        } else {
          _tmpXzshyj = _cursor.getString(_cursorIndexOfXzshyj);
        }
        final String _tmpWtbm;
        if (_cursor.isNull(_cursorIndexOfWtbm)) {
          _tmpWtbm = null;
        } else {
          _tmpWtbm = _cursor.getString(_cursorIndexOfWtbm);
        }
        final String _tmpWtlx;
        if (_cursor.isNull(_cursorIndexOfWtlx)) {
          _tmpWtlx = null;
        } else {
          _tmpWtlx = _cursor.getString(_cursorIndexOfWtlx);
        }
        final String _tmpWtms;
        if (_cursor.isNull(_cursorIndexOfWtms)) {
          _tmpWtms = null;
        } else {
          _tmpWtms = _cursor.getString(_cursorIndexOfWtms);
        }
        final String _tmpWytbr;
        if (_cursor.isNull(_cursorIndexOfWytbr)) {
          _tmpWytbr = null;
        } else {
          _tmpWytbr = _cursor.getString(_cursorIndexOfWytbr);
        }
        final String _tmpWytbrxm;
        if (_cursor.isNull(_cursorIndexOfWytbrxm)) {
          _tmpWytbrxm = null;
        } else {
          _tmpWytbrxm = _cursor.getString(_cursorIndexOfWytbrxm);
        }
        final String _tmpWytbsj;
        if (_cursor.isNull(_cursorIndexOfWytbsj)) {
          _tmpWytbsj = null;
        } else {
          _tmpWytbsj = _cursor.getString(_cursorIndexOfWytbsj);
        }
        final String _tmpXjxzqdm;
        if (_cursor.isNull(_cursorIndexOfXjxzqdm)) {
          _tmpXjxzqdm = null;
        } else {
          _tmpXjxzqdm = _cursor.getString(_cursorIndexOfXjxzqdm);
        }
        final String _tmpXjxzqmc;
        if (_cursor.isNull(_cursorIndexOfXjxzqmc)) {
          _tmpXjxzqmc = null;
        } else {
          _tmpXjxzqmc = _cursor.getString(_cursorIndexOfXjxzqmc);
        }
        final String _tmpXzxzqdm;
        if (_cursor.isNull(_cursorIndexOfXzxzqdm)) {
          _tmpXzxzqdm = null;
        } else {
          _tmpXzxzqdm = _cursor.getString(_cursorIndexOfXzxzqdm);
        }
        final String _tmpXzxzqmc;
        if (_cursor.isNull(_cursorIndexOfXzxzqmc)) {
          _tmpXzxzqmc = null;
        } else {
          _tmpXzxzqmc = _cursor.getString(_cursorIndexOfXzxzqmc);
        }
        final String _tmpZbrw;
        if (_cursor.isNull(_cursorIndexOfZbrw)) {
          _tmpZbrw = null;
        } else {
          _tmpZbrw = _cursor.getString(_cursorIndexOfZbrw);
        }
        final String _tmpZpfjId;
        if (_cursor.isNull(_cursorIndexOfZpfjId)) {
          _tmpZpfjId = null;
        } else {
          _tmpZpfjId = _cursor.getString(_cursorIndexOfZpfjId);
        }
        final String _tmpSfzgdw;
        if (_cursor.isNull(_cursorIndexOfSfzgdw)) {
          _tmpSfzgdw = null;
        } else {
          _tmpSfzgdw = _cursor.getString(_cursorIndexOfSfzgdw);
        }
        // JSON columns are read in two steps: first the raw text, or null for a NULL column, then
        // the converter parses it into the field's type.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActivityButton)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivityButton);
        }
        final List<ActivityButtonBean> _tmpActivityButton;
        // The converter receives null when the column is NULL, so what the bean holds then, a null
        // or an empty list, is decided by JsonTypeConverter, not here.
        _tmpActivityButton = __jsonTypeConverter.jsonToActivityButtonBeanList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfXczpList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfXczpList);
        }
        final List<WebMediaBean> _tmpXczpList;
        _tmpXczpList = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfZgzpList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfZgzpList);
        }
        final List<WebMediaBean> _tmpZgzpList;
        _tmpZgzpList = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOperate);
        }
        final ShenHeOperate _tmpOperate;
        // operate parses as one ShenHeOperate object and czjls below as a list; each must be read
        // with the converter method that matches how it was written.
        _tmpOperate = __jsonTypeConverter.jsonToShenHeOperate(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCzjls)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCzjls);
        }
        final List<ShenHeOperate> _tmpCzjls;
        _tmpCzjls = __jsonTypeConverter.jsonToShenHeOperateList(_tmp_4);
        final String _tmpTaskState;
        if (_cursor.isNull(_cursorIndexOfTaskState)) {
          _tmpTaskState = null;
        } else {
          _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
        }
        // zgyj is read into _tmpZgy; only its position in the constructor call below ties it to
        // the bean's field.
        final String _tmpZgy;
        if (_cursor.isNull(_cursorIndexOfZgyj)) {
          _tmpZgy = null;
        } else {
          _tmpZgy = _cursor.getString(_cursorIndexOfZgyj);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfZgImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfZgImages);
        }
        final List<WebMediaBean> _tmpZgImages;
        _tmpZgImages = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfXsImages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfXsImages);
        }
        final List<WebMediaBean> _tmpXsImages;
        _tmpXsImages = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_6);
        // Arguments reach ShenHeTbBean's constructor by position, in column order. Reordering
        // either the constructor's parameters or this argument list swaps field values silently
        // whenever the types agree, for example two String fields.
        _result = new ShenHeTbBean(_tmpId,_tmpActivityName,_tmpProjId,_tmpActivityid,_tmpCjxzqdm,_tmpCjxzqmc,_tmpCutmergetype,_tmpGeometry,_tmpPhotoUrl,_tmpIsexceedtime,_tmpIslock,_tmpJkmzt,_tmpLcdbr,_tmpLclzczryj,_tmpLclzsj,_tmpLscdrwsfbdc,_tmpProcessid,_tmpRoleName,_tmpRwbh,_tmpSixzqdm,_tmpSixzqmc,_tmpSjczly,_tmpSjczlysm,_tmpSnxzqdm,_tmpSnxzqmc,_tmpState,_tmpTbmj,_tmpThyy,_tmpXzshyj,_tmpWtbm,_tmpWtlx,_tmpWtms,_tmpWytbr,_tmpWytbrxm,_tmpWytbsj,_tmpXjxzqdm,_tmpXjxzqmc,_tmpXzxzqdm,_tmpXzxzqmc,_tmpZbrw,_tmpZpfjId,_tmpSfzgdw,_tmpActivityButton,_tmpXczpList,_tmpZgzpList,_tmpOperate,_tmpCzjls,_tmpTaskState,_tmpZgy,_tmpZgImages,_tmpXsImages);
      } else {
        // No matching row: the method returns null rather than throwing, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool; both run even if building
      // the bean throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose id is in ids with one statement. The SQL text is built on each call
  // with exactly one placeholder per element, the elements are bound in list order, and the
  // statement then runs inside a transaction.
  @Override
  public void delete(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM TZZ_XSZG WHERE id IN (");
    final int _inputSize = ids.size();
    // For ids holding three elements the size is 3 and the text becomes DELETE FROM TZZ_XSZG WHERE
    // id IN (?,?,?). A null list fails on size() above, before any SQL runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call, because its text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element takes the next index, starting at 1. A null element binds NULL, which IN never
    // matches, and a duplicate just fills another placeholder without deleting more rows.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts after binding, so it covers only the execution itself; a failure
    // there leaves it unmarked and it rolls back.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and maps each result row to a ShenHeTbBean. The query text is not
  // checked here: any columns it returns are matched to fields by name, and fields whose column is
  // absent stay null. Returns an empty list, never null, when nothing matches.
  @Override
  public List<ShenHeTbBean> queryTasks(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given, with no cancellation signal; any bind arguments travel
    // inside the query object itself.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizes the list to the cursor's row count, so it does not have to grow while rows are
      // added.
      final List<ShenHeTbBean> result = new ArrayList<ShenHeTbBean>(_cursor.getCount());
      // moveToNext starts from before the first row, so each row is visited once, in the order the
      // query produced them.
      while(_cursor.moveToNext()) {
        final ShenHeTbBean _item;
        // Each row is converted while the cursor sits on it; the helper reads the current row and
        // never moves the cursor.
        _item = __entityCursorConverter_comZalneroGeoarteryBeanTzzShenHeTbBean(_cursor);
        result.add(_item);
      }
      return result;
    } finally {
      // Closes the cursor even if a conversion throws; the query object belongs to the caller and
      // is not released here.
      _cursor.close();
    }
  }

  // Returns the first column of the first row as an int, which suits a caller-built count query
  // such as SELECT COUNT(*) FROM TZZ_XSZG WHERE state = ?. Any further columns or rows are
  // ignored.
  @Override
  public int queryTasksCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result yields 0 instead of an exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Lists the type converters that must be supplied from outside. JsonTypeConverter is created
  // directly in this class, so the list is empty and nothing has to be registered for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the cursor's current row into a ShenHeTbBean; queryTasks calls it once per row. Unlike
  // find, it accepts partial result sets: each column index comes from getColumnIndex, which gives
  // -1 for a missing name, and that field is then left null instead of causing an exception.
  private ShenHeTbBean __entityCursorConverter_comZalneroGeoarteryBeanTzzShenHeTbBean(
      final Cursor cursor) {
    // Indices are looked up again on every call, that is, once per row, since the method receives
    // only the cursor and keeps nothing between calls.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfActivityName = cursor.getColumnIndex("activityName");
    final int _cursorIndexOfProjId = cursor.getColumnIndex("projId");
    final int _cursorIndexOfActivityid = cursor.getColumnIndex("activityid");
    final int _cursorIndexOfCjxzqdm = cursor.getColumnIndex("cjxzqdm");
    final int _cursorIndexOfCjxzqmc = cursor.getColumnIndex("cjxzqmc");
    final int _cursorIndexOfCutmergetype = cursor.getColumnIndex("cutmergetype");
    final int _cursorIndexOfGeometry = cursor.getColumnIndex("geometry");
    final int _cursorIndexOfPhotoUrl = cursor.getColumnIndex("photoUrl");
    final int _cursorIndexOfIsexceedtime = cursor.getColumnIndex("isexceedtime");
    final int _cursorIndexOfIslock = cursor.getColumnIndex("islock");
    final int _cursorIndexOfJkmzt = cursor.getColumnIndex("jkmzt");
    final int _cursorIndexOfLcdbr = cursor.getColumnIndex("lcdbr");
    final int _cursorIndexOfLclzczryj = cursor.getColumnIndex("lclzczryj");
    final int _cursorIndexOfLclzsj = cursor.getColumnIndex("lclzsj");
    final int _cursorIndexOfLscdrwsfbdc = cursor.getColumnIndex("lscdrwsfbdc");
    final int _cursorIndexOfProcessid = cursor.getColumnIndex("processid");
    final int _cursorIndexOfRoleName = cursor.getColumnIndex("roleName");
    final int _cursorIndexOfRwbh = cursor.getColumnIndex("rwbh");
    final int _cursorIndexOfSixzqdm = cursor.getColumnIndex("sixzqdm");
    final int _cursorIndexOfSixzqmc = cursor.getColumnIndex("sixzqmc");
    final int _cursorIndexOfSjczly = cursor.getColumnIndex("sjczly");
    final int _cursorIndexOfSjczlysm = cursor.getColumnIndex("sjczlysm");
    final int _cursorIndexOfSnxzqdm = cursor.getColumnIndex("snxzqdm");
    final int _cursorIndexOfSnxzqmc = cursor.getColumnIndex("snxzqmc");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfTbmj = cursor.getColumnIndex("tbmj");
    final int _cursorIndexOfThyy = cursor.getColumnIndex("thyy");
    final int _cursorIndexOfXzshyj = cursor.getColumnIndex("xzshyj");
    final int _cursorIndexOfWtbm = cursor.getColumnIndex("wtbm");
    final int _cursorIndexOfWtlx = cursor.getColumnIndex("wtlx");
    final int _cursorIndexOfWtms = cursor.getColumnIndex("wtms");
    final int _cursorIndexOfWytbr = cursor.getColumnIndex("wytbr");
    final int _cursorIndexOfWytbrxm = cursor.getColumnIndex("wytbrxm");
    final int _cursorIndexOfWytbsj = cursor.getColumnIndex("wytbsj");
    final int _cursorIndexOfXjxzqdm = cursor.getColumnIndex("xjxzqdm");
    final int _cursorIndexOfXjxzqmc = cursor.getColumnIndex("xjxzqmc");
    final int _cursorIndexOfXzxzqdm = cursor.getColumnIndex("xzxzqdm");
    final int _cursorIndexOfXzxzqmc = cursor.getColumnIndex("xzxzqmc");
    final int _cursorIndexOfZbrw = cursor.getColumnIndex("zbrw");
    final int _cursorIndexOfZpfjId = cursor.getColumnIndex("zpfjId");
    final int _cursorIndexOfSfzgdw = cursor.getColumnIndex("sfzgdw");
    final int _cursorIndexOfActivityButton = cursor.getColumnIndex("activityButton");
    final int _cursorIndexOfXczpList = cursor.getColumnIndex("xczpList");
    final int _cursorIndexOfZgzpList = cursor.getColumnIndex("zgzpList");
    final int _cursorIndexOfOperate = cursor.getColumnIndex("operate");
    final int _cursorIndexOfCzjls = cursor.getColumnIndex("czjls");
    final int _cursorIndexOfTaskState = cursor.getColumnIndex("taskState");
    final int _cursorIndexOfZgyj = cursor.getColumnIndex("zgyj");
    final int _cursorIndexOfZgImages = cursor.getColumnIndex("zgImages");
    final int _cursorIndexOfXsImages = cursor.getColumnIndex("xsImages");
    final ShenHeTbBean _entity;
    final String _tmpId;
    // Two separate null cases: -1 means the query did not select this column, while isNull means
    // it did and the stored value was NULL; both give a null field.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final String _tmpActivityName;
    if (_cursorIndexOfActivityName == -1) {
      _tmpActivityName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfActivityName)) {
        _tmpActivityName = null;
      } else {
        _tmpActivityName = cursor.getString(_cursorIndexOfActivityName);
      }
    }
    final String _tmpProjId;
    if (_cursorIndexOfProjId == -1) {
      _tmpProjId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProjId)) {
        _tmpProjId = null;
      } else {
        _tmpProjId = cursor.getString(_cursorIndexOfProjId);
      }
    }
    final String _tmpActivityid;
    if (_cursorIndexOfActivityid == -1) {
      _tmpActivityid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfActivityid)) {
        _tmpActivityid = null;
      } else {
        _tmpActivityid = cursor.getString(_cursorIndexOfActivityid);
      }
    }
    final String _tmpCjxzqdm;
    if (_cursorIndexOfCjxzqdm == -1) {
      _tmpCjxzqdm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCjxzqdm)) {
        _tmpCjxzqdm = null;
      } else {
        _tmpCjxzqdm = cursor.getString(_cursorIndexOfCjxzqdm);
      }
    }
    final String _tmpCjxzqmc;
    if (_cursorIndexOfCjxzqmc == -1) {
      _tmpCjxzqmc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCjxzqmc)) {
        _tmpCjxzqmc = null;
      } else {
        _tmpCjxzqmc = cursor.getString(_cursorIndexOfCjxzqmc);
      }
    }
    // For example, a query selecting only id and cutmergetype yields a bean whose cutmergetype
    // holds the stored number, or null for NULL, and whose other fields are all null.
    final Integer _tmpCutmergetype;
    if (_cursorIndexOfCutmergetype == -1) {
      _tmpCutmergetype = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCutmergetype)) {
        _tmpCutmergetype = null;
      } else {
        _tmpCutmergetype = cursor.getInt(_cursorIndexOfCutmergetype);
      }
    }
    final String _tmpGeometry;
    if (_cursorIndexOfGeometry == -1) {
      _tmpGeometry = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGeometry)) {
        _tmpGeometry = null;
      } else {
        _tmpGeometry = cursor.getString(_cursorIndexOfGeometry);
      }
    }
    final String _tmpPhotoUrl;
    if (_cursorIndexOfPhotoUrl == -1) {
      _tmpPhotoUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
        _tmpPhotoUrl = null;
      } else {
        _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
      }
    }
    final Integer _tmpIsexceedtime;
    if (_cursorIndexOfIsexceedtime == -1) {
      _tmpIsexceedtime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsexceedtime)) {
        _tmpIsexceedtime = null;
      } else {
        _tmpIsexceedtime = cursor.getInt(_cursorIndexOfIsexceedtime);
      }
    }
    final Integer _tmpIslock;
    if (_cursorIndexOfIslock == -1) {
      _tmpIslock = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIslock)) {
        _tmpIslock = null;
      } else {
        _tmpIslock = cursor.getInt(_cursorIndexOfIslock);
      }
    }
    final String _tmpJkmzt;
    if (_cursorIndexOfJkmzt == -1) {
      _tmpJkmzt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfJkmzt)) {
        _tmpJkmzt = null;
      } else {
        _tmpJkmzt = cursor.getString(_cursorIndexOfJkmzt);
      }
    }
    final String _tmpLcdbr;
    if (_cursorIndexOfLcdbr == -1) {
      _tmpLcdbr = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLcdbr)) {
        _tmpLcdbr = null;
      } else {
        _tmpLcdbr = cursor.getString(_cursorIndexOfLcdbr);
      }
    }
    final String _tmpLclzczryj;
    if (_cursorIndexOfLclzczryj == -1) {
      _tmpLclzczryj = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLclzczryj)) {
        _tmpLclzczryj = null;
      } else {
        _tmpLclzczryj = cursor.getString(_cursorIndexOfLclzczryj);
      }
    }
    final String _tmpLclzsj;
    if (_cursorIndexOfLclzsj == -1) {
      _tmpLclzsj = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLclzsj)) {
        _tmpLclzsj = null;
      } else {
        _tmpLclzsj = cursor.getString(_cursorIndexOfLclzsj);
      }
    }
    final String _tmpLscdrwsfbdc;
    if (_cursorIndexOfLscdrwsfbdc == -1) {
      _tmpLscdrwsfbdc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLscdrwsfbdc)) {
        _tmpLscdrwsfbdc = null;
      } else {
        _tmpLscdrwsfbdc = cursor.getString(_cursorIndexOfLscdrwsfbdc);
      }
    }
    final String _tmpProcessid;
    if (_cursorIndexOfProcessid == -1) {
      _tmpProcessid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProcessid)) {
        _tmpProcessid = null;
      } else {
        _tmpProcessid = cursor.getString(_cursorIndexOfProcessid);
      }
    }
    final String _tmpRoleName;
    if (_cursorIndexOfRoleName == -1) {
      _tmpRoleName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRoleName)) {
        _tmpRoleName = null;
      } else {
        _tmpRoleName = cursor.getString(_cursorIndexOfRoleName);
      }
    }
    final String _tmpRwbh;
    if (_cursorIndexOfRwbh == -1) {
      _tmpRwbh = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRwbh)) {
        _tmpRwbh = null;
      } else {
        _tmpRwbh = cursor.getString(_cursorIndexOfRwbh);
      }
    }
    final String _tmpSixzqdm;
    if (_cursorIndexOfSixzqdm == -1) {
      _tmpSixzqdm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSixzqdm)) {
        _tmpSixzqdm = null;
      } else {
        _tmpSixzqdm = cursor.getString(_cursorIndexOfSixzqdm);
      }
    }
    final String _tmpSixzqmc;
    if (_cursorIndexOfSixzqmc == -1) {
      _tmpSixzqmc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSixzqmc)) {
        _tmpSixzqmc = null;
      } else {
        _tmpSixzqmc = cursor.getString(_cursorIndexOfSixzqmc);
      }
    }
    final Integer _tmpSjczly;
    if (_cursorIndexOfSjczly == -1) {
      _tmpSjczly = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSjczly)) {
        _tmpSjczly = null;
      } else {
        _tmpSjczly = cursor.getInt(_cursorIndexOfSjczly);
      }
    }
    final String _tmpSjczlysm;
    if (_cursorIndexOfSjczlysm == -1) {
      _tmpSjczlysm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSjczlysm)) {
        _tmpSjczlysm = null;
      } else {
        _tmpSjczlysm = cursor.getString(_cursorIndexOfSjczlysm);
      }
    }
    final String _tmpSnxzqdm;
    if (_cursorIndexOfSnxzqdm == -1) {
      _tmpSnxzqdm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSnxzqdm)) {
        _tmpSnxzqdm = null;
      } else {
        _tmpSnxzqdm = cursor.getString(_cursorIndexOfSnxzqdm);
      }
    }
    final String _tmpSnxzqmc;
    if (_cursorIndexOfSnxzqmc == -1) {
      _tmpSnxzqmc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSnxzqmc)) {
        _tmpSnxzqmc = null;
      } else {
        _tmpSnxzqmc = cursor.getString(_cursorIndexOfSnxzqmc);
      }
    }
    final Integer _tmpState;
    if (_cursorIndexOfState == -1) {
      _tmpState = null;
    } else {
      if (cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getInt(_cursorIndexOfState);
      }
    }
    // tbmj keeps its REAL value via getDouble, as in find.
    final Double _tmpTbmj;
    if (_cursorIndexOfTbmj == -1) {
      _tmpTbmj = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTbmj)) {
        _tmpTbmj = null;
      } else {
        _tmpTbmj = cursor.getDouble(_cursorIndexOfTbmj);
      }
    }
    final String _tmpThyy;
    if (_cursorIndexOfThyy == -1) {
      _tmpThyy = null;
    } else {
      if (cursor.isNull(_cursorIndexOfThyy)) {
        _tmpThyy = null;
      } else {
        _tmpThyy = cursor.getString(_cursorIndexOfThyy);
      }
    }
    final String _tmpXzshyj;
    if (_cursorIndexOfXzshyj == -1) {
      _tmpXzshyj = null;
    } else {
      if (cursor.isNull(_cursorIndexOfXzshyj)) {
        _tmpXzshyj = null;
      } else {
        _tmpXzshyj = cursor.getString(_cursorIndexOfXzshyj);
      }
    }
    final String _tmpWtbm;
    if (_cursorIndexOfWtbm == -1) {
      _tmpWtbm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWtbm)) {
        _tmpWtbm = null;
      } else {
        _tmpWtbm = cursor.getString(_cursorIndexOfWtbm);
      }
    }
    final String _tmpWtlx;
    if (_cursorIndexOfWtlx == -1) {
      _tmpWtlx = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWtlx)) {
        _tmpWtlx = null;
      } else {
        _tmpWtlx = cursor.getString(_cursorIndexOfWtlx);
      }
    }
    final String _tmpWtms;
    if (_cursorIndexOfWtms == -1) {
      _tmpWtms = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWtms)) {
        _tmpWtms = null;
      } else {
        _tmpWtms = cursor.getString(_cursorIndexOfWtms);
      }
    }
    final String _tmpWytbr;
    if (_cursorIndexOfWytbr == -1) {
      _tmpWytbr = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWytbr)) {
        _tmpWytbr = null;
      } else {
        _tmpWytbr = cursor.getString(_cursorIndexOfWytbr);
      }
    }
    final String _tmpWytbrxm;
    if (_cursorIndexOfWytbrxm == -1) {
      _tmpWytbrxm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWytbrxm)) {
        _tmpWytbrxm = null;
      } else {
        _tmpWytbrxm = cursor.getString(_cursorIndexOfWytbrxm);
      }
    }
    final String _tmpWytbsj;
    if (_cursorIndexOfWytbsj == -1) {
      _tmpWytbsj = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWytbsj)) {
        _tmpWytbsj = null;
      } else {
        _tmpWytbsj = cursor.getString(_cursorIndexOfWytbsj);
      }
    }
    final String _tmpXjxzqdm;
    if (_cursorIndexOfXjxzqdm == -1) {
      _tmpXjxzqdm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfXjxzqdm)) {
        _tmpXjxzqdm = null;
      } else {
        _tmpXjxzqdm = cursor.getString(_cursorIndexOfXjxzqdm);
      }
    }
    final String _tmpXjxzqmc;
    if (_cursorIndexOfXjxzqmc == -1) {
      _tmpXjxzqmc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfXjxzqmc)) {
        _tmpXjxzqmc = null;
      } else {
        _tmpXjxzqmc = cursor.getString(_cursorIndexOfXjxzqmc);
      }
    }
    final String _tmpXzxzqdm;
    if (_cursorIndexOfXzxzqdm == -1) {
      _tmpXzxzqdm = null;
    } else {
      if (cursor.isNull(_cursorIndexOfXzxzqdm)) {
        _tmpXzxzqdm = null;
      } else {
        _tmpXzxzqdm = cursor.getString(_cursorIndexOfXzxzqdm);
      }
    }
    final String _tmpXzxzqmc;
    if (_cursorIndexOfXzxzqmc == -1) {
      _tmpXzxzqmc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfXzxzqmc)) {
        _tmpXzxzqmc = null;
      } else {
        _tmpXzxzqmc = cursor.getString(_cursorIndexOfXzxzqmc);
      }
    }
    final String _tmpZbrw;
    if (_cursorIndexOfZbrw == -1) {
      _tmpZbrw = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZbrw)) {
        _tmpZbrw = null;
      } else {
        _tmpZbrw = cursor.getString(_cursorIndexOfZbrw);
      }
    }
    final String _tmpZpfjId;
    if (_cursorIndexOfZpfjId == -1) {
      _tmpZpfjId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZpfjId)) {
        _tmpZpfjId = null;
      } else {
        _tmpZpfjId = cursor.getString(_cursorIndexOfZpfjId);
      }
    }
    final String _tmpSfzgdw;
    if (_cursorIndexOfSfzgdw == -1) {
      _tmpSfzgdw = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSfzgdw)) {
        _tmpSfzgdw = null;
      } else {
        _tmpSfzgdw = cursor.getString(_cursorIndexOfSfzgdw);
      }
    }
    // When a JSON column is absent the converter is never called and the field is null. When it is
    // present but NULL, the converter gets null and decides the result, so the two cases can
    // differ depending on what it returns for null.
    final List<ActivityButtonBean> _tmpActivityButton;
    if (_cursorIndexOfActivityButton == -1) {
      _tmpActivityButton = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfActivityButton)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfActivityButton);
      }
      // Parsing happens only when the column was selected, so a query that leaves out these JSON
      // columns also skips their parsing cost.
      _tmpActivityButton = __jsonTypeConverter.jsonToActivityButtonBeanList(_tmp);
    }
    final List<WebMediaBean> _tmpXczpList;
    if (_cursorIndexOfXczpList == -1) {
      _tmpXczpList = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfXczpList)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfXczpList);
      }
      _tmpXczpList = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_1);
    }
    final List<WebMediaBean> _tmpZgzpList;
    if (_cursorIndexOfZgzpList == -1) {
      _tmpZgzpList = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfZgzpList)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfZgzpList);
      }
      _tmpZgzpList = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_2);
    }
    // operate is a single object, parsed with jsonToShenHeOperate rather than the list method used
    // for czjls.
    final ShenHeOperate _tmpOperate;
    if (_cursorIndexOfOperate == -1) {
      _tmpOperate = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfOperate)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfOperate);
      }
      _tmpOperate = __jsonTypeConverter.jsonToShenHeOperate(_tmp_3);
    }
    final List<ShenHeOperate> _tmpCzjls;
    if (_cursorIndexOfCzjls == -1) {
      _tmpCzjls = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfCzjls)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCzjls);
      }
      _tmpCzjls = __jsonTypeConverter.jsonToShenHeOperateList(_tmp_4);
    }
    final String _tmpTaskState;
    if (_cursorIndexOfTaskState == -1) {
      _tmpTaskState = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskState)) {
        _tmpTaskState = null;
      } else {
        _tmpTaskState = cursor.getString(_cursorIndexOfTaskState);
      }
    }
    // zgyj lands in _tmpZgy and reaches the bean only through its position in the constructor call
    // below.
    final String _tmpZgy;
    if (_cursorIndexOfZgyj == -1) {
      _tmpZgy = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZgyj)) {
        _tmpZgy = null;
      } else {
        _tmpZgy = cursor.getString(_cursorIndexOfZgyj);
      }
    }
    final List<WebMediaBean> _tmpZgImages;
    if (_cursorIndexOfZgImages == -1) {
      _tmpZgImages = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfZgImages)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfZgImages);
      }
      _tmpZgImages = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_5);
    }
    final List<WebMediaBean> _tmpXsImages;
    if (_cursorIndexOfXsImages == -1) {
      _tmpXsImages = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfXsImages)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfXsImages);
      }
      _tmpXsImages = __jsonTypeConverter.jsonToWebMediaBeanList(_tmp_6);
    }
    // Same positional constructor call as in find; both must change together if the parameter
    // order of ShenHeTbBean's constructor changes.
    _entity = new ShenHeTbBean(_tmpId,_tmpActivityName,_tmpProjId,_tmpActivityid,_tmpCjxzqdm,_tmpCjxzqmc,_tmpCutmergetype,_tmpGeometry,_tmpPhotoUrl,_tmpIsexceedtime,_tmpIslock,_tmpJkmzt,_tmpLcdbr,_tmpLclzczryj,_tmpLclzsj,_tmpLscdrwsfbdc,_tmpProcessid,_tmpRoleName,_tmpRwbh,_tmpSixzqdm,_tmpSixzqmc,_tmpSjczly,_tmpSjczlysm,_tmpSnxzqdm,_tmpSnxzqmc,_tmpState,_tmpTbmj,_tmpThyy,_tmpXzshyj,_tmpWtbm,_tmpWtlx,_tmpWtms,_tmpWytbr,_tmpWytbrxm,_tmpWytbsj,_tmpXjxzqdm,_tmpXjxzqmc,_tmpXzxzqdm,_tmpXzxzqmc,_tmpZbrw,_tmpZpfjId,_tmpSfzgdw,_tmpActivityButton,_tmpXczpList,_tmpZgzpList,_tmpOperate,_tmpCzjls,_tmpTaskState,_tmpZgy,_tmpZgImages,_tmpXsImages);
    return _entity;
  }
}
