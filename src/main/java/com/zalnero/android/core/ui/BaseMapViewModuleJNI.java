/*
 * Declares every native entry point used by BaseMapView. Two static methods take no view address,
 * new_BaseMapView returns one and delete_BaseMapView frees one. Each remaining method takes the
 * view's address followed by its Java wrapper, then any further arguments. Object arguments such
 * as positions, bounds and listeners are always split into an address and the object itself.
 * Layers, options, renderer, positions and listeners come back as a long address for BaseMapView
 * to wrap.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.components.LicenseManagerListener;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapVec;
import com.zalnero.android.core.core.ScreenBounds;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.renderers.RedrawRequestListener;

public class BaseMapViewModuleJNI {
        /**
         * This method is static in BaseMapView as well, so the license listener is the only object
         * passed; its address and wrapper travel together.
         */
        public static final native boolean BaseMapView_registerLicense(String jarg1, long jarg2, LicenseManagerListener jarg2_);
        public static final native String BaseMapView_getSDKVersion();
	/**
	 * Returns the address that BaseMapView's no-argument constructor stores with ownership set.
	 */
	public final static native long new_BaseMapView();
	/**
	 * Called only from BaseMapView.delete, and only while that wrapper owns the address.
	 */
	public final static native void delete_BaseMapView(long jarg1);
        public final static native void BaseMapView_onSurfaceCreated(long jarg1, BaseMapView jarg1_);
        /**
         * Surface size travels as two ints after the view address and wrapper.
         */
        public final static native void BaseMapView_onSurfaceChanged(long jarg1, BaseMapView jarg1_, int jarg2, int jarg3);
        public final static native void BaseMapView_onDrawFrame(long jarg1, BaseMapView jarg1_);
        public final static native void BaseMapView_onSurfaceDestroyed(long jarg1, BaseMapView jarg1_);
        public final static native void BaseMapView_finishRendering(long jarg1, BaseMapView jarg1_);
        /**
         * jarg2 is the event type and jarg3 to jarg6 are x, y, dx and dy, in the order
         * BaseMapView.onInputEvent passes them.
         */
        public final static native void BaseMapView_onInputEvent(long jarg1, BaseMapView jarg1_, int jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
        public final static native void BaseMapView_onWheelEvent(long jarg1, BaseMapView jarg1_, int jarg2, float jarg3, float jarg4);
	/**
	 * A returned 0 becomes null in BaseMapView; any other value is wrapped with ownership.
	 */
	public final static native long BaseMapView_getLayers(long jarg1, BaseMapView jarg1_);
	public final static native long BaseMapView_getOptions(long jarg1, BaseMapView jarg1_);
	public final static native long BaseMapView_getMapRenderer(long jarg1, BaseMapView jarg1_);
	/**
	 * The focus position, like the screenToMap and mapToScreen results, is wrapped by BaseMapView
	 * without a zero check.
	 */
	public final static native long BaseMapView_getFocusPos(long jarg1, BaseMapView jarg1_);
	public final static native float BaseMapView_getRotation(long jarg1, BaseMapView jarg1_);
	public final static native float BaseMapView_getTilt(long jarg1, BaseMapView jarg1_);
	public final static native float BaseMapView_getZoom(long jarg1, BaseMapView jarg1_);
	public final static native void BaseMapView_pan(long jarg1, BaseMapView jarg1_, long jarg2, MapVec jarg2_, float jarg3);
	public final static native void BaseMapView_setFocusPos(long jarg1, BaseMapView jarg1_, long jarg2, MapPos jarg2_, float jarg3);
	/**
	 * The __SWIG_0 and __SWIG_1 suffixes separate Java overloads that share a name; __SWIG_1 adds
	 * a MapPos as address and object.
	 */
	public final static native void BaseMapView_rotate__SWIG_0(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
	public final static native void BaseMapView_rotate__SWIG_1(long jarg1, BaseMapView jarg1_, float jarg2, long jarg3, MapPos jarg3_, float jarg4);
	public final static native void BaseMapView_setRotation__SWIG_0(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
	public final static native void BaseMapView_setRotation__SWIG_1(long jarg1, BaseMapView jarg1_, float jarg2, long jarg3, MapPos jarg3_, float jarg4);
	public final static native void BaseMapView_tilt(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
	public final static native void BaseMapView_setTilt(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
	public final static native void BaseMapView_zoom(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
	public final static native void BaseMapView_setZoom(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
	public final static native void BaseMapView_moveToFitBounds__SWIG_0(long jarg1, BaseMapView jarg1_, long jarg2, MapBounds jarg2_, long jarg3, ScreenBounds jarg3_, boolean jarg4, float jarg5);
	/**
	 * In the padded forms jarg7 is the duration and the floats after it are padding: relative then
	 * absolute here, and one value for __SWIG_2.
	 */
	public final static native void BaseMapView_moveToFitBounds__SWIG_1(long jarg1, BaseMapView jarg1_, long jarg2, MapBounds jarg2_, long jarg3, ScreenBounds jarg3_, boolean jarg4, boolean jarg5, boolean jarg6, float jarg7, float jarg8, float jarg9);
	public final static native void BaseMapView_moveToFitBounds__SWIG_2(long jarg1, BaseMapView jarg1_, long jarg2, MapBounds jarg2_, long jarg3, ScreenBounds jarg3_, boolean jarg4, boolean jarg5, boolean jarg6, float jarg7, float jarg8);
	public final static native void BaseMapView_moveToFitBounds__SWIG_3(long jarg1, BaseMapView jarg1_, long jarg2, MapBounds jarg2_, long jarg3, ScreenBounds jarg3_, boolean jarg4, boolean jarg5, boolean jarg6, float jarg7);
	/**
	 * Listener getters return an address that BaseMapView passes to swigCreatePolymorphicInstance.
	 */
	public final static native long BaseMapView_getMapEventListener(long jarg1, BaseMapView jarg1_);
	public final static native void BaseMapView_setMapEventListener(long jarg1, BaseMapView jarg1_, long jarg2, MapEventListener jarg2_);
	public final static native long BaseMapView_getRedrawRequestListener(long jarg1, BaseMapView jarg1_);
	public final static native void BaseMapView_setRedrawRequestListener(long jarg1, BaseMapView jarg1_, long jarg2, RedrawRequestListener jarg2_);
	/**
	 * Takes the input position as address and object and returns the address of the converted
	 * position.
	 */
	public final static native long BaseMapView_screenToMap(long jarg1, BaseMapView jarg1_, long jarg2, ScreenPos jarg2_);
	public final static native long BaseMapView_mapToScreen(long jarg1, BaseMapView jarg1_, long jarg2, MapPos jarg2_);
	/**
	 * These last four calls carry only the view address and wrapper.
	 */
	public final static native void BaseMapView_cancelAllTasks(long jarg1, BaseMapView jarg1_);
	public final static native void BaseMapView_clearPreloadingCaches(long jarg1, BaseMapView jarg1_);
	public final static native void BaseMapView_clearAllCaches(long jarg1, BaseMapView jarg1_);
	public final static native void BaseMapView_stopMoving(long jarg1, BaseMapView jarg1_);
	

}
