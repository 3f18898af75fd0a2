package com.zalnero.geolog.printer.file.backup;

import java.io.File;

/**
 * 日志文件备份策略
 */
public interface BackupStrategy {

	/**
	 * 如果需要备份则返回true，否则返回false
	 *
	 * @param file 待备份的文件
	 */
	boolean shouldBackup(File file);
}
