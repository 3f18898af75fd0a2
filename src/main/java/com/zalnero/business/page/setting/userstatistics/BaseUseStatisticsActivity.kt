/*
 * Shows usage statistics as a horizontal category list, a vertical summary list and a line chart
 * for one category at a time. initData takes the default date range and the category list from
 * pageConfig. The radio group or the query button sets timeInterval and startQueryTime, then
 * beginLoadData asks pageConfig for every category's day data. setLoadData stores the result,
 * fills the summary and charts the first category; when the category list stops scrolling, the
 * chart switches to the last visible category. lineType, timeInterval and startQueryTime are
 * shared with the axis formatters, so labels follow the latest query and the charted category.
 */
package com.zalnero.business.page.setting.userstatistics

import android.graphics.Color
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.helper.SelectCallback
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityBaseUseStatisticsBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import io.reactivex.Observable

/**
 * 使用统计
 */
abstract class BaseUseStatisticsActivity<VM : BaseUseStatisticsModel> :
    BaseBusinessActivity<ActivityBaseUseStatisticsBinding, VM, BaseUseStatisticsConfig>() {

    /**
     * The horizontal adapter shows dayDataList and the vertical summary adapter shows allData.
     */
    private lateinit var baseUseStatisticsAdapter: BaseUseStatisticsAdapter
    private lateinit var baseUseStatisticsSummaryAdapter: BaseUseStatisticsSummaryAdapter

    /**
     * Replaced by a new manager each time lodeLineData runs.
     */
    private lateinit var mpLineChartManager: LineChartManager

    // 查询的天数
    private var timeInterval = 2

    //查询集合的日期
    private val pattern = "yyyy-MM-dd"
    /**
     * When empty, the query and the X-axis labels count back from today. queryData sets it to the
     * end-date text, and the radio group clears it again.
     */
    private var startQueryTime = "" // 空的话取当前系统的时间

    /**
     * Both dates are held as the date dialogs return them. Before comparing them, starTxt or
     * endTxt is appended to make a full timestamp.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * These suffixes stretch a bare date to the first and last second of its day, so comparisons
     * and getTimeSpan cover whole days.
     */
    private val starTxt = " 00:00:00"
    private val endTxt = " 23:59:59"

    /**
     * Positions match the horizontal list, so an adapter position read after scrolling can be used
     * as an index here to get a category name.
     */
    private var dayDataList: List<Category> = arrayListOf()

    /**
     * Results of the latest query; loadLineMap searches them by category name.
     */
    private var allData: List<BaseUseStatisticsDayQueryBean> = arrayListOf()

    /**
     * The category now charted. The Y-axis formatter reads it for units, and the scroll listener
     * compares against it so the same chart is not rebuilt.
     */
    private var lineType = ""


    override fun injectViewModel(): VM =
        BaseUseStatisticsModel() as VM

    override fun injectViewBinding(): ActivityBaseUseStatisticsBinding =
        ActivityBaseUseStatisticsBinding.inflate(layoutInflater)

    /**
     * initData calls setList on baseUseStatisticsAdapter, which is created here, so this has to
     * run first.
     */
    override fun initView() {
        setTitle("使用统计")
        dataLoad()

        baseUseStatisticsAdapter = BaseUseStatisticsAdapter()
        baseUseStatisticsSummaryAdapter = BaseUseStatisticsSummaryAdapter()

        binding?.rvUseStatistics?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = baseUseStatisticsAdapter
        }

        binding?.rvUseStatisticsSummary?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = baseUseStatisticsSummaryAdapter
        }

        // Each list shows this layout while it has no items.
        baseUseStatisticsAdapter.setEmptyView(R.layout.emtpy_view)
        baseUseStatisticsSummaryAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun initData() {

        // The default range from pageConfig is shown, and the radio button that matches the
        // starting timeInterval of 2 is checked.
        startTime = pageConfig.startTime()
        endTime = pageConfig.endTime()
        binding?.rbUseStatisticsNextDay?.isChecked = true
        binding?.tvUseStatisticsStartTime?.text = startTime
        binding?.tvUseStatisticsEndTime?.text = endTime

        dayDataList = pageConfig.useStatisticsData().categoryList
        baseUseStatisticsAdapter.setList(dayDataList)
    }

    override fun initListener() {
        // One listener serves three views and tells them apart by identity.
        RxUtils.clicks(RxUtils.OnRxViewClickListener {
            when (it) {
                binding?.btnUseStatisticsQuery -> {
                    queryData()
                }

                binding?.llUseStatisticsStartTime -> {
                    getStartDataDialog()
                }

                binding?.UseEndTime -> {
                    getEndDataDialog()
                }
            }
        }, binding?.btnUseStatisticsQuery, binding?.llUseStatisticsStartTime, binding?.UseEndTime)



        binding?.rvUseStatistics?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 遍历RecyclerView中的所有子项，并根据它们的位置调整缩放比例
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    // Offset is the child's distance from the padding edge, measured in child
                    // widths and capped at 1. A child 200 wide at 100 from the edge gets 0.5, so
                    // its scale is 1 - 0.5*0.2 = 0.9; the scale never drops below 0.8.
                    val offset =
                        Math.abs(child.left - recyclerView.paddingStart).toFloat() / child.width
                    val scale = 1 - (offset.coerceAtMost(1f) * (1 - 0.8f)) // 缩放比例最大为0.8
                    child.scaleY = scale
                }
            }


            // 监听滚到事件
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // 滚动停止的状态
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        run {
                            try {
                                // When scrolling stops, the last visible position indexes
                                // dayDataList, and the chart reloads only if the category changed.
                                // Any exception, such as an index out of range, is swallowed and
                                // the chart stays as it was.
                                if (recyclerView.childCount > 0) {
                                    val layoutManager = recyclerView.layoutManager
                                    if (layoutManager is LinearLayoutManager) {
                                        val lastItem =
                                            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                                        if (lineType != dayDataList[lastItem].categoryName) {
                                            lineType = dayDataList[lastItem].categoryName
                                            loadLineMap(lineType)
                                        }
                                    }
                                }
                            } catch (ignore: Exception) {
                            }
                        }
                    }
                }
            }
        })


        // The day ranges map to 2, 6 and 29. Clearing startQueryTime makes the reload count back
        // from today instead of from a picked end date.
        binding?.rgUseStatisticsCondition?.setOnCheckedChangeListener { group, checkId ->
            when ((group.findViewById<RadioButton>(checkId)).id) {
                R.id.rbUseStatisticsNextDay -> timeInterval = 2 // 据当前系统的时间为结束段的最后一天，往前推一天，
                R.id.rbUseStatisticsWeekDay -> timeInterval = 6 // 据当前系统的时间为结束段的最后一天，往前推六天，一共是一周
                R.id.rbUseStatisticsLastMonthDay -> timeInterval = 29
            }
            startQueryTime = ""
            beginLoadData(startQueryTime)
        }
    }

    /**
     * The pageConfig call runs inside Observable.create, composed through
     * RxSchedulers.observableIO2Main. Results go to setLoadData, and failures show only a toast
     * with the observer's error message.
     */
    private fun beginLoadData(startQueryTime: String) {
        Observable.create<BaseUseStatisticsDayQueryAllBean> {
            it.onNext(pageConfig.useStatisticsDayQueryAllData(startQueryTime, timeInterval))
            it.onComplete()
        }
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressEasyObserver<BaseUseStatisticsDayQueryAllBean>(context) {
                override fun onSuccess(result: BaseUseStatisticsDayQueryAllBean) {
                    setLoadData(result.allDataList)
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * The span is inclusive of both days and must not exceed setQueryMaxDay. When it passes, it
     * becomes timeInterval and the end date becomes startQueryTime, so the query counts back from
     * the end date.
     */
    private fun queryData() {
        if (getTimeSpan() <= pageConfig.setQueryMaxDay()) {
            timeInterval = getTimeSpan()
            val query = binding?.tvUseStatisticsEndTime?.text.toString()
            startQueryTime = query
            beginLoadData(startQueryTime)
        } else {
            ToastUtils.showLong("时间间隔跨度不能超过${pageConfig.setQueryMaxDay()}天！请重新选择起始时间")
        }
    }

    /**
     *  选择查询的开始时间
     */
    private fun getStartDataDialog() {
        // The dialog opens on the current start date. A pick is rejected if its first second is
        // after the end date's last second, or after now. Otherwise it is stored, shown and passed
        // to pageConfig.
        DialogUtil.dateSelectDialog(context, startTime, object : SelectCallback<String> {

            override fun onSelect(values: String) {
                if (TimeUtils.string2Millis(values + starTxt) > TimeUtils.string2Millis(endTime + endTxt)) {
                    ToastUtils.showLong("查询的开始时间不能大于结束时间！")
                } else if (TimeUtils.string2Millis(values + starTxt) > TimeUtils.string2Millis(
                        TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                    )
                ) {
                    ToastUtils.showLong("查询的开始时间不能超过当天！")
                } else {
                    startTime = values
                    binding?.tvUseStatisticsStartTime?.text = values
                    pageConfig.dialogSelectStartTime(values)
                }
            }
        })
    }

    /**
     * 选择查询结束时间
     */
    private fun getEndDataDialog() {
        // A pick is rejected if its last second is before the start date's first second, or if its
        // first second is after now, so today itself is allowed.
        DialogUtil.dateSelectDialog(context, endTime, object : SelectCallback<String> {
            override fun onSelect(values: String) {
                if (TimeUtils.string2Millis(values + endTxt) < TimeUtils.string2Millis(startTime + starTxt)) {
                    ToastUtils.showLong("查询的结束时间不能小于开始时间！")
                } else if (TimeUtils.string2Millis(values + starTxt) > TimeUtils.string2Millis(
                        TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                    )
                ) {
                    ToastUtils.showLong("查询的结束时间不能超过当天！")
                } else {
                    endTime = values
                    binding?.tvUseStatisticsEndTime?.text = values
                    pageConfig.dialogSelectEndTime(values)
                }
            }
        })
    }

    // 给页面加载设置数据
    private fun setLoadData(list: List<BaseUseStatisticsDayQueryBean>) {
        // Index 0 is read without a check, so dayDataList must not be empty here. Every new result
        // resets the chart to the first category, whatever the scroll position.
        allData = list
        baseUseStatisticsSummaryAdapter.setList(allData)

        lineType = dayDataList[0].categoryName
        loadLineMap(lineType)
    }

    /**
     * 加载对应类型的折线图
     */
    private fun loadLineMap(type: String) {
        // Only the first matching category is drawn; if none matches, the chart is left unchanged.
        for (el in allData) {
            if (el.categoryName == type) {
                lodeLineData(el)
                break
            }
        }
    }

    /**
     * 设置折线图数据
     */
    private fun lodeLineData(data: BaseUseStatisticsDayQueryBean) {
        // Each day becomes an Entry whose x is the day index. The X formatter later turns that
        // index into a date counted back from the start.
        val entriesData: ArrayList<Entry> = arrayListOf()
        for (entry in data.dayQueryList) {
            entriesData.add(Entry(entry.index, entry.data))
        }

        // 轨迹和前台使用时长取 0.01，其余取 1
        val rate = when (data.categoryName) {
            "轨迹" -> 0.01f
            "前台使用时长" -> 0.01f
            else -> 1f
        }

        // Setup runs in this order: data, X axis, left Y axis with the category's rate, animation,
        // legend and interaction. setData and invalidate come last so the configured chart is
        // drawn.
        binding?.lcUseStatistics?.run {
            mpLineChartManager = LineChartManager(this)
            // 添加界面图的数据
            mpLineChartManager.addData(
                entriesData, "", 0f, Color.BLUE, 8f, true, 10f, Color.RED, true, Color.YELLOW
            )
            mpLineChartManager.setDataList(entriesData)
            // 设置X轴
            mpLineChartManager.setXAxis(
                true, false, XAxis.XAxisPosition.BOTTOM, valueFormatterXAxis
            )
            // 设置左边的Y轴
            mpLineChartManager.setYLeftAndLimit(null, 5f, rate, valueFormatterYAxis)
            // 设置动画Easing.EaseInOutQuart是指数形式的缓慢变快变慢;Easing.Linear是匀速
            mpLineChartManager.animationY(1500, Easing.EaseInOutQuart)
            // 设置图例的颜色为不显示
            mpLineChartManager.setLegend(
                10f, Color.BLACK, Legend.LegendForm.NONE
            )
            mpLineChartManager.setInteraction(true, true, false, true, false, false, false, true)
            mpLineChartManager.setData()
            mpLineChartManager.invalidate()

        }
    }

    // X轴格式化（显示日期）
    private val valueFormatterXAxis: ValueFormatter = object : ValueFormatter() {
        // An empty lineType sends every X value to the date branch of getXY.
        override fun getFormattedValue(value: Float): String {
            return getXY(value, lineType = "")
        }
    }

    // Y轴格式化（按当前类型显示单位）
    private val valueFormatterYAxis: ValueFormatter = object : ValueFormatter() {
        // The current lineType picks the unit. Categories with no unit of their own fall through
        // to the date branch.
        override fun getFormattedValue(value: Float): String {
            return getXY(value, lineType)
        }
    }

    /**
     * In the date branch, value is taken as days back from the start date, which is startQueryTime
     * or today. For example, value 3 asks getSpecifiedDate for the date three days earlier.
     * Dropping the text up to the first '-' turns a yyyy-MM-dd result into MM-dd.
     */
    private fun getXY(value: Float, lineType: String): String {
        return when (lineType) {
            "任务上报" -> "${value.toInt()} 个"
            "行为采集" -> "${value.toInt()} 次"
            "前台使用时长" -> "${(NumberUtils.format(value, 2))} H"
            "轨迹" -> "${(NumberUtils.format(value, 2))} km"
            else -> {
                val start = if (startQueryTime.isEmpty()) {
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
                } else {
                    startQueryTime
                }

                val date = com.zalnero.base.util.TimeUtils.getSpecifiedDate(start, -value.toInt(), "yyyy-MM-dd")
                date.substring(date.indexOf("-") + 1, date.length)
            }
        }
    }

    /**
     * End-of-end minus start-of-start, in whole days, plus 1. The same day gives 23:59:59, which
     * is 0 days, plus 1 = 1; an end six days after the start gives 6 + 1 = 7. Returns 0 when there
     * is no binding.
     */
    private fun getTimeSpan(): Int {
        return binding?.let {
            val end = it.tvUseStatisticsEndTime.text.toString() + endTxt
            val start = it.tvUseStatisticsStartTime.text.toString() + starTxt
            (TimeUtils.getTimeSpan(end, start, TimeConstants.DAY) + 1).toInt()
        } ?: 0
    }


}
