/*
 * Shows and captures the media attached to one task feature, grouped by the media types configured
 * for the layer. Media types and their limits come from the project config for layerName. Picking
 * a type sets both mMediaType and the shared MediaManager.PHOTO_SELECT_TYPE, recomputes the
 * limits, rebuilds the capture settings and reloads that type's media through the view model,
 * whose observed data redraws the strip. Tapping the shoot item starts either the in-app camera
 * (request 236) or, for type 4, TakeMediaManager's UAV capture. onActivityResult turns both
 * results into ImageAndVideoBean lists, which saveImageAndVideo checks and stores through
 * saveInDb.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.JinAoUavMediaInfo
import com.zalnero.geoartery.bean.MediaTypeData
import com.zalnero.geoartery.bean.OutUAVBean
import com.zalnero.geoartery.bean.task.OutCameraBean
import com.zalnero.geoartery.bean.task.OutCameraMediaBean
import com.zalnero.geoartery.databinding.FragmentBaseTaskHandlePhotoBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskSourceType
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.TakeMediaManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.geoartery.util.toCloneMediaBean
import com.zalnero.map.enums.MediaType
import com.zalnero.media.MediaManager
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.constants.MimeType
import com.zalnero.media.engine.Glide4Engine
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.MediaPreviewListener
import com.zalnero.media.photo.PhotoBean
import com.zalnero.media.photo.PhotoClickListener
import com.zalnero.media.settings.AlbumSetting
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.GlobalSetting
import com.zalnero.media.settings.MultiMediaSetting
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TaskHandlePhotoFragment : BaseFragment<FragmentBaseTaskHandlePhotoBinding, TaskHandlePhotoViewModel>() {
    companion object {
        /**
         * Builds the fragment with its layer name and feature id as arguments; initView reads them
         * back under the same keys. No "viewOnly" key is set here, so canTakePhoto falls back to
         * isTaskReported.
         */
        fun newInstance(layerName: String, geoId: String): TaskHandlePhotoFragment {
            val bundle = Bundle()
            bundle.putString("layerName", layerName)
            bundle.putString("EXTRA_GEOID", geoId)
            val fragment =
                TaskHandlePhotoFragment()
            fragment.arguments = bundle
            return fragment
        }
        const val JINGAO_REQUEST_TAKE_PHOTO = 0 //静奥无人机拍摄
    }

    /**
     * Layer-wide limits read from the config in setPhotoTypeData: allMaxCount comes from the type
     * 0 entry, and videoMaxCount and videoMinCount come from the type 99 entry. They serve as
     * fallbacks when a type's own maxCount is 0.
     */
    private var allMaxCount = 0
    private var videoMaxCount = 0
    private var videoMinCount = 0
    /**
     * Limits for the currently selected type, recomputed by setMediaSet on every type change and
     * zeroed once the task is reported. tempPhotoCount holds the number of items last drawn by
     * updateMediaViewData.
     */
    private var tempAllCount = 0
    private var tempMinCount = 0
    private var tempVideoCount = 0
    private var tempPhotoCount = 0

    //基本信息
    internal var layerName = ""  //图层
    protected var geoId = ""


    //附件相关
    private var mGlobalSetting: GlobalSetting? = null
    protected lateinit var mTaskHandlePhotoAdapter: TaskHandlePhotoAdapter//媒体Adapter
    /**
     * Media last shown for the current type. deleteMedia looks up its target here by file name, so
     * this list must be kept in step with the strip.
     */
    protected var taskCurrentTypeMedias: List<MediaBean> = ArrayList() //当前任务当前类型的媒体

    protected var mMediaTypeList: MutableList<MediaTypeData> = ArrayList() //所有媒体分类
    /**
     * Local copy of the selected type id, set together with MediaManager.PHOTO_SELECT_TYPE in
     * changeMediaType. setMediaData and openMain read this copy instead of the shared value.
     */
    private var mMediaType: Int = 0//当前拍摄类型

    override fun injectViewModel(): BaseViewModel {
        return TaskHandlePhotoViewModel()
    }

    override fun injectViewBinding(): FragmentBaseTaskHandlePhotoBinding {
        return FragmentBaseTaskHandlePhotoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (arguments != null) {
            layerName = requireArguments().getString("layerName") ?: ""
            geoId = requireArguments().getString("EXTRA_GEOID") ?: ""
        }
        // PHOTO_SELECT_TYPE is shared static state. Resetting it to 0 ("all") each time the view
        // is created makes the first refreshData in initData load every media item of the feature.
        MediaManager.PHOTO_SELECT_TYPE = 0
        mTaskHandlePhotoAdapter = TaskHandlePhotoAdapter()
        binding!!.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mTaskHandlePhotoAdapter
        }
        //初始化附件
        val loginName = UserManager.getUserName()
        // Prepares the media library for this user and layer before any capture settings are built
        // in openMedia.
        MediaManager.initMedia(loginName, layerName)
    }

    /**
     * Makes the observer choose the starting type only on the first data it receives; later
     * emissions just redraw.
     */
    private var isFirst = true
    override fun initData() {
        // Must run before the observer fires, because the first emission reads mMediaTypeList to
        // choose the starting type.
        setPhotoTypeData()
        mViewModel?.readDbMediaData?.observe(viewLifecycleOwner) {
            if (isFirst) {
                isFirst = false
                // When the feature already has media, the "all" view stays. Otherwise the first
                // specific type is preselected so the shoot button is usable at once. Passing
                // false skips another readDb: the first load used type 0, so its empty result is
                // also empty for any single type.
                if (it.isNotEmpty()) changeMediaType(0, false)
                else {
                    val count = mMediaTypeList.asSequence().filter { type -> type.typeId != 0 }.count()
                    // mMediaTypeList is filled only when the config has at least two types, and it
                    // is sorted by typeId. So a non-zero count guarantees index 1 exists. With
                    // types 0, 3 and 99, for example, index 1 gives 3.
                    val i: Int = if (count > 0) mMediaTypeList[1].typeId else 0
                    changeMediaType(i, false)
                }
            }
            //观察当前工单中的媒体
            taskCurrentTypeMedias = it
            // Re-enables the type tabs that changeMediaType disabled, so the user cannot switch
            // type again until the requested data has arrived.
            mTaskHandlePhotoAdapter.setPhotoTypeIsEnable(true)
            //重新显示媒体
            updateMediaViewData(it)
        }
        refreshData()
    }

    //切换媒体类型
    protected fun changeMediaType(mediaTypeId: Int, refreshData: Boolean = true) {
        mMediaType = mediaTypeId
        MediaManager.PHOTO_SELECT_TYPE = mediaTypeId
        refreshMediaType(mediaTypeId)//刷新媒体库类型
        setMediaSet(mediaTypeId)//设置图片数量、视频数量和多媒体最小拍摄数量
        //媒体采集相关
        if (mediaTypeId == 0) {//全部
            // Only the "all" view resets the counter colour here; for other types showMediaNumber
            // sets it after the reload.
            binding!!.tvMediaNumber.setTextColor(requireContext().resources.getColor(R.color.black))
        }
        mTaskHandlePhotoAdapter.setPhotoTypeIsEnable(false)
        if (refreshData) refreshData() // 刷新数据
    }

    /**
     * Returns to the "all" view and reloads, so that reported media of every type are listed.
     */
    fun reportSuccessRefresh() {
        changeMediaType(0)
    }

    override fun initListener() {
        mTaskHandlePhotoAdapter.setPhotoTypeListener(object : TaskHandlePhotoAdapter.PhotoTypeListener {
            override fun photoType(mediaTypeId: Int) {
                // Tapping the tab that is already selected does nothing, which avoids a redundant
                // reload.
                if (MediaManager.PHOTO_SELECT_TYPE == mediaTypeId) return
                changeMediaType(mediaTypeId) // 切换媒体类型
            }
        })
        binding!!.rvTaskHandlePhotoInfo.setOnListener(object : PhotoClickListener {
            //删除事件
            override fun onDeleteClickListener(photoData: PhotoBean) {
                DialogUtil.showPositiveDialog(requireContext(), "提示", "是否确认删除此媒体？",
                    "确认", "取消", { _, _ ->
                        deleteMedia(photoData.photoFileName, photoData.photoSource)
                    }, { _, _ -> }
                )
            }

            //item点击事件
            override fun onItemClickListener(photoDataList: List<PhotoBean>, position: Int) {
                // Taps within 500 ms of the previous one are ignored, so a double tap cannot open
                // two cameras or two previews.
                if (RxUtils.isDoubleClick(500.0)) return
                val photoData = photoDataList[position]
                if (photoData.photoTag == "PHOTO_SHOOT") {//判断如果是拍摄按钮，则弹窗提示
                    if (mViewModel?.havePermissions(requireActivity()) == true) {
                        // Capture is refused in the "all" view, because every saved item must
                        // carry a concrete mediaTypeId.
                        if (MediaManager.PHOTO_SELECT_TYPE == 0) {//判断媒体类型是否选择
                            ToastUtils.showLong(resources.getString(R.string.task_photo_type_error))
                        } else {
                            val geometry = getTaskGeometry()
                            // A missing feature geometry blocks capture only when
                            // takePhotoRequiredGeometry says so. By default that is the UAV type
                            // 4, and subclasses may widen the rule.
                            if (geometry == null && takePhotoRequiredGeometry()) {//当地块信息为空时
                                ToastUtils.showShort("没有地块信息，无法进行拍照")
                                return
                            }
                            // Starts collecting photo distance data in the background without
                            // waiting for it; saveImageAndVideo reads the distance data again when
                            // the results come back.
                            lifecycleScope.launch(Dispatchers.IO) {
                                getPhotoDistanceData() //统计拍照距离
                            }
                            // Without an orientation sensor, capture is still allowed but only
                            // after the user confirms. Returning here prevents shotMedia from
                            // running twice.
                            if (!SpUtilsManager.isHaveOrientationSensor()) {
                                DialogUtil.showPositiveDialog(
                                    requireContext(),
                                    "提示",
                                    "未检测到当前设备的方向传感器，继续拍摄可能会影响媒体的相关数据，是否继续？",
                                    "继续",
                                    "取消",
                                    { _, _ ->
                                        shotMedia(geometry, photoDataList)
                                    },
                                    { _, _ -> })
                                return
                            }
                            shotMedia(geometry, photoDataList)
                        }
                    } else {
                        ToastUtils.showLong("暂无拍摄相关权限，无法拍照")
                        return
                    }
                } else {//打开图片预览
                    // Any item other than the shoot placeholder opens a preview of the whole list
                    // at the tapped file. Deletes made inside the preview come back through
                    // PhotoPreviewDeleteListener.
                    MediaPreviewDialog.newInstance(MediaDataManager.getMediaPreviewData(photoDataList), photoData.photoFileName)
                        //预览中删除媒体
                        .setMediaPreviewListener(PhotoPreviewDeleteListener(this@TaskHandlePhotoFragment))
                        .show(childFragmentManager, "MediaPreviewDialog")

                }
            }
        })
    }

    //无人机拍照时必须提供地块信息
    protected open fun takePhotoRequiredGeometry() = MediaManager.PHOTO_SELECT_TYPE == 4

    /**
     * Type 4 hands capture to the UAV flow with the feature id and geometry, and its result
     * returns under JINGAO_REQUEST_TAKE_PHOTO. Every other type opens the in-app camera through
     * openMain.
     */
    private fun shotMedia(geometry: Geometry?, photoDataList: List<PhotoBean>) {
        if (MediaManager.PHOTO_SELECT_TYPE == 4) {//如果是无人机拍摄
            if (geometry == null) {
                ToastUtils.showShort("无人机拍照必须提供地块信息")
                return
            }
            TakeMediaManager.openJinAoUavPhoto(this, geoId, geometry, JINGAO_REQUEST_TAKE_PHOTO)
        } else {
            // Counts the items already shown, leaving out the shoot placeholder, and passes this
            // as openMain's alreadyVideoCount; alreadyImageCount is always 0 here.
            val size = photoDataList.filter { it.photoTag != "PHOTO_SHOOT" }.size
            openMain(0, size);//打开拍照
        }
    }

    //获取当前类型可拍摄的最大数量
    protected open fun getTypeMediaNumber(mediaType: Int): Int {
        val currencyConfigBeanItem =
            CurrencyConfigHelper.getProjectConfig(
                layerName
            )
        if (currencyConfigBeanItem != null) {
            for (i in currencyConfigBeanItem.mediaType.indices) {
                if (currencyConfigBeanItem.mediaType[i].typeId == mediaType && mediaType != 0) {
                    return currencyConfigBeanItem.mediaType[i].maxCount
                }
            }
        }
        return 0
    }

    internal fun deleteMedia(fileName: String?, source: String?) {
        // Marks the matching in-memory bean as deleted and passes it, or null when no file name
        // matches, to the view model. Source "1" is passed as a true flag.
        taskCurrentTypeMedias.firstOrNull { it.fileName == fileName }?.apply { isDelete = "true" }.run {
            mViewModel?.deleteMedia(this@TaskHandlePhotoFragment, this, source == "1", geoId, fileName)
        }
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_delete_media)
        // Reloads this strip, then asks the parent to recount its media so the tab counts stay in
        // step.
        refreshData()
        getTaskHandleFragment()?.refreshMediaDbData() //刷新标签页的数量
    }

    /**
     * 设置当前类型的可拍摄数量和最小拍摄数量
     */
    private fun setMediaSet(mediaTypeId: Int) {
        // A reported task gets zero limits. openMedia is still called so mGlobalSetting exists,
        // but it receives zero limits for every type.
        if (isTaskReported()) {
            //如果工单处于已上报状态
            tempAllCount = 0
            tempMinCount = 0
            tempVideoCount = 0
        } else {
            val currencyConfigBeanItem =
                CurrencyConfigHelper.getProjectConfig(
                    layerName
                )
            if (currencyConfigBeanItem != null) {
                val mediaTypeItem = currencyConfigBeanItem.mediaType.firstOrNull { it.typeId == mediaTypeId }
                // A type missing from the config leaves the previous temp* limits as they were and
                // only rebuilds the capture settings.
                if (mediaTypeItem == null) {
                    openMedia(mediaTypeId)
                    return
                }
                // The video type 99 allows no photos. Its video limit is the type's own maxCount,
                // or the layer-wide videoMaxCount when that is 0. Other types take their photo
                // limit the same way from allMaxCount and keep the layer-wide video limit.
                if (mediaTypeId == 99) {//视频
                    tempAllCount = 0
                    tempMinCount = mediaTypeItem.minCount
                    tempVideoCount = if (mediaTypeItem.maxCount == 0) videoMaxCount else mediaTypeItem.maxCount
                } else {
                    tempMinCount = mediaTypeItem.minCount
                    tempAllCount = if (mediaTypeItem.maxCount == 0) allMaxCount else mediaTypeItem.maxCount
                    tempVideoCount = videoMaxCount
                }
            }
        }
        openMedia(mediaTypeId)
    }

    /**
     * 设置拍照类型工具
     */
    private fun setPhotoTypeData() {
        val currencyConfigBeanItem =
            CurrencyConfigHelper.getProjectConfig(
                layerName
            )
        if (currencyConfigBeanItem != null) {
            // Default photo limit; it is replaced by the type 0 entry's maxCount when the loop
            // below finds that entry.
            allMaxCount = 9
            mMediaTypeList.clear()
            // With one configured type or none, there is nothing to choose between. The "no media
            // type" hint is shown, the list stays empty and the strip is hidden.
            if (currencyConfigBeanItem.mediaType.size <= 1) {
                binding!!.tvUnMediaType.visibility = View.VISIBLE
                binding!!.tvMediaNumber.visibility = View.INVISIBLE
                binding!!.rvTaskHandlePhotoInfo.visibility = View.INVISIBLE
            } else {
                binding!!.tvMediaNumber.visibility = View.VISIBLE
                binding!!.rvTaskHandlePhotoInfo.visibility = View.VISIBLE
                binding!!.tvUnMediaType.visibility = View.GONE
                for (i in currencyConfigBeanItem.mediaType) {
                    if (i.typeId == 99) {
                        videoMaxCount = i.maxCount
                        videoMinCount = i.minCount
                    } else if (i.typeId == 0) {
                        // The type 0 entry is renamed to the "all" label and marked selected,
                        // matching PHOTO_SELECT_TYPE = 0 from initView.
                        i.typeName = "全部"
                        i.isClick = true
                        allMaxCount = i.maxCount
                    }
                    mMediaTypeList.add(i)
                }
            }
        }
        if (mMediaTypeList.size > 1) {
            // Sorting by typeId puts type 0 first and keeps the tab order stable; initData relies
            // on this order when it picks index 1.
            mMediaTypeList.sortBy { it.typeId }
        }
        mTaskHandlePhotoAdapter.setList(mMediaTypeList)
    }

    private fun refreshMediaType(mediaTypeId: Int) {
        mMediaTypeList.forEach {
            it.isClick = it.typeId == mediaTypeId
        }
        // Only isClick changes, but the whole list is redrawn so the old tab loses its highlight.
        mTaskHandlePhotoAdapter.notifyDataSetChanged()
    }

    protected fun refreshData() {
        // Results are not returned here; they arrive in the readDbMediaData observer set up in
        // initData.
        mViewModel!!.readDb(geoId, MediaManager.PHOTO_SELECT_TYPE)
    }

    /**
     * 任务的媒体变化后，按当前拍摄类型显示（页面视图未创建时不处理）
     */
    fun setMediaData(data: List<MediaBean>) {
        // This can be called by the parent before or after the view exists. Without a view the
        // binding is unusable, so the update is dropped.
        if (view == null) return
        // Type 0 shows everything. For example, with mMediaType 3, only items whose mediaTypeId is
        // 3 are kept.
        val medias = if (mMediaType == 0) data else data.filter { it.mediaTypeId == mMediaType }
        taskCurrentTypeMedias = medias
        updateMediaViewData(medias)
    }

    /**
     * 判断任务是否能拍照
     */
    internal open fun canTakePhoto(): Boolean {
        // An explicit "viewOnly" argument overrides the task state: true makes the strip read-only
        // even for an unreported task.
        if (arguments != null && requireArguments().containsKey("viewOnly")) {
            return !requireArguments().getBoolean("viewOnly") //只读
        }
        return !isTaskReported()
    }

    /**
     * 更新媒体视图
     */
    protected fun updateMediaViewData(it: List<MediaBean>) {
        val photoDataList: MutableList<PhotoBean> = java.util.ArrayList()
        //异步线程操作
        lifecycleScope.launch(Dispatchers.Main) {
            // The media-to-photo conversion runs on the IO dispatcher. The binding is touched only
            // after it returns, back on Main.
            withContext(Dispatchers.IO) {
                //媒体数据转换为照片数据
                addMediaData(photoDataList, it)
            }
            //刷新UI
            binding!!.rvTaskHandlePhotoInfo.setPhotoData(
                photoDataList, getTypeMediaNumber(MediaManager.PHOTO_SELECT_TYPE), canTakePhoto())
            //设置媒体数量显示
            tempPhotoCount = photoDataList.size
            showMediaNumber(tempPhotoCount)
            showLoading(false)
        }
    }

    /**
     * 通过媒体是否颜色标识是否满足拍摄条件
     */
    @SuppressLint("SetTextI18n")
    private fun showMediaNumber(number: Int) {
        // Reported tasks hide the counter entirely and reset its colour.
        if (isTaskReported()) {
            binding!!.tvMediaNumber.visibility = View.GONE
            binding!!.tvMediaNumber.setTextColor(requireContext().resources.getColor(R.color.black))
        } else {
            binding!!.tvMediaNumber.visibility = View.VISIBLE
            var text = "共有照片数量："
            var tips = ""
            var color = Color.BLACK
            // The first check compares against the selected type's minimum. Later branches may
            // replace the message and colour.
            if (number < tempMinCount) {
                color = Color.RED
                tips = "，最小需拍照数量：$tempMinCount"
            }
            if (MediaManager.PHOTO_SELECT_TYPE == 0) {//全部
                if (tempVideoCount > 0)
                    text = "共有媒体数量："

                // In the "all" view the photo and video minimums are added together. For example,
                // with tempMinCount 2, videoMinCount 1 and 2 items, 2 < 3, so the counter turns
                // red and shows both minimums. When videoMinCount is 0, the first check alone
                // decides.
                if (number < tempMinCount + videoMinCount) {
                    if (videoMinCount != 0) {
                        color = Color.RED
                        tips = "，最小需拍照数量：$tempMinCount" + "，最小需拍摄视频数量：$videoMinCount"
                    }
                }
            } else {
                text = "已拍摄数量："
            }
            // For type 99, tempMinCount and videoMinCount both come from the video entry, so both
            // checks compare against the video minimum.
            if (MediaManager.PHOTO_SELECT_TYPE == 99) {//视频类型
                if (number < videoMinCount) {
                    color = Color.RED
                    tips = "，最小需拍摄视频数量：$videoMinCount"
                }
            }

            binding!!.tvMediaNumber.text = "$text$number$tips"
            binding!!.tvMediaNumber.setTextColor(color)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored. Request 236 matches
        // forResult(236) in openMain.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                JINGAO_REQUEST_TAKE_PHOTO -> mediaCallBackJAX(data)
                236 -> mediaCallBack(data)
            }
        }
    }

    /**
     * Azimuth strings that saveImageAndVideo treats as inaccurate for photos: an item whose fwj
     * equals one of them is dropped.
     */
    private val fwjErrorCode = arrayOf("0", "90", "180", "270", "360")
    private fun mediaCallBackJAX(data: Intent) {
        if (MediaManager.PHOTO_SELECT_TYPE == 4) {//无人机
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_ja_uav)
            //无人机数据通过文件或json返回，拍照通过bundle直接返回
            val bundle = data.getBundleExtra("LAND_BUNDLE")
            // The UAV result arrives either as file paths holding JSON or as an inline JSON
            // string. When paths are given, the inline string is not read.
            var path = bundle?.getString("TD_PATH") ?: ""
            var jsonStr = ""
            if (path.isNotEmpty()) {
                val split = path.split(";") //若有多张照片时，会以分号间隔
                // Each path whose file exists overwrites jsonStr, so only the content of the last
                // existing file is parsed.
                for (item in split) {
                    val file = File(item)
                    if (file.exists()) {
                        jsonStr = FileIOUtils.readFile2String(file)
                    }
                }
            } else {
                jsonStr = bundle?.getString("INFO_JSON") ?: ""
            }
            if (jsonStr.isEmpty()) {
                ToastUtils.showShort("获取照片数据失败！")
                return
            }
            GLogUtils.tag("ZALNERO_TEST", 3, "今奥无人机拍照返回：", jsonStr)
            val uavMediaList = ArrayList<ImageAndVideoBean>()
            val uavList = GsonUtils.json2List(jsonStr, OutUAVBean::class.java)
            showLoading(true)
            uavList.forEach {
                // DATAINFO is a nested JSON string, so each item is decoded a second time into the
                // media info.
                it.mediaInfo = GsonUtils.jsonToBean(it.DATAINFO, JinAoUavMediaInfo::class.java)
                val file = File(it.DATA_PATH ?: "")
                // An item is usable only with non-zero latitude and longitude, a non-empty data
                // path and check code, and an existing file.
                val isAvailable = it.mediaInfo.Latitude != 0.0 && it.mediaInfo.Longitude != 0.0
                        && !it.DATA_PATH.isNullOrEmpty() && !it.CHECKCODE.isNullOrEmpty() && File(it.DATA_PATH).exists()
                        && file.exists()
                // Usable files are copied into the app's UAV photo folder, and the copy's Uri is
                // stored, so the saved record points at the copy.
                if (isAvailable) {
                    val destPath = DirectoryConfig.getInstance().getFileUavPhotoPath() + "/" + file.name
                    val destFile = File(destPath)
                    FileUtils.copy(file, destFile)
                    val uri = UriUtils.file2Uri(destFile)
                    uavMediaList.add(
                        ImageAndVideoBean(
                            AddressInfoBean(
                                uri, it.mediaInfo.Latitude.toString(),
                                it.mediaInfo.Longitude.toString(),
                                it.mediaInfo.PSJD.toString(),
                                it.mediaInfo.PSFYJ.toString(),
                                "0",
                                it.mediaInfo.PSSJ,
                                it.mediaInfo.PSRY,
                                it.CHECKCODE,
                                it.mediaInfo.PSGD.toString(),
                                it.mediaInfo.PSAltitude?.toString() ?: "0",
                                it.mediaInfo.TakeOffLon?.toString(),
                                it.mediaInfo.TakeOffLat?.toString(),
                                it.mediaInfo.TakeOffHeight?.toString(),
                                it.mediaInfo.TakeOffAltitude?.toString()
                            ),
                            "media", "2", "2",
                            MediaManager.PHOTO_SELECT_TYPE,
                            destFile.name,
                            layerName
                        )
                    )
                } else {
                    // A single unusable item aborts the whole batch: nothing from this result is
                    // saved, including items that passed earlier.
                    showLoading(false)
                    DialogUtil.showConfirmDialog(requireContext(), "数据错误，请移步到空旷地方进行拍摄！")
                    return
                }
            }
            if (uavMediaList.isNotEmpty()) {
                // UAV photos are saved as type 0 without the distance check.
                saveImageAndVideo(uavMediaList, 0, false)
            }
        } else {
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_ja_phone)
            //其他
            val listJAGPS = data.getParcelableArrayListExtra<Bundle>("LAND_BUNDLE_LIST") ?: arrayListOf()
            if (listJAGPS.size == 0) {//没有多张拍摄返回时取单张返回
                data.getBundleExtra("LAND_BUNDLE")?.let { listJAGPS.add(it) }
            }
            val phoneJAMediaList = ArrayList<ImageAndVideoBean>()
            var errorStr: String? = null
            listJAGPS.forEach {
                val codeJA = it.getString("CHECKCODE")
                val infoJA = it.getString("PHOTOINFO")
                var pathJA = it.getString("PHOTO_PATH")
                // Media kind is decided by the ".mp4" suffix alone. A missing path counts as a
                // photo.
                val isVideo = pathJA?.endsWith(".mp4") ?: false
                // Items that do not match the selected type are skipped. errorStr keeps only the
                // last such message, which is shown after saving.
                if (isVideo && MediaManager.PHOTO_SELECT_TYPE != 99) {//只拍照设置
                    errorStr = "当前选择的类型仅支持拍摄照片，视频将自动过滤！"
                    return@forEach
                } else if (!isVideo && MediaManager.PHOTO_SELECT_TYPE == 99) { //只拍视频设置
                    errorStr = "当前选择的类型仅支持拍摄视频，照片将自动过滤！"
                    return@forEach
                }
                val outCameraBean = OutCameraBean(pathJA, infoJA, codeJA)
                GLogUtils.tag("ZALNERO_TEST", 3, "今奥拍照返回：", GsonUtils.beanToJson(outCameraBean))
                // The file name saved with the item is the last "/" segment of the photo path, or
                // empty when there is no path.
                var list = outCameraBean.PHOTO_PATH?.split("/") ?: ArrayList()
                val cameraMediaBean = GsonUtils.jsonToBean(outCameraBean.PHOTOINFO, OutCameraMediaBean::class.java)
                // Items whose PHOTOINFO does not parse are skipped without a message.
                if (null != cameraMediaBean) {
                    var uri = outCameraBean.PHOTO_PATH?.let { UriUtils.file2Uri(File(it)) } ?: Uri.EMPTY
                    phoneJAMediaList.add(
                        ImageAndVideoBean(
                            AddressInfoBean(
                                uri,
                                cameraMediaBean.latitude.toString(),
                                cameraMediaBean.longitude.toString(),
                                cameraMediaBean.azimuth.toString(),
                                cameraMediaBean.pitch.toString(),
                                cameraMediaBean.roll.toString(),
                                cameraMediaBean.datetime,
                                cameraMediaBean.username,
                                outCameraBean.CHECKCODE,
                                cameraMediaBean.yaw.toString(),
                                cameraMediaBean.focal.toString(),
                                cameraMediaBean.satellite_count.toString(),
                                cameraMediaBean.location_accuracy.toString(),
                                cameraMediaBean.accuracy.toString(),
                                cameraMediaBean.height.toString(),
                                "",
                            ), "media", "2", "2",
                            MediaManager.PHOTO_SELECT_TYPE,
                            if (list.isEmpty()) "" else list[list.size - 1],
                            layerName
                        )
                    )
                }
            }
            // Saves as video when type 99 is selected, otherwise as photo, with the distance check
            // enabled and the filter message attached.
            saveImageAndVideo(phoneJAMediaList, if (MediaManager.PHOTO_SELECT_TYPE == 99) 1 else 0, true, errorStr)
        }
    }


    /**
     * 多媒体拍摄返回处理，保存数据
     *
     * type：0图片、1视频
     */
    private fun mediaCallBack(data: Intent) {
        // Result types other than 0 and 1 are ignored and nothing is saved.
        when (MultiMediaSetting.obtainMultimediaType(data)) {
            0 -> {//图片
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_phone_photo)
                val listPhotoBean: MutableList<ImageAndVideoBean> = MultiMediaSetting.obtainImageResult(data)
                saveImageAndVideo(listPhotoBean, 0)
            }

            1 -> {//视频
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_phone_video)
                val listPhotoBean: MutableList<ImageAndVideoBean> = MultiMediaSetting.obtainVideoResult(data)
                saveImageAndVideo(listPhotoBean, 1)
            }
        }
    }


    /**
     * Rebuilds mGlobalSetting for the given type, and openMain later launches the camera from it.
     * Both save names are the part of each path from the first "GeoArtery" onward. If that text is
     * missing, indexOf returns -1 and subSequence throws.
     */
    private fun openMedia(i: Int) {
        val imageSaveName = DirectoryConfig.getInstance().filePhotoPath
            .subSequence(
                DirectoryConfig.getInstance().filePhotoPath.indexOf("GeoArtery"),
                DirectoryConfig.getInstance().filePhotoPath.length
            ).toString()
        val videoSaveName = DirectoryConfig.getInstance().fileVideoPath
            .subSequence(
                DirectoryConfig.getInstance().fileVideoPath.indexOf("GeoArtery"),
                DirectoryConfig.getInstance().fileVideoPath.length
            ).toString()
        val cameraSetting = CameraSetting()
        cameraSetting.duration(20000)
        cameraSetting.mimeTypeSet(MimeType.ofAll())

        val albumSetting = AlbumSetting(false).mimeTypeSet(MimeType.ofAll()).countable(false)
        mGlobalSetting = MultiMediaSetting.from(this).choose(MimeType.ofAll())
        mGlobalSetting?.defaultPosition(1)
        mGlobalSetting?.isCutscenes(false) //视频剪切
        mGlobalSetting?.isImageEdit(false) //图片编辑
        mGlobalSetting?.cameraSetting(cameraSetting)
        mGlobalSetting?.pictureStrategy(
            SaveStrategy(
                DirectoryConfig.isPublic(), CommonUtils.provider,
                imageSaveName
            )
        )
            ?.videoStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(), CommonUtils.provider,
                    videoSaveName
                )
            )
            ?.imageEngine(Glide4Engine())//设置图片加载引擎
            ?.setOnMainListener { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            ?.maxSelectablePerMediaType(
                null,
                if (i == 0) 0 else tempAllCount,
                if (i == 0) 0 else tempVideoCount,
                0, 0, 0, 0
            )
    }


    private fun openMain(alreadyImageCount: Int, alreadyVideoCount: Int) {
        // The remaining photo allowance is never below 1. For example, tempAllCount 9 and
        // tempPhotoCount 7 give 2, while 9 and 9 give 1. In the "all" view both limits become 1;
        // otherwise both become maxCount.
        val imageMaxCount = tempAllCount - tempPhotoCount
        var maxCount = imageMaxCount
        if (maxCount < 1) maxCount = 1
        // Does nothing when mGlobalSetting is null, since forResult is then never reached.
        mGlobalSetting?.maxSelectablePerMediaType(
            null, if (mMediaType == 0) 1 else maxCount,
            if (mMediaType != 0) maxCount else 1, 0, alreadyImageCount, alreadyVideoCount, 0
        )
            ?.forResult(236)
    }

    override fun onDestroy() {
        // Releases the media settings before the fragment itself is torn down.
        mGlobalSetting?.onDestroy()
        super.onDestroy()
    }

    /**
     * Null when the fragment is not hosted by a TaskHandleFragment. The helpers below then return
     * false, null or do nothing, and subclasses may override them.
     */
    internal open fun getTaskHandleFragment() = parentFragment as? TaskHandleFragment

    protected open fun isTaskReported() = getTaskHandleFragment()?.isTaskReported() ?: false

    protected open fun getTaskGeometry(): Geometry? = getTaskHandleFragment()?.getTaskGeometry()

    protected open fun getPhotoDistanceData(action: (data: MutableMap<String, MutableMap<out Geometry?, Long>>) -> Unit = {}) {
        getTaskHandleFragment()?.getPhotoDistanceData(action)
    }

    private fun saveImageAndVideo(
        data: MutableList<ImageAndVideoBean>,
        type: Int,//图片还是视频
        isCheckMediaDistance: Boolean = true,//是否检查此媒体的距离限制情况
        errorMsg: String? = null//错误提示
    ) {
        // When every item was filtered out, only the filter message, if any, is shown.
        if (data.isEmpty()) {
            errorMsg?.let { DialogUtil.showConfirmDialog(requireContext(), it) }
            return
        }
        showLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            // Items need the feature geometry for the distance check, so without it nothing is
            // saved.
            val geometry = getTaskGeometry()
            if (geometry == null) {
                ToastUtils.showShort("图斑数据错误，请重试！")
                showLoading(false)
                return@launch
            }
            //文件处理线程
            val msgStr = StringBuilder()
            // index is the 1-based position in the original list and keeps counting across
            // removals, so messages name items in the order they were captured.
            var index = 0
            val iterator = data.listIterator()
            while (iterator.hasNext()) {
                index = index.inc()
                val mediaBean = iterator.next()
                val addressInfoBean = mediaBean.addressInfoBean
                // Coordinates that do not parse, or that equal 0.0, are dropped. For example, "0"
                // and "0.0" are both removed.
                val jd = addressInfoBean?.jd?.toDoubleOrNull()
                val wd = addressInfoBean?.wd?.toDoubleOrNull()
                if (jd == null || jd == 0.0 || wd == null || wd == 0.0) {
                    iterator.remove()
                    msgStr.append("第${index}张媒体无效的坐标信息，请移到空旷位置拍摄；\n")
                    continue
                }
                // The azimuth check applies only to photos; videos skip it.
                if (type == 0) {
                    val fwj = addressInfoBean?.fwj
                    if (fwj.isNullOrEmpty() || fwjErrorCode.contains(fwj)) {
                        iterator.remove()
                        msgStr.append("第${index}张媒体方位角不准确，请重新拍摄；\n")
                        continue
                    }
                }
                if (isCheckMediaDistance) {
                    // Media is dropped only when distance data exists and no entry holds the task
                    // geometry (a null key stands for the task's own geometry). Empty distance
                    // data lets the media through.
                    getPhotoDistanceData { distanceData ->
                        //任务图斑没有拍照距离记录时，此媒体无效
                        if (distanceData.isNotEmpty() && distanceData.values.none { it.containsKey(geometry) || it.containsKey(null) }) {
                            iterator.remove()
                            msgStr.append("第${index}张媒体超出图斑拍摄距离，请重新拍摄；\n")
                        }
                    }
                }
            }
            val saveImageAndVideoResult = async {//异步结果处理
                // The counter restarts for the surviving items, so a "save failed" position counts
                // only the items that passed the checks. The task is awaited immediately, so the
                // save finishes before the reload.
                index = 0
                data.forEach { media ->
                    index++
                    if (!saveInDb(media, type)) {
                        msgStr.append("第${index}张媒体保存失败；\n")
                    }
                }
            }
            saveImageAndVideoResult.await() //等待结果
            // Reloads through the view model so the observer redraws the strip with the new
            // records.
            refreshData()
            // The caller's message is placed after the per-item messages, and everything is shown
            // in one dialog on the main thread.
            errorMsg?.let { msgStr.append(it) }
            withContext(Dispatchers.Main) {
                //显示处理后的提示信息
                showLoading(false)
                if (msgStr.isNotEmpty()) {
                    DialogUtil.showConfirmDialog(requireContext(), msgStr.toString())
                }
            }
        }
    }

    /**
     * 保持媒体入库
     */
    internal fun saveInDb(media: ImageAndVideoBean, type: Int): Boolean {
        // Builds one MediaBean from the capture metadata and inserts it. It returns false only
        // when a photo's source file or its compressed copy is missing; videos always return true.
        val taskHandleFragment = getTaskHandleFragment()
        val uriString = media.addressInfoBean?.uri.toString()
        val file = UriUtils.uri2File(media.addressInfoBean?.uri)
        // The title is the text after the last "/" of the Uri string, or the whole string when it
        // has no "/".
        val title = uriString.substring(uriString.lastIndexOf("/") + 1, uriString.length)
        val proId: String = UserManager.getUserAccount()
        val yyzzId: String? = taskHandleFragment?.getAssociationId()
        val geometryId = 0L
        var cs = ""
        val fwj = media.addressInfoBean?.fwj
        val fyj = media.addressInfoBean?.fyj
        val cqj = media.addressInfoBean?.cqj
        var jd = media.addressInfoBean?.jd
        // Only an empty coordinate is replaced with the current device location; a null coordinate
        // stays null.
        if (jd != null && jd.isEmpty()) {
            val location = GLocationManager.getInstance().location
            jd = location?.longitude?.toString()
        }
        var wd = media.addressInfoBean?.wd
        if (wd != null && wd.isEmpty()) {
            val location = GLocationManager.getInstance().location
            wd = location?.latitude?.toString()
        }
        val psSJ = media.addressInfoBean?.createTime
        val workType: String? = media.workType
        val mediaTypeId: Int = media.mediaTypeId
        val psry = media.addressInfoBean?.creator
        val projectId: String? = taskHandleFragment?.getProjectId(layerName)
        val mPsgd = media.addressInfoBean?.psgd
        val psaltitude = media.addressInfoBean?.psaltitude
        val takeofflon = media.addressInfoBean?.takeofflon
        val takeofflat = media.addressInfoBean?.takeofflat
        val flyheight = media.addressInfoBean?.flyheight
        val takeOffAltitude = media.addressInfoBean?.takeOffAltitude
        val isPlotFile = if (taskHandleFragment?.isPlotTask() == true) 1 else 0
        val yaw = media.addressInfoBean?.yaw
        val focal = media.addressInfoBean?.focal
        val satelliteCount = media.addressInfoBean?.satelliteCount
        val locationAccuracy = media.addressInfoBean?.locationAccuracy
        val fwjAccuracy = media.addressInfoBean?.fwjAccuracy
        val source = TaskSourceType.TYPE_INVESTIGATE.code
        val mediaBean = MediaBean(
            null,
            proId,
            geoId,
            yyzzId,
            geometryId,
            cs, uriString, title, null,
            fwj, fyj, cqj, jd, wd, psSJ, null, workType, mediaTypeId,
            "2", null, "false", null, psry, null, 1, projectId,
            layerName, mPsgd, psaltitude, takeofflon, takeofflat, flyheight, takeOffAltitude, isPlotFile, yaw, focal, satelliteCount,
            locationAccuracy, fwjAccuracy, "", null, null, null, source, null
        )
        when (type) {
            0 -> {//图片
                mediaBean.fjlx = MediaType.MEDIA_PHOTO.type.toString()
                // A photo is compressed into the app photo folder. The original is deleted only
                // once the compressed file exists, and the record's fileName and path then point
                // at the compressed copy.
                if (file?.exists() != true) return false
                val compressImage = requireContext().let {
                    BaseUtils.syncCompressImage(
                        it, file.path,
                        DirectoryConfig.getInstance().getFilePhotoPath()
                    )
                }
                if (compressImage?.exists() != true) return false
                file.delete()
                mediaBean.fileName = compressImage.name
                mediaBean.path = UriUtils.file2Uri(compressImage).toString()
                val loginName = UserManager.getUserName()
                // Check info is computed from the final record fields, so it must come after fjlx
                // and the file fields are set.
                val mediaCheckInfo = AppManager.getMediaCheckInfo(loginName, mediaBean.createTime, mediaBean.lon, mediaBean.lat, mediaBean.fwj, mediaBean.fjlx)
                mediaBean.jyxx = mediaCheckInfo
                mViewModel?.backupMediaInfo(mediaBean)
                //插入媒体数据
                MainDbDao.syncInsertMedia(mediaBean)
                //回调压缩后的文件
                MediaDataManager.backMediaFile(compressImage)
                Log.e("jiu", "saveInDb: ${mediaBean.source}")
            }

            else -> {//视频
                // Videos are stored uncompressed with their original Uri. There is no file check
                // and no check info.
                mediaBean.fjlx = MediaType.MEDIA_VIDEO.type.toString()
                mViewModel?.backupMediaInfo(mediaBean)
                MainDbDao.syncInsertMedia(mediaBean)
                MediaDataManager.backMediaFile(file)
            }
        }
        // The parent receives a clone of the stored bean, so later changes to the parent's copy do
        // not touch this record.
        taskHandleFragment?.onMediaAdd(mediaBean.toCloneMediaBean())
        return true
    }
}
