/*
 * Wraps a native in-memory geo-database factory as a subclass of GsGeoDatabaseFactory. It keeps
 * its own address, while the superclass receives the upcast address from kernelJNI. CanDowncast
 * checks a general factory wrapper, and DowncastTo converts it to this type.
 */
package com.zalnero.kernel;

public class GsMemoryGeoDatabaseFactory extends GsGeoDatabaseFactory {
  private transient long swigCPtr;

  public GsMemoryGeoDatabaseFactory(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the upcast address, and this class keeps the original one for its own
    // native calls.
    super(kernelJNI.GsMemoryGeoDatabaseFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMemoryGeoDatabaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMemoryGeoDatabaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    // super.delete() runs after this level's address is zeroed, whether or not this wrapper owned
    // the object.
    super.delete();
  }

  public GsMemoryGeoDatabaseFactory() {
    this(kernelJNI.new_GsMemoryGeoDatabaseFactory(), true);
  }

  public static boolean CanDowncast(GsGeoDatabaseFactory o) {
    return kernelJNI.GsMemoryGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(o));
  }

  public static GsMemoryGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory o) {
    long cPtr = kernelJNI.GsMemoryGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(o));
    // A zero address yields null; otherwise the new wrapper is marked owner (flag true).
    return (cPtr == 0) ? null : new GsMemoryGeoDatabaseFactory(cPtr, true);
  }

}
