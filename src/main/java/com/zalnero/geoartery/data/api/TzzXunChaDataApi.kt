/*
 * Defines the data layer the patrol screens work against: task and map-patch records
 * (TzzTaskTable, TzzTbTable), to-do, review, clue and rectification queries marked as TZZ
 * interface calls, news, login codes, cameras and Ycx tasks. Most methods return RxJava
 * Observables of unwrapped beans; queryUndoTaskInfo is a suspend function, and
 * updateTaskPatrolTime, queryCameraList and controlCamera return plain values, so any work they do
 * runs on the calling thread. The layerName property is mutable state shared with whoever holds
 * the instance, and uploads go through the two uploader objects rather than through methods here.
 */
package com.zalnero.geoartery.data.api

import com.zalnero.geoartery.bean.CameraInfoBean
import com.zalnero.geoartery.bean.EmptyBean
import com.zalnero.geoartery.bean.RegionBean
import com.zalnero.geoartery.bean.TodoCountBean
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.bean.tzz.GdTbBean
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.bean.tzz.RandomCodeBean
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.ShenheHuanjie
import com.zalnero.geoartery.bean.tzz.ShenheResultBean
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPageBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPointBean
import com.zalnero.geoartery.bean.tzz.WgAndTbResult
import com.zalnero.geoartery.bean.tzz.XtrwDetailBean
import com.zalnero.geoartery.bean.tzz.XtrwPageBean
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.zalnero.geoartery.bean.tzz.YcxDkBean
import com.zalnero.geoartery.bean.tzz.YcxTaskBean
import com.zalnero.geoartery.data.TotalPageData
import com.zalnero.geoartery.data.model.TzzDataSource
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable
import com.zalnero.geoartery.data.uploader.TzzXunChaUploader
import com.zalnero.geoartery.data.uploader.ZgTaskUploader
import io.reactivex.Observable
import retrofit2.http.Query

/**
 * Two pairs of overloads share a name: queryTask is chosen by a TaskState or a String argument,
 * and takeZgTask by a single ShenHeTbBean (emitting a ShenHeTbBean) or a list (emitting an Int).
 * Several methods have defaults, e.g. queryUndoList(page, source, caseType) leaves onlyCount false
 * and dateSortType null.
 */
interface TzzXunChaDataApi {

    /**
     * 图层名称
     */
    var layerName: String

    /**
     * 查询待办任务
     */
    fun queryUnDoTask(): Observable<List<TzzTaskTable>>

    /**
     * 查询用户的日常巡查任务
     */
    fun queryRcxcRwByUser(): Observable<List<TzzTaskTable>>

    /**
     * 领取任务
     */
    fun takeTask(item: TzzTaskTable): Observable<TzzTaskTable>

    /**
     * 查询图斑列表
     */
    fun queryTaskTbList(taskId: String): Observable<List<TzzTbTable>>

    /**
     * Loads one TzzTbTable by its tbbh, complementing queryTaskTbList, which returns every record
     * under a task id; the two keys differ, so a caller holding only a task id cannot use this
     * method.
     */
    fun queryTbDetail(tbbh: String): Observable<TzzTbTable>

    /**
     * 图斑信息提交
     */
    fun updateTb(item: TzzTbTable): Observable<TzzTbTable>

    /**
     * 创建新图斑
     */
    fun createTb(model: TzzTbTable): Observable<TzzTbTable>

    /**
     * 删除图斑
     */
    fun deleteTb(value: TzzTbTable): Observable<TzzTbTable>

    /**
     * 创建任务
     */
    fun createTask(level: XunTianLevel? = null): Observable<Int>

    /**
     * 更新同步巡查任务
     */
    fun updateXcTask(model: TzzTaskTable): Observable<TzzTaskTable>

    /**
     * 设置任务巡查时间
     */
    fun updateTaskPatrolTime(taskId: String, patrolTime: Long): Int

    /**
     * 完成任务
     */
    fun finishTask(taskId: String): Observable<TzzTaskTable>

    /**
     * 查询指定状态的任务数量
     */
    fun queryTaskCount(state: TaskState): Observable<Int>

    /**
     * 按状态和关键字查询任务
     */
    fun queryTask(state: TaskState, word: String? = null): Observable<List<TzzTaskTable>>

    /**
     * Overload of queryTask picked when the argument is a String: queryTask("id") resolves here
     * and emits one TzzTaskTable, while queryTask(state) with a TaskState resolves to the list
     * form, whose word defaults to null.
     */
    fun queryTask(taskId: String): Observable<TzzTaskTable>

    /**
     * 【TZZ接口】
     */
    fun queryTbByXzqdm(xzqdm: String): Observable<WgAndTbResult>

    /**
     * 【TZZ接口】
     */
    fun queryGdTb(@Query("bsm") bsm: String): Observable<GdTbBean>

    /**
     * 【TZZ接口】待办事宜列表
     */
    fun queryUndoList(currentPage: Int, dataSource: TzzDataSource, caseType: Int, onlyCount: Boolean = false, dateSortType: String? = null): Observable<UndoTaskPageBean>

    /**
     * 【TZZ接口】查询待办任务
     */
    suspend fun queryUndoTaskInfo(projectId: String, id: String): UndoTaskBean

    /**
     * 【TZZ接口】查询待办任务点位
     */
    fun queryUndoPoints(): Observable<List<UndoTaskPointBean>>

    /**
     * 【TZZ接口】查询日常巡查任务列表
     */
    fun queryXtrwList(state: XtrwState?, page: Int, startTime: String? = null): Observable<XtrwPageBean>

    /**
     * 【TZZ接口】查询任务详情
     */
    fun queryTaskDetailFromApi(taskId: String): Observable<XtrwDetailBean>


    /**
     * 【TZZ接口】查询线索详情
     */
    fun queryXianSuoDetail(id: String): Observable<ShenHeTbBean>

    /**
     * 【TZZ接口】获取待提交核查任务
     */
    fun queryShenHeTaskList(page: Int, hj: ShenheHuanjie, rollback: Boolean = false): Observable<ShenheResultBean>

    /**
     * 【TZZ接口】获取核查任务详情
     */
    fun queryShenHeDetail(id: String): Observable<ShenHeTbBean>

    /**
     * 【TZZ接口】提交核查任务
     * **/
    fun submitShenhe(data: ShenheSubmitParam): Observable<EmptyBean>

    /**
     * 【TZZ接口】提交整改任务
     * **/
    fun submitZxShenhe(data: ShenheSubmitParam): Observable<EmptyBean>

    /**
     * 【TZZ接口】查询列表-线索处置
     * **/
    fun queryXianSuoTaskList(page: Int,
                             queryXzqdm: String,
                             wtlx: String,//问题类型
                             caseType: String,//巡查标记
                             projType: String,//项目类型
                             searchWord: String?): Observable<ShenheResultBean>


    /**
     * 【TZZ接口】整改核查任务状态数据流
     */
    fun queryTaskStream(projectId: String, taskId: String): Observable<List<ShenHeOperate>>

    /**
     * 【TZZ接口】领取整改任务
     */
    fun takeZgTask(item: ShenHeTbBean) : Observable<ShenHeTbBean>

    /**
     * 查询新闻公告
     */
    fun queryNews(type: String?, id: String? = null): Observable<List<NewsBean>>

    /**
     * Returns a single NewsBean for an id, whereas queryNews with an id still emits a list; use
     * this one where exactly one item is expected.
     */
    fun queryNewsDetail(id: String): Observable<NewsBean>

    fun queryTodoTaskCount(projType: Int): Observable<TodoCountBean>


    /**
     * 【TZZ接口】领取整改任务
     */
    fun takeZgTask(selectedList: List<ShenHeTbBean>): Observable<Int>

    /**
     * 获取待领取的整改任务
     */
    fun queryZgList(taskState: TaskState, page: Int): Observable<TotalPageData<ShenHeTbBean>>

    /**
     * 获取整改任务详情
     */
    fun queryZgDetail(id: String): Observable<ShenHeTbBean>

    /**
     * 修改整改图斑
     */
    fun updateZgTask(task: ShenHeTbBean): Observable<ShenHeTbBean>

    /**
     * 获取验证码
     */
    fun randomCaptcha(): Observable<CaptchaKeyResult>

    /**
     * 发送验证码
     */
    fun sendSmsCode(phone: String): Observable<Boolean>

    /**
     * 获取随机码
     */
    fun randomCode(): Observable<RandomCodeBean>

    /**
     * 网格查询云台摄像机
     */
    fun queryCameraList(): List<CameraInfoBean>

    /**
     * 控制云台摄像机
     */
    fun controlCamera(param: CameraControlParam): Boolean

    /**
     * 查询地块列表
     */
    fun queryYcxDkList(id: String): Observable<List<YcxDkBean>>

    /**
     * 查询超级图斑
     */
    fun queryYcxDk(param: YcxParam): Observable<YcxTaskBean>

    /**
     * 查询超级图斑列表
     */
    fun queryYcxList(param: YcxParam): Observable<List<YcxTaskBean>>

    /**
     * 获取任务上报器
     */
    val taskUploader: TzzXunChaUploader

    /**
     * 获取整改任务上报器
     */
    val zgTaskUploader: ZgTaskUploader

    /**
     * 根据GeoJSON查询区域
     */
    fun queryGeoJson(geoJson: String): Observable<RegionBean>
}
