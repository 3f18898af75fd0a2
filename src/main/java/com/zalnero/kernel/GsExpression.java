/*
 * Wraps an expression that is built from a string, a constant value, an operation type, or a
 * type/operation/value triple. It is then either evaluated to a value or used as a boolean filter
 * against attributes reached through an indexed or named visitor. Evaluate returns owning GsAny
 * wrappers, while Value returns a non-owning one. The class keeps its own handle next to the
 * upcast handle held by GsRefObject, and delete frees this level before delegating to the
 * superclass.
 */
package com.zalnero.kernel;

public class GsExpression extends GsRefObject {
  /**
   * Handle for this type; the superclass holds the value produced by GsExpression_SWIGUpcast,
   * which may differ from it.
   */
  private transient long swigCPtr;

  public GsExpression(long cPtr, boolean cMemoryOwn) {
    // Upcast first so the base class receives a handle of its own type.
    super(kernelJNI.GsExpression_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsExpression obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsExpression(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level had nothing to free, so the base-class handle is cleared as well.
    super.delete();
  }

  public GsExpression(GsExpressionType type, GsExpressionOperationType opType, GsAny pValue) {
    // Enum arguments cross as their integer swigValue; a null enum throws NullPointerException
    // here, before any kernelJNI call.
    this(kernelJNI.new_GsExpression__SWIG_0(type.swigValue(), opType.swigValue(), GsAny.getCPtr(pValue)), true);
  }

  public GsExpression(String expression) {
    this(kernelJNI.new_GsExpression__SWIG_1(expression), true);
  }

  public GsExpression(GsAny pValue) {
    this(kernelJNI.new_GsExpression__SWIG_2(GsAny.getCPtr(pValue)), true);
  }

  public GsExpression(GsExpressionOperationType opType) {
    this(kernelJNI.new_GsExpression__SWIG_3(opType.swigValue()), true);
  }

  public GsExpressionType Type() {
    // The returned int is mapped back through swigToEnum, which throws IllegalArgumentException
    // for an unknown value.
    return GsExpressionType.swigToEnum(kernelJNI.GsExpression_Type(swigCPtr));
  }

  public GsExpressionOperationType OperationType() {
    return GsExpressionOperationType.swigToEnum(kernelJNI.GsExpression_OperationType(swigCPtr));
  }

  public GsAny Value() {
    // Created with ownership false, so deleting the returned GsAny leaves the stored value in
    // place.
    return new GsAny(kernelJNI.GsExpression_Value__SWIG_0(swigCPtr), false);
  }

  public GsAny Evaluate(GsIndexedAttributeVisitor gsIndexedVisitor) {
    // Created with ownership true: the caller's GsAny frees the result when it is deleted or
    // finalized.
    return new GsAny(kernelJNI.GsExpression_Evaluate__SWIG_0(swigCPtr, GsIndexedAttributeVisitor.getCPtr(gsIndexedVisitor)), true);
  }

  public GsAny Evaluate(GsNamedAttributeVisitor gsNamedVisitor) {
    return new GsAny(kernelJNI.GsExpression_Evaluate__SWIG_1(swigCPtr, GsNamedAttributeVisitor.getCPtr(gsNamedVisitor)), true);
  }

  public boolean Filter(GsIndexedAttributeVisitor gsIndexedVisitor) {
    return kernelJNI.GsExpression_Filter__SWIG_0(swigCPtr, GsIndexedAttributeVisitor.getCPtr(gsIndexedVisitor));
  }

  public boolean Filter(GsNamedAttributeVisitor gsNamedVisitor) {
    return kernelJNI.GsExpression_Filter__SWIG_1(swigCPtr, GsNamedAttributeVisitor.getCPtr(gsNamedVisitor));
  }

  public void Parent(GsExpression pParent) {
    // A null parent is passed as handle 0.
    kernelJNI.GsExpression_Parent(swigCPtr, getCPtr(pParent));
  }

}
