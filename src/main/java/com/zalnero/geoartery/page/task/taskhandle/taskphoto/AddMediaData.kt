/*
 * Adds to the given photo list the PhotoBean entries that MediaDataManager builds from the stored
 * media records, using this fragment's layer and whether photos can be taken now.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.media.photo.PhotoBean

internal suspend fun TaskHandlePhotoFragment.addMediaData(
    photoData: MutableList<PhotoBean>,
    mediaList: List<MediaBean>
) = photoData.addAll(
    MediaDataManager.getMediaData(
        layerName,
        mediaList,
        canTakePhoto()
    )
)
