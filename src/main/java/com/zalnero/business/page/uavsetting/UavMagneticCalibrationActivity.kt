/*
 * Drives magnetic calibration through EventBus. initView registers this activity on the default
 * bus. The start button then posts a calibration request, but only while UavSpHelper reports a
 * connection. Replies come back as callback events whose numeric state the subscriber turns into
 * step text, and, for the two guided steps, an image. onDestroy unregisters so callbacks stop once
 * the screen is gone.
 */
package com.zalnero.business.page.uavsetting

import android.content.Context
import android.content.Intent
import android.view.View

import com.zalnero.base.base.BaseActivity
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.event.UavReceiveEvent
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityUavMagneticCalibrationBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UavMagneticCalibrationActivity : BaseActivity<ActivityUavMagneticCalibrationBinding, UavMagneticCalibrationModel>() {
    override fun injectViewModel(): UavMagneticCalibrationModel {
        return UavMagneticCalibrationModel()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent().apply {
                setClass(context, UavMagneticCalibrationActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun injectViewBinding(): ActivityUavMagneticCalibrationBinding {
        return ActivityUavMagneticCalibrationBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("无人机校磁")
        // Registration lets the @Subscribe method below receive callback events. Any callback
        // posted before this call is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        RxUtils.clicks(RxUtils.OnRxViewClickListener {
            // The RxUtils listener receives the clicked view, so it is compared with the start
            // button, the only view passed in.
            if (it == binding?.btnUavMagneticCorrectionStart) {
                // When not connected, the request event is never posted and the tips panel stays
                // as it was. Only a toast is shown.
                if (UavSpHelper.isUavConnect()) {
                    binding?.llUavMagneticTps?.visibility = View.VISIBLE
                    EventBus.getDefault().post(UavReceiveEvent.UavStartMagneticCalibrationEvent())
                } else {
                    ToastUtils.showShort("请先连接无人机！")
                }
            }
        }, binding?.btnUavMagneticCorrectionStart)

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the binding's views can be updated
     * even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavMagneticCalibrationCallbackEvent(event: UavPostEvent.UavMagneticCalibrationCallbackEvent) {
        // States 0 and 2 show the same text. Only states 3 and 4 change the image, and no branch
        // resets it. For example, the sequence 1, 3, 4, 5 ends with the success text still beside
        // the step 2 picture. A value outside 0 to 7 leaves both views unchanged.
        when (event.state) {
            0 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("无人机无需校准")
            }
            1 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("无人机正在校准中，请勿频繁操作")
            }
            2 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("无人机无需校准")
            }
            3 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("STEP1 请按照图像提示，水平握住飞行器并旋转360度")
                binding?.ivUavMagneticCorrectionStep?.setImageResource(R.drawable.pic_uav_magnetic_correction1)
            }
            4 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("STEP2 请按照图像提示，垂直握住飞机，机头朝向地面，并将飞机旋转360度")
                binding?.ivUavMagneticCorrectionStep?.setImageResource(R.drawable.pic_uav_magnetic_correction2)
            }
            5 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("无人机校准成功")
            }
            6 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("无人机校准失败。请确保无人机附近没有磁铁或金属物体，然后重试。")
            }
            7 -> {
                binding?.tvUavMagneticCorrectionStep?.text = ("无人机校准状态未知")
            }
        }
    }

    override fun onDestroy() {
        // Unregisters only when registered. After destruction, no callback reaches this activity
        // and the bus holds no reference to it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
