/*
 * Each session clones the master's DaoConfig, applies the requested identity scope to the clone,
 * builds the single BackupMediaTableModelDao from it and registers it for the entity class.
 */
package com.zalnero.geoartery.greendao.back;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class BackupDaoSession extends AbstractDaoSession {
    private final DaoConfig backupMediaTableModelDaoConfig;

    private final BackupMediaTableModelDao backMediaTableModelDao;

    public BackupDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set here private to this session instead of altering
        // the master's shared config.
        backupMediaTableModelDaoConfig = daoConfigMap.get(BackupMediaTableModelDao.class).clone();
        backupMediaTableModelDaoConfig.initIdentityScope(type);

        backMediaTableModelDao = new BackupMediaTableModelDao(backupMediaTableModelDaoConfig, this);

        registerDao(BackupMediaTableModel.class, backMediaTableModelDao);
    }

    /**
     * Empties only this session's identity scope; the database itself stays open.
     */
    public void clear() {
        backupMediaTableModelDaoConfig.clearIdentityScope();
    }

    public BackupMediaTableModelDao getBackupMediaTableModelDao() {
        return backMediaTableModelDao;
    }

}
