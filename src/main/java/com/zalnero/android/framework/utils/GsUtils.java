/*
 * Bridges kernel types and core or Android types: it writes spatial reference settings into the
 * global config, converts boxes to and from MapBounds by their min and max corners, and copies
 * GsImage pixels into a core Bitmap as raw RGBA or into an Android bitmap through a PNG round
 * trip.
 */
package com.zalnero.android.framework.utils;

import android.graphics.BitmapFactory;

import com.zalnero.android.core.core.BinaryData;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.graphics.ColorFormat;
import com.zalnero.kernel.GsBox;
import com.zalnero.kernel.GsGlobalConfig;
import com.zalnero.kernel.GsGrowByteBuffer;
import com.zalnero.kernel.GsImage;
import com.zalnero.kernel.GsRGBAType;

public class GsUtils {
    /**
     * Both values go into the process-wide config under Kernel/SpatialReference, so they apply to
     * everything that reads it afterwards.
     */
    public static void registerSpatialReference(String data_folder, String epsg) {
        // 设置数据文件夹路径
        GsGlobalConfig.Instance().Child("Kernel").Child("SpatialReference").Child("DataFolder").Value(data_folder);

        // 设置EPSG配置
        GsGlobalConfig.Instance().Child("Kernel").Child("SpatialReference").Child("EPSG").Value(epsg);
    }

    public static GsBox fromMapBounds(MapBounds mapBounds) {
        if (mapBounds == null) {
            return null;
        }
        MapPos min = mapBounds.getMin();
        MapPos max = mapBounds.getMax();
        // Corners are copied as given, with no check that min is below max.
        return new GsBox(min.getX(), min.getY(), max.getX(), max.getY());
    }

    public static MapBounds toMapBounds(GsBox gsBox) {
        if (gsBox == null) {
            return null;
        }
        return new MapBounds(new MapPos(gsBox.getXMin(), gsBox.getYMin()), new MapPos((gsBox.getXMax()), gsBox.getYMax()));
    }

    public static Bitmap GsImage2Bitmap(GsImage image) {
        if (image == null) {
            return null;
        }
        // Rows are stride bytes long, padding included, so the buffer needs height times stride
        // bytes, e.g. 100 rows of 400 bytes need 40000.
        int num = (int) (image.Height() * image.Stride());
        byte[] data = new byte[num];
        image.CopyImageData(data, num, GsRGBAType.eRGBA32);
        BinaryData binaryData = new BinaryData(data);

        // Passing the stride lets the Bitmap step over any row padding.
        return new Bitmap(binaryData, image.Width(), image.Height(), ColorFormat.COLOR_FORMAT_RGBA, (int) image.Stride());
    }

    public static android.graphics.Bitmap GsImage2AndroidBitmap(GsImage image) {
        if (image == null) {
            return null;
        }
        image.Height();
        image.Stride();
        GsGrowByteBuffer growByteBuffer = new GsGrowByteBuffer();
        // The image is encoded to PNG in a growing buffer, copied into a byte array and decoded by
        // BitmapFactory, which returns null if decoding fails.
        image.SavePNG(growByteBuffer);
        int len = (int) growByteBuffer.BufferSize();
        byte[] png = new byte[len];

        growByteBuffer.CopyToArray(png, len);
        android.graphics.Bitmap pngBitmap = BitmapFactory.decodeByteArray(png, 0, len);

        return pngBitmap;
    }

    public static Bitmap GsImage2Bitmap(GsImage image, byte[] buffer, int bufferSize) {
        // Fills a caller-supplied buffer, which must hold at least height times stride bytes; a
        // null image or buffer or a non-positive size gives null.
        if (image == null || buffer == null || bufferSize <= 0) {
            return null;
        }
        image.CopyImageData(buffer, bufferSize, GsRGBAType.eRGBA32);
        BinaryData binaryData = new BinaryData(buffer);
        return new Bitmap(binaryData, image.Width(), image.Height(), ColorFormat.COLOR_FORMAT_RGBA, (int) image.Stride());
    }

}
