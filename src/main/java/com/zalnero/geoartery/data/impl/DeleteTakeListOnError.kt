/*
 * Error callback that ignores the Throwable it receives and passes the held takeList to
 * dao.delete.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.geoartery.data.dao.TzzZgDao

private class DeleteTakeListOnError(
    private val dao: TzzZgDao,
    private val takeList: List<String>
) : (Throwable)->Unit {
    override fun invoke(error: Throwable) {
        dao.delete(takeList)
    }
}
