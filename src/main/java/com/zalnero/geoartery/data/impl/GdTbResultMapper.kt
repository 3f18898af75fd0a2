/*
 * Function object that turns a Result<GdTbBean> into its payload through resultOrThrow.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.geoartery.bean.tzz.GdTbBean
import com.zalnero.geoartery.http.bean.Result

private object GdTbResultMapper : (Result<GdTbBean>)->GdTbBean {
    override fun invoke(result: Result<GdTbBean>): GdTbBean {
        return result.resultOrThrow
    }
}
