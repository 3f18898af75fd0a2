/*
 * Wraps a native tagged value behind a pointer handle. There is one constructor per kind, each
 * building the value natively; fromString builds one from text natively, getType maps the native
 * type code to VariantType, and the typed getters and array access read through the handle.
 * Equality and hashing are answered natively.
 */
package com.zalnero.android.core.core;

/**
 * Value of a metadata or attribute entry: null, string, boolean, integer, double, array or object.
 */
public class Variant {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Variant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Variant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VariantModuleJNI.delete_Variant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof Variant) {
      return VariantModuleJNI.Variant_equalsInternal(swigCPtr, this, Variant.getCPtr((Variant) obj), (Variant) obj);
    }
    return false;
  }

  public int hashCode() {
    return VariantModuleJNI.Variant_hashCodeInternal(swigCPtr, this);
  }

  public Variant() {
    this(VariantModuleJNI.new_Variant__SWIG_0(), true);
  }

  public Variant(boolean boolVal) {
    this(VariantModuleJNI.new_Variant__SWIG_1(boolVal), true);
  }

  /**
   * Overload choice matters: a single long argument selects this value constructor, while a long
   * plus a boolean selects the raw-pointer constructor above.
   */
  public Variant(long longVal) {
    this(VariantModuleJNI.new_Variant__SWIG_2(longVal), true);
  }

  public Variant(double doubleVal) {
    this(VariantModuleJNI.new_Variant__SWIG_3(doubleVal), true);
  }

  public Variant(String string) {
    this(VariantModuleJNI.new_Variant__SWIG_4(string), true);
  }

  /**
   * The array and object forms pass the container's pointer and its wrapper; a null container
   * becomes pointer 0.
   */
  public Variant(VariantVector array) {
    this(VariantModuleJNI.new_Variant__SWIG_5(VariantVector.getCPtr(array), array), true);
  }

  public Variant(StringVariantMap object) {
    this(VariantModuleJNI.new_Variant__SWIG_6(StringVariantMap.getCPtr(object), object), true);
  }

  public static Variant fromString(String str) {
    return new Variant(VariantModuleJNI.Variant_fromString(str), true);
  }

  /**
   * The native code comes back as an int, so a code outside 0 to 6 makes swigToEnum throw
   * IllegalArgumentException.
   */
  public VariantType getType() {
    return VariantType.swigToEnum(VariantModuleJNI.Variant_getType(swigCPtr, this));
  }

  public String getString() {
    return VariantModuleJNI.Variant_getString(swigCPtr, this);
  }

  public boolean getBool() {
    return VariantModuleJNI.Variant_getBool(swigCPtr, this);
  }

  public long getLong() {
    return VariantModuleJNI.Variant_getLong(swigCPtr, this);
  }

  public double getDouble() {
    return VariantModuleJNI.Variant_getDouble(swigCPtr, this);
  }

  public int getArraySize() {
    return VariantModuleJNI.Variant_getArraySize(swigCPtr, this);
  }

  /**
   * Each call wraps the returned pointer in a new owned Variant, which is freed by that wrapper's
   * delete or finalization.
   */
  public Variant getArrayElement(int idx) {
    return new Variant(VariantModuleJNI.Variant_getArrayElement(swigCPtr, this, idx), true);
  }

  public String toString() {
    return VariantModuleJNI.Variant_toString(swigCPtr, this);
  }
}
