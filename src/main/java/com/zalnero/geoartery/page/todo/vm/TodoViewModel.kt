/*
 * Pages through undone tasks via tzzApi, merging each page into one shared pageData, and wraps
 * task detail, activity history, follow and count queries. loadData resets currentPage to 1, then
 * calls loadMore. The map step in loadMore advances the page only when the response matches the
 * page it asked for. blockingFirst blocks the calling or collecting thread.
 */
package com.zalnero.geoartery.page.todo.vm

import android.util.Log
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.TodoCountBean
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPageBean
import com.zalnero.geoartery.data.api.TodoMarkParam
import com.zalnero.geoartery.data.impl.BaseDataApiImpl
import com.zalnero.geoartery.data.model.TzzDataSource
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TodoViewModel : AppBaseViewModel() {
    /**
     * The same object is returned on every load, and later pages are appended into its list.
     */
    private var pageData = UndoTaskPageBean()

    private var currentPage = 1

    fun loadData(
        dataSource: TzzDataSource,
        caseType: Int = 1,
        sortType: String?
    ): Observable<UndoTaskPageBean> {
        currentPage = 1
        return loadMore(dataSource, caseType, sortType)
    }

    fun loadMore(dataSource: TzzDataSource, caseType: Int, sortType: String?): Observable<UndoTaskPageBean> {
        // Lets the map step drop stale replies. For example, if page 3 is requested and loadData
        // then resets to 1, the page-3 response is ignored.
        val page = currentPage
        return tzzApi.queryUndoList(
            page, dataSource, caseType, false, sortType
        )
            .map {
                // A response whose page is no longer the next one expected leaves the list as it is.
                if (page != currentPage) return@map pageData
                // Page 1 replaces the list, and later pages append to it.
                if (page > 1) {
                    (pageData.result as MutableList).addAll(it.result!!)
                } else {
                    pageData.result = it.result
                }

                pageData.page = page
                pageData.totalCount = it.totalCount
                // After page 2 succeeds, the next loadMore requests page 3.
                currentPage = page + 1

                pageData
            }
    }

    fun queryTotalCount(dataSource: TzzDataSource): TodoCountBean {
        return runCatching {
            // ZXRW maps to 2, RCXC to 1, and any other source to 0.
            val caseType:Int = when (dataSource) {
                TzzDataSource.ZXRW -> 2
                TzzDataSource.RCXC -> 1
                else -> 0
            }
            tzzApi.queryTodoTaskCount(caseType).blockingFirst()
        }.onFailure {
            Log.e("rae", "queryTotalCount: ${it.message}", it)
        }.getOrElse {
            // Any failure yields a bean of -1 values instead of throwing.
            TodoCountBean(-1, -1, -1, -1)
        }
    }

    fun queryDetail(projectId: String, id: String): Flow<UndoTaskBean> = flow {
        val bean = tzzApi.queryUndoTaskInfo(projectId, id)
        if (bean != null) {
            emit(bean)
        } else {
            // A missing task fails the flow, so the collector receives this exception.
            throw IllegalStateException("找不到任务${id}")
        }
    }

    //查询活动信息
    fun queryActivityInfo(projectId: String, taskId: String): Flow<List<ShenHeOperate>> = flow {
        // Emits the stream in reverse of the API order.
        tzzApi.queryTaskStream(projectId, taskId)
            .blockingFirst()
            .reversed()
            .let {
                emit(it)
            }
    }

    fun followTodoTask(task: UndoTaskBean, cancel: Boolean): Flow<Boolean> {
        return flow {
            val dataApi = (tzzApi as BaseDataApiImpl).api
            val para = TodoMarkParam(task.requiredProjectId(), listOf(task.id))
            (if (cancel) dataApi.deleteMarkInfo(para) else dataApi.markInfo(para)).blockingFirst()
                .run {
                    // An error result fails the flow with its message, while success emits true
                    // once.
                    if (isError()) {
                        throw IllegalStateException(message.toString())
                    } else {
                        emit(true)
                    }
                }
        }
    }

}
