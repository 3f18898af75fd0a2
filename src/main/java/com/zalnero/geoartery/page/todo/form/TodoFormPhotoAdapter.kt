/*
 * Connects a photo form item to the media picker, the preview dialog and photo deletion.
 * onTakePhotoClick remembers the tapped form item and opens the picker with request code 236. The
 * host must then pass the returned Intent to handleResult, which reads the remembered item once,
 * clears it and builds a FormPhotoResult for image results. The fragment is held only weakly, so
 * each entry point first checks that it still exists. If it is gone, the entry point returns, or
 * during deletion it reports an error state.
 */
package com.zalnero.geoartery.page.todo.form

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalnero.base.util.CommonUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.todo.vm.MediaViewModel
import com.zalnero.geoartery.util.BeanMapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.media.constants.MimeType
import com.zalnero.media.engine.Glide4Engine
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.MultiMediaSetting
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.model.DeleteState
import com.sellevo.forms.photo.FormPhotoAdapter
import java.lang.ref.WeakReference
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * 在线作业照片控件，主要处理照片的逻辑
 */
class TodoFormPhotoAdapter(fragment: Fragment) : FormPhotoAdapter<MediaBean>() {
    /**
     * 当前操作的 FormItem，可能为空。
     */
    private var currentPhotoItem: WeakReference<PhotoFormItem<MediaBean>>? = null
    /**
     * Resolved lazily from the fragment passed to the constructor. It is first touched inside the
     * delete coroutine.
     */
    internal val mediaViewModel: MediaViewModel by fragment.viewModels()
    private val weakRef: WeakReference<Fragment>

    init {
        weakRef = WeakReference(fragment)
    }

    /**
     * Prefers the remote url and falls back to the local path when url is null.
     */
    override fun getPhotoUrl(item: MediaBean): String {
        return item.url ?: item.path
    }

    override fun onTakePhotoClick(
        fragmentManager: FragmentManager?,
        context: Context,
        formItem: PhotoFormItem<MediaBean>
    ) {
        // If the fragment has been released, no picker opens and the previously remembered item
        // stays as it was.
        val fragment = weakRef.get() ?: return
        // Must be set before launching so that handleResult knows which form item the returned
        // photos belong to.
        currentPhotoItem = WeakReference(formItem)
        val filePhotoPath = DirectoryConfig.getInstance().filePhotoPath!!
        // Keeps the path from the first "GeoArtery" to the end. For example,
        // "/storage/emulated/0/GeoArtery/photo" becomes "GeoArtery/photo", and that relative path
        // is used for both picture and video saving.
        val relativePath = filePhotoPath
            .subSequence(filePhotoPath.indexOf("GeoArtery"), filePhotoPath.length).toString()

        // 针对照片控件（父类表单）来说，剩余照片
        val remainCount = formItem.options.maxSize - formItem.itemCount
        // form item 照片总数量有上限，所以重新计算下
        val maxSelectable = Math.max(0, remainCount)

        // The selectable count is clamped so that the form item never exceeds its maximum. With
        // maxSize 9 and 7 photos, 2 may be chosen; with 10 photos, remainCount is -1 and the limit
        // becomes 0.
        MultiMediaSetting.from(fragment)
            .choose(MimeType.ofImage())
            .cameraSetting(CameraSetting().duration(2000).mimeTypeSet(MimeType.ofImage()))
            .isImageEdit(false)
            .isCutscenes(false)
            .pictureStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.provider,
                    relativePath
                )
            )
            .videoStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.provider, relativePath
                )
            )
            .imageEngine(Glide4Engine())
            .setOnMainListener { UiCompat.showToast(it) }
            .setPhotoAssistInfoData(
                mapOf(
                    "拍照类型" to formItem.label,
                    "拍照人" to UserManager.getUserName()
                )
            )
            .maxSelectablePerMediaType(null, maxSelectable, maxSelectable, 0, 0, 0, 0)
            .forResult(236)
    }

    override fun onItemPhotoClick(
        fragmentManager: FragmentManager?,
        context: Context,
        view: View,
        formItem: PhotoFormItem<MediaBean>,
        item: MediaBean,
        position: Int
    ) {

        // Without a fragment manager the dialog cannot be shown, so the tap is ignored.
        if (null == fragmentManager) return
        // The preview covers every photo of the form item, and the tapped photo is passed by file
        // name as the one to show.
        val data = BeanMapUtils.mediaToPreviewBean(formItem.items, formItem.label)
        MediaPreviewDialog.newInstance(data as MutableList<MediaPreviewBean>, item.fileName)
            .show(fragmentManager, "MediaPreviewDialog")
    }

    override fun onItemDelete(
        context: Context,
        formItem: PhotoFormItem<MediaBean>,
        item: MediaBean,
        position: Int,
        emit: (DeleteState) -> Unit
    ) {
        val fragment = weakRef.get()
        if (fragment == null) {
            emit(DeleteState.Error("Fragment引用为空"))
            return
        }
        // Cancelling resets the state to Idle. If the fragment is gone when the user confirms, no
        // coroutine starts and Idle is emitted instead.
        UiCompat.showConfirm(fragment, "是否真的删除该照片？", cancelCallback = {
            // 执行取消操作，删除重置为空闲状态
            emit(DeleteState.Idle)
        }, callback = {
            weakRef.get()?.lifecycleScope?.launch {
                // 耗时删除 IO 线程中实现
                val result = withContext(Dispatchers.IO) {
                    // The deletion runs on the IO dispatcher. A true result emits Success, and
                    // anything else emits Error with its default argument.
                    mediaViewModel.deleteTaskPhoto(item.id)
                }
                if (result) {
                    emit(DeleteState.Success)
                } else {
                    emit(DeleteState.Error())
                }
            } ?: emit(DeleteState.Idle)
        })
    }

    /**
     * 处理在 Activity 或 Fragment 中的 onActivityResult 方法，获得返回结果处理。
     * @param data 必须是照片的返回值
     */
    fun handleResult(data: Intent): FormPhotoResult? {
        // Returns null when no take-photo click preceded this result or when the remembered item
        // has been collected.
        val item = currentPhotoItem?.get() ?: return null
        // 清空 ref，防止后续强行重新引用
        clearFormRef()
        // 媒体类型，视频 or 照片
        if (MultiMediaSetting.obtainMultimediaType(data) == 0) {
            // 照片种类字段
            val photoType = item.options.photoType ?: "1"
            // 必须转换所以这里用 decimal 减少精度丢失
            val type = BigDecimal(photoType).toInt()
            val photos = MultiMediaSetting.obtainImageResult(data)!!
            // The type comes from options.photoType and defaults to "1". BigDecimal accepts
            // strings such as "2.0", and toInt then yields 2.
            return FormPhotoResult(item, type, photos)
        }
        // Non-image results return null, but the remembered item has already been cleared.
        return null
    }

    /**
     * 拍摄的item引用为空
     */
    private fun clearFormRef() {
        // Clears the referent and drops the wrapper, so a later result without a new take-photo
        // click returns null.
        currentPhotoItem?.clear()
        currentPhotoItem = null
    }

}
