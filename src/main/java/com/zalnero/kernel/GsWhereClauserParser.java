/*
 * Wraps a native parser for where-clause SQL through kernelJNI. Parse hands the text to the native
 * side, and IsParseSucceed and Expression then report on that parse. Fields returns a non-owning
 * view of the native field set, so that set is never freed from Java through this view. Expression
 * returns an owning wrapper, or null when the native side gives back 0. The fixed-value pair reads
 * state from the same native parser.
 */
package com.zalnero.kernel;

/** WhereClause语法解析器 **/
public class GsWhereClauserParser extends GsFilterParserBase {
  private transient long swigCPtr;

  public GsWhereClauserParser(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsWhereClauserParser_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsWhereClauserParser obj) {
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
        kernelJNI.delete_GsWhereClauserParser(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsWhereClauserParser() {
    this(kernelJNI.new_GsWhereClauserParser__SWIG_0(), true);
  }

  public GsWhereClauserParser(GsFields lpFields) {
    // The field set is passed as a raw pointer, or 0 if lpFields is null, and this parser takes
    // ownership of the native object it creates.
    this(kernelJNI.new_GsWhereClauserParser__SWIG_1(GsFields.getCPtr(lpFields)), true);
  }

  @Override
  public void Fields(GsFields lpFields) {
    kernelJNI.GsWhereClauserParser_Fields__SWIG_0(swigCPtr, GsFields.getCPtr(lpFields));
  }

  @Override
  public GsFields Fields() {
    // Ownership is passed as false, so deleting or finalizing the returned wrapper leaves the
    // native fields alone.
    return new GsFields(kernelJNI.GsWhereClauserParser_Fields__SWIG_1(swigCPtr), false);
  }

  @Override
  public GsExpression Expression() {
    long cPtr = kernelJNI.GsWhereClauserParser_Expression(swigCPtr);
    // Ownership is passed as true, so the returned expression is freed when its wrapper is deleted
    // or finalized.
    return (cPtr == 0) ? null : new GsExpression(cPtr, true);
  }

  @Override
  public void Reset() {
    kernelJNI.GsWhereClauserParser_Reset(swigCPtr);
  }

  @Override
  public boolean Parse(String lpszSql) {
    return kernelJNI.GsWhereClauserParser_Parse(swigCPtr, lpszSql);
  }

  @Override
  public boolean IsParseSucceed() {
    return kernelJNI.GsWhereClauserParser_IsParseSucceed(swigCPtr);
  }

  /** 结果查询为固定的值 **/
  public boolean IsFixedValue() {
    return kernelJNI.GsWhereClauserParser_IsFixedValue(swigCPtr);
  }

  // IsFixedValue返回true时,可以通过该函数获取实际值
  public boolean FixedValue() {
    return kernelJNI.GsWhereClauserParser_FixedValue(swigCPtr);
  }

}
