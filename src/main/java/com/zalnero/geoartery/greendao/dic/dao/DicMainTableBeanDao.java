/*
 * Maps DicMainTableBean objects to rows of the DIC_MAIN_TABLE_BEAN table for greenDAO. Properties
 * fixes the column order, and createTable, both bindValues variants and both readEntity variants
 * follow that same order, so all of them must change together. The key is the SQLite _id: an
 * insert without an id lets AUTOINCREMENT choose one, and updateKeyAfterInsert writes it back into
 * the entity. The session given to the constructor is attached to each entity that greenDAO
 * tracks.
 */
package com.zalnero.geoartery.greendao.dic.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnero.geoartery.greendao.dic.db.DicMainTableBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DicMainTableBeanDao extends AbstractDao<DicMainTableBean, Long> {

    public static final String TABLENAME = "DIC_MAIN_TABLE_BEAN";
    /**
     * Null when the DAO is built through the config-only constructor; attachEntity then hands
     * entities a null session.
     */
    private DicDaoSession daoSession;

    /**
     * Each Property's ordinal is its column index in the table and in cursors, and one less than
     * its bind position; for example Dic_sortnum has ordinal 6, is read from offset + 6 and is
     * bound at position 7.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Item_id = new Property(1, String.class, "item_id", false,
                "ITEM_ID");
        public final static Property Dic_code = new Property(2, String.class, "dic_code", false,
                "DIC_CODE");
        public final static Property Dic_name = new Property(3, String.class, "dic_name", false,
                "DIC_NAME");
        public final static Property Dic_type = new Property(4, String.class, "dic_type", false,
                "DIC_TYPE");
        public final static Property Dic_sysname = new Property(5, String.class, "dic_sysname", false
                , "DIC_SYSNAME");
        public final static Property Dic_sortnum = new Property(6, Integer.class, "dic_sortnum", false
                , "DIC_SORTNUM");
        public final static Property Dic_state = new Property(7, String.class, "dic_state", false,
                "DIC_STATE");
        public final static Property Dic_note = new Property(8, String.class, "dic_note", false,
                "DIC_NOTE");
        public final static Property Dic_parentcode = new Property(9, String.class, "dic_parentcode",
                false, "DIC_PARENTCODE");
        public final static Property Dic_version = new Property(10, String.class, "dic_version",
                false, "DIC_VERSION");
        public final static Property Dic_tablename = new Property(11, String.class, "dic_tablename",
                false, "DIC_TABLENAME");
    }

    public DicMainTableBeanDao(DaoConfig config) {
        super(config);
    }

    public DicMainTableBeanDao(DaoConfig config, DicDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on a
        // file that already holds the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIC_MAIN_TABLE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_ID\" TEXT NOT NULL ," + // 1: item_id
                "\"DIC_CODE\" TEXT NOT NULL ," + // 2: dic_code
                "\"DIC_NAME\" TEXT NOT NULL ," + // 3: dic_name
                "\"DIC_TYPE\" TEXT," + // 4: dic_type
                "\"DIC_SYSNAME\" TEXT," + // 5: dic_sysname
                "\"DIC_SORTNUM\" INTEGER," + // 6: dic_sortnum
                "\"DIC_STATE\" TEXT," + // 7: dic_state
                "\"DIC_NOTE\" TEXT," + // 8: dic_note
                "\"DIC_PARENTCODE\" TEXT," + // 9: dic_parentcode
                "\"DIC_VERSION\" TEXT," + // 10: dic_version
                "\"DIC_TABLENAME\" TEXT);"); // 11: dic_tablename
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIC_MAIN_TABLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DicMainTableBean entity) {
        // The statement is reused, so clearing it first means any parameter skipped below stays
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column
        // receives a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The three NOT NULL columns are bound without a null check, so the entity must carry
        // item_id, dic_code and dic_name before it is written.
        stmt.bindString(2, entity.getItem_id());
        stmt.bindString(3, entity.getDic_code());
        stmt.bindString(4, entity.getDic_name());

        String dic_type = entity.getDic_type();
        if (dic_type != null) {
            stmt.bindString(5, dic_type);
        }

        String dic_sysname = entity.getDic_sysname();
        if (dic_sysname != null) {
            stmt.bindString(6, dic_sysname);
        }

        // The Integer is widened to long for bindLong; SQLite stores it as an INTEGER either way.
        Integer dic_sortnum = entity.getDic_sortnum();
        if (dic_sortnum != null) {
            stmt.bindLong(7, dic_sortnum);
        }

        String dic_state = entity.getDic_state();
        if (dic_state != null) {
            stmt.bindString(8, dic_state);
        }

        String dic_note = entity.getDic_note();
        if (dic_note != null) {
            stmt.bindString(9, dic_note);
        }

        String dic_parentcode = entity.getDic_parentcode();
        if (dic_parentcode != null) {
            stmt.bindString(10, dic_parentcode);
        }

        String dic_version = entity.getDic_version();
        if (dic_version != null) {
            stmt.bindString(11, dic_version);
        }

        String dic_tablename = entity.getDic_tablename();
        if (dic_tablename != null) {
            stmt.bindString(12, dic_tablename);
        }
    }

    /**
     * Binds the same mapping for Android's own SQLiteStatement; its positions must match the
     * DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DicMainTableBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getItem_id());
        stmt.bindString(3, entity.getDic_code());
        stmt.bindString(4, entity.getDic_name());

        String dic_type = entity.getDic_type();
        if (dic_type != null) {
            stmt.bindString(5, dic_type);
        }

        String dic_sysname = entity.getDic_sysname();
        if (dic_sysname != null) {
            stmt.bindString(6, dic_sysname);
        }

        Integer dic_sortnum = entity.getDic_sortnum();
        if (dic_sortnum != null) {
            stmt.bindLong(7, dic_sortnum);
        }

        String dic_state = entity.getDic_state();
        if (dic_state != null) {
            stmt.bindString(8, dic_state);
        }

        String dic_note = entity.getDic_note();
        if (dic_note != null) {
            stmt.bindString(9, dic_note);
        }

        String dic_parentcode = entity.getDic_parentcode();
        if (dic_parentcode != null) {
            stmt.bindString(10, dic_parentcode);
        }

        String dic_version = entity.getDic_version();
        if (dic_version != null) {
            stmt.bindString(11, dic_version);
        }

        String dic_tablename = entity.getDic_tablename();
        if (dic_tablename != null) {
            stmt.bindString(12, dic_tablename);
        }
    }

    /**
     * Besides greenDAO's own bookkeeping, this gives the entity a reference to the session this
     * DAO was built with.
     */
    @Override
    protected final void attachEntity(DicMainTableBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is its first
        // column, and a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DicMainTableBean readEntity(Cursor cursor, int offset) {
        // The required text columns are read directly because the schema forbids NULL there. Every
        // nullable column is checked with isNull first, so NULL comes back as null rather than as
        // a default value from getInt or getString.
        DicMainTableBean entity = new DicMainTableBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // item_id
                cursor.getString(offset + 2), // dic_code
                cursor.getString(offset + 3), // dic_name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dic_type
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dic_sysname
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dic_sortnum
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dic_state
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dic_note
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dic_parentcode
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dic_version
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // dic_tablename
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DicMainTableBean entity, int offset) {
        // Refills an entity that already exists, in place, using the same column layout, for
        // example when greenDAO refreshes an object it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem_id(cursor.getString(offset + 1));
        entity.setDic_code(cursor.getString(offset + 2));
        entity.setDic_name(cursor.getString(offset + 3));
        entity.setDic_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDic_sysname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDic_sortnum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDic_state(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDic_note(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDic_parentcode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDic_version(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDic_tablename(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(DicMainTableBean entity, long rowId) {
        // rowId is the row SQLite assigned on insert; because _id is the INTEGER PRIMARY KEY it
        // equals the new _id, so the first insert into a fresh table gives 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DicMainTableBean entity) {
        // A null entity yields a null key here; hasKey has no such check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DicMainTableBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for these entities.
        return true;
    }

}
