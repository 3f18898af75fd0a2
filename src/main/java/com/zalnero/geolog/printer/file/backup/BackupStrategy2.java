package com.zalnero.geolog.printer.file.backup;

/**
 * 文件备份策略接口
 */
public interface BackupStrategy2 extends BackupStrategy {

	/**
	 * 没有最大备份数量
	 */
	int NO_LIMIT = 0;

	/**
	 * 获取备份文件名称
	 *
	 * @param fileName      文件原名称
	 * @param backupIndex   备份文件索引
	 * @return 备份文件名称
	 */
	String getBackupFileName(String fileName, int backupIndex);

	/**
	 * 获取最大备份数量
	 */
	int getMaxBackupIndex();
}
