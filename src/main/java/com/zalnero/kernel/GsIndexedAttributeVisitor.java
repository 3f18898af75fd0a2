/*
 * Wraps a native visitor that extends GsExpressionContext and reads attribute values by integer
 * index from the native side.
 */
package com.zalnero.kernel;

public class GsIndexedAttributeVisitor extends GsExpressionContext {
  private transient long swigCPtr;

  public GsIndexedAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsIndexedAttributeVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsIndexedAttributeVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsIndexedAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each call builds a new owning GsAny around the native result, so every returned value is a
   * separate wrapper with its own release.
   */
  public GsAny Value(int index) {
    return new GsAny(kernelJNI.GsIndexedAttributeVisitor_Value(swigCPtr, index), true);
  }

}
