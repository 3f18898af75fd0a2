/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.loader.TinkerRuntimeException (Tinker is not served).
 */
package com.tencent.tinker.loader;

public class TinkerRuntimeException extends RuntimeException {

    public TinkerRuntimeException(String message) {
        super(message);
    }

    public TinkerRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
