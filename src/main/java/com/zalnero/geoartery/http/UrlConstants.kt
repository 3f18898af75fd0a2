/*
 * Gathers the server endpoint paths that the app's HTTP calls use for login, task download and
 * upload, dictionaries, media and camera lookups. Most entries are compile-time relative paths
 * that begin with "tzzapi/", and some are further led by PREFIX. A few values and helper functions
 * instead build absolute URLs by joining RxHttp.serverUrl with a path and a query string. None of
 * these joins adds a slash, so they rely on serverUrl ending with one.
 */
package com.zalnero.geoartery.http

import com.zalnero.base.http.RxHttp
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Being an object, its non-const vals are computed once, when the object is first touched, while
 * the functions read RxHttp.serverUrl anew on every call.
 */
object UrlConstants {

    /**
     * Joined with a slash in front of the paths for image bytes, track upload, analysis and
     * cameras, giving for example "WebAPI/tzzapi/Track/TrackUpload".
     */
    const val PREFIX = "WebAPI"

    /**
     * 版本检测
     */
    const val CHECK_VERSION = "tzzapi/Platform/GetCurrentAppVersionInfo_Redis"
    /**
     * 用户登录
     */
    const val USER_LOGIN = "tzzapi/User/AppLoginGD"

    /**
     * 获得验证码
     */
    const val LOGIN_VERIFICATION_CODE_OBTAIN = "tzzapi/Platform/sendLoginMobileMessageGD"

    /**
     * 验证码登录
     */
    const val LOGIN_VERIFICATION_CODE_LOGIN = "tzzapi/User/verifyUserLoginMobileVerificationCode"

    /**
     * 确认手机号
     */
    const val LOGIN_CONFIRM_PHONE = "tzzapi/User/confirmUserMobile"

    /**
     * 登录后更改密码
     */
    const val UPDATE_PASSWORD = "tzzapi/User/ModifyPassword"

    /**
     * 上传用户头像
     */
    const val UPLOAD_AVATAR = "tzzapi/User/UploadAvatar"

    /**
     * 获取用户头像
     */
    val GET_AVATAR = RxHttp.serverUrl + "tzzapi/Common/getUserAvatar"

    /**
     * Returns the avatar URL for a key by appending it as the single "key" query parameter to
     * GET_AVATAR. GET_AVATAR was fixed when the object was first initialised, so a later change to
     * RxHttp.serverUrl is not reflected here.
     */
    fun getAvatarUrl(key: String): String {
        // The key is inserted as given and is not URL-encoded. If GET_AVATAR ends in
        // "getUserAvatar", key "u1" gives "…getUserAvatar?key=u1".
        return "$GET_AVATAR?key=${key}"
    }

    /**
     * 下载的新任务列表
     */
    const val TASK_DOWNLOAD = "tzzapi/xtjg/App/appReceiveTask"

    /**
     * 下载的多项目新任务列表
     */
    const val TASK_DOWNLOAD_MULTI_PROJECT = "tzzapi/xtjg/App/appBatchProjReceiveTask"

    /**
     * 填表字段映射关系
     */
    const val TASK_FROM_FIELD = "tzzapi/xtjg/Bpm/getGeoIosFormPagesByPageIds"

    /**
     * 表单字段对应版本号
     */
    const val TASK_FROM_VERSION_FIELD = "tzzapi/xtjg/App/getAppBaseDataVersionInfo"


    /**
     * 媒体采集项目字段列表
     */
    const val TASK_MEDIA_FIELD = "tzzapi/xtjg/App/getAppProjCfgInfoList"

    /**
     * 待接收任务数据
     */
    const val TASK_RECEIVED = "tzzapi/xtjg/App/appGetNotReceivedTaskList"

    /**
     * 已接收任务数据
     */
    const val TASK_HAD_RECEIVED = "tzzapi/xtjg/App/appGetSelfReceivedTaskList"

    /**
     * 退回任务接口
     */
    const val TASK_RETURN = "tzzapi/xtjg/App/appCancelTask"

    /**
     * 批量任务上传接口
     */
    const val TASK_BATCH_UPLOAD = "tzzapi/xtjg/App/appBatchReportTaskResult"

    /**
     * 任务切割批量上传接口
     */
    const val TASK_BATCH_UPLOAD_CUT = "tzzapi/xtjg/App/appBatchReportCutTb"

    /**
     * 任务合并批量上传接口
     */
    const val TASK_BATCH_UPLOAD_MARGE = "tzzapi/xtjg/App/appBatchReportMergeTb"

    /**
     * 行政区及下级行政区信息
     */
    const val XZQ_CHILD_ALL_INFO = "tzzapi/Dictionary/GetRegionAndAllChildInfoList_Redis"

    /**
     * 流程「阶段环节」数据
     */
    const val LCJD_ALL_INFO = "tzzapi/xtjg/Project/getProFlowActivityItemList"

    /**
     * 问题类型数据列表
     */
    const val WTLX_ALL_INFO = "tzzapi/Dictionary/GetDictionaryItemInfoList"

    /**
     * 同级行政区信息
     */
    const val XZQDM_INFO_SAME_LEVEL = "tzzapi/Dictionary/GetSameLevelXzqInfoList"

    /**
     * 字典目录信息
     */
    const val DICTIONARY_CATALOG_INFO_LIST = "tzzapi/Dictionary/GetDictionaryCatalogInfoList_Redis"

    /**
     * 根据字典代码获取字典明细数据
     */
    const val DICTIONARY_ITEM_BY_DIC_CODES = "tzzapi/Dictionary/getDictionaryItemByDicCodes"

    /**
     * 获取文件流base64后字符串
     */
    const val GET_FILE_BASE64_STRING = "tzzapi/Common/GetFileBase64String"

    /**
     * 任务上传申请接口
     */
    const val ASK_FOR_UPLOAD = "tzzapi/xtjg/App/appAskForUpload"

    /**
     * 获取Websocket地址
     */
    const val GET_WEB_SOCKET_ADDRESS = "tzzapi/Common/GetWebSocketAddress"

    /**
     * 获取配置参数信息
     */
    const val GET_CONFIG_INFO_REDIS = "tzzapi/Config/GetConfigInfosRedis"

    /**
     * 任务关联列表
     */
    const val TASK_RELATION = "tzzapi/xtjg/App/appGetTaskRelationList"

    /**
     * 关联任务批量退回
     */
    const val ASSOCIATION_TASK_RETURN = "tzzapi/xtjg/App/appBatchProjCancelTask"

    /**
     * 任务取消关联
     */
    const val CANCEL_TASK_RELATION = "tzzapi/xtjg/App/appCancelTaskRelation"

    /**
     * 图片连接
     */
    const val IMAGE_PATH = "${PREFIX}/tzzapi/AttachmentInfo/GetAttachmentBytes"

    /**
     * A plain val rather than const, because it reads RxHttp.serverUrl at runtime. Its value is
     * captured the first time the object is initialised and then reused by getImageUrl2.
     */
    val GET_IMG = "${RxHttp.serverUrl}tzzapi/xtjg/Attachment/getAttachmentBytes"

    /**
     * 上传轨迹
     */
    const val TRACK_UPLOAD = "${PREFIX}/tzzapi/Track/TrackUpload"

    /**
     * 获取图片完整url
     */
    fun getImageUrl(fjid: String, token: String?): String? = try {
        "${RxHttp.serverUrl}${IMAGE_PATH}?fjid=${fjid}&token=${URLEncoder.encode(token.orEmpty(), "UTF-8")}&isAppDownload=true"
    } catch (e: UnsupportedEncodingException) {
        // Only the encoding step can raise this exception. A null token has already been turned
        // into an empty string by orEmpty, so the null case does not reach here.
        e.printStackTrace()
        // On this path the caller gets null rather than a URL, so the String? result must be
        // checked before it is used.
        null
    }

    /**
     * 新版获取图片完整url
     */
    fun getImageUrl2(fjid: String, projId: String?, token: String) = "${GET_IMG}?fjid=${fjid}&projId=${projId}&token=${token}"

    /**
     * 上传媒体采集信息
     */
    const val UPLOAD_MEDIA_JSON = "tzzapi/xtjg/ProjHand/appReportZpfjInfo"

    /**
     * 差异化点上传接口
     */
    const val SPOT_ANALYSIS = "${PREFIX}/tzzapi/Analysis/TbAnalysis"

    /**
     * 差异化配置信息
     */
    const val GET_ANALYZE_LIST = "${PREFIX}/tzzapi/Analysis/GetAnalysisLayerInfoList"

    /**
     * 项目任务总数
     */
    const val TASK_TOTAL_COUNT = "tzzapi/xtjg/App/getProjTaskTotalCount"

    /**
     * 摄像头列表查询接口
     */
    const val GET_MONITOR_LIST = "${PREFIX}/tzzapi/Camera/GetCameraUserRelListByUserLoginName_Redis"

    /**
     * 摄像头详情查询接口
     */
    const val GET_MONITOR_LIST_DETAILS = "${PREFIX}/tzzapi/Camera/GetCameraInfo_Redis"

    /**
     * 已接收任务详情
     */
    const val LIMIT_RECEIVED_TASK_DETAIL = "tzzapi/xtjg/App/appGetSelfReceivedTaskDetail"

    /**
     * 上报APP日志信息接口
     */
    const val REPORT_APP_LOG_INFO = "tzzapi/Platform/appUploadLogInfo"

    /**
     * 检查用户是否已在其它设备登录
     */
    const val CHECK_OTHER_LOGIN = "tzzapi/User/checkIsOtherAppLogined"
}
