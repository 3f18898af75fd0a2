/*
 * Shows a paged list of DataManageItemModel rows that a DataManageEngine fetches for a start and
 * end time. Tapping a row moves the map to the row's geometry and highlights it. In delete mode,
 * rows can be selected and deleted. query saves the time range and calls refreshQueryData, which
 * loads a page on a background dispatcher, hands it to the engine's update and then passes it to
 * setData on the main thread to replace or append rows. pageIndex is shared by the load-more
 * listener, refreshQueryData and setData, and setEngine must be called before query or nothing
 * loads.
 */
package com.zalnero.business.page.datamanager

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.bean.DataManageItemModel
import com.zalnero.business.databinding.FragmentBaseDataManagerItemBinding
import com.zalnero.map.MapManager
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.view.GeoLocationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述 基础  数据管理子页面
 */
class BaseDataManagerItemFragmentCase : BaseDataManagerItemFragment<FragmentBaseDataManagerItemBinding, BaseDataManagerCaseFragmentModel>() {
    companion object {
        private const val EXTRA_IS_DELETE = "EXTRA_IS_DELETE"
        private const val EXTRA_IS_HANDY_PAT = "EXTRA_IS_HANDY_PAT"
        /**
         * The flags go into the fragment arguments and are read back in initView; isHandyPat
         * defaults to false.
         */
        fun newInstance(isDelete: Boolean, isHandyPat: Boolean = false): BaseDataManagerItemFragmentCase {
            return BaseDataManagerItemFragmentCase().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_DELETE, isDelete)
                    putBoolean(EXTRA_IS_HANDY_PAT, isHandyPat)
                }
            }
        }
    }

    /**
     * Set from the arguments in initView; isDelete shows the delete bar and isHandyPat switches
     * the list to a two-column grid.
     */
    private var isDelete = false
    private var isHandyPat = false

    /**
     * Nullable; onDestroy destroys it and then clears it, so later engine calls through it are
     * skipped.
     */
    var mEngine: DataManageEngine? = null

    /**
     * Created in initView, so initListener, setData and the selection helpers must run after
     * initView.
     */
    lateinit var mBaseDataManagerItemFragmentAdapter: BaseDataManagerItemFragmentAdapter

    fun setEngine(dataManageEngine: DataManageEngine) {
        mEngine = dataManageEngine
    }

    override fun injectViewBinding(): FragmentBaseDataManagerItemBinding =
        FragmentBaseDataManagerItemBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView() {
        arguments?.apply {
            isDelete = getBoolean(EXTRA_IS_DELETE)
            isHandyPat = getBoolean(EXTRA_IS_HANDY_PAT)
        }
        // Load-more is not triggered while a page does not fill the screen; when triggered, it
        // asks for the next page with the saved time range.
        mBaseDataManagerItemFragmentAdapter = BaseDataManagerItemFragmentAdapter().apply {
            isUseEmpty = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                pageIndex += 1
                refreshQueryData(startTime, endTime, pageIndex)
            }
        }
        binding?.rvBaseDataManagerItem?.apply {
            adapter = mBaseDataManagerItemFragmentAdapter
            layoutManager = if (isHandyPat) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        }
        mBaseDataManagerItemFragmentAdapter.setEmptyView(R.layout.emtpy_view)
        binding?.rlBaseDataManagerItemDelete?.visibility = if (isDelete) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initListener() {
        mBaseDataManagerItemFragmentAdapter.apply {
            // Posts an event that turns location tracking off before the camera moves, then fits
            // the row's geometry using the full screen width and half the screen height.
            setOnItemClickListener { adapter, view, position ->
                val model = adapter.data[position] as DataManageItemModel
                EventBus.getDefault().post(LocationStateChangeEvent(GeoLocationView.LocationState.LOCATION_STATE_OFF))
                MapManager.getMapView()?.apply {
                    MapTools.moveToGeometry(
                        this,
                        model.featureModel.geometry,
                        0f,
                        0f,
                        ScreenUtils.getAppScreenWidth().toFloat(),
                        ScreenUtils.getAppScreenHeight() / 2f
                    )
                }
                // Points get a red point style of size 20; other geometries use the default
                // highlight.
                if (model.featureModel.geometry is PointGeometry) {
                    MapManager.getMapView()?.apply {
                        HighlightMgr.highlight(
                            this,
                            model.featureModel.geometry,
                            StyleTools.getPointStyle(Color.RED, 20f)
                        )
                    }
                } else {
                    MapManager.getMapView()?.apply {
                        HighlightMgr.highlight(this, model.featureModel.geometry)
                    }
                }
            }
            // The check area is a LinearLayout whose first child is the CheckBox, so the box is
            // updated directly without rebinding the row.
            addChildClickViewIds(R.id.llItemBaseDataManagerCheck)
            setOnItemChildClickListener { adapter, view, position ->
                val model = adapter.data[position] as DataManageItemModel
                val checkBox = (view as LinearLayout).getChildAt(0) as CheckBox
                model.selected = !model.selected
                checkBox.isChecked = model.selected
                updateSelectCountContent()
            }
        }
        // Only rows with canDelete take the all-select box's state; notifyDataSetChanged then
        // rebinds every visible checkbox.
        binding?.ckBaseDataManagerItemAllSelect?.setOnClickListener {
            for (item in mBaseDataManagerItemFragmentAdapter.data) {
                if (item.canDelete) item.selected = binding?.ckBaseDataManagerItemAllSelect?.isChecked ?: false
            }
            mBaseDataManagerItemFragmentAdapter.notifyDataSetChanged()
            updateSelectCountContent()
        }
        RxUtils.clicks(RxUtils.OnRxViewClickListener {
            if (it == binding?.btnBaseDataManagerItemDelete) {
                // Deletion needs at least one selected row; otherwise only a toast is shown.
                if (getSelectedCount() <= 0) {
                    ToastUtils.showToast("请选择数据！")
                    return@OnRxViewClickListener
                }
                DialogUtil.showPositiveDialog(requireContext(), resources.getString(R.string.deleteDialogTitle), resources.getString(R.string.deleteDialogMessage)) { dialogInterface, which ->
                    dialogInterface.dismiss()
                    showLoading(true)
                    // Only rows that are both canDelete and selected are deleted; a null engine
                    // counts as failure. The list then reloads from page 1 and replaces the
                    // current rows.
                    lifecycleScope.launch(IO_ExcHandler) {
                        val isSuccess: Boolean = async {
                            mEngine?.delete(mBaseDataManagerItemFragmentAdapter.data.filter { it.canDelete && it.selected }.toMutableList()) ?: false
                        }.await()
                        showToast(if (isSuccess) "删除成功" else "删除失败")
                        refreshQueryData(startTime, endTime)
                    }
                }
            }
        }, binding?.btnBaseDataManagerItemDelete)
    }

    /**
     * Null input is ignored. Load-more stays on only for a full page of 20, which matches the
     * default pageSize. For example, if page 1 returns 20 rows, load-more stays on; if page 2 then
     * returns 7, those rows are appended and loadMoreEnd stops further loading. Page 1 replaces
     * the list and later pages append to it.
     */
    fun setData(dataList: List<DataManageItemModel>?) {
        dataList?.apply list@{
            mBaseDataManagerItemFragmentAdapter.apply {
                loadMoreModule.loadMoreComplete()
                if (size < 20) loadMoreModule.loadMoreEnd()
                loadMoreModule.isEnableLoadMore = (size == 20)
                if (pageIndex == 1) setNewInstance(this@list.toMutableList()) else addData(this@list.toMutableList())
            }
            updateSelectCountContent()
        }
    }

    /**
     * The all-select box is checked only when the selected count is above zero and equals the
     * number of deletable rows. For example, 3 deletable rows with all 3 selected gives a checked
     * box, and an empty list stays unchecked.
     */
    private fun updateSelectCountContent() {
        val selectedCount = getSelectedCount()
        binding?.ckBaseDataManagerItemAllSelect?.isChecked =
            selectedCount > 0 && selectedCount == mBaseDataManagerItemFragmentAdapter.data.filter { it.canDelete }.size
        binding?.btnBaseDataManagerItemDelete?.apply {
            text = "删除(${selectedCount})"
        }
    }

    /**
     * Counts every selected row, whether or not it has canDelete.
     */
    private fun getSelectedCount(): Int {
        return mBaseDataManagerItemFragmentAdapter.data.filter { it.selected }.size
    }

    /**
     * The saved range is reused by load-more and by the reload after a delete.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * A new range always starts again from page 1.
     */
    override fun query(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        refreshQueryData(startTime, endTime)
    }

    private var pageIndex = 1
    /**
     * pageIndex is stored before loading so that setData can decide whether to replace or append.
     * The engine's update gets an append flag that is true for any page after the first, and it
     * runs before the UI is updated on the main thread.
     */
    private fun refreshQueryData(startTime: String, endTime: String, pageIndex: Int = 1, pageSize: Int = 20) {
        this.pageIndex = pageIndex
        showLoading(true)
        lifecycleScope.launch(IO_ExcHandler) {
            val dataList = mEngine?.query(startTime, endTime, pageIndex, pageSize)
            dataList?.apply {
                mEngine?.update(this, pageIndex != 1)
            }
            withContext(Dispatchers.Main) {
                setData(dataList)
                showLoading(false)
            }
        }
    }

    /**
     * The engine is destroyed and nulled before super.onDestroy.
     */
    override fun onDestroy() {
        mEngine?.destroy()
        mEngine = null
        super.onDestroy()
    }

    override fun injectViewModel(): BaseViewModel = BaseDataManagerCaseFragmentModel()
}
