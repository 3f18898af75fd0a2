/*
 * Creates native objects from a class-name string through the native layer and wraps the returned
 * pointer.
 */
package com.zalnero.kernel;

/**
 * 根据类名称（字符串）动态创建类，但不负责对象的生命周期
 */
public class GsClassFactory {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsClassFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsClassFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Native memory is freed only when this wrapper owns it, and the pointer is zeroed so that
      // later calls, including from finalize, do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsClassFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * 根据类名称(字符串)动态创建类
   * @param className  类名称
   * @return  返回动态创建类
   */
  public static GsRefObject CreateInstance(String className) {
    long cPtr = kernelJNI.GsClassFactory_CreateInstance(className);
    // Passing false means the returned wrapper never frees the object, and a zero pointer yields
    // null.
    return (cPtr == 0) ? null : new GsRefObject(cPtr, false);
  }

  public GsClassFactory() {
    this(kernelJNI.new_GsClassFactory(), true);
  }

}
