/*
 * Declares the native logging calls used by Log: one sets the tag, four switch the error, warn,
 * info and debug levels on or off, and four write a message at those levels.
 */
package com.zalnero.android.core.utils;

/**
 * Native entry points for Log.
 */
public class LogModuleJNI {
  public final static native void Log_setTag(String jarg1);
  public final static native void Log_setShowError(boolean jarg1);
  public final static native void Log_setShowWarn(boolean jarg1);
  public final static native void Log_setShowInfo(boolean jarg1);
  public final static native void Log_setShowDebug(boolean jarg1);
  public final static native void Log_error(String jarg1);
  public final static native void Log_warn(String jarg1);
  public final static native void Log_info(String jarg1);
  public final static native void Log_debug(String jarg1);
}
