/*
 * Lists the layers that belong to the current task and allow plots, lets the user tick some of
 * them and choose a day range or drop the range, and then asks the view model to export or delete
 * sketch plot data for that selection. initView creates the adapter, initData fills the list and
 * sets the default dates, and initListener wires up the pickers, toggles and buttons. The shared
 * state is layerDataList: row clicks and the select-all box flip its isChecked flags,
 * notifyDataSetChanged redraws the list, and getSelectProjectList reads the flags when export or
 * delete runs. startTime and endTime hold plain days, and the full-day suffixes are added only
 * when two values are compared.
 */
package com.zalnero.geoartery.page.plotmanage

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.helper.SelectCallback
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.ActivityPlotManageBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper

class PlotManageActivity : BaseActivity<ActivityPlotManageBinding, PlotManageViewModel>() {
    /**
     * This is assigned in initView, and both initData and initListener use it, so initView must
     * run first or the lateinit access throws.
     */
    private lateinit var mPlotManageAdapter: PlotManageAdapter

    /**
     * This day-only format is used both for the stored start and end values and for the labels
     * shown on screen.
     */
    private val pattern = "yyyy-MM-dd"
    private var startTime = ""
    private var endTime = ""
    /**
     * These suffixes are appended to a day string so that comparisons use the first and last
     * second of that day. A start day and end day that are both today therefore cover all 24
     * hours.
     */
    private val starTxt = " 00:00:00"
    private val endTxt = " 23:59:59"
    /**
     * When true, export and delete are limited to the chosen days. The All button flips this flag,
     * and it is passed to the view model together with the dates.
     */
    private var isExecutionTimeCondition: Boolean = true

    /**
     * These same bean objects are written by row clicks and select-all and read by
     * getSelectProjectList.
     */
    private var layerDataList: MutableList<PlotManageBean> = mutableListOf()

    override fun injectViewBinding(): ActivityPlotManageBinding =
        ActivityPlotManageBinding.inflate(layoutInflater)

    override fun injectViewModel(): BaseViewModel? = PlotManageViewModel()

    override fun initData() {
        // Both bounds start as today, so the default range is just the current day.
        startTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
        endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
        binding!!.tvDataManagerStartTime.text = startTime
        binding!!.tvDataManagerEndTime.text = endTime

        // Only entries marked as part of the current task and allowed to create plots are added,
        // and each one starts unchecked.
        CurrencyConfigHelper.getLayerConfig().config.forEach {
            if (it.isCurrentTask && it.canCreatePlot) {
                layerDataList.add(
                    PlotManageBean(it.layerName, false)
                )
            }
        }
        mPlotManageAdapter.setList(layerDataList)
    }

    override fun initListener() {
        RxUtils.clicks(
            { v ->
                when (v) {
                    binding!!.llDataManagerStartTime -> {
                        getStartDataDialog()
                    }

                    binding!!.llDataManagerEndTime -> {
                        getEndDataDialog()
                    }

                    binding!!.tvPlotManageDelete -> {
                        val selectProjectList = getSelectProjectList()
                        // If nothing is ticked, a short toast is shown and the click ends without
                        // opening the dialog or calling the view model.
                        if (selectProjectList.size <= 0) {
                            ToastUtils.showShort("请先勾选要导出的项目！")
                            return@clicks
                        }

                        // The delete call runs only from the dialog's positive button, so
                        // dismissing the dialog leaves the data as it is.
                        DialogUtil.showPositiveDialog(
                            this,
                            "数据删除提示",
                            "数据删除后将不可恢复，是否确定删除？"
                        ) { _, _ ->
                            mViewModel!!.delete(
                                this,
                                startTime,
                                endTime,
                                selectProjectList,
                                isExecutionTimeCondition
                            )
                        }
                    }

                    binding!!.tvPlotManageExport -> {
                        // The click is recorded before the selection check, so it is logged even
                        // when nothing is ticked.
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_plot_export)
                        val selectProjectList = getSelectProjectList()
                        if (selectProjectList.size <= 0) {
                            ToastUtils.showShort("请先勾选要导出的项目！")
                            return@clicks
                        }

                        mViewModel!!.export(
                            this,
                            startTime,
                            endTime,
                            selectProjectList,
                            isExecutionTimeCondition
                        )
                    }
                }
            },
            binding!!.llDataManagerStartTime,
            binding!!.llDataManagerEndTime,
            binding!!.tvPlotManageDelete,
            binding!!.tvPlotManageExport
        )

        // Every bean takes the box's new state, and then the whole list is redrawn.
        binding!!.cbPlotManageSelectAll.setOnCheckedChangeListener { _, isChecked ->
            layerDataList.forEach {
                it.isChecked = isChecked
            }
            mPlotManageAdapter.notifyDataSetChanged()
        }

        // Toggles whether the query is limited to the selected date range
        binding!!.tvPlotManageAll.setOnClickListener {
            // When the range is off, both date rows are disabled and greyed out, and the All
            // button switches to the accent color and a different background.
            isExecutionTimeCondition = !isExecutionTimeCondition
            if (isExecutionTimeCondition) {
                binding!!.llDataManagerStartTime.isEnabled = true
                binding!!.llDataManagerEndTime.isEnabled = true
                binding!!.tvDataManagerStartTime.setTextColor(Color.BLACK)
                binding!!.tvDataManagerEndTime.setTextColor(Color.BLACK)
                binding!!.tvPlotManageAll.setTextColor(Color.BLACK)
                binding!!.tvPlotManageAll.setBackgroundResource(R.drawable.fill_rectangle_write_5)
            } else {
                binding!!.llDataManagerStartTime.isEnabled = false
                binding!!.llDataManagerEndTime.isEnabled = false
                binding!!.tvDataManagerStartTime.setTextColor(Color.GRAY)
                binding!!.tvDataManagerEndTime.setTextColor(Color.GRAY)
                binding!!.tvPlotManageAll.setTextColor(context.getColor(R.color.ga_colorAccent))
                binding!!.tvPlotManageAll.setBackgroundResource(R.drawable.bg_task_attrs_cut_bule)
            }
        }

        // Clicks on the row, the checkbox and the name all go to the same handler, so tapping any
        // of them toggles the item.
        mPlotManageAdapter.addChildClickViewIds(
            R.id.llItemPlotManage,
            R.id.cbItemPlotManageIsSelect,
            R.id.tvItemPlotManageName
        )
        mPlotManageAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as PlotManageBean

            // Beans are matched by name and the loop stops at the first match, so if two layers
            // share a name only the first one toggles.
            for (bean in layerDataList) {
                if (bean.name == item.name) {
                    bean.isChecked = !bean.isChecked
                    break
                }
            }
            // Select-all is cleared only when the last ticked item is unticked; ticking every item
            // by hand does not set it. Setting it to false also fires its listener, which clears
            // all flags, and none are set at that point anyway.
            if (binding!!.cbPlotManageSelectAll.isChecked) {
                if (layerDataList.asSequence().filter { it.isChecked }.count() == 0) {
                    binding!!.cbPlotManageSelectAll.isChecked = false
                }
            }
            mPlotManageAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        setTitle("草图标绘数据管理")
        mPlotManageAdapter = PlotManageAdapter()

        binding!!.rvProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mPlotManageAdapter
        }

    }

    /**
     * Returns the names of the ticked layers in list order, or an empty list if none are ticked.
     */
    private fun getSelectProjectList(): List<String> {
        val list = mutableListOf<String>()
        layerDataList.forEach {
            if (it.isChecked) {
                list.add(it.name)
            }
        }
        return list
    }

    private fun getStartDataDialog() {
        DialogUtil.dateSelectDialog(
            context,
            startTime,
            object : SelectCallback<String> {
                override fun onSelect(values: String) {
                    // The start day at 00:00:00 is compared with the end day at 23:59:59, so
                    // choosing the same day as the end is allowed but the day after is rejected.
                    // The start day's midnight is then compared with the current time, so today
                    // passes and tomorrow is refused.
                    if (TimeUtils.string2Millis("$values$starTxt") > TimeUtils.string2Millis("$endTime$endTxt")) {
                        ToastUtils.showLong("查询的开始时间不能大于结束时间！")
                    } else if (TimeUtils.string2Millis("$values$starTxt") > TimeUtils.string2Millis(
                            TimeUtils.getNowString(
                                TimeUtils.getSafeDateFormat(
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            )
                        )
                    ) {
                        ToastUtils.showLong("查询的开始时间不能超过当天！")
                    } else {
                        // Only a pick that passes both checks updates the stored day and the
                        // label; a rejected pick keeps the old value.
                        startTime = values
                        binding!!.tvDataManagerStartTime.text = values
                    }
                }
            })
    }

    private fun getEndDataDialog() {
        DialogUtil.dateSelectDialog(
            context,
            endTime,
            object : SelectCallback<String> {
                override fun onSelect(values: String) {
                    // The end day at 23:59:59 must not fall before the start day at 00:00:00, so
                    // an end day equal to the start day is accepted. The future check also uses
                    // the picked day's midnight, so today is accepted and tomorrow is refused.
                    if (TimeUtils.string2Millis("$values$endTxt") < TimeUtils.string2Millis("$startTime$starTxt")) {
                        ToastUtils.showLong("查询的结束时间不能小于开始时间！")
                    } else if (TimeUtils.string2Millis("$values$starTxt") > TimeUtils.string2Millis(
                            TimeUtils.getNowString(
                                TimeUtils.getSafeDateFormat(
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            )
                        )
                    ) {
                        ToastUtils.showLong("查询的结束时间不能超过当天！")
                    } else {
                        endTime = values
                        binding!!.tvDataManagerEndTime.text = values
                    }
                }
            })
    }
}
