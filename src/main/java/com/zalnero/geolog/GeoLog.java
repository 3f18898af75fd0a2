/*
 * A static logging front end that sends warnings and errors, all under the GeoLog tag, to one
 * shared Printer. That printer is a ConsolePrinter from class load, and init replaces it with a
 * new ConsolePrinter.
 */
package com.zalnero.geolog;

import android.util.Log;

import com.zalnero.geolog.printer.ConsolePrinter;
import com.zalnero.geolog.printer.Printer;

/**
 * 日志入口
 */
public final class GeoLog {

  private static final String TAG = "GeoLog";

  private static Printer printer = new ConsolePrinter();

  private GeoLog() {
  }

  /**
   * 初始化，日志经控制台打印器输出
   */
  public static void init() {
    printer = new ConsolePrinter();
  }

  public static void w(String msg) {
    printer.println(LogLevel.WARN, TAG, msg);
  }

  public static void e(String msg, Throwable throwable) {
    // The throwable's stack trace is appended to the message after a newline.
    printer.println(LogLevel.ERROR, TAG, msg + '\n' + Log.getStackTraceString(throwable));
  }
}
