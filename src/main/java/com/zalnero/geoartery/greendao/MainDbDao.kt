/*
 * Gathers the app's local greenDAO access into one singleton, so callers can read and write media,
 * backup media, deletion records, reference media, messages, dictionary tables, track points,
 * behaviour records, FCS settings, association rows and inspection task history without using the
 * DAOs directly. Each call looks up its session again from one of several managers: DaoManager for
 * the main tables, and DicDaoManager, GeoDaoManager, PlotDaoManager and BackupDaoManager for the
 * others. It then builds and runs a QueryBuilder on the calling thread. Most per-user tables are
 * scoped by first adding a UserId equality on UserManager.getUserId(), read at the moment of the
 * call, and then ANDing any extra WhereCondition arguments the caller passes. The Observable
 * variants wrap the matching sync method in Observable.create, so no work happens until
 * subscription, and it runs on whatever scheduler the subscriber uses.
 */
package com.zalnero.geoartery.greendao

import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.greendao.db.GeoMediaTableBean
import com.zalnero.geoartery.greendao.back.BackupDaoManager
import com.zalnero.geoartery.greendao.back.BackupMediaTableModel
import com.zalnero.geoartery.greendao.back.BackupMediaTableModelDao
import com.zalnero.geoartery.greendao.dao.AssociationTableBeanDao
import com.zalnero.geoartery.greendao.dao.BehaviorCollectionBeanDao
import com.zalnero.geoartery.greendao.dao.DaoSession
import com.zalnero.geoartery.greendao.dao.FcsConfigBeanDao
import com.zalnero.geoartery.greendao.dao.InspectionTaskHistoryTableEntityDao
import com.zalnero.geoartery.greendao.dao.MediaBackupBeanDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.MediaDeleteBeanDao
import com.zalnero.geoartery.greendao.dao.MessageBeanDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao
import com.zalnero.geoartery.greendao.db.AssociationTableBean
import com.zalnero.geoartery.greendao.db.BehaviorCollectionBean
import com.zalnero.geoartery.greendao.db.FcsConfigBean
import com.zalnero.geoartery.greendao.db.FeedbackBean
import com.zalnero.geoartery.greendao.db.InspectionTaskHistoryTableEntity
import com.zalnero.geoartery.greendao.db.MediaBackupBean
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.greendao.db.MediaDeleteBean
import com.zalnero.geoartery.greendao.db.MessageBean
import com.zalnero.geoartery.greendao.db.ReferenceMediaDaoBean
import com.zalnero.geoartery.greendao.db.TrackPointBean
import com.zalnero.geoartery.greendao.dic.DicDaoManager
import com.zalnero.geoartery.greendao.dic.db.DicMainTableBean
import com.zalnero.geoartery.greendao.dic.db.DicValueTableBean
import com.zalnero.geoartery.greendao.exprot.PlotDaoManager
import com.zalnero.geoartery.greendao.exprot.PlotMediaTableModel
import com.zalnero.geoartery.manager.UserManager

import io.reactivex.Observable

import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition

/**
 * A Kotlin object, so there is a single instance. It holds no fields of its own; all state lives
 * in the DAO sessions returned by the managers, including their identity-scope caches.
 */
object MainDbDao {

    /**
     * Returns the main DaoManager session. The other methods here fetch it themselves through
     * DaoManager.getInstance() rather than through this function, so both routes reach the same
     * session.
     */
    fun getDaoSession(): DaoSession {
        return DaoManager.getInstance().daoSession
    }

    /**
     * 查询本地media
     */
     fun queryMedia(cond: WhereCondition?, vararg condMore: WhereCondition): Observable<List<MediaBean>> {
        // The query is deferred. syncQueryMedia runs only when subscribed, and again on each new
        // subscription, so the UserId filter reflects the user logged in at subscription time. An
        // exception thrown by the query reaches the subscriber through onError instead of the
        // caller of queryMedia.
        return Observable.create {
            val list = syncQueryMedia(cond, *condMore)
            it.onNext(list)
            it.onComplete()
        }
    }

    /**
     * Counts rows instead of loading them. With no extra conditions only the UserId filter
     * applies; otherwise the extras are ANDed after it. For example, cond = GeoId.eq("g1") counts
     * the rows where UserId equals the current user AND GeoId = 'g1'.
     */
    fun syncQueryMediaCount(cond: WhereCondition?, vararg condMore: WhereCondition): Long{
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId())).count()
        } else {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()))
                .where(cond, *condMore).count()
        }
    }


    /**
     * Uses the same filter shape as syncQueryMediaCount but loads the matching entities. greenDAO
     * returns an empty list, not null, when nothing matches.
     */
    fun syncQueryMedia(cond: WhereCondition?, vararg condMore: WhereCondition): MutableList<MediaBean> {
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()))
                .where(cond, *condMore).list()
        }
    }

     fun syncQueryMediaByGeoId(geoId: String, projectId: String, cond: WhereCondition? = null, vararg condMore: WhereCondition): MutableList<MediaBean> {
        // The second argument of this where is chosen by user type. For inspection users it adds
        // InspectionId IS NULL, which leaves out media tied to an inspection. For other users it
        // repeats GeoId = geoId, which adds no restriction. Conditions from separate where and
        // whereOr calls are all ANDed together.
        val queryBuilder = DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder()
            .where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()))
            .where(
                MediaBeanDao.Properties.GeoId.eq(geoId),
                if (UserManager.isInspectionUser()) { MediaBeanDao.Properties.InspectionId.isNull() } else { MediaBeanDao.Properties.GeoId.eq(geoId) }
            )
        // An empty projectId means no project filter. Otherwise a row matches when its ProjectId
        // equals projectId, is null, or is the empty string. For projectId "p1", rows with "p1",
        // null and "" are returned, and rows with "p2" are not.
        if (projectId.isNotEmpty()) {
            queryBuilder.whereOr(MediaBeanDao.Properties.ProjectId.eq(projectId), MediaBeanDao.Properties.ProjectId.isNull(), MediaBeanDao.Properties.ProjectId.eq(""))
        }
        // Caller conditions are ANDed last. The default call, with a null cond and no varargs,
        // skips this step.
        if (cond != null || condMore.isNotEmpty()) {
            queryBuilder.where(cond, *condMore)
        }
        // Returns the list the builder produces, which is empty rather than null when no row
        // passes every condition.
        return  queryBuilder.list()
    }

    //    分页查询
    fun syncQueryPageMedia(limit: Int, startIndex: Int, cond: WhereCondition?, vararg condMore: WhereCondition): List<MediaBean> {
        // limit caps the number of rows, and offset skips startIndex matching rows before that cap
        // applies. For example, limit 20 with startIndex 40 returns the 41st to 60th matching
        // rows. No ordering is set, so the rows come in the order SQLite returns them.
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId())).limit(limit).offset(startIndex).list()
        } else {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()))
                .where(cond, *condMore).limit(limit).offset(startIndex).list()
        }
    }

    /**
     * 插入本地media
     */
    fun insertMedia(media: MediaBean): Observable<Boolean> {
        // Emits true once after the insert returns, then completes. A failed insert reaches the
        // subscriber as onError, so true only ever signals success.
        return Observable.create {
            syncInsertMedia(media)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncInsertMedia(media: MediaBean) {
        // Clearing the id makes greenDAO insert a row with a new autoincrement key and write that
        // key back into the bean. A bean that was already stored, or copied from another row,
        // therefore becomes a new row instead of clashing on the primary key.
        media.setId(null)
        DaoManager.getInstance().daoSession.getMediaBeanDao().insert(media)
    }

    fun syncInsertMediaList(medias: List<MediaBean>) {
        // Inserts every entity in one transaction. Ids are not cleared here, so each entity needs
        // a null or unused key; a key conflict throws and rolls back the whole batch.
        DaoManager.getInstance().daoSession.getMediaBeanDao().insertInTx(medias)
    }

    /**
     * 更新Media
     */
    fun updateMedia(media: MediaBean): Observable<Boolean> {
        // Runs syncUpdateMedia at subscription time and emits true once it returns.
        return Observable.create {
            syncUpdateMedia(media)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncUpdateMedia(media: MediaBean) {
        // Uses insertOrReplace despite the name. A row with the same primary key is replaced as a
        // whole, and a bean with a null key is inserted as a new row.
        DaoManager.getInstance().daoSession.getMediaBeanDao().insertOrReplace(media)
    }

    fun syncUpdateMediaList(medias: List<MediaBean>) {
        // Applies the same replace-or-insert rule as syncUpdateMedia to every entity, inside a
        // single transaction.
        DaoManager.getInstance().daoSession.getMediaBeanDao().insertOrReplaceInTx(medias)
    }

    /**
     * 删除本地media
     */
    fun deleteMedia(cond: WhereCondition?, vararg condMore: WhereCondition): Observable<Boolean> {
        // Runs syncDeleteMedia at subscription time and emits true once it returns, even when no
        // row matched.
        return Observable.create {
            syncDeleteMedia(cond, *condMore)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncDeleteMedia(cond: WhereCondition?, vararg condMore: WhereCondition) {
        // With no extra conditions, this removes every media row of the current user. The delete
        // runs as plain SQL, so entities already loaded into the session's identity scope stay
        // cached, and a later load by key can still return the cached object.
        if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder().where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }

    fun syncDeleteMediaByGeoId(geoId: String, projectId: String, cond: WhereCondition? = null, vararg condMore: WhereCondition) {
        // This builds the same UserId, GeoId and project filter as syncQueryMediaByGeoId but has
        // no InspectionId condition. For inspection users, it therefore also deletes rows that
        // carry an InspectionId, which that query would not return.
        val builder = DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder()
            .where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()))
            .where(MediaBeanDao.Properties.GeoId.eq(geoId))
        // Applies the same project rule as the query: an empty projectId skips it, and otherwise
        // the matching ProjectId, null and "" rows are all deleted.
        if (projectId.isNotEmpty()) {
            builder.whereOr(MediaBeanDao.Properties.ProjectId.eq(projectId), MediaBeanDao.Properties.ProjectId.isNull(), MediaBeanDao.Properties.ProjectId.eq(""))
        }
        if (cond != null || condMore.isNotEmpty()) {
            builder.where(cond, *condMore)
        }
        // Deletes as one SQL statement without detaching cached entities, like syncDeleteMedia.
        builder.buildDelete().executeDeleteWithoutDetachingEntities()
    }

    fun syncDeleteMediaList(medias: List<MediaBean>) {
        // An empty list skips the call entirely. Otherwise deleteInTx removes each entity by its
        // primary key within one transaction.
        if (medias.isNotEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBeanDao().deleteInTx(medias)
        }
    }

    //获取本地库所有Media
    fun getAllMedia(): List<MediaBean> {
        // loadAll has no UserId filter, so this returns the media rows of every user stored on the
        // device.
        return DaoManager.getInstance().daoSession.getMediaBeanDao()
            .loadAll()
    }

    /**
     * 查询本地备份media
     */
    fun queryMediaBackUp(cond: WhereCondition?, vararg condMore: WhereCondition): Observable<List<MediaBackupBean>> {
        // Deferred wrapper over syncQueryMediaBackUp; the UserId is read when subscribed.
        return Observable.create {
            val list = syncQueryMediaBackUp(cond, *condMore)
            it.onNext(list)
            it.onComplete()
        }
    }

    /**
     * Uses the same UserId-then-extras filter as syncQueryMedia, applied to the backup media
     * table.
     */
    fun syncQueryMediaBackUp(cond: WhereCondition?, vararg condMore: WhereCondition): List<MediaBackupBean> {
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder().where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder().where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun syncQueryMediaBackUpByGeoId(geoId: String, projectId: String, cond: WhereCondition? = null, vararg condMore: WhereCondition): List<MediaBackupBean> {
        // Mirrors syncQueryMediaByGeoId on the backup table but has no inspection-user branch, so
        // InspectionId never restricts the result.
        val builder = DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder()
            .where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId()))
            .where(MediaBackupBeanDao.Properties.GeoId.eq(geoId))
        // An empty projectId means no project filter; otherwise a row matches when its ProjectId
        // equals projectId, is null, or is "".
        if (projectId.isNotEmpty()) {
            builder.whereOr(MediaBackupBeanDao.Properties.ProjectId.eq(projectId), MediaBackupBeanDao.Properties.ProjectId.isNull(), MediaBackupBeanDao.Properties.ProjectId.eq(""))
        }
        if (cond != null || condMore.isNotEmpty()) {
            builder.where(cond, *condMore)
        }
        return builder.list()
    }
    //    分页查询
    fun syncQueryPageMediaBackUp(limit: Int, startIndex: Int, cond: WhereCondition?, vararg condMore: WhereCondition): List<MediaBackupBean>? {
        // The paging rule is the same as syncQueryPageMedia, for example limit 10 with startIndex
        // 0 returns the first 10 rows. The declared return type is nullable, but the builder
        // itself returns a list.
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder().where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId())).limit(limit).offset(startIndex).list()
        } else {
            DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder().where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).limit(limit).offset(startIndex).list()
        }
    }

    /**
     * 插入本地备份media
     */
    fun insertMediaBackUp(mediaBackupBean: MediaBackupBean): Observable<Boolean> {
        // Runs syncInsertMediaBackUp at subscription time and emits true once it returns.
        return Observable.create {
            syncInsertMediaBackUp(mediaBackupBean)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncInsertMediaBackUp(mediaBackupBean: MediaBackupBean) {
        // Clears the key so the backup row always gets a new autoincrement id, written back into
        // the bean.
        mediaBackupBean.setId(null)
        DaoManager.getInstance().daoSession.getMediaBackupBeanDao().insert(mediaBackupBean)
    }

    fun syncInsertMediaBackUpList(mediaBackups: List<MediaBackupBean>) {
        // Inserts all entities in one transaction and keeps the keys they carry; a duplicate key
        // rolls back the batch.
        DaoManager.getInstance().daoSession.getMediaBackupBeanDao().insertInTx(mediaBackups)
    }

    /**
     * 更新本地备份media
     */
    fun updateMediaBackUp(mediaBackupBean: MediaBackupBean): Observable<Boolean> {
        // Runs syncUpdateMediaBackUp at subscription time and emits true once it returns.
        return Observable.create {
            syncUpdateMediaBackUp(mediaBackupBean)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncUpdateMediaBackUp(mediaBackupBean: MediaBackupBean) {
        // Replaces the row with the same key, or inserts a new row when the key is null.
        DaoManager.getInstance().daoSession.getMediaBackupBeanDao().insertOrReplace(mediaBackupBean)
    }

    fun syncUpdateMediaBackUpList(mediaBackups: List<MediaBackupBean>) {
        // Applies the same replace-or-insert rule to each entity in a single transaction.
        DaoManager.getInstance().daoSession.getMediaBackupBeanDao().insertOrReplaceInTx(mediaBackups)
    }


    /**
     * 删除本地备份media
     */
    fun deleteMediaBackUp(cond: WhereCondition?, vararg condMore: WhereCondition): Observable<Boolean> {
        // Runs syncDeleteMediaBackUp at subscription time and emits true once it returns.
        return Observable.create {
            syncDeleteMediaBackUp(cond, *condMore)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncDeleteMediaBackUp(cond: WhereCondition?, vararg condMore: WhereCondition) {
        // With no extra conditions, this deletes all of the current user's backup rows. Cached
        // entities are not detached.
        if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder().where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DaoManager.getInstance().daoSession.getMediaBackupBeanDao().queryBuilder().where(MediaBackupBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }

    fun syncDeleteMediaBackUpList(mediaBackups: List<MediaBackupBean>) {
        // Unlike syncDeleteMediaList, this has no empty-list check and calls deleteInTx directly.
        DaoManager.getInstance().daoSession.getMediaBackupBeanDao().deleteInTx(mediaBackups)
    }

    //获取本地库所有备份Media
    fun getAllMediaBackUp(): List<MediaBackupBean> {
        // loadAll has no UserId filter and returns the backup rows of every user.
        return DaoManager.getInstance().daoSession.getMediaBackupBeanDao()
            .loadAll()
    }

    /**
     * 查询删除db
     */
    fun syncQueryMediaDelete(cond: WhereCondition?, vararg condMore: WhereCondition): List<MediaDeleteBean> {
        // Uses the same UserId-then-extras filter shape, applied to the deletion-record table.
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getMediaDeleteBeanDao().queryBuilder().where(MediaDeleteBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.getMediaDeleteBeanDao().queryBuilder().where(MediaDeleteBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, * condMore).list()
        }
    }

    //获取本地库所有Media
    fun getAllMediaDelete(): List<MediaDeleteBean> {
        // Despite loading "all", this is still limited to the current user. It gives the same
        // result as syncQueryMediaDelete with no conditions.
        return DaoManager.getInstance().daoSession.getMediaDeleteBeanDao().queryBuilder().where(MediaDeleteBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
    }

    //获取本地库所有Media  限量查询
    fun syncQueryMediaDeleteLimit(limit: Int): List<MediaDeleteBean> {
        // Returns at most limit rows of the current user. No offset is applied, so each call
        // starts from the first matching row.
        return DaoManager.getInstance().daoSession.getMediaDeleteBeanDao()
            .queryBuilder().where(MediaDeleteBeanDao.Properties.UserId.eq(UserManager.getUserId())).limit(limit).list()
    }

    //更新删除本地库所有Media
    fun syncUpdateMediaDeleteList(mediaDeletes: List<MediaDeleteBean>) {
        // updateInTx finds each row by its primary key, so the entities need keys set. All updates
        // share one transaction.
        DaoManager.getInstance().daoSession.getMediaDeleteBeanDao().updateInTx(mediaDeletes)
    }

    fun syncInsertMediaDeleteList(mediaDeletes: List<MediaDeleteBean>?) {
        // The nullable list is handed straight to insertInTx, which then inserts all entities in
        // one transaction.
        DaoManager.getInstance().daoSession.getMediaDeleteBeanDao().insertInTx(mediaDeletes)
    }

    /**
     * 关联媒体
     */
    fun queryReferenceMedia(cond: WhereCondition?, vararg condMore: WhereCondition): Observable<List<ReferenceMediaDaoBean>> {
        // Runs syncQueryReferenceMedia at subscription time and emits its list.
        return Observable.create {
            val list = syncQueryReferenceMedia(cond, *condMore)
            it.onNext(list)
            it.onComplete()
        }
    }

    fun syncQueryReferenceMedia(cond: WhereCondition?, vararg condMore: WhereCondition): List<ReferenceMediaDaoBean> {
        // Reference media are scoped by UserId first, with any extra conditions ANDed after.
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().queryBuilder().where(ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().queryBuilder().where(ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun syncQueryReferenceMediaCount(cond: WhereCondition? = null, vararg condMore: WhereCondition): Long {
        // The defaulted cond lets callers count all of the current user's reference rows with no
        // arguments.
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().queryBuilder().where(ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserId())).count()
        } else {
            DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().queryBuilder().where(ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).count()
        }
    }

    fun queryReferenceMediaCount(cond: WhereCondition?, vararg condMore: WhereCondition): Observable<Long> {
        // Emits the count once at subscription time, then completes.
        return Observable.create {
            it.onNext(syncQueryReferenceMediaCount(cond, *condMore))
            it.onComplete()
        }
    }

    fun syncInsertMediaReferenceList(mediaReferences: List<ReferenceMediaDaoBean>) {
        // Inserts all entities in one transaction, keeping the keys they carry.
        DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().insertInTx(mediaReferences)
    }

    fun syncDeleteMediaReference(cond: WhereCondition?, vararg condMore: WhereCondition) {
        // With no extra conditions, this deletes all of the current user's reference rows. Cached
        // entities stay in the identity scope.
        if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().queryBuilder().where(ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DaoManager.getInstance().daoSession.getReferenceMediaDaoBeanDao().queryBuilder().where(ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }

    /*======================私有协议媒体查询================================*/

    fun syncQueryHandyPatMedia(cond: WhereCondition?, vararg condMore: WhereCondition): List<GeoMediaTableBean> {
        return if (cond == null && condMore.isEmpty()) {
            // Reads from the session of GeoDaoManager, reached through a static getDaoSession()
            // rather than getInstance(). The same UserId-then-extras filter applies.
            GeoDaoManager.getDaoSession().getGeoMediaTableBeanDao().queryBuilder().where(GeoMediaTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            GeoDaoManager.getDaoSession().getGeoMediaTableBeanDao().queryBuilder().where(GeoMediaTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun syncDeleteHandyPatMediaList(medias: List<GeoMediaTableBean>) {
        // An empty list is skipped; otherwise each entity is deleted by its key in one
        // transaction.
        if (medias.isNotEmpty()) {
            GeoDaoManager.getDaoSession().getGeoMediaTableBeanDao().deleteInTx(medias)
        }
    }

    /**
     * 查询本地message
     */
    fun syncQueryMessage(cond: WhereCondition?, vararg condMore: WhereCondition): MutableList<MessageBean> {
        return if (cond == null && condMore.isEmpty()) {
            // Messages are filtered by the current UserId, then by any extra conditions.
            DaoManager.getInstance().daoSession.getMessageBeanDao().queryBuilder().where(MessageBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.getMessageBeanDao().queryBuilder().where(MessageBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun getMessageQueryBuilder() :QueryBuilder<MessageBean>{
        // Returns a bare builder for MessageBean with no UserId condition, so its results include
        // every user's messages unless the caller adds one.
        return DaoManager.getInstance().daoSession.queryBuilder(MessageBean::class.java)
    }

    fun syncUpdateMessage(messageBean: MessageBean) {
        // Replaces the message row with the same key, or inserts it when the key is null.
        DaoManager.getInstance().daoSession.getMessageBeanDao().insertOrReplace(messageBean)
    }

    fun syncUpdateMessageList(messages: List<MessageBean>) {
        // Applies the same replace-or-insert rule to every message in one transaction.
        DaoManager.getInstance().daoSession.getMessageBeanDao().insertOrReplaceInTx(messages)
    }


    /**
     * 字典查询
     */
    fun getAllDicTable(): List<DicMainTableBean>{
        // The dictionary tables take no user filter anywhere in this object, so this returns every
        // main-table row.
        return DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.loadAll()
    }

    fun syncDeleteDicMainTable(cond: WhereCondition?, vararg condMore: WhereCondition) {
        if (cond == null && condMore.isEmpty()) {
            // With no conditions, this clears the whole dictionary main table for all users.
            DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.queryBuilder().buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.queryBuilder().where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }

    fun syncDeleteDicValueTable(cond: WhereCondition?, vararg condMore: WhereCondition) {
        if (cond == null && condMore.isEmpty()) {
            // With no conditions, this clears the whole dictionary value table.
            DicDaoManager.getInstance().daoSession.dicValueTableBeanDao.queryBuilder().buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DicDaoManager.getInstance().daoSession.dicValueTableBeanDao.queryBuilder().where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }

    fun syncInsertDicMainTable(dicMainModels: List<DicMainTableBean>) {
        // Inserts in one transaction and keeps the keys as given. It makes the same call as
        // syncInsertDicTableList.
        DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.insertInTx(dicMainModels)
    }

    fun syncInsertDicValueTable(dicValueModels: List<DicValueTableBean>) {
        // Inserts value rows in one transaction. It makes the same call as
        // syncInsertDicValueTableList.
        DicDaoManager.getInstance().daoSession.dicValueTableBeanDao.insertInTx(dicValueModels)
    }

    fun syncDeleteDicTableList(dicMainTables: List<DicMainTableBean>) {
        // Deletes each main-table entity by its key in one transaction.
        DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.deleteInTx(dicMainTables)
    }

    fun syncInsertDicTableList(dicMainTables: List<DicMainTableBean>) {
        // Inserts the main-table entities in one transaction.
        DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.insertInTx(dicMainTables)
    }

    fun syncDeleteDicValueTableList(dicMainTables: List<DicValueTableBean>) {
        // Deletes each value-table entity by its key in one transaction.
        DicDaoManager.getInstance().daoSession.dicValueTableBeanDao.deleteInTx(dicMainTables)
    }

    fun syncInsertDicValueTableList(dicMainTables: List<DicValueTableBean>) {
        // Inserts the value-table entities in one transaction.
        DicDaoManager.getInstance().daoSession.dicValueTableBeanDao.insertInTx(dicMainTables)
    }
    fun syncQueryDicTable(cond: WhereCondition?, vararg condMore: WhereCondition): List<DicMainTableBean> {
        // Uses no UserId condition: an empty call lists the entire main table, and otherwise only
        // the caller's conditions apply.
        return if (cond == null && condMore.isEmpty()) {
            DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.queryBuilder().list()
        } else {
            DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.queryBuilder().where(cond, *condMore).list()
        }
    }

    fun syncUpdateDicTable(dicMainTableBean: DicMainTableBean){
        // Replaces the main-table row that has the same key, or inserts a new row.
        DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.insertOrReplace(dicMainTableBean)
    }

    fun syncUpdateDicTableList(dicMainTables: List<DicMainTableBean>){
        // Applies the same replace-or-insert rule to each entity in one transaction.
        DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.insertOrReplaceInTx(dicMainTables)
    }

    /**
     * 轨迹列表
     */
    fun syncTrackPoint(cond: WhereCondition?, vararg condMore: WhereCondition): List<TrackPointBean> {
        return if (cond == null && condMore.isEmpty()) {
            // Track points are filtered by the current UserId, then by any extra conditions.
            DaoManager.getInstance().daoSession.trackPointBeanDao.queryBuilder().where(TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.trackPointBeanDao.queryBuilder().where(TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun syncTrackPointLimit(cond: WhereCondition? = null, vararg condMore: WhereCondition): List<TrackPointBean> {
        return if (cond == null && condMore.isEmpty()) {
            // Caps the result at 50 rows, with no offset and no ordering.
            DaoManager.getInstance().daoSession.trackPointBeanDao.queryBuilder().where(TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserId())).limit(50).list()
        } else {
            DaoManager.getInstance().daoSession.trackPointBeanDao.queryBuilder().where(TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).limit(50).list()
        }
    }

    fun syncInsertTrackPoint(cond: WhereCondition?, vararg condMore: WhereCondition): List<TrackPointBean> {
        // This only reads: it runs the same query as syncTrackPointLimit, returns at most 50 rows
        // and writes nothing.
        return if (cond == null && condMore.isEmpty()) {
            DaoManager.getInstance().daoSession.trackPointBeanDao.queryBuilder().where(TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserId())).limit(50).list()
        } else {
            DaoManager.getInstance().daoSession.trackPointBeanDao.queryBuilder().where(TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).limit(50).list()
        }
    }

    fun syncInsertTrackPoint(trackPointBean: TrackPointBean) {
        // Stores a point only when both coordinates are positive. A point at longitude 116.3,
        // latitude 39.9 is inserted; one with longitude -73.9, or any 0 value, is skipped without
        // error.
        if (trackPointBean.longitude > 0 && trackPointBean.latitude > 0) {
            DaoManager.getInstance().daoSession.trackPointBeanDao.insert(trackPointBean)
        }
    }

    fun syncInsertTrackPointList(trackPoints: List<TrackPointBean>) {
        // Unlike the single insert, this list insert applies no coordinate check. All points go in
        // within one transaction.
        DaoManager.getInstance().daoSession.trackPointBeanDao.insertInTx(trackPoints)
    }
    fun syncUpdateTrackPointList(trackPoints: List<TrackPointBean>) {
        // Finds each point by its key and updates it, all within one transaction.
        DaoManager.getInstance().daoSession.trackPointBeanDao.updateInTx(trackPoints)
    }

    fun syncDeleteTrackPointList(trackPoints: List<TrackPointBean>) {
        // Deletes each point by its key in one transaction.
        DaoManager.getInstance().daoSession.trackPointBeanDao.deleteInTx(trackPoints)
    }

    ///=========================标绘=====================
    fun syncInsertPlotMediaList(plotMediaTableModels: List<PlotMediaTableModel>){
        // Writes to the separate PlotDaoManager database, in one transaction, with no user
        // scoping.
        PlotDaoManager.getInstance().daoSession.plotMediaTableModelDao.insertInTx(plotMediaTableModels)
    }

///========================多媒体备份==============
    /*
    * BackupMediaTableModel
    * */
    fun syncInsertBackupMedia(backupMediaTableModel: BackupMediaTableModel){
        // Inserts into the BackupDaoManager database and keeps whatever id the model carries.
        BackupDaoManager.getInstance().daoSession.backupMediaTableModelDao.insert(backupMediaTableModel)
    }

    fun syncDeleteBackupMedia(cond: WhereCondition?, vararg condMore: WhereCondition) {
        if (cond == null && condMore.isEmpty()) {
            // Scopes the delete by UserId in the backup database. With no extra conditions, it
            // removes all of the current user's backup models.
            BackupDaoManager.getInstance().daoSession.backupMediaTableModelDao.queryBuilder().where(BackupMediaTableModelDao.Properties.UserId.eq(UserManager.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            BackupDaoManager.getInstance().daoSession.backupMediaTableModelDao.queryBuilder().where(BackupMediaTableModelDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }



    ///=========================意见反馈=====================

    fun syncUpdateFeedBack(feedbackBean: FeedbackBean):Long {
        // Returns the row id reported by insertOrReplace for the inserted or replaced feedback
        // row.
        return DaoManager.getInstance().daoSession.feedbackBeanDao.insertOrReplace(feedbackBean)
    }






    ///=========================行为采集=====================


    fun insertBehaviorCollection(behaviorCollectionBean: BehaviorCollectionBean): Observable<Boolean> {
        // Runs syncInsertBehaviorCollection at subscription time and emits true once it returns.
        return Observable.create {
            syncInsertBehaviorCollection(behaviorCollectionBean)
            it.onNext(true)
            it.onComplete()
        }
    }

    fun syncInsertBehaviorCollection(behaviorCollectionBean: BehaviorCollectionBean){
        behaviorCollectionBean.setId(null)
        // Calling the session's generic insert picks the DAO from the entity's class. The cleared
        // id makes the row get a new key.
        DaoManager.getInstance().daoSession.insert(behaviorCollectionBean)
    }

    fun syncQueryBehavior(cond: WhereCondition? = null, vararg condMore: WhereCondition): MutableList<BehaviorCollectionBean>{
        return if (cond == null && condMore.isEmpty()) {
            // The defaulted cond lets a call with no arguments list all of the current user's
            // behaviour rows.
            DaoManager.getInstance().daoSession.behaviorCollectionBeanDao.queryBuilder().where(BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.behaviorCollectionBeanDao.queryBuilder().where(BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    //限量查询
    fun syncQueryBehaviorLimit(limit: Int): List<BehaviorCollectionBean> {
        // Returns at most limit of the current user's rows, with no offset.
        return DaoManager.getInstance().daoSession.behaviorCollectionBeanDao.queryBuilder().where(BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserId())).limit(limit).list()
    }

    fun syncDeleteBehaviorList(cond: WhereCondition?, vararg condMore: WhereCondition) {
        if (cond == null && condMore.isEmpty()) {
            // With no extra conditions, this removes every behaviour row of the current user.
            DaoManager.getInstance().daoSession.behaviorCollectionBeanDao.queryBuilder().where(BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DaoManager.getInstance().daoSession.behaviorCollectionBeanDao.queryBuilder().where(BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }


    ///=========================FCS配置=====================
    fun syncQueryFcsConfigDataCount(): Long {
        // FCS rows are scoped by UserManager.getUserAccount(), not by UserId like the other
        // tables.
        return DaoManager.getInstance().daoSession.getFcsConfigBeanDao().queryBuilder().where(FcsConfigBeanDao.Properties.UserAccount.eq(UserManager.getUserAccount())).count()
    }

    fun syncQueryFcsConfigData(): List<FcsConfigBean> {
        // Loads every FCS row for the current account.
        return DaoManager.getInstance().daoSession.getFcsConfigBeanDao().queryBuilder().where(FcsConfigBeanDao.Properties.UserAccount.eq(UserManager.getUserAccount())).list()
    }
    fun insertFcsConfigDataList(beanList: List<FcsConfigBean>,isExistUpdate: Boolean) {
        // saveInTx updates entities that already carry a key and inserts those without one.
        // insertInTx inserts every entity, so a key that is already present makes it fail. Both
        // run in one transaction.
        if (isExistUpdate) {
            DaoManager.getInstance().daoSession.fcsConfigBeanDao.saveInTx(beanList)
        }else{
            DaoManager.getInstance().daoSession.fcsConfigBeanDao.insertInTx(beanList)
        }
    }

///=========================字典=====================
    fun syncQueryDicBeanData(cond: WhereCondition?, vararg condMore: WhereCondition):MutableList<DicValueTableBean>{
        return if (cond == null && condMore.isEmpty()) {
            // Dictionary values take no user filter; an empty call lists the whole value table.
            DicDaoManager.getInstance().daoSession.getDicValueTableBeanDao().queryBuilder().list()
        } else {
            DicDaoManager.getInstance().daoSession.getDicValueTableBeanDao().queryBuilder().where(cond, *condMore).list()
        }
    }
    ///=========================关联表=====================
    fun syncQueryAssociationDataCount(): Long {
        // Counts the current user's association rows.
        return DaoManager.getInstance().daoSession.associationTableBeanDao.queryBuilder()
            .where(AssociationTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).count()
    }

    fun syncQueryAssociationDataCount(cond: WhereCondition?, vararg condMore: WhereCondition): Long {
        return if (cond == null && condMore.isEmpty()) {
            // Delegates to the no-argument overload, so both overloads give the same count when no
            // extra conditions are passed.
            syncQueryAssociationDataCount()
        } else {
            DaoManager.getInstance().daoSession.associationTableBeanDao.queryBuilder()
                .where(AssociationTableBeanDao.Properties.UserId.eq(UserManager.getUserId()))
                .where(cond, *condMore).count()
        }
    }

    fun syncQueryAssociationData(cond: WhereCondition?, vararg condMore: WhereCondition): List<AssociationTableBean> {
        return if (cond == null && condMore.isEmpty()) {
            // Association rows are scoped by UserId, then by any extra conditions.
            DaoManager.getInstance().daoSession.associationTableBeanDao.queryBuilder().where(AssociationTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.associationTableBeanDao.queryBuilder().where(AssociationTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun syncInsertAssociationData(tableBeanList: List<AssociationTableBean>) {
        // Inserts the whole list in one transaction, keeping the keys the beans carry.
        DaoManager.getInstance().daoSession.associationTableBeanDao.insertInTx(tableBeanList)
    }

    fun syncInsertAssociationData(tableBean: AssociationTableBean) {
        // Inserts a single bean with whatever key it carries; its id is not cleared first.
        DaoManager.getInstance().daoSession.associationTableBeanDao.insert(tableBean)
    }

    fun syncDeleteAssociationData(cond: WhereCondition?, vararg condMore: WhereCondition) {
        if (cond == null && condMore.isEmpty()) {
            // With no extra conditions, this deletes all of the current user's association rows
            // without detaching cached entities.
            DaoManager.getInstance().daoSession.associationTableBeanDao.queryBuilder()
                .where(AssociationTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        } else {
            DaoManager.getInstance().daoSession.associationTableBeanDao.queryBuilder()
                .where(AssociationTableBeanDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).buildDelete()
                .executeDeleteWithoutDetachingEntities()
        }
    }


    fun syncQueryInspectionTaskHistoryData(cond: WhereCondition?,
                                           vararg condMore: WhereCondition): List<InspectionTaskHistoryTableEntity>{
        return if (cond == null && condMore.isEmpty()) {
            // Inspection task history is filtered by the current UserId, then by any extra
            // conditions.
            DaoManager.getInstance().daoSession.inspectionTaskHistoryTableEntityDao.queryBuilder().where(InspectionTaskHistoryTableEntityDao.Properties.UserId.eq(UserManager.getUserId())).list()
        } else {
            DaoManager.getInstance().daoSession.inspectionTaskHistoryTableEntityDao.queryBuilder().where(
                InspectionTaskHistoryTableEntityDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).list()
        }
    }

    fun syncInsertInspectionTaskHistoryData(inspectionTaskHistoryTableEntity: InspectionTaskHistoryTableEntity){
        // Inserts the entity with its key as given; its id is not cleared first.
        DaoManager.getInstance().daoSession.inspectionTaskHistoryTableEntityDao.insert(inspectionTaskHistoryTableEntity)
    }

    fun syncQueryMediaCountByGeoId(geoId: String, projectId: String, cond: WhereCondition? = null, vararg condMore: WhereCondition): Long {
        // Builds exactly the conditions of syncQueryMediaByGeoId, so for the same arguments and
        // user, its count equals the size of that list.
        val queryBuilder = DaoManager.getInstance().daoSession.getMediaBeanDao().queryBuilder()
            .where(MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()))
            .where(
                MediaBeanDao.Properties.GeoId.eq(geoId),
                if (UserManager.isInspectionUser()) { MediaBeanDao.Properties.InspectionId.isNull() } else { MediaBeanDao.Properties.GeoId.eq(geoId) }
            )
        // Applies the same project rule: an empty projectId skips it, and otherwise rows with a
        // matching, null or "" ProjectId are counted.
        if (projectId.isNotEmpty()) {
            queryBuilder.whereOr(MediaBeanDao.Properties.ProjectId.eq(projectId), MediaBeanDao.Properties.ProjectId.isNull(), MediaBeanDao.Properties.ProjectId.eq(""))
        }
        if (cond != null || condMore.isNotEmpty()) {
            queryBuilder.where(cond, *condMore)
        }
        return queryBuilder.count()
    }

    fun syncQueryInspectionTaskHistoryDataCount(cond: WhereCondition?,
                                           vararg condMore: WhereCondition):Long{
        return if (cond == null && condMore.isEmpty()) {
            // Counts the history rows with the same filter shape as
            // syncQueryInspectionTaskHistoryData.
            DaoManager.getInstance().daoSession.inspectionTaskHistoryTableEntityDao.queryBuilder().where(
                InspectionTaskHistoryTableEntityDao.Properties.UserId.eq(UserManager.getUserId())).count()
        } else {
            DaoManager.getInstance().daoSession.inspectionTaskHistoryTableEntityDao.queryBuilder().where(
                InspectionTaskHistoryTableEntityDao.Properties.UserId.eq(UserManager.getUserId())).where(cond, *condMore).count()
        }
    }
}
