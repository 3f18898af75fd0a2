/*
 * Predicate that keeps a GeoMediaTableBean only when its ywlx differs from "1".
 */
package com.zalnero.geoartery.page.map

import com.zalnero.base.greendao.db.GeoMediaTableBean

private object GeoMediaTableBeanYwlxFilter : (GeoMediaTableBean) -> Boolean {
    override fun invoke(bean: GeoMediaTableBean): Boolean {
        return bean.ywlx != "1"
    }
}
