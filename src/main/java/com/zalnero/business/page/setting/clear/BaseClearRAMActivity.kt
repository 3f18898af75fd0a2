/*
 * Base screen for the storage clearing page: it shows each category's size as a pie slice and as a
 * selectable grid cell, with the total in the chart's centre. The concrete page's config supplies
 * the beans and carries out the clearing, while setPieChatData turns them into fractions and chart
 * entries and hands the list to the adapter. entriesList and allFileSize are rebuilt on each
 * setPieChatData call and read by the selection listener and the centre text. The adapter is
 * lateinit, so initView must run before initData.
 */
package com.zalnero.business.page.setting.clear

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.DataCleanManager
import com.zalnero.business.bean.ClearRAMBean
import com.zalnero.business.databinding.ActivityBaseClearRamBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

abstract class BaseClearRAMActivity<VM : BaseClearRAMViewModel> :
    BaseBusinessActivity<ActivityBaseClearRamBinding, VM, BaseClearRAMConfig>() {
    //饼状图数据列表
    private val entriesList: MutableList<PieEntry> = mutableListOf()

    //数据列表
    private var mDataClearList: MutableList<ClearRAMBean> = mutableListOf()

    //总数据大小
    private var allFileSize: Long = 0

    private lateinit var mBaseClearAdapter: BaseClearAdapter
    override fun injectViewModel(): BaseViewModel = BaseClearRAMViewModel()

    override fun injectViewBinding(): ActivityBaseClearRamBinding =
        ActivityBaseClearRamBinding.inflate(layoutInflater)

    override fun initView() {
        dataLoad()
        setTitle("空间清理")
        mBaseClearAdapter = BaseClearAdapter()
        binding?.rvClear?.run {
            layoutManager = GridLayoutManager(this@BaseClearRAMActivity, 2)
            adapter = mBaseClearAdapter
        }
        // Tapping a cell flips its bean's isSelect and redraws the whole grid, so the checkbox
        // reflects the new flag.
        mBaseClearAdapter.setOnItemClickListener { adapter, view, position ->
            mBaseClearAdapter.data[position].isSelect =
                !mBaseClearAdapter.data[position].isSelect
            mBaseClearAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the beans from the concrete page's config and builds chart and grid from them; this
     * uses mBaseClearAdapter, which initView assigns.
     */
    override fun initData() {
        mDataClearList = pageConfig.setData()
        setPieChatData(mDataClearList)
    }

    override fun initListener() {
        binding?.pcClear?.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e == null) return
                val entry = e as PieEntry
                for (entry1 in entriesList) {
                    if (entry1.label == entry.label) {
                        binding?.tvDetails?.text =
                            "${entry.label}  占比:${NumberUtils.format(entry.y * 100, 2)}%"
                    }
                }
            }

            override fun onNothingSelected() {

            }
        })
        binding?.tvClear?.setOnClickListener{
            // Which beans are cleared, and any refresh afterwards, is left to the config.
            pageConfig.clearData(mDataClearList)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPieChart() {
        binding?.pcClear?.run {
            this.setUsePercentValues(true)
            description.isEnabled = false
            //拖动甩干速率(0-1) 数值越小甩的越高
            dragDecelerationFrictionCoef = 0.8f
            this.setDrawCenterText(true) //设置是否在饼图的中间写入文字
            setCenterTextSize(14f) //设置饼图中间文字的大小
            setCenterTextColor(Color.parseColor("#333333"))
            // The centre text is a four-character label, a newline, then the formatted total; the
            // label is tinted lighter and the part from the newline up to the unit is enlarged and
            // bolded.
            val changText = "占用内存\n" + DataCleanManager.getFormatSize(allFileSize)
            // Checks run in this order and the first hit wins, so a string holding several of
            // these letters takes the earlier branch.
            val index = when {
                changText.contains("KB") -> {
                    changText.indexOf("KB")
                }
                changText.contains("B") -> {
                    changText.indexOf("B")
                }
                changText.contains("M") -> {
                    changText.indexOf("M")
                }
                changText.contains("G") -> {
                    changText.indexOf("G")
                }
                changText.contains("TB") -> {
                    changText.indexOf("TB")
                }
                else -> {
                    0
                }
            }
            val string = SpannableString(changText)
            val span = RelativeSizeSpan(1.4f) //设置文字大小，初始字体大小X1.4倍
            val styleSpan = StyleSpan(Typeface.BOLD) //字体样式
            val what = ForegroundColorSpan(Color.parseColor("#60333333"))
            val what1 = ForegroundColorSpan(Color.parseColor("#80333333"))
            string.setSpan(what, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(span, 4, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(styleSpan, 4, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(what1, 4, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            centerText = string //饼状图中间的文字
            setExtraOffsets(20f, 0f, 20f, 0f) //设置饼图（表）的内边距

            isDrawHoleEnabled = true //设置饼图是否使用空心
            setHoleColor(Color.WHITE) //设置饼图中间的空心部分的颜色
            animateXY(1400, 1400)
            setHoleRadius(80f) //空心半径占比
            setTransparentCircleRadius(55f + 30f) //半透明空心半径占比
            rotationAngle = 0f //设置饼图绘制的开始位置
            isRotationEnabled = true //设置饼图是否可以手动旋转
            isHighlightPerTapEnabled = true // 设置piecahrt图表点击Item高亮是否可用
            legend.isEnabled = false //图例
        }
    }

    /**
     * Totals the sizes first, because each slice's fraction and initPieChart's centre text both
     * depend on allFileSize.
     */
    fun setPieChatData(mDataClearList: MutableList<ClearRAMBean>) {
        allFileSize = 0
        entriesList.clear()
        mDataClearList.forEach {
            allFileSize += it.size
        }
        //饼状图的颜色列表
        val colors: MutableList<Int> = mutableListOf()
        mDataClearList.forEach {
            // Fraction of the total, e.g. sizes 300 and 100 give 0.75 and 0.25; a zero total gives
            // 0 for every bean instead of dividing by zero. The adapter's share text reads it from
            // scale.
            val div = if (allFileSize != 0L) it.size.div(allFileSize.toFloat()) else 0f
            entriesList.add(PieEntry(div, it.name))
            colors.add(it.color)
            it.scale = div
        }
        initPieChart()
        val entriesSet = PieDataSet(entriesList, "")
        entriesSet.sliceSpace = 5f //设置饼图每块之间的间隔
        //填充饼图的颜色
        entriesSet.colors = colors
        entriesSet.valueLinePart1OffsetPercentage = 0f
        entriesSet.valueLinePart1Length = 0.3f
        entriesSet.valueLinePart2Length = 0.3f
        entriesSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        entriesSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        val data = PieData(entriesSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.BLACK)
        // Slice labels and values are hidden; the tvDetails line set by the selection listener
        // shows them instead.
        binding?.pcClear?.setDrawEntryLabels(false)
        data.setDrawValues(false)
        binding?.pcClear?.run {
            this.data = data
            // Clears any earlier highlight now that the chart holds new data.
            highlightValues(null)
            invalidate()
        }
        // The grid is refreshed last so its cells show the scale values just written.
        mBaseClearAdapter.setNewInstance(mDataClearList)
        mBaseClearAdapter.notifyDataSetChanged()
    }


}
