package com.tencent.tinker.plus.app

import android.app.Application
import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import com.tencent.tinker.loader.app.TinkerApplication
import com.tencent.tinker.plus.TinkerPlusManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinkerPlusApplicationDelegateTest {

    class TestDelegate(
        application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
        applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent?
    ) : TinkerPlusApplicationDelegate(
        application, tinkerFlags, tinkerLoadVerifyFlag,
        applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
    ) {
        override fun onCreate() {
            super.onCreate()
            created = this
        }
    }

    class TestApplication : TinkerApplication(15, TestDelegate::class.java.name)

    @Test
    fun applicationStartsThroughItsNamedDelegate() {
        val app = startTinkerApplication(TestApplication::class.java)

        assertSame(app, created?.application)
        assertTrue(TinkerPlusManager.isInstalled)
    }

    companion object {
        private var created: TestDelegate? = null

        /** Creates the application as Android does (attach, then onCreate), with a TINKER_ID in the manifest. */
        fun startTinkerApplication(type: Class<out Application>): Application {
            val host = RuntimeEnvironment.getApplication()
            val info = shadowOf(host.packageManager).getInternalMutablePackageInfo(host.packageName).applicationInfo!!
            if (info.metaData?.getString("TINKER_ID") == null) {
                info.metaData = Bundle().apply { putString("TINKER_ID", "tinker_id_test") }
            }
            val app = Instrumentation.newApplication(type, host.baseContext)
            app.onCreate()
            return app
        }
    }
}
