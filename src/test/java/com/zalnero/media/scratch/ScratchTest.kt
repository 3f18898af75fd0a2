package com.zalnero.media.scratch

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.zalnero.media.R
import com.zalnero.media.camera.CameraActivity
import com.zalnero.media.constants.MimeType
import com.zalnero.media.entity.MultiMedia
import com.zalnero.media.entity.MultiMediaView
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.preview.AlbumPreviewActivity
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.MultiMediaSetting
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchTest {
    @Test
    fun preview() {
        val items = arrayListOf(MultiMediaView(0).apply { uri = Uri.parse("file:///sdcard/a.jpg") }, MultiMediaView(0).apply { uri = Uri.parse("file:///sdcard/b.jpg") })
        val bundle = Bundle(); bundle.putParcelableArrayList("state_selection", ArrayList<MultiMedia>(items))
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumPreviewActivity::class.java)
            .putExtra("extra_default_bundle", bundle).putExtra(AlbumPreviewActivity.EXTRA_ITEM, items[1])
        val a = Robolectric.buildActivity(AlbumPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = (a.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewPager
        println("PAGER count=${pager.adapter?.count} current=${pager.currentItem}")
    }

    @Test
    fun camera() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        com.otaliastudios.cameraview.CameraLogger.setLogLevel(0)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val info = Camera.CameraInfo(); info.facing = Camera.CameraInfo.CAMERA_FACING_BACK
        ShadowCamera.addCameraInfo(0, info)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiMediaSetting.from(host).choose(MimeType.ofImage())
            .cameraSetting(CameraSetting().mimeTypeSet(MimeType.ofImage()))
            .allStrategy(SaveStrategy(false, "x.fileprovider", "GeoArtery/photo"))
            .maxSelectablePerMediaType(null, 3, 0, 0, 0, 0, 0)
            .forResult(236)
        val started = shadowOf(host).nextStartedActivity
        println("STARTED $started")
        val ctl = Robolectric.buildActivity(CameraActivity::class.java, started).setup()
        val a = ctl.get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val btn = a.findViewById<android.view.View>(R.id.btnClickOrLong)
        btn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        btn.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        println("LLPHOTO ${a.findViewById<android.view.ViewGroup>(R.id.llPhoto).childCount}")
        ctl.pause().stop().destroy()
    }
}
