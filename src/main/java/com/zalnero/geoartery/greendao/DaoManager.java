/*
 * Keeps one lazily opened greenDAO connection to the main database. init closes whatever is open,
 * stores the path and password in fields and in SPUtils preferences, and sets SQL logging, but
 * opens nothing. The first getDaoSession builds the DaoMaster through getDaoMaster, plain or
 * encrypted by whether a password exists, and caches one session. Helper, master and session are
 * static, so every caller shares them until closeDataBase clears them.
 */
package com.zalnero.geoartery.greendao;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zalnero.base.util.GLogUtils;
import com.zalnero.base.util.SPUtils;
import com.zalnero.geoartery.greendao.dao.DaoMaster;
import com.zalnero.geoartery.greendao.dao.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {

    /**
     * getInstance reads this outside the lock, so volatile lets other threads see a fully built
     * instance.
     */
    private static volatile DaoManager mDaoManager = null;
    private static MySQLiteOpenHelper mHelper;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;
    /**
     * Preference keys that let getDbPath and getDbPassword recover the last init values when the
     * fields are empty, as after a process restart.
     */
    private static final String KEY_MAINDB_PATH = "KEY_MAINDB_PATH";
    private static final String KEY_MAINDB_PWD = "KEY_MAINDB_PWD";
    private String password;
    private String dbPath;

    private DaoManager() {
    }

    /**
     * 单例模式获得操作数据库对象
     */
    public static DaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (DaoManager.class) {
                if (mDaoManager == null) {
                    mDaoManager = new DaoManager();
                }
            }
        }
        return mDaoManager;
    }

    /**
     * closeDataBase runs first so a master cached for an earlier path or password is dropped;
     * otherwise getDaoSession would keep handing out the old connection.
     */
    public void init(String dbPath, String password, boolean isDebug) {
        closeDataBase();
        setDbPassword(password);
        setDbPath(dbPath);
        setDebug(isDebug);
    }

    private void setDbPassword(String password) {
        this.password = password;
        SPUtils.getInstance().putString(KEY_MAINDB_PWD, password);
    }

    /**
     * A null or empty field falls back to the stored preference; an empty result there makes
     * getDaoMaster open the file unencrypted.
     */
    private String getDbPassword() {
        if (TextUtils.isEmpty(password)) {
            password = SPUtils.getInstance().getString(KEY_MAINDB_PWD);
        }
        return password;
    }

    private void setDbPath(String dbPath) {
        this.dbPath = dbPath;
        SPUtils.getInstance().putString(KEY_MAINDB_PATH, dbPath);
    }

    private String getDbPath() {
        if (TextUtils.isEmpty(dbPath)) {
            dbPath = SPUtils.getInstance().getString(KEY_MAINDB_PATH);
        }
        return dbPath;
    }

    /**
     * 判断是否存在数据库，如果没有则创建数据库
     */
    private DaoMaster getDaoMaster() {
        // Returns null when neither field nor preferences hold a path. An empty password uses the
        // plain writable database and turns off write-ahead logging on it; otherwise the helper
        // opens an encrypted writable database keyed by the password.
        if (null == mDaoMaster) {
            if (TextUtils.isEmpty(getDbPath())) {
                return null;
            }
            if (mHelper == null) {
                mHelper= new MySQLiteOpenHelper(Utils.getApp(), getDbPath(), null);
            }
            if (TextUtils.isEmpty(getDbPassword())) {
                SQLiteDatabase db= mHelper.getWritableDatabase();
                mDaoMaster = new DaoMaster(db);
                db.disableWriteAheadLogging();
            } else {
                GLogUtils.INSTANCE.tag("ZALNERO_TEST", 3, new String[]{"maindb 数据库开启1"}, true);
                mDaoMaster = new DaoMaster(mHelper.getEncryptedWritableDb(getDbPassword()));
                GLogUtils.INSTANCE.tag("ZALNERO_TEST", 3, new String[]{"maindb 数据库开启2"}, true);
            }
        }
        return mDaoMaster;
    }

    /**
     * 完成会话对象初始化
     */
    public DaoSession getDaoSession() {
        // IdentityScopeType.None keeps no per-key entity cache, so each load builds new objects
        // instead of reusing earlier ones.
        if (null == mDaoSession) {
            if (null == mDaoMaster) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession(IdentityScopeType.None);
        }
          return mDaoSession;
    }

    /**
     * 设置debug模式开启或关闭
     */
    public void setDebug(boolean flag) {
        // These are static greenDAO flags, so whichever manager sets them last controls SQL
        // logging for every session.
        QueryBuilder.LOG_SQL= flag;
        QueryBuilder.LOG_VALUES= flag;
    }

    /**
     * 关闭所有的操作，数据库开启后，使用完毕要关闭
     */
    public void closeDataBase() {
        // The session is cleared before the helper closes the database, and the master is nulled
        // so the next getDaoSession reopens.
        closeDaoSession();
        closeHelper();
        mDaoMaster = null;
    }

    /**
     * 关闭会话
     */
    private void closeDaoSession() {
        if (null != mDaoSession) {
            mDaoSession.clear();
            mDaoSession= null;
        }
    }

    /**
     * 关闭数据库
     */
    private void closeHelper() {
        if (null != mHelper) {
            mHelper.close();
            mHelper= null;
        }
    }
}
