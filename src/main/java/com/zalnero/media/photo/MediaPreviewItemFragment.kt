/*
 * Shows one preview page built from a MediaPreviewBean passed in the fragment arguments. The page
 * loads mediaPath into an image view with Glide, adds an optional custom view and fills a
 * RecyclerView with the mediaDataInfo entries. For mediaType 1, a play button swaps the image for
 * a VideoView that plays the same path, and a state listener restores the image once playback
 * completes. initData relies on dataBean and the info adapter that initView sets, so initView must
 * run first. The lifecycle callbacks pause, resume and release the player so it does not outlive
 * the view.
 */
package com.zalnero.media.photo

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.media.R
import com.zalnero.media.data.PhotoAssistInfoBean
import com.zalnero.media.databinding.ItemDialogMediaPreviewBinding
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class MediaPreviewItemFragment :
    BaseFragment<ItemDialogMediaPreviewBinding, MediaPreviewItemViewModel>() {

    companion object {
        private const val previewData = "previewData"
        /**
         * The bean is stored as a Parcelable argument, so a fragment that the system recreates can
         * read it again in initView.
         */
        fun newInstance(bean: MediaPreviewBean): MediaPreviewItemFragment {
            val bundle = Bundle()
            bundle.putParcelable(previewData, bean)
            val fragment = MediaPreviewItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView reads the arguments.
     */
    private var dataBean: MediaPreviewBean? = null

    override fun injectViewBinding(): ItemDialogMediaPreviewBinding =
        ItemDialogMediaPreviewBinding.inflate(layoutInflater)

    override fun injectViewModel(): MediaPreviewItemViewModel = MediaPreviewItemViewModel()

    override fun initView() {
        dataBean = requireArguments().getParcelable(previewData)
        // The top padding is the notch height plus 35dp in pixels. For example, a notch of 80px at
        // density 3 gives 80 + 105 = 185px.
        binding?.llItemDialogMediaPreview?.setPadding(
            0,
            NotchScreenUtils.getNatchScreenHeight(context) + SizeUtils.applyDimension(35f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
            0,
            0
        )
        // The adapter starts with no data; initData fills it.
        mMediaPreviewItemInfoAdapter =
            MediaPreviewItemInfoAdapter(R.layout.item_photo_assist_info, null)
        binding?.rvItemDialogMediaPreviewInfo?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mMediaPreviewItemInfoAdapter
        }
        //添加自定义view
        val expandView = dataBean!!.expandView?.invoke(dataBean!!)
        // expandView is an optional factory on the bean. The view is added only when that factory
        // exists and returns non-null. dataBean!! throws if the arguments held no bean.
        if (expandView != null) {
            binding?.llExpandView?.addView(expandView)
        }
    }

    override fun initData() {
        binding?.let {
            // With memory caching skipped and no disk cache, each call loads mediaPath afresh. The
            // same image view is used for both media types.
            Glide.with(requireContext())
                .load(dataBean?.mediaPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(it.ivItemDialogMediaPreview)
        }
        // mediaType 0 hides the play button and 1 shows it. Any other value leaves the views as
        // the layout set them.
        if (dataBean?.mediaType == 0) {
            binding?.ivItemDialogMediaPreview?.visibility = View.VISIBLE
            binding?.vvItemDialogMediaPreview?.visibility = View.GONE
            //隐藏播放按钮
            binding?.ivItemDialogMediaPreviewPlay?.visibility = View.GONE
        } else if (dataBean?.mediaType == 1) {
            binding?.ivItemDialogMediaPreview?.visibility = View.VISIBLE
            binding?.vvItemDialogMediaPreview?.visibility = View.GONE
            //显示播放按钮
            binding?.ivItemDialogMediaPreviewPlay?.visibility = View.VISIBLE
        }
        // With null or empty info, the whole panel is hidden, and with it the notch padding.
        if (dataBean?.mediaDataInfo.isNullOrEmpty()) {
            binding?.llItemDialogMediaPreview?.visibility = View.GONE
        } else {
            val list = arrayListOf<PhotoAssistInfoBean>()
            dataBean?.mediaDataInfo?.let {
                for (entry in it) {
                    // Null keys or values become empty strings, so a row never shows the text
                    // null.
                    list.add(PhotoAssistInfoBean(entry.key ?: "", entry.value ?: ""))
                }
            }

            mMediaPreviewItemInfoAdapter?.setList(list)
        }
    }

    /**
     * Set to null in onDestroyView so the destroyed list is not kept.
     */
    private var mMediaPreviewItemInfoAdapter: MediaPreviewItemInfoAdapter? = null
    override fun initListener() {
        binding?.let {
            // Any earlier player is released before setUrl so that each tap starts playback from
            // the beginning. No controller is attached.
            it.ivItemDialogMediaPreviewPlay.setOnClickListener {
                binding?.ivItemDialogMediaPreview?.visibility = View.GONE
                binding?.vvItemDialogMediaPreview?.visibility = View.VISIBLE
                binding?.ivItemDialogMediaPreviewPlay?.visibility = View.GONE
                binding?.vvItemDialogMediaPreview?.release()
                binding?.vvItemDialogMediaPreview?.setUrl(dataBean?.mediaPath)
                binding?.vvItemDialogMediaPreview?.setVideoController(null)
                binding?.vvItemDialogMediaPreview?.start()
            }
        }
        // This listener is paired with the removal in onDestroyView.
        binding?.vvItemDialogMediaPreview?.addOnStateChangeListener(stateChangeListener)
    }

    /**
     * Only PLAYBACK_COMPLETED and PREPARING change the UI; every other state is just logged.
     */
    private val stateChangeListener = object : BaseVideoView.OnStateChangeListener {

        override fun onPlayerStateChanged(playerState: Int) {
        }

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                VideoView.STATE_IDLE -> {
                    Log.e("video", "onPlayStateChanged: STATE_IDLE")
                }

                VideoView.STATE_PLAYING -> {
                    Log.e("video", "onPlayStateChanged: STATE_PLAYING")
                }

                VideoView.STATE_PAUSED -> {
                    Log.e("video", "onPlayStateChanged: STATE_PAUSED")
                }

                VideoView.STATE_PREPARED -> {
                    Log.e("video", "onPlayStateChanged: STATE_PREPARED")
                }

                VideoView.STATE_ERROR -> {
                    Log.e("video", "onPlayStateChanged: STATE_ERROR")
                }

                VideoView.STATE_PLAYBACK_COMPLETED -> {
                    Log.e("video", "onPlayStateChanged: STATE_PLAYBACK_COMPLETED")
                    // Restores the image and play button and releases the player, so the next tap
                    // goes through the click handler again.
                    binding?.ivItemDialogMediaPreview?.visibility = View.VISIBLE
                    binding?.vvItemDialogMediaPreview?.visibility = View.GONE
                    binding?.ivItemDialogMediaPreviewPlay?.visibility = View.VISIBLE
                    binding?.vvItemDialogMediaPreview?.release()

                }

                VideoView.STATE_BUFFERING -> {
                    Log.e("video", "onPlayStateChanged: STATE_BUFFERING")
                }

                VideoView.STATE_BUFFERED -> {
                    Log.e("video", "onPlayStateChanged: STATE_BUFFERED")
                }
                VideoView.STATE_PREPARING -> {
                    Log.e("video", "onPlayStateChanged: STATE_PREPARING")
                    // The image is hidden once preparing starts, so it does not cover the video.
                    binding?.ivItemDialogMediaPreview?.visibility = View.GONE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A player still preparing is released instead of paused, because a pause there would
        // leave it loading in the background. The adapter's resume-only-current behaviour makes
        // this run when the page is swiped away.
        if (binding?.vvItemDialogMediaPreview?.currentPlayState == VideoView.STATE_PREPARING)
            binding?.vvItemDialogMediaPreview?.release()
        binding?.vvItemDialogMediaPreview?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Continues playback that onPause paused.
        binding?.vvItemDialogMediaPreview?.resume()
    }

    override fun onDestroyView() {
        // Removing the listener and releasing before super and before binding is cleared means no
        // state callback reaches views that are gone.
        binding?.vvItemDialogMediaPreview?.removeOnStateChangeListener(stateChangeListener)
        binding?.vvItemDialogMediaPreview?.release()
        mMediaPreviewItemInfoAdapter = null
        super.onDestroyView()
        binding = null
    }
}
