/*
 * Shows a centred dialog that cannot be dismissed by touching outside it and that works in two
 * stages: a panel to confirm the phone number, then a panel to enter an SMS code. The constructor
 * flags choose which panel shows first. One RxUtils click handler sends taps on the four controls
 * to a listener that is attached later with setListener. The host then calls
 * cutOverObtainVerificationCode to switch to the code panel and obtainVerificationCodeSuccess to
 * lock the obtain button.
 */
package com.zalnero.geoartery.page.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogVerificationCodeBinding

class VerificationCodeDialog(context: Context, phone: String, isPhoneConfirm: Boolean, isSendMessage: Boolean) : Dialog(context, R.style.dialog) {

    /**
     * The binding is inflated without a parent, and setContentView in init attaches its root to
     * the dialog.
     */
    private val binding = DialogVerificationCodeBinding.inflate(LayoutInflater.from(context))

    /**
     * This stays null until setListener runs, and every callback uses a safe call, so taps made
     * before then are silently dropped.
     */
    private var mVerificationCodeListener: VerificationCodeListener? = null

    init {
        /*设置透明状态栏*/
        BarUtils.transparentStatusBar(window)
        /*设置对话框出现的位置*/
        window?.setGravity(Gravity.CENTER)
        setContentView(binding.root)
        /*设置自定义高，宽*/
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        /*设置本dialog对话框背景透明*/
        window?.setBackgroundDrawableResource(R.color.transparent)
        /*设置弹出,隐藏动画效果*/
        window?.setWindowAnimations(R.style.Animation_Bottom_Dialog)

        binding.apply {
            // The number is filled in before the panel choice, so the field holds the trimmed
            // number in both modes.
            this.etDialogVerificationCodePhoneNumber.setText(phone.trim())
            //需要手机号码确认
            if (isPhoneConfirm) {
                this.tvDialogVerificationCodeTitle.text = "手机号确认"
                this.llDialogVerificationCodeConfirm.visibility = View.VISIBLE
                this.llDialogVerificationCode.visibility = View.GONE
            } else {
                // Confirmation is skipped and the dialog opens straight on the code panel.
                this.tvDialogVerificationCodeTitle.text = "短信认证"
                this.llDialogVerificationCodeConfirm.visibility = View.GONE
                this.llDialogVerificationCode.visibility = View.VISIBLE
                //未要求发送短信时，禁用获取验证码按钮
                if (!isSendMessage) {
                    // The obtain button is greyed out and disabled exactly as it is after a
                    // successful send.
                    obtainVerificationCodeSuccess()
                }
            }
            //点击事件
            RxUtils.clicks(
                RxUtils.OnRxViewClickListener {
                    when (it) {
                        this.btDialogVerificationCodeConfirm -> {
                            // Both the check and the callback use the trimmed text, so leading or
                            // trailing spaces do not fail validation and never reach the listener.
                            if (RegexUtils.isMobileSimple(this.etDialogVerificationCodePhoneNumber.text.toString().trim())) {
                                mVerificationCodeListener?.onPhoneConfirm(this.etDialogVerificationCodePhoneNumber.text.trim().toString())
                            } else {
                                ToastUtils.showShort("请输入正确的手机号！")
                                // For an invalid number only the toast and this focus change
                                // happen; the listener is not called.
                                this.etDialogVerificationCodePhoneNumber.isFocusable = true
                            }
                        }
                        this.btDialogVerificationCodeObtain -> {
                            // The dialog does not change itself here; the button stays enabled
                            // until obtainVerificationCodeSuccess is called.
                            mVerificationCodeListener?.onPhoneObtain()
                        }
                        this.btDialogVerificationCodeLogin -> {
                            // The code is passed on without any check, so an empty string reaches
                            // the listener if nothing was typed.
                            mVerificationCodeListener?.onPhoneLogin(this.etDialogVerificationCodeNumber.text.toString().trim())
                        }
                        this.ivDialogVerificationCodeClose -> {
                            dismiss()
                        }
                    }
                },
                this.btDialogVerificationCodeConfirm, this.btDialogVerificationCodeObtain,
                this.btDialogVerificationCodeLogin, this.ivDialogVerificationCodeClose
            )
        }
        /*设置点击外部不可取消*/
        setCanceledOnTouchOutside(false)
    }

    /**
     * 设置验证码监听
     */
    fun setListener(listener: VerificationCodeListener): VerificationCodeDialog {
        // It returns this so calls can be chained, as in
        // VerificationCodeDialog(...).setListener(l).show().
        this.mVerificationCodeListener = listener
        return this
    }

    /**
     * 切换为短信认证
     */
    fun cutOverObtainVerificationCode() {
        // This does not re-enable the obtain button, so a lock set by
        // obtainVerificationCodeSuccess stays in place.
        binding.apply {
            this.tvDialogVerificationCodeTitle.text = "短信认证"
            this.llDialogVerificationCodeConfirm.visibility = View.GONE
            this.llDialogVerificationCode.visibility = View.VISIBLE
        }
    }

    /**
     * 获取验证码成功
     */
    fun obtainVerificationCodeSuccess() {
        binding.apply {
            // Nothing in the dialog re-enables the button, so the lock lasts for the life of this
            // dialog instance.
            this.btDialogVerificationCodeObtain.isEnabled = false
            this.btDialogVerificationCodeObtain.setBackgroundColor(Color.GRAY)
        }
    }
}
