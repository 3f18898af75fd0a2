/*
 * Lists handy-pat point records within a chosen date range, one page of 20 at a time, in a
 * two-column grid, and draws the same records on an in-memory point layer on the map. query stores
 * the date range and calls queryHandyPatData, which reads features from the password-protected
 * feature class on the IO dispatcher and pairs each one with at most one media path. updateData
 * then puts them on the map layer, which setDataSource creates lazily, and setData on the main
 * thread fills the adapter and sets the load-more state. pageIndex, startTime, endTime and each
 * bean's isSelect flag are shared by paging, selection, delete and export. onDestroyView removes
 * the layer so it can be rebuilt later.
 */
package com.zalnero.geoartery.page.datamanager

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.bean.AssistFields
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.manager.GreenDaoManager
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.event.HandyPatEvent
import com.zalnero.business.page.datamanager.BaseDataManagerItemFragment
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.handypat.DataManageHandyPatBean
import com.zalnero.geoartery.databinding.FragmentHandypatManageBinding
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.helper.HandyPatExportHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.tool.FcsTools
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.view.GeoLocationView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DataManageHandyPatFragment: BaseDataManagerItemFragment<FragmentHandypatManageBinding, DataManageHandyPatModel>() {

    /**
     * Created in initView; initListener and setData use it, so initView must run before either of
     * them.
     */
    lateinit var dataManageHandyPatAdapter: DataManageHandyPatAdapter

    /**
     * Built in init and set to null in onDestroyView; setDataSource rebuilds it if it is null.
     */
    private var pointStyle: MarkerStyle? = null
    /**
     * Stays null until the first page with records reaches updateData; once it is non-null the
     * layer is already on the map and setDataSource does nothing.
     */
    private var pointVectorLayer: VectorLayer? = null

    /**
     * Last range given to query, as day strings; load-more and the reload after a delete use it
     * again.
     */
    var startTime = ""
    var endTime = ""

    /**
     * One-based page number; page 1 means the list is replaced and the map is cleared, any higher
     * page means rows are appended.
     */
    private var pageIndex = 1

    init {
        initDefaultStyle()
    }

    /**
     * Decodes the marker drawable and builds a marker style at size 30f.
     */
    private fun initDefaultStyle(){
        pointStyle = StyleTools.getMarkerStyleBuilder(
            BitmapFactory.decodeResource(
                Utils.getApp().resources,
                R.drawable.marker
            ), 30f
        ).buildStyle()
    }
    /**
     * Returns early if the layer exists, if there is no map view, or if the assist config is
     * missing; in the last two cases pointVectorLayer stays null.
     */
    private fun setDataSource() {
        if (pointVectorLayer != null) {
            return
        }
        val mapView = MapManager.getMapView() ?: return
        val assistConfigBean = GeoArteryConfig.getAssistConfigBean("随手拍") ?: return
        if (pointStyle == null) initDefaultStyle()
        // The layer's fields come from the assist config, so it can store each record's attributes
        // as they are.
        val source = MapTools.createMemoryDataSource(GeoArteryConfig.EPSG,
            GsGeometryType.eGeometryTypePoint, pointStyle!!,
            FcsTools.getGsFields(getHandyPatFields(assistConfigBean.assistFields)), "memory_data_handy_pat") as VectorDataSource
        pointVectorLayer = VectorLayer(source).apply {
            // Clicks on points of this layer go to vectorElementEventListener, which posts an open
            // event.
            vectorElementEventListener = this@DataManageHandyPatFragment.vectorElementEventListener
            name = "memory_data_handy_pat"
            mapView.layers.add(this)
        }
    }
    /**
     * Turns each assist field into a string-type GsField with that field's length and alias,
     * keeping the config order.
     */
    private fun getHandyPatFields(fields: List<AssistFields>): MutableList<GsField> {
        val hashMap = mutableListOf<GsField>()
        for (assistFields in fields) {
            hashMap.add(GsField(assistFields.fieldName, GsFieldType.eStringType, assistFields.length, 0, assistFields.aliasName))
        }
        return hashMap
    }

    /**
     * Saves the range so paging and reloads reuse it, then loads page 1.
     */
    override fun query(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        queryHandyPatData(startTime,endTime)
    }
    /**
     * Sets the field before launching, so setData, which runs later on the main thread, can tell a
     * first page from a later one.
     */
    private fun queryHandyPatData(startTime: String, endTime: String,pageIndex: Int = 1, pageSize: Int = 20){
        this.pageIndex = pageIndex
        showLoading(true)
        (lifecycleScope).launch(Dispatchers.IO) {

            // Covers the start of the first day to the last second of the end day, in
            // milliseconds, matching ShootTime values.
            val stime = TimeUtils.string2Millis("$startTime 00:00:00")
            val etime = TimeUtils.string2Millis("$endTime 23:59:59")
            // LIMIT takes offset then count; for example page 3 with size 20 gives LIMIT 40,20,
            // which is rows 41 to 60.
            val sql = "ShootTime  >= '$stime' AND ShootTime  <= '$etime' LIMIT ${(pageIndex-1) * pageSize},${pageSize}"
            val list = FeatureSafeTools.queryFeatureModel(MapManager.getHandyPatFcsPath(), sql, AppManager.fcsPassword)
            val handyPatList = mutableListOf<DataManageHandyPatBean>()
            list!!.forEach {
                // Looks up at most one media row for the current user and this feature's GEOID;
                // its path becomes the item's thumbnail.
                val where = GeoMediaTableBeanDao.Properties.UserId.columnName + " = '${UserManager.getUserId()}' and " +
                        GeoMediaTableBeanDao.Properties.GeoId.columnName + " = '${it.attributes["GEOID"].toStringOrEmpty()}' limit 1"
                val mediaRows = GreenDaoManager.getSpecifyData(GeoDaoManager.getDaoSession(), "GEO_MEDIA_TABLE_BEAN", arrayOf(
                    GeoMediaTableBeanDao.Properties.GeoId.columnName,
                    GeoMediaTableBeanDao.Properties.Path.columnName,
                    GeoMediaTableBeanDao.Properties.MediaTypeId.columnName), where)
                val handyPatTitle = it.attributes["HandyPatTitle"].toStringOrEmpty()
                val st = it.attributes["ShootTime"]
                // Formats ShootTime only when it is stored as a Long; any other value gives an
                // empty time string.
                val stimeString = if (st is Long) TimeUtils.millis2String(st) else ""
                // With no title, the name is the fixed prefix plus the shoot time as
                // yyyyMMdd_HHmmss; with a title, the title sits between the prefix and the suffix.
                val name = if (handyPatTitle.isEmpty()) "随手拍${
                    TimeUtils.millis2String(TimeUtils.string2Millis(stimeString), "yyyyMMdd_HHmmss")}" else "随手拍${handyPatTitle}分组"
                // Uses the path of the first media row, or an empty string if there is none, and
                // every bean starts unselected.
                val bean = DataManageHandyPatBean(name, stimeString, if (mediaRows.size > 0) mediaRows[0].get(GeoMediaTableBeanDao.Properties.Path.columnName).toStringOrEmpty() else "",false, featureModel = it)
                handyPatList.add(bean)
            }
            // Updates the map from the IO coroutine before the list; a page other than 1 appends,
            // and page 1 first clears the map.
            updateData(handyPatList, pageIndex != 1)
            // Adapter and view changes must happen on the main thread.
            withContext(Dispatchers.Main) {
                setData(handyPatList)

                showLoading(false)
            }
        }
    }

    /**
     * Load-more is turned off while the first page does not fill the screen, and it calls
     * queryHandyPatData for the next page.
     */
    override fun initView() {
        dataManageHandyPatAdapter = DataManageHandyPatAdapter().apply {
            isUseEmpty = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                // Moves to the next page before the request; after page 1 it asks for page 2,
                // which is offset 20.
                pageIndex++
                queryHandyPatData(startTime,endTime, pageIndex, 20)
            }
        }
        binding?.rvBaseDataManagerItem?.apply {
            adapter = dataManageHandyPatAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    /**
     * 20 is the page size: 13 rows marks the end of data, exactly 20 keeps load-more on, so a last
     * page of exactly 20 needs one more empty fetch to end.
     */
    internal fun setData(dataList: List<DataManageHandyPatBean>?) {
        if (dataList == null) return
        dataManageHandyPatAdapter.loadMoreModule.loadMoreComplete()
        if (dataList.size < 20) dataManageHandyPatAdapter.loadMoreModule.loadMoreEnd(false)
        dataManageHandyPatAdapter.loadMoreModule.isEnableLoadMore = (dataList.size == 20)
        // Page 1 replaces the list, later pages are appended to it.
        if (pageIndex == 1) dataManageHandyPatAdapter.setNewInstance(dataList.toMutableList())
        else dataManageHandyPatAdapter.addData(dataList.toMutableList())

        // Refreshes the counts and the all-select box, because new rows come in unselected.
        updateSelectCountContent()
    }
    /**
     * When isAppend is false the map is cleared before the empty check, so an empty first page
     * leaves the map empty.
     */
    internal fun updateData(handyPatList: List<DataManageHandyPatBean>?, isAppend: Boolean){
        if (!isAppend) clearMapQueryData()
        if (handyPatList.isNullOrEmpty()) return
        handyPatList.forEach{
            val geometry = it.featureModel.geometry
            // Called for each item, but only the first call creates the layer.
            setDataSource()
            FeatureSafeTools.addFeature(pointVectorLayer?.dataSource as GeoVectorDataSource, geometry, it.featureModel.attributes)
        }
    }

    /**
     * Returns false without deleting anything if no layer has been created. For each selected item
     * with a GEOID it deletes the feature from the feature class file and from the map layer, then
     * deletes its media rows and their files. Items without a GEOID are skipped.
     */
    internal fun deleteData(selectedModels: List<DataManageHandyPatBean>): Boolean{
        if (pointVectorLayer == null) return false
        selectedModels.forEach{
            val geoId = it.featureModel.attributes["GEOID"] as String?
            geoId?.let { id ->
                val where = FeatureSafeTools.getQueryWhere("GEOID", id)
                val fcs = FeatureSafeTools.getFeatureClass(MapManager.getHandyPatFcsPath(), AppManager.fcsPassword)
                if (fcs != null) FeatureSafeTools.deleteFeatureWithKernel(fcs, where)
                FeatureSafeTools.deleteFeature(pointVectorLayer?.dataSource as GeoVectorDataSource, where)

                val queryHandyPatMedia = MainDbDao.syncQueryHandyPatMedia(GeoMediaTableBeanDao.Properties.GeoId.eq(id))
                MainDbDao.syncDeleteHandyPatMediaList(queryHandyPatMedia)
                queryHandyPatMedia.forEach { bean ->
                    FileUtils.delete(File(bean.path))
                }
            }
        }
        // The layer is refreshed once, after all deletes.
        pointVectorLayer!!.refresh()
        return true
    }

    /**
     * Reads the clicked element's GEOID metadata and posts an open event with its geometry; it
     * returns true so the click is handled here.
     */
    private val vectorElementEventListener = object : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            clickInfo.vectorElement.apply {
                val key = getMetaDataElement("GEOID").string
                EventBus.getDefault().post(HandyPatEvent.OpenHandyPat(geometry, key))
            }
            return true
        }
    }

    /**
     * Registers all list and button handlers on the adapter built in initView.
     */
    override fun initListener() {
        dataManageHandyPatAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DataManageHandyPatBean
            // 移动并放大
            EventBus.getDefault().post(LocationStateChangeEvent(GeoLocationView.LocationState.LOCATION_STATE_OFF))
            MapManager.getMapView()?.let {
                // Passes zero offsets, the full screen width and half the screen height as the
                // area arguments for the move.
                MapTools.moveToGeometry(it, item.featureModel.geometry, 0f, 0f, ScreenUtils.getAppScreenWidth().toFloat(), ScreenUtils.getAppScreenHeight() / 2f)
            }
            // 高亮
            if (item.featureModel.geometry is PointGeometry){
                MapManager.getMapView()?.let {
                    HighlightMgr.highlight(it, item.featureModel.geometry, StyleTools.getPointStyle(Color.RED, 20f))
                }
            }else{
                MapManager.getMapView()?.let {
                    HighlightMgr.highlight(it, item.featureModel.geometry)
                }
            }
        }
        dataManageHandyPatAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.data[position] as DataManageHandyPatBean
            // A long press posts the same open event as a tap on the map point, using the row's
            // GEOID or an empty string.
            val key = item.featureModel.attributes["GEOID"].toStringOrEmpty()
            EventBus.getDefault().post(HandyPatEvent.OpenHandyPat(item.featureModel.geometry, key))
            return@setOnItemLongClickListener true
        }
        // Only the check area of a row raises child clicks.
        dataManageHandyPatAdapter.addChildClickViewIds(R.id.llItemDataManagerHandyPatCheck)
        dataManageHandyPatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as DataManageHandyPatBean
            // Expects the CheckBox to be the first child of the clicked LinearLayout; the bean's
            // flag is flipped and the box follows it.
            val checkBox = (view as LinearLayout).getChildAt(0) as CheckBox
            item.isSelect = !item.isSelect
            checkBox.isChecked = item.isSelect
            updateSelectCountContent()
        }
        binding?.ckBaseDataManagerItemAllSelect?.setOnClickListener {
            dataManageHandyPatAdapter.data.forEach{
                // Sets every row to the all-select box's new state, then redraws all rows.
                it.isSelect = binding?.ckBaseDataManagerItemAllSelect?.isChecked ?: false
            }
            dataManageHandyPatAdapter.notifyDataSetChanged()
            updateSelectCountContent()
        }
        // Both buttons share one click handler that picks the action by matching the clicked view.
        RxUtils.clicks(object: RxUtils.OnRxViewClickListener {
            override fun onRxViewClickListener(v: View?) {
                when(v) {
                    binding?.btnBaseDataManagerItemDelete -> {
                        // With nothing selected it shows a toast and opens no dialog.
                        if (getSelectedCount() <= 0) {
                            ToastUtils.showToast("请选择数据！")
                            return
                        }
                        DialogUtil.showPositiveDialog(requireContext(), resources.getString(R.string.deleteDialogTitle), resources.getString(R.string.deleteDialogMessage)) { dialog, which ->
                            dialog.dismiss()
                            showLoading(true)
                            // The delete runs on IO and is awaited before the result toast and the
                            // reload.
                            lifecycleScope.launch (Dispatchers.IO){
                                var isDelete = false
                                val deferred = async {
                                    val mutableList = dataManageHandyPatAdapter.data.filter { it.isSelect }.toMutableList()
                                    isDelete = deleteData(mutableList)
                                }
                                deferred.await()
                                showToast(if (isDelete) "删除成功" else "删除失败")
                                // Reloads page 1 with the current range, which clears the map and
                                // replaces the list.
                                queryHandyPatData(startTime, endTime)
                            }
                        }
                    }
                    binding?.btnBaseDataManagerItemExport -> {
                        if (getSelectedCount() <= 0) {
                            ToastUtils.showToast("请选择数据！")
                            return
                        }
                        DialogUtil.showPositiveDialog(requireContext(), "导出数据", "是否确定导出数据？") {
                                dialog, which ->
                            exportHandyPatPhoto()
                        }
                    }
                }
            }
        }, binding?.btnBaseDataManagerItemDelete, binding?.btnBaseDataManagerItemExport)
    }

    /**
     * For each selected item it queries that item's media by user and GEOID. Items with an empty
     * title get a failure line and are skipped; the others get the helper's result line. All lines
     * are shown in one dialog on the main thread.
     */
    private fun exportHandyPatPhoto() {
        lifecycleScope.launch (Dispatchers.IO){
            val handyPatList = dataManageHandyPatAdapter.data.filter { it.isSelect }.toMutableList()
            val stringBuilder = StringBuilder()
            handyPatList.forEach{
                val geoId = it.featureModel.attributes["GEOID"].toStringOrEmpty()
                val queryMedia = GeoDaoManager.getDaoSession().geoMediaTableBeanDao.queryBuilder().where(
                    GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId()),
                    GeoMediaTableBeanDao.Properties.GeoId.eq(geoId)
                ).list()
                val handyPatTitle = it.featureModel.attributes["HandyPatTitle"].toStringOrEmpty()
                if (handyPatTitle.isEmpty()){
                    stringBuilder.append("${it.name}项目导出失败，任务名为空!\n")
                    return@forEach
                }
                val exportHandyPatMedia = HandyPatExportHelper.exportHandyPatMedia(handyPatTitle, queryMedia)
                stringBuilder.append("${it.name}${exportHandyPatMedia}\n")
            }
            withContext(Dispatchers.Main){
                DialogUtil.showConfirmDialog(requireContext(), stringBuilder.toString())
            }
        }
    }

    /**
     * 更新选中数量
     */
    private fun updateSelectCountContent() {
        // The box is checked only when at least one item is selected and all are selected; an
        // empty list leaves it unchecked.
        val selectedCount = getSelectedCount()
        binding?.ckBaseDataManagerItemAllSelect?.let {
            it.isChecked = selectedCount > 0 && selectedCount == dataManageHandyPatAdapter.data.size
        }
        // Button labels show the current selection count.
        binding?.btnBaseDataManagerItemDelete?.text = "删除($selectedCount)"
        binding?.btnBaseDataManagerItemExport?.text = "导出($selectedCount)"
    }

    /**
     * 获取选中的数量
     */
    private fun getSelectedCount(): Int {
        // Counts the beans whose isSelect flag is true.
        var count = 0
        dataManageHandyPatAdapter.data.forEach {
            if (it.isSelect) {
                count++
            }
        }
        return count
    }

    /**
     * 清除地图显示的条目
     */
    private fun clearMapQueryData() {
        // Removes the features but keeps the layer on the map, so it can be reused for the next
        // first page.
        if (pointVectorLayer != null) {
            FeatureSafeTools.removeAll(pointVectorLayer?.dataSource as GeoVectorDataSource)
            pointVectorLayer!!.refresh()
        }
    }

    /**
     * Inflates the layout binding used through binding.
     */
    override fun injectViewBinding(): FragmentHandypatManageBinding {
        return FragmentHandypatManageBinding.inflate(layoutInflater)
    }

    /**
     * Provides the view model for this fragment.
     */
    override fun injectViewModel(): BaseViewModel {
        return DataManageHandyPatModel()
    }

    /**
     * Removes the layer from the map and sets the layer and style to null, so a new view builds
     * both again; it also unregisters this fragment from EventBus.
     */
    override fun onDestroyView() {
        pointVectorLayer?.let { MapManager.getMapView()?.layers?.remove(it) }
        pointVectorLayer = null
        pointStyle = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * No data setup here; loading starts when query is called.
     */
    override fun initData() {}
}
