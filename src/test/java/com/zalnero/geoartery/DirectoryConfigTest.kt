package com.zalnero.geoartery

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The storage root is reported public exactly when it is the writable external storage root. */
@RunWith(RobolectricTestRunner::class)
class DirectoryConfigTest {

    @Test
    fun aWritableExternalRootIsPublic() {
        Environment.getExternalStorageDirectory().mkdirs()
        val writable = Environment.getExternalStorageDirectory().canWrite()
        assertEquals(writable, DirectoryConfig.isPublic())
    }
}
