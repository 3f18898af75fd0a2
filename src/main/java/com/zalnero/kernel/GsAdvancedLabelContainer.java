/*
 * Wraps a label container reached through kernelJNI, beneath GsSimpleLabelContainer. It keeps its
 * own handle next to the upcast handle given to the base, and only the no-argument constructor
 * creates an owned object.
 */
package com.zalnero.kernel;

public class GsAdvancedLabelContainer extends GsSimpleLabelContainer {
  private transient long swigCPtr;

  public GsAdvancedLabelContainer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsAdvancedLabelContainer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsAdvancedLabelContainer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases at most once through the shared ownership flag, then hands over to super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsAdvancedLabelContainer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsAdvancedLabelContainer() {
    this(kernelJNI.new_GsAdvancedLabelContainer(), true);
  }

}
