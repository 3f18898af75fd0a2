/*
 * Wraps a native field description: name, alias, type, precision, scale, nullability and default
 * value, each read and written straight through kernelJNI. The type crosses the boundary as its
 * int code. The constructor overloads differ only in how many of these values they pass to native
 * code; each returns a wrapper that owns its object. ToXml returns the native XML form of the
 * field.
 */
package com.zalnero.kernel;

public class GsField {
  /**
   * When true, delete() frees the native field. Getter results from other wrappers pass false.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Cleared first, so a repeated or concurrent delete() cannot free the object twice.
        kernelJNI.delete_GsField(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    kernelJNI.GsField_Name_set(swigCPtr, value);
  }

  public String getName() {
    return kernelJNI.GsField_Name_get(swigCPtr);
  }

  public void setAliasName(String value) {
    kernelJNI.GsField_AliasName_set(swigCPtr, value);
  }

  public String getAliasName() {
    return kernelJNI.GsField_AliasName_get(swigCPtr);
  }

  public void setType(GsFieldType value) {
    // A null value throws NullPointerException here, before any native call.
    kernelJNI.GsField_Type_set(swigCPtr, value.swigValue());
  }

  public GsFieldType getType() {
    // An int from native code with no matching constant makes swigToEnum throw
    // IllegalArgumentException.
    return GsFieldType.swigToEnum(kernelJNI.GsField_Type_get(swigCPtr));
  }

  public void setPrecision(int value) {
    kernelJNI.GsField_Precision_set(swigCPtr, value);
  }

  public int getPrecision() {
    return kernelJNI.GsField_Precision_get(swigCPtr);
  }

  public void setScale(int value) {
    kernelJNI.GsField_Scale_set(swigCPtr, value);
  }

  public int getScale() {
    return kernelJNI.GsField_Scale_get(swigCPtr);
  }

  public void setIsNullable(boolean value) {
    kernelJNI.GsField_IsNullable_set(swigCPtr, value);
  }

  public boolean getIsNullable() {
    return kernelJNI.GsField_IsNullable_get(swigCPtr);
  }

  public void setDefaultValue(GsAny value) {
    kernelJNI.GsField_DefaultValue_set(swigCPtr, GsAny.getCPtr(value));
  }

  public GsAny getDefaultValue() {
    long cPtr = kernelJNI.GsField_DefaultValue_get(swigCPtr);
    // Borrowed wrapper (false) over the field's default value. Deleting it frees nothing, and a
    // zero pointer becomes null.
    return (cPtr == 0) ? null : new GsAny(cPtr, false);
  }

  public GsField() {
    this(kernelJNI.new_GsField__SWIG_0(), true);
  }

  public GsField(GsField rhs) {
    // Copy constructor: a null rhs is passed as a zero pointer.
    this(kernelJNI.new_GsField__SWIG_1(GsField.getCPtr(rhs)), true);
  }

  public GsField(String fieldName, GsFieldType fieldType, String aliasName, GsAny defaultValue) {
    // A null fieldType throws NullPointerException. A null defaultValue is passed as a zero
    // pointer.
    this(kernelJNI.new_GsField__SWIG_2(fieldName, fieldType.swigValue(), aliasName, GsAny.getCPtr(defaultValue)), true);
  }

  public GsField(String fieldName, GsFieldType fieldType, String aliasName) {
    this(kernelJNI.new_GsField__SWIG_3(fieldName, fieldType.swigValue(), aliasName), true);
  }

  public GsField(String fieldName, GsFieldType fieldType) {
    this(kernelJNI.new_GsField__SWIG_4(fieldName, fieldType.swigValue()), true);
  }

  public GsField(String fieldName, GsFieldType fieldType, int precision, int scale, String aliasName, GsAny defaultValue) {
    this(kernelJNI.new_GsField__SWIG_5(fieldName, fieldType.swigValue(), precision, scale, aliasName, GsAny.getCPtr(defaultValue)), true);
  }

  public GsField(String fieldName, GsFieldType fieldType, int precision, int scale, String aliasName) {
    this(kernelJNI.new_GsField__SWIG_6(fieldName, fieldType.swigValue(), precision, scale, aliasName), true);
  }

  public GsField(String fieldName, GsFieldType fieldType, int precision, int scale) {
    this(kernelJNI.new_GsField__SWIG_7(fieldName, fieldType.swigValue(), precision, scale), true);
  }

  public GsField(String fieldName, GsFieldType fieldType, int precision) {
    this(kernelJNI.new_GsField__SWIG_8(fieldName, fieldType.swigValue(), precision), true);
  }

  public String ToXml() {
    return kernelJNI.GsField_ToXml(swigCPtr);
  }

}
