/*
 * Backup strategy that reports no file as needing backup, whatever its state.
 */
package com.zalnero.geolog.printer.file.backup;

import java.io.File;

/**
 * 不做备份
 */
public class NeverBackupStrategy implements BackupStrategy {

	@Override
	public boolean shouldBackup(File file) {
		return false;
	}
}
