/*
 * Runs a one-minute repeating timer on the RxJava IO scheduler, and on each tick launches a
 * coroutine on the IO dispatcher that fetches a DAO from the shared database session, printing any
 * error it throws. start() may be called repeatedly and reuses the same interval Observable.
 */
package com.zalnero.geoartery

import com.zalnero.geoartery.greendao.DaoManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppMonitor {
    private var disposable: Disposable? = null
    private var timer: Observable<Long>? = null

    fun start() {
        // Drops any earlier subscription first, so repeated start() calls leave only one tick
        // stream running.
        disposable?.let {
            it.dispose()
            disposable = null
        }
        if (timer == null) timer = Observable.interval(1, TimeUnit.MINUTES, Schedulers.io())
        disposable = timer?.subscribe { onTick() }
    }

    private fun onTick() {
        MainScope().launch(Dispatchers.IO) {
            try {
                DaoManager.getInstance().daoSession.getTestStatisticsDemoBeanDao()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }
}
