/*
 * Configures an MPAndroidChart PieChart as a ring chart. The constructor clears the chart and
 * applies shared styling (center text, rotation, percent values, hidden description, entry labels
 * and legend). One of the two show methods then enables an 85% hole, builds a PieDataSet from the
 * given entries and colors, and assigns it to the chart. Because clear() runs in init, creating a
 * manager drops whatever data the chart held before. showRingPieChart keeps touch rotation and a
 * gap between slices; shouPercentagePieChart fixes the ring in place, starts it at the top and
 * joins the slices.
 */
package com.zalnero.business.page.datastatistics

import android.graphics.Color
import android.graphics.Typeface

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

class DataPieChartManager(private val pieChart: PieChart, private val piChartCenterText: String) {
    /**
     * Runs before either show method, which override some of these values: the hole in both, and
     * the offsets, center text size, rotation angle and touch rotation in the percentage variant.
     */
    init {
        val mLegend = pieChart.legend
        // Drops existing data and highlights, so a reused chart view, such as one in a recycled
        // list row, starts empty.
        pieChart.clear()
        //我们也可以涉及 holeRadius 实现饼图中心空白的大小
        pieChart.setDrawHoleEnabled(false)
        //将圆环的半径 的长度设置成 占每个饼块长度的百分比
        pieChart.setHoleRadius(30f)
        pieChart.setTransparentCircleRadius(10f)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(125)
        // Extra offsets are left, top, right and bottom in dp, giving 10 of padding on each
        // horizontal side.
        pieChart.setExtraOffsets(10f, 0f, 10f, 0f)

        pieChart.setDrawCenterText(true)
        pieChart.setCenterTextSize(15f)
        pieChart.centerText = piChartCenterText
        pieChart.setCenterTextColor(Color.parseColor("#AAAAAA"))

        // Angle 0 puts the first slice's start at the 3 o'clock position; touch rotation then
        // moves it from there.
        pieChart.rotationAngle = 0F
        // 触摸旋转
        pieChart.isRotationEnabled = true
        // With percent values on, each slice's value becomes its share of the data set's total,
        // which the PercentFormatter set in the show methods displays with a percent sign.
        pieChart.setUsePercentValues(true)
        //隐藏右下角  description 描述
        pieChart.description.isEnabled = false

        pieChart.setDrawEntryLabels(false)
        pieChart.setEntryLabelColor(Color.RED);
        pieChart.setEntryLabelTextSize(14F);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);


        mLegend.isEnabled = false
        mLegend.orientation = Legend.LegendOrientation.VERTICAL
        mLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        mLegend.xEntrySpace = 7f
        mLegend.yEntrySpace = 10f
        mLegend.yOffset = 10f
        mLegend.xOffset = 10f
        mLegend.textColor = Color.parseColor("#AAAAAA")
        mLegend.textSize = 24f
    }

    /**
     * Draws a touch-rotatable ring of the given entries; colors are applied in entry order and
     * repeat if there are fewer colors than entries.
     */
    fun showRingPieChart(list: List<PieEntry>, color: MutableList<Int>) {
        //设置该属性 实现空心圆    扇形图的中间是否有色块圆形    默认true
        pieChart.setDrawHoleEnabled(true)
        //将圆环的半径 的长度设置成 占每个饼块长度的百分比   （设置环形宽度）
        pieChart.setHoleRadius(85f)
        // A hole radius of 85% leaves a ring 15% of the chart radius thick; the animation grows
        // the chart over 1400 ms on both axes.
        pieChart.animateXY(1400, 1400)
        //饼图数据集
        val dataSet = PieDataSet(list, null)
        dataSet.colors = color
        dataSet.setDrawValues(false)
        dataSet.valueTextSize = 14f
        dataSet.valueTextColor = Color.parseColor("#AAAAAA")
        dataSet.valueLinePart1Length = 0.4f
        dataSet.valueLinePart2Length = 0.4f
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLineColor = Color.parseColor("#a1a1a1")
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        // 连线不使用扇区颜色
        dataSet.isUsingSliceColorAsValueLineColor = false
        // 相邻数据块之间 的距离
        dataSet.sliceSpace = 2f
        //突出   item点击 拉大圆弧大小
        dataSet.selectionShift = 3f
        //饼图数据
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        //饼图加载数据
        pieChart.data = pieData
        //刷新数据
        pieData.notifyDataChanged()
    }

    /**
     * Uses the same data set setup as showRingPieChart, but the ring is fixed: no touch rotation,
     * no tap highlight, no gap between slices, and it starts at the top.
     */
    fun shouPercentagePieChart(list: List<PieEntry>, color: MutableList<Int>) {
        //设置该属性 实现空心圆    扇形图的中间是否有色块圆形    默认true
        pieChart.setDrawHoleEnabled(true)
        //将圆环的半径 的长度设置成 占每个饼块长度的百分比   （设置环形宽度）
        pieChart.setHoleRadius(85f)
        // Narrower side offsets (5 instead of 10) and smaller center text (10 instead of 15) than
        // the constructor sets.
        pieChart.setExtraOffsets(5f, 0f, 5f, 0f)
        pieChart.animateXY(1400, 1400)
        pieChart.setCenterTextSize(10f)
        // 禁止触摸旋转
        pieChart.isRotationEnabled = false
        //是否可点击   默认为true
        pieChart.isHighlightPerTapEnabled = false
        //饼状图起始位置
        pieChart.rotationAngle = 270F
        //设置饼状图中间背景色
        pieChart.setHoleColor(Color.parseColor("#00000000"))

        //饼图数据集
        val dataSet = PieDataSet(list, null)
        dataSet.colors = color
        dataSet.setDrawValues(false)
        dataSet.valueTextSize = 14f
        dataSet.valueTextColor = Color.parseColor("#AAAAAA")
        dataSet.valueLinePart1Length = 0.4f
        dataSet.valueLinePart2Length = 0.4f
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLineColor = Color.parseColor("#a1a1a1")
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        // 连线不使用扇区颜色
        dataSet.isUsingSliceColorAsValueLineColor = false
        // 相邻数据块之间 的距离
        dataSet.sliceSpace = 0f
        //突出   item点击 拉大圆弧大小
        dataSet.selectionShift = 3f
        //饼图数据
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())

        //饼图加载数据
        pieChart.data = pieData
        //刷新数据
        pieData.notifyDataChanged()
    }

}
