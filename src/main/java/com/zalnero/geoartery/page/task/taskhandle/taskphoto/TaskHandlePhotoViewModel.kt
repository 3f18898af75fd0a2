/*
 * ViewModel behind the task photo page. It loads a task's media records from the local database on
 * an IO coroutine and publishes them through readDbMediaData for the page to observe. Deleting a
 * photo either removes its local row or updates the network record, then adds the bean to a delete
 * list. It also checks how far the phone is from comparison points, checks and requests runtime
 * permissions, and writes backup copies of media records.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.http.RxSchedulers
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.back.BackupMediaTableModel
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.CommonObserver
import com.zalnero.geoartery.util.toBackupMediaTableModel
import com.zalnero.geoartery.util.toCloneMediaDeleteBean
import com.zalnero.map.MapManager
import com.zalnero.map.tool.GeometryTools
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskHandlePhotoViewModel : BaseViewModel() {

    //用于数据库读取媒资列表操作的回调
    val readDbMediaData: MutableLiveData<List<MediaBean>> by lazy {
        MutableLiveData<List<MediaBean>>()
    }

    //读取本地存储的媒资回显列表
    fun readDb(id: String, mediaType: Int = 0) {
        // This method only turns loading on. The list arriving in readDbMediaData is the page's
        // signal that the read has finished.
        showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {

            // A mediaType of 0 means no type filter. For example, mediaType 2 adds the condition
            // MediaTypeId == 2.
            val where = if (mediaType != 0) {
                MediaBeanDao.Properties.MediaTypeId.eq(mediaType)
            } else {
                null
            }

            where?.run {
                readDbMediaData.postValue(
                    MainDbDao.syncQueryMedia(
                        MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                        MediaBeanDao.Properties.GeoId.eq(id),
                        MediaBeanDao.Properties.IsDelete.notEq("true"),
                        this
                    )
                )
            } ?: let {
                readDbMediaData.postValue(
                    MainDbDao.syncQueryMedia(
                        MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                        MediaBeanDao.Properties.GeoId.eq(id),
                        MediaBeanDao.Properties.IsDelete.notEq("true")
                    )
                )
            }
        }
    }

    /**
     * 删除媒资
     * @param isNetworkPhoto 是否是删除网络照片
     * @param geoId 任务id
     * @param deleteMediaId 删除媒资id
     * @param deleteMediaBean 删除媒资对应的mediaBean实体
     */
    fun deleteMedia(
        fragment: TaskHandlePhotoFragment,
        deleteMediaBean: MediaBean?,
        isNetworkPhoto: Boolean,
        geoId: String,
        deleteMediaId: String?
    ) {
        // The body runs on subscription, on the IO scheduler given by observableIO2IO, which is
        // bound to the fragment.
        Observable.create<Any> { liveData ->
            //删除本地数据库数据
            if (!isNetworkPhoto) {
                //删除的是刚选择的照片，从数据库删除
                MainDbDao.syncDeleteMedia(
                    MediaBeanDao.Properties.FileName.eq(deleteMediaId),
                    MediaBeanDao.Properties.GeoId.eq(geoId),
                    MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
                )
            } else {
                //删除的是从网络获取的照片，更新数据库中的记录
                deleteMediaBean?.run {
                    MainDbDao.syncUpdateMedia(this)
                }
            }

            // For both kinds of photo, a non-null bean is also recorded in the delete list as a
            // clone.
            deleteMediaBean?.run {
                MainDbDao.syncInsertMediaDeleteList(listOf(this.toCloneMediaDeleteBean()))
            }
        }.compose(RxSchedulers.observableIO2IO(fragment))
            .subscribe(CommonObserver())
    }


    /**
     *  校验比对图片拍摄距离，超过比对距离的返回map
     *
     *  @param distanceData 比对坐标Map，key:比对坐标名字，value:<比对坐标,比对距离>
     *  @param taskGeometry 任务坐标
     *  @param longitude 手机定位经度
     *  @param latitude 手机定位纬度
     */
    fun checkDistancePhoto(
        distanceData: Map<String, Map<out Geometry?, Long>>,
        taskGeometry: Geometry,
        longitude: Double,
        latitude: Double
    ): MutableMap<String, String> {
        // Maps each point name whose limit is exceeded to that limit as a string. A later
        // over-limit entry under the same name overwrites the earlier one.
        val checkDistanceResult = mutableMapOf<String, String>()

        // Converts the phone's WGS84 position into the map view's coordinate system so it can be
        // compared with the stored geometries.
        val source =
            PointGeometry(
                MapManager.mapView?.fromWgs84(
                    MapPos(
                        longitude,
                        latitude
                    )
                )
            )

        distanceData.forEach {
            val pointName = it.key
            it.value.forEach { point ->
                val retultPoint = point.key
                val distance = point.value

                // A null key means the task geometry is the comparison target. Distances are
                // truncated before comparison: with a limit of 50, a distance of 73.6 becomes 73
                // and is flagged, while 50.9 becomes 50 and passes.
                if (retultPoint == null) {
                    //若没有目标点，则使用taskGeometry
                    if (GeometryTools.getDistance(source, taskGeometry, Config.EPSG).toLong() > distance) {
                        checkDistanceResult[pointName] = distance.toString()
                    }
                } else {
                    if (GeometryTools.getDistance(source, retultPoint, Config.EPSG).toLong() > distance) {
                        checkDistanceResult[pointName] = distance.toString()
                    }
                }
            }
        }

        return checkDistanceResult
    }

    //校验权限信息
    fun havePermissions(context: Activity): Boolean {
        var havePermissons = true

        // The manifest asks for the storage write permission only up to Android 10 (API 29).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && context.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } != PackageManager.PERMISSION_GRANTED
            || context.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                )
            } != PackageManager.PERMISSION_GRANTED
            || context.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED
            || context.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED
        ) {
            havePermissons = false
        }

        if (!havePermissons) {
            // The request is asynchronous, so this call still returns false. Results come back to
            // the Activity's permission callback with request code 100.
            ActivityCompat.requestPermissions(
                context,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                100
            )
        }

        return havePermissons
    }

    /**
     * 备份媒资信息
     */
    fun backupMediaInfo(media: MediaBean) {
        // Converts the media bean into a backup table model and inserts it synchronously on the
        // calling thread.
        val mt: BackupMediaTableModel = media.toBackupMediaTableModel()
        MainDbDao?.syncInsertBackupMedia(mt)
    }
}
