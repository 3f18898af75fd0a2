/*
 * Launch screen that routes by privacy consent and login state. With consent, a logged-in user
 * gets AppAssembler prepared. After 800 ms the app opens the main map, or the login screen if
 * logged out. Without consent it shows the privacy dialog once. The dialog's onPrivacyPass
 * callback runs application initialization, waits 1.5 s, then routes to login.
 */
package com.zalnero.geoartery.page.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalnero.geoartery.AppApplicationInitializer
import com.zalnero.geoartery.AppAssembler
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.databinding.ActivitySplashBinding
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.util.UiCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * App启动Activity
 */
class SplashActivity : AppCompatActivity(), PrivacyPermissionDialogFragment.Callback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The stored consent flag decides between normal startup and the consent dialog.
        if (PermissionManager.isPrivacyPass) {
            val isLogin = UserManager.isLogin()
            if (isLogin) {
                // Preparation starts only for logged-in users, before the delayed routing below.
                val middleWare = AppAssembler(this)
                middleWare.prepare()
            }
            lifecycleScope.launch {
                delay(800)
                // Login is checked again after the delay rather than reusing isLogin.
                if (UserManager.isLogin()) {//已登录
                    MainMapActivity.startActivity(
                        this@SplashActivity,
                        AppAssembler.isPrepare()
                    )
                } else {//未登录
                    AppRouter.routeToLogin(this@SplashActivity)
                }
                // Finishing keeps back navigation from returning to the splash screen.
                finish()
            }

        } else if (supportFragmentManager.findFragmentByTag("PrivacyPermission") == null) {
            val fragment = PrivacyPermissionDialogFragment()
            fragment.show(supportFragmentManager, "PrivacyPermission")
        }
    }

    override fun onPrivacyPass() {
        lifecycleScope.launch {
            // A loading indicator is shown while initializer.after() runs.
            UiCompat.showLoading(this@SplashActivity, "程序正在初始化..")
            val application = application
            val initializer = AppApplicationInitializer(application)
            initializer.after()
            delay(1500)
            // After fresh consent the route is always login, whatever the login state.
            AppRouter.routeToLogin(this@SplashActivity)
            finish()
        }

    }
}
