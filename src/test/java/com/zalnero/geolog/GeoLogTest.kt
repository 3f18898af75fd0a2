/*
 * Initializes GeoLog, logs a warning and an error with a cause, then reads ShadowLog's entries
 * under the "GeoLog" tag. It checks the levels in call order and that the error text holds both
 * its message and the cause's message.
 */
package com.zalnero.geolog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GeoLogTest {

    @Test
    fun errorAndWarningReachTheConsoleWithTheirLevelAndCause() {
        // Clearing ShadowLog first ensures only the two calls below are counted.
        ShadowLog.clear()
        GeoLog.init()
        GeoLog.w("map is empty")
        GeoLog.e("upload failed", IllegalStateException("disk full"))

        val logs = ShadowLog.getLogsForTag("GeoLog")
        assertEquals(listOf(LogLevel.WARN, LogLevel.ERROR), logs.map { it.type })
        assertEquals("map is empty", logs[0].msg)
        assertTrue(logs[1].msg.startsWith("upload failed"))
        assertTrue(logs[1].msg.contains("disk full"))
    }
}
