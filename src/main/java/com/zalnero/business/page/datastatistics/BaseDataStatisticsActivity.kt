/*
 * Shows statistics for one task at a time: a horizontal row of task titles, a two-column percent
 * grid, number and area lists, a segmented progress bar and a ring pie chart. New data goes
 * through updateStatisticsData to the view model. The baseDataModel observer stores the bean and
 * calls setData for the selected index. setData rebuilds four shared lists from that task's entry
 * and pushes them into the adapters, the bar and the chart. The adapters are lateinit and are
 * created in initView, so initListener and setData need initView to have run first.
 */
package com.zalnero.business.page.datastatistics

import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.DataProgressBar
import com.zalnero.business.R
import com.zalnero.business.bean.BaseDataStatisticsBean
import com.zalnero.business.bean.DataMapSpotArea
import com.zalnero.business.bean.DataMapSpotNumber
import com.zalnero.business.bean.DataTitle
import com.zalnero.business.bean.StatisticsData
import com.zalnero.business.databinding.ActivityBaseDateStatisticsBinding
import com.zalnero.business.page.datastatistics.adapter.BaseDataStatisticsAreaAdapter
import com.zalnero.business.page.datastatistics.adapter.BaseDataStatisticsNumberAdapter
import com.zalnero.business.page.datastatistics.adapter.BaseDataStatisticsPercentAdapter
import com.zalnero.business.page.datastatistics.adapter.BaseDataStatisticsTypeAdapter
import com.github.mikephil.charting.data.PieEntry
import java.util.Locale

abstract class BaseDataStatisticsActivity<VM : BaseDataStatisticsModel> :
    BaseBusinessActivity<ActivityBaseDateStatisticsBinding, VM, BaseDataStatisticsConfig>() {

    /**
     * Index of the selected task in the bean's value list, kept across new data and title clicks.
     */
    private var tag: Int = 0

    override fun injectViewModel(): BaseViewModel {
        return BaseDataStatisticsModel()
    }

    override fun injectViewBinding(): ActivityBaseDateStatisticsBinding {
        return ActivityBaseDateStatisticsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("统计汇总")
        setHomeBackMenuVisible(false)
        binding?.pbDataStatisticsProgress?.beginAnimation(1000)
        // The title adapter starts with no list and gets mTitleList on each setData, while the
        // percent and number adapters are given their backing lists here.
        mTitleAdapter = BaseDataStatisticsTypeAdapter(R.layout.item_data_statistics_type, null)
        mPercentAdapter = BaseDataStatisticsPercentAdapter(R.layout.item_data_statistics_percent, mPercentList)
        mNumberAdapter = BaseDataStatisticsNumberAdapter(R.layout.item_data_statistics_number, mNumberList)
        mAreaAdapter = BaseDataStatisticsAreaAdapter()
        binding?.rvDataStatisticsType?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mTitleAdapter
        }
        binding?.rvDataStatisticsTypeNumber?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mPercentAdapter
        }
        binding?.rvDataStatisticsNumber?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mNumberAdapter
        }
        binding?.rvDataStatisticsArea?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAreaAdapter
        }
        mTitleAdapter.setEmptyView(R.layout.emtpy_view)
        mNumberAdapter.setEmptyView(R.layout.emtpy_view)
        mAreaAdapter.setEmptyView(R.layout.emtpy_view)
        // Clamps the kept index before setData reads value[tag]. For example, if index 3 was
        // selected but only two tasks arrive, the index falls back to 0.
        mViewModel!!.baseDataModel.observe(this) {
            mDataStatisticsBean = it
            if (tag !in it.value.indices) tag = 0
            for (i in it.value.indices) {
                mTitleList.add(DataTitle(it.value[i].taskName, tag))
            }
            mTitleAdapter.setList(mTitleList)
            setData(tag)
        }
    }

    override fun initData() {
        dataLoad()
    }

    override fun initListener() {
        // Records the clicked position so that later data keeps the same task selected.
        mTitleAdapter.setOnItemClickListener { _, _, position ->
            tag = position
            setData(position)
        }
    }

    /**
     * All four lists are cleared first, so if the bean is null or has no tasks nothing is redrawn
     * after the clear. Each title is built with the selected position so its item can show which
     * one is chosen. position must be a valid index into value.
     */
    open fun setData(position: Int) {
        mTitleList.clear()
        mPercentList.clear()
        mNumberList.clear()
        mAreaList.clear()
        if (!mDataStatisticsBean?.value.isNullOrEmpty()) {
            for (i in 0 until mDataStatisticsBean!!.value.size) {
                mTitleList.add(DataTitle(mDataStatisticsBean!!.value[i].taskName, position))
            }
            mTitleAdapter.setList(mTitleList)
            mPercentList.addAll(mDataStatisticsBean!!.value[position].mapSpotProgress)
            mNumberList.addAll(mDataStatisticsBean!!.value[position].mapSpotNumber)
            mAreaList.addAll(mDataStatisticsBean!!.value[position].mapSpotArea)
            mPercentAdapter.setList(mPercentList)
            mNumberAdapter.setList(mNumberList)
            mAreaAdapter.setList(mAreaList)
            setProgressBar(mPercentList)
            setRingPieChart(mDataStatisticsBean!!.value[position])
        }
    }

    /**
     * Adds one slice per mapSpotNumber entry, using tagCode as its value and parsing fillColor as
     * its color. The center label shows the sum of tagCode, so 3, 5 and 2 give 10.
     */
    private fun setRingPieChart(bean: StatisticsData) {
        val mPieEntries: MutableList<PieEntry> = mutableListOf()
        //控制圆环颜色
        val mColors: MutableList<Int> = mutableListOf()

        //计算总数
        var sum = 0
        for (i in bean.mapSpotNumber.indices) {
            val data = bean.mapSpotNumber[i]
            //填充饼图数据
            mPieEntries.add(PieEntry(data.tagCode.toFloat()))
            //填充颜色
            mColors.add(Color.parseColor(data.fillColor))
            sum += data.tagCode
        }

        //调用DataPieChartManager绘制圆环图
        binding?.let {
            DataPieChartManager(it.pcDataStatisticsPieChart, "总数\n$sum").showRingPieChart(mPieEntries, mColors)
        }
    }


    /**
     * Sets the values on the next global layout pass, and the listener removes itself so it runs
     * once per call. A dead observer returns without drawing.
     */
    private fun setProgressBar(beanList: List<DataProgressBar>) {
        val viewTreeObserver = binding?.pbDataStatisticsProgress?.viewTreeObserver
        if (viewTreeObserver?.isAlive == false) {
            return
        }
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (beanList.isEmpty()) {
                    binding?.pbDataStatisticsProgress?.setNull()
                }
                binding?.pbDataStatisticsProgress?.setProgress(beanList)
                binding?.pbDataStatisticsProgress?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onDestroy() {
        binding?.pbDataStatisticsProgress?.setNull()
        super.onDestroy()
    }

    open lateinit var mTitleAdapter: BaseDataStatisticsTypeAdapter
    open lateinit var mPercentAdapter: BaseDataStatisticsPercentAdapter
    open lateinit var mNumberAdapter: BaseDataStatisticsNumberAdapter
    open lateinit var mAreaAdapter: BaseDataStatisticsAreaAdapter
    private val mTitleList: MutableList<DataTitle> = ArrayList()
    private val mPercentList: MutableList<DataProgressBar> = ArrayList()
    private val mNumberList: MutableList<DataMapSpotNumber> = ArrayList()
    private val mAreaList: MutableList<DataMapSpotArea> = ArrayList()
    private var mDataStatisticsBean: BaseDataStatisticsBean? = null


    /**
     * Hands the bean to the view model, and the redraw is driven by the baseDataModel observer set
     * in initView.
     */
    fun updateStatisticsData(bean: BaseDataStatisticsBean) {
        mViewModel!!.setBaseData(this, bean)
    }


    //取标签对应的RGB颜色，没有对应时随机生成一种颜色
    fun getColor(tag: String, rgbMap: MutableMap<String, MutableList<Int>?>): String {
        // Formats the tag's r, g and b values as two uppercase hex digits each, so [10, 200, 255]
        // gives #0AC8FF. A missing or null entry gets a random color instead.
        return if (rgbMap[tag] == null) {
            getColor()
        } else {
            var r = Integer.toHexString((rgbMap[tag]!![0])).uppercase(Locale.getDefault())
            r = if (r.length == 1) "0$r" else r
            var g = Integer.toHexString((rgbMap[tag]!![1])).uppercase(Locale.getDefault())
            g = if (g.length == 1) "0$g" else g
            var b = Integer.toHexString((rgbMap[tag]!![2])).uppercase(Locale.getDefault())
            b = if (b.length == 1) "0$b" else b
            "#$r$g$b"
        }
    }

    private fun getColor(): String {
        // Red is drawn from 0..155, green from 150..255 and blue from 200..255. Values under 16
        // are padded, so red 9 becomes 09.
        var red = Integer.toHexString((0..155).random()).uppercase(Locale.getDefault())
        var green = Integer.toHexString((150..255).random()).uppercase(Locale.getDefault())
        var blue = Integer.toHexString((200..255).random()).uppercase(Locale.getDefault())
        red = if (red.length == 1) "0$red" else red
        green = if (green.length == 1) "0$green" else green
        blue = if (blue.length == 1) "0$blue" else blue
        return "#$red$green$blue"
    }

}
