/*
 * Checks, under Robolectric, that a MapGeometryEditToolView set up only through
 * initCustomEditToolView still passes a confirm tap on to its OnToolOperationListener. Every
 * callback except onConfirmClick is empty, so the test sees nothing from the other buttons.
 */
package com.zalnero.map.view

import android.app.Application
import android.view.View
import com.zalnero.map.R
import com.zalnero.map.enums.PlotMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapGeometryEditToolViewTest {

    @Test
    fun aToolbarSetUpOnlyByItsCustomButtonsPassesTheirTapsOn() {
        // Collects each remark in call order, so a missing or repeated confirm call also fails the
        // assertion.
        val remarks = mutableListOf<String>()
        val toolbar = MapGeometryEditToolView(RuntimeEnvironment.getApplication())
        toolbar.setOnToolOperationListener(object : MapGeometryEditToolView.OnToolOperationListener {
            override fun onUndoClick() {}
            override fun onRedoClick() {}
            override fun onResetClick() {}
            override fun onPlotModeChanged(plotMode: PlotMode) {}
            override fun onLineColorChanged(color: Int) {}
            override fun onLineWidthChanged(width: Int) {}
            override fun onCloseClick() {}
            override fun onConfirmClick(remark: String) { remarks.add(remark) }
            override fun onExitClick() {}
            override fun onGpsCollectClick() {}
            override fun onDrawPolygonClick() {}
            override fun onDrawLineClick() {}
            override fun onPreviewClick() {}
        })

        // a custom map state shows the confirm button and nothing else
        toolbar.initCustomEditToolView(isEditConfirmShow = true)
        // performClick runs the button's click listener without touch events. The test expects
        // exactly one call, and that call carries an empty remark.
        toolbar.findViewById<View>(R.id.edit_confirm).performClick()

        assertEquals(listOf(""), remarks)
    }
}
