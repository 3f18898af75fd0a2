/*
 * Checks project config items and builds one combined error text. An empty result string means
 * every item passed, while an empty input list returns a fixed missing-config message. Each
 * failing item adds a block headed by its layerName, with one line per bad section.
 */
package com.zalnero.geoartery.manager

import com.zalnero.geoartery.bean.CurrencyConfigBeanItem

/**
 * @file
 * @brief 配置文件表单校验
 */
object FromCheckManager {

    /**
     * 获取配置文件异常校验
     */
    fun checkConfigData(configDataList: List<CurrencyConfigBeanItem>): String {
        val allErrorMsgStr = StringBuilder()
        if (configDataList.isEmpty()) return "配置文件缺少默认的项目配置属性！"
        for (configItem in configDataList) {
            val errorMsgStr = StringBuilder()
            //fieldsData-json校验,任务属性表单
            if (configItem.fieldsData?.vision == "-999" || configItem.fieldsData?.fields.isNullOrEmpty()) {
                errorMsgStr.append("“任务属性表单”异常。\n")
            }
            //searchData-json校验,"任务搜索表单"
            if (configItem.searchData?.vision == "-999") {
                errorMsgStr.append("”任务搜索表单“异常。\n")
            }
            //taskListData-json校验,任务列表表单
            if (configItem.taskListData?.vision == "-999"
                || configItem.taskListData?.taskList.isNullOrEmpty()
            ) {
                errorMsgStr.append("“任务列表表单”异常。\n")
            }
            if (errorMsgStr.isNotEmpty()) {
                allErrorMsgStr.append("【${configItem.layerName}】项目缺少相关配置信息，具体如下：\n$errorMsgStr")
            }
        }
        return allErrorMsgStr.toString()
    }

}
