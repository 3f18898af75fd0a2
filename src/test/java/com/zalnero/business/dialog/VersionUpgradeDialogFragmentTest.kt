/*
 * Shows the upgrade prompt in a bare AppCompatActivity and finds it again by its fragment tag. The
 * first test recreates the activity while the prompt shows, then taps confirm on the fragment the
 * manager restored, which must remove it. The second shows a prompt with cancelable = false and
 * checks that back leaves it showing. The main looper is idled after each step so fragment
 * transactions and dialog display run before the next check.
 */
package com.zalnero.business.dialog

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.zalnero.business.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The upgrade prompt that the hot-patch check shows. */
@RunWith(RobolectricTestRunner::class)
class VersionUpgradeDialogFragmentTest {

    /**
     * Both tests look the prompt up under this tag, so they rely on show adding it under the same
     * one.
     */
    private val tag = "VersionUpgradeDialogFragment"

    @Test
    fun confirmAfterTheScreenIsRecreatedClosesThePrompt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        VersionUpgradeDialogFragment.show(host.get().supportFragmentManager, "v1.0.1", "修复问题") {}
        ShadowLooper.idleMainLooper()
        // The device is rotated while the prompt shows.
        host.recreate()
        ShadowLooper.idleMainLooper()
        // After recreate this is the instance the fragment manager rebuilt, not the one show
        // created.
        val restored = host.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        restored.dialog!!.findViewById<Button>(R.id.btn_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(host.get().supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun backDoesNotCloseAPromptThatIsNotCancelable() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        VersionUpgradeDialogFragment.show(host.get().supportFragmentManager, "v1.0.1", "修复问题", cancelable = false) {}
        ShadowLooper.idleMainLooper()
        val dialog = (host.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
        // Dialog.onBackPressed is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        dialog.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
    }
}
