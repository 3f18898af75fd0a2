package com.zalnero.geoartery.bean.tzz

/**
 * Compare by code, not ordinal: codes start at 1, ordinals at 0.
 */
enum class XtrwState(val code: Int) {
    Doing(1), //持续
    Finish(2),    //带完结
    Expired(3),	//已到期
}
