/*
 * Exercises CameraActivity and its ClickOrLongButton shutter under Robolectric. Each activity test
 * starts the camera as a caller would, through MultiMediaSetting's builder on a plain host
 * activity, then builds CameraActivity from the launch recorded on the host's shadow. The result
 * is read from the camera's shadow with MultiMediaSetting's obtain helpers. Shadowed
 * LocationManager and SensorManager supply location and orientation, deliverPicture supplies the
 * picture, and idleUntil waits for the photo strip to fill, which can take more than one pass of
 * the main looper.
 */
package com.zalnero.media.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import com.zalnero.media.R
import com.zalnero.media.camera.listener.ClickOrLongListener
import com.zalnero.media.constants.MimeType
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.MultiMediaSetting
import com.zalnero.media.widget.clickorlongbutton.ClickOrLongButton
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraActivityTest {

    /**
     * Passed in SaveStrategy; the first test expects the saved photo's URI to carry this
     * authority.
     */
    private val authority = "com.zalnero.geoartery.fileprovider"

    /**
     * Runs the main looper up to 50 times, with a real 20 ms sleep between passes (about 1 s in
     * all), and stops as soon as done() holds. On timeout it returns quietly, leaving the caller's
     * own assertion to report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aPhotoComesBackWithItsFileAndWhereAndHowItWasTaken() {
        val app = RuntimeEnvironment.getApplication()
        // Location is read through utilcode's application, which an earlier test may have set.
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated GPS fix comes back as strings: latitude 30.5 as wd, longitude 114.3 as jd,
        // and altitude 25.0 as psaltitude.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.5
            longitude = 114.3
            altitude = 25.0
            time = System.currentTimeMillis()
        })
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The recorded launch must carry request code 236, and the capture user set here is
        // expected back as the result's creator.
        MultiMediaSetting.from(host).choose(MimeType.ofImage())
            .cameraSetting(CameraSetting().mimeTypeSet(MimeType.ofImage()).captureUser("张三"))
            .allStrategy(SaveStrategy(false, authority, "GeoArtery/photo"))
            .setPhotoAssistInfoData(mapOf("拍照类型" to "近景"))
            .maxSelectablePerMediaType(null, 2, 0, 0, 0, 0, 0)
            .forResult(236)
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(236, request.requestCode)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request.intent).setup().get()

        // Held upright in portrait with the back camera facing east: gravity along y, and the field
        // (north and down) reads (-20, -40, 0) µT in device axes (x = south, z = west).
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 9.81f, 0f)).build()
        )
        // Expected outcome, checked at the end: the back camera looks along the device's -z axis,
        // which points east here because z points west. So fwj should be within 0.5 of 90, and cqj
        // within 0.5 of 0.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(-20f, -40f, 0f)).build()
        )

        val shutter = camera.findViewById<View>(R.id.btnClickOrLong)
        // Down at 0 ms and up at 50 ms makes a tap, which the test expects to take a photo, unlike
        // the 2 s hold in the next test.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Robolectric's camera cannot bind CameraView's preview surface, so the shot the engine
        // would deliver is handed to the view's listeners as the engine does.
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        deliverPicture(camera, jpeg)
        val strip = camera.findViewById<ViewGroup>(R.id.llPhoto)
        // The strip gains a child once the picture has been handled; waiting lets that finish
        // before the count is asserted.
        idleUntil { strip.childCount == 1 }
        assertEquals(1, strip.childCount)

        camera.findViewById<View>(R.id.btnConfirm).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val data = shadowOf(camera).resultIntent
        assertEquals(0, MultiMediaSetting.obtainMultimediaType(data))
        val result = MultiMediaSetting.obtainImageResult(data).single()
        val info = result.addressInfoBean!!
        assertEquals(authority, info.uri.authority)
        // uri2File resolves the provider URI to the saved file, whose bytes must match the
        // delivered ones exactly.
        val file = UriUtils.uri2File(info.uri)
        assertArrayEquals(jpeg, file.readBytes())
        assertEquals("30.5", info.wd)
        assertEquals("114.3", info.jd)
        assertEquals("25.0", info.psaltitude)
        assertEquals(90.0, info.fwj.toDouble(), 0.5)
        assertEquals(0.0, info.cqj.toDouble(), 0.5)
        assertEquals("张三", info.creator)
        // 640 is the width given to the stub in deliverPicture.
        assertEquals(640, info.bitmapWidth)
    }

    @Test
    fun aLongPressAfterAPhotoStartsNoClipAndThePhotoComesBack() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // All MIME types are allowed here, so the shutter could also record video. The test checks
        // that a hold after a photo does not switch to video.
        MultiMediaSetting.from(host).choose(MimeType.ofAll())
            .cameraSetting(CameraSetting().mimeTypeSet(MimeType.ofAll()))
            .allStrategy(SaveStrategy(false, authority, "GeoArtery/photo"))
            .maxSelectablePerMediaType(null, 2, 1, 0, 0, 0, 0)
            .forResult(236)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup().get()
        val cameraView = deliverPicture(
            camera, byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 0xFF.toByte(), 0xD9.toByte())
        )
        val strip = camera.findViewById<ViewGroup>(R.id.llPhoto)
        idleUntil { strip.childCount == 1 }

        val shutter = camera.findViewById<View>(R.id.btnClickOrLong)
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // idleFor moves the main looper's clock forward by 2 s, running the button's delayed
        // long-press work before the release at 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 1f, 1f, 0))

        // a clip would replace the photo in the result, so none is started
        assertEquals(Mode.PICTURE, cameraView.mode)
        camera.findViewById<View>(R.id.btnConfirm).performClick()
        val data = shadowOf(camera).resultIntent
        assertEquals(0, MultiMediaSetting.obtainMultimediaType(data))
        // Exactly one image is expected: the photo taken before the hold.
        assertEquals(1, MultiMediaSetting.obtainImageResult(data).size)
    }

    @Test
    fun releasingTheShutterAfterTheLongestClipTakesNoPhoto() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // The button is built on its own on a plain activity, so only its own callbacks are
        // tested, not the camera's.
        val shutter = ClickOrLongButton(host)
        shutter.setDuration(3000)
        shutter.setClickOrLongListener(object : ClickOrLongListener {
            override fun onClick() { calls.add("click") }
            override fun onLongClick() { calls.add("record") }
            override fun actionDown() {}
            override fun onLongClickEnd(measureTime: Long) { calls.add("end") }
            override fun onLongClickError() {}
            override fun onLongClickShort(measureTime: Long) { calls.add("short") }
            override fun onVideoRecordingTimeInSeconds(timeInSeconds: Int) {}
        })

        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The shutter is held for 5 s against a 3000 ms limit. The expected calls are only the
        // recording start and its end, with no click and no short-press call, so reaching the
        // limit ends the clip and the late release adds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 5000, MotionEvent.ACTION_UP, 1f, 1f, 0))

        assertEquals(listOf("record", "end"), calls)
    }

    /** Hands a shot to CameraView's listeners as its engine does, and returns the view. */
    private fun deliverPicture(camera: Activity, jpeg: ByteArray): CameraView {
        // The stub's no-argument constructor is not public, hence setAccessible. Its fields carry
        // the size, bytes, format and facing that listeners receive.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.size = Size(640, 480)
        stub.data = jpeg
        stub.format = PictureFormat.JPEG
        stub.facing = Facing.BACK
        val cameraView = camera.findViewById<CameraView>(R.id.cameraView)
        // Reflection ties this helper to CameraView's private mCameraCallbacks field and its
        // dispatchOnPictureTaken method. If either is renamed, getDeclaredField or getMethod
        // throws NoSuchFieldException or NoSuchMethodException.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(cameraView)
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java)
            .apply { isAccessible = true }.invoke(callbacks, stub)
        return cameraView
    }
}
