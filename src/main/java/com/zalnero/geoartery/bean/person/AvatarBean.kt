/*
 * Mutable holder for a single UpdateTime string, which stays null until assigned.
 */
package com.zalnero.geoartery.bean.person

class AvatarBean {
    var UpdateTime: String? = null
}
