/*
 * Names the android.util.Log priority constants and maps a priority number to a readable label for
 * log output.
 */
package com.zalnero.geolog;

import android.util.Log;

/**
 * 日志等级，数值与 {@link android.util.Log} 一致
 */
public final class LogLevel {

  public static final int VERBOSE = Log.VERBOSE;
  public static final int DEBUG = Log.DEBUG;
  public static final int INFO = Log.INFO;
  public static final int WARN = Log.WARN;
  public static final int ERROR = Log.ERROR;

  private LogLevel() {
  }

  /**
   * 日志等级名称，未知等级为 "LEVEL" 加数值
   */
  public static String getLevelName(int logLevel) {
    switch (logLevel) {
      case VERBOSE:
        return "VERBOSE";
      case DEBUG:
        return "DEBUG";
      case INFO:
        return "INFO";
      case WARN:
        return "WARN";
      case ERROR:
        return "ERROR";
      default:
        // Any other value, such as Log.ASSERT (7), falls through to here and becomes "LEVEL7".
        return "LEVEL" + logLevel;
    }
  }
}
