/*
 * Clears the global map view, then runs checkMemoryData under a security manager that turns
 * System.exit into a SecurityException. It then expects two things: a start of the app's launcher
 * activity, and a kill of the current process as recorded by Robolectric's process shadow.
 */
package com.zalnero.business.manager

import android.os.Process
import com.zalnero.map.MapManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

/** With the main map gone, the app restarts from its launcher screen. */
@RunWith(RobolectricTestRunner::class)
class MemoryDataCheckManagerTest {

    @Test
    fun aMissingMapRestartsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        MapManager.setGlobeMapView(null)
        // the device ends the process; System.exit would end the test run
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check is allowed, so only exiting is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("the app ended its process")
        })
        try {
            MemoryDataCheckManager.checkMemoryData()
        } finally {
            // The finally puts the default back even if the check throws, so later tests run
            // without this security manager.
            System.setSecurityManager(null)
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component
        assertEquals(launcher, shadowOf(app).nextStartedActivity?.component)
        // ShadowProcess records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
