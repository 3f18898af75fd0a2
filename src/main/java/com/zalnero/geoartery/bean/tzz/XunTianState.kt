/*
 * Unlike XtrwState, it carries no code field; ordinals run Undo 0, Doing 1, Finish 2.
 */
package com.zalnero.geoartery.bean.tzz

enum class XunTianState {
    Undo,
    Doing,
    Finish
}
