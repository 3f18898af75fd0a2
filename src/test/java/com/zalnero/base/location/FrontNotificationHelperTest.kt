package com.zalnero.base.location

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FrontNotificationHelperTest {

    @Test
    fun theLocationNotificationNamesItsIntentImmutable() {
        // Android 12 and later refuse a PendingIntent that names neither FLAG_IMMUTABLE nor
        // FLAG_MUTABLE when the app targets them, as the manifest does.
        val notification = FrontNotificationHelper.instance!!.notification!!
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
    }
}
