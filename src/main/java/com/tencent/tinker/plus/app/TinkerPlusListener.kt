package com.tencent.tinker.plus.app

/**
 * Callbacks for patch errors and for a successfully loaded tinkerId.
 */
interface TinkerPlusListener {
    /**
     * tinker error callback
     */
    fun onTinkerError(errorCode: TinkerPlusErrorCode, message: String)

    /**
     * tinker patch load successfully
     */
    fun onTinkerLoadSuccessful(tinkerId: String)

}
