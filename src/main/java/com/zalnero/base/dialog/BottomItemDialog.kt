/*
 * Builds a full-width dialog anchored to the bottom of the screen that lists clickable text items
 * above a cancel button. Builder records the title, items and cancel settings in its Params and
 * its own flags. build() reads them once to configure the window, inflate the layout and add one
 * view per entry in order. The title is optional, and items appear in the order addMenu was
 * called. Calling build() again produces a separate dialog from the same settings.
 */
package com.zalnero.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zalnero.base.R

/**
 * 底部列表对话框
 */
class BottomItemDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Holds everything build() reads except the shadow and cancel flags; menuList keeps insertion
     * order, which becomes the on-screen order.
     */
    open class Params {
        var context: Context? = null
        var menuTitle: CharSequence? = null
        var menuList: MutableList<BottomMenu> = java.util.ArrayList()
        var cancelListener: View.OnClickListener? = null
        var cancelText: String? = null
    }

    /**
     * The listener is attached to the item's view unchanged, so tapping an item does not dismiss
     * the dialog unless the listener itself does.
     */
    class BottomMenu(var funName: String?, var listener: View.OnClickListener?)

    class Builder(context: Context) {

        /**
         * Public, so callers can edit the collected values directly before build(); context is
         * filled in by init.
         */
        val p: Params = Params()
        private var shadow = true
        fun setShadow(shadow: Boolean): Builder {
            this.shadow = shadow
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            p.menuTitle = title
            return this
        }

        fun addMenu(text: String, listener: View.OnClickListener): Builder {
            val botMenu = BottomMenu(text, listener)
            p.menuList.add(botMenu)
            return this
        }

        /**
         * Resolves the resource through the Builder's context; if p.context has been set to null
         * through p, the !! throws NullPointerException.
         */
        fun addMenu(textId: Int, listener: View.OnClickListener): Builder {
            val funName = p.context?.getString(textId)
            return addMenu(funName!!, listener)
        }

        /**
         * One flag controls both outside-touch cancelling and back-key cancelling in build().
         */
        private var canCancel = true
        fun setCanCancel(canCancel: Boolean): Builder {
            this.canCancel = canCancel
            return this
        }

        fun setCancelListener(
            cancelListener: View.OnClickListener
        ): Builder {
            p.cancelListener = cancelListener
            return this
        }

        /**
         * If p.context is null the text becomes null, and build() then keeps the button's label
         * from the layout.
         */
        fun setCancelText(resId: Int): Builder {
            p.cancelText = p.context?.getString(resId)
            return this
        }

        fun setCancelText(text: String?): Builder {
            p.cancelText = text
            return this
        }

        init {
            p.context = context
        }

        fun build(): BottomItemDialog {
            // The shadow flag only picks between two themes.
            val options = if (shadow) R.style.Theme_Light_NoTitle_Dialog else R.style.Theme_Light_NoTitle_NoShadow_Dialog
            val dialog = BottomItemDialog(p.context!!, options)

            val dialogWindow = dialog.window
            dialogWindow!!.setWindowAnimations(R.style.Animation_Bottom_Rising)
            // Clears decor padding so the MATCH_PARENT width set below is not shrunk by padding
            // from the theme.
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)

            val view = LayoutInflater.from(p.context).inflate(R.layout.dialog_bottom, null)
            val tv_cancel_btn = view.findViewById<View>(R.id.btn_cancel) as TextView
            val lay_container = view.findViewById<View>(R.id.lay_container) as ViewGroup
            val itemLp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Dividers are 1 pixel tall with 50 pixel side margins, in raw pixels rather than dp;
            // this one instance and itemLp are shared by every divider and row.
            val lineLp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
            )
            lineLp.setMargins(50, 0, 50, 0)

            // 1dp 换算成像素后乘以 12 作为内边距
            val scale = p.context!!
                .resources
                .displayMetrics.density
            // Rounds one dp to whole pixels first, then multiplies by 12: density 2.0 gives
            // (2.5).toInt() = 2, so 24 px, and density 1.5 also gives 24 px rather than 18.
            val padding = (1 * scale + 0.5f).toInt() * 12
            // 第一个标题
            if (!TextUtils.isEmpty(p.menuTitle)) {
                // first title
                val titleView = TextView(p.context)
                titleView.setLayoutParams(itemLp)
                titleView.gravity = Gravity.CENTER
                titleView.setTextColor(Color.parseColor("#FF0000"))
                titleView.setText(p.menuTitle)
                titleView.setPadding(0, padding, 0, padding)
                lay_container.addView(titleView)
                // title line
                val lineView = View(p.context)
                lineView.setLayoutParams(lineLp)
                lineView.setBackgroundColor(Color.parseColor("#AAAAAA"))
                lay_container.addView(lineView)
            }
            // With an empty menu list the loop adds nothing; otherwise a divider follows every
            // item except the last, so three items give item, line, item, line, item.
            var i = 0
            val size = p.menuList.size
            while (i < size) {
                val botItem = p.menuList[i]
                // new menu item
                val tv_item = TextView(p.context)
                tv_item.setLayoutParams(itemLp)
                tv_item.setPadding(0, padding, 0, padding)
                tv_item.setGravity(Gravity.CENTER)
                tv_item.setText(botItem.funName)
                tv_item.setTextColor(Color.parseColor("#329BEE"))
                tv_item.setTextSize(16f)
                tv_item.setOnClickListener(botItem.listener)
                // add menu item
                lay_container.addView(tv_item)
                // 最后一个menuItem不显示#line
                if (i != p.menuList.size - 1) {
                    // new line
                    val tv_line = View(p.context)
                    tv_line.setLayoutParams(lineLp)
                    tv_line.setBackgroundColor(Color.parseColor("#AAAAAA"))
                    lay_container.addView(tv_line)
                }
                i++
            }
            tv_cancel_btn.setTextColor(Color.parseColor("#1169EE"))
            // Null or empty cancel text leaves the layout's default label.
            if (!TextUtils.isEmpty(p.cancelText)) {
                tv_cancel_btn.setText(p.cancelText)
            }
            // A custom cancel listener replaces the default dismiss, so the dialog stays open
            // unless that listener dismisses it.
            if (p.cancelListener != null) {
                tv_cancel_btn.setOnClickListener(p.cancelListener)
            } else {
                tv_cancel_btn.setOnClickListener { dialog.dismiss() }
            }
            dialog.setContentView(view)
            // When canCancel is false, only code calling dismiss(), such as the default cancel
            // button, closes the dialog.
            dialog.setCanceledOnTouchOutside(canCancel)
            dialog.setCancelable(canCancel)
            return dialog
        }
    }
}
