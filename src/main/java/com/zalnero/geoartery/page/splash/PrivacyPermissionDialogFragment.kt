/*
 * Shows a privacy dialog that cannot be closed by back or an outside tap. Its HTML text has
 * tappable links. Agreeing sets PermissionManager.isPrivacyPass, notifies the host activity if it
 * implements Callback, and dismisses the dialog. Declining hides the content and asks again
 * through a confirm dialog. That dialog either repeats the agree path or clears the flag,
 * dismisses, and finishes the host activity.
 */
package com.zalnero.geoartery.page.splash

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import com.zalnero.base.util.gone
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.FragmentPrivacyPermissionBinding
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.util.UiCompat

/**
 * <pre>
 *     desc   : 隐私和权限弹窗
 * </pre>
 */
class PrivacyPermissionDialogFragment : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentPrivacyPermissionBinding

    /**
     * Host activities implement this to react once the user agrees.
     */
    interface Callback {
        fun onPrivacyPass()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentPrivacyPermissionBinding.inflate(inflater, container, false)
        val content = getString(R.string.privacy_content)
        this.binding.tvContent.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod, links in the HTML text would render but not respond to taps.
        this.binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        this.binding.btnConfirm.setOnClickListener { onConfirmClick() }
        this.binding.btnCancel.setOnClickListener { onCancelClick() }
        return this.binding.root
    }

    private fun onConfirmClick() {
        val activity = requireActivity()
        // The flag is set before the callback, so the host sees consent already recorded.
        PermissionManager.isPrivacyPass = true
        // A host that does not implement Callback is not notified; the dialog is still dismissed.
        if (activity is Callback) {
            activity.onPrivacyPass()
        }
        dismiss()
    }

    private fun onCancelClick() {
        // Hides only the content while the confirm dialog is up; the fragment itself stays
        // attached.
        view?.gone()
        // doCancel and onConfirmClick are passed as function references, so either choice runs the
        // same code as this fragment's own paths.
        UiCompat.showConfirm(
            this.requireActivity(),
            "若您不同意个人隐私保护协议，我们无法向您提供App的完整功能，请选择同意或者退出App。",
            "同意并继续",
            "退出App",
            ::doCancel,
            ::onConfirmClick
        )
    }

    private fun doCancel() {
        PermissionManager.isPrivacyPass = false
        dismiss()
        requireActivity().finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back and outside taps are blocked, so the user must pick agree or exit.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-applies non-cancelable on the dialog once the view exists.
        dialog?.setCancelable(false)
    }
}
