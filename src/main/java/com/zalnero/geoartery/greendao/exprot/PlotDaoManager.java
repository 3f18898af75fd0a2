/*
 * Keeps one process-wide session for the plot database and opens it lazily from a path and an
 * optional password that init stores both in memory and in shared preferences. getInstance returns
 * the singleton. init closes any open database and records the new settings. getDaoSession then
 * builds the helper, master and session on first use and caches them in static fields until
 * closeDataBase drops them. Without a password the database opens as plain writable SQLite; with
 * one it opens through the helper's encrypted database, keyed by that password.
 */
package com.zalnero.geoartery.greendao.exprot;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zalnero.base.util.SPUtils;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Title:标绘管理
 */
public class PlotDaoManager {

    private static final String KEY_PLOTDB_PWD = "KEY_PLOTDB_PWD";

    private static final String KEY_PLOTDB_PATH = "KEY_PLOTDB_PATH";

    private static PlotSQLiteOpenHelper mHelper;

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile PlotDaoManager mDaoManager;

    private static PlotDaoMaster mDaoMaster;

    private static PlotDaoSession mDaoSession;

    private String dbPath;

    private String password;

    private PlotDaoManager() {
    }

    /**
     * 使用单例模式获得操作数据库的对象
     */
    public static PlotDaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (PlotDaoManager.class) {
                if (mDaoManager == null) {
                    mDaoManager = new PlotDaoManager();
                }
            }
        }
        return mDaoManager;
    }

    /**
     * 初始化数据库
     */
    public void init(String dbpath, String password, boolean isDebug) {
        // Closing first makes the next getDaoSession reopen with the new path and password instead
        // of reusing a session bound to the old file.
        closeDataBase();
        this.setDbPassword(password);
        this.setDbPath(dbpath);
        this.setDebug(isDebug);
    }

    private void setDbPassword(String password) {
        this.password = password;
        SPUtils.getInstance().putString(KEY_PLOTDB_PWD, password);
    }

    /**
     * An empty field falls back to the stored preference, so a fresh instance with no init call
     * yet still reloads the value saved by an earlier init.
     */
    private String getDbPassword() {
        if (TextUtils.isEmpty(password)) {
            password = SPUtils.getInstance().getString(KEY_PLOTDB_PWD);
        }
        return password;
    }

    private void setDbPath(String dbpath) {
        this.dbPath = dbpath;
        SPUtils.getInstance().putString(KEY_PLOTDB_PATH, dbpath);
    }

    private String getDbPath() {
        if (TextUtils.isEmpty(dbPath)) {
            dbPath = SPUtils.getInstance().getString(KEY_PLOTDB_PATH);
        }
        return dbPath;
    }

    /**
     * 获取 DaoMaster，未配置数据库路径时返回 null
     */
    private PlotDaoMaster getDaoMaster() {
        if (mDaoMaster == null) {

            // With no path configured nothing is opened and null is returned, so getDaoSession
            // needs a path from init or the preferences before it is called.
            if (TextUtils.isEmpty(getDbPath()))
                return null;

            if (mHelper == null) {
                mHelper = new PlotSQLiteOpenHelper(Utils.getApp(), getDbPath(), null);
            }

            if (TextUtils.isEmpty(getDbPassword())) {
                SQLiteDatabase sqLiteDatabase = mHelper.getWritableDatabase();
                mDaoMaster = new PlotDaoMaster(sqLiteDatabase);
                sqLiteDatabase.disableWriteAheadLogging();
            } else {
                // 数据库加密
                mDaoMaster = new PlotDaoMaster(mHelper.getEncryptedWritableDb(getDbPassword()));
            }
        }
        return mDaoMaster;
    }

    /**
     * 获取数据库会话
     */
    public PlotDaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            // IdentityScopeType.None means the session keeps no entity cache, so each query yields
            // fresh objects rather than ones shared with earlier loads.
            mDaoSession = mDaoMaster.newSession(IdentityScopeType.None);
        }
        return mDaoSession;
    }

    /**
     * 是否输出调试信息
     */
    public void setDebug(boolean flag) {
        // These QueryBuilder flags are static, so the setting applies to every query builder in
        // the process, not only to plot queries.
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }


    /**
     * 关闭数据库，当明确不使用时可调用
     */
    public void closeDataBase() {
        // The session's identity scope is cleared, the helper closes the connection, and then the
        // master is dropped, so the next getDaoSession rebuilds all three; the path and password
        // are kept.
        closeDaoSession();
        closeHelper();
        mDaoMaster = null;
    }

    private void closeDaoSession() {
        if(mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    private void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

}
