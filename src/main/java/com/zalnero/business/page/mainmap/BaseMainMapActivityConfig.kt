package com.zalnero.business.page.mainmap

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.MainTabModel
import com.zalnero.business.page.map.BaseMapFragment
import com.zalnero.map.enums.BaseMapState

/**
 * 基类地图的配置文件
 */
interface BaseMainMapActivityConfig : BaseBusinessConfig {

    /**
     * 获取地图主体的Fragment,运行时动态加载到MainBaseActivity,不采用直接在XML加载的方式.
     *
     * @return [BaseMapFragment] 主地图的基类
     */
    fun getMainMapFragment(): BaseMapFragment<*>

    /**
     * 获取当前地图的状态
     */
    fun getCurrentMapState(): BaseMapState

    /**
     * 获取底部Tab的数据
     */
    fun getTabList(): MutableList<MainTabModel>

    /**
     * 获取媒体路径
     */
    fun getUavMediaPath(): String?

    /**
     * 菜单对应的点击监听
     *
     * @param adapter [BaseQuickAdapter] tab菜单的adapter
     * @param view [View] item的视图
     * @param position [Int] item的index(从0开始)
     */
    fun setTabItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

}
