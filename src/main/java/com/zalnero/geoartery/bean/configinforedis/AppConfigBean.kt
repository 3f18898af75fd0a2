/*
 * Nests the map, analysis and project configuration sections, any of which may be absent.
 */
package com.zalnero.geoartery.bean.configinforedis

data class AppConfigBean(
    val mapConfig: MapConfig?,
    val analyzeConfig_gdSOE: AnalyzeConfig?,
    val projectConfig: ProjectConfig?
)
