/*
 * Wraps a native row record: swigCPtr holds its native address, and each accessor passes it with a
 * field index to one kernelJNI call. Typed getters read a field, the Value overloads write one,
 * and Store and Delete act on the row itself. The native memory is freed only by delete(), called
 * directly or from finalize(), and only when this wrapper owns it.
 */
package com.zalnero.kernel;

public class GsRow extends GsRefObject {
  private transient long swigCPtr;

  public GsRow(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by GsRow_SWIGUpcast, while swigCPtr keeps the
    // unconverted address for GsRow's own calls.
    super(kernelJNI.GsRow_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRow obj) {
    // A null wrapper maps to address 0, which is what the native call receives for a missing row.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // swigCMemOwn is cleared before the native free and swigCPtr is zeroed after it. A second
    // delete(), for example from finalize() after an explicit call, therefore skips the free and
    // only reaches super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRow(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long OID() {
    return kernelJNI.GsRow_OID__SWIG_0(swigCPtr);
  }

  public void OID(long value) {
    kernelJNI.GsRow_OID__SWIG_1(swigCPtr, value);
  }

  public boolean ValueBool(int index) {
    return kernelJNI.GsRow_ValueBool(swigCPtr, index);
  }

  public int ValueInt(int index) {
    return kernelJNI.GsRow_ValueInt(swigCPtr, index);
  }

  public long ValueInt64(int index) {
    return kernelJNI.GsRow_ValueInt64(swigCPtr, index);
  }

  public float ValueFloat(int index) {
    return kernelJNI.GsRow_ValueFloat(swigCPtr, index);
  }

  public double ValueDouble(int index) {
    return kernelJNI.GsRow_ValueDouble(swigCPtr, index);
  }

  public String ValueString(int index) {
    return kernelJNI.GsRow_ValueString(swigCPtr, index);
  }

  public GsAny ValueBlob(int index) {
    return new GsAny(kernelJNI.GsRow_ValueBlob(swigCPtr, index), true);
  }

  public GsDateTime ValueDateTime(int index) {
    return new GsDateTime(kernelJNI.GsRow_ValueDateTime(swigCPtr, index), true);
  }

  public long ValueSize(int index) {
    return kernelJNI.GsRow_ValueSize(swigCPtr, index);
  }

  public GsFieldType ValueType(int index) {
    // The native field type arrives as an int and is mapped back to a GsFieldType constant here.
    return GsFieldType.swigToEnum(kernelJNI.GsRow_ValueType(swigCPtr, index));
  }

  public void Value(int index, boolean value) {
    kernelJNI.GsRow_Value__SWIG_0(swigCPtr, index, value);
  }

  public void Value(int index, int value) {
    kernelJNI.GsRow_Value__SWIG_1(swigCPtr, index, value);
  }

  public void Value(int index, String value) {
    kernelJNI.GsRow_Value__SWIG_2(swigCPtr, index, value);
  }

  public void Value(int index, float value) {
    kernelJNI.GsRow_Value__SWIG_3(swigCPtr, index, value);
  }

  public void Value(int index, double value) {
    kernelJNI.GsRow_Value__SWIG_4(swigCPtr, index, value);
  }

  public void Value(int index, byte[] value, int size) {
    kernelJNI.GsRow_Value__SWIG_5(swigCPtr, index, value, size);
  }

  public void Value(int index, long value) {
    kernelJNI.GsRow_Value__SWIG_6(swigCPtr, index, value);
  }

  public void Value(int index, GsDateTime value) {
    kernelJNI.GsRow_Value__SWIG_7(swigCPtr, index, GsDateTime
        .getCPtr(value));
  }

  public void Value(int index) {
    kernelJNI.GsRow_Value__SWIG_8(swigCPtr, index);
  }

  public boolean Empty(int index) {
    return kernelJNI.GsRow_Empty(swigCPtr, index);
  }

  public void Value(int index, byte[] value, int size, GsFieldType type) {
    // type is converted with swigValue(), so a null type throws NullPointerException before any
    // native call.
    kernelJNI.GsRow_Value__SWIG_9(swigCPtr, index, value, size, type.swigValue());
  }

  public boolean Store() {
    return kernelJNI.GsRow_Store(swigCPtr);
  }

  public boolean Delete() {
    // Forwards to GsRow_Delete and leaves swigCPtr and ownership untouched, so the wrapper still
    // has to be released with delete().
    return kernelJNI.GsRow_Delete(swigCPtr);
  }

  public String ValueClob(int index) {
    return kernelJNI.GsRow_ValueClob(swigCPtr, index);
  }

}
