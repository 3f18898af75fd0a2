/*
 * Periodically gathers the stored track points for the current user account and packages them into
 * an upload body. startUpReportTrack starts an RxJava timer that fires every 10 seconds on the io
 * scheduler and calls reportTrackData whenever the network is available. stopUpReportTrack cancels
 * that timer. reportTrackData refills the shared trackList from the database, turns each point
 * into a TrackPosition with a formatted time, and hands a TrackUploadBean carrying account and
 * device details to startReportTrack.
 */
package com.zalnero.geoartery.manager

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.bean.track.TrackPosition
import com.zalnero.geoartery.bean.track.TrackUploadBean
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao
import com.zalnero.geoartery.greendao.db.TrackPointBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @FileName: TrackLocalManager
 */
object TrackLocalManager {
    /**
     * Holds the batch from the latest selection; it is cleared and refilled on every report, and
     * deleteTrack removes exactly these rows.
     */
    private val trackList: MutableList<TrackPointBean> = ArrayList()
    private var mReportTrackDisposable: Disposable? = null

    fun startUpReportTrack() {
        if (null != mReportTrackDisposable) {
            mReportTrackDisposable!!.dispose()
            mReportTrackDisposable = null
        }
        // Any earlier subscription is disposed first, so repeated start calls leave only one
        // running timer.
        mReportTrackDisposable = Observable.interval(10, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribe({
                if (NetworkUtils.isAvailable()) {
                    reportTrackData()
                }
            }, {})
    }

    fun stopUpReportTrack() {
        if (null != mReportTrackDisposable) {
            mReportTrackDisposable!!.dispose()
            mReportTrackDisposable = null
        }
    }

    fun reportTrackData() {
        trackList.clear()
        trackList.addAll(selectTrack())
        if (trackList.isNotEmpty()) {
            val locations: MutableList<TrackPosition> = ArrayList()
            for (trackPointBean in trackList) {
                val collectTime = TimeUtils.millis2String(trackPointBean.locTime)
                locations.add(
                    TrackPosition(
                        collectTime,
                        trackPointBean.longitude,
                        trackPointBean.latitude
                    )
                )
            }
            val accountID: String = UserManager.getUserAccount()
            // Tablets are reported as "PAD" and every other device as "MobilePhone".
            val deviceType = if (DeviceUtils.isTablet()) "PAD" else "MobilePhone"
            val deviceID = DeviceUtils.getUniqueDeviceId()
            startReportTrack(TrackUploadBean(accountID, deviceType, deviceID, locations))
        }
    }

    private fun startReportTrack(body: TrackUploadBean) {
    }


    private fun selectTrack(): List<TrackPointBean> {
        // Rows are filtered on UserId equal to the current account; a null result becomes an empty
        // list, so reportTrackData then builds nothing.
        return MainDbDao.syncTrackPointLimit(
            TrackPointBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        )
            ?: ArrayList()
    }

    private fun deleteTrack() {
        MainDbDao.syncDeleteTrackPointList(trackList)
        trackList.clear()
    }

}
