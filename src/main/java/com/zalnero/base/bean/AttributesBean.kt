/*
 * Holds two display flags, and only isClick can change after construction.
 */
package com.zalnero.base.bean

data class AttributesBean (
        val isShow: Boolean,
        var isClick: Boolean
)
