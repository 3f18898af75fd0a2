/*
 * Shows the photos and videos stored locally for one spot (geoId), filtered by media type, and
 * lets the user select, delete, export, preview, shoot and save media. initView builds the
 * type-tab adapter and reads layerName and geoId. initData fills the tabs from config, observes
 * readDbMediaTableData and starts the first read. Each read result becomes PhotoSelectBean items
 * on an IO thread before the photo view is updated on the main thread. selectPhotoIds keeps the
 * selection across reloads. The parent BaseHandyPatFragment supplies geoId, the task geometry, the
 * capture config and export, while a sticky TaskPhotoEvent supplies the geometry that shooting
 * needs.
 */
package com.zalnero.business.page.handypat.handypatphoto

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.MediaTypeBean
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.greendao.db.GeoMediaTableBean
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.base.util.Main_ExcHandler
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.FragmentHandyPatPhotoBinding
import com.zalnero.business.enums.BusinessMediaType
import com.zalnero.business.event.HandyPatEvent
import com.zalnero.business.page.handypat.BaseHandyPatConfig
import com.zalnero.business.page.handypat.BaseHandyPatFragment
import com.zalnero.map.enums.MediaType
import com.zalnero.media.bean.MediaInfoBean
import com.zalnero.media.bean.PhotoSelectBean
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.MediaPreviewListener
import com.zalnero.media.photo.PhotoSelectClickListener
import com.zalnero.media.settings.GlobalSetting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BaseHandyPatPhotoFragment: BaseFragment<FragmentHandyPatPhotoBinding, BaseHandyPatPhotoModel>() {

    private var mBinding: FragmentHandyPatPhotoBinding? = null
    private var photoViewModel: BaseHandyPatPhotoModel? = null
    /**
     * Created in initView, so initData and initListener, which both use it, must run after
     * initView.
     */
    private lateinit var mBaseHandyPatPhotoAdapter: BaseHandyPatPhotoAdapter
    private var mGlobalSetting: GlobalSetting?=null
    /**
     * Read from the "layerName" argument; it stays null when there are no arguments, and the shoot
     * path dereferences it with !!.
     */
    private var layerName: String? = null
    /**
     * Set only by the sticky TaskPhotoEvent; shooting dereferences it with !!, so the event must
     * arrive before the user taps the shoot tile.
     */
    private var mGeometry: Geometry? = null
    /**
     * Taken from the parent in initView; it keys every read, delete, insert and capacity count in
     * this fragment.
     */
    var geoId = ""
    /**
     * The rows from the latest read, which reflect the currently selected type; exportMedia picks
     * the selected rows from this list.
     */
    private var savedImageAndVideoDbList: List<GeoMediaTableBean> = arrayListOf()

    /**
     * Sum of the configured per-type capture limits; videoCount holds the video type's limit.
     */
    private var totalMediaCount: Int = 0
    private var videoCount: Int = 0
    /**
     * Limits for the currently selected type, set by setMediaSet: tempAllCount is passed to the
     * photo view, and tempVideoCount chooses the wording of the count label.
     */
    private var tempAllCount: Int = 0
    private var tempVideoCount: Int = 0


    /**
     * The configured types with an extra "all" entry at index 0, so index 1 is the first concrete
     * type.
     */
    private val mMediaTypeList = mutableListOf<MediaTypeBean>()

    /**
     * Only the first read result chooses the initial tab.
     */
    private var isFirst = true
    
    // 当前选中的媒体类型
    private var mMediaType = BusinessMediaType.TYPE_ALL.code

    // 已选中的图片集合
    private val selectPhotoIds = mutableListOf<String>()

    companion object {
        const val JINGAO_REQUEST_TAKE_PHOTO = 0
        // Keeps layerName in the arguments Bundle so it survives fragment recreation.
        fun newInstance(layerName: String): BaseHandyPatPhotoFragment {
            val args = Bundle()
            args.putString("layerName", layerName)
            val fragment = BaseHandyPatPhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Safe cast that yields null when this fragment is not hosted by a BaseHandyPatFragment, so
     * callers using ?. skip their work silently.
     */
    private fun getHandyPatFragment(): BaseHandyPatFragment<*>? {
        return parentFragment as? BaseHandyPatFragment<*>
    }

    override fun injectViewBinding(): FragmentHandyPatPhotoBinding {
        return FragmentHandyPatPhotoBinding.inflate(layoutInflater)
    }

    /**
     * Registers for EventBus here and unregisters in onDestroyView, so each view lifetime has
     * exactly one registration.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        mBinding = getBinding()
        photoViewModel = mViewModel
        // Asks for any missing permissions; setup continues while the system request is pending.
        getPermissions()
        mBaseHandyPatPhotoAdapter = BaseHandyPatPhotoAdapter()
        getBinding()?.rvHandyPatPhoto?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        getBinding()?.rvHandyPatPhoto?.adapter =  mBaseHandyPatPhotoAdapter
        if (arguments != null) {
            layerName = requireArguments().getString("layerName") ?: ""
        }
        // Hard cast, so unlike getHandyPatFragment this throws ClassCastException if the parent is
        // of another type.
        geoId = (parentFragment as BaseHandyPatFragment<*>).geoId()
    }

    /**
     * setPhotoData must fill mMediaTypeList before the first emission, because the observer may
     * index mMediaTypeList[1].
     */
    override fun initData() {
        setPhotoData()
        mViewModel?.readDbMediaTableData?.observe(this.viewLifecycleOwner) {
            if (isFirst) {
                isFirst = false
                // 有数据时默认展示全部媒体，否则选中第一个具体类型
                if (it.isNotEmpty()) {
                    changeMediaType(BusinessMediaType.TYPE_ALL.code, false)
                } else {
                    // A concrete type exists when any entry is not named "全部". Example: configured
                    // types photo and video give [all, photo, video], so index 1 selects photo.
                    // With no types configured, the list is empty and the "all" code is used
                    // without indexing.
                    val mediaTypeId = if (mMediaTypeList.filter { data ->
                            data.typeName != "全部"
                        }.count() > 0) mMediaTypeList[1].typeId else BusinessMediaType.TYPE_ALL.code
                    // No re-read is needed: mMediaType starts as the "all" code, and this branch
                    // runs only when that read returned nothing.
                    changeMediaType(mediaTypeId, false)
                }
            }
            //设置集合中图片与视频
            savedImageAndVideoDbList = it
            //恢复类型选择可用
            mBaseHandyPatPhotoAdapter.setPhotoTypeIsEnable(true)
            //设置所有拍照的数据
            updateMediaViewData(it)
        }
        // Starts the first read; its result comes back through the observer above.
        refreshData()
    }

    override fun initListener() {
        //点击事件
        val rxOnClickListener = RxUtils.OnRxViewClickListener {
            when (it) {
                getBinding()?.ckPhotoItemAllSelect -> {
                    // This is the checkbox state after the click has toggled it. It is applied to
                    // every item currently shown, which means only the selected type.
                    val isChecked = getBinding()?.ckPhotoItemAllSelect?.isChecked
                    if (isChecked == null) return@OnRxViewClickListener
                    getBinding()?.ckPhotoItemAllSelect?.isChecked = isChecked

                    val photoDataList = getBinding()?.rvHandyPatTaskHandlePhotoInfo?.photoData
                    photoDataList?.forEach { photoSelectBean ->
                        photoSelectBean.isCheck = isChecked
                        if (isChecked) {
                            // The contains check keeps ids unique; ids from other types are left
                            // unchanged.
                            if (!selectPhotoIds.contains(photoSelectBean.photoId)) selectPhotoIds.add(photoSelectBean.photoId)
                        } else {
                            selectPhotoIds.remove(photoSelectBean.photoId)
                        }
                    }
                    getBinding()?.rvHandyPatTaskHandlePhotoInfo?.refreshData()
                    updatePhotoNum()
                }
                getBinding()?.btnPhotoDelete -> {
                    // Deletion is keyed by file name rather than id, because deleteHandyPatDbList
                    // receives file names.
                    val photoDataList = getBinding()?.rvHandyPatTaskHandlePhotoInfo?.photoData
                    val deleteList = mutableListOf<String>()
                    photoDataList?.forEach {
                        if (it.isCheck) {
                            deleteList.add(it.photoFileName)
                        }
                    }
                    // Does nothing when no item is checked, so no dialog appears.
                    if (deleteList.isEmpty()) return@OnRxViewClickListener
                    DialogUtil.showPositiveDialog(
                        requireContext(), "提示", "是否确认删除媒体？", "确认", "取消", { _, _ ->
                            deleteMedia(deleteList)
                        }, { _, _ -> })
                }

                getBinding()?.btnPhotoExport -> {
                    DialogUtil.showPositiveDialog(
                        requireContext(),"提示", "是否确认导出媒体？","确认","取消",
                        { _, _ -> getHandyPatFragment()?.exportMedia() },{_,_ ->})
                }
            }
        }
        RxUtils.clicks(300, rxOnClickListener,
            getBinding()?.ckPhotoItemAllSelect,
            getBinding()?.btnPhotoExport,
            getBinding()?.btnPhotoDelete
        )
        //选择显示类型。
        mBaseHandyPatPhotoAdapter.setPhotoTypeListener(object : BaseHandyPatPhotoAdapter.PhotoTypeListener {
            override fun photoType(mediaTypeId: Int) {
                // 防止重复点击同一个
                if (mMediaType == mediaTypeId) return
                changeMediaType(mediaTypeId)
            }
        })

        getBinding()?.rvHandyPatTaskHandlePhotoInfo?.setOnListener(object : PhotoSelectClickListener {
            // Mirrors each item's check state into selectPhotoIds, so getMediaData can restore the
            // checks after the next reload.
            override fun onSelectClickListener(photoData: PhotoSelectBean) {
                if (photoData.isCheck && !selectPhotoIds.contains(photoData.photoId)) {
                    selectPhotoIds.add(photoData.photoId)
                }
                if (!photoData.isCheck && selectPhotoIds.contains(photoData.photoId)) {
                    selectPhotoIds.remove(photoData.photoId)
                }
                updatePhotoNum()
            }

            override fun onItemClickListener(photoDataList: List<PhotoSelectBean>, position: Int) {
                // Taps that come within 500 of the previous one, as RxUtils.isDoubleClick measures
                // it, are ignored.
                if (RxUtils.isDoubleClick(500.0)) return
                val photoSelectBean = photoDataList[position]
                // Items built by getMediaData are always tagged "PHOTO_PREVIEW", so a
                // "PHOTO_SHOOT" item can only come from the photo view itself.
                if (photoSelectBean.photoTag == "PHOTO_SHOOT") {
                    when (mMediaType) {
                        // Shooting needs a concrete type, because the capacity count and the
                        // stored mediaTypeId are both per type.
                        BusinessMediaType.TYPE_ALL.code -> {
                            ToastUtils.showLong("请选择具体拍照类型再进行拍摄~")
                            return
                        }
                    }
                    // Falls back to 0 when there is no view model, and isCanTaskPhoto then returns
                    // null, which is treated like being out of range.
                    val maxRange = mViewModel?.getTaskPhotoMaxDis(layerName!!) ?: 0L
                    val isCanTaskPhoto = mViewModel?.isCanTaskPhoto(mGeometry!!, maxRange)

                    // 如果在图斑范围内，那可以进行拍摄
                    if (isCanTaskPhoto == true) {
                        // Passes the remaining capacity for this type to the capture screen.
                        // Example: a limit of 5 with 2 saved allows 3 more.
                        val maxCaptureCount = getMaxCaptureCount(mMediaType)
                        getHandyPatFragment()?.getHandyPatConfig()?.openMedia(mMediaType, maxCaptureCount, mGeometry)

                    } else {
                        ToastUtils.showLong(String.format("距离图斑位置较远，请在图斑周边%s米内进行拍摄~", maxRange.toString()))
                    }
                } else {
                    // The preview list leaves out the shoot tile, so the start item is found by
                    // file name, because the tapped position would not match.
                    MediaPreviewDialog.newInstance(getMediaPreviewData(photoDataList), photoSelectBean.photoFileName)
                        .setMediaPreviewListener(object : MediaPreviewListener {
                            override fun onDelete(beans: MediaPreviewBean) {
                                val deleteList = mutableListOf<String>()
                                deleteList.add(beans.mediaFileName)
                                // Deleting from the preview takes the same path as bulk delete,
                                // which reloads both this list and the parent.
                                deleteMedia(deleteList)
                            }
                            override fun onPageSelected(position: Int) {
                            }
                        })
                        .show(childFragmentManager, "HandyPatPreviewDialog")
                }
            }
        })
    }
    
    /**
     * 导出媒体
     */
    fun exportMedia(responsibilityName: String){
        // Keeps only the rows of the latest read whose id string is in selectPhotoIds; ids are
        // compared as strings because photoId is id.toString().
        val exportMediaList = arrayListOf<GeoMediaTableBean>()
        savedImageAndVideoDbList.forEach{it2->
            if(selectPhotoIds.contains(it2.id.toString())){
                exportMediaList.add(it2)
            }
        }
        // Export runs on the IO dispatcher; it does nothing if there is no parent.
        lifecycleScope.launch(IO_ExcHandler){
            getHandyPatFragment()?.getHandyPatConfig()?.exportHandyPatData(responsibilityName, exportMediaList)
        }
    }

    private fun updatePhotoNum(){
        val photoDataList = getBinding()?.rvHandyPatTaskHandlePhotoInfo?.photoData
        // The select-all box is checked only when every item is checked and there is at least one.
        // Example: 3 of 3 checked gives checked and "全选(3)"; an empty list gives unchecked and 0.
        var selectNum = 0
        photoDataList?.forEach {
            if (it.isCheck) {
                selectNum++
            }
        }
        getBinding()?.ckPhotoItemAllSelect?.isChecked = photoDataList?.size == selectNum && selectNum != 0
        getBinding()?.ckPhotoItemAllSelect?.text = "全选($selectNum)"
        getBinding()?.btnPhotoDelete?.text = "删除($selectNum)"
        getBinding()?.btnPhotoExport?.text = "导出($selectNum)"
    }

    private fun updateMediaViewData(dataList: List<GeoMediaTableBean>) {
        // Filled inside withContext(Dispatchers.IO) and read only after that call returns on the
        // main thread, so the reads happen after the writes.
        val mediaDataList = mutableListOf<PhotoSelectBean>()
        lifecycleScope.launch (Main_ExcHandler){
            withContext(Dispatchers.IO){
                mediaDataList.addAll(getMediaData(dataList))
            }
            // The third argument is true only when a concrete type is selected; tempAllCount is
            // that type's limit, or the total limit for "all".
            getBinding()?.rvHandyPatTaskHandlePhotoInfo?.setPhotoData(mediaDataList,tempAllCount,
                mMediaType != BusinessMediaType.TYPE_ALL.code)
            showMediaNumber(mediaDataList.size)
            updatePhotoNum()
            showLoading(false)
        }

    }

    /**
     * Converts database rows to view items. fjlx must parse as an Int, since toInt throws
     * otherwise. Photo maps to 0, video to 1, and any other value keeps 0. The last argument
     * restores the check state from selectPhotoIds.
     */
    private fun getMediaData(dataList: List<GeoMediaTableBean>,isDelete: Boolean =true):List<PhotoSelectBean>{
        val mediaDataList = mutableListOf<PhotoSelectBean>()
        dataList.forEach {
            var type: Int = 0
            when(it.fjlx.toInt()){
                MediaType.MEDIA_PHOTO.type ->{
                    type = 0
                }
                MediaType.MEDIA_VIDEO.type ->{
                    type = 1
                }
            }
            mediaDataList.add(
                PhotoSelectBean(
                    it.id.toString(),
                    "PHOTO_PREVIEW",
                    it.path,
                    Uri.parse(it.path),
                    it.source,
                    it.fileName,
                    it.creator,
                    "随手拍",
                    type,
                    isDelete,
                    mutableMapOf(
                        "经度" to it.lon,
                        "纬度" to it.lat,
                        "方位角" to it.fwj,
                        "俯仰角" to it.fyj,
                        "侧倾角" to it.cqj,
                        "拍摄人" to it.creator,
                        "拍摄时间" to it.createTime,
                    ),
                    selectPhotoIds.contains(it.id.toString())
                )
            )
        }
        return mediaDataList
    }

    /**
     * 删除照片，视频文件
     */
    private fun deleteMedia(fileNameList:List<String>) {
        // Deletes the rows, then re-reads with the current type and asks the parent to refresh its
        // media for the same geoId.
        mViewModel?.deleteHandyPatDbList(fileNameList)
        //刷新当前媒体列表
        refreshData()
        getHandyPatFragment()?.refreshMediaDbData(geoId)
    }

    /**
     * 供图片预览弹框使用
     */
    private fun getMediaPreviewData(photoDataList: List<PhotoSelectBean>) : MutableList<MediaPreviewBean>{
        // Drops any "PHOTO_SHOOT" item and copies the rest field by field into preview beans.
        val photoData = mutableListOf<MediaPreviewBean>()
        photoDataList.forEach {
            if (it.photoTag != "PHOTO_SHOOT") {
                photoData.add(MediaPreviewBean(it.photoId,it.photoFileName,it.photoPath,it.typeId,
                    it.photoSource,it.isDelete,it.photoDataInfo))
            }
        }
        return photoData
    }

    /**
     * 同时改变当前选中的类型并刷新显示
     */
    private fun changeMediaType(mediaTypeId: Int, refreshData: Boolean = true) {
        // mMediaType is set first because refreshData reads it. setMediaSet runs before the read,
        // so the next emission uses the new limits.
        mMediaType = mediaTypeId
        refreshMediaType(mediaTypeId)
        setMediaSet(mediaTypeId)
        mBaseHandyPatPhotoAdapter.setPhotoTypeIsEnable(false)
        if (refreshData) {
            refreshData()
        }
    }

    private fun setMediaSet(mediaTypeId: Int) {
        // "All" uses the summed limits. The video type puts its limit in tempVideoCount with
        // tempAllCount at 0, and any other type does the reverse. If the "随手拍" config has no
        // matching type, both keep their previous values.
        if (mediaTypeId == BusinessMediaType.TYPE_ALL.code) {
            tempAllCount = totalMediaCount
            tempVideoCount = videoCount
        } else {
            val module = "随手拍"
            GeoArteryConfig.getAssistConfigBean(module)?.let { layerBean ->
                layerBean.mediaType.firstOrNull { mediaType ->
                    mediaType.typeId == mediaTypeId
                }?.let { type ->
                    if (mediaTypeId == BusinessMediaType.TYPE_VIDEO.code) {
                        tempAllCount = 0
                        tempVideoCount = type.count
                    } else {
                        tempAllCount = type.count
                        tempVideoCount = 0
                    }
                }
            }
        }
    }

    /**
     * 设置拍照类型
     */
    private fun setPhotoData() {
        // Finds the config layer whose layerName matches this fragment's. Example: photo with a
        // limit of 5 and video with 2 gives totalMediaCount 7, videoCount 2, and an "all" entry
        // with a count of 7 at index 0. If no layer matches, the list and the adapter stay empty.
        // The counters only add up, so this relies on running once.
        GeoArteryConfig.getProjectConfigInterface().getAssistConfig()?.let { assistBean ->
            assistBean.config.firstOrNull { layerBean ->
                layerBean.layerName == this.layerName
            }?.let { layArBean->
                mMediaTypeList.addAll(layArBean.mediaType)
                layArBean.mediaType.forEach { typeBean ->
                    totalMediaCount += typeBean.count
                    if (typeBean.typeId == BusinessMediaType.TYPE_VIDEO.code) {
                        videoCount = typeBean.count
                    }
                }


                //增加一个全部选项
                mMediaTypeList.add(0, MediaTypeBean(BusinessMediaType.TYPE_ALL.code, getResources().
                getString(R.string.photo_type), totalMediaCount,true))

                mBaseHandyPatPhotoAdapter.setList(mMediaTypeList)
            }
        }
    }

    /**
     * 刷新当前选中的类型
     */
    private fun refreshMediaType(mediaTypeId: Int) {
        //将mediaTypeId对应选中，其他全部至false
        for (item in mMediaTypeList) {
            // Marks every entry with the matching typeId and clears all the others, then redraws
            // the whole tab row.
            item.isClick = item.typeId == mediaTypeId
        }
        mBaseHandyPatPhotoAdapter.notifyDataSetChanged()
    }


    private fun showMediaNumber(dataLisSize: Int) {
        getBinding()?.tvHandyPatMediaNumber?.visibility = View.VISIBLE
        // "All" shows how many items were loaded, worded "媒体" when any video limit exists and "照片"
        // otherwise; a concrete type shows its remaining capacity.
        if (mMediaType == BusinessMediaType.TYPE_ALL.code) {
            getBinding()?.tvHandyPatMediaNumber?.text = "共有${if (tempVideoCount > 0) "媒体" else "照片"}数量：${dataLisSize}"
        } else {
            getBinding()?.tvHandyPatMediaNumber?.text = "可拍摄数量：${getMaxCaptureCount(mMediaType)}"
        }
    }

    /**
     * 保存图片或视频
     */
    fun saveImageAndVideo(data : MutableList<MediaInfoBean>, mediaTypeId:Int, type : Int, isCheckMediaDistance : Boolean = true, errorMsg:String? = null){
        // With no media, shows errorMsg if one is given and returns without a loading state.
        if (data.isEmpty()) {
            if (errorMsg != null) {
                DialogUtil.showConfirmDialog(requireContext(),errorMsg)
            }
            return
        }
        showLoading(true)
        lifecycleScope.launch(IO_ExcHandler){
            // Only the parent's geometry being non-null is checked; without it nothing is saved.
            val geometry = getHandyPatFragment()?.taskGeometry
            if (geometry == null) {
                ToastUtils.showShort("图斑数据错误，请重试！")
                showLoading(false)
                return@launch
            }
            val errorBuilder = StringBuilder()
            var index = 0
            // A snapshot taken before the iterator removes items, so save failures can still
            // report each item's original 1-based position.
            val originalData = data.toList()
            val iterator = data.iterator()
            while (iterator.hasNext()){
                // index counts every item, including skipped and removed ones, so the messages
                // match the capture order.
                index++
                val bean = iterator.next()
                val mediaInfoDetailData = bean.mediaInfoDetailData
                // 没有详细信息的媒体不做校验
                if (mediaInfoDetailData == null || mediaInfoDetailData.isEmpty() ||
                    bean.mediaInfoDetailData.size == 0) {
                    // Items without detail data skip validation and stay in data, but saveInDb
                    // rejects them later, which adds a "save failed" message.
                    continue
                }
                val jd = bean.mediaInfoDetailData[0].jd.toDoubleOrNull()
                val wd = bean.mediaInfoDetailData[0].wd.toDoubleOrNull()

                // A coordinate that does not parse, or is exactly 0.0, removes the item. Example:
                // jd "abc" gives null, and "0" gives 0.0.
                if (jd == null || jd == 0.0 ||
                    wd == null || wd == 0.0) {
                    // Removes the item from the caller's own MutableList, so the caller sees only
                    // the media that passed.
                    iterator.remove()
                    errorBuilder.append("第${index}张媒体无效的坐标信息，请移到空旷位置拍摄；")
                    errorBuilder.appendLine()
                    continue
                }

                // Only photos (type 0) need a usable heading: fwjAccuracy must not be "0" and fwj
                // must not be empty.
                if (type == 0 &&
                    (bean.mediaInfoDetailData[0].fwjAccuracy == "0"||bean.mediaInfoDetailData[0].fwj.isEmpty())) {
                    iterator.remove()
                    errorBuilder.append("第${index}张媒体方位角不准确，请重新拍摄；")
                    errorBuilder.appendLine()
                    continue
                }
            }
            //保存
            async {
                data.forEach {
                    if (!saveInDb(it, mediaTypeId, type)) {
                        // Items are matched by identity (===) against the snapshot. Example: with
                        // 3 items and the 2nd removed, a failure of the last item still reports
                        // position 3.
                        errorBuilder.append("第${originalData.indexOfFirst { o -> o === it } + 1}张媒体保存失败，请重新拍摄；")
                        errorBuilder.appendLine()
                    }
                }
            }.await()
            //拍摄完成后需要刷新数据显示
            refreshData()

            // errorMsg comes after the validation messages, so it is shown even when every item
            // passed.
            errorBuilder.apply {
                if (errorMsg != null){
                    this.append(errorMsg)
                }
            }
            // The loading state ends and the dialog appears on the main thread. The header is
            // added only when there is at least one message.
            withContext(Dispatchers.Main){
                showLoading(false)
                if (errorBuilder.isNotEmpty()) {
                    errorBuilder.insert(0,"所拍摄媒体中有不符合规则的存在，不会将其保存下来。原因如下：\n")
                    DialogUtil.showConfirmDialog(requireContext(),errorBuilder.toString())

                }
            }
        }
    }

    /**
     * Reads by geoId and the current type; the result arrives through the readDbMediaTableData
     * observer in initData.
     */
    private fun refreshData() {
        mViewModel?.readDb(geoId, mMediaType)
    }

    private fun saveInDb(data : MediaInfoBean, mediaTypeId:Int, type : Int): Boolean {
        val saveBean = GeoMediaTableBean()
        // Only the first detail entry is stored; with no entries the item is rejected before any
        // field is written.
        val data1 = if (data.mediaInfoDetailData.isNotEmpty()) {
            data.mediaInfoDetailData[0]
        } else {
            return false
        }
        val dataPath = data.uri.toString()
        // Keeps the text after the last "/". Example: ".../DCIM/IMG_1.jpg" gives "IMG_1.jpg"; with
        // no "/", lastIndexOf gives -1 and the whole string is kept.
        val fileName = dataPath.substring(dataPath.lastIndexOf("/") + 1, dataPath.length)
        saveBean.userId = GeoArteryConfig.getProjectConfigInterface().getUniqueUserId()
        saveBean.geoId = this.geoId
        saveBean.featureId = 0
        saveBean.fjId = ""
        saveBean.fileName = fileName
        saveBean.ywlx = "2" //随手拍
        saveBean.mediaTypeId = mediaTypeId
        saveBean.source = "2"
        saveBean.fwj = data1.fwj
        saveBean.fyj = data1.fyj
        saveBean.cqj = data1.cqj
        saveBean.lon = data1.jd
        saveBean.lat = data1.wd
        saveBean.creator = data1.creator
        saveBean.createTime = data1.createTime
        saveBean.path = dataPath
        saveBean.imgbyte = ""
        // fjlx is stored as the MediaType number in string form, which getMediaData parses back
        // with toInt.
        saveBean.fjlx = if (type == 0) {
            MediaType.MEDIA_PHOTO.type.toString()
        } else {
            MediaType.MEDIA_VIDEO.type.toString()
        }
        saveBean.jyxx = data1.jyxx
        mViewModel?.insertHandyPatDb(saveBean)
        // The parent refreshes once per saved item. The method returns true once the row has been
        // handed to insertHandyPatDb.
        getHandyPatFragment()?.refreshMediaDbData(geoId)
        return true
    }

    private fun getPermissions():Boolean {
        val hasGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val hasAudio =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        val hasCamera =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val hasLocation =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        val hasFineLocation =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        // If any one of the five permissions is missing, all five are requested with request code
        // 100 and false is returned. Because the request goes through the activity, the activity
        // receives the result.
        return if (!(hasGranted == PackageManager.PERMISSION_GRANTED &&
                    hasAudio == PackageManager.PERMISSION_GRANTED &&
                    hasCamera == PackageManager.PERMISSION_GRANTED &&
                    hasLocation == PackageManager.PERMISSION_GRANTED &&
                    hasFineLocation == PackageManager.PERMISSION_GRANTED
                    )
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), 100
            )
            false
        } else {
            true
        }
    }

    /**
     * Sticky, so an event posted before initView registers is still delivered on registration, on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTaskHandelEvent(event: HandyPatEvent.TaskPhotoEvent) {
        println("拍照——收到空间信息")
        mGeometry = event.geometry
        mLayerName = event.layerName
    }

    /**
     * Layer name from the latest TaskPhotoEvent, kept apart from layerName, which comes from the
     * arguments.
     */
    private var mLayerName = ""

    /**
     * Remaining capacity is the configured limit minus the rows stored for this user, geoId and
     * type. The query runs synchronously on the calling thread. Example: a limit of 5 with 2 rows
     * gives 3. The result is not clamped, so 6 rows give -1, and an unknown type gives 0.
     */
    private fun getMaxCaptureCount(mediaType : Int) : Int {
        GeoArteryConfig.getAssistConfigBean("随手拍")?.let { layerBean ->
            layerBean.mediaType.forEach {
                if (it.typeId == mediaType) {
                    // 当前用户在该图斑下此类型已保存的媒体数量
                    val currentMediaCount = GeoDaoManager.getDaoSession().geoMediaTableBeanDao.queryBuilder()
                        .where(
                            GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.getProjectConfigInterface().getUniqueUserId()),
                            GeoMediaTableBeanDao.Properties.GeoId.eq(
                                geoId
                            ),
                            GeoMediaTableBeanDao.Properties.MediaTypeId.eq (mediaType)
                        ).count()
                    return (it.count - currentMediaCount).toInt()
                }
            }
        }
        return 0
    }

    override fun onDestroy() {
        mGlobalSetting?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pairs with the register call in initView; EventBus throws if a subscriber registers
        // twice, so a recreated view needs this.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Returns a new BaseHandyPatPhotoModel on every call.
     */
    override fun injectViewModel(): BaseViewModel {
        return BaseHandyPatPhotoModel()
    }
}
