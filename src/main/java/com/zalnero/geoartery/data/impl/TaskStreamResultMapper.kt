/*
 * Function object that returns the result list of a Result<List<ShenHeOperate>> as it stands, with
 * no state check.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.http.bean.Result

private object TaskStreamResultMapper :(Result<List<ShenHeOperate>>)-> List<ShenHeOperate> {
    override fun invoke(result: Result<List<ShenHeOperate>>): List<ShenHeOperate> {
        return result.result
    }
}
