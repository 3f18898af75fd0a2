/*
 * Shows a RecyclerView list of to-do tasks for one data source and case type, with pull-to-refresh
 * and load-more paging. newInstance packs the arguments, onCreate reads them, and onResume starts
 * the first load once. After that, reloads come from pull-to-refresh and from three kinds of
 * EventBus task event, one of which also switches the case type and sort order. Every request goes
 * through observe, which turns each UiState from the view model into refresh, paging and empty
 * states on the adapter. The inner adapter fills each row from an UndoTaskBean.
 */
package com.zalnero.geoartery.page.todo

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.bean.tzz.HealthCode
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPageBean
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.flow
import com.zalnero.geoartery.data.model.TzzCaseType
import com.zalnero.geoartery.data.model.TzzDataSource
import com.zalnero.geoartery.databinding.FmTzzUndoListBinding
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.todo.vm.TodoViewModel
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.view.HealthCodeImageView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TodoListItemFragment : GeoBaseFragment<FmTzzUndoListBinding>() {
    companion object {
        /**
         * The argument keys here must match those read back in the dataSource delegate and in
         * onCreate.
         */
        fun newInstance(source: TzzDataSource, caseType: Int, position: Int) = TodoListItemFragment().apply {
            arguments = bundleOf(
                "dataSource" to source,
                "caseType" to caseType,
                "position" to position
            )
        }
    }

    private lateinit var viewModel: TodoViewModel
    /**
     * Read lazily from the arguments the first time it is used, so it needs arguments set by
     * newInstance.
     */
    private val dataSource: TzzDataSource by lazy { requireArguments().getSerializable("dataSource") as TzzDataSource }
    private lateinit var adapter: TodoListItemAdapter
    private var caseType = TzzCaseType.Undo.code
    private var sortType: String? = "desc"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.create(this, TodoViewModel::class.java)
        adapter = TodoListItemAdapter()
        // getInt returns 0 if the "caseType" key is missing from the arguments.
        caseType = requireArguments().getInt("caseType")

        // Registered here and unregistered in onDestroy, so events also arrive while the view is
        // gone or the fragment is in the back stack.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }


    override fun injectViewBinding(): FmTzzUndoListBinding {
        return FmTzzUndoListBinding.inflate(layoutInflater)
    }

    @Subscribe
    fun onEvent(taskEvent: TaskEvent.UpdateLocalTaskListEvent) {
        this.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(taskEvent: TaskEvent.TaskChangedEvent) {
        this.loadData()
    }

    /**
     * Starts false and is set true by the first onResume, so onResume loads only once; later loads
     * come from refresh or events.
     */
    private var isFirstLoad = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(taskEvent: TaskEvent.TodoListEvent) {
        // The new case type and sort order stay in use for later reloads and load-more calls, not
        // only for this load.
        caseType = taskEvent.caseType
        sortType = taskEvent.sortType
        adapter.showLoading()
        this.loadData()
    }


    private fun loadData() {
        Log.d("TodoList", "loadData: ${dataSource}, $caseType, $sortType")
        // Each call subscribes again; the result always reaches the adapter through observe.
        observe(viewModel.loadData(dataSource, caseType, sortType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TodoListItemFragment.adapter
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            observe(viewModel.loadMore(dataSource, caseType, sortType))
        }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener(position, adapter.getItem(position))
        }

        vb.refresh.setOnRefreshListener {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            Log.d("TodoList", "onResume: ${caseType}-${dataSource.name}")
            loadData()
            isFirstLoad = true
        }
    }

    private fun observe(observable: Observable<UndoTaskPageBean>) {
        observable.flow(this) {
            // Cleared for every state, including errors, so the refresh spinner never stays on.
            vb.refresh.isRefreshing = false
            when (it) {
                is UiState.Error -> if (adapter.loadMoreModule.isLoading) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    adapter.showEmpty(it.message)
                }
                is UiState.NoMoreData -> {
                    // Passing false leaves the "no more data" footer visible.
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                else -> {
                    adapter.loadMoreModule.loadMoreComplete()
                    // Any state that is neither Error nor NoMoreData is cast as a Success carrying
                    // an UndoTaskPageBean.
                    val lst = ((it as UiState.Success<*>).data as UndoTaskPageBean).result
                    if (lst.isNullOrEmpty()) {
                        adapter.clear()
                        adapter.showEmpty()
                    } else {
                        // setList replaces the adapter's whole list with result instead of
                        // appending, for both loadData and loadMore results.
                        adapter.setList(lst.toMutableList())
                    }
                }
            }
        }
    }

    private fun onItemClickListener(position: Int, item: UndoTaskBean?) {
        // A null item, for example from a position outside the list, is ignored.
        item ?: return
        AppRouter.autoRouteToDetail(
            requireActivity(),
            item.requiredProjectId(),
            item.id
        )
    }

    private inner class TodoListItemAdapter : GeoItemAdapter<UndoTaskBean>() {
        override val layoutId: Int
            get() = R.layout.tzz_item_daiban_undo

        /**
         * Maps a health-code value to the tint of the time badge; HealthCode values not listed
         * here get no entry.
         */
        private val colorMap = mapOf<HealthCode, ColorStateList>(
            HealthCode.Green to ColorStateList.valueOf(Color.parseColor("#FF2196F3")),
            HealthCode.Yellow to ColorStateList.valueOf(Color.parseColor("#FFFB8600")),
            HealthCode.Red to ColorStateList.valueOf(Color.parseColor("#FB4700"))
        )

        override fun convert(holder: BaseViewHolder, item: UndoTaskBean) {
            holder.getView<ImageView>(R.id.img_photo).run {
                // Gives each photo a fixed height of 100 dp, cropped to fill the view.
                layoutParams.height = ConvertUtils.dp2px(100f)
                scaleType = ImageView.ScaleType.CENTER_CROP
                AppUtils.displayImage(this, item.photoUrl, 10)
            }
            holder.getView<HealthCodeImageView>(R.id.img_health_code).setHealthCodeValue(item.jkmzt)
            // Shows a 1-based row number, so the first row shows "1".
            holder.setText(R.id.tv_number, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tv_title, item.rwly)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            // Hidden by default because rows are recycled; it shows again only when lessTimeState
            // is set and the list is the Undo case type.
            tvTime.visible(false)
            item.lessTimeState?.run {
                tvTime.visible(caseType == TzzCaseType.Undo.code)
                tvTime.backgroundTintList = color()
                tvTime.text = text
            }
            // Falls back to activityid when activityName is null.
            holder.setText(R.id.tv_activity, item.activityName ?: item.activityid)

            // Video-alarm tasks are matched on this exact rwly label and show the camera and alarm
            // time instead of the reporter.
            val isVideo = item.rwly == "视频预警"
            if (isVideo) {
                // Reformats the alarm time to a plain date. If alarmtime is null, the text "null"
                // is shown.
                val time = item.alarmtime?.run { TimeUtils.date2String(TimeUtils.string2Date(this), "yyyy-MM-dd") }
                holder.setText(
                    R.id.tv_desc, item.szd
                            + "\n问题：" + item.alarmtypename
                            + "\n摄像头：" + item.cameraname
                            + "\n预警时间：" + time
                )
            } else if (item.projId == CurrencyConfigHelper.zxProjectId) {
                // Tasks from the project whose id matches CurrencyConfigHelper.zxProjectId leave
                // out the reporter name.
                val time = item.wytbsj?.run { TimeUtils.date2String(TimeUtils.string2Date(this), "yyyy-MM-dd") }
                holder.setText(
                    R.id.tv_desc, item.szd
                            + "\n问题：" + item.wtlxText
                            + "\n上报：" + time
                )
            } else {
                // All other tasks show the reporter name and report date, separated by " | ".
                val time = item.wytbsj?.run { TimeUtils.date2String(TimeUtils.string2Date(this), "yyyy-MM-dd") }
                holder.setText(
                    R.id.tv_desc, item.szd
                            + "\n问题：" + item.wtlxText
                            + "\n上报：" + item.wytbrxm + " | " + time
                )
            }
        }
    }


}
