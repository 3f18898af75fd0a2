/*
 * Maps MessageBean objects to rows of the MESSAGE_BEAN SQLite table for greenDAO's AbstractDao,
 * which runs generic persistence and calls back here for the table-specific steps. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity into a prepared
 * statement, and readKey and both readEntity methods rebuild a key or an entity from a cursor row.
 * The 13 columns share one order: a field's Properties ordinal equals its CREATE TABLE position
 * and its cursor offset, and its statement parameter is one higher.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.MessageBean;

/** 
 * DAO for table "MESSAGE_BEAN".
*/
public class MessageBeanDao extends AbstractDao<MessageBean, Long> {

    /**
     * The name is repeated literally in the SQL of createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to SQLite's _id column; as a boxed Long,
         * null means the entity has no row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, String.class, "Type", false, "TYPE");
        public final static Property TaskBusinessClassification = new Property(3, String.class, "TaskBusinessClassification", false, "TASK_BUSINESS_CLASSIFICATION");
        public final static Property TaskDataSource = new Property(4, String.class, "TaskDataSource", false, "TASK_DATA_SOURCE");
        public final static Property TaskDataType = new Property(5, String.class, "TaskDataType", false, "TASK_DATA_TYPE");
        public final static Property TaskNumber = new Property(6, String.class, "TaskNumber", false, "TASK_NUMBER");
        public final static Property TaskName = new Property(7, String.class, "TaskName", false, "TASK_NAME");
        public final static Property TaskAssignedTime = new Property(8, String.class, "TaskAssignedTime", false, "TASK_ASSIGNED_TIME");
        public final static Property TaskRemark = new Property(9, String.class, "TaskRemark", false, "TASK_REMARK");
        public final static Property CameraId = new Property(10, String.class, "CameraId", false, "CAMERA_ID");
        public final static Property CameraName = new Property(11, String.class, "CameraName", false, "CAMERA_NAME");
        /**
         * Worked example of the shared order: PushTime has ordinal 12, so it is the last CREATE
         * TABLE column, is read at offset + 12 and is bound to parameter 13.
         */
        public final static Property PushTime = new Property(12, String.class, "PushTime", false, "PUSH_TIME");
    }


    /**
     * Hands the config to AbstractDao without attaching a DaoSession.
     */
    public MessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to AbstractDao.
     */
    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call do nothing when the table already exists, instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint; it auto-increments when no id is bound. Every other
        // column is plain TEXT that accepts NULL, matching that every other field is a String.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TYPE\" TEXT," + // 2: Type
                "\"TASK_BUSINESS_CLASSIFICATION\" TEXT," + // 3: TaskBusinessClassification
                "\"TASK_DATA_SOURCE\" TEXT," + // 4: TaskDataSource
                "\"TASK_DATA_TYPE\" TEXT," + // 5: TaskDataType
                "\"TASK_NUMBER\" TEXT," + // 6: TaskNumber
                "\"TASK_NAME\" TEXT," + // 7: TaskName
                "\"TASK_ASSIGNED_TIME\" TEXT," + // 8: TaskAssignedTime
                "\"TASK_REMARK\" TEXT," + // 9: TaskRemark
                "\"CAMERA_ID\" TEXT," + // 10: CameraId
                "\"CAMERA_NAME\" TEXT," + // 11: CameraName
                "\"PUSH_TIME\" TEXT);"); // 12: PushTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQL error; with true, nothing
        // happens.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the 13 fields to parameters 1 through 13 of a greenDAO DatabaseStatement. The
     * SQLiteStatement overload below must bind the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // Statements are reused, so clearing first keeps a null field from inheriting the previous
        // entity's value; once cleared, the parameter binds as NULL.
        stmt.clearBindings();
 
        // Leaving a null id unbound lets SQLite assign the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every remaining field is a nullable String handled the same way: it is bound if present,
        // otherwise the column gets NULL.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(3, Type);
        }
 
        String TaskBusinessClassification = entity.getTaskBusinessClassification();
        if (TaskBusinessClassification != null) {
            stmt.bindString(4, TaskBusinessClassification);
        }
 
        String TaskDataSource = entity.getTaskDataSource();
        if (TaskDataSource != null) {
            stmt.bindString(5, TaskDataSource);
        }
 
        String TaskDataType = entity.getTaskDataType();
        if (TaskDataType != null) {
            stmt.bindString(6, TaskDataType);
        }
 
        String TaskNumber = entity.getTaskNumber();
        if (TaskNumber != null) {
            stmt.bindString(7, TaskNumber);
        }
 
        String TaskName = entity.getTaskName();
        if (TaskName != null) {
            stmt.bindString(8, TaskName);
        }
 
        String TaskAssignedTime = entity.getTaskAssignedTime();
        if (TaskAssignedTime != null) {
            stmt.bindString(9, TaskAssignedTime);
        }
 
        String TaskRemark = entity.getTaskRemark();
        if (TaskRemark != null) {
            stmt.bindString(10, TaskRemark);
        }
 
        String CameraId = entity.getCameraId();
        if (CameraId != null) {
            stmt.bindString(11, CameraId);
        }
 
        String CameraName = entity.getCameraName();
        if (CameraName != null) {
            stmt.bindString(12, CameraName);
        }
 
        String PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindString(13, PushTime);
        }
    }

    /**
     * Performs the same binding for Android's SQLiteStatement type, with identical indices and
     * null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        // Cleared for the same reason as in the other overload, so reused statements do not leak
        // earlier values into null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(3, Type);
        }
 
        String TaskBusinessClassification = entity.getTaskBusinessClassification();
        if (TaskBusinessClassification != null) {
            stmt.bindString(4, TaskBusinessClassification);
        }
 
        String TaskDataSource = entity.getTaskDataSource();
        if (TaskDataSource != null) {
            stmt.bindString(5, TaskDataSource);
        }
 
        String TaskDataType = entity.getTaskDataType();
        if (TaskDataType != null) {
            stmt.bindString(6, TaskDataType);
        }
 
        String TaskNumber = entity.getTaskNumber();
        if (TaskNumber != null) {
            stmt.bindString(7, TaskNumber);
        }
 
        String TaskName = entity.getTaskName();
        if (TaskName != null) {
            stmt.bindString(8, TaskName);
        }
 
        String TaskAssignedTime = entity.getTaskAssignedTime();
        if (TaskAssignedTime != null) {
            stmt.bindString(9, TaskAssignedTime);
        }
 
        String TaskRemark = entity.getTaskRemark();
        if (TaskRemark != null) {
            stmt.bindString(10, TaskRemark);
        }
 
        String CameraId = entity.getCameraId();
        if (CameraId != null) {
            stmt.bindString(11, CameraId);
        }
 
        String CameraName = entity.getCameraName();
        if (CameraName != null) {
            stmt.bindString(12, CameraName);
        }
 
        String PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindString(13, PushTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at the offset, returning null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // Creates an entity from 13 consecutive columns that start at offset, in ordinal order,
        // mapping NULL to null for each. For example, with offset 0 the id is column 0 and
        // PushTime is column 12.
        MessageBean entity = new MessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TaskBusinessClassification
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TaskDataSource
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TaskDataType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // TaskNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // TaskName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TaskAssignedTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // TaskRemark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CameraId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CameraName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // PushTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Refreshes an existing instance in place from the row at offset, reading the same columns
        // with the same null handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskBusinessClassification(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskDataSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskDataType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTaskNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTaskName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaskAssignedTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTaskRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCameraId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCameraName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPushTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageBean entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so later updates and deletes of this object
        // find its row. For example, a first insert into an empty table sets the id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageBean entity) {
        // This dereferences the entity, so it must not be null; a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into entities after an insert, which is how
        // updateKeyAfterInsert is able to set the id.
        return true;
    }
    
}
