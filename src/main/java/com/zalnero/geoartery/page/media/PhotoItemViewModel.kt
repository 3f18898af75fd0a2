/*
 * Reads the current user's stored media records on the IO dispatcher and turns each one into a
 * PhotoBean for display. The result is published through the photos LiveData. loadPhotos returns
 * the launched Job, and it delivers its result with postValue because the work runs off the main
 * thread.
 */
package com.zalnero.geoartery.page.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.enums.MediaType
import com.zalnero.media.MediaManager
import com.zalnero.media.photo.PhotoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotoItemViewModel : ViewModel() {
    val photos = MutableLiveData<List<PhotoBean>>()
    val error = MutableLiveData<String>()
    /**
     * The DAO is taken from the DaoManager singleton once, when the view model is created.
     */
    private val mediaDao: MediaBeanDao = DaoManager.getInstance().daoSession.mediaBeanDao

    fun loadPhotos(param: MediaParams) = viewModelScope.launch(Dispatchers.IO) {
        // The query filters by user account only, and param does not narrow it, so every record of
        // that user is returned.
        val list = mediaDao.queryBuilder().where(
            MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        ).list()
        val beans = list.map {
            // Seven fields of the record are placed in a map under fixed label keys. The map is
            // passed as the PhotoBean's last argument.
            val location = mutableMapOf(
                "\u7ecf\u5ea6" to it.lon, "\u7eac\u5ea6" to it.lat, "\u65b9\u4f4d\u89d2" to it.fwj,
                "\u4fef\u4ef0\u89d2" to it.fyj, "\u4fa7\u503e\u89d2" to it.cqj, "\u62cd\u6444\u4eba" to it.creator,
                "\u62cd\u6444\u65f6\u95f4" to it.createTime
            )
            // Editing is enabled only when the params are not viewOnly, and a null fjId becomes an
            // empty string.
            PhotoBean(
                it.fjId ?: "",
                "PHOTO_PREVIEW",
                it.mediaTypeId.toString(),
                MediaDataManager.getMediaUri(it),
                it.source,
                it.fileName,
                it.creator,
                MediaDataManager.getTypeMediaName(MediaManager.getLayerName(), it.mediaTypeId),
                typeId(it),
                !param.viewOnly,
                location
            )
        }
        photos.postValue(beans)
    }

    /**
     * Maps fjlx, converted with toInt, to 0 for the photo type and 1 for the video type. Any other
     * value also gives 0.
     */
    private fun typeId(bean: MediaBean): Int {
        val mediaType = bean.fjlx.toInt()
        return when (mediaType) {
            MediaType.MEDIA_PHOTO.type -> 0
            MediaType.MEDIA_VIDEO.type -> 1
            else -> 0
        }
    }
}
