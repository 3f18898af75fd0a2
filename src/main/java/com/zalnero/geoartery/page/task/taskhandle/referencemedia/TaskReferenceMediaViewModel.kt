/*
 * Loads the reference media for one geo id and layer from the local database and turns each stored
 * record into a PhotoBean for display. getFrameMediaList runs the query through RxSchedulers, maps
 * the rows in onSuccess and posts the list to frameMediaLists, which TaskReferenceMediaFragment
 * observes. A failure only shows a toast and posts nothing.
 */
package com.zalnero.geoartery.page.task.taskhandle.referencemedia

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.enums.MediaType
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.greendao.db.ReferenceMediaDaoBean
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.media.photo.PhotoBean

class TaskReferenceMediaViewModel : BaseViewModel() {
    /**
     * Holds the last converted list; a query that finds no rows posts an empty list, which the
     * fragment shows as the alert text.
     */
    val frameMediaLists: MutableLiveData<List<PhotoBean>> = MutableLiveData()

    fun getFrameMediaList(fragment: TaskReferenceMediaFragment, geoId: String, layerName: String) {
        // Rows are filtered on the geo id, the current user's account from UserManager, and a
        // project name equal to layerName.
        MainDbDao.queryReferenceMedia(ReferenceMediaDaoBeanDao.Properties.GeoId.eq(geoId),
                ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                ReferenceMediaDaoBeanDao.Properties.ProjectName.eq(layerName))
                .compose(RxSchedulers.observableIO2IO(fragment))
                .subscribe(object : ProgressEasyObserver<List<ReferenceMediaDaoBean>>(null, false) {
                    override fun onFailure(e: Throwable, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun onSuccess(result: List<ReferenceMediaDaoBean>) {
                        val data = ArrayList<PhotoBean>()
                        result.forEach {
                            // Each row yields one PhotoBean in query order, tagged PHOTO_PREVIEW.
                            // The bean carries localPath both as a string and as a Uri, a media
                            // name looked up from fjlx, and lon, lat, fwj, fyj, cqj, creator and
                            // createTime under labels. A null fjId becomes an empty string and a
                            // null fileName becomes a fixed placeholder.
                            data.add(PhotoBean(
                                    it.fjId ?: "",
                                    "PHOTO_PREVIEW",
                                    Uri.parse(it.localPath).toString(),
                                    Uri.parse(it.localPath),
                                    "1",
                                    it.fileName ?: "未知",
                                    "",
                                    MediaType.getMediaName(it.fjlx.toInt()),
                                    0,
                                    false,
                                    mutableMapOf(
                                            "经度" to it.lon,
                                            "纬度" to it.lat,
                                            "方位角" to it.fwj,
                                            "俯仰角" to it.fyj,
                                            "侧倾角" to it.cqj,
                                            "拍摄人" to it.creator,
                                            "拍摄时间" to it.createTime
                                    )
                            ))
                        }

                        // postValue may be called from any thread, unlike setValue, so the list
                        // can be delivered from the subscriber's thread.
                        frameMediaLists.postValue(data)
                    }
                })
    }

}
