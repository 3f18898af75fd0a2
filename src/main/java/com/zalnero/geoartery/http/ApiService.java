/*
 * Declares, for Retrofit, the client's server calls: login and password flows, region and
 * dictionary lookups, camera lists, analysis, track and avatar uploads, task listing, receiving,
 * returning and batch result uploads, version checks, configuration reads and log upload. Each
 * method maps to one relative path and returns an RxJava Observable of the shared Result wrapper,
 * whose type argument is the payload bean the registered converter builds from the response body.
 * Callers get an implementation from a Retrofit instance, which needs an RxJava call adapter to
 * support these return types, and then subscribe. The interface holds no state of its own. Apart
 * from the login, reset-password, version and photo-report calls, each method takes the session
 * token as an argument.
 */
package com.zalnero.geoartery.http;

import com.zalnero.base.http.bean.GeoAny;
import com.zalnero.business.bean.BaseAnalyzeBean;
import com.zalnero.business.bean.BaseAnalyzeDetailsBean;
import com.zalnero.geoartery.bean.DicResultBean;
import com.zalnero.geoartery.bean.LcjdInfoBean;
import com.zalnero.geoartery.bean.analyze.AnalyzeRequestBean;
import com.zalnero.geoartery.bean.configinforedis.ConfigInfoRedisBean;
import com.zalnero.geoartery.bean.login.CheckOtherLoginBean;
import com.zalnero.geoartery.bean.login.LoginRequestBean;
import com.zalnero.geoartery.bean.login.LoginResult;
import com.zalnero.geoartery.bean.login.LoginTyhhRequestBean;
import com.zalnero.geoartery.bean.login.XZXZQInfoBean;
import com.zalnero.geoartery.bean.monitor.MonitorDetailsBean;
import com.zalnero.geoartery.bean.monitor.MonitorListBean;
import com.zalnero.geoartery.bean.person.AvatarBean;
import com.zalnero.geoartery.bean.person.ResetPassword;
import com.zalnero.geoartery.bean.person.SendSmsCodeParam;
import com.zalnero.geoartery.bean.person.UpdateUserPwd;
import com.zalnero.geoartery.bean.task.AskForUploadBean;
import com.zalnero.geoartery.bean.task.BatchUploadBean;
import com.zalnero.geoartery.bean.task.DicMainModelResp;
import com.zalnero.geoartery.bean.task.DicVersionInfo;
import com.zalnero.geoartery.bean.task.ListResultResp;
import com.zalnero.geoartery.bean.task.MyTaskDeleteBean;
import com.zalnero.geoartery.bean.task.TaskAssociationReturnBean;
import com.zalnero.geoartery.bean.task.TaskFieldFromResult;
import com.zalnero.geoartery.bean.task.TaskFromRequestBean;
import com.zalnero.geoartery.bean.task.TaskFromVersionResult;
import com.zalnero.geoartery.bean.task.TaskMediaFromResult;
import com.zalnero.geoartery.bean.task.TaskRelationResultItem;
import com.zalnero.geoartery.bean.task.TaskReturnResult;
import com.zalnero.geoartery.bean.task.TaskSpotResult;
import com.zalnero.geoartery.bean.task.TaskSyncListReq;
import com.zalnero.geoartery.bean.task.TaskTotalCountBean;
import com.zalnero.geoartery.bean.track.TrackUploadBean;
import com.zalnero.geoartery.bean.version.VersionResult;
import com.zalnero.geoartery.bean.websocket.WebSocketBean;
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoBean;
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult;
import com.zalnero.geoartery.http.bean.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    //登录
    @POST("tzzapi/User/AppLoginGD")
    Observable<Result<LoginResult>> login(@Body LoginRequestBean loginRequestBean);

    /**
     * Posts the same LoginRequestBean as login, serialized into the request body by the converter
     * registered on Retrofit, and yields the same Result<LoginResult>, so a caller can switch
     * between the two endpoints without changing beans; which fields each endpoint actually reads
     * is up to the server. Like the other login calls it takes no Token argument. The request goes
     * out when the returned Observable is subscribed, not when this method is called, and each new
     * subscription sends it again.
     */
    @POST("tzzapi/User/appMobileLoginGD")
    Observable<Result<LoginResult>> appMobileLoginGD(@Body LoginRequestBean loginRequestBean);

    /**
     * Takes its own request bean, LoginTyhhRequestBean, yet returns the same Result<LoginResult>
     * type as login and appMobileLoginGD, so one handler for the login response can serve all
     * three paths. No Token header or query is sent. A non-2xx HTTP status or a body the converter
     * cannot parse arrives through the Observable's error callback rather than as an exception
     * thrown by this method, so subscribers must supply an error handler to see failed logins at
     * transport level.
     */
    @POST("tzzapi/User/AppLoginGDTyyh")
    Observable<Result<LoginResult>> tyLogin(@Body LoginTyhhRequestBean loginTyhhRequestBean);

    // 获取行政区划信息
    @GET("tzzapi/Dictionary/GetSameLevelXzqInfoList")
    Observable<Result<XZXZQInfoBean>> getXzqdmInfo(@Header("Token") String token, @Query("xzqdm") String xzqdm);

    // 获取行政区划子区划
    @GET("tzzapi/Dictionary/GetRegionAndChildInfoList")
    Observable<Result<RegionAndChildInfoBean>> getXzqChildInfo(@Header("Token") String token, @Query("xzqdm") String xzqdm);

    // 获取行政区划所有子区划
    @GET("tzzapi/Dictionary/GetRegionAndAllChildInfoList_Redis")
    Observable<Result<RegionAndChildInfoResult>> getXzqChildAllInfo(@Header("Token") String token, @Query("xzqdm") String xzqdm);

    // 获取全部问题类型（字典）
    @GET("tzzapi/Dictionary/GetDictionaryItemInfoList")
    @Headers("Cache-Control: max-age=21600, public")
    Observable<Result<DicResultBean>> getWtlxAllInfo(@Header("Token") String token, @Query("dicCode") String dicCode);

    // 获取全部流程节点（字典）
    @GET("tzzapi/xtjg/Project/getProFlowActivityItemList")
    @Headers("Cache-Control: max-age=21600, public")
    Observable<Result<List<LcjdInfoBean>>> getLcjdAllInfo(@Header("Token") String token,@Query("projId") String projId);


    //根据字典编码获取字典项
    @POST("tzzapi/Dictionary/getDictionaryItemByDicCodes")
    @FormUrlEncoded
    Observable<Result<List<DicMainModelResp>>> getDictionaryItemByDicCodes(@Header("Token") String token,@Field("dicCodes") String paramValue);

    //获取摄像头信息
    @GET("WebAPI/tzzapi/Camera/GetCameraUserRelListByUserLoginName_Redis")
    Observable<Result<MonitorListBean>> getMonitorList(@Query("userLoginName") String userLoginName, @Query("Token") String token);

    //获取摄像头详情信息
    @GET("WebAPI/tzzapi/Camera/GetCameraInfo_Redis")
    Observable<Result<MonitorDetailsBean>> getMonitorListDetails(@Query("cameraId") String cameraId, @Query("Token") String token);

    //提交识别数据，分析统计
    @POST("WebAPI/tzzapi/Analysis/TbAnalysis")
    Observable<Result<BaseAnalyzeDetailsBean>> spotAnalysis(@Body AnalyzeRequestBean analyzeRequestBean, @Query("Token") String token);

    //检查是否有其他AppLogined
    @GET("tzzapi/User/checkIsOtherAppLogined")
    Observable<Result<CheckOtherLoginBean>> checkOtherLogin(@Header("Token") String token);

    //分析统计数据项
    @GET("WebAPI/tzzapi/Analysis/GetAnalysisLayerInfoList")
    Observable<Result<BaseAnalyzeBean>> getAnalyzeList(@Query("Token") String token);

    //发送重置密码验证码
    @POST("tzzapi/Platform/sendResetPasswordSmsCode")
    Observable<Result<Object>> sendResetSmsCode(@Body SendSmsCodeParam sendSmsCodeParam);

    //重置密码
    @POST("tzzapi/User/resetPassword")
    Observable<Result<Object>> resetPassword(@Body ResetPassword resetPassword);

    //修改登录用户凭证
    @POST("tzzapi/User/ModifyPassword")
    Observable<Result<Object>> updateUserPwd(@Body UpdateUserPwd updateUserPwd, @Query("Token") String token);

    //经纬度上传统计
    @POST("WebAPI/tzzapi/Track/TrackUpload")
    Observable<Result<String>> trackUpload(@Query("token") String token, @Body TrackUploadBean trackUploadBean);

    //上传头像需要传token调用接口
    @Multipart
    @POST("tzzapi/User/UploadAvatar")
    Observable<Result<AvatarBean>> setPhoto(@Part MultipartBody.Part file, @Query("Token") String token);

    @Multipart
    @POST("tzzapi/xtjg/ProjHand/appReportZpfjInfo")
    Observable<Result<Object>> appReportZpfjInfo(@Part MultipartBody.Part file);

    //用户检查更新接口
    @GET("tzzapi/Platform/GetCurrentAppVersionInfo_Redis")
    Observable<Result<VersionResult>> checkVersion(@Query("name") String name);

    //请求上传
    @GET("tzzapi/xtjg/App/appAskForUpload")
    Observable<Result<AskForUploadBean>> checkAskForUpload(@Header("Token") String token);

    //上传数据
    @Multipart
    @POST("tzzapi/xtjg/App/appBatchReportTaskResult")
    Observable<Result<BatchUploadBean>> taskBatchUpload(@Header("Token") String token, @Part MultipartBody.Part file);

    //上传数据(切割)
    @Multipart
    @POST("tzzapi/xtjg/App/appBatchReportCutTb")
    Observable<Result<BatchUploadBean>> taskBatchUploadCut(@Header("Token") String token, @Part MultipartBody.Part file);

    //上传数据(合并)
    @Multipart
    @POST("tzzapi/xtjg/App/appBatchReportMergeTb")
    Observable<Result<BatchUploadBean>> taskBatchUploadMarge(@Header("Token") String token, @Part MultipartBody.Part file);

    //获取任务表单字段列表
    @POST("tzzapi/xtjg/Bpm/getGeoIosFormPagesByPageIds")
    Observable<Result<List<TaskFieldFromResult>>> getTaskFromData(@Header("Token") String token, @Body List<TaskFromRequestBean> taskFromRequestBean);

    //获取任务拓展配置 信息
    @GET("tzzapi/xtjg/App/getAppProjCfgInfoList")
    @Headers("Cache-Control: max-age=21600, public")
    Observable<Result<List<TaskMediaFromResult>>> getTaskMediaFromData(@Header("Token") String token);

    //获取字典版本信息
    @GET("tzzapi/Dictionary/GetDictionaryCatalogInfoList_Redis")
    @Headers("Cache-Control: max-age=28800, public")
    Observable<Result<ListResultResp<DicVersionInfo>>> getDictionaryCatalogInfoList(@Header("Token") String token);

    //获取基础数据版本信息
    @GET("tzzapi/xtjg/App/getAppBaseDataVersionInfo")
    @Headers("Cache-Control: max-age=21600, public")
    Observable<Result<TaskFromVersionResult>> getTaskVersionFromData(@Header("Token") String token);

    //确认登录用户手机号码
    @GET("tzzapi/User/confirmUserMobile")
    Observable<Result<Object>> confirmUserMobile(@Header("Token") String token, @Query("mobile") String mobile);

    //发送手机验证码
    @POST("tzzapi/Platform/sendLoginMobileMessageGD")
    Observable<Result<Object>> sendLoginMobileMessageGD(@Header("Token") String token);

    //校验验证码
    @GET("tzzapi/User/verifyUserLoginMobileVerificationCode")
    Observable<Result<Object>> verifyUserLoginMobileVerificationCode(@Header("Token") String token,@Query("verificationCode") String verificationCode);

    //获取任务列表
    @POST("tzzapi/xtjg/App/appGetNotReceivedTaskList")
    Observable<Result<TaskSpotResult>> getTaskReceivedList(@Header("Token") String token, @Body RequestBody requestBody);

    //获取已接任务列表
    @POST("tzzapi/xtjg/App/appGetSelfReceivedTaskList")
    Observable<Result<TaskSpotResult>> getTaskHadReceivedList(@Header("Token") String token, @Body RequestBody requestBody);

    //接收任务
    @POST("tzzapi/xtjg/App/appReceiveTask")
    Observable<Result<List<Map<String,GeoAny>>>> getReceivedTaskList(@Header("Token") String token, @Body RequestBody requestBody);

    //接收工程下任务
    @POST("tzzapi/xtjg/App/appBatchProjReceiveTask")
    Observable<Result<List<Map<String,GeoAny>>>> ReceivedMultiProjectTaskList(@Header("Token") String token, @Body RequestBody requestBody);

    //获取 WebSocket 地址
    @GET("tzzapi/Common/GetAppSocketAddress")
    @Headers("Cache-Control: max-age=43200, public")
    Observable<Result<WebSocketBean>> getWebSocketAddress(@Header("Token") String token);

    //  获取任务详情
    @POST("tzzapi/xtjg/App/appGetSelfReceivedTaskDetail")
    Observable<Result<TaskSpotResult>> getSelfReceivedTaskDetail(@Header("Token") String token, @Body TaskSyncListReq taskSyncListReq);

    //  退回单个任务
    @POST("tzzapi/xtjg/App/appCancelTask")
    Observable<Result<List<TaskReturnResult>>> returnTask(@Header("Token") String token, @Body MyTaskDeleteBean bean);

    //  退回多个任务
    @POST("tzzapi/xtjg/App/appBatchProjCancelTask")
    Observable<Result<List<TaskAssociationReturnBean>>> returnAssociationTask(@Header("Token") String token, @Body List<MyTaskDeleteBean> beans);

    //任务关联地块
    @POST("tzzapi/xtjg/App/appGetTaskRelationList")
    Observable<Result<List<TaskRelationResultItem>>> getRelationTaskReceivedList(@Header("Token") String token, @Body RequestBody bodys);

    //任务取消关联地块
    @POST("tzzapi/xtjg/App/appCancelTaskRelation")
    Observable<Result<List<TaskReturnResult>>> CancelAssociationTask(@Header("Token") String token, @Body RequestBody bodys);

    //  任务总数统计
    @GET("tzzapi/App/getProjTaskTotalCount")
    Observable<Result<List<TaskTotalCountBean>>> taskTotalCount(@Header("Token") String token, @Query("isReceive") String isReceive);

    //上传应用日志
    @Multipart
    @POST("tzzapi/Platform/appUploadLogInfo")
    Observable<Result<Object>> reportAppLogInfo(@Query("Token") String token,
                                                @Query("appName") String appName,
                                                @Query("eventType") Integer eventType,
                                                @Query("systemVersion") String systemVersion,
                                                @Query("version") String version,
                                                @Query("brand") String brand,
                                                @Query("deviceName") String deviceName,
                                                @Query("deviceType") String deviceType,
                                                @Query("model") String model,
                                                @Part MultipartBody.Part file);

    //获取 ConfigInfoRedis 接口
    @GET("tzzapi/Config/GetConfigInfosRedis")
    @Headers("Cache-Control: max-age=21600, public")
    Observable<Result<ConfigInfoRedisBean>> getConfigInfoRedis(@Query("classification") String classification, @Query("keys") String keys, @Header("Token") String token);
}
