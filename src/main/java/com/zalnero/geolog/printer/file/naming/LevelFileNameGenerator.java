/*
 * Name generator that reports names as changeable and returns LogLevel's name for the level,
 * ignoring the timestamp.
 */
package com.zalnero.geolog.printer.file.naming;

import com.zalnero.geolog.LogLevel;

/**
 * 根据日志等级生成文件名称
 */

public class LevelFileNameGenerator implements FileNameGenerator {

	@Override
	public boolean isFileNameChangeable() {
		return true;
	}

	@Override
	public String generateFileName(int logLevel, long timestamp) {
		return LogLevel.getLevelName(logLevel);
	}
}
