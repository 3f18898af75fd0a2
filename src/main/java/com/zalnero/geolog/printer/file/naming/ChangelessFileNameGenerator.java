/*
 * Name generator that reports names as unchangeable and always returns the constructor's name,
 * ignoring level and timestamp.
 */
package com.zalnero.geolog.printer.file.naming;

/**
 * 文件名称不可更改
 *
 */

public class ChangelessFileNameGenerator implements FileNameGenerator {

	private final String fileName;

	public ChangelessFileNameGenerator(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public boolean isFileNameChangeable() {
		return false;
	}

	@Override
	public String generateFileName(int logLevel, long timestamp) {
		return fileName;
	}
}
