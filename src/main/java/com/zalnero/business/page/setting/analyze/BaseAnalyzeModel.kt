/*
 * Holds analysis-screen state for a view model: it toggles a layer's selected flag inside a state
 * bean and republishes it through LiveData, and it reads or deletes the current user's analysis
 * history rows in the local greenDAO table. History reads and geometry lookups are both scoped to
 * the same user id from the project config and sorted by time, newest first. Deletion goes through
 * the geometry lookup, so a row is removed only when both its geometry string and its id match.
 */
package com.zalnero.business.page.setting.analyze

import androidx.lifecycle.MutableLiveData
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.AnalysisTableBeanDao
import com.zalnero.base.greendao.db.AnalysisTableBean
import com.zalnero.business.bean.BaseAnalyzeHistoryBean
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.bean.StateResult

open class BaseAnalyzeModel : BaseViewModel() {

    /**
     * 图层数据发生变化
     */
    val baseAnalyzeModel = MutableLiveData<BaseAnalyzeStateBean>()

    /**
     * 图层选中与否
     */
    fun setState(state: StateResult, bean: BaseAnalyzeStateBean, isBoolean: Boolean) {

        // Every entry whose layerName matches is replaced, not just the first. The new StateResult
        // takes its alias and name from state and its flag from isBoolean; entries that do not
        // match stay as they are.
        val result = bean.result
        val listIterator = result.listIterator()
        while (listIterator.hasNext()) {
            val item = listIterator.next()
            if (state.layerName == item.layerName) {
                listIterator.set(
                    StateResult(
                        state.layAliasName,
                        state.layerName,
                        isBoolean
                    )
                )
            }
        }

        // A new bean wrapping the updated list is set so that observers receive a value. Setting
        // value directly means this must run on the main thread.
        baseAnalyzeModel.value = BaseAnalyzeStateBean(result)

    }

    /**
     * 历史数据展示
     */
    fun getAnalyzeHistoryData(): List<BaseAnalyzeHistoryBean> {

        val beanList = mutableListOf<BaseAnalyzeHistoryBean>()
        val build = GeoDaoManager.daoSession.analysisTableBeanDao.queryBuilder()
            .where(
                AnalysisTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId)
            )
            .orderDesc(AnalysisTableBeanDao.Properties.Time)
            .build()

        val list = build.list()
        beanList.clear()
        for (item in list) {
            // The title joins number and type with a dash; for example, number 3 and type A give
            // "3-A".
            val title = "${item.number}-${item.type}"
            beanList.add(BaseAnalyzeHistoryBean(title, item.geometry, item.time, item.id))
        }

        return beanList
    }

    /**
     * 根据属性几何数据查询---- 属性条件，查询条件
     */
    fun selectHistory(geometryJson: String): List<AnalysisTableBean> {

        // Matching uses exact string equality on the stored geometry JSON, so the same shape
        // serialised differently will not match.
        return GeoDaoManager.daoSession.analysisTableBeanDao.queryBuilder()
            .where(
                AnalysisTableBeanDao.Properties.Geometry.eq(geometryJson),
                AnalysisTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId)
            )
            .orderDesc(AnalysisTableBeanDao.Properties.Time)
            .build()
            .list()
    }

    /**
     * 删除数据
     */
    fun deleteHistoryData(geometryJson: String, id: Long?): Boolean {
        // When id is null, only rows whose id is also null pass this filter.
        val selectHistory = selectHistory(geometryJson).filter { it.id == id }
        // Only the record with this id is removed; other records with the same geometry stay, and
        // true is returned even when nothing matched.
        if (selectHistory.size > 0) {
            GeoDaoManager.daoSession.analysisTableBeanDao.delete(selectHistory[0])
        }
        return true
    }

}
