/*
 * A Java handle on a native filter parser. Parse sends a filter string to native code,
 * IsParseSucceed and Expression read what it produced, Fields sets or reads a field collection,
 * and Reset is forwarded as is. The native object is freed on delete only when this wrapper owns
 * it.
 */
package com.zalnero.kernel;

public class GsFilterParserBase extends GsRefObject {
  private transient long swigCPtr;

  public GsFilterParserBase(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFilterParserBase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFilterParserBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFilterParserBase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void Fields(GsFields fields) {
    kernelJNI.GsFilterParserBase_Fields__SWIG_0(swigCPtr, GsFields.getCPtr(fields));
  }

  public GsFields Fields() {
    // The returned wrapper does not own the native fields, so deleting it frees nothing.
    return new GsFields(kernelJNI.GsFilterParserBase_Fields__SWIG_1(swigCPtr), false);
  }

  public GsExpression Expression() {
    long cPtr = kernelJNI.GsFilterParserBase_Expression(swigCPtr);
    // A 0 pointer gives null; otherwise the caller's wrapper owns the expression and frees it on
    // delete.
    return (cPtr == 0) ? null : new GsExpression(cPtr, true);
  }

  public void Reset() {
    kernelJNI.GsFilterParserBase_Reset(swigCPtr);
  }

  public boolean Parse(String sFilter) {
    return kernelJNI.GsFilterParserBase_Parse(swigCPtr, sFilter);
  }

  public boolean IsParseSucceed() {
    return kernelJNI.GsFilterParserBase_IsParseSucceed(swigCPtr);
  }

}
