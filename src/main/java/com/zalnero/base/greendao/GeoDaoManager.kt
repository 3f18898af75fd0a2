/*
 * Keeps one lazily opened greenDAO database, master and session for the whole process. init saves
 * the path and password both in memory and in SPUtils preferences, so after a restart the getters
 * reload them. The first getDaoSession call builds the helper and opens the database, encrypted
 * when a password is set, then creates one session that later calls reuse. closeDataBase releases
 * all three, so the next access reopens them.
 */
package com.zalnero.base.greendao

import android.text.TextUtils

import com.blankj.utilcode.util.Utils
import com.zalnero.base.greendao.dao.GeoDaoMaster
import com.zalnero.base.greendao.dao.GeoDaoSession
import com.zalnero.base.util.SPUtils

import org.greenrobot.greendao.query.QueryBuilder

object GeoDaoManager {
    private const val KEY_GEOARTERYDB_PATH = "KEY_GEOARTERYDB_PATH"
    private const val KEY_GEOARTERYDB_PWD = "KEY_GEOARTERYDB_PWD"

    private var dbPath: String? = null
    private var password: String? = null
    private var mDaoMaster: GeoDaoMaster? = null
    private var mDaoSession: GeoDaoSession? = null
    private var mHelper: GSQLiteOpenHelper? = null

    /**
     * Reads the stored preference only when the cached value is null or empty.
     */
    private var Db_Path: String?
        get() {
            if (TextUtils.isEmpty(dbPath)) {
                dbPath = SPUtils.getInstance().getString(KEY_GEOARTERYDB_PATH)
            }
            return dbPath
        }
        set(value) {
            SPUtils.getInstance().putString(KEY_GEOARTERYDB_PATH, value ?: "")
            dbPath = value
        }

    private var Db_Pwd: String?
        get() {
            if (TextUtils.isEmpty(password)) {
                password = SPUtils.getInstance().getString(KEY_GEOARTERYDB_PWD)
            }
            return password
        }
        set(value) {
            SPUtils.getInstance().putString(KEY_GEOARTERYDB_PWD, value ?: "")
            password = value
        }

    /**
     * Both values are saved even when null, stored as an empty string.
     */
    fun init(dbPath: String, password: String?, isDebug: Boolean) {
        Db_Pwd = password
        Db_Path = dbPath
        setDebug(isDebug)
    }

    private fun getDaoMaster(): GeoDaoMaster {
        if (mDaoMaster == null) {
            // An empty path here means init has never run, in this process or an earlier one.
            if (Db_Path.isNullOrEmpty()) {
                throw RuntimeException("db路径异常")
            }
            if (mHelper == null) {
                mHelper = GSQLiteOpenHelper(Utils.getApp(), Db_Path!!, null)
            }
            // Without a password the database opens plain with write-ahead logging turned off;
            // otherwise the password opens it encrypted.
            if (TextUtils.isEmpty(Db_Pwd)) {
                val database = mHelper!!.writableDatabase
                mDaoMaster = GeoDaoMaster(database)
                database.disableWriteAheadLogging()
            } else {
                val database = mHelper!!.getEncryptedWritableDb(Db_Pwd)
                mDaoMaster = GeoDaoMaster(database)
            }
        }
        return mDaoMaster!!
    }

    @get:JvmName("daoSession")
    val daoSession: GeoDaoSession
        get() = getDaoSession()

    fun getDaoSession(): GeoDaoSession {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster()
            }
            mDaoSession = mDaoMaster!!.newSession()
        }
        return mDaoSession!!
    }

    fun setDebug(flag: Boolean) {
        QueryBuilder.LOG_SQL = flag
        QueryBuilder.LOG_VALUES = flag
    }

    /**
     * Closes the helper first, then clears the session, then closes the master's database; the
     * next getDaoSession reopens everything from the stored path.
     */
    fun closeDataBase() {
        closeHelper()
        closeDaoSession()
        if (mDaoMaster != null) {
            mDaoMaster?.database?.close()
            mDaoMaster = null
        }
    }

    private fun closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession?.clear()
            mDaoSession = null
        }
    }

    private fun closeHelper() {
        if (mHelper != null) {
            mHelper!!.close()
            mHelper = null
        }
    }
}
