/*
 * Maps InspectionTaskHistoryTableEntity objects to a seven-column table keyed by an auto-assigned
 * long id. The schema master calls createTable and dropTable, and the greenDAO base class calls
 * the binding and reading hooks. One column, SBR_JB, holds a primitive int declared NOT NULL. It
 * is therefore always bound on write and read back without a null check. All other non-key columns
 * are nullable TEXT that turn into null fields when NULL. Statement slots 1 to 7 and cursor
 * positions offset+0 to offset+6 follow the ordinals in Properties.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.InspectionTaskHistoryTableEntity;

/** 
 * DAO for table "INSPECTION_TASK_HISTORY_TABLE_ENTITY".
*/
public class InspectionTaskHistoryTableEntityDao extends AbstractDao<InspectionTaskHistoryTableEntity, Long> {

    /**
     * Table name shared by the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "INSPECTION_TASK_HISTORY_TABLE_ENTITY";

    /**
     * Properties of entity InspectionTaskHistoryTableEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's zero-based cursor position; the last argument is the SQL
         * column name used in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int property, so an entity always carries a value here and the column can be
         * declared NOT NULL.
         */
        public final static Property SbrJb = new Property(1, int.class, "sbrJb", false, "SBR_JB");
        public final static Property InspectionId = new Property(2, String.class, "inspectionId", false, "INSPECTION_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property GeoId = new Property(4, String.class, "geoId", false, "GEO_ID");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property TaskInfoJson = new Property(6, String.class, "taskInfoJson", false, "TASK_INFO_JSON");
    }


    public InspectionTaskHistoryTableEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionTaskHistoryTableEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string means a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SBR_JB is the only NOT NULL column, so an insert must always supply it; the binding code
        // below does that.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_TASK_HISTORY_TABLE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SBR_JB\" INTEGER NOT NULL ," + // 1: sbrJb
                "\"INSPECTION_ID\" TEXT," + // 2: inspectionId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"GEO_ID\" TEXT," + // 4: geoId
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"TASK_INFO_JSON\" TEXT);"); // 6: taskInfoJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_TASK_HISTORY_TABLE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionTaskHistoryTableEntity entity) {
        // Statements are reused, so clearing keeps values from the previous entity out of slots
        // left unbound now. Unbound slots go in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 empty, so SQLite assigns the next key.
            stmt.bindLong(1, id);
        }
        // Bound with no null check, because the getter returns a primitive int that cannot be
        // null. A new entity's default of 0 is stored as 0.
        stmt.bindLong(2, entity.getSbrJb());
 
        String inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindString(3, inspectionId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(5, geoId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String taskInfoJson = entity.getTaskInfoJson();
        if (taskInfoJson != null) {
            // TASK_INFO_JSON is stored as whatever string the entity holds; this code does no JSON
            // parsing or checking.
            stmt.bindString(7, taskInfoJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionTaskHistoryTableEntity entity) {
        // Same slot layout as the DatabaseStatement variant, for code paths that pass a raw
        // Android statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSbrJb());
 
        String inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindString(3, inspectionId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(5, geoId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String taskInfoJson = entity.getTaskInfoJson();
        if (taskInfoJson != null) {
            stmt.bindString(7, taskInfoJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can consult its identity cache before
        // building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InspectionTaskHistoryTableEntity readEntity(Cursor cursor, int offset) {
        // Column offset+1 is read with getInt and no isNull check, which relies on the NOT NULL
        // constraint. The other columns map NULL to a null field.
        InspectionTaskHistoryTableEntity entity = new InspectionTaskHistoryTableEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sbrJb
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // inspectionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // geoId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // taskInfoJson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InspectionTaskHistoryTableEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Refilling in place also overwrites sbrJb, matching the constructor path.
        entity.setSbrJb(cursor.getInt(offset + 1));
        entity.setInspectionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGeoId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTaskInfoJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InspectionTaskHistoryTableEntity entity, long rowId) {
        // Stores the rowid SQLite assigned on insert as the entity's id. For example, rowid 3
        // leaves getId() returning 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InspectionTaskHistoryTableEntity entity) {
        // Gives null for a null entity and for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionTaskHistoryTableEntity entity) {
        // This method reads the entity directly, so it requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated through
        // this DAO.
        return true;
    }
    
}
