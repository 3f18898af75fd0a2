package com.zalnero.geolog.printer.file.clean;

import java.io.File;

/**
 * 文件清理策略接口
 */
public interface CleanStrategy {

  /**
   * 判定文件是否需要被清理
   *
   * @param file 需要清理的文件对象
   * @return true:需要清理 false:不需要清理
   */
  boolean shouldClean(File file);
}
