/*
 * Wraps one database connection with its own copy of the media DAO configuration, so each session
 * carries an identity scope of the type it was given and exposes the DAO built on that copy.
 */
package com.zalnero.geoartery.greendao.exprot;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class PlotDaoSession extends AbstractDaoSession {

    private final DaoConfig plotMediaTableModelDaoConfig;

    private final PlotMediaTableModelDao plotMediaTableModelDao;

    public PlotDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the master's shared config and
        // from other sessions.
        plotMediaTableModelDaoConfig = daoConfigMap.get(PlotMediaTableModelDao.class).clone();
        plotMediaTableModelDaoConfig.initIdentityScope(type);

        plotMediaTableModelDao = new PlotMediaTableModelDao(plotMediaTableModelDaoConfig, this);
        registerDao(PlotMediaTableModel.class, plotMediaTableModelDao);
    }

    /**
     * Clears only the cached entities; the DAO and the connection stay usable.
     */
    public void clear() {
        plotMediaTableModelDaoConfig.clearIdentityScope();
    }

    public PlotMediaTableModelDao getPlotMediaTableModelDao() {
        return plotMediaTableModelDao;
    }

}
