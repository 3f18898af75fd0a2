package com.zalnero.geoartery.util

import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.view.MagicalSpaceItemDecoration

/**
 * All sizes are in dp and converted to pixels by the decoration's setters. Returns the same
 * RecyclerView so calls can be chained.
 */
fun RecyclerView.dividerSpace(
    middle: Int,
    top: Int = 0,
    bottom: Int = 0,
    start: Int = 0,
    end: Int = 0
): RecyclerView {
    val des = MagicalSpaceItemDecoration(context)
    des.middle = middle
    des.top = top
    des.bottom = bottom
    des.start = start
    des.end = end
    addItemDecoration(des)
    return this
}

/**
 * Uses one value for both start and end, and one value for both top and bottom.
 */
fun RecyclerView.dividerSpace(
    middle: Int,
    horizontal: Int = 0,
    vertical: Int = 0
): RecyclerView {
    val des = MagicalSpaceItemDecoration(context)
    des.middle = middle
    des.start = horizontal
    des.end = horizontal
    des.top = vertical
    des.bottom = vertical
    addItemDecoration(des)
    return this
}
