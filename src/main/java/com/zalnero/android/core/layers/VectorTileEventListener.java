/*
 * Wraps a native tile-click listener that applications can subclass to handle clicks on vector
 * tiles. The no-argument constructor creates the native listener and binds it as a director, so
 * that native click events reach onVectorTileClicked. The (long, boolean) constructor only wraps
 * an existing handle. Ownership and release follow the same pattern as the layer wrapper, and
 * swigCreatePolymorphicInstance resolves a handle either to an existing director or to a new
 * wrapper.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.ui.VectorTileClickInfo;
import com.zalnero.android.core.utils.Log;

public class VectorTileEventListener {
  /**
   * True while this wrapper is responsible for freeing the native listener.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; delete resets it to 0.
   */
  private transient long swigCPtr;
  
  /**
   * Wraps an existing handle without binding a director; swigCreatePolymorphicInstance builds
   * wrappers through this constructor.
   */
  public VectorTileEventListener(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorTileEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * This class has no base wrapper to chain to, so this delete alone clears the handle. The
   * swigCPtr check turns repeat calls into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileEventListenerModuleJNI.delete_VectorTileEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorTileEventListenerModuleJNI.VectorTileEventListener_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorTileEventListenerModuleJNI.VectorTileEventListener_change_ownership(this, swigCPtr, true);
  }
  
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static VectorTileEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    VectorTileEventListener director = (VectorTileEventListener) VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      VectorTileEventListenerModuleJNI.delete_VectorTileEventListener(cPtr);
      return director;
    }
    String name = VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetClassName(cPtr, null);
    VectorTileEventListener result = null;
    try {
      Class swigClass =  Class.forName("com.zalnero.android.core.layers." + name);
      result = (VectorTileEventListener) swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch(Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * An exact VectorTileEventListener calls the virtual native method. A subclass calling super
   * gets the explicit base version, which avoids a round trip back into its own override. The
   * boolean result comes from native code.
   */
  public boolean onVectorTileClicked(VectorTileClickInfo clickInfo) {
  	if (getClass() == VectorTileEventListener.class)
      return VectorTileEventListenerModuleJNI.VectorTileEventListener_onVectorTileClicked(swigCPtr, this, VectorTileClickInfo.getCPtr(clickInfo), clickInfo);
    else
      return VectorTileEventListenerModuleJNI.VectorTileEventListener_onVectorTileClickedSwigExplicitVectorTileEventListener(swigCPtr, this, VectorTileClickInfo.getCPtr(clickInfo), clickInfo);
  }
  
  public long swigGetRawPtr() {
    return VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetDirectorObject(swigCPtr, this);
  }
  
  /**
   * The director bind must come after this(...), which sets swigCPtr and swigCMemOwn.
   */
  public VectorTileEventListener() {
    this(VectorTileEventListenerModuleJNI.new_VectorTileEventListener(), true);
    VectorTileEventListenerModuleJNI.VectorTileEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
