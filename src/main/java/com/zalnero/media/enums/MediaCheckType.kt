/*
 * Pairs each check type's integer code with its display label.
 */
package com.zalnero.media.enums

enum class MediaCheckType(val code: Int, val value: String) {
    JI_AO(1, "示例一"),
    JIN_AO(2, "示例二"),

}
