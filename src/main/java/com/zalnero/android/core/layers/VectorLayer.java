/*
 * Wraps a native vector layer: it holds the layer's raw handle and forwards each accessor and
 * mutator to VectorLayerModuleJNI, passing both the handle and this object. Getters that return
 * objects convert a handle into a Java wrapper through swigCreatePolymorphicInstance. That method
 * either reuses a Java object already attached to the native instance or builds a wrapper of the
 * concrete class that native code names. Ownership is tracked in the inherited swigCMemOwn flag;
 * delete, finalize and the ownership methods change it so that the handle is released at most
 * once. The two protected hooks are also invoked from native code through the director callbacks.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.utils.Log;

public class VectorLayer extends Layer {
  /**
   * Handle to the native layer. It becomes 0 once delete has run, after which every forwarding
   * call passes 0.
   */
  private transient long swigCPtr;
  
  /**
   * Hands the same handle to Layer through super. delete clears this copy and then calls
   * super.delete for the base copy.
   */
  public VectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so a null argument reaches native code as a null handle.
   */
  public static long getCPtr(VectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * When the object is garbage collected, delete runs and calls delete_VectorLayer if this wrapper
   * still owns the native layer.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * The method is synchronized and guarded by the handle check, so repeated or concurrent calls
   * issue the native delete at most once. Ownership is cleared before that call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorLayerModuleJNI.delete_VectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level's handle was already 0, so the base wrapper can clear its own
    // state.
    super.delete();
  }
  
  /**
   * Called when native code detaches the director. Ownership is dropped first, so the delete that
   * follows only clears the handles and does not free the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Hands ownership to native code; after this, delete no longer frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorLayerModuleJNI.VectorLayer_change_ownership(this, swigCPtr, false);
  }
  
  /**
   * Reverses swigReleaseOwnership; after this, delete frees the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorLayerModuleJNI.VectorLayer_change_ownership(this, swigCPtr, true);
  }
  
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static VectorLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    VectorLayer director = (VectorLayer) VectorLayerModuleJNI.VectorLayer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The existing Java object already holds its own handle, so the extra handle passed in is
      // released before the object is returned.
      VectorLayerModuleJNI.delete_VectorLayer(cPtr);
      return director;
    }
    String name = VectorLayerModuleJNI.VectorLayer_swigGetClassName(cPtr, null);
    VectorLayer result = null;
    try {
      Class swigClass =  Class.forName("com.zalnero.android.core.layers." + name);
      // Requires a constructor taking (long, boolean). If the named class is missing or lacks that
      // constructor, the exception is logged and null is returned.
      result = (VectorLayer) swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch(Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * Creates a native layer over dataSource with this object owning it, then binds this object as a
   * director so that native calls to overridable methods reach subclass overrides.
   */
  public VectorLayer(VectorDataSource dataSource) {
    this(VectorLayerModuleJNI.new_VectorLayer(VectorDataSource.getCPtr(dataSource), dataSource), true);
    // Must come after the this(...) call, because swigCPtr and swigCMemOwn are only set there.
    VectorLayerModuleJNI.VectorLayer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public VectorDataSource getDataSource() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getDataSource(swigCPtr, this);
    // A handle of 0 means there is no data source, so null is returned instead of a wrapper.
    return (cPtr == 0) ? null : VectorDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public VectorElementEventListener getVectorElementEventListener() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getVectorElementEventListener(swigCPtr, this);
    return (cPtr == 0) ? null : VectorElementEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setVectorElementEventListener(VectorElementEventListener listener) {
    VectorLayerModuleJNI.VectorLayer_setVectorElementEventListener(swigCPtr, this, VectorElementEventListener.getCPtr(listener), listener);
  }
  
  public VectorElementSymbolizationListener getVectorElementSymbolizationListener() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getVectorElementSymbolizationListener(swigCPtr, this);
    return (cPtr == 0) ? null : VectorElementSymbolizationListener.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setVectorElementSymbolizationListener(VectorElementSymbolizationListener symbolizationListener) {
    VectorLayerModuleJNI.VectorLayer_setVectorElementSymbolizationListener(swigCPtr, this, VectorElementSymbolizationListener.getCPtr(symbolizationListener), symbolizationListener);
  }
  
  public boolean isZBuffering() {
    return VectorLayerModuleJNI.VectorLayer_isZBuffering(swigCPtr, this);
  }
  
  public void setZBuffering(boolean zBuffering) {
    VectorLayerModuleJNI.VectorLayer_setZBuffering(swigCPtr, this, zBuffering);
  }
  
  public boolean isUpdateInProgress() {
    return VectorLayerModuleJNI.VectorLayer_isUpdateInProgress(swigCPtr, this);
  }
  
  public void setSelectionSymbol(Style slectionSymbol) {
    VectorLayerModuleJNI.VectorLayer_setSelectionSymbol(swigCPtr, this, Style.getCPtr(slectionSymbol), slectionSymbol);
  }
  
  public Style getSelectionSymbol() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getSelectionSymbol(swigCPtr, this);
    return (cPtr == 0) ? null : Style.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * No range check is done here; row and col go to native code exactly as given.
   */
  public void setGrid(int row, int col) {
    VectorLayerModuleJNI.VectorLayer_setGrid(swigCPtr, this, row, col);
  }
  
  public int getGridRow() {
    return VectorLayerModuleJNI.VectorLayer_getGridRow(swigCPtr, this);
  }
  
  public int getGridCol() {
    return VectorLayerModuleJNI.VectorLayer_getGridCol(swigCPtr, this);
  }
  
  public int queryGrid(int row, int col) {
    return VectorLayerModuleJNI.VectorLayer_queryGrid(swigCPtr, this, row, col);
  }
  
  public void clearGrid() {
    VectorLayerModuleJNI.VectorLayer_clearGrid(swigCPtr, this);
  }
  
  /**
   * An exact VectorLayer calls the virtual native entry. A subclass that reaches this method
   * through super calls the explicit base version instead, because the virtual entry would route
   * back through the director into the subclass override.
   */
  protected void loadData(final CullState cullState) {
  	if (getClass() == VectorLayer.class)
      VectorLayerModuleJNI.VectorLayer_loadData(swigCPtr, this, CullState.getCPtr(cullState), cullState);
    else
      VectorLayerModuleJNI.VectorLayer_loadDataSwigExplicitVectorLayer(swigCPtr, this, CullState.getCPtr(cullState), cullState);
  }
  
  /**
   * Uses the same dispatch choice as loadData.
   */
  protected void offsetLayerHorizontally(double offset) {
  	if (getClass() == VectorLayer.class)
      VectorLayerModuleJNI.VectorLayer_offsetLayerHorizontally(swigCPtr, this, offset);
    else
      VectorLayerModuleJNI.VectorLayer_offsetLayerHorizontallySwigExplicitVectorLayer(swigCPtr, this, offset);
  }
  
  public long swigGetRawPtr() {
    return VectorLayerModuleJNI.VectorLayer_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return VectorLayerModuleJNI.VectorLayer_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return VectorLayerModuleJNI.VectorLayer_swigGetDirectorObject(swigCPtr, this);
  }
  
}
