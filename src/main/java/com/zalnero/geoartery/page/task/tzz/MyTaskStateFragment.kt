/*
 * Shows one state's tasks for a layer in a list, with search, upload and a jump to each task's
 * detail page. The state and layer name come in through the arguments bundle that newInstance
 * fills. initData queries the layer's API and reports the row count to the parent's tab title. A
 * list refresh runs on a matching bus event or a search change. Uploads go through the layer's
 * uploader, and one error code leads to a retry as a zero report.
 */
package com.zalnero.geoartery.page.task.tzz

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoException
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.data.uploader.TzzXunChaUploader
import com.zalnero.geoartery.databinding.FragmentTzzUndoBinding
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.util.UiCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTaskStateFragment :
    GeoBaseFragment<FragmentTzzUndoBinding>() {

    companion object {
        /**
         * The bundle keys "state" and "layerName" must match the keys that the lazy properties
         * below read back.
         */
        fun newInstance(state: TaskState, layerName: String): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("state", state)
            bundle.putString("layerName", layerName)

            val fragment: Fragment = MyTaskStateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * requireArguments throws if the fragment was built without newInstance.
     */
    private val state: TaskState by lazy {
        requireArguments().getSerializable("state") as TaskState
    }

    override fun injectViewBinding(): FragmentTzzUndoBinding = FragmentTzzUndoBinding.inflate(layoutInflater)

    private val taskAdapter = TaskItemAdapter()
    private var searchWord: String? = null

    /**
     * A missing layer name falls back to an empty string, which is still passed to DataProvider.
     */
    private val layerName: String by lazy {
        requireArguments().getString("layerName") ?: ""
    }
    private val api: TzzXunChaDataApi by lazy {
        DataProvider.getXunChaApi(layerName)
    }
    private lateinit var uploader: TzzXunChaUploader
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Set here, before any view exists, so the upload click handler can rely on the lateinit
        // field.
        uploader = DataProvider.getXunChaApi(layerName).taskUploader
    }


    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so the bus stops delivering events once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(binding!!.recyclerView.context)
        binding!!.recyclerView.adapter = taskAdapter
        taskAdapter.setOnItemClickListener { _, _, position ->
            onItemClickListener(taskAdapter.getItem(position))
        }

        // Child clicks on btn_upload are only delivered because the id is registered here.
        taskAdapter.addChildClickViewIds(R.id.btn_upload)
        taskAdapter.setOnItemChildClickListener { _, _, position ->
            val item = taskAdapter.getItem(position)
            onUploadClick(item)
        }
    }

    private fun onUploadClick(item: TzzTaskTable) {
        UiCompat.showConfirm(this, "即将上报${item.taskName}，是否确定继续？") {
            handleUpload(item)
        }
    }

    /**
     * zero selects uploadZeroTask instead of upload; the error handler below passes true on its
     * retry.
     */
    fun handleUpload(item: TzzTaskTable, zero: Boolean = false) {
        // 上报任务
        UiCompat.showLoading(requireActivity(), "正在上报中，请勿操作...")

        val uploadObservable = if (zero) {
            uploader.uploadZeroTask(item)
        } else {
            uploader.upload(item)
        }
        uploadObservable.compose(uiThread(this))
            .subscribe(object : GeoObserver<TzzTaskTable>() {
                override fun onError(message: String) {
                    UiCompat.dismiss()
                    UiCompat.showAlert(requireActivity(), message)
                }

                override fun onNext(t: TzzTaskTable) {
                    UiCompat.dismiss()
                    UiCompat.showAlert(requireActivity(), "上报成功")
                }

                // Error code 100 on an item whose state is "Uploaded" only shows the formatted
                // message. For any other state, the user is asked whether to upload again as a
                // zero report. All other errors use the base handling.
                override fun onError(e: Throwable) {
                    if (e is GeoException && e.errorCode == 100) {
                        if (item.state == "Uploaded") {
                            // 已上报过的任务直接提示错误信息
                            onError(this.formatError(e))
                            return
                        }
                        // 提示
                        UiCompat.dismiss()
                        UiCompat.showConfirm(
                            this@MyTaskStateFragment,
                            "当前任务下无任何问题，是否上报为零报告任务？"
                        ) {
                            this@MyTaskStateFragment.handleUpload(item, true)
                        }
                    } else {

                        // Left to GeoObserver's default error handling.
                        super.onError(e)
                    }
                }
            })
    }

    override fun initData() {
        // The adapter shows its loading view until onNext or onError replaces it.
        taskAdapter.showLoading()
        api.queryTask(state, searchWord)
            .compose(uiThread(this))
            .subscribe(object : GeoObserver<List<TzzTaskTable>>() {
                override fun onNext(t: List<TzzTaskTable>) {
                    taskAdapter.setList(t)
                    (parentFragment as TzzMyTaskFragment).updateTabTitle(state, t.size)
                }

                override fun onError(message: String) {
                    taskAdapter.showEmpty(message)
                    (parentFragment as TzzMyTaskFragment).updateTabTitle(state, 0)
                }
            })
    }


    /**
     * 我的任务点击
     */
    private fun onItemClickListener(result: TzzTaskTable) {
        val taskId = result.taskId
        AppRouter.routeToTzzTaskDetail(requireActivity(), taskId, layerName) {
            // 返回时携带的标签参数
            val backExtra = Bundle()
            // The back extra tells the detail page which tab mode and task tag to return to.
            backExtra.putInt("tabMode", 2)
            backExtra.putString(
                "taskTag", when (state) {
                    // UnTake, Undo and any unlisted state all map to TAG_WHC; only Finish and
                    // Uploaded get their own tags.
                    TaskState.UnTake -> TaskTag.TAG_WHC.value
                    TaskState.Undo -> TaskTag.TAG_WHC.value
                    TaskState.Finish -> TaskTag.TAG_YHC.value
                    TaskState.Uploaded -> TaskTag.TAG_YSB.value
                    else -> TaskTag.TAG_WHC.value
                }
            )

            it.putBundle("backExtra", backExtra)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GeoEvent) {
        // Only this event code reloads the list; other GeoEvents are ignored.
        if (event.code == 65670) {
            initData()
        }
    }

    /**
     * A null text is stored as is and passed to queryTask on the reload.
     */
    fun onSearchChanged(text: String?) {
        searchWord = text
        initData()
    }


    private class TaskItemAdapter : GeoItemAdapter<TzzTaskTable>() {
        override val layoutId: Int = R.layout.tzz_item_my_task

        override fun convert(holder: BaseViewHolder, item: TzzTaskTable) {
            // The upload button is hidden for state "Undo"; otherwise it shows the first label
            // with tbCount.
            holder.setGone(R.id.btn_upload, item.state == "Undo")
            holder.setText(R.id.btn_upload, "立即上报(" + item.tbCount + ")")
            // An uploaded item gets the second label and is hidden when tbCount <= 0. For example,
            // tbCount 3 shows the button with "(3)", and tbCount 0 hides it.
            if (item.state == "Uploaded") {
                holder.setText(R.id.btn_upload, "追加上报(" + item.tbCount + ")")
                holder.setGone(R.id.btn_upload, item.tbCount <= 0)
            }
            holder.setText(R.id.tv_title, item.taskName)
            // layoutPosition is zero-based, so the first row shows 1.
            holder.setText(R.id.tv_number, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tv_desc, item.formatStartAndEndDate())

        }
    }

}
