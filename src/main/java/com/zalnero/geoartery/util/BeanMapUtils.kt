/*
 * Converts media records between the server's WebMediaBean, the local MediaBean and the preview
 * bean. Server photos are first turned into MediaBeans marked NET, with their address resolved by
 * AppUtils.formatPhotoUrl. Any MediaBean, local or net, can then become a preview bean whose info
 * map carries position, angles, author, time and the given label.
 */
package com.zalnero.geoartery.util

import com.zalnero.geoartery.bean.tzz.WebMediaBean
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.map.enums.MediaType
import com.zalnero.media.constants.MediaKConstants
import com.zalnero.media.photo.MediaPreviewBean

/**
 * 媒体实体之间的转换
 */
object BeanMapUtils {

    /**
     * 本地或网络照片转为预览实体，label为拍照类型
     */
    fun mediaToPreviewBean(items: List<MediaBean>, label: String): List<MediaPreviewBean> {
        // Null fields become empty strings, so every preview has all eight info entries.
        return items.map {
            // Only an fjlx equal to the video type is previewed as video. Any other value,
            // including null, is previewed as a photo.
            MediaPreviewBean(
                it.fjId ?: "",
                it.fileName ?: "",
                it.path ?: "",
                if (it.fjlx == MediaType.MEDIA_VIDEO.type.toString()) MediaKConstants.MediaPreviewType.MEDIA_PREVIEW_VIDEO
                else MediaKConstants.MediaPreviewType.MEDIA_PREVIEW_PHOTO,
                it.source ?: MediaKConstants.MediaSource.LOCAL,
                false,
                mutableMapOf(
                    "经度" to (it.lon ?: ""),
                    "纬度" to (it.lat ?: ""),
                    "方位角" to (it.fwj ?: ""),
                    "俯仰角" to (it.fyj ?: ""),
                    "侧倾角" to (it.cqj ?: ""),
                    "拍摄人" to (it.creator ?: ""),
                    "拍摄时间" to (it.createTime ?: ""),
                    "照片类型" to label
                )
            )
        }.toMutableList()
    }

    /**
     * 服务端照片转为本地媒体实体（只读显示），路径为照片的网络地址；
     * label 为照片所在表单项的名称，预览时再由 mediaToPreviewBean 带上
     */
    fun webMediaToMediaBean(photos: List<WebMediaBean>?, label: String): List<MediaBean> {
        // A null list gives an empty result.
        return photos.orEmpty().map {
            MediaBean().apply {
                fjId = it.id
                geoId = it.ywid
                // A null or empty photoUrl gives an empty path, not null. url then receives the
                // same value.
                path = AppUtils.formatPhotoUrl(it.photoUrl) ?: ""
                url = path
                fileName = it.filename
                fjlx = it.fjlx.toString()
                fwj = it.fwj
                fyj = it.fyj
                cqj = it.cqj
                lon = it.posx
                lat = it.posy
                createTime = it.createtime
                creator = it.creatorrealname
                mediaTypeId = it.pzzplx
                jyxx = it.jyxx
                jylx = it.jylx
                source = MediaKConstants.MediaSource.NET
                ywlx = it.ywlx.toString()
            }
        }.toMutableList()
    }
}
