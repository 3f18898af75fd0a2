/*
 * Shows a non-cancelable dialog where the user resets a password by requesting an SMS code and
 * then submitting a new password with that code. Both buttons first check the input with validate,
 * then collect a flow from the view model. While a flow runs, the button that started it is
 * disabled. A 60-second countdown, started after a code is sent, keeps the send button locked
 * until it ends.
 */
package com.zalnero.geoartery.page.login

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogResetPasswordBinding
import com.zalnero.geoartery.util.UiCompat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 重置密码
 */
class ResetPasswordDialogFragment : AppCompatDialogFragment() {
    lateinit var binding: DialogResetPasswordBinding
    /**
     * Runs only after a reset flow emits, just before the dialog closes.
     */
    private var onResetSuccess: (() -> Unit)? = null

    fun setOnResetSuccess(block: () -> Unit) {
        onResetSuccess = block
    }
    /**
     * Needs at least one digit, one ASCII letter and one symbol from the listed set, and 8 to 20
     * characters drawn only from those sets; for example "abc12345!" matches, while "abcdefgh"
     * fails for lack of a digit and symbol.
     */
    private val regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#\$%^&*()_+?])[0-9a-zA-Z~!@#\$%^&*()_+?]{8,20}\$".toRegex()

    companion object {
        // Stores the phone in arguments; a non-empty phone hides the phone field and is used as
        // the account.
        fun show(manager: FragmentManager, phone: String?, pwd: String?): ResetPasswordDialogFragment {
            return ResetPasswordDialogFragment().apply {
                arguments = bundleOf("phone" to phone, "oldPwd" to pwd)
                show(manager, "ResetPasswordDialogFragment")
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Widens the window to full width with wrapped height, centered, overriding the theme's
        // default dialog size.
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Prefers a non-empty phone argument and falls back to the typed field, so it can return an
     * empty string when neither is set.
     */
    private fun getAccountOrPhone(): String {
        return arguments?.getString("phone", "")?.takeIf {
            it.isNotEmpty()
        } ?: binding.etPhone.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone: String? = arguments?.getString("phone")
        // The manual phone field is shown only when no phone was passed in.
        binding.etPhone.visible(phone.isNullOrEmpty())
        // With back and outside-tap cancelling disabled, the close icon is the only way to dismiss
        // without resetting.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvSend.setOnClickListener {
            onSendClick()
        }
        binding.btnReset.setOnClickListener {
            onResetClick()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.tvTips.text = "密码必须包含大写、小写英文字符、数字以及特殊字符（@、*、#、%），长度8-20位。 如有问题可在工作时间电话咨询：王小明   000-00000000。"
    }

    private val loginViewModel by viewModels<LoginModel>()
    private fun onResetClick() {
        if (!validate(true)) {
            return
        }
        if (getAccountOrPhone().isEmpty()) {
            UiCompat.showToast(binding.etPhone.hint.toString())
            return
        }
        // Launched in the fragment's lifecycle scope, so the request is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            loginViewModel.resetPassword(
                getAccountOrPhone(), binding.etPwdConfirm.text.toString(), binding.etSmsCode.text.toString()
            ).onStart {
                binding.btnReset.isEnabled = false
                binding.btnReset.text = "正在重置，请勿操作.."
            }.catch {
                binding.btnReset.isEnabled = true
                binding.btnReset.text = "重置"
                ToastUtils.showLong("重置密码错误：" + it.message)
            }.collect {
                binding.btnReset.text = "重置"
                binding.btnReset.isEnabled = true
                ToastUtils.showToast("重置密码成功")
                onResetSuccess?.invoke()
                dismiss()
            }
        }
    }

    private fun onSendClick() {
        // Skips the SMS-length check, but a valid, matching password is still required before a
        // code can be requested.
        if (!validate(false)) {
            return
        }
        lifecycleScope.launch {
            loginViewModel.sendRestPasswordSmsCode(getAccountOrPhone()).catch {
                ToastUtils.showLong("${it.message}")
                // Calling onFinish directly re-enables the send button, which onStart had disabled
                // before the failure.
                countDownTimer.cancel()
                countDownTimer.onFinish()
            }.onStart {
                binding.tvSend.isEnabled = false
                binding.tvSend.text = "正在发送"
            }.collect {
                ToastUtils.showToast("短信发送成功")
                countDownTimer.start()
            }
        }
    }

    /**
     * 60 seconds in 1-second ticks; with 59500 ms left, integer division shows 59 seconds.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            binding.tvSend.isEnabled = false
            binding.tvSend.text = "${second}秒后重新发送"
        }

        override fun onFinish() {
            binding.tvSend.isEnabled = true
            binding.tvSend.text = "发送短信验证码"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they cannot touch the binding after the fragment is gone.
        countDownTimer.cancel()
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false.
     */
    private fun validate(checkSms: Boolean): Boolean {
        if (!regex.matches(binding.etPwd.text)) {
            ToastUtils.showToast(binding.tvTips.text.toString())
            return false
        }
        if (binding.etPwd.text.toString() != binding.etPwdConfirm.text.toString()) {
            ToastUtils.showToast("两次密码不一致，请重新输入")
            return false
        }
        // Only a minimum length of 4 is enforced; the content of the code is not checked here.
        if (checkSms && binding.etSmsCode.text.length < 4) {
            ToastUtils.showToast("请输入正确的短信验证码")
            return false
        }
        return true
    }
}
