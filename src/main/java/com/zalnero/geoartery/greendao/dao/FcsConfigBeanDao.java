/*
 * Maps FcsConfigBean objects to rows of a five-column table keyed by an auto-assigned long id.
 * createTable and dropTable are static and are called from the schema master. The other methods
 * are hooks the greenDAO base class calls during inserts, updates and queries. bindValues writes
 * entity fields into statement slots 1 to 5, and the readEntity variants read the same columns
 * back from cursor positions offset+0 to offset+4. updateKeyAfterInsert writes the new row id into
 * the entity. Every non-key column is nullable TEXT, so a null field round-trips as NULL.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.FcsConfigBean;

/** 
 * DAO for table "FCS_CONFIG_BEAN".
*/
public class FcsConfigBeanDao extends AbstractDao<FcsConfigBean, Long> {

    /**
     * Table name shared by the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "FCS_CONFIG_BEAN";

    /**
     * Properties of entity FcsConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal matches the column's position in the CREATE statement and its
         * cursor offset. The key property maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjId = new Property(1, String.class, "projId", false, "PROJ_ID");
        public final static Property ProjName = new Property(2, String.class, "projName", false, "PROJ_NAME");
        public final static Property UserAccount = new Property(3, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
    }


    public FcsConfigBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FcsConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string means a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"FCS_CONFIG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROJ_ID\" TEXT," + // 1: projId
                "\"PROJ_NAME\" TEXT," + // 2: projName
                "\"USER_ACCOUNT\" TEXT," + // 3: userAccount
                "\"TIME\" TEXT);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FCS_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FcsConfigBean entity) {
        // Statements are reused across entities, so clearing first keeps a value from the previous
        // entity out of a slot whose field is null now. A skipped slot is then inserted as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots start at 1 while cursor columns start at 0, so slot n holds the column
            // with ordinal n-1. With a null id, SQLite assigns the key itself.
            stmt.bindLong(1, id);
        }
 
        String projId = entity.getProjId();
        if (projId != null) {
            stmt.bindString(2, projId);
        }
 
        String projName = entity.getProjName();
        if (projName != null) {
            stmt.bindString(3, projName);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(4, userAccount);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FcsConfigBean entity) {
        // Same binding as the DatabaseStatement variant, for code paths that pass a raw Android
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String projId = entity.getProjId();
        if (projId != null) {
            stmt.bindString(2, projId);
        }
 
        String projName = entity.getProjName();
        if (projName != null) {
            stmt.bindString(3, projName);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(4, userAccount);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can check its identity cache before
        // building a whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FcsConfigBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. It is 0 for a plain query, but
        // larger when these columns follow other columns in a joined row.
        FcsConfigBean entity = new FcsConfigBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userAccount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FcsConfigBean entity, int offset) {
        // Overwrites every field of an existing object in place, including the id, with the row's
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FcsConfigBean entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned. For example, inserting a bean
        // with a null id into a table whose last id was 6 sets its id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FcsConfigBean entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FcsConfigBean entity) {
        // Unlike getKey, this reads the entity directly, so it requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated through
        // this DAO.
        return true;
    }
    
}
