/*
 * Lists four clearable storage categories with their sizes for the base cache-clearing screen,
 * then deletes the selected ones once confirmed. setData measures each category. When the user
 * asks to clear, the base calls clearData with the list, which is kept in mList. setDialog then
 * checks that something can be deleted and picks a hint, and clearDialog's confirm button runs
 * clearRam. clearRam deletes each category by matching its display name, zeroes the size of what
 * was removed, redraws the chart and offers to relaunch the app.
 */
package com.zalnero.geoartery.page.setting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.DataCleanManager
import com.zalnero.business.bean.ClearRAMBean
import com.zalnero.business.page.setting.clear.BaseClearRAMActivity
import com.zalnero.business.page.setting.clear.BaseClearRAMConfig
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.util.UiCompat

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 缓存清理界面
 */
class ClearRAMActivity : BaseClearRAMActivity<ClearRAMModel>(), BaseClearRAMConfig {

    /**
     * Filled by clearData; clearRam reads it and updates the sizes of its entries in place.
     */
    private var mList: MutableList<ClearRAMBean> = arrayListOf()

    override fun injectViewModel(): BaseViewModel = ClearRAMModel()


    override fun rejectBusinessConfig(): BaseClearRAMConfig = this


    override fun initView() {
        super.initView()
        setTitle("缓存清理")
        binding?.tvClear?.text = "立即清理"
    }

    override fun dataLoad() {
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_clear_ram)
    }

    /**
     * The names given here are what clearRam, setDialog and getDataSize switch on, so renaming one
     * changes how it is measured and deleted. Only the first entry is built with true as its last
     * argument.
     */
    override fun setData(): MutableList<ClearRAMBean> {
        //这里添加要清理的数据
        val mClearRAMBean: MutableList<ClearRAMBean> = ArrayList()
        val cache = getDataSize("缓存", null)
        mClearRAMBean.add(ClearRAMBean(null, "缓存", "网络加载图片、文件等缓存数据", Color.GREEN, cache, null, true))

        val path = DirectoryConfig.getInstance().fileCustomFcsPath
        // No named branch in getDataSize matches this name, so it is measured as the folder at the
        // path.
        val cacheMap = getDataSize("地图缓存", DirectoryConfig.getInstance().fileCustomFcsPath)
        mClearRAMBean.add(ClearRAMBean(path, "地图缓存", "责任区及耕地地块缓存等",
            Color.BLACK, cacheMap, null, false))

        val userFilePath = DirectoryConfig.getInstance().fileMediaPath
        // Media is measured directly here, not through getDataSize.
        val cacheUserFile = getUserFileSizeLong(DirectoryConfig.getInstance().fileMediaPath)
        mClearRAMBean.add(ClearRAMBean(userFilePath, "媒体", "关于用户的照片、视频、文件等",
            Color.BLUE, cacheUserFile, null, false))

        val downloadPath = "${DirectoryConfig.getInstance().fileProjectPath}/geoDownload"
        val cacheDownload = getDataSize("安装包", downloadPath)
        mClearRAMBean.add(ClearRAMBean(downloadPath, "安装包", "更新安装包文件等",
            Color.RED, cacheDownload, null, false))
        return mClearRAMBean
    }

    private fun clearRam() {
        for (clearRAMBean in mList) {
            if (clearRAMBean.isSelect) {
                // A size is zeroed only when the delete call reports success, except for media,
                // which is zeroed unconditionally.
                when (clearRAMBean.name) {
                    "缓存" -> {
                        CacheDiskUtils.getInstance().clear()
                        FileUtils.deleteFilesInDir(File(context.externalCacheDir, "okhttp"))
                        val b = DataCleanManager.clearIntExtCache(this)
                        if (b) {
                            clearRAMBean.size = 0
                        }
                    }
                    "媒体" -> {
                        clearMediaExtCache(clearRAMBean.path)
                        clearRAMBean.size = 0
                    }
                    else -> {
                        if (!clearRAMBean.path.isNullOrEmpty()) {
                            val allInDir = FileUtils.deleteAllInDir(clearRAMBean.path)
                            if (allInDir) {
                                clearRAMBean.size = 0
                            }
                        }
                    }
                }

            }
        }
        // The chart is redrawn from the updated sizes. The relaunch prompt follows 400 ms later in
        // lifecycleScope, so it is dropped if the activity is destroyed first.
        setPieChatData(mList)
        lifecycleScope.launch {
            delay(400)
            UiCompat.showAlert(this@ClearRAMActivity, "是否重启App？") { AppUtils.relaunchApp() }
        }
    }

    override fun clearData(list: MutableList<ClearRAMBean>) {
        mList = list
        setDialog()
    }

    //获取用户文件所占共享内存大小
    private fun getUserFileSizeLong(path: String): Long {
        // Sums the app's external Pictures and Movies dirs plus the given folder, e.g. 10 MB + 20
        // MB + 5 MB = 35 MB. It returns 0 when external storage is not mounted, and the !! throws
        // if either dir is unavailable.
        var userFileSizeLong: Long = 0
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val picturesPathDataSize = DataCleanManager.getFolderSize(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )!!
            )
            val moviesPathDataSize = DataCleanManager.getFolderSize(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_MOVIES
                )!!
            )
            val zalneRoPathDataSize = DataCleanManager.getFolderSize(File(path))
            userFileSizeLong = picturesPathDataSize + moviesPathDataSize + zalneRoPathDataSize
        }
        return userFileSizeLong
    }

    // 清除媒体、拍照图片、拍照视频外部缓存
    private fun clearMediaExtCache(path: String?) {
        // The Movies and Pictures dirs are emptied only above API 26 with storage mounted. The
        // given path is emptied on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                DataCleanManager.deleteFilesByDirectory(
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES))
                DataCleanManager.deleteFilesByDirectory(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                )
            }

        }
        if (!path.isNullOrEmpty()) FileUtils.deleteAllInDir(path)

    }

    /**
     * Any name other than 缓存 needs a path, because the folder branch builds File(path), which
     * throws on null.
     */
    private fun getDataSize(name: String, path: String?): Long {
        var dataLong: Long = 0
        when (name) {
            "缓存" -> {
                dataLong = DataCleanManager.getCacheSizeLong(this)
            }
            "用户数据" -> {
                dataLong = getUserFileSizeLong(path ?: "")
            }
            else -> {
                dataLong = DataCleanManager.getFolderSize(File(path))
            }
        }
        return dataLong
    }

    /**
     * Only a toast is shown when the selected sizes sum to 0, which also covers an empty
     * selection. Otherwise any selection uses the general hint, and only a lone 缓存 selection
     * switches to the cache hint. With 缓存 and 媒体 both selected, count is 2 and the general hint
     * stays.
     */
    private fun setDialog() {
        var dataString: String = ""
        var count = 0
        var flag = 0L
        for (i in mList.indices) {
            if (mList[i].isSelect) {
                flag += mList[i].size
            }
        }
        if (flag == 0L) {
            ToastUtils.showShort(resources.getString(R.string.noClearData))
            return
        }
        for (i in mList.indices) {
            if (mList[i].isSelect) {
                ++count
                dataString = resources.getString(R.string.clearHint)
            }
        }
        for (i in mList.indices) {
            if (count == 1 && mList[i].isSelect && mList[i].name == "缓存") {
                dataString = resources.getString(R.string.clearCacheHint)
                break
            }
        }
        clearDialog(dataString)
    }

    private fun clearDialog(dataHint: String) {
        val alertDialog = AlertDialog.Builder(context).setTitle("清除数据").setMessage(dataHint)
            .setPositiveButton(context.resources.getString(R.string.dialog_ok)) { dialog, _ ->
                dialog.dismiss()
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_data_clean)
                clearRam()
            }
            .setNegativeButton(context.resources.getString(R.string.dialog_cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
        // getButton returns the buttons only after show, so the colouring comes after it.
        // setCancelable(false), which blocks dismissal by back-press and outside tap, is also set
        // after show.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.ga_colorAccent))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.ga_colorAccent))
        alertDialog.setCancelable(false)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, ClearRAMActivity::class.java)
            context.startActivity(intent)
        }
    }
}
