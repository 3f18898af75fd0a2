/*
 * Launches camera, gallery and crop activities for a result, and turns image files into circular
 * drawables, Base64 text or a size-limited JPEG. The intent helpers only launch. The calling
 * activity receives the outcome in onActivityResult under the request codes from Constants. For
 * camera and crop, the image is written to the given file path. The other helpers decode bitmaps
 * synchronously on the calling thread.
 */
package com.zalnero.geoartery.manager

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.blankj.utilcode.util.ImageUtils
import com.zalnero.base.util.CommonUtils
import com.zalnero.geoartery.constants.Constants
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream

object PhotoManager {

    @JvmStatic
    fun photoGraph(activity: RxAppCompatActivity, imageFilePath: String) {
        val imageFileUri: Uri
        val cameraIntent: Intent
        val file = File(imageFilePath)

        // From API 24, a file Uri handed to another app throws FileUriExposedException, so a
        // content Uri from the FileProvider registered under CommonUtils.provider is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageFileUri = FileProvider.getUriForFile(
                activity,
                CommonUtils.provider,
                file
            )
        } else {
            imageFileUri = Uri.fromFile(file)
        }
        cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera app writes the full-size image to imageFilePath.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
        activity.startActivityForResult(cameraIntent, Constants.PHOTO_GRAPH)

    }

    @JvmStatic
    fun album(activity: RxAppCompatActivity) {
        // The picked image's Uri comes back as the data of the result Intent.
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(photoPickerIntent, Constants.PHOTO_ALBUM)
    }

    @JvmStatic
    fun startCopyActivity(activity: RxAppCompatActivity, uriTempFile: String, uri: Uri) {
        // Asks a crop activity for a square 300 by 300 JPEG written to uriTempFile; return-data
        // false keeps the bitmap out of the result Intent.
        val cropIntent = Intent("com.android.camera.action.CROP")
        // The read grant lets the crop app open a content Uri, such as one from the gallery or the
        // FileProvider.
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cropIntent.setDataAndType(uri, "image/*")
        cropIntent.putExtra("crop", true)
        cropIntent.putExtra("scale", true)
        cropIntent.putExtra("aspectX", 1)
        cropIntent.putExtra("aspectY", 1)
        cropIntent.putExtra("outputX", 300)
        cropIntent.putExtra("outputY", 300)
        cropIntent.putExtra("return-data", false)
        cropIntent.putExtra("output", Uri.fromFile(File(uriTempFile)))
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        activity.startActivityForResult(cropIntent, Constants.PHOTO_CROP)

    }

    @JvmStatic
    fun setRoundPhoto(view: ImageView, resources: Resources, filePath: String) {
        // The input stream is closed by use once decoded. A circular drawable clips to a circle
        // based on the bitmap's smaller side.
        val imageRinded = RoundedBitmapDrawableFactory.create(
            resources,
            FileInputStream(filePath).use { BitmapFactory.decodeStream(it) }
        )
        imageRinded.isCircular = true
        view.setImageDrawable(imageRinded)
    }

    @JvmStatic
    fun setRoundPhoto(view: ImageView, resources: Resources, decode: ByteArray) {
        // This overload leaves decoding of the bytes to the factory.
        val imageRinded =
            RoundedBitmapDrawableFactory.create(resources, ByteArrayInputStream(decode))
        imageRinded.isCircular = true
        view.setImageDrawable(imageRinded)
    }

    /**
     * 图片压缩
     */
    @JvmStatic
    fun setImageCompress(filePath: String): String {
        // Re-encodes at quality 50, then applies Base64 with DEFAULT flags, which inserts line
        // breaks into the text.
        val tempContent = ImageUtils.compressByQuality(
            FileInputStream(filePath).use { BitmapFactory.decodeStream(it) },
            50
        )
        return Base64.encodeToString(tempContent, Base64.DEFAULT)
    }

    //按大小压缩图片并保存
    fun compressionAndSave(size: Int, originalPath: String, savePath: String): Boolean {
        // The byte cap is 34 percent of size times 1024. For example, size 100 gives 100 * 1024 *
        // 0.34 = 34816 bytes.
        val maxByteSize = size * 1024 * 0.34
        val byteArray: ByteArray
        val bitmap = FileInputStream(originalPath).use { BitmapFactory.decodeStream(it) }
        // Compresses by lowering quality to fit maxByteSize, decodes those bytes back into a
        // bitmap, and saves it as JPEG to savePath. Returns whether the save succeeded.
        byteArray = ImageUtils.compressByQuality(bitmap, maxByteSize.toLong())
        val imageMap = ImageUtils.bytes2Bitmap(byteArray)
        return ImageUtils.save(imageMap, savePath, Bitmap.CompressFormat.JPEG)
    }

}
