/*
 * Wraps a native label property for point features, reading or setting, for each label place, the
 * priority in which that place is tried. Both enums cross JNI as integer codes.
 */
package com.zalnero.kernel;

public class GsPointLabelProperty extends GsLabelProperty {
  private transient long swigCPtr;

  public GsPointLabelProperty(long cPtr, boolean cMemoryOwn) {
    // The only constructor takes an existing native pointer, so instances come from elsewhere
    // rather than being created here.
    super(kernelJNI.GsPointLabelProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPointLabelProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPointLabelProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPlaceOrderPriority PlaceOrder(GsPointLabelPlace place) {
    // The place's code goes to the native side and the returned code is mapped back, for example
    // eTop, code 2, might come back as 1, eHighPriority; an unknown code throws.
    return GsPlaceOrderPriority.swigToEnum(kernelJNI.GsPointLabelProperty_PlaceOrder__SWIG_0(swigCPtr, place.swigValue()));
  }

  public void PlaceOrder(GsPointLabelPlace place, GsPlaceOrderPriority priority) {
    // A null place or priority throws NullPointerException before any native call.
    kernelJNI.GsPointLabelProperty_PlaceOrder__SWIG_1(swigCPtr, place.swigValue(), priority.swigValue());
  }

}
