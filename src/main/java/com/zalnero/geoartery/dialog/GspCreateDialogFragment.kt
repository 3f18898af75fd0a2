/*
 * Shows a bottom sheet for a sign record: with an "id" argument it shows an existing record
 * read-only, and without one it creates a new record from a point picked on the map. onViewCreated
 * adds a one-marker map layer and wires the save button. In read-only mode it loads the record's
 * detail, moves the marker and map to it, then loads the form config; otherwise it loads the
 * config straight away. initFormData builds the form bound to model, then querySzd asks
 * RegionSelectionViewModel for the region under the marker, and the locationRegion observer writes
 * that region into both the form and model. Saving needs a valid form and a region code; photo
 * results are saved and then reloaded into the matching photo items.
 */
package com.zalnero.geoartery.dialog

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.databinding.FmTzzGspCreateDialogBinding
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.page.region.RegionSelectionViewModel
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.page.todo.form.FormPhotoResult
import com.zalnero.geoartery.page.todo.form.TodoFormPhotoAdapter
import com.zalnero.geoartery.page.todo.form.TodoFormRender
import com.zalnero.geoartery.page.todo.vm.MediaViewModel
import com.zalnero.geoartery.util.BeanMapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.util.dividerSpace
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.generator.HookFormValueBinder
import com.sellevo.forms.generator.entity.FormJson
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.items.TextFormItem
import com.sellevo.forms.view.FormLayoutManager
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @description: 公示牌信息
 */
class GspCreateDialogFragment() : TzzBottomSheetDialogFragment() {
    
    /**
     * Provides queryLocation and the locationRegion result that fills the szd and cjxzqdm fields;
     * querySzd triggers each lookup.
     */
    private val viewModel: RegionSelectionViewModel by viewModels()
    private lateinit var render: TodoFormRender
    private lateinit var binding: FmTzzGspCreateDialogBinding
    private val tzzViewModel: TzzViewModel by viewModels()
    private val mediaViewModel: MediaViewModel by viewModels()
    /**
     * Bound to the form through HookFormValueBinder in initFormData, so it must hold its final
     * instance before that runs; in read-only mode it is replaced by the fetched detail first.
     */
    private var model: GspBean = GspBean()
    // 点标注
    private val pointMarker: Marker by lazy {
        // Created at the map's focus position on first access, which happens in createLayer; its
        // geometry is the point that querySzd looks up, and map clicks move it.
        Marker(
            mapView.focusPos, StyleTools.getMarkerStyle(
                BitmapFactory.decodeResource(
                    Utils.getApp().resources,
                    R.drawable.marker
                ), 40f
            )
        )
    }
    
    // 是否只读
    private val readonly: Boolean get() = !model.id.isNullOrEmpty()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readonly is recomputed from model.id on every read, so a non-empty id here switches the
        // UI, map clicks and region lookups into view-only behaviour.
        model.id = arguments?.getString("id")
    }
    
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FmTzzGspCreateDialogBinding.inflate(inflater, container, false)
        // 已有id不需要点图提示
        binding.tvTips.visibility = if (readonly) View.GONE else View.VISIBLE
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(if (readonly) "公示牌信息" else "新增公示牌")
        createLayer()
        val layoutParams = primaryButton.layoutParams as ViewGroup.LayoutParams
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, which stretches the save button across its
        // parent.
        layoutParams.width = -1
        primaryButton.layoutParams = layoutParams
        primaryButton.text = "保存"
        primaryButton.setOnClickListener {
            onSaveClick()
        }
        // Hiding the bottom layout removes the save button, so a read-only record cannot be saved.
        bottomLayout.visibility = if (readonly) View.GONE else View.VISIBLE
        
        viewModel.locationRegion.observe(viewLifecycleOwner) {
            // The value is assumed non-null. The region code and name also go into model, because
            // onSaveClick refuses to save while cjxzqdm is empty.
            render.formGroup["szd"]?.notifyValueChanged(it!!.regionName)
            render.formGroup["cjxzqdm"]?.notifyValueChanged(it!!.regionCode)
            // 记录下所在地
            model.cjxzqdm = it!!.regionCode
            model.cjxzqmc = it!!.regionName
        }
        
        if (readonly) {
            // 只读状态，查询详情并跳转到标注位置
            showLoading("正在查询公示牌信息...")
            lifecycleScope.launch {
                // The query runs on IO. onCompletion hides the loading indicator on both success
                // and failure, and catch turns a failure into an error message.
                tzzViewModel.queryGspDetail(model.id!!)
                    .flowOn(Dispatchers.IO)
                    .onCompletion { dismissLoading() }
                    .catch { e -> showError(e.message ?: "查询失败") }
                    .collect {
                        // model is replaced before queryConfig runs, so the form binder is built
                        // on the fetched detail and not on the empty bean that only held the id.
                        model = it
                        // 跳转到公示牌位置
                        if (it.longitude?.isNotEmpty() == true && it.latitude?.isNotEmpty() == true) {
                            // Coordinates are stored as strings, with longitude as x and latitude
                            // as y; for example "116.4" and "39.9" become MapPos(116.4, 39.9). The
                            // form config is queried after this step.
                            val mapPos = MapPos(it.longitude!!.toDouble(), it.latitude!!.toDouble())
                            pointMarker.setPos(mapPos)
                            mapView.setFocusPos(mapPos, 0.5f)
                        }
                        // 查询表单配置
                        queryConfig()
                    }
            }
        } else {
            // 添加模式查询配置
            queryConfig()
        }
    }
    
    /**
     * 查询配置
     */
    private fun queryConfig() {
        lifecycleScope.launch {
            try {
                // A failure in the config request or in rendering the form inside initFormData is
                // caught here and shown with its message.
                val json = tzzViewModel.queryGspConfig()
                // 渲染表单
                initFormData(json)
            } catch (e: Throwable) {
                showError("公示牌配置加载失败：${e.message}")
            }
        }
    }
    
    /**
     * 创建一个点图层
     */
    private fun createLayer() {
        // A local source in the map's base projection that holds only pointMarker.
        val localVectorDataSource = LocalVectorDataSource(mapView.options.baseProjection)
        localVectorDataSource.add(pointMarker)
        val layer = VectorLayer(localVectorDataSource)
        // onDestroyView finds this layer again by the name "PointLayer" in order to remove it.
        layer.setName("PointLayer")
        layer.isVisible = true
        // The layer named "待办任务" is then hidden while the sheet is open, and onDestroyView makes
        // it visible again.
        mapView.layers.add(layer)
        
        // 隐藏待办任务图层
        MapTools.getLayer(mapView, "待办任务")?.isVisible = false
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // 显示待办任务图层
        MapTools.getLayer(mapView, "待办任务")?.isVisible = true
        // 移除点图层
        val layersByName = mapView.layers.getLayersByName("PointLayer")
        // Removes the first layer with that name, which is the one createLayer added.
        mapView.layers.remove(layersByName[0])
    }
    
    override fun onMapClick(info: MapClickInfo): Boolean {
        // Returning false leaves the click to other handlers; in create mode the click is consumed
        // by returning true.
        if (readonly) {
            return false // 不处理
        }
        val pos = info.clickPos
        pointMarker.setPos(MapPos(pos.x, pos.y))
        // x and y become the longitude and latitude text. querySzd then re-reads the marker's new
        // position to refresh the region.
        render.formGroup["longitude"]?.notifyValueChanged(pos.x.toString())
        render.formGroup["latitude"]?.notifyValueChanged(pos.y.toString())
        querySzd()
        return true
    }
    
    /**
     * 初始化表单
     */
    private fun initFormData(json: String) {
        // In create mode the starting coordinates come from the map focus. That is also where
        // pointMarker was placed when it was first created.
        if (!readonly) {
            // 获取焦点
            val focusPos = mapView.focusPos
            model.longitude = focusPos.x.toString()
            model.latitude = focusPos.y.toString()
        }
        
        val binder = HookFormValueBinder(model)
        val formJson = GsonUtils.fromJson<FormJson>(json, FormJson::class.java)
        // 渲染表单
        val adapter = FormGroupAdapter()
        // The !! assumes the config JSON parsed into a FormJson.
        render = TodoFormRender(requireContext(), adapter, binder, this, formJson!!)
        binding.recyclerView.layoutManager = FormLayoutManager(requireContext())
        binding.recyclerView.adapter = render.adapter
        binding.recyclerView.dividerSpace(1)
        // 渲染表单
        render.generate(formJson)
        
        if (readonly) {
            // 只读状态
            // 禁止改变状态，并且非必传
            render.formGroup.apply {
                // Every item becomes view-only and optional, then the whole range is redrawn so
                // the items render in that state.
                items.forEach {
                    it.viewonly = true
                    it.required = false
                }
            }
            render.notifyChanged(0, render.formGroup.itemCount)
            
            // 追加创建时间到文件之上
            render.formGroup.apply {
                get("photo")?.let {
                    // The creation-time row is inserted at the photo item's position, which puts
                    // it before the photos. The photo item then gets the record's imageList
                    // converted into MediaBean entries under its label.
                    this.addItem(
                        it.position,
                        TextFormItem("创建时间", "createTime", model.createTime)
                    )
                    it as PhotoFormItem<MediaBean>
                    val list = BeanMapUtils.webMediaToMediaBean(model.imageList, it.label)
                    it.items = list
                }
            }
        }
        
        
        // 查询所在地
        querySzd()
    }
    
    /**
     * For example, a parent measuring 1000 px gives a peek height of 200 px.
     */
    override fun calcPeekHeight(parent: View): Int = (parent.measuredHeight * 0.2).toInt()
    
    private fun querySzd() {
        if (readonly) {
            // 只读状态
            return
        }
        // 查询所在地
        val pos = ((pointMarker.geometry) as PointGeometry).pos
        // The szd field is cleared and shows a querying hint. The model's region code and name are
        // nulled so that saving stays blocked until the observer delivers the new region.
        render.formGroup["szd"]?.apply {
            this.hint = "查询中.."
            notifyValueChanged(null)
        }
        model.cjxzqdm = null
        model.cjxzqmc = null
        viewModel.queryLocation(pos.x, pos.y)
        
    }
    
    
    private fun onSaveClick() {
        // Form validation comes first; the region check below covers the case where the lookup has
        // not filled cjxzqdm yet.
        val verify = render.formGroup.validateForm()
        if (!verify.successfully()) {
            UiCompat.showToast(verify.message)
            return
        }
        
        // 所在地为空时不允许保存
        if (model.cjxzqdm.isNullOrEmpty()) {
            UiCompat.showToast("所在地不能为空，请在地图上重新选择坐标点。")
            return
        }
        
        // 确认保存
        UiCompat.showConfirm(this, "是否保存所在地是${model.cjxzqmc}的公示牌信息？") {
            // Loading is shown only after the user confirms. onCompletion dismisses it on both
            // paths, and catch also shows the error.
            UiCompat.showLoading(requireContext(), "正在保存，请稍等..")
            lifecycleScope.launch {
                tzzViewModel.saveGsp(model)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        // 弹出错误信息
                        UiCompat.showAlert(requireContext(), it.message)
                        UiCompat.dismiss()
                    }
                    .onCompletion {
                        UiCompat.dismiss()
                    }
                    .collect {
                        // The numeric event is posted before the toast and before the sheet
                        // closes.
                        GeoEvent.post(65673)
                        UiCompat.showToast("公示牌创建成功")
                        dismiss()
                    }
            }
        }
    }

    
    /**
     * Loads the saved photos for boardid on IO and groups them by mediaTypeId. Photo form items
     * are grouped by options.photoType, parsed through BigDecimal with a null read as "0", so "2"
     * or "2.0" both give 2. Each photo item in a matching group gets that type's list; types with
     * no matching item are ignored.
     */
    private fun loadMedia() {
        lifecycleScope.launch {
            
            val photoMap = withContext(Dispatchers.IO) {
                val list = mediaViewModel.queryTaskPhotos(model.boardid)
                list.groupBy { it.mediaTypeId }
            }
            // 开始刷新
            val formItems: Map<Int, List<PhotoFormItem<*>>> =
                render.formGroup.items.filterIsInstance<PhotoFormItem<*>>().groupBy {
                    BigDecimal(it.options.photoType ?: "0").toInt()
                }
            photoMap.forEach { (typeId: Int, mediaBeanList: List<MediaBean>) ->
                formItems[typeId]?.forEach { res ->
                    (res as PhotoFormItem<MediaBean>).items = mediaBeanList
                }
            }
            
        }
    }
    
    
    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "com.zalnero.geoartery.base.GeoBaseFragment"))
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent ends handling here.
        if (data == null) {
            return
        }
        // 图片
        if (requestCode == 236) {
            // Each photo item's adapter is offered the result, and only the adapters that return a
            // FormPhotoResult lead to a save.
            render.formGroup.items.filterIsInstance<PhotoFormItem<*>>().forEach { photoFormItem ->
                (photoFormItem.adapter as TodoFormPhotoAdapter).handleResult(data)?.let {
                    handleSaveTaskPhotos(it)
                }
            }
        }
    }
    
    private fun handleSaveTaskPhotos(result: FormPhotoResult) {
        // boardid is read before launching, so the save uses the value current at the time of the
        // result.
        val boardid = model.boardid
        lifecycleScope.launch {
            mediaViewModel.saveTaskPhoto(
                "gsp",
                "公示牌",
                boardid,
                result.photoType,
                result.formItem.label,
                result.data
            ).flowOn(Dispatchers.IO)
                .onStart {
                    // Loading starts when the flow starts and ends in onCompletion. After a
                    // successful save, loadMedia refreshes the photo items.
                    UiCompat.showLoading(requireContext(), "正在保存,请稍后..")
                }
                .onCompletion {
                    UiCompat.dismiss()
                }
                .catch {
                    UiCompat.showAlert(requireContext(), "保存失败：${it.message}")
                }.collect {
                    loadMedia()
                }
            
        }
    }
}
