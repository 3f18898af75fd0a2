/*
 * Lets Java code answer tile searches for a native proxy tile class. The no-argument constructor
 * connects this object as a director, so native calls to the three Search overloads can reach a
 * Java subclass's overrides. Each Search wraps its GsTileDataIO result without ownership, and a 0
 * pointer becomes null.
 */
package com.zalnero.kernel;

public class GsProxyTileClassIO extends GsRefObject {
  private transient long swigCPtr;

  public GsProxyTileClassIO(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsProxyTileClassIO_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsProxyTileClassIO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsProxyTileClassIO(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop only the Java pointer and keep the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Both ownership methods set the Java flag and also tell the native side, so the two sides
    // agree on who frees the object.
    swigCMemOwn = false;
    kernelJNI.GsProxyTileClassIO_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsProxyTileClassIO_change_ownership(this, swigCPtr, true);
  }

  public GsTileDataIO Search() {
    // Instances of exactly this class dispatch normally; subclasses call the base implementation
    // explicitly, so super.Search inside an override does not re-enter itself.
    long cPtr = (getClass() == GsProxyTileClassIO.class) ? kernelJNI.GsProxyTileClassIO_Search__SWIG_0(swigCPtr) : kernelJNI.GsProxyTileClassIO_SearchSwigExplicitGsProxyTileClassIO__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsTileDataIO(cPtr, false);
  }

  public GsTileDataIO Search(int col, int row) {
    long cPtr = (getClass() == GsProxyTileClassIO.class) ? kernelJNI.GsProxyTileClassIO_Search__SWIG_1(swigCPtr, col, row) : kernelJNI.GsProxyTileClassIO_SearchSwigExplicitGsProxyTileClassIO__SWIG_1(swigCPtr, col, row);
    return (cPtr == 0) ? null : new GsTileDataIO(cPtr, false);
  }

  public GsTileDataIO Search(int level, int col, int row, int colCount, int rowCount) {
    long cPtr = (getClass() == GsProxyTileClassIO.class) ? kernelJNI.GsProxyTileClassIO_Search__SWIG_2(swigCPtr, level, col, row, colCount, rowCount) : kernelJNI.GsProxyTileClassIO_SearchSwigExplicitGsProxyTileClassIO__SWIG_2(swigCPtr, level, col, row, colCount, rowCount);
    return (cPtr == 0) ? null : new GsTileDataIO(cPtr, false);
  }

  public GsProxyTileClassIO() {
    this(kernelJNI.new_GsProxyTileClassIO(), true);
    // The director is connected only after this() has stored swigCPtr, because the connect call
    // needs that pointer.
    kernelJNI.GsProxyTileClassIO_director_connect(this, swigCPtr, true, true);
  }

}
