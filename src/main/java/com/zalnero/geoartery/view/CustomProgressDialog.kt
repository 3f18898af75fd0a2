/*
 * A ProgressDialog that hides its built-in count and percent text when created, with
 * showNumberAndPercent to show them again. Both paths reach the private text views by reflection
 * on ProgressDialog's fields.
 */
package com.zalnero.geoartery.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import java.lang.reflect.Field

class CustomProgressDialog(context: Context?) : ProgressDialog(context) {

    @Deprecated("Deprecated in Java")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, which creates the views that these fields point to.
        hideNumberAndPercent()
    }

    private fun hideNumberAndPercent() {
        setNumberPercentState(View.INVISIBLE)
    }

    fun showNumberAndPercent() {
        setNumberPercentState(View.VISIBLE)
    }

    private fun setNumberPercentState(state: Int) {
        try {
            val setVisibility =
                TextView::class.java.getMethod("setVisibility", Int::class.javaPrimitiveType)

            val pgNumber: Field =
                javaClass.superclass.getDeclaredField("mProgressNumber")
            pgNumber.isAccessible = true
            val textNumber = pgNumber[this@CustomProgressDialog] as TextView
            setVisibility.invoke(textNumber, state)

            val pgPercent: Field =
                javaClass.superclass.getDeclaredField("mProgressPercent")
            pgPercent.isAccessible = true
            val textPercent = pgPercent[this@CustomProgressDialog] as TextView
            setVisibility.invoke(textPercent, state)

        } catch (e: Exception) {

        }
    }
}
