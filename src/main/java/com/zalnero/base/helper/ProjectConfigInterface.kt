package com.zalnero.base.helper

import android.os.Environment

import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.bean.AssistConfigBean
import com.zalnero.base.bean.LayerManagerModel
import com.zalnero.base.bean.LayerSymbolEditModel
import com.zalnero.base.bean.LegendModel
import com.zalnero.base.bean.PyramidModel
import com.zalnero.base.bean.VectorElementShowModel

/**
 * Settings supplied by each project. Methods with bodies are optional defaults.
 */
interface ProjectConfigInterface {
    /**
     * 获取用户名
     */
    fun getUserName(): String

    /**
     * 用户头像
     */
    fun getUserAvatar(): String?

    // 用户Id，为了方便做数据隔离
    fun getUniqueUserId(): String

    /**
     * 数据表标识，用于区分不同的项目
     */
    fun getDataUniqueTag(): String

    /**
     * 是否在线
     */
    fun isUserOnline(): Boolean

    /**
     * 要素的根目录文件夹的本地地址
     */
    fun getUserFileDirectoryPath(): String


    //导航目标点和起点的最大距离 单位：km
    fun getMaxLocationDistance(): Double

    //计算距离时, 是否需要室内适配, true需要, false 跳过离此范围内的操作
    fun isRecordIndoorLocation(): Boolean {
        // Defaults to false, which skips indoor adaptation.
        return false
    }

    //单次轨迹记录时,单点不超过 5秒的定位坐标个数,如果超过此值系统不记录
    fun getSingleTrackMaxLocationNumber(): Int {
        // Defaults to 20 points.
        return 20
    }

    /**
     * 如需修改崩溃日志的保存路径，可从写此回调，默认路径为：
     * Environment.getExternalStorageDirectory().absolutePath + "/GeoArtery/SDK/" + AppUtils.getAppPackageName() + "/CrashLog/"
     */
    fun getCrashLogPath(): String {
        // Ends with "/", so a file name can be appended directly. The path lies under the external
        // storage root.
        return Environment.getExternalStorageDirectory().absolutePath + "/GeoArtery/SDK/" + AppUtils.getAppPackageName() + "/CrashLog/"
    }

    /**
     * 返回数据库密钥，如果不需要加密数据库则返回空
     */
    fun getDbPassword(): String

    /**
     * 获取辅助功能的配置信息，便于自行修改
     */
    fun getAssistConfig(): AssistConfigBean?

    /**
     * fcs地籍要素显示简化规则，此规则会在绘制地籍时进行地籍的顶点简化
     * @return 像素距离，单位px，举例： 2 表示两点间的像素距离小于2，那么就可以简化
     */
    fun getFcsVectorLayerSimplifier(): Int

    // 是否可以操作图层的可见性
    fun canUpdateLayerVisible(): Boolean

    /**
     * 通过图层名称获取图层的手势设置
     * @return 如果返回为 null 则表示没有手势操作
     */
    fun getVectorSymbolEditDataByLayerName(layerName: String): LayerSymbolEditModel?

    /**
     * 当手势编辑后保存
     */
    fun onVectorSymbolDataChanged(layerSymbolEditModel: LayerSymbolEditModel)

    /**
     * 通过 tagName 和 mediaTypeId 快速定位媒体
     * @param layerName 图层的中文名称
     * @param mediaTypeId 如果直接切割 mediaType 可以获取到
     */
    fun getMediaTypeName(layerName: String, mediaTypeId: Int): String

    //获取由平台定义的图例信息, 比如：独立基站, 交往站, 主城基站 ...
    fun getProjectLegendData():List<LegendModel>

    //获取项目定义的要素显示/隐藏信息
    fun getProjectElementShowData():List<VectorElementShowModel>

    // 起点金字塔信息
    fun getDefaultPyramid(): PyramidModel?

    /**
     * 系统外部传入的图层，通过相应的查询接口获取结果图层和世界范围，目前支持 LevelDb图层 和 vdl图层的加载
     * @attention 需要等用户登录之后, 才能做出显示的服务器图层返回 (需要处理相同服务器图层的重复显示)
     */
    fun getAppServerLayerData(): List<LayerManagerModel.LayerModel>?

    // 获取是否有登录状态且登录人员是具备无人机操作权限的数据需求, 返回true可为服务器返回的该无人机项目, 返回false后台不返回该项目
    fun isActiveUav(): Boolean


    //根据key,value 做值的单独取值处理, 如果不需要不用覆盖此方法, 默认原样返回
    fun getShowTagValue(tagValue:String):String{ return tagValue }

    //获取在线图层中一些可以在线编辑的图层
    fun getCanUpdateStyleVectorLayerNames():List<String>?

    /**
     * 平台事先统一定义好的要素显示隐藏; 因为单项目的app可能对应的前端有一个多项目主题, 平台统一规则, 由平台规则来决定显示隐藏
     * 此值由平台规则层面定义或由用户操作时定义, 从超级管理人员的调控显示隐藏来说, 一般作为基准初始呈现的结构; 比如: 一个app汇总,
     * 很多图层, 或多或少经过选择性已经在平台隐藏, app里面的设置操作, 可以更快的筛选可视化的信息, 而不需要重复性处理或搜索图层
     * 比较好的效果是,由后端管理人员定义一个初始基础, 然后app内部设置在此基础上处理, 同一份数据反馈给平台, 减少重复程度
     */
    fun onProjectElementShowChanged(elementShowModel: VectorElementShowModel)

    /**
     * Null by default, meaning no tolerance is supplied.
     */
    fun getGeometryEditFaultTolerant(): Double? {
        return null
    }

    /**
     * Defaults to 2.
     */
    fun getGeometryMaxMargeCount(): Int {
        return 2
    }
}

// The get...()/is...() functions above read as properties, as their callers read them.
val ProjectConfigInterface.userName get() = getUserName()
val ProjectConfigInterface.userAvatar get() = getUserAvatar()
val ProjectConfigInterface.uniqueUserId get() = getUniqueUserId()
val ProjectConfigInterface.dataUniqueTag get() = getDataUniqueTag()
val ProjectConfigInterface.userFileDirectoryPath get() = getUserFileDirectoryPath()
val ProjectConfigInterface.maxLocationDistance get() = getMaxLocationDistance()
val ProjectConfigInterface.singleTrackMaxLocationNumber get() = getSingleTrackMaxLocationNumber()
val ProjectConfigInterface.crashLogPath get() = getCrashLogPath()
val ProjectConfigInterface.dbPassword get() = getDbPassword()
val ProjectConfigInterface.assistConfig get() = getAssistConfig()
val ProjectConfigInterface.fcsVectorLayerSimplifier get() = getFcsVectorLayerSimplifier()
val ProjectConfigInterface.projectLegendData get() = getProjectLegendData()
val ProjectConfigInterface.projectElementShowData get() = getProjectElementShowData()
/** Throws NullPointerException when no default pyramid is configured. */
val ProjectConfigInterface.defaultPyramid get() = getDefaultPyramid()!!
val ProjectConfigInterface.isActiveUav get() = isActiveUav()
val ProjectConfigInterface.geometryMaxMargeCount get() = getGeometryMaxMargeCount()
