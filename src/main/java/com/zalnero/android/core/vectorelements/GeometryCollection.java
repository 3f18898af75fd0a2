/*
 * Wraps a native element that draws a MultiGeometry with a GeometryCollectionStyle. The public
 * constructor creates the native object and owns it. The getters turn returned pointers into Java
 * objects of their most specific class through swigCreatePolymorphicInstance, and the setters pass
 * both the pointer and the wrapper to native code. delete frees this level's native object when
 * owned and then hands on to VectorElement's delete.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.geometry.MultiGeometry;
import com.zalnero.android.core.styles.GeometryCollectionStyle;
import com.zalnero.android.core.utils.Log;

/**
 * Element showing a multi geometry.
 */
public class GeometryCollection extends VectorElement {
  /**
   * Holds the same pointer that is passed to the superclass constructor; every native call in this
   * class uses it.
   */
  private transient long swigCPtr;

  public GeometryCollection(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is inherited; setting it to false before super.delete() leaves it false when the
   * superclass runs its own pass.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryCollectionModuleJNI.delete_GeometryCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static GeometryCollection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = GeometryCollectionModuleJNI.GeometryCollection_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      GeometryCollectionModuleJNI.delete_GeometryCollection(cPtr);
      return (GeometryCollection) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = GeometryCollectionModuleJNI.GeometryCollection_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // The name must match a class of this package that extends GeometryCollection and has a
      // (long, boolean) constructor; otherwise the exception is logged and null is returned.
      return (GeometryCollection) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public GeometryCollection(MultiGeometry geometry, GeometryCollectionStyle style) {
    this(GeometryCollectionModuleJNI.new_GeometryCollection(MultiGeometry.getCPtr(geometry), geometry, GeometryCollectionStyle.getCPtr(style), style), true);
  }

  public MultiGeometry getGeometry() {
    long cPtr = GeometryCollectionModuleJNI.GeometryCollection_getGeometry(swigCPtr, this);
    // A zero pointer gives null; otherwise the result owns its pointer and may be a subclass of
    // MultiGeometry.
    return (cPtr == 0) ? null : MultiGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(MultiGeometry geometry) {
    GeometryCollectionModuleJNI.GeometryCollection_setGeometry(swigCPtr, this, MultiGeometry.getCPtr(geometry), geometry);
  }

  public GeometryCollectionStyle getStyle() {
    long cPtr = GeometryCollectionModuleJNI.GeometryCollection_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : GeometryCollectionStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(GeometryCollectionStyle style) {
    GeometryCollectionModuleJNI.GeometryCollection_setStyle(swigCPtr, this, GeometryCollectionStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return GeometryCollectionModuleJNI.GeometryCollection_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeometryCollectionModuleJNI.GeometryCollection_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryCollectionModuleJNI.GeometryCollection_swigGetDirectorObject(swigCPtr, this);
  }
}
