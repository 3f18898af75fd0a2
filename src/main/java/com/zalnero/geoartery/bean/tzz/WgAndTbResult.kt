/*
 * Holds two lists together: gdList of JkmBean items and zrqList of responsibility-area geometries.
 */
package com.zalnero.geoartery.bean.tzz

data class WgAndTbResult(var gdList: List<JkmBean>, var zrqList: List<XzqGeomertyBean>)
