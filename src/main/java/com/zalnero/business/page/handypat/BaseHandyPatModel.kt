/*
 * Reads and updates one feature in the handy-pat FCS file and manages the media rows linked to
 * features in a local greenDAO table. Each operation reports its result through a LiveData field
 * using postValue, so observers get it on the main thread whether the work ran there or in a
 * coroutine. FCS calls read the path and password from MapManager on every call and return early
 * with a toast when the file is missing. Media queries filter by the current unique user id, so
 * other users' rows are not returned or deleted.
 */
package com.zalnero.business.page.handypat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.greendao.db.GeoMediaTableBean
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.FeatureSafeTools
import java.io.File
import kotlinx.coroutines.launch

open class BaseHandyPatModel : BaseViewModel() {
    /**
     * Attribute field that getQueryWhere matches against the geoId passed to queryHandyPatData.
     */
    private val queryType = "GEOID"
    var featureModel: MutableLiveData<FeatureModel> = MutableLiveData()
    var saveState: MutableLiveData<Boolean> = MutableLiveData()

    var exportState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both readDb overloads fill this field. mediaTableData is a separate channel that only
     * readMediaDbData fills.
     */
    val readDbMediaTableData: MutableLiveData<List<GeoMediaTableBean>> by lazy {
        MutableLiveData()
    }
    var mediaTableData: MutableLiveData<List<GeoMediaTableBean>> = MutableLiveData()

    fun queryHandyPatData(
        geoId: String
    ) {
        try {
            // Without a map view the query is skipped and nothing is posted.
            if (MapManager.getMapView() != null) {

                if (MapManager.getHandyPatFcsPath().isEmpty() || !File(MapManager.getHandyPatFcsPath()).exists()) {
                    ToastUtils.showShort("fcs文件不存在！")
                    return
                }

                val queryWhere = FeatureSafeTools.getQueryWhere(queryType, geoId)
                val attributeModels =
                    FeatureSafeTools.queryFeatureModel(
                        MapManager.getHandyPatFcsPath(),
                        queryWhere,
                        MapManager.getHandyPatFcsPassword()
                    )
                // Only the first match is posted. With no match, featureModel keeps its previous
                // value.
                if (!attributeModels.isNullOrEmpty()) {
                    featureModel.postValue(attributeModels[0])
                }
            }
        } catch (e: Exception) {
            // Any exception from the path check or the query ends here as a toast, so callers
            // never receive it.
            ToastUtils.showShort("读取fcs数据失败！${e.message ?: ""}")

        }
    }


    fun saveHandyPatData(
        attributes: HashMap<String, Any>, isExportMedia: Boolean = false
    ) {
        if (MapManager.getHandyPatFcsPath().isEmpty() || !File(MapManager.getHandyPatFcsPath()).exists()) {
            ToastUtils.showShort("fcs文件不存在！")
            return
        }

        //保存时校验必填项
        if (checkFillContent(attributes)) {
            // Precondition: attributes must hold "OID", and its string form must parse as a Long.
            // Otherwise toLong throws, and this method does not catch it.
            val updateFeatureModel =
                FeatureSafeTools.updateFeatureWithKernel(
                    MapManager.getHandyPatFcsPath(),
                    attributes["OID"].toString().toLong(),
                    null,
                    attributes,
                    MapManager.getHandyPatFcsPassword()
                )

            // The same update result goes to saveState. It also goes to exportState, but only when
            // isExportMedia is true.
            saveState.postValue(updateFeatureModel)
            if (isExportMedia) {
                exportState.postValue(updateFeatureModel)
            }
        } else ToastUtils.showShort("请填写完必填数据~")
    }

    /**
     *  校验必填数据
     */
    fun checkFillContent(attributes: HashMap<String, Any>): Boolean {
        // Takes the required fields from the assist config entry and counts how many have a
        // non-empty string value. For example, three required fields with two filled gives Pair(3,
        // 2), and the check fails.
        val size = GeoArteryConfig.getAssistConfigBean("随手拍")?.assistFields?.let { assistField ->
            assistField.filter {
                it.mustFill
            }.let {
                val length = it.filter {
                    !attributes[it.fieldName]?.toString().isNullOrEmpty()
                }.size
                val size = it.size
                Pair(size, length)
            }
        }
        // When the config entry or its field list is null, both sides are null and the check
        // passes. A config with no required fields gives Pair(0, 0) and also passes.
        return size?.first == size?.second
    }


    /**
     *  插入数据库数据
     */
    fun insertHandyPatDb(tableBean: GeoMediaTableBean) {
        val mediaTableBeanDao = GeoDaoManager.getDaoSession().geoMediaTableBeanDao
        // A row with the same key is replaced, not duplicated.
        mediaTableBeanDao.insertOrReplace(tableBean)
    }

    /**
     *  删除数据库数据
     */
    fun deleteHandyPatDb(mediaId: String) {
        val daoSession = GeoDaoManager.getDaoSession()
        val mediaTableBeanDao = daoSession.geoMediaTableBeanDao

        // Rows are matched on FileName against mediaId, and only for the current user. Deleting
        // without detaching leaves any cached entity objects in the session in place.
        mediaTableBeanDao.queryBuilder().where(
            GeoMediaTableBeanDao.Properties.FileName.eq(mediaId),
            GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId)
        ).buildDelete().executeDeleteWithoutDetachingEntities()
    }

    private fun readDb(geoId: String) {
        // Runs in viewModelScope with IO_ExcHandler as its context, and the result arrives later
        // through readDbMediaTableData.
        viewModelScope.launch(IO_ExcHandler) {
            //对应用户
            val list = GeoDaoManager.getDaoSession().geoMediaTableBeanDao.queryBuilder().where(
                GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId),
                //对应要素
                GeoMediaTableBeanDao.Properties.GeoId.eq(geoId)
            ).list()

            readDbMediaTableData.postValue(list)
        }
    }

    fun readDb(
        id: String,
        type: Int //0:全部类型 其他:按媒体类型查询
    ) {
        // Type 0 delegates to the user-and-feature query. Any other value also filters on
        // MediaTypeId.
        if (type == 0) {
            readDb(id)
        } else {
            viewModelScope.launch(IO_ExcHandler) {
                //对应用户
                val list = GeoDaoManager.getDaoSession().geoMediaTableBeanDao.queryBuilder().where(
                    GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId),
                    //对应要素
                    GeoMediaTableBeanDao.Properties.GeoId.eq(id),
                    //对应媒体类型
                    GeoMediaTableBeanDao.Properties.MediaTypeId.eq(type)
                ).list()

                readDbMediaTableData.postValue(list)
            }
        }
    }

    /**
     * Unlike readDb, the query runs on the calling thread. Only the delivery through postValue is
     * deferred.
     */
    fun readMediaDbData(geoId: String) {
        val list = GeoDaoManager.getDaoSession().geoMediaTableBeanDao.queryBuilder().where(
            //对应用户
            GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId),
            //对应要素
            GeoMediaTableBeanDao.Properties.GeoId.eq(geoId)
        ).list()

        mediaTableData.postValue(list)
    }
}
