/*
 * Wraps a native where-clause writer: each method passes the held native pointer and its arguments
 * to kernelJNI and returns what the native side gives back. The public constructors create a
 * native object that this wrapper owns. delete frees it at most once, zeroes the pointer, and then
 * lets the base class drop its own pointer. Rule switches and the table prefix are set on the same
 * native object that Write and WhereClause are later called on.
 */
package com.zalnero.kernel;

/** 正则表达式 WhereClause 写类 **/
public class GsWhereClauseRegularExpressionWriter extends GsExpressionWriter {
  /**
   * Native address of this subclass object, kept apart from the converted address held by the base
   * class; it is zero once delete has run.
   */
  private transient long swigCPtr;

  public GsWhereClauseRegularExpressionWriter(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address as converted by the upcast call, while this class keeps the
    // raw one.
    super(kernelJNI.GsWhereClauseRegularExpressionWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsWhereClauseRegularExpressionWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The ownership flag is cleared before the native delete, so a later finalize or repeat call
      // cannot free the object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsWhereClauseRegularExpressionWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsWhereClauseRegularExpressionWriter() {
    this(kernelJNI.new_GsWhereClauseRegularExpressionWriter__SWIG_0(), true);
  }

  public GsWhereClauseRegularExpressionWriter(GsFields lpFields) {
    this(kernelJNI.new_GsWhereClauseRegularExpressionWriter__SWIG_1(GsFields.getCPtr(lpFields)), true);
  }

  /**
   * The setter takes the flag, and the one-argument overload below reads the current state of the
   * same rule.
   */
  public void RegularRule(GsWhereClauseRegularRule eRule, boolean bEnabled) {
    kernelJNI.GsWhereClauseRegularExpressionWriter_RegularRule__SWIG_0(swigCPtr, eRule.swigValue(), bEnabled);
  }

  public boolean RegularRule(GsWhereClauseRegularRule eRule) {
    return kernelJNI.GsWhereClauseRegularExpressionWriter_RegularRule__SWIG_1(swigCPtr, eRule.swigValue());
  }

  public void ClearRegularRule() {
    kernelJNI.GsWhereClauseRegularExpressionWriter_ClearRegularRule(swigCPtr);
  }

  public String WhereClause() {
    return kernelJNI.GsWhereClauseRegularExpressionWriter_WhereClause(swigCPtr);
  }

  public void TablePrefix(String strPrefix) {
    kernelJNI.GsWhereClauseRegularExpressionWriter_TablePrefix__SWIG_0(swigCPtr, strPrefix);
  }

  public String TablePrefix() {
    return kernelJNI.GsWhereClauseRegularExpressionWriter_TablePrefix__SWIG_1(swigCPtr);
  }

  @Override
  public boolean Write(GsExpression lpExpression) {
    return kernelJNI.GsWhereClauseRegularExpressionWriter_Write(swigCPtr, GsExpression.getCPtr(lpExpression));
  }

}
