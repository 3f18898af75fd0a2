/*
 * Checks that icons saved under different keys do not overwrite each other. A 4×4 bitmap is saved
 * as UserProfile and a 2×2 as Logo, and reading UserProfile back must give width 4. NATIVE
 * graphics mode gives real bitmaps, so the width survives the round trip.
 */
package com.zalnero.base.util

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapUtilsTest {

    @Test
    fun eachIconIsReadBackUnderItsOwnKey() {
        val context = RuntimeEnvironment.getApplication()
        // Nothing is saved under the key yet, so the lookup starts out null.
        assertNull(BitmapUtils.getIconBitmap(context, "UserProfile"))
        BitmapUtils.saveIconBitmap(context, "UserProfile", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        BitmapUtils.saveIconBitmap(context, "Logo", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        assertEquals(4, BitmapUtils.getIconBitmap(context, "UserProfile")!!.width)
    }
}
