/*
 * Tracks open activities in one static stack shared by every ActivityManager object. Callers add
 * each activity when it starts and remove it when it ends. The other methods finish or look up
 * activities from that record. Bulk-finish methods call finish on the chosen activities and then
 * drop them from the stack. Lookups return null when nothing matches or the stack is empty.
 */
package com.zalnero.base.manager

import android.app.Activity
import com.zalnero.base.base.MainBaseActivity
import java.util.Stack

/**
 * Activity堆栈管理
 */
class ActivityManager {

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        activityStack.forEach {
            it.finish()
        }
        activityStack.clear()
    }

    //仅指定activity，其他activity都finish()，
    fun finishAllActivityExclude(cls: Class<*>) {
        // Matches are collected and removed after the loop, because removing from the stack while
        // forEach walks it would break the iteration.
        val list = ArrayList<Activity>()
        activityStack.forEach {
            // The class must match exactly, so subclasses of cls are finished too.
            if (it.javaClass != cls) {
                it.finish()
                list.add(it)
            }
        }
        activityStack.removeAll(list)
        list.clear()
    }

    fun finishAllActivityExcludeMainActivity() {
        val list = ArrayList<Activity>()
        activityStack.forEach {
            // Any MainBaseActivity, whatever its type arguments, and any subclass of it is kept.
            if (it !is MainBaseActivity<*, *, *>) {
                it.finish()
                list.add(it)
            }
        }
        activityStack.removeAll(list)
        list.clear()
    }

    fun getTargetActivity(cls: Class<*>): Activity? {
        activityStack.forEach {
            // When several activities share the class, the one added earliest is returned.
            if (it.javaClass == cls) {
                return it
            }
        }
        return null
    }

    private val currentActivity: Activity?
        get() = if (activityStack.isEmpty()) {
            null
        } else activityStack.lastElement()

    @get:JvmName("lastActivity")
    val lastActivity: Activity?
        get() = if (activityStack.isEmpty()) {
            null
        } else activityStack[activityStack.size - 1]
    fun getLastActivity() = lastActivity

    companion object {

        private val activityStack = Stack<Activity>()

        @get:JvmName("instance")
        val instance: ActivityManager by lazy { ActivityManager() }

        fun getInstance(): ActivityManager = instance
    }
}
