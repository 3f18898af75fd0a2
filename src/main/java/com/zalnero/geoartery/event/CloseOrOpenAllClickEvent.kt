/*
 * Carries a single read-only Boolean, isClose, and no other state.
 */
package com.zalnero.geoartery.event

class CloseOrOpenAllClickEvent(val isClose: Boolean)
