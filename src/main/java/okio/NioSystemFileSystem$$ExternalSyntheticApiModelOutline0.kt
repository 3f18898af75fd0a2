package okio

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import java.util.concurrent.locks.StampedLock

class `NioSystemFileSystem$$ExternalSyntheticApiModelOutline0` {
    companion object {
        @JvmStatic
        fun m(str: String?, str2: String?, str3: String?): FileSystemException {
            // Arguments follow the JDK order: file, other file, then reason; any of them may be
            // null.
            return FileSystemException(str, str2, str3)
        }

        @JvmStatic
        fun m_3(str: String?, str2: String?, str3: String?): NoSuchFileException {
            return NoSuchFileException(str, str2, str3)
        }

        @JvmStatic
        fun m(): StampedLock {
            // Each call returns a new lock, so callers never share one through this method.
            return StampedLock()
        }

        @JvmStatic
        fun m_4() {
        }
    }
}
