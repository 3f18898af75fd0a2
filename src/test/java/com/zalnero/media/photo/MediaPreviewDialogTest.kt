/*
 * Checks MediaPreviewDialog under Robolectric with three items. Opened on b.jpg, it must show that
 * name, page 2/3 and pager index 1. A confirmed delete must reach MediaPreviewListener.onDelete
 * and leave the dialog on the next item.
 */
package com.zalnero.media.photo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalnero.base.dialog.CustomAlertDialog
import com.zalnero.geoartery.page.login.LoginConfigActivity
import com.zalnero.media.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MediaPreviewDialogTest {

    private fun media(name: String) = MediaPreviewBean(
        name, name, "/photos/$name", 0, "2", true, mutableMapOf("拍摄人" to "张三")
    )

    /**
     * Runs pending main-looper work, such as the fragment transaction that DialogFragment.show
     * commits, before the views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun opensOnTheSelectedNameAndDeleteReachesTheListener() {
        // Its pages are BaseFragments, which need a BaseActivity host as the app's pages that show it are.
        val activity = Robolectric.buildActivity(LoginConfigActivity::class.java).setup().get()
        val deleted = mutableListOf<MediaPreviewBean>()
        val dialog = MediaPreviewDialog.newInstance(listOf(media("a.jpg"), media("b.jpg"), media("c.jpg")), "b.jpg")
            .setMediaPreviewListener(object : MediaPreviewListener {
                override fun onPageSelected(position: Int) {}

                override fun onDelete(data: MediaPreviewBean) {
                    deleted.add(data)
                }
            })
        dialog.show(activity.supportFragmentManager, "MediaPreviewDialog")
        idle()

        val root = dialog.requireView()
        val title = root.findViewById<TextView>(R.id.tvDialogMediaPreviewTitle)
        val page = root.findViewById<TextView>(R.id.tvDialogMediaPreviewPageNumber)
        assertEquals("b.jpg", title.text.toString())
        assertEquals("2/3", page.text.toString())
        // Index 1 is b.jpg, the second of the three items, counting from 0.
        assertEquals(1, root.findViewById<ViewPager>(R.id.vpDialogMediaPreview).currentItem)

        root.findViewById<View>(R.id.llDialogMediaPreviewDelete).performClick()
        // The delete button opens a confirmation dialog; idling lets it appear so that
        // ShadowDialog.getLatestDialog can return it.
        idle()
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.tvConfirm.performClick()
        idle()

        assertEquals(listOf("b.jpg"), deleted.map { it.mediaFileName })
        // Example: removing index 1 from a, b, c leaves a, c. The pager stays at index 1, which is
        // now c.jpg, so the counter reads 2/2.
        assertEquals("c.jpg", title.text.toString())
        assertEquals("2/2", page.text.toString())
    }
}
