/*
 * Clean strategy that flags a file once the time since its last modification exceeds a fixed limit
 * in milliseconds.
 */
package com.zalnero.geolog.printer.file.clean;

import java.io.File;

/**
 * 基于文件最后修改日期的文件清理策略
 */
public class FileLastModifiedCleanStrategy implements CleanStrategy {

  // 文件最大存活时间(毫秒)
  private long maxTimeMillis;

  public FileLastModifiedCleanStrategy(long maxTimeMillis) {
    this.maxTimeMillis = maxTimeMillis;
  }

  @Override
  public boolean shouldClean(File file) {
    long currentTimeMillis = System.currentTimeMillis();
    // The comparison is strict, so with a limit of 1000 a file modified exactly 1000 ms ago is
    // kept.
    return (currentTimeMillis - file.lastModified()) > maxTimeMillis;
  }
}
