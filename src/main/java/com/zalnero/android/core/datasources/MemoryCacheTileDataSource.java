/*
 * Wraps a native in-memory tile cache in a Java proxy that keeps the native pointer in swigCPtr
 * and forwards each call through MemoryCacheTileDataSourceModuleJNI. The public constructor builds
 * the native cache around another TileDataSource, then connects this object as a director so
 * native virtual calls can reach Java overrides. Proxies for native objects that already exist
 * come from swigCreatePolymorphicInstance. That method reuses an already connected Java object, or
 * builds one of the matching Java class by reflection. delete frees the native object only while
 * this proxy owns it.
 */
package com.zalnero.android.core.datasources;

import java.lang.reflect.Constructor;

import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.utils.Log;

public class MemoryCacheTileDataSource extends CacheTileDataSource {
  /**
   * Native address of the cache; it becomes 0 after delete. getCPtr also maps a null proxy to 0.
   */
  private transient long swigCPtr;
  
  public MemoryCacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MemoryCacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Repeated calls are harmless: after the first pass swigCPtr is 0, so only super.delete() runs
   * again. The native object is freed only if this proxy owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MemoryCacheTileDataSourceModuleJNI.delete_MemoryCacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Ownership is cleared first, so the delete below drops the pointer without freeing the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * The flag and the native side change together, so a later delete will not free the native
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * Returns null for a 0 pointer, and also when the native class name cannot be loaded,
   * constructed or cast; those failures are logged, not thrown.
   */
  public static MemoryCacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
	if(cPtr == 0) {
	    return null;
    }
	
	// null is passed as the Java object because only the raw pointer is known here.
	Object direct = MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetDirectorObject(cPtr, null);
    if (direct != null) {
		/*
		 * We have derived class here, use the reference to proxy instance. Because we got new reference to the cpp-object we can delete our
		 * own reference to the cpp object
		 */
		MemoryCacheTileDataSourceModuleJNI.delete_MemoryCacheTileDataSource(cPtr);
      	return (MemoryCacheTileDataSource)direct;
    }
	
    String swigJavaClassName = MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetClassName(cPtr, null);
	String javaPackagePrefix = "com.zalnero.android.core.datasources.";

    Constructor<?> swigJavaClassConstructor;
	try {
		// The native class name must name a class in this package with a (long, boolean)
		// constructor. For example, "MemoryCacheTileDataSource" resolves to
		// com.zalnero.android.core.datasources.MemoryCacheTileDataSource.
		Class<?> swigJavaClass = Class.forName(javaPackagePrefix + swigJavaClassName);
		swigJavaClassConstructor = swigJavaClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
		return (MemoryCacheTileDataSource) swigJavaClassConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
	} catch (Exception e) {
		Log.error("Carto Mobile SDK: Could not instantiate class: "+ swigJavaClassName + " error: "+e.getMessage());
		return null;
	} 
  }
  
  /**
   * The native cache is created owned by this proxy. director_connect must come after the
   * delegated constructor, because it needs swigCPtr and swigCMemOwn already set.
   */
  public MemoryCacheTileDataSource(TileDataSource baseDataSource) {
    this(MemoryCacheTileDataSourceModuleJNI.new_MemoryCacheTileDataSource(TileDataSource.getCPtr(baseDataSource), baseDataSource), true);
    MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  /**
   * A 0 result becomes null; otherwise the returned TileData owns its native object.
   */
  public TileData loadTile(MapTile tile) {
    // The exact class calls the virtual native entry. A subclass gets the SwigExplicit entry,
    // which runs the native base implementation directly, so a Java override that calls
    // super.loadTile does not loop back into itself through the director.
    long cPtr = (getClass() == MemoryCacheTileDataSource.class) ? MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_loadTileSwigExplicitMemoryCacheTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }
  
  public void clear() {
    // Uses the same exact-class versus subclass dispatch as loadTile.
    if (getClass() == MemoryCacheTileDataSource.class)
    	MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_clear(swigCPtr, this);
    else
      MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_clearSwigExplicitMemoryCacheTileDataSource(swigCPtr, this);
  }
  
  public long getCapacity() {
    return (getClass() == MemoryCacheTileDataSource.class) ? MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_getCapacity(swigCPtr, this) : MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_getCapacitySwigExplicitMemoryCacheTileDataSource(swigCPtr, this);
  }
  
  public void setCapacity(long capacity) {
    if (getClass() == MemoryCacheTileDataSource.class)
    	MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_setCapacity(swigCPtr, this, capacity);
    else
      MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_setCapacitySwigExplicitMemoryCacheTileDataSource(swigCPtr, this, capacity);
  }
  
  public void onSetComponents() {
    if (getClass() == MemoryCacheTileDataSource.class)
    	MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_onSetComponents(swigCPtr, this);
    else
    	MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_onSetComponentsSwigExplicitMemoryCacheTileDataSource(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
  
}
