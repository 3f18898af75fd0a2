/*
 * Base screen for starting capture and collecting its results, with subclasses supplying the
 * launcher and the layout that shows results. getPermissions checks the capture permissions and
 * requests any that are missing. onActivityResult turns picture or video results from the
 * REQUEST_CODE_CHOOSE request into MultiMediaView items and adds them to that layout.
 */
package com.zalnero.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalnero.base.util.ToastUtils
import com.zalnero.media.entity.MultiMediaView
import com.zalnero.media.settings.MultiMediaSetting
import com.zalnero.media.widget.MaskProgressLayout

/**
 * 拍摄入口界面：openMain 打开拍摄，拍摄结果(文件与 AddressInfoBean)原样加入 MaskProgressLayout
 */
abstract class BaseCameraActivity : AppCompatActivity() {

    companion object {
        /**
         * Public so subclasses can pass it when they start capture in openMain; results under
         * other codes are ignored.
         */
        const val REQUEST_CODE_CHOOSE = 236
        private const val REQUEST_CODE_PERMISSIONS = 100
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * 展示拍摄结果的布局
     */
    abstract fun getMaskProgressLayout(): MaskProgressLayout

    /**
     * 打开拍摄界面，结果以 REQUEST_CODE_CHOOSE 返回
     */
    abstract fun openMain(alreadyImageCount: Int, alreadyVideoCount: Int, alreadyAudioCount: Int)

    /**
     * 拍摄所需权限都已授予时返回 true；否则申请缺少的权限，不是首次申请时提示用户
     *
     * @param isStart 是否界面打开时的首次申请
     */
    fun getPermissions(isStart: Boolean): Boolean {
        // The manifest asks for the storage write permission only up to Android 10 (API 29).
        val missing = PERMISSIONS.filter {
            (it != Manifest.permission.WRITE_EXTERNAL_STORAGE || Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) &&
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        // Storage write is left out on API 30 and up, so granting the other four permissions is
        // enough there.
        if (missing.isEmpty()) {
            return true
        }
        // Only the missing permissions are requested, and the hint appears only on repeat
        // attempts, so the first prompt when the screen opens has no toast.
        if (!isStart) {
            ToastUtils.showShort("请授予拍照、录音、存储和定位权限")
        }
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_CODE_PERMISSIONS)
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, cancellations and empty intents leave the layout unchanged.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK || data == null) return
        val type = MultiMediaSetting.obtainMultimediaType(data)
        // Only pictures and videos produce items; any other type, or a null list, returns without
        // changes.
        val beans = when (type) {
            MultiMediaView.TYPE_PICTURE -> MultiMediaSetting.obtainImageResult(data)
            MultiMediaView.TYPE_VIDEO -> MultiMediaSetting.obtainVideoResult(data)
            else -> null
        } ?: return
        val items = beans.map { bean ->
            MultiMediaView(type).apply {
                // The MIME type comes from the media type alone, not from the file.
                mimeType = if (type == MultiMediaView.TYPE_VIDEO) "video/mp4" else "image/jpeg"
                // uri is null when the bean has no address info.
                uri = bean.addressInfoBean?.uri
                addressInfoBean = bean.addressInfoBean
            }
        }
        // An empty result list still calls addMedia, with no items.
        getMaskProgressLayout().addMedia(items)
    }
}
