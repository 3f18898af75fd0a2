/*
 * Wraps a native vector data source built from a GsFeatureClass and a Style, and forwards each
 * call through GeoVectorDataSourceModuleJNI using the native handle held in swigCPtr. The public
 * constructor creates the native object and then connects this instance as a director, so native
 * code can call back into Java overrides. An existing handle is wrapped through
 * swigCreatePolymorphicInstance instead. add and remove change elements, commit and rollback each
 * return an owned VectorElementVector, and queryElement and loadElements read features back.
 * Lifetime follows swigCMemOwn: delete frees the native object only while this wrapper owns it,
 * and the ownership methods change that flag on both sides together.
 */
package com.zalnero.android.core.datasources;

import java.lang.reflect.Constructor;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.datasources.components.VectorData;
import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.kernel.GsFeatureClass;

public class GeoVectorDataSource extends VectorDataSource {
    /**
     * Native handle for this level only; the base class keeps its own. delete sets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing native handle, and cMemoryOwn decides whether delete will free it.
     * swigCreatePolymorphicInstance looks this constructor up by reflection, so the (long,
     * boolean) signature must stay.
     */
    public GeoVectorDataSource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Gives 0 for null, so a JNI call receives a null native pointer instead of throwing.
     */
    public static long getCPtr(GeoVectorDataSource obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Lets garbage collection release the native object when delete was never called explicitly.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Synchronized and idempotent: ownership is cleared before the native delete and the handle is
     * zeroed, so a second call, such as finalize after an explicit delete, does nothing here.
     * super.delete then releases the base class's handle.
     */
    public synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                GeoVectorDataSourceModuleJNI.delete_GeoVectorDataSource(swigCPtr);
            }

            swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Clears ownership first, so the following delete only drops the handle and leaves the native
     * object alive.
     */
    protected void swigDirectorDisconnect() {
        swigCMemOwn = false;
        this.delete();
    }

    /**
     * The Java flag and native ownership change together; after this, delete no longer frees the
     * native object.
     */
    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        GeoVectorDataSourceModuleJNI.GeoVectorDataSource_change_ownership(this, swigCPtr, false);
    }

    /**
     * After this, delete frees the native object, and native code is told the same.
     */
    public void swigTakeOwnership() {
        swigCMemOwn = true;
        GeoVectorDataSourceModuleJNI.GeoVectorDataSource_change_ownership(this, swigCPtr, true);
    }

    /**
     * Turns a raw handle coming from native code into the most specific Java wrapper. A handle of
     * 0 gives null.
     */
    public static GeoVectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemOwn) {
        if (cPtr == 0L) {
            return null;
        } else {
            Object swigDirectorObject = GeoVectorDataSourceModuleJNI.GeoVectorDataSource_swigGetDirectorObject(cPtr, (GeoVectorDataSource)null);
            // If a Java object is connected as director for this native object, that same instance
            // is returned, so its overrides and fields are kept. The incoming handle is deleted
            // only when the caller passed ownership, because the returned object already holds its
            // own handle.
            if (swigDirectorObject != null) {
                if (cMemOwn) {
                    GeoVectorDataSourceModuleJNI.delete_GeoVectorDataSource(cPtr);
                }
                return (GeoVectorDataSource)swigDirectorObject;
            } else {
                // Otherwise the native class name picks the wrapper class in this package. For
                // example, "GeoVectorDataSource" resolves to
                // com.zalnero.android.core.datasources.GeoVectorDataSource, which is built through
                // its (long, boolean) constructor.
                String className = GeoVectorDataSourceModuleJNI.GeoVectorDataSource_swigGetClassName(cPtr, (GeoVectorDataSource)null);

                GeoVectorDataSource ret = null;
                try {
                    @SuppressWarnings("rawtypes")
                    Class classObj = Class.forName("com.zalnero.android.core.datasources." + className);
                    @SuppressWarnings("unchecked")
                    Constructor<GeoVectorDataSource> constructor = classObj.getDeclaredConstructor(long.class, boolean.class);
                    ret = constructor.newInstance(cPtr, cMemOwn);
                } catch (Exception e) {
                    Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
                }
                return ret;
            }
        }
    }

    /**
     * Creates the native source from the feature class and style handles; the Style object itself
     * is passed too. director_connect has to come after this(...), because only then is swigCPtr
     * set. It registers this instance for native callbacks with a weak global reference.
     */
    public GeoVectorDataSource(GsFeatureClass fc, Style s) {
        this(GeoVectorDataSourceModuleJNI.new_GeoVectorDataSource(GsFeatureClass.getCPtr(fc), Style.getCPtr(s), s), true);
        GeoVectorDataSourceModuleJNI.GeoVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    /**
     * An instance of exactly this class uses the regular native entry, and a subclass uses the
     * SwigExplicit entry, which runs this class's native implementation. That way a subclass
     * calling super.getDataExtent() does not loop back into its own override, and every getClass()
     * check below follows the same rule. The new MapBounds owns the returned handle.
     */
    public MapBounds getDataExtent() {
        return new MapBounds(this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getDataExtent(this.swigCPtr, this):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getDataExtentSwigExplicitGeoVectorDataSource(this.swigCPtr, this), true);
    }
    /**
     * A 0 handle means no projection. Otherwise the wrapper is built polymorphically, so a
     * subclass projection keeps its Java type, and it owns the handle.
     */
    public Projection getProjection() {
		long obj = this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getProjection(this.swigCPtr, this):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getProjectionSwigExplicitGeoVectorDataSource(this.swigCPtr, this);
		return obj == 0L?null:Projection.swigCreatePolymorphicInstance(obj, true);
    }

 	/**
 	 * Returns null for a 0 handle. The wrapper is created with ownership false, so deleting it
 	 * leaves the native feature class alive.
 	 */
 	public GsFeatureClass getFeatureClass() { 
		long cPtr = GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getFeatureClass(swigCPtr, this);
		return (cPtr == 0) ? null : new GsFeatureClass(cPtr, false);
 	}
   /**
    * sqlWhere is handed to native code as it is, with no check here.
    */
   public void setSQLfilter(String sqlWhere) {
       GeoVectorDataSourceModuleJNI.GeoVectorDataSource_setSQLfilter(swigCPtr, this, sqlWhere);
   }
   public boolean isCommitted() {
       return this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_isCommitted(this.swigCPtr, this):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_isCommittedSwigExplicitGeoVectorDataSource(this.swigCPtr, this);
   }

    /**
     * The returned element vector owns its native storage and frees it on delete.
     */
    public VectorElementVector commit() {
        return new VectorElementVector(this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_commit(this.swigCPtr, this):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_commitSwigExplicitGeoVectorDataSource(this.swigCPtr, this), true);
    }

    /**
     * Same dispatch and ownership as commit.
     */
    public VectorElementVector rollback() {
        return new VectorElementVector(this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_rollback(this.swigCPtr, this):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_rollbackSwigExplicitGeoVectorDataSource(this.swigCPtr, this), true);
    }

    /**
     * Both the element's native handle and the element object are passed; a null element sends
     * handle 0.
     */
    public void add(VectorElement vector) {
        if(this.getClass() == GeoVectorDataSource.class) {
            GeoVectorDataSourceModuleJNI.GeoVectorDataSource_add(this.swigCPtr, this, VectorElement.getCPtr(vector), vector);
        } else {
            GeoVectorDataSourceModuleJNI.GeoVectorDataSource_addSwigExplicitGeoVectorDataSource(this.swigCPtr, this, VectorElement.getCPtr(vector), vector);
        }

    }

    /**
     * Passes the element the same way as add and returns the boolean produced natively.
     */
    public boolean remove(VectorElement vector) {
        return this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_remove(this.swigCPtr, this, VectorElement.getCPtr(vector), vector):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_removeSwigExplicitGeoVectorDataSource(this.swigCPtr, this, VectorElement.getCPtr(vector), vector);
    }

    /**
     * Integer setting stored natively; GeoVectorTileDataSource keeps its own simplifier as a
     * double.
     */
    public int getSimplifier() {
        return GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getSimplifier(this.swigCPtr, this);
    }

    public void setSimplifier(int Simplifier){
        GeoVectorDataSourceModuleJNI.GeoVectorDataSource_setSimplifier(this.swigCPtr, this, Simplifier);
    }

    /**
     * Always calls the plain native entry, with no exact-class dispatch. vertexs is passed as both
     * handle and object, and the result vector owns its storage.
     */
    public VectorElementVector queryElement(MapPosVector vertexs, String fidColumn, String sqlSubFilter) {
        return new VectorElementVector(GeoVectorDataSourceModuleJNI.GeoVectorDataSource_queryElement(this.swigCPtr, this, MapPosVector.getCPtr(vertexs), vertexs, fidColumn, sqlSubFilter), true);
    }

    /**
     * Native code can reach this through SwigDirector_GeoVectorDataSource_onSetComponents;
     * dispatch follows the same getClass() rule.
     */
    public void onSetComponents() {
        if(this.getClass() == GeoVectorDataSource.class) {
            GeoVectorDataSourceModuleJNI.GeoVectorDataSource_onSetComponents(this.swigCPtr, this);
        } else {
            GeoVectorDataSourceModuleJNI.GeoVectorDataSource_onSetComponentsSwigExplicitGeoVectorDataSource(this.swigCPtr, this);
        }

    }

    /**
     * objPtr is a raw native handle passed through unchanged. A 0 result becomes null rather than
     * an empty VectorData.
     */
    public VectorData loadElements(long objPtr, CullState cullState) {
        long cPtr = this.getClass() == GeoVectorDataSource.class?GeoVectorDataSourceModuleJNI.GeoVectorDataSource_loadElements(this.swigCPtr, this, objPtr, CullState.getCPtr(cullState), cullState):GeoVectorDataSourceModuleJNI.GeoVectorDataSource_loadElementsSwigExplicitGeoVectorDataSource(this.swigCPtr, this, objPtr, CullState.getCPtr(cullState), cullState);
        return cPtr == 0L?null:new VectorData(cPtr, true);
    }
 	/**
 	 * Returns null for a 0 handle; otherwise a polymorphic Style wrapper that owns the handle.
 	 */
 	public Style getStyle() { 
		long cPtr = GeoVectorDataSourceModuleJNI.GeoVectorDataSource_getStyle(swigCPtr, this);
		return (cPtr == 0) ? null : Style.swigCreatePolymorphicInstance(cPtr, true);
 	}
   public void clearCache() {
       GeoVectorDataSourceModuleJNI.GeoVectorDataSource_clearCache(swigCPtr, this);
   }
   /**
    * Asks native code for the raw pointer instead of returning swigCPtr.
    */
   public long swigGetRawPtr() { 
		return GeoVectorDataSourceModuleJNI.GeoVectorDataSource_swigGetRawPtr(swigCPtr, this);
 	}
   public String swigGetClassName() { 
		return GeoVectorDataSourceModuleJNI.GeoVectorDataSource_swigGetClassName(swigCPtr, this);
 	}
   /**
    * The same query swigCreatePolymorphicInstance makes, here for this instance's own handle.
    */
   public Object swigGetDirectorObject() { 
		return GeoVectorDataSourceModuleJNI.GeoVectorDataSource_swigGetDirectorObject(swigCPtr, this);
 	}
}
