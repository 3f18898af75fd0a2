/*
 * Fills in a personal-center screen whose layout and callbacks come from a base activity. It
 * builds the list of setting rows from permission checks and the project config, and supplies the
 * header data: account name, roles, avatar, online state and message count. Row clicks and switch
 * toggles are dispatched on the view tag to navigation, behavior logging, backup, password reset,
 * logout or a location-provider switch. EventBus is registered in initView and unregistered in
 * onDestroy, and incoming message events refetch the count that the observer set up in dataLoad
 * turns into messageCountStr. An avatar upload keeps the chosen file in avatarPath until the
 * upload observer fires, then compresses, stores and deletes it.
 */
package com.zalnero.geoartery.page.personal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.CustomConfirmDialog
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.manager.DataBackupManager
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.visible
import com.zalnero.business.bean.BasePersonalCenterBean
import com.zalnero.business.event.MessageEvent
import com.zalnero.business.manager.SpCacheManager
import com.zalnero.business.page.personalcenter.BasePersonCenterConfig
import com.zalnero.business.page.personalcenter.BasePersonalCenterActivity
import com.zalnero.business.page.questionsanswers.BaseQuestionsAnswersActivity
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.PersonalCenterItem
import com.zalnero.geoartery.event.UserEvent
import com.zalnero.geoartery.event.UserOnlineChangeEvent
import com.zalnero.geoartery.event.WebSocketEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.PhotoManager
import com.zalnero.geoartery.manager.ReportAppLogManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.attributelabel.AttributeLabelActivity
import com.zalnero.geoartery.page.login.ResetPasswordDialogFragment
import com.zalnero.geoartery.page.message.MessageActivity
import com.zalnero.geoartery.page.plotmanage.PlotManageActivity
import com.zalnero.geoartery.page.setting.AboutMeActivity
import com.zalnero.geoartery.page.setting.ClearRAMActivity
import com.zalnero.geoartery.page.setting.DocumentationActivity
import com.zalnero.geoartery.page.userfeedback.UserFeedbackActivity
import com.zalnero.geoartery.page.userstatistics.UserStatisticsActivity
import com.zalnero.geoartery.page.ycx.YcxActivity
import com.zalnero.geoartery.util.AppLocationProvider
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.UiCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is also its own BasePersonCenterConfig, which is why rejectBusinessConfig returns
 * this.
 */
class PersonalCenterActivity : BasePersonalCenterActivity<PersonalCenterModel>(),
  BasePersonCenterConfig {

  override fun injectViewModel(): BaseViewModel {
    return PersonalCenterModel()
  }

  override fun initView() {
    super.initView()
    BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_user_center)
    // Without this registration none of the @Subscribe handlers below receive events; it is paired
    // with the unregister in onDestroy.
    EventBus.getDefault().register(this)
  }

  override fun headPhoto() {
    // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so "!= -1"
    // means granted. Both storage and camera must be granted to go straight to the base avatar
    // picker.
    if (
      ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != -1 &&
      ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != -1
    ) {
      super.headPhoto()
      return
    }
    // Otherwise an explanatory confirm dialog is shown first, and permissions are requested only
    // after the user agrees. Request code 1023 is the value onRequestPermissionsResult matches on.
    UiCompat.showConfirm(
      this,
      "我们即将申请存储卡和拍照权限，用于头像上传，是否确定继续？"
    ) {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA
        ),
        1023
      )
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // An empty grantResults or any single denied permission ends the flow silently. The picker
    // opens only when every requested permission came back granted.
    if (requestCode == 1023) {
      if (grantResults.isEmpty()) {
        return
      }
      for (grantResult in grantResults) {
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
          return
        }
      }
      super.headPhoto()
    }
  }

  override fun dataLoad() {
    mViewModel!!.messageModel.observe(this) {
      //处理消息
      messageCountStr = if (it.size <= 0) {
        "0"
      } else if (it.size > 99) {
        "99+"
      } else {
        "${it.size}"
      }
      updateMessageSpotVisible()
    }
    // The emitted value is ignored. The local file at avatarPath is compressed and stored as the
    // avatar, then deleted, so avatarPath must still hold the file chosen in
    // onAvatarCallbackListener.
    mViewModel!!.photoModel.observe(this) {
      UserManager.updateAvatar(PhotoManager.setImageCompress(avatarPath))
      FileUtils.delete(avatarPath)
      ToastUtils.showShort("头像上传成功~")
    }
    // This is the first count fetch; later refetches come from the WebSocket and MessageEvent
    // handlers.
    mViewModel!!.getMessageNumber(this)
  }

  override fun rejectBusinessConfig(): BasePersonCenterConfig {
    return this
  }

  /**
   * Each bean gets an icon, a label, a numeric code, a group key ("itemRowOne" to "itemRowFive")
   * and a boolean, plus a type of 1 or 2. Type-1 rows carry a real switch state; type-2 rows pass
   * flag, which this class leaves false. The codes are the same numbers the click and switch
   * handlers compare view.tag against. Rows appear in insertion order.
   */
  override fun setPageItemData(): MutableList<BasePersonalCenterBean> {
    var dataList = mutableListOf<BasePersonalCenterBean>()
    val projectConfig = AppManager.getProjectConfig()
    //基本设置
    if (PermissionManager.havePermission("地图旋转")) {
      dataList.add(
        BasePersonalCenterBean(
          R.drawable.icon_personal_map_rotation,
          "地图旋转",
          0,
          "itemRowOne",
          SpCacheManager.getMapRotationFlag(),
          1
        )
      )
    }
    // Unlike map rotation, the look-down switch is added without a permission check, with its
    // state read from SpCacheManager.
    dataList.add(
      BasePersonalCenterBean(
        R.drawable.icon_personal_map_rotation,
        "地图俯视",
        22,
        "itemRowOne",
        SpCacheManager.getMapLookDownFlag(),
        1
      )
    )
    // The RTD row appears only when a project config exists and enables it. Its switch is on when
    // the current provider is AppLocationProvider.Rtd.
    projectConfig?.let {
      if (it.enableRtdLocation) {
        dataList.add(
          BasePersonalCenterBean(
            PersonalCenterItem.RTD.getDrawableResourceId(),
            PersonalCenterItem.RTD.getValueName(),
            PersonalCenterItem.RTD.getCode(),
            "itemRowOne",
            AppUtils.getLocationProvider() == AppLocationProvider.Rtd,
            1
          )
        )
      }
    }

    // Code 3 only records a behavior event in onItemClickListener.
    if (PermissionManager.havePermission("GPS权限")) {
      dataList.add(
        BasePersonalCenterBean(
          R.drawable.icon_personal_gps,
          "后台运行权限",
          3,
          "itemRowOne",
          flag,
          2
        )
      )
    }
    if (PermissionManager.isEnableYcx()) {
      dataList.add(
        BasePersonalCenterBean(
          PersonalCenterItem.YCX.getDrawableResourceId(),
          PersonalCenterItem.YCX.getValueName(),
          PersonalCenterItem.YCX.getCode(),
          "itemRowOne",
          flag,
          2
        )
      )
    }

    //空间管理
    dataList.add(
      BasePersonalCenterBean(
        PersonalCenterItem.PLOT_EXPORT.getDrawableResourceId(),
        PersonalCenterItem.PLOT_EXPORT.getValueName(),
        PersonalCenterItem.PLOT_EXPORT.getCode(),
        "itemRowThree",
        flag,
        2
      )
    )
    if (PermissionManager.havePermission("空间清理")) {
      dataList.add(
        BasePersonalCenterBean(
          R.drawable.icon_personal_space_cleanup,
          "缓存清理",
          9,
          "itemRowThree",
          flag,
          2
        )
      )
    }

    if (PermissionManager.havePermission("关于我们")) {
      dataList.add(
        BasePersonalCenterBean(
          R.drawable.icon_personal_about_us,
          "关于我们",
          10,
          "itemRowThree",
          flag,
          2
        )
      )
    }

    PermissionManager.havePermission("无人机")

    // Log reporting (code 23) is always listed, with no permission gate.
    dataList.add(
      BasePersonalCenterBean(
        R.drawable.icon_personal_question,
        "日志上报",
        23,
        "itemRowFour",
        flag,
        2
      )
    )

    if (PermissionManager.havePermission("修改密码")) {
      dataList.add(
        BasePersonalCenterBean(
          R.drawable.icon_personal_change_password,
          "修改密码",
          15,
          "itemRowFour",
          flag,
          2
        )
      )
    }

    // Logout (code 16) is always added last, in its own "itemRowFive" group.
    dataList.add(
      BasePersonalCenterBean(
        R.drawable.icon_personal_sign_out,
        "退出登录",
        16,
        "itemRowFive",
        flag,
        2
      )
    )
    return dataList
  }

  override fun setAccountName(): String {
    return UserManager.getUserName()
  }

  override fun setMessageNumber(): String {
    return messageCountStr
  }

  override fun setAccountDepartment(): String {
    // All role names are joined with joinToString's default ", " separator.
    return UserManager.getUser().roleNames.joinToString()
  }

  override fun setUserAvatarBase64(): String? {
    return UserManager.getUser().avatar
  }

  override fun isOnline(): Boolean {
    return UserManager.isUserOnline()
  }

  override fun isMessageVisible(): Boolean {
    return PermissionManager.havePermission("我的消息")
  }

  /**
   * Before the first count arrives, messageCountStr is "" rather than "0". The dot can therefore
   * show as soon as the message permission holds.
   */
  override fun isMessageSpotVisible(): Boolean {
    return messageCountStr != "0" && PermissionManager.havePermission("我的消息")
  }

  override fun isisEnableUpdateAvatar(): Boolean {
    return true
  }

  override fun onMessageClickListener() {
    startActivity(MessageActivity::class.java)
    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_message)
  }

  /**
   * This path is written by onAvatarCallbackListener and consumed, then deleted, by the photoModel
   * observer in dataLoad.
   */
  private var avatarPath = ""

  override fun onAvatarCallbackListener(filePath: String) {
    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_update_head)
    avatarPath = filePath
    // Uploads with the current user token; the result arrives through photoModel.
    mViewModel!!.setPhoto(this, filePath, UserManager.getUserToken())
  }

  override fun onItemClickListener(view: View): Boolean {
    // view.tag is Any?, so each == comparison is an equals check against a boxed Int. A tag
    // matching none of the branches does nothing. Codes 3, 5, 6 and 7 only record behavior events.
    val clickFlag = view.tag
    if (clickFlag == 2) {
      //属性标签
      startActivity(AttributeLabelActivity::class.java)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_attr_label)
    } else if (clickFlag == 3) {
      //后台运行权限
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_back_permission)
    } else if (clickFlag == 5) {
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_uav_adjusting)
    } else if (clickFlag == 6) {
      //无人机云端手势录入
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_uav_gesture)
    } else if (clickFlag == 7) {
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_uav_setting)
    } else if (clickFlag == 9) {
      //缓存清理
      ClearRAMActivity.startActivity(this)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_disk_clean)
    } else if (clickFlag == 10) {
      AboutMeActivity.startActivity(this)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_about)
    } else if (clickFlag == 8) {
      DocumentationActivity.startActivity(this)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_help_word)
    } else if (clickFlag == 18) {
      //使用统计
      UserStatisticsActivity.startActivity(this)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_usage_statistics)
    } else if (clickFlag == 19) {
      //意见反馈
      UserFeedbackActivity.startActivity(this)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_feed_back)
    } else if (clickFlag == 20) {
      //常见问题
      BaseQuestionsAnswersActivity.startActivity(this)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_question_answer)
    } else if (clickFlag == 23) {
      //应用日志上报
      ReportAppLogManager.reportUniversalLogFile(this, true, true)
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_report_app_log)
    } else if (clickFlag == 21) {
      //数据备份
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_data_backup)
      val pathList = mutableListOf<String>()
      pathList.add(DirectoryConfig.getInstance().fileMapDataPath)
      pathList.add(DirectoryConfig.getInstance().fileMediaPath)
      // Backs up the map-data and media directories into the user directory's "/bak" folder,
      // labelled with the user name.
      DataBackupManager.startBackup(
        this,
        UserManager.getUserName(),
        DirectoryConfig.getInstance()
          .userDirPath + "/bak",
        pathList
      )
    } else if (clickFlag == 15) {
      //修改密码
      val resetPasswordDialog =
        ResetPasswordDialogFragment.show(
          supportFragmentManager,
          null,
          null
        )
      // After a successful reset the dialog cannot be cancelled and its close icon is hidden.
      // Because logout runs in the dismiss listener, every way of closing it logs the user out.
      resetPasswordDialog.setOnResetSuccess {
        val customConfirmDialog = CustomConfirmDialog(
          context!!,
          "提示",
          "密码修改成功，请重新登录。",
          "去登录",
          null
        )
        customConfirmDialog.setCancelable(false)
        customConfirmDialog.setCanceledOnTouchOutside(false)
        UiCompat.resetConfirmDialogUi(customConfirmDialog)
        val closeView: View = customConfirmDialog.findViewById(R.id.iv_close)
        closeView.visible(false)
        customConfirmDialog.setOnDismissListener {
          AppUtils.logout()
        }
        customConfirmDialog.show()
      }
    } else if (clickFlag == 16) {
      // Only the positive button logs the user out; the negative one just closes the dialog.
      DialogUtil.showPositiveDialog(
        this, "提示", "是否确认退出登录?", "确定", "取消",
        { dialog, _ ->
          dialog.dismiss()
          BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_logout)
          AppUtils.logout()
        },
        { dialog, _ ->
          dialog.dismiss()
        })
    } else if (clickFlag == PersonalCenterItem.PLOT_EXPORT.getCode()) {
      //导出标绘
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_plot_manage)
      startActivity(PlotManageActivity::class.java)
    } else if (clickFlag == PersonalCenterItem.YCX.getCode()) {
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_ycx)
      startActivity(YcxActivity::class.java)

    }
    // Every path returns false; how the base class interprets the result is decided there.
    return false
  }

  override fun onSwitchChangeListener(view: View, isChecked: Boolean): Boolean {
    val clickFlag = view.tag
    // For codes 0, 17, 22 and 14 this handler only records behavior events; the switch values
    // themselves are not written here.
    if (clickFlag == 0) {
      //地图旋转
      if (isChecked) {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_map_rotate_open)
      } else {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_map_rotate_close)
      }
    } else if (clickFlag == 17) {
      if (isChecked) {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_loc_change_open)
      } else {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_loc_change_close)
      }
    } else if (clickFlag == PersonalCenterItem.RTD.getCode()) {
      // The provider is saved before the alert appears, so it is already stored even though the
      // alert says it only takes effect after a restart. Confirming stops location updates and
      // relaunches the app.
      val value: String
      if (isChecked) {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_rtd)
        value = "北斗卫星"
        AppUtils.setLocationProvider(AppLocationProvider.Rtd)
      } else {
        value = "Android系统定位"
        AppUtils.setLocationProvider(AppLocationProvider.Android)
      }
      UiCompat.showAlert(this, "定位已经更改为$value, 需重启方可生效。点击确定后将重新打开应用。") {
        GLocationManager.getInstance().destroyLocation()
        com.blankj.utilcode.util.AppUtils.relaunchApp(true)
      }
    } else if (clickFlag == 22) {
      //地图俯视
      if (isChecked) {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_map_look_down_open)
      } else {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_map_look_down_close)
      }
    } else if (clickFlag == 14) {
      BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_uav_msg_alert)
    }
    return false
  }

  /**
   * This field is passed as the state of every type-2 row and is only ever read.
   */
  private var flag: Boolean = false

  /**
   * The formatted message count. It is set only by the messageModel observer and starts as "".
   */
  private var messageCountStr: String = ""

  /**
   * 接收到服务端的消息
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(updateMessage: WebSocketEvent.Message) {
    // A server push over WebSocket triggers a fresh count request, which reaches the screen
    // through the messageModel observer.
    mViewModel!!.getMessageNumber(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UserEvent.Update) {
    // A user update refreshes the header fields supplied by the set* overrides.
    updateUserInfo()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(messageEvent: MessageEvent.Update) {
    // Same refetch path as the WebSocket handler, triggered by a message update event.
    mViewModel!!.getMessageNumber(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UserOnlineChangeEvent) {
    // Redraws the online indicator, which reads isOnline.
    updateUserOnlineState()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregistering stops EventBus from delivering to, and holding onto, a destroyed activity.
    EventBus.getDefault().unregister(this)
  }

  companion object {
    /**
     * Builds a plain explicit intent with no extras or flags, so the caller's context has to be
     * able to start an activity without FLAG_ACTIVITY_NEW_TASK.
     */
    fun startActivity(context: Context) {
      val intent = Intent()
      intent.setClass(context, PersonalCenterActivity::class.java)
      context.startActivity(intent)
    }
  }
}
