/*
 * Displays a PDF from either an asset path or a URL given in the launching intent, and offers a
 * menu button that copies the shown file into the public Downloads folder. Both sources end by
 * setting pdfFile. Assets are copied into the external cache in the background, while URLs are
 * downloaded to a cache file named from the URL's MD5. The save button does nothing useful until
 * pdfFile exists on disk, and fromAssets and fromUrl build the matching intents.
 */
package com.zalnero.geoartery.page

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.data.Composer
import com.zalnero.geoartery.databinding.ActivityPdfViewerBinding
import com.zalnero.geoartery.util.UiCompat
import com.github.barteksc.pdfviewer.util.FitPolicy
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * PDF 浏览
 */
class PdfViewActivity : BaseActivity<ActivityPdfViewerBinding, BaseViewModel>() {

	/**
	 * Local copy of the shown PDF, which stays null until the asset copy or the download finishes.
	 */
	var pdfFile: File? = null

	override fun initView() {
		val title = intent.getStringExtra("title")
		val path = intent.getStringExtra("path")
		val url = intent.getStringExtra("url")
		setTitle(title)
		findViewById<ImageView>(R.id.menu_home).apply {
			setImageResource(R.drawable.geo_download_menu_hover)
			setOnClickListener {
				//保存文件
				if(!FileUtils.isFileExists(pdfFile)){
					UiCompat.showAlert(this@PdfViewActivity, "请等待PDF加载完毕后再下载。")
					return@setOnClickListener
				}
				lifecycleScope.launch {
					val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
					// The target name comes from the intent title, so a title of "Guide" gives
					// Downloads/Guide.pdf.
					val file = File(downloadDirectory, "$title.pdf")
					FileUtils.copy(pdfFile!!,file)
					// Success is judged only by whether the destination exists after the copy.
					if (file.exists()) {
						UiCompat.showAlert(this@PdfViewActivity, "下载成功！文件保存在：${file.path}")
					} else {
						UiCompat.showAlert(this@PdfViewActivity, "下载失败")
					}
				}
			}
		}

		if (path != null) {
			// Assets render straight from the APK, and the copy below only provides a file for the
			// save button.
			binding!!.pdfView.fromAsset(path)
				.enableSwipe(true) // 是否允许翻页
				.swipeHorizontal(false)
				.enableDoubletap(true) // 是否支持双击缩放
				.pageFitPolicy(FitPolicy.BOTH)
				.load()
			copyAssetFileToSdcard(path)
		}
		if (url != null) {
			UiCompat.showLoading(this, "正在加载PDF文件..")
			downloadPdf(url)
		}
	}

	private fun copyAssetFileToSdcard(
		path: String
	) {
		kotlin.runCatching {
			lifecycleScope.launch(Dispatchers.IO) {
				// Here title resolves to the activity's title property, not initView's local
				// value.
				val file = File(application.externalCacheDir, "$title.pdf")
				// A cached file over 10 bytes is reused as is, and a smaller or missing one is
				// copied again from assets. If that copy fails, pdfFile stays null.
				if (file.exists() && file.length() > 10) {
					pdfFile = file
				}else if (ResourceUtils.copyFileFromAssets(path, file.path)) {
					pdfFile = file
				}
			}
		}
	}

	private fun downloadPdf(url: String) {
		Observable.create<File> {
			// The cache name is "PDF" plus the URL's MD5 hex string, so each distinct URL maps to
			// one file and a repeat visit skips the network.
			val dirFile = File(application.externalCacheDir, "PDF" + EncryptUtils.encryptMD5ToString(url))
			if (dirFile.exists()) {
				it.onNext(dirFile)
				it.onComplete()
				return@create
			}
			// A new client is built for each download with a two-minute read timeout, and
			// execute() blocks until the response arrives.
			val client = OkHttpClient.Builder().readTimeout(2, TimeUnit.MINUTES).build()
			val execute = client.newCall(Request.Builder().url(url).build()).execute()
			// A non-successful response is closed and then turned into an error that onError shows
			// as an alert.
			if (!execute.isSuccessful) {
				execute.close()
				throw IllegalStateException("下载错误")
			}
			val body = execute.body ?: throw IllegalStateException("下载错误")
			// A failed write deletes the partial file so the exists() check above cannot reuse it
			// on a later visit.
			if (!FileIOUtils.writeFileFromIS(dirFile, body.byteStream())) {
				FileUtils.delete(dirFile)
				throw IllegalStateException("下载错误")
			}
			it.onNext(dirFile)
			it.onComplete()
		}.compose(Composer.ui(this))
			.subscribe(object: GeoObserver<File>() {

				// The error shows an alert and clears the loading dialog opened in initView.
				override fun onError(message: String) {
					UiCompat.showAlert(this@PdfViewActivity, message)
					UiCompat.dismiss()
				}

				override fun onNext(t: File) {
					UiCompat.dismiss()
					// pdfFile is set before rendering, so saving works as soon as the file
					// appears.
					pdfFile = t
					binding!!.pdfView.fromFile(t).enableSwipe(true) // 是否允许翻页
						.swipeHorizontal(false).enableDoubletap(true) // 是否支持双击缩放
						.pageFitPolicy(FitPolicy.BOTH).load()
				}
			})
	}

	override fun injectViewBinding(): ActivityPdfViewerBinding {
		return ActivityPdfViewerBinding.inflate(layoutInflater)
	}

	override fun injectViewModel(): BaseViewModel {
		return BaseViewModel()
	}

	override fun initListener() {
	}

	override fun initData() {
	}

	/**
	 * Each launch helper sets the title plus exactly one of path or url, using the same keys
	 * initView reads.
	 */
	companion object {
		fun fromAssets(context: Context, title: String, path: String) {
			Intent(context, PdfViewActivity::class.java).apply {
				putExtra("title", title)
				putExtra("path", path)
			}.also {
				context.startActivity(it)
			}
		}

		fun fromUrl(context: Context, title: String, url: String) {
			Intent(context, PdfViewActivity::class.java).apply {
				putExtra("title", title)
				putExtra("url", url)
			}.also {
				context.startActivity(it)
			}
		}
	}

}
