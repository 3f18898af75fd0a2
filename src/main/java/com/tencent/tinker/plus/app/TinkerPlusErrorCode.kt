package com.tencent.tinker.plus.app

/**
 * Passed to TinkerPlusListener.onTinkerError together with a message.
 */
enum class TinkerPlusErrorCode {
    PATCH_DISABLE,
    PATCH_NOT_EXIST, //patch not exist
    PATCH_RUNNING, //is running
    PATCH_IN_SERVICE,
    PATCH_EXCEPTION, //exception occurred
    UNKNOWN
}
