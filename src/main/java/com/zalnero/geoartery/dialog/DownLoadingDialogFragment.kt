/*
 * A non-cancelable progress dialog whose progress, title and message can be set before or after it
 * is shown. While the views do not exist yet, each setter stores its value in the fragment
 * arguments. onViewCreated reads those arguments back through the same setters, so values set
 * early are applied once the layout is inflated. The progress value selects the state: below 0 is
 * an error, 100 or more is done, and anything between keeps the finish button disabled.
 */
package com.zalnero.geoartery.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogTzzProgressLoadingBinding

open class DownLoadingDialogFragment : AppCompatDialogFragment() {

    protected lateinit var binding: DialogTzzProgressLoadingBinding
    /**
     * Renames the JVM setter so that it does not clash with the explicit setProgress(Int) declared
     * below.
     */
    @set:JvmName("progress")
    var progress: Int = 0
        set(value) {
            field = value
            // Before the fragment is attached, the field and the arguments are updated.
            if (!isAdded) {
                getArgs().putInt("progress", value)
                return
            }
            // The fragment is added but its views are not yet inflated, so the value is also kept
            // for onViewCreated to apply.
            if (!::binding.isInitialized) {
                getArgs().putInt("progress", value)
                return
            }
            val progressBarColor: Int
            // A negative value, for example -1, turns the bar and text red and enables the button
            // with a back label. The bar itself keeps its last progress.
            if (value < 0) {
                progressBarColor = ContextCompat.getColor(requireContext(), R.color.red)
                binding.progressView.text = "发生错误"
                binding.btnFinish.text = "返回"
                binding.btnFinish.isEnabled = true
            } else if (value >= 100) {
                progressBarColor = ContextCompat.getColor(requireContext(), R.color.jkm_green)
                binding.progressView.progress = 100
                binding.btnFinish.text = "完成"
                binding.btnFinish.isEnabled = true
            } else {
                progressBarColor = ContextCompat.getColor(requireContext(), R.color.jkm_green)
                binding.progressView.progress = value
                binding.btnFinish.isEnabled = false
            }
            binding.progressView.progressColor = progressBarColor
            binding.progressView.textColor = progressBarColor
        }
    fun setProgress(progress: Int) { this.progress = progress }

    @set:JvmName("title")
    var title: String = ""
        set(value) {
            field = value
            // Unlike progress, title and message only check the binding, so once the views are
            // inflated they are updated directly.
            if (!::binding.isInitialized) {
                getArgs().putString("title", value)
                return
            }
            binding.tvTitle.text = value
        }
    fun setTitle(title: String) { this.title = title }

    @set:JvmName("message")
    var message: String = ""
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                getArgs().putString("message", value)
                return
            }
            binding.tvMessage.text = value
        }
    fun setMessage(message: String) { this.message = message }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent. The window size is set
        // afterwards in onViewCreated.
        binding = DialogTzzProgressLoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.apply {
                // The dialog spans the full width, wraps its content height, and dims the screen
                // behind it by 0.4.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setDimAmount(0.4f)
                setGravity(Gravity.START or Gravity.END or Gravity.CENTER_VERTICAL)
            }
        }
        dialog?.setCancelable(false)

        // Re-applies any values stored by the setters before the view existed. The defaults here
        // are used when nothing was set.
        progress = getArgs().getInt("progress", 0)
        message = getArgs().getString("message", "正在加载，请稍后..")!!
        title = getArgs().getString("title", "进度操作")!!

        //完成
        binding.btnFinish.setOnClickListener {
            this.dismiss()
        }

        //返回
        binding.btnBack.setOnClickListener {
            this.dismiss()
        }
        //启动
        binding.btnStart.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Creates an empty arguments Bundle on first use, so the setters can store values on a
     * fragment created without arguments.
     */
    private fun getArgs(): Bundle {
        if (arguments == null) {
            arguments = Bundle()
        }
        return requireArguments()
    }
}
