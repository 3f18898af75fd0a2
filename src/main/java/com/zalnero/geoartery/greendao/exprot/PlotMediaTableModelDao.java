/*
 * Maps PlotMediaTableModel objects to rows of the SQLite table PLOT_MEDIA_TABLE and back, on top
 * of greenDAO's AbstractDao. createTable and dropTable manage the schema and its three indexes.
 * The bindValues overloads copy an entity's 34 fields into statement parameters. readKey and the
 * readEntity overloads rebuild entities from a cursor row. updateKeyAfterInsert, getKey and hasKey
 * manage the Long primary key. One column order is shared by the Properties ordinals, the CREATE
 * TABLE column list, the bind indexes (ordinal plus one) and the cursor offsets (ordinal), so
 * adding, removing or reordering a column means changing all four together.
 */
package com.zalnero.geoartery.greendao.exprot;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PLOT_MEDIA_TABLE".
*/
public class PlotMediaTableModelDao extends AbstractDao<PlotMediaTableModel, Long> {

    /**
     * The SQL strings in createTable and dropTable spell out this same table name instead of using
     * the constant, so renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "PLOT_MEDIA_TABLE";

    /**
     * Properties of entity PlotMediaTableModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, the Java type, the entity field name, whether it is the
         * primary key, and the column name. The ordinal is the zero-based cursor offset, and the
         * bind index is one higher. For example, UserId has ordinal 1, is bound at index 2 and is
         * read at offset + 1. Id is the only property marked as the key, and its column is named
         * "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property GeoId = new Property(2, String.class, "geoId", false, "GEO_ID");
        public final static Property TaskAssociationId = new Property(3, String.class, "taskAssociationId", false, "TASK_ASSOCIATION_ID");
        /**
         * FeatureId is a nullable Long stored in an INTEGER column, so it is bound with bindLong
         * and read with getLong, unlike the TEXT columns around it.
         */
        public final static Property FeatureId = new Property(4, Long.class, "featureId", false, "FEATURE_ID");
        public final static Property FjId = new Property(5, String.class, "fjId", false, "FJ_ID");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(7, String.class, "fileName", false, "FILE_NAME");
        public final static Property Fjlx = new Property(8, String.class, "fjlx", false, "FJLX");
        public final static Property Fwj = new Property(9, String.class, "fwj", false, "FWJ");
        public final static Property Fyj = new Property(10, String.class, "fyj", false, "FYJ");
        public final static Property Cqj = new Property(11, String.class, "cqj", false, "CQJ");
        public final static Property Lon = new Property(12, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(13, String.class, "lat", false, "LAT");
        public final static Property CreateTime = new Property(14, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Imgbyte = new Property(15, String.class, "imgbyte", false, "IMGBYTE");
        public final static Property Ywlx = new Property(16, String.class, "ywlx", false, "YWLX");
        /**
         * MediaTypeId is a primitive int whose column is declared NOT NULL. bindValues therefore
         * binds it unconditionally, and readEntity reads it with no isNull check.
         */
        public final static Property MediaTypeId = new Property(17, int.class, "mediaTypeId", false, "MEDIA_TYPE_ID");
        public final static Property Source = new Property(18, String.class, "source", false, "SOURCE");
        public final static Property Url = new Property(19, String.class, "url", false, "URL");
        public final static Property IsDelete = new Property(20, String.class, "isDelete", false, "IS_DELETE");
        /**
         * Here the field name and the column name are both the uppercase ZPFJID, so queries and
         * entity accessors use that exact spelling.
         */
        public final static Property ZPFJID = new Property(21, String.class, "ZPFJID", false, "ZPFJID");
        public final static Property Creator = new Property(22, String.class, "creator", false, "CREATOR");
        public final static Property Jyxx = new Property(23, String.class, "jyxx", false, "JYXX");
        /**
         * Jylx is a primitive int with a NOT NULL column, and it is handled like MediaTypeId: it
         * is always bound at index 25 and read at offset + 24 with no null check.
         */
        public final static Property Jylx = new Property(24, int.class, "jylx", false, "JYLX");
        public final static Property ProjectId = new Property(25, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(26, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Psgd = new Property(27, String.class, "psgd", false, "PSGD");
        public final static Property PsAltitude = new Property(28, String.class, "psAltitude", false, "PS_ALTITUDE");
        public final static Property TakeOffLon = new Property(29, String.class, "takeOffLon", false, "TAKE_OFF_LON");
        public final static Property TakeOffLat = new Property(30, String.class, "takeOffLat", false, "TAKE_OFF_LAT");
        public final static Property TakeOffRelHeight = new Property(31, String.class, "takeOffRelHeight", false, "TAKE_OFF_REL_HEIGHT");
        public final static Property TakeOffAltitude = new Property(32, String.class, "takeOffAltitude", false, "TAKE_OFF_ALTITUDE");
        /**
         * TaskType is the last column, at ordinal 33. It is a primitive int with a NOT NULL
         * column, so the last bind index used is 34.
         */
        public final static Property TaskType = new Property(33, int.class, "taskType", false, "TASK_TYPE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public PlotMediaTableModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a PlotDaoSession, which is passed to AbstractDao together with the
     * config.
     */
    public PlotMediaTableModelDao(DaoConfig config, PlotDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE statement and into all three CREATE INDEX
        // statements. With ifNotExists true, calling this again on an existing database does
        // nothing. With false, SQLite raises an error if the table or an index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid. The row id
        // returned by an insert is therefore the _id value, and updateKeyAfterInsert depends on
        // that. Inserting a NULL _id makes SQLite assign a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"PLOT_MEDIA_TABLE\" (" +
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
                "\"TASK_TYPE\" INTEGER NOT NULL );"); // 33: taskType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PLOT_MEDIA_TABLE_USER_ID ON \"PLOT_MEDIA_TABLE\"" +
                " (\"USER_ID\" ASC);");
        // The table has three single-column ascending indexes, on USER_ID, GEO_ID and IS_DELETE.
        // Each index name starts with IDX_PLOT_MEDIA_TABLE_ and ends with the column name.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PLOT_MEDIA_TABLE_GEO_ID ON \"PLOT_MEDIA_TABLE\"" +
                " (\"GEO_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PLOT_MEDIA_TABLE_IS_DELETE ON \"PLOT_MEDIA_TABLE\"" +
                " (\"IS_DELETE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error. SQLite
        // drops the table's indexes along with it, so they need no separate statements.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLOT_MEDIA_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlotMediaTableModel entity) {
        // The statement can be reused from one entity to the next. Null fields below are skipped
        // rather than bound, so without this clear, a null field would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which means NULL, so on insert SQLite assigns a
        // fresh _id. A non-null id writes that exact key.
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
 
        // A null featureId is stored as NULL. A value such as 42L goes into the INTEGER column as
        // 42.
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
 
        // imgbyte is a String bound as TEXT. Whatever form the image data takes inside that string
        // is decided outside this class.
        String imgbyte = entity.getImgbyte();
        if (imgbyte != null) {
            stmt.bindString(16, imgbyte);
        }
 
        String ywlx = entity.getYwlx();
        if (ywlx != null) {
            stmt.bindString(17, ywlx);
        }
        // The int getter cannot be null, so parameter 18 is always bound. This keeps the NOT NULL
        // constraint on MEDIA_TYPE_ID satisfied on every insert.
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
        // Like mediaTypeId, jylx is always bound, here at index 25, matching the NOT NULL JYLX
        // column.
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
        // taskType fills the last parameter, 34. A schema with 34 columns needs indexes 1 through
        // 34, all assigned above.
        stmt.bindLong(34, entity.getTaskType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlotMediaTableModel entity) {
        // This overload does the same work as the DatabaseStatement version, with identical
        // indexes and null handling. AbstractDao calls whichever matches the statement type it
        // holds, so any column change must be made in both, or rows written by the two paths will
        // differ.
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
    }

    /**
     * The key is read from offset + 0. The offset lets this row's columns start partway through a
     * wider cursor. A NULL _id returns null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PlotMediaTableModel readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow the entity constructor's parameter order, which
        // is the same as the column order. For example, offset + 4 is read with getLong because
        // FEATURE_ID is INTEGER, while the neighbouring TEXT columns use getString.
        PlotMediaTableModel entity = new PlotMediaTableModel(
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
            cursor.getInt(offset + 33) // taskType
        );
        // A new object is returned on every call. Null checks are made only on nullable columns,
        // and the three int columns rely on their NOT NULL constraints.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlotMediaTableModel entity, int offset) {
        // Overwrites every field of an existing entity from the row at the given offset, instead
        // of building a new object. Columns and offsets match the constructor-based readEntity, so
        // changes must be made in both overloads.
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
        // Read without an isNull check because MEDIA_TYPE_ID is declared NOT NULL and bindValues
        // always writes it.
        entity.setMediaTypeId(cursor.getInt(offset + 17));
        entity.setSource(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsDelete(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setZPFJID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreator(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setJyxx(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // JYLX is NOT NULL and always bound, so getInt is used directly, as for mediaTypeId and
        // taskType.
        entity.setJylx(cursor.getInt(offset + 24));
        entity.setProjectId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setProjectName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPsgd(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPsAltitude(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTakeOffLon(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTakeOffLat(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTakeOffRelHeight(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTakeOffAltitude(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // Offset + 33 is the last column. A cursor narrower than 34 columns from the offset would
        // not hold this entity.
        entity.setTaskType(cursor.getInt(offset + 33));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PlotMediaTableModel entity, long rowId) {
        // Writes the row id from the insert back into the entity, so later update, delete or
        // refresh calls that use getKey find the new row. Because _id is the rowid, the two values
        // are the same.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PlotMediaTableModel entity) {
        // A null entity gives a null key instead of an exception, so callers may pass null here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlotMediaTableModel entity) {
        // Unlike getKey, this dereferences the entity directly, so the entity must be non-null. An
        // entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to issue UPDATE statements for this entity type, keyed
        // by _id.
        return true;
    }
    
}
