/*
 * Runs the camera screen: a tap takes a photo and a long press records a video, and each capture
 * is tagged with the current location, the last sensor angles, the time and a user name. onCreate
 * reads GlobalSpec to decide whether photos and videos are allowed, then wires the shutter button,
 * sensors and cameraListener. Saved photos collect in an insertion-ordered map shown as
 * thumbnails, and a video is held alone; a long press is refused once any photo exists. confirm
 * returns either the video or all photos, cancel deletes the captured files, and the map overlay
 * is driven through EventBus events.
 */
package com.zalnero.media.camera

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.ToastUtils
import com.zalnero.media.MediaManager
import com.zalnero.media.R
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.CameraMapEvent
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.camera.entity.BitmapData
import com.zalnero.media.camera.listener.ClickOrLongListener
import com.zalnero.media.constants.MediaKConstants
import com.zalnero.media.constants.MimeType
import com.zalnero.media.data.PhotoAssistInfoBean
import com.zalnero.media.databinding.ItemHorizontalImageZjhBinding
import com.zalnero.media.databinding.LayoutCameraMainViewZjhBinding
import com.zalnero.media.entity.MultiMediaView
import com.zalnero.media.listener.SensorListener
import com.zalnero.media.photo.MediaPreviewItemInfoAdapter
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.GlobalSpec
import com.zalnero.media.settings.MultiMediaSetting
import com.zalnero.media.utils.CameraFocusListener
import com.zalnero.media.utils.SensorUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 拍摄界面：轻触拍照、长按录像。每张照片记下拍摄时的位置、方位角、俯仰角、侧倾角、时间与拍摄人，
 * 确定后以 MultiMediaSetting.obtain* 可读的结果返回。
 */
class CameraActivity : AppCompatActivity(), ClickOrLongListener, SensorListener {

    private lateinit var binding: LayoutCameraMainViewZjhBinding
    /**
     * Shared configuration singleton; onCreate ends the screen at once if it has not been
     * initialised.
     */
    private val spec = GlobalSpec.getInstance()
    private lateinit var cameraSetting: CameraSetting
    private val sensorUtils = SensorUtils()

    /**
     * 本次拍摄的照片，按拍摄顺序
     */
    private val photos = LinkedHashMap<Int, BitmapData>()
    /**
     * Key for the next photo, only ever incremented. For example, after photos 0, 1 and 2 and
     * deleting 1, the next photo gets key 3, so each thumbnail's delete listener removes only its
     * own entry.
     */
    private var photoIndex = 0
    /**
     * The single recorded video awaiting confirm; when it is non-null, confirm returns a video
     * result instead of photos.
     */
    private var video: BitmapData? = null
    /**
     * Output file of the recording in progress. onVideoTaken keeps a result only if its file
     * equals this one, and onLongClickShort clears it to discard a clip that was too short.
     */
    private var videoFile: File? = null
    /**
     * Set on the first show of the map, so the load event is posted once, and checked in onDestroy
     * before posting the release event.
     */
    private var mapLoaded = false
    private var canPhoto = false
    /**
     * Idle prompt chosen in onCreate; it is restored after a too-short recording or a cancel.
     */
    private var tip = ""

    /**
     * Last sensor angles as strings, null until the first callBackSensor and copied into every
     * capture's address info.
     */
    private var fwj: String? = null
    private var fyj: String? = null
    private var cqj: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutCameraMainViewZjhBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every later step reads GlobalSpec, so an uninitialised spec ends the screen with
        // RESULT_CANCELED.
        if (!spec.hasInited) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        cameraSetting = spec.cameraSetting ?: CameraSetting()
        // Camera-specific types win over global ones; with neither set, only images are allowed.
        val mimeTypes = cameraSetting.mimeTypeSet ?: spec.mimeTypeSet ?: MimeType.ofImage()
        // Photos need an image type and room left; for example, maxImageSelectable 9 with 3
        // already chosen leaves 6.
        canPhoto = MimeType.hasImage(mimeTypes) && maxPhotoCount() > 0
        val canVideo = MimeType.hasVideo(mimeTypes) && spec.maxVideoSelectable - spec.alreadyVideoCount > 0
        // The else branch also covers the case where neither photos nor videos are allowed, which
        // still shows the tap prompt.
        tip = when {
            canPhoto && canVideo -> "轻触拍照，长按摄像"
            canVideo -> "长按摄像"
            else -> "轻触拍照"
        }
        binding.pvLayout.setTip(tip)
        // A video-only setup starts in video mode. Otherwise the mode is left alone, and
        // onLongClick switches to video when a recording starts.
        if (!canPhoto && canVideo) {
            binding.cameraView.mode = Mode.VIDEO
        }
        binding.pvLayout.mViewHolder.btnClickOrLong.run {
            // Passes whether recording is allowed, together with the maximum and minimum durations
            // from CameraSetting, to the shutter button.
            setRecordable(canVideo)
            setDuration(cameraSetting.duration)
            setMinDuration(cameraSetting.minDuration)
            setClickOrLongListener(this@CameraActivity)
        }
        binding.pvLayout.mViewHolder.btnCancel.setOnClickListener { cancelCaptured() }
        binding.pvLayout.mViewHolder.btnConfirm.setOnClickListener { confirm() }
        // The close button deletes the captured files before returning RESULT_CANCELED.
        binding.imgClose.setOnClickListener {
            cancelCaptured()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.imgFlash.visibility = if (cameraSetting.isCanChangeFlashState) View.VISIBLE else View.GONE
        binding.imgFlash.setOnClickListener {
            // Toggles only between OFF and TORCH; any other flash state becomes OFF on the first
            // tap.
            binding.cameraView.flash = if (binding.cameraView.flash == Flash.OFF) Flash.TORCH else Flash.OFF
        }
        binding.imgMap.setOnClickListener { toggleMap() }
        initAssistInfo()

        // 只拍照时不录音，不需要录音权限
        binding.cameraView.audio = if (canVideo) Audio.ON else Audio.OFF
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(cameraListener)
        sensorUtils.setSensorListener(this)
        // When the sensor helper asks for focus, autofocus runs at the view's centre.
        // onAutoFocusStart and onAutoFocusEnd call lockFocus and unlockFocus on the helper around
        // each run.
        sensorUtils.setCameraFocusListener(object : CameraFocusListener {
            override fun onFocus() {
                binding.cameraView.startAutoFocus(binding.cameraView.width / 2f, binding.cameraView.height / 2f)
            }
        })
        sensorUtils.init(this)
    }

    /**
     * Room left for photos. It can be zero or negative once already-chosen images reach the limit,
     * which makes canPhoto false and the onClick limit check fail.
     */
    private fun maxPhotoCount() = spec.maxImageSelectable - spec.alreadyImageCount

    private fun initAssistInfo() {
        // Each entry of photoAssistInfoData becomes one name/value row; when the data is null, the
        // adapter gets a null list.
        val list = spec.photoAssistInfoData?.map { PhotoAssistInfoBean(it.key, it.value) }?.toMutableList()
        binding.rvPhotoAssistInfo.layoutManager = LinearLayoutManager(this)
        binding.rvPhotoAssistInfo.adapter = MediaPreviewItemInfoAdapter(R.layout.item_photo_assist_info, list)
    }

    private fun toggleMap() {
        val show = binding.flMap.visibility != View.VISIBLE
        binding.flMap.visibility = if (show) View.VISIBLE else View.GONE
        if (show && !mapLoaded) {
            mapLoaded = true
            // post waits for layout, so flMap's measured width and height are known before the
            // load event carries them.
            binding.flMap.post {
                EventBus.getDefault().post(
                    CameraMapEvent.CameraMapLoadEvent(binding.flMap, binding.flMap.width, binding.flMap.height)
                )
            }
        }
    }

    /**
     * The raw values are stored for the next capture. Angles are shown to two decimals (123.456
     * becomes 123.46) and coordinates to four. Without a location, the coordinate labels keep
     * their previous text. x is also sent to the map as the heading.
     */
    override fun callBackSensor(x: Double, y: Double, z: Double) {
        fwj = x.toString()
        fyj = y.toString()
        cqj = z.toString()
        binding.tvFwj.text = "方位角：${Math.round(x * 100.0) / 100.0}"
        binding.tvFyj.text = "俯仰角：${Math.round(y * 100.0) / 100.0}"
        binding.tvCqj.text = "侧倾角：${Math.round(z * 100.0) / 100.0}"
        GLocationManager.getInstance().location?.let {
            binding.tvJd.text = "经度：${Math.round(it.longitude * 10000.0) / 10000.0}"
            binding.tvWd.text = "纬度：${Math.round(it.latitude * 10000.0) / 10000.0}"
        }
        EventBus.getDefault().post(CameraMapEvent.CameraOrientationChangedEvent(x.toFloat()))
    }

    /**
     * 拍摄这一刻的位置、角度、时间与拍摄人
     */
    private fun addressInfo(width: Int, height: Int, uri: Uri): AddressInfoBean {
        // With no location, altitude, latitude and longitude are all null. The angles are the last
        // sensor values, and captureUser overrides the login name.
        val location = GLocationManager.getInstance().location
        return AddressInfoBean(
            width, height, location?.altitude?.toString(), uri,
            location?.latitude?.toString(), location?.longitude?.toString(),
            fwj, fyj, cqj,
            TimeUtils.getNowString(), cameraSetting.captureUser ?: MediaManager.getLoginName()
        )
    }

    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            // pictureStrategy and videoStrategy are forced with !!, so a spec without them throws
            // here.
            val dir = spec.pictureStrategy!!.getDirectory(this@CameraActivity)
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            // Info is built before the file is written, so its time and angles are those of the
            // moment the picture arrived.
            val info = addressInfo(
                result.size.width, result.size.height, spec.pictureStrategy!!.getUri(this@CameraActivity, file)
            )
            // toFile saves in the background and calls back with null on failure; in that case no
            // photo is added.
            result.toFile(file) { saved ->
                if (saved == null) {
                    ToastUtils.showShort("照片保存失败")
                    return@toFile
                }
                addPhoto(BitmapData(saved.path, info.uri, info, info.createTime))
            }
        }

        override fun onVideoTaken(result: VideoResult) {
            val file = result.file
            // A mismatch means onLongClickShort cleared videoFile, so the clip is deleted and
            // picture mode is restored when photos are allowed.
            if (file != videoFile) {
                // 录制时间过短，丢弃
                file.delete()
                if (canPhoto) binding.cameraView.mode = Mode.PICTURE
                return
            }
            val info = addressInfo(
                result.size.width, result.size.height, spec.videoStrategy!!.getUri(this@CameraActivity, file)
            )
            video = BitmapData(file.path, info.uri, info, info.createTime)
            // Hides the shutter and shows cancel and confirm, because only one video can be
            // returned.
            binding.pvLayout.showShoot(false)
            binding.pvLayout.showOperate(true)
        }

        override fun onAutoFocusStart(point: PointF) {
            sensorUtils.lockFocus()
        }

        override fun onAutoFocusEnd(successful: Boolean, point: PointF) {
            sensorUtils.unlockFocus()
        }

        override fun onCameraError(exception: CameraException) {
            ToastUtils.showShort("相机出错：${exception.message}")
        }
    }

    private fun addPhoto(data: BitmapData) {
        val index = photoIndex++
        photos[index] = data
        val item = ItemHorizontalImageZjhBinding.inflate(LayoutInflater.from(this), binding.llPhoto, false)
        spec.imageEngine.loadUriImage(this, item.imgPhoto, data.uri)
        // The large preview always shows the newest photo.
        spec.imageEngine.loadUriImage(this, binding.imgPhoto, data.uri)
        item.imgCancel.setOnClickListener {
            // Deleting a thumbnail removes its entry by its own key and deletes the saved file.
            photos.remove(index)?.let { File(it.path).delete() }
            binding.llPhoto.removeView(item.root)
            photosChanged()
        }
        binding.llPhoto.addView(item.root)
        photosChanged()
    }

    private fun photosChanged() {
        // Cancel and confirm stay visible only while photos exist. The map receives the current
        // photos keyed by file path.
        binding.pvLayout.showOperate(photos.isNotEmpty())
        EventBus.getDefault().post(CameraMapEvent.CameraPhotoChangedEvent(photos.mapKeys { it.value.path }))
    }

    override fun actionDown() {}

    override fun onClick() {
        // Taps are ignored while a picture is still being taken. The limit counts this session's
        // photos against the remaining room: with room 2 and 2 taken, the toast shows.
        if (!canPhoto || binding.cameraView.isTakingPicture) return
        if (photos.size >= maxPhotoCount()) {
            ToastUtils.showShort("最多拍摄${maxPhotoCount()}张照片")
            return
        }
        binding.cameraView.takePicture()
    }

    override fun onLongClick() {
        if (photos.isNotEmpty()) {
            // 结果只能是一种类型，已有照片时不录像
            ToastUtils.showShort("已拍摄照片，不能再摄像")
            return
        }
        val dir = spec.videoStrategy!!.getDirectory(this)
        // A new file for each recording. videoFile records it so onVideoTaken can tell a kept
        // recording from a discarded one; duration caps the length.
        val file = File(dir, "VID_${System.currentTimeMillis()}.mp4")
        videoFile = file
        binding.cameraView.mode = Mode.VIDEO
        binding.cameraView.takeVideo(file, cameraSetting.duration)
    }

    override fun onLongClickEnd(measureTime: Long) {
        binding.cameraView.stopVideo()
    }

    override fun onLongClickShort(measureTime: Long) {
        // Clearing videoFile before stopVideo makes onVideoTaken delete the resulting file.
        videoFile = null
        binding.cameraView.stopVideo()
        binding.pvLayout.setTip(tip)
        ToastUtils.showShort("录制时间过短")
    }

    override fun onLongClickError() {}

    override fun onVideoRecordingTimeInSeconds(timeInSeconds: Int) {
        // Elapsed seconds replace the prompt while recording.
        binding.pvLayout.setTip("${timeInSeconds}秒")
    }

    /**
     * 删除本次拍摄的文件，回到拍摄状态
     */
    private fun cancelCaptured() {
        photos.values.forEach { File(it.path).delete() }
        photos.clear()
        binding.llPhoto.removeAllViews()
        video?.let { File(it.path).delete() }
        video = null
        videoFile = null
        // Only a setup that allows photos returns to picture mode; a video-only setup stays in
        // video mode.
        if (canPhoto) binding.cameraView.mode = Mode.PICTURE
        binding.pvLayout.setTip(tip)
        binding.pvLayout.showShoot(true)
        // Tells the map the photos are gone and hides cancel and confirm.
        photosChanged()
    }

    /**
     * 返回拍摄结果：照片为类型 0，视频为类型 1，AddressInfoBean 原样带回
     */
    private fun confirm() {
        val intent = Intent()
        // Local copy so the null check smart-casts.
        val video = video
        // A video takes precedence; otherwise the photos go out in capture order.
        if (video != null) {
            intent.putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, MultiMediaView.TYPE_VIDEO)
            intent.putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT_VIDEO, arrayListOf(toResult(video)))
        } else {
            intent.putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, MultiMediaView.TYPE_PICTURE)
            intent.putParcelableArrayListExtra(
                MultiMediaSetting.EXTRA_RESULT_IMAGE, ArrayList(photos.values.map { toResult(it) })
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Source, work type and the "media" tag are fixed. The file name comes from the saved path,
     * and the select type and layer name come from MediaManager.
     */
    private fun toResult(data: BitmapData) = ImageAndVideoBean(
        data.addressInfoBean, "media", MediaKConstants.MediaSource.LOCAL, MediaKConstants.MediaWorkType.OTHER,
        MediaManager.PHOTO_SELECT_TYPE, File(data.path).name, MediaManager.getLayerName()
    )

    override fun onDestroy() {
        sensorUtils.onStopSensor()
        // The release event is posted only if a load event was sent.
        if (mapLoaded) {
            EventBus.getDefault().post(CameraMapEvent.CameraMapReleaseEvent(binding.flMap))
        }
        super.onDestroy()
    }
}
