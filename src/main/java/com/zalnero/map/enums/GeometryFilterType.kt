package com.zalnero.map.enums

/**
 * OGC服务空间过滤参数
 * @property value String
 */
enum class GeometryFilterType(val value: String) {
    /**
     * value is the literal OGC filter string. EQUAL and CONTAINS carry "+EXACT" but INSIDE and
     * DISJOINT do not.
     */
    ANYINTERACT("ANYINTERACT"),
    ANYINTERACT_EXACT("ANYINTERACT+EXACT"), //查询图斑与目标空间发生相交的图斑，如查询建筑物下面是否有地铁经过，输入建筑物范围，查询地铁建筑物是否相交
    EQUAL("EQUAL+EXACT"), //查询图斑与目标空间相等的图斑
    INSIDE("INSIDE"), //查询图斑被目标空间包含
    CONTAINS("CONTAINS+EXACT"), // 查询图斑包含目标空间
    DISJOINT("DISJOINT"), //查询图斑与目标空间没有任何重合部分
}
