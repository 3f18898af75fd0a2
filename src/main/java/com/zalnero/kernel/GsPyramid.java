/*
 * Wraps a native pyramid object behind a Java class. swigCPtr holds the native address, and each
 * property accessor and tile query passes that address to a kernelJNI call and returns the result
 * unchanged. Instances come from the public constructors or from the static factories; the
 * factories turn a native result of 0 into null and otherwise return a wrapper that owns the
 * native object. Ownership decides release: delete, whether called directly or from finalize,
 * frees the native object only when the wrapper owns it, then zeroes the pointer and lets
 * GsRefObject release its own part.
 */
package com.zalnero.kernel;

public class GsPyramid extends GsRefObject {
  /**
   * Native address of this object as its own type, or 0 once delete has run. It is kept apart from
   * the base class pointer because the constructor hands GsRefObject an upcast address, which may
   * differ from this one.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address, and cMemoryOwn decides whether delete frees it. The address
   * is upcast before it reaches GsRefObject, so the base class sees its own type while this class
   * keeps the original.
   */
  public GsPyramid(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPyramid_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so an absent pyramid can be passed to native calls as address 0.
   */
  public static long getCPtr(GsPyramid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector reclaims the wrapper, so an owned native object is
   * freed even if delete was never called.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete and the pointer is zeroed after it. A
   * second call, from code or from finalize, therefore skips both steps and does not free this
   * object twice. super.delete runs on every call so the base class can release its own pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPyramid(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new native pyramid from an identifier string, and this wrapper owns it.
   */
  public GsPyramid(String pyramidID) {
    this(kernelJNI.new_GsPyramid__SWIG_0(pyramidID), true);
  }

  public void setTopLevelIndex(int value) {
    kernelJNI.GsPyramid_TopLevelIndex_set(swigCPtr, value);
  }

  public int getTopLevelIndex() {
    return kernelJNI.GsPyramid_TopLevelIndex_get(swigCPtr);
  }

  public void setBottomLevelIndex(int value) {
    kernelJNI.GsPyramid_BottomLevelIndex_set(swigCPtr, value);
  }

  public int getBottomLevelIndex() {
    return kernelJNI.GsPyramid_BottomLevelIndex_get(swigCPtr);
  }

  public void setScaleX(double value) {
    kernelJNI.GsPyramid_ScaleX_set(swigCPtr, value);
  }

  public double getScaleX() {
    return kernelJNI.GsPyramid_ScaleX_get(swigCPtr);
  }

  public void setScaleY(double value) {
    kernelJNI.GsPyramid_ScaleY_set(swigCPtr, value);
  }

  public double getScaleY() {
    return kernelJNI.GsPyramid_ScaleY_get(swigCPtr);
  }

  public void setTileSizeX(long value) {
    kernelJNI.GsPyramid_TileSizeX_set(swigCPtr, value);
  }

  public long getTileSizeX() {
    return kernelJNI.GsPyramid_TileSizeX_get(swigCPtr);
  }

  public void setTileSizeY(long value) {
    kernelJNI.GsPyramid_TileSizeY_set(swigCPtr, value);
  }

  public long getTileSizeY() {
    return kernelJNI.GsPyramid_TileSizeY_get(swigCPtr);
  }

  public void setOriginRowIndex(int value) {
    kernelJNI.GsPyramid_OriginRowIndex_set(swigCPtr, value);
  }

  public int getOriginRowIndex() {
    return kernelJNI.GsPyramid_OriginRowIndex_get(swigCPtr);
  }

  public void setOriginColIndex(int value) {
    kernelJNI.GsPyramid_OriginColIndex_set(swigCPtr, value);
  }

  public int getOriginColIndex() {
    return kernelJNI.GsPyramid_OriginColIndex_get(swigCPtr);
  }

  public void setDescription(String value) {
    kernelJNI.GsPyramid_Description_set(swigCPtr, value);
  }

  public String getDescription() {
    return kernelJNI.GsPyramid_Description_get(swigCPtr);
  }

  public void setPyramidID(String value) {
    kernelJNI.GsPyramid_PyramidID_set(swigCPtr, value);
  }

  public String getPyramidID() {
    return kernelJNI.GsPyramid_PyramidID_get(swigCPtr);
  }

  public void setName(String value) {
    kernelJNI.GsPyramid_Name_set(swigCPtr, value);
  }

  public String getName() {
    return kernelJNI.GsPyramid_Name_get(swigCPtr);
  }

  public void setFromX(double value) {
    kernelJNI.GsPyramid_FromX_set(swigCPtr, value);
  }

  public double getFromX() {
    return kernelJNI.GsPyramid_FromX_get(swigCPtr);
  }

  public void setFromY(double value) {
    kernelJNI.GsPyramid_FromY_set(swigCPtr, value);
  }

  public double getFromY() {
    return kernelJNI.GsPyramid_FromY_get(swigCPtr);
  }

  public void setToX(double value) {
    kernelJNI.GsPyramid_ToX_set(swigCPtr, value);
  }

  public double getToX() {
    return kernelJNI.GsPyramid_ToX_get(swigCPtr);
  }

  public void setToY(double value) {
    kernelJNI.GsPyramid_ToY_set(swigCPtr, value);
  }

  public double getToY() {
    return kernelJNI.GsPyramid_ToY_get(swigCPtr);
  }

  public void setXMin(double value) {
    kernelJNI.GsPyramid_XMin_set(swigCPtr, value);
  }

  public double getXMin() {
    return kernelJNI.GsPyramid_XMin_get(swigCPtr);
  }

  public void setYMin(double value) {
    kernelJNI.GsPyramid_YMin_set(swigCPtr, value);
  }

  public double getYMin() {
    return kernelJNI.GsPyramid_YMin_get(swigCPtr);
  }

  public void setXMax(double value) {
    kernelJNI.GsPyramid_XMax_set(swigCPtr, value);
  }

  public double getXMax() {
    return kernelJNI.GsPyramid_XMax_get(swigCPtr);
  }

  public void setYMax(double value) {
    kernelJNI.GsPyramid_YMax_set(swigCPtr, value);
  }

  public double getYMax() {
    return kernelJNI.GsPyramid_YMax_get(swigCPtr);
  }

  public void setPAI(double value) {
    kernelJNI.GsPyramid_PAI_set(swigCPtr, value);
  }

  public double getPAI() {
    return kernelJNI.GsPyramid_PAI_get(swigCPtr);
  }

  public void setTolerance(double value) {
    kernelJNI.GsPyramid_Tolerance_set(swigCPtr, value);
  }

  public double getTolerance() {
    return kernelJNI.GsPyramid_Tolerance_get(swigCPtr);
  }

  /**
   * Creates a new native pyramid through the no-argument native constructor, and this wrapper owns
   * it.
   */
  public GsPyramid() {
    this(kernelJNI.new_GsPyramid__SWIG_1(), true);
  }

  public void CreateDefault() {
    kernelJNI.GsPyramid_CreateDefault(swigCPtr);
  }

  /**
   * Returns null when the native lookup yields 0; otherwise the returned wrapper owns the result
   * and frees it on delete or finalize. A null enPyramid throws NullPointerException before any
   * native call is made.
   */
  public static GsPyramid WellknownPyramid(GsWellknownPyramid enPyramid) {
    long cPtr = kernelJNI.GsPyramid_WellknownPyramid(enPyramid.swigValue());
    return (cPtr == 0) ? null : new GsPyramid(cPtr, true);
  }

  /**
   * Follows the same rules as WellknownPyramid (null on 0, owning wrapper otherwise), but builds
   * from an identifier string.
   */
  public static GsPyramid CreatePyramid(String pyramidID) {
    long cPtr = kernelJNI.GsPyramid_CreatePyramid__SWIG_0(pyramidID);
    return (cPtr == 0) ? null : new GsPyramid(cPtr, true);
  }

  /**
   * Maps the native int through swigToEnum, which throws IllegalArgumentException if the value
   * matches none of the four constants.
   */
  public GsPyramidOriginLocation OriginLocation() {
    return GsPyramidOriginLocation.swigToEnum(kernelJNI.GsPyramid_OriginLocation(swigCPtr));
  }

  /**
   * The four numeric CreatePyramid overloads differ only in how many trailing arguments they pass,
   * and each calls its own native entry point. The values used for the omitted arguments are left
   * to that entry point. A null op throws NullPointerException here.
   */
  public static GsPyramid CreatePyramid(double originX, double originY, double[] resolutions, int count, int tileSizeX, int tileSizeY, GsPyramidOriginLocation op) {
    long cPtr = kernelJNI.GsPyramid_CreatePyramid__SWIG_1(originX, originY, resolutions, count, tileSizeX, tileSizeY, op.swigValue());
    return (cPtr == 0) ? null : new GsPyramid(cPtr, true);
  }

  public static GsPyramid CreatePyramid(double originX, double originY, double[] resolutions, int count, int tileSizeX, int tileSizeY) {
    long cPtr = kernelJNI.GsPyramid_CreatePyramid__SWIG_2(originX, originY, resolutions, count, tileSizeX, tileSizeY);
    return (cPtr == 0) ? null : new GsPyramid(cPtr, true);
  }

  public static GsPyramid CreatePyramid(double originX, double originY, double[] resolutions, int count, int tileSizeX) {
    long cPtr = kernelJNI.GsPyramid_CreatePyramid__SWIG_3(originX, originY, resolutions, count, tileSizeX);
    return (cPtr == 0) ? null : new GsPyramid(cPtr, true);
  }

  public static GsPyramid CreatePyramid(double originX, double originY, double[] resolutions, int count) {
    long cPtr = kernelJNI.GsPyramid_CreatePyramid__SWIG_4(originX, originY, resolutions, count);
    return (cPtr == 0) ? null : new GsPyramid(cPtr, true);
  }

  /**
   * The tile queries pass caller-supplied arrays straight to native code and return the native
   * boolean unchanged. The arrays are not sized or checked on the Java side, so the native call
   * alone sets how long they must be.
   */
  public boolean TileIndex(int level, double x, double y, int[] tileIndex) {
    return kernelJNI.GsPyramid_TileIndex(swigCPtr, level, x, y, tileIndex);
  }

  public boolean TileExtent(int level, int row, int col, double[] extent) {
    return kernelJNI.GsPyramid_TileExtent(swigCPtr, level, row, col, extent);
  }

  public boolean TileIndexRange(double xmin, double ymin, double xmax, double ymax, int level, int[] tileIndex) {
    return kernelJNI.GsPyramid_TileIndexRange(swigCPtr, xmin, ymin, xmax, ymax, level, tileIndex);
  }

  public boolean TileExtentRange(int level, int x1, int y1, int x2, int y2, double[] extent) {
    return kernelJNI.GsPyramid_TileExtentRange(swigCPtr, level, x1, y1, x2, y2, extent);
  }

  public double TileSpanX(int level, double x, double y) {
    return kernelJNI.GsPyramid_TileSpanX(swigCPtr, level, x, y);
  }

  public double TileSpanY(int level, double x, double y) {
    return kernelJNI.GsPyramid_TileSpanY(swigCPtr, level, x, y);
  }

  public double ResolutionX(int level) {
    return kernelJNI.GsPyramid_ResolutionX(swigCPtr, level);
  }

  public double ResolutionY(int level) {
    return kernelJNI.GsPyramid_ResolutionY(swigCPtr, level);
  }

  public boolean FromString(String config) {
    return kernelJNI.GsPyramid_FromString(swigCPtr, config);
  }

  /**
   * This method is separate from Object.toString and does not override it, so string concatenation
   * and printing of a GsPyramid never call it.
   */
  public String ToString() {
    return kernelJNI.GsPyramid_ToString(swigCPtr);
  }

  /**
   * Returns the native level index for the span unchanged; no range check is done here.
   */
  public int BestLevel(double span) {
    return kernelJNI.GsPyramid_BestLevel(swigCPtr, span);
  }

  /**
   * The MatchLevel overloads mirror the CreatePyramid argument lists, with trailing arguments
   * dropped, and each routes to its own native entry point acting on this pyramid through
   * swigCPtr. A null originLocation throws NullPointerException.
   */
  public int MatchLevel(double pyramidOriginX, double pyramidOriginY, double[] pyramidResolutions, int pyramidResolutionCount, int tileSizeX, int tileSizeY, GsPyramidOriginLocation originLocation) {
    return kernelJNI.GsPyramid_MatchLevel__SWIG_0(swigCPtr, pyramidOriginX, pyramidOriginY, pyramidResolutions, pyramidResolutionCount, tileSizeX, tileSizeY, originLocation.swigValue());
  }

  public int MatchLevel(double pyramidOriginX, double pyramidOriginY, double[] pyramidResolutions, int pyramidResolutionCount, int tileSizeX, int tileSizeY) {
    return kernelJNI.GsPyramid_MatchLevel__SWIG_1(swigCPtr, pyramidOriginX, pyramidOriginY, pyramidResolutions, pyramidResolutionCount, tileSizeX, tileSizeY);
  }

  public int MatchLevel(double pyramidOriginX, double pyramidOriginY, double[] pyramidResolutions, int pyramidResolutionCount, int tileSizeX) {
    return kernelJNI.GsPyramid_MatchLevel__SWIG_2(swigCPtr, pyramidOriginX, pyramidOriginY, pyramidResolutions, pyramidResolutionCount, tileSizeX);
  }

  public int MatchLevel(double pyramidOriginX, double pyramidOriginY, double[] pyramidResolutions, int pyramidResolutionCount) {
    return kernelJNI.GsPyramid_MatchLevel__SWIG_3(swigCPtr, pyramidOriginX, pyramidOriginY, pyramidResolutions, pyramidResolutionCount);
  }

}
