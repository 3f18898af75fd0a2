/*
 * Plays a camera's live video in a WebView and turns press and release gestures from two control
 * layouts into camera commands sent through the view model. onCreate parses the camera bean from
 * the "data" extra before anything else. Listener wiring and URL building both read that model, so
 * this order matters. The zoom and filing switches are stored as preferences and are applied to
 * cameraZoomLayout whenever they are set. In landscape the window goes fullscreen, tapping the
 * video fades the control panel in or out, and the close button requests portrait. In portrait, a
 * button requests landscape.
 */
package com.zalnero.geoartery.page

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.http.SslError
import android.os.Bundle
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.CameraInfoBean
import com.zalnero.geoartery.data.api.CameraControlParam
import com.zalnero.geoartery.databinding.FmDialogCameraPreviewBinding
import com.zalnero.geoartery.dialog.CameraInfoDialog
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.view.camera.CameraActionControl
import kotlinx.coroutines.launch

/** 摄像头预览：WebView 播放视频，按下/抬起事件控制云台。 */
class CameraPreviewActivity : AppCompatActivity() {
    private val viewModel: TzzViewModel by viewModels()
    private lateinit var binding: FmDialogCameraPreviewBinding
    private lateinit var model: CameraInfoBean

    /**
     * Reads the lateinit model, so any access before onCreate assigns it throws.
     */
    private val deviceId: String get() = model.deviceId
    /**
     * Read on every access from the current configuration rather than cached.
     */
    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLandscape) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding = FmDialogCameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing or the JSON parses to null, the activity finishes before any
        // listener or WebView setup can touch model.
        val model = intent.getStringExtra("data")?.let {
            GsonUtils.fromJson(it, CameraInfoBean::class.java)
        }
        if (model == null) {
            finish()
            return
        }
        this.model = model
        // Bindings reached with ?. are nullable because those views are absent from at least one
        // layout variant, so each call is skipped where the view does not exist.
        binding.toolbar?.setNavigationOnClickListener { finish() }

        binding.tvTitle.text = model.deviceName
        initListener()
        initWebView(binding.webView)

        if (isLandscape) {
            binding.cameraZoomLayout.setOnClickListener {
                // The fade is chosen from the panel's current visibility. A visible panel gets
                // fade_out and is hidden; a hidden one gets fade_in and is shown.
                binding.rlControl?.also { view ->
                    view.startAnimation(
                        AnimationUtils.loadAnimation(
                            view.context,
                            if (view.isVisible) android.R.anim.fade_out
                            else android.R.anim.fade_in
                        )
                    )
                    view.visible(!view.isVisible)
                }
            }
            binding.ivClose?.setOnClickListener {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private fun initListener() {
        binding.swZoom?.setOnCheckedChangeListener { _, isChecked ->
            enableZoom = isChecked
        }
        binding.swFiling?.setOnCheckedChangeListener { _, isChecked ->
            enableFiling = isChecked
        }
        // These assignments fire the listeners only when the value actually changes. The two calls
        // below therefore push the stored values to the layout directly, so it matches the
        // preferences even when no change event fires.
        binding.swZoom?.isChecked = enableZoom
        binding.swFiling?.isChecked = enableFiling
        binding.cameraZoomLayout.setEnableScaleControl(enableZoom)
        binding.cameraZoomLayout.setEnableFilingControl(enableFiling)
        binding.tvZoomIn?.setOnClickListener {
            binding.cameraZoomLayout.doActionTransaction(CameraActionControl.CameraAction.ZoomIn)
        }
        binding.tvZoomOut?.setOnClickListener {
            binding.cameraZoomLayout.doActionTransaction(CameraActionControl.CameraAction.ZoomOut)
        }
        binding.imgInfo?.setOnClickListener {
            CameraInfoDialog.show(supportFragmentManager, intent.getStringExtra("data")!!, true)
        }
        binding.btnSwitch?.setOnClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.tvTips?.setOnClickListener {
            UiCompat.showAlert(this, getString(R.string.camera_gesture_tips))
        }
        // Both layouts feed the same handler, so gestures from either one are sent the same way.
        binding.cameraZoomLayout.onCameraActionChanged = { action, event ->
            onCameraActionChanged(action, event)
        }
        binding.cameraControlLayout.onCameraActionChanged = { action, event ->
            onCameraActionChanged(action, event)
        }
    }

    private fun onCameraActionChanged(
        action: CameraActionControl.CameraAction,
        event: CameraActionControl.CameraPressEvent,
    ) {
        // Each gesture launches its own coroutine in lifecycleScope, which ends with the activity.
        // A failure shows its message as a toast, or the fixed fallback text when the message is
        // null.
        lifecycleScope.launch {
            runCatching {
                viewModel.controlCamera(CameraControlParam(deviceId, event.value, action.toCommand()))
            }.onFailure { UiCompat.showToast(it.message ?: "操作失败") }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so its page and player stop with the
        // activity.
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun initWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            // 视频服务器的证书校验失败时取消加载
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?,
            ) {
                handler.cancel()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {}
        // JavaScript and DOM storage are enabled for the player page. Pinch zoom is supported
        // while the on-screen zoom buttons stay hidden.
        webView.settings.also { settings ->
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            settings.builtInZoomControls = false
        }
        loadUrl()
    }

    private fun loadUrl() {
        // 第三方监控地址：/iland/thirdPartyVideoDark/{deviceId}?showCloud=false&showMapControl=false
        val url = "https://203.0.113.3:9843/iland/thirdPartyVideoDark/" +
            "$deviceId?showCloud=false&showMapControl=false"
        // The URL is built from deviceId, so this must run only after model is assigned.
        // initWebView calls it last.
        binding.webView.loadUrl(url)
    }

    /**
     * Backed by a preference that defaults to true when never saved. The setter also uses binding,
     * so it is valid only after inflation.
     */
    var enableZoom: Boolean
        get() = SPUtils.getInstance().getBoolean("CAMERA_ENABLE_ZOOM", true)
        set(value) {
            SPUtils.getInstance().put("CAMERA_ENABLE_ZOOM", value)
            binding.cameraZoomLayout.setEnableScaleControl(value)
        }
    /**
     * Works the same way as enableZoom but for the filing control, under its own preference key.
     */
    var enableFiling: Boolean
        get() = SPUtils.getInstance().getBoolean("CAMERA_ENABLE_FILING", true)
        set(value) {
            SPUtils.getInstance().put("CAMERA_ENABLE_FILING", value)
            binding.cameraZoomLayout.setEnableFilingControl(value)
        }
}
