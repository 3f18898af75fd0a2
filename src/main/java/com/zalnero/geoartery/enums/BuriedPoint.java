/*
 * Enumerates the app's analytics tracking points, each pairing a Chinese display label with a
 * numeric event code. Codes are grouped by their leading digits: 10xxx for entering pages, 11xxx
 * for personal-center actions, 12xxx for the toolbox, 13xxx for the map top bar, 14xxx for main
 * tabs, 15xxx for the task-claiming screen, 16xxx for the my-task screen and 17xxx for map task
 * handling. Callers read a constant's code and label through the two getters.
 */
package com.zalnero.geoartery.enums;

/**
 * app埋点枚举类
 */
public enum BuriedPoint {
    /**
     * Arguments are label first, then code. Labels repeat across constants (空间清理 appears on both
     * page_clear_ram and user_disk_clean), so only the code tells entries apart.
     */
    page_splash("登录界面", 10001),//app进入开屏界面
    page_login("登录界面", 10002),//app进入登录界面
    page_main("首界面", 10003),//app进入首界面
    page_task_received("待领取", 10004),//app进入待领取界面
    page_my_task("我的任务", 10005),//app进入我的任务界面
    page_statistics("统计汇总", 10006),//app进入统计汇总界面
    page_user_center("个人中心", 10007),//app进入个人中心界面
    page_message("消息列表", 10008),//app进入消息列表界面
    page_monitor("摄像头", 10009),//进入监控摄像头界面
    page_analysis_details("图斑分析", 10010),//进入图斑分析界面
    page_about_me("关于我们", 10011),//进入关于我们界面
    page_analyze_layer("分析图层", 10012),//进入分析图层界面
    page_clear_ram("空间清理", 10013),//进入空间清理界面
    page_documentation("常见问题", 10014),//进入常见问题界面
    page_task_had_received("已领取", 10015),//进入已领取界面
    page_project_select("项目选择", 10016),//进入项目选择界面

    //个人中心
    user_update_head("修改头像", 11002),
    user_message("消息", 11003),//个人中心点击消息提醒进入消息列表
    user_map_rotate_open("打开地图旋转", 11004),//个人中心点击面板打开地图旋转
    /**
     * Codes do not follow declaration order: this close entry takes 11026 while its open partner
     * above takes 11004, so ordinal() and compareTo() do not track code order and cannot replace
     * getCode().
     */
    user_map_rotate_close("关闭地图旋转", 11026),//个人中心点击面板关闭地图旋转
    user_loc_change_open("打开定位切换", 11005),//个人中心点击面板打开定位切换
    user_loc_change_close("关闭定位切换", 11027),//个人中心点击面板关闭定位切换
    user_map_look_down_open("打开地图俯视", 11028),//个人中心点击面板打开地图俯视
    user_map_look_down_close("关闭地图俯视", 11029),//个人中心点击面板关闭地图俯视
    user_attr_label("属性标注", 11006),//个人中心点击属性标注进入属性标注界面
    user_back_permission("后台运行权限", 11007),//个人中心点击后台运行权限进入app权限界面
    user_uav_msg_alert("无人机消息提醒", 11008),//个人中心点击无人机消息提醒进入无人机消息提醒界面
    user_uav_adjusting("无人机校磁", 11009),//个人中心点击无人机校磁进入无人机校磁界面
    user_uav_gesture("无人机手势", 11010),//个人中心点击无人机手势进入无人机手势界面
    user_uav_setting("无人机设置", 11011),//个人中心点击无人机设置进入无人机设置界面
    user_help_word("帮助文档", 11012),//个人中心点击帮助文档进入帮助文档界面
    user_disk_clean("空间清理", 11013),//个人中心点击空间进入空间清理界面
    user_about("关于我们", 11014),//个人中心点击关于我们进入关于我们界面
    user_update_pwd("修改密码", 11015),//个人中心点击修改密码进入修改密码界面
    user_logout("退出登录", 11016),//个人中心点击退出登录
    user_usage_statistics("使用统计", 11017),//个人中心点击使用统计进入使用统计界面
    user_question_answer("智能问答", 11018),//个人中心点击智能问答进入智能问答
    user_data_backup("数据备份", 11019),//个人中心点击数据备份进入数据备份界面
    user_feed_back("意见反馈", 11020),//个人中心点击意见反馈进入意见反馈
    user_plot_manage("标绘管理", 11021),//个人中心点击标绘管理进入标绘管理
    user_plot_delete("标绘删除", 11022),//个人中心点击标绘管理删除标绘
    user_plot_export("标绘导出", 11023),//个人中心点击标绘管理导出标绘
    user_data_clean("数据清理", 11024),//个人中心点击数据清理进入数据清理界面
    user_confrim_changepassword("确认修改密码", 11025),//个人中心点击修改密码确认按钮
    /**
     * Code 11032 is declared before 11030 and 11031, so the largest code in a group is not the
     * last constant declared in it.
     */
    user_report_app_log("App日志上报",11032),//个人中心点击App日志上报
    user_ycx("云查询记录", 11030),//个人信息页面跳转到云查询记录
    user_rtd("北斗卫星", 11031),//个人信息页面跳转到北斗卫星

    //工具箱埋点
    tool_measure_dis("距离测量", 12001),
    /**
     * Toolbox codes run from 12001 to 12012 with no gaps.
     */
    tool_measure_area("面积测量", 12002),
    tool_scrawl("涂鸦", 12003),
    tool_tb_show("图斑显示", 12004),
    tool_full_map("显示全图", 12005),
    tool_time_track("实时轨迹", 12006),
    tool_point_nav("定点导航", 12007),
    tool_coord_collect("坐标拾取", 12008),
    tool_coord_loc("坐标定位", 12009),
    tool_legend("图例", 12010),
    tool_clap("随手拍",12011),
    tool_close_point_nav("关闭定点导航",12012),

    //地图顶部导航栏
    menu_layer_manager("图层管理", 13001),
    /**
     * Map top-bar codes run from 13001 to 13009 in declaration order.
     */
    menu_analysis("分析", 13002),
    menu_tool("工具", 13003),
    menu_create("新建", 13004),
    menu_uav("无人机", 13005),
    menu_camera("摄像头", 13006),
    menu_edit("编辑", 13007),
    menu_split("切割", 13008),
    menu_return("撤回", 13009),


    //任务领取界面
    tab_task_received("任务领取", 14001),
    tab_my_task("我的任务", 14002),
    tab_data_manager("数据管理", 14003),
    tab_statistics("统计汇总", 14004),

    //待领取画面
    taskreceived_menu_task("任务领取-切换我的任务", 15001),
    taskreceived_menu_all_map("任务领取-全地图显示", 15002),
    taskreceived_menu_all_list("任务领取-全列表显示", 15003),
    taskreceived_menu_half_map("任务领取-半地图显示", 15004),
    taskreceived_search("任务领取-搜索", 15005),
    taskreceived_filter("任务领取-筛选", 15006),
    taskreceived_received_map("任务领取-地图领取", 15007),
    taskreceived_received_list("任务领取-列表领取", 15008),
    taskreceived_synchronization("任务领取-同步", 15009),

    //我的任务页面
    mytask_menu_received("我的任务-切换任务领取", 16001),
    mytask_menu_all_map("我的任务-全地图显示", 16002),
    mytask_menu_all_list("我的任务-全列表显示", 16003),
    mytask_menu_half_map("我的任务-半地图显示", 16004),
    mytask_search("我的任务-搜索", 16005),
    mytask_create("我的任务-新建", 16006),
    mytask_delete("我的任务-退回", 16007),
    mytask_report("我的任务-上报", 16008),
    mytask_edit_map("我的任务-地图跳转编辑或查看", 16009),
    mytask_edit_list("我的任务-列表跳转编辑或查看", 16010),

    //地图处理界面
    task_deal_report("任务处理-上报", 17001),
    task_deal_save("任务处理-保存", 17002),
    task_deal_map_redraw("任务处理-图斑重绘", 17003),
    task_deal_map_edit("任务处理-图斑编辑", 17004),
    task_deal_map_split("任务处理-图斑切割", 17005),
    task_deal_map_plot("任务处理-草图标绘", 17006),
    task_deal_map_return("任务处理-图斑撤回", 17007),
    task_deal_ja_uav("任务处理-今奥无人机拍摄", 17008),
    task_deal_ja_phone("任务处理-今奥手机拍摄", 17009),
    task_deal_phone_photo("任务处理-手机相片拍摄", 17010),
    task_deal_phone_video("任务处理-手机摄影拍摄", 17011),
    task_deal_delete_media("任务处理-删除媒体文件", 17012),
    task_deal_create_new("任务处理-新建任务", 17013),
    task_deal_export("任务处理-导出", 17014),
    task_deal_return("任务处理-退回/删除", 17015),
    /**
     * This is the last constant, and 17016 is the highest code in use. Each code in the list is
     * unique.
     */
    task_deal_map_polygon_island("任务处理-图斑构岛", 17016);

    /**
     * Numeric event id returned by getCode. Because labels repeat, this is the field that
     * identifies an entry.
     */
    int code;
    String value;

    /**
     * Parameter order is (label, code), the reverse of MediaType's (code, label). A swapped call
     * fails to compile only because the two types differ.
     */
    BuriedPoint(String value, int code) {
        this.value = value;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }


}
