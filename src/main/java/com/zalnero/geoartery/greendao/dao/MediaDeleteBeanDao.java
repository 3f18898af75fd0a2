/*
 * Maps MediaDeleteBean objects to rows of the MEDIA_DELETE_BEAN SQLite table for greenDAO's
 * AbstractDao, which runs the generic insert, update, query and delete work and calls back here
 * for the table-specific steps. createTable and dropTable manage the schema, the two bindValues
 * overloads copy an entity's fields into a prepared statement, and readKey and both readEntity
 * methods turn a cursor row back into a key or an entity. These steps share a single column order:
 * for each field, the Properties ordinal, the CREATE TABLE position and the cursor offset are
 * equal, and the statement parameter index is one higher.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.MediaDeleteBean;

/** 
 * DAO for table "MEDIA_DELETE_BEAN".
*/
public class MediaDeleteBeanDao extends AbstractDao<MediaDeleteBean, Long> {

    /**
     * The same name is also spelled out literally inside the SQL of createTable and dropTable, so
     * renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "MEDIA_DELETE_BEAN";

    /**
     * Properties of entity MediaDeleteBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Id is the only property with the flag set, and it maps to SQLite's _id column as a boxed
         * Long so that null can stand for a row that has no key yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property GeoId = new Property(2, String.class, "geoId", false, "GEO_ID");
        public final static Property TaskAssociationId = new Property(3, String.class, "taskAssociationId", false, "TASK_ASSOCIATION_ID");
        public final static Property FjId = new Property(4, String.class, "fjId", false, "FJ_ID");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(6, String.class, "fileName", false, "FILE_NAME");
        public final static Property Fjlx = new Property(7, String.class, "fjlx", false, "FJLX");
        public final static Property Fwj = new Property(8, String.class, "fwj", false, "FWJ");
        public final static Property Fyj = new Property(9, String.class, "fyj", false, "FYJ");
        public final static Property Cqj = new Property(10, String.class, "cqj", false, "CQJ");
        /**
         * Worked example of the shared order: Lat has ordinal 12, so LAT is column 12 in CREATE
         * TABLE, readEntity reads it at offset + 12, and bindValues puts it in statement parameter
         * 13.
         */
        public final static Property Lon = new Property(11, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(12, String.class, "lat", false, "LAT");
        public final static Property CreateTime = new Property(13, String.class, "createTime", false, "CREATE_TIME");
        public final static Property DeleteTime = new Property(14, String.class, "deleteTime", false, "DELETE_TIME");
        public final static Property Ywlx = new Property(15, String.class, "ywlx", false, "YWLX");
        /**
         * MediaTypeId is a primitive int, so its column is declared NOT NULL and bindValues binds
         * it every time instead of skipping a null.
         */
        public final static Property MediaTypeId = new Property(16, int.class, "mediaTypeId", false, "MEDIA_TYPE_ID");
        public final static Property Source = new Property(17, String.class, "source", false, "SOURCE");
        public final static Property Url = new Property(18, String.class, "url", false, "URL");
        public final static Property IsDelete = new Property(19, String.class, "isDelete", false, "IS_DELETE");
        public final static Property Creator = new Property(20, String.class, "creator", false, "CREATOR");
        public final static Property ProjectId = new Property(21, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(22, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Psgd = new Property(23, String.class, "psgd", false, "PSGD");
        public final static Property PsAltitude = new Property(24, String.class, "psAltitude", false, "PS_ALTITUDE");
        public final static Property TakeOffLon = new Property(25, String.class, "takeOffLon", false, "TAKE_OFF_LON");
        public final static Property TakeOffLat = new Property(26, String.class, "takeOffLat", false, "TAKE_OFF_LAT");
        public final static Property TakeOffRelHeight = new Property(27, String.class, "takeOffRelHeight", false, "TAKE_OFF_REL_HEIGHT");
        public final static Property TakeOffAltitude = new Property(28, String.class, "takeOffAltitude", false, "TAKE_OFF_ALTITUDE");
        /**
         * TaskType is the other primitive int field, with the same NOT NULL column and
         * unconditional binding as MediaTypeId.
         */
        public final static Property TaskType = new Property(29, int.class, "taskType", false, "TASK_TYPE");
        /**
         * IsReport is a boxed Integer, so unlike MediaTypeId and TaskType it may be null, and its
         * INTEGER column accepts NULL.
         */
        public final static Property IsReport = new Property(30, Integer.class, "isReport", false, "IS_REPORT");
    }


    /**
     * Hands the config to AbstractDao without attaching a DaoSession.
     */
    public MediaDeleteBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but also passes the owning DaoSession to AbstractDao.
     */
    public MediaDeleteBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing when the table already exists; without
        // it, SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves the id unbound
        // gets a fresh row id from SQLite that is never reused. MEDIA_TYPE_ID and TASK_TYPE are
        // the only NOT NULL columns, matching the two primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_DELETE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"GEO_ID\" TEXT," + // 2: geoId
                "\"TASK_ASSOCIATION_ID\" TEXT," + // 3: taskAssociationId
                "\"FJ_ID\" TEXT," + // 4: fjId
                "\"PATH\" TEXT," + // 5: path
                "\"FILE_NAME\" TEXT," + // 6: fileName
                "\"FJLX\" TEXT," + // 7: fjlx
                "\"FWJ\" TEXT," + // 8: fwj
                "\"FYJ\" TEXT," + // 9: fyj
                "\"CQJ\" TEXT," + // 10: cqj
                "\"LON\" TEXT," + // 11: lon
                "\"LAT\" TEXT," + // 12: lat
                "\"CREATE_TIME\" TEXT," + // 13: createTime
                "\"DELETE_TIME\" TEXT," + // 14: deleteTime
                "\"YWLX\" TEXT," + // 15: ywlx
                "\"MEDIA_TYPE_ID\" INTEGER NOT NULL ," + // 16: mediaTypeId
                "\"SOURCE\" TEXT," + // 17: source
                "\"URL\" TEXT," + // 18: url
                "\"IS_DELETE\" TEXT," + // 19: isDelete
                "\"CREATOR\" TEXT," + // 20: creator
                "\"PROJECT_ID\" TEXT," + // 21: projectId
                "\"PROJECT_NAME\" TEXT," + // 22: projectName
                "\"PSGD\" TEXT," + // 23: psgd
                "\"PS_ALTITUDE\" TEXT," + // 24: psAltitude
                "\"TAKE_OFF_LON\" TEXT," + // 25: takeOffLon
                "\"TAKE_OFF_LAT\" TEXT," + // 26: takeOffLat
                "\"TAKE_OFF_REL_HEIGHT\" TEXT," + // 27: takeOffRelHeight
                "\"TAKE_OFF_ALTITUDE\" TEXT," + // 28: takeOffAltitude
                "\"TASK_TYPE\" INTEGER NOT NULL ," + // 29: taskType
                "\"IS_REPORT\" INTEGER);"); // 30: isReport
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true,
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_DELETE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement with the entity's 31 values, where parameter n carries
     * the column with ordinal n - 1. The SQLiteStatement overload below binds the very same
     * indices and must be changed in step with this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaDeleteBean entity) {
        // Prepared statements are reused across entities, so earlier bindings are cleared first.
        // Without this, a null field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so NULL goes into the INTEGER PRIMARY KEY column and SQLite
        // picks the row id itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String field follows the same pattern: it is bound when present, and
        // otherwise the parameter stays cleared so the column stores NULL.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(3, geoId);
        }
 
        String taskAssociationId = entity.getTaskAssociationId();
        if (taskAssociationId != null) {
            stmt.bindString(4, taskAssociationId);
        }
 
        String fjId = entity.getFjId();
        if (fjId != null) {
            stmt.bindString(5, fjId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
 
        String fjlx = entity.getFjlx();
        if (fjlx != null) {
            stmt.bindString(8, fjlx);
        }
 
        String fwj = entity.getFwj();
        if (fwj != null) {
            stmt.bindString(9, fwj);
        }
 
        String fyj = entity.getFyj();
        if (fyj != null) {
            stmt.bindString(10, fyj);
        }
 
        String cqj = entity.getCqj();
        if (cqj != null) {
            stmt.bindString(11, cqj);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(12, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(13, lat);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(14, createTime);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(15, deleteTime);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(16, ywlx);
        }
        // The primitive mediaTypeId is bound without a null check. For example, a getter value of
        // 3 puts 3 into parameter 17, which is column MEDIA_TYPE_ID at ordinal 16.
        stmt.bindLong(17, entity.getMediaTypeId());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(19, url);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(20, isDelete);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(21, creator);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(22, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(23, projectName);
        }
 
        String psgd = entity.getPsgd();
        if (psgd != null) {
            stmt.bindString(24, psgd);
        }
 
        String psAltitude = entity.getPsAltitude();
        if (psAltitude != null) {
            stmt.bindString(25, psAltitude);
        }
 
        String takeOffLon = entity.getTakeOffLon();
        if (takeOffLon != null) {
            stmt.bindString(26, takeOffLon);
        }
 
        String takeOffLat = entity.getTakeOffLat();
        if (takeOffLat != null) {
            stmt.bindString(27, takeOffLat);
        }
 
        String takeOffRelHeight = entity.getTakeOffRelHeight();
        if (takeOffRelHeight != null) {
            stmt.bindString(28, takeOffRelHeight);
        }
 
        String takeOffAltitude = entity.getTakeOffAltitude();
        if (takeOffAltitude != null) {
            stmt.bindString(29, takeOffAltitude);
        }
        // taskType is likewise bound without a null check, into parameter 30 for the TASK_TYPE
        // column at ordinal 29.
        stmt.bindLong(30, entity.getTaskType());
 
        // A null isReport leaves IS_REPORT as NULL; any other value is widened from Integer to
        // long for bindLong.
        Integer isReport = entity.getIsReport();
        if (isReport != null) {
            stmt.bindLong(31, isReport);
        }
    }

    /**
     * Performs the same binding for Android's own SQLiteStatement type, with the same 31 parameter
     * indices and the same null rules as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaDeleteBean entity) {
        // Cleared for the same reason as in the other overload: reused statements would otherwise
        // carry over the previous entity's values into null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(3, geoId);
        }
 
        String taskAssociationId = entity.getTaskAssociationId();
        if (taskAssociationId != null) {
            stmt.bindString(4, taskAssociationId);
        }
 
        String fjId = entity.getFjId();
        if (fjId != null) {
            stmt.bindString(5, fjId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
 
        String fjlx = entity.getFjlx();
        if (fjlx != null) {
            stmt.bindString(8, fjlx);
        }
 
        String fwj = entity.getFwj();
        if (fwj != null) {
            stmt.bindString(9, fwj);
        }
 
        String fyj = entity.getFyj();
        if (fyj != null) {
            stmt.bindString(10, fyj);
        }
 
        String cqj = entity.getCqj();
        if (cqj != null) {
            stmt.bindString(11, cqj);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(12, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(13, lat);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(14, createTime);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(15, deleteTime);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(16, ywlx);
        }
        // No null check here either, because mediaTypeId is a primitive int.
        stmt.bindLong(17, entity.getMediaTypeId());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(19, url);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(20, isDelete);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(21, creator);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(22, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(23, projectName);
        }
 
        String psgd = entity.getPsgd();
        if (psgd != null) {
            stmt.bindString(24, psgd);
        }
 
        String psAltitude = entity.getPsAltitude();
        if (psAltitude != null) {
            stmt.bindString(25, psAltitude);
        }
 
        String takeOffLon = entity.getTakeOffLon();
        if (takeOffLon != null) {
            stmt.bindString(26, takeOffLon);
        }
 
        String takeOffLat = entity.getTakeOffLat();
        if (takeOffLat != null) {
            stmt.bindString(27, takeOffLat);
        }
 
        String takeOffRelHeight = entity.getTakeOffRelHeight();
        if (takeOffRelHeight != null) {
            stmt.bindString(28, takeOffRelHeight);
        }
 
        String takeOffAltitude = entity.getTakeOffAltitude();
        if (takeOffAltitude != null) {
            stmt.bindString(29, takeOffAltitude);
        }
        stmt.bindLong(30, entity.getTaskType());
 
        Integer isReport = entity.getIsReport();
        if (isReport != null) {
            stmt.bindLong(31, isReport);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at the given offset and returns null when that column is
        // NULL. The offset allows the key to be read from rows where this table's columns do not
        // start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MediaDeleteBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 31 consecutive columns that start at offset, passed to the
        // constructor in ordinal order. For example, with offset 5 the id comes from column 5 and
        // isReport from column 35. Nullable columns turn NULL into null, while mediaTypeId and
        // taskType are read directly with getInt because their columns are NOT NULL.
        MediaDeleteBean entity = new MediaDeleteBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // geoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskAssociationId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fjId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fjlx
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fwj
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fyj
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cqj
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lon
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lat
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deleteTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ywlx
            cursor.getInt(offset + 16), // mediaTypeId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // source
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // url
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isDelete
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // creator
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // projectId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // projectName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // psgd
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // psAltitude
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // takeOffLon
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // takeOffLat
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // takeOffRelHeight
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // takeOffAltitude
            cursor.getInt(offset + 29), // taskType
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30) // isReport
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MediaDeleteBean entity, int offset) {
        // Overwrites every field of an existing instance from the row at offset, so an
        // already-loaded entity can be refreshed in place. It reads the same columns with the same
        // null handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGeoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskAssociationId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFjId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFjlx(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFwj(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFyj(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCqj(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLat(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeleteTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setYwlx(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Read without an isNull check, because MEDIA_TYPE_ID is a NOT NULL column backing a
        // primitive int.
        entity.setMediaTypeId(cursor.getInt(offset + 16));
        entity.setSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDelete(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreator(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProjectId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProjectName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPsgd(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPsAltitude(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTakeOffLon(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTakeOffLat(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTakeOffRelHeight(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTakeOffAltitude(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTaskType(cursor.getInt(offset + 29));
        // IS_REPORT is nullable, so NULL becomes a null Integer; any other value is read with
        // getInt and boxed.
        entity.setIsReport(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MediaDeleteBean entity, long rowId) {
        // Receives the row id SQLite assigned during the insert and stores it in the entity, so a
        // later update or delete of this same object targets its row. For example, inserting an
        // entity with a null id into an empty table yields rowId 1, which then becomes
        // entity.getId().
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MediaDeleteBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaDeleteBean entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. A null
        // id reports that the entity has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entity fields may be written after an insert,
        // which is what allows updateKeyAfterInsert to set the id.
        return true;
    }
    
}
