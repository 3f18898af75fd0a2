/*
 * Wraps a native query filter that holds a where-clause string. Filters can be combined in place
 * with And/Or, and each of those calls reports success as a boolean. Clone returns a new owning
 * copy, or null when native code yields no object.
 */
package com.zalnero.kernel;

public class GsQueryFilter extends GsRefObject {
  private transient long swigCPtr;
  
  public GsQueryFilter(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to GsRefObject, while this class keeps the derived pointer for its
    // own calls, because the two addresses may differ.
    super(kernelJNI.GsQueryFilter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsQueryFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * This wrapper's pointer is released and the shared ownership flag is cleared before
   * super.delete() runs, so the base class sees the object as no longer owned.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsQueryFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsQueryFilter(String strClause) {
    this(kernelJNI.new_GsQueryFilter__SWIG_0(strClause), true);
  }
  
  public GsQueryFilter() {
    this(kernelJNI.new_GsQueryFilter__SWIG_1(), true);
  }
  
  public String WhereClause() {
    return kernelJNI.GsQueryFilter_WhereClause__SWIG_0(swigCPtr);
  }
  
  public void WhereClause(String strClause) {
    kernelJNI.GsQueryFilter_WhereClause__SWIG_1(swigCPtr, strClause);
  }
  
  /**
   * A null pFilter reaches native code as 0. The boolean result is passed back unchanged.
   */
  public boolean And(GsQueryFilter pFilter) {
    return kernelJNI.GsQueryFilter_And(swigCPtr, GsQueryFilter.getCPtr(pFilter));
  }
  
  public boolean Or(GsQueryFilter pFilter) {
    return kernelJNI.GsQueryFilter_Or(swigCPtr, GsQueryFilter.getCPtr(pFilter));
  }
  
  /**
   * A zero pointer maps to null rather than to a wrapper around address 0.
   */
  public GsQueryFilter Clone() {
    long cPtr = kernelJNI.GsQueryFilter_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsQueryFilter(cPtr, true);
  }
  
}
