/*
 * Wraps a native temporal database factory as a GsGeoDatabaseFactory subclass and keeps its own
 * handle beside the upcast handle given to the superclass. The no-argument constructor asks
 * kernelJNI for a new object and takes ownership of it. DowncastTo turns a base factory into this
 * type, or returns null when the native check fails.
 */
package com.zalnero.kernel;

public class GsTemporalDatabaseFactory extends GsGeoDatabaseFactory {
  private transient long swigCPtr;

  public GsTemporalDatabaseFactory(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTemporalDatabaseFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTemporalDatabaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper passes its handle to the native delete; a borrowed one just zeroes
      // it.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTemporalDatabaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTemporalDatabaseFactory() {
    // The new object is owned, so delete on this wrapper will hand it to
    // kernelJNI.delete_GsTemporalDatabaseFactory.
    this(kernelJNI.new_GsTemporalDatabaseFactory(), true);
  }

  public static boolean CanDowncast(GsGeoDatabaseFactory val) {
    return kernelJNI.GsTemporalDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(val));
  }

  public static GsTemporalDatabaseFactory DowncastTo(GsGeoDatabaseFactory val) {
    long cPtr = kernelJNI.GsTemporalDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(val));
    // A base factory that is not this type gives a zero handle here and therefore null.
    return (cPtr == 0) ? null : new GsTemporalDatabaseFactory(cPtr, true);
  }

}
