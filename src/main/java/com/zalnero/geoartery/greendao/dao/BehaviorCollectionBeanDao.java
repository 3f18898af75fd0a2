/*
 * Maps BehaviorCollectionBean objects to BEHAVIOR_COLLECTION_BEAN for greenDAO. The table has
 * eleven columns: the _id key, nine text columns and the INTEGER column IS_REPORT. createTable and
 * dropTable set up and remove the table. bindValues copies an entity into a statement, using the
 * ordinal plus one as the bind index, and readEntity reads column offset plus ordinal back into a
 * new or existing object. Adding or reordering a field means changing Properties, the CREATE TABLE
 * text, both bindValues methods and both readEntity methods together.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.BehaviorCollectionBean;

/** 
 * DAO for table "BEHAVIOR_COLLECTION_BEAN".
*/
public class BehaviorCollectionBeanDao extends AbstractDao<BehaviorCollectionBean, Long> {

    public static final String TABLENAME = "BEHAVIOR_COLLECTION_BEAN";

    /**
     * Properties of entity BehaviorCollectionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal must equal the column's position in CREATE TABLE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Collector = new Property(2, String.class, "collector", false, "COLLECTOR");
        /**
         * Longitude and latitude are stored as text rather than numbers, so sorting or range
         * queries on them compare strings: "9.5" sorts after "10.2".
         */
        public final static Property CollectLon = new Property(3, String.class, "collectLon", false, "COLLECT_LON");
        public final static Property CollectLat = new Property(4, String.class, "collectLat", false, "COLLECT_LAT");
        public final static Property CollectType = new Property(5, String.class, "collectType", false, "COLLECT_TYPE");
        public final static Property CollectCode = new Property(6, String.class, "collectCode", false, "COLLECT_CODE");
        public final static Property CollectName = new Property(7, String.class, "collectName", false, "COLLECT_NAME");
        public final static Property CollectValue = new Property(8, String.class, "collectValue", false, "COLLECT_VALUE");
        /**
         * The collection time is also text, so its order in queries is string order, which matches
         * time order only if every value uses the same fixed-width format.
         */
        public final static Property CollectTime = new Property(9, String.class, "collectTime", false, "COLLECT_TIME");
        /**
         * IS_REPORT is the only numeric field besides the key, and it is nullable, so a bean may
         * carry no report flag at all.
         */
        public final static Property IsReport = new Property(10, Integer.class, "isReport", false, "IS_REPORT");
    }


    public BehaviorCollectionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BehaviorCollectionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The caller chooses IF NOT EXISTS; the migration listener in the open helper passes its
        // flag straight through.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEHAVIOR_COLLECTION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"COLLECTOR\" TEXT," + // 2: collector
                "\"COLLECT_LON\" TEXT," + // 3: collectLon
                "\"COLLECT_LAT\" TEXT," + // 4: collectLat
                "\"COLLECT_TYPE\" TEXT," + // 5: collectType
                "\"COLLECT_CODE\" TEXT," + // 6: collectCode
                "\"COLLECT_NAME\" TEXT," + // 7: collectName
                "\"COLLECT_VALUE\" TEXT," + // 8: collectValue
                "\"COLLECT_TIME\" TEXT," + // 9: collectTime
                "\"IS_REPORT\" INTEGER);"); // 10: isReport
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping with IF EXISTS turns a repeated drop, or a drop on a fresh database, into a
        // no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEHAVIOR_COLLECTION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BehaviorCollectionBean entity) {
        // Bindings are cleared before filling so that a null field ends up NULL instead of keeping
        // a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound when it is null lets the insert get a fresh AUTOINCREMENT row id,
        // which updateKeyAfterInsert then writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String collector = entity.getCollector();
        if (collector != null) {
            stmt.bindString(3, collector);
        }
 
        String collectLon = entity.getCollectLon();
        if (collectLon != null) {
            stmt.bindString(4, collectLon);
        }
 
        String collectLat = entity.getCollectLat();
        if (collectLat != null) {
            stmt.bindString(5, collectLat);
        }
 
        String collectType = entity.getCollectType();
        if (collectType != null) {
            stmt.bindString(6, collectType);
        }
 
        String collectCode = entity.getCollectCode();
        if (collectCode != null) {
            stmt.bindString(7, collectCode);
        }
 
        String collectName = entity.getCollectName();
        if (collectName != null) {
            stmt.bindString(8, collectName);
        }
 
        String collectValue = entity.getCollectValue();
        if (collectValue != null) {
            stmt.bindString(9, collectValue);
        }
 
        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(10, collectTime);
        }
 
        Integer isReport = entity.getIsReport();
        if (isReport != null) {
            // The Integer flag is widened to long for binding, because statements bind integers
            // only as long; a null flag is left unbound and stored as NULL.
            stmt.bindLong(11, isReport);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the eleven binds must
     * use the same indexes in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BehaviorCollectionBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String collector = entity.getCollector();
        if (collector != null) {
            stmt.bindString(3, collector);
        }
 
        String collectLon = entity.getCollectLon();
        if (collectLon != null) {
            stmt.bindString(4, collectLon);
        }
 
        String collectLat = entity.getCollectLat();
        if (collectLat != null) {
            stmt.bindString(5, collectLat);
        }
 
        String collectType = entity.getCollectType();
        if (collectType != null) {
            stmt.bindString(6, collectType);
        }
 
        String collectCode = entity.getCollectCode();
        if (collectCode != null) {
            stmt.bindString(7, collectCode);
        }
 
        String collectName = entity.getCollectName();
        if (collectName != null) {
            stmt.bindString(8, collectName);
        }
 
        String collectValue = entity.getCollectValue();
        if (collectValue != null) {
            stmt.bindString(9, collectValue);
        }
 
        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(10, collectTime);
        }
 
        Integer isReport = entity.getIsReport();
        if (isReport != null) {
            stmt.bindLong(11, isReport);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, and returns null when the row has no id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BehaviorCollectionBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: with offset 0, COLLECT_TIME is cursor column
        // 9 and IS_REPORT is column 10, read with getInt.
        BehaviorCollectionBean entity = new BehaviorCollectionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // collector
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // collectLon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // collectLat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // collectType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // collectCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // collectName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // collectValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // collectTime
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // isReport
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BehaviorCollectionBean entity, int offset) {
        // Refreshes every field of an existing bean from the cursor, including id, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCollector(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollectLon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCollectLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollectType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCollectCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCollectName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCollectValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCollectTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsReport(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BehaviorCollectionBean entity, long rowId) {
        // The insert's row id is stored on the bean and returned as the key, so the bean then
        // counts as having a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BehaviorCollectionBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BehaviorCollectionBean entity) {
        // Needs a non-null entity; false means the bean has no id yet, because it has not been
        // inserted or given one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks beans of this table as updatable in greenDAO, which pairs with the
        // in-place readEntity above.
        return true;
    }
    
}
