/*
 * Defines three personal-center entries, each pairing a display label, a numeric code and a
 * drawable resource, readable only through the getters below.
 */
package com.zalnero.geoartery.enums

import com.zalnero.geoartery.R

/**
 * 我的--各项代码
 */
enum class PersonalCenterItem(private val valueName: String, private val code: Int, private val drawableResourceId: Int) {

    /**
     * 标绘管理
     */
    PLOT_EXPORT("标绘管理", 10001, R.drawable.icon_personal_data_backup),

    /**
     * 云查询记录
     */
    YCX("云查询记录", 10002, R.drawable.ic_map_menu_ycx),

    /**
     * 北斗卫星定位
     */
    RTD("北斗卫星定位", 10003, R.drawable.icon_personal_rtd);

    fun getValueName() = valueName

    /**
     * Codes run 10001 to 10003 in declaration order.
     */
    fun getCode() = code

    fun getDrawableResourceId() = drawableResourceId
}
