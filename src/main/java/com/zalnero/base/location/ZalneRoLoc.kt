package com.zalnero.base.location

import android.location.Location

/**
 * 定位结果
 */
class ZalneRoLoc(provider: String?) : Location(provider)
