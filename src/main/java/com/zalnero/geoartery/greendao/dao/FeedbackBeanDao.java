/*
 * Maps FeedbackBean objects to a nine-column table keyed by an auto-assigned long id. The schema
 * master calls createTable and dropTable, and the greenDAO base class calls the remaining hooks
 * when it writes or reads rows. Text fields are stored as nullable TEXT. The two Boolean flags are
 * stored as nullable INTEGER: 1 for true, 0 for false, NULL for null. Each read turns any non-zero
 * value back into true. Statement slot n and cursor position offset+(n-1) always refer to the same
 * column, and both follow the ordinals in Properties.
 */
package com.zalnero.geoartery.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnero.geoartery.greendao.db.FeedbackBean;

/** 
 * DAO for table "FEEDBACK_BEAN".
*/
public class FeedbackBeanDao extends AbstractDao<FeedbackBean, Long> {

    /**
     * Table name shared by the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "FEEDBACK_BEAN";

    /**
     * Properties of entity FeedbackBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's zero-based position, used for cursor offsets; the last
         * argument is the SQL column name used in queries. FeedbackTile maps to FEEDBACK_TILE,
         * exactly as spelled.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property FeedbackUserName = new Property(2, String.class, "feedbackUserName", false, "FEEDBACK_USER_NAME");
        public final static Property FeedbackTile = new Property(3, String.class, "feedbackTile", false, "FEEDBACK_TILE");
        public final static Property FeedbackContent = new Property(4, String.class, "feedbackContent", false, "FEEDBACK_CONTENT");
        public final static Property FeedbackTime = new Property(5, String.class, "feedbackTime", false, "FEEDBACK_TIME");
        /**
         * Declared as Boolean so the flag can also be unset, which is stored as NULL.
         */
        public final static Property FeedbackReport = new Property(6, Boolean.class, "feedbackReport", false, "FEEDBACK_REPORT");
        public final static Property FeedbackReply = new Property(7, Boolean.class, "feedbackReply", false, "FEEDBACK_REPLY");
        public final static Property FeedbackReplyContent = new Property(8, String.class, "feedbackReplyContent", false, "FEEDBACK_REPLY_CONTENT");
    }


    public FeedbackBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FeedbackBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string means a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite has no boolean type, so FEEDBACK_REPORT and FEEDBACK_REPLY are INTEGER columns
        // holding 1, 0 or NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"FEEDBACK_USER_NAME\" TEXT," + // 2: feedbackUserName
                "\"FEEDBACK_TILE\" TEXT," + // 3: feedbackTile
                "\"FEEDBACK_CONTENT\" TEXT," + // 4: feedbackContent
                "\"FEEDBACK_TIME\" TEXT," + // 5: feedbackTime
                "\"FEEDBACK_REPORT\" INTEGER," + // 6: feedbackReport
                "\"FEEDBACK_REPLY\" INTEGER," + // 7: feedbackReply
                "\"FEEDBACK_REPLY_CONTENT\" TEXT);"); // 8: feedbackReplyContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedbackBean entity) {
        // Statements are reused, so clearing first keeps a value from the previous entity in any
        // slot this entity leaves unbound. Unbound slots go in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots start at 1, one above the column's ordinal. A null id lets SQLite assign
            // the key.
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String feedbackUserName = entity.getFeedbackUserName();
        if (feedbackUserName != null) {
            stmt.bindString(3, feedbackUserName);
        }
 
        String feedbackTile = entity.getFeedbackTile();
        if (feedbackTile != null) {
            stmt.bindString(4, feedbackTile);
        }
 
        String feedbackContent = entity.getFeedbackContent();
        if (feedbackContent != null) {
            stmt.bindString(5, feedbackContent);
        }
 
        String feedbackTime = entity.getFeedbackTime();
        if (feedbackTime != null) {
            stmt.bindString(6, feedbackTime);
        }
 
        Boolean feedbackReport = entity.getFeedbackReport();
        if (feedbackReport != null) {
            // Encodes the flag as 1L or 0L. For example, a report flag of true binds 1 into slot
            // 7, and a null flag leaves slot 7 unbound, so the column stays NULL.
            stmt.bindLong(7, feedbackReport ? 1L: 0L);
        }
 
        Boolean feedbackReply = entity.getFeedbackReply();
        if (feedbackReply != null) {
            // Same encoding for the reply flag in slot 8, so both flags can be tested in SQL as =
            // 1 or = 0.
            stmt.bindLong(8, feedbackReply ? 1L: 0L);
        }
 
        String feedbackReplyContent = entity.getFeedbackReplyContent();
        if (feedbackReplyContent != null) {
            stmt.bindString(9, feedbackReplyContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedbackBean entity) {
        // Same field-to-slot binding as the DatabaseStatement variant, for code paths that pass a
        // raw Android statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String feedbackUserName = entity.getFeedbackUserName();
        if (feedbackUserName != null) {
            stmt.bindString(3, feedbackUserName);
        }
 
        String feedbackTile = entity.getFeedbackTile();
        if (feedbackTile != null) {
            stmt.bindString(4, feedbackTile);
        }
 
        String feedbackContent = entity.getFeedbackContent();
        if (feedbackContent != null) {
            stmt.bindString(5, feedbackContent);
        }
 
        String feedbackTime = entity.getFeedbackTime();
        if (feedbackTime != null) {
            stmt.bindString(6, feedbackTime);
        }
 
        Boolean feedbackReport = entity.getFeedbackReport();
        if (feedbackReport != null) {
            stmt.bindLong(7, feedbackReport ? 1L: 0L);
        }
 
        Boolean feedbackReply = entity.getFeedbackReply();
        if (feedbackReply != null) {
            stmt.bindLong(8, feedbackReply ? 1L: 0L);
        }
 
        String feedbackReplyContent = entity.getFeedbackReplyContent();
        if (feedbackReplyContent != null) {
            stmt.bindString(9, feedbackReplyContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can look up its identity cache before
        // building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FeedbackBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the columns starting at offset. The two flag columns are decoded
        // with getShort(...) != 0, so a stored 1 reads as true, a stored 0 as false, and a NULL as
        // null. A text column that is NULL becomes a null field, not an empty string.
        FeedbackBean entity = new FeedbackBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feedbackUserName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // feedbackTile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feedbackContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // feedbackTime
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // feedbackReport
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // feedbackReply
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // feedbackReplyContent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FeedbackBean entity, int offset) {
        // Refills an existing bean in place from the row, using the same null checks and decoding
        // as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFeedbackUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFeedbackTile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeedbackContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFeedbackTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value, not only 1, reads back as true.
        entity.setFeedbackReport(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setFeedbackReply(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setFeedbackReplyContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FeedbackBean entity, long rowId) {
        // Copies the rowid SQLite assigned on insert into the bean and returns it as the key. For
        // example, an insert that gets rowid 12 leaves the bean's id at 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FeedbackBean entity) {
        // Gives null for a null bean and for a bean that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedbackBean entity) {
        // This method reads the entity directly, so it requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated through
        // this DAO.
        return true;
    }
    
}
