/*
 * Decides which tabs, map tools and menu entries the signed-in user may see.
 * initPermissionMenuConfig flattens the server's menu tree into a list of menu names, keeps it in
 * memory and saves it to preferences. When the in-memory list is still null, havePermission
 * reloads it from preferences. Every filter method checks tab or tool tags against that list. Role
 * checks match the current user's role names by substring, and project checks scan the layer
 * configuration held by CurrencyConfigHelper.
 */
package com.zalnero.geoartery.manager

import com.blankj.utilcode.util.SPUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.business.bean.MainTabModel
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.projectConfig
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.login.MenuTree
import com.zalnero.geoartery.bean.login.SystemMenuModuleOperationAPIInfo
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.map.bean.MapMenuModel

object PermissionManager {

    //隐私政策协议是否已过
    @get:JvmName("privacyPass")
    var isPrivacyPass: Boolean
        get() = SPUtils.getInstance().getBoolean("privacyPass")
        set(value) {
            SPUtils.getInstance().put("privacyPass",value)
        }
    /**
     * The JvmName on the getter renames it to privacyPass, which keeps it from clashing with this
     * function on the JVM.
     */
    fun isPrivacyPass() = isPrivacyPass

    /**
     * Null means not yet loaded in this process, while an empty list means loaded with no
     * permissions. The list holds menu names, not ids.
     */
    private var permissionIds: MutableList<String>? = null
    /**
     * Returns the live cached list, not a copy, and it is null before any load.
     */
    fun getPermissionIds(): List<String>? {
        return permissionIds
    }

    fun initPermissionMenuConfig(bean: SystemMenuModuleOperationAPIInfo?) {
        // Empties the previous list before replacing it, so a caller still holding it from
        // getPermissionIds then sees no permissions.
        permissionIds?.clear()
        permissionIds = ArrayList<String>()
        // A null bean still saves an empty list, so a later lazy load denies everything instead of
        // leaving the cache null.
        if (bean != null) {
            setPermissionIds(bean.MenuTreeList)
        }
        com.zalnero.base.util.SPUtils.getInstance().putBean("key_app_permission_config", permissionIds)
    }

    /**
     * Walks depth-first, parent before children: a tree A with child B, whose child is C, yields
     * [A, B, C]. Duplicate names are kept.
     */
    private fun setPermissionIds(menuTrees: List<MenuTree>?) {
        if (menuTrees != null) {
            for (menuTree in menuTrees) {
                permissionIds?.add(menuTree.Name)
                setPermissionIds(menuTree.ChildList)
            }
        }
    }

    /**
     * Reads the JSON list saved by initPermissionMenuConfig. A null parse result falls back to an
     * empty list, so the cache is non-null afterwards.
     */
    private fun initPermissions() {
        val permissions =
            GsonUtils.json2List<String>(com.zalnero.base.util.SPUtils.getInstance().getString("key_app_permission_config"), String::class.java)
        permissionIds = permissions?.toMutableList() ?: mutableListOf()
    }

    /**
     * 权限判断
     */
    fun havePermission(permissionId: String): Boolean {
        // This name is denied regardless of the stored list.
        if (permissionId == "我的消息") {
            return false
        }
        // Lazy load on first use; later calls use the in-memory list until
        // initPermissionMenuConfig replaces it.
        if (permissionIds == null) {
            initPermissions()
        }
        // Exact, case-sensitive match on the menu name.
        return permissionIds?.contains(permissionId) ?: false
    }

    /**
     * 过滤主页tab
     */
    fun filterMainTabList(tabList: MutableList<MainTabModel>): MutableList<MainTabModel> {
        // Removes entries from the caller's list in place and returns that same list. Tabs with
        // any other tag are kept without a check.
        val iterator = tabList.listIterator()
        while (iterator.hasNext()) {
            val tab = iterator.next()
            // A null caseTag becomes an empty string, which matches no branch, so the tab is kept.
            when (tab.caseTag ?: "") {
                "MAIN_TAB_DATA" -> if (!havePermission("数据管理")) {
                    iterator.remove()
                }
                "MAIN_TAB_STATISTICS" -> if (!havePermission("统计汇总")) {
                    iterator.remove()
                }
                "MAIN_TAB_TASK_CENTER" -> if (!havePermission("任务中心")) {
                    iterator.remove()
                }
            }
        }
        return tabList
    }

    fun filterMapToolBox(mapMenuModels: MutableList<MapMenuModel>): MutableList<MapMenuModel> {
        val iterator = mapMenuModels.listIterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            // As with tabs, tools whose tag has no branch stay in the list.
            when (model.caseTag) {
                "MAP_TOOL_MEASURE_AREA" -> if (!havePermission("面积测量")) {
                    iterator.remove()
                }
                "MAP_TOOL_LEGEND" -> if (!havePermission("图例")) {
                    iterator.remove()
                }
                "MAP_TOOL_SCRAWL" -> if (!havePermission("涂鸦")) {
                    iterator.remove()
                }
                "MAP_TOOL_FULL_MAP" -> if (!havePermission("显示全图")) {
                    iterator.remove()
                }
                "MAP_TOOL_HANDY_PAT" -> {
                    iterator.remove()
                }
                "MAP_TOOL_COORD_LOC" -> if (!havePermission("坐标定位")) {
                    iterator.remove()
                }
                "MAP_TOOL_COORD_COLLECT" -> if (!havePermission("坐标拾取")) {
                    iterator.remove()
                }
                "MAP_TOOL_POLYGON_SHOW" -> if (!havePermission("图斑显示")) {
                    iterator.remove()
                }
                "MAP_TOOL_MEASURE_DISTANCE" -> if (!havePermission("距离测量")) {
                    iterator.remove()
                }
                "MAP_TOOL_POINT_NAV" -> if (!havePermission("定点导航")) {
                    iterator.remove()
                }
                "MAP_TOOL_TRACK" -> if (!havePermission("实时轨迹")) {
                    iterator.remove()
                }

            }
        }
        return mapMenuModels
    }

    /**
     * Builds a new list: permitted entries in input order, then the layer, policy and issue
     * entries, which are always added, then the sign-board entry when permitted.
     */
    fun getHasPermissionRightMenu(menuModels: List<MapMenuModel>): MutableList<MapMenuModel> {
        val models: MutableList<MapMenuModel> = ArrayList<MapMenuModel>()
        menuModels.forEach {
            when (it.caseTag) {
                "MAP_MENU_ANALYZE" ->
                    if (PermissionManager.havePermission("图斑分析")) {
                        models.add(it)
                    }
                "MAP_MENU_UAV" ->
                    if (PermissionManager.havePermission("无人机")) {
                    }
                "MAP_MENU_NEW_TASK" ->
                    if(PermissionManager.havePermission("新建") && haveCreateTaskProject()){
                        models.add(it)
                    }
            }
        }
        models.add(MapMenuModel("MAP_MENU_LAYER", R.drawable.ic_map_menu_layer, "图层", true))
        models.add(MapMenuModel("MAP_MENU_ZCTZ", R.drawable.ic_map_menu_zctz, "政策通知", true))
        models.add(MapMenuModel("MAP_MENU_WTLL", R.drawable.ic_map_menu_wtll, "问题浏览", true))
        if (PermissionManager.havePermission("公示牌")){
            models.add(MapMenuModel("MAP_MENU_GSP",R.drawable.ic_map_menu_gsp,"公示牌",true))
        }
        return models
    }

    /**
     * Returns true at the first layer config with isHaveCreateTask; an empty config gives false.
     */
    private fun haveCreateTaskProject() :Boolean{
        CurrencyConfigHelper.layerConfig.config.forEach {
           if(it.isHaveCreateTask){
               return true
           }
        }
        return false
    }
    /**
     * Defaults to false when the flag was never stored.
     */
    fun isEnableYcx(): Boolean {
        return com.zalnero.base.util.SPUtils.getInstance().getBoolean("ENABLE_YCX",false)
    }

    /**
     * Checks the permission first; an unknown layer name, for which the config is null, yields
     * false.
     */
    fun haveCreateTaskPermissionByLayerName(layerName: String):Boolean {
        if (!PermissionManager.havePermission("新建")) {
            return false
        }
        return CurrencyConfigHelper.getProjectConfig(layerName)?.isHaveCreateTask ?: false
    }

    /**
     * Unlike filterMapToolBox, this returns a new list and drops any tag without a branch, keeping
     * only permitted edit tools in input order.
     */
    fun getHasPermissionLeftMenu(menuModels: List<MapMenuModel>): MutableList<MapMenuModel> {
        val models: MutableList<MapMenuModel> = ArrayList<MapMenuModel>()
        menuModels.forEach {
            when (it.caseTag) {
                "MAP_MENU_EDIT" ->
                    if (PermissionManager.havePermission("图形编辑")) {
                        models.add(it)
                    }
                "MAP_MENU_MARGE" ->
                    if (PermissionManager.havePermission("图形合并")) {
                        models.add(it)
                    }
                "MAP_MENU_LINE_CUT" ->
                    if (PermissionManager.havePermission("图形切割")) {
                        models.add(it)
                    }
                "MAP_MENU_POLYGON_CUT" ->
                    if (PermissionManager.havePermission("图形构岛")) {
                        models.add(it)
                    }
                "MAP_MENU_EDIT_RETURN" ->
                    if (PermissionManager.havePermission("图形撤回")) {
                        models.add(it)
                    }
            }
        }
        return models
    }

    @get:JvmName("tianZhang")
    val isTianZhang: Boolean
        get() = isWangGeTianZhang || isCunJiTianZhang
    fun isTianZhang() = isTianZhang

    @get:JvmName("wangGeTianZhang")
    val isWangGeTianZhang: Boolean
        get() = UserManager.getUser()?.roleNames?.any {
            it.contains("网格田长")
        } == true
    fun isWangGeTianZhang() = isWangGeTianZhang

    @get:JvmName("cunJiTianZhang")
    val isCunJiTianZhang: Boolean
        get() = UserManager.getUser()?.roleNames?.any {
            it.contains("村级田长")
        } == true
    fun isCunJiTianZhang() = isCunJiTianZhang

    fun hasShenHeGranted(): Boolean {
        return isCunJiTianZhang
    }

    fun hasZhengGaiGranted(): Boolean {
        return isWangGeTianZhang
    }

    /**
     * Any role name containing one of these level words grants it.
     */
    fun hasXianSuoChaXunGranted(): Boolean {
        return UserManager.getUser().roleNames.any {
            it.contains("镇级") || it.contains("县级") || it.contains("市级") ||
                it.contains("省级") || it.contains("总田长")
        }
    }

    /**
     * 既不是村级田长也不是网格田长
     */
    @get:JvmName("cunjiUpLevel")
    val isCunjiUpLevel: Boolean
        get() = !this.isCunJiTianZhang && !this.isWangGeTianZhang
    /**
     * Also true when there is no signed-in user, since both role checks are then false.
     */
    fun isCunjiUpLevel() = isCunjiUpLevel

    fun hasXunChaProjectGrand(): Boolean {
        // True if any configured layer is a patrol layer according to AppRouter.isTzzXunCha.
        return CurrencyConfigHelper.layerConfig.config.any {
            AppRouter.isTzzXunCha(it.layerName)
        }
    }

    fun hasZhuangXianProjectGrand(): Boolean {
        return (CurrencyConfigHelper.layerConfig.config.any {
            // Matches by substring of the layer name.
            it.layerName.contains("专项巡查")
        })
    }


    fun hasEditGranted(): Boolean {
        // False as soon as any role name contains this text; true for a user with no roles.
        return UserManager.getUser().roleNames.none {
            it.contains("乡镇级田长")
        }
    }

    /**
     * 判断活动是否为核实活动
     */
    fun isHeShiActivity(activityId: Any?): Boolean {
        return if (activityId == null) {
            false
        } else {
            // The id is compared as text, so an Int 12 and the String "12" match the same entry. A
            // missing project config gives false.
            AppManager.projectConfig?.tzhsActivityIds?.contains(activityId.toString()) ?: false
        }
    }

    fun hasCameraPermission():Boolean {
        // Reads the cache directly without the lazy load, so it is false until havePermission or
        // initPermissionMenuConfig has filled the cache.
        return AppManager.projectConfig?.enableCamera == true && (permissionIds?.contains("物联摄像头") == true)
    }

}
