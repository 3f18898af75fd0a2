/*
 * Routes a map click. Single clicks are dropped while the main map is in small-screen mode. The
 * page config then gets the first chance to consume the click. Otherwise a single click feeds the
 * active coordinate, mission-point or handy-pat tool and clears navigation guidance, while a long
 * click sets the navigation target.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.business.BusinessManager
import com.zalnero.map.enums.MainMapState
import com.zalnero.map.enums.MapState

/**
 * 处理地图点击
 */
internal fun BaseMapFragment<*>.handleMapClick(mapClickInfo: MapClickInfo) {
    // 地图小屏化时不处理单击
    if (BusinessManager.currentMainMapState == MainMapState.STATE_SMALL_SCREEN &&
        mapClickInfo.clickType == ClickType.CLICK_TYPE_SINGLE
    ) {
        // Long clicks still go through in small-screen mode.
        return
    }

    // 页面配置未消费点击时
    if (!pageConfig.onMapClickListener(mapClickInfo)) {
        // 通用地图操作处理
        when (mapClickInfo.clickType) {
            ClickType.CLICK_TYPE_SINGLE -> {
                // At most one tool state matches per click; any other state only clears the
                // navigation.
                val currState = currentMapState
                if (currState is MapState.STATE_COORD_COLLECT) {
                    mCoordCollectMgr?.updatePos(mapClickInfo.clickPos)
                    binding?.mcvMapCoordCollect?.updatePos(mapClickInfo.clickPos)
                } else if (currState is MapState.STATE_DRAW_UAV_MISSION_POINT) {
                    addUavMissionPoint(null, null, mapClickInfo.clickPos)
                } else if (currState is MapState.STATE_HANDY_PAT_COLLECT) {
                    mHandyPatMgr?.setPosition(mapClickInfo.clickPos)
                }

                // 关闭地图指引导航
                mMapNavMgr?.clear()
            }
            ClickType.CLICK_TYPE_LONG -> {
                mMapNavMgr?.setPosition(mapClickInfo.clickPos)
            }
            else -> {

            }
        }
    }
}
