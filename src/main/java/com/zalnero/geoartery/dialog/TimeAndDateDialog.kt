/*
 * Shows a centred dialog around a date-time picker. One type string sets the picker's visible
 * fields, its allowed range and its output format; the accepted values are "年月", "日期时间" and "时间",
 * and any other value acts as a plain date. Constructor values go into the arguments.
 * onActivityCreated reads them back and passes them to setDateTimeType, which sets the picker's
 * columns and bounds and installs a change listener. That listener formats each picked millisecond
 * value into selectTime, and the submit button hands selectTime to timeAndDateListener before
 * dismissing.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogTimeAndDateBinding
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class TimeAndDateDialog(
    type: String? = null,
    nowRelation: String? = null,
    interval: String? = null,
) :
    DialogFragment() {
    // Kept in the arguments, so the fragment manager re-creates the dialog with the same picker.
    init {
        arguments = Bundle().apply {
            putString("type", type)
            putString("nowRelation", nowRelation)
            putString("interval", interval)
        }
    }

    /**
     * Stays null until onCreateView inflates the layout. Every later access uses safe calls, so
     * anything run before that does nothing.
     */
    var binding: DialogTimeAndDateBinding? = null

    @JvmField
    var timeAndDateListener: ((time: String) -> Unit)? = null
    /**
     * Holds the last value formatted by the picker's change listener. It stays empty if the user
     * submits before any change is reported.
     */
    private var selectTime: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTimeAndDateBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
        initView()
        initData()
        initListener()
        val args = requireArguments()
        // This must run after onCreateView, because the range and the change listener are both
        // applied through binding.
        setDateTimeType(args.getString("type"), args.getString("nowRelation"), args.getString("interval"))
    }

    private fun initWindow() {
        setStyle(STYLE_NO_TITLE, R.style.Transparent)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        // Stretches the dialog to the full app screen width, centred.
        dialog?.window?.attributes?.width = ScreenUtils.getAppScreenWidth()
    }

    private fun initView() {
        binding?.tvTitle?.text = "请选择当前时间或日期"
        binding?.dateTimePicker?.setWrapSelectorWheel(false)
        binding?.dateTimePicker?.showLabel(true)
    }

    private fun initListener() {
        binding?.apply {
            dialogSubmit.setOnClickListener {
                timeAndDateListener?.invoke(selectTime)
                dismiss()
            }
            dialogCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Turns the interval string and the now relation into picker bounds. Throughout, 0L means "no
     * bound".
     */
    private fun setIntervalAndNowRelation(
        type: String?,
        interval: String?,
        nowRelation: String?
    ) {
        // 设置日期选择器的 类型
        setPickerType(type);
        //        时间区间的最大最小值要考虑当前时间的关系
        //        例如app需要约束的时间范围是 10:00~18:00， 但是当前的时间如果是 11:22，
        //        且当前时间的范围要求是 大于当前，那么最小的时间段只能是11:23~18:00
        var minInterval: Long = 0L
        var maxInterval: Long = 0L
        var nowMiuns: Long = 0L
        var nowMaxs: Long = 0L
        if (interval != null && interval.isNotEmpty()) {
            // 时间区间：最小值,最大值
            val intervals =
                interval.split(",")
            if (intervals.isNotEmpty()) {
                // A missing or empty part leaves that bound at 0: "10:00:00," gives no
                // minimum-side gap but no maximum, and ",18:00:00" gives no minimum.
                minInterval = if (intervals[0].isNotEmpty()) getIntervalDataTime(
                    type,
                    intervals[0]
                ) else 0L
                maxInterval = if (intervals.size > 1 && intervals[1].isNotEmpty()) getIntervalDataTime(
                    type,
                    intervals[1]
                ) else 0L
            }
        }
        if (null != nowRelation && nowRelation.isNotEmpty()) {
            // The current time is formatted in the same shape as the interval strings, so it goes
            // through getIntervalDataTime the same way.
            val nowTime = when (type) {
                "年月" -> {
                    getCurrentMonthLastDay()
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
                }
                "日期时间" -> {
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                }
                "时间" -> {
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm:ss"))
                }
                else -> {
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                }
            }
            val nowTimes = getIntervalDataTime(type, nowTime)
            // Inclusive and exclusive relations are treated alike. Any other relation value adds
            // no bound.
            when (nowRelation) {
                "大于", "大于等于" -> {
                    nowMiuns = nowTimes
                }
                "小于", "小于等于" -> {
                    nowMaxs = nowTimes
                }
            }
        }
        // When both bounds exist, the tighter one wins; otherwise whichever one is set is used.
        // Example: type "时间", interval "10:00:00,18:00:00", relation "大于" at 11:22:05 gives
        // minTime today 11:22:06 (the later of that and 10:00:01). maxTime is today 18:00:01,
        // because there is no now-based maximum.
        val minTime: Long = if (nowMiuns != 0L && minInterval != 0L) {
            max(nowMiuns, minInterval)
        } else {
            when (nowMiuns) {
                0L -> {
                    when (minInterval) {
                        0L -> 0L
                        else -> minInterval
                    }
                }
                else -> {
                    nowMiuns
                }
            }
        }
        val maxTime: Long = if (nowMaxs != 0L && maxInterval != 0L) {
            min(nowMaxs, maxInterval)
        } else {
            when (nowMaxs) {
                0L -> {
                    when (maxInterval) {
                        0L -> 0L
                        else -> maxInterval
                    }
                }
                else -> {
                    nowMaxs
                }
            }
        }
        // When neither bound is set, the picker's own limits are left unchanged. Otherwise both
        // are written, even if one of them is 0.
        if (minTime != 0L || maxTime != 0L) {
            binding?.dateTimePicker?.setMinMillisecond(minTime)
            binding?.dateTimePicker?.setMaxMillisecond(maxTime)
        }
    }

    // 当前月的最后一天的日期
    private fun getCurrentMonthLastDay(): Int {
        val calendar = Calendar.getInstance()
        // Rolling DATE back by one from the 1st wraps to the month's last day without changing the
        // month, for example 30 in a 30-day month.
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        return calendar.get(Calendar.DATE)
    }

    /**
     * Each branch pads its input to a full "yyyy-MM-dd HH:mm:ss" string, which getMillis parses
     * with its default pattern. It then adds a span of 1 second to the result.
     */
    private fun getIntervalDataTime(
        type: String?,
        nowRelation: String
    ) = when (type) {
        "年月" -> {
            // A year-month maps to midnight on the 1st of that month.
            val formatTime = "$nowRelation-01 00:00:00"
            TimeUtils.getMillis(formatTime, 1, TimeConstants.SEC)
        }
        "日期时间" -> {
            TimeUtils.getMillis(nowRelation, 1, TimeConstants.SEC)
        }
        "时间" -> {
            // A bare time is anchored to today's date, so "时间" bounds only cover the current day.
            val nowDate: String =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val formatTime = "$nowDate $nowRelation"
            TimeUtils.getMillis(formatTime, 1, TimeConstants.SEC)
        }
        else -> {
            val formatTime = "$nowRelation 00:00:00"
            TimeUtils.getMillis(formatTime, 1, TimeConstants.SEC)
        }
    }

    private fun setPickerType(type: String?) {
        // Chooses which picker columns are shown. An unknown or null type falls to the else branch
        // here and in the other type switches, so it behaves as a plain date throughout.
        val displayType = when (type) {
            "日期时间" -> {
                intArrayOf(
                    0, 1, 2, 3, 4, 5
                )
            }
            "时间" -> {
                intArrayOf(
                    3, 4, 5
                )
            }
            "年月" -> {
                intArrayOf(
                    0, 1
                )
            }
            else -> {
                intArrayOf(
                    0, 1, 2
                )
            }
        }
        binding?.dateTimePicker?.setDisplayType(displayType)
    }

    private fun initData() {

    }

    /**
     * Public, so a caller can reconfigure an existing dialog. The same type drives both the bounds
     * set here and the format the listener produces.
     */
    fun setDateTimeType(
        type: String?,
        nowRelation: String?,
        interval: String?
    ) {
        setIntervalAndNowRelation(type, interval, nowRelation)
        // Each change replaces selectTime. Nothing reaches timeAndDateListener until submit is
        // pressed.
        binding?.dateTimePicker?.setOnDateTimeChangedListener {
            val selectTimes = when (type) {
                "日期时间" -> {
                    TimeUtils.getString(
                        it,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
                        0,
                        TimeConstants.SEC
                    )
                }
                "时间" -> {
                    TimeUtils.getString(
                        it, TimeUtils.getSafeDateFormat("HH:mm:ss"), 0,
                        TimeConstants.SEC
                    )
                }
                "年月" -> {
                    // Year-month output keeps only the year and month, whatever day the picker
                    // holds.
                    TimeUtils.getString(
                        it, TimeUtils.getSafeDateFormat("yyyy-MM"), 0, TimeConstants.DAY
                    )
                }
                else -> {
                    TimeUtils.getString(
                        it, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 0, TimeConstants.DAY
                    )
                }
            }
            selectTime = selectTimes
        }
    }

    fun setTimeAndDateListener(listener: ((time: String) -> Unit)? = null) {
        timeAndDateListener = listener
    }
}
