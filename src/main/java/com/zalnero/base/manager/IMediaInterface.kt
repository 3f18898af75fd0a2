/*
 * Hook for returning a custom-processed bitmap for a media item.
 */
package com.zalnero.base.manager

import android.graphics.Bitmap
import com.zalnero.base.bean.MediaInfo

interface IMediaInterface {
    //自定义处理图片
     fun onCustomBitmap(bitmap:Bitmap?,mediaInfo: MediaInfo?):Bitmap?
}
