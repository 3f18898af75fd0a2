/*
 * Checks AlbumPreviewActivity as opened by MultiMediaSetting.openPreviewImage. The launch recorded
 * on the host's shadow is replayed to build the preview. The preview must page through every item
 * starting from the given position, and must hide detail rows that are left empty. The items are
 * picture-type MultiMediaViews with a JPEG MIME type and a file URI.
 */
package com.zalnero.media.preview

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalnero.media.R
import com.zalnero.media.bean.AddressInfoBean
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

        // Position 2 is expected back as the pager's current item, with all three items in the
        // adapter.
        MultiMediaSetting.openPreviewImage(host, null, ArrayList(photos), 2, true)
        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // Lets work that the preview posted during setup run before the pager and rows are read.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = preview.mViewHolder!!.pager
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aPhotoTakenWithoutAFixShowsItsOtherDetails() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = Uri.parse("file:///sdcard/GeoArtery/photo/a.jpg")
        val photo = MultiMediaView(MultiMediaView.TYPE_PICTURE).apply {
            mimeType = "image/jpeg"
            this.uri = uri
            // In AddressInfoBean's argument order (URI, wd, jd, fwj, fyj, cqj, createTime,
            // creator, jyxx), only wd, createTime and creator are set; jd and the three angle
            // fields are empty.
            addressInfoBean = AddressInfoBean(uri, "23.0512", "", "", "", "", "2024-05-06 10:00:00", "张三", null)
        }

        MultiMediaSetting.openPreviewImage(host, null, arrayListOf(photo), 0, true)
        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, preview.findViewById<View>(R.id.tv_jd).visibility)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.tv_fwj).visibility)
        // The exact text is checked: wd follows its label after a full-width colon, while the
        // creator follows an ASCII colon and a space.
        assertEquals("纬度：23.0512", preview.findViewById<TextView>(R.id.tv_wd).text.toString())
        assertEquals("拍摄人: 张三", preview.findViewById<TextView>(R.id.creator).text.toString())
    }
}
