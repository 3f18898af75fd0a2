/*
 * Shows one tbbh record of a task in a bottom sheet over the shared map. It either creates a new
 * record from a geometry passed in the arguments, or loads an existing record by tbbh through
 * TzzViewModel. On creation the passed geometry is drawn and highlighted. Once viewModel.tbInfo
 * emits, onLoadDetail rebuilds the photo area and sets which buttons and fields are usable from
 * the record's state. Save, upload and delete call viewModel.tzzApi on the UI thread, show a
 * loading dialog, and post GeoEvent(65670) on success. The vector layer lives from onViewCreated
 * to onDestroyView, and the EventBus subscription lives from onCreate to onDestroy.
 */
package com.zalnero.geoartery.page.task.tzz

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineJoinType
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.utils.BitmapUtils
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.model.TzzTbTable
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.databinding.FmTzzTbDetailBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.dictionaries.TzzTbDictionariesDialog
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.media.MediaParams
import com.zalnero.geoartery.page.media.PhotoFragment
import com.zalnero.geoartery.util.GUID
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.VectorElementTools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 图斑详情
 *
 */
class TzzTbDetailFragment : MagicalBottomSheetFragment() {

    override val layoutId: Int
        get() = R.layout.fm_tzz_tb_detail_bottom_sheet

    private lateinit var binding: FmTzzTbDetailBinding
    /**
     * Created in onViewCreated and null before then; it holds the passed geometry element and the
     * single highlight polygon, and it is emptied and taken off the map in onDestroyView.
     */
    private var layer: VectorLayer? = null
    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    internal lateinit var viewModel: TzzViewModel
    private lateinit var saveButton: Button
    private lateinit var deleteButton: Button
    private lateinit var uploadButton: Button

    /**
     * 任务Id
     * 地块Id
     * 地块几何
     * 如果用于地图画地块，没有传 tbbh 参数，则为添加图斑，否则为修改或查看图斑详情。
     */
    internal val taskId by lazy { requireArguments().getString("taskId") }
    private val dkId by lazy { requireArguments().getString("dkId") }
    private val geometry by lazy { requireArguments().getString("geometry") }
    private val layerName by lazy { requireArguments().getString("layerName").orEmpty() }

    //外业采集则不允许修改
    internal val fromApi by lazy { requireArguments().getBoolean("fromApi") }
    /**
     * A getter, not lazy, so it reads the arguments on every call; after a create succeeds, onNext
     * writes "tbbh" into the arguments and later saves take the update path.
     */
    private val tbbh: String? get() = requireArguments().getString("tbbh")

    /**
     * Created once per fragment instance and used as the photo key and as the new record's tbbh,
     * so photos taken before the first save belong to the record that gets created.
     */
    private var newTbbh = GUID.random()

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FmTzzTbDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataSource = LocalVectorDataSource(mapView.options.baseProjection)
        layer = VectorLayer(dataSource)
        mapView.layers.add(layer)

        viewModel = ViewModelProviders.create(this, TzzViewModel::class.java)
        viewModel.layerName = layerName

        binding.tvWtll.setOnClickListener(this::onWtllClick)
        saveButton = view.findViewById(R.id.btn_finish)
        saveButton.setOnClickListener(this::onSaveClick)
        deleteButton = view.findViewById(R.id.btn_delete)
        uploadButton = view.findViewById(R.id.btn_upload)
        deleteButton.setOnClickListener(this::onDeleteClick)
        uploadButton.setOnClickListener(this::onUploadClick)

        val llBottom = view.findViewById<View>(R.id.ll_bottom)
        llBottom.visible(!fromApi)

        // The payload is asserted non-null; the error callback closes the sheet through
        // dismiss(message).
        viewModel.tbInfo.observe(this, {
            UiCompat.dismiss()
            onLoadDetail(it!!)
        }, ::dismiss)

        // 修改
        tbbh?.let {
            // Loading an existing record returns here, so the passed-geometry drawing below is
            // skipped; its highlight comes from onLoadDetail instead.
            UiCompat.showLoading(requireActivity())
            viewModel.queryTbDetail(it, taskId, fromApi)
            return
        }

        // 新增
        if (taskId == null) {
            dismiss("任务Id为空")
            return
        }
        if (dkId == null) {
            dismiss("关联地块为空")
            return
        }
        val geometryJson = geometry ?: run {
            dismiss("关联地块为空")
            return
        }
        // A null conversion throws IllegalStateException with this message instead of closing the
        // sheet like the checks above.
        val vectorElement = checkNotNull(VectorElementTools.jsonToVectorElement(geometryJson)) {
            "地块转换失败"
        }
        dataSource.add(vectorElement)
        // addHighlight casts to PolygonGeometry, so a non-polygon geometry throws
        // ClassCastException here.
        addHighlight(vectorElement.geometry)
        MapTools.moveToFitBounds(mapView, vectorElement.bounds)

        // 隐藏删除、上报按钮
        deleteButton.visible(false)
        uploadButton.visible(false)

        // 添加拍照Fragment
        val mediaParams = MediaParams(newTbbh, layerName, "举证照片", 8, maxCount = 4, dkJson = geometry)
        childFragmentManager.beginTransaction()
            .add(R.id.fl_photo, PhotoFragment.create(mediaParams), "Photo")
            .commit()
    }

    /**
     * Draws at most one highlight per layer: if any element already carries the "highlight"
     * metadata key it returns, so a later call with a different geometry draws nothing. It also
     * returns silently when the layer or its data source is missing.
     */
    private fun addHighlight(geometry: Geometry) {
        val dataSource: LocalVectorDataSource = (layer?.dataSource as LocalVectorDataSource?) ?: return
        val all = dataSource.all
        for (i in 0 until all.size().toInt())
            if (all[i].containsMetaDataKey("highlight")) return

        val polygon = geometry as PolygonGeometry
        val style = PolygonStyleBuilder().apply {
            color = Color(0)
            lineStyle = LineStyleBuilder().apply {
                bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.icon_geometry_selected_line)
                )
                lineJoinType = LineJoinType.LINE_JOIN_TYPE_ROUND
                width = 4f
            }.buildStyle()
        }.buildStyle()
        val element = Polygon(polygon, style)
        element.setMetaDataElement("highlight", Variant(true))
        (layer?.dataSource as LocalVectorDataSource).add(element)
    }

    /**
     * Handles only code 65671, treating the data as a list whose size is the photo count; null
     * data counts as 0.
     */
    @Subscribe
    fun onEvent(event: GeoEvent) {
        if (event.code == 65671) {
            val data = event.data as List<*>?
            val state = viewModel.tbInfo.value?.state
            // When there is no record yet or its state is "Undo", 3 photos show "可拍照数量：3/4",
            // matching maxCount = 4; in any other state they show "共3张".
            if (state == null || state == "Undo") {
                binding.tvNumber.text = "可拍照数量：${data?.size ?: 0}/4"
            } else {
                binding.tvNumber.text = "共${data?.size ?: 0}张"
            }
        }
    }

    private fun createMediaParams(): MediaParams {
        return MediaParams(newTbbh, layerName, "举证照片", maxCount = 4)
    }

    /**
     * Clears and deletes the data source before removing the layer, so nothing drawn by this sheet
     * stays on the shared map.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layer?.let { layer ->
            val dataSource = layer.dataSource as LocalVectorDataSource
            dataSource.removeAll(dataSource.all)
            dataSource.delete()
            mapView.layers.remove(layer)
        }
    }

    /**
     * 加载图斑成功
     */
    private fun onLoadDetail(model: TzzTbTable) {
        // Only the exact state "Undo" allows editing; every other value, including null, is
        // read-only.
        val editable = model.state == "Undo"

        // 添加拍照Fragment
        val mediaParams = MediaParams(model.tbbh, layerName, "举证照片", 8, !editable, maxCount = 4, dkJson = geometry)
        // tbInfo emits again after each save or upload re-query, so the existing PhotoFragment,
        // including the one added in create mode, is removed synchronously before a fresh one is
        // added; otherwise fl_photo would hold two.
        val photoFragment = childFragmentManager.fragments.find { it is PhotoFragment }
        if (photoFragment != null) {
            childFragmentManager.beginTransaction()
                .detach(photoFragment)
                .remove(photoFragment)
                .commitNow()
        }
        childFragmentManager.beginTransaction()
            .add(R.id.fl_photo, PhotoFragment.create(mediaParams), "Photo")
            .commit()

        //根据当前图斑的状态控制显示
        saveButton.visible(editable)
        uploadButton.visible(editable)
        // Delete is hidden only for "Uploaded"; other non-"Undo" states still allow deleting.
        deleteButton.visible(model.state != "Uploaded")

        //根据当前图斑的状态控制能否修改问题类型和问题描述
        binding.tvWtll.isEnabled = editable
        // Removes the field's drawables in read-only mode.
        if (!editable) binding.tvWtll.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.etWtms.isEnabled = editable

        binding.etWtms.setText(model.wtms)

        // 显示图斑高亮
        val tbGeometry = model.geometryJson?.let { GeometryTools.jsonToGeometry(it) }
        tbGeometry?.let {
            addHighlight(tbGeometry)
            MapTools.moveToFitBounds(mapView, tbGeometry.bounds)
        }

        //设置问题类型
        CurrencyConfigHelper.getDictionariesList("WTLX").firstOrNull { it.id == model.wtlx }?.let {
            binding.tvWtll.text = it.alias
            // The tag holds the id that onSaveClick reads; the text is for display only.
            binding.tvWtll.tag = it.id
        }
    }

    private fun onWtllClick(view: View) {
        TzzTbDictionariesDialog(requireContext(), R.style.CustomDialog, binding.tvWtll.text.toString(),
            CurrencyConfigHelper.getDictionariesList("WTLX").filter { it.id != "11" }.toMutableList(),
            object : TzzTbDictionariesDialog.OnSelectItemListener {
                override fun callBack(id: String, alias: String) {
                    binding.tvWtll.text = alias
                    binding.tvWtll.tag = id
                }
            }).show()
    }

    /**
     * 单图斑上报
     */
    private fun onUploadClick(view: View) {
        val table = viewModel.tbInfo.value
        if (table == null) {
            UiCompat.showToast("数据尚未加载完毕")
            return
        }
        UiCompat.showConfirm(this, "是否确认上报？") {
            UiCompat.showLoading(requireContext(), "正在上报中，请勿操作")
            viewModel.tzzApi.taskUploader.uploadSingle(table)
                .compose(uiThread())
                .subscribe(object : GeoObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        UiCompat.dismiss()
                        UiCompat.showToast("上报成功")
                        // Re-querying makes tbInfo emit, so onLoadDetail refreshes the buttons and
                        // photo mode for the new state.
                        viewModel.queryTbDetail(table.tbbh, taskId, fromApi)
                        EventBus.getDefault().post(GeoEvent(65670))
                    }

                    override fun onError(message: String) {
                        UiCompat.dismiss()
                        UiCompat.showAlert(requireContext(), message)
                    }
                })
        }
    }

    /**
     * 1.任务旧图斑保存
     * 2.新增的图斑保存
     */
    private fun onSaveClick(view: View) {
        // The tag is set only by the dictionary dialog or by onLoadDetail, so typed text alone
        // can't satisfy this check.
        val wtlx = binding.tvWtll.tag?.toString()
        val wtms = binding.etWtms.text.toString()
        if (wtlx.isNullOrEmpty()) {
            UiCompat.showToast("请选择问题类型")
            return
        }

        //保存或更新图斑
        if (tbbh == null) {
            UiCompat.showLoading(requireActivity())

            val newTable = TzzTbTable().apply {
                tbbh = newTbbh
                taskId = this@TzzTbDetailFragment.taskId!!
                gdtbid = dkId
                geometryJson = this@TzzTbDetailFragment.geometry
                this.wtlx = wtlx
                this.wtms = wtms
                val geo = GeometryTools.jsonToGeometry(this@TzzTbDetailFragment.geometry!!)
                // The area is computed in Config.EPSG; a NaN result is stored as 0.0.
                tbmj = GeometryTools.getPolygonArea(geo!!, Config.EPSG)
                if (tbmj.isNaN()) {
                    tbmj = 0.0
                }
            }

            //返回的为成功保存的图斑
            viewModel.tzzApi.createTb(newTable)
                .compose(uiThread())
                .subscribe(object : GeoObserver<TzzTbTable>() {
                    override fun onError(message: String) {
                        UiCompat.dismiss()
                        UiCompat.showAlert(requireContext(), message)
                    }

                    override fun onNext(t: TzzTbTable) {
                        UiCompat.dismiss()
                        UiCompat.showToast("保存成功")
                        // Writing tbbh switches this sheet into update mode; the geometry argument
                        // remains, so dismiss still routes back through the task home sheet.
                        requireArguments().putString("tbbh", t.tbbh)
                        // The re-query fills tbInfo, which onLoadDetail needs for the later
                        // update, upload and delete paths.
                        viewModel.queryTbDetail(t.tbbh, taskId, fromApi)

                        EventBus.getDefault().post(GeoEvent(65670))
                    }
                })
            return
        }

        // 更新已有图斑
        val detail = viewModel.tbInfo.value
        if (detail == null) {
            UiCompat.showToast("数据尚未加载完毕")
            return
        }
        // The loaded object is changed in place before the request, and its previous values are
        // restored if the update fails.
        val oldWtlx = detail.wtlx
        val oldWtms = detail.wtms
        detail.wtlx = wtlx
        detail.wtms = wtms
        UiCompat.showLoading(requireActivity())
        viewModel.tzzApi.updateTb(detail)
            .compose(uiThread())
            .subscribe(object : GeoObserver<TzzTbTable>() {
                override fun onError(message: String) {
                    detail.wtlx = oldWtlx
                    detail.wtms = oldWtms
                    UiCompat.dismiss()
                    UiCompat.showAlert(requireContext(), message)
                }

                override fun onNext(t: TzzTbTable) {
                    UiCompat.dismiss()
                    UiCompat.showToast("保存成功")
                    // No re-query here; detail was already changed in place, so tbInfo already
                    // holds the saved values.
                    EventBus.getDefault().post(GeoEvent(65670))
                }
            })
    }

    /**
     * 删除图斑数据
     */
    private fun onDeleteClick(view: View) {
        val table = viewModel.tbInfo.value
        if (table == null) {
            UiCompat.showToast("数据尚未加载完毕")
            return
        }
        UiCompat.showConfirm(this, "是否真确定删除该问题？") {
            UiCompat.showLoading(requireActivity(), "正在删除")
            viewModel.tzzApi.deleteTb(table)
                .compose(uiThread())
                .subscribe(object : GeoObserver<TzzTbTable>() {
                    override fun onError(message: String) {
                        UiCompat.dismiss()
                        UiCompat.showAlert(requireActivity(), message)
                    }

                    override fun onNext(t: TzzTbTable) {
                        // Closing goes through dismiss(message), which also hides the loading
                        // dialog that was shown.
                        dismiss("删除成功")
                        EventBus.getDefault().post(GeoEvent(65670))
                    }
                })
        }
    }

    /**
     * Also used as the error callback for tbInfo, so any load failure hides the loading dialog,
     * shows the message and closes the sheet.
     */
    fun dismiss(message: String) {
        UiCompat.dismiss()
        UiCompat.showToast(message)
        dismiss()
    }

    /**
     * When the sheet was opened with a geometry, which is only the create factory's case, it
     * closes without going back in history and opens TzzTaskDetailHomeFragment with the same task,
     * layer name and fromApi, and returnType "Home"; otherwise the base behaviour is used.
     */
    override fun dismiss(backToHistory: Boolean) {
        if (geometry != null) {
            super.dismiss(false)

            AppRouter.routeToHomeBottomSheet(
                requireActivity(),
                TzzTaskDetailHomeFragment::class.java,
                bundleOf(
                    "taskId" to taskId,
                    "layerName" to layerName,
                    "fromApi" to fromApi,
                    "returnType" to "Home"
                )
            )

        } else {
            super.dismiss(backToHistory)
        }
    }

    companion object {

        /**
         * Create-mode factory: no "tbbh" and no "fromApi", so fromApi reads as false and the
         * bottom buttons are shown.
         */
        fun newInstance(
            layerName: String,
            taskId: String,
            dkId: String,
            geometry: String
        ) = TzzTbDetailFragment().apply {
            arguments = bundleOf(
                "layerName" to layerName,
                "taskId" to taskId,
                "dkId" to dkId,
                "geometry" to geometry
            )
        }

        /**
         * Existing-record factory: no "geometry", so dismiss takes the base path and the photo
         * fragment gets a null dkJson.
         */
        fun newInstance(layerName: String, taskId: String, tbbh: String, fromApi: Boolean) =
            TzzTbDetailFragment().apply {
                arguments = bundleOf(
                    "layerName" to layerName,
                    "tbbh" to tbbh,
                    "taskId" to taskId,
                    "fromApi" to fromApi
                )
            }
    }
}
