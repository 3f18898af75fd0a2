/*
 * Drives MediaActivity's media list through a trip to the camera under Robolectric. A tap on the
 * add entry must start CameraActivity for BaseCameraActivity.REQUEST_CODE_CHOOSE, and a result
 * intent holding one image is then handed back through the shadow activity. The first test checks
 * that the photo reaches the mask-progress layout with every AddressInfoBean field unchanged, that
 * it shows ahead of the add entry, and that GlobalSpec counts it at the next launch. The second
 * test checks that the camera still launches when storage-write permission is not granted.
 */
package com.zalnero.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import android.widget.TextView
import com.zalnero.geoartery.page.media.MediaActivity
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.camera.CameraActivity
import com.zalnero.media.settings.GlobalSpec
import com.zalnero.media.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseCameraActivityTest {

    @Test
    fun aTakenPhotoJoinsTheLayoutWithItsMetadataUnchanged() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(MediaActivity::class.java).setup().get()
        val layout = screen.getMaskProgressLayout()
        val media = screen.findViewById<ViewGroup>(R.id.alfMedia)
        // The add entry opens the camera.
        media.getChildAt(0).performClick()
        // nextStartedActivityForResult takes the launch off the shadow's queue, so a later call
        // sees only launches made after this one.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, request.intent.component!!.className)
        assertEquals(BaseCameraActivity.REQUEST_CODE_CHOOSE, request.requestCode)
        // The eight strings after the URI match, in order, the fields read back below: wd, jd,
        // fwj, fyj, cqj, createTime, creator and jyxx. All eight differ, so a swapped pair would
        // show up.
        val info = AddressInfoBean(
            Uri.parse("content://com.zalnero.geoartery.fileprovider/external_files_path/GeoArtery/photo/IMG_1.jpg"),
            "30.5", "114.3", "90.12", "88.5", "0.3", "2024-05-01 10:00:00", "张三", "CHECK-7f3a"
        )
        // Type 0 is the value CameraActivityTest reads back for a photo result.
        val result = Intent()
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 0)
            .putParcelableArrayListExtra(
                MultiMediaSetting.EXTRA_RESULT_IMAGE,
                arrayListOf(ImageAndVideoBean(info, "media", "2", "0", 1, "IMG_1.jpg", "图斑"))
            )
        // The result crosses between activities as a parcel.
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        // The parcel must be rewound to its start before reading, or createFromParcel would read
        // past the written data. This round trip runs the beans' Parcelable code, as a real result
        // passed between activities would.
        parcel.setDataPosition(0)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel))
        parcel.recycle()
        // Runs whatever the result handling posted to the main looper before the layout is read.
        shadowOf(Looper.getMainLooper()).idle()

        val photo = layout.images.single()
        assertEquals(0, layout.videos.size)
        assertEquals(info.uri, photo.uri)
        val kept = photo.addressInfoBean
        assertEquals(
            listOf("30.5", "114.3", "90.12", "88.5", "0.3", "2024-05-01 10:00:00", "张三", "CHECK-7f3a"),
            listOf(kept.wd, kept.jd, kept.fwj, kept.fyj, kept.cqj, kept.createTime, kept.creator, kept.jyxx)
        )
        // Two children are expected: the new photo at index 0 and the add entry at index 1.
        assertEquals(2, media.childCount)
        assertEquals("张三", media.getChildAt(0).findViewById<TextView>(R.id.tvCreator).text.toString())

        // The add entry stays last and opens the camera with the photo already there counted.
        media.getChildAt(1).performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(1, GlobalSpec.getInstance().alreadyImageCount)
    }

    @Test
    fun theAddEntryOpensTheCameraWhereStorageWriteIsNotGranted() {
        // Android 11 and later never grant it: the manifest asks for it only up to API 29.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(MediaActivity::class.java).setup().get()
        screen.findViewById<ViewGroup>(R.id.alfMedia).getChildAt(0).performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }
}
