/*
 * Maps DicValueTableBean objects to rows of the DIC_VALUE_TABLE_BEAN SQLite table for greenDAO's
 * AbstractDao, which drives inserts, loads and updates through the hooks overridden here. Each
 * column has a fixed ordinal in Properties. That ordinal is the cursor offset used by readKey and
 * readEntity, and one less than the statement parameter index used by both bindValues methods. So
 * the table DDL, the Properties list, the bind indexes and the read offsets must all change
 * together. After an insert, updateKeyAfterInsert writes the generated row id back into the
 * entity. The dic_code lookup compiles its query once, caches it, and gives each thread its own
 * copy.
 */
package com.zalnero.geoartery.greendao.dic.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnero.geoartery.greendao.dic.db.DicValueTableBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "DIC_VALUE_TABLE_BEAN".
*/
public class DicValueTableBeanDao extends AbstractDao<DicValueTableBean, Long> {

    /**
     * Must match the quoted table name in createTable, dropTable and the index statements, which
     * repeat it as literals rather than using this constant.
     */
    public static final String TABLENAME = "DIC_VALUE_TABLE_BEAN";

    /**
     * Properties of entity DicValueTableBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals run from 0 to 17 with no gaps. Ordinal n is read at cursor offset + n
         * and bound at parameter n + 1; for example, Item_type (17) is bound at 18. Id is the only
         * primary-key property and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Item_id = new Property(1, String.class, "item_id", false, "ITEM_ID");
        public final static Property Dic_code = new Property(2, String.class, "dic_code", false, "DIC_CODE");
        public final static Property Dic_name = new Property(3, String.class, "dic_name", false, "DIC_NAME");
        public final static Property Item_value = new Property(4, String.class, "item_value", false, "ITEM_VALUE");
        public final static Property Item_note = new Property(5, String.class, "item_note", false, "ITEM_NOTE");
        /**
         * Dic_sortnum is the only Integer column besides the key. It is bound with bindLong and
         * read back with getInt, while every other non-key column is text.
         */
        public final static Property Dic_sortnum = new Property(6, Integer.class, "dic_sortnum", false, "DIC_SORTNUM");
        public final static Property Item_parentid = new Property(7, String.class, "item_parentid", false, "ITEM_PARENTID");
        public final static Property Item_value2 = new Property(8, String.class, "item_value2", false, "ITEM_VALUE2");
        public final static Property Item_value3 = new Property(9, String.class, "item_value3", false, "ITEM_VALUE3");
        public final static Property Item_value4 = new Property(10, String.class, "item_value4", false, "ITEM_VALUE4");
        public final static Property Item_value5 = new Property(11, String.class, "item_value5", false, "ITEM_VALUE5");
        public final static Property Item_value6 = new Property(12, String.class, "item_value6", false, "ITEM_VALUE6");
        public final static Property Item_value7 = new Property(13, String.class, "item_value7", false, "ITEM_VALUE7");
        public final static Property Item_value8 = new Property(14, String.class, "item_value8", false, "ITEM_VALUE8");
        public final static Property Item_value9 = new Property(15, String.class, "item_value9", false, "ITEM_VALUE9");
        public final static Property Item_value10 = new Property(16, String.class, "item_value10", false, "ITEM_VALUE10");
        public final static Property Item_type = new Property(17, String.class, "item_type", false, "ITEM_TYPE");
    }

    /**
     * Lazily compiled query for the dic_code lookup. It is built under the lock on this DAO and
     * then shared by all threads through forCurrentThread copies.
     */
    private Query<DicValueTableBean> dicMainTableBean_DicValuesQuery;

    public DicValueTableBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DicValueTableBeanDao(DaoConfig config, DicDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes, so with ifNotExists true the
        // whole method can run again on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns ITEM_ID, DIC_CODE, DIC_NAME and ITEM_VALUE are the four fields that
        // bindValues binds without a null check. ITEM_ID is also UNIQUE, so inserting a second
        // entity with the same item_id fails with a constraint error. AUTOINCREMENT stops SQLite
        // from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DIC_VALUE_TABLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_ID\" TEXT NOT NULL UNIQUE ," + // 1: item_id
                "\"DIC_CODE\" TEXT NOT NULL ," + // 2: dic_code
                "\"DIC_NAME\" TEXT NOT NULL ," + // 3: dic_name
                "\"ITEM_VALUE\" TEXT NOT NULL ," + // 4: item_value
                "\"ITEM_NOTE\" TEXT," + // 5: item_note
                "\"DIC_SORTNUM\" INTEGER," + // 6: dic_sortnum
                "\"ITEM_PARENTID\" TEXT," + // 7: item_parentid
                "\"ITEM_VALUE2\" TEXT," + // 8: item_value2
                "\"ITEM_VALUE3\" TEXT," + // 9: item_value3
                "\"ITEM_VALUE4\" TEXT," + // 10: item_value4
                "\"ITEM_VALUE5\" TEXT," + // 11: item_value5
                "\"ITEM_VALUE6\" TEXT," + // 12: item_value6
                "\"ITEM_VALUE7\" TEXT," + // 13: item_value7
                "\"ITEM_VALUE8\" TEXT," + // 14: item_value8
                "\"ITEM_VALUE9\" TEXT," + // 15: item_value9
                "\"ITEM_VALUE10\" TEXT," + // 16: item_value10
                "\"ITEM_TYPE\" TEXT);"); // 17: item_type
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DIC_VALUE_TABLE_BEAN_DIC_CODE ON \"DIC_VALUE_TABLE_BEAN\" (\"DIC_CODE\" ASC);");
        // The DIC_CODE index serves the equality filter in _queryDicMainTableBean_DicValues. The
        // DIC_NAME index is created here, but no query in this class filters on that column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DIC_VALUE_TABLE_BEAN_DIC_NAME ON \"DIC_VALUE_TABLE_BEAN\" (\"DIC_NAME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping a table also drops the two indexes created with it, so no separate
        // DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIC_VALUE_TABLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DicValueTableBean entity) {
        // Statements are reused across entities, so old bindings must be cleared first. Otherwise,
        // a parameter skipped below because its field is null would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, and on insert SQLite then assigns the next row id,
        // which updateKeyAfterInsert copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These four fields are bound unconditionally. Android's bindString rejects a null
        // argument, so a missing required value fails here before it reaches the NOT NULL
        // constraint.
        stmt.bindString(2, entity.getItem_id());
        stmt.bindString(3, entity.getDic_code());
        stmt.bindString(4, entity.getDic_name());
        stmt.bindString(5, entity.getItem_value());
 
        String item_note = entity.getItem_note();
        if (item_note != null) {
            stmt.bindString(6, item_note);
        }
 
        // The Integer is unboxed and widened to long for bindLong; for example, 7 is stored as
        // INTEGER 7.
        Integer dic_sortnum = entity.getDic_sortnum();
        if (dic_sortnum != null) {
            stmt.bindLong(7, dic_sortnum);
        }
 
        String item_parentid = entity.getItem_parentid();
        if (item_parentid != null) {
            stmt.bindString(8, item_parentid);
        }
 
        String item_value2 = entity.getItem_value2();
        if (item_value2 != null) {
            stmt.bindString(9, item_value2);
        }
 
        String item_value3 = entity.getItem_value3();
        if (item_value3 != null) {
            stmt.bindString(10, item_value3);
        }
 
        String item_value4 = entity.getItem_value4();
        if (item_value4 != null) {
            stmt.bindString(11, item_value4);
        }
 
        String item_value5 = entity.getItem_value5();
        if (item_value5 != null) {
            stmt.bindString(12, item_value5);
        }
 
        String item_value6 = entity.getItem_value6();
        if (item_value6 != null) {
            stmt.bindString(13, item_value6);
        }
 
        String item_value7 = entity.getItem_value7();
        if (item_value7 != null) {
            stmt.bindString(14, item_value7);
        }
 
        String item_value8 = entity.getItem_value8();
        if (item_value8 != null) {
            stmt.bindString(15, item_value8);
        }
 
        String item_value9 = entity.getItem_value9();
        if (item_value9 != null) {
            stmt.bindString(16, item_value9);
        }
 
        String item_value10 = entity.getItem_value10();
        if (item_value10 != null) {
            stmt.bindString(17, item_value10);
        }
 
        String item_type = entity.getItem_type();
        if (item_type != null) {
            // Parameter 18 is the last one and matches the 18th column, ITEM_TYPE, in the CREATE
            // TABLE order.
            stmt.bindString(18, item_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DicValueTableBean entity) {
        // Mirrors the DatabaseStatement overload using Android's SQLiteStatement directly. Its
        // parameter indexes and null checks must stay identical to the method above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getItem_id());
        stmt.bindString(3, entity.getDic_code());
        stmt.bindString(4, entity.getDic_name());
        stmt.bindString(5, entity.getItem_value());
 
        String item_note = entity.getItem_note();
        if (item_note != null) {
            stmt.bindString(6, item_note);
        }
 
        Integer dic_sortnum = entity.getDic_sortnum();
        if (dic_sortnum != null) {
            stmt.bindLong(7, dic_sortnum);
        }
 
        String item_parentid = entity.getItem_parentid();
        if (item_parentid != null) {
            stmt.bindString(8, item_parentid);
        }
 
        String item_value2 = entity.getItem_value2();
        if (item_value2 != null) {
            stmt.bindString(9, item_value2);
        }
 
        String item_value3 = entity.getItem_value3();
        if (item_value3 != null) {
            stmt.bindString(10, item_value3);
        }
 
        String item_value4 = entity.getItem_value4();
        if (item_value4 != null) {
            stmt.bindString(11, item_value4);
        }
 
        String item_value5 = entity.getItem_value5();
        if (item_value5 != null) {
            stmt.bindString(12, item_value5);
        }
 
        String item_value6 = entity.getItem_value6();
        if (item_value6 != null) {
            stmt.bindString(13, item_value6);
        }
 
        String item_value7 = entity.getItem_value7();
        if (item_value7 != null) {
            stmt.bindString(14, item_value7);
        }
 
        String item_value8 = entity.getItem_value8();
        if (item_value8 != null) {
            stmt.bindString(15, item_value8);
        }
 
        String item_value9 = entity.getItem_value9();
        if (item_value9 != null) {
            stmt.bindString(16, item_value9);
        }
 
        String item_value10 = entity.getItem_value10();
        if (item_value10 != null) {
            stmt.bindString(17, item_value10);
        }
 
        String item_type = entity.getItem_type();
        if (item_type != null) {
            stmt.bindString(18, item_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when the row
        // is part of a wider result. For example, with offset 18, the key is read from column 18.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DicValueTableBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column ordinals. The four NOT NULL text columns are
        // read without an isNull check because the schema never stores NULL in them.
        DicValueTableBean entity = new DicValueTableBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // item_id
            cursor.getString(offset + 2), // dic_code
            cursor.getString(offset + 3), // dic_name
            cursor.getString(offset + 4), // item_value
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // item_note
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dic_sortnum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // item_parentid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // item_value2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // item_value3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // item_value4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // item_value5
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // item_value6
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // item_value7
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // item_value8
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // item_value9
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // item_value10
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // item_type
        );
        // A new instance is returned for every row. The base class, not this method, decides
        // whether an existing cached instance is reused instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DicValueTableBean entity, int offset) {
        // Overwrites every field of an existing instance in place, reading the same offsets as the
        // constructing overload. Nullable columns become null in the entity when the row has NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem_id(cursor.getString(offset + 1));
        entity.setDic_code(cursor.getString(offset + 2));
        entity.setDic_name(cursor.getString(offset + 3));
        entity.setItem_value(cursor.getString(offset + 4));
        entity.setItem_note(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDic_sortnum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setItem_parentid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setItem_value2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItem_value3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setItem_value4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setItem_value5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setItem_value6(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setItem_value7(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setItem_value8(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setItem_value9(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setItem_value10(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setItem_type(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DicValueTableBean entity, long rowId) {
        // rowId is the value SQLite produced for the insert. For example, an insert returning 42
        // sets id to 42, so later updates and deletes by key reach that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DicValueTableBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DicValueTableBean entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. An entity whose id is still null counts as not yet persisted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this entity and refresh already loaded
        // instances through the in-place readEntity.
        return true;
    }
    
    /** Internal query to resolve the "dicValues" to-many relationship of DicMainTableBean. */
    public List<DicValueTableBean> _queryDicMainTableBean_DicValues(String dic_code) {
        // The lock ensures only one thread builds and assigns the cached query. After that, the
        // null check skips the build, and the shared Query is only read.
        synchronized (this) {
            if (dicMainTableBean_DicValuesQuery == null) {
                QueryBuilder<DicValueTableBean> queryBuilder = queryBuilder();
                // eq(null) creates positional parameter 0 as a placeholder. Each call fills it
                // through setParameter, so one compiled statement serves every dic_code.
                queryBuilder.where(Properties.Dic_code.eq(null));
                dicMainTableBean_DicValuesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting the parameter
        // here cannot change the parameter of a query running on another thread.
        Query<DicValueTableBean> query = dicMainTableBean_DicValuesQuery.forCurrentThread();
        query.setParameter(0, dic_code);
        // Runs the query and returns every row whose DIC_CODE equals dic_code, or an empty list
        // when none match. Rows come back in no specified order, because the builder adds no ORDER
        // BY.
        return query.list();
    }

}
