/*
 * Shows one camera's details in a centered dialog. show passes the camera as a CameraInfoBean JSON
 * string plus a hideControl flag in the arguments. onViewCreated sizes the window, parses the JSON
 * into model and fills the text views. The open button routes to camera preview with the original
 * JSON string and is hidden when hideControl is true. If the data is missing or parses to null,
 * onLoadData never runs, so no fields are filled and no click listeners are set.
 */
package com.zalnero.geoartery.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.CameraInfoBean
import com.zalnero.geoartery.databinding.FmDialogCameraInfoBinding

class CameraInfoDialog : AppCompatDialogFragment() {

    private lateinit var binding: FmDialogCameraInfoBinding
    private var model: CameraInfoBean? = null

    companion object {
        fun show(fm: FragmentManager, data: String, hideControl: Boolean = false) {
            CameraInfoDialog().run {
                arguments = bundleOf(
                    "data" to data,
                    "hideControl" to hideControl
                )
                show(fm, "CameraInfoDialog")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FmDialogCameraInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window size, background and animation are set before any data loads.
        initDialog(dialog)
        arguments?.let { arg ->
            arg.getString("data")?.run {
                GsonUtils.fromJson(this, CameraInfoBean::class.java)?.run {
                    model = this
                    onLoadData(this)
                }
            }
        }
    }

    private fun onLoadData(bean: CameraInfoBean) {
        binding.run {
            tvId.text = bean.deviceId
            tvDeviceName.text = bean.deviceName
            tvAddress.text = bean.adName
            tvPlatform.text = bean.platformCode
            tvLocation.text = "${bean.longitude},${bean.latitude}"
            // The button is visible only when arguments exist and hideControl is false.
            tvButton.visible(arguments != null && !arguments!!.getBoolean("hideControl"))
            tvButton.setOnClickListener { onOpenClick() }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    private fun onOpenClick() {
        val model = this.model
        // Without a parsed model or a deviceId there is nothing to preview, so the dialog just
        // closes.
        if (model == null || model.deviceId == null) {
            dismiss()
            return
        }

        // Forwards the raw argument string rather than re-serializing model; it is non-null here
        // because model was parsed from it.
        AppRouter.routeToCameraPreview(requireContext(), requireArguments().getString("data")!!)
        dismiss()
    }

    private fun initDialog(dialog: Dialog?) {
        val window = dialog?.window ?: return
        window.setGravity(Gravity.CENTER)
        // Width is 90% of the app screen, for example 1080 px gives 972 px; height wraps the
        // content.
        window.setLayout((ScreenUtils.getAppScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(R.style.Animation_Bottom_Dialog)
    }
}
