/*
 * Builds grouped data for one layer: it finds the layer's entry in the project assist config,
 * keeps the fields not marked gone, and posts them to baseTaskHandleInfo as BaseHandyPatBean title
 * nodes. Fields without a titleType go under one fixed title first, and each distinct titleType
 * then gets its own group.
 */
package com.zalnero.business.page.handypat.handypatinfo

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.assistConfig
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.AssistFields
import com.zalnero.business.bean.BaseHandyPatBean

class BaseHandyPatInfoModel : BaseViewModel() {

    var baseTaskHandleInfo = MutableLiveData<List<BaseHandyPatBean>>()

    fun getData(layerName: String) {

        //展示在页面的图层属性数据
        val layerMapAttribute = mutableMapOf<String, MutableList<AssistFields>>()

        val assistFieldsList = mutableListOf<AssistFields>()
        val assistConfig = GeoArteryConfig.projectConfigInterface.assistConfig
        assistConfig?.run {
            // If assistConfig is null or no entry matches the layer, the list stays empty and an
            // empty list is still posted.
            config.find {
                it.layerName == layerName
            }?.assistFields?.forEach { assistFields ->
                if (assistFields.isGone.not()) {
                    assistFieldsList.add(assistFields)
                }
            }
        }

        // Example: fields A(null), B("x") and C(null) give a first group [A, C] and a group "x"
        // holding [B].
        val oneRow = assistFieldsList.filter { it.titleType == null }
        if (oneRow.isNotEmpty()) {
            layerMapAttribute["核查信息"] = oneRow.toMutableList()
        }



        // The set drops repeated titleTypes, and the groups follow its iteration order, which
        // ArraySet bases on hash order rather than first appearance.
        val titleTypeSet = ArraySet<String?>()
        assistFieldsList.forEach { assistFields ->
            if (assistFields.titleType != null) {
                titleTypeSet.add(assistFields.titleType)
            }
        }

        titleTypeSet.forEach { titleType ->
            val groupList =
                assistFieldsList.filter { assistFields -> assistFields.titleType == titleType }
            // Null titleTypes never enter the set, so the !! cannot fail.
            layerMapAttribute[titleType!!] = groupList.toMutableList()
        }




        val list = mutableListOf<BaseHandyPatBean>()

        layerMapAttribute.forEach { (title, assist) ->
            list.add(
                BaseHandyPatBean(
                    titleName = title,
                    childNode = assist.toMutableList(),
                    footerNode = null
                )
            )
        }
        // postValue allows calling from any thread, and observers receive only the latest posted
        // list.
        baseTaskHandleInfo.postValue(list)
    }


}
