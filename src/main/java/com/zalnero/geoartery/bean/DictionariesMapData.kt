/*
 * Pairs an id with its alias; equality compares both strings.
 */
package com.zalnero.geoartery.bean

data class DictionariesMapData(
    var id: String ,
    var alias: String
)
