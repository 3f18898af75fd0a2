/*
 * Wraps a native temporal raster class that handles named temporal entries and the raster classes
 * registered under them, keyed by name and date strings and GsDateTime values. Every method
 * forwards this wrapper's handle to a kernelJNI entry point, and each boolean it returns comes
 * straight from the native side. QueryType and QueryTimePoint store a query mode and a time point
 * on the native object. The Enum methods list names as owned GsStringVector objects, and
 * FindRasterClass looks a class up by date string.
 */
package com.zalnero.kernel;

public class GsTemporalRasterClass extends GsRasterClass {
  private transient long swigCPtr;

  public GsTemporalRasterClass(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTemporalRasterClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTemporalRasterClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTemporalRasterClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean CreateTemporal(String clsName, GsDateTime startTime, GsDateTime endTime) {
    // The two GsDateTime arguments cross to native only as handles from getCPtr, together with
    // clsName.
    return kernelJNI.GsTemporalRasterClass_CreateTemporal(swigCPtr, clsName, GsDateTime.getCPtr(startTime), GsDateTime.getCPtr(endTime));
  }

  public boolean DeleteTemporal(String clsName) {
    return kernelJNI.GsTemporalRasterClass_DeleteTemporal(swigCPtr, clsName);
  }

  public boolean QueryTemporalDate(String clsName, GsDateTime startTime, GsDateTime endTime) {
    return kernelJNI.GsTemporalRasterClass_QueryTemporalDate(swigCPtr, clsName, GsDateTime.getCPtr(startTime), GsDateTime.getCPtr(endTime));
  }

  public boolean RegisterRasterClass(String name, GsRasterClass clsPtr, GsGeometry geometry) {
    return kernelJNI.GsTemporalRasterClass_RegisterRasterClass(swigCPtr, name, GsRasterClass.getCPtr(clsPtr), GsGeometry.getCPtr(geometry));
  }

  public boolean UnRegisterRasterClass(GsRasterClass clsPtr, String name) {
    // Two overloads take different inputs: this one names the entry by raster class plus name, and
    // the next by name plus date string.
    return kernelJNI.GsTemporalRasterClass_UnRegisterRasterClass__SWIG_0(swigCPtr, GsRasterClass.getCPtr(clsPtr), name);
  }

  public boolean UnRegisterRasterClass(String name, String date) {
    return kernelJNI.GsTemporalRasterClass_UnRegisterRasterClass__SWIG_1(swigCPtr, name, date);
  }

  public GsStringVector EnumTemporalName() {
    // The vector is returned in a new owning wrapper on each call.
    return new GsStringVector(kernelJNI.GsTemporalRasterClass_EnumTemporalName(swigCPtr), true);
  }

  public GsStringVector EnumRegisterRasterClassName(String clsName) {
    return new GsStringVector(kernelJNI.GsTemporalRasterClass_EnumRegisterRasterClassName(swigCPtr, clsName), true);
  }

  public void QueryType(GsTemporalQueryType val) {
    // Only the enum's integer code is passed; a null val throws NullPointerException here, before
    // any native call.
    kernelJNI.GsTemporalRasterClass_QueryType__SWIG_0(swigCPtr, val.swigValue());
  }

  public GsTemporalQueryType QueryType() {
    // A code the native side returns that matches no constant makes swigToEnum throw
    // IllegalArgumentException.
    return GsTemporalQueryType.swigToEnum(kernelJNI.GsTemporalRasterClass_QueryType__SWIG_1(swigCPtr));
  }

  public void QueryTimePoint(GsDateTime val) {
    kernelJNI.GsTemporalRasterClass_QueryTimePoint__SWIG_0(swigCPtr, GsDateTime.getCPtr(val));
  }

  public GsDateTime QueryTimePoint() {
    // The time point comes back in an owning wrapper.
    return new GsDateTime(kernelJNI.GsTemporalRasterClass_QueryTimePoint__SWIG_1(swigCPtr), true);
  }

  public GsRasterClass FindRasterClass(String date) {
    long cPtr = kernelJNI.GsTemporalRasterClass_FindRasterClass(swigCPtr, date);
    // A zero handle for date gives null; a found class is wrapped as owner, unlike the non-owning
    // getters elsewhere in this package.
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public static boolean CanDowncast(GsRasterClass val) {
    return kernelJNI.GsTemporalRasterClass_CanDowncast(GsRasterClass.getCPtr(val));
  }

  public static GsTemporalRasterClass DowncastTo(GsRasterClass val) {
    long cPtr = kernelJNI.GsTemporalRasterClass_DowncastTo(GsRasterClass.getCPtr(val));
    // A zero handle means val is not a temporal raster class, so null is returned.
    return (cPtr == 0) ? null : new GsTemporalRasterClass(cPtr, true);
  }

}
