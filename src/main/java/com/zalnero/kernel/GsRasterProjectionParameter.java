/*
 * Bundles the three inputs that describe one side of a projection: a pixel I/O handle, an extent
 * array and a pixel size. Each getter and setter reads or writes a field of the native struct
 * through kernelJNI.
 */
package com.zalnero.kernel;

public class GsRasterProjectionParameter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRasterProjectionParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterProjectionParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterProjectionParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only the raw pointer is stored natively. The Java wrapper passed in still controls the I/O
   * object's lifetime.
   */
  public void setPixelIO(GsRasterPixelIO value) {
    kernelJNI.GsRasterProjectionParameter_PixelIO_set(swigCPtr, GsRasterPixelIO.getCPtr(value));
  }

  public GsRasterPixelIO getPixelIO() {
    long cPtr = kernelJNI.GsRasterProjectionParameter_PixelIO_get(swigCPtr);
    // The returned wrapper does not own the native object, so deleting it leaves this parameter's
    // I/O intact. A zero pointer gives null.
    return (cPtr == 0) ? null : new GsRasterPixelIO(cPtr, false);
  }

  public void setExtent(double[] value) {
    kernelJNI.GsRasterProjectionParameter_Extent_set(swigCPtr, value);
  }

  /**
   * The array is built by the native layer on each call. Edits to it do not change the stored
   * extent until it is passed back through setExtent.
   */
  public double[] getExtent() {
    return kernelJNI.GsRasterProjectionParameter_Extent_get(swigCPtr);
  }

  public void setSize(GsSize value) {
    kernelJNI.GsRasterProjectionParameter_Size_set(swigCPtr, GsSize.getCPtr(value));
  }

  public GsSize getSize() {
    long cPtr = kernelJNI.GsRasterProjectionParameter_Size_get(swigCPtr);
    // The size wrapper refers into this parameter's native struct without owning it.
    return (cPtr == 0) ? null : new GsSize(cPtr, false);
  }

  public GsRasterProjectionParameter() {
    this(kernelJNI.new_GsRasterProjectionParameter__SWIG_0(), true);
  }

  /**
   * Creates a new, separately owned native parameter initialised from rs.
   */
  public GsRasterProjectionParameter(GsRasterProjectionParameter rs) {
    this(kernelJNI.new_GsRasterProjectionParameter__SWIG_1(GsRasterProjectionParameter.getCPtr(rs)), true);
  }

  public GsRasterProjectionParameter(GsRasterPixelIO io, double[] extent, GsSize size) {
    this(kernelJNI.new_GsRasterProjectionParameter__SWIG_2(GsRasterPixelIO.getCPtr(io), extent, GsSize.getCPtr(size)), true);
  }

  /**
   * Exchanges contents with another parameter on the native side. Both wrappers keep their own
   * pointers and ownership flags.
   */
  public void Swap(GsRasterProjectionParameter parameter) {
    kernelJNI.GsRasterProjectionParameter_Swap(swigCPtr, GsRasterProjectionParameter.getCPtr(parameter));
  }

}
