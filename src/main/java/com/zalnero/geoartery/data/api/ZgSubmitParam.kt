package com.zalnero.geoartery.data.api

/**
 * 提交整改的参数
 *
 * @property projId 整改任务项目id
 */
class ZgSubmitParam(var projId: String)
