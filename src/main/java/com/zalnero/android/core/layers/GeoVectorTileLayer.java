package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.GeoVectorTileDataSource;
import com.zalnero.android.core.utils.Log;

public class GeoVectorTileLayer extends TileLayer {
  /**
   * Handle for this level, cleared by delete() before the parent clears its own.
   */
  private transient long swigCPtr;
  
  public GeoVectorTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeoVectorTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees native memory only while owned, clearing the flag first so repeated calls or
   * finalization do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeoVectorTileLayerModuleJNI.delete_GeoVectorTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Returns null for handle 0. An existing Java instance is returned and the passed handle
   * deleted. Otherwise the class named by the native object is built reflectively, and failure
   * logs and returns null.
   */
  public static GeoVectorTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Check for Java derived types
    Object director = GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      GeoVectorTileLayerModuleJNI.delete_GeoVectorTileLayer(cPtr);
      return (GeoVectorTileLayer)director;
    }
    // Otherwise instantiate the class named by the native object
    String className = GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_swigGetClassName(cPtr, null);
    GeoVectorTileLayer result = null;
    try {
      Class<?> clazz = Class.forName("com.zalnero.android.core.layers." + className);
      Class<?>[] cArg = new Class<?>[2];
      Object[] oArg = new Object[2];
      cArg[0] = long.class;
      oArg[0] = cPtr;
      cArg[1] = boolean.class;
      oArg[1] = cMemoryOwn;
      result = (GeoVectorTileLayer)clazz.getDeclaredConstructor(cArg).newInstance(oArg);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * Constructs a GeoVectorTileLayer from a GeoVectorTileDataSource and simple styles.
   * @param dataSource The data source for the GeoVectorTileLayer.
   * @param simpleStyles Bit mask of simple styles.
   */
  public GeoVectorTileLayer(GeoVectorTileDataSource dataSource, int simpleStyles) {
    // simpleStyles is a raw bit mask passed through without checking.
    this(GeoVectorTileLayerModuleJNI.new_GeoVectorTileLayer__SWIG_0(GeoVectorTileDataSource.getCPtr(dataSource), dataSource, simpleStyles), true);
  }
  
  /**
   * Constructs a GeoVectorTileLayer from a GeoVectorTileDataSource.
   */
  public GeoVectorTileLayer(GeoVectorTileDataSource dataSource) {
    this(GeoVectorTileLayerModuleJNI.new_GeoVectorTileLayer__SWIG_1(GeoVectorTileDataSource.getCPtr(dataSource), dataSource), true);
  }
  
  /**
   * Returns the capacity of the texture cache (in bytes).
   * @return The texture cache capacity (in bytes).
   */
  public long getTextureCacheCapacity() {
    // Capacity is in bytes.
    return GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_getTextureCacheCapacity(swigCPtr, this);
  }
  
  /**
   * Sets the capacity of the texture cache (in bytes).
   * @param capacity The new texture cache capacity (in bytes).
   */
  public void setTextureCacheCapacity(long capacity) {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setTextureCacheCapacity(swigCPtr, this, capacity);
  }
  
  /**
   * Returns the texture filter mode.
   * @return The texture filter mode.
   */
  public GeoVectorTileFilterMode getTileFilterMode() {
    // Throws IllegalArgumentException if native code returns an int outside the enum.
    return GeoVectorTileFilterMode.swigToEnum(GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_getTileFilterMode(swigCPtr, this));
  }
  
  /**
   * Sets the texture filter mode.
   * @param filter The new texture filter mode.
   */
  public void setTileFilterMode(GeoVectorTileFilterMode filter) {
    // A null filter throws NullPointerException before the native call.
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setTileFilterMode(swigCPtr, this, filter.swigValue());
  }

  /**
   * Returns the RasterTileEventListener for raster tile.
   */
  public RasterTileEventListener getRasterTileEventListener() {
    long cPtr = GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_getRasterTileEventListener(swigCPtr, this);
    // Each call wraps a newly owned handle, or returns null when none is set.
    return (cPtr == 0) ? null : RasterTileEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Sets the RasterTileEventListener for raster tile.
   * @param listener The new RasterTileEventListener for tile events.
   */
  public void setRasterTileEventListener(RasterTileEventListener listener) {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setRasterTileEventListener(swigCPtr, this, RasterTileEventListener.getCPtr(listener), listener);
  }

  /**
   * Returns the vector element symbolization listener
   */
  public VectorElementSymbolizationListener getVectorElementSymbolizationListener() {
    long cPtr = GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_getVectorElementSymbolizationListener(swigCPtr, this);
    return (cPtr == 0) ? null : VectorElementSymbolizationListener.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Sets the vector element symbolization listener.
   * @param listener The new listener for vector elements.
   */
  public void setVectorElementSymbolizationListener(VectorElementSymbolizationListener listener) {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setVectorElementSymbolizationListener(swigCPtr, this, VectorElementSymbolizationListener.getCPtr(listener), listener);
  }
  
  /**
   * Returns the underlying symbolization layer
   * @return The underlying symbolization layer
   */
  public EditableVectorLayer getSymbolizationLayer() {
    long cPtr = GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_getSymbolizationLayer(swigCPtr, this);
    // The result may be a subclass such as FlexibleVectorLayer, chosen by the native class name.
    return (cPtr == 0) ? null : EditableVectorLayer.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Disables symbolization mode.
   */
  public void disableSymbolization() {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_disableSymbolization(swigCPtr, this);
  }
  
  /**
   * Returns the editable layer, or null if there is none.
   * @return The editable layer, or null if there is none.
   */
  public EditableVectorLayer getEditLayer() {
    long cPtr = GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_getEditLayer(swigCPtr, this);
    // Null when native code returns handle 0, that is, when no edit layer exists.
    return (cPtr == 0) ? null : EditableVectorLayer.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Disables vector editing.
   */
  public void disableEdit() {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_disableEdit(swigCPtr, this);
  }
  
  /**
   * Sets the visibility of this layer.
   * @param visible The visibility flag.
   */
  public void setVisible(boolean visible) {
    // These setters call this class's own native entry points rather than going through a director
    // callback.
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setVisible(swigCPtr, this, visible);
  }
  
  /**
   * Sets the opacity of this layer.
   * @param opacity The new opacity.
   */
  public void setOpacity(float opacity) {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setOpacity(swigCPtr, this, opacity);
  }
  
  /**
   * Sets the name of this layer.
   * @param name The name of the layer.
   */
  public void setName(String name) {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_setName(swigCPtr, this, name);
  }
  
  /**
   * Refreshes the layer.
   */
  public void refresh() {
    GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_refresh(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return GeoVectorTileLayerModuleJNI.GeoVectorTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
