package com.zalnero.media.preview

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import com.zalnero.media.entity.MultiMediaView
import com.zalnero.media.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumPreviewActivityTest {

    @Test
    fun previewOpensOnTheChosenPhoto() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photos = arrayListOf("a", "b", "c").map { name ->
            MultiMediaView(MultiMediaView.TYPE_PICTURE).apply {
                mimeType = "image/jpeg"
                uri = Uri.parse("file:///sdcard/GeoArtery/photo/$name.jpg")
            }
        }

        MultiMediaSetting.openPreviewImage(host, null, ArrayList(photos), 2, true)
        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = preview.mViewHolder!!.pager
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
    }
}
