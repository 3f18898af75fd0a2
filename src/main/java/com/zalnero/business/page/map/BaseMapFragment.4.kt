package com.zalnero.business.page.map

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.map.MapView
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.MapState
import com.zalnero.map.manager.HandyPatMgr

abstract class BaseMapFragment<VM : BaseMapViewModel> : BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    private var mHandyPatEdiMgr: HandyPatMgr? = null
    /**
     * Starts at 0, so the location view is not shifted until this is assigned.
     */
    private var distanceTranslationY = 0f

    /**
     * 开始兴趣点编辑
     *
     * @param geometry 几何对象
     */
    private fun startHandyPatEdit(geometry: Geometry, geoId: String) {
        setMapOperationState(MapState.STATE_HANDY_PAT_EDIT)
        // The cast throws if mapView is not a MapView.
        mHandyPatEdiMgr = HandyPatMgr(mapView as MapView)
        mHandyPatEdiMgr?.setPosition(geometry.centerPos)
        val glvMapLocation = binding?.glvMapLocation
        glvMapLocation?.translationY = distanceTranslationY
        initBottomFragment(pageConfig.getHandyPatFragment(geoId), 0.15)
        // Reads the position back from the new manager instead of using centerPos directly; the !!
        // throws if the manager reports no position.
        setSelectedGeometry(mHandyPatEdiMgr?.position!!, true)
    }
}
