/*
 * Java proxy for a native tile source built from two other TileDataSource instances. It forwards
 * zoom range, data extent and tile loading through MergedMBVTTileDataSourceModuleJNI. The
 * constructor creates the native object owned by this proxy, then connects this object as a
 * director so native virtual calls reach Java overrides. Each forwarding method uses the virtual
 * native entry for the exact class and the SwigExplicit entry for subclasses.
 * swigCreatePolymorphicInstance wraps native objects that already exist, and delete frees the
 * native object only while this proxy owns it.
 */
package com.zalnero.android.core.datasources;

import java.lang.reflect.Constructor;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.utils.Log;

public class MergedMBVTTileDataSource extends TileDataSource {
  /**
   * Native address; 0 once delete has run.
   */
  private transient long swigCPtr;
  
  public MergedMBVTTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MergedMBVTTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Later calls only reach super.delete(), since the first pass clears swigCPtr.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MergedMBVTTileDataSourceModuleJNI.delete_MergedMBVTTileDataSource(swigCPtr);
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
    MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * A 0 pointer gives null. If a Java object is already connected, the extra native reference is
   * dropped and that object is returned. Otherwise the native class name picks the Java class: for
   * example, "MergedMBVTTileDataSource" gives
   * com.zalnero.android.core.datasources.MergedMBVTTileDataSource. Any load, constructor or cast
   * failure is logged and yields null.
   */
  public static MergedMBVTTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
	if(cPtr == 0) {
	    return null;
    }
	
	Object direct = MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetDirectorObject(cPtr, null);
    if (direct != null) {
		/*
		 * We have derived class here, use the reference to proxy instance. Because we got new reference to the cpp-object we can delete our
		 * own reference to the cpp object
		 */
		MergedMBVTTileDataSourceModuleJNI.delete_MergedMBVTTileDataSource(cPtr);
      	return (MergedMBVTTileDataSource)direct;
    }
	
    String swigJavaClassName = MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetClassName(cPtr, null);
	String javaPackagePrefix = "com.zalnero.android.core.datasources.";

    Constructor<?> swigJavaClassConstructor;
	try {
		Class<?> swigJavaClass = Class.forName(javaPackagePrefix + swigJavaClassName);
		swigJavaClassConstructor = swigJavaClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
		return (MergedMBVTTileDataSource) swigJavaClassConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
	} catch (Exception e) {
		Log.error("Carto Mobile SDK: Could not instantiate class: "+ swigJavaClassName + " error: "+e.getMessage());
		return null;
	} 
  }
  
  public MergedMBVTTileDataSource(TileDataSource source1, TileDataSource source2) {
    // The pointer and Java object of both sources go to the native constructor; the new native
    // object is owned by this proxy.
    this(MergedMBVTTileDataSourceModuleJNI.new_MergedMBVTTileDataSource(TileDataSource.getCPtr(source1), source1, TileDataSource.getCPtr(source2), source2), true);
    // Must run after the delegated constructor has set swigCPtr and swigCMemOwn.
    MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public int getMinZoom() {
    // Subclasses use the SwigExplicit entry, so a Java override that calls super does not re-enter
    // itself through the director.
    return (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMinZoom(swigCPtr, this) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMinZoomSwigExplicitMergedMBVTTileDataSource(swigCPtr, this);
  }
  
  public int getMaxZoom() {
    return (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMaxZoom(swigCPtr, this) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMaxZoomSwigExplicitMergedMBVTTileDataSource(swigCPtr, this);
  }
  
  public MapBounds getDataExtent() {
    // Always returns a new MapBounds that owns the returned native object, never null.
    return new MapBounds((getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getDataExtent(swigCPtr, this) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getDataExtentSwigExplicitMergedMBVTTileDataSource(swigCPtr, this), true);
  }
  
  public TileData loadTile(MapTile tile) {
    long cPtr = (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_loadTileSwigExplicitMergedMBVTTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    // A 0 result becomes null; otherwise the TileData proxy owns its native object.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }
  
  public long swigGetRawPtr() {
    return MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
  
}
