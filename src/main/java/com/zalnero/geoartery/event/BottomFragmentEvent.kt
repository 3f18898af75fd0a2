/*
 * Groups two nested message classes; only the close message carries data, a BottomFragmentBean.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.bottomfragment.BottomFragmentBean

open class BottomFragmentEvent {

    /**
     * 关闭底部视图之前的回调
     */
    class CloseBtFm(val bean: BottomFragmentBean)

    /**
     * 更新底部视图之状态
     */
    class UpdateBtFmState()
}
