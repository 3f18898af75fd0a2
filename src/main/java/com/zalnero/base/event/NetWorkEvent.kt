/*
 * Wraps a single NetworkUtils.NetworkType value in an immutable payload object.
 */
package com.zalnero.base.event

import com.blankj.utilcode.util.NetworkUtils

class NetWorkEvent(val networkType: NetworkUtils.NetworkType) {}
