/*
 * Gives grid items in a RecyclerView equal gaps. The first headerNum positions get no offsets, and
 * the rest are split into spanCount columns. The left and right insets of these columns share the
 * spacing so that every column gets the same total inset. With includeEdge, the outer sides and
 * the first row also get space. isReverse swaps which vertical side gets the gap.
 */
package com.sellevo.forms.view

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 表单网格分割线
 * @param spanCount 列数
 * @param padding 距离（dp）
 * @param includeEdge 是否需要边缘
 * @param headerNum 排除多少个头部
 * @param isReverse 是否反向
 */
internal class FormGridDecoration(
    private val spanCount: Int,
    private val padding: Int,
    private val includeEdge: Boolean = false,
    private val headerNum: Int = 0,
    private val isReverse: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * Spacing in pixels, converted from the padding in dp on first use. -1 marks it as not yet
     * computed.
     */
    private var spacing = -1

    private fun Int.dp(context: Context): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (spacing == -1) spacing = padding.dp(view.context)
        // Header positions and NO_POSITION become negative here and get zero offsets.
        val position = parent.getChildAdapterPosition(view) - headerNum
        if (position >= 0) {
            val column = position % spanCount
            if (includeEdge) {
                // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10,
                // 20/20 and 10/30. Each column totals 40, and each inner gap is 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    if (isReverse) {
                        outRect.bottom = spacing
                    } else {
                        outRect.top = spacing
                    }
                }
                // Every row gets a gap on its far side, and the first row also gets one on its
                // near side.
                if (isReverse) {
                    outRect.top = spacing
                } else {
                    outRect.bottom = spacing
                }
            } else {
                // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0. Each
                // column totals 20, and each inner gap is 30.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                // Without edges, only rows after the first get a vertical gap, on their leading
                // side.
                if (position >= spanCount) {
                    if (isReverse) {
                        outRect.bottom = spacing
                    } else {
                        outRect.top = spacing
                    }
                }
            }
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
