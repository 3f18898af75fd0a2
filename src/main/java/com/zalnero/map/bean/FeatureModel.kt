package com.zalnero.map.bean

import com.zalnero.android.core.geometry.Geometry

/**
 * 要素模型：几何与属性
 *
 * @property geometry 几何，仅查询属性时为空
 * @property attributes 属性，与传入的属性集为同一对象；为空时为新建的空集合
 */
@Suppress("UNCHECKED_CAST")
class FeatureModel(
    var geometry: Geometry?,
    attrs: Map<String, Any?>?
) {
    var attributes: HashMap<String, Any> =
        (attrs as? HashMap<String, Any>) ?: HashMap(attrs ?: emptyMap()) as HashMap<String, Any>
}
