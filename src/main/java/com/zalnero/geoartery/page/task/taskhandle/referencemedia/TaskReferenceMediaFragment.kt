/*
 * Shows the stored reference photos for one geo object and layer and opens a preview when one is
 * tapped. newInstance packs geoId and layerName into the arguments, initView reads them back, and
 * initData asks TaskReferenceMediaViewModel to load the photos. The loaded list arrives through
 * frameMediaLists, and the observer set in initListener uses it to switch between the photo list
 * and the alert text.
 */
package com.zalnero.geoartery.page.task.taskhandle.referencemedia

import android.os.Bundle
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.databinding.FragmentTaskReferenceMediaBinding
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.MediaPreviewListener
import com.zalnero.media.photo.PhotoBean
import com.zalnero.media.photo.PhotoClickListener

class TaskReferenceMediaFragment : BaseFragment<FragmentTaskReferenceMediaBinding, TaskReferenceMediaViewModel>() {
    companion object {

        /**
         * 传递数据，新建Fragment
         * @param geoId
         * @param layerName
         * @return
         */
        fun newInstance(geoId: String, layerName: String): TaskReferenceMediaFragment {
            // These keys must match the ones read in initView: the geo id goes under EXTRA_GEOID
            // and the layer name under layerName.
            val args = Bundle()
            args.putString("layerName", layerName)
            args.putString("EXTRA_GEOID", geoId)
            val fragment = TaskReferenceMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var geoId: String = ""
    private var layerName: String = ""

    override fun injectViewBinding(): FragmentTaskReferenceMediaBinding {
        return FragmentTaskReferenceMediaBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return TaskReferenceMediaViewModel()
    }

    override fun initView() {
        // Missing arguments fall back to empty strings, so the fields are never null.
        layerName = arguments?.getString("layerName") ?: ""
        geoId = arguments?.getString("EXTRA_GEOID") ?: ""
    }

    override fun initData() {
        // Starts the query; the result does not come back here but later through frameMediaLists.
        mViewModel?.getFrameMediaList(this, geoId, layerName)
    }

    override fun initListener() {
        // 现场图片查看
        binding!!.mplImageList.setOnListener(object : PhotoClickListener {
            override fun onItemClickListener(photoDataList: List<PhotoBean>, position: Int) {
                val data = photoDataList[position]
                // Items tagged PHOTO_SHOOT open no preview. The view model tags every loaded item
                // PHOTO_PREVIEW, so every row from the query can be previewed.
                if (data.photoTag != "PHOTO_SHOOT") {
                    // The preview receives the whole list as converted by MediaDataManager, along
                    // with the tapped item's file name.
                    MediaPreviewDialog.newInstance(MediaDataManager.getMediaPreviewData(photoDataList), data.photoFileName)
                            .setMediaPreviewListener(object : MediaPreviewListener {
                                override fun onDelete(data: MediaPreviewBean) {
                                }

                                override fun onPageSelected(position: Int) {
                                }
                            })
                            .show(childFragmentManager, "MediaPreviewDialog")
                }
            }

            override fun onDeleteClickListener(photoData: PhotoBean) {

            }
        })
        // LiveData hands its latest value to a newly attached observer, so a result posted before
        // this line runs is still shown.
        mViewModel?.frameMediaLists?.observe(viewLifecycleOwner) {
            // A null or empty result hides the list and shows the alert text; otherwise the list
            // is filled and the alert is hidden.
            if (it.isNullOrEmpty()) {
                gone(binding!!.mplImageList)
                visible(binding!!.tvAlert)
            } else {
                visible(binding!!.mplImageList)
                binding!!.mplImageList.setPhotoData(it, 0, false)
                gone(binding!!.tvAlert)
            }
        }
    }
}
