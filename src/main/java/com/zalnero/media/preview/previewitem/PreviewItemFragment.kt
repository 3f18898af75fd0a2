/*
 * Shows one media item as a zoomable image, and either a play button that starts an inline video
 * player or a panel of location and shooting fields read from the item's addressInfoBean. The item
 * travels in the arguments Bundle built by newInstance. onViewCreated binds every view field, then
 * init reads the item and fills the views. A PreviewItemListener registered through setOnListener
 * receives the player's play-state changes, and the fragment's pause, resume and destroy callbacks
 * drive the player.
 */
package com.zalnero.media.preview.previewitem

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.media.R
import com.zalnero.media.album.utils.PhotoMetadataUtils
import com.zalnero.media.entity.MultiMedia
import com.zalnero.media.settings.GlobalSpec
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class PreviewItemFragment : Fragment() {

    /**
     * Holds only the first listener passed to setOnListener; later listeners are ignored while
     * this one is set.
     */
    private var preViewListener: PreviewItemListener? = null
    /**
     * These view references stay null until onViewCreated assigns them, so init, setOnListener and
     * the lifecycle callbacks depend on it having run.
     */
    var videoPlayButton: View? = null
    var image: ImageViewTouch? = null
    var fwjTV: TextView? = null
    var fyjTV: TextView? = null
    var cqjTV: TextView? = null
    var jdTV: TextView? = null
    var wdTV: TextView? = null
    private var llTap: LinearLayout? = null
    var creator: TextView? = null
    var creatorTime: TextView? = null
    var videoView: VideoView? = null

    companion object {
        private const val ARGS_ITEM = "args_item"

        @JvmStatic
        fun newInstance(item: MultiMedia?): PreviewItemFragment {
            return PreviewItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ITEM, item)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_preview_item_zjh, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoPlayButton = view.findViewById<View>(R.id.video_play_button)
        image = view.findViewById(R.id.image_view)
        fwjTV = view.findViewById(R.id.tv_fwj)
        fyjTV = view.findViewById(R.id.tv_fyj)
        cqjTV = view.findViewById(R.id.tv_cqj)
        jdTV = view.findViewById(R.id.tv_jd)
        wdTV = view.findViewById(R.id.tv_wd)
        llTap = view.findViewById(R.id.ll_tap)
        creator = view.findViewById(R.id.creator)
        creatorTime = view.findViewById(R.id.creatorTime)
        videoView = view.findViewById<VideoView>(R.id.videoView)
        // init must come after every view field is assigned, because it dereferences them with !!.
        init()
    }

    fun init() {
        // requireArguments throws if the fragment was created without arguments, while a missing
        // item returns early and leaves the inflated layout unchanged.
        val item: MultiMedia = requireArguments().getParcelable(ARGS_ITEM) ?: return
        // Video items hide the info panel and show the play button, and other items do the reverse
        // and fill the panel.
        if (item.isVideo) {
            llTap!!.visibility = View.GONE
            videoPlayButton!!.visibility = View.VISIBLE
            // Each tap sets the URL again, builds a new controller and starts playback, using
            // mediaUri when present and uri otherwise.
            videoPlayButton!!.setOnClickListener {
                // 获取视频的URL
                val videoUrl: Uri? = if (item.mediaUri != null) {
                    item.mediaUri
                } else {
                    item.uri
                }
                // 设置视频的URL
                videoView!!.setUrl(videoUrl.toString())

                // 设置播放器控制器
                val controller = StandardVideoController(requireContext());
                controller.addDefaultControlComponent("", false)
                videoView!!.setVideoController(controller);

                // 显示视频播放器
                videoView!!.visibility = View.VISIBLE

                // 开始播放
                videoView!!.start()
            }

        } else {
            if (item.addressInfoBean != null) {
                // Every field below follows the same pattern: gone receives true when the string
                // is null or empty, and the text is set only when the string has a value.
                jdTV?.gone(item.addressInfoBean.jd.isNullOrEmpty())
                if (!item.addressInfoBean.jd.isNullOrEmpty()) {
                    // Keeps four decimals, for example "116.397128" gives 1163971.28, which rounds
                    // to 1163971 and divides back to 116.3971.
                    val jd = item.addressInfoBean.jd.toDouble()
                    jdTV!!.text = "经度：${Math.round(jd * 10000.0)/10000.0}"
                }

                wdTV?.gone(item.addressInfoBean.wd.isNullOrEmpty())
                if (!item.addressInfoBean.wd.isNullOrEmpty()) {
                    val wd = item.addressInfoBean.wd.toDouble()
                    wdTV!!.text = "纬度：${Math.round(wd * 10000.0)/10000.0}"
                }

                fwjTV?.gone(item.addressInfoBean.fwj.isNullOrEmpty())
                if (!item.addressInfoBean.fwj.isNullOrEmpty()) {
                    val fwj = item.addressInfoBean.fwj.toDouble()
                    // Angles keep two decimals, for example 45.678 gives 4567.8, which rounds to
                    // 4568 and divides back to 45.68.
                    fwjTV!!.text = "方位角：${Math.round(fwj * 100.0)/100.0}"
                }

                fyjTV?.gone(item.addressInfoBean.fyj.isNullOrEmpty())
                if (!item.addressInfoBean.fyj.isNullOrEmpty()) {
                    val fyj = item.addressInfoBean.fyj.toDouble()
                    fyjTV!!.text = "俯仰角：${Math.round(fyj * 100.0)/100.0}"
                }

                cqjTV?.gone(item.addressInfoBean.cqj.isNullOrEmpty())
                if (!item.addressInfoBean.cqj.isNullOrEmpty()) {
                    val cqj = item.addressInfoBean.cqj.toDouble()
                    cqjTV!!.text = "侧倾角：${Math.round(cqj * 100.0)/100.0}"
                }

                creatorTime?.gone(item.addressInfoBean.createTime.isNullOrEmpty())
                if (!item.addressInfoBean.createTime.isNullOrEmpty()) {
                    // The text fields also set VISIBLE directly when they have a value, besides
                    // the gone call above.
                    creatorTime!!.visibility = View.VISIBLE
                    creatorTime!!.text = "拍摄时间: ${item.addressInfoBean.createTime}"
                }

                creator?.gone(item.addressInfoBean.creator.isNullOrEmpty())
                if (!item.addressInfoBean.creator.isNullOrEmpty()) {
                    creator!!.visibility = View.VISIBLE
                    creator!!.text = "拍摄人: ${item.addressInfoBean.creator}"
                }
            }


            // These run even when addressInfoBean is null, so the panel is shown with only
            // whatever its layout holds by default.
            videoPlayButton!!.visibility = View.GONE
            llTap!!.visibility = View.VISIBLE
        }

        // The image load below runs for video and non-video items alike.
        image!!.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Sources are tried in the order mediaUri, uri, url, drawableId; a drawableId of -1 counts
        // as none, and when no source is set nothing is loaded.
        if (item.mediaUri != null) {
            // Only the mediaUri path measures the bitmap and passes its x and y to the engine as
            // the target size.
            val bitmapSize = PhotoMetadataUtils.getBitmapSize(item.mediaUri, requireActivity())
            if (item.isGif) {
                GlobalSpec.getInstance().imageEngine.loadGifImage(
                    context,
                    bitmapSize.x,
                    bitmapSize.y,
                    image,
                    item.mediaUri
                )
            } else {
                GlobalSpec.getInstance().imageEngine.loadImage(
                    context,
                    bitmapSize.x,
                    bitmapSize.y,
                    image,
                    item.mediaUri
                )
            }
        } else if (item.uri != null) {
            GlobalSpec.getInstance().imageEngine.loadUriImage(context, image, item.uri)
        } else if (item.url != null) {
            GlobalSpec.getInstance().imageEngine.loadUrlImage(context, image, item.url)
        } else if (item.drawableId != -1) {
            GlobalSpec.getInstance().imageEngine.loadDrawableImage(context, image, item.drawableId)
        }
    }

    /**
     * The state hook attaches only if videoView already exists, so a call made before
     * onViewCreated stores the listener without registering the hook, and later calls cannot add
     * it.
     */
    fun setOnListener(listener: PreviewItemListener) {
        if (preViewListener == null) {
            preViewListener = listener
            videoView?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayStateChanged(playState: Int) {
                    // Play state 3 reports true, and every other play state reports false.
                    if (playState == 3) {
                        preViewListener?.onListener(true)
                    } else {
                        preViewListener?.onListener(false)
                    }
                }

                override fun onPlayerStateChanged(playerState: Int) {
                }
            })
        }
    }

    fun toast() {
        ToastUtils.showShort("测试")
    }

    fun resetView() {
        // Checking view first keeps requireView from throwing before the view exists or after it
        // is destroyed; resetMatrix then resets the image's display matrix.
        if (this.view != null) {
            val imageViewTouch = requireView().findViewById<ImageViewTouch>(R.id.image_view)
            imageViewTouch.resetMatrix()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player follows the fragment lifecycle: it pauses here, resumes in onResume and is
        // released only in onDestroy.
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }

}
