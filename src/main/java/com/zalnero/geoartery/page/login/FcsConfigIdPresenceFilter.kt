/*
 * A predicate that keeps only config beans whose id is not null.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.geoartery.greendao.db.FcsConfigBean

object FcsConfigIdPresenceFilter : (FcsConfigBean) -> Boolean {
    override fun invoke(it: FcsConfigBean): Boolean {
        return it.id != null
    }
}
