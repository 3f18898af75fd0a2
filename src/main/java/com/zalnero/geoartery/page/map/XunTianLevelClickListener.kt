/*
 * Runs the given block first. Then, only when the level has both xzqdm and xzqmc, it calls
 * queryZrqAndJkm with xzqdm.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.bean.XunTianLevel

/**
 * 巡田等级单击监听器
 * @property block Function1<XunTianLevel, Unit>
 * @property mainMapFragment MainMapFragment
 */
private class XunTianLevelClickListener(
    private val block: (XunTianLevel)->Unit,
    private val mainMapFragment: MainMapFragment
) : Function1<XunTianLevel, Unit> {
    override fun invoke(xunTianLevel: XunTianLevel) {
        block.invoke(xunTianLevel)
        // xzqmc is only checked here and is not passed on.
        if (xunTianLevel.xzqdm != null && xunTianLevel.xzqmc != null) {
            mainMapFragment.queryZrqAndJkm(xunTianLevel.xzqdm!!)
        }
    }

}
