/*
 * Keeps reusable objects in two lists, one for objects in use and one for free objects, with both
 * lists guarded by the pool's own monitor. acquire takes the newest free object and moves it to
 * the in-use list, and it returns null when none is free. release moves objects back to the free
 * list or adds new ones. A Timer clears the free list every gctime seconds, with the first run at
 * construction.
 */
package com.zalnero.android.utils;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ObjectPool<T> implements Pools.Pool<T> {

    /**
     * Interval in seconds between clears of the free list; it is multiplied by 1000 when
     * scheduled.
     */
    private int gctime = 180;

    private int maxPoolSize;
    private final Object mLock = new Object();
    private ArrayList<T> mPools;
    private ArrayList<T> mFreePools;
    private Timer timer = new Timer();
    TimerTask timerTask = createTimerTask();

    public ObjectPool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        mPools = new ArrayList<>();
        mFreePools = new ArrayList<>();
        timer.schedule(timerTask, 0, gctime * 1000);
    }

    /**
     * 创建定时清空空闲对象的任务
     */
    private TimerTask createTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Locks the same monitor as acquire and release, so a clear never interleaves with
                // them.
                synchronized (ObjectPool.this) {
                    if (mFreePools.size() >= 0) {
                        mFreePools.clear();
                    }
                }
            }
        };
    }

    @Override
    public T acquire() {
        synchronized (this) {
            T instance = null;
            // With nothing free the caller gets null and must create the object itself.
            if (mFreePools.size() > 0) {
                int lastPooledIndex = mFreePools.size() - 1;
                instance = mFreePools.get(lastPooledIndex);
                mFreePools.remove(instance);
                mPools.add(instance);
            }
            return instance;
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (this) {
            // Cases are tested in order. An object in use moves back to free. When the pool is
            // full, true is returned and the object is not stored. An unknown object is added to
            // free. An object already free throws.
            if (mPools.contains(instance) && !mFreePools.contains(instance)) {
                mPools.remove(instance);
                mFreePools.add(instance);
                return true;
            } else if (mFreePools.size() + mPools.size() >= maxPoolSize) {
                return true;
            } else if (!mFreePools.contains(instance) && !mPools.contains(instance)) {
                mFreePools.add(instance);
                return true;
            } else if (mFreePools.contains(instance) && !mPools.contains(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            return false;
        }
    }

    /**
     * 设置GC清缓存的事件间隔
     *
     * @param gctime 间隔，单位：秒
     */
    public void setGCTime(int gctime) {
        if (gctime <= 0)
            throw new IllegalStateException("GCTime can't be less than 0!");
        this.gctime = gctime;
        // A cancelled Timer cannot be reused, so a new Timer and task are created and scheduled
        // with the first clear right away.
        timer.cancel();
        // 已取消的Timer和已调度的任务不能再次调度，需重新创建
        timer = new Timer();
        timerTask = createTimerTask();
        timer.schedule(timerTask, 0, this.gctime * 1000);
    }
}
