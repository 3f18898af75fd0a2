/*
 * Draws a colored bar under each form row and reserves space for it. getItemOffsets sets the
 * bottom inset from the divider height, adds top padding on the first row and bottom padding on
 * the last, and lets the view holder adjust the result. onDraw paints the bar just under each row,
 * above the last row's bottom padding. Invisible rows, group rows and group-title rows are skipped
 * in both. Sizes passed to the setters are in dp and stored in pixels.
 */
package com.sellevo.forms.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 表单分割线
 */
open class FormItemDecoration(
    private val context: Context,
    color: Int = -1,
    dividerHeight: Float = 0.5F,
    bottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    companion object {
        val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Scratch rect reused for each child's decorated bounds in onDraw.
     */
    private val bounds = Rect()
    /**
     * Solid color drawable, stretched to each divider's bounds.
     */
    private val drawable: Drawable

    /**
     * 分隔条高度
     */
    var height = 1f
        set(value) {
            // Stored in pixels. For example, 0.5 dp becomes 1.5 px on a 3x screen.
            field = dp(value)
        }

    /**
     * 顶部分割条的距离
     */
    var paddingTop: Int = -1
        set(value) {
            // The initial -1, set without the setter, means no top padding. Values assigned later
            // are converted from dp to pixels.
            field = dp(value)
        }

    /**
     * 底部分割条的距离
     */
    var paddingBottom: Int = -1
        set(value) {
            // The init block assigns this from bottom, so the default 0 becomes 0 px rather than
            // -1.
            field = dp(value)
        }

    /**
     * 排除显示分割条的布局类型
     */
    var excludeItemTypes: IntArray = intArrayOf()

    /**
     * Takes the larger of height and the drawable's intrinsic height, truncated, so a height of
     * 1.5 px draws a 1 px bar.
     */
    private fun getDividerHeight() = max(height, drawable.intrinsicHeight.toFloat()).toInt()

    private fun dp(value: Int) = dp(value.toFloat()).toInt()

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    /**
     * Assigning through the setters converts dividerHeight and bottom to pixels. A color of -1
     * selects the library's divider color resource.
     */
    init {
        height = dividerHeight
        paddingBottom = bottom
        val dividerColor = if (color == -1) ContextCompat.getColor(context, R.color.form_divider_color) else color
        drawable = ColorDrawable(dividerColor)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // As in getItemOffsets, one item or none reserves no divider space, so none is drawn.
        if (parent.layoutManager == null || state.itemCount <= 1) return
        c.save()

        val left: Int
        var end = parent.width
        // When the list clips to its padding, the bar spans only the content width and drawing is
        // clipped to the padded area.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            end = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, end, parent.height - parent.paddingBottom)
        } else {
            left = 0
        }
        // 计算最后一个位置
        val lastIndex = parent.childCount - 1

        // The loop covers every attached child, including the one at lastIndex.
        for (i in 0..lastIndex) {
            val child = parent.getChildAt(i)
            // Every child must be a FormViewHolder, or this cast throws.
            val holder = parent.getChildViewHolder(child) as FormViewHolder
            // Children that have not been measured get no bar.
            if (child.measuredHeight <= 0) continue
            if (!canDrawDivider(child, holder) || isRunningAnim(i, child)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Adding translationY makes the bar follow a row that is moving.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // The last adapter item draws its bar above its bottom padding, matching the space
            // that getItemOffsets added. For example, a bottom of 500 with paddingBottom 24 gives
            // 476.
            val fixBottom = when (holder.bindingAdapterPosition) {
                state.itemCount - 1 -> {
                    if (this.paddingBottom > 0) {
                        bottom - this.paddingBottom
                    } else {
                        bottom
                    }
                }
                else -> bottom
            }
            // The bar ends at fixBottom, so a 1 px divider at 476 covers 475 to 476.
            val top = fixBottom - getDividerHeight()
            drawable.setBounds(left, top, end, fixBottom)
            drawable.draw(c)
        }
        c.restore()
    }

    /**
     * A child counts as animating only when its tag under this id is the Boolean true.
     */
    private fun isRunningAnim(index: Int, child: View): Boolean {
        // 条目正在执行动画时不绘制分割线
        return child.getTag(R.id.from_item_anim_tag) == true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With fewer than two items, no space is reserved, which matches onDraw.
        if (state.itemCount <= 1) return
        val holder = parent.getChildViewHolder(view)
        // Rows that canDrawDivider rejects get no offsets from this decoration.
        if (!canDrawDivider(view, holder)) return
        val position = holder.bindingAdapterPosition
        var bottom = getDividerHeight()
        var top = 0
        // Placeholder rows get neither the first-row top padding nor the last-row bottom padding.
        if (holder.itemViewType != FormType.Placeholder.type) {
            // 仅第一个条目使用顶部间距，-1 代表没有间距
            if (position == 0 && this.paddingTop != -1) top = this.paddingTop
            // For example, a 2 px divider on the last row with paddingBottom 24 reserves 26 px
            // below it.
            if (position == state.itemCount - 1 && this.paddingBottom != -1) bottom += this.paddingBottom
        }
        // The adapter must be a FormGroupAdapter, because its item list is indexed by position to
        // look one row ahead.
        val adapter = parent.adapter as FormGroupAdapter
        val items = adapter.formGroup.items
        // 下一个条目如果是排除的条目，则没有分割条
        if (position + 1 < items.size && excludeItemTypes.contains(items[position + 1].formType)) {
            // Clearing top as well drops the first row's top padding when the second row is an
            // excluded type.
            top = 0
            bottom = 0
        }
        // After the offsets are set, the holder receives the rect to adjust for its own row.
        outRect.set(0, top, 0, bottom)
        (holder as FormViewHolder).getItemOffsets(outRect)
    }

    /**
     * 是否绘制分割线
     */
    protected open fun canDrawDivider(child: View, holder: RecyclerView.ViewHolder): Boolean {
        // onDraw checks this too, so a rejected row gets neither space nor a bar.
        if (child.visibility != View.VISIBLE) return false
        // 不画分组条目
        if (holder.itemViewType == FormType.Group.ordinal) return false
        // 不画分组标题条目
        return (holder.itemViewType != FormType.GroupTitle.ordinal)
    }

}
