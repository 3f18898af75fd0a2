/*
 * Wraps a native vector source and gives Java subclasses, LocalVectorDataSource among them, a
 * shared lifetime and identity. The Projection constructor creates the native object, owns it and
 * connects this wrapper as its director, so native code can reach a Java getDataExtent override.
 * swigCMemOwn decides whether delete and finalize free the native object. Subclasses read and
 * clear that flag before calling this class's delete. Equality and hashing use the raw native
 * pointer.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.utils.Log;

/**
 * Base of vector data sources.
 */
public class VectorDataSource {
  /**
   * Private, so a subclass keeps its own copy as well; LocalVectorDataSource.delete zeroes its
   * copy and then calls this class's delete.
   */
  private transient long swigCPtr;
  /**
   * Shared with subclasses: LocalVectorDataSource.delete sets it to false before calling delete
   * here, so the base native delete is skipped.
   */
  protected transient boolean swigCMemOwn;

  public VectorDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent and synchronized. When reached from LocalVectorDataSource.delete, swigCMemOwn is
   * already false, so it only zeroes this pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorDataSourceModuleJNI.delete_VectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * With ownership cleared first, delete only forgets the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * A 0 pointer gives null. A bound Java object is returned after cPtr goes to
   * delete_VectorDataSource. Otherwise a native name N loads
   * com.zalnero.android.core.datasources.N, and a failure or wrong type is logged and yields null.
   */
  public static VectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      VectorDataSourceModuleJNI.delete_VectorDataSource(cPtr);
      return (VectorDataSource) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.datasources." + name);
      return (VectorDataSource) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * A LocalVectorDataSource and a VectorDataSource are equal when their raw native pointers match.
   */
  public boolean equals(Object obj) {
    if (obj instanceof VectorDataSource) {
      return ((VectorDataSource) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  /**
   * Keeps the low 32 bits, for example raw pointer 0x7f0000002a gives 42.
   */
  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public VectorDataSource(Projection projection) {
    this(VectorDataSourceModuleJNI.new_VectorDataSource(Projection.getCPtr(projection), projection), true);
    // Runs after this(...) has set swigCPtr and set ownership to true.
    VectorDataSourceModuleJNI.VectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Projection getProjection() {
    long cPtr = VectorDataSourceModuleJNI.VectorDataSource_getProjection(swigCPtr, this);
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public MapBounds getDataExtent() {
    // A LocalVectorDataSource, being a subclass, takes the Explicit entry, so an override that
    // calls super.getDataExtent() gets the base result rather than itself. A 0 result gives null.
    long cPtr = (getClass() == VectorDataSource.class) ? VectorDataSourceModuleJNI.VectorDataSource_getDataExtent(swigCPtr, this) : VectorDataSourceModuleJNI.VectorDataSource_getDataExtentSwigExplicitVectorDataSource(swigCPtr, this);
    return (cPtr == 0) ? null : new MapBounds(cPtr, true);
  }

  public void notifyElementsChanged() {
    VectorDataSourceModuleJNI.VectorDataSource_notifyElementsChanged(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
