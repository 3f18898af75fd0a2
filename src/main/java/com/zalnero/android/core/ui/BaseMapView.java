/*
 * Drives a native map view from Java. Construction allocates the native view, the surface
 * lifecycle and input methods forward rendering, touch and wheel events, and the camera methods
 * pan, rotate, tilt, zoom or fit bounds over a duration given in seconds. Every instance call
 * passes the stored native address together with this wrapper, which keeps the wrapper reachable
 * for the call. Getters for layers, options, renderer and positions wrap the returned address in a
 * new Java object that owns it, so each call yields a fresh wrapper. delete frees the native view
 * once and then leaves the address at 0 for any later call.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.components.Layers;
import com.zalnero.android.core.components.LicenseManagerListener;
import com.zalnero.android.core.components.Options;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapVec;
import com.zalnero.android.core.core.ScreenBounds;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.renderers.MapRenderer;
import com.zalnero.android.core.renderers.RedrawRequestListener;

public class BaseMapView {
	/**
	 * Native address of the view; it is 0 after delete, and every method forwards whatever it
	 * holds, including that 0.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	/**
	 * used internally (advanced)
	 */
	public BaseMapView(long cPtr, boolean cMemoryOwn) { this.swigCMemOwn = cMemoryOwn; this.swigCPtr = cPtr; }
	/**
	 * used internally (advanced)
	 */
	public static long getCPtr(BaseMapView obj) { return (obj == null) ? 0 : obj.swigCPtr; }

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Cleared before the native delete so a repeated call or a later finalize does not
				// free the view again.
				swigCMemOwn = false;
				BaseMapViewModuleJNI.delete_BaseMapView(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Allocates a new native view and takes ownership of it, so delete or finalize will free it.
	 */
	public BaseMapView() {
		this(BaseMapViewModuleJNI.new_BaseMapView(), true);
	}
	
        /**
	 * Registers a license key<br> 
	 *
	 * @param licenseKey String that contains the license key.
	 * @param listener LicenseManagerListener listener/callback.
         * @return Result of the native registration call.
	 */
	public static boolean registerLicense(String licenseKey, LicenseManagerListener listener) {
		// Static, so no view address is involved: only the key, the listener's address and the
		// listener object are passed.
		return BaseMapViewModuleJNI.BaseMapView_registerLicense(licenseKey, LicenseManagerListener.getCPtr(listener), listener);
	}
        
        /**
	 * Returns the SDK version 
	 *
	 * @return String value that contains the SDK version
	 */
	public static String getSDKVersion() {
		return BaseMapViewModuleJNI.BaseMapView_getSDKVersion();
	}
        
        /**
         * Called on OpenGL GLSurfaceView.Renderer.onSurfaceCreated(). 
         */
        public void onSurfaceCreated() {
            BaseMapViewModuleJNI.BaseMapView_onSurfaceCreated(this.swigCPtr, this);
        }
        
        /**
         * Called on OpenGL GLSurfaceView.Renderer.onSurfaceChanged(). 
         * 
         * @param width Width of the new surface in pixels.
         * @param height Height of the new surface in pixels.
         */
        public void onSurfaceChanged(int width, int height) {
            // Width and height pass through as ints, with no check here for zero or negative
            // values.
            BaseMapViewModuleJNI.BaseMapView_onSurfaceChanged(this.swigCPtr, this, width, height);
        }
        
        /**
         * Called on OpenGL GLSurfaceView.Renderer.onDrawFrame(). 
         */
        public void onDrawFrame() {
			BaseMapViewModuleJNI.BaseMapView_onDrawFrame(this.swigCPtr, this);
		}
        
        /**
         * Called when the rendering surface is destroyed. 
         */
        public void onSurfaceDestroyed() {
        	// Like the other lifecycle calls, this only forwards the view address and wrapper.
        	BaseMapViewModuleJNI.BaseMapView_onSurfaceDestroyed(this.swigCPtr, this);
		}
        
        public void finishRendering() {
        	BaseMapViewModuleJNI.BaseMapView_finishRendering(this.swigCPtr, this);
		}
        
        /**
	 * Notifies SDK a input event.
         * 
         * @param type Event type.    
	 * @param x Horizontal component of the position.
	 * @param y Vertical component of the position.
         * @param dx Horizontal component of the delta.  
	 * @param dy Vertical component of the delta.
	 */
        public void onInputEvent(int type, float x, float y, float dx, float dy) {
        	// The event type is a raw int, and the four floats pass in the order x, y, dx, dy,
        	// matching the native signature.
        	BaseMapViewModuleJNI.BaseMapView_onInputEvent(this.swigCPtr, this, type, x, y, dx, dy);
		}
        
        /**
	 * Notifies SDK a mouse wheel event.
	 *         
         * @param type Wheel event type.
	 * @param x Horizontal component of the position.
	 * @param y Vertical component of the position.
	 */
        public void onWheelEvent(int type, float x, float y) {
        	BaseMapViewModuleJNI.BaseMapView_onWheelEvent(this.swigCPtr, this, type, x, y);
		}

	public Layers getLayers() {
		long cPtr = BaseMapViewModuleJNI.BaseMapView_getLayers(swigCPtr, this);
		// A zero address yields null; otherwise a new Layers wrapper owning the address is made on
		// each call, so two calls give two distinct objects.
		return (cPtr == 0) ? null : new Layers(cPtr, true);
	}

	public Options getOptions() {
		long cPtr = BaseMapViewModuleJNI.BaseMapView_getOptions(swigCPtr, this);
		return (cPtr == 0) ? null : new Options(cPtr, true);
	}

	public MapRenderer getMapRenderer() {
		long cPtr = BaseMapViewModuleJNI.BaseMapView_getMapRenderer(swigCPtr, this);
		return (cPtr == 0) ? null : new MapRenderer(cPtr, true);
	}

	public MapPos getFocusPos() {
		// Unlike getLayers, there is no zero check: the returned address is always wrapped in a
		// new MapPos that owns it.
		return new MapPos(BaseMapViewModuleJNI.BaseMapView_getFocusPos(this.swigCPtr, this), true);
	}

	public float getRotation() {
		return BaseMapViewModuleJNI.BaseMapView_getRotation(this.swigCPtr, this);
	}

	public float getTilt() {
		return BaseMapViewModuleJNI.BaseMapView_getTilt(this.swigCPtr, this);
	}

	public float getZoom() {
		return BaseMapViewModuleJNI.BaseMapView_getZoom(this.swigCPtr, this);
	}

	public void pan(MapVec vec, float durationSeconds) {
		// The vector goes as address plus object, so it stays reachable while native code reads
		// it.
		BaseMapViewModuleJNI.BaseMapView_pan(this.swigCPtr, this, MapVec.getCPtr(vec), vec, durationSeconds);
	}

	public void setFocusPos(MapPos targetPos, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_setFocusPos(this.swigCPtr, this, MapPos.getCPtr(targetPos), targetPos, durationSeconds);
	}

	public void rotate(float rotationDegrees, float durationSeconds) {
		// The two rotate overloads map to __SWIG_0 and __SWIG_1 because native method names must
		// be unique; the second adds a target position.
		BaseMapViewModuleJNI.BaseMapView_rotate__SWIG_0(this.swigCPtr, this, rotationDegrees, durationSeconds);
	}

	public void rotate(float rotationDegrees, MapPos targetPos, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_rotate__SWIG_1(this.swigCPtr, this, rotationDegrees, MapPos.getCPtr(targetPos), targetPos, durationSeconds);
	}

	public void setRotation(float targetRotationDegrees, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_setRotation__SWIG_0(this.swigCPtr, this, targetRotationDegrees, durationSeconds);
	}

	public void setRotation(float targetRotationDegrees, MapPos targetFocusPos, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_setRotation__SWIG_1(this.swigCPtr, this, targetRotationDegrees, MapPos.getCPtr(targetFocusPos), targetFocusPos, durationSeconds);
	}

	public void tilt(float tiltDegrees, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_tilt(this.swigCPtr, this, tiltDegrees, durationSeconds);
	}

	public void setTilt(float targetTiltDegrees, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_setTilt(this.swigCPtr, this, targetTiltDegrees, durationSeconds);
	}

	public void zoom(float zoom, float durationSeconds) {
		// zoom and setZoom reach separate native entry points; both take the zoom value and a
		// duration in seconds.
		BaseMapViewModuleJNI.BaseMapView_zoom(this.swigCPtr, this, zoom, durationSeconds);
	}

	public void setZoom(float targetZoom, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_setZoom(this.swigCPtr, this, targetZoom, durationSeconds);
	}

	public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenRect, boolean integerZoom, float durationSeconds) {
		// The four moveToFitBounds overloads map to __SWIG_0 through __SWIG_3: this one takes no
		// reset flags or padding, __SWIG_1 takes separate relative and absolute padding, __SWIG_2
		// takes a single padding, and __SWIG_3 takes the reset flags without padding.
		BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_0(this.swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenRect), screenRect, integerZoom, durationSeconds);
	}

	public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenRect, boolean integerZoom, boolean resetTilt, boolean resetRotation, float durationSeconds, float relativePadding, float absolutePadding) {
		BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_1(this.swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenRect), screenRect, integerZoom, resetTilt, resetRotation, durationSeconds, relativePadding, absolutePadding);
	}

	public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenRect, boolean integerZoom, boolean resetTilt, boolean resetRotation, float durationSeconds, float padding) {
		BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_2(this.swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenRect), screenRect, integerZoom, resetTilt, resetRotation, durationSeconds, padding);
	}

	public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenRect, boolean integerZoom, boolean resetTilt, boolean resetRotation, float durationSeconds) {
		BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_3(this.swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenRect), screenRect, integerZoom, resetTilt, resetRotation, durationSeconds);
	}

	public MapEventListener getMapEventListener() {
		long cPtr = BaseMapViewModuleJNI.BaseMapView_getMapEventListener(swigCPtr, this);
		// Built through swigCreatePolymorphicInstance rather than a constructor, with ownership
		// passed as true; a zero address gives null.
		return (cPtr == 0) ? null : MapEventListener.swigCreatePolymorphicInstance(cPtr, true);
	}

	public void setMapEventListener(MapEventListener listener) {
		// The listener goes as address plus object; what native code keeps of either is decided on
		// the native side.
		BaseMapViewModuleJNI.BaseMapView_setMapEventListener(this.swigCPtr, this, MapEventListener.getCPtr(listener), listener);
	}

	public RedrawRequestListener getRedrawRequestListener() {
		long cPtr = BaseMapViewModuleJNI.BaseMapView_getRedrawRequestListener(swigCPtr, this);
		// Same zero and ownership handling as getMapEventListener.
		return (cPtr == 0) ? null : RedrawRequestListener.swigCreatePolymorphicInstance(cPtr, true);
	}

	public void setRedrawRequestListener(RedrawRequestListener listener) {
		BaseMapViewModuleJNI.BaseMapView_setRedrawRequestListener(this.swigCPtr, this, RedrawRequestListener.getCPtr(listener), listener);
	}

	public MapPos screenToMap(ScreenPos screenPos) {
        // Wraps the result without a zero check, like getFocusPos; the new MapPos owns the
        // returned address.
        return new MapPos(BaseMapViewModuleJNI.BaseMapView_screenToMap(swigCPtr, this, ScreenPos.getCPtr(screenPos), screenPos), true);
	}

	public ScreenPos mapToScreen(MapPos mapPos) {
        // Handled the same way as screenToMap, returning an owning ScreenPos.
        return new ScreenPos(BaseMapViewModuleJNI.BaseMapView_mapToScreen(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos), true);
	}

	public void cancelAllTasks() {
		// Forwards only the view address; cancelAllTasks, clearPreloadingCaches and clearAllCaches
		// share this shape.
		BaseMapViewModuleJNI.BaseMapView_cancelAllTasks(this.swigCPtr, this);
	}

	public void clearPreloadingCaches() {
		BaseMapViewModuleJNI.BaseMapView_clearPreloadingCaches(this.swigCPtr, this);
	}

	public void clearAllCaches() {
		BaseMapViewModuleJNI.BaseMapView_clearAllCaches(this.swigCPtr, this);
	}
	
        /**
	 * Stops map movement<br> 
	 */
        public void stopMoving() {
		BaseMapViewModuleJNI.BaseMapView_stopMoving(this.swigCPtr, this);
	}

}
