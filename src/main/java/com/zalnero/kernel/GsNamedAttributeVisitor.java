/*
 * Java handle for a native expression context that looks up attribute values by name; Value
 * forwards the name to native code and wraps the result as a GsAny owned by the caller. Instances
 * come only from an existing native pointer.
 */
package com.zalnero.kernel;

public class GsNamedAttributeVisitor extends GsExpressionContext {
  private transient long swigCPtr;

  public GsNamedAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsNamedAttributeVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsNamedAttributeVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsNamedAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsAny Value(String szName) {
    return new GsAny(kernelJNI.GsNamedAttributeVisitor_Value(swigCPtr, szName), true);
  }

}
