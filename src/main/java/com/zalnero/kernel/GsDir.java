/*
 * Wraps a native directory handle built from a path string or copied from another GsDir. Parent,
 * SubDir, File, Files and Dirs each return a new wrapper that owns its native result. Each one
 * must be released by delete() or finalization, separately from this one. Delete has instance and
 * static overloads, and the boolean forms pass deleteSelf through to the native call.
 */
package com.zalnero.kernel;

public class GsDir {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsDir(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDir obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDir(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsDir(GsDir dir) {
    // Copy constructor: a null source becomes address 0 via getCPtr and goes to the native copy
    // unchecked.
    this(kernelJNI.new_GsDir__SWIG_0(GsDir.getCPtr(dir)), true);
  }

  public GsDir(String dirPath) {
    this(kernelJNI.new_GsDir__SWIG_1(dirPath), true);
  }

  public String Path() {
    return kernelJNI.GsDir_Path(swigCPtr);
  }

  public boolean Create() {
    return kernelJNI.GsDir_Create(swigCPtr);
  }

  public String Name() {
    return kernelJNI.GsDir_Name(swigCPtr);
  }

  public String FullPath() {
    return kernelJNI.GsDir_FullPath(swigCPtr);
  }

  public boolean Exists() {
    return kernelJNI.GsDir_Exists(swigCPtr);
  }

  public boolean IsRoot() {
    return kernelJNI.GsDir_IsRoot(swigCPtr);
  }

  public GsDir Parent() {
    // The result is returned by value, so there is no zero check: it is always wrapped and owned.
    return new GsDir(kernelJNI.GsDir_Parent(swigCPtr), true);
  }

  public GsFileVector Files(String filter) {
    // The filter string goes to the native side unchanged; the no-arg overload below uses a
    // separate native entry.
    return new GsFileVector(kernelJNI.GsDir_Files__SWIG_0(swigCPtr, filter), true);
  }

  public GsFileVector Files() {
    return new GsFileVector(kernelJNI.GsDir_Files__SWIG_1(swigCPtr), true);
  }

  public GsDir SubDir(String name) {
    return new GsDir(kernelJNI.GsDir_SubDir(swigCPtr, name), true);
  }

  public GsFile File(String name) {
    return new GsFile(kernelJNI.GsDir_File(swigCPtr, name), true);
  }

  public GsDirVector Dirs() {
    return new GsDirVector(kernelJNI.GsDir_Dirs(swigCPtr), true);
  }

  public boolean Delete(boolean deleteSelf) {
    return kernelJNI.GsDir_Delete__SWIG_0(swigCPtr, deleteSelf);
  }

  public boolean Delete() {
    return kernelJNI.GsDir_Delete__SWIG_1(swigCPtr);
  }

  /**
   * The static forms act on a path string without needing a GsDir instance.
   */
  public static boolean Delete(String dirPath, boolean deleteSelf) {
    return kernelJNI.GsDir_Delete__SWIG_2(dirPath, deleteSelf);
  }

  public static boolean Delete(String dirPath) {
    return kernelJNI.GsDir_Delete__SWIG_3(dirPath);
  }

}
