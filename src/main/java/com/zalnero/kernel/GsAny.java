/*
 * Wraps a variant value reached through kernelJNI, made of a type tag and one value. Each
 * constructor overload calls its own kernelJNI creator for char, short, int, long, float, double,
 * boolean, a GsRefObject, a string or another GsAny, and owns the result. The As accessors read
 * the value in a requested form. Unsigned readings use wider Java types because Java lacks
 * unsigned ones: AsUChar returns short, AsUShort int, AsUInt long, and AsULongLong and HashCode
 * return BigInteger. Set, AllocBlob, AsBlob and ValueSize deal with byte content.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsAny {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsAny(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsAny obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete_GsAny, so repeated or finalizer calls release the handle at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsAny(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(GsVarType value) {
    kernelJNI.GsAny_Type_set(swigCPtr, value.swigValue());
  }

  public GsVarType getType() {
    return GsVarType.swigToEnum(kernelJNI.GsAny_Type_get(swigCPtr));
  }

  public GsAny() {
    this(kernelJNI.new_GsAny__SWIG_0(), true);
  }

  public GsAny(char arg) {
    this(kernelJNI.new_GsAny__SWIG_1(arg), true);
  }

  public GsAny(short arg) {
    this(kernelJNI.new_GsAny__SWIG_2(arg), true);
  }

  public GsAny(int arg) {
    this(kernelJNI.new_GsAny__SWIG_3(arg), true);
  }

  public GsAny(long arg) {
    this(kernelJNI.new_GsAny__SWIG_4(arg), true);
  }

  public GsAny(float arg) {
    this(kernelJNI.new_GsAny__SWIG_5(arg), true);
  }

  public GsAny(double arg) {
    this(kernelJNI.new_GsAny__SWIG_6(arg), true);
  }

  public GsAny(boolean arg) {
    this(kernelJNI.new_GsAny__SWIG_7(arg), true);
  }

  public GsAny(GsRefObject arg) {
    // A null arg is passed as handle 0, because getCPtr maps null to 0.
    this(kernelJNI.new_GsAny__SWIG_8(GsRefObject.getCPtr(arg)), true);
  }

  public GsAny(String arg) {
    this(kernelJNI.new_GsAny__SWIG_9(arg), true);
  }

  public GsAny(GsAny other) {
    // other is passed only by handle, so a null other becomes 0.
    this(kernelJNI.new_GsAny__SWIG_10(GsAny.getCPtr(other)), true);
  }

  public void Clear() {
    kernelJNI.GsAny_Clear(swigCPtr);
  }

  public char AsChar() {
    return kernelJNI.GsAny_AsChar(swigCPtr);
  }

  public short AsUChar() {
    return kernelJNI.GsAny_AsUChar(swigCPtr);
  }

  public short AsShort() {
    return kernelJNI.GsAny_AsShort(swigCPtr);
  }

  public int AsUShort() {
    return kernelJNI.GsAny_AsUShort(swigCPtr);
  }

  public int AsInt() {
    return kernelJNI.GsAny_AsInt(swigCPtr);
  }

  public long AsUInt() {
    return kernelJNI.GsAny_AsUInt(swigCPtr);
  }

  public long AsLongLong() {
    return kernelJNI.GsAny_AsLongLong(swigCPtr);
  }

  public BigInteger AsULongLong() {
    return kernelJNI.GsAny_AsULongLong(swigCPtr);
  }

  public float AsFloat() {
    return kernelJNI.GsAny_AsFloat(swigCPtr);
  }

  public double AsDouble() {
    return kernelJNI.GsAny_AsDouble(swigCPtr);
  }

  public boolean AsBool() {
    return kernelJNI.GsAny_AsBool(swigCPtr);
  }

  public GsRefObject AsObj() {
    // A zero handle becomes null. Otherwise the wrapper is created with ownership false, so it is
    // not responsible for releasing the object.
    long cPtr = kernelJNI.GsAny_AsObj(swigCPtr);
    return (cPtr == 0) ? null : new GsRefObject(cPtr, false);
  }

  public String AsString() {
    return kernelJNI.GsAny_AsString(swigCPtr);
  }

  public void AsBlob(byte[] buff) {
    kernelJNI.GsAny_AsBlob(swigCPtr, buff);
  }

  public void Set(byte[] buff, int size) {
    kernelJNI.GsAny_Set(swigCPtr, buff, size);
  }

  public void AllocBlob(int size) {
    kernelJNI.GsAny_AllocBlob(swigCPtr, size);
  }

  public int ValueSize() {
    return kernelJNI.GsAny_ValueSize(swigCPtr);
  }

  public BigInteger HashCode() {
    return kernelJNI.GsAny_HashCode(swigCPtr);
  }

}
