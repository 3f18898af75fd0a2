/*
 * Opens other installed apps to take evidence photos or drone imagery, and gets their results back
 * through the fragment's activity-result path. Each method first checks that the target package is
 * installed. If it is missing, the method shows a toast and returns, so no intent is sent. The
 * photo methods pass this app's photo directory and the current user name, so captured files land
 * where this app can read them. The drone method first writes a JSON task file named after the
 * geoId, then passes its path along with a license path.
 */
package com.zalnero.geoartery.manager

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.JinAoUavBean
import com.zalnero.map.tool.GeometryTools
import java.io.File

object TakeMediaManager {

    /**
     * If launcher is non-null, the result arrives in the launcher's callback and requestCode is
     * ignored; otherwise it arrives in the fragment's onActivityResult under requestCode.
     */
    fun openJinAoPhoto(
        fragment: Fragment,
        requestCode: Int,
        maxCount: Int,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // The intent is bound to this package by setPackage, so checking installation first avoids
        // starting an activity that cannot be resolved.
        if (!AppUtils.isAppInstalled("com.kingoit.onemap.investigation_sd_gdhc")) {
            ToastUtils.showToast("请安装国土调查云专业版APP")
            return
        }
        val intent = Intent()
        intent.action = "com.land.photosdk"
        intent.putExtra("IS_CALLED_BY_EXTERNAL_APP", true)
        intent.setPackage("com.kingoit.onemap.investigation_sd_gdhc")
        intent.putExtra("PHOTO_DIR", DirectoryConfig.getInstance().filePhotoPath)
        // 影像数量限制
        intent.putExtra("SINGLE_LIMIT", maxCount)
        intent.putExtra("USERNAME", UserManager.getUserName())
        //是否使用网络地址
        intent.putExtra("IS_USE_NET_LOCATION" , false)
        //是否使用ar
        intent.putExtra("IS_ENABLE_AR" , true)
        if (launcher == null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            launcher.launch(intent)
        }
    }

    /**
     * If starting the activity throws, for example because no activity in that package handles the
     * action, the exception is caught and a toast is shown instead of crashing.
     */
    fun openJinAoPhotoByOld(fragment: Fragment, requestCode: Int) {
        try {
            if(!AppUtils.isAppInstalled("com.kingoit.onemap.investigation_sd")){
                ToastUtils.showToast("请安装国家三调在线举证软件")
                return
            }
            val intent = Intent()
            //此处为国家三调包名
            intent.setPackage("com.kingoit.onemap.investigation_sd")
            intent.setAction("com.land.photosdk")
            intent.putExtra("IS_CALLED_BY_EXTERNAL_APP", true)
            intent.putExtra("IS_HAWKEYE_SHOW", false)
            intent.putExtra(
                "APPLICATION_KEY",
                "YOUR_APPLICATION_KEY"
            )
            intent.putExtra("PHOTO_DIR", DirectoryConfig.getInstance().filePhotoPath)
            intent.putExtra("USERNAME", UserManager.getUserName())
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            ToastUtils.showShort("没有找到国家三调在线举证软件，请确认是否已经安装。")
            e.printStackTrace()
        }
    }

    /**
     * The task file is written only when it does not exist yet, so a later call with the same
     * geoId reuses the saved user, WKT and id rather than the geometry passed in.
     */
    fun openJinAoUavPhoto(fragment: Fragment, geoId: String, geometry: Geometry, requestCode: Int) {
        if(!AppUtils.isAppInstalled("com.kingoit.drone.module")){
            ToastUtils.showToast("请安装国家举证无人机APP")
            return
        }
        // 按照geoId命名的任务文件路径
        val filePath = DirectoryConfig.getInstance().userDirPath + "/config/" + geoId + ".temp"
        if (!File(filePath).exists()) {
            FileIOUtils.writeFileFromString(
                filePath,
                GsonUtils.beanToJson(
                    JinAoUavBean(
                        UserManager.getUserName(),
                        GeometryTools.geometryToWktString(geometry),   //涉及修改对象的wkt串
                        geoId//业务id
                    )
                )
            )
        }
        val intent = Intent()
        intent.action = "com.landcloud.uav.sdk"
        intent.setPackage("com.kingoit.drone.module")
        // The license file is expected in the project config directory under the fixed name
        // uav.lic.
        intent.putExtra(
            "LICENSE_PATH",
            DirectoryConfig.getInstance().fileProjectConfigPath + "/uav.lic"
        )
        intent.putExtra(
            "PARAM_TASK_FILE_PATH",
            filePath//任务文件路径
        )
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Sends the photo action to the same package as openJinAoPhotoByOld, adding fixed TBLX and
     * SUBTYPE extras; geoId and geometry do not appear in the intent.
     */
    fun openJinAoUavPhotoOld(fragment: Fragment, geoId: String, geometry: Geometry, requestCode: Int) {
        try {
            if(!AppUtils.isAppInstalled("com.kingoit.onemap.investigation_sd")){
                ToastUtils.showToast("请安装国家三调在线举证软件")
                return
            }
            val intent = Intent()
            //此处为国家三调包名
            intent.setPackage("com.kingoit.onemap.investigation_sd")
            intent.action = "com.land.photosdk"
            //是否由外部app调用
            intent.putExtra("IS_CALLED_BY_EXTERNAL_APP", true)

            intent.putExtra("TBLX", "JCTB")
            intent.putExtra("SUBTYPE", "5")

            //自定义影像保存目录
            intent.putExtra("PHOTO_DIR", DirectoryConfig.getInstance().filePhotoPath)
            intent.putExtra("USERNAME", UserManager.getUserName())
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            ToastUtils.showShort("没有找到国家三调在线举证软件，请确认是否已经安装。")
            e.printStackTrace()
        }
    }
}
