/*
 * Wraps a native geodatabase factory. It keeps the raw pointer for its own native calls and hands
 * an upcast pointer to GsRefObject. Open turns connection properties into a GsGeoDatabase wrapper.
 */
package com.zalnero.kernel;

public class GsGeoDatabaseFactory extends GsRefObject {
  private transient long swigCPtr;

  public GsGeoDatabaseFactory(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeoDatabaseFactory_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoDatabaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native factory only if this wrapper owns it, then zeroes the pointer. Clearing
   * swigCMemOwn before the native delete means a second delete, or the one from finalize, frees
   * nothing again here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoDatabaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero pointer from the native open becomes null; otherwise the returned database is owned and
   * freed by its new wrapper.
   */
  public GsGeoDatabase Open(GsConnectProperty connProp) {
    long cPtr = kernelJNI.GsGeoDatabaseFactory_Open(swigCPtr, GsConnectProperty.getCPtr(connProp));
    return (cPtr == 0) ? null : new GsGeoDatabase(cPtr, true);
  }

  public void Config(GsConfig config) {
    kernelJNI.GsGeoDatabaseFactory_Config(swigCPtr, GsConfig.getCPtr(config));
  }

  public static boolean CanDowncast(GsRefObject obj) { 
    return kernelJNI.GsGeoDatabaseFactory_CanDowncast(GsRefObject.getCPtr(obj));
  }
  /**
   * Returns null when the native downcast yields a zero pointer; otherwise the new wrapper takes
   * ownership.
   */
  public static GsGeoDatabaseFactory DowncastTo(GsRefObject obj) {
    long cPtr = kernelJNI.GsGeoDatabaseFactory_DowncastTo(GsRefObject.getCPtr(obj));
    return (cPtr == 0) ? null : new GsGeoDatabaseFactory(cPtr, true);
  }

}
