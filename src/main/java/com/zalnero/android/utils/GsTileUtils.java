/*
 * Copies a kernel tile's raw bytes into a new core TileData.
 */
package com.zalnero.android.utils;

import com.zalnero.android.core.core.BinaryData;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.kernel.GsTile;

public class GsTileUtils {

    public static TileData toTileData(GsTile gsTile) {
        if (gsTile == null)
            return null;
        // A null tile or a reported length of zero or less gives null instead of an empty tile.
        int length = gsTile.TileDataLength();
        if (length <= 0)
            return null;
        byte[] buffer = new byte[length];
        gsTile.TileDataPtr(buffer);
        BinaryData binaryData = new BinaryData(buffer);
        return new TileData(binaryData);
    }
}
