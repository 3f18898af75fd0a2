/*
 * Marker that the chart shows over a tapped point, filling two text views from the selected entry.
 * For candle entries only the date view is set, to the high value; for other entries the date view
 * gets a date text computed from x and the value view gets y.
 */
package com.zalnero.business.page.setting.userstatistics

import android.content.Context
import android.widget.TextView
import com.zalnero.base.util.TimeUtils
import com.zalnero.business.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private var dateView: TextView?
    private var valueView: TextView?
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (e is CandleEntry) {
            // Here the value view keeps whatever text it already had.
            dateView?.text = e.high.toString()
        } else {
            // x is negated and cut to an Int before being passed with the pattern "MM-dd"; x = 3.0
            // passes -3.
            dateView?.text = TimeUtils.getSpecifiedDate(-e.x.toInt(), "MM-dd")
            valueView?.text = e.y.toString()
        }
        // The texts are set before this call, so the marker is measured and laid out around the
        // new content.
        super.refreshContent(e, highlight)
    }

    init {
        // Views are looked up once in the inflated layout; if an id is missing the field stays
        // null and the ?. calls skip it.
        dateView = findViewById(R.id.tv_date)
        valueView = findViewById(R.id.tv_value)
    }
}
