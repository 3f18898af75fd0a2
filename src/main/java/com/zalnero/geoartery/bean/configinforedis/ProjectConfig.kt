/*
 * Immutable settings record of URLs, cache times, timing values and feature switches.
 */
package com.zalnero.geoartery.bean.configinforedis

/**
 * Five fields are required; enableRequestCache defaults on, other switches off, cache times zero.
 */
data class ProjectConfig(
    val jdjgUrl:String,
    val ryglUrl:String,
    val dkCacheTime:Int=0,
    val zrqCacheTime:Int=0,
    val enableRtdLocation:Boolean,
    val reconnectionTime:Long,
    val reportingTime:Long,
    val enableRequestCache:Boolean=true,
    val tzhsActivityIds: List<String> = listOf("taskbb05795b-513b-de14-0216-1990ce4cb37e"),
    val enableSecurityCheck:Boolean=false,
    val enableCamera:Boolean=false,
    val enableMobileLogin:Boolean=false
)
