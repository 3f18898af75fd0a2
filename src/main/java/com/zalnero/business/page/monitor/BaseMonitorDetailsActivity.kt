/*
 * Shows one camera's details and, when the camera is online, plays its stream in a video view.
 * initData reads the camera id and code from the page config and builds the player controller.
 * setMonitorDetailsData depends on both: it adds a control component for cameras that can be
 * controlled, decodes the stream URL and starts playback, then fills the text fields. The
 * lifecycle overrides pause, resume and release the player, and a flag remembers a release made
 * while the stream was still preparing.
 */
package com.zalnero.business.page.monitor

import android.util.Log
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.DESHelper
import com.zalnero.business.bean.BaseMonitorDetailsBean
import com.zalnero.business.databinding.ActivityBaseMonitorDetailsBinding
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

abstract class BaseMonitorDetailsActivity<VM : BaseMonitorDetailsModel> :
    BaseBusinessActivity<ActivityBaseMonitorDetailsBinding, VM,BaseMonitorDetailsConfig>() {

    /**
     * Created in initData. setMonitorDetailsData uses it, so that method must not run before
     * initData.
     */
    private lateinit var controller: StandardVideoController
    private var cameraId=""
    /**
     * Set by onPause when it releases a player that is still preparing, then read and cleared by
     * onResume.
     */
    private var releasedWhilePreparing = false

    override fun injectViewModel(): VM {
        return BaseMonitorDetailsModel() as VM
    }

    override fun injectViewBinding(): ActivityBaseMonitorDetailsBinding {
        return ActivityBaseMonitorDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("摄像头详情")


        dataLoad()

    }

    override fun initData() {
        cameraId= pageConfig.setCameraId()
        controller = StandardVideoController(this)
        controller.setEnableOrientation(true)
        // The camera code from the config is given to the default control components as their
        // title.
        controller.addDefaultControlComponent(pageConfig.setCameraCode(),true)
        controller.setCanChangePosition(false)
    }

    fun setMonitorDetailsData(dataBean: BaseMonitorDetailsBean){

        // An offline camera skips the player setup entirely, and only the text fields below are
        // filled.
        if (dataBean.isOnline) {
            // The rotation control component is added only when canControl is 1. Its commands are
            // passed unchanged to onCameraControlCallback.
            if (dataBean.canControl==1){
                controller.addControlComponent(MonitorControlView(context,cameraId,object :MonitorControlView.MonitorControlCallback{
                    override fun sendMessage(type: String, isStop: Boolean) {
                        pageConfig.onCameraControlCallback(type,isStop)
                    }
                }))//旋转控制看
            }

            val desHelper = DESHelper(pageConfig.setCameraUrlKey())
            // appVideoUrl is passed through DESHelper.decrypt, keyed by setCameraUrlKey(), before
            // it is given to the player.
            val appVideoUrl = desHelper.decrypt(dataBean.appVideoUrl)

            binding?.vvMonitorDetailsVideo?.run {
                setVideoController(controller)
                addOnStateChangeListener(mOnStateChangeListener)
                setUrl(appVideoUrl)
                start()
            }
        }

        binding?.tvMonitorDetailsId?.text= dataBean.code
        binding?.tvMonitorDetailsName?.text= dataBean.name
        binding?.tvMonitorDetailsModel?.text= dataBean.model
        // Types 1 and 2 get their own labels, and any other value shows the unknown label. An
        // unrecognised firm string below gets the unknown label in the same way.
        when(dataBean.type){
            1-> binding?.tvMonitorDetailsType?.text= "球形"
            2-> binding?.tvMonitorDetailsType?.text= "枪形"
            else -> binding?.tvMonitorDetailsType?.text= "未知"
        }
        binding?.tvMonitorDetailsLoginName?.text= dataBean.loginName
        when(dataBean.firm){
            "HaiKang"-> binding?.tvMonitorDetailsFirm?.text= "海康"
            "DaHua"-> binding?.tvMonitorDetailsFirm?.text= "大华"
            else -> binding?.tvMonitorDetailsFirm?.text= "未知"
        }
    }

    /**
     * Logs each known play state under the tag video. Other states are ignored, and so are
     * player-state changes.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_IDLE -> Log.e("video", "onPlayStateChanged: STATE_IDLE")
                    VideoView.STATE_PLAYING -> Log.e("video", "onPlayStateChanged: STATE_PLAYING")
                    VideoView.STATE_PAUSED -> Log.e("video", "onPlayStateChanged: STATE_PAUSED")
                    VideoView.STATE_BUFFERING -> {
                        Log.e("video", "onPlayStateChanged: STATE_BUFFERING")
                    }
                    VideoView.STATE_BUFFERED -> Log.e("video", "onPlayStateChanged: STATE_BUFFERED")
                    VideoView.STATE_ERROR -> Log.e("video", "onPlayStateChanged: STATE_ERROR")
                    VideoView.STATE_PLAYBACK_COMPLETED -> Log.e(
                        "video",
                        "onPlayStateChanged: STATE_PLAYBACK_COMPLETED"
                    )
                    VideoView.STATE_PREPARING -> Log.e(
                        "video",
                        "onPlayStateChanged: STATE_PREPARING"
                    )
                    VideoView.STATE_PREPARED -> Log.e("video", "onPlayStateChanged: STATE_PREPARED")
                    else -> {}
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }
        }


    override fun initListener() {

    }


    override fun onPause() {
        super.onPause()
        binding?.vvMonitorDetailsVideo?.run {
            // A player still preparing is released rather than paused
            if (currentPlayState == VideoView.STATE_PREPARING) {
                // Releasing drops the pending prepare, so the flag tells onResume to start the
                // stream again.
                release()
                releasedWhilePreparing = true
            }
        }
        // pause() runs in every case, including straight after a release.
        binding?.vvMonitorDetailsVideo?.pause()
    }

    override fun onResume() {
        super.onResume()
        // After a release made during preparing, start() is used instead of resume() so the stream
        // is opened again from the URL already set.
        if (releasedWhilePreparing) {
            releasedWhilePreparing = false
            binding?.vvMonitorDetailsVideo?.start()
            return
        }
        binding?.vvMonitorDetailsVideo?.resume()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy runs.
        binding?.vvMonitorDetailsVideo?.release()
        super.onDestroy()
    }


}
