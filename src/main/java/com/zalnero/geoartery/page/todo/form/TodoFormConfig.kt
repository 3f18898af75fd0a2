package com.zalnero.geoartery.page.todo.form

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.todo.model.TaskActivityConfig
import com.zalnero.geoartery.util.AppUtils

/**
 * 待办表单模板配置
 */
class TodoFormConfig {

    /**
     * Root of the current config; it stays empty until load runs.
     */
    private var parentMap = mapOf<String, Any>()

    private fun getApi(): ApiService {
        return RxHttp.getInstance()
            .getApi(ApiService::class.java)
    }

    /**
     * 获取 activity 配置
     */
    val activityConfig = mutableMapOf<String, TaskActivityConfig>()

    /**
     * Computed on each access, so it reflects parentMap after the latest load.
     */
    val taskConfig: Map<String, Any> get() = map("task")

    val dict: Map<String, Any> get() = map("dict")

    private fun map(key: String): Map<String, Any> {
        // A missing or null section yields an empty map rather than null.
        return if (parentMap[key] != null) parentMap[key] as Map<String, Any> else emptyMap()
    }

    /**
     * 加载信息
     */
    suspend fun load(): TodoFormConfig {
        // Loaded first so a failed request still leaves a usable config.
        this.parentMap = localConfig()
        try {
            val userToken = UserManager.getUserToken()
            // Blocks the calling thread until the first emission, and throws if the result carries
            // an error.
            val result = getApi().getConfigInfoRedis("App", "TodoTaskDetail", userToken).blockingFirst().resultOrThrow
            val config = result.todoTaskDetail

            val data = if (config != null) toMap(config) else null
            // A remote config without "desc" is ignored, and the local one stays in effect.
            if (data != null && data.containsKey("desc")) {
                parentMap = data
                handleConfig(data)
            }
        } catch (e: Throwable) {
            // Any failure, including a malformed remote config, is only logged; load still returns
            // this.
            Log.e("rae", "请求接口待办配置异常：" + e.message, e)
        }
        return this
    }

    private fun handleConfig(root: Map<String, Any>) {
        // Cleared so ids from an earlier config do not remain.
        activityConfig.clear()
        // 配置activity
        (root["activity"] as List<Any>).forEach {
            val map = it as Map<String, Any>
            val ids = map["ids"] as List<String>
            for (id in ids) {
                // Each id gets its own copy of the whole entry; ids ["a","b"] give two equal
                // configs. A later entry with the same id overwrites an earlier one.
                activityConfig[id] = GsonUtils.fromJson(GsonUtils.toJson(map),TaskActivityConfig::class.java)
            }
        }
    }

    private fun localConfig(): Map<String, Any> {
        val readAssets2String = ResourceUtils.readAssets2String("TodoTaskDetailConfig.json")
        val map = toMap(readAssets2String)
        // activityConfig is filled from the asset here, before any remote attempt.
        handleConfig(map)
        return map
    }

    private fun toMap(str: String): Map<String, Any> {
        return AppUtils.jsonToMap(str)
    }

}
