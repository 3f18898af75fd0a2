/*
 * Wraps a native factory, a GsRefObject subclass, whose CreatePaintDevice overloads produce
 * GsPaintDevice objects for a raw handle, with or without an option string. Unlike the static
 * GsPaintDevice.CreatePaintDevice, these take no device type argument and pass the factory's own
 * handle instead.
 */
package com.zalnero.kernel;

public class GsPaintDeviceFactory extends GsRefObject {
  private transient long swigCPtr;

  public GsPaintDeviceFactory(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPaintDeviceFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPaintDeviceFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The inherited swigCMemOwn is cleared before the native delete so the release happens once,
    // and super.delete then handles the base-class handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPaintDeviceFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPaintDevice CreatePaintDevice(long handle, String deviceOptionString) {
    long cPtr = kernelJNI.GsPaintDeviceFactory_CreatePaintDevice__SWIG_0(swigCPtr, handle, deviceOptionString);
    // A zero handle from the native call yields null. Otherwise the caller gets a device marked as
    // owning its native object.
    return (cPtr == 0) ? null : new GsPaintDevice(cPtr, true);
  }

  public GsPaintDevice CreatePaintDevice(long handle) {
    long cPtr = kernelJNI.GsPaintDeviceFactory_CreatePaintDevice__SWIG_1(swigCPtr, handle);
    return (cPtr == 0) ? null : new GsPaintDevice(cPtr, true);
  }

}
