/*
 * Shows a version-upgrade dialog whose texts and cancel flag travel in the fragment arguments set
 * by show, while the confirm callback is held in a plain field. onCreateDialog strips the title
 * and background and applies the cancelable flag. onCreateView fills the views from the arguments
 * and wires the buttons. Because the callback is not in the arguments, a fragment recreated by the
 * system has no actionBlock, and confirm then only dismisses.
 */
package com.zalnero.business.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.zalnero.business.databinding.DialogVersionUpgradeFragmentBinding

class VersionUpgradeDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogVersionUpgradeFragmentBinding

    private lateinit var actionBlock: () -> Unit

    /**
     * Read from the arguments on each access; missing arguments or a missing key give true.
     */
    private val cancelable: Boolean
        get() {
            return arguments?.getBoolean("cancelable", true) ?: true
        }

    companion object {
        fun show(
            manager: FragmentManager,
            versionName: String,
            content: String,
            title: String? = null,
            cancelable: Boolean = true,
            button: String? = null,
            block: () -> Unit
        ) {
            val fragment = VersionUpgradeDialogFragment()
            // A null title or button is stored as null, so getString returns null later and the
            // layout's own text stays.
            fragment.arguments = bundleOf(
                "versionName" to versionName,
                "title" to title,
                "content" to content,
                "button" to button,
                "cancelable" to cancelable,
            )
            fragment.actionBlock = block
            fragment.show(manager, "VersionUpgradeDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVersionUpgradeFragmentBinding.inflate(inflater, container, false)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // When not cancelable, the cancel button is hidden entirely.
        binding.btnCancel.visibility = if (cancelable) View.VISIBLE else View.GONE

        arguments?.getString("title")?.let { binding.tvTitle.text = it }

        arguments?.getString("button")?.let { binding.btnConfirm.text = it }

        arguments?.getString("content")?.let {
            // Both the literal backslash sequence and real CRLF pairs become <br>, since HTML
            // parsing treats plain line breaks as spaces; flag 0 is legacy mode.
            binding.tvContent.text = HtmlCompat.fromHtml(
                it.replace("\\r\\n", "<br>")
                    .replace("\r\n", "<br>"),
            0)
        }

        arguments?.getString("versionName")?.let { binding.tvVersion.text = it }

        binding.btnConfirm.setOnClickListener {
            // The check covers a recreated fragment, where show never set the callback.
            if (::actionBlock.isInitialized) actionBlock.invoke()
            dismiss()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 去除标题栏，背景透明
        dialog.window?.let {
            // requestFeature must run before content is added, which holds here because
            // onCreateView's view is attached later.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置背景遮罩的暗度
            it.setDimAmount(0.8f)
            // 取消阴影,Z方向深度
            it.elevation = 0f
        }

        dialog.setCancelable(cancelable)
        // isCancelable is set too, because DialogFragment reapplies its own flag to the dialog and
        // would override the call above.
        isCancelable = cancelable
        // Outside touches never close it, even when cancelable is true.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }
}
