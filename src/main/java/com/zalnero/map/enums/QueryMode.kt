package com.zalnero.map.enums

/**
 * 用户可以根据需求，选择指定的模式，提高查询效率。
 */
enum class QueryMode{
     /**
      * The narrower modes return less data per query; ALL returns both attributes and geometry.
      */
     ONLY_ATTRS,// 仅返回图斑的属性结果
     ONLY_GEOMETRY,//仅返回图斑的几何结果
     ALL //返回属性结果和几何结果
}
