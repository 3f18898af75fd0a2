/*
 * Wraps a label container. The no-argument constructor creates a new object owned by this wrapper,
 * and delete releases it only while it is owned, then passes to GsLabelContainer.
 */
package com.zalnero.kernel;

public class GsSimpleLabelContainer extends GsLabelContainer {
  private transient long swigCPtr;

  public GsSimpleLabelContainer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimpleLabelContainer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimpleLabelContainer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call finds swigCPtr at 0 and only reaches the parent.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleLabelContainer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleLabelContainer() {
    this(kernelJNI.new_GsSimpleLabelContainer(), true);
  }

}
