/*
 * Empty subclass of BaseSplashModel; SplashActivity here does not reference it.
 */
package com.zalnero.geoartery.page.splash

import com.zalnero.business.page.beginpage.splash.BaseSplashModel

class SplashModel : BaseSplashModel(){
}
