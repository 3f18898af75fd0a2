/*
 * Builds and shows the app's common dialogs from stateless helpers. These include confirm and
 * alert prompts passed to CustomConfirmDialog and CustomAlertDialog, framework AlertDialogs built
 * from a view, a layout or an item list, a progress spinner, and three date pickers. Most helpers
 * create, show and forget the dialog, so button listeners are the caller's only way back.
 * showProgressDialog, showCustomDialog and showCustomSetDialog return the dialog instead. The date
 * helpers differ in where they start: the shared calendar field, a string parsed by TimeUtils, or
 * a dash-split string whose result comes back through SelectCallback.
 */
package com.zalnero.base.dialog

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalnero.base.R
import com.zalnero.base.helper.SelectCallback
import com.zalnero.base.util.TimeUtils
import java.text.ParseException
import java.util.Calendar

/**
 * Holds one Calendar created when this object is first used. It is never reset, so
 * showDatePickerDialog opens on that moment, not on today.
 */
object DialogUtil {
    private val calendar = Calendar.getInstance()
    /**
     * The back key can cancel this dialog but a touch outside cannot. The dialog is returned so
     * the caller can dismiss it when its work ends.
     */
    fun showProgressDialog(context: Context?, title: String?, message: String?): ProgressDialog {
        val mProgressDialog = ProgressDialog.show(context, title, message)
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.setCancelable(true)
        mProgressDialog.show()
        return mProgressDialog
    }
    /**
     * Passes the fixed title string, the dialog_ok label and a null listener, so the caller gets
     * no callback when the button is pressed.
     */
    fun showConfirmDialog(context: Context, message: String?) {
        CustomConfirmDialog(
            context,
            "提示",
            message,
            context.resources.getString(R.string.dialog_ok),
            null
        ).show()
    } /*Customize Title*/

    /**
     * Same as the one-message confirm dialog, but with a title from the caller; still no click
     * listener.
     */
    fun showCustomizeTitleDialog(
        context: Context,
        title: String?,
        message: String?,
    ) {
        CustomConfirmDialog(
            context,
            title,
            message,
            context.resources.getString(R.string.dialog_ok),
            null
        ).show()
    }

    /**
     * Attaches the caller's listener to the fixed-title confirm dialog; the button text stays
     * dialog_ok.
     */
    fun showConfirmDialog(
        context: Context,
        message: String?,
        listener: DialogInterface.OnClickListener?,
    ) {
        CustomConfirmDialog(
            context,
            "提示",
            message,
            context.resources.getString(R.string.dialog_ok), listener
        ).show()
    }

    /**
     * Lets the caller choose the button text too; a null text is passed through unchanged.
     */
    fun showConfirmDialog(
        context: Context,
        message: String?,
        confirmBtnText: String?,
        listener: DialogInterface.OnClickListener?,
    ) {
        CustomConfirmDialog(context, "提示", message, confirmBtnText, listener).show()
    }

    /**
     * The caller's view becomes the body under the dialog_hint title. setCancelable(false) stops
     * the back key from closing it, so the single positive button is the only way out.
     */
    fun showConfirmDialog(
        context: Context,
        view: View?,
        listener: DialogInterface.OnClickListener?,
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setTitle(context.resources.getString(R.string.dialog_hint))
        builder.setPositiveButton(context.resources.getString(R.string.dialog_ok), listener)
        val alert = builder.create()
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * 提示dialog   带确认取消
     *
     * @param context                上下文
     * @param message                消息
     * @param positiveBtnListener    确定监听
     */
    fun showPositiveDialog(
        context: Context?,
        title: String?,
        message: CharSequence?,
        positiveBtnListener: DialogInterface.OnClickListener?,
    ) {
        // Button labels here are hard-coded strings, not resources, and the negative button gets
        // no listener.
        val dialog = CustomAlertDialog(
            context,
            title,
            message,
            "确定",
            "取消",
            positiveBtnListener,
            null
        )
        dialog.show()
    }

    /**
     * The labels default to dialog_ok and dialog_cancel read through the given context, or to null
     * when the context is null. The two listeners after them have no defaults, so a Kotlin caller
     * must name the listener arguments to use those defaults.
     */
    fun showPositiveDialog(
        context: Context?, title: String?, message: CharSequence?, positiveText: String? =
            context?.resources?.getString(
                R.string
                    .dialog_ok
            ),
        negativeText: String? = context?.resources?.getString(R.string.dialog_cancel),
        positiveBtnListener: DialogInterface.OnClickListener?,
        negativeBtnListener: DialogInterface.OnClickListener?,
    ) {
        CustomAlertDialog(
            context,
            title,
            message,
            positiveText,
            negativeText,
            positiveBtnListener,
            negativeBtnListener
        ).show()
    }

    /**
     * 提示dialog   只有确定
     */
    fun showHintDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveMessage: String?,
        onClickListener: DialogInterface.OnClickListener?,
    ) {
        // The second label slot gets dialog_ok and the second listener is null. The trailing false
        // is passed to CustomAlertDialog, whereas showAlertDialog passes true in the same
        // position.
        val dialog = CustomAlertDialog(
            context, title, message, positiveMessage,
            context?.resources?.getString(R.string.dialog_ok),
            onClickListener,
            null,
            false
        )
        dialog.show()
    }

    /**
     * 显示日期选择对话框
     *
     * @param context  上下文
     * @param listener 确定网监听
     */
    fun showDatePickerDialog(context: Context?, listener: DatePickerDialog.OnDateSetListener?) {
        // Calendar.MONTH is 0-based, which is what DatePickerDialog takes, so no adjustment is
        // needed. context must be non-null or the !! below throws.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        DatePickerDialog(context!!, android.app.AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day).show()
    }

    /**
     * 显示日期选择对话框
     *
     * @param context  上下文
     * @param date     初始日期，为空时则为当前日期
     * @param listener 确定网监听
     */
    fun showDatePicker(
        context: Context?,
        date: String?,
        listener: DatePickerDialog.OnDateSetListener?,
    ) {
        // A fresh local calendar shadows the object's field, so this picker starts from the
        // current moment and not from when DialogUtil was first used.
        val calendar = Calendar.getInstance()
        try {
            // An empty or null date opens on today. A parse failure is only printed, so today is
            // shown.
            if (!TextUtils.isEmpty(date)) {
                calendar.time = TimeUtils.getDateByString(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        DatePickerDialog(context!!, android.app.AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day).show()
    }

    /**
     * Shows a spinner-only picker whose confirm button reports the chosen day as a zero-padded
     * year-month-day string through callback. An empty date starts it on today.
     */
    fun dateSelectDialog(context: Context?, date: String, callback: SelectCallback<String>) {
        val calendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(date)) {
            // Expects at least three dash-separated numeric parts: year, then a 1-based month,
            // then day. The month is decremented because Calendar months start at 0, so a middle
            // part of 3 sets Calendar.MONTH to 2.
            val times = date.split("-".toRegex()).toTypedArray()
            calendar[times[0].toInt(), times[1].toInt() - 1] = times[2].toInt()
        }
        val current_year = calendar[Calendar.YEAR]
        val current_month = calendar[Calendar.MONTH]
        val current_day = calendar[Calendar.DAY_OF_MONTH]
        // No OnDateSetListener is given; the positive button set below replaces the default one
        // and reads the picker directly.
        val datePickerDialog =
            DatePickerDialog(
                context!!,
                android.app.AlertDialog.THEME_HOLO_LIGHT,
                null,
                current_year,
                current_month,
                current_day
            )
        datePickerDialog.setTitle("请选择日期")
        //设置确定按钮的监听事件
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog, which ->
            val datePicker = datePickerDialog.datePicker
            val year = datePicker.year
            val month = datePicker.month
            val day = datePicker.dayOfMonth
            // Adds 1 back to the 0-based month and pads month and day below 10 with a leading
            // zero, so month index 8 and day 7 give the tail -09-07. The year is not padded.
            val str = year.toString() + "-" + (if (month + 1 < 10) "0" else "") +
                    (month + 1) + "-" + (if (day < 10) "0" else "") + day
            callback.onSelect(str)
        }
        // The empty handler keeps a cancel button whose click only closes the dialog.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { dialog, which -> }
        // Hides the calendar view so only the spinners are shown.
        datePickerDialog.datePicker.calendarViewShown = false
        datePickerDialog.show()
    }

    /**
     * Returns a dialog that is already shown, sized to the full display width and 60% of its
     * height, centered, at 0.9 alpha.
     */
    fun showCustomDialog(context: Context?, layoutId: Int): AlertDialog {
        val dialog = AlertDialog.Builder(context!!).create()
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        dialog.setView(view)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        val windowManager = window.windowManager
        val display = windowManager.defaultDisplay
        val layoutParams = window.attributes
        // A display 2000 pixels tall gives a dialog 1200 pixels tall; the Int cast drops any
        // fraction.
        layoutParams.height = (display.height * 0.6).toInt()
        layoutParams.width = display.width
        layoutParams.gravity = Gravity.CENTER
        layoutParams.alpha = 0.9f
        // Assigning the attributes back is what applies the changed params to the already shown
        // window.
        window.attributes = layoutParams
        return dialog
    }

    /**
     * Unlike showCustomDialog, this returns the dialog created but not shown, so the caller must
     * call show().
     */
    fun showCustomSetDialog(
        context: Context?,
        layoutId: Int,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveBtnListener: DialogInterface.OnClickListener?,
        negativeBtnListener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context!!)
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        builder.setView(view)
        builder.setTitle(title)
        builder.setPositiveButton(positiveText, positiveBtnListener)
        builder.setNegativeButton(negativeText, negativeBtnListener)
        return builder.create()
    }

    /**
     * 提示dialog   带确认取消
     *
     * @param context                上下文
     * @param message                消息
     * @param positiveBtnListener    确定监听
     * @param negativeBtnListener    取消监听
     * @param neutralText            第二个回调按钮文字
     * @param neutralBtnListener     第二个回调监听
     */
    fun showAlertDialog(
        context: Context?, title: String?,
        message: String?,
        positiveText: String?,
        positiveBtnListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeBtnListener: DialogInterface.OnClickListener?,
        neutralText: String?,
        neutralBtnListener: DialogInterface.OnClickListener?,
    ) {
        // Passes all three button texts and listeners plus true to CustomAlertDialog. This is the
        // only helper here that supplies a neutral button.
        val dialog = CustomAlertDialog(
            context,
            title,
            message,
            positiveText,
            negativeText,
            positiveBtnListener,
            negativeBtnListener,
            true,
            neutralText,
            neutralBtnListener
        )
        dialog.show()
    }

    fun showListDialog(context: Context?, items: List<String>?) {
        // A null list returns without showing anything. The items have no click listener.
        items ?: return
        val builder = AlertDialog.Builder(context!!)
        builder.setItems(items.toTypedArray<CharSequence>(), null)
        builder.show()
    }

    fun showListDialog(
        context: Context?,
        title: String?,
        items: List<String>,
        onClickListener: DialogInterface.OnClickListener?,
    ) {
        // The listener's which argument is the index of the tapped item in items.
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(title)
        builder.setItems(items.toTypedArray<CharSequence>(), onClickListener)
        builder.show()
    }
}
