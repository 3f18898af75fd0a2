/*
 * Wraps a native projection created from an EPSG code number, as a subclass of Projection that
 * adds only its constructor. It keeps its own copy of the handle beside Projection's; delete frees
 * the native object through this class's entry point while it still owns it, clears ownership,
 * then lets Projection.delete zero the base copy.
 */
package com.zalnero.android.core.projections;

import com.zalnero.android.core.utils.Log;

/**
 * Projection named by its EPSG code; map coordinates are those of that reference system.
 */
public class DirectProjection extends Projection {
  private transient long swigCPtr;

  public DirectProjection(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DirectProjection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DirectProjectionModuleJNI.delete_DirectProjection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static DirectProjection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = DirectProjectionModuleJNI.DirectProjection_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      DirectProjectionModuleJNI.delete_DirectProjection(cPtr);
      return (DirectProjection) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = DirectProjectionModuleJNI.DirectProjection_swigGetClassName(cPtr, null);
    try {
      // Only classes in the projections package can be produced; a native name without a matching
      // class there, or one that is not a DirectProjection, is logged and gives null.
      Class<?> cls = Class.forName("com.zalnero.android.core.projections." + name);
      return (DirectProjection) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * The int goes to the native constructor unchanged, and the new wrapper owns the result, so
   * delete or collection frees it.
   */
  public DirectProjection(int epsg) {
    this(DirectProjectionModuleJNI.new_DirectProjection(epsg), true);
  }

  public long swigGetRawPtr() {
    return DirectProjectionModuleJNI.DirectProjection_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return DirectProjectionModuleJNI.DirectProjection_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return DirectProjectionModuleJNI.DirectProjection_swigGetDirectorObject(swigCPtr, this);
  }
}
