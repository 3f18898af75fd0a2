/*
 * Maps MediaBean objects to rows of the MEDIA_BEAN SQLite table for the greenDAO AbstractDao base
 * class, which calls the hooks below when it inserts, updates, loads and queries. Writing goes
 * from the entity through bindValues, which puts each field into a prepared statement at a fixed
 * 1-based position. Reading goes from a cursor through readEntity, which pulls the same fields
 * back at offset plus a 0-based position. The Properties ordinals, the CREATE TABLE column order,
 * the bind indexes and the cursor offsets must all keep one sequence, so adding or moving a column
 * means editing all of them together. After an insert, updateKeyAfterInsert writes the new row id
 * into the entity, and getKey and hasKey let the base class tell entities with an id from ones
 * without.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnero.geoartery.greendao.db.MediaBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEDIA_BEAN".
 */
public class MediaBeanDao extends AbstractDao<MediaBean, Long> {

    /**
     * Lets other code refer to the table by name; createTable, the index statements and dropTable
     * spell the same name out literally, so a rename has to touch the constant and those SQL
     * strings alike.
     */
    public static final String TABLENAME = "MEDIA_BEAN";

    /**
     * Properties of entity MediaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; it maps to the "_id" column
         * rather than an upper-cased name, and the base class uses it to address rows by key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is the 0-based column position: property n is read at cursor offset + n and
         * bound at statement index n + 1, e.g. UserId is ordinal 1, read at offset + 1 and bound
         * at index 2.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property GeoId = new Property(2, String.class, "geoId", false, "GEO_ID");
        public final static Property TaskAssociationId = new Property(3, String.class, "taskAssociationId", false, "TASK_ASSOCIATION_ID");
        /**
         * FeatureId and Id are the only Long properties; both are boxed, so they can be null and
         * are stored as nullable INTEGER, unlike the primitive int properties below.
         */
        public final static Property FeatureId = new Property(4, Long.class, "featureId", false, "FEATURE_ID");
        public final static Property FjId = new Property(5, String.class, "fjId", false, "FJ_ID");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(7, String.class, "fileName", false, "FILE_NAME");
        public final static Property Fjlx = new Property(8, String.class, "fjlx", false, "FJLX");
        public final static Property Fwj = new Property(9, String.class, "fwj", false, "FWJ");
        public final static Property Fyj = new Property(10, String.class, "fyj", false, "FYJ");
        public final static Property Cqj = new Property(11, String.class, "cqj", false, "CQJ");
        /**
         * Lon and Lat are String properties in TEXT columns, as are most values here, so ordering
         * by them compares text, e.g. "10.5" sorts before "9.2"; any numeric handling happens
         * outside this DAO.
         */
        public final static Property Lon = new Property(12, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(13, String.class, "lat", false, "LAT");
        public final static Property CreateTime = new Property(14, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Imgbyte = new Property(15, String.class, "imgbyte", false, "IMGBYTE");
        public final static Property Ywlx = new Property(16, String.class, "ywlx", false, "YWLX");
        /**
         * MediaTypeId is a primitive int, as are Jylx, TaskType and SourceType; these four are the
         * NOT NULL columns and are bound and read without a null check.
         */
        public final static Property MediaTypeId = new Property(17, int.class, "mediaTypeId", false, "MEDIA_TYPE_ID");
        public final static Property Source = new Property(18, String.class, "source", false, "SOURCE");
        public final static Property Url = new Property(19, String.class, "url", false, "URL");
        public final static Property IsDelete = new Property(20, String.class, "isDelete", false, "IS_DELETE");
        /**
         * ZPFJID keeps its upper-case spelling in the Java property name as well as in the column
         * name, matching the getZPFJID and setZPFJID accessors used below.
         */
        public final static Property ZPFJID = new Property(21, String.class, "ZPFJID", false, "ZPFJID");
        public final static Property Creator = new Property(22, String.class, "creator", false, "CREATOR");
        public final static Property Jyxx = new Property(23, String.class, "jyxx", false, "JYXX");
        public final static Property Jylx = new Property(24, int.class, "jylx", false, "JYLX");
        public final static Property ProjectId = new Property(25, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(26, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Psgd = new Property(27, String.class, "psgd", false, "PSGD");
        public final static Property PsAltitude = new Property(28, String.class, "psAltitude", false, "PS_ALTITUDE");
        public final static Property TakeOffLon = new Property(29, String.class, "takeOffLon", false, "TAKE_OFF_LON");
        public final static Property TakeOffLat = new Property(30, String.class, "takeOffLat", false, "TAKE_OFF_LAT");
        public final static Property TakeOffRelHeight = new Property(31, String.class, "takeOffRelHeight", false, "TAKE_OFF_REL_HEIGHT");
        public final static Property TakeOffAltitude = new Property(32, String.class, "takeOffAltitude", false, "TAKE_OFF_ALTITUDE");
        public final static Property TaskType = new Property(33, int.class, "taskType", false, "TASK_TYPE");
        public final static Property Yaw = new Property(34, String.class, "yaw", false, "YAW");
        public final static Property Focal = new Property(35, String.class, "focal", false, "FOCAL");
        public final static Property SatelliteCount = new Property(36, String.class, "satelliteCount", false, "SATELLITE_COUNT");
        public final static Property LocationAccuracy = new Property(37, String.class, "locationAccuracy", false, "LOCATION_ACCURACY");
        public final static Property FwjAccuracy = new Property(38, String.class, "fwjAccuracy", false, "FWJ_ACCURACY");
        public final static Property IsEditTaskOperation = new Property(39, String.class, "isEditTaskOperation", false, "IS_EDIT_TASK_OPERATION");
        public final static Property FyPhotoId = new Property(40, String.class, "fyPhotoId", false, "FY_PHOTO_ID");
        public final static Property FyYwlx = new Property(41, String.class, "fyYwlx", false, "FY_YWLX");
        public final static Property FyYsywid = new Property(42, String.class, "fyYsywid", false, "FY_YSYWID");
        public final static Property SourceType = new Property(43, int.class, "sourceType", false, "SOURCE_TYPE");
        /**
         * InspectionId at ordinal 44 is the last of 45 properties, so the highest cursor position
         * read is offset + 44 and the highest bind index is 45.
         */
        public final static Property InspectionId = new Property(44, String.class, "inspectionId", false, "INSPECTION_ID");
    }


    /**
     * Used when the DAO runs without a session; the config carries the table metadata and
     * statements the base class works with.
     */
    public MediaBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor but also hands the owning DaoSession to the base
     * class.
     */
    public MediaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the three CREATE INDEX statements, so with ifNotExists
        // true the method can run again on an existing schema without failing; with false, a
        // second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals and bind indexes; _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a fresh id that SQLite
        // does not reuse from deleted rows, and the four int-backed columns are NOT NULL because
        // their Java fields are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"GEO_ID\" TEXT," + // 2: geoId
                "\"TASK_ASSOCIATION_ID\" TEXT," + // 3: taskAssociationId
                "\"FEATURE_ID\" INTEGER," + // 4: featureId
                "\"FJ_ID\" TEXT," + // 5: fjId
                "\"PATH\" TEXT," + // 6: path
                "\"FILE_NAME\" TEXT," + // 7: fileName
                "\"FJLX\" TEXT," + // 8: fjlx
                "\"FWJ\" TEXT," + // 9: fwj
                "\"FYJ\" TEXT," + // 10: fyj
                "\"CQJ\" TEXT," + // 11: cqj
                "\"LON\" TEXT," + // 12: lon
                "\"LAT\" TEXT," + // 13: lat
                "\"CREATE_TIME\" TEXT," + // 14: createTime
                "\"IMGBYTE\" TEXT," + // 15: imgbyte
                "\"YWLX\" TEXT," + // 16: ywlx
                "\"MEDIA_TYPE_ID\" INTEGER NOT NULL ," + // 17: mediaTypeId
                "\"SOURCE\" TEXT," + // 18: source
                "\"URL\" TEXT," + // 19: url
                "\"IS_DELETE\" TEXT," + // 20: isDelete
                "\"ZPFJID\" TEXT," + // 21: ZPFJID
                "\"CREATOR\" TEXT," + // 22: creator
                "\"JYXX\" TEXT," + // 23: jyxx
                "\"JYLX\" INTEGER NOT NULL ," + // 24: jylx
                "\"PROJECT_ID\" TEXT," + // 25: projectId
                "\"PROJECT_NAME\" TEXT," + // 26: projectName
                "\"PSGD\" TEXT," + // 27: psgd
                "\"PS_ALTITUDE\" TEXT," + // 28: psAltitude
                "\"TAKE_OFF_LON\" TEXT," + // 29: takeOffLon
                "\"TAKE_OFF_LAT\" TEXT," + // 30: takeOffLat
                "\"TAKE_OFF_REL_HEIGHT\" TEXT," + // 31: takeOffRelHeight
                "\"TAKE_OFF_ALTITUDE\" TEXT," + // 32: takeOffAltitude
                "\"TASK_TYPE\" INTEGER NOT NULL ," + // 33: taskType
                "\"YAW\" TEXT," + // 34: yaw
                "\"FOCAL\" TEXT," + // 35: focal
                "\"SATELLITE_COUNT\" TEXT," + // 36: satelliteCount
                "\"LOCATION_ACCURACY\" TEXT," + // 37: locationAccuracy
                "\"FWJ_ACCURACY\" TEXT," + // 38: fwjAccuracy
                "\"IS_EDIT_TASK_OPERATION\" TEXT," + // 39: isEditTaskOperation
                "\"FY_PHOTO_ID\" TEXT," + // 40: fyPhotoId
                "\"FY_YWLX\" TEXT," + // 41: fyYwlx
                "\"FY_YSYWID\" TEXT," + // 42: fyYsywid
                "\"SOURCE_TYPE\" INTEGER NOT NULL ," + // 43: sourceType
                "\"INSPECTION_ID\" TEXT);"); // 44: inspectionId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEDIA_BEAN_USER_ID ON \"MEDIA_BEAN\"" +
                " (\"USER_ID\" ASC);");
        // GEO_ID gets its own single-column index like USER_ID, not a combined one, so each index
        // serves lookups that filter on its one column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEDIA_BEAN_GEO_ID ON \"MEDIA_BEAN\"" +
                " (\"GEO_ID\" ASC);");
        // IS_DELETE is TEXT but indexed all the same; every index name starts with the table name,
        // keeping it distinct from indexes of other tables in the same database.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEDIA_BEAN_IS_DELETE ON \"MEDIA_BEAN\"" +
                " (\"IS_DELETE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite removes its three indexes together with it. Without
        // ifExists, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper; parameters are 1-based, so Properties ordinal n goes to index n + 1, e.g. path
     * (ordinal 6) is bound at 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaBean entity) {
        // Null fields are skipped below rather than bound, and a statement can be reused for
        // another entity, so clearing first is what turns a skipped field into SQL NULL; without
        // it a null path would keep the previous entity's path.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, i.e. NULL, so on insert SQLite assigns the next
        // AUTOINCREMENT value; a set id is written as that exact _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this pattern: bound with bindString at its index when
        // non-null, left as NULL otherwise; an empty string is bound as an empty string, not as
        // NULL.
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
 
        // featureId is a boxed Long, so it gets the same null guard as the Strings and goes
        // through bindLong only when set.
        Long featureId = entity.getFeatureId();
        if (featureId != null) {
            stmt.bindLong(5, featureId);
        }
 
        String fjId = entity.getFjId();
        if (fjId != null) {
            stmt.bindString(6, fjId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(8, fileName);
        }
 
        String fjlx = entity.getFjlx();
        if (fjlx != null) {
            stmt.bindString(9, fjlx);
        }
 
        String fwj = entity.getFwj();
        if (fwj != null) {
            stmt.bindString(10, fwj);
        }
 
        String fyj = entity.getFyj();
        if (fyj != null) {
            stmt.bindString(11, fyj);
        }
 
        String cqj = entity.getCqj();
        if (cqj != null) {
            stmt.bindString(12, cqj);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(13, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(14, lat);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(15, createTime);
        }
 
        String imgbyte = entity.getImgbyte();
        if (imgbyte != null) {
            stmt.bindString(16, imgbyte);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(17, ywlx);
        }
        // An int can't be null, so mediaTypeId is bound on every call and the NOT NULL constraint
        // on MEDIA_TYPE_ID can't fail from this side.
        stmt.bindLong(18, entity.getMediaTypeId());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(19, source);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(20, url);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(21, isDelete);
        }
 
        String ZPFJID = entity.getZPFJID();
        if (ZPFJID != null) {
            stmt.bindString(22, ZPFJID);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(23, creator);
        }
 
        String jyxx = entity.getJyxx();
        if (jyxx != null) {
            stmt.bindString(24, jyxx);
        }
        // Index 25 holds jylx (ordinal 24); like mediaTypeId it is bound unconditionally.
        stmt.bindLong(25, entity.getJylx());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(26, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(27, projectName);
        }
 
        String psgd = entity.getPsgd();
        if (psgd != null) {
            stmt.bindString(28, psgd);
        }
 
        String psAltitude = entity.getPsAltitude();
        if (psAltitude != null) {
            stmt.bindString(29, psAltitude);
        }
 
        String takeOffLon = entity.getTakeOffLon();
        if (takeOffLon != null) {
            stmt.bindString(30, takeOffLon);
        }
 
        String takeOffLat = entity.getTakeOffLat();
        if (takeOffLat != null) {
            stmt.bindString(31, takeOffLat);
        }
 
        String takeOffRelHeight = entity.getTakeOffRelHeight();
        if (takeOffRelHeight != null) {
            stmt.bindString(32, takeOffRelHeight);
        }
 
        String takeOffAltitude = entity.getTakeOffAltitude();
        if (takeOffAltitude != null) {
            stmt.bindString(33, takeOffAltitude);
        }
        // taskType at index 34 is the third unconditional int bind.
        stmt.bindLong(34, entity.getTaskType());
 
        String yaw = entity.getYaw();
        if (yaw != null) {
            stmt.bindString(35, yaw);
        }
 
        String focal = entity.getFocal();
        if (focal != null) {
            stmt.bindString(36, focal);
        }
 
        String satelliteCount = entity.getSatelliteCount();
        if (satelliteCount != null) {
            stmt.bindString(37, satelliteCount);
        }
 
        String locationAccuracy = entity.getLocationAccuracy();
        if (locationAccuracy != null) {
            stmt.bindString(38, locationAccuracy);
        }
 
        String fwjAccuracy = entity.getFwjAccuracy();
        if (fwjAccuracy != null) {
            stmt.bindString(39, fwjAccuracy);
        }
 
        String isEditTaskOperation = entity.getIsEditTaskOperation();
        if (isEditTaskOperation != null) {
            stmt.bindString(40, isEditTaskOperation);
        }
 
        String fyPhotoId = entity.getFyPhotoId();
        if (fyPhotoId != null) {
            stmt.bindString(41, fyPhotoId);
        }
 
        String fyYwlx = entity.getFyYwlx();
        if (fyYwlx != null) {
            stmt.bindString(42, fyYwlx);
        }
 
        String fyYsywid = entity.getFyYsywid();
        if (fyYsywid != null) {
            stmt.bindString(43, fyYsywid);
        }
        // sourceType at index 44 is the fourth and last unconditional int bind.
        stmt.bindLong(44, entity.getSourceType());
 
        // inspectionId at index 45 is the highest parameter; a column appended to the table would
        // take index 46 here and offset + 45 in both readEntity methods.
        String inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindString(45, inspectionId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; both
     * bodies must stay field-for-field identical, or rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaBean entity) {
        // Cleared for the same reason as the other overload: whatever is not bound below must end
        // up NULL, not left over from a previous entity.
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
 
        Long featureId = entity.getFeatureId();
        if (featureId != null) {
            stmt.bindLong(5, featureId);
        }
 
        String fjId = entity.getFjId();
        if (fjId != null) {
            stmt.bindString(6, fjId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(8, fileName);
        }
 
        String fjlx = entity.getFjlx();
        if (fjlx != null) {
            stmt.bindString(9, fjlx);
        }
 
        String fwj = entity.getFwj();
        if (fwj != null) {
            stmt.bindString(10, fwj);
        }
 
        String fyj = entity.getFyj();
        if (fyj != null) {
            stmt.bindString(11, fyj);
        }
 
        String cqj = entity.getCqj();
        if (cqj != null) {
            stmt.bindString(12, cqj);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(13, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(14, lat);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(15, createTime);
        }
 
        String imgbyte = entity.getImgbyte();
        if (imgbyte != null) {
            stmt.bindString(16, imgbyte);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(17, ywlx);
        }
        // The int fields sit at the same indexes 18, 25, 34 and 44 as in the other overload.
        stmt.bindLong(18, entity.getMediaTypeId());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(19, source);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(20, url);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(21, isDelete);
        }
 
        String ZPFJID = entity.getZPFJID();
        if (ZPFJID != null) {
            stmt.bindString(22, ZPFJID);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(23, creator);
        }
 
        String jyxx = entity.getJyxx();
        if (jyxx != null) {
            stmt.bindString(24, jyxx);
        }
        stmt.bindLong(25, entity.getJylx());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(26, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(27, projectName);
        }
 
        String psgd = entity.getPsgd();
        if (psgd != null) {
            stmt.bindString(28, psgd);
        }
 
        String psAltitude = entity.getPsAltitude();
        if (psAltitude != null) {
            stmt.bindString(29, psAltitude);
        }
 
        String takeOffLon = entity.getTakeOffLon();
        if (takeOffLon != null) {
            stmt.bindString(30, takeOffLon);
        }
 
        String takeOffLat = entity.getTakeOffLat();
        if (takeOffLat != null) {
            stmt.bindString(31, takeOffLat);
        }
 
        String takeOffRelHeight = entity.getTakeOffRelHeight();
        if (takeOffRelHeight != null) {
            stmt.bindString(32, takeOffRelHeight);
        }
 
        String takeOffAltitude = entity.getTakeOffAltitude();
        if (takeOffAltitude != null) {
            stmt.bindString(33, takeOffAltitude);
        }
        stmt.bindLong(34, entity.getTaskType());
 
        String yaw = entity.getYaw();
        if (yaw != null) {
            stmt.bindString(35, yaw);
        }
 
        String focal = entity.getFocal();
        if (focal != null) {
            stmt.bindString(36, focal);
        }
 
        String satelliteCount = entity.getSatelliteCount();
        if (satelliteCount != null) {
            stmt.bindString(37, satelliteCount);
        }
 
        String locationAccuracy = entity.getLocationAccuracy();
        if (locationAccuracy != null) {
            stmt.bindString(38, locationAccuracy);
        }
 
        String fwjAccuracy = entity.getFwjAccuracy();
        if (fwjAccuracy != null) {
            stmt.bindString(39, fwjAccuracy);
        }
 
        String isEditTaskOperation = entity.getIsEditTaskOperation();
        if (isEditTaskOperation != null) {
            stmt.bindString(40, isEditTaskOperation);
        }
 
        String fyPhotoId = entity.getFyPhotoId();
        if (fyPhotoId != null) {
            stmt.bindString(41, fyPhotoId);
        }
 
        String fyYwlx = entity.getFyYwlx();
        if (fyYwlx != null) {
            stmt.bindString(42, fyYwlx);
        }
 
        String fyYsywid = entity.getFyYsywid();
        if (fyYsywid != null) {
            stmt.bindString(43, fyYsywid);
        }
        stmt.bindLong(44, entity.getSourceType());
 
        String inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindString(45, inspectionId);
        }
    }

    /**
     * Reads only the primary key from the row without building an entity, so the base class can
     * learn the key before doing a full read.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong alone does not give null for a NULL column, so isNull is checked first and a
        // NULL _id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MediaBean readEntity(Cursor cursor, int offset) {
        // Builds a new MediaBean through its all-fields constructor, passing values in ordinal
        // order; offset is where this entity's columns start in the cursor, 0 for a plain query
        // and higher when its columns follow another table's in a join, e.g. with offset 10, path
        // is read from cursor column 16. Nullable columns go through isNull, while the four int
        // columns use getInt directly.
        MediaBean entity = new MediaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // geoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskAssociationId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // featureId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fjId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fjlx
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fwj
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fyj
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cqj
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lon
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lat
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imgbyte
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ywlx
            cursor.getInt(offset + 17), // mediaTypeId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // source
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // url
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isDelete
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ZPFJID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // creator
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // jyxx
            cursor.getInt(offset + 24), // jylx
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // projectId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // projectName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // psgd
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // psAltitude
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // takeOffLon
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // takeOffLat
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // takeOffRelHeight
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // takeOffAltitude
            cursor.getInt(offset + 33), // taskType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // yaw
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // focal
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // satelliteCount
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // locationAccuracy
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // fwjAccuracy
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // isEditTaskOperation
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // fyPhotoId
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // fyYwlx
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // fyYsywid
            cursor.getInt(offset + 43), // sourceType
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44) // inspectionId
        );
        // The argument order above must match MediaBean's constructor parameter order exactly;
        // since many neighbouring arguments are Strings, a swapped pair would still compile and
        // store values in the wrong fields.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaBean entity, int offset) {
        // Refills an existing entity in place instead of allocating one, reading the same
        // positions as the constructor-based readEntity; all 45 fields are overwritten, so nothing
        // from the entity's previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGeoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskAssociationId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeatureId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFjId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFjlx(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFwj(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFyj(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCqj(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLon(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImgbyte(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYwlx(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // getInt is called without isNull because MEDIA_TYPE_ID is NOT NULL; the same holds for
        // jylx, taskType and sourceType below.
        entity.setMediaTypeId(cursor.getInt(offset + 17));
        entity.setSource(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsDelete(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setZPFJID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreator(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setJyxx(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setJylx(cursor.getInt(offset + 24));
        entity.setProjectId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setProjectName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPsgd(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPsAltitude(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTakeOffLon(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTakeOffLat(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTakeOffRelHeight(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTakeOffAltitude(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setTaskType(cursor.getInt(offset + 33));
        entity.setYaw(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFocal(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSatelliteCount(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setLocationAccuracy(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFwjAccuracy(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIsEditTaskOperation(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setFyPhotoId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setFyYwlx(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFyYsywid(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSourceType(cursor.getInt(offset + 43));
        // Last column at offset + 44; this method and the other readEntity have to be extended
        // together whenever a column is added.
        entity.setInspectionId(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MediaBean entity, long rowId) {
        // Called by the base class after an insert with the row id SQLite assigned; because _id is
        // an INTEGER PRIMARY KEY, row id and _id are the same value, so an insert returning 42
        // leaves getId() == 42 and later updates or deletes of this object target that row.
        entity.setId(rowId);
        // Returned as the key so the caller sees the same value now held by the entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MediaBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MediaBean entity) {
        // Unlike getKey, this reads the id straight off the entity, so entity must be non-null; it
        // returns true whenever the id is set, whether or not a row with that id exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates of existing MediaBean rows through this
        // DAO, addressed by their id.
        return true;
    }
    
}
