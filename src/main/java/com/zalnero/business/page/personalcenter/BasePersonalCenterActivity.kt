/*
 * Builds a personal-center screen whose content and behaviour come from a BasePersonCenterConfig
 * held as pageConfig. initView lays setting rows into five cards from the config's item list.
 * initData fills the header with avatar, name, department, message badge and online border, and
 * initListener wires the back, message and avatar views. Row taps and switch toggles arrive
 * through LineView.OnClickListener; each goes to the config first and reaches the built-in
 * handling of known Int tags only when the config returns false. Picking a new avatar opens a
 * gallery/camera picker with a 1:1 crop and passes the cropped file path back to the config.
 */
package com.zalnero.business.page.personalcenter

import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zalnero.android.core.components.TouchType
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.enums.LocationType
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.view.LineView
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityBasePersonalCenterBinding
import com.zalnero.business.manager.SpCacheManager
import com.zalnero.business.page.setting.gpsauthority.BaseGpsAuthorityActivity
import com.zalnero.business.page.uavsetting.UavGestureActivity
import com.zalnero.business.page.uavsetting.UavMagneticCalibrationActivity
import com.zalnero.business.page.uavsetting.UavSettingActivity
import com.zalnero.map.MapManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Subclasses supply the view-model type VM; the screen inflates ActivityBasePersonalCenterBinding
 * and takes its own LineView row and switch events.
 */
abstract class BasePersonalCenterActivity<VM : BasePersonalCenterModel> :
        BaseBusinessActivity<ActivityBasePersonalCenterBinding, VM, BasePersonCenterConfig>(),
        LineView.OnClickListener {


    /**
     * Creates a plain BasePersonalCenterModel, independent of the VM type argument.
     */
    override fun injectViewModel(): BaseViewModel {
        return BasePersonalCenterModel()
    }

    override fun injectViewBinding(): ActivityBasePersonalCenterBinding {
        return ActivityBasePersonalCenterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        hideAllBar()
        // With the bars hidden, the tvStatusBar spacer takes its height from NotchScreenUtils so
        // the header starts below it.
        binding?.tvStatusBar?.layoutParams?.height = NotchScreenUtils.getNatchScreenHeight(this@BasePersonalCenterActivity)
        // type 1 is a switch row, anything else a plain clickable row
        pageConfig.setPageItemData().forEach {
            // Rows are routed by the exact strings itemRowOne to itemRowFive into the five cards,
            // keeping list order within a card; an item with any other row value is never added.
            if (it.row == "itemRowOne") {
                // Switch rows report toggles to onSwitchClick and plain rows report taps to
                // onRootClick, each given the item's tag.
                if (it.type == 1) {
                    binding?.llPersonalCenterCardOne?.addView(
                            LineView(this).initSwitch(it.icon, it.name, it.isChecked).setOnSwitchClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                } else {
                    binding?.llPersonalCenterCardOne?.addView(
                            LineView(this).init(it.icon, it.name).setOnRootClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                }
            }
            if (it.row == "itemRowTwo") {
                if (it.type == 1) {
                    binding?.llPersonalCenterCardTwo?.addView(
                            LineView(this).initSwitch(it.icon, it.name, it.isChecked).setOnSwitchClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                } else {
                    binding?.llPersonalCenterCardTwo?.addView(
                            LineView(this).init(it.icon, it.name).setOnRootClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                }
            }
            if (it.row == "itemRowThree") {
                if (it.type == 1) {
                    binding?.llPersonalCenterCardThree?.addView(
                            LineView(this).initSwitch(it.icon, it.name, it.isChecked).setOnSwitchClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                } else {
                    binding?.llPersonalCenterCardThree?.addView(
                            LineView(this).init(it.icon, it.name).setOnRootClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                }
            }
            if (it.row == "itemRowFour") {
                if (it.type == 1) {
                    binding?.llPersonalCenterCardFour?.addView(
                            LineView(this).initSwitch(it.icon, it.name, it.isChecked).setOnSwitchClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                } else {
                    binding?.llPersonalCenterCardFour?.addView(
                            LineView(this).init(it.icon, it.name).setOnRootClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                }
            }
            if (it.row == "itemRowFive") {
                if (it.type == 1) {
                    binding?.llPersonalCenterCardFive?.addView(
                            LineView(this).initSwitch(it.icon, it.name, it.isChecked).setOnSwitchClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                } else {
                    binding?.llPersonalCenterCardFive?.addView(
                            LineView(this).init(it.icon, it.name).setOnRootClickListener(this@BasePersonalCenterActivity, it.tag)
                    )
                }
            }
        }
        // The change-photo label is hidden when avatar updates are disabled, but the avatar image
        // stays clickable, which is why the click handler checks the same flag again.
        binding?.tvBasePersonalCenterChangeHeadPhoto?.visibility = if (pageConfig.isisEnableUpdateAvatar()) View.VISIBLE else View.GONE
    }

    override fun initData() {
        // dataLoad runs first, so the header is filled only after it returns.
        dataLoad()
        updateUserInfo()
    }

    override fun initListener() {
        // One listener serves the four views passed after it; the when compares the clicked view
        // against the binding fields by equality.
        RxUtils.clicks(
                RxUtils.OnRxViewClickListener {
                    when (it) {
                        binding?.ivPersonalCenterBack -> {
                            finish()
                        }

                        // Both the label and the avatar image open the picker, and only when the
                        // config allows avatar updates.
                        binding?.tvBasePersonalCenterChangeHeadPhoto, binding?.civPersonalCenterAccountPhoto -> {
                            if (pageConfig.isisEnableUpdateAvatar())
                                headPhoto()
                        }

                        binding?.flPersonalCenterMessage -> {
                            pageConfig.onMessageClickListener()
                        }
                    }
                }, binding?.ivPersonalCenterBack, binding?.flPersonalCenterMessage,
                binding?.civPersonalCenterAccountPhoto, binding?.tvBasePersonalCenterChangeHeadPhoto)
    }

    override fun onRootClick(view: View) {
        // The config sees every row tap first; returning true means it handled the tap, and the
        // defaults below are skipped.
        if (pageConfig.onItemClickListener(view)) return
        // view.tag is compared with Int constants, so only an Int tag of 3, 5, 6 or 7 opens a
        // screen; the other listed tags and any unmatched tag do nothing here.
        when (view.tag) {
            2 -> {
            }
            3 -> {
                startActivity(BaseGpsAuthorityActivity::class.java)
            }
            5 -> {
                UavMagneticCalibrationActivity.startActivity(this)
            }
            6 -> {
                UavGestureActivity.startActivity(this)
            }
            7 -> {
                UavSettingActivity.startActivity(this)
            }
            9 -> {
            }
            10 -> {
            }
            8 -> {
            }
            18 -> {
            }
            19 -> {
            }
            20 -> {
            }
            21 -> {
            }
            15 -> {
            }
            16 -> {
            }
        }
    }

    /**
     * One file name is used for the camera shot, the compressed copy and the crop output.
     */
    private val headPhotoName = "avator.jpg"

    /**
     * Protected and open, so a subclass can replace the picker. The setup allows exactly one JPEG
     * image, offers a camera button, and forces a 1:1 crop with a circular dimmed overlay, crop
     * quality 50 and compression.
     */
    protected open fun headPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style) //主题样式
                .selectionMode(1) //多选or单选
                .isSingleDirectReturn(false)
                .isWeChatStyle(true) //是否开启微信图片选择风格
                .isCamera(true) //是否显示拍照按钮
                .isZoomAnim(true) //图片列表点击 缩放效果
                .imageFormat(".jpeg") //拍照保存图片格式后缀
                .maxSelectNum(1) //最大图片选择数量
                .minSelectNum(1) //最小选择数量
                .imageSpanCount(4) //每行显示个数
                .queryMimeTypeConditions(PictureMimeType.ofJPEG())
                .isPreviewEggs(true)
                .isPreviewImage(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .cutOutQuality(50)
                .isCompress(true)
                .minimumCompressSize(100)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(true) //是否显示裁剪矩形边框
                .showCropGrid(false) //是否显示裁剪矩形网格
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .isReturnEmpty(false)
                .isAndroidQTransform(false)
                .isOriginalImageControl(false)
                .setRecyclerAnimationMode(1)
                .setLanguage(0)
                .isMaxSelectEnabledMask(false)
                .isAutomaticTitleRecyclerTop(true)
                .cameraFileName(headPhotoName)
                .renameCompressFile(headPhotoName)
                .renameCropFileName(headPhotoName)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only media that went through cropping are forwarded: a non-empty crop path
                    // goes to onAvatarCallbackListener, an empty one shows a retry toast, and
                    // uncropped results are dropped without notice.
                    override fun onResult(result: List<LocalMedia>) {
                        for (media in result) {
                            if (media.isCut) {
                                Log.e("拍照", "onResult: " + media.cutPath)
                                if (media.cutPath.isNotEmpty()) {
                                    pageConfig.onAvatarCallbackListener(media.cutPath)
                                } else {
                                    ToastUtils.showShort("裁剪失败，请重试~")
                                }
                            }
                        }
                    }

                    // Cancelling leaves the avatar unchanged and notifies no one.
                    override fun onCancel() {}
                })
    }

    override fun onSwitchClick(view: View, isChecked: Boolean) {
        // As with row taps, the config may consume the toggle by returning true; otherwise tags 0,
        // 22 and 17 save the new state through SpCacheManager and apply it at once.
        if (pageConfig.onSwitchChangeListener(view, isChecked)) return
        when (view.tag) {
            0 -> {
                /*地图旋转*/
                SpCacheManager.saveMapRotationFlag(isChecked)
                // The map view may be null; in that case only the saved flag changes.
                MapManager.getMapView()?.options?.setTouchable(TouchType.TOUCH_ROTATION, isChecked)
            }

            14 -> {
            }
            22 -> {
                /*双指俯视地图*/
                SpCacheManager.saveMapLookDownFlag(isChecked)
                MapManager.getMapView()?.allowOverlookByPinch = isChecked
            }

            17 -> {
                SpCacheManager.saveMapSwitchFlag(isChecked)
                // The location manager is re-initialised with the chosen provider before
                // startLocation, so location restarts on the new source: checked selects AMAP,
                // unchecked NATIVE.
                if (isChecked) {
                    GLocationManager.getInstance().init(LocationType.AMAP)
                    GLocationManager.getInstance().startLocation()
                    ToastUtils.showShort("已切换至高德定位")
                } else {
                    GLocationManager.getInstance().init(LocationType.NATIVE)
                    GLocationManager.getInstance().startLocation()
                    ToastUtils.showShort("已切换至原生定位")
                }
            }
        }
    }

    /**
     * Public, so the header can be refreshed after creation; every call re-reads all header values
     * from the config.
     */
    fun updateUserInfo() {
        binding?.civPersonalCenterAccountPhoto?.let {
            // A null avatar string is replaced with an empty one before decoding, and if Glide
            // cannot load the bytes the default head drawable is shown.
            Glide.with(this@BasePersonalCenterActivity)
                    .load(Base64.decode(pageConfig.setUserAvatarBase64() ?: "", Base64.DEFAULT))
                    .error(R.drawable.icon_default_head)
                    .into(it)
        }
        binding?.tvPersonalCenterAccountName?.text = pageConfig.setAccountName()
        binding?.tvPersonalCenterAccountDepartment?.text = pageConfig.setAccountDepartment()
        updateMessageSpotVisible()
        updateMessageVisible()
        updateUserOnlineState()
    }

    fun updateUserOnlineState() {
        // The avatar border colour shows online versus offline state and is resolved from
        // resources on each call.
        binding?.civPersonalCenterAccountPhoto?.setBorderColor(ContextCompat.getColor(this, if (pageConfig.isOnline()) R.color.color_user_online else R.color.color_user_offline))
    }

    fun updateMessageSpotVisible() {
        // The count text is set even when the badge ends up hidden, so it is already current when
        // isMessageSpotVisible turns true and this runs again.
        binding?.tvPersonalCenterMessageNumber?.text = pageConfig.setMessageNumber()
        binding?.tvPersonalCenterMessageNumber?.visibility = if (pageConfig.isMessageSpotVisible()) View.VISIBLE else View.GONE
    }

    private fun updateMessageVisible() {
        // Hides the whole message entry when the config disables messages; it is called only from
        // updateUserInfo.
        binding?.flPersonalCenterMessage?.visibility = if (pageConfig.isMessageVisible()) View.VISIBLE else View.GONE
    }
}
