package com.zalnero.geoartery.bean.task

/**
 * @describe 领取所有任务传递的参数实体类
 */
public data class ReceiveAllDataBean(
    val downLoadIds: List<String>,
    val relationIdList: List<String>
)
