/*
 * Wraps an image effect behind a long handle, reading and setting its transparency and reading its
 * opacity through kernelJNI; the no-argument constructor creates and owns a new effect.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public class GsImageEffect extends GsRefObject {
  private transient long swigCPtr;

  public GsImageEffect(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsImageEffect_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsImageEffect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsImageEffect(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsImageEffect() {
    this(kernelJNI.new_GsImageEffect(), true);
  }

  /**
   * Transparency is overloaded: with no argument it reads the value, with a float it writes it,
   * each through a separate kernelJNI call.
   */
  public float Transparency() {
    return kernelJNI.GsImageEffect_Transparency__SWIG_0(swigCPtr);
  }

  public void Transparency(float value) {
    kernelJNI.GsImageEffect_Transparency__SWIG_1(swigCPtr, value);
  }

  public float Opacity() {
    return kernelJNI.GsImageEffect_Opacity(swigCPtr);
  }

}
