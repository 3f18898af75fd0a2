/*
 * Wraps a native quad-tree tile key (level, row, column) so Java code can build keys, step to
 * parent, child or sibling keys, and read their indices and string forms. Every method forwards
 * the stored native pointer to a kernelJNI call, so no key state is kept on the Java side. Methods
 * that return a key hand back a new wrapper that owns its native object. delete() releases the
 * native key once, and finalize() calls it as a fallback.
 */
package com.zalnero.kernel;

public class GsQuadKey {
  /**
   * Native address of the key. It is zero after delete(), and getCPtr returns 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native key. It is cleared before the native delete, so a second
   * delete() or a later finalize() never frees the key twice.
   */
  protected transient boolean swigCMemOwn;
  
  public GsQuadKey(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsQuadKey obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that an explicit delete() and the finalizer thread cannot both see a nonzero
   * pointer. The pointer is zeroed even when the key is not owned, so this wrapper cannot be used
   * afterwards.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsQuadKey(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsQuadKey() {
    this(kernelJNI.new_GsQuadKey__SWIG_0(), true);
  }
  
  public GsQuadKey(int level, int row, int col) {
    this(kernelJNI.new_GsQuadKey__SWIG_1(level, row, col), true);
  }
  
  /**
   * A null argument is passed to native code as pointer 0 through getCPtr.
   */
  public GsQuadKey(GsQuadKey key) {
    this(kernelJNI.new_GsQuadKey__SWIG_2(GsQuadKey.getCPtr(key)), true);
  }
  
  public int ParentRow(GsQuadKey key) {
    return kernelJNI.GsQuadKey_ParentRow(swigCPtr, GsQuadKey.getCPtr(key));
  }
  
  /**
   * Sibling, Child and Parent each allocate a fresh owning wrapper on every call. Callers should
   * delete each result or leave it to finalization.
   */
  public GsQuadKey Sibling(int quadrant) {
    return new GsQuadKey(kernelJNI.GsQuadKey_Sibling(swigCPtr, quadrant), true);
  }
  
  public int ParentCol(GsQuadKey key) {
    return kernelJNI.GsQuadKey_ParentCol(swigCPtr, GsQuadKey.getCPtr(key));
  }
  
  public int Index() {
    return kernelJNI.GsQuadKey_Index(swigCPtr);
  }
  
  public int RowIndex() {
    return kernelJNI.GsQuadKey_RowIndex(swigCPtr);
  }
  
  public int ColIndex() {
    return kernelJNI.GsQuadKey_ColIndex(swigCPtr);
  }
  
  public GsQuadKey Child(int quadrant) {
    return new GsQuadKey(kernelJNI.GsQuadKey_Child(swigCPtr, quadrant), true);
  }
  
  public boolean IsParent(GsQuadKey key) {
    return kernelJNI.GsQuadKey_IsParent(swigCPtr, GsQuadKey.getCPtr(key));
  }
  
  public GsQuadKey Parent() {
    return new GsQuadKey(kernelJNI.GsQuadKey_Parent(swigCPtr), true);
  }
  
  public String ChildQuadKey(char quadrant) {
    return kernelJNI.GsQuadKey_ChildQuadKey(swigCPtr, quadrant);
  }
  
  public String QuadStringKey(char quadrant) {
    return kernelJNI.GsQuadKey_QuadStringKey(swigCPtr, quadrant);
  }
  
  /**
   * The no-argument overload calls a separate native entry and leaves the depth to the native
   * side.
   */
  public String OddEven(int deep) {
    return kernelJNI.GsQuadKey_OddEven__SWIG_0(swigCPtr, deep);
  }
  
  public String OddEven() {
    return kernelJNI.GsQuadKey_OddEven__SWIG_1(swigCPtr);
  }
  
  /**
   * Each setter and getter crosses JNI to the native field. A change made through one wrapper is
   * therefore seen by any other wrapper of the same pointer.
   */
  public void setLevel(int value) {
    kernelJNI.GsQuadKey_Level_set(swigCPtr, value);
  }
  
  public int getLevel() {
    return kernelJNI.GsQuadKey_Level_get(swigCPtr);
  }
  
  public void setRow(int value) {
    kernelJNI.GsQuadKey_Row_set(swigCPtr, value);
  }
  
  public int getRow() {
    return kernelJNI.GsQuadKey_Row_get(swigCPtr);
  }
  
  public void setCol(int value) {
    kernelJNI.GsQuadKey_Col_set(swigCPtr, value);
  }
  
  public int getCol() {
    return kernelJNI.GsQuadKey_Col_get(swigCPtr);
  }
  
}
