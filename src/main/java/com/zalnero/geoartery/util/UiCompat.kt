/*
 * Centralizes app-wide dialogs, toasts and one loading dialog, plus helpers that swap an
 * activity's toolbar and add spacing to a RecyclerView. The confirm, alert, forced and
 * token-expired dialogs follow one path: build the custom dialog, set cancel behaviour, enlarge
 * the text through resetConfirmDialogUi, hide the close icon, then show it. showLoading and
 * dismiss share a weak reference, so at most one loading dialog is tracked at a time.
 */
package com.zalnero.geoartery.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zalnero.base.dialog.CustomAlertDialog
import com.zalnero.base.dialog.CustomConfirmDialog
import com.zalnero.base.dialog.LoadingDialog
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.view.MagicalSpaceItemDecoration
import java.lang.ref.WeakReference

object UiCompat {
    /**
     * Runs once, on first use of UiCompat, so every later toast made by the default maker is
     * centered.
     */
    init {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
    }

    fun showConfirm(
        lifecycleOwner: LifecycleOwner,
        message: String, confirmText: String? = null, cancelText: String? = null,
        cancelCallback: (() -> Unit)? = null, callback: () -> Unit) {
        // Only an Activity or Fragment owner is accepted; any other LifecycleOwner throws
        // IllegalStateException before a dialog is created.
        val context = when(lifecycleOwner) {
            is Activity -> lifecycleOwner as Context
            is Fragment -> lifecycleOwner.requireContext()
            else -> throw IllegalStateException()
        }
        val dialog = CustomAlertDialog(context, "提示", message,
            confirmText ?: "确定", cancelText ?: "取消",
            { dialog: DialogInterface, _ ->
                dialog.dismiss()
                // Confirm dismisses before running callback, while cancel runs cancelCallback
                // first and then dismisses.
                callback.invoke() },
            { dialog: DialogInterface, _ ->
                cancelCallback?.invoke()
                dialog.dismiss()}, true)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        resetConfirmDialogUi(dialog)
        val iv_close: View = dialog.findViewById<View>(R.id.iv_close)
        iv_close.gone()
        dialog.show()
    }

    fun resetConfirmDialogUi(dialog: Dialog) {
        // Sizes use the TextView default unit, scaled pixels, and the dialog's layout must contain
        // tv_title and tv_message.
        dialog.findViewById<TextView>(R.id.tv_title).setTextSize(18f)
        dialog.findViewById<TextView>(R.id.tv_message).setTextSize(16f)
    }

    fun showToast(message: String?) {
        Log.d("rae", "showToast: $message")
        ToastUtils.showShort(message)
    }

    fun cancelToast() {
        ToastUtils.cancel()
    }

    private var loadingDialogRef: WeakReference<LoadingDialog>? = null

    fun showLoading(context: Context, message: String? = null) {
        // A dialog that is still referenced is reused with its original context, even when a
        // different context is passed.
        var loadingDialog = loadingDialogRef?.get()
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
            loadingDialogRef = WeakReference(loadingDialog)
        }
        loadingDialog!!.setMessage(message ?: context.getString(R.string.brvah_loading))
        loadingDialog!!.setCancelable(true)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        // Clearing on dismiss makes the next showLoading build a fresh dialog, even when it was
        // dismissed by back; a late dismissal of an older dialog leaves a newer one's reference.
        loadingDialog!!.setOnDismissListener { if (loadingDialogRef?.get() === it) { loadingDialogRef?.clear(); loadingDialogRef = null } }
        loadingDialog!!.show()
    }

    /**
     * The reference is dropped whether or not a dialog was showing, so the next showLoading builds
     * a new one.
     */
    fun dismiss() {
        loadingDialogRef?.apply {
            get()?.dismiss()
            clear()
        }
        loadingDialogRef = null
    }

    fun showAlert(
        context: Context, message: CharSequence?, title: String = "提示", block: (() -> Unit)? = null) {
        val dialog = CustomConfirmDialog(context, title, message ?: "未知错误",
            "确定", null)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        resetConfirmDialogUi(dialog)
        dialog.findViewById<View>(R.id.iv_close).visible(false)
        // Adds 1.2 px of extra spacing and scales line height by 1.2.
        dialog.findViewById<TextView>(R.id.tv_message).setLineSpacing(1.2f, 1.2f)
        // block runs on every dismissal, including back press and outside touch, since both are
        // enabled.
        dialog.setOnDismissListener { block?.invoke() }
        dialog.show()
    }

    fun showForceDialog(context: Context, title: String, message: CharSequence,
                        confirmText: String, cancelable: Boolean = true, block: (DialogInterface) -> Unit) {
        val dialog = CustomAlertDialog(context, title, message,
            confirmText, "取消", { it, _ -> block(it) }, { it, _ -> it.dismiss() },
            cancelable)
        // With cancelable false, back and outside touch are both disabled, leaving only the
        // buttons.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        resetConfirmDialogUi(dialog)
        dialog.findViewById<View>(R.id.iv_close).gone()
        dialog.show()
    }

    fun replaceToolbar(activity: Activity, toolbar: View) {
        // Nothing happens when the activity has no R.id.toolbar view. The new toolbar must already
        // sit inside a ViewGroup; it is detached from there and inserted at the old toolbar's
        // index.
        val toolbarOrigin = activity.findViewById<View>(R.id.toolbar) ?: return
        val parent = toolbarOrigin.parent as ViewGroup
        val index = parent.indexOfChild(toolbarOrigin)
        val toolbarParent = toolbar.parent
        (toolbarParent as ViewGroup).removeView(toolbar)
        parent.removeView(toolbarOrigin)
        parent.addView(toolbar, index)
        val ll_toolbar = activity.findViewById<View>(R.id.ll_toolbar)
        if (ll_toolbar != null) {
            // Posted so ll_toolbar has been measured; content is then padded by that height so it
            // starts below the toolbar.
            ll_toolbar.post {
                activity.findViewById<View>(R.id.content)
                    .setPadding(0, ll_toolbar.measuredHeight, 0, 0)
            }
        }
    }

    fun showTokenExpiredDialog(context: Context) {
        // Pending toasts are cancelled before the prompt appears; back and outside touch are
        // disabled, and the single button calls UserManager.logOut.
        UiCompat.cancelToast()
        val dialog = CustomConfirmDialog(
            context, "登录提示",
            "登录失效或已过期，请重新登录", "去登录"
        ) { _: DialogInterface, _: Int -> UserManager.logOut(context) }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        resetConfirmDialogUi(dialog)
        dialog.findViewById<View>(R.id.iv_close).visible(false)
        dialog.show()
    }
}

/**
 * Sets each edge separately and returns the same RecyclerView for chaining.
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
 * horizontal fills both start and end and vertical fills both top and bottom, so horizontal 8
 * gives start 8 and end 8.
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
