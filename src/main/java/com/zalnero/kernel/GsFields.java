/*
 * Wraps a native field collection. Its list of fields is read and replaced through getFields and
 * setFields, FindField looks up a field by name, and ToXml returns the collection's native XML
 * form.
 */
package com.zalnero.kernel;

public class GsFields {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsFields(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFields obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFields(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFields(GsFieldVector value) {
    kernelJNI.GsFields_Fields_set(swigCPtr, GsFieldVector.getCPtr(value));
  }

  public GsFieldVector getFields() {
    long cPtr = kernelJNI.GsFields_Fields_get(swigCPtr);
    // Borrowed view of the collection's own list (false), so deleting it does not free the list. A
    // zero pointer becomes null.
    return (cPtr == 0) ? null : new GsFieldVector(cPtr, false);
  }

  public int FindField(String fieldName) {
    // Returns the native lookup result for the name as an int.
    return kernelJNI.GsFields_FindField(swigCPtr, fieldName);
  }

  public String ToXml() {
    return kernelJNI.GsFields_ToXml(swigCPtr);
  }

  public GsFields() {
    this(kernelJNI.new_GsFields(), true);
  }

}
