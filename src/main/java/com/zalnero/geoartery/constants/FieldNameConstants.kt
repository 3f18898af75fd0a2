/*
 * Holds the attribute keys used in data records, most paired with a NAME_CN constant that gives
 * the Chinese display label. Keys such as OID, XZQDM, GEOMETRY and PROJECT_ID have no label. The
 * constant name does not always match its key string. The object ends with the names of
 * configuration and licence files.
 */
package com.zalnero.geoartery.constants

/**
 * 数据字段名称
 */
object FieldNameConstants {
    /**
     * 地图对象id字段名称
     */
    const val GEO_ID = "id"
    const val GEO_ID_CN = "唯一id"

    /**
     * 图斑面积
     */
    const val ZDMJ = "zdmj"
    /**
     * Label for ZDMJ gives the area in square metres. The GEO_TBMJ_ACRE key below is separate and
     * labelled in mu.
     */
    const val ZDMJ_CN = "图斑面积(平方米)"

    /**
     * 图斑面积
     */
    const val GEO_TBMJ_ACRE = "geo_tbmj_acre"
    const val GEO_TBMJ_ACRE_CN = "图斑面积(亩)"

    /**
     * 调查日期
     */
    const val DCRQ = "wytbsj"
    /**
     * DCRQ above is stored under the key wytbsj, not under a spelling of its constant name.
     */
    const val DCRQ_CN = "调查日期"

    /**
     * 调查人员
     */
    const val DCRY = "wytbrxm"
    /**
     * DCRY is likewise stored as wytbrxm.
     */
    const val DCRY_CN = "调查人员"

    /**
     * 调查状态
     */
    const val TAG = "TAG" // 调查状态
    /**
     * Label for TAG, whose key string is upper case, unlike most keys in this object.
     */
    const val TAG_CN = "调查状态"

    /// 任务编号协议字段
    const val TASK_NUMBER = "rwbh"
    const val TASK_NUMBER_CN = "任务编号"

    /// 关联协议字段
    const val ASSOCIATION_ID = "relationNo"
    const val ASSOCIATION_ID_CN = "任务关联编号"

    /// 项目名称协议字段
    const val XMMC = "xmmc"
    const val XMMC_CN = "项目名称"

    /// 分配时间
    const val ASSIGN_TIME = "lclzsj"
    /**
     * ASSIGN_TIME above maps to the key lclzsj.
     */
    const val ASSIGN_TIME_CN = "分配时间"

    /// 监测编号协议字段
    const val JCBH = "jcbh"
    const val JCBH_CN = "监测编号"

    /// 是否是新建图斑协议字段
    const val IS_APP_CREATE = "isAppCreate"
    const val IS_APP_CREATE_CN = "是否是新建图斑"

    /// 是否是重绘图斑协议字段
    const val IS_REPAINTING = "isRepainting"
    const val IS_REPAINTING_CN = "是否重绘图斑"

    /// 专题监测编号协议字段
    const val ZTJCBH = "ztjcbh"
    const val ZTJCBH_CN = "专题监测编号"

    /// 备注协议字段
    const val TASK_REMARK = "taskRemark"
    const val TASK_REMARK_CN = "备注"

    /// 原始监测编号协议字段
    const val YSJCBH = "ysjcbh"
    const val YSJCBH_CN = "原始监测编号"

    /// 原始专题监测编号协议字段
    const val YSZTJCBH = "ysztjcbh"
    const val YSZTJCBH_CN = "原始专题监测编号"

    /// 数据操作来源
    const val GEO_SJCZLY = "sjczly"
    const val GEO_SJCZLY_CN = "数据操作来源"

    // 协议中唯一ID字段 OID
    const val OID = "OID"

    /// 图形编辑类型
    const val EDIT_TYPE = "edit_type"
    const val EDIT_TYPE_CN = "图形编辑类型"

    /// 编辑根节点
    const val EDIT_ROOT_NODE = "edit_root_node"
    const val EDIT_ROOT_NODE_CN = "编辑根节点ID"

    // 是否是历史图斑
    const val IS_LSCDTB = "geoislscdtb"

    // 重叠历史图斑编号
    const val LSCDTB_NUMBER = "geolscdtb"
    const val LSCDTB_NUMBER_CN = "历史重叠图斑编号"

    // 是否显示关联标签
    const val IS_SHOW_ASSOCIATION_LABEL = "geoShowAssociationLabel"
    const val IS_SHOW_ASSOCIATION_LABEL_CN = "是否显示关联标签"

    // 是否是关联任务
    const val IS_RELATION = "isrelation"

    // 行政区
    const val XZQ = "geoTaskXzqdm"
    /**
     * XZQ holds geoTaskXzqdm, a different key from XZQDM below, which has no label.
     */
    const val XZQ_CN = "行政区"

    // 行政区代码
    const val XZQDM = "xzqdm"

    // 退回原因
    const val RETURN_REASON = "thwyyy"
    const val RETURN_REASON_CN = "退回原因"

    // 重叠任务是否可以不调查
    const val IS_CDRWSFBDC = "lscdrwsfbdc"
    const val IS_CDRWSFBDC_CN = "重叠任务是否可以不调查"

    /**
     * ZPFJID and ACTIVITY_ID have no display label here.
     */
    const val ZPFJID = "zpfjId"

    const val ACTIVITY_ID = "activityid"

    // 几何字段
    const val GEOMETRY = "geometry"

    //项目编号
    const val PROJECT_ID = "geoProjectId"

    //移动端配置文件名称
    const val CURRENCY_CONFIG_INIT = "CurrencyConfigInit.json"

    /**
     * Further initial configuration file names, named in the same way as CURRENCY_CONFIG_INIT.
     */
    const val ZRQ_CONFIG_INIT = "ZrqConfigInit.json"

    const val JKM_CONFIG_INIT = "JkmConfigInit.json"

    /**
     * A licence file name, kept with the configuration file names.
     */
    const val UAV_LIC = "uav.lic"


    //读取后转换的config文件名称
    const val CURRENCY_CONFIG_USER = "currencyConfig.json"

    /**
     * A plain key with no label, set apart from the record field keys above.
     */
    const val CLICK = "click"

}
