/*
 * Drives the feedback form screen under Robolectric, in two passes. In the first, a submission
 * with content but no title is turned away with a toast that repeats the title field's hint, and
 * no screen starts and nothing is stored. In the second, a title is filled in and the form opens
 * the details screen from its started intent, which lists the stored entry. Pushing an updated
 * copy of that entry through setDataDetails then redraws the row label. The Session rule from
 * ScreensTestSupport supplies the signed-in state that both screens need.
 */
package com.zalnero.geoartery.page.userfeedback

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.business.bean.BaseFeedbackDetailsBean
import com.zalnero.geoartery.R
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.page.ScreensTestSupport
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserFeedbackActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    /** One sign-in a test class: the app keeps its storage paths in static state. */
    @Test
    fun feedbackWithoutTitleIsRefusedAndSubmittedFeedbackIsReadBackOnItsDetails() {
        val form = Robolectric.buildActivity(UserFeedbackActivity::class.java).setup().get()
        val title = form.findViewById<EditText>(R.id.etFeedBackTitle)
        form.findViewById<EditText>(R.id.etFeedBackContent).setText("地图缩放时偶尔卡顿")
        // Clears earlier toasts so the wait below can only see the toast raised by this tap.
        ShadowToast.reset()
        form.findViewById<View>(R.id.btnFeedBackSubmit).performClick()

        assertEquals(title.hint.toString(), ScreensTestSupport.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(form).nextStartedActivity)
        // A count of zero stored feedback rows shows the refusal happened before anything was
        // written.
        assertEquals(0, MainDbDao.getDaoSession().feedbackBeanDao.count())

        title.setText("巡查页面卡顿")
        Thread.sleep(600) // the submit button takes one tap in 500 ms
        form.findViewById<View>(R.id.btnFeedBackSubmit).performClick()

        // nextScreen returns the intent the form started, and building the details screen from it
        // carries whatever extras the form put there.
        val next = ScreensTestSupport.nextScreen(form)
        assertEquals(UserFeedbackDetailsActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(UserFeedbackDetailsActivity::class.java, next).setup().get()
        val list = details.findViewById<RecyclerView>(R.id.rvFeedbackDetails)
        val shown = ScreensTestSupport.waitFor("the feedback list") {
            @Suppress("UNCHECKED_CAST")
            (list.adapter as BaseQuickAdapter<BaseFeedbackDetailsBean, *>).data.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("巡查页面卡顿"), shown.map { it.title })
        assertEquals("地图缩放时偶尔卡顿", shown[0].content)

        // a reply arriving for the shown row redraws its label (未提交 to 已回复)
        val label = shadowOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lvItemFeedbackDetailsLabel))
        // Resetting the flag first means wasInvalidated below reflects only the redraw caused by
        // setDataDetails.
        label.clearWasInvalidated()
        details.setDataDetails(listOf(shown[0].copy(report = true, reply = true)))
        // Runs the work posted to the main looper so the adapter's refresh reaches the row before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(label.wasInvalidated())
    }
}
