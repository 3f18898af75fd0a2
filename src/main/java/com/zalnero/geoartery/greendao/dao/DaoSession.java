/*
 * Holds one DAO for each of the twelve entity types, all sharing one database connection and one
 * identity-cache policy. The constructor takes the master's shared config map and clones each
 * entry, so caches stay per session. It then gives every clone the requested identity scope and
 * builds the DAO from it. Each DAO is registered under its entity class, so the base session's
 * generic methods can route an entity object to the right DAO. clear() empties all twelve caches
 * at once. The getters hand out the same DAO instances for the life of the session.
 */
package com.zalnero.geoartery.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zalnero.geoartery.greendao.db.AssociationTableBean;
import com.zalnero.geoartery.greendao.db.BehaviorCollectionBean;
import com.zalnero.geoartery.greendao.db.FcsConfigBean;
import com.zalnero.geoartery.greendao.db.FeedbackBean;
import com.zalnero.geoartery.greendao.db.InspectionTaskHistoryTableEntity;
import com.zalnero.geoartery.greendao.db.MediaBackupBean;
import com.zalnero.geoartery.greendao.db.MediaBean;
import com.zalnero.geoartery.greendao.db.MediaDeleteBean;
import com.zalnero.geoartery.greendao.db.MessageBean;
import com.zalnero.geoartery.greendao.db.ReferenceMediaDaoBean;
import com.zalnero.geoartery.greendao.db.TestStatisticsDemoBean;
import com.zalnero.geoartery.greendao.db.TrackPointBean;

import com.zalnero.geoartery.greendao.dao.AssociationTableBeanDao;
import com.zalnero.geoartery.greendao.dao.BehaviorCollectionBeanDao;
import com.zalnero.geoartery.greendao.dao.FcsConfigBeanDao;
import com.zalnero.geoartery.greendao.dao.FeedbackBeanDao;
import com.zalnero.geoartery.greendao.dao.InspectionTaskHistoryTableEntityDao;
import com.zalnero.geoartery.greendao.dao.MediaBackupBeanDao;
import com.zalnero.geoartery.greendao.dao.MediaBeanDao;
import com.zalnero.geoartery.greendao.dao.MediaDeleteBeanDao;
import com.zalnero.geoartery.greendao.dao.MessageBeanDao;
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao;
import com.zalnero.geoartery.greendao.dao.TestStatisticsDemoBeanDao;
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao;


/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each holds the identity cache its DAO reads and
     * writes.
     */
    private final DaoConfig associationTableBeanDaoConfig;
    private final DaoConfig behaviorCollectionBeanDaoConfig;
    private final DaoConfig fcsConfigBeanDaoConfig;
    private final DaoConfig feedbackBeanDaoConfig;
    private final DaoConfig inspectionTaskHistoryTableEntityDaoConfig;
    private final DaoConfig mediaBackupBeanDaoConfig;
    private final DaoConfig mediaBeanDaoConfig;
    private final DaoConfig mediaDeleteBeanDaoConfig;
    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig referenceMediaDaoBeanDaoConfig;
    private final DaoConfig testStatisticsDemoBeanDaoConfig;
    private final DaoConfig trackPointBeanDaoConfig;

    /**
     * Built once in the constructor and returned unchanged by the getters; each one uses the
     * config field of the same entity.
     */
    private final AssociationTableBeanDao associationTableBeanDao;
    private final BehaviorCollectionBeanDao behaviorCollectionBeanDao;
    private final FcsConfigBeanDao fcsConfigBeanDao;
    private final FeedbackBeanDao feedbackBeanDao;
    private final InspectionTaskHistoryTableEntityDao inspectionTaskHistoryTableEntityDao;
    private final MediaBackupBeanDao mediaBackupBeanDao;
    private final MediaBeanDao mediaBeanDao;
    private final MediaDeleteBeanDao mediaDeleteBeanDao;
    private final MessageBeanDao messageBeanDao;
    private final ReferenceMediaDaoBeanDao referenceMediaDaoBeanDao;
    private final TestStatisticsDemoBeanDao testStatisticsDemoBeanDao;
    private final TrackPointBeanDao trackPointBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database, which every DAO built below works against.
        super(db);

        // The clone keeps sessions apart. The master's map is shared by all sessions, so a scope
        // set on the original would put two sessions on one cache. If a DAO class was never
        // registered in the master, get returns null and the clone call throws.
        associationTableBeanDaoConfig = daoConfigMap.get(AssociationTableBeanDao.class).clone();
        associationTableBeanDaoConfig.initIdentityScope(type);

        behaviorCollectionBeanDaoConfig = daoConfigMap.get(BehaviorCollectionBeanDao.class).clone();
        // initIdentityScope must run before the DAO is built, because the DAO reads the cache from
        // its config.
        behaviorCollectionBeanDaoConfig.initIdentityScope(type);

        fcsConfigBeanDaoConfig = daoConfigMap.get(FcsConfigBeanDao.class).clone();
        fcsConfigBeanDaoConfig.initIdentityScope(type);

        feedbackBeanDaoConfig = daoConfigMap.get(FeedbackBeanDao.class).clone();
        feedbackBeanDaoConfig.initIdentityScope(type);

        inspectionTaskHistoryTableEntityDaoConfig = daoConfigMap.get(InspectionTaskHistoryTableEntityDao.class).clone();
        inspectionTaskHistoryTableEntityDaoConfig.initIdentityScope(type);

        mediaBackupBeanDaoConfig = daoConfigMap.get(MediaBackupBeanDao.class).clone();
        mediaBackupBeanDaoConfig.initIdentityScope(type);

        mediaBeanDaoConfig = daoConfigMap.get(MediaBeanDao.class).clone();
        mediaBeanDaoConfig.initIdentityScope(type);

        mediaDeleteBeanDaoConfig = daoConfigMap.get(MediaDeleteBeanDao.class).clone();
        mediaDeleteBeanDaoConfig.initIdentityScope(type);

        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.initIdentityScope(type);

        referenceMediaDaoBeanDaoConfig = daoConfigMap.get(ReferenceMediaDaoBeanDao.class).clone();
        referenceMediaDaoBeanDaoConfig.initIdentityScope(type);

        testStatisticsDemoBeanDaoConfig = daoConfigMap.get(TestStatisticsDemoBeanDao.class).clone();
        testStatisticsDemoBeanDaoConfig.initIdentityScope(type);

        trackPointBeanDaoConfig = daoConfigMap.get(TrackPointBeanDao.class).clone();
        trackPointBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets this session as well as its config, so code inside the DAO can reach the
        // session.
        associationTableBeanDao = new AssociationTableBeanDao(associationTableBeanDaoConfig, this);
        behaviorCollectionBeanDao = new BehaviorCollectionBeanDao(behaviorCollectionBeanDaoConfig, this);
        fcsConfigBeanDao = new FcsConfigBeanDao(fcsConfigBeanDaoConfig, this);
        feedbackBeanDao = new FeedbackBeanDao(feedbackBeanDaoConfig, this);
        inspectionTaskHistoryTableEntityDao = new InspectionTaskHistoryTableEntityDao(inspectionTaskHistoryTableEntityDaoConfig, this);
        mediaBackupBeanDao = new MediaBackupBeanDao(mediaBackupBeanDaoConfig, this);
        mediaBeanDao = new MediaBeanDao(mediaBeanDaoConfig, this);
        mediaDeleteBeanDao = new MediaDeleteBeanDao(mediaDeleteBeanDaoConfig, this);
        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        referenceMediaDaoBeanDao = new ReferenceMediaDaoBeanDao(referenceMediaDaoBeanDaoConfig, this);
        testStatisticsDemoBeanDao = new TestStatisticsDemoBeanDao(testStatisticsDemoBeanDaoConfig, this);
        trackPointBeanDao = new TrackPointBeanDao(trackPointBeanDaoConfig, this);

        // Maps each entity class to its DAO, so a call such as the base session's insert(entity)
        // looks up the DAO by the entity's class.
        registerDao(AssociationTableBean.class, associationTableBeanDao);
        registerDao(BehaviorCollectionBean.class, behaviorCollectionBeanDao);
        registerDao(FcsConfigBean.class, fcsConfigBeanDao);
        registerDao(FeedbackBean.class, feedbackBeanDao);
        registerDao(InspectionTaskHistoryTableEntity.class, inspectionTaskHistoryTableEntityDao);
        registerDao(MediaBackupBean.class, mediaBackupBeanDao);
        registerDao(MediaBean.class, mediaBeanDao);
        registerDao(MediaDeleteBean.class, mediaDeleteBeanDao);
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(ReferenceMediaDaoBean.class, referenceMediaDaoBeanDao);
        registerDao(TestStatisticsDemoBean.class, testStatisticsDemoBeanDao);
        registerDao(TrackPointBean.class, trackPointBeanDao);
    }
    
    /**
     * Empties every identity cache, so the next load re-reads rows from the database instead of
     * returning cached objects. Objects already handed out stay as they are.
     */
    public void clear() {
        // Each of the twelve configs is cleared; a newly added entity needs its own line here or
        // its cache will survive clear().
        associationTableBeanDaoConfig.clearIdentityScope();
        behaviorCollectionBeanDaoConfig.clearIdentityScope();
        fcsConfigBeanDaoConfig.clearIdentityScope();
        feedbackBeanDaoConfig.clearIdentityScope();
        inspectionTaskHistoryTableEntityDaoConfig.clearIdentityScope();
        mediaBackupBeanDaoConfig.clearIdentityScope();
        mediaBeanDaoConfig.clearIdentityScope();
        mediaDeleteBeanDaoConfig.clearIdentityScope();
        messageBeanDaoConfig.clearIdentityScope();
        referenceMediaDaoBeanDaoConfig.clearIdentityScope();
        testStatisticsDemoBeanDaoConfig.clearIdentityScope();
        trackPointBeanDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the instance created in the constructor; no new DAO is made per call.
     */
    public AssociationTableBeanDao getAssociationTableBeanDao() {
        return associationTableBeanDao;
    }

    public BehaviorCollectionBeanDao getBehaviorCollectionBeanDao() {
        return behaviorCollectionBeanDao;
    }

    public FcsConfigBeanDao getFcsConfigBeanDao() {
        return fcsConfigBeanDao;
    }

    public FeedbackBeanDao getFeedbackBeanDao() {
        return feedbackBeanDao;
    }

    public InspectionTaskHistoryTableEntityDao getInspectionTaskHistoryTableEntityDao() {
        return inspectionTaskHistoryTableEntityDao;
    }

    public MediaBackupBeanDao getMediaBackupBeanDao() {
        return mediaBackupBeanDao;
    }

    public MediaBeanDao getMediaBeanDao() {
        return mediaBeanDao;
    }

    public MediaDeleteBeanDao getMediaDeleteBeanDao() {
        return mediaDeleteBeanDao;
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public ReferenceMediaDaoBeanDao getReferenceMediaDaoBeanDao() {
        return referenceMediaDaoBeanDao;
    }

    public TestStatisticsDemoBeanDao getTestStatisticsDemoBeanDao() {
        return testStatisticsDemoBeanDao;
    }

    public TrackPointBeanDao getTrackPointBeanDao() {
        return trackPointBeanDao;
    }

}
