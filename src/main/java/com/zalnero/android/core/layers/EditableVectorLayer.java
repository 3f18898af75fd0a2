/*
 * Wraps a native editable vector layer in a Java object that holds its raw handle and an inherited
 * ownership flag. One constructor adopts an existing handle. The other creates a native layer from
 * a data source and connects it back to this object, so native virtual calls reach Java overrides
 * through the callbacks in EditableVectorLayerModuleJNI. Accessors pass the handle and this object
 * to static native methods and wrap returned handles in owning Java objects. delete frees the
 * native layer only while the wrapper owns it, and finalize also calls it.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.VectorElement;

public class EditableVectorLayer extends VectorLayer {
  /**
   * Raw native handle for this level of the hierarchy; 0 means no native object is held or it has
   * been deleted.
   */
  private transient long swigCPtr;
  
  public EditableVectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(EditableVectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Ownership is cleared before the native delete and the handle is zeroed after it, so a second
    // call, for example from finalize after an explicit delete, skips the native delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EditableVectorLayerModuleJNI.delete_EditableVectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  protected void swigDirectorDisconnect() {
    // Dropping ownership first means delete only clears the handle and does not free the native
    // object.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    EditableVectorLayerModuleJNI.EditableVectorLayer_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    EditableVectorLayerModuleJNI.EditableVectorLayer_change_ownership(this, swigCPtr, true);
  }
  
  public static EditableVectorLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Check for Java derived types
    Object director = EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetDirectorObject(cPtr, null);
    // If a Java object is already attached to the native layer, the handle passed in is released
    // and that existing object is returned instead of a new wrapper.
    if (director != null) {
      EditableVectorLayerModuleJNI.delete_EditableVectorLayer(cPtr);
      return (EditableVectorLayer)director;
    }
    // Otherwise instantiate the class named by the native object
    String className = EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetClassName(cPtr, null);
    EditableVectorLayer result = null;
    try {
      // The native class name picks a class in this package, which is built through its (long,
      // boolean) constructor; for example, the name FlexibleVectorLayer yields a
      // FlexibleVectorLayer wrapper. Any failure is logged and null is returned.
      Class<?> clazz = Class.forName("com.zalnero.android.core.layers." + className);
      Class<?>[] cArg = new Class<?>[2];
      Object[] oArg = new Object[2];
      cArg[0] = long.class;
      oArg[0] = cPtr;
      cArg[1] = boolean.class;
      oArg[1] = cMemoryOwn;
      result = (EditableVectorLayer)clazz.getDeclaredConstructor(cArg).newInstance(oArg);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * Constructs an EditableVectorLayer object from a VectorDataSource.
   */
  public EditableVectorLayer(VectorDataSource dataSource) {
    this(EditableVectorLayerModuleJNI.new_EditableVectorLayer(VectorDataSource.getCPtr(dataSource), dataSource), true);
    // Links the new native object to this Java object, with weak_global true, so native calls to
    // overridable methods come back through the SwigDirector callbacks.
    EditableVectorLayerModuleJNI.EditableVectorLayer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  /**
   * Returns the selected vector element.
   */
  public VectorElement getSelectedVectorElement() {
    long cPtr = EditableVectorLayerModuleJNI.EditableVectorLayer_getSelectedVectorElement(swigCPtr, this);
    // Handle 0 maps to null; otherwise the returned wrapper owns the handle and takes its Java
    // subclass from the native object.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Sets the selected vector element.
   * @param vectorElement The vector element to set selected.
   */
  public void setSelectedVectorElement(VectorElement vectorElement) {
    EditableVectorLayerModuleJNI.EditableVectorLayer_setSelectedVectorElement(swigCPtr, this, VectorElement.getCPtr(vectorElement), vectorElement);
  }

  /**
   * Returns the VectorEditEventListener for vector editing.
   */
  public VectorEditEventListener getVectorEditEventListener() {
    long cPtr = EditableVectorLayerModuleJNI.EditableVectorLayer_getVectorEditEventListener(swigCPtr, this);
    return (cPtr == 0) ? null : VectorEditEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Sets the VectorEditEventListener for vector editing.
   * @param listener The new VectorEditEventListener for editing.
   */
  public void setVectorEditEventListener(VectorEditEventListener listener) {
    EditableVectorLayerModuleJNI.EditableVectorLayer_setVectorEditEventListener(swigCPtr, this, VectorEditEventListener.getCPtr(listener), listener);
  }

  /**
   * Offsets this layer horizontally.
   * @param offset The offset along x-axis.
   */
  protected void offsetLayerHorizontally(double offset) {
	// An exact EditableVectorLayer uses the normal native call. Subclasses use the explicit base
	// entry point, since the virtual call could dispatch back to their Java override through the
	// director callback and recurse.
	if (getClass() == EditableVectorLayer.class) EditableVectorLayerModuleJNI.EditableVectorLayer_offsetLayerHorizontally(swigCPtr, this, offset); 
	else EditableVectorLayerModuleJNI.EditableVectorLayer_offsetLayerHorizontallySwigExplicitEditableVectorLayer(swigCPtr, this, offset);
  }

  public long swigGetRawPtr() {
    return EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
