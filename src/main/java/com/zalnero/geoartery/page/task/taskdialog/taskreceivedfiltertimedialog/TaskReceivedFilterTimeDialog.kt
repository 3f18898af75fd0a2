/*
 * Implements a centered dialog for picking an optional start and end date to filter received
 * tasks. The constructor's startTime and endTime seed the labels in initView, and the date pickers
 * and clear buttons then rewrite those fields along with their labels. On submit, the fields are
 * checked as a pair and handed to the listener registered through setTaskFilterListener. Both
 * values are either empty or full date-time strings, and the listener gets both empty strings or
 * both values.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskreceivedfiltertimedialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.helper.SelectCallback
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogTaskReceivedFilterTimeBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @ Description：
 * 我接收的任务筛选时间dialog
 */
class TaskReceivedFilterTimeDialog(
    var startTime: String = "",
    var endTime: String = ""
) : DialogFragment() {

    /**
     * Inflated in onCreateView, so it must not be touched before the view exists.
     */
    lateinit var binding: DialogTaskReceivedFilterTimeBinding
    private var mListener: TaskFilterListener? = null

    /**
     * Placeholder labels shown, in the grey colour, whenever the matching time is empty.
     */
    private val defaultStartText = "开始时间"
    private val defaultEndText = "结束时间"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTaskReceivedFilterTimeBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * The order matters: the window is set up first, then labels are drawn from the seeded times,
     * and click handling is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
        initListener()
    }

    /**
     * Makes the dialog cancelable by back press or an outside tap, centers it, and sets its width
     * to the app screen width.
     */
    private fun initWindow() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window?.attributes
        window?.gravity = Gravity.CENTER
        val windowParem = dialog?.window?.attributes
        windowParem?.width = ScreenUtils.getAppScreenWidth()
    }

    private fun initListener() {
        binding.llStartTime.setOnClickListener {
            // Each picker opens on today's date, formatted as yyyy-MM-dd.
            DialogUtil.dateSelectDialog(
                context,
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()),
                object : SelectCallback<String> {
                    override fun onSelect(values: String) {
                        // Pads the start to midnight so the comparison on submit covers the whole
                        // chosen day.
                        startTime = "$values 00:00:00"
                        binding.tvStartTime.setTextColor(requireContext().resources.getColor(R.color.color_333333))
                        binding.tvStartTime.text = values
                        binding.ivStartTimeClear.visibility = View.VISIBLE
                    }
                })
        }
        binding.llEndTime.setOnClickListener {
            DialogUtil.dateSelectDialog(
                requireContext(),
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()),
                object : SelectCallback<String> {
                    override fun onSelect(values: String) {
                        // Pads the end to the last second of the day, so picking the same day for
                        // both still gives a start before the end.
                        endTime = "$values 23:59:59"
                        binding.tvEndTime.setTextColor(requireContext().resources.getColor(R.color.color_333333))
                        binding.tvEndTime.text = values
                        binding.ivEndTimeClear.visibility = View.VISIBLE
                    }
                })
        }
        // Clearing empties the stored time and restores the placeholder, grey colour and hidden
        // clear icon.
        binding.ivStartTimeClear.setOnClickListener {
            startTime = ""
            binding.tvStartTime.text = defaultStartText
            binding.tvStartTime.setTextColor(requireContext().resources.getColor(R.color.color_999999))
            binding.ivStartTimeClear.visibility = View.GONE
        }
        binding.ivEndTimeClear.setOnClickListener {
            endTime = ""
            binding.tvEndTime.text = defaultEndText
            binding.tvEndTime.setTextColor(requireContext().resources.getColor(R.color.color_999999))
            binding.ivEndTimeClear.visibility = View.GONE
        }
        // Both times empty means no filter and sends two empty strings. Both set are compared as
        // yyyy-MM-dd HH:mm:ss instants. If only one is set, a toast names the missing one.
        binding.tvSubmit.setOnClickListener {
            if (startTime.isEmpty() && endTime.isEmpty()) {
                // With no listener registered, the dialog stays open and nothing is reported.
                if (mListener != null) {
                    mListener!!.callBack("", "")
                    dismiss()
                }
            } else if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                if (TimeUtils.string2Millis(
                        startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) < TimeUtils.string2Millis(
                        endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                ) {
                    if (mListener != null) {
                        mListener!!.callBack(startTime, endTime)
                        dismiss()
                    }
                } else if (TimeUtils.string2Millis(
                        startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) == TimeUtils.string2Millis(
                        endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                ) {
                    if (mListener != null) {
                        mListener!!.callBack(startTime, endTime)
                        dismiss()
                    }
                } else {
                    // Reached when the start parses to a later instant than the end; the dialog
                    // stays open.
                    ToastUtils.showShort(requireContext().resources.getString(R.string.startTime_greater_endTime))
                }
            } else {
                if (startTime.isEmpty() || endTime.isEmpty()) {
                    if (startTime.isEmpty()) {
                        ToastUtils.showShort(requireContext().resources.getString(R.string.select_open_time))
                    } else {
                        ToastUtils.showShort(requireContext().resources.getString(R.string.select_end_time))
                    }
                } else {
                    if (mListener != null) {
                        mListener!!.callBack("", "")
                        dismiss()
                    }
                }
            }
        }
        // Only the label texts are reset here. startTime and endTime keep their values, and the
        // colours and clear icons are left as they were.
        binding.tvCancel.setOnClickListener {
            dismiss()
            setResetUi()
        }
    }

    /**
     * Seeded times are parsed with only the yyyy-MM-dd pattern and reformatted, so a value
     * carrying a time part is displayed as its date alone.
     */
    private fun initView() {
        if (startTime.isEmpty()) {
            binding.tvStartTime.setTextColor(requireContext().resources.getColor(R.color.color_999999))
            binding.tvStartTime.text = defaultStartText
        } else {
            binding.ivStartTimeClear.visibility = View.VISIBLE
            binding.tvStartTime.setTextColor(requireContext().resources.getColor(R.color.color_333333))
            val millis = TimeUtils.string2Millis(startTime, "yyyy-MM-dd")
            binding.tvStartTime.text = TimeUtils.millis2String(millis, "yyyy-MM-dd")
        }
        if (endTime.isEmpty()) {
            binding.tvEndTime.setTextColor(requireContext().resources.getColor(R.color.color_999999))
            binding.tvEndTime.text = defaultEndText
        } else {
            binding.ivEndTimeClear.visibility = View.VISIBLE
            binding.tvEndTime.setTextColor(requireContext().resources.getColor(R.color.color_333333))
            val millis = TimeUtils.string2Millis(endTime, "yyyy-MM-dd")
            binding.tvEndTime.text = TimeUtils.millis2String(millis, "yyyy-MM-dd")
        }
    }

    private fun setResetUi() {
        binding.tvStartTime.text = defaultStartText
        binding.tvEndTime.text = defaultEndText
    }

    /**
     * Must be called before the user submits, or submit has no effect.
     */
    fun setTaskFilterListener(listener: TaskFilterListener) {
        mListener = listener
    }

    /**
     * Receives either two empty strings or two yyyy-MM-dd HH:mm:ss strings with the start not
     * after the end.
     */
    interface TaskFilterListener {
        fun callBack(startTime: String, endTime: String)
    }
}
