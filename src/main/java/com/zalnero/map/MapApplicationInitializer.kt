/*
 * Sets up the map SDK when the application starts. onCreate runs the base setup, then initMapSdk
 * loads the native libraries, initializes the kernel, sets the vector-reading options and calls
 * initMapKernel. initMapKernel copies the spatial reference data files from assets into the app's
 * external files directory and points the global kernel config at the EPSG file. Subclasses may
 * override either step.
 */
package com.zalnero.map

import android.app.Application
import android.content.Context
import com.zalnero.android.utils.ResourceUtils
import com.zalnero.base.BaseApplicationInitializer
import com.zalnero.kernel.GsGlobeConfig
import com.zalnero.kernel.GsKernel
import com.zalnero.map.tool.MapTools
import java.io.File

/**
 * MapApplicationInitializer是用于初始化地图所使用的Sdk。
 */
open class MapApplicationInitializer(application: Application): BaseApplicationInitializer(application) {
    override fun onCreate() {
        super.onCreate()

        // The base class setup finishes before the map SDK starts.
        this.initMapSdk()
    }

    /**
     * initMapSdk 初始化地图相关Sdk。
     *
     * 初始化内容包括：
     * 1、加载本地库并初始化地图内核。
     * 2、从ArcGIS源读取矢量图层时的超时时间。
     * 3、关闭读取矢量图层时对字符型字段的长度验证。
     * 4、关闭读取矢量图层时对图形类型的验证。
     * 5、初始化地图Sdk内核的空间参考数据文件（EPSG）及转换数据文件（proj.db）。
     * 6、关闭Sdk日志打印。
     *
     */
    protected open fun initMapSdk() {
        // Both native libraries are loaded before GsKernel.Initialize and the MapTools calls.
        System.loadLibrary("gsjavaport")
        System.loadLibrary("core")
        GsKernel.Initialize()
        MapTools.setArcgisVectorTimeout(15)
        MapTools.setOpenStringFieldLengthCheck(false)
        MapTools.setGeometryTypeCheck(false)
        initMapKernel(application)
        MapTools.setMapLog(false) //关闭Sdk日志打印
    }

    /**
     * initMapKernel 初始化地图Sdk内核的空间参考数据文件（EPSG）及转换数据文件（proj.db）
     *
     * @param context 用于读取assets及外部文件目录的上下文
     */
    protected open fun initMapKernel(context: Context) {
        val basePath = context.getExternalFilesDir(null).toString()
        val epsgPath = "$basePath/EPSG"
        val projPath = "$basePath/proj_data"
        val epsgFilePath = "$epsgPath/EPSG.txt"
        val dirFile1 = File(epsgPath)
        val dirFile2 = File(projPath)
        // mkdir creates only the last folder level, so basePath must already exist.
        if (!dirFile1.exists()) {
            dirFile1.mkdir()
        }
        if (!dirFile2.exists()) {
            dirFile2.mkdir()
        }
        // Both target folders are created above before any asset is copied into them.
        ResourceUtils.copyFileFromAssets(context, "EPSG_Alias.txt", epsgPath)
        ResourceUtils.copyFileFromAssets(context, "EPSG_Indexes.txt", epsgPath)
        ResourceUtils.copyFileFromAssets(context, "EPSG.txt", epsgPath)
        ResourceUtils.copyFileFromAssets(context, "proj.db", projPath)
        // The config key gets the full path of EPSG.txt, not the folder path.
        GsGlobeConfig.Instance().Child("Kernel/SpatialReference/EPSG").Value(epsgFilePath)
    }
}
