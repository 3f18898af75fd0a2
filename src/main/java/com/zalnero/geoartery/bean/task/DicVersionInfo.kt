/*
 * Immutable record of DIC_CODE with its name, type and version, all non-null strings.
 */
package com.zalnero.geoartery.bean.task

data class DicVersionInfo(
  val DIC_CODE: String,
  val DIC_NAME: String,
  val DIC_TYPE: String,
  val DIC_VERSION: String
) {
}
