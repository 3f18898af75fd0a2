/*
 * Wraps one LineChart and configures it through a series of calls that share its state. The entry
 * list given to setDataList is not drawn: only its size is read, to fix the X-axis range and the
 * zoom window, so it has to be set before setXAxis and setInteraction. addData only builds styled
 * data sets and collects them in setList; setData is what hands them to the chart. refreshData and
 * the change* methods work on the chart's current data, so they need setData to have run first, or
 * the LineData casts fail on a null chart data.
 */
package com.zalnero.business.page.setting.userstatistics

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

/**
 * Holds no chart state of its own beyond the chart reference, the pending data sets and the sizing
 * list; every setting is written straight into the LineChart.
 */
class LineChartManager(mLineChart: LineChart) {
    //线表的对象
    private val mLineChart: LineChart
    //数据的集合
    private val setList: MutableList<LineDataSet> = ArrayList<LineDataSet>()
    //数据点的集合
    private var dataList: MutableList<Entry> = ArrayList()
    /**
     * Target number of X labels on screen; setInteraction divides the entry count by it to get the
     * X zoom factor.
     */
    private val labelCounts = 4

    /**
     * 添加数据集合
     * @param dataList
     */
    fun setDataList(dataList: MutableList<Entry>) {
        // A previously held, different list is emptied before being replaced, so a list passed on an
        // earlier call is cleared too. The new list is kept by reference, not copied.
        if (this.dataList !== dataList) this.dataList.clear()
        // Only dataList.size is read afterwards, by setXAxis and setInteraction, so a later change
        // to this list's length shifts their results on their next call.
        this.dataList = dataList
    }

    /**
     * 设置X轴
     * @param isEnable 是否启用 X 轴
     * @param isgdl    是否画格网线
     * @param xPosition 横坐标的位置
     * @param valueFormatter X轴标签的格式化
     */
    fun setXAxis(isEnable: Boolean, isgdl: Boolean, xPosition: XAxis.XAxisPosition, valueFormatter: ValueFormatter) {
        val xAxis: XAxis = mLineChart.xAxis
        xAxis.isEnabled = isEnable
        xAxis.setDrawGridLines(isgdl)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.position = xPosition
        // A granularity of 1 keeps the labels on whole X steps, so each data index gets at most
        // one label.
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        // The axis spans index 0 to the last index plus a small margin; with 7 entries it runs
        // from 0 to 6.01, so the point at x = 6 is not cut at the edge.
        xAxis.axisMaximum = dataList.size - 1 + 0.01f
        xAxis.labelRotationAngle = 0f
        xAxis.valueFormatter = valueFormatter
    }

    /**
     * 设置左侧Y轴(坐标轴，以及限制线)
     * @param lineList 限制线的集合
     * @param gdl      画格网线的间隔
     * @param minY      画左侧坐标轴间隔
     */
    fun setYLeftAndLimit(lineList: List<LimitLine>?, gdl: Float, minY: Float, valueFormatter: ValueFormatter) {
        // Both Y-axis setters turn off the other axis and neither turns its own back on, so
        // calling both leaves both axes disabled.
        mLineChart.axisRight.isEnabled = false
        val axisLeft: YAxis = mLineChart.axisLeft
        // Existing limit lines are dropped first, so each call replaces the set rather than adding
        // to it; a null list just clears them.
        axisLeft.removeAllLimitLines()
        if (null != lineList) {
            for (ll in lineList) {
                axisLeft.addLimitLine(ll)
            }
        }
        // Tick spacing on the left axis never goes below minY, even when zoomed in.
        axisLeft.granularity = minY
        axisLeft.isGranularityEnabled = true
        // The grid dash and gap are both gdl long, starting at phase 0.
        axisLeft.enableGridDashedLine(gdl, gdl, 0f)
        axisLeft.setDrawLimitLinesBehindData(false)
        axisLeft.valueFormatter = valueFormatter
    }

    /**
     * 设置右侧Y轴(轴的坐标)
     * @param lineList 限制线的集合
     * @param gdl      画网格线的间隔
     */
    fun setYRightAndLimit(lineList: List<LimitLine>, gdl: Float) {
        mLineChart.axisLeft.isEnabled = false
        val axisRight: YAxis = mLineChart.axisRight
        axisRight.removeAllLimitLines()
        for (ll in lineList) {
            axisRight.addLimitLine(ll)
        }
        axisRight.enableGridDashedLine(gdl, gdl, 0f)
        axisRight.setDrawLimitLinesBehindData(true)
    }

    /**
     * 设置交互功能
     * @param isTE   是否使触摸可启用
     * @param isDE   是否使拖动选项可启用
     * @param isDX   是否可沿 X 轴缩放
     * @param isDY   是否可沿 Y 轴缩放
     * @param isDXY  是否使图表可以同时沿着两个轴进行缩放。
     * @param isDoubleMax 是否使图表可以在被双击时放大。
     * @param isHPDE 是否可以在拖动时高亮显示
     * @param isDDLE 是否启用拖动减速（拖动后的倾向效果）
     */
    fun setInteraction(isTE: Boolean, isDE: Boolean, isDX: Boolean, isDY: Boolean,
                       isDXY: Boolean, isDoubleMax: Boolean, isHPDE: Boolean, isDDLE: Boolean) {
        // In this method, the entry count decides how far X is zoomed and how wide the visible
        // window is.
        mLineChart.setTouchEnabled(isTE)
        mLineChart.isDragEnabled = isDE // 是否使拖动选项可启用
        // Scaling is turned off on both axes first, and then each axis is turned back on alone; in
        // the reverse order this line would override the per-axis flags.
        mLineChart.setScaleEnabled(false)
        mLineChart.setScaleXEnabled(isDX) //是否可沿 X 轴缩放
        mLineChart.setScaleYEnabled(isDY) //是否可沿 Y 轴缩放
        mLineChart.setPinchZoom(isDXY)
        mLineChart.setDoubleTapToZoomEnabled(isDoubleMax)
        mLineChart.setHighlightPerDragEnabled(isHPDE)
        mLineChart.isDragDecelerationEnabled = isDDLE
        // A friction close to 1 makes a fling keep gliding a long way before it stops.
        mLineChart.dragDecelerationFrictionCoef = 0.99f
        mLineChart.setNoDataText("暂无数据")
        mLineChart.getDescription().setEnabled(false) //描述信息
        // With 12 entries this gives 12 / 4 = 3, so the chart starts zoomed to a third of its
        // width; with 2 entries it is 0.5.
        val scaleX = dataList.size.toFloat() / labelCounts //超出几个 显示几个
        // A zoom factor of 0 pulls the X scale back to its smallest allowed value, so the next
        // zoom starts from there instead of building on an earlier call's zoom.
        mLineChart.zoom(0.toFloat(), 1f, 0.toFloat(), 0.toFloat())
        mLineChart.zoom(scaleX, 1f, 0.toFloat(), 0.toFloat())
        // Fewer than 4 entries (for example 3 gives 0.75) lets the whole range be shown; from 4
        // entries on the window is locked to exactly 3 X units, about four labels.
        if (scaleX < 0.99) {
            mLineChart.setVisibleXRangeMaximum(dataList.size.toFloat())
            mLineChart.setVisibleXRangeMinimum(1f)
        } else {
            mLineChart.setVisibleXRangeMaximum(3f)
            mLineChart.setVisibleXRangeMinimum(3f)
        }
    }

    /**
     * 设置图例
     * @param txtSize
     * @param txtColor
     * @param type      CIRCLE/SQUARE/LINE
     */
    fun setLegend(txtSize: Float, txtColor: Int, type: Legend.LegendForm?) {
        val legend: Legend = mLineChart.legend
        legend.textSize = txtSize
        legend.textColor = txtColor
        legend.form = type
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.formSize = 8f
        legend.setWordWrapEnabled(true)
        legend.setFormLineWidth(0f)
    }

    fun animationX(duration: Int) {
        mLineChart.animateX(duration)
    }

    fun animationX(duration: Int, eo: Easing.EasingFunction?) {
        mLineChart.animateX(duration, eo)
    }

    fun animationY(duration: Int) {
        mLineChart.animateY(duration)
    }

    fun animationY(duration: Int, eo: Easing.EasingFunction?) {
        mLineChart.animateY(duration, eo)
    }

    fun animationXY(x: Int, y: Int) {
        mLineChart.animateXY(x, y)
    }

    fun animationXY(x: Int, y: Int, eox: Easing.EasingFunction?, eoy: Easing.EasingFunction?) {
        mLineChart.animateXY(x, y, eox, eoy)
    }

    /**
     * 设置曲线
     * @param values
     * @param title
     * @param dl        线段间隔
     * @param color    折线的颜色
     * @param txtSize  顶部数字的大小
     * @param isDHL     是否被点击后出现定位十字线
     * @param dHL       定位线与点交点大小
     * @param colorDHL  定位线与点交点颜色
     * @param isFill    是否需要填充曲线的颜色
     * @param colorFill 填充的颜色
     */
    fun addData(values: List<Entry?>?, title: String?, dl: Float,
                color: Int, txtSize: Float, isDHL: Boolean, dHL: Float, colorDHL: Int, isFill: Boolean, colorFill: Int) {
        // Each call makes a new set and keeps it only in setList; the chart sees it after setData.
        val set = LineDataSet(values, title)
        set.enableDashedLine(dl, dl, 0f)
        set.setColor(color) // 设置折线的颜色
        set.setCircleColor(color) // 设置坐标点圆的颜色
        set.setLineWidth(1f)
        set.setCircleRadius(2f)
        set.setValueTextSize(txtSize)
        set.setHighlightEnabled(isDHL)
        set.setDrawFilled(isFill)
        //设置阴影的颜色
        if (Utils.getSDKInt() >= 18) {
            set.setFillColor(colorFill)
        } else {
            set.setFillColor(Color.BLACK)
        }
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER //设置曲线变化
        set.setDrawCircles(true)
        // A vertical gradient running from bottom to top, used as the fill when setDrawFilled is
        // true.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(2, Color.parseColor("#31FF5A00"), Color.parseColor("#00FA5544"))
        )
        set.setFillDrawable(drawable)
        // setList is never cleared, so every set added here stays and is included again in each
        // later setData.
        setList.add(set)
    }

    /**
     * 将数据传入数据集 并设置数据
     */
    fun setData() {
        // A fresh list of ILineDataSet is built, so the chart gets its own list while setList
        // keeps holding the same set objects.
        val list = ArrayList<ILineDataSet>()
        for (set in setList) {
            list.add(set)
        }
        val data = LineData(list)
        mLineChart.setData(data)
    }

    /**
     * 线段点击标记视图
     * @param marker
     */
    fun setMarker(marker: MarkerView) {
        mLineChart.setMarker(marker)
    }

    /**
     * 刷新修改数据
     * @param lists
     */
    fun refreshData(lists: List<ArrayList<Entry?>>) {
        // Each slot is replaced by the chart's own set at the same index before new values go in;
        // lists must have at least as many elements as setList, or indexing lists fails.
        for (i in setList.indices) {
            setList[i] = (mLineChart.data as LineData).getDataSetByIndex(i) as LineDataSet
            setList[i].setValues(lists[i])
        }
        (mLineChart.data as LineData).notifyDataChanged()
        mLineChart.notifyDataSetChanged() //修改值结束之后需要调用
    }

    /**
     * 重绘折线图
     */
    fun invalidate() {
        mLineChart.invalidate()
    }

    /**
     * 开启/关闭表 的数字显示
     * @param b
     */
    fun changeTheVerValue(b: Boolean) {
        // The cast throws if setData has not put data on the chart yet; the same holds for
        // changeFilled, changeTheVerCircle and changeMode.
        val dataSets: List<ILineDataSet> = (mLineChart.data as LineData).getDataSets()
        for (set in dataSets) {
            (set as LineDataSet).setDrawValues(b)
        }
        // The flag alone changes nothing on screen until the chart redraws.
        invalidate()
    }

    /**
     * 设置曲线填充颜色
     * @param b
     */
    fun changeFilled(b: Boolean) {
        val dataSets: List<ILineDataSet> = (mLineChart.data as LineData).getDataSets()
        for (set in dataSets) {
            (set as LineDataSet).setDrawFilled(b)
        }
        invalidate()
    }

    fun changeTheVerCircle(b: Boolean) {
        val dataSets: List<ILineDataSet> = (mLineChart.data as LineData).getDataSets()
        // Turns the dot at each point on or off for every set at once, then redraws.
        for (set in dataSets) {
            (set as LineDataSet).setDrawCircles(b)
        }
        invalidate()
    }

    /**
     * 切换曲线模式
     * @param mode LINEAR线性 CUBIC_BEZIER立体 ; HORIZONTAL_BEZIER曲线 STEPPED阶梯.
     */
    fun changeMode(mode: LineDataSet.Mode?) {
        val dataSets: List<ILineDataSet> = (mLineChart.data as LineData).getDataSets()
        for (set in dataSets) {
            (set as LineDataSet).mode = mode
        }
        invalidate()
    }

    /**
     * 设置监听
     * @param onChartGestureListener
     * @param onChartValueSelectedListener
     */
    fun setListener(onChartGestureListener: OnChartGestureListener?, onChartValueSelectedListener: OnChartValueSelectedListener?) {
        mLineChart.onChartGestureListener = onChartGestureListener
        mLineChart.setOnChartValueSelectedListener(onChartValueSelectedListener)
    }

    init {
        // The constructor argument is stored once here, and every method works on this same chart.
        this.mLineChart = mLineChart
    }
}
