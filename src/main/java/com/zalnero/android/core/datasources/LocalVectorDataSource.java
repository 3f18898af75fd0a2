/*
 * Wraps a native in-memory collection of vector elements. Each method forwards its stored pointer,
 * itself and any argument pointer and wrapper pairs to LocalVectorDataSourceModuleJNI. The class
 * keeps its own copy of the native pointer beside the private one in VectorDataSource and shares
 * the inherited swigCMemOwn flag, so delete must clear its own state before the base class clears
 * its own. swigCreatePolymorphicInstance turns a bare pointer into a wrapper: it reuses a Java
 * object already bound to the native one, or otherwise builds the proxy class named by the native
 * side.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;

/**
 * Vector data source that keeps its elements in memory.
 */
public class LocalVectorDataSource extends VectorDataSource {
  /**
   * Own copy of the pointer; the super call stores the same value in VectorDataSource's private
   * field, and delete zeroes both.
   */
  private transient long swigCPtr;

  public LocalVectorDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing source can be passed straight to a native entry.
   */
  public static long getCPtr(LocalVectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is collected, so an owned native object not yet deleted is freed
   * then; the annotation silences the warning for overriding the deprecated finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Trace for an owned object: swigCMemOwn becomes false, delete_LocalVectorDataSource runs, this
   * copy becomes 0, and then super.delete sees swigCMemOwn already false and only zeroes the base
   * copy. The native object is therefore deleted once. A second call finds both pointers at 0 and
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LocalVectorDataSourceModuleJNI.delete_LocalVectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Has to come after the clearing above, so that the base delete makes no second native delete
    // call.
    super.delete();
  }

  /**
   * A 0 pointer gives null. A bound Java object is returned after cPtr is handed to
   * delete_LocalVectorDataSource. Otherwise a native name N loads
   * com.zalnero.android.core.datasources.N through its (long, boolean) constructor.
   */
  public static LocalVectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LocalVectorDataSourceModuleJNI.delete_LocalVectorDataSource(cPtr);
      return (LocalVectorDataSource) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.datasources." + name);
      // A class that is not a LocalVectorDataSource throws ClassCastException, and the catch below
      // turns that into a logged null like any other failure.
      return (LocalVectorDataSource) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public LocalVectorDataSource(Projection projection) {
    // The new native object is owned by this wrapper, so delete or finalization frees it.
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource(Projection.getCPtr(projection), projection), true);
  }

  public VectorElementVector getAll() {
    // Each call wraps the returned pointer in a new owning VectorElementVector.
    return new VectorElementVector(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getAll(swigCPtr, this), true);
  }

  public void setAll(VectorElementVector elements) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_setAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public void add(VectorElement element) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_add(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void addAll(VectorElementVector elements) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_addAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public boolean remove(VectorElement element) {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_remove(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public boolean removeAll(VectorElementVector elements) {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_removeAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public void clear() {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_clear(swigCPtr, this);
  }

  /**
   * Returned as a long, so a count beyond int range is not cut off.
   */
  public long size() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_size(swigCPtr, this);
  }

  /**
   * Overrides the base version, so VectorDataSource.equals and hashCode compare through this entry
   * for local sources.
   */
  public long swigGetRawPtr() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
