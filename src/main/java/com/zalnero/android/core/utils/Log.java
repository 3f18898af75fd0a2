package com.zalnero.android.core.utils;

/**
 * Logging of the native library. Messages go through the native log under the tag set here; each
 * level can be switched on or off.
 */
public class Log {
  public static void setTag(String tag) {
    LogModuleJNI.Log_setTag(tag);
  }

  public static void setShowError(boolean enabled) {
    LogModuleJNI.Log_setShowError(enabled);
  }

  public static void setShowWarn(boolean enabled) {
    LogModuleJNI.Log_setShowWarn(enabled);
  }

  public static void setShowInfo(boolean enabled) {
    LogModuleJNI.Log_setShowInfo(enabled);
  }

  public static void setShowDebug(boolean enabled) {
    LogModuleJNI.Log_setShowDebug(enabled);
  }

  public static void error(String message) {
    LogModuleJNI.Log_error(message);
  }

  public static void warn(String message) {
    LogModuleJNI.Log_warn(message);
  }

  public static void info(String message) {
    LogModuleJNI.Log_info(message);
  }

  public static void debug(String message) {
    LogModuleJNI.Log_debug(message);
  }
}
