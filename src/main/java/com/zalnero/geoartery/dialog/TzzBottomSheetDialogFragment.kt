/*
 * A bottom sheet fragment that gives its layout resource to its base class and offers subclasses
 * lazy handles on two buttons, the bottom row and a title setter. After the base builds the view,
 * an insets listener pads the inner container by the top system-window inset.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.zalnero.geoartery.R

open class TzzBottomSheetDialogFragment : MagicalBottomSheetFragment() {
    override val layoutId: Int = R.layout.fm_tzz_dialog_bottom_sheet

    /**
     * These lazy lookups go through requireView, so each must first be read after the view exists.
     * The first view found is then cached for the fragment's lifetime.
     */
    protected val primaryButton: Button by lazy {
        requireView().findViewById(R.id.btn_primary)
    }
    protected val secondButton: Button by lazy {
        requireView().findViewById(R.id.btn_second)
    }
    protected val bottomLayout: ViewGroup by lazy {
        requireView().findViewById(R.id.ll_bottom)
    }
    protected fun setTitle(title: String) {
        requireView().findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The `!!` requires the base to return a view. The listener returns the insets unchanged,
        // so children still receive them.
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                view.findViewById<View>(R.id.container).setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }
}
