/*
 * Static factory methods that each build and return a new java.nio.file exception or StampedLock,
 * with one empty method; no state is kept between calls.
 */
package okio

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import java.util.concurrent.locks.StampedLock

class `NioSystemFileSystem$$ExternalSyntheticApiModelOutline0` {
    companion object {
        @JvmStatic
        fun m(file: String?, otherFile: String?, reason: String?): FileSystemException {
            return FileSystemException(file, otherFile, reason)
        }

        @JvmStatic
        fun m_3(file: String?, otherFile: String?, reason: String?): NoSuchFileException {
            // Null arguments pass straight through to the constructor.
            return NoSuchFileException(file, otherFile, reason)
        }

        @JvmStatic
        fun m(): StampedLock {
            // Each call returns a new, unlocked lock.
            return StampedLock()
        }

        @JvmStatic
        fun m_4() {
        }
    }
}
