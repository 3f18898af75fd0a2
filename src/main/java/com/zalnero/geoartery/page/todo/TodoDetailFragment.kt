/*
 * Shows one task's detail in a bottom sheet: it checks the id and projectId arguments, loads the
 * form configuration on the IO dispatcher, then collects the detail query and passes each result
 * to onLoadDetail. onLoadDetail stores the bean in taskInfo and taskMap, creates featureLayer,
 * draws the task geometry and any archived polygon, and adds the pager tabs. The follow toggle and
 * every TaskChangedEvent both end in reload, which closes this sheet and routes to the detail page
 * again with the same arguments. The map click handlers return early while taskInfo is null, and
 * taskInfo is set just before featureLayer is created.
 */
package com.zalnero.geoartery.page.todo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.util.gone
import com.zalnero.base.util.invisible
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.TodoDetailContentTopBinding
import com.zalnero.geoartery.dialog.JkmDetailFragment
import com.zalnero.geoartery.dialog.TabBottomSheetFragment
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.layer.FeatureMapLayer
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.todo.form.TodoFormConfig
import com.zalnero.geoartery.page.todo.vm.TodoViewModel
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geolog.GeoLog
import com.zalnero.map.dialog.NavigationDialog
import com.zalnero.map.tool.GeometryTools
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TodoDetailFragment : TabBottomSheetFragment() {

    private val viewModel: TodoViewModel by ViewModelProviders.lazyVM()

    /**
     * Read from the arguments on each access; missing arguments or a missing key give false.
     */
    private val viewonly: Boolean
        get() = arguments?.getBoolean("viewonly") ?: false

    /**
     * Inflated in onViewCreated only after both ids pass the check, so it stays uninitialized when
     * the sheet is dismissed for missing ids.
     */
    internal lateinit var topBinding: TodoDetailContentTopBinding
    /**
     * Null until the IO load finishes; onLoadDetail reads it to decide whether a form tab is
     * added.
     */
    internal var config: TodoFormConfig? = null
        private set

    private lateinit var featureLayer: FeatureMapLayer

    /**
     * Filled in onLoadDetail with the bean's flat fields; nested maps and lists are skipped, and a
     * later call overwrites the same keys without clearing old ones.
     */
    internal val taskMap: MutableMap<String, Any?> = mutableMapOf()

    internal var taskInfo: UndoTaskBean? = null
        private set

    override fun onStart() {
        super.onStart()

        // Events are delivered only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    /**
     * invisible() hides the sheet's parent container but keeps its layout space.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        (bottomSheet.parent as View).invisible()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val id = arguments?.getString("id")
        val projectId = arguments?.getString("projectId")

        // A null or empty id or projectId shows a toast and dismisses before anything is inflated
        // or loaded.
        if (id.isNullOrEmpty() || projectId.isNullOrEmpty()) {
            UiCompat.showToast("任务Id或项目Id不能为空")
            dismiss()
            return
        }

        topBinding = TodoDetailContentTopBinding.inflate(layoutInflater, contentTopLayout, true)
        topBinding.imgMapNavigation.setOnClickListener {
            onMapNavigationClick()
        }
        topBinding.imgGeometryNavigation.setOnClickListener {
            onGeometryNavigationClick()
        }

        // Keeps up to three pages on each side alive, so the info, form and stream tabs keep their
        // state while switching.
        binding.viewPager.offscreenPageLimit = 3

        // 只有可编辑状态，才显示 “立即处理” 按钮
        bottomLayout.gone()
        // Stays hidden until onLoadDetail finds an editable task in a non-viewonly sheet; clicking
        // it moves to page 1, which is the form tab when one was added.
        primaryButton.gone()
        primaryButton.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        primaryButton.setOnClickListener {
            binding.viewPager.setCurrentItem(1)
        }

        topBinding.imgFollow.setOnClickListener {
            onFollowClick()
        }

        // The bottom bar shows only on the first page, and never in viewonly mode.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bottomLayout.visible(position == 0 && !viewonly)
            }
        })

        topBinding.imgFollow.visibility = if (viewonly) View.GONE else View.VISIBLE
        // Undoes the gone() above unless viewonly, while the primary button inside stays hidden
        // until the detail arrives.
        bottomLayout.visibility = if (viewonly) View.GONE else View.VISIBLE

        lifecycleScope.launch {
            // 加载表单配置
            showLoading("正在加载配置")
            // Awaited before the query starts, so config is already set when onLoadDetail runs.
            config = withContext(Dispatchers.IO) { TodoFormConfig().load() }

            // 查询详情
            showLoading("正在查询任务..")
            // A failure is logged, shown as an error and as an alert, and then dismisses the
            // sheet; each emitted bean clears the loading view and is handed to onLoadDetail.
            viewModel.queryDetail(projectId, id).flowOn(Dispatchers.IO).catch {
                "查询任务详情异常：${it.message}".let { msg ->
                    GeoLog.e(msg, it)
                    this@TodoDetailFragment.showError(msg)
                    UiCompat.showAlert(requireActivity(), msg)
                    dismiss()
                }
            }.collect {
                dismissLoading()
                onLoadDetail(it)
            }
        }
    }

    private fun onFollowClick() {
        val taskInfo = taskInfo
        if (taskInfo == null) {
            UiCompat.showToast("数据尚未准备好")
            return
        }

        // The icon's selected state is the current follow state; a success flips it.
        val isCollect = topBinding.imgFollow.isSelected

        lifecycleScope.launch {
            UiCompat.showLoading(requireContext())

            viewModel.followTodoTask(taskInfo, isCollect).flowOn(Dispatchers.IO)
                .onCompletion {
                    // Runs on success and on failure, so the loading dialog is always closed.
                    UiCompat.dismiss()
                }.catch {
                    UiCompat.showAlert(requireContext(), it.message)
                }.collect {
                    topBinding.imgFollow.isSelected = !isCollect

                    // 通知刷新
                    EventBus.getDefault().apply {
                        // The post runs on the main thread and the subscriber uses MAIN mode, so
                        // the event would be delivered at once; unregistering first keeps this
                        // fragment from reloading itself, and it registers again afterwards.
                        unregister(this@TodoDetailFragment)
                        post(TaskEvent.TaskChangedEvent)
                        register(this@TodoDetailFragment)
                    }
                }
        }
    }

    private fun onGeometryNavigationClick() {
        val id = taskInfo?.id ?: return
        val feature = featureLayer.findFeature(id) ?: return

        // Returns without any message when the task or its feature is missing.
        fitToGeometry(feature.geometry)
    }

    private fun onMapNavigationClick() {
        val id = taskInfo?.id ?: return
        val feature = featureLayer.findFeature(id) ?: return

        runCatching {
            // The feature's bounds center is converted to WGS84, and x and y are passed as the
            // destination; any exception becomes a toast.
            val position = mapView.toWgs84(feature.bounds.center)
            NavigationDialog(requireContext()).apply {
                setDesLocation(position.x, position.y)
                show()
            }
        }.onFailure {
            UiCompat.showToast("导航失败：${it.message}")
        }
    }

    /**
     * 显示详情
     */
    internal fun onLoadDetail(model: UndoTaskBean) {
        taskInfo = model
        // Only scalar values are copied, so a field holding a Map or a List never reaches taskMap.
        AppUtils.beanToMap(model).forEach { (key, value) ->
            if (value !is Map<*, *> && value !is List<*>) {
                taskMap[key] = value
            }
        }
        // A new layer is created on every call, and its primary colour is set before any feature
        // is added.
        featureLayer = FeatureMapLayer(this)
        featureLayer.setColorPrimary("#333333")

        // 地图加载
        val geometry = model.geometry
        // With no geometry, the method stops before any tab is added, so the pager stays empty and
        // the primary button stays hidden.
        if (geometry == null) {
            UiCompat.showAlert(requireContext(), "任务图形为空")
            return
        }

        val g = GeometryTools.jsonToGeometry(geometry)
        MapUtils.centerGeometryInMap(this, geometry)
        fitToGeometry(g)

        // The label has three lines, rwbh, wtlxText, then activityName followed by 环节; the
        // callback highlights the feature with the task id.
        featureLayer.addFeature(
            model.id, g!!, "${model.rwbh}\n${model.wtlxText}\n${model.activityName}环节"
        ) {
            featureLayer.highlight(model.id)
        }

        featureLayer.setOnFeatureClickListener(object : FeatureMapLayer.OnFeatureClickListener {
            override fun onFeatureClick(featureId: String, feature: VectorElement) {
                // Only features carrying a ywid key open JkmDetailFragment; the archived polygon
                // gets that key because addGdGeometryToLayer copies every gdMap entry.
                if (feature.containsMetaDataKey("ywid")) {
                    JkmDetailFragment.showInstance(parentFragmentManager, featureId)
                }
            }
        })

        // 只有可编辑状态，才显示 “立即处理” 按钮
        if (model.canEdit && !viewonly) {
            bottomLayout.visible()
            primaryButton.visible()
            primaryButton.text = "立即处理"
        }

        topBinding.imgFollow.isSelected = model.isCollect

        // 线索详情
        adapter.addFragment("线索详情", TodoInfoFragment())

        // 动态表单
        val roles = UserManager.getRoleNames()
        // The form tab is added only when the config has an entry for model.activityid, the task
        // can be edited, the sheet is not viewonly and the role check passes.
        config?.activityConfig?.also { config ->
            val activityId = model.activityid
            val activity = config[activityId] ?: return@also
            // 只有可编辑状态，才显示 “表单”
            if (!viewonly && model.canEdit) {
                // 1.适用角色
                val activityRoles = activity.roles
                // A null or empty role list allows every user; otherwise the user needs at least
                // one listed role, so roles [A, B] against user roles [C] adds no form tab.
                if (!activityRoles.isNullOrEmpty() && !activityRoles.any { roles.contains(it) }) return@also

                adapter.addFragment(activity.tabName, TodoFormFragment.newInstance(activityId!!))
            }
        }

        // 流程信息
        adapter.addFragment("流程信息", TodoActivityStreamFragment())

        // 选择 默认显示的tab
        val tab = arguments?.getInt("tab") ?: 0
        // getInt gives 0 when the key is missing; the index counts only the tabs actually added,
        // so without a form tab the stream tab sits at index 1.
        binding.viewPager.setCurrentItem(tab, false)

        // 处理 归档图形
        model.gdMap?.also { map ->
            val geometry = map["geometry"]?.toString()
            val ywid = map["ywid"]?.toString()
            // The archived polygon is drawn only when both geometry and ywid are non-empty
            // strings.
            if (!geometry.isNullOrEmpty() && !ywid.isNullOrEmpty()) {
                addGdGeometryToLayer(ywid, geometry, map)
            }
        }
    }

    private fun addGdGeometryToLayer(
        ywid: String,
        geometry: String,
        map: Map<String, Any?>
    ) {
        // Any exception is swallowed; geometry that is not a polygon, or a layer with no data
        // source, also ends the block with nothing added.
        runCatching {
            val g = GeometryTools.jsonToGeometry(geometry) as? PolygonGeometry ?: return@runCatching
            val dataSource = featureLayer.dataSource ?: return@runCatching
            val symbolRule = MapUtils.getSymbol("耕地地块")
            val style = PolygonStyleBuilder().buildStyle()
            val f = Polygon(g, style)
            // FID is set to ywid, then every map entry is stored as string metadata, with null
            // values stored as an empty string.
            f.setMetaDataElement("FID", Variant(ywid))
            map.forEach { (k, v) ->
                val value = v?.toString() ?: ""
                f.setMetaDataElement(k, Variant(value))
            }
            // The renderer's field selects which map value decides the style; a missing value
            // becomes an empty string, and the result replaces the default style built above.
            val renderer = symbolRule.taskSymbolizationModel.renderer
            // 取值
            val value = map[renderer.field]?.toString() ?: ""
            val styleByRule = symbolRule.getPolygonStyle(value, renderer)
            f.style = styleByRule
            dataSource.add(f)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.TaskChangedEvent) {
        // Each TaskChangedEvent received while the fragment is started reloads the detail.
        Log.d("jdoe", "detail.TaskChangedEvent: ${taskInfo?.rwbh}")
        reload()
    }

    override fun reload() {
        val fm = requireActivity().supportFragmentManager
        // Pops one back-stack entry when there is one, otherwise dismisses the sheet, then routes
        // to the detail page again with the same projectId, id and arguments.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            dismiss(false)
        }

        val activity = requireActivity()
        val projectId = requireArguments().getString("projectId")!!
        val id = requireArguments().getString("id")!!
        AppRouter.autoRouteToDetail(activity, projectId, id, arguments)
    }

    override fun notifySheetStateChanged(sheet: View, newState: Int) {
        super.notifySheetStateChanged(sheet, newState)

        // Collapsing always hides the bottom bar; expanding or half-expanding shows it again only
        // on page 0 outside viewonly mode.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomLayout.gone()
        }

        // 隐藏 “立即处理” 按钮，如果tab选择不为 详情
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // 根据当前所在的View pager位置
            // 判断是否可见
            bottomLayout.visible(binding.viewPager.currentItem == 0 && !viewonly)
        }
    }

}
