/*
 * Tile data source subclass that adds a pyramid extent query on top of the forwarded constructors.
 */
package com.zalnero.android.datasource;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.kernel.GsPyramid;
import com.zalnero.kernel.GsTileClass;

public class GeoTileDataSource extends com.zalnero.android.core.datasources.GeoTileDataSource {
  public GeoTileDataSource(long cPtr, boolean cMemoryOwn) {
      super(cPtr, cMemoryOwn);
  }

  public GeoTileDataSource(GsTileClass tileClass) {
    super(tileClass);
  }

  /**
   * Builds bounds from the pyramid's from/to corners whatever their order; for fromX 500 and toX
   * -200 the bounds run from x -200 to 500, and y is handled the same way.
   */
  public MapBounds getPyramidExtent() {
    GsPyramid pyramid = tileClass().Pyramid();
    // 取最小值和最大值，确保左下角坐标不大于右上角坐标
    MapPos leftBottom = new MapPos(Math.min(pyramid.getFromX(), pyramid.getToX()),
            Math.min(pyramid.getFromY(), pyramid.getToY()));
    MapPos rightTop = new MapPos(Math.max(pyramid.getFromX(), pyramid.getToX()),
            Math.max(pyramid.getFromY(), pyramid.getToY()));
    return new MapBounds(leftBottom, rightTop);
  }
}
