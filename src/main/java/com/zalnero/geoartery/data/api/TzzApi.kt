/*
 * Declares the Retrofit HTTP endpoints of the tzzapi backend for login codes, news, responsibility
 * areas, patrol and to-do tasks, review and rectification submissions, cameras, GSP data, marks
 * and Ycx tasks. Each method only describes a request: Retrofit builds the implementation, and the
 * request is made when the returned RxJava 2 Observable is subscribed. Most replies arrive inside
 * Result<T>, but a few list and detail queries return their result type directly, so callers
 * unwrap them in two different ways. Some methods take the Token header as an argument, multipart
 * uploads expect a ready-built MultipartBody.Part, and sendGet/sendPost take a full URL from the
 * caller.
 */
package com.zalnero.geoartery.data.api

import com.zalnero.geoartery.bean.CameraListResult
import com.zalnero.geoartery.bean.EmptyBean
import com.zalnero.geoartery.bean.TodoCountBean
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.bean.tzz.GdTbBean
import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.bean.tzz.JkmBean
import com.zalnero.geoartery.bean.tzz.NewZrqTableBean
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.bean.tzz.PageBean
import com.zalnero.geoartery.bean.tzz.RandomCodeBean
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.ShenheResult
import com.zalnero.geoartery.bean.tzz.UndoListResult
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPointBean
import com.zalnero.geoartery.bean.tzz.UndoTaskResult
import com.zalnero.geoartery.bean.tzz.WgAndTbResult
import com.zalnero.geoartery.bean.tzz.XtrwDetailResult
import com.zalnero.geoartery.bean.tzz.XtrwResult
import com.zalnero.geoartery.bean.tzz.YcxDkBean
import com.zalnero.geoartery.bean.tzz.YcxTaskBean
import com.zalnero.geoartery.bean.tzz.ZrqBean
import com.zalnero.geoartery.bean.tzz.ZrqDetailBean
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.http.bean.Result
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface TzzApi {

    /**
     * 登录相关
     */

    /**
     * 获取登录短信验证码
     * @param phoneNumber 手机号
     */
    @GET("tzzapi/User/sendLoginMobileMessage")
    fun sendLoginMobileMessage(@Query("phoneNumber") phoneNumber: String): Observable<Result<RandomCodeBean>>

    /**
     * 生成登录随机码
     */
    @GET("tzzapi/User/generateRandomCode")
    fun generateRandomCode(): Observable<Result<RandomCodeBean>>

    /**
     * 获取验证码自带图片
     */
    @GET("tzzapi/User/getTyhyCaptcha")
    fun getTyhyCaptcha(): Observable<Result<CaptchaKeyResult>>

    /**
     * 首页新闻公告
     * @param type: 消息类型
     * @param id: 公告id
     */
    @GET("tzzapi/App/queryNews")
    fun getNews(@Query("type") type: String? = null, @Query("id") id: String? = null): Observable<Result<List<NewsBean>>>

    /**
     * 读取用户责任区
     */

    /**
     * 查询用户关联责任区
     */
    @GET("tzzapi/App/getResponsibilityArea")
    @Headers("Cache-Control: max-age=28800, public")
    fun queryZrq(@Header("Token") token: String): Observable<Result<List<ZrqBean>>>

    /**
     * 读取责任区详情接口
     */
    @POST("tzzapi/App/getResponsibilityInfo")
    fun queryZrqDetail(@Header("Token") token: String, @Body body: RequestBody): Observable<Result<ZrqDetailBean>>

    /**
     * 读取健康码信息接口
     */
    @GET("tzzapi/App/getHealthCode")
    fun queryJkmList(@Header("Token") token: String, @Query("returnGeometry") returnGeometry: Boolean): Observable<Result<List<JkmBean>>>

    /**
     * 获取责任区与网格图斑接口
     */
    @GET("tzzapi/App/getResponsibilityAndUserAndGeoList")
    fun getResponsibilityAndUserAndGeoList(@Header("Token") token: String, @Query("xzqdm") xzqdm: String): Observable<Result<NewZrqTableBean>>

    /**
     * 查询用户日常巡查任务
     */
    @GET("tzzapi/xtjg/rcxc/queryRcxcRwByUser")
    fun queryRcxcRwByUser(): Observable<Result<List<TzzTaskTable>>>

    /**
     * 【TZZ接口】查询图斑数据
     * @param xzqdm  区划编号  (只查询图斑信息，不查任务)
     */
    @GET("tzzapi/XsApp/getWgAndTb")
    fun queryTbByXzq(@Header("Token") token: String, @Query("xzqdm") xzqdm: String): Observable<Result<WgAndTbResult>>

    /**
     * 上报所接巡天任务结果
     */
    @Multipart
    @POST("tzzapi/App/appBatchReportTaskResult")
    fun uploadTask(@Part file: MultipartBody.Part): Observable<Result<BatchUploadBean>>

    /**
     * 根据bsm查询图斑接口
     * @param bsm
     *
     */
    @GET("tzzapi/rwapp/queryGdTb")
    fun queryGdTb(@Query("bsm") bsm: String): Observable<Result<GdTbBean>>

    /**
     * 查询待办任务列表
     */
    @Deprecated(message = "请使用202407新版待办接口", replaceWith = ReplaceWith("this.queryTodoTaskList(param)"))
    @POST("tzzapi/App/getDbTaskInfoList")
    fun queryUndoList(@Body param: UndoListParam): Observable<UndoListResult>

    /**
     * 查询重点核查要的所有点
     */
    @GET("tzzapi/App/getDbCenterPointList")
    fun getDbCenterPointList(): Observable<Result<List<UndoTaskPointBean>>>

    /**
     * 查询任务表格
     */
    @GET("tzzapi/App/getTaskList")
    fun queryTask(@Query("rwstate") state: String, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<Result<UndoTaskResult>>

    /**
     * 领取任务
     * @param param
     */
    @POST("tzzapi/App/appReceiveTask")
    fun takeTask(@Body param: TakeTaskParam): Observable<Result<List<TzzTaskTable>>>

    /**
     * Takes a rectification task by posting ZgTakeParam; unlike takeTask, which returns the taken
     * TzzTaskTable rows, the reply carries only an EmptyBean, so the Result wrapper is all the
     * caller gets back.
     */
    @POST("tzzapi/App/appZgReceiveTask")
    fun takeZgTask(@Body param: ZgTakeParam): Observable<Result<EmptyBean>>

    /**
     * Reports rectification results as one multipart part, mirroring uploadTask but on the
     * rectification endpoint; the caller builds the part (name, file and media type), and the
     * reply has the same BatchUploadBean shape.
     */
    @Multipart
    @POST("tzzapi/App/appXczgReportTaskResult")
    fun uploadZgTask(@Part file: MultipartBody.Part): Observable<Result<BatchUploadBean>>

    /**
     * 查询任务操作记录
     *
     * @param projId 项目ID
     * @param taskId 任务ID
     */
    @GET("tzzapi/xtjg/Task/getTaskOperInfoList")
    fun getTaskOperInfoList(@Query("projId") projId: String, @Query("taskId") taskId: String): Observable<Result<List<ShenHeOperate>>>


    /**
     * 提交核查结果
     */
    @POST("tzzapi/Task/submitTzzRcTaskData")
    fun submitShenhe(@Body param: @JvmSuppressWildcards Any): Observable<Result<EmptyBean>>

    /**
     * 提交整改结果
     */
    @POST("tzzapi/Task/submitTzzZxTaskData")
    fun submitTzzZxsh(@Body param: @JvmSuppressWildcards Any): Observable<Result<EmptyBean>>

    /**
     * 查询审核任务
     */
    @POST("tzzapi/App/getAppSubmitTaskInfoList")
    fun queryShList(@Body param: ShenHeListParam): Observable<ShenheResult>

    /**
     * 查询审核任务详情
     */
    @GET("tzzapi/App/getAppSubmitTaskInfoById")
    fun queryShenheDetail(@Query("projId") projId: String, @Query("taskId") taskId: String): Observable<Result<ShenHeTbBean>>

    /**
     * 查询待办任务详情
     */
    @GET("tzzapi/rwapp/getDbTaskInfoById")
    fun queryUndoTaskDetail(@Query("projId") projId: String, @Query("id") id: String): Observable<Result<UndoTaskBean>>


    /**
     * 查询视频监控列表
     */
    @Headers("x-tsp-appsecret:YOUR_APP_SECRET", "x-tsp-paasid:YOUR_PAAS_ID", "x-tsp-serviceid:YOUR_SERVICE_ID")
    @POST("geo-xlgc-admin/szrzyt/data_center/gateway/common/api")
    fun queryCameraList(@Body param: CameraListParam): Observable<Result<CameraListResult>>

    /**
     * 控制摄像头
     */
    @POST("https://203.0.113.3:9843/artemis/api/video/v1/ptzs/controlling")
    fun controlCamera(@Body param: CameraControlParam) : Observable<Result<String>>

    /**
     * 获取线索任务列表
     */
    @POST("tzzapi/XsApp/getXsList")
    fun queryXscxTask(@Body params: QueryXscxParams): Observable<ShenheResult>

    /**
     * 获取线索图斑详情
     */
    @GET("tzzapi/XsApp/getXsDetailsById")
    fun queryXianSuoDetail(@Query("projId") projId: String, @Query("id") taskId: String): Observable<Result<ShenHeTbBean>>

    /**
     * 跨域请求
     */
    @GET
    fun sendGet(@Url url: String): Observable<Result<Any>>

    /**
     * 跨域请求
     */
    @POST
    fun sendPost(@Url url: String, @Body param: Any): Observable<Result<Any>>

    /**
     * 删除GSP图斑
     * @param id gsp数据主键id
     */
    @GET("tzzapi/App/deleteGspData")
    fun deleteGspData(@Query("id") id: String): Observable<Result<Any>>

    /**
     * 加载表格页面列表
     */
    @POST("tzzapi/App/gspDataList")
    fun queryGspList(@Body param: GspParam) : Observable<Result<PageBean<GspBean>>>

    /**
     * 查询GSP的图斑详情
     * @param id 图斑id
     */
    @GET("tzzapi/App/gspData")
    fun queryGspInfo(@Query("id") id: String): Observable<Result<GspBean>>

    /**
     * 创建或更新待办图斑标注信息
     */
    @POST("tzzapi/xtjg/mark/markInfo")
    fun markInfo(@Body param: TodoMarkParam): Observable<Result<EmptyBean>>

    @POST("tzzapi/xtjg/mark/deleteMarkInfo")
    fun deleteMarkInfo(@Body param: TodoMarkParam): Observable<Result<EmptyBean>>

    /**
     * 远程上传GSP数据文件
     */
    @Multipart
    @POST("tzzapi/App/gspDataSave")
    fun uploadGspFile(@Part part: MultipartBody.Part): Observable<Result<BatchUploadBean>>

    /**
     * 创建巡查任务
     */
    @POST("tzzapi/App/addJobOrGridTask")
    fun createdTask(@Body param: CreatedTaskParam): Observable<Result<EmptyBean>>

    /**
     * 根据GeoJSON查询
     */
    @FormUrlEncoded
    @POST("tzzapi/App/queryGeoJSON")
    fun queryGeoJSON(@Field("geoJson") geoJson: String? = null): Observable<Result<Map<String, Any>>>

    /**
     * 查询待办任务列表
     */
    @POST("tzzapi/rwapp/getTaskList")
    fun queryTodoTaskList(@Body param: TodoListParam): Observable<UndoListResult>
    @POST("tzzapi/rwapp/getTaskCount")
    fun queryTodoTaskCount(@Body param: TodoCountParam): Observable<Result<TodoCountBean>>

    /**
     * 查询日常巡查任务详情
     */
    @GET("tzzapi/xtjg/rcxc/getRcxcRwDetails")
    fun queryXtrwDetail(@Query("id") id: String): Observable<XtrwDetailResult>

    /**
     * Pages through patrol tasks with the XtrwParams body and, like queryXtrwDetail, yields
     * XtrwResult directly rather than Result<T>, so callers unwrap it differently from most
     * methods here.
     */
    @POST("tzzapi/xtjg/rcxc/queryAllRcxcRwByPage")
    fun queryXtrwList(@Body param: XtrwParams): Observable<XtrwResult>

    /**
     * Creates a Ycx task from the YcxParam body and returns the stored YcxTaskBean inside Result,
     * the same bean type that getYcxTaskList pages through.
     */
    @POST("tzzapi/App/addYcxTask")
    fun addYcxTask(@Body param: YcxParam): Observable<Result<YcxTaskBean>>

    /**
     * Pages Ycx tasks with pageIndex and pageSize query parameters; rwstate may be null, in which
     * case Retrofit omits it and no state filter is sent, e.g. (1, 20, null) requests
     * getYcxTaskList?pageIndex=1&pageSize=20.
     */
    @GET("tzzapi/App/getYcxTaskList")
    fun getYcxTaskList(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("rwstate") rwstate: String?): Observable<Result<PageBean<YcxTaskBean>>>

    /**
     * Fetches the YcxDkBean entries that belong to one Ycx task, keyed by its ywid; the reply is a
     * plain list inside Result, not a PageBean, so all entries come in one response.
     */
    @GET("tzzapi/App/getYcxSonTaskByYwid")
    fun getYcxSonTaskByYwid(@Query("ywid") ywid: String): Observable<Result<List<YcxDkBean>>>
}
