/*
 * Wraps a native coordinate transformation that extends the GCJ02-to-WGS84 transformation wrapper.
 * Only its construction from a threshold and its downcasting are exposed here. All other behaviour
 * comes from the superclass wrapper. It uses the same single-free delete and ownership handling as
 * the other kernel proxies.
 */
package com.zalnero.kernel;

public class GsBD09ToWGS84CoordinateTransformation extends GsGCJ02ToWGS84CoordinateTransformation {
  private transient long swigCPtr;

  public GsBD09ToWGS84CoordinateTransformation(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsBD09ToWGS84CoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
    // The superclass holds the upcast pointer, and this field keeps the derived one for this
    // class's own native calls.
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsBD09ToWGS84CoordinateTransformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsBD09ToWGS84CoordinateTransformation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsBD09ToWGS84CoordinateTransformation(double threshold) {
    // The threshold goes unchanged to the native constructor, and the new object is owned by this
    // wrapper.
    this(kernelJNI.new_GsBD09ToWGS84CoordinateTransformation(threshold), true);
  }

  public static boolean CanDowncast(GsGCJ02ToWGS84CoordinateTransformation f) {
    // A null argument is sent as 0.
    return kernelJNI.GsBD09ToWGS84CoordinateTransformation_CanDowncast(GsGCJ02ToWGS84CoordinateTransformation.getCPtr(f));
  }

  public static GsBD09ToWGS84CoordinateTransformation DowncastTo(GsGCJ02ToWGS84CoordinateTransformation f) {
    long cPtr = kernelJNI.GsBD09ToWGS84CoordinateTransformation_DowncastTo(GsGCJ02ToWGS84CoordinateTransformation.getCPtr(f));
    // A successful downcast yields an owning wrapper, and a failed one, signalled by a 0 pointer,
    // yields null.
    return (cPtr == 0) ? null : new GsBD09ToWGS84CoordinateTransformation(cPtr, true);
  }

}
