/*
 * Sends each line straight to logcat, with the level value used as the Log priority.
 */
package com.zalnero.geolog.printer;

import android.util.Log;

/**
 * 输出到控制台(logcat)
 */
public class ConsolePrinter implements Printer {

  @Override
  public void println(int logLevel, String tag, String msg) {
    Log.println(logLevel, tag, msg);
  }
}
