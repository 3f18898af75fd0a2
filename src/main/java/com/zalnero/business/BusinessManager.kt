/*
 * Holds app-wide shared state in a singleton that other classes read and write directly: the main
 * map's display state, question-page answer data with a first-load flag, and the set of
 * photographed handy-pat photos. It also supplies fixed Glide options for task thumbnails, builds
 * the analysis menu entries and maps kernel geometry types to the app's three geometry categories.
 * None of the mutable fields are synchronized, so every access is expected to come from one
 * thread.
 */
package com.zalnero.business

import android.graphics.Bitmap
import android.os.Environment
import androidx.collection.ArraySet
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalnero.base.enums.GeometryType
import com.zalnero.business.bean.BaseQuestionsAnswersBean
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.enums.MainMapState

object BusinessManager {
    /**
     * Starts in full-screen mode; any writer changes the state that every later reader sees.
     */
    var currentMainMapState = MainMapState.STATE_FULL_SCREEN //地图状态

    /**
     * Starts true and is never reset here, so whichever caller loads the questions page is
     * responsible for clearing it.
     */
    internal var isFirstLoadQuestionsPage = true
    /**
     * A single shared list, so entries added by one screen remain visible to others until
     * something clears it.
     */
    internal val listQuestionsAnswersData: MutableList<BaseQuestionsAnswersBean> = mutableListOf()

    /**
     * 任务图片加载
     */
    val taskImageOptions = RequestOptions()
        .placeholder(R.drawable.icon_task_img)
        .fallback(R.drawable.icon_task_img)
        .error(R.drawable.icon_task_img)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(16)))
        .override(120, 120)
        .format(DecodeFormat.PREFER_RGB_565)
    /**
     * Same placeholder, cache and rounded-crop settings as taskImageOptions but without
     * override(120, 120), so the image is sized to its target view instead of a fixed thumbnail.
     */
    val taskImageOptions_NotSize = RequestOptions()
        .placeholder(R.drawable.icon_task_img)
        .fallback(R.drawable.icon_task_img)
        .error(R.drawable.icon_task_img)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(16)))
        .format(DecodeFormat.PREFER_RGB_565)


    /**
     * The getter builds a fresh list on every read, so callers may modify it without affecting
     * later reads; it always holds three enabled entries in the order manual, GPS, speckle.
     */
    internal val analysisTypeList: MutableList<MapMenuModel>
        get() {
            val list = mutableListOf<MapMenuModel>()
            list.add(
                MapMenuModel(
                    "ANALYSIS_MANUAL",
                    R.drawable.icon_analysis_manual,
                    "手动采点", true
                )
            )
            list.add(
                MapMenuModel(
                    "ANALYSIS_GPS",
                    R.drawable.icon_analysis_gps,
                    "GPS采点", true
                )
            )
            list.add(
                MapMenuModel(
                    "ANALYSIS_SPECKLE",
                    R.drawable.icon_analysis_patch,
                    "图斑分析", true
                )
            )
            return list
        }


    /**
     * Polyline, path and line map to LINE; point and multipoint map to POINT; polygon and every
     * other kernel type, including unknown ones, fall to POLYGON.
     */
    fun gsGeometryType2GeometryType(gsGeometryType: GsGeometryType): GeometryType {
        return when (gsGeometryType) {
            GsGeometryType.eGeometryTypePolyline,
            GsGeometryType.eGeometryTypePath,
            GsGeometryType.eGeometryTypeLine -> {
                GeometryType.LINE
            }

            GsGeometryType.eGeometryTypePoint,
            GsGeometryType.eGeometryTypeMultiPoint -> {
                GeometryType.POINT
            }

            GsGeometryType.eGeometryTypePolygon -> {
                GeometryType.POLYGON
            }

            else -> GeometryType.POLYGON
        }
    }

    /**
     * 记录已拍照的手开像片
     */
    internal var handyPatPhotoSet: MutableSet<String> = ArraySet<String>()


    /**
     * 手开像片文件夹
     */
    internal val EXPORT_HANDY_PAT_MEDIA_FILE_PATH: String =
        Environment.getExternalStorageDirectory().absolutePath + "/GeoExport" + "/HandyPat"
}
