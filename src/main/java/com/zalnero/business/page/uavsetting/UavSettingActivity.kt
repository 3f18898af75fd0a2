/*
 * Edits the stored flight settings. initView copies the operation mode and four limits from
 * UavSpHelper into fields and into the radio group and seek bars. Listeners change only those
 * fields: seek bars on touch release, the radio group on check change. The save click checks that
 * the go-home height does not exceed the maximum height. It then writes all five values back and
 * posts an update event. Nothing is stored before that click, so leaving the screen discards
 * edits.
 */
package com.zalnero.business.page.uavsetting

import android.content.Context
import android.content.Intent

import com.zalnero.base.base.BaseActivity
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.event.UavReceiveEvent
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityUavSettingBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import org.greenrobot.eventbus.EventBus

class UavSettingActivity : BaseActivity<ActivityUavSettingBinding, UavSettingViewModel>() {
    // 0: China, 1: USA, 2: Japan
    private var operationMode = 1

    /**
     * Working copies of the four limits in seek-bar progress units. They are seeded in initView
     * and persisted only by the save click.
     */
    private var goHomeHeight = 0

    private var lowBattery = 0

    private var maxHeight = 0

    private var maxRadius = 0

    /**
     * Only onStopTrackingTouch records a value, so the field takes the progress at touch release.
     * Intermediate values while dragging are ignored.
     */
    private val goHomeSeekBarListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {

        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            seekBar?.run {
                goHomeHeight = this.progress
            }
        }
    }
    /**
     * Same pattern as the go-home listener: the low-battery field changes only when the touch is
     * released.
     */
    private val lowBatterySeekBarListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {

        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            seekBar?.run {
                lowBattery = this.progress
            }
        }
    }
    /**
     * Same pattern: the maximum-height field changes only when the touch is released. This is the
     * value the save check compares the go-home height against.
     */
    private val maxHeightSeekBarListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {

        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            seekBar?.run {
                maxHeight = this.progress
            }
        }
    }
    /**
     * Same pattern: the maximum-radius field changes only when the touch is released.
     */
    private val maxRadiusSeekBarListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {

        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            seekBar?.run {
                maxRadius = this.progress
            }
        }
    }

    override fun injectViewModel(): UavSettingViewModel {
        return UavSettingViewModel()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent().apply {
                setClass(context, UavSettingActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun injectViewBinding(): ActivityUavSettingBinding {
        return ActivityUavSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("无人机设置")
        operationMode = UavSpHelper.getOperationMode()
        // A stored mode other than 0, 1 or 2 checks the USA button, the same as mode 1.
        when (UavSpHelper.getOperationMode()) {
            2 -> {
                binding?.rbUavSettingJapan?.isChecked = true
            }
            0 -> {
                binding?.rbUavSettingChina?.isChecked = true
            }
            1 -> {
                binding?.rbUavSettingUsa?.isChecked = true
            }
            else -> {
                binding?.rbUavSettingUsa?.isChecked = true
            }
        }

        // Fields and bars are seeded from the same stored values. Saving without moving a bar
        // writes that value back unchanged.
        goHomeHeight = UavSpHelper.getHomeHeight()
        lowBattery = UavSpHelper.getLowBattery()
        maxHeight = UavSpHelper.getMaxHeight()
        maxRadius = UavSpHelper.getMaxRadius()
        binding?.sbUavSettingGoHomeHeight?.progress = goHomeHeight
        binding?.sbUavSettingLowBattery?.progress = lowBattery
        binding?.sbUavSettingMaxHeight?.progress = maxHeight
        binding?.sbUavSettingMaxRadius?.progress = maxRadius
    }

    override fun initListener() {
        binding?.sbUavSettingGoHomeHeight?.setOnSeekChangeListener(goHomeSeekBarListener)
        binding?.sbUavSettingLowBattery?.setOnSeekChangeListener(lowBatterySeekBarListener)
        binding?.sbUavSettingMaxHeight?.setOnSeekChangeListener(maxHeightSeekBarListener)
        binding?.sbUavSettingMaxRadius?.setOnSeekChangeListener(maxRadiusSeekBarListener)
        // Maps the checked button to the mode code. Any other id falls back to 1.
        binding?.rgUavSettingStyle?.setOnCheckedChangeListener { group, checkedId ->
            operationMode = when (checkedId) {
                R.id.rbUavSettingChina -> {
                    0
                }
                R.id.rbUavSettingUsa -> {
                    1
                }
                R.id.rbUavSettingJapan -> {
                    2
                }
                else -> 1
            }
        }
        binding?.tvUavSettingUser?.setOnClickListener {
            // The comparison is strict. For example, go-home 120 with maximum 100 opens the dialog
            // and saves nothing, while 100 with 100 saves. No other pair of values is checked
            // against each other.
            if (goHomeHeight > maxHeight) {
                DialogUtil.showConfirmDialog(context, "返航高度不能大于最大飞行高度！") { dialog, which ->
                    dialog.dismiss()
                }
            } else {
                // The toast appears before the writes. The update event is posted only after all
                // five setters have been called.
                ToastUtils.showToast("无人机设置成功！")
                UavSpHelper.setHomeHeight(goHomeHeight)
                UavSpHelper.setLowBattery(lowBattery)
                UavSpHelper.setOperationMode(operationMode)
                UavSpHelper.setMaxHeight(maxHeight)
                UavSpHelper.setMaxRadius(maxRadius)
                EventBus.getDefault().post(UavReceiveEvent.UavUpdateSettingEvent())
            }
        }
    }
}
