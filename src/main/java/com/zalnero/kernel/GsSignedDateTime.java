/*
 * Wraps a date-time that carries a GsDateTimeType. Constructors build it empty, from a type, from
 * a long julianday value with or without a type, or as a copy, and every constructor marks the
 * result as owned.
 */
package com.zalnero.kernel;

public class GsSignedDateTime extends GsDateTime {
  private transient long swigCPtr;

  public GsSignedDateTime(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSignedDateTime_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSignedDateTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSignedDateTime(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setType(GsDateTimeType value) {
    // A null value throws NullPointerException before the call.
    kernelJNI.GsSignedDateTime_Type_set(swigCPtr, value.swigValue());
  }

  public GsDateTimeType getType() {
    // Converts the returned int through swigToEnum, which throws IllegalArgumentException if no
    // constant has that code.
    return GsDateTimeType.swigToEnum(kernelJNI
        .GsSignedDateTime_Type_get(swigCPtr));
  }

  public GsSignedDateTime(GsDateTimeType value) {
    this(kernelJNI.new_GsSignedDateTime__SWIG_0(value.swigValue()), true);
  }

  public GsSignedDateTime() {
    this(kernelJNI.new_GsSignedDateTime__SWIG_1(), true);
  }

  public GsSignedDateTime(long julianday, GsDateTimeType type) {
    this(kernelJNI.new_GsSignedDateTime__SWIG_2(julianday, type.swigValue()),
        true);
  }

  public GsSignedDateTime(long julianDay) {
    this(kernelJNI.new_GsSignedDateTime__SWIG_3(julianDay), true);
  }

  public GsSignedDateTime(GsSignedDateTime obj) {
    // A null obj passes 0 through getCPtr.
    this(kernelJNI.new_GsSignedDateTime__SWIG_4(GsSignedDateTime
        .getCPtr(obj)), true);
  }

}
