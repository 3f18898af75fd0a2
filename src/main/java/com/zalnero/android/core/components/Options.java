/*
 * Wraps a native options object through the raw address held in swigCPtr, and forwards each getter
 * and setter to a matching static native call in OptionsModuleJNI, passing that address and the
 * wrapper itself. Enum settings cross the boundary as ints, going out through swigValue and coming
 * back through swigToEnum. Object settings cross as native addresses, and every getter call builds
 * a fresh Java wrapper. The swigCMemOwn flag decides whether delete, which finalize also reaches,
 * frees the native object or only forgets its address. Once delete has run, every later call
 * passes address 0.
 */
package com.zalnero.android.core.components;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapRange;
import com.zalnero.android.core.core.MapVec;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.projections.Projection;

public class Options {
  /**
   * Address of the native object, or 0 once delete has run. It is transient, so default Java
   * serialization skips a value that only means something inside this process.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object. delete clears it before
   * freeing, so the free happens at most once through this wrapper.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * With cMemoryOwn false, something else keeps responsibility for the native object, and delete
   * here only drops the address without freeing it.
   */
  public Options(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Unwraps a wrapper for native calls. A null wrapper maps to address 0 instead of throwing.
   */
  public static long getCPtr(Options obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs when the garbage collector finds the wrapper unreachable, so an owned native object that
   * was never explicitly deleted is still freed. If delete ran earlier, this call does nothing.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that two callers, one of them possibly the finalizer thread, cannot both see a
   * nonzero owned address and free it twice. A repeat call finds swigCPtr at 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so even if delete_Options throws, a later delete only
        // zeroes the address and never frees again.
        swigCMemOwn = false;
        OptionsModuleJNI.delete_Options(swigCPtr);
      }
      // Zeroed for non-owning wrappers too, so later accessor calls pass 0 rather than a stale
      // address.
      swigCPtr = 0;
    }
  }
  
  /**
   * Two wrappers are equal when Options_swigGetRawPtr reports the same value for both, so separate
   * wrappers around one native object compare equal. Non-Options arguments, including null, give
   * false.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Options)
      equal = (((Options)obj).swigGetRawPtr() == this.swigGetRawPtr());
    return equal;
  }
  
  /**
   * Casts the 64-bit raw value to int, keeping only its low 32 bits; for example 0x100000040L
   * hashes as 0x40. Equal raw values still give equal hashes, which keeps this consistent with
   * equals.
   */
  public int hashCode() {
    return (int)this.swigGetRawPtr();
  }
  
  /**
   * touchType.swigValue() runs before the native call, so a null touchType throws
   * NullPointerException without reaching native code. Passing this alongside swigCPtr keeps the
   * wrapper reachable during the call, so the finalizer cannot free the native object while the
   * call is in progress.
   */
  public void setTouchable(TouchType touchType, boolean touchable) {
    OptionsModuleJNI.Options_setTouchable(swigCPtr, this, touchType.swigValue(), touchable);
  }
  
  public boolean getTouchable(TouchType touchType) {
    return OptionsModuleJNI.Options_getTouchable(swigCPtr, this, touchType.swigValue());
  }
  
  /**
   * Takes the duration as long milliseconds. getDuration returns the same unit for the same
   * DurationType int.
   */
  public void setDuration(DurationType durationType, long milliseconds) {
    OptionsModuleJNI.Options_setDuration(swigCPtr, this, durationType.swigValue(), milliseconds);
  }
  
  public long getDuration(DurationType durationType) {
    return OptionsModuleJNI.Options_getDuration(swigCPtr, this, durationType.swigValue());
  }
  
  public Color getAmbientLightColor() {
    // Each call builds a new Color around the address the native getter returns and passes true,
    // the flag that in this class's own constructor marks ownership. Two calls therefore give two
    // distinct Java objects.
    return new Color(OptionsModuleJNI.Options_getAmbientLightColor(swigCPtr, this), true);
  }
  
  public void setAmbientLightColor(Color color) {
    // Passes both the unwrapped address and the Color itself, so the Java object stays reachable
    // while native code reads from that address.
    OptionsModuleJNI.Options_setAmbientLightColor(swigCPtr, this, Color.getCPtr(color), color);
  }
  
  public Color getMainLightColor() {
    return new Color(OptionsModuleJNI.Options_getMainLightColor(swigCPtr, this), true);
  }
  
  public void setMainLightColor(Color color) {
    OptionsModuleJNI.Options_setMainLightColor(swigCPtr, this, Color.getCPtr(color), color);
  }
  
  public MapVec getMainLightDirection() {
    return new MapVec(OptionsModuleJNI.Options_getMainLightDirection(swigCPtr, this), true);
  }
  
  public void setMainLightDirection(MapVec vec) {
    OptionsModuleJNI.Options_setMainLightDirection(swigCPtr, this, MapVec.getCPtr(vec), vec);
  }
  
  public RenderProjectionMode getRenderProjectionMode() {
    // Maps the returned int back through RenderProjectionMode.swigToEnum. The panning and pivot
    // mode getters do the same with their own enums, and there an int with no matching constant
    // throws IllegalArgumentException.
    return RenderProjectionMode.swigToEnum(OptionsModuleJNI.Options_getRenderProjectionMode(swigCPtr, this));
  }
  
  public void setRenderProjectionMode(RenderProjectionMode mode) {
    OptionsModuleJNI.Options_setRenderProjectionMode(swigCPtr, this, mode.swigValue());
  }
  
  public boolean isClickTypeDetection() {
    return OptionsModuleJNI.Options_isClickTypeDetection(swigCPtr, this);
  }
  
  public void setClickTypeDetection(boolean detect) {
    OptionsModuleJNI.Options_setClickTypeDetection(swigCPtr, this, detect);
  }
  
  public int getTileDrawSize() {
    return OptionsModuleJNI.Options_getTileDrawSize(swigCPtr, this);
  }
  
  public void setTileDrawSize(int tileDrawSize) {
    // Like the other numeric setters here, this does no range or sign check in Java, so a value
    // such as 0 or -1 reaches native code unchanged.
    OptionsModuleJNI.Options_setTileDrawSize(swigCPtr, this, tileDrawSize);
  }
  
  public float getDPI() {
    return OptionsModuleJNI.Options_getDPI(swigCPtr, this);
  }
  
  public void setDPI(float dpi) {
    OptionsModuleJNI.Options_setDPI(swigCPtr, this, dpi);
  }
  
  public float getDrawDistance() {
    return OptionsModuleJNI.Options_getDrawDistance(swigCPtr, this);
  }
  
  public void setDrawDistance(float drawDistance) {
    OptionsModuleJNI.Options_setDrawDistance(swigCPtr, this, drawDistance);
  }
  
  public int getFieldOfViewY() {
    return OptionsModuleJNI.Options_getFieldOfViewY(swigCPtr, this);
  }
  
  public void setFieldOfViewY(int fieldOfViewY) {
    OptionsModuleJNI.Options_setFieldOfViewY(swigCPtr, this, fieldOfViewY);
  }
  
  public PanningMode getPanningMode() {
    return PanningMode.swigToEnum(OptionsModuleJNI.Options_getPanningMode(swigCPtr, this));
  }
  
  public void setPanningMode(PanningMode panningMode) {
    OptionsModuleJNI.Options_setPanningMode(swigCPtr, this, panningMode.swigValue());
  }
  
  public PivotMode getPivotMode() {
    return PivotMode.swigToEnum(OptionsModuleJNI.Options_getPivotMode(swigCPtr, this));
  }
  
  public void setPivotMode(PivotMode pivotMode) {
    OptionsModuleJNI.Options_setPivotMode(swigCPtr, this, pivotMode.swigValue());
  }
  
  public boolean isSeamlessPanning() {
    return OptionsModuleJNI.Options_isSeamlessPanning(swigCPtr, this);
  }
  
  public void setSeamlessPanning(boolean seamless) {
    OptionsModuleJNI.Options_setSeamlessPanning(swigCPtr, this, seamless);
  }
  
  public boolean isRestrictedPanning() {
    return OptionsModuleJNI.Options_isRestrictedPanning(swigCPtr, this);
  }
  
  public void setRestrictedPanning(boolean panning) {
    OptionsModuleJNI.Options_setRestrictedPanning(swigCPtr, this, panning);
  }
  
  public boolean isTiltGestureReversed() {
    return OptionsModuleJNI.Options_isTiltGestureReversed(swigCPtr, this);
  }
  
  public void setTiltGestureReversed(boolean reversed) {
    OptionsModuleJNI.Options_setTiltGestureReversed(swigCPtr, this, reversed);
  }
  
  public boolean isZoomGestures() {
    return OptionsModuleJNI.Options_isZoomGestures(swigCPtr, this);
  }
  
  public void setZoomGestures(boolean zoomGestures) {
    OptionsModuleJNI.Options_setZoomGestures(swigCPtr, this, zoomGestures);
  }
  
  public int getEnvelopeThreadPoolSize() {
    return OptionsModuleJNI.Options_getEnvelopeThreadPoolSize(swigCPtr, this);
  }
  
  public void setEnvelopeThreadPoolSize(int threads) {
    OptionsModuleJNI.Options_setEnvelopeThreadPoolSize(swigCPtr, this, threads);
  }
  
  public int getTileThreadPoolSize() {
    return OptionsModuleJNI.Options_getTileThreadPoolSize(swigCPtr, this);
  }
  
  public void setTileThreadPoolSize(int threads) {
    OptionsModuleJNI.Options_setTileThreadPoolSize(swigCPtr, this, threads);
  }
  
  public Color getClearColor() {
    return new Color(OptionsModuleJNI.Options_getClearColor(swigCPtr, this), true);
  }
  
  public void setClearColor(Color color) {
    OptionsModuleJNI.Options_setClearColor(swigCPtr, this, Color.getCPtr(color), color);
  }
  
  public Color getSkyColor() {
    return new Color(OptionsModuleJNI.Options_getSkyColor(swigCPtr, this), true);
  }
  
  public void setSkyColor(Color color) {
    OptionsModuleJNI.Options_setSkyColor(swigCPtr, this, Color.getCPtr(color), color);
  }
  
  public Bitmap getBackgroundBitmap() {
    // A native address of 0 comes back as null rather than as a wrapper around 0. The watermark
    // bitmap getter follows the same rule.
    long cPtr = OptionsModuleJNI.Options_getBackgroundBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public void setBackgroundBitmap(Bitmap bitmap) {
    OptionsModuleJNI.Options_setBackgroundBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }
  
  public float getWatermarkAlignmentX() {
    return OptionsModuleJNI.Options_getWatermarkAlignmentX(swigCPtr, this);
  }
  
  public void setWatermarkAlignmentX(float alignmentX) {
    OptionsModuleJNI.Options_setWatermarkAlignmentX(swigCPtr, this, alignmentX);
  }
  
  public float getWatermarkAlignmentY() {
    return OptionsModuleJNI.Options_getWatermarkAlignmentY(swigCPtr, this);
  }
  
  public void setWatermarkAlignmentY(float alignmentY) {
    OptionsModuleJNI.Options_setWatermarkAlignmentY(swigCPtr, this, alignmentY);
  }
  
  public float getWatermarkScale() {
    return OptionsModuleJNI.Options_getWatermarkScale(swigCPtr, this);
  }
  
  public void setWatermarkScale(float scale) {
    OptionsModuleJNI.Options_setWatermarkScale(swigCPtr, this, scale);
  }
  
  public Bitmap getWatermarkBitmap() {
    long cPtr = OptionsModuleJNI.Options_getWatermarkBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public void setWatermarkBitmap(Bitmap bitmap) {
    OptionsModuleJNI.Options_setWatermarkBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }
  
  public ScreenPos getWatermarkPadding() {
    // Returns a new ScreenPos wrapper on every call, built the same way as the color getters.
    return new ScreenPos(OptionsModuleJNI.Options_getWatermarkPadding(swigCPtr, this), true);
  }
  
  public void setWatermarkPadding(ScreenPos padding) {
    OptionsModuleJNI.Options_setWatermarkPadding(swigCPtr, this, ScreenPos.getCPtr(padding), padding);
  }
  
  public boolean isUserInput() {
    return OptionsModuleJNI.Options_isUserInput(swigCPtr, this);
  }
  
  public void setUserInput(boolean acceptInput) {
    OptionsModuleJNI.Options_setUserInput(swigCPtr, this, acceptInput);
  }
  
  public boolean isKineticPan() {
    return OptionsModuleJNI.Options_isKineticPan(swigCPtr, this);
  }
  
  public void setKineticPan(boolean kinetic) {
    OptionsModuleJNI.Options_setKineticPan(swigCPtr, this, kinetic);
  }
  
  public boolean isKineticRotation() {
    return OptionsModuleJNI.Options_isKineticRotation(swigCPtr, this);
  }
  
  public void setKineticRotation(boolean kinetic) {
    OptionsModuleJNI.Options_setKineticRotation(swigCPtr, this, kinetic);
  }
  
  public boolean isKineticZoom() {
    return OptionsModuleJNI.Options_isKineticZoom(swigCPtr, this);
  }
  
  public void setKineticZoom(boolean kinetic) {
    OptionsModuleJNI.Options_setKineticZoom(swigCPtr, this, kinetic);
  }
  
  public boolean isRotatable() {
    return OptionsModuleJNI.Options_isRotatable(swigCPtr, this);
  }
  
  public void setRotatable(boolean rotatable) {
    OptionsModuleJNI.Options_setRotatable(swigCPtr, this, rotatable);
  }
  
  public MapRange getTiltRange() {
    // Ranges and bounds are wrapped without any check for address 0, and each read yields a
    // distinct Java object.
    return new MapRange(OptionsModuleJNI.Options_getTiltRange(swigCPtr, this), true);
  }
  
  public void setTiltRange(MapRange range) {
    OptionsModuleJNI.Options_setTiltRange(swigCPtr, this, MapRange.getCPtr(range), range);
  }
  
  public MapRange getZoomRange() {
    return new MapRange(OptionsModuleJNI.Options_getZoomRange(swigCPtr, this), true);
  }
  
  public void setZoomRange(MapRange range) {
    OptionsModuleJNI.Options_setZoomRange(swigCPtr, this, MapRange.getCPtr(range), range);
  }
  
  public MapBounds getPanBounds() {
    return new MapBounds(OptionsModuleJNI.Options_getPanBounds(swigCPtr, this), true);
  }
  
  public void setPanBounds(MapBounds mapBounds) {
    OptionsModuleJNI.Options_setPanBounds(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds);
  }
  
  public ScreenPos getFocusPointOffset() {
    return new ScreenPos(OptionsModuleJNI.Options_getFocusPointOffset(swigCPtr, this), true);
  }
  
  public void setFocusPointOffset(ScreenPos offset) {
    OptionsModuleJNI.Options_setFocusPointOffset(swigCPtr, this, ScreenPos.getCPtr(offset), offset);
  }
  
  public Projection getBaseProjection() {
    long cPtr = OptionsModuleJNI.Options_getBaseProjection(swigCPtr, this);
    // Returns null for address 0. Otherwise it hands the address and true to
    // Projection.swigCreatePolymorphicInstance, which builds the result.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setBaseProjection(Projection proj) {
    OptionsModuleJNI.Options_setBaseProjection(swigCPtr, this, Projection.getCPtr(proj), proj);
  }
  
  public MapBounds getPyramidExtent() {
    return new MapBounds(OptionsModuleJNI.Options_getPyramidExtent(swigCPtr, this), true);
  }
  
  public void setPyramidExtent(MapBounds mapBounds) {
    OptionsModuleJNI.Options_setPyramidExtent(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds);
  }
  
  public void setEnableSplitVertex(boolean enable) {
    OptionsModuleJNI.Options_setEnableSplitVertex(swigCPtr, this, enable);
  }
  
  public boolean getEnableSplitVertex() {
    return OptionsModuleJNI.Options_getEnableSplitVertex(swigCPtr, this);
  }
  
  public void setEnableMagnifier(boolean enable) {
    OptionsModuleJNI.Options_setEnableMagnifier(swigCPtr, this, enable);
  }
  
  public boolean isEnableMagnifier() {
    return OptionsModuleJNI.Options_isEnableMagnifier(swigCPtr, this);
  }
  
  public boolean isEnableMagnifierDisplayPos() {
    return OptionsModuleJNI.Options_isEnableMagnifierDisplayPos(swigCPtr, this);
  }
  
  public void setEnableMagnifierDisplayPos(boolean enable) {
    OptionsModuleJNI.Options_setEnableMagnifierDisplayPos(swigCPtr, this, enable);
  }
  
  public void setMagnifierSize(int magnifierSize) {
    OptionsModuleJNI.Options_setMagnifierSize(swigCPtr, this, magnifierSize);
  }
  
  public int getMagnifierSize() {
    return OptionsModuleJNI.Options_getMagnifierSize(swigCPtr, this);
  }
  
  /**
   * The magnifier scale crosses the boundary as a double, unlike the float watermark scale, so no
   * narrowing to float happens on this path.
   */
  public void setMagnifierScale(double scale) {
    OptionsModuleJNI.Options_setMagnifierScale(swigCPtr, this, scale);
  }
  
  public double getMagnifierScale() {
    return OptionsModuleJNI.Options_getMagnifierScale(swigCPtr, this);
  }
  
  /**
   * equals and hashCode rely on this native value rather than on swigCPtr directly. After delete,
   * it is requested with address 0.
   */
  public long swigGetRawPtr() {
    return OptionsModuleJNI.Options_swigGetRawPtr(swigCPtr, this);
  }
  
}
