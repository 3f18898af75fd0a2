/*
 * Shows photo and media records from the local database as point markers on the map, and lets the
 * data-manager page list, highlight and delete them. query() reads one page of the current user's
 * rows for a time range and wraps each row as a list item. The item's data map feeds update(),
 * which lazily creates one in-memory vector layer and adds a rotated marker per item. Tapping a
 * marker looks up its media row, highlights it through updateSelected() and opens a preview
 * dialog. delete() removes markers and rows together, and destroy() detaches the layer; after
 * that, delete() returns false and clearing does nothing.
 */
package com.zalnero.geoartery.page.datamanager

import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.BillboardOrientation
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.manager.GreenDaoManager
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.bean.DataManageItemModel
import com.zalnero.business.page.datamanager.DataManageEngine
import com.zalnero.geoartery.R
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.MediaMarkerSymbolization
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.MediaPreviewListener
import org.greenrobot.greendao.AbstractDaoSession

class DataManagePhotoEngine(private var mapView: MapView?, private val mFragmentManager: FragmentManager) : DataManageEngine {
    private var markerVectorLayer: VectorLayer? = null
    /**
     * Feature id of the highlighted marker; 0 means nothing is highlighted yet, so
     * updateSelected() has no previous feature to reset.
     */
    private var currentSelectedFeatureId: Long = 0
    /**
     * Built once in init and shared by every marker and by the layer's data source; destroy()
     * clears it.
     */
    private var markerStyle: MarkerStyle? = null
    private val vectorElementEventListener = object : VectorElementEventListener() {

        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {

            val metaDataElement = clickInfo.vectorElement
            // 按媒体ID查询媒体数据
            val mediaId = metaDataElement.getMetaDataElement("MEDIA_ID").string
            val findData: List<MediaBean> = DaoManager.getInstance().daoSession.mediaBeanDao.queryBuilder().where(MediaBeanDao.Properties.Id.eq(mediaId)).list()
            // Returning false leaves the click unhandled when no media row matches the id, for
            // example after the row was deleted from the database.
            if (findData.isEmpty()) return false

            // The tapped feature is marked as selected even if the conversion below yields nothing
            // to preview.
            updateSelected(metaDataElement?.id)
            //转换为预览数据
            val mediaPreviewBeanData = MediaDataManager.getMediaBeanToMediaPreviewBeanData(findData)
            if (mediaPreviewBeanData.isEmpty()) return true
            // The dialog opens on the first converted item, identified by its file name.
            MediaPreviewDialog.newInstance(mediaPreviewBeanData, mediaPreviewBeanData[0].mediaFileName)
                .setMediaPreviewListener(object : MediaPreviewListener {
                    override fun onDelete(data: MediaPreviewBean) {

                    }

                    override fun onPageSelected(position: Int) {
                    }

                })
                .show(mFragmentManager, "MediaPreviewDialog")
            return true
        }
    }

    init {
        initDefaultStyle()
    }

    override fun update(dataManageItemModels: List<DataManageItemModel>?, isAppend: Boolean) {
        // Replace mode removes the existing markers first; append mode keeps them, so later pages
        // add to what is shown.
        if (!isAppend) {
            clearMapQueryData()
        }
        dataManageItemModels?.forEach {
            // Creates the layer on the first item only; with a null or empty list no layer is
            // made, and the refresh below then does nothing.
            setDataSource()
            val value = it.data as MutableMap<*, *>

            val marker = Marker(
                MapPos(value[MediaBeanDao.Properties.Lon.columnName].toString().toDouble(),
                    value[MediaBeanDao.Properties.Lat.columnName].toString().toDouble()),
                markerStyle
            )

            // Turns the stored angle into a reversed rotation: Fwj 90 gives 270, and Fwj 0 gives
            // 360, which draws the same as 0.
            marker.rotation = 360f - value[MediaBeanDao.Properties.Fwj.columnName].toString().toFloat()

            val props: HashMap<String, Any?> = HashMap()
            props["MEDIA_ID"] = value[MediaBeanDao.Properties.Id.columnName].toString()
            props["FEATURE_ID"] = ""
            props["TYPE"] = value[MediaBeanDao.Properties.Fjlx.columnName].toString().toInt()
            // SELECTED starts at 0; updateSelected() sets it to 1 on the tapped feature.
            props["SELECTED"] = 0
            props["DIRECTION_ANGLE"] = 360f - value[MediaBeanDao.Properties.Fwj.columnName].toString().toFloat() // 设置方向角

            // The marker only supplies the geometry; the feature stored in the data source carries
            // these properties.
            FeatureSafeTools.addFeature(
                markerVectorLayer!!.dataSource as GeoVectorDataSource,
                marker.geometry, props
            )
        }
        markerVectorLayer?.refresh()
    }

    override fun clearMapQueryData() {
        // Does nothing after destroy() or before update() has created the layer.
        if (mapView == null || markerVectorLayer == null) return
        FeatureSafeTools.removeAll(markerVectorLayer!!.dataSource as GeoVectorDataSource)
        markerVectorLayer?.refresh()
    }

    override fun query(startTime: String, endTime: String, pageIndex: Int, pageSize: Int): List<DataManageItemModel> {

        // 转义单引号
        val beginTime = "${startTime.replace("'", "''")} 00:00:00"
        val end = "${endTime.replace("'", "''")} 23:59:59"
        // The where clause is raw SQL in which doubled single quotes keep the user id and times
        // inside their quoted literals. The limit counts pages from 1: pageIndex 3 with pageSize
        // 20 gives limit 40,20, which skips 40 rows.
        val whereOption =
            MediaBeanDao.Properties.UserId.columnName + " = '" + UserManager.getUserId().toString().replace("'", "''") + "' and " +
                    MediaBeanDao.Properties.CreateTime.columnName + " between '" + beginTime + "' and '" + end + "'" + " limit " + ((pageIndex - 1) * pageSize) + "," + pageSize

        // Only these columns are read from MEDIA_BEAN, and each row is then read by column name.
        val queryData = GreenDaoManager.getSpecifyData(
            DaoManager.getInstance().daoSession as AbstractDaoSession, "MEDIA_BEAN",
            arrayOf(
                MediaBeanDao.Properties.GeoId.columnName, MediaBeanDao.Properties.Id.columnName,
                MediaBeanDao.Properties.Lon.columnName, MediaBeanDao.Properties.Lat.columnName,
                MediaBeanDao.Properties.Fwj.columnName, MediaBeanDao.Properties.Fjlx.columnName,
                MediaBeanDao.Properties.FileName.columnName, MediaBeanDao.Properties.CreateTime.columnName, MediaBeanDao.Properties.Path.columnName,
                MediaBeanDao.Properties.MediaTypeId.columnName, MediaBeanDao.Properties.ProjectName.columnName
            ),
            whereOption
        )

        return queryData.map {

            val fileName = it[MediaBeanDao.Properties.FileName.columnName].toStringOrEmpty()
            val time = it[MediaBeanDao.Properties.CreateTime.columnName].toStringOrEmpty()
            //缩略图路径
            val imgPath = it[MediaBeanDao.Properties.Path.columnName].toStringOrEmpty()
            // MediaTypeId must parse as an integer; an empty value throws here.
            val typeMediaName = MediaDataManager.getTypeMediaName(it[MediaBeanDao.Properties.ProjectName.columnName].toStringOrEmpty(), it[MediaBeanDao.Properties.MediaTypeId.columnName].toStringOrEmpty().toInt())

            // Rows with a null or empty GeoId are flagged as photos without a location.
            val isPhotoNotLocation = it[MediaBeanDao.Properties.GeoId.columnName].isNullOrEmpty()
            // The item geometry is in map projection, converted from WGS84 lon/lat; this needs
            // mapView, so calling it after destroy() throws.
            val mapPos = mapView!!.fromWgs84(MapPos(it[MediaBeanDao.Properties.Lon.columnName].toString().toDouble(), it[MediaBeanDao.Properties.Lat.columnName].toString().toDouble()))
            // Only the fields that update() and delete() read are carried in the item's data map.
            val mutableMapOf = mutableMapOf<Any?, Any?>(
                MediaBeanDao.Properties.Id.columnName to it[MediaBeanDao.Properties.Id.columnName],
                MediaBeanDao.Properties.Fjlx.columnName to it[MediaBeanDao.Properties.Fjlx.columnName],
                MediaBeanDao.Properties.Lon.columnName to it[MediaBeanDao.Properties.Lon.columnName],
                MediaBeanDao.Properties.Lat.columnName to it[MediaBeanDao.Properties.Lat.columnName],
                MediaBeanDao.Properties.Fwj.columnName to it[MediaBeanDao.Properties.Fwj.columnName]
            )
            DataManageItemModel(
                0,
                fileName, time,
                "", imgPath, typeMediaName, false, isPhotoNotLocation,
                FeatureModel(PointGeometry(mapPos), HashMap()), mutableMapOf,
                3
            )
        }.toMutableList()
    }

    override fun destroy() {
        // Acts only while attached; a second call finds mapView null and does nothing.
        mapView?.let { mapIt ->
            markerVectorLayer?.let {
                mapIt.layers.remove(markerVectorLayer)
            }
            markerVectorLayer = null

            markerStyle = null
            mapView = null
        }

    }

    /**
     * Only items whose data is a MediaBean or a map built by query() are removed from the layer
     * and the database, and the rest are skipped. Returns false only when the engine has been destroyed.
     */
    override fun delete(selectedModels: List<DataManageItemModel>): Boolean {
        if (mapView == null) return false

        val list: MutableList<MediaBean> = mutableListOf()
        selectedModels.forEach {
            // Items that hold a MediaBean remove their marker by the bean's id.
            if (it.data is MediaBean) {
                val delData: MediaBean = it.data as MediaBean
                FeatureSafeTools.deleteFeature(
                    markerVectorLayer!!.dataSource as GeoVectorDataSource,
                    FeatureSafeTools.getQueryWhere("MEDIA_ID", delData.id.toString()),
                )
                list.add(delData)
            } else if (it.data is Map<*, *>) {
                val mediaId = (it.data as Map<*, *>)[MediaBeanDao.Properties.Id.columnName].toString()
                FeatureSafeTools.deleteFeature(
                    markerVectorLayer!!.dataSource as GeoVectorDataSource,
                    FeatureSafeTools.getQueryWhere("MEDIA_ID", mediaId),
                )
                list.addAll(DaoManager.getInstance().daoSession.mediaBeanDao.queryBuilder().where(MediaBeanDao.Properties.Id.eq(mediaId)).list())
            }

            DaoManager.getInstance().daoSession.mediaBeanDao.deleteInTx(list)
        }
        return true
    }

    private fun initDefaultStyle() {
        val bitmap = BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_map_marker_photo_normal)
        markerStyle = StyleTools.getMarkerStyleBuilder(bitmap, 30f).also {
            // Moves the anchor and lays the icon along the ground plane rather than facing the
            // screen.
            it.anchorPointY = -0.9f
            it.orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
        }.buildStyle()
    }

    private fun setDataSource() {
        // Runs once per attachment: later calls find the layer already made, and after destroy()
        // mapView is null.
        if (markerVectorLayer == null && mapView != null) {
            // In-memory point source in the map's base projection, using the shared marker style
            // and the multimedia field set.
            val source = MapTools.createMemoryDataSource(
                mapView!!.options.baseProjection.epsg,
                GsGeometryType.eGeometryTypePoint,
                markerStyle!!,
                MapManager.getMultiMediaMarkerMemoryDataSourceFields(),
                "memory_data_photo"
            )
            markerVectorLayer = VectorLayer(source)
            // Click handling and per-feature styling are attached before the layer is added to the
            // map.
            markerVectorLayer!!.vectorElementEventListener = vectorElementEventListener
            markerVectorLayer!!.vectorElementSymbolizationListener = MediaMarkerSymbolization()
            markerVectorLayer!!.name = "memory_data_photo"
            mapView!!.layers.add(markerVectorLayer)
        }
    }

    fun updateSelected(selectedFeatureId: Long?) {
        // Tapping the feature that is already highlighted returns early without restyling.
        if (selectedFeatureId != null && selectedFeatureId == currentSelectedFeatureId) return
        if (markerVectorLayer == null) return
        // The previous highlight is reset before the new one is set, so at most one feature holds
        // SELECTED 1.
        if (currentSelectedFeatureId != 0L) {
            val props = HashMap<String, Any?>()
            // 上一个选中的数据设为false
            props["SELECTED"] = 0
            FeatureSafeTools.updateFeature(markerVectorLayer?.dataSource as GeoVectorDataSource, currentSelectedFeatureId, null, props)
        }

        if (selectedFeatureId != null) {
            val props = HashMap<String, Any?>()
            // 当前选中的数据设为true
            props["SELECTED"] = 1
            FeatureSafeTools.updateFeature(markerVectorLayer?.dataSource as GeoVectorDataSource, selectedFeatureId, null, props)
            currentSelectedFeatureId = selectedFeatureId
        }

        // The queried elements are re-symbolized so the changed SELECTED values show on the map.
        val vectorElementVector = VectorElementTools.queryVectorElement(markerVectorLayer?.dataSource as GeoVectorDataSource, "")

        if (vectorElementVector.size() > 0) {
            for (i in 0 until vectorElementVector.size()) {
                val marker = vectorElementVector[i.toInt()]
                marker.reSymbolization(true)
            }
        }

        markerVectorLayer?.refresh()
    }
}
