/*
 * Holds version numbers, an optional initial item and a mutable item list.
 */
package com.zalnero.geoartery.bean

data class CurrencyConfigBean(
    var appVersion: Int,
    var webVersion: Int,
    var fcsVersion: FcsVersionModel,
    val initConfig: CurrencyConfigBeanItem?,
    @get:JvmName("config")
    var config: MutableList<CurrencyConfigBeanItem> = mutableListOf(),
) {
    /**
     * The property getter is renamed to config on the JVM, so this getConfig method avoids a
     * clashing signature.
     */
    fun getConfig() = config
}
