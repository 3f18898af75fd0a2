/*
 * Wraps a native SQLite geodatabase factory as a GsGeoDatabaseFactory subtype, and adds static
 * checks that let a base factory be viewed as this type.
 */
package com.zalnero.kernel;

public class GsSqliteGeoDatabaseFactory extends GsGeoDatabaseFactory {
  private transient long swigCPtr;

  public GsSqliteGeoDatabaseFactory(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSqliteGeoDatabaseFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSqliteGeoDatabaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSqliteGeoDatabaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSqliteGeoDatabaseFactory() {
    this(kernelJNI.new_GsSqliteGeoDatabaseFactory(), true);
  }

  public static boolean CanDowncast(GsGeoDatabaseFactory obj) {
    // A null factory becomes a zero handle through getCPtr, and the native check decides the
    // answer.
    return kernelJNI.GsSqliteGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(obj));
  }

  public static GsSqliteGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory obj) {
    long cPtr = kernelJNI.GsSqliteGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(obj));
    // A zero result gives null; otherwise the new wrapper is built with ownership true over the
    // handle returned for the base factory's object.
    return (cPtr == 0) ? null : new GsSqliteGeoDatabaseFactory(cPtr, true);
  }

}
