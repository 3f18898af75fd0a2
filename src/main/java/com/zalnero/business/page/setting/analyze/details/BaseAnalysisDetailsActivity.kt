/*
 * Shows the result of a spatial analysis as one tab per layer, each tab listing its records, with
 * either a map (type 1) or an image above the list. A result arrives in one of two ways:
 * selectAnalysisHistoryData finds a saved result in the local database by geometry JSON and user
 * id, or insertAnalysisHistoryData saves a new one. Both then call setAnalyzeDetailsData, but only
 * after initMapView's callback when the type is 1. State shared across these calls is analyzeType,
 * area, geometryJson and dataBean. initData must set geometry and tableBean first, and analyzeType
 * must hold a number before setData or the click listener runs.
 */
package com.zalnero.business.page.setting.analyze.details

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.AnalysisTableBeanDao
import com.zalnero.base.greendao.db.AnalysisTableBean
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.GsonUtils
import com.zalnero.business.R
import com.zalnero.business.bean.BaseAnalyzeDetailsBean
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.bean.Record
import com.zalnero.business.databinding.ActivityBaseAnalysisDetailsBinding
import com.zalnero.business.manager.MapViewManager
import com.zalnero.map.enums.AnalyzeType
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.google.android.material.tabs.TabLayout

/**
 * 表斑分析结果
 */
abstract class BaseAnalysisDetailsActivity<VM : BaseAnalysisDetailsModel> :
    BaseBusinessActivity<ActivityBaseAnalysisDetailsBinding, VM, BaseAnalysisDetailsConfig>() {
    /**
     * Created in initView, so every later method assumes initView has already run.
     */
    lateinit var mBaseAnalysisDetailsAdapter: BaseAnalysisDetailsAdapter

    /**
     * Assigned only in setAnalyzeDetailsData; the tab listener reads it again to find the records
     * for the tab the user picks.
     */
    lateinit var dataBean: BaseAnalyzeDetailsBean
    /**
     * When select tabs are enabled, only entries whose layerState is true become tabs.
     */
    lateinit var tableBean: BaseAnalyzeStateBean   //tab 选择数据
    /**
     * Both managers are created together in initGeometryMgr, and only when an input geometry
     * exists; otherwise they stay null and are reached through safe calls.
     */
    var analysisGeometryMgr: AnalysisGeometryMgr? = null
    var analysisResultGeometryMgr: AnalysisResultGeometryMgr? = null
    var analyzeMapView: MapView? = null
    var llListView: MutableList<LinearLayout> = mutableListOf()
    private var geometry: Geometry? = null
    /**
     * For type 1 this is the input polygon's area; for other types it is the running sum of record
     * mj values. setData displays it.
     */
    private var area = 0.0
    /**
     * Serialized geometry used as the database lookup key; the saved row copies it, and it is then
     * reset to empty.
     */
    private var geometryJson: String = ""
    /**
     * Every branch converts this with toInt and compares it with 1, so it must hold a numeric
     * string before any of them run.
     */
    var analyzeType = ""


    override fun injectViewModel(): BaseViewModel = BaseAnalysisDetailsModel()

    override fun injectViewBinding(): ActivityBaseAnalysisDetailsBinding =
        ActivityBaseAnalysisDetailsBinding.inflate(layoutInflater)

    /**
     * The empty layout is what the list shows whenever setList receives no records.
     */
    override fun initView() {
        setTitle("分析查询结果")
        mBaseAnalysisDetailsAdapter = BaseAnalysisDetailsAdapter()
        binding?.rvAnalysisDetails?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBaseAnalysisDetailsAdapter
        }
        mBaseAnalysisDetailsAdapter.setEmptyView(R.layout.emtpy_view_tb_analyze)
    }

    /**
     * Both values are read from the page config before dataLoad, so anything dataLoad triggers can
     * already use them.
     */
    override fun initData() {
        geometry = pageConfig.setGeometry()
        tableBean = pageConfig.setAnalyzeDetailsTabData()
        dataLoad()
    }

    override fun initListener() {
        binding?.tabAnalysisDetails?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Shows the records of every result entry whose alias name equals the tab text, loads
            // that entry's imageBytes as a URI through Glide, then clears the row highlight with
            // -1.
            override fun onTabSelected(tab: TabLayout.Tab) {
                dataBean.result.forEach {
                    if (it.layAliasName == tab.text) {
                        it.records?.let { setData(it) }
                    }
                }
                // Only the first matching entry's image is used; when it is null or empty nothing
                // loads, and the previous image stays visible.
                val url = dataBean.result.firstOrNull { it.layAliasName == tab.text }?.imageBytes
                if (url.isNullOrEmpty().not()) {
                    binding?.ivAnalysisDetailsPic?.let {
                        Glide.with(context)
                            .load(Uri.parse(url))
                            .into(it)
                    }
                }
                mBaseAnalysisDetailsAdapter.updateSelectedPosition(-1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // Highlights the tapped row. For type 1 the map also centers on and highlights the
        // record's geometry_2; a record without geometry_2 is only selected in the list.
        mBaseAnalysisDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            mBaseAnalysisDetailsAdapter.updateSelectedPosition(position)
            val record = adapter.getItem(position) as Record

            if (analyzeType.toInt() == 1) {
                record.geometry_2?.let {
                    analyzeMapView?.setCenter(it.centerPos, true)
                    HighlightMgr.highlight(analyzeMapView!!, it)
                }
            }
        }
    }

    /**
     * For type 1 the records are also drawn through the result geometry manager. When the config
     * allows it, the total-area text is refreshed.
     */
    fun setData(bean: List<Record>) {
        mBaseAnalysisDetailsAdapter.setList(bean)
        if (analyzeType.toInt() == 1) {
            analysisResultGeometryMgr?.setData(bean)
        }
        if (pageConfig.isShowAreaData())     //判断是否展示面积数据
            // For type 1 the area is divided by 666.666 before being formatted to four decimals;
            // for example, 1333.332 becomes 2.
            binding?.tvAnalysisDetailsTotalArea?.text =
                "图斑总面积：${
                    NumberUtils.format(
                        if (analyzeType.toInt() == 1) (area / 666.666) else area,
                        4
                    )
                }（亩）"
    }

    /**
     * The callback runs only after the map exists and addLayerOver has positioned it, so callers
     * put data display inside it. If the container binding is null, the callback never runs.
     */
    fun initMapView(callback: (() -> Unit)?) {
        binding?.flAnalysisDetailsMapviewContainer?.let {
            MapViewManager.getInstance().initMemoryMapView(
                this,
                it,
                pageConfig.setLocalTileList(),
                pageConfig.setMapServerList()
            ) { mapView ->
                analyzeMapView = mapView
                addLayerOver()
                callback?.invoke()
            }
        }
    }

    /**
     * With no input geometry, the map centers at zoom 16 on the current device location converted
     * from WGS84, if one exists. Otherwise the geometry managers are built and the geometry is
     * fitted into the top half of the screen.
     */
    fun addLayerOver() {
        if (geometry == null) {
            GLocationManager.getInstance().location?.let {
                MapTools.setCenter(
                    analyzeMapView!!,
                    16f,
                    analyzeMapView!!.fromWgs84(MapPos(it.longitude, it.latitude)),
                    0.5f
                )
            }
        } else {
            initGeometryMgr(geometry!!)
            MapTools.moveToGeometry(
                analyzeMapView!!,
                geometry!!,
                0f,
                0f,
                ScreenUtils.getScreenWidth().toFloat(),
                ScreenUtils.getScreenHeight() / 2f
            )
        }
    }

    /**
     * The polygon area is computed in the configured EPSG. The input shape is drawn now, while the
     * results manager starts empty and is filled later by setData.
     */
    fun initGeometryMgr(geometry: Geometry) {    //初始化地图要素mgr  供地图添加要素
        area = GeometryTools.getPolygonArea(geometry, GeoArteryConfig.EPSG)
        analysisGeometryMgr =
            AnalysisGeometryMgr(analyzeMapView!!).apply { setGeometry(geometry) }
        analysisResultGeometryMgr = AnalysisResultGeometryMgr(analyzeMapView!!)

    }

    /**
     * Switches between the map and the image, stores the bean, adds record areas for non-type-1
     * results, then builds the tabs.
     */
    open fun setAnalyzeDetailsData(bean: BaseAnalyzeDetailsBean) {  //查询成功后 展示数据
        if (analyzeType.toInt() == 1) {    //判断是否是图斑分析 然后展示对应数据
            binding?.ivAnalysisDetailsPic?.visibility = View.GONE
            binding?.flAnalysisDetailsMapviewContainer?.visibility = View.VISIBLE
        } else {
            binding?.ivAnalysisDetailsPic?.visibility = View.VISIBLE
            binding?.flAnalysisDetailsMapviewContainer?.visibility = View.GONE
        }

        dataBean = bean
        setArea()   //计算面积

        binding?.tabAnalysisDetails?.let {
            if (pageConfig.setIsHaveSelectTab()) {                      //判断是否有选择图层 tab
                // i tracks the index of the tab just appended, because addTab adds at the end.
                var i=0
                tableBean.result.filter { table -> table.layerState }.forEach { tableData->
                    it.addTab(it.newTab())
                    it.getTabAt(i)?.text = tableData.layAliasName    //添加tab title
                    // Matching is by layerName. The loop stops at the first match even when it has
                    // no records, and each tab whose match has records is selected and shown, so
                    // the last such tab is the one left on screen.
                    for (bean in dataBean.result) {
                        if (bean.layerName == tableData.layerName){       //判断接口数据
                            val records = bean.records
                            if (records != null && records.size > 0) {
                                it.getTabAt(i)?.select()    //初始化选择 tab
                                setData(records)     //初始化 默认展示 tab 对应的数据
                            }
                            break
                        }

                    }
                    i++
                }
            } else {
                // One tab per result entry, in order; only the entry at index 0 has its records
                // shown at first.
                var i=0
                dataBean.result.forEach { bean->
                    it.addTab(it.newTab())
                    it.getTabAt(i)?.text = bean.layAliasName    //添加tab title
                    when(i){
                        0 ->{
                            bean.records?.let { records -> setData(records) }     //初始化 默认展示 tab 对应的数据
                        }
                    }
                    i++
                }

            }
        }
    }

    /**
     * Adds to the current area without resetting it, and entries with null records are skipped;
     * for example, mj values 1.5 and 2.5 raise area by 4.0.
     */
    fun setArea() {
        if (analyzeType.toInt() != 1) {
            //判断不是图斑分析 进行面积计算
            dataBean.result.forEach() { result ->
                result.records?.forEach() { record ->
                    area += record.mj
                }
            }
        }
    }

    /**
     * Returns false when history is disabled in the config, or when nothing is saved and a
     * geometry was supplied; returns true in every other case.
     */
    fun selectAnalysisHistoryData(): Boolean {    //查询历史分析数据
        if (!pageConfig.setIsHaveData()) return false     //判断是否需要查询数据库
        // The config's JSON is used when it is non-empty or when there is no geometry; otherwise
        // the geometry itself is serialized.
        geometryJson =
            if (pageConfig.setGeometryJson().isNullOrEmpty().not() || geometry == null)
                pageConfig.setGeometryJson()!! else
                GeometryTools.geometryToJson(geometry!!)
        Log.e("jiu", "selectAnalysisData1: $geometryJson")

        val data = GeoDaoManager.getDaoSession().analysisTableBeanDao.queryBuilder()
            .where(
                AnalysisTableBeanDao.Properties.Geometry.eq(geometryJson),
                AnalysisTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.uniqueUserId)
            ).build().list()
        // Only the first matching row is used. Its stored type decides whether display waits for
        // the map.
        if (data.size > 0) {
            val bean = GsonUtils.jsonToBean(
                data[0].data,
                BaseAnalyzeDetailsBean::class.java
            )
            //可修改ViewModel.handleData(bean) 处理对应分析数据
            mViewModel!!.handleData(bean!!)
            analyzeType = data[0].analyzeType
            if (analyzeType.toInt() == 1) //判断是否是图斑分析 然后初始化地图 添加数据
                // The key is cleared inside the callback, so it stays set until the data is
                // actually shown.
                initMapView { setAnalyzeDetailsData(bean); geometryJson = "" }
            else {
                setAnalyzeDetailsData(bean)
                geometryJson = ""
            }
        } else {
            if (geometry != null) return false
        }
        return true
    }

    /**
     * analyzeType is taken from the bean first, because the checks below convert it. A row is
     * saved only when history is enabled; it has a null id, the current key, the bean as JSON, the
     * task number or "未知", the type name and number, and the current time.
     */
    fun insertAnalysisHistoryData(bean: BaseAnalyzeDetailsBean, taskNumber: String?) {   //存储历史查询数据
        analyzeType = bean.tbAnalysisType.toString()
        if (pageConfig.setIsHaveData()) {
            val analysisTableBeanDao =
                GeoDaoManager.getDaoSession().analysisTableBeanDao
            val insert = AnalysisTableBean(
                null,
                GeoArteryConfig.projectConfigInterface.uniqueUserId,
                geometryJson,
                GsonUtils.beanToJson(bean),
                if (taskNumber.isNullOrEmpty()) "未知" else taskNumber,
                AnalyzeType.getNameByType(pageConfig.setAnalysisType()),
                analyzeType,
                TimeUtils.getNowString()
            )
            analysisTableBeanDao.insert(insert)

        }
        // Cleared after the row has copied it and before the display step, which works as in
        // selectAnalysisHistoryData.
        geometryJson = ""
        if (analyzeType.toInt() == 1) //判断是否是图斑分析 然后初始化地图 添加数据
            initMapView { setAnalyzeDetailsData(bean) }
        else
            setAnalyzeDetailsData(bean)
    }

    /**
     * The managers are released first, then the map is freed from its container and the reference
     * dropped, all before super.onDestroy.
     */
    override fun onDestroy() {
        analysisResultGeometryMgr?.onDestroy()
        analysisGeometryMgr?.onDestroy()
        binding?.flAnalysisDetailsMapviewContainer?.let {
            MapViewManager.getInstance().release(it)
        }
        analyzeMapView = null
        super.onDestroy()
    }
}
