/*
 * Contract for any sink that outputs one message with its level and tag.
 */
package com.zalnero.geolog.printer;

public interface Printer {

  void println(int logLevel, String tag, String msg);
}
