/*
 * Wraps a native file handle built from a path or copied from another GsFile. It offers path
 * queries, whole-file reads and writes, appends, delete and rename. Each instance call forwards
 * the stored pointer to kernelJNI. The static Delete and ReName work on path strings alone,
 * without an instance. Results that create native objects (Parent, the list form of ReadAllLines)
 * return owned wrappers.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsFile {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsFile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsFile(GsFile file) {
    this(kernelJNI.new_GsFile__SWIG_0(GsFile.getCPtr(file)), true);
  }

  public GsFile(String path) {
    this(kernelJNI.new_GsFile__SWIG_1(path), true);
  }

  public String Path() {
    return kernelJNI.GsFile_Path(swigCPtr);
  }

  public String Name(boolean removeExtension) {
    return kernelJNI.GsFile_Name__SWIG_0(swigCPtr, removeExtension);
  }

  public String Name() {
    return kernelJNI.GsFile_Name__SWIG_1(swigCPtr);
  }

  public String FullPath() {
    return kernelJNI.GsFile_FullPath(swigCPtr);
  }

  public boolean Exists() {
    return kernelJNI.GsFile_Exists(swigCPtr);
  }

  /**
   * The size is returned as a BigInteger, so large values cannot overflow a signed long.
   */
  public BigInteger Size() {
    return kernelJNI.GsFile_Size(swigCPtr);
  }

  public GsDir Parent() {
    // The parent directory wrapper owns its native object (true) and frees it on delete.
    return new GsDir(kernelJNI.GsFile_Parent(swigCPtr), true);
  }

  public String Extension() {
    return kernelJNI.GsFile_Extension(swigCPtr);
  }

  public String ChangeExtension(String extension) {
    return kernelJNI.GsFile_ChangeExtension(swigCPtr, extension);
  }

  public String ReadAll() {
    return kernelJNI.GsFile_ReadAll(swigCPtr);
  }

  public boolean WriteAllText(String text) {
    return kernelJNI.GsFile_WriteAllText(swigCPtr, text);
  }

  public int ReadAllBytes(GsByteBuffer buffer) {
    return kernelJNI.GsFile_ReadAllBytes(swigCPtr, GsByteBuffer.getCPtr(buffer));
  }

  public GsStringVector ReadAllLines() {
    // This overload returns a new owned list. The overload below fills a caller-supplied list and
    // returns an int instead.
    return new GsStringVector(kernelJNI.GsFile_ReadAllLines__SWIG_0(swigCPtr), true);
  }

  public int ReadAllLines(GsStringVector lines) {
    return kernelJNI.GsFile_ReadAllLines__SWIG_1(swigCPtr, GsStringVector.getCPtr(lines));
  }

  public boolean WriteAllBytes(byte[] bytes, int size) {
    // Both the byte array and a separate size are passed to native code.
    return kernelJNI.GsFile_WriteAllBytes(swigCPtr, bytes, size);
  }

  public boolean WriteAllLines(GsStringVector lines) {
    return kernelJNI.GsFile_WriteAllLines(swigCPtr, GsStringVector.getCPtr(lines));
  }

  public boolean AppendLine(String line) {
    return kernelJNI.GsFile_AppendLine(swigCPtr, line);
  }

  public boolean AppendLines(GsStringVector lines) {
    return kernelJNI.GsFile_AppendLines(swigCPtr, GsStringVector.getCPtr(lines));
  }

  public boolean Delete() {
    return kernelJNI.GsFile_Delete__SWIG_0(swigCPtr);
  }

  /**
   * Static form: works on a path string without constructing a GsFile.
   */
  static public boolean Delete(String path) {
    return kernelJNI.GsFile_Delete__SWIG_1(path);
  }

  public boolean ReName(String name) {
    return kernelJNI.GsFile_ReName__SWIG_0(swigCPtr, name);
  }

  static public boolean ReName(String path, String pathNew) {
    return kernelJNI.GsFile_ReName__SWIG_1(path, pathNew);
  }

}
