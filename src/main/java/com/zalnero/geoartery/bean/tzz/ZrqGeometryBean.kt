/*
 * Mutable holder pairing a geometry string with its zrqmc and type.
 */
package com.zalnero.geoartery.bean.tzz

class ZrqGeometryBean(var geometry:String,var zrqmc:String,var type:String) {

}
