/*
 * Checks a finished APK download against the server's MD5 and handles a mismatch. The check runs
 * only when the version result carries a non-empty MD5. On a mismatch, every .apk file in the
 * download directory is deleted. The install step on the same DownloadBuilder is then replaced
 * with a confirm dialog whose button exits the app. Progress and failure events are ignored.
 */
package com.zalnero.geoartery.helper

import android.content.Context
import android.content.DialogInterface
import com.allenliu.versionchecklib.callback.APKDownloadListener
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.download.util.DownloadUtil
import com.zalnero.geoartery.bean.version.VersionResult
import java.io.File

class ApkDownloadCallback(
    private val versionRes: VersionResult.ResultBean,
    private val apkPath: String,
    private val builder: DownloadBuilder,
    private val context: Context
) :
    APKDownloadListener {


    override fun onDownloading(progress: Int) {

    }

    override fun onDownloadSuccess(file: File) {
        // When md5 is null or empty, the whole block is skipped and the builder is left as it was.
        versionRes.md5?.run {
            if (isNotEmpty()) {
                // The local hash is lowercased before the comparison. An empty digest is turned
                // into null by takeIf, so it always counts as a mismatch.
                if (DownloadUtil.getFileMD5ToString(file)
                        ?.takeIf {
                            it.isNotEmpty()
                        }?.lowercase() == (versionRes.md5)
                ) {
                    // md5值相同，不需要下载，直接安装
                } else {
                    // md5值不同，需要重新下载
                    // 删除原有文件
                    for (f in FileUtils.listFilesInDir(apkPath)) {
                        // Leading and trailing characters up to a space are trimmed first, so a
                        // name like "app.apk " is still matched and deleted.
                        if (f.name.trim { it <= ' ' }.endsWith(".apk")) {
                            f.delete()
                        }
                    }

                    // This listener is set on the same builder that started the download. Its
                    // callback and path arguments go unused, and the dialog's only action ends the
                    // app.
                    builder.setCustomDownloadInstallListener { callback, path ->

                        DialogUtil.showConfirmDialog(context, "文件下载异常，请重新下载！") { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                            AppUtils.exitApp()
                        }
                    }
                }
            }
        }
    }

    override fun onDownloadFail() {

    }


}
