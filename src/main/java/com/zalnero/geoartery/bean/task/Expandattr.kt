/*
 * Immutable wrapper holding exactly one non-null ControlExpandattr as its control property.
 */
package com.zalnero.geoartery.bean.task

data class Expandattr(
  val control: ControlExpandattr
) {
}
