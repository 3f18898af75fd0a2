/*
 * Pairs a selectable flag with two name strings for one attribute.
 */
package com.zalnero.base.bean

data class Attributes(var isSelected:Boolean, var attributesName:String, var attributesEName:String)
