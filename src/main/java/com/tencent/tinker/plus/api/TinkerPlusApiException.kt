package com.tencent.tinker.plus.api

import java.io.IOException

/**
 * The patch server answered a request with an error status. Network failures stay plain
 * IOExceptions, so only they are retried by the patch service.
 */
class TinkerPlusApiException(message: String) : IOException(message)
