/*
 * Printer implementation whose println body is empty, so calls produce no output.
 */
package com.zalnero.geolog.printer;

public class RemotePrinter implements Printer {

  @Override
  public void println(int logLevel, String tag, String msg) {

  }

}
