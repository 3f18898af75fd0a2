package com.zalnero.android.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void theClearingTaskWaitsForThePoolsLock() throws Exception {
        ObjectPool<Object> pool = new ObjectPool<>(4);
        Thread clearing = new Thread(pool.timerTask);
        synchronized (pool) {
            // acquire and release hold this lock while they change the idle list.
            clearing.start();
            clearing.join(500);
            assertTrue(clearing.isAlive());
        }
        clearing.join();
    }
}
