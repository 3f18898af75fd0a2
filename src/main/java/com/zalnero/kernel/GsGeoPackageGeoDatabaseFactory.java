/*
 * Native factory for GeoPackage geodatabases, usable wherever a GsGeoDatabaseFactory is expected.
 * It stores its own pointer and passes the upcast one to its parent, so each wrapper level calls
 * native code with the pointer of its own type.
 */
package com.zalnero.kernel;

public class GsGeoPackageGeoDatabaseFactory extends GsGeoDatabaseFactory {
  private transient long swigCPtr;

  public GsGeoPackageGeoDatabaseFactory(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeoPackageGeoDatabaseFactory_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoPackageGeoDatabaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then calls GsGeoDatabaseFactory.delete
   * to zero that level's pointer. Because the shared swigCMemOwn was already cleared, that call
   * skips its own native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoPackageGeoDatabaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGeoPackageGeoDatabaseFactory() {
    this(kernelJNI.new_GsGeoPackageGeoDatabaseFactory(), true);
  }

  public static boolean CanDowncast(GsGeoDatabaseFactory obj) { 
    return kernelJNI.GsGeoPackageGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(obj));
  }
  /**
   * Returns null if the object is not of this type; otherwise it returns a new owning wrapper.
   */
  public static GsGeoPackageGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory obj) {
    long cPtr = kernelJNI.GsGeoPackageGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(obj));
    return (cPtr == 0) ? null : new GsGeoPackageGeoDatabaseFactory(cPtr, true);
  }

}
