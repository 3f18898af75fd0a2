/*
 * Shows the details of one patrol task and keeps its trace-based duration and distance current. It
 * shares a TzzViewModel with the parent fragment. Each taskInfo emission fills the view and, on
 * the first one, asks for the trace at once. Each taskTracePoints emission restarts a 30-second
 * CountDownTimer, and when that timer finishes it calls queryTaskTrace again, so while the
 * fragment is resumed the trace is polled about every 30 seconds. Pausing cancels the timer and
 * resuming restarts it.
 */
package com.zalnero.geoartery.page.task.tzz

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.databinding.FmTzzTaskInfoBinding
import com.zalnero.geoartery.page.GpsPermissionActivity
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import java.util.Date

class TzzTaskInfoFragment : Fragment() {

    private lateinit var viewModel: TzzViewModel
    private lateinit var binding: FmTzzTaskInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FmTzzTaskInfoBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireParentFragment() lets this fragment see the same taskInfo and trace
        // data as the parent task-detail fragment.
        viewModel = ViewModelProviders.create(requireParentFragment(), TzzViewModel::class.java)
        viewModel.taskInfo.observe(this, {
            val task = it as TzzTaskTable
            fillModel(task)
            // Calling onFinish directly runs the refresh body right away, so the first trace query
            // does not wait a full 30 seconds.
            if (isFirstLoadTrace){
                countDownTimer.onFinish()
                isFirstLoadTrace = false
            }
            // 从api进入时不显示刷新倒计时和更新时间
            val fromApi = (requireParentFragment() as TzzTaskDetailFragment).fromApi
            if (fromApi) {
                countDownTimer.cancel()
                binding.tvCountDown.gone()
                binding.tvTime.gone()
            }
            // The timer is cancelled first because calling onFinish by hand does not stop a
            // running countdown. onFinish then queries now, and start begins a fresh 30-second
            // wait.
            binding.llTime.setOnClickListener {
                countDownTimer.cancel()
                countDownTimer.onFinish()
                countDownTimer.start()
            }
            startCountDown()
        })

        // New trace data restarts the wait from 30 seconds. The second callback writes its string
        // straight into the countdown label.
        viewModel.taskTracePoints.observe(this, { _ ->
            countDownTimer.cancel()
            startCountDown()

            val task = viewModel.taskInfo.value
            task?.let { t ->
                binding.tvXunchaTime.text = t.formatXunChaTime()
                binding.tvDistance.text = t.formatDistance()
            }
        }, {
            binding.tvCountDown.text = it
        })

        binding.llTrack.setOnClickListener {
            // A tap before any task has loaded does nothing.
            val task = viewModel.taskInfo.value ?: return@setOnClickListener
            val value = viewModel.taskTracePoints.value
            if (!value.isNullOrEmpty()) {
                // 把第一个轨迹的第一个点，缩放至定位
                value.firstOrNull()?.let { first ->
                    first.points.firstOrNull()?.let { point ->
                        MapTools.setCenter(MapManager.mapView!!, 17f, MapPos(point.longitude!!, point.latitude!!), 0.2f)
                    }
                }
            } else {
                // A finished task with a positive distance but no local trace gets the longer
                // explanation in a dialog. Every other empty case only shows a toast.
                if (task.state == "Finish" && task.patrolDistance > 0.0) {
                    UiCompat.showAlert(requireContext(), "抱歉，没有查询到轨迹，已完成的任务轨迹查询的是本地数据，暂时不支持同步已上报的轨迹。注意：如果更换手机设备将会查询不到已完成的轨迹线。")
                }else{
                    ToastUtils.showShort("没有查询到轨迹数据")
                }
            }
        }

        // 巡查时长规则
        binding.tvRule.setOnClickListener {
            val content =
                "开始巡田时将自动记录轨迹，无需人工干预。当暂停巡田时不计算轨迹。\n\n【时长计算规则】：计算所有位置点加起来的总时长。\n\n【距离计算规则】：将所有位置点按时间进行排序后，计算位置点相加的总长度。"
            UiCompat.showAlert(it.context, content)
        }

        // 自定义后台运行提示
        binding.tvTips.gone()
        // The stored counter lets the tip show while count is 0 to 3, so it appears four times. At
        // count 3, x becomes 0 and the text says it will not show again.
        val count = SPUtils.getInstance().getInt("xt_app_permission_tips_time",0)
        if (count <= 3) {
            SPUtils.getInstance().putInt("xt_app_permission_tips_time", count + 1)
            val s = when (val x = 3 - count) {
                in 1..Int.MAX_VALUE -> "本提示提示${x}次后将不再显示"
                else -> "本提示将不再显示"
            }
            binding.tvTips.text = "注意：如需App进入后台运行时正常记录巡查距离和时长，请配置App后台运行权限！如果已经打开，请忽略该提示，点击查看如何配置。($s)"
            binding.tvTips.visible()
            binding.tvTips.setOnClickListener {
                startActivity(Intent(requireContext(),GpsPermissionActivity::class.java))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillModel(t: TzzTaskTable) {
        binding.tvTitle.text = t.taskName
        binding.tvXunchaTime.text = t.formatXunChaTime()
        binding.tvDistance.text = t.formatDistance()
        binding.tvDate.text = t.formatStartAndEndDate()
        binding.tvXunchaDate.text = t.formatRealDate()
        binding.tvTime.text = "更新时间：${TimeUtils.date2String(Date(), "HH:mm:ss")}"

        // The task is marked expired only if it is not finished and the current time is past its
        // end date.
        val endTime = TimeUtils.string2Millis(t.endDate)
        if (t.state != "Finish" && System.currentTimeMillis() > endTime){
            binding.tvExpired.visible()
        } else {
            binding.tvExpired.gone()
        }
    }

    // 30秒刷新一次轨迹和巡查时长距离
    private val countDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding 1 makes the label count from 30 down to 1. For example, 29999 ms left gives
            // 29 + 1 = 30, where the bare division would show 29 down to 0.
            val value = (millisUntilFinished/1000).toInt()+1
            binding.tvCountDown.text = "(${value}秒后刷新)"
        }

        override fun onFinish() {
            binding.tvCountDown.text = "(刷新中..)"
            val task = viewModel.taskInfo.value
            if (task != null) {
                viewModel.queryTaskTrace(task)
            }
        }
    }

    /**
     * This flag is cleared after the first taskInfo emission, so only that emission triggers the
     * immediate query.
     */
    private var isFirstLoadTrace: Boolean = true

    override fun onPause() {
        super.onPause()
        // Cancelling here stops trace queries while the fragment is not visible.
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        startCountDown()
    }

    private fun startCountDown() {
        // With no task loaded, there is nothing to refresh and the countdown view is left
        // unchanged.
        val task = viewModel.taskInfo.value ?: return

        // Only tasks in state "Undo" auto-refresh, and not when opened from the API; otherwise the
        // countdown is hidden and not started.
        if (task.state == "Undo" && !(requireParentFragment() as TzzTaskDetailFragment).fromApi) {
            countDownTimer.start()
            binding.tvCountDown.visible()
        } else {
            binding.tvCountDown.gone()
        }
    }
}
