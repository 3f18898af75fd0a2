/*
 * Holds one DataManagerDataSourceBean together with a read-only list of DataManageItemModel
 * children.
 */
package com.zalnero.business.bean

data class BaseDataManagerBean(
    val dataManagerDataSourceBean: DataManagerDataSourceBean,
    val childModels:List<DataManageItemModel>
)
