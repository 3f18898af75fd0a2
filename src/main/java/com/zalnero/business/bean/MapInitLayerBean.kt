/*
 * Returns formatUrl unchanged; MapServerBean uses it as its default urlTemplate.
 */
package com.zalnero.business.bean

fun getDefaultMapServerUrlTemplate(formatUrl: String) = formatUrl
