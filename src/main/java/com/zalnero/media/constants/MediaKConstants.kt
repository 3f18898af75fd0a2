/*
 * Groups the media module's string and int codes into nested interfaces, each holding its
 * constants in a companion object, so callers reach them as, for example,
 * MediaKConstants.MediaSource.NET.
 */
package com.zalnero.media.constants

class MediaKConstants {
    interface MediaWorkType {
        companion object {
            const val OTHER = "0" // 其他
            const val YJ = "1" // 应急
            const val XS = "2" // 巡视
        }
    }
    /**
     * These codes are strings, not ints, so callers must compare them with string equality.
     */
    interface MediaSource {
        companion object {
            const val NET = "1"
            const val LOCAL = "2"
        }
    }
    interface MediaPreviewType {
        companion object {
            const val MEDIA_PREVIEW_PHOTO = 0

            const val MEDIA_PREVIEW_VIDEO = 1
        }
    }
    /**
     * The values are not consecutive, so treat them as fixed codes rather than as positions or a
     * range.
     */
    interface MediaSelectType {
        companion object {
            const val ALL_MEDIA = 0 // 全部类型
            const val NEAR_PHOTO = 1 // 近景照片
            const val FAR_PHOTO = 2 // 远景照片
            const val UAV_PHOTO = 4 // 无人机照片
            const val VIDEO = 99 // 视频
        }
    }

    /**
     * There are four distinct codes: a left and a right variant for portrait, and the same two for
     * landscape.
     */
    interface CameraConfirmAnim {
        companion object {
            const val PORT_LEFT_ANIM = 0
            const val PORT_RIGHT_ANIM = 1
            const val LAND_LEFT_ANIM = 2
            const val LAND_RIGHT_ANIM = 3
        }
    }
}
