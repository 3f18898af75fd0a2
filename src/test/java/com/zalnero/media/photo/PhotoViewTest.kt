/*
 * Checks PhotoView under Robolectric: how setPhotoData orders and fills rows, what the item-click
 * and delete callbacks report, and when the shoot entry appears. layOut idles the main looper,
 * then measures and lays the view out at 1080 by 1920, so that rows are created, bound and can be
 * looked up by adapter position.
 */
package com.zalnero.media.photo

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalnero.media.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoViewTest {

    private fun photo(name: String, typeName: String, typeId: Int, photographer: String) =
        PhotoBean(name, "", "/photos/$name", null, "2", name, photographer, typeName, typeId, true, null)

    private fun layOut(view: PhotoView) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun showsTheGivenPhotosAndReportsAClickOnTheSecond() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PhotoView(activity)
        activity.setContentView(view)
        var clicked: Pair<List<PhotoBean>, Int>? = null
        view.setOnListener(object : PhotoClickListener {
            override fun onItemClickListener(photoDataList: List<PhotoBean>, position: Int) {
                clicked = photoDataList to position
            }

            override fun onDeleteClickListener(photoData: PhotoBean) {}
        })

        // With false as the last argument, three photos give three rows and no extra entry.
        view.setPhotoData(
            listOf(photo("a.jpg", "近景", 1, "张三"), photo("b.jpg", "远景", 2, ""), photo("c.jpg", "近景", 1, "李四")),
            9, false
        )
        layOut(view)

        // Higher typeId first, then file names in descending order.
        assertEquals(3, view.childCount)
        val rows = (0 until 3).map { view.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("远景", "近景", "近景"), rows.map { it.findViewById<TextView>(R.id.tvPhotoViewType).text.toString() })
        assertEquals("李四", rows[1].findViewById<TextView>(R.id.tvPhotoViewPhotographerName).text.toString())
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.tvPhotoViewPhotographerName).visibility)

        rows[1].performClick()

        // The click reports the list in display order, where c.jpg sits at 1, not in input order,
        // where it was at 2.
        assertEquals(1, clicked!!.second)
        assertEquals("c.jpg", clicked!!.first[1].photoFileName)
    }

    @Test
    fun shootEntryLeadsWhileRoomIsLeftAndDeleteReportsItsPhoto() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PhotoView(activity)
        activity.setContentView(view)
        var deleted: PhotoBean? = null
        view.setOnListener(object : PhotoClickListener {
            override fun onItemClickListener(photoDataList: List<PhotoBean>, position: Int) {}

            override fun onDeleteClickListener(photoData: PhotoBean) {
                deleted = photoData
            }
        })

        // One photo with 2 and true gives two rows: the shoot entry at position 0 and the photo at
        // 1.
        view.setPhotoData(listOf(photo("a.jpg", "近景", 1, "")), 2, true)
        layOut(view)

        assertEquals(2, view.childCount)
        val shoot = view.findViewHolderForAdapterPosition(0)!!.itemView
        // The shoot entry's close button is hidden, while the photo row's close button reports
        // that photo.
        assertEquals(View.GONE, shoot.findViewById<View>(R.id.ivPhotoViewClose).visibility)
        view.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivPhotoViewClose).performClick()
        assertEquals("a.jpg", deleted!!.photoFileName)
    }
}
