/*
 * Immutable item record: ids, name, note, type, an Int sort number, a parent id and ten value
 * slots, all nullable and compared field by field.
 */
package com.zalnero.geoartery.bean.task

data class DicValueModel(
  val ITEM_ID: String?,
  val DIC_CODE: String?,
  val ITEM_NAME: String?,
  val ITEM_VALUE: String?,
  val ITEM_NOTE: String?,
  val ITEM_SORTNUM: Int?,
  val ITEM_PARENTID: String?,
  val ITEM_VALUE2: String?,
  val ITEM_VALUE3: String?,
  val ITEM_VALUE4: String?,
  val ITEM_VALUE5: String?,
  val ITEM_VALUE6: String?,
  val ITEM_VALUE7: String?,
  val ITEM_VALUE8: String?,
  val ITEM_VALUE9: String?,
  val ITEM_VALUE10: String?,
  val ITEM_TYPE: String?
) {
}
