/*
 * Immutable value holding a filter's display name, code and on/off state.
 */
package com.zalnero.business.page.message

data class BaseMessageNewFilterBean(
    val filterName: String,
    val filterCode: String,

    val filterState: Boolean
)
