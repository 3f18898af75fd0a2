/*
 * Wraps a script executor that reports its script type and evaluates scripts to a String. One
 * Evaluate overload takes a context and an expression-string vector and passes both as handles;
 * the other takes no arguments. The no-argument constructor creates and owns a new executor, and
 * delete frees this level before the base level.
 */
package com.zalnero.kernel;

public class GsExpressionScriptExecute extends GsRefObject {
  private transient long swigCPtr;

  public GsExpressionScriptExecute(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsExpressionScriptExecute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsExpressionScriptExecute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsExpressionScriptExecute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsExpressionScriptExecute() {
    this(kernelJNI.new_GsExpressionScriptExecute(), true);
  }

  public GsExpressionScriptType Type() {
    // Unknown integers make swigToEnum throw IllegalArgumentException.
    return GsExpressionScriptType.swigToEnum(kernelJNI.GsExpressionScriptExecute_Type(swigCPtr));
  }

  public String Evaluate(GsExpressionScriptContext context, GsStringVector expressionString) {
    // Null arguments are sent as handle 0.
    return kernelJNI.GsExpressionScriptExecute_Evaluate__SWIG_0(swigCPtr, GsExpressionScriptContext.getCPtr(context), GsStringVector.getCPtr(expressionString));
  }

  public String Evaluate() {
    return kernelJNI.GsExpressionScriptExecute_Evaluate__SWIG_1(swigCPtr);
  }

}
