/*
 * Packages a single GspBean into a zip, uploads it through TzzApi and emits the input list back on
 * success. The base-class hooks supply the layer name, a point geometry built from longitude and
 * latitude, the task id and a fixed project id. upload clears workDir, writes an info.json per
 * item through writeInfoJson, zips the item's boardid folder and posts it. The work runs inside
 * Observable.create, so any exception thrown there reaches the subscriber as onError.
 */
package com.zalnero.geoartery.data.uploader

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.data.api.TzzApi
import com.zalnero.map.tool.GeometryTools
import io.reactivex.Observable
import java.io.File
import java.util.Date

class GspUploader(private val tzzApi: TzzApi) : BaseUploader<GspBean>() {

    override val layerName: String
        get() = "gsp"

    override fun getTaskGeometry(item: GspBean): String {
        // A missing longitude or latitude becomes 0.0, so an item without coordinates yields a
        // point at (0, 0) instead of failing.
        return GeometryTools.geometryToJson(
            PointGeometry(
                MapPos(
                    item.longitude?.toDouble() ?: 0.0,
                    item.latitude?.toDouble() ?: 0.0
                )
            )
        )
    }

    override fun getTaskId(item: GspBean) = item.boardid

    override fun getTaskProjId(item: GspBean) = "GSP"

    override fun upload(uploadList: List<GspBean>,
                        options: Options
    ): Observable<List<@JvmSuppressWildcards GspBean>> {
        return Observable.create {
            if (uploadList.isEmpty()) {
                throw IllegalStateException("没有需要上报的任务")
            }

            // 清空缓存目录
            FileUtils.delete(workDir)

            // Keyed by boardid, so a later item with the same id replaces an earlier one.
            val tasks = linkedMapOf<String, GspBean>()
            // The first item whose info.json cannot be written aborts the whole upload before
            // anything is zipped.
            uploadList.forEach { item ->
                if (writeInfoJson(item, options)) {
                    tasks[getTaskId(item)] = item
                } else {
                    throw IllegalStateException("写入文件失败")
                }
            }

            // 开始上报
            val fileName = "GSP${TimeUtils.date2String(Date(), "yyyyMMddHHmmss")}.zip"
            // single() requires uploadList to hold exactly one element and throws otherwise, so
            // only that item's folder is zipped.
            val singleZipFile =
                singleZip(File(workDir, uploadList.single().boardid), fileName)

            // blockingFirst blocks whichever thread subscribed until the API responds.
            val rs =
                tzzApi.uploadGspFile(makeFilePart(singleZipFile, "file")).blockingFirst()
            if (rs.isError) {
                // 优先处理错误
                rs.resultOrThrow
            }

            it.onNext(uploadList)
            it.onComplete()
        }
    }

    /**
     * Builds the upload bean from the item, passed as both arguments, plus its media converted
     * with options.minPhotoSize. It then writes info.json and treats the file's existence as
     * success.
     */
    private fun writeInfoJson(
        item: GspBean,
        options: Options
    ): Boolean {
        val gspUploadBean = generateUploadBean(
            item, item, toUploadMedias(item, options.minPhotoSize)
        )
        gspUploadBean.isAppCreate = true
        val file = gspUploadBean.writeToInfoJson(item)

        return file.exists()
    }

}
