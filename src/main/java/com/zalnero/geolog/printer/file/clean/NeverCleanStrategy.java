/*
 * Clean strategy that answers false for every file, so none is flagged.
 */
package com.zalnero.geolog.printer.file.clean;

import java.io.File;

/**
 * 文件永不被清理
 */
public class NeverCleanStrategy implements CleanStrategy {

  @Override
  public boolean shouldClean(File file) {
    return false;
  }
}
