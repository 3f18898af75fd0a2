/*
 * Runtime exception for the patch SDK that can carry a numeric error code; errorCode stays 0
 * unless the code-taking constructor is used.
 */
package com.tencent.tinker.plus.exception

import com.tencent.tinker.loader.TinkerRuntimeException

class TinkerPlusException : TinkerRuntimeException {

    var errorCode = 0
        private set

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
    constructor(errorCode: Int, message: String): super(message) {
        this.errorCode = errorCode
    }
}
