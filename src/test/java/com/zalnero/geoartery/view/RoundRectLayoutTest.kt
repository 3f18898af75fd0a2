/*
 * Draws a RoundRectLayout with every radius set to 20, holding a full-size red child, into a
 * 100x100 bitmap using native graphics. It then samples one pixel at the centre and one at the
 * corner.
 */
package com.zalnero.geoartery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The rounded layout cuts its corners, with no background of its own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundRectLayoutTest {

    @Test
    fun aLayoutWithoutBackgroundCutsItsCorners() {
        val context = RuntimeEnvironment.getApplication()
        val round = RoundRectLayout(context).apply { radius = 20; leftTopRadius = 20; rightTopRadius = 20; leftBottomRadius = 20; rightBottomRadius = 20 }
        round.addView(View(context).apply { setBackgroundColor(Color.RED) }, ViewGroup.LayoutParams(-1, -1))
        val parent = FrameLayout(context).apply { addView(round, FrameLayout.LayoutParams(100, 100)) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 100, 100)
        // GraphicsMode NATIVE makes this draw produce real pixels, and ARGB_8888 keeps alpha, so
        // an unpainted corner reads as transparent.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        parent.draw(Canvas(bitmap))
        // The centre lies inside the clip and shows the red child. Point (0,0) lies outside the
        // 20-pixel corner arc, and with no background nothing is painted there.
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }
}
