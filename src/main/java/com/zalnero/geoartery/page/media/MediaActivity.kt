/*
 * Builds a screen that opens a media picker or camera and shows the chosen items in a
 * MaskProgressLayout. Two buttons set the `type` field and call setCamera, which limits capture to
 * images or videos and saves into the photo or video directory. Adding an item in the layout goes
 * through a permission check to openMain, which allows all media types and passes the counts
 * already shown so limits are counted against them. Both paths store the built GlobalSetting in
 * mGlobalSetting, and the newest one is released in onDestroy.
 */
package com.zalnero.geoartery.page.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zalnero.base.util.CommonUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.databinding.ActivityMediaBinding
import com.zalnero.media.BaseCameraActivity
import com.zalnero.media.constants.MimeType
import com.zalnero.media.engine.GifSizeFilter
import com.zalnero.media.engine.Glide4Engine
import com.zalnero.media.entity.MultiMedia
import com.zalnero.media.entity.MultiMediaView
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.listener.MaskProgressLayoutListener
import com.zalnero.media.settings.AlbumSetting
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.GlobalSetting
import com.zalnero.media.settings.MultiMediaSetting
import com.zalnero.media.settings.RecorderSetting
import com.zalnero.media.widget.MaskProgressLayout

class MediaActivity : BaseCameraActivity() {

    private lateinit var binding: ActivityMediaBinding

    private var mGlobalSetting: GlobalSetting? = null

    /**
     * Read by setCamera to choose the capture type, save directory and limits, so it must be set
     * before setCamera runs, as the button listeners do.
     */
    var type: Set<MimeType> = MimeType.ofImage()

    /**
     * Passed to maxSelectablePerMediaType in openMain, just before the audio slot, together with
     * the counts already in the layout.
     */
    private val mastImage = 9
    private val mastVideo = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Ask for permissions at start with `true`, while the add-item path asks again with
        // `false` and uses the returned Boolean as a gate.
        getPermissions(true)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.run {
            btn1.setOnClickListener {
                type = MimeType.ofImage()
                setCamera()
            }
            btn2.setOnClickListener {
                type = MimeType.ofVideo()
                setCamera()
            }
            btn3.setOnClickListener {
                // The images and videos are joined into a list that is not used after this block.
                val images = binding.mplImageList.getImages()
                val videos = binding.mplImageList.getVideos()
                val list = ArrayList<MultiMediaView>()
                if (images != null) {
                    list.addAll(images)
                }
                if (videos != null) {
                    list.addAll(videos)
                }

            }
            mplImageList.setMaskProgressLayoutListener(
                object : MaskProgressLayoutListener {
                    override fun onItemAdd(
                        view: View?,
                        multiMediaView: MultiMediaView?,
                        alreadyImageCount: Int,
                        alreadyVideoCount: Int,
                        alreadyAudioCount: Int
                    ) {
                        // openMain runs only when the permission call returns true, so a denied
                        // request adds nothing.
                        if (getPermissions(false)) {
                            openMain(alreadyImageCount, alreadyVideoCount, alreadyAudioCount)
                        }

                    }

                    override fun onItemImage(view: View?, multiMediaView: MultiMediaView) {
                        // 0: image, 1: video
                        if (multiMediaView.type == 0) {
                            // The list and position come from the layout, so the preview opens at
                            // the tapped item; the cast requires the layout to return an
                            // ArrayList.
                            MultiMediaSetting.openPreviewImage(
                                this@MediaActivity, null,
                                binding.mplImageList.images as ArrayList<MultiMedia>,
                                multiMediaView.position, true
                            )
                        } else if (multiMediaView.type == 1) {
                            MultiMediaSetting.openPreviewVideo(
                                this@MediaActivity, null,
                                binding.mplImageList.videos as ArrayList<MultiMedia>,
                                multiMediaView.position, true
                            )
                        }
                    }

                    override fun onItemClose(view: View?, multiMediaView: MultiMediaView?) {
                    }

                    override fun onItemStartUploading(multiMediaView: MultiMediaView?) {
                    }

                    override fun onItemVideoStartDownload(url: String?) {


                    }

                    override fun onItemAudioStartDownload(url: String?) {
                    }
                })
        }
    }

    /**
     * Gives the base activity the layout that shows results; it reads binding, so it only works
     * after onCreate has inflated it.
     */
    override fun getMaskProgressLayout(): MaskProgressLayout {
        return binding.mplImageList
    }

    override fun openMain(
        alreadyImageCount: Int,
        alreadyVideoCount: Int,
        alreadyAudioCount: Int
    ) {
        // Keeps the path from the first "GeoArtery" onward, for example
        // "/storage/emulated/0/GeoArtery/photo" becomes "GeoArtery/photo"; if the name is missing,
        // indexOf returns -1 and subSequence throws.
        val pic = DirectoryConfig.getInstance().filePhotoPath.subSequence(
            DirectoryConfig.getInstance().filePhotoPath.indexOf("GeoArtery"),
            DirectoryConfig.getInstance().filePhotoPath.length
        ) as String

        val viode = DirectoryConfig.getInstance().fileVideoPath.subSequence(
            DirectoryConfig.getInstance().fileVideoPath.indexOf("GeoArtery"),
            DirectoryConfig.getInstance().fileVideoPath.length
        ) as String

        val cameraSetting = CameraSetting()
        cameraSetting.mimeTypeSet(MimeType.ofAll())
        val albumSetting = AlbumSetting(false)
            .mimeTypeSet(MimeType.ofAll())
            .countable(true)
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .originalEnable(false)
            .maxOriginalSize(10)
        val recorderSetting = RecorderSetting()


        // The builder is kept in mGlobalSetting so onDestroy can release it; each call to openMain
        // replaces the one before.
        mGlobalSetting = MultiMediaSetting.from(this)
            .choose(MimeType.ofAll())
        mGlobalSetting!!.defaultPosition(1)
        mGlobalSetting!!.isCutscenes(false)
        mGlobalSetting!!.isImageEdit(false)
        mGlobalSetting!!.cameraSetting(cameraSetting)

        // Messages from the picker are shown as long toasts, and the chained calls set separate
        // save paths for pictures and videos.
        mGlobalSetting!!.setOnMainListener { s ->
            Toast.makeText(
                applicationContext,
                s,
                Toast.LENGTH_LONG
            ).show()
        }
            .pictureStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.getProvider(),
                    pic
                )
            )
            .videoStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.getProvider(),
                    viode
                )
            )
            .imageEngine(Glide4Engine())
            .maxSelectablePerMediaType(
                null,
                mastImage,
                mastVideo, 0, alreadyImageCount, alreadyVideoCount, alreadyAudioCount
            )
            .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Opens the camera for the single type in `type`, unlike openMain, which allows every type.
     */
    private fun setCamera() {
        val cameraSetting = initCameraSetting()
        // Overrides the image-only type set by initCameraSetting, so video mode records video.
        cameraSetting.mimeTypeSet(type)

        mGlobalSetting = MultiMediaSetting.from(this)
            .choose(type)

        mGlobalSetting!!.defaultPosition(1)
        mGlobalSetting!!.isCutscenes(false)
        mGlobalSetting!!.isImageEdit(false)
        mGlobalSetting!!.cameraSetting(cameraSetting)
        mGlobalSetting!!.setOnMainListener { s -> Toast.makeText(applicationContext, s, Toast.LENGTH_LONG).show() }

        // Set equality picks the branch: only a set equal to MimeType.ofImage() saves to the photo
        // path, and any other set saves to the video path.
        if (type == MimeType.ofImage()) {
            mGlobalSetting!!.allStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    "com.zalnero.myapplication.fileprovider",
                    DirectoryConfig.getInstance().filePhotoPath
                )
            )

        } else {
            mGlobalSetting!!.allStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    "com.zalnero.myapplication.fileprovider",
                    DirectoryConfig.getInstance().fileVideoPath
                )
            )
        }
        if (type == MimeType.ofImage()) {
            // Image mode allows 9 images and video mode 1 video, with no earlier counts, matching
            // mastImage and mastVideo.
            mGlobalSetting!!.maxSelectablePerMediaType(null, 9, 0, 0, 0, 0, 0)
        } else {
            mGlobalSetting!!.maxSelectablePerMediaType(null, 0, 1, 0, 0, 0, 0)
        }
        mGlobalSetting!!.setOnMainListener { s ->
            Toast.makeText(
                applicationContext,
                s,
                Toast.LENGTH_LONG
            ).show()
        }
            .imageEngine(Glide4Engine())
            .forResult(REQUEST_CODE_CHOOSE)
    }

    private fun initView() {
    }

    /**
     * Gives the camera defaults used by setCamera; its image-only type is always replaced there.
     */
    private fun initCameraSetting(): CameraSetting {
        val cameraSetting = CameraSetting()
        val set: Set<MimeType> = MimeType.ofImage()
        cameraSetting.mimeTypeSet(set)

        cameraSetting.duration(15)
        cameraSetting.minDuration(1500)

        return cameraSetting
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release when no picker was ever opened.
        mGlobalSetting?.onDestroy()
    }

    companion object {

        /**
         * Starts this screen with an explicit intent and no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MediaActivity::class.java)
            context.startActivity(intent)
        }
    }

}
