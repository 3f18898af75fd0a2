package com.zalnero.media

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.camera.CameraActivity
import com.zalnero.media.entity.MultiMediaView
import com.zalnero.media.listener.MaskProgressLayoutListener
import com.zalnero.media.settings.MultiMediaSetting
import com.zalnero.media.widget.MaskProgressLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseCameraActivityTest {

    /** A media screen as the app builds one on BaseCameraActivity. */
    class MediaScreen : BaseCameraActivity() {
        lateinit var layout: MaskProgressLayout
        val added = mutableListOf<List<Int>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            layout = MaskProgressLayout(this)
            setContentView(layout)
            layout.setMaskProgressLayoutListener(object : MaskProgressLayoutListener {
                override fun onItemAdd(view: View?, multiMediaView: MultiMediaView?, alreadyImageCount: Int, alreadyVideoCount: Int, alreadyAudioCount: Int) {
                    openMain(alreadyImageCount, alreadyVideoCount, alreadyAudioCount)
                }

                override fun onItemImage(view: View?, multiMediaView: MultiMediaView?) {}
                override fun onItemClose(view: View?, multiMediaView: MultiMediaView?) {}
                override fun onItemStartUploading(multiMediaView: MultiMediaView?) {}
                override fun onItemVideoStartDownload(url: String?) {}
                override fun onItemAudioStartDownload(url: String?) {}
            })
        }

        override fun getMaskProgressLayout() = layout

        override fun openMain(alreadyImageCount: Int, alreadyVideoCount: Int, alreadyAudioCount: Int) {
            added.add(listOf(alreadyImageCount, alreadyVideoCount, alreadyAudioCount))
        }
    }

    @Test
    fun aTakenPhotoJoinsTheLayoutWithItsMetadataUnchanged() {
        val screen = Robolectric.buildActivity(MediaScreen::class.java).setup().get()
        val request = Intent(screen, CameraActivity::class.java)
        screen.startActivityForResult(request, BaseCameraActivity.REQUEST_CODE_CHOOSE)
        val info = AddressInfoBean(
            Uri.parse("content://com.zalnero.geoartery.fileprovider/external_files_path/GeoArtery/photo/IMG_1.jpg"),
            "30.5", "114.3", "90.12", "88.5", "0.3", "2024-05-01 10:00:00", "张三", "CHECK-7f3a"
        )
        val result = Intent()
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 0)
            .putParcelableArrayListExtra(
                MultiMediaSetting.EXTRA_RESULT_IMAGE,
                arrayListOf(ImageAndVideoBean(info, "media", "2", "0", 1, "IMG_1.jpg", "图斑"))
            )
        // The result crosses between activities as a parcel.
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel))
        parcel.recycle()
        shadowOf(Looper.getMainLooper()).idle()

        val photo = screen.layout.images.single()
        assertEquals(0, screen.layout.videos.size)
        assertEquals(info.uri, photo.uri)
        val kept = photo.addressInfoBean
        assertEquals(
            listOf("30.5", "114.3", "90.12", "88.5", "0.3", "2024-05-01 10:00:00", "张三", "CHECK-7f3a"),
            listOf(kept.wd, kept.jd, kept.fwj, kept.fyj, kept.cqj, kept.createTime, kept.creator, kept.jyxx)
        )
        val media = screen.findViewById<ViewGroup>(R.id.alfMedia)
        assertEquals(2, media.childCount)
        assertEquals("张三", media.getChildAt(0).findViewById<TextView>(R.id.tvCreator).text.toString())

        // The add entry stays last and reports what is already there.
        media.getChildAt(1).performClick()
        assertEquals(listOf(listOf(1, 0, 0)), screen.added)
    }
}
