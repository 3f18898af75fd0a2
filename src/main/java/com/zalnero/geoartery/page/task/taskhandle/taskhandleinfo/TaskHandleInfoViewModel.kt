/*
 * Builds the tabbed field lists for a task record from a layer's project configuration and a map
 * of attribute values. getTaskHandleInfoList collects the configured fields and hands them to
 * setTaskHandleInfoData. That method splits them through TaskCheckHelper into check fields and
 * base fields, groups each set by titleType into TaskHandleDataBean tabs, and posts the results to
 * the two LiveData. Along the way the caller's attribute map is changed in place.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.task.TaskHandleDataBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper

class TaskHandleInfoViewModel  : BaseViewModel(){
    var taskHandleInfoList: MutableLiveData<List<TaskHandleDataBean>> = MutableLiveData()
    var taskBaseInfoList: MutableLiveData<List<TaskHandleDataBean>> = MutableLiveData()

    fun getTaskHandleInfoList(layerName:String,attribute: HashMap<String, Any?>) {
        val fields = mutableListOf<Field>()
        CurrencyConfigHelper.getProjectConfig(layerName)?.let { projectConfig ->
            val fieldsData = projectConfig.fieldsData?.fields
            fieldsData?.forEach { field ->
                if (field.fieldName == "thwyyy"){
                    field.isGone = attribute["thwyyy"]?.toString().isNullOrEmpty()
                }
                fields.add(field)
            }
        }
        // When no config exists for layerName, an empty field list is still passed on, so both
        // LiveData receive whatever TaskCheckHelper returns for no fields.
        setTaskHandleInfoData(attribute,fields)
    }

    fun setTaskHandleInfoData(
        attribute: HashMap<String, Any?>,
        taskHandleList: MutableList<Field>?
    ) {
        val handleInfoListMap = TaskCheckHelper.taskHandleHadCheckInfo(attribute,taskHandleList)
        val checkInfoList = mutableListOf<Field>()
        val baseInfoList = mutableListOf<Field>()
        handleInfoListMap.forEach {field->
            if (field.fieldName == "geo_tbmj_acre")return@forEach
            if (field.isCheckType){
                // Fields without a title get a default tab title chosen by kind, so grouping never
                // drops them.
                if (field.titleType == null){
                    field.titleType = "调查信息"
                }
                checkInfoList.add(field)
            }else{
                if (field.titleType == null){
                    field.titleType = "基本信息"
                }
                baseInfoList.add(field)
            }
        }
        val checkInfoListBeanList = mutableListOf<TaskHandleDataBean>()
        val baseInfoListBeanList = mutableListOf<TaskHandleDataBean>()
        // Each distinct title becomes one TaskHandleDataBean holding that tab's fields, in
        // first-seen order.
        val checkInfoTabMap = setTaskHandleTabMap(checkInfoList)
        checkInfoTabMap.forEach { (tab, list) ->
            checkInfoListBeanList.add(TaskHandleDataBean(tab,list.toMutableList(),null))
        }
        val baseInfoTabMap = setTaskHandleTabMap(baseInfoList)
        baseInfoTabMap.forEach { (tab, list) ->
            baseInfoListBeanList.add(TaskHandleDataBean(tab,list.toMutableList(),null))
        }

        // The config here is looked up by the record's "xmmc" value, not by layerName. A missing
        // key becomes the text "null" through Any?.toString().
        CurrencyConfigHelper.getProjectConfig(attribute["xmmc"].toString())?.let { projectConfig ->
            val fieldNameList = projectConfig.fieldsData?.fields.orEmpty().asSequence().filter {
                it.isCheckType
            }.map {
                it.fieldName
            }.toMutableList()
            val strings = arrayListOf<String>()
            checkInfoListBeanList.forEach { taskHandleDataBean ->
                taskHandleDataBean.childNode.forEach{
                    // The cast throws if a child node is not a Field.
                    val field = it as Field
                    strings.add(field.fieldName)
                }
            }
            // Check fields that are not shown in any tab get an empty value
            fieldNameList.forEach{string ->
                if (!strings.contains(string)){
                    attribute[string]=""
                }
            }
        }
        // postValue lets this run off the main thread. Observers get the lists later on the main
        // thread.
        taskBaseInfoList.postValue(baseInfoListBeanList)
        taskHandleInfoList.postValue(checkInfoListBeanList)
    }

    /**
     * Groups fields by titleType and drops fields whose titleType is null. The set and map keep
     * insertion order, so titles A, B, A give tabs A:[f1,f3] and B:[f2].
     */
    private fun setTaskHandleTabMap(handleList: List<Field>):Map<String, List<Field>>{
        val tabMap: MutableMap<String, List<Field>> = mutableMapOf()
        val stringList = mutableSetOf<String>()
        handleList.forEach {field->
            if (field.titleType!=null){
                stringList.add(field.titleType!!)
            }
        }
        stringList.forEach { string ->
            val handleTempList = mutableListOf<Field>()
            handleList.forEach { field ->
                if (field.titleType == string){
                    handleTempList.add(field)
                }
            }
            tabMap[string] = handleTempList
        }
        return tabMap
    }

}
