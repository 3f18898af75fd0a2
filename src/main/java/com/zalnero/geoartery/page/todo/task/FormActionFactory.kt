/*
 * Runs a named action from a task form and reports the outcome through the emit callback as a
 * PerformState. perform sends "activity", "upload", "http" and "uploadZg" to private handlers and
 * emits an error for any other name. The submit, HTTP and rectification handlers block their
 * thread on RxJava calls, so perform returns only after the request ends. They share the lazily
 * built api, while upload waits for LiveData observers on the main thread through a latch.
 */
package com.zalnero.geoartery.page.todo.task

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.data.api.ShenheSubmitParam
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.impl.BaseDataApiImpl
import com.zalnero.geoartery.data.impl.TzzXunChaDataApiImpl
import com.zalnero.geoartery.data.uploader.BaseUploader
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleViewModel
import com.zalnero.geoartery.page.todo.form.TodoButtonFormItem
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.GeometryTools
import com.sellevo.forms.FormGroup
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.model.PerformState
import com.sellevo.forms.text.FormJsEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.CountDownLatch

/**
 * 审核动作实际执行代码
 */
class FormActionFactory(var formGroup: FormGroup, val engine: FormJsEngine? = null) {
    /**
     * 执行动作
     */
    suspend fun perform(formItem: FormItem, actionName: String, model: UndoTaskBean, emit: (PerformState) -> Unit) {
        // Names must match exactly, including case; an unknown name emits only an Error.
        when (actionName) {
            "activity" -> submitActivity(formItem, model, emit)
            "upload" -> upload(formItem, model, emit)
            "http" -> sendHttpRequest(formItem, model, emit)
            "uploadZg" -> uploadZg(model, emit)
            else -> emit(PerformState.Error("不支持的动作：$actionName"))
        }
    }

    // 整改上传
    private fun uploadZg(model: UndoTaskBean, emit: (PerformState) -> Unit) {
        // The JSON round trip copies same-named fields of the task into a new ShenHeTbBean.
        val bean = GsonUtils.fromJson(GsonUtils.toJson(model), ShenHeTbBean::class.java)
        bean.projId = model.requiredProjectId()
        val mainForm = formGroup.items
                .filterIsInstance<PhotoFormItem<*>>().find {
                    it.label.contains("整改")
                }
        val minSize = mainForm?.options?.minSize ?: 0
        // blockingFirst waits for the uploader's first emission and rethrows its error, so a
        // failed upload escapes perform as an exception rather than an Error state.
        val uploaded = api.zgTaskUploader.upload(bean, BaseUploader.Options(minSize)).blockingFirst()
        emit(PerformState.Success(uploaded))
    }

    /**
     * 发送HTTP请求
     */
    @Suppress("UNCHECKED_CAST")
    private fun sendHttpRequest(formItem: FormItem, model: UndoTaskBean, emit: (PerformState) -> Unit) {
        if (formItem is TodoButtonFormItem) {
            val http = formItem.config.http
            if (http == null) {
                emit(PerformState.Error("请配置http参数"))
                return
            }

            // The cast throws ClassCastException if api is not a BaseDataApiImpl.
            val baseApi = (api as BaseDataApiImpl).api
            val url = http["url"].toString()
            val params = http["params"]
            // Any method other than "get", including a missing one, sends a POST.
            val obs = if (http["method"] == "get") {
                val httpUrl = if (!url.startsWith("http")) "http://localhost/$url" else url
                val newBuilder = httpUrl.toHttpUrl().newBuilder()
                (params as Map<String, Any>?)?.entries?.forEach { newBuilder.addQueryParameter(it.key, it.value.toString()) }
                val getUrl = newBuilder.build().toString().replace("http://localhost/", "")
                baseApi.sendGet(getUrl)
            } else {
                // For a POST, params must be configured, or the !! throws.
                baseApi.sendPost(url, params!!)
            }
            val result = obs.blockingSingle()
            if (result.isError) {
                emit(PerformState.Error(result.message))
                return
            }
            // 脚本执行
            val handler = http["handler"]
            if (handler != null) {
                val msg = engine?.exec(handler.toString())
                // The handler script reports failure through its return value: a non-empty string
                // other than "undefined" becomes the error message, while a null engine gives null
                // and counts as success.
                if (!msg.isNullOrEmpty() && msg != "undefined") {
                    // 如果返回了错误提示，则错误
                    emit(PerformState.Error(msg.toString()))
                    return
                }
            }
            emit(PerformState.Success(result.resultOrThrow))
            return
        }
        emit(PerformState.Error("不支持的表单类型"))
    }

    /**
     * 提交审核
     */
    private fun submitActivity(formItem: FormItem, model: UndoTaskBean, emit: (PerformState) -> Unit) {
        // A missing operateType is sent as an empty string.
        val submitParam = ShenheSubmitParam(model.requiredProjectId(), listOf(model.id), model.operateType ?: "", model.operateOpinion, model.bz)
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap.putAll(formGroup.toMap())
        if (formItem is TodoButtonFormItem) {
            // The button's params are added after the form values, so on a duplicate key the
            // button's value wins.
            formItem.config.params?.let { paramsMap.putAll(it) }
        }
        submitParam.params = paramsMap
        // Waits for the submission to finish before emitting Success with the task.
        api.submitShenhe(submitParam).blockingSubscribe()
        emit(PerformState.Success(model))
    }

    /**
     * The api is built on first use by any handler, and the !! throws at that moment if no layer
     * name is configured.
     */
    private val api: TzzXunChaDataApi by lazy { TzzXunChaDataApiImpl(CurrencyConfigHelper.xcLayerName!!) }

    /**
     * 上传
     */
    private suspend fun upload(formItem: FormItem, model: UndoTaskBean, emit: (PerformState) -> Unit) {
        // 照片类型
        val photoTypes = arrayListOf<String>()
        formGroup.forEach {
            if (it is PhotoFormItem<*>) {
                val photoType = it.options.photoType
                if (photoType != null && photoType.isNotEmpty()) {
                    kotlin.runCatching {
                        // Photo types are read as decimals and cut to integers, so "3.0" becomes
                        // "3"; values that cannot be parsed are skipped without notice.
                        val type = photoType.toBigDecimal().toInt().toString()
                        photoTypes.add(type)
                    }
                }
            }
        }
        // feature 模型
        val attributes = HashMap<String, Any?>()
        attributes.putAll(GsonUtils.fromJson(GsonUtils.toJson(model), GsonUtils.getMapType(String::class.java, Any::class.java)))
        val projectName = model.requiredProjectName()
        // The task must carry geometry, or the !! throws here.
        val geometry = GeometryTools.jsonToGeometry(model.geometry!!)
        val dataList = mutableListOf(FeatureModel(geometry, attributes))
        // 上传的View Model
        val viewModel = TaskHandleViewModel()
        // Only the result observer counts this latch down.
        val countDownLatch = CountDownLatch(1)
        // LiveData requires observeForever to be called on the main thread.
        withContext(Dispatchers.Main) {
            object : Observer<Boolean> {
                override fun onChanged(result: Boolean) {
                    viewModel.reportTaskResult.removeObserver(this)
                    countDownLatch.countDown()
                    // A false result releases the latch but emits nothing.
                    if (result) {
                        emit(PerformState.Success(true))
                    }
                }
            }.also { viewModel.reportTaskResult.observeForever(it) }
            // 监听上传错误
            object : Observer<String> {
                override fun onChanged(result: String) {
                    viewModel.reportErrorMessage.removeObserver(this)
                    emit(PerformState.Error(result))
                }
            }.also { viewModel.reportErrorMessage.observeForever(it) }
        }
        viewModel.reportDataHandle(Utils.getApp(), dataList, projectName, "", photoTypes)
        // Blocks the caller's thread until the result observer fires.
        countDownLatch.await()
    }
}
