/*
 * Declares what the host of the analysis-details screen provides: the analysis type, the geometry
 * and its JSON, map service and local tile lists, tab data, and flags for whether data, a selected
 * tab and area data are shown. Each set-prefixed method returns a value to the screen rather than
 * taking one.
 */
package com.zalnero.business.page.setting.analyze.details

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean

interface BaseAnalysisDetailsConfig : BaseBusinessConfig {

    /**
     * 分析类型
     */
    fun setAnalysisType(): Int

    /**
     * 几何数据
     */
    fun setGeometry(): Geometry?

    /**
     * 地图服务数据
     */
    fun setMapServerList(): MutableList<MapServerBean>?

    /**
     * 本地瓦片数据
     */
    fun setLocalTileList(): MutableList<LocalTileBean>?


    /**
     * 是否展示数据
     */
    fun setIsHaveData(): Boolean

    /**
     * 是否有选中TAB
     */
    fun setIsHaveSelectTab(): Boolean

    /**
     * Tab数据
     */
    fun setAnalyzeDetailsTabData(): BaseAnalyzeStateBean

    /**
     * 是否展示区域数据
     */
    fun isShowAreaData(): Boolean

    /**
     * 设置geometryJson
     */
    fun setGeometryJson(): String?
}
