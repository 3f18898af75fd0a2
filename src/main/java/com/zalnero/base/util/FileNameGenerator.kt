/*
 * Names log files with one fixed name whatever the level or timestamp, so "app" always gives
 * "app.txt".
 */
package com.zalnero.base.util

class FileNameGenerator(val fileName: String): com.zalnero.geolog.printer.file.naming.FileNameGenerator {
    override fun isFileNameChangeable(): Boolean {
        return true
    }
    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        return "$fileName.txt"
    }
}
