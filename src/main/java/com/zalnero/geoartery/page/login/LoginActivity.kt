/*
 * Runs the login screen, offering account login with an image captcha or phone login with an SMS
 * code, and hands each attempt to LoginModel. dataLoad fills the form from the saved account,
 * picks the starting tab and registers the model observers. initView and initListener wire the
 * views, the server switch and a once-per-second network poll. onRequestLogin validates the active
 * tab, builds a LoginRequestBean and calls requestLogin. The observers then save the token and
 * account, run prepareAtLogin, and either open the map screen or show the phone-verification
 * dialog.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Browser
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.RxHttp
import com.zalnero.base.util.BitmapUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.business.XtTinkerManager
import com.zalnero.business.page.beginpage.login.BaseLoginActivity
import com.zalnero.business.page.beginpage.login.BaseLoginConfig
import com.zalnero.geoartery.AppAssembler
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.projectConfig
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.bean.login.LoginMobileMessage
import com.zalnero.geoartery.bean.login.LoginRequestBean
import com.zalnero.geoartery.bean.login.LoginResult
import com.zalnero.geoartery.bean.login.MapServiceInfo
import com.zalnero.geoartery.bean.login.UserAccountBean
import com.zalnero.geoartery.bean.tzz.RandomCodeBean
import com.zalnero.geoartery.data.Composer
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.ActivityBaseLoginBinding
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.EncryptUtil
import com.zalnero.geoartery.util.UiCompat

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class LoginActivity : BaseLoginActivity<LoginModel>(),BaseLoginConfig {

    companion object {
        const val LOGIN_REQUEST_CONFIG = 0x65

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun injectViewModel() = LoginModel()

    /**
     * Last saved account, read in dataLoad. It is null when nothing was saved, and then the form
     * starts empty and remember-password defaults to off.
     */
    private var mAccountBean: UserAccountBean? = null

    /**
     * Starts from the saved account and follows the checkbox through onRememberPwdCheckChanged. It
     * is written back into the UserAccountBean that is saved after each successful login.
     */
    private var isRememberPwd: Boolean = false
    private var clickCount: Int = 0

    /**
     * When this is non-null and the login is online, the requestState observer shows the
     * verification dialog instead of opening the map. showVerificationCodeDialog relies on that
     * check for its !! reads.
     */
    private var mLoginMobileMessageData: LoginMobileMessage? = null

    /**
     * Latest captcha response. Its captchaKey goes with an account login so the typed code can be
     * matched to the image. It stays null until the first fetch succeeds, and then the request
     * carries a null key.
     */
    private var captchaCode:CaptchaKeyResult? = null

    /**
     * Prefills the phone tab, chooses the tab and registers the observers with this activity as
     * lifecycle owner, so they stop when it is destroyed.
     */
    override fun dataLoad() {
        mAccountBean = UserManager.getAccount()

        mAccountBean?.let {
            viewBinding.etLoginPhone.setText(it.phone)
            viewBinding.etSmsCode.setText(it.smsCode)
        }

        // The != true test treats a null projectConfig or a null flag as disabled, which forces
        // the Account tab and hides the tab bar. Otherwise valueOf needs the stored name to be
        // exactly Account or Phone.
        if (AppManager.projectConfig?.enableMobileLogin != true) {
            toggleTab(LoginMode.Account)
            viewBinding.llLoginTab.visibility = View.GONE
        } else {
            toggleTab(mAccountBean?.loginMode?.let { LoginMode.valueOf(it) } ?: LoginMode.Account)
        }

        UserManager.initUserOnlineState()

        // 保存登录结果
        val saveResult = fun(userAccount: String?, loginResponseBean: LoginResult) {
            // Stores the district code and token first, then the full login result and the user,
            // and finally rotates the login-user record.
            UserManager.setUserXZQDM(loginResponseBean.userInfo?.xzqdm)
            UserManager.setUserToken(loginResponseBean.tokenInfo?.Token)
            // 替换前保留上次登录的更新时间，供prepareAtLogin比较
            UserManager.getLoginInfo()?.userExtensionInfo?.lastUpdateTime?.let { loginResponseBean.userExtensionInfo?.localUpdateTime = it }
            UserManager.saveLoginInfo(loginResponseBean)
            UserManager.saveUser(loginResponseBean.userInfo)
            // The record keeps two accounts: the previous newest becomes the old one and the
            // current account becomes the new one. For example, logging in as A and then B leaves
            // old=A and new=B.
            var record = SpUtilsManager.getLoginUserRecord()
            record.oldLoginUserAccount = record.newLoginUserAccount
            record.newLoginUserAccount = UserManager.getUserAccount()
            SpUtilsManager.setLoginUserRecordData(GsonUtils.beanToJson(record))
        }

        // Re-seeds the flag in case the saved bean changed; it is false when no account is saved.
        isRememberPwd = mAccountBean?.isRememberPwd ?: false

        // Fires on a successful login. The account name falls back to the typed userName when the
        // server sends none. Both phone-tab and account-tab fields are saved whatever the mode, so
        // both tabs come back filled next time. In phone mode userPwd holds the SMS code.
        mViewModel?.loginModel?.observe(this) { loginResponseBean ->
            val userAccount = loginResponseBean.userInfo?.userLoginName ?: userName

            val saveBean = UserAccountBean(userAccount, userPwd, isRememberPwd)
            saveBean.loginAt = System.currentTimeMillis()
            saveBean.phone = viewBinding.etLoginPhone.text.toString()
            saveBean.smsCode = viewBinding.etSmsCode.text.toString()
            saveBean.loginMode = loginMode.name
            UserManager.saveAccount(saveBean)
            saveResult(userAccount, loginResponseBean)

            // 每次登录，初始化
            AppAssembler(this).prepareAtLogin(mViewModel)
        }

        // The Boolean is true for an offline login. An online login with pending mobile-message
        // data must pass the verification dialog first. Every other case records the upgrade
        // first-login flag, opens the map and closes this screen.
        mViewModel?.requestState?.observe(this) { isOfflineLogin ->
            // 离线模式没有此步验证
            if (isOfflineLogin) {
                ToastUtils.showShort("离线登录")
            }

            UserManager.setOfflineLogin(isOfflineLogin)

            if (!isOfflineLogin && mLoginMobileMessageData != null) {
                showVerificationCodeDialog()
            } else {
                UserManager.updateAppUpgradeFirstLogin()
                MainMapActivity.startActivity(this)
                finish()
            }
        }

        // Integer steps from the model drive the verification dialog, and values other than 1, 2
        // and 3 are ignored. Every call is null-safe, so nothing happens if the dialog was never
        // created.
        mViewModel?.verificationCodeModel?.observe(this) {
            when (it) {
                1 -> {
                    mVerificationCodeDialog?.cutOverObtainVerificationCode()
                }

                2 // 登录手机验证码发送成功
                -> {
                    mVerificationCodeDialog?.obtainVerificationCodeSuccess()
                }

                3 // 手机号验证成功返回主页
                -> {
                    mVerificationCodeDialog?.dismiss()
                    MainMapActivity.startActivity(this)
                    finish()
                }
            }
        }

        // On true, the user confirms and then gets the reset dialog prefilled with the typed
        // account and password. A successful reset clears the password field so the old default
        // password is not sent again.
        mViewModel?.resetPasswordState?.observe(this) {
            if (it) {
                DialogUtil.showConfirmDialog(
                    this, "为了您的账号安全，请修改系统默认密码后再登录。"
                ) { _, _ ->
                    ResetPasswordDialogFragment.show(
                        supportFragmentManager, binding!!.etLoginAccount.text.toString(),
                        binding!!.etLoginPassword.text.toString()
                    ).setOnResetSuccess {
                        binding?.etLoginPassword?.setText("")
                    }
                }
            }
        }
    }

    /**
     * Returning this lets the base class read the text and flag overrides further down.
     */
    override fun rejectBusinessConfig(): BaseLoginConfig? {
        return this
    }

    /**
     * Sets loginMode, which onRequestLogin and the saved bean read. endTransitions cancels any
     * running animation so quick repeated taps don't stack. beginDelayedTransition then animates
     * the visibility swap below with a fade and a bounds change.
     */
    private fun toggleTab(mode: LoginMode) {
        loginMode = mode
        TransitionManager.endTransitions(viewBinding.root as ViewGroup)
        TransitionManager.beginDelayedTransition(
            viewBinding.root as ViewGroup,
            TransitionSet().addTransition(Fade()).addTransition(ChangeBounds())
        )
        when (mode) {
            LoginMode.Account -> {
                viewBinding.llTabAccount.visibility = View.VISIBLE
                viewBinding.llTabPhone.visibility = View.GONE
                viewBinding.tvTabAccount.isSelected = true
                viewBinding.tvTabAccount.setTypeface(null, Typeface.BOLD)
                viewBinding.tvTabPhone.isSelected = false
                viewBinding.tvTabPhone.setTypeface(null, Typeface.NORMAL)
            }

            LoginMode.Phone -> {
                viewBinding.llTabAccount.visibility = View.GONE
                viewBinding.llTabPhone.visibility = View.VISIBLE
                viewBinding.tvTabAccount.isSelected = false
                viewBinding.tvTabAccount.setTypeface(null, Typeface.NORMAL)
                viewBinding.tvTabPhone.isSelected = true
                viewBinding.tvTabPhone.setTypeface(null, Typeface.BOLD)
            }
        }
    }


    /**
     * Created in showVerificationCodeDialog; null before that, which the verificationCodeModel
     * observer tolerates.
     */
    private var mVerificationCodeDialog: VerificationCodeDialog? = null

    enum class LoginMode { Account, Phone }

    private var loginMode: LoginMode = LoginMode.Account

    /**
     * Assigned in initView. requestRandomCode touches the image and tip views, so it must only run
     * after initView.
     */
    private lateinit var codeEditTextView: EditText
    private lateinit var llYzmContainer: LinearLayout // 验证码容器
    private lateinit var codeImageView: ImageView
    private lateinit var codeTipsView: TextView

    /**
     * A second binding over the same root as the base binding. Being lazy, it is built on first
     * use, and binding!! throws if the base binding is null at that moment.
     */
    private val viewBinding by lazy { ActivityBaseLoginBinding.bind(binding!!.root) }

    private val cbPrivacy by lazy { findViewById<CheckBox>(R.id.cb_privacy) }

    private lateinit var tzzViewModel: TzzViewModel
    /**
     * Set in onRequestLogin before validation, so they hold the last typed values even when
     * validation fails. In phone mode they hold the phone number and the SMS code.
     */
    private var userName: String? = null
    private var userPwd: String? = null

    private var randomCode: RandomCodeBean? = null
    /**
     * super.initView runs first, then this looks up the captcha views, sets click handlers and
     * fetches the first captcha.
     */
    override fun initView() {
        super.initView()

        tzzViewModel = ViewModelProviders.create(this, TzzViewModel::class.java)

        // The first ten taps raise the count from 0 to 10. The eleventh tap sees 10, resets the
        // count and opens the login config screen.
        binding?.tvLoginAppVersion?.setOnClickListener {
            if (clickCount == 10) {
                clickCount = 0
                onIpClickListener()
            } else {
                clickCount++
            }
        }

        // Cleared each time the view is built, so the user must tick it again. onRequestLogin
        // refuses to log in until it is ticked.
        cbPrivacy.isChecked = false

        codeEditTextView = binding!!.root.findViewById(R.id.et_code)
        llYzmContainer = binding!!.root.findViewById(R.id.ll_login_yzm_item)
        codeImageView = binding!!.root.findViewById(R.id.code_View)
        codeTipsView = binding!!.root.findViewById(R.id.code_tips)

        val forgetView: View = binding!!.root.findViewById(R.id.tv_forget_password)

        // Tapping either the image or the tip text fetches a new captcha.
        codeImageView.setOnClickListener {
            requestRandomCode()
        }

        codeTipsView.setOnClickListener {
            requestRandomCode()
        }

        // Opened with ACTION_VIEW on the tzz scheme. startActivity throws
        // ActivityNotFoundException if no activity resolves it.
        findViewById<View>(R.id.tv_protocol).setOnClickListener {
            startActivity(
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("tzz://web/contract")
                    putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                })
        }

        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            startActivity(
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("tzz://web/privacy")
                    putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                })
        }

        // The forgot-password route opens the same reset dialog with no prefilled account or
        // password.
        forgetView.setOnClickListener {
            ResetPasswordDialogFragment.show(supportFragmentManager, null, null)
                .setOnResetSuccess {
                    binding?.etLoginPassword?.setText("")
                }
        }


        viewBinding.tvTabAccount.setOnClickListener { toggleTab(LoginMode.Account) }
        viewBinding.tvTabPhone.setOnClickListener { toggleTab(LoginMode.Phone) }

        // After a failed attempt the typed captcha is cleared and a new image and key are fetched,
        // so the next try uses a fresh pair.
        mViewModel?.loginState?.observe(this) { state ->
            if (!state.success) {
                // 登录失败 清空输入框
                codeEditTextView.setText("")
                requestRandomCode()
            }
        }

        // The box shows whether the current server URL is exactly the first address.
        val checkedTextView: CheckBox = binding!!.root.findViewById(R.id.cbNw)
        checkedTextView.isChecked =
            RxHttp.getServerUrl() == "http://203.0.113.1:8081/tzzapp/"
        // "是" switches the base URL to the first address, and "否" switches it to the second.
        // Either way this screen restarts in a new task and finishes, so everything is rebuilt
        // against the new URL and the box state is computed again.
        checkedTextView.setOnClickListener {
            UiCompat.showConfirm(this,
                "正常情况下无需勾选此项，请问是否使用自己手机的电话卡？",
                "是", "否", {
                    Config.refreshBaseUrl("http://203.0.113.1:8081/tzzapp/")
                    val intent =
                        Intent(applicationContext, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            ) {
                Config.refreshBaseUrl("http://203.0.113.2/tzzapp/")
                val intent =
                    Intent(applicationContext, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }

        // Shows the app version followed by the patch version once the patch info loads. For
        // example, version 2.1 with patch 3 shows "v2.1.3".
        XtTinkerManager.loadTinkerInfo {
            binding!!.tvLoginAppVersion.text = "v${AppUtils.getAppVersionName()}.${it.patchVersion}"
        }
        AppManager.checkTinkerPatch(this)

        requestRandomCode()
    }

    override fun initListener() {
        super.initListener()
        binding?.btLogin?.setOnClickListener { onRequestLogin() }
        viewBinding.tvSendSms.setOnClickListener { requestSmsCode() }

        // lifecycleScope cancels this loop when the activity is destroyed, so
        // repeat(Int.MAX_VALUE) effectively runs for the screen's whole life. The state is checked
        // once a second. A change updates the button label and fetches a new captcha, and the
        // label is set once before the loop starts.
        lifecycleScope.launch {
            var networkState = NetworkUtils.isConnected()
            onNetworkStateChanged(networkState)
            repeat(Int.MAX_VALUE) {
                val curState = NetworkUtils.isConnected()
                if (networkState != curState) {
                    Log.e("rae", "网络状态发生改变：$curState")
                    onNetworkStateChanged(curState)
                    requestRandomCode()
                }
                networkState = curState
                delay(1000)
            }
        }
    }

    /**
     * Only the button text changes here. Whether a login is offline is reported back through
     * requestState.
     */
    private fun onNetworkStateChanged(connected: Boolean) {
        binding?.btLogin?.text = if (connected) "登录" else "离线登录"
    }

    // 验证码
    private fun requestRandomCode() {
        // Shows the tip text in place of the image while waiting. On error the tip turns into a
        // retry prompt that is still tappable. On success the key is stored and the base64 image
        // is decoded and shown. If calls overlap, each response overwrites captchaCode, so the
        // last one to arrive is kept.
        codeImageView.gone()
        codeTipsView.visible()
        codeTipsView.text = "正在获取"
        tzzViewModel.tzzApi.randomCaptcha().compose(Composer.ui(this)).subscribe(
            object : GeoObserver<CaptchaKeyResult>() {
                override fun onError(message: String) {
                    codeTipsView.text = "重新获取"
                    UiCompat.showToast("验证码获取失败：$message")
                }

                override fun onNext(t: CaptchaKeyResult) {
                    captchaCode = t

                    codeImageView.visible()
                    codeTipsView.gone()

                    val bitmap = BitmapUtils.base64ToBitmap(t.captcha)
                    Glide.with(context).load(bitmap).into(codeImageView)
                }
            }
        )
    }

    /**
     * A 60-second countdown in 1-second steps that keeps the button disabled. With 42 s left, for
     * example, the label reads "42秒后重新发送". onFinish enables the button again.
     */
    private val smsCountDown = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.tvSendSms.isEnabled = false
            viewBinding.tvSendSms.text = "${millisUntilFinished / 1000}秒后重新发送"
        }

        override fun onFinish() {
            viewBinding.tvSendSms.isEnabled = true
            viewBinding.tvSendSms.text = "重新发送"
        }
    }

    /**
     * Cancelling here stops later ticks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        smsCountDown.cancel()
        super.onDestroy()
    }

    /**
     * Only the length is checked, so any input of 11 or more characters is sent. Any running
     * countdown is cancelled, and the button stays disabled until the request fails or a new
     * countdown finishes.
     */
    private fun requestSmsCode() {
        val phoneNumber = viewBinding.etLoginPhone.text.toString()
        if (phoneNumber.isEmpty() || phoneNumber.length < 11) {
            UiCompat.showToast("请输入正确的手机号码")
            return
        }
        smsCountDown.cancel()
        viewBinding.tvSendSms.isEnabled = false
        viewBinding.tvSendSms.text = "正在发送"
        tzzViewModel.tzzApi.sendSmsCode(phoneNumber).compose(Composer.ui(this)).subscribe(
            object : GeoObserver<Boolean>() {
                override fun onError(message: String) {
                    viewBinding.tvSendSms.text = "重新发送"
                    UiCompat.showToast(message)
                    viewBinding.tvSendSms.isEnabled = true
                }

                override fun onNext(t: Boolean) {
                    UiCompat.showToast("短信验证码发送成功")
                    smsCountDown.start()
                }
            }
        )
    }

    /**
     * The overrides from here to isDefaultRememberPwd supply the base layout's prefill text,
     * labels, image and remember-password default.
     */
    override fun setAccountText(): String? {
        return mAccountBean?.account
    }

    override fun setPwdText(): String? {
        // The password is only prefilled when remember-password was on at the last save.
        return if (isRememberPwd) mAccountBean?.password else null
    }

    override fun setBottomLabel(): String {
        return ("某某管理机构           监制\n某某技术单位    技术支持")
    }

    override fun setTopTitleText(): String {
        return getString(R.string.app_name)
    }

    override fun setAssistModuleText(): String {
        return ""
    }

    override fun setMainDrawableId(): Int? {
        return R.drawable.icon_login_img
    }

    override fun isDefaultRememberPwd(): Boolean {
        return mAccountBean?.isRememberPwd ?: false
    }

    /**
     * Login is blocked until the privacy box is ticked. Account mode needs an account and a
     * password of at least 2 characters each and a captcha of at least 4; the password is sent
     * encrypted along with the captcha key. Phone mode needs a phone of at least 11 characters and
     * an SMS code of at least 2, and sends empty account and password.
     */
    private fun onRequestLogin() {
        if (!cbPrivacy.isChecked) {
            UiCompat.showToast("请先同意用户协议及隐身政策后在登录")
            return
        }
        // Without a view model the tap does nothing.
        val vm = mViewModel ?: return

        val loginRequestBean: LoginRequestBean
        if (loginMode === LoginMode.Account) {
            val username = binding!!.etLoginAccount.text.toString()
            val password = binding!!.etLoginPassword.text.toString()
            val code = viewBinding.etCode.text.toString()
            userName = username
            userPwd = password
            if (username.length < 2 || password.length < 2) {
                UiCompat.showToast("请输入正确的账号和密码")
                return
            } else if (code.length < 4) {
                UiCompat.showToast("请输入正确的验证码")
                return
            }

            loginRequestBean = LoginRequestBean(
                username, EncryptUtil.encryptPw(password), key = captchaCode?.captchaKey,
                code = code
            )
        } else {
            val phone = viewBinding.etLoginPhone.text.toString()
            val sms = viewBinding.etSmsCode.text.toString()
            userName = phone
            userPwd = sms
            if (phone.length < 11 || sms.length < 2) {
                UiCompat.showToast("请输入正确的手机号码和验证码")
                return
            }

            loginRequestBean = LoginRequestBean("", "", phoneNumber = phone, messageCode = sms)
        }
        // Both branches assign userName and userPwd before any return, so the !! reads cannot fail
        // here.
        vm.requestLogin(this, loginRequestBean, userName!!, userPwd!!)
    }

    override fun onRememberPwdCheckChanged(isCheck: Boolean) {
        isRememberPwd = isCheck
    }

    /**
     * Reached from the eleventh tap on the version label.
     */
    override fun onIpClickListener() {
        LoginConfigActivity.startActivity(this)
    }

    /**
     * INVISIBLE rather than GONE keeps the captcha row's space, so the layout does not shift when
     * it is hidden.
     */
    private fun restVisible(){
        val isEnableVerifyCode = UserManager.getYZMVisible()
        if (isEnableVerifyCode) {
            llYzmContainer.visibility = View.VISIBLE
        } else {
            llYzmContainer.visibility = View.INVISIBLE
        }
    }

    override fun isEnableVerifyCode(): Boolean {
        return false
    }

    /**
     * Account and phone logins go through the private no-argument onRequestLogin bound to btLogin.
     */
    override fun onRequestLogin(account: String, password: String) {
    }

    /**
     * Reads mLoginMobileMessageData with !!, so callers must ensure it is set, as the requestState
     * observer does. Every listener action passes the stored token to the model, and the results
     * come back as steps 1 to 3 of verificationCodeModel. Binding a number asks the user to
     * confirm first, because the prompt warns that the number can't then be used by another
     * account.
     */
    private fun showVerificationCodeDialog() {
        mVerificationCodeDialog = VerificationCodeDialog(
                context, UserManager.getUser().mobile,
                mLoginMobileMessageData!!.needConfirmMobile, mLoginMobileMessageData!!.canSendMessage
            )
            .setListener(object : VerificationCodeListener {
                override fun onPhoneConfirm(phoneNumber: String) {
                    DialogUtil.showPositiveDialog(
                        context,
                        "确定绑定${phoneNumber}手机号吗？",
                        "确认后其他用户将无法使用该手机号。",
                        "确认",
                        "取消",
                        { _, _ ->
                            mViewModel?.confirmUserMobile(context, UserManager.getUserToken(), phoneNumber)
                        },
                        { _, _ -> }
                    )
                }

                override fun onPhoneObtain() {
                    mViewModel?.sendLoginMobileMessageGD(context, UserManager.getUserToken())
                }

                override fun onPhoneLogin(code: String) {
                    mViewModel?.verifyUserLoginMobileVerificationCode(
                        context, UserManager.getUserToken(), code
                    )
                }

            })
        mVerificationCodeDialog?.show()
    }

    /**
     * A null list, or no entry whose id is "index", marks the district range as done and rechecks
     * the request state. Otherwise the range is fetched from that entry's appUrl using the user's
     * level and district code.
     */
    private fun requestXzqRange(mapServiceInfoList: List<MapServiceInfo>?) {
        if (mapServiceInfoList == null) {
            mViewModel?.setXzqRangeOver(true)
            mViewModel?.checkRequestState()
            return
        }
        var mapServiceInfo: MapServiceInfo? = null
        for (mapServiceInfo1 in mapServiceInfoList) {
            // TextUtils.equals tolerates a null id, so entries without an id are simply skipped.
            if (TextUtils.equals("index", mapServiceInfo1.id)) {
                mapServiceInfo = mapServiceInfo1
                break
            }
        }
        if (mapServiceInfo != null) {
            mViewModel?.getUserXzqRange(
                this, mapServiceInfo.appUrl, UserManager.getUser().level, UserManager.getUserXZQDM()
            )
        } else {
            mViewModel?.setXzqRangeOver(true)
            mViewModel?.checkRequestState()
        }
    }

    override fun onBackPress(): Boolean {
        // show() displays the prompt as a short toast. dismiss() exits the app after a 600 ms
        // delay, and because the delay runs on MainScope rather than the activity's scope, it
        // still runs after the activity is gone.
        ClickUtils.back2HomeFriendly(
            "再按一次退出" + AppUtils.getAppName(), 2000, object : ClickUtils.Back2HomeFriendlyListener {
                override fun show(text: CharSequence, duration: Long) {
                    ToastUtils.showShort(text.toString())
                }

                override fun dismiss() {
                    MainScope().launch {
                        delay(600)
                        AppUtils.exitApp()
                    }
                }
            }
        )
        return true
    }
}
