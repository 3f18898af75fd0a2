/*
 * Shows one task as a bottom sheet with two pages (task info and a list) and draws the task's
 * trace on the map. onCreate sets up the view model and reads the arguments. onViewCreated then
 * builds the pager, adds a private trace layer, wires the buttons and registers observers before
 * it starts the task query. The loaded task decides whether the bottom bar and its buttons show.
 * Trace lines are drawn as they arrive. A named map layer is filtered to the task while the view
 * lives, and the filter is cleared in onDestroyView unless the sheet closed through the create
 * button.
 */
package com.zalnero.geoartery.page.task.tzz

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.datasources.GeoVectorDataSource
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.business.event.MessageEvent
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.databinding.FragmentTzzTaskDetailBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.event.CreateTzzTbEvent
import com.zalnero.geoartery.event.TrackEvent
import com.zalnero.geoartery.util.TraceCalculator
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geolog.GeoLog
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class TzzTaskDetailFragment : MagicalBottomSheetFragment() {
    /**
     * Becomes an empty string when the argument is missing, and is still used in the layer filter
     * and in finishTask.
     */
    private val taskId by lazy { requireArguments().getString("taskId") ?: "" }
    private lateinit var binding: FragmentTzzTaskDetailBinding
    internal lateinit var viewModel: TzzViewModel

    @Suppress("SpellCheckingInspection")
    private val layerName by lazy { requireArguments().getString("layerName") ?: "" }
    private lateinit var bottomLayout: View

    private var layer: VectorLayer? = null
    private var bottomLayoutShown = false

    /**
     * Starts from the argument, then is overwritten each time task info arrives: true exactly when
     * the loaded tid is 0.
     */
    internal var fromApi = false

    override val layoutId: Int = R.layout.fm_tzz_task_detail_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.create(this, TzzViewModel::class.java)
        viewModel.setLayerName(layerName)
        // Must be read here, because onViewCreated passes it to queryTaskInfo.
        fromApi = requireArguments().getBoolean("fromApi")
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentTzzTaskDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomLayout = view.findViewById(R.id.ll_bottom)
        // Stays hidden until the taskInfo observer decides whether it shows.
        gone(bottomLayout)

        // Only positions 0 and 1 exist because getCount is 2, so every position except 0 gives the
        // list page.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    TzzTaskInfoFragment()
                } else {
                    TzzTaskTbFragment()
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) "任务详情" else "问题列表"
            }

            override fun getCount() = 2
        }
        // Posted so it runs after layout, when the tab strip's offset is known; the collapsed
        // height then reaches down to the top of the tabs.
        binding.tabLayout.post {
            behavior.peekHeight = binding.root.top + binding.tabLayout.top
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // A separate in-memory layer only for the trace; onDestroyView removes it from the map and
        // drops the reference.
        val layer = VectorLayer(LocalVectorDataSource(mapView.options.baseProjection))
        this.layer = layer
        mapView.layers.add(layer)

        val btnCreate: Button = view.findViewById(R.id.btn_create)
        btnCreate.setOnClickListener {
            onCreateClick(it)
        }

        val btnFinish: Button = view.findViewById(R.id.btn_finish)
        btnFinish.setOnClickListener {
            onFinishClick(it)
        }

        // The loading dialog is dismissed in both the success and the error callbacks of taskInfo.
        UiCompat.showLoading(requireActivity())

        viewModel.taskInfo.observe(this, { table ->
            UiCompat.dismiss()
            fromApi = table.tid == 0L

            // For example, tid 5 with state "Undo" shows the bar; tid 0 with taskState "2" sets
            // control, which also shows the bar even when the state is not "Undo".
            bottomLayoutShown = table.tid != 0L && table.state == "Undo"
            val control = fromApi && "2" == table.taskState
            visible(bottomLayout, bottomLayoutShown || control)

            if (table.state == "Undo") {
                visible(btnCreate, true)
                visible(btnFinish, true)
                // In the control case only the create button is hidden, so finish stays available.
                if (control) {
                    gone(btnCreate)
                }
            } else {
                visible(btnCreate, false)
                visible(btnFinish, false)
            }
        }, {
            UiCompat.dismiss()
            UiCompat.showAlert(requireContext(), it)
            // A failed load closes the sheet after the alert.
            dismiss(false)
        })

        viewModel.taskTbList.observe(this, {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                // Matching by prefix keeps finding the tab after a count has been appended, so a
                // list of 3 turns the title into the prefix plus "(3)", and the next update
                // replaces that count.
                if (tab != null && tab.text!!.startsWith("问题列表")) {
                    tab.text = "问题列表(${it.size})"
                }
            }
        })

        viewModel.taskTracePoints.observe(this) {
            // The !! throws if a null value is ever posted.
            onLoadTaskTrace(it!!)
        }

        // Results come back through the observers registered above.
        viewModel.queryTaskInfo(taskId, fromApi)

        //设置图层过滤
        MapTools.getVectorLayer(mapView, layerName)?.apply {
            (dataSource as GeoVectorDataSource).apply {
                // single quotes are doubled so the id stays a literal inside the filter
                val escapedTaskId = taskId.replace("'", "''")
                // Keeps only the features whose rwbh or relationNo equals the task id; an id such
                // as O'1 becomes 'O''1' in the filter.
                setSQLfilter("rwbh='$escapedTaskId' or relationNo='$escapedTaskId'")
                notifyElementsChanged()
            }
            refresh()
        }

        // A StartTrack event is posted every time the view is created.
        EventBus.getDefault().post(TrackEvent.StartTrack())
    }

    /**
     * The data source is cleared first, so each delivery replaces the previous lines instead of
     * adding to them; the work runs on the IO dispatcher.
     */
    private fun onLoadTaskTrace(lines: List<TraceCalculator.TraceLine>) = lifecycleScope.launch(Dispatchers.IO) {
        // Returns without drawing if the view was destroyed and the layer reference already
        // cleared.
        val layer = layer ?: return@launch

        val ds = layer.dataSource as LocalVectorDataSource
        ds.clear()

        for (line in lines) {
            val points = MapPosVector()
            line.points.forEach {
                points.add(MapPos(it.longitude, it.latitude))
            }
            drawTrackLine(points)
        }
    }

    private fun drawTrackLine(points: MapPosVector) {
        val layer = layer ?: return
        //过滤一些点
        if (points.size() < 3) return

        val ds = layer.dataSource as LocalVectorDataSource

        // The icon is decoded again for each drawn segment.
        val trackIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_tzz_track)
        val lineStyle = StyleTools.getLineStyleBuilder(trackIcon, 6f).buildStyle()
        val line = Line(points, lineStyle)
        ds.add(line)

        val startPoint = points[0]
        ds.add(
            Marker(
                startPoint, StyleTools.getMarkerStyle(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.bubble_start
                    ), 26f
                )
            )
        )

        // The last index is size minus 1, which is at least 2 here because of the check above.
        val endPoint = points[points.size().toInt() - 1]
        ds.add(
            Marker(
                endPoint, StyleTools.getMarkerStyle(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.bubble_end
                    ), 26f
                )
            )
        )

        ds.notifyElementsChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // MessageEvent.Update is posted on every view destruction, whichever way the sheet closed.
        EventBus.getDefault().post(MessageEvent.Update())

        layer?.apply {
            mapView.layers.remove(this)
        }
        layer = null

        // When the sheet closed through the create button, the filter stays, so the map keeps
        // showing only this task's features.
        if (!isCreateTb) {
            //设置图层过滤
            MapTools.getVectorLayer(mapView, layerName)?.apply {
                (dataSource as GeoVectorDataSource).apply {
                    setSQLfilter(null)
                    notifyElementsChanged()
                }
                refresh()
            }
        }
    }

    /**
     * The renamed getter avoids a JVM signature clash, since the property's default getter and the
     * explicit isCreateTb() function would both compile to isCreateTb().
     */
    @get:JvmName("createTb")
    protected var isCreateTb = false
    protected fun isCreateTb() = isCreateTb

    private fun onCreateClick(view: View) {
        // Until the first task info arrives, the click only shows a toast.
        val task = viewModel.taskInfo.value ?: let {
            UiCompat.showToast("数据尚未加载完毕")
            return
        }

        EventBus.getDefault().post(
            CreateTzzTbEvent(
                layerName, task.taskId, task.state
            )
        )
        // Set before dismiss so that onDestroyView sees it and keeps the layer filter.
        isCreateTb = true
        this.dismiss(false)
    }

    private fun onFinishClick(view: View) {
        UiCompat.showConfirm(this, "上报所有问题及巡田情况，是否继续操作？") {
            // The confirm callback can run after the fragment has lost its activity; in that case
            // nothing is sent.
            if (lifecycleActivity == null) {
                return@showConfirm
            }

            UiCompat.showLoading(requireActivity(), "正在上报任务，请勿操作..")

            viewModel.tzzApi.finishTask(taskId)
                .compose(uiThread(this))
                .subscribe(object : GeoObserver<TzzTaskTable>() {
                    override fun onError(message: String) {
                        UiCompat.dismiss()
                        UiCompat.showAlert(requireContext(), message)
                    }

                    override fun onNext(t: TzzTaskTable) {
                        try {
                            // Posting the returned task re-runs the taskInfo observer, which
                            // updates the bar and buttons from the new state.
                            viewModel.taskInfo.postValue(t)
                            onTaskFinished(t)
                        } catch (e: Throwable) {
                            GeoLog.e("结束巡田异常：$e", e)
                            UiCompat.showToast("巡田结束，请手动刷新状态。")
                        }
                    }

                })
        }
    }

    /**
     * Subclasses can override this to react to the finished task; by default it only shows an
     * alert.
     */
    protected open fun onTaskFinished(t: TzzTaskTable) {
        UiCompat.showAlert(requireContext(), "本次巡田结束")
    }
}
