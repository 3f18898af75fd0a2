/*
 * Predicate for MediaBean that keeps items whose ywlx is anything other than "1".
 */
package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.greendao.db.MediaBean

private object MediaBeanYwlxFilter : (MediaBean) -> Boolean {
    override fun invoke(it: MediaBean): Boolean {
        return it.ywlx != "1"
    }
}
