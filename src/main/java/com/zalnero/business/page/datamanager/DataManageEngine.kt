/*
 * Contract for the source behind the data-manager list: it pages records by time range, replaces
 * or appends results, deletes selections, clears query data and releases resources.
 */
package com.zalnero.business.page.datamanager

import com.zalnero.business.bean.DataManageItemModel

// 功能：1.加载数据 2.删除数据 3.查询数据
interface DataManageEngine {

    fun query(startTime: String, endTime: String, pageIndex: Int, pageSize: Int): List<DataManageItemModel>?

    fun update(dataManageItemModels: List<DataManageItemModel>?, isAppend: Boolean)

    fun delete(selectedModels: List<DataManageItemModel>): Boolean

    fun clearMapQueryData()

    fun destroy()


}
