package com.zalnero.geolog.printer.file.naming;

/**
 * 文件名称生成器
 *
 */

public interface FileNameGenerator {

	/**
	 * 文件名是否可以更改
	 */
	boolean isFileNameChangeable();

	/**
	 * 生成带有时间戳和/或日志级别的文件名。
	 */
	String generateFileName(int logLevel, long timestamp);
}
