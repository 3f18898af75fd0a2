package com.zalnero.geoartery.data.api

/**
 * 整改任务参数
 *
 * @property projId id
 * @property ids 数组
 */
class ZgTakeParam(var projId: String, var ids: List<String>)
