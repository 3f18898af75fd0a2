package com.zalnero.geoartery.bean.tzz

import com.google.gson.annotations.SerializedName

/**
 * 功能描述 : 异常项任务
 */
data class YcxTaskBean(val id:String,@SerializedName("title") val name:String,@SerializedName("createtime")val date:String?,@SerializedName("rwstate")val state:String?)
