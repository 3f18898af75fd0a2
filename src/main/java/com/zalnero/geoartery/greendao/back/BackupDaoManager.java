/*
 * Same lazy singleton scheme as the main database manager, for the backup database: init closes
 * any open connection, stores path and password in fields and SPUtils preferences under
 * backup-specific keys, and sets logging. getDaoSession opens the file through getDaoMaster on
 * first use and caches one BackupDaoSession. The static helper, master and session are shared
 * until closeDataBase resets them. The encrypted branch writes no log lines here.
 */
package com.zalnero.geoartery.greendao.back;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zalnero.base.util.SPUtils;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

public class BackupDaoManager {

    /**
     * Volatile because getInstance checks it before taking the class lock.
     */
    private static volatile BackupDaoManager mDaoManager = null;
    private static BackupSQLiteOpenHelper mHelper;
    private static BackupDaoMaster mDaoMaster;
    private static BackupDaoSession mDaoSession;
    /**
     * Keys differ from the main database's, so the two managers keep separate stored paths and
     * passwords.
     */
    private static final String KEY_BACKUPDB_PATH = "KEY_BACKUPDB_PATH";
    private static final String KEY_BACKUPDB_PWD = "KEY_BACKUPDB_PWD";
    private String password;
    private String dbPath;

    private BackupDaoManager() {
    }

    /**
     * 单例模式获得操作数据库对象
     */
    public static BackupDaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (BackupDaoManager.class) {
                if (mDaoManager == null) {
                    mDaoManager = new BackupDaoManager();
                }
            }
        }
        return mDaoManager;
    }

    /**
     * Closing first means a new path or password takes effect at the next getDaoSession rather
     * than leaving the earlier master cached.
     */
    public void init(String dbPath, String password, boolean isDebug) {
        closeDataBase();
        setDbPassword(password);
        setDbPath(dbPath);
        setDebug(isDebug);
    }

    private void setDbPassword(String password) {
        this.password = password;
        SPUtils.getInstance().putString(KEY_BACKUPDB_PWD, password);
    }

    /**
     * Rereads the preference only while the field is null or empty; a non-empty value set by init
     * is kept for the life of the instance.
     */
    private String getDbPassword() {
        if (TextUtils.isEmpty(this.password)) {
            this.password = SPUtils.getInstance().getString(KEY_BACKUPDB_PWD);
        }
        return password;
    }

    private void setDbPath(String dbPath) {
        this.dbPath = dbPath;
        SPUtils.getInstance().putString(KEY_BACKUPDB_PATH, dbPath);
    }

    private String getDbPath() {
        if (TextUtils.isEmpty(this.dbPath)) {
            this.dbPath = SPUtils.getInstance().getString(KEY_BACKUPDB_PATH);
        }
        return dbPath;
    }

    /**
     * 判断是否存在数据库，如果没有则创建数据库
     */
    private BackupDaoMaster getDaoMaster() {
        // A missing path yields null. The helper is created once and reused; an empty password
        // selects the plain database with write-ahead logging disabled, any other value the
        // encrypted one.
        if (null == mDaoMaster) {
            if (TextUtils.isEmpty(getDbPath())) {
                return null;
            }
            if (mHelper == null) {
                mHelper= new BackupSQLiteOpenHelper(Utils.getApp(), getDbPath(), null);
            }
            if (TextUtils.isEmpty(getDbPassword())) {
                SQLiteDatabase db= mHelper.getWritableDatabase();
                mDaoMaster = new BackupDaoMaster(db);
                db.disableWriteAheadLogging();
            } else {
                mDaoMaster = new BackupDaoMaster(mHelper.getEncryptedWritableDb(getDbPassword()));
            }
        }
        return mDaoMaster;
    }

    /**
     * 完成会话对象初始化
     */
    public BackupDaoSession getDaoSession() {
        // Built once with no identity scope, then the same session object is returned until
        // closeDataBase nulls it.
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
        // Writes the same global QueryBuilder flags as the main manager, so the later init call
        // decides logging for both databases.
        QueryBuilder.LOG_SQL= flag;
        QueryBuilder.LOG_VALUES= flag;
    }

    /**
     * 关闭所有的操作，数据库开启后，使用完毕要关闭
     */
    public void closeDataBase() {
        // Clears the session, closes the helper and drops the master, in that order, so the next
        // getDaoSession starts from the stored settings.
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
