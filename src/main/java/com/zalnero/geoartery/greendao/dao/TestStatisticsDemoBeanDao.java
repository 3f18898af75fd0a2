/*
 * Maps TestStatisticsDemoBean objects to and from rows of the TEST_STATISTICS_DEMO_BEAN SQLite
 * table for greenDAO's AbstractDao base class. Apart from the auto-increment id, every column is
 * nullable TEXT, including the counts, times, fractions and total score, so values are written and
 * read as strings with no conversion. One positional numbering ties together the Properties
 * ordinals, the createTable column order, the 1-based bind slots in both bindValues overloads and
 * the cursor indexes in both readEntity forms: ordinal n is column offset+n and parameter n+1.
 * Inserts bind through bindValues, then updateKeyAfterInsert records the assigned id on the
 * entity.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.TestStatisticsDemoBean;

/** 
 * DAO for table "TEST_STATISTICS_DEMO_BEAN".
*/
public class TestStatisticsDemoBeanDao extends AbstractDao<TestStatisticsDemoBean, Long> {

    /**
     * createTable and dropTable spell this table name out as literals, so the constant and those
     * two strings must be changed together.
     */
    public static final String TABLENAME = "TEST_STATISTICS_DEMO_BEAN";

    /**
     * Properties of entity TestStatisticsDemoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in _id. Every method that deals with keys reads or
         * writes only this value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * Declared String, so the date is kept as TEXT exactly as the entity holds it. Any
         * ordering on this column in a query compares text, not time values.
         */
        public final static Property DateTime = new Property(2, String.class, "dateTime", false, "DATE_TIME");
        public final static Property AppForegroundTime = new Property(3, String.class, "appForegroundTime", false, "APP_FOREGROUND_TIME");
        public final static Property TrackLength = new Property(4, String.class, "trackLength", false, "TRACK_LENGTH");
        public final static Property WebTaskReportNumber = new Property(5, String.class, "webTaskReportNumber", false, "WEB_TASK_REPORT_NUMBER");
        public final static Property AppTaskReportNumber = new Property(6, String.class, "appTaskReportNumber", false, "APP_TASK_REPORT_NUMBER");
        public final static Property TaskReportNumber = new Property(7, String.class, "taskReportNumber", false, "TASK_REPORT_NUMBER");
        /**
         * Counts such as button and page clicks are Strings too, so every getter here returns a
         * String that may be null.
         */
        public final static Property ButtonClickNumber = new Property(8, String.class, "buttonClickNumber", false, "BUTTON_CLICK_NUMBER");
        public final static Property PageClickNumber = new Property(9, String.class, "pageClickNumber", false, "PAGE_CLICK_NUMBER");
        public final static Property BehaviorCollectionNumber = new Property(10, String.class, "behaviorCollectionNumber", false, "BEHAVIOR_COLLECTION_NUMBER");
        /**
         * Ordinals 11 to 16 hold the fraction values and follow the same String type and nullable
         * TEXT column as the other fields.
         */
        public final static Property AppForegroundTimeFraction = new Property(11, String.class, "appForegroundTimeFraction", false, "APP_FOREGROUND_TIME_FRACTION");
        public final static Property TrackLengthFraction = new Property(12, String.class, "trackLengthFraction", false, "TRACK_LENGTH_FRACTION");
        public final static Property WebTaskReportNumberFraction = new Property(13, String.class, "webTaskReportNumberFraction", false, "WEB_TASK_REPORT_NUMBER_FRACTION");
        public final static Property AppTaskReportNumberFraction = new Property(14, String.class, "appTaskReportNumberFraction", false, "APP_TASK_REPORT_NUMBER_FRACTION");
        public final static Property TaskReportNumberFraction = new Property(15, String.class, "taskReportNumberFraction", false, "TASK_REPORT_NUMBER_FRACTION");
        public final static Property BehaviorCollectionNumberFraction = new Property(16, String.class, "behaviorCollectionNumberFraction", false, "BEHAVIOR_COLLECTION_NUMBER_FRACTION");
        /**
         * The last ordinal, 17, which is read from column offset+17 and bound to parameter 18; a
         * new property would take ordinal 18 and slot 19.
         */
        public final static Property TotalScore = new Property(17, String.class, "totalScore", false, "TOTAL_SCORE");
    }


    /**
     * Hands the table configuration to the base class without a DaoSession.
     */
    public TestStatisticsDemoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware form; the DaoSession goes to the base class unchanged.
     */
    public TestStatisticsDemoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists turns the statement into CREATE TABLE IF NOT EXISTS, so repeated calls on an
        // existing table are no-ops instead of errors.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the ordinal order in Properties. None of these columns is
        // NOT NULL, so an entity with only an id or with no fields set can still be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_STATISTICS_DEMO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"DATE_TIME\" TEXT," + // 2: dateTime
                "\"APP_FOREGROUND_TIME\" TEXT," + // 3: appForegroundTime
                "\"TRACK_LENGTH\" TEXT," + // 4: trackLength
                "\"WEB_TASK_REPORT_NUMBER\" TEXT," + // 5: webTaskReportNumber
                "\"APP_TASK_REPORT_NUMBER\" TEXT," + // 6: appTaskReportNumber
                "\"TASK_REPORT_NUMBER\" TEXT," + // 7: taskReportNumber
                "\"BUTTON_CLICK_NUMBER\" TEXT," + // 8: buttonClickNumber
                "\"PAGE_CLICK_NUMBER\" TEXT," + // 9: pageClickNumber
                "\"BEHAVIOR_COLLECTION_NUMBER\" TEXT," + // 10: behaviorCollectionNumber
                "\"APP_FOREGROUND_TIME_FRACTION\" TEXT," + // 11: appForegroundTimeFraction
                "\"TRACK_LENGTH_FRACTION\" TEXT," + // 12: trackLengthFraction
                "\"WEB_TASK_REPORT_NUMBER_FRACTION\" TEXT," + // 13: webTaskReportNumberFraction
                "\"APP_TASK_REPORT_NUMBER_FRACTION\" TEXT," + // 14: appTaskReportNumberFraction
                "\"TASK_REPORT_NUMBER_FRACTION\" TEXT," + // 15: taskReportNumberFraction
                "\"BEHAVIOR_COLLECTION_NUMBER_FRACTION\" TEXT," + // 16: behaviorCollectionNumberFraction
                "\"TOTAL_SCORE\" TEXT);"); // 17: totalScore
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent; with it the statement succeeds
        // either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_STATISTICS_DEMO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Ordinal n goes to slot n+1, so userName
     * (ordinal 1) is slot 2 and totalScore (ordinal 17) is slot 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TestStatisticsDemoBean entity) {
        // Every field here is optional and nulls are skipped, so clearing resets all 18 slots to
        // NULL first. For example, binding an entity with only userName "u" leaves slots 1 and 3
        // to 18 NULL and puts "u" in slot 2. Without the clear, those slots would keep whatever
        // the previous entity bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so AUTOINCREMENT assigns a new _id when the row is
        // inserted.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(3, dateTime);
        }
 
        String appForegroundTime = entity.getAppForegroundTime();
        if (appForegroundTime != null) {
            stmt.bindString(4, appForegroundTime);
        }
 
        String trackLength = entity.getTrackLength();
        if (trackLength != null) {
            stmt.bindString(5, trackLength);
        }
 
        String webTaskReportNumber = entity.getWebTaskReportNumber();
        if (webTaskReportNumber != null) {
            stmt.bindString(6, webTaskReportNumber);
        }
 
        String appTaskReportNumber = entity.getAppTaskReportNumber();
        if (appTaskReportNumber != null) {
            stmt.bindString(7, appTaskReportNumber);
        }
 
        String taskReportNumber = entity.getTaskReportNumber();
        if (taskReportNumber != null) {
            stmt.bindString(8, taskReportNumber);
        }
 
        String buttonClickNumber = entity.getButtonClickNumber();
        if (buttonClickNumber != null) {
            stmt.bindString(9, buttonClickNumber);
        }
 
        String pageClickNumber = entity.getPageClickNumber();
        if (pageClickNumber != null) {
            stmt.bindString(10, pageClickNumber);
        }
 
        String behaviorCollectionNumber = entity.getBehaviorCollectionNumber();
        if (behaviorCollectionNumber != null) {
            stmt.bindString(11, behaviorCollectionNumber);
        }
 
        // From here on the fraction fields fill slots 12 to 17, one after the matching count
        // fields in slots 6 to 11, following ordinal order.
        String appForegroundTimeFraction = entity.getAppForegroundTimeFraction();
        if (appForegroundTimeFraction != null) {
            stmt.bindString(12, appForegroundTimeFraction);
        }
 
        String trackLengthFraction = entity.getTrackLengthFraction();
        if (trackLengthFraction != null) {
            stmt.bindString(13, trackLengthFraction);
        }
 
        String webTaskReportNumberFraction = entity.getWebTaskReportNumberFraction();
        if (webTaskReportNumberFraction != null) {
            stmt.bindString(14, webTaskReportNumberFraction);
        }
 
        String appTaskReportNumberFraction = entity.getAppTaskReportNumberFraction();
        if (appTaskReportNumberFraction != null) {
            stmt.bindString(15, appTaskReportNumberFraction);
        }
 
        String taskReportNumberFraction = entity.getTaskReportNumberFraction();
        if (taskReportNumberFraction != null) {
            stmt.bindString(16, taskReportNumberFraction);
        }
 
        String behaviorCollectionNumberFraction = entity.getBehaviorCollectionNumberFraction();
        if (behaviorCollectionNumberFraction != null) {
            stmt.bindString(17, behaviorCollectionNumberFraction);
        }
 
        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            // Slot 18 is the last parameter; the statement's column list must have 18 entries in
            // the same order for these slots to line up.
            stmt.bindString(18, totalScore);
        }
    }

    /**
     * Android SQLiteStatement counterpart of the DatabaseStatement overload. The slot numbers in
     * both bodies must stay identical, or the same entity would be stored differently depending on
     * which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TestStatisticsDemoBean entity) {
        // Same reason as the other overload: skipped nulls would otherwise leave values from an
        // earlier entity in their slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(3, dateTime);
        }
 
        String appForegroundTime = entity.getAppForegroundTime();
        if (appForegroundTime != null) {
            stmt.bindString(4, appForegroundTime);
        }
 
        String trackLength = entity.getTrackLength();
        if (trackLength != null) {
            stmt.bindString(5, trackLength);
        }
 
        String webTaskReportNumber = entity.getWebTaskReportNumber();
        if (webTaskReportNumber != null) {
            stmt.bindString(6, webTaskReportNumber);
        }
 
        String appTaskReportNumber = entity.getAppTaskReportNumber();
        if (appTaskReportNumber != null) {
            stmt.bindString(7, appTaskReportNumber);
        }
 
        String taskReportNumber = entity.getTaskReportNumber();
        if (taskReportNumber != null) {
            stmt.bindString(8, taskReportNumber);
        }
 
        String buttonClickNumber = entity.getButtonClickNumber();
        if (buttonClickNumber != null) {
            stmt.bindString(9, buttonClickNumber);
        }
 
        String pageClickNumber = entity.getPageClickNumber();
        if (pageClickNumber != null) {
            stmt.bindString(10, pageClickNumber);
        }
 
        String behaviorCollectionNumber = entity.getBehaviorCollectionNumber();
        if (behaviorCollectionNumber != null) {
            stmt.bindString(11, behaviorCollectionNumber);
        }
 
        String appForegroundTimeFraction = entity.getAppForegroundTimeFraction();
        if (appForegroundTimeFraction != null) {
            stmt.bindString(12, appForegroundTimeFraction);
        }
 
        String trackLengthFraction = entity.getTrackLengthFraction();
        if (trackLengthFraction != null) {
            stmt.bindString(13, trackLengthFraction);
        }
 
        String webTaskReportNumberFraction = entity.getWebTaskReportNumberFraction();
        if (webTaskReportNumberFraction != null) {
            stmt.bindString(14, webTaskReportNumberFraction);
        }
 
        String appTaskReportNumberFraction = entity.getAppTaskReportNumberFraction();
        if (appTaskReportNumberFraction != null) {
            stmt.bindString(15, appTaskReportNumberFraction);
        }
 
        String taskReportNumberFraction = entity.getTaskReportNumberFraction();
        if (taskReportNumberFraction != null) {
            stmt.bindString(16, taskReportNumberFraction);
        }
 
        String behaviorCollectionNumberFraction = entity.getBehaviorCollectionNumberFraction();
        if (behaviorCollectionNumberFraction != null) {
            stmt.bindString(17, behaviorCollectionNumberFraction);
        }
 
        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(18, totalScore);
        }
    }

    /**
     * Returns only the key from column offset+0, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a fresh entity from one row, starting at column offset. With offset 0, totalScore is
     * column 17; with offset 4 (another table's four columns in front), it is column 21.
     */
    @Override
    public TestStatisticsDemoBean readEntity(Cursor cursor, int offset) {
        TestStatisticsDemoBean entity = new TestStatisticsDemoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appForegroundTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // trackLength
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // webTaskReportNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appTaskReportNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // taskReportNumber
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // buttonClickNumber
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pageClickNumber
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // behaviorCollectionNumber
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // appForegroundTimeFraction
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // trackLengthFraction
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // webTaskReportNumberFraction
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // appTaskReportNumberFraction
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // taskReportNumberFraction
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // behaviorCollectionNumberFraction
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // totalScore
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, id included, from the row at the given offset.
     * Any value not stored in the database is replaced, and NULL columns become null fields.
     */
    @Override
    public void readEntity(Cursor cursor, TestStatisticsDemoBean entity, int offset) {
        // Each column is checked with isNull before reading, so a NULL cell becomes a Java null
        // rather than a value produced by the cursor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppForegroundTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrackLength(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWebTaskReportNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppTaskReportNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTaskReportNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setButtonClickNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPageClickNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBehaviorCollectionNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAppForegroundTimeFraction(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTrackLengthFraction(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWebTaskReportNumberFraction(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAppTaskReportNumberFraction(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTaskReportNumberFraction(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBehaviorCollectionNumberFraction(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Last of the 18 columns read here; the order of these setter calls does not matter, but
        // each index must match its ordinal.
        entity.setTotalScore(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /**
     * Stores the row id from the insert on the entity and returns it as the key. For example,
     * rowId 12 leaves getId() returning 12, so later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(TestStatisticsDemoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(TestStatisticsDemoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True when the entity carries an id, set either by the caller or by updateKeyAfterInsert. It
     * dereferences entity, so a non-null entity is required.
     */
    @Override
    public boolean hasKey(TestStatisticsDemoBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class modify existing entity objects, as updateKeyAfterInsert
     * and the three-argument readEntity both do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
