/*
 * Maps ReferenceMediaDaoBean objects to and from rows of the REFERENCE_MEDIA_DAO_BEAN SQLite table
 * for greenDAO's AbstractDao base class. Several places share one positional numbering: the
 * Properties ordinals, the column order in createTable, the bind slots in both bindValues
 * overloads and the cursor indexes in both readEntity forms. Ordinal n is cursor column offset+n
 * and statement parameter n+1. On write, bindValues copies the fields into a prepared statement,
 * and after an insert updateKeyAfterInsert stores the new row id on the entity. On read, readKey
 * and readEntity pull values back by position, so adding or moving a column means changing every
 * one of these places together.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.ReferenceMediaDaoBean;

/** 
 * DAO for table "REFERENCE_MEDIA_DAO_BEAN".
*/
public class ReferenceMediaDaoBeanDao extends AbstractDao<ReferenceMediaDaoBean, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal instead of using the
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "REFERENCE_MEDIA_DAO_BEAN";

    /**
     * Properties of entity ReferenceMediaDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the true argument) and maps to
         * the column _id rather than an upper-case name. readKey, getKey, hasKey and
         * updateKeyAfterInsert all work on this value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FjId = new Property(1, String.class, "fjId", false, "FJ_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property GeoId = new Property(3, String.class, "geoId", false, "GEO_ID");
        public final static Property LocalPath = new Property(4, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
        /**
         * Names such as fjlx, fwj, fyj and cqj match the entity's getters and setters as spelled.
         * The last argument is the column name that queries built from these properties use.
         */
        public final static Property Fjlx = new Property(6, String.class, "fjlx", false, "FJLX");
        public final static Property Fwj = new Property(7, String.class, "fwj", false, "FWJ");
        public final static Property Fyj = new Property(8, String.class, "fyj", false, "FYJ");
        public final static Property Cqj = new Property(9, String.class, "cqj", false, "CQJ");
        /**
         * Lon and Lat are declared String, so they are stored in TEXT columns and read back as
         * strings; this DAO does no number conversion.
         */
        public final static Property Lon = new Property(10, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(11, String.class, "lat", false, "LAT");
        public final static Property CreateTime = new Property(12, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Imgbyte = new Property(13, String.class, "imgbyte", false, "IMGBYTE");
        public final static Property Ywlx = new Property(14, String.class, "ywlx", false, "YWLX");
        /**
         * The only primitive property. int.class pairs with the INTEGER NOT NULL column, which is
         * why it is bound and read without the null checks every other field gets.
         */
        public final static Property MediaTypeId = new Property(15, int.class, "mediaTypeId", false, "MEDIA_TYPE_ID");
        public final static Property Source = new Property(16, String.class, "source", false, "SOURCE");
        public final static Property ServerUrl = new Property(17, String.class, "serverUrl", false, "SERVER_URL");
        public final static Property Creator = new Property(18, String.class, "creator", false, "CREATOR");
        public final static Property ProjectId = new Property(19, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(20, String.class, "projectName", false, "PROJECT_NAME");
    }


    /**
     * Hands the table configuration to the base class without a DaoSession.
     */
    public ReferenceMediaDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware form; the DaoSession is passed through to the base class unchanged.
     */
    public ReferenceMediaDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // SQLite chooses the id whenever the bound value is NULL, and MEDIA_TYPE_ID is the only
        // column that rejects NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REFERENCE_MEDIA_DAO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FJ_ID\" TEXT," + // 1: fjId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"GEO_ID\" TEXT," + // 3: geoId
                "\"LOCAL_PATH\" TEXT," + // 4: localPath
                "\"FILE_NAME\" TEXT," + // 5: fileName
                "\"FJLX\" TEXT," + // 6: fjlx
                "\"FWJ\" TEXT," + // 7: fwj
                "\"FYJ\" TEXT," + // 8: fyj
                "\"CQJ\" TEXT," + // 9: cqj
                "\"LON\" TEXT," + // 10: lon
                "\"LAT\" TEXT," + // 11: lat
                "\"CREATE_TIME\" TEXT," + // 12: createTime
                "\"IMGBYTE\" TEXT," + // 13: imgbyte
                "\"YWLX\" TEXT," + // 14: ywlx
                "\"MEDIA_TYPE_ID\" INTEGER NOT NULL ," + // 15: mediaTypeId
                "\"SOURCE\" TEXT," + // 16: source
                "\"SERVER_URL\" TEXT," + // 17: serverUrl
                "\"CREATOR\" TEXT," + // 18: creator
                "\"PROJECT_ID\" TEXT," + // 19: projectId
                "\"PROJECT_NAME\" TEXT);"); // 20: projectName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping an absent table is not an error; without it
        // execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REFERENCE_MEDIA_DAO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Parameter slots are 1-based, so
     * property ordinal n is bound to slot n+1, e.g. fjId (ordinal 1) to slot 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReferenceMediaDaoBean entity) {
        // Null fields are skipped rather than bound, and the statement object can be reused for
        // the next entity. Clearing first resets every slot to NULL, so a null field cannot
        // inherit the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, which makes AUTOINCREMENT pick a fresh _id on insert.
        // An entity with id null and a fileName set is inserted with an id SQLite chooses.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fjId = entity.getFjId();
        if (fjId != null) {
            stmt.bindString(2, fjId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(4, geoId);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(5, localPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
 
        String fjlx = entity.getFjlx();
        if (fjlx != null) {
            stmt.bindString(7, fjlx);
        }
 
        String fwj = entity.getFwj();
        if (fwj != null) {
            stmt.bindString(8, fwj);
        }
 
        String fyj = entity.getFyj();
        if (fyj != null) {
            stmt.bindString(9, fyj);
        }
 
        String cqj = entity.getCqj();
        if (cqj != null) {
            stmt.bindString(10, cqj);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(11, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(12, lat);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
 
        String imgbyte = entity.getImgbyte();
        if (imgbyte != null) {
            stmt.bindString(14, imgbyte);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(15, ywlx);
        }
        // getMediaTypeId returns an int, so slot 16 is bound on every call, which the NOT NULL
        // column requires.
        stmt.bindLong(16, entity.getMediaTypeId());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(17, source);
        }
 
        String serverUrl = entity.getServerUrl();
        if (serverUrl != null) {
            stmt.bindString(18, serverUrl);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(19, creator);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(20, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(21, projectName);
        }
    }

    /**
     * Same slot-for-slot binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. The two bodies must stay identical, or rows written through one path would
     * differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReferenceMediaDaoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fjId = entity.getFjId();
        if (fjId != null) {
            stmt.bindString(2, fjId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(4, geoId);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(5, localPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
 
        String fjlx = entity.getFjlx();
        if (fjlx != null) {
            stmt.bindString(7, fjlx);
        }
 
        String fwj = entity.getFwj();
        if (fwj != null) {
            stmt.bindString(8, fwj);
        }
 
        String fyj = entity.getFyj();
        if (fyj != null) {
            stmt.bindString(9, fyj);
        }
 
        String cqj = entity.getCqj();
        if (cqj != null) {
            stmt.bindString(10, cqj);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(11, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(12, lat);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
 
        String imgbyte = entity.getImgbyte();
        if (imgbyte != null) {
            stmt.bindString(14, imgbyte);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(15, ywlx);
        }
        stmt.bindLong(16, entity.getMediaTypeId());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(17, source);
        }
 
        String serverUrl = entity.getServerUrl();
        if (serverUrl != null) {
            stmt.bindString(18, serverUrl);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(19, creator);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(20, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(21, projectName);
        }
    }

    /**
     * Reads only the key at column offset+0 and returns null for a NULL column, so an absent key
     * is not turned into a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. offset is the index of this entity's first column:
     * with offset 0 projectName comes from column 20, and with offset 5 (five columns of something
     * else in front) it comes from column 25.
     */
    @Override
    public ReferenceMediaDaoBean readEntity(Cursor cursor, int offset) {
        ReferenceMediaDaoBean entity = new ReferenceMediaDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fjId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // geoId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // localPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fjlx
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fwj
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fyj
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cqj
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lon
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lat
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // imgbyte
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ywlx
            cursor.getInt(offset + 15), // mediaTypeId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // source
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // serverUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // creator
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // projectId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // projectName
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place instead of allocating one. Every field is overwritten,
     * including id, and the column order is the same as in the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, ReferenceMediaDaoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFjId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGeoId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFjlx(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFwj(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFyj(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCqj(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLat(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImgbyte(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setYwlx(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // No isNull check: the column is NOT NULL and the setter takes an int.
        entity.setMediaTypeId(cursor.getInt(offset + 15));
        entity.setSource(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setServerUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreator(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProjectId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProjectName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * After an insert, writes the row id SQLite assigned into the entity and returns it as the
     * key. For example, a rowId of 7 makes getId() return 7 afterwards, so later updates and
     * deletes can find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ReferenceMediaDaoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity and returns a null key in that case rather than dereferencing it.
     */
    @Override
    public Long getKey(ReferenceMediaDaoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is present, whether set by the caller or by updateKeyAfterInsert. Unlike
     * getKey, this reads entity without a null check, so entity must be non-null here.
     */
    @Override
    public boolean hasKey(ReferenceMediaDaoBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that existing entity objects may be written to.
     * updateKeyAfterInsert and the three-argument readEntity both modify entities in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
