/*
 * Maps AssociationTableBean objects to rows of ASSOCIATION_TABLE_BEAN for greenDAO. createTable
 * and dropTable manage the schema, and the two bindValues methods write an entity's fields into a
 * statement. readKey and the readEntity methods read a cursor back into a key, a new object or an
 * existing one. Each column's ordinal is its position in the table, its bind index is the ordinal
 * plus one, and its cursor index is offset plus the ordinal. These must stay aligned when a column
 * is added.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.AssociationTableBean;

/** 
 * DAO for table "ASSOCIATION_TABLE_BEAN".
*/
public class AssociationTableBeanDao extends AbstractDao<AssociationTableBean, Long> {

    public static final String TABLENAME = "ASSOCIATION_TABLE_BEAN";

    /**
     * Properties of entity AssociationTableBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is the row id column _id; the other four columns are nullable text.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AssociationId = new Property(2, String.class, "associationId", false, "ASSOCIATION_ID");
        public final static Property ProjectId = new Property(3, String.class, "projectId", false, "PROJECT_ID");
        public final static Property GeoId = new Property(4, String.class, "geoId", false, "GEO_ID");
    }


    public AssociationTableBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AssociationTableBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS form lets the table be created again, for instance during migration,
        // without failing when it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ASSOCIATION_TABLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ASSOCIATION_ID\" TEXT," + // 2: associationId
                "\"PROJECT_ID\" TEXT," + // 3: projectId
                "\"GEO_ID\" TEXT);"); // 4: geoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ASSOCIATION_TABLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AssociationTableBean entity) {
        // Clearing first keeps a reused statement from carrying over the previous entity's value:
        // a null field is simply not bound, and clearing makes it NULL instead.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound so SQLite assigns a new row id; AUTOINCREMENT keeps the ids of
        // deleted rows from being handed out again.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String associationId = entity.getAssociationId();
        if (associationId != null) {
            stmt.bindString(3, associationId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(5, geoId);
        }
    }

    /**
     * Uses the same column order as the DatabaseStatement overload, for Android's own statement
     * type; a change to one must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssociationTableBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String associationId = entity.getAssociationId();
        if (associationId != null) {
            stmt.bindString(3, associationId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        String geoId = entity.getGeoId();
        if (geoId != null) {
            stmt.bindString(5, geoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 3 the key
        // is read from column 3 and geoId from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AssociationTableBean readEntity(Cursor cursor, int offset) {
        AssociationTableBean entity = new AssociationTableBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // associationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // geoId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AssociationTableBean entity, int offset) {
        // Fills an existing object in place instead of creating one, reading the same offsets as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssociationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGeoId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AssociationTableBean entity, long rowId) {
        // Copies the row id produced by the insert back into the entity, so hasKey then reports
        // true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AssociationTableBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AssociationTableBean entity) {
        // Dereferences entity, so it needs a non-null argument; it reports whether an id has been
        // assigned or set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable in greenDAO, which pairs with
        // the in-place readEntity above.
        return true;
    }
    
}
