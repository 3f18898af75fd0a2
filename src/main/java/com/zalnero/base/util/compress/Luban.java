/*
 * Handles one image per get call and places the result in a target directory, which defaults to
 * the cache directory. The builder setters store the size threshold, the alpha flag, the directory
 * and the filter. get then either copies the file unchanged, or decodes it with a power-of-two
 * sample size that keeps the long side at most 1280 px and writes it at quality 60, as JPEG or as
 * PNG when focusAlpha is set.
 */
package com.zalnero.base.util.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description: 图片压缩。大于ignoreBy(KB)且通过filter的图片按边长缩小采样并以JPEG重新保存到目标目录，
 * 其余图片原样复制到目标目录
 */
public class Luban {

    /**
     * 压缩后较长边不超过的像素
     */
    private static final int MAX_SIDE = 1280;

    private final Context context;
    /**
     * The threshold is in KB, and get compares it as ignoreBy * 1024 bytes. So by default, files
     * up to 102400 bytes pass through uncompressed.
     */
    private int ignoreBy = 100;
    private boolean focusAlpha;
    private String targetDir;
    private CompressionPredicate predicate;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /**
     * 不压缩的阈值，单位KB
     */
    public Luban ignoreBy(int size) {
        this.ignoreBy = size;
        return this;
    }

    /**
     * 是否保留透明通道（保留时保存为PNG）
     */
    public Luban setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    /**
     * 同步压缩，需在子线程调用
     *
     * @param path 图片路径
     * @return 目标目录中压缩后的文件；无需压缩时为原文件的副本
     */
    public File get(String path) throws IOException {
        File source = new File(path);
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Files that the filter rejects, or that are no larger than the threshold, are copied
        // instead of decoded. A file of exactly ignoreBy KB is copied.
        if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreBy * 1024L) {
            return copy(source, dir);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions. If the file cannot be decoded, outWidth and
        // outHeight are -1, so the loop is skipped, the full decode returns null, and the file is
        // copied.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Example: a 4000x3000 image gives 4000, 2000 and 1000 for sample sizes 1, 2 and 4, so it
        // decodes at size 4 to about 1000x750.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return copy(source, dir);
        }
        File out = new File(dir, System.currentTimeMillis() + (focusAlpha ? ".png" : ".jpg"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless and ignores the quality of 60, which therefore only affects JPEG
            // output. The bitmap is recycled even when writing fails.
            bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /**
     * 调用方得到结果后删除原图，所以原样交回的图片也是目标目录中的副本；复制失败时副本不存在
     */
    private static File copy(File source, File dir) {
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        if (!FileUtils.copy(source, out)) {
            out.delete();
        }
        return out;
    }
}
