/*
 * Formats one entry as time, level name, tag and message; e.g. (1000, Log.INFO, "Map", "ok") gives
 * "1000 INFO/Map: ok".
 */
package com.zalnero.geolog.flattener;

import com.zalnero.geolog.LogLevel;

/**
 * 默认的填充器：时间 等级/标签: 内容
 */
public class DefaultFlattener implements Flattener {

  @Override
  public CharSequence flatten(long timeMillis, int logLevel, String tag, String message) {
    return timeMillis + " " + LogLevel.getLevelName(logLevel) + "/" + tag + ": " + message;
  }
}
