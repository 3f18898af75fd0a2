/*
 * Declares the native entry points behind GeoVectorDataSource, plus the static callbacks native
 * code uses to reach Java overrides. Each instance call takes the raw handle together with the
 * Java object, which keeps the wrapper reachable while native code runs. Several operations come
 * in pairs: the plain entry dispatches normally, and the SwigExplicit entry runs the native
 * implementation directly; the wrapper picks one by its exact class. The SwigDirector_ methods
 * work the other way, calling the possibly overridden Java method and turning its result into a
 * raw pointer.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.datasources.components.VectorData;
import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.styles.Style;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;

public class GeoVectorDataSourceModuleJNI {
    /**
     * Returns the new native handle; the Style object travels along with its handle.
     */
    public static final native long new_GeoVectorDataSource(long featureClassPtr, long stylePtr, Style style);

    public static final native long GeoVectorDataSource_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Frees the native object behind the handle; the wrapper calls it only when ownership is held.
     */
    public static final native void delete_GeoVectorDataSource(long cPtr);

    /**
     * Returns a handle to a new element vector, which the Java side wraps with ownership.
     */
    public static final native long GeoVectorDataSource_commit(long cPtr, GeoVectorDataSource self);
    public static final native long GeoVectorDataSource_commitSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self);

    public static final native long GeoVectorDataSource_rollback(long cPtr, GeoVectorDataSource self);
    public static final native long GeoVectorDataSource_rollbackSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self);
    public static final native boolean GeoVectorDataSource_isCommitted(long cPtr, GeoVectorDataSource self);
    public static final native boolean GeoVectorDataSource_isCommittedSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self);

    public static final native int GeoVectorDataSource_getSimplifier(long cPtr, GeoVectorDataSource self);
    public static final native void GeoVectorDataSource_setSimplifier(long cPtr, GeoVectorDataSource self,int Simplifier);
    /**
     * vertexsPtr and vertexs describe the same MapPosVector; fidColumn and sqlSubFilter are passed
     * as plain strings.
     */
    public static final native long GeoVectorDataSource_queryElement(long cPtr, GeoVectorDataSource self, long vertexsPtr, MapPosVector vertexs, String fidColumn, String sqlSubFilter);
    public static final native long GeoVectorDataSource_getDataExtent(long cPtr, GeoVectorDataSource self);
    public static final native long GeoVectorDataSource_getDataExtentSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self);
    public static final native long GeoVectorDataSource_getProjection(long cPtr, GeoVectorDataSource self);
    public static final native long GeoVectorDataSource_getProjectionSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self);
    /**
     * Returns a handle that the Java side wraps without ownership.
     */
    public static final native long GeoVectorDataSource_getFeatureClass(long cPtr, GeoVectorDataSource self);
    public static final native void GeoVectorDataSource_setSQLfilter(long cPtr, GeoVectorDataSource self, String sqlWhere);
    public static final native void GeoVectorDataSource_add(long cPtr, GeoVectorDataSource self, long elementPtr, VectorElement element);
    public static final native void GeoVectorDataSource_addSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self, long elementPtr, VectorElement element);
    public static final native boolean GeoVectorDataSource_remove(long cPtr, GeoVectorDataSource self, long elementPtr, VectorElement element);
    public static final native boolean GeoVectorDataSource_removeSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self, long elementPtr, VectorElement element);


    public static final native void GeoVectorDataSource_onSetComponents(long cPtr, GeoVectorDataSource self);
    public static final native void GeoVectorDataSource_onSetComponentsSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self);
    /**
     * objPtr is forwarded untouched, and cullState is passed both as handle and as object.
     */
    public static final native long GeoVectorDataSource_loadElements(long cPtr, GeoVectorDataSource self, long objPtr, long cullStatePtr, CullState cullState);
    public static final native long GeoVectorDataSource_loadElementsSwigExplicitGeoVectorDataSource(long cPtr, GeoVectorDataSource self, long objPtr, long cullStatePtr, CullState cullState);

    public static final native void GeoVectorDataSource_clearCache(long cPtr, GeoVectorDataSource self);

    public static final native long GeoVectorDataSource_getStyle(long cPtr, GeoVectorDataSource self);

    public static final native long GeoVectorDataSource_swigGetRawPtr(long cPtr, GeoVectorDataSource self);

    public static final native String GeoVectorDataSource_swigGetClassName(long cPtr, GeoVectorDataSource self);

    /**
     * swigCreatePolymorphicInstance treats a null result as no director and builds a new wrapper
     * instead.
     */
    public static final native Object GeoVectorDataSource_swigGetDirectorObject(long cPtr, GeoVectorDataSource self);

    /**
     * memOwn and weakGlobal tell native code how to hold the Java object; GeoVectorDataSource
     * passes its ownership flag and true.
     */
    public static final native void GeoVectorDataSource_director_connect(GeoVectorDataSource self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Keeps native-side ownership in step with the Java swigCMemOwn flag.
     */
    public static final native void GeoVectorDataSource_change_ownership(GeoVectorDataSource self, long cPtr, boolean takeOwnership);


    /**
     * Native code calls this when the virtual extent query reaches a Java object. The override's
     * MapBounds is reduced to its handle, and a null result becomes 0.
     */
    public static long SwigDirector_GeoVectorDataSource_getDataExtent(GeoVectorDataSource self) {
        return MapBounds.getCPtr(self.getDataExtent());
    }
    /**
     * Same conversion for the projection: a null result reaches native code as 0.
     */
    public static long SwigDirector_GeoVectorDataSource_getProjection(GeoVectorDataSource self) {
        return Projection.getCPtr(self.getProjection());
    }
    /**
     * Calls the Java method, which may be a subclass override.
     */
    public static void SwigDirector_GeoVectorDataSource_onSetComponents(GeoVectorDataSource self) {
        self.onSetComponents();
    }
    /**
     * Wraps the cull-state handle in a new CullState before the Java call. The returned VectorData
     * becomes a handle, or 0 for null.
     */
    public static long SwigDirector_GeoVectorDataSource_loadElements(GeoVectorDataSource self, long objPtr, long cullStatePtr) {
        return VectorData.getCPtr(self.loadElements(objPtr, new CullState(cullStatePtr, true)));
    }
    public static boolean SwigDirector_GeoVectorDataSource_isCommitted(GeoVectorDataSource self) {
        return self.isCommitted();
    }
    /**
     * commit and rollback results go back to native code as raw handles, or 0 for null.
     */
    public static long SwigDirector_GeoVectorDataSource_commit(GeoVectorDataSource self) {
        return VectorElementVector.getCPtr(self.commit());
    }
    public static long SwigDirector_GeoVectorDataSource_rollback(GeoVectorDataSource self) {
        return VectorElementVector.getCPtr(self.rollback());
    }
     /**
      * The raw element handle is turned into its most specific Java wrapper, or the connected
      * director object, before add or remove runs.
      */
     public static void SwigDirector_GeoVectorDataSource_add(GeoVectorDataSource self, long vectorPtr) {
        self.add(VectorElement.swigCreatePolymorphicInstance(vectorPtr, true));
    }
    public static boolean SwigDirector_GeoVectorDataSource_remove(GeoVectorDataSource self, long vectorPtr) {
        return self.remove(VectorElement.swigCreatePolymorphicInstance(vectorPtr, true));
    }

    private static final native void swig_module_init();
    static {
        // Runs once when the class loads, so native setup is done before any method here is used.
        swig_module_init();
    }
}
