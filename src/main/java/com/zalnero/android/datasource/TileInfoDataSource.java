/*
 * Debug tile source that renders each requested tile as a 256-pixel image with a red outline and
 * an x/y/zoom label, returned as PNG bytes. The bitmap, canvas and paint live in CacheObject
 * instances borrowed from a pool for each tile and released after encoding. A new CacheObject is
 * created only when the pool yields none.
 */
package com.zalnero.android.datasource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.zalnero.android.core.core.BinaryData;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.TileDataSource;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.DirectProjection;
import com.zalnero.android.utils.ObjectPool;

import java.io.ByteArrayOutputStream;

public class TileInfoDataSource extends TileDataSource {
  /**
   *
   * Caching DrawObjects
   *
   *
   */
  public class CacheObject {
    /**
     * Fixed side length of the bitmap; the hard-coded 256 rectangle and 128 text position in
     * loadTile assume this value.
     */
    private final int tilesize = 256;
    protected Canvas canvas = null;
    protected Bitmap bitmap = null;
    protected Paint paint = null;

    public CacheObject() {
      paint = new Paint();
      this.paint.setStrokeWidth(2);
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setTextAlign(Paint.Align.CENTER);
      this.paint.setTextSize(24);
      this.paint.setARGB(255, 255, 0, 0);

      bitmap = Bitmap.createBitmap(this.tilesize, this.tilesize, Bitmap.Config.ARGB_8888);
      canvas = new Canvas(bitmap);
    }

    public Canvas getCanvas() {
      return canvas;
    }

    public void setCanvas(Canvas canvas) {
      this.canvas = canvas;
    }

    public Bitmap getBitmap() {
      return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      // Rebinds the existing canvas so that later drawing targets the new bitmap.
      canvas.setBitmap(bitmap);
    }

    public Paint getPaint() {
      return paint;
    }
  }

  protected ObjectPool<CacheObject> drawObjectPool = null;

  public TileInfoDataSource(int firstZoomLevel, int lastZoomLevel) {
    // EPSG 3857 is Web Mercator; the no-argument constructor uses the same projection with zoom
    // levels 0 to 20.
    super(new DirectProjection(3857), firstZoomLevel, lastZoomLevel);
    drawObjectPool = new ObjectPool<>(16);
  }

  public TileInfoDataSource() {
    super(new DirectProjection(3857), 0, 20);
    drawObjectPool = new ObjectPool<>(16);
  }

  @Override
  public MapBounds getDataExtent() {
    return getOptions().getPyramidExtent();
  }

  @Override
  public TileData loadTile(MapTile mapTile) {
    // For x 3, y 5 and zoom 4 the label reads "3/5/4".
    String str = mapTile.getX() + "/" + mapTile.getY() + "/" + mapTile.getZoom();
    CacheObject cacheObject = drawObjectPool.acquire();
    if (cacheObject == null) {
      cacheObject = new CacheObject();
    }

    Paint paint = cacheObject.getPaint();
    Bitmap bitmap = cacheObject.getBitmap();
    Canvas canvas = cacheObject.getCanvas();
    // A pooled bitmap still holds the previous tile, so it is cleared to transparent first.
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    paint.setStyle(Paint.Style.STROKE);
    canvas.drawRect(new Rect(0, 0, 256, 256), paint);

    paint.setStyle(Paint.Style.FILL);
    // Center alignment centers the text horizontally on 128, but 128 is the baseline, so the
    // glyphs sit just above the middle.
    canvas.drawText(str, 128, 128, paint);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // PNG is lossless, so the quality argument of 80 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 80, bytes);
    BinaryData binaryData = new BinaryData(bytes.toByteArray());

    // The object is released only after its bytes are copied out, since another call may reuse and
    // redraw this bitmap.
    drawObjectPool.release(cacheObject);
    return new TileData(binaryData);
  }
}
