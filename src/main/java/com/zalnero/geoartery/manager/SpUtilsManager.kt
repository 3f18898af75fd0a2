/*
 * Caches string and boolean settings held in SPUtils preferences. Each var reads its key once,
 * when the object is first loaded. Its setter writes the new value to SPUtils and then to the
 * cached field, so writes made to those keys outside these setters are not reflected here. The
 * JSON-backed getters (getVerBean, getLoginUserRecord) and enableRequestCache are recomputed on
 * every access and fall back to fixed defaults.
 */
package com.zalnero.geoartery.manager

import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.bean.login.LoginUserRecord
import com.zalnero.geoartery.bean.version.UniversalVersionBean

object SpUtilsManager {

    /**
     * The JvmName is required because the explicit getTaskNoReceiveNumberData and
     * setTaskNoReceiveNumberData below would otherwise clash with the generated accessor
     * signatures.
     */
    @get:JvmName("taskNoReceiveNumberData")
    @set:JvmName("taskNoReceiveNumberData")
    var taskNoReceiveNumberData: String = SPUtils.getInstance()
    .getString("TASK_NO_RECEIVE_NUMBER_DATA")
    set(value) {
        // The value is persisted before the cached field changes; a later read in this process
        // returns the cached field.
        SPUtils.getInstance().putString("TASK_NO_RECEIVE_NUMBER_DATA", value)
        field = value
    }
    fun getTaskNoReceiveNumberData() = taskNoReceiveNumberData
    fun setTaskNoReceiveNumberData(value: String) { taskNoReceiveNumberData = value }

    @get:JvmName("taskFcsNumberData")
    @set:JvmName("taskFcsNumberData")
    var taskFcsNumberData: String = SPUtils.getInstance()
    .getString("TASK_FCS_NUMBER_DATA")
    set(value) {
        SPUtils.getInstance().putString("TASK_FCS_NUMBER_DATA", value)
        field = value
    }
    fun getTaskFcsNumberData() = taskFcsNumberData
    fun setTaskFcsNumberData(value: String) { taskFcsNumberData = value }

    /**
     * Only the setter is renamed, because only setUniversalVersionData clashes; the getter keeps
     * its default Java name.
     */
    @set:JvmName("universalVersionData")
    var universalVersionData: String = SPUtils.getInstance()
    .getString("TASK_UNIVERSAL_VERSION")
    set(value) {
        SPUtils.getInstance().putString("TASK_UNIVERSAL_VERSION", value)
        field = value
    }
    fun setUniversalVersionData(value: String) { universalVersionData = value }

    @set:JvmName("loginUserRecordData")
    var loginUserRecordData: String = SPUtils.getInstance()
    .getString("LOGIN_USER_RECORD")
    set(value) {
        SPUtils.getInstance().putString("LOGIN_USER_RECORD", value)
        field = value
    }
    fun setLoginUserRecordData(value: String) { loginUserRecordData = value }


    /**
     * The default is true, so a sensor is assumed present until false has been stored.
     */
    @get:JvmName("haveOrientationSensor")
    @set:JvmName("haveOrientationSensor")
    var isHaveOrientationSensor: Boolean = SPUtils.getInstance()
    .getBoolean("IS_HAVE_ORIENTATION_SENSOR", true)
    set(value) {
        SPUtils.getInstance().putBoolean("IS_HAVE_ORIENTATION_SENSOR", value)
        field = value
    }
    fun isHaveOrientationSensor() = isHaveOrientationSensor
    fun setHaveOrientationSensor(value: Boolean) { isHaveOrientationSensor = value }

    /**
     * Needs no JvmName because no explicit accessor functions are declared for it.
     */
    var userXzqAddressData: String = SPUtils.getInstance()
    .getString("xzq_address")
    set(value) {
        SPUtils.getInstance().putString("xzq_address", value)
        field = value
    }

    //用户关联角色数据 string 类型
    var roleMatchingData: String = SPUtils.getInstance()
    .getString("ROLE_MATCHING", "")
    set(value) {
        SPUtils.getInstance().putString("ROLE_MATCHING", value)
        field = value
    }
    //是否开启请求缓存数据 ，项目用户配置的是否开启缓存数据
    fun getEnableRequestCache(): Boolean{
        // With no project config, request caching is treated as enabled.
        return AppManager.getProjectConfig()?.enableRequestCache ?: true
    }
    /**
     * Renamed so that this computed property does not clash with getEnableRequestCache above.
     */
    @get:JvmName("enableRequestCache")
    val enableRequestCache get() = getEnableRequestCache()

    //获取系统版本号组件版本号
    fun getVerBean(): UniversalVersionBean {
        // An empty stored string, or JSON that parses to null, yields the default version ("1",
        // "1").
        val universalVersionBean = if(universalVersionData.isNotEmpty()) GsonUtils.jsonToBean(universalVersionData, UniversalVersionBean::class.java) else null
        return universalVersionBean ?: UniversalVersionBean("1", "1")
    }
    /**
     * Parses the JSON again on every read, so changes made through setUniversalVersionData show up
     * at once.
     */
    @get:JvmName("verBean")
    val verBean get() = getVerBean()

    //获取当前登录用户记录
    fun getLoginUserRecord(): LoginUserRecord{
        // An empty record string, or JSON that parses to null, yields a LoginUserRecord of two
        // empty strings.
        val loginUserRecord = if(loginUserRecordData.isNotEmpty()) GsonUtils.jsonToBean(loginUserRecordData, LoginUserRecord::class.java) else null
        return loginUserRecord ?: LoginUserRecord("", "")
    }
}
