/*
 * Opens the dictionary database once per process and hands out one shared greenDAO session for it.
 * init stores the path and password and sets SQL logging. getDaoSession then builds the helper,
 * the DAO master and the session on first use, and every caller shares them through static fields.
 * The path is also saved to preferences, so a later run can reopen the file without init; the
 * password lives only in memory. closeDataBase releases the session and helper so that the next
 * getDaoSession reopens the file from the current path and password.
 */
package com.zalnero.geoartery.greendao.dic;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zalnero.base.util.SPUtils;
import com.zalnero.geoartery.greendao.dic.dao.DicDaoMaster;
import com.zalnero.geoartery.greendao.dic.dao.DicDaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * <p>描述：数据库管理类</p>
 */

public class DicDaoManager {

    private String password;
    private String dbPath;
    private static final String KEY_DICDB_PATH = "KEY_DICDB_PATH";
    private static final String KEY_DICDB_PWD = "KEY_DICDB_PWD";

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile DicDaoManager mDaoManager = null;
    /**
     * Helper, master and session are static and built only once, so a new path or password passed
     * to init takes effect only after closeDataBase clears them.
     */
    private static DicSQLiteOpenHelper mHelper;
    private static DicDaoMaster mDaoMaster;
    private static DicDaoSession mDaoSession;

    private DicDaoManager() {
    }

    public static DicDaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (DicDaoManager.class) {
                if (mDaoManager == null) mDaoManager = new DicDaoManager();
            }
        }
        return mDaoManager;
    }

    /**
     * @param dbPath      数据库路径
     * @param password    数据库密码
     * @param isSQLLOGger 是否设置调试
     */
    public void init(String dbPath, String password, boolean isSQLLOGger) {
        setDbPassword(password);
        setDbPath(dbPath);
        setDebug(isSQLLOGger);
    }

    private void setDbPassword(String password) {
        this.password = password;
        // The key is not kept in preferences beside the database; a copy left there is dropped.
        SPUtils.getInstance().remove(KEY_DICDB_PWD);
    }

    /**
     * An empty field falls back to preferences, which hold no password: each start calls init
     * with the key again.
     */
    private String getDbPassword() {
        if (TextUtils.isEmpty(password))
            password = SPUtils.getInstance().getString(KEY_DICDB_PWD);
        return password;
    }

    private void setDbPath(String dbPath) {
        this.dbPath = dbPath;
        // Saving the path lets getDbPath recover it after a process restart, even when init has
        // not run yet.
        SPUtils.getInstance().putString(KEY_DICDB_PATH, dbPath);
    }

    private String getDbPath() {
        if (TextUtils.isEmpty(dbPath))
            dbPath = SPUtils.getInstance().getString(KEY_DICDB_PATH);
        return dbPath;
    }

    private DicDaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            if (mHelper == null) {
                mHelper = new DicSQLiteOpenHelper(Utils.getApp(), getDbPath(), null);
            }
            // An empty password opens the file as plain SQLite through the helper; any other value
            // opens it encrypted with that key.
            if (TextUtils.isEmpty(getDbPassword())) {
                SQLiteDatabase db = mHelper.getWritableDatabase();
                mDaoMaster = new DicDaoMaster(db);
                db.disableWriteAheadLogging();//设置为非wal模式
            } else {
                mDaoMaster = new DicDaoMaster(mHelper.getEncryptedWritableDb(getDbPassword()));
            }
        }
        return mDaoMaster;
    }

    public DicDaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) mDaoMaster = getDaoMaster();
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    public void setDebug(boolean isSQLLOGger) {
        QueryBuilder.LOG_SQL = isSQLLOGger;
        QueryBuilder.LOG_VALUES = isSQLLOGger;
    }

    public void closeDataBase() {
        closeDaoSession();
        // The session's identity caches are cleared before the helper closes the connection, and
        // nulling the master makes getDaoMaster open a new connection on the next getDaoSession.
        closeHelper();
        mDaoMaster = null;
    }

    private void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    private void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }
}
