/*
 * Converts Android bitmaps between in-memory, file, base64, SharedPreferences and media-store
 * forms, and derives grayscale and rounded-square versions. The object holds no fields. The only
 * state its methods share is the private preferences file "testSP": saveIconBitmap writes it,
 * getIconBitmap reads it, and clipSquareBitmap also stores its result there under the key
 * "UserProfile". saveBitmapToFile and bitmapToBase64 both cap JPEG output by recompressing at
 * falling quality until the byte count fits. getMediaUri picks a local file first, then base64
 * data decoded through base64ToBitmap, then a server URL.
 */
package com.zalnero.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * description ：图片处理 工具类
 *
 */
object BitmapUtils {

    /**
     * 保存方法
     */
    fun saveBitmapToFile(bitmap: Bitmap?, fileName: String, destDir: File): Boolean {
        if (bitmap == null) return false
        // mkdir creates only destDir itself, so the parent of destDir must already exist for the
        // file creation below to succeed.
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        val file = File("$destDir/$fileName")
        if (!file.exists()) {
            file.createNewFile()
        }
        var options: Int = 100
        val baos = ByteArrayOutputStream()
        //以JPEG格式压缩到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // Integer division by 1024 means 512,000 bytes (500 KB) stops the loop while 513,024 bytes
        // (501 KB) forces another pass. Quality steps 90, 80 … 0, so there are at most ten
        // retries, and the last result is kept even if it is still above the limit.
        while (baos.toByteArray().size / 1024 > 500 && options > 0) {
            //重置输出流，丢弃已写入的数据
            baos.reset()
            options -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        // Only FileNotFoundException is caught here, so other IOExceptions from write, close or
        // the earlier createNewFile propagate to the caller.
        try {
            val fos = FileOutputStream(File(destDir, fileName))
            fos.write(baos.toByteArray())
            fos.flush()
            fos.close()
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 将bitmap以base64格式保存到sharedPreferences中
     *
     * @param key   key值
     * @param bitmap 图片bitmap
     * @return 是否存入成功
     */
    fun saveIconBitmap(context: Context, key: String?, bitmap: Bitmap?): Boolean {
        var result = false
        // A null or recycled bitmap writes nothing and returns false. Otherwise the result is
        // commit's synchronous success flag.
        if (bitmap != null && !bitmap.isRecycled) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 60 does not change the stored bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val imageString = Base64.encodeToString(byteArray, Base64.DEFAULT)
            val preferences =
                context.getSharedPreferences("testSP", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // Each key keeps its own picture in "testSP"; saving under a key again replaces it.
            editor.putString(key, imageString)
            result = editor.commit()
        }
        return result
    }

    /**
     * 从sharedPreferences中获取图片对应的bitmap
     *
     */
    fun getIconBitmap(context: Context, key: String?): Bitmap? {
        val preferences =
            context.getSharedPreferences("testSP", Context.MODE_PRIVATE)
        // Reads back the entry saveIconBitmap wrote under key; a missing entry yields the default
        // "", which decodes to null.
        val imageBase64 = preferences.getString(key, "")
        val decodeByte = Base64.decode(imageBase64, Base64.DEFAULT)
        return BitmapFactory.decodeStream(ByteArrayInputStream(decodeByte))
    }


    /**
     * 根据本地地址和服务器地址和图片二进制和缓存图片，返回最终的图片地址
     */
    fun getMediaUri(
        context: Context,
        imgByte: String?,
        mLocalUri: String?,
        serverUrl: String?
    ): Uri? {
        //展示缓存
        try {
            // The local URI is used only when it resolves to a file of positive length. An empty
            // or unresolvable file falls through, and any exception from parsing or resolving is
            // caught so the next source is tried.
            if (mLocalUri != null && mLocalUri.isNotEmpty()) {
                val uri = Uri.parse(mLocalUri)
                if (FileUtils.getLength(UriUtils.uri2File(uri)) > 0) {
                    return Uri.parse(mLocalUri)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //其次展示二进制图片
        try {
            // Each call that reaches this branch inserts the decoded image into the shared media
            // store as a new entry and returns its content URI. Any exception, such as malformed
            // base64, falls through to serverUrl.
            if (!imgByte.isNullOrEmpty()) {
                val bitmap = base64ToBitmap(imgByte)
                return Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bitmap,
                        null,
                        null
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //最后展示在线地址
        try {
            // serverUrl is returned without checking that it is reachable. When all three sources
            // are null or empty, the result is null.
            if (!serverUrl.isNullOrEmpty()) {
                return Uri.parse(serverUrl)
            }
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * 设置图片
     */
    fun readBitmap(imageView: ImageView, picPath: String?) {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(File(picPath))
            // decodeStream yields null for data that is not an image, and passing that to
            // setImageBitmap clears the view.
            val bitmap = BitmapFactory.decodeStream(fis)
            imageView.setImageBitmap(bitmap)
            if (fis != null) {
                try {
                    fis.close()
                    // fis is nulled after the early close so the finally block does not close it a
                    // second time.
                    fis = null
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            // Only a missing file is caught; the view is then left unchanged.
            e.printStackTrace()
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                    fis = null
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 设置成黑白色
     * @param bmp
     * @return
     */
    fun convertToBlackWhite(bmp: Bitmap): Bitmap {
        val width = bmp.width // 获取位图的宽
        val height = bmp.height // 获取位图的高
        val pixels = IntArray(width * height) //  可设置的像素数组
        // Pixels are read row-major into one array, so pixel (x=j, y=i) sits at index width*i+j.
        bmp.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in 0 until height) {
            for (j in 0 until width) {
                val grey: Int = pixels.get(width * i + j)
                val red = grey and 0x00FF0000 shr 16
                val green = grey and 0x0000FF00 shr 8
                val blue = grey and 0x000000FF
                // Weighted sum of the channels, truncated. For example, 0xFF804020 has red 128,
                // green 64 and blue 32, giving 38.4+37.76+3.52=79.68, so gray is 79 (0x4F).
                val gray = (red * 0.3 + green * 0.59 + blue * 0.11).toInt()
                var newGray = gray
                val alpha = 0xFF shl 24
                // Alpha is forced to opaque whatever the source alpha was. The example pixel
                // becomes 0xFF4F4F4F.
                newGray = alpha or (gray shl 16) or (gray shl 8) or gray
                pixels.set(width * i + j, newGray)
            }
        }
        val newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height)
        // 缩放bitmap得到需要的尺寸
        val newSizeBmp: Bitmap? = ThumbnailUtils.extractThumbnail(newBmp, 380, 460)
        return newSizeBmp!!
    }

    /**
     * 新的优化，包括将bitmap设置为正方型，以及并做成圆角矩形
     *
     * @param width  生成的新图片的宽度，也是高度
     * @param radius 圆角的半径，像素值
     * @param picPath 图片路径（未使用）
     */

    fun clipSquareBitmap(
        context: Context,
        bmp: Bitmap?,
        width: Int,
        radius: Int,
        picPath: String?
    ): Bitmap? {
        var wOrh = width
        var s0 = radius
        val bmp1: Bitmap?
        return if (bmp != null && wOrh > 0) {
            // Both sides exceed the target, so the short side is scaled to wOrh. For example,
            // width 200 on an 800x400 input scales it to 400x200.
            bmp1 = if (bmp.width > wOrh && bmp.height > wOrh) {
                if (bmp.width > bmp.height) {
                    Bitmap.createScaledBitmap(
                        bmp,
                        (wOrh.toFloat() * bmp.width / bmp.height).toInt(),
                        wOrh,
                        false
                    )
                } else {
                    Bitmap.createScaledBitmap(
                        bmp,
                        wOrh,
                        (wOrh.toFloat() * bmp.height / bmp.width).toInt(),
                        false
                    )
                }
            } else {
                // If either side is at most the target, no scaling happens: the square shrinks to
                // the shorter side and the radius is clamped to it. For example, width 200 on a
                // 150x300 input gives a 150 square.
                if (bmp.width > bmp.height) {
                    wOrh = bmp.height
                } else {
                    wOrh = bmp.width
                }
                Log.d("zeyu", "宽" + wOrh + ",w" + bmp.width + ",h" + bmp.height)
                //判断圆角矩形半径是否在范围内
                if (s0 > wOrh) {
                    s0 = wOrh
                }
                bmp
            }
            //新建一个长宽都为wOrh的正方形
            // 用于存储中间不进行圆角处理的图片的bitmap, 将图片控制成一个正中心位置的正方型，方便截取，截取后进行圆角处理，就相对方便一些
            val output = Bitmap.createBitmap(wOrh, wOrh, Bitmap.Config.ARGB_8888)
            //生成了正方形的画布，可以在上面进行圆角处理了
            val canvas = Canvas(output)
            // The output starts fully transparent, so anything outside the shape drawn next stays
            // transparent.
            canvas.drawARGB(0, 0, 0, 0)
            val paint = Paint()
            paint.color = 0xffffffff.toInt()
            paint.isAntiAlias = true //设置抗锯齿
            paint.isFilterBitmap = true
            paint.isDither = true//防抖动
            if (s0 <= 0) { //确认是否要进行圆角处理
                canvas.drawRect(Rect(0, 0, wOrh, wOrh), paint)
            } else {
                canvas.drawRoundRect(
                    RectF(0f, 0f, wOrh.toFloat(), wOrh.toFloat()),
                    s0.toFloat(),
                    s0.toFloat(),
                    paint
                )
            }
            // SRC_IN keeps the bitmap's pixels only where the white square or rounded rectangle
            // was already drawn, which cuts the corners to the radius.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val src = Rect()
            // The crop is centered on the longer side. 400x200 with wOrh 200 gives src
            // (100,0,300,200), and 150x300 with wOrh 150 gives src (0,75,150,225).
            if (bmp1!!.width >= bmp1.height) {
                //宽比高，或者宽和高一样，就将切图从位置从高度正中间切割
                src[(bmp1.width - wOrh) / 2, 0, (bmp1.width + wOrh) / 2] = wOrh
            } else {
                //高比宽，就将切图从位置从宽度正中间切割
                src[0, (bmp1.height - wOrh) / 2, wOrh] = (bmp1.height + wOrh) / 2
            }
            //按照切割的方位，绘制正方形
            canvas.drawBitmap(bmp1, src, Rect(0, 0, wOrh, wOrh), paint)
            // As a side effect, every non-null result is also stored as PNG base64 in "testSP"
            // under "UserProfile", where getIconBitmap(context, "UserProfile") reads it back.
            if (output != null) {
                //将新建的正方形bitmap保存到sharedPreferences中
                saveIconBitmap(context,"UserProfile", output);
            }
            // In the no-scaling branch bmp1 is the caller's own bmp, so after the call the input
            // bitmap is recycled and must not be drawn again.
            bmp1.recycle() //释放原来的bitmap
            return output
        } else {
            // A null bitmap or a non-positive width returns null without saving anything.
            null
        }
    }

    /**
     * Bitmap转换成 byte[]
     *
     * @param bm Bitmap
     * @return byte[]
     */
    fun bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        // PNG at quality 100 is lossless and keeps alpha, so the bytes reproduce every pixel.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * 将图片转换成Base64字符串，图片压缩操作
     * @param bitmap
     * @param maxSize  图片同步上传最大限制。
     * @param compressQuality  压缩质量
     * @param compressReduce  每次递减递减质量
     * @return 压缩完成待转换的Bitmap
     */
    fun bitmapToBase64(
        bitmap: Bitmap?,
        maxSize: Int,
        compressQuality: Int,
        compressReduce: Int
    ): String? {
        if (bitmap == null) {
            return null
        }
        // Quality falls by compressReduce per pass and is clamped at 0. For example, maxSize 100,
        // quality 90 and step 20 try 70, 50, 30, 10, 0, then stop even if still too large.
        var temQuality = compressQuality
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            //质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            bitmap.compress(Bitmap.CompressFormat.JPEG, temQuality, baos)

            //循环判断如果压缩后图片是否大于maxSize,大于继续压缩
            while (baos.toByteArray().size / 1024 > maxSize && temQuality > 0) {
                //重置baos即清空baos
                baos.reset()
                //这里压缩options%，把压缩后的数据存放到baos中
                temQuality = (temQuality - compressReduce).coerceAtLeast(0)
                bitmap.compress(Bitmap.CompressFormat.JPEG, temQuality, baos);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the data
            // afterwards.
            baos.flush()
            baos.close()

            //转换为base64存储
            val bytes = baos.toByteArray()
            result = Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 将Base64转换成图片
     *
     * @param base64Data 转换图片的文件
     * @return  图片
     */
    fun base64ToBitmap(base64Data: String?): Bitmap {
        // Base64.decode throws IllegalArgumentException on malformed input; getMediaUri catches
        // this in its own try block.
        val bytes: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

}
