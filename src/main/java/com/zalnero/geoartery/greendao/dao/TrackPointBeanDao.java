/*
 * Maps TrackPointBean objects to rows of the TRACK_POINT_BEAN table for greenDAO. The static
 * createTable and dropTable methods manage the schema. The bindValues methods write an entity's
 * fields into a prepared statement, and readKey and readEntity read them back from a cursor. Every
 * one of these uses the same seven-column order: id, userId, locusId, locTime, longitude,
 * latitude, isUpload. Adding or moving a column means changing Properties, the CREATE TABLE text,
 * both bindValues methods and both readEntity methods together.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.TrackPointBean;

/** 
 * DAO for table "TRACK_POINT_BEAN".
*/
public class TrackPointBeanDao extends AbstractDao<TrackPointBean, Long> {

    /**
     * The same quoted name appears in the createTable and dropTable SQL, so a rename has to change
     * all three.
     */
    public static final String TABLENAME = "TRACK_POINT_BEAN";

    /**
     * Properties of entity TrackPointBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the order used by the bind and read
         * methods, and "_id" is the primary-key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property LocusId = new Property(2, String.class, "locusId", false, "LOCUS_ID");
        /**
         * The primitive fields from here on are declared NOT NULL in the table, so they are bound
         * and read without null checks.
         */
        public final static Property LocTime = new Property(3, long.class, "locTime", false, "LOC_TIME");
        public final static Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(5, double.class, "latitude", false, "LATITUDE");
        /**
         * The boolean is stored as an INTEGER column holding 1 or 0.
         */
        public final static Property IsUpload = new Property(6, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    public TrackPointBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed up to AbstractDao together with the config.
     */
    public TrackPointBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, calling this on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id whenever the
        // bound id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRACK_POINT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"LOCUS_ID\" TEXT," + // 2: locusId
                "\"LOC_TIME\" INTEGER NOT NULL ," + // 3: locTime
                "\"LONGITUDE\" REAL NOT NULL ," + // 4: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 5: latitude
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 6: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACK_POINT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrackPointBean entity) {
        // The statement is reused between entities, and a null field skips its bind. Without
        // clearing, an entity with a null userId would keep the previous entity's userId, for
        // example "u1", instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so the database generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String locusId = entity.getLocusId();
        if (locusId != null) {
            stmt.bindString(3, locusId);
        }
        stmt.bindLong(4, entity.getLocTime());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getLatitude());
        // The boolean becomes 1 for true and 0 for false, which matches how readEntity decodes it.
        stmt.bindLong(7, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * This does the same work as the DatabaseStatement variant for the platform statement type,
     * and the two must bind identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TrackPointBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String locusId = entity.getLocusId();
        if (locusId != null) {
            stmt.bindString(3, locusId);
        }
        stmt.bindLong(4, entity.getLocTime());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindLong(7, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TrackPointBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order starting at offset. isUpload is read as a
        // short, and any nonzero value gives true.
        TrackPointBean entity = new TrackPointBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // locusId
            cursor.getLong(offset + 3), // locTime
            cursor.getDouble(offset + 4), // longitude
            cursor.getDouble(offset + 5), // latitude
            cursor.getShort(offset + 6) != 0 // isUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TrackPointBean entity, int offset) {
        // This fills an existing entity in place, using the same column order as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocusId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocTime(cursor.getLong(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setLatitude(cursor.getDouble(offset + 5));
        entity.setIsUpload(cursor.getShort(offset + 6) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TrackPointBean entity, long rowId) {
        // The row id produced by the insert is written back to the entity, so later update and
        // delete calls on it can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TrackPointBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrackPointBean entity) {
        // This is true once the entity has an id, either set by the caller or written back after
        // an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
