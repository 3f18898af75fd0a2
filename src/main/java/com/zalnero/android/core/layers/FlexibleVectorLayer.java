/*
 * Extends the editable vector layer wrapper with a modify mode and a pixel distance for modifiable
 * edges, both stored on the native object and read back through FlexibleVectorLayerModuleJNI. It
 * keeps its own copy of the raw handle next to the one in EditableVectorLayer. Its delete frees
 * the native object if owned, clears this copy, then defers to the superclass delete. Creation and
 * ownership transfer follow the same pattern as the parent class, using this class's own native
 * entry points.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.utils.Log;

public class FlexibleVectorLayer extends EditableVectorLayer {
  /**
   * Separate from the parent's private handle field; the constructor sets both from the same
   * pointer.
   */
  private transient long swigCPtr;
  
  public FlexibleVectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(FlexibleVectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Ownership is cleared before freeing, so the superclass delete sees swigCMemOwn false and
    // does not free the same native object again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FlexibleVectorLayerModuleJNI.delete_FlexibleVectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_change_ownership(this, swigCPtr, true);
  }
  
  public static FlexibleVectorLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Check for Java derived types
    Object director = FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_swigGetDirectorObject(cPtr, null);
    // A Java object already attached to the native layer is returned, and the handle passed in is
    // released.
    if (director != null) {
      FlexibleVectorLayerModuleJNI.delete_FlexibleVectorLayer(cPtr);
      return (FlexibleVectorLayer)director;
    }
    // Otherwise instantiate the class named by the native object
    String className = FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_swigGetClassName(cPtr, null);
    FlexibleVectorLayer result = null;
    try {
      // A class name that does not resolve, or a class without a (long, boolean) constructor, is
      // logged and gives null.
      Class<?> clazz = Class.forName("com.zalnero.android.core.layers." + className);
      Class<?>[] cArg = new Class<?>[2];
      Object[] oArg = new Object[2];
      cArg[0] = long.class;
      oArg[0] = cPtr;
      cArg[1] = boolean.class;
      oArg[1] = cMemoryOwn;
      result = (FlexibleVectorLayer)clazz.getDeclaredConstructor(cArg).newInstance(oArg);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * Constructs a FlexibleVectorLayer from a VectorDataSource.
   */
  public FlexibleVectorLayer(VectorDataSource dataSource) {
    this(FlexibleVectorLayerModuleJNI.new_FlexibleVectorLayer(VectorDataSource.getCPtr(dataSource), dataSource), true);
    // Connects this object as the target of native virtual calls, as the parent constructor does
    // for its own native entry point.
    FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  /**
   * Sets the explicit modify mode.
   * @param modifyMode The new modify mode.
   */
  public void setModifyMode(ModifyMode modifyMode) {
    // The enum is sent as its integer value, so a null modifyMode throws NullPointerException
    // before reaching native code.
    FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_setModifyMode(swigCPtr, this, modifyMode.swigValue());
  }
  
  /**
   * Returns the current modify mode.
   * @return The current modify mode.
   */
  public ModifyMode getModifyMode() {
    return ModifyMode.swigToEnum(FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_getModifyMode(swigCPtr, this));
  }
  
  /**
   * Sets the maximum distance for the modifiable edges.
   * @param maxDistance Maximum distance in pixel units.
   */
  public void setMaxDistanceInPX(double maxDistance) {
    FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_setMaxDistanceInPX(swigCPtr, this, maxDistance);
  }
  
  /**
   * Returns the maximum distance for the modifiable edges.
   * @return Current maximum distance in pixel units.
   */
  public double getMaxDistanceInPX() {
    return FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_getMaxDistanceInPX(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return FlexibleVectorLayerModuleJNI.FlexibleVectorLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
