/*
 * Wraps a native log-output object held by a raw pointer. OnLog and OnFlush forward that pointer
 * to kernelJNI, and delete, which finalize also reaches, frees the native object only when this
 * wrapper owns it.
 */
package com.zalnero.kernel;

public class GsCustomLogOutput {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsCustomLogOutput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCustomLogOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated or concurrent call cannot
        // free the object twice.
        swigCMemOwn = false;
        kernelJNI.delete_GsCustomLogOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean OnLog(String lpstrText) {
    return kernelJNI.GsCustomLogOutput_OnLog(swigCPtr, lpstrText);
  }

  public void OnFlush() {
    kernelJNI.GsCustomLogOutput_OnFlush(swigCPtr);
  }

}
