/*
 * Loads one page of task features for a layer and pairs each with the path of a matching media
 * record from the local database. It then publishes the list to the view model and clears the
 * loading indicator. Because it uses postValue, it can be called from a background thread.
 */
package com.zalnero.geoartery.page.task.mytask

import com.zalnero.base.manager.GreenDaoManager
import com.zalnero.geoartery.bean.task.FilterQueryWhereBean
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.manager.UserManager

internal fun queryListData(model : MyTaskItemViewModelV2,layerName: String, layerId: String, filterWhereMap: Map<String, FilterQueryWhereBean>, page: Int, size: Int){
    val data = FcsHandleHelper.getSearchFeature(layerName, layerId, filterWhereMap, page, size).toMutableList()
    // Orders by the rwbh attribute as text; a missing feature or attribute counts as an empty
    // string, so such entries sort first.
    data.sortWith(Comparator { o1, o2 ->
        val a = o1?.attributes?.get("rwbh")?.toString() ?: ""
        val b = o2?.attributes?.get("rwbh")?.toString() ?: ""
        a.compareTo(b)
    })
    val llist = ArrayList<MyTaskBean>()
    // Quotes in values are doubled so they stay inside the SQL string literal
    val sql = "${MediaBeanDao.Properties.UserId.columnName} = '${UserManager.getUserId().toString().replace("'", "''")}' and " +
            "${MediaBeanDao.Properties.IsDelete.columnName} != 'true' and " +
            "${MediaBeanDao.Properties.GeoId.columnName} = "
    for (feature in data) {
        // LIMIT 1 keeps at most one row, so only one matching media record's path is used.
        val sqlGeoId = sql + " '${feature.attributes["id"].toString().replace("'", "''")}' LIMIT 1"
        val list = GreenDaoManager.getSpecifyData(MainDbDao.getDaoSession(), "MEDIA_BEAN", arrayOf(MediaBeanDao.Properties.Path.columnName), sqlGeoId)
        // Features without any matching media record get an empty path.
        val path = if (list.isNullOrEmpty()) "" else list[0][MediaBeanDao.Properties.Path.columnName]
        val myTaskBean = MyTaskBean(feature, false, false, path, "")
        llist.add(myTaskBean)
    }
    model.myTaskDataList.postValue(llist)
    model.showLoading(false)
}
