package com.zalnero.business.page.map

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.base.util.gone
import com.zalnero.base.util.main_ExcHandler
import com.zalnero.business.manager.MapViewManager
import com.zalnero.business.page.uavmission.UavMissionFragment
import com.zalnero.map.MapManager
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.BaseCustomMapState
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.framework.GeometryEditMgrV2
import com.zalnero.map.manager.GeometryCutMgr
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.manager.GeometryPolygonCutMgr
import com.zalnero.map.manager.MapNavMgr
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

abstract class BaseMapFragment<VM : BaseMapViewModel> : BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    private var mGeometryEditMgr: GeometryEditMgrV2? = null
    private var mGeometryMargeMgr: GeometryMargeMgr? = null
    private var mGeometryCutMgr: GeometryCutMgr? = null
    private var mGeometryPolygonCutMgr: GeometryPolygonCutMgr? = null
    private var mMapNavMgr: MapNavMgr? = null


    private var mUavMissionFragment: UavMissionFragment? = null
    private var userTrackRecord: Boolean = false
    private var userTrackVisible: Boolean = false
    private var currentMapState: BaseMapState = MapState.STATE_NOME


    private lateinit var onMenuItemClickListener: OnItemClickListener
    private fun updateMapState(mapState: BaseMapState) {
        currentMapState = mapState
        updateByCurrentMapState()
    }

    /**
     * Runs on every state change, including a change to the same state. The back button and the
     * menus are shown as opposites: the menus show only in STATE_NOME and the back button only
     * outside it.
     */
    private fun updateByCurrentMapState() {
        binding?.ivMapStateBack?.visibility = if (isMapStateNone()) View.GONE else View.VISIBLE
        binding?.mvMapMenu?.visibility = if (isMapStateNone()) View.VISIBLE else View.GONE
        binding?.mmvMapEditMenu?.visibility = if (isMapStateNone()) View.VISIBLE else View.GONE
        binding?.gpvMapCompass?.gone(getCurrentMapState().type != MapState.STATE_NOME.type)
        pageConfig.onMapOperationStateChanged(currentMapState)
        if (isMapStateNone()) {
            closeBottomFragment()
            resetBottomFragment()
            binding?.mevMapEditTool?.close()
        }
        // The nav close button depends on both the state and mMapNavMgr, so it is refreshed here
        // as well as when navigation is toggled.
        updateMapNavCloseBtnVisible()
    }


    protected fun setEditVectorElement(vectorElement: VectorElement, vectorLayer: EditableVectorLayer) {
        // States are compared by their type value, not by instance. If the map is in edit mode but
        // no edit manager exists, the call does nothing.
        if (getCurrentMapState().type != MapState.STATE_GEOMETRY_EDIT.type) {
            showToast("当前地图未处于图斑编辑模式")
            return
        }
        mGeometryEditMgr?.setEditVectorElement(vectorElement, vectorLayer)
    }

    protected fun setMargeVectorElement(vectorElement: VectorElement, layerName: String): Boolean {
        if (getCurrentMapState().type != MapState.STATE_GEOMETRY_MARGE.type) {
            showToast("当前地图未处于图斑合并模式")
            return false
        }
        // Returns false when the map is in the wrong mode or when no merge manager exists.
        return mGeometryMargeMgr?.addGeometry(vectorElement, layerName) ?: false
    }

    protected fun setLineCutVectorElement(vectorElement: VectorElement, layerName: String) {
        if (getCurrentMapState().type != MapState.STATE_GEOMETRY_LINE_CUT.type) {
            showToast("当前地图未处于切割模式")
            return
        }
        mGeometryCutMgr?.selectCutPolygon(vectorElement, layerName)
    }

    protected fun setPolygonCutVectorElement(vectorElement: VectorElement, layerName: String) {
        if (getCurrentMapState().type != MapState.STATE_GEOMETRY_POLYGON_ISLAND.type) {
            showToast("当前地图未处于图斑构岛模式")
            return
        }
        mGeometryPolygonCutMgr?.selectCutPolygon(vectorElement, layerName)
    }

    private fun updateMapNavCloseBtnVisible() {
        binding?.tvMapCloseNav?.visibility =
            if (mMapNavMgr != null && (currentMapState is MapState.STATE_NOME)) View.VISIBLE else View.GONE
    }

    fun closeCurrentMapOperationState() {
        // Custom states skip the built-in cleanup below; ending them is left to the page config.
        if (currentMapState.isCustom()) {
            // Keep the old state before resetting, so the page config is told which custom state
            // ended even though the map is already back in STATE_NOME.
            val state = currentMapState
            updateMapState(MapState.STATE_NOME)
            pageConfig.onMapCustomStateEnd(state as BaseCustomMapState)
            return
        }
        when (currentMapState) {
            is MapState.STATE_MEASURE_DIS, is MapState.STATE_MEASURE_AREA       -> closeMeasureMgr()
            is MapState.STATE_SCRAWL                                            -> {
                closeScrawlDrawMgr()
                //关闭涂鸦图层
                MapTools.getVectorLayer(mapView, "涂鸦")?.setVisible(false)
            }

            is MapState.STATE_ANALYSIS_MANUAL, is MapState.STATE_ANALYSIS_GPS,
            is MapState.STATE_DRAW_POLYGON, is MapState.STATE_DRAW_POINT,
            is MapState.STATE_DRAW_LINE                                         -> {
                closeGeometryDrawMgr()
            }

            is MapState.STATE_COORD_COLLECT                                     -> {
                closeCoordCollectMgr()
                binding?.mcvMapCoordCollect?.close()
            }

            is MapState.STATE_DATA_MANAGER                                      -> {
                //关闭涂鸦图层
                MapTools.getVectorLayer(mapView, "涂鸦")?.setVisible(false)
            }

            is MapState.STATE_DRAW_UAV_MISSION_POINT, is MapState.STATE_DRAW_UAV_MISSION_TASK -> {
                closeGeometryDrawMgr()
                closeUavMissionMgr()
                if (mUavMissionFragment != null) {
                    val beginTransaction = childFragmentManager.beginTransaction()
                    beginTransaction.remove(mUavMissionFragment!!).commit()
                }
            }


            is MapState.STATE_GEOMETRY_EDIT                                     -> closeGeometryEditMgr()
            is MapState.STATE_GEOMETRY_MARGE                                    -> closeGeometryMargeMgr()
            is MapState.STATE_GEOMETRY_LINE_CUT                                 -> closeGeometryCutMgr()
            is MapState.STATE_GEOMETRY_POLYGON_ISLAND                           -> closeGeometryPolygonCutMgr()
            is MapState.STATE_HANDY_PAT_COLLECT                                 -> closeHandyPatMgr()
            is MapState.STATE_HANDY_PAT_EDIT                                    -> closeHandyPatEdiMgr()
            is MapState.STATE_CREATE_PLOT                                       -> closePlotMgr()
            else                                                                -> {}
        }
        // Every built-in state, including ones with no cleanup branch, ends back in STATE_NOME,
        // which closes the bottom fragment and the edit tool.
        updateMapState(MapState.STATE_NOME)
    }

    private fun initMenuLayout() {
        mViewModel!!.updateMapMenu(pageConfig.getRightMenuData(MapManager.getMapDefaultMenuList()))
        binding?.mvMapMenu?.setMenuItemClickListener(onMenuItemClickListener)
    }

    override fun initData() {
        updateUserInfo()
        initGpsLocation()
        initMapToolView()
        initBottomFm()
        initMapLayer()
    }


    /**
     * Layers are added in order: tiles first, then local feature classes, then server layers.
     * After that the layer order is reset, and the memory map views copy the main map's order
     * before its visibility. If tiles fail to load, nothing after the tiles is added.
     */
    private fun initMapLayer() {
        showProgress(true)
        lifecycleScope.launch(IO_ExcHandler) {
            val result = async { loadTileJob(this@BaseMapFragment) }.await()
            if (!result) {
                showProgress(false)
                // Tile callbacks run on the main thread. The layer loading around them stays on
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    onTileLoadFailed(this@BaseMapFragment)
                }
                return@launch
            }
            addLocalFcs(pageConfig.getLocalFcsList())
            withContext(Dispatchers.Main) {
                onTileLoaded(this@BaseMapFragment)
            }
            MapViewManager.getInstance().addServerLayer(mapView, pageConfig.getMapServerList(), true)
            resetLayerOrder()
            MapViewManager.getInstance().updateMemoryMapViewLayerSortByMainMapView()
            MapViewManager.getInstance().updateMemoryMapViewLayerVisibleByMainMapView()
        }
    }

    /**
     * Works as a toggle. An active manager is destroyed and cleared, and otherwise a new one is
     * created.
     */
    open fun openOrCloseFixedPointNav() {
        mMapNavMgr?.let {
            it.onDestroy()
            mMapNavMgr = null
            showToast("定点导航已关闭")
        } ?: let {
            mMapNavMgr = MapNavMgr(mapView, object : VectorElementEventListener {
                // Returning true consumes the click. The handler runs in lifecycleScope, so it is
                // cancelled with the fragment.
                override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                    lifecycleScope.launch(main_ExcHandler) {
                        onFixedPointNavClicked(this@BaseMapFragment, clickInfo)
                    }
                    return true
                }
            })
            showToast("定点导航已开启")
        }
        updateMapNavCloseBtnVisible()
    }

    protected fun startTrack(visible: Boolean = true, showAlertToast: Boolean = true, locusId: String? = null) {
        // The flags are set before delegating, so they already show the requested track state
        // while it starts.
        userTrackRecord = true
        userTrackVisible = visible
        startOrCloseUserTrack(true, visible, showAlertToast, locusId)
    }

}
