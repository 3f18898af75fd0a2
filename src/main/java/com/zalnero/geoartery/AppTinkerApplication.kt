/*
 * Declares the Tinker loader application, which hands control to MyApplication by class name.
 */
package com.zalnero.geoartery

import com.tencent.tinker.loader.app.TinkerApplication

class AppTinkerApplication : TinkerApplication(
    15,
    "com.zalnero.geoartery.MyApplication"
)
