/*
 * Shows a native map in an Android OpenGL ES 2 surface. The constructor creates the BaseMapView,
 * sets its DPI and wires its redraw requests to requestRender(). Because rendering is set to
 * when-dirty, frames are drawn only after surface changes and when the native side asks for one.
 * The GLSurfaceView renderer callbacks forward surface creation, resize and drawing straight to
 * BaseMapView, and onTouchEvent turns Android touches into the seven numbered input events. The
 * remaining public methods hand camera, layer, option and coordinate calls to the same
 * BaseMapView.
 */
package com.zalnero.android.core.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalnero.android.core.components.Layers;
import com.zalnero.android.core.components.Options;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenBounds;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.renderers.MapRenderer;
import com.zalnero.android.core.renderers.RedrawRequestListener;
import com.zalnero.android.core.utils.BitmapUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Android view of a native map: an OpenGL surface whose renderer callbacks and touch events go to
 * the native BaseMapView, which holds the camera, the layers and the options.
 */
public class MapView extends GLSurfaceView implements GLSurfaceView.Renderer {
  /**
   * Input event types passed to BaseMapView.onInputEvent. x and y give the first pointer, dx and
   * dy the second one.
   */
  public static final int INPUT_EVENT_POINTER_1_DOWN = 0;
  public static final int INPUT_EVENT_POINTER_1_MOVE = 1;
  public static final int INPUT_EVENT_CANCEL = 2;
  public static final int INPUT_EVENT_POINTER_1_UP = 3;
  public static final int INPUT_EVENT_POINTER_2_DOWN = 4;
  public static final int INPUT_EVENT_POINTER_2_MOVE = 5;
  public static final int INPUT_EVENT_POINTER_2_UP = 6;

  /**
   * Holds all map state; every public getter and setter below goes through it.
   */
  private final BaseMapView baseMapView;
  private final RedrawRequestListener redrawRequestListener;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Set before the native view is built, so bitmaps can be loaded from this context's assets
    // from then on; the asset manager is static, so the most recently created MapView sets it.
    BitmapUtils.setAssetManager(context.getAssets());
    baseMapView = new BaseMapView();
    // densityDpi is the screen density in dots per inch, e.g. 480 on an xxhdpi device, and it is
    // passed to the native options unchanged.
    baseMapView.getOptions().setDPI(getResources().getDisplayMetrics().densityDpi);
    // The native side asks for frames through this listener; the field keeps it reachable.
    redrawRequestListener = new RedrawRequestListener() {
      @Override
      public void onRedrawRequested() {
        requestRender();
      }
    };
    baseMapView.setRedrawRequestListener(redrawRequestListener);
    // Must come before setRenderer, because GLSurfaceView rejects a client version change once a
    // renderer is set; 2 selects an OpenGL ES 2.0 context.
    setEGLContextClientVersion(2);
    setRenderer(this);
    // Needs the renderer to be set first. In this mode, frames come only from surface changes and
    // requestRender(), so without the redraw listener the map would stop updating after setup.
    setRenderMode(RENDERMODE_WHEN_DIRTY);
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    // Renderer callbacks run on GLSurfaceView's rendering thread, not the UI thread, with the GL
    // context current.
    baseMapView.onSurfaceCreated();
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    baseMapView.onSurfaceChanged(width, height);
  }

  @Override
  public void onDrawFrame(GL10 gl) {
    baseMapView.onDrawFrame();
  }

  /**
   * Passes one- and two-finger touches to the native side, which pans the map and detects clicks
   * and drags.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Index of the pointer that went down or up; for ACTION_POINTER_DOWN when a second finger
    // lands, it is 1.
    int pointer = event.getActionIndex();
    float x1 = event.getX(0);
    float y1 = event.getY(0);
    // With only one finger down, the second position is sent as 0,0.
    float x2 = event.getPointerCount() > 1 ? event.getX(1) : 0;
    float y2 = event.getPointerCount() > 1 ? event.getY(1) : 0;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        baseMapView.onInputEvent(INPUT_EVENT_POINTER_1_DOWN, x1, y1, 0, 0);
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        // Only a second finger starting is reported; a third finger (index 2) is ignored here,
        // though MOVE events still send the first two positions.
        if (pointer == 1) {
          baseMapView.onInputEvent(INPUT_EVENT_POINTER_2_DOWN, x1, y1, x2, y2);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Example: fingers at (100,200) and (300,400) moving give POINTER_2_MOVE with x1=100,
        // y1=200, dx=300, dy=400; after one lifts, getX(0) is the remaining finger and
        // POINTER_1_MOVE follows.
        if (event.getPointerCount() > 1) {
          baseMapView.onInputEvent(INPUT_EVENT_POINTER_2_MOVE, x1, y1, x2, y2);
        } else {
          baseMapView.onInputEvent(INPUT_EVENT_POINTER_1_MOVE, x1, y1, 0, 0);
        }
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // Lifting either the first (index 0) or second (index 1) finger ends the two-finger phase;
        // a finger at index 2 or above lifting is not reported.
        if (pointer <= 1) {
          baseMapView.onInputEvent(INPUT_EVENT_POINTER_2_UP, x1, y1, x2, y2);
        }
        break;
      case MotionEvent.ACTION_UP:
        baseMapView.onInputEvent(INPUT_EVENT_POINTER_1_UP, x1, y1, 0, 0);
        break;
      case MotionEvent.ACTION_CANCEL:
        baseMapView.onInputEvent(INPUT_EVENT_CANCEL, x1, y1, 0, 0);
        break;
      default:
        // Other actions are left unconsumed so the view system can handle them.
        return false;
    }
    return true;
  }

  public Options getOptions() {
    return baseMapView.getOptions();
  }

  public Layers getLayers() {
    return baseMapView.getLayers();
  }

  public MapRenderer getMapRenderer() {
    return baseMapView.getMapRenderer();
  }

  public MapPos getFocusPos() {
    return baseMapView.getFocusPos();
  }

  public float getMapRotation() {
    // View already uses getRotation/setRotation for the view's own transform, so the map's
    // rotation is exposed as getMapRotation/setMapRotation.
    return baseMapView.getRotation();
  }

  public float getZoom() {
    return baseMapView.getZoom();
  }

  public void setFocusPos(MapPos pos, float durationSeconds) {
    baseMapView.setFocusPos(pos, durationSeconds);
  }

  public void setMapRotation(float angle, float durationSeconds) {
    baseMapView.setRotation(angle, durationSeconds);
  }

  public void setTilt(float tilt, float durationSeconds) {
    baseMapView.setTilt(tilt, durationSeconds);
  }

  public void setZoom(float zoom, float durationSeconds) {
    baseMapView.setZoom(zoom, durationSeconds);
  }

  public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenBounds, boolean integerZoom, float durationSeconds) {
    baseMapView.moveToFitBounds(mapBounds, screenBounds, integerZoom, durationSeconds);
  }

  public void setMapEventListener(MapEventListener mapEventListener) {
    baseMapView.setMapEventListener(mapEventListener);
  }

  public MapPos screenToMap(ScreenPos screenPos) {
    return baseMapView.screenToMap(screenPos);
  }

  public ScreenPos mapToScreen(MapPos mapPos) {
    return baseMapView.mapToScreen(mapPos);
  }

}
