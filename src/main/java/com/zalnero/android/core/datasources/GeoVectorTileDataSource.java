/*
 * Wraps a native tile-based data source over a GsFeatureClass and a Style, and forwards calls
 * through GeoVectorTileDataSourceModuleJNI using the handle in swigCPtr. Lifetime, ownership and
 * director connection work as in GeoVectorDataSource: delete frees the native object only while it
 * is owned, and the public constructor connects this instance so native code can call Java
 * overrides. Beyond that it exposes a tile size, a double simplifier, access to an inner
 * GeoVectorDataSource and per-tile cancel flags taking raw tile pointers. Element edits and
 * queries go straight to native entries, without the exact-class dispatch that onSetComponents,
 * getDataExtent and getProjection use.
 */
package com.zalnero.android.core.datasources;

import java.lang.reflect.Constructor;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.kernel.GsFeatureClass;

public class GeoVectorTileDataSource extends TileDataSource {
    /**
     * Handle for this level only; TileDataSource keeps its own, and delete zeroes this one.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing handle. swigCreatePolymorphicInstance looks this (long, boolean) signature
     * up by reflection.
     */
    public GeoVectorTileDataSource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(GeoVectorTileDataSource obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Lets garbage collection release the native object if delete was never called.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Same idempotent pattern as GeoVectorDataSource: ownership is cleared before the native
     * delete, the handle is zeroed, and then the base class releases its own handle.
     */
    public synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                GeoVectorTileDataSourceModuleJNI.delete_GeoVectorTileDataSource(swigCPtr);
            }

            swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Dropping ownership first means delete only releases the handle, not the native object.
     */
    protected void swigDirectorDisconnect() {
        swigCMemOwn = false;
        this.delete();
    }

    /**
     * Flag and native ownership change together, so delete stops freeing the native object.
     */
    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_change_ownership(this, swigCPtr, true);
    }

    /**
     * A 0 handle gives null; a connected director object comes back as the same Java instance.
     */
    public static GeoVectorTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemOwn) {
        if (cPtr == 0L) {
            return null;
        } else {
            Object swigDirectorObject = GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_swigGetDirectorObject(cPtr, (GeoVectorTileDataSource)null);
            if (swigDirectorObject != null) {
                GeoVectorTileDataSourceModuleJNI.delete_GeoVectorTileDataSource(cPtr);
                return (GeoVectorTileDataSource)swigDirectorObject;
            } else {
                // Without a director, the native class name selects a wrapper class in this
                // package. Failures are logged and null is returned.
                String className = GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_swigGetClassName(cPtr, (GeoVectorTileDataSource)null);

                GeoVectorTileDataSource ret = null;
                try {
                    @SuppressWarnings("rawtypes")
                    Class classObj = Class.forName("com.zalnero.android.core.datasources." + className);
                    @SuppressWarnings("unchecked")
                    Constructor<GeoVectorTileDataSource> constructor = classObj.getDeclaredConstructor(long.class, boolean.class);
                    ret = constructor.newInstance(cPtr, cMemOwn);
                } catch (Exception e) {
                    Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
                }
                return ret;
            }
        }
    }

    /**
     * The native object is built first, and then director_connect registers this instance with a
     * weak global reference. The order matters because swigCPtr is only set by the this(...) call.
     */
    public GeoVectorTileDataSource(GsFeatureClass fc, Style s) {
        this(GeoVectorTileDataSourceModuleJNI.new_GeoVectorTileDataSource(GsFeatureClass.getCPtr(fc), Style.getCPtr(s), s), true);
        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    /**
     * An instance of exactly this class takes the normal native entry, and a subclass takes the
     * SwigExplicit one, so a subclass calling super.onSetComponents() reaches native code instead
     * of its own override.
     */
    public void onSetComponents() {
        if(this.getClass() == GeoVectorTileDataSource.class) {
            GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_onSetComponents(this.swigCPtr, this);
        } else {
            GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_onSetComponentsSwigExplicitGeoVectorTileDataSource(this.swigCPtr, this);
        }
    }

    /**
     * Same dispatch rule; the MapBounds owns the returned handle.
     */
    public MapBounds getDataExtent() {
        return new MapBounds(this.getClass() == GeoVectorTileDataSource.class?GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getDataExtent(this.swigCPtr, this):GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getDataExtentSwigExplicitGeoVectorTileDataSource(this.swigCPtr, this), true);
    }
    /**
     * The filter string goes to native code unchecked.
     */
    public void setSQLfilter(String sqlWhere) {
        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_setSQLfilter(swigCPtr, this, sqlWhere);
    }
    /**
     * Tile size is stored natively as a double, with no range check here.
     */
    public void setTileSize(double tileSize) {

        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_setTileSize(swigCPtr, this, tileSize);
    }


    public double getTileSize() {
        return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getTileSize(swigCPtr, this);
    }
 
	/**
	 * Double-valued here, unlike the int simplifier of GeoVectorDataSource.
	 */
	public void setSimplifier(double sim){
 		GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_setSimplifier(this.swigCPtr, this, sim);
 	}
	
	public  double getSimplifier(){
		return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getSimplifier(this.swigCPtr, this);
	}
	
 	/**
 	 * Returns null for 0. The wrapper does not own the handle, so deleting it leaves the native
 	 * feature class in place.
 	 */
 	public GsFeatureClass getFeatureClass() { 
		long cPtr = GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getFeatureClass(swigCPtr, this);
		return (cPtr == 0) ? null : new GsFeatureClass(cPtr, false);
 	}
	
 	/**
 	 * The inner source is wrapped polymorphically and owns the returned handle, so a connected
 	 * Java GeoVectorDataSource comes back as that same object.
 	 */
 	public GeoVectorDataSource getVectorDataSource() { 
		long cPtr = GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getVectorDataSource(swigCPtr, this);
		return (cPtr == 0) ? null : GeoVectorDataSource.swigCreatePolymorphicInstance(cPtr, true);
 	}
	
   public void clearVisibleFeatures() {
		GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_clearVisibleFeatures(swigCPtr, this);
 	}

   /**
    * Goes straight to native code with no exact-class dispatch; the result vector owns its
    * storage.
    */
   public VectorElementVector queryElement(MapPosVector vertexs, String fidColumn, String sqlSubFilter) {
       return new VectorElementVector(GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_queryElement(this.swigCPtr, this, MapPosVector.getCPtr(vertexs), vertexs, fidColumn, sqlSubFilter), true);
   }

    /**
     * add, remove and commit each call their single native entry whatever the subclass, so an
     * override calling super still reaches native code directly.
     */
    public void add(VectorElement vector) {
        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_add(this.swigCPtr, this, VectorElement.getCPtr(vector), vector);
    }

     public  boolean  remove(VectorElement vector) {
         return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_remove(this.swigCPtr, this, VectorElement.getCPtr(vector), vector);
     }

  public VectorElementVector commit() {
       return new VectorElementVector(GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_commit(this.swigCPtr, this), true);
   }

	
  /**
   * 0 gives null; otherwise a polymorphic Projection that owns the handle.
   */
  public Projection getProjection() {
		long obj = this.getClass() == GeoVectorTileDataSource.class?GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getProjection(this.swigCPtr, this):GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_getProjectionSwigExplicitGeoVectorTileDataSource(this.swigCPtr, this);
		return obj == 0L?null:Projection.swigCreatePolymorphicInstance(obj, true);
    }

    /**
     * mapTilePtr is passed through as a raw native pointer; isCanceled takes the same kind of
     * pointer.
     */
    public void setCancel(long mapTilePtr, boolean cancelled) {
        GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_setCancel(swigCPtr, this, mapTilePtr, cancelled);
    }

    public boolean isCanceled(long mapTilePtr) {
        return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_isCanceled(swigCPtr, this, mapTilePtr);
    }

    /**
     * Asks native code for the raw pointer instead of returning swigCPtr.
     */
    public long swigGetRawPtr() {
        return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_swigGetRawPtr(swigCPtr, this);
    }

    public String swigGetClassName() {
        return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_swigGetClassName(swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return GeoVectorTileDataSourceModuleJNI.GeoVectorTileDataSource_swigGetDirectorObject(swigCPtr, this);
    }
}
