/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so an
 * implementation overrides only the callbacks it cares about. It can be registered with
 * Application.registerActivityLifecycleCallbacks without stubbing out the events it ignores.
 */
package com.tencent.tinker.plus.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no - op
    }

    override fun onActivityStarted(activity: Activity) {
        // no - op
    }

    override fun onActivityResumed(activity: Activity) {
        // no - op
    }

    override fun onActivityPaused(activity: Activity) {
        // no - op
    }

    override fun onActivityStopped(activity: Activity) {
        // no - op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no - op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no - op
    }

}
