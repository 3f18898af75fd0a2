/*
 * Runs the media-capture screen for one feature, identified by the geoId argument, and turns
 * captured photos and videos into MediaInfoBean records. openMedia(type, count, geometry) builds a
 * GlobalSetting and launches the picker with request code 236. onActivityResult sends those
 * results through mediaCallBack into saveImageAndVideo, which rejects items with bad coordinates
 * or heading off the main thread. Results for JINGAO_REQUEST_TAKE_PHOTO carry Bundles instead and
 * go through mediaCallBackJAX. Both paths pass their records to the inherited saveImage together
 * with the current mMediaType.
 */
package com.zalnero.geoartery.page.handypat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.UriUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.greendao.db.GeoMediaTableBean
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.enums.BusinessMediaType
import com.zalnero.business.page.handypat.BaseHandyPatConfig
import com.zalnero.business.page.handypat.BaseHandyPatFragment
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.task.OutCameraBean
import com.zalnero.geoartery.bean.task.OutCameraMediaBean
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.HandyPatExportHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.bean.MediaInfoBean
import com.zalnero.media.bean.MediaInfoDetailBean
import com.zalnero.media.constants.MimeType
import com.zalnero.media.engine.Glide4Engine
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.enums.MediaCheckType
import com.zalnero.media.settings.AlbumSetting
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.GlobalSetting
import com.zalnero.media.settings.MultiMediaSetting
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HandyPatFragment : BaseHandyPatFragment<HandyPatModel>(), BaseHandyPatConfig {
    /**
     * Filled from the fragment arguments in initView and returned by setGeoId(); stays empty if
     * the argument is missing.
     */
    private var geoId = ""
    /**
     * Never assigned in this class, so the video limit passed to maxSelectablePerMediaType is 0
     * whenever the media type is not 0.
     */
    private var tempVideoCount = 0
    /**
     * Set only by the public openMedia when a geometry is supplied; saveImageAndVideo refuses to
     * save while it is null.
     */
    private var curGeometry: Geometry? = null
    private var mGlobalSetting: GlobalSetting? = null

    /**
     * Updated on every public openMedia call and stamped as a string on every saved MediaInfoBean.
     */
    private var mMediaType = BusinessMediaType.TYPE_ALL.code

    companion object {
        /**
         * Request code that onActivityResult routes to mediaCallBackJAX; it is 0, separate from
         * the 236 used for the built-in picker.
         */
        const val JINGAO_REQUEST_TAKE_PHOTO = 0 //----今奥拍照回调----

        private const val EXTRA_HANDY_PAT_GEO_ID = "EXTRA_HANDY_PAT_GEO_ID" //--hdyPat页面ID--
        /**
         * Only the geoId travels in the arguments Bundle; every other field starts at its default
         * on each new instance.
         */
        fun newInstance(geoId: String): HandyPatFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_HANDY_PAT_GEO_ID, geoId)
            return HandyPatFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView() {
        // Runs before super.initView() so setGeoId() returns the argument from that point on; a
        // missing key yields "".
        geoId = requireArguments().getString(EXTRA_HANDY_PAT_GEO_ID) ?: ""
        super.initView()
    }

    /**
     * The fragment acts as its own BaseHandyPatConfig, so the base class calls back into the
     * overrides below.
     */
    override fun rejectBusinessConfig(): BaseHandyPatConfig {
        return this
    }

    /**
     * With a null geometry nothing is launched, but mMediaType is still overwritten.
     */
    override fun openMedia(mMediaType: Int, tempCount: Int, geometry: Geometry?) {
        this.mMediaType = mMediaType
        if (geometry != null) {
            this.curGeometry = geometry
            openMedia(mMediaType, tempCount)
            // Must follow the private openMedia, which creates mGlobalSetting; otherwise the !! in
            // openMain throws.
            openMain(0, 0, tempCount)
        }
    }

    /**
     * Applies the limits again on the existing settings and starts the picker with request code
     * 236. A type code of 0 sets both limits to 0; any other code uses tempCount for photos and
     * tempVideoCount for videos.
     */
    private fun openMain(i: Int, video: Int, tempCount: Int) {
        mGlobalSetting!!.maxSelectablePerMediaType(
            null,
            if (mMediaType == 0) 0 else tempCount,
            if (mMediaType == 0) 0 else tempVideoCount,
            0,
            i,
            video,
            0
        ).forResult(236)
    }

    /**
     * Builds a new GlobalSetting each call, storing it in mGlobalSetting. Each save path keeps the
     * text from "GeoArtery" onward, e.g. "/storage/x/GeoArtery/photo" becomes "GeoArtery/photo".
     * If the configured path lacks "GeoArtery", indexOf returns -1 and subSequence throws.
     */
    private fun openMedia(mediaTypeCode: Int, takePhotoCount: Int) {

        //照片存放的公共目录
        val photoPath: String =
            DirectoryConfig.getInstance().filePhotoPath.subSequence(
                DirectoryConfig.getInstance().filePhotoPath.indexOf("GeoArtery"),
                DirectoryConfig.getInstance().filePhotoPath.length
            ) as String

        //视频存放的公共目录
        val videoPath: String =
            DirectoryConfig.getInstance().fileVideoPath.subSequence(
                DirectoryConfig.getInstance().fileVideoPath.indexOf("GeoArtery"),
                DirectoryConfig.getInstance().fileVideoPath.length
            ) as String

        //-------------------内置相机参数配置-----------------------//
        val cameraSetting = CameraSetting()
        // Passes 20 * 1000 = 20000 as the camera duration.
        cameraSetting.duration(20 * 1000)
        cameraSetting.mimeTypeSet(MimeType.ofAll())
        cameraSetting.canChangeFlashState(false)
        cameraSetting.captureUser(UserManager.getUserName())
        val albumSetting: AlbumSetting =
            AlbumSetting(false).mimeTypeSet(MimeType.ofAll()).countable(false)
        //---------------------- 多媒体库集成 -----------------------//
        mGlobalSetting = MultiMediaSetting.from(this)
            .choose(MimeType.ofAll())
        mGlobalSetting!!.defaultPosition(1)
        mGlobalSetting!!.isCutscenes(false)
        mGlobalSetting!!.isImageEdit(false)
        mGlobalSetting!!.cameraSetting(cameraSetting)
        // Photos and videos share the public flag and provider and differ only in the relative
        // directory computed above.
        mGlobalSetting!!
            .pictureStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.getProvider(),
                    photoPath
                )
            )
            .videoStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.getProvider(),
                    videoPath
                )
            )
            .imageEngine(Glide4Engine())
            .isLandscape(true)
            .setOnMainListener {
                // Messages from the media library are shown as a long Toast.
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
            .maxSelectablePerMediaType(
                null,
                if (mediaTypeCode == 0) 0 else takePhotoCount,
                if (mediaTypeCode == 0) 0 else tempVideoCount,
                0,
                0,
                0,
                0
            )
    }

    /**
     * Intentionally empty: this screen loads nothing extra.
     */
    override fun dataLoad() {

    }

    override fun setGeoId(): String {
        return geoId
    }

    override fun exportHandyPatData(
        responsibilityName: String,
        exportMediaList: List<GeoMediaTableBean>
    ) {
        // The export runs synchronously on the calling thread; only the resulting message is
        // posted to the main thread.
        val msg = HandyPatExportHelper.exportHandyPatMedia(responsibilityName, exportMediaList)
        lifecycleScope.launch(Dispatchers.Main) {
            DialogUtil.showConfirmDialog(requireContext(), msg)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 236 matches the forResult code in openMain; a null Intent is ignored.
            236 -> data?.let {
                mediaCallBack(it)
            }
            JINGAO_REQUEST_TAKE_PHOTO -> {
                data?.let {
                    mediaCallBackJAX(it)
                }
            }
        }
    }

    private fun mediaCallBackJAX(it: Intent) {
        // Prefers the list extra; when it is absent or empty, a single "LAND_BUNDLE" is used, so
        // at most one item comes from the fallback.
        val mmList = it.getParcelableArrayListExtra<Bundle>("LAND_BUNDLE_LIST") ?: arrayListOf()
        if (mmList.size == 0) {
            val mm: Bundle? = it.getBundleExtra("LAND_BUNDLE") //返回对象
            if (mm != null) {
                mmList.add(mm)
            }
        }
        val imageList: MutableList<MediaInfoBean> = arrayListOf()
        var interceptTipMsg: String? = null
        // Paths ending in ".mp4" are skipped and only set the tip message, which is the same text
        // however many videos are filtered.
        for (i in mmList.indices) {
            val CHECKCODE = mmList[i].getString("CHECKCODE") //检查码
            val PHOTOINFO = mmList[i].getString("PHOTOINFO") // 图片信息
            val PHOTO_PATH = mmList[i].getString("PHOTO_PATH") // 图片路径
            if (PHOTO_PATH != null && PHOTO_PATH.endsWith(".mp4")) {
                interceptTipMsg = "当前选择的类型仅支持拍摄照片，视频将自动过滤！"
                continue
            }
            val jaxBean = OutCameraBean(PHOTO_PATH, PHOTOINFO, CHECKCODE)
            GLogUtils.tag("ZALNERO_TEST", 3, "今奥拍照返回：", PHOTO_PATH, PHOTOINFO)
            // The file name is the last "/" segment, e.g. "/a/b/c.jpg" gives "c.jpg".
            val mediaArr = jaxBean.PHOTO_PATH?.split("/") ?: arrayListOf()
            // If PHOTOINFO cannot be parsed into OutCameraMediaBean, the item is dropped with no
            // message.
            val file = GsonUtils.jsonToBean(jaxBean.PHOTOINFO, OutCameraMediaBean::class.java)
            file?.let {
                imageList.add(
                    MediaInfoBean(
                        arrayListOf(
                            MediaInfoDetailBean(
                                it.datetime ?: "",
                                it.username ?: "",
                                it.latitude.toStringOrEmpty(),
                                it.longitude.toStringOrEmpty(),
                                it.azimuth.toStringOrEmpty(),
                                it.pitch.toStringOrEmpty(),
                                it.roll.toStringOrEmpty(),
                                jaxBean.CHECKCODE.toStringOrEmpty(),
                                MediaCheckType.JIN_AO.code,
                                it.height.toString(),
                                yaw = it.yaw.toString(),
                                focal = it.focal.toString(),
                                number = it.satellite_count.toString(),
                                accuracy = it.accuracy.toString()
                            )
                        ), if (mediaArr.isNotEmpty()) mediaArr.last() else "", PHOTO_PATH?.let { path ->
                            UriUtils.file2Uri(File(path))
                        } ?: Uri.EMPTY, mMediaType.toString(), MediaCheckType.JIN_AO.code
                    )
                )
            }
        }
        // This path bypasses the coordinate and heading checks of saveImageAndVideo and passes the
        // tip message straight to saveImage.
        saveImage(imageList, mMediaType, 0, interceptTipMsg = interceptTipMsg)
    }

    private fun mediaCallBack(data: Intent) {
        // Type 0 is a photo result and 1 a video result; both log an event first. Any other type
        // is ignored.
        when (MultiMediaSetting.obtainMultimediaType(data)) {
            0 -> {
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_phone_photo)
                val mSelectedImage: MutableList<ImageAndVideoBean> =
                    MultiMediaSetting.obtainImageResult(data)
                saveImageAndVideo(mSelectedImage, 0)
            }

            1 -> {
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_phone_video)
                val mSelectedImage: MutableList<ImageAndVideoBean> =
                    MultiMediaSetting.obtainVideoResult(data)
                saveImageAndVideo(mSelectedImage, 1)
            }
        }
    }

    /**
     * flag is 0 for photos and 1 for videos; it only changes the heading check.
     */
    private fun saveImageAndVideo(
        mSelectedImage: MutableList<ImageAndVideoBean>,
        flag: Int,
        isCheckMediaDistance: Boolean = true,
        interceptTipMsg: String? = null
    ) {
        // With nothing selected, only the tip message (if any) is shown, and the loading indicator
        // is never turned on.
        if (mSelectedImage.isEmpty()) {
            interceptTipMsg?.run {
                DialogUtil.showConfirmDialog(requireContext(), this)
            }
            return
        }
        showLoading(true)
        // The filtering and saveImage run on the IO dispatcher; the dialog is posted back to Main
        // at the end.
        lifecycleScope.launch(Dispatchers.IO) {
            // Loading is hidden here because this return skips the Main block below.
            if (curGeometry == null) {
                ToastUtils.showShort("图斑数据错误，请重试！")
                showLoading(false)
                return@launch
            }
            // Counts every item, including rejected ones, so messages use 1-based positions in the
            // original selection.
            var mediaIndex = 0 //媒体索引
            val stringBuilder = StringBuilder()
            val iterator = mSelectedImage.listIterator()
            var resList = arrayListOf<MediaInfoBean>()
            while (iterator.hasNext()) {
                val aHash = iterator.next()
                mediaIndex++
                val mInfoDetail = aHash.addressInfoBean
                val mJD = mInfoDetail?.jd?.toDoubleOrNull()
                val mWD = mInfoDetail?.wd?.toDoubleOrNull()
                // Missing, non-numeric or exactly 0.0 coordinates reject the item. With three
                // items where the second has jd "0", the message names item 2, and item 3 still
                // gets index 3.
                if (mJD == null || mJD == 0.0 || mWD == null || mWD == 0.0) {
                    iterator.remove()
                    stringBuilder.append("第${mediaIndex}张媒体无效的坐标信息，请移到空旷位置拍摄；").append('\n')
                    continue
                }
                // Videos always pass. Photos need a non-empty fwj and an fwjAccuracy other than
                // "0"; a null accuracy still passes.
                val isDirection = (
                        flag != 0 || (mInfoDetail?.fwjAccuracy != "0" && mInfoDetail?.fwj?.isNotEmpty() == true)
                        )
                if (!isDirection) {
                    iterator.remove()
                    stringBuilder.append("第${mediaIndex}张媒体方位角不准确，请重新拍摄；").append('\n')
                    continue
                }
                // Unlike the checks above, a missing file name is reported but the item stays in
                // mSelectedImage.
                val fileName = aHash.fileName
                if (fileName.isNullOrEmpty()) {
                    stringBuilder.append("第${mediaIndex}张媒体文件不存在，请重新拍摄；").append('\n')
                    continue
                }
                // wd fills the slot that mediaCallBackJAX fills with latitude and jd the slot
                // filled with longitude. A null uri makes the !! throw inside the coroutine.
                resList.add(
                    MediaInfoBean(
                        arrayListOf(
                            MediaInfoDetailBean(
                                mInfoDetail?.createTime ?: "",
                                mInfoDetail?.creator ?: "",
                                mWD.toStringOrEmpty(),
                                mJD.toStringOrEmpty(),
                                mInfoDetail?.fwj.toStringOrEmpty(),
                                mInfoDetail?.fyj.toStringOrEmpty(),
                                mInfoDetail?.cqj.toStringOrEmpty(),
                                mInfoDetail?.jyxx.toStringOrEmpty(),
                                MediaCheckType.JI_AO.code,
                                mInfoDetail?.psgd.toString(),
                                yaw = mInfoDetail?.yaw,
                                focal = mInfoDetail?.focal,
                                number = mInfoDetail?.satelliteCount,
                                accuracy = mInfoDetail?.fwjAccuracy
                            )
                        ), aHash.fileName.toStringOrEmpty(), mInfoDetail?.uri!!,
                        mMediaType.toString(),
                        MediaCheckType.JIN_AO.code
                    )
                )
            }
            // Runs on the IO thread with only the accepted items, which may be an empty list.
            saveImage(resList, mMediaType, 0, interceptTipMsg = interceptTipMsg)
            // The caller's tip message is appended after the per-item reasons.
            interceptTipMsg?.run {
                stringBuilder.append(this)
            }
            //更新ui线程
            withContext(Dispatchers.Main) {
                showLoading(false)
                // The header is prepended only when at least one reason or tip exists, so a fully
                // accepted batch shows no dialog.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.insert(
                        0,
                        "所拍摄媒体中有不符合规则的存在，不会将其保存下来。原因如下：" + "\n"
                    )
                    DialogUtil.showConfirmDialog(requireContext(), stringBuilder.toString())
                }
            }
        }

    }
}
