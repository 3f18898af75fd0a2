/*
 * Contract for turning one log entry's fields into a single printable line.
 */
package com.zalnero.geolog.flattener;

/**
 * 把一条日志的时间、等级、标签和内容拼成一行
 */
public interface Flattener {

  CharSequence flatten(long timeMillis, int logLevel, String tag, String message);
}
