/*
 * Adds spacing around RecyclerView items. Start and end apply to every item, top only above the
 * first, bottom only after the last, and middle after all the others.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MagicalSpaceItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var middle = 0
        set(value) {
            field = dp(value)
        }
    var start = 0
        set(value) {
            field = dp(value)
        }
    var end = 0
        set(value) {
            field = dp(value)
        }
    var top = 0
        set(value) {
            field = dp(value)
        }
    var bottom = 0
        set(value) {
            field = dp(value)
        }

    private fun dp(value: Int) = dp(value, context)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // A single item is both first and last, so it gets both top and bottom.
        val count = state.itemCount
        outRect.let {
            it.left = start
            it.right = end
            if (position == 0) {
                it.top = top
            }
            if (position == count - 1) {
                it.bottom = bottom
            } else {
                it.bottom = middle
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun dp(value: Int, context: Context) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}
