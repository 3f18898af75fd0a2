/*
 * Shows a full-screen dialog that pages through media items with a ViewPager, showing the current
 * item's file name, a position counter, and a delete button only for items marked deletable.
 * Callers build it with newInstance, which packs the list and the selected file name into
 * arguments; onCreate unpacks them, onCreateView fills mediaPreviewData and wires the pager, and
 * onStart sizes and styles the window. mediaPreviewData is the one list shared by the adapter, the
 * page listener and the delete path, and currentIndexPage tracks which entry they read.
 */
package com.zalnero.media.photo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.zalnero.base.R
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.media.databinding.DialogMediaPreviewBinding

@SuppressLint("CheckResult")
class MediaPreviewDialog : DialogFragment() {
    /**
     * This is the dialog's own copy and also the list the adapter pages over, so removals change
     * only this copy.
     */
    private val mediaPreviewData: MutableList<MediaPreviewBean> = ArrayList()
    private lateinit var mMediaPreviewDialogAdapter: MediaPreviewDialogAdapter
    private var mediaPreviewList: List<MediaPreviewBean>? = null  // 照片
    private var selectMediaFileName:String? = null  // 选中照片
    private var specifiedPage = 0 // 取出指定page页
    private var currentIndexPage = 0 // 当前page页

    private var mMediaPreviewListener: MediaPreviewListener? = null
    private var binding: DialogMediaPreviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        if (arguments != null) {
            // These keys must match the ones written in newInstance.
            mediaPreviewList = requireArguments().getParcelableArrayList("extra_media_preview_list")
            selectMediaFileName = requireArguments().getString("extra_select_media_file_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogMediaPreviewBinding.inflate(
            LayoutInflater.from(context)
        )
        // initView runs here because it needs both the newly inflated binding and the list that
        // onCreate unpacked.
        initView()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, each time the dialog starts.
        initParams()
    }

    private fun initView() {
        mediaPreviewList?.apply {
            mediaPreviewData.addAll(this)
        }
        // Picks the last item whose file name matches the selected one; if none matches, both
        // indices stay 0 and the first item opens.
        mediaPreviewData.forEachIndexed { index, mediaPreviewBean ->
            if (mediaPreviewBean.mediaFileName == selectMediaFileName) {
                specifiedPage = index
                currentIndexPage = index
            }
        }
        binding?.run {
            llDialogMediaPreviewHead.setPadding(0, NotchScreenUtils.getNatchScreenHeight(context), 0, 0)
            // 设置初始化内容
            tvDialogMediaPreviewTitle.text = mediaPreviewData[specifiedPage].mediaFileName
            // The counter is 1-based, so index 2 of five items shows 3/5.
            tvDialogMediaPreviewPageNumber.text = "${specifiedPage+1}/${mediaPreviewData.size}"
            llDialogMediaPreviewDelete.isVisible = mediaPreviewData[specifiedPage].mediaIsDelete

            mMediaPreviewDialogAdapter = MediaPreviewDialogAdapter(childFragmentManager, mediaPreviewData)
            vpDialogMediaPreview.adapter = mMediaPreviewDialogAdapter
            // Lists over three items keep two pages alive on each side; smaller lists use their
            // own size, so three items give a limit of 3.
            vpDialogMediaPreview.offscreenPageLimit = if (mediaPreviewData.size > 3) 2 else mediaPreviewData.size
            // The listener is attached after this jump, so the jump does not reach onPageSelected;
            // that is why the header was filled in above.
            vpDialogMediaPreview.currentItem = specifiedPage
            vpDialogMediaPreview.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {

                }

                override fun onPageSelected(page: Int) {
                    // Keeps currentIndexPage in step with the pager so the delete path removes the
                    // item on screen.
                    currentIndexPage = page
                    tvDialogMediaPreviewTitle.text = mediaPreviewData[currentIndexPage].mediaFileName
                    tvDialogMediaPreviewPageNumber.text = "${currentIndexPage + 1}/${mediaPreviewData.size}"
                    llDialogMediaPreviewDelete.isVisible = mediaPreviewData[currentIndexPage].mediaIsDelete
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // A single click handler serves both views, choosing the action by which view was
            // clicked.
            RxUtils.clicks({
                when(it) {
                    ivDialogMediaPreviewBack -> dismiss()
                    llDialogMediaPreviewDelete ->
                        DialogUtil.showPositiveDialog(requireContext(),"是否要删除此媒体？", "选择确定删除，所拍摄媒体将不能恢复，请慎重选择！") { _, _ ->
                        deleteChangeFragment()
                    }
                }
            }, ivDialogMediaPreviewBack, llDialogMediaPreviewDelete)

        }
    }

    private fun initParams() {
        val window = dialog?.window
        window?.let { BarUtils.transparentStatusBar(it) }
        //-------位置、大小---------//
        window?.setGravity(Gravity.BOTTOM)
        // MATCH_PARENT in both directions makes the dialog fill the screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(com.zalnero.media.R.color.transparent)
        window?.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        // Touches outside the content do not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }
    /**
     * 删除
     */
    private fun deleteChangeFragment() {
        // The listener hears about the item before it is removed, so it receives the item that is
        // actually shown.
        mMediaPreviewListener?.onDelete(mediaPreviewData[currentIndexPage])
        // When only one item is left, deleting closes the dialog instead of emptying the pager,
        // and that last item stays in the local list.
        if (mediaPreviewData.size > 1) {
            // For example, deleting index 1 of [a, b, c] leaves [a, c], so the header then reads c
            // and 2/2.
            mediaPreviewData.remove(mediaPreviewData[currentIndexPage])
            mMediaPreviewDialogAdapter.notifyDataSetChanged()
            // 更新界面
            binding!!.tvDialogMediaPreviewTitle.text = mediaPreviewData[currentIndexPage].mediaFileName
            binding!!.tvDialogMediaPreviewPageNumber.text = "${ currentIndexPage + 1}/${mediaPreviewData.size}"
            binding!!.llDialogMediaPreviewDelete.isVisible = mediaPreviewData[currentIndexPage].mediaIsDelete
        } else {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained after newInstance before the dialog is shown.
     */
    fun setMediaPreviewListener(listener: MediaPreviewListener): MediaPreviewDialog{
        this.mMediaPreviewListener = listener
        return this
    }

    companion object {
        /**
         * Copies data into an ArrayList because putParcelableArrayList needs one;
         * selectMediaFileName decides which page opens first.
         */
        fun newInstance(data: List<MediaPreviewBean>, selectMediaFileName: String): MediaPreviewDialog {
            val dialog = MediaPreviewDialog()
            val args = Bundle()
            args.putParcelableArrayList("extra_media_preview_list", ArrayList(data))
            args.putString("extra_select_media_file_name", selectMediaFileName)
            dialog.arguments = args
            return dialog
        }
    }
}
