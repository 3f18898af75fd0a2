/*
 * Shows a dialog that takes an X/Y coordinate pair, checks it and passes it to a listener. The
 * init block sizes the window and labels the fields by whether the configured EPSG is projected.
 * It sends four views' clicks through one handler. submit() checks that each field is filled, then
 * that it parses, then, for geographic systems, that it is within range. The first failure focuses
 * its field and shows a toast. A pair that passes goes to the listener, and then the dialog
 * closes.
 */
package com.zalnero.map.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.R
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.databinding.DialogCoordLocBinding
import com.zalnero.map.tool.MapTools

class CoordLocDialog @JvmOverloads constructor(
    context: Context,
    val onCoordLocationListener: OnCoordLocationListener

) : Dialog(context, R.style.CustomDialog) {

    /**
     * Property initializers run before init, so the binding is ready when init reads it.
     */
    private val binding = DialogCoordLocBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (MapTools.isProjected(GeoArteryConfig.EPSG)) {
            binding.tvLocX.text = "X:"
            binding.tvLocY.text = "Y:"
        } else {
            binding.tvLocX.text = "经度:"
            binding.tvLocY.text = "纬度:"
        }

        // One callback matches the clicked view against the four registered views.
        RxUtils.clicks({
            when (it) {
                binding.ivLocClearX -> {
                    binding.etLocX.setText("")
                }
                binding.ivLocClearY -> {
                    binding.etLocY.setText("")
                }
                binding.btnLoc -> {
                    submit()
                }
                binding.ivLocClose -> {
                    dismiss()
                }
            }
        }, binding.ivLocClearX, binding.ivLocClearY, binding.btnLoc, binding.ivLocClose)
    }

    /**
     * Each failed check returns early and leaves the dialog open.
     */
    private fun submit() {
        val x = binding.etLocX.text.toString().trim()
        val y = binding.etLocY.text.toString().trim()
        if (x.isEmpty()) {
            binding.etLocX.requestFocus()
            ToastUtils.showToast("请输入经度坐标")
            return
        }
        if (y.isEmpty()) {
            binding.etLocY.requestFocus()
            ToastUtils.showToast("请输入纬度坐标")
            return
        }
        // Text that does not parse, such as "12a", gives null.
        val xValue = x.toDoubleOrNull()
        val yValue = y.toDoubleOrNull()
        if (xValue == null) {
            binding.etLocX.requestFocus()
            ToastUtils.showShort("请正确输入经度坐标")
            return
        }
        if (yValue == null) {
            binding.etLocY.requestFocus()
            ToastUtils.showShort("请正确输入纬度坐标")
            return
        }
        if (MapTools.isGeographic(GeoArteryConfig.EPSG)) {
            // The negated comparisons also reject NaN, because any comparison with NaN is false.
            // For example, 181.0 fails the upper bound.
            if (!(xValue >= -180.0) || !(xValue <= 180.0)) {
                binding.etLocX.requestFocus()
                ToastUtils.showShort("请正确输入经度坐标")
                return
            }
            if (!(yValue >= -90.0) || !(yValue <= 90.0)) {
                binding.etLocY.requestFocus()
                ToastUtils.showShort("请正确输入纬度坐标")
                return
            }
        }

        // Exceptions from the listener are caught so that dismiss() still runs.
        try {
            onCoordLocationListener.location(xValue, yValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismiss()
    }

    /**
     * 坐标定位
     */
    interface OnCoordLocationListener {
        fun location(x: Double, y: Double)
    }

}
