/*
 * Wraps a script built from a file name or from a vector of expression strings. The caller can set
 * or read its executor and read its context. Prepare takes a context, and Evaluate returns the
 * script's result as a String. Getters return non-owning wrappers, or null when the handle is 0,
 * and delete frees this level before the GsRefObject level.
 */
package com.zalnero.kernel;

public class GsExpressionScript extends GsRefObject {
  private transient long swigCPtr;

  public GsExpressionScript(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsExpressionScript_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsExpressionScript obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsExpressionScript(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsExpressionScript(String filename) {
    this(kernelJNI.new_GsExpressionScript__SWIG_0(filename), true);
  }

  public GsExpressionScript(GsStringVector expressionString) {
    // The vector is passed only by its handle.
    this(kernelJNI.new_GsExpressionScript__SWIG_1(GsStringVector.getCPtr(expressionString)), true);
  }

  public void ExpressionString(GsStringVector expressionString) {
    kernelJNI.GsExpressionScript_ExpressionString__SWIG_0(swigCPtr, GsStringVector.getCPtr(expressionString));
  }

  public GsStringVector ExpressionString() {
    // Non-owning wrapper: deleting it leaves the strings with this script.
    return new GsStringVector(kernelJNI.GsExpressionScript_ExpressionString__SWIG_1(swigCPtr), false);
  }

  public void Execute(GsExpressionScriptExecute expressionScriptExecute) {
    kernelJNI.GsExpressionScript_Execute__SWIG_0(swigCPtr, GsExpressionScriptExecute.getCPtr(expressionScriptExecute));
  }

  public GsExpressionScriptExecute Execute() {
    long cPtr = kernelJNI.GsExpressionScript_Execute__SWIG_1(swigCPtr);
    // A 0 handle becomes null; otherwise the wrapper is built without ownership, so it never frees
    // the executor.
    return (cPtr == 0) ? null : new GsExpressionScriptExecute(cPtr, false);
  }

  public void Prepare(GsExpressionScriptContext context) {
    // A null context is passed as handle 0.
    kernelJNI.GsExpressionScript_Prepare(swigCPtr, GsExpressionScriptContext.getCPtr(context));
  }

  public GsExpressionScriptContext ExpressionContext() {
    long cPtr = kernelJNI.GsExpressionScript_ExpressionContext(swigCPtr);
    return (cPtr == 0) ? null : new GsExpressionScriptContext(cPtr, false);
  }

  public String Evaluate() {
    return kernelJNI.GsExpressionScript_Evaluate(swigCPtr);
  }

}
