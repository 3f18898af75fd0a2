/*
 * Groups the DAOs of the two dictionary tables on one database connection. The constructor clones
 * each table's shared DaoConfig before giving it an identity scope of the requested type. Entity
 * caches therefore belong to this session only, and the configs in the map stay untouched. Each
 * DAO is registered under its entity class so that the generic session methods can find it by
 * type.
 */
package com.zalnero.geoartery.greendao.dic.dao;

import com.zalnero.geoartery.greendao.dic.db.DicMainTableBean;
import com.zalnero.geoartery.greendao.dic.db.DicValueTableBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DicDaoSession extends AbstractDaoSession {

    private final DaoConfig dicMainTableBeanDaoConfig;
    private final DaoConfig dicValueTableBeanDaoConfig;

    private final DicMainTableBeanDao dicMainTableBeanDao;
    private final DicValueTableBeanDao dicValueTableBeanDao;

    public DicDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        dicMainTableBeanDaoConfig = daoConfigMap.get(DicMainTableBeanDao.class).clone();
        dicMainTableBeanDaoConfig.initIdentityScope(type);

        dicValueTableBeanDaoConfig = daoConfigMap.get(DicValueTableBeanDao.class).clone();
        dicValueTableBeanDaoConfig.initIdentityScope(type);

        dicMainTableBeanDao = new DicMainTableBeanDao(dicMainTableBeanDaoConfig, this);
        dicValueTableBeanDao = new DicValueTableBeanDao(dicValueTableBeanDaoConfig, this);

        registerDao(DicMainTableBean.class, dicMainTableBeanDao);
        registerDao(DicValueTableBean.class, dicValueTableBeanDao);
    }

    /**
     * Empties both identity caches, so later loads read rows again instead of returning cached
     * entities; the manager calls this before dropping the session.
     */
    public void clear() {
        dicMainTableBeanDaoConfig.clearIdentityScope();
        dicValueTableBeanDaoConfig.clearIdentityScope();
    }

    public DicMainTableBeanDao getDicMainTableBeanDao() {
        return dicMainTableBeanDao;
    }

    public DicValueTableBeanDao getDicValueTableBeanDao() {
        return dicValueTableBeanDao;
    }

}
