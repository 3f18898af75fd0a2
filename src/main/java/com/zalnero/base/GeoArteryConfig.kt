/*
 * Holds project-wide settings that the rest of the code reads through static accessors, and the
 * JvmName getters give Java callers direct names. initialize must be called before
 * projectConfigInterface, crashLogPath, an unset EPSG or getAssistConfigBean is read, or lateinit
 * access throws.
 */
package com.zalnero.base

import com.zalnero.base.bean.AssistConfigBean
import com.zalnero.base.bean.AssistConfigBeanItem
import com.zalnero.base.helper.ProjectConfigInterface
import com.zalnero.base.helper.assistConfig
import com.zalnero.base.helper.crashLogPath
import com.zalnero.base.helper.defaultPyramid

object GeoArteryConfig {

    @get:JvmName("projectConfigInterface")
    lateinit var projectConfigInterface: ProjectConfigInterface
    fun getProjectConfigInterface() = projectConfigInterface

    //坐标系EPSG代码，未设置时取默认金字塔的值
    @get:JvmName("EPSG")
    var EPSG = 0
        get() {
            // Zero means unset. For example, initialize(0, cfg) makes the first read store
            // cfg.defaultPyramid.epsg, and later reads return that value.
            if(field == 0){
                field = projectConfigInterface.defaultPyramid.epsg
            }
            return field
        }
        private set
    fun getEPSG() = EPSG
    
    /**
     * getAssistConfigBean does not read this field; it searches
     * projectConfigInterface.assistConfig.
     */
    var assistConfig = AssistConfigBean(mutableListOf())

    @get:JvmName("crashLogPath")
    val crashLogPath: String
        get() = projectConfigInterface.crashLogPath
    fun getCrashLogPath() = crashLogPath

    fun getAssistConfigBean(layerName: String): AssistConfigBeanItem? {
        // Returns the first item whose layerName matches. The result is null if assistConfig is
        // null or no item matches.
        projectConfigInterface.assistConfig?.run {
            for (assistConfigBeanItem in this.config) {
                // 如果这个元素的layerName与传入的layerName一致，则返回这个元素
                if (assistConfigBeanItem.layerName == layerName) {
                    return assistConfigBeanItem
                }
            }
        }
        // 如果没有找到匹配的元素，则返回null
        return null
    }

    fun initialize(EPSG: Int, projectConfigInterface: ProjectConfigInterface) {
        this.EPSG = EPSG
        this.projectConfigInterface = projectConfigInterface
    }

}
