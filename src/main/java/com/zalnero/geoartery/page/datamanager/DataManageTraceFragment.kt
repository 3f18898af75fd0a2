/*
 * Shows the signed-in user's recorded tracks for a date range. It draws them on the map and lists
 * them grouped by day. query stores the range and calls refreshData, which queries the track
 * feature class, redraws every track into one memory vector layer through updateTrackList and
 * setDataSource, and rebuilds the adapter as collapsed day rows holding track rows. Selection
 * lives on each DataTrackItemBean, and updateSelectCountContent derives the delete and upload
 * buttons and the select-all box from it. Deleting removes features from the kernel feature class
 * and the memory layer, then reloads. onDestroyView clears the layer and line style, and initView
 * and setDataSource rebuild them.
 */
package com.zalnero.geoartery.page.datamanager

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.page.datamanager.BaseDataManagerItemFragment
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.track.DataTrackItemBean
import com.zalnero.geoartery.bean.track.DataTrackListBean
import com.zalnero.geoartery.bean.track.DataTrackTitleBean
import com.zalnero.geoartery.bean.track.TrackEvent
import com.zalnero.geoartery.databinding.FragmentTrackManagerBinding
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.view.GeoLocationView
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DataManageTraceFragment(): BaseDataManagerItemFragment<FragmentTrackManagerBinding,
        DataManageTraceModel>() {

    /**
     * Date parts of the query range. refreshData appends a start-of-day or end-of-day time, so
     * they are held without a time. Both stay empty until query is called.
     */
    private var startTime: String = ""
    private var endTime: String = ""

    /**
     * The single memory layer holding the drawn tracks. It is null when nothing has been drawn yet
     * or after onDestroyView.
     */
    private var lineVectorLayer: VectorLayer? = null
    /**
     * Line style built from the track icon. It is cleared in onDestroyView and rebuilt in
     * initView, and setDataSource needs it non-null.
     */
    private var lineStyle: LineStyle? = null
    /**
     * initView replaces this instance, so the listeners in initListener reach the adapter attached
     * to the RecyclerView only if initListener runs after initView.
     */
    var dataTrackAdapter: DataTrackAdapter = DataTrackAdapter()

    init {
        initDefaultStyle()
    }

    /**
     * Decodes the track icon and builds a line style of width 6 from it.
     */
    private fun initDefaultStyle() {
        val bitmap = BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.drawable.icon_uav_track
        )
        lineStyle = StyleTools.getLineStyleBuilder(bitmap, 6f)
            .buildStyle()
    }

    /**
     * Stores the range and reloads at once on the calling thread, covering both the map layer and
     * the list.
     */
    override fun query(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        refreshData()
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView, so each created view has one registration.
        EventBus.getDefault().register(this)
        // onDestroyView sets lineStyle to null, so it is rebuilt here when the view is recreated;
        // otherwise the lineStyle!! in setDataSource would throw.
        if (lineStyle == null) {
            initDefaultStyle()
        }
        dataTrackAdapter = DataTrackAdapter()
        binding?.rvBaseDataManagerItem?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = dataTrackAdapter
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // Only these two child views deliver clicks to the listener below.
        dataTrackAdapter.addChildClickViewIds(R.id.card_track, R.id.llItemBaseDataManagerCheck)
        dataTrackAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.card_track -> {
                    // The cast assumes the clicked position holds a track row, not a day title
                    // row.
                    val model = adapter.data[position] as DataTrackListBean
                    //停止定位后再去移动至geometry
                    EventBus.getDefault().post(
                        LocationStateChangeEvent(GeoLocationView.LocationState.LOCATION_STATE_OFF))
                    // Fits the geometry into a box as wide as the screen and half its height,
                    // starting at the top-left corner.
                    MapManager.getMapView()?.let {
                        MapTools.moveToGeometry(it, model.dataTrackItemBean.featureModel.geometry,
                            0f, 0f,
                            ScreenUtils.getAppScreenWidth().toFloat(),
                            ScreenUtils.getAppScreenHeight() / 2f)

                    }
                    // Points are highlighted with a red point style of size 20. Other geometry
                    // uses HighlightMgr's own default style.
                    if (model.dataTrackItemBean.featureModel.geometry is PointGeometry) {
                        MapManager.getMapView()?.let {
                            HighlightMgr.highlight(it, model.dataTrackItemBean.featureModel.geometry,
                                StyleTools.getPointStyle(Color.RED, 20f)
                            )
                        }
                    } else {
                        MapManager.getMapView()?.let {
                            HighlightMgr.highlight(it, model.dataTrackItemBean.featureModel.geometry)
                        }
                    }
                }
                R.id.llItemBaseDataManagerCheck -> {
                    val model = adapter.data[position] as DataTrackListBean
                    // Relies on the CheckBox being the first child of the clicked LinearLayout.
                    val checkbox = (view as LinearLayout).getChildAt(0) as CheckBox
                    // The model is toggled first and the checkbox mirrors it, so the row and the
                    // bean agree without redrawing the adapter.
                    model.dataTrackItemBean.selected =
                        !model.dataTrackItemBean.selected
                    checkbox.isChecked = model.dataTrackItemBean.selected
                    updateSelectCountContent()
                }
            }
        }
        // Copies the box state to every track whose canDelete is true. Other tracks keep their
        // current selection, and a full redraw then shows the new states.
        binding?.ckBaseDataManagerItemAllSelect?.setOnClickListener {
            dataTrackAdapter.data
                .filterIsInstance<DataTrackListBean>()
                .forEach {
                    if (it.dataTrackItemBean.canDelete) {
                        it.dataTrackItemBean.selected = binding?.ckBaseDataManagerItemAllSelect?.isChecked ?: false
                    }
                }
            dataTrackAdapter.notifyDataSetChanged()
            updateSelectCountContent()
        }

        // A single listener serves both buttons and branches on which view was clicked.
        RxUtils.clicks(RxUtils.OnRxViewClickListener { v ->
            when (v) {
                binding?.btnBaseDataManagerItemDelete -> {
                    // With nothing selected, a toast asks the user to pick data and no dialog is
                    // shown.
                    if (getSelectedCount() <= 0) {
                        ToastUtils.showToast("请选择数据！")
                        return@OnRxViewClickListener
                    }
                    DialogUtil.showPositiveDialog(
                        requireContext(),
                        resources.getString(R.string.deleteDialogTitle),
                        resources.getString(R.string.deleteDialogMessage)
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        showLoading(true)
                        // The delete runs on the IO dispatcher, and await makes the toast and
                        // reload wait for deleteTrackList's result. The list itself is then
                        // applied on Main inside refreshData.
                        lifecycleScope.launch(Dispatchers.IO) {
                            var isDeleteSuccessful = false
                            val deleteTrackListJob = async {
                                isDeleteSuccessful = deleteTrackList(dataTrackAdapter.data
                                    .filterIsInstance<DataTrackListBean>()
                                    .filter { it.dataTrackItemBean.selected }.toMutableList())
                            }
                            deleteTrackListJob.await()
                            // Shows a success or failure toast depending on the combined result
                            // from deleteTrackList.
                            showToast(if (isDeleteSuccessful) "删除成功" else "删除失败")
                            refreshData()
                        }
                    }
                }
                binding?.btnBaseDataManagerItemUpload -> {
                    // Upload is only announced as an event; the fragment does no upload work
                    // itself.
                    EventBus.getDefault().post(TrackEvent.UploadTrackEvent())
                }
            }
        }, binding?.btnBaseDataManagerItemDelete, binding?.btnBaseDataManagerItemUpload)
    }

    /**
     * Shows exactly one of the two buttons: upload when zero tracks are selected, delete
     * otherwise. Select-all is checked only when the selected count equals the number of deletable
     * tracks, e.g. 3 deletable and 3 selected gives checked, while 0 selected always gives
     * unchecked. The delete label shows the count, e.g. "删除(2)".
     */
    private fun updateSelectCountContent() {
        val selectedCount = getSelectedCount()
        binding?.btnBaseDataManagerItemDelete?.visibility = if (selectedCount == 0) View.GONE else View.VISIBLE
        binding?.btnBaseDataManagerItemUpload?.visibility = if (selectedCount != 0) View.GONE else View.VISIBLE
        val dataTrackList = dataTrackAdapter.data
            .filterIsInstance<DataTrackListBean>()
        binding?.ckBaseDataManagerItemAllSelect?.isChecked =
            if (selectedCount > 0) selectedCount == dataTrackList
                .filter { it.dataTrackItemBean.canDelete } .size
            else
                false
        binding?.btnBaseDataManagerItemDelete?.text = "删除(${selectedCount})"
    }

    /**
     * Counts selected track rows among the adapter's current data, ignoring day title rows.
     */
    private fun getSelectedCount(): Int {
        val selectCount = dataTrackAdapter.data
            .filterIsInstance<DataTrackListBean>()
            .filter { it.dataTrackItemBean.selected }
            .count()
        return selectCount
    }

    /**
     * Runs on the main thread, so the feature and database queries in refreshData also run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTrackListEvent(event: TrackEvent.RefreshTrackListEvent) {
        refreshData()
    }

    fun refreshData() {
        // Widens the range to whole days: from 00:00:00 of the start date to 23:59:59 of the end
        // date, both inclusive.
        val startTimeLong = TimeUtils.string2Millis("$startTime 00:00:00")
        val endTimeLong = TimeUtils.string2Millis("$endTime 23:59:59")
        // STIME is compared against the millisecond bounds written as quoted values, and rows are
        // limited to the current user's id.
        val queryWhere = "USERID ='${GeoArteryConfig.projectConfigInterface.uniqueUserId}' " +
                "AND STIME  >= '${startTimeLong}' " +
                "AND STIME  <= '${endTimeLong}'"
        val trackList =
            FeatureSafeTools.queryFeatureModel(MapManager.getTrackFcsPath(), queryWhere, AppManager.fcsPassword)

        // The map layer is redrawn with every matched track before the list is grouped.
        updateTrackList(trackList.toMutableList())

        // STIME holds epoch milliseconds. Each distinct day, in first-seen order, becomes one
        // title row.
        val localDate = trackList.map {
            TimeUtils.millis2String(it.attributes["STIME"].toStringOrEmpty().toLong(),
                "yyyy-MM-dd")
        }.distinct()
        val trackTitleList = mutableListOf<DataTrackTitleBean>()
        // For each day, every track is rescanned, and each match adds two point queries. For
        // example, a day with two tracks having 10 and 5 points, of which 4 and 0 are uploaded,
        // gets a title with 15 points and 4 uploaded.
        localDate.forEach { date ->
            val dataTrackListBeanList = mutableListOf<DataTrackListBean>()
            var trackPointCount = 0
            var uploadArteryNum = 0
            trackList.forEach {
                val startTrackTime = TimeUtils.string2Millis("$date 00:00:00")
                val endTrackTime = TimeUtils.string2Millis("$date 23:59:59")
                val trackCurrentMillis = it.attributes["STIME"].toStringOrEmpty()
                if (startTrackTime <= trackCurrentMillis.toLong() &&
                    trackCurrentMillis.toLong() <= endTrackTime
                ){
                    val title = TimeUtils.millis2String(trackCurrentMillis.toLong())
                    val dataTrackItemBean = DataTrackItemBean(title, false, true, it)
                    val dataTrackListBean =
                        DataTrackListBean(dataTrackItemBean, null)
                    dataTrackListBeanList.add(dataTrackListBean)

                    // Counts local track points whose LocusId equals the feature's TRACKID; the
                    // second query adds IsUpload equal to true.
                    trackPointCount += MainDbDao
                        .syncTrackPoint(TrackPointBeanDao.Properties.LocusId
                            .eq(it.attributes["TRACKID"].toStringOrEmpty())).count()
                    uploadArteryNum += MainDbDao
                        .syncTrackPoint(TrackPointBeanDao.Properties.LocusId
                            .eq(it.attributes["TRACKID"].toStringOrEmpty()),
                            TrackPointBeanDao.Properties.IsUpload.eq(true)).count()
                }
            }
            val dataTrackTitleBean = DataTrackTitleBean(date,
                trackPointCount, uploadArteryNum, dataTrackListBeanList.toMutableList(), null)
            // Every day row starts collapsed.
            dataTrackTitleBean.isExpanded = false
            trackTitleList.add(dataTrackTitleBean)
        }
        //刷新列表
        lifecycleScope.launch(Dispatchers.Main) {
            // setList replaces the whole list, then the loading view is hidden and the button
            // states are recomputed for the new data.
            dataTrackAdapter.setList(trackTitleList)
            showLoading(false)
            updateSelectCountContent()
        }
    }

    /**
     * The previous layer is removed even when the new list is null or empty. In that case no layer
     * remains, and deleteTrackList then returns false without deleting.
     */
    private fun updateTrackList(featureModelList: List<FeatureModel>?) {
        // Tracks from an earlier query are dropped with the old layer before new ones are drawn.
        lineVectorLayer?.let { layer ->
            MapManager.getMapView()?.layers?.remove(layer)
        }
        lineVectorLayer = null
        if (featureModelList.isNullOrEmpty()) {
            return
        }
        val size = featureModelList.size
        for (i in 0 until size) {
            val featureModel = featureModelList[i]
            val geometry = featureModel.geometry
            // setDataSource creates the layer on the first pass; later calls do nothing.
            setDataSource()
            // The cast relies on the layer's source being the memory data source made in
            // setDataSource.
            FeatureSafeTools.addFeature(((lineVectorLayer?.dataSource as GeoVectorDataSource)),
                geometry, featureModel.attributes)
        }
    }

    /**
     * isSuccessDeleteModel is overwritten for each track; the returned value is true only when the
     * last kernel delete succeeded and no earlier one failed.
     */
    fun deleteTrackList(dataTrackList: List<DataTrackListBean>): Boolean {
        var isSuccessDeleteModel = false
        var hasDeleteFailed = false
        // With no layer, nothing is deleted from either store and the result is false.
        if (lineVectorLayer == null) {
            return isSuccessDeleteModel
        } else {
            dataTrackList.forEach {
                // Tracks without a TRACKID are skipped and do not change the result.
                val trackId = it.dataTrackItemBean.featureModel.attributes["TRACKID"] as String?
                if (trackId != null) {
                    val deleteWhere = FeatureSafeTools.getQueryWhere("TRACKID", trackId)
                    // The feature class is looked up again for each track. If it is unavailable,
                    // the method returns the previous delete's result at once and leaves the
                    // remaining tracks untouched.
                    val gsFeatureClass =
                        FeatureSafeTools.getFeatureClass(MapManager.getTrackFcsPath(),
                            AppManager.fcsPassword) ?: return isSuccessDeleteModel
                    isSuccessDeleteModel = FeatureSafeTools.deleteFeatureWithKernel(gsFeatureClass, deleteWhere)
                    if (!isSuccessDeleteModel) {
                        hasDeleteFailed = true
                    }
                    // The feature is removed from the memory layer whatever the kernel result was.
                    FeatureSafeTools.deleteFeature(((lineVectorLayer?.dataSource as GeoVectorDataSource)), deleteWhere)
                }

            }
            // Redraws the layer once after all removals.
            lineVectorLayer?.refresh()
        }
        return isSuccessDeleteModel && !hasDeleteFailed
    }

    private fun setDataSource() {
        // The layer is created once and reused. lineStyle!! relies on the style built in init or
        // rebuilt in initView after onDestroyView cleared it.
        if (lineVectorLayer == null) {
            // Builds an in-memory polyline source in the configured EPSG with the track fields,
            // giving the source and the layer the same name.
            val geometryType = GsGeometryType.eGeometryTypePolyline
            val dataSource = MapTools.createMemoryDataSource(
                GeoArteryConfig.EPSG,
                geometryType, lineStyle!!,
                MapManager.getTrackDataSourceFields(),
                "memory_data_uav_track")
            lineVectorLayer =
                VectorLayer(dataSource).apply { name = "memory_data_uav_track"}
            // The layer is added to the map only if a map view exists; otherwise it is kept but
            // not shown.
            MapManager.getMapView()?.let {mapView ->
                (mapView.layers)?.let { mapLayers ->
                    mapLayers.add(lineVectorLayer!!)
                }
            }
        }
    }

    /**
     * Takes the layer off the map and drops the style and the EventBus registration before the
     * base class tears down the view.
     */
    override fun onDestroyView() {
        if (lineVectorLayer != null) {
            MapManager.getMapView()?.let { mapView ->
                (mapView.layers)?.let { mapLayers ->
                    mapLayers.remove(lineVectorLayer!!)
                }
            }
        }
        lineVectorLayer = null
        lineStyle = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Inflates the track manager layout used as this fragment's binding.
     */
    override fun injectViewBinding(): FragmentTrackManagerBinding =
        FragmentTrackManagerBinding.inflate(layoutInflater)

    /**
     * Creates a fresh DataManageTraceModel each time it is asked for one.
     */
    override fun injectViewModel(): BaseViewModel {
        return DataManageTraceModel()
    }



}
