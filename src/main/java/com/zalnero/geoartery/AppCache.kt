/*
 * Holds a process-wide cached mount info bean, which destroy() clears.
 */
package com.zalnero.geoartery

import com.zalnero.geoartery.bean.task.TaskUavMountInfoBean

object AppCache {

    //全局缓存 航线信息绑定数据
    var uavMountInfoBean: TaskUavMountInfoBean? = null

    fun destroy(){
        uavMountInfoBean = null
    }

}
