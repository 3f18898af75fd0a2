/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: the map view.
 * It keeps the options, the layers and a camera (focus, zoom, rotation, tilt) with a flat linear
 * model: the focus is at the middle of the surface and one pixel spans
 * projection width / (256 * DPI/160 * 2^zoom) map units, turned by the rotation; tilt is kept
 * but does not change positions. Touches pan and pinch-zoom the map, and are classified into
 * clicks (single, long, double) that go to the layers' element listeners and then the map event
 * listener, and into vertex or element drags on the selected element of an editable layer.
 * Drawing a frame draws nothing; it only calls the renderer's frame listeners. The licence
 * registration always refuses.
 */
#include "core.h"
#include <math.h>
#include <stddef.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define UI "com/zalnero/android/core/ui/"
#define LAYERS "com/zalnero/android/core/layers/"
#define RENDERERS "com/zalnero/android/core/renderers/"

enum { CLICK_SINGLE, CLICK_LONG, CLICK_DOUBLE };
enum { DRAG_RESULT_IGNORE, DRAG_RESULT_STOP, DRAG_RESULT_MODIFY, DRAG_RESULT_DELETE };
enum { DRAG_ELEMENT, DRAG_VERTEX };
enum { DURATION_DOUBLE_CLICK_MAX, DURATION_LONG_CLICK_MIN };
enum { TOUCH_ALL, TOUCH_PAN, TOUCH_SCALE, TOUCH_TILT, TOUCH_ROTATION };
enum { INPUT_DOWN, INPUT_MOVE, INPUT_CANCEL, INPUT_UP, INPUT_2_DOWN, INPUT_2_MOVE, INPUT_2_UP };

#define CLICK_RADIUS_DP 20.0
#define MOVE_THRESHOLD_DP 10.0

/* view v[]: focus x, focus y, zoom, rotation (degrees), tilt (degrees) */
#define FX 0
#define FY 1
#define ZOOM 2
#define ROT 3
#define TILT 4

/* ---- options ---- */

static Obj *options_new(void) {
  Obj *o = obj_new("Options");
  Obj *proj = obj_new("DirectProjection");
  prop_num_set(proj, "epsg", 3857);
  prop_obj_set(o, "baseProjection", proj);
  Obj *zoom = obj_value("MapRange"), *tilt = obj_value("MapRange");
  zoom->v[0] = 0;
  zoom->v[1] = 24;
  tilt->v[0] = 30;
  tilt->v[1] = 90;
  prop_obj_set(o, "zoomRange", zoom);
  prop_obj_set(o, "tiltRange", tilt);
  double b[4];
  projection_bounds(proj, b);
  prop_obj_set(o, "panBounds", bounds_new(b[0], b[1], b[2], b[3]));
  prop_obj_set(o, "pyramidExtent", bounds_new(b[0], b[1], b[2], b[3]));
  prop_obj_set(o, "focusPointOffset", screen_pos_new(0, 0));
  prop_obj_set(o, "clearColor", color_new(0xffffffff));
  prop_obj_set(o, "skyColor", color_new(0xffffffff));
  prop_num_set(o, "DPI", 160);
  prop_num_set(o, "tileDrawSize", 256);
  prop_num_set(o, "fieldOfViewY", 70);
  prop_num_set(o, "drawDistance", 8);
  prop_num_set(o, "clickTypeDetection", 1);
  prop_num_set(o, "rotatable", 1);
  prop_num_set(o, "zoomGestures", 1);
  prop_num_set(o, "userInput", 1);
  prop_num_set(o, "kineticPan", 1);
  prop_num_set(o, "kineticRotation", 1);
  prop_num_set(o, "kineticZoom", 1);
  prop_num_set(o, "duration0", 250);
  prop_num_set(o, "duration1", 400);
  return o;
}

JNI(jboolean, components_OptionsModuleJNI, Options_1getTouchable)(SELF, jint type) {
  char k[32];
  snprintf(k, sizeof(k), "touchable%d", type);
  return prop_num(P(jp), k, 1) != 0;
}
JNI(void, components_OptionsModuleJNI, Options_1setTouchable)(SELF, jint type, jboolean b) {
  char k[32];
  snprintf(k, sizeof(k), "touchable%d", type);
  prop_num_set(P(jp), k, b);
}
JNI(jlong, components_OptionsModuleJNI, Options_1getDuration)(SELF, jint type) {
  char k[32];
  snprintf(k, sizeof(k), "duration%d", type);
  return (jlong)prop_num(P(jp), k, 0);
}
JNI(void, components_OptionsModuleJNI, Options_1setDuration)(SELF, jint type, jlong ms) {
  char k[32];
  snprintf(k, sizeof(k), "duration%d", type);
  prop_num_set(P(jp), k, (double)ms);
}

static int touchable(const Obj *opts, int type) {
  char k[32];
  snprintf(k, sizeof(k), "touchable%d", type);
  return prop_num(opts, k, 1) != 0 && prop_num(opts, "touchable0", 1) != 0;
}

/* ---- camera ---- */

static Obj *options_of(const Obj *view) { return prop_obj(view, "options"); }

static double dpi_scale(const Obj *view) {
  return prop_num(options_of(view), "DPI", 160) / 160.0;
}

/* map units per pixel */
static double resolution(const Obj *view) {
  double b[4];
  projection_bounds(prop_obj(options_of(view), "baseProjection"), b);
  return (b[2] - b[0]) / (256.0 * dpi_scale(view) * pow(2, view->v[ZOOM]));
}

static double width_of(const Obj *v) { return prop_num(v, "width", 0); }
static double height_of(const Obj *v) { return prop_num(v, "height", 0); }

static void to_map(const Obj *view, double sx, double sy, double *mx, double *my) {
  double res = resolution(view), a = view->v[ROT] * M_PI / 180;
  double ex = (sx - width_of(view) / 2) * res, ey = (height_of(view) / 2 - sy) * res;
  *mx = view->v[FX] + ex * cos(a) + ey * sin(a);
  *my = view->v[FY] - ex * sin(a) + ey * cos(a);
}

static void to_screen(const Obj *view, double mx, double my, double *sx, double *sy) {
  double res = resolution(view), a = view->v[ROT] * M_PI / 180;
  double dx = mx - view->v[FX], dy = my - view->v[FY];
  *sx = width_of(view) / 2 + (dx * cos(a) - dy * sin(a)) / res;
  *sy = height_of(view) / 2 - (dx * sin(a) + dy * cos(a)) / res;
}

static Obj *listener_of(const Obj *view, const char *key) {
  Obj *l = prop_obj(view, key);
  return (l && l->self) ? l : NULL;
}

static void map_event(JNIEnv *env, Obj *view, const char *method) {
  Obj *l = listener_of(view, "mapEventListener");
  char name[96];
  snprintf(name, sizeof(name), "SwigDirector_MapEventListener_%s", method);
  if (l) upcall(env, UI "MapEventListenerModuleJNI", name, "(L" UI "MapEventListener;)V", 'V', l->self);
}

void view_map_changed(JNIEnv *env, Obj *view) {
  Obj *l = listener_of(view, "redrawRequestListener");
  if (l && !java_failed(env))
    upcall(env, RENDERERS "RedrawRequestListenerModuleJNI", "SwigDirector_RedrawRequestListener_onRedrawRequested",
           "(L" RENDERERS "RedrawRequestListener;)V", 'V', l->self);
}

/* After each camera change: the map moved, and with no animation it is stable again at once. */
static void camera_changed(JNIEnv *env, Obj *view) {
  map_event(env, view, "onMapMoved");
  if (!java_failed(env)) map_event(env, view, "onMapStable");
  if (!java_failed(env)) view_map_changed(env, view);
}

static double clamp_range(const Obj *range, double v) {
  if (!range) return v;
  return fmax(range->v[0], fmin(range->v[1], v));
}

/* The renderer listener may change the zoom step (onZoomChange gets the old zoom and the step). */
static void camera_zoom(JNIEnv *env, Obj *view, double zoom) {
  double old = view->v[ZOOM], delta = zoom - old;
  Obj *r = prop_obj(view, "renderer");
  Obj *l = r ? prop_obj(r, "mapRendererListener") : NULL;
  if (l && l->self) {
    delta = upcall(env, RENDERERS "MapRendererListenerModuleJNI", "SwigDirector_MapRendererListener_onZoomChange",
                   "(L" RENDERERS "MapRendererListener;FF)F", 'F', l->self, (jfloat)old, (jfloat)delta).f;
    if (java_failed(env)) return;
  }
  view->v[ZOOM] = clamp_range(prop_obj(options_of(view), "zoomRange"), old + delta);
}

/* Turns the map to angle, keeping the map position (tx, ty) where it is on screen. */
static void camera_rotate_about(Obj *view, double angle, double tx, double ty) {
  double d = (view->v[ROT] - angle) * M_PI / 180, dx = view->v[FX] - tx, dy = view->v[FY] - ty;
  view->v[FX] = tx + dx * cos(d) - dy * sin(d);
  view->v[FY] = ty + dx * sin(d) + dy * cos(d);
  view->v[ROT] = angle;
}

/* ---- BaseMapView ---- */

JNI(jlong, ui_BaseMapViewModuleJNI, new_1BaseMapView)(JNIEnv *env, jclass jc) {
  Obj *view = obj_new("BaseMapView");
  Obj *layers = obj_new("Layers"), *renderer = obj_new("MapRenderer");
  prop_obj_set(view, "options", options_new());
  prop_obj_set(layers, "view", view);
  prop_obj_set(renderer, "view", view);
  prop_obj_set(view, "layers", layers);
  prop_obj_set(view, "renderer", renderer);
  view->v[ZOOM] = 0;
  view->v[TILT] = 90;
  return H(view);
}

/* The stand-in holds no licence: every registration is refused. */
JNI(jboolean, ui_BaseMapViewModuleJNI, BaseMapView_1registerLicense)(JNIEnv *env, jclass jc, jstring key, jlong lp, jobject lj) {
  core_log(0, "registerLicense: licence registration refused");
  return JNI_FALSE;
}
JNI(jstring, ui_BaseMapViewModuleJNI, BaseMapView_1getSDKVersion)(JNIEnv *env, jclass jc) { return jstr(env, "stand-in"); }

JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1onSurfaceCreated)(SELF) {}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1onSurfaceChanged)(SELF, jint w, jint h) {
  prop_num_set(P(jp), "width", w);
  prop_num_set(P(jp), "height", h);
}
/* Nothing is drawn: the frame listeners run, then the map is idle. */
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1onDrawFrame)(SELF) {
  Obj *view = P(jp), *r = prop_obj(view, "renderer");
  Obj *l = r ? prop_obj(r, "mapRendererListener") : NULL;
  if (l && l->self) {
    upcall(env, RENDERERS "MapRendererListenerModuleJNI", "SwigDirector_MapRendererListener_onBeforeDrawFrame",
           "(L" RENDERERS "MapRendererListener;)V", 'V', l->self);
    if (java_failed(env)) return;
    upcall(env, RENDERERS "MapRendererListenerModuleJNI", "SwigDirector_MapRendererListener_onAfterDrawFrame",
           "(L" RENDERERS "MapRendererListener;)V", 'V', l->self);
    if (java_failed(env)) return;
  }
  map_event(env, view, "onMapIdle");
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1onSurfaceDestroyed)(SELF) {}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1finishRendering)(SELF) {}

GET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1getLayers, "layers")
GET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1getOptions, "options")
GET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1getMapRenderer, "renderer")
GET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1getMapEventListener, "mapEventListener")
SET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1setMapEventListener, "mapEventListener")
GET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1getRedrawRequestListener, "redrawRequestListener")
SET_OBJ(ui_BaseMapViewModuleJNI, BaseMapView_1setRedrawRequestListener, "redrawRequestListener")

JNI(jlong, ui_BaseMapViewModuleJNI, BaseMapView_1getFocusPos)(SELF) { return H(pos_new(P(jp)->v[FX], P(jp)->v[FY], 0)); }
JNI(jfloat, ui_BaseMapViewModuleJNI, BaseMapView_1getRotation)(SELF) { return (jfloat)P(jp)->v[ROT]; }
JNI(jfloat, ui_BaseMapViewModuleJNI, BaseMapView_1getTilt)(SELF) { return (jfloat)P(jp)->v[TILT]; }
JNI(jfloat, ui_BaseMapViewModuleJNI, BaseMapView_1getZoom)(SELF) { return (jfloat)P(jp)->v[ZOOM]; }

JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1pan)(SELF, jlong vp, jobject vj, jfloat d) {
  if (!P(vp)) return;
  P(jp)->v[FX] += P(vp)->v[0];
  P(jp)->v[FY] += P(vp)->v[1];
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1setFocusPos)(SELF, jlong pp, jobject pj, jfloat d) {
  if (!P(pp)) return;
  P(jp)->v[FX] = P(pp)->v[0];
  P(jp)->v[FY] = P(pp)->v[1];
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1rotate_1_1SWIG_10)(SELF, jfloat delta, jfloat d) {
  P(jp)->v[ROT] = fmod(P(jp)->v[ROT] + delta, 360);
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1rotate_1_1SWIG_11)(SELF, jfloat delta, jlong pp, jobject pj, jfloat d) {
  Obj *t = P(pp);
  camera_rotate_about(P(jp), fmod(P(jp)->v[ROT] + delta, 360), t ? t->v[0] : P(jp)->v[FX], t ? t->v[1] : P(jp)->v[FY]);
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1setRotation_1_1SWIG_10)(SELF, jfloat angle, jfloat d) {
  P(jp)->v[ROT] = angle;
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1setRotation_1_1SWIG_11)(SELF, jfloat angle, jlong pp, jobject pj, jfloat d) {
  Obj *t = P(pp);
  camera_rotate_about(P(jp), angle, t ? t->v[0] : P(jp)->v[FX], t ? t->v[1] : P(jp)->v[FY]);
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1tilt)(SELF, jfloat delta, jfloat d) {
  P(jp)->v[TILT] = clamp_range(prop_obj(options_of(P(jp)), "tiltRange"), P(jp)->v[TILT] + delta);
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1setTilt)(SELF, jfloat tilt, jfloat d) {
  P(jp)->v[TILT] = clamp_range(prop_obj(options_of(P(jp)), "tiltRange"), tilt);
  camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1zoom)(SELF, jfloat delta, jfloat d) {
  camera_zoom(env, P(jp), P(jp)->v[ZOOM] + delta);
  if (!java_failed(env)) camera_changed(env, P(jp));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1setZoom)(SELF, jfloat zoom, jfloat d) {
  camera_zoom(env, P(jp), zoom);
  if (!java_failed(env)) camera_changed(env, P(jp));
}

/* Zoom and focus that show the bounds inside the screen rectangle (the whole surface when empty). */
static void fit_bounds(JNIEnv *env, Obj *view, const Obj *b, const Obj *sb, int integerZoom, int resetTilt, int resetRotation, double rel, double abs) {
  if (!b) return;
  double sx0 = 0, sy0 = 0, sx1 = width_of(view), sy1 = height_of(view);
  if (sb && sb->v[2] > sb->v[0] && sb->v[3] > sb->v[1]) {
    sx0 = sb->v[0]; sy0 = sb->v[1]; sx1 = sb->v[2]; sy1 = sb->v[3];
  }
  double padx = (sx1 - sx0) * rel + abs, pady = (sy1 - sy0) * rel + abs;
  double sw = fmax(1, sx1 - sx0 - 2 * padx), sh = fmax(1, sy1 - sy0 - 2 * pady);
  if (resetRotation) view->v[ROT] = 0;
  if (resetTilt) view->v[TILT] = 90;
  double bw = b->v[2] - b->v[0], bh = b->v[3] - b->v[1], pb[4];
  projection_bounds(prop_obj(options_of(view), "baseProjection"), pb);
  if (bw > 0 || bh > 0) {
    double res = fmax(bw / sw, bh / sh);
    double zoom = log2((pb[2] - pb[0]) / (256.0 * dpi_scale(view) * res));
    camera_zoom(env, view, integerZoom ? floor(zoom) : zoom);
    if (java_failed(env)) return;
  }
  /* the bounds' center goes to the middle of the screen rectangle */
  double cx = (b->v[0] + b->v[2]) / 2, cy = (b->v[1] + b->v[3]) / 2, mx, my;
  view->v[FX] = cx;
  view->v[FY] = cy;
  to_map(view, width_of(view) - (sx0 + sx1) / 2, height_of(view) - (sy0 + sy1) / 2, &mx, &my);
  view->v[FX] = mx;
  view->v[FY] = my;
  camera_changed(env, view);
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1moveToFitBounds_1_1SWIG_10)(SELF, jlong bp, jobject bj, jlong sp, jobject sj, jboolean iz, jfloat d) {
  fit_bounds(env, P(jp), P(bp), P(sp), iz, 0, 0, 0, 0);
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1moveToFitBounds_1_1SWIG_11)(SELF, jlong bp, jobject bj, jlong sp, jobject sj, jboolean iz, jboolean rt, jboolean rr, jfloat d, jfloat rel, jfloat abs) {
  fit_bounds(env, P(jp), P(bp), P(sp), iz, rt, rr, rel, abs);
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1moveToFitBounds_1_1SWIG_12)(SELF, jlong bp, jobject bj, jlong sp, jobject sj, jboolean iz, jboolean rt, jboolean rr, jfloat d, jfloat pad) {
  fit_bounds(env, P(jp), P(bp), P(sp), iz, rt, rr, 0, pad);
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1moveToFitBounds_1_1SWIG_13)(SELF, jlong bp, jobject bj, jlong sp, jobject sj, jboolean iz, jboolean rt, jboolean rr, jfloat d) {
  fit_bounds(env, P(jp), P(bp), P(sp), iz, rt, rr, 0, 0);
}

JNI(jlong, ui_BaseMapViewModuleJNI, BaseMapView_1screenToMap)(SELF, jlong sp, jobject sj) {
  double x, y;
  to_map(P(jp), P(sp) ? P(sp)->v[0] : 0, P(sp) ? P(sp)->v[1] : 0, &x, &y);
  return H(pos_new(x, y, 0));
}
JNI(jlong, ui_BaseMapViewModuleJNI, BaseMapView_1mapToScreen)(SELF, jlong pp, jobject pj) {
  double x, y;
  to_screen(P(jp), P(pp) ? P(pp)->v[0] : 0, P(pp) ? P(pp)->v[1] : 0, &x, &y);
  return H(screen_pos_new(x, y));
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1cancelAllTasks)(SELF) {}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1clearPreloadingCaches)(SELF) {}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1clearAllCaches)(SELF) {}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1stopMoving)(SELF) {}

/* ---- renderer ---- */

/* The frame is empty: a transparent bitmap of the surface's size. */
JNI(void, renderers_MapRendererModuleJNI, MapRenderer_1captureRendering)(SELF, jlong lp, jobject lj, jboolean wait) {
  Obj *view = prop_obj(P(jp), "view"), *l = P(lp);
  if (!l || !l->self) return;
  long w = (long)fmax(1, width_of(view)), h = (long)fmax(1, height_of(view));
  Obj *pixels = obj_value("BinaryData");
  pixels->nbytes = w * h * 4;
  pixels->bytes = calloc(pixels->nbytes, 1);
  Obj *bitmap = obj_value("Bitmap");
  bitmap->v[0] = w;
  bitmap->v[1] = h;
  bitmap->v[2] = 0x1908; /* COLOR_FORMAT_RGBA */
  bitmap->v[3] = w * 4;
  prop_obj_set(bitmap, "pixelData", pixels);
  upcall(env, RENDERERS "RendererCaptureListenerModuleJNI", "SwigDirector_RendererCaptureListener_onMapRendered",
         "(L" RENDERERS "RendererCaptureListener;J)V", 'V', l->self, H(bitmap));
}

/* ---- clicks ---- */

static int is_vector_layer(const Obj *l) {
  return obj_is(l, "VectorLayer") || obj_is(l, "EditableVectorLayer") || obj_is(l, "FlexibleVectorLayer");
}

/* The topmost visible element of the layer within radius of (x, y), or NULL. */
static Obj *layer_hit(JNIEnv *env, Obj *layer, double x, double y, double radius) {
  Obj *ds = prop_obj(layer, "dataSource");
  double b[4] = {x - radius, y - radius, x + radius, y + radius};
  Obj *elements = source_elements(env, ds, b);
  for (int i = elements ? elements->nitems - 1 : -1; i >= 0; i--) {
    Obj *e = elements->items[i];
    if (prop_num(e, "visible", 1) != 0 && geom_hit_distance(element_geometry(e), x, y) <= radius) return e;
  }
  return NULL;
}

static Obj *click_info(const char *cls, int type, double x, double y) {
  Obj *info = obj_new(cls);
  prop_num_set(info, "clickType", type);
  prop_obj_set(info, "clickPos", pos_new(x, y, 0));
  return info;
}

static void edit_select(JNIEnv *env, Obj *layer, Obj *element) {
  Obj *l = prop_obj(layer, "vectorEditEventListener"), *old = prop_obj(layer, "selectedVectorElement");
  if (!l || !l->self || element == old) return;
  if (element) {
    jboolean ok = upcall(env, LAYERS "VectorEditEventListenerModuleJNI", "SwigDirector_VectorEditEventListener_onElementSelect",
                         "(L" LAYERS "VectorEditEventListener;J)Z", 'Z', l->self, H(element)).z;
    if (java_failed(env) || !ok) return;
  }
  if (old) {
    upcall(env, LAYERS "VectorEditEventListenerModuleJNI", "SwigDirector_VectorEditEventListener_onElementDeselected",
           "(L" LAYERS "VectorEditEventListener;J)V", 'V', l->self, H(old));
    if (java_failed(env)) return;
  }
  prop_obj_set(layer, "selectedVectorElement", element);
}

/*
 * From the top layer down: an editable layer selects the element clicked (or drops its
 * selection), and each layer's element listener gets the element clicked; a listener returning
 * true consumes the click. Otherwise the map event listener gets it.
 */
static void dispatch_click(JNIEnv *env, Obj *view, int type, double sx, double sy) {
  double x, y;
  to_map(view, sx, sy, &x, &y);
  double radius = CLICK_RADIUS_DP * dpi_scale(view) * resolution(view);
  Obj *layers = prop_obj(view, "layers"), *first = NULL;
  for (int i = layers ? layers->nitems - 1 : -1; i >= 0; i--) {
    Obj *layer = layers->items[i];
    if (!is_vector_layer(layer) || prop_num(layer, "visible", 1) == 0) continue;
    Obj *hit = layer_hit(env, layer, x, y, radius);
    if (java_failed(env)) return;
    if (prop_obj(layer, "vectorEditEventListener")) {
      edit_select(env, layer, hit);
      if (java_failed(env)) return;
    }
    if (!hit) continue;
    if (!first) first = hit;
    Obj *l = prop_obj(layer, "vectorElementEventListener");
    if (!l || !l->self) continue;
    Obj *info = click_info("VectorElementClickInfo", type, x, y);
    double c[3];
    geom_center(element_geometry(hit), c);
    prop_obj_set(info, "elementClickPos", obj_is(element_geometry(hit), "PointGeometry") ? pos_new(c[0], c[1], c[2]) : pos_new(x, y, 0));
    prop_obj_set(info, "vectorElement", hit);
    prop_obj_set(info, "layer", layer);
    jboolean consumed = upcall(env, LAYERS "VectorElementEventListenerModuleJNI", "SwigDirector_VectorElementEventListener_onVectorElementClicked",
                               "(L" LAYERS "VectorElementEventListener;J)Z", 'Z', l->self, H(info)).z;
    if (java_failed(env) || consumed) return;
  }
  Obj *l = listener_of(view, "mapEventListener");
  if (!l) return;
  Obj *info = click_info("MapClickInfo", type, x, y);
  prop_obj_set(info, "clickVectorElement", first);
  upcall(env, UI "MapEventListenerModuleJNI", "SwigDirector_MapEventListener_onMapClicked",
         "(L" UI "MapEventListener;J)V", 'V', l->self, H(info));
}

/* ---- drags on the selected element of an editable layer ---- */

typedef struct Touch {
  int down, moved, dragging, pinching, lastClickType;
  double x0, y0, x, y, t0, lastClickTime, lastClickX, lastClickY;
  double pinchDist, pinchAngle;
  Obj *dragLayer, *dragElement, *dragInfo, *dragGeometry;
  int dragVertex;
  double dragX0, dragY0;
} Touch;

static double now_ms(void) {
  struct timespec ts;
  clock_gettime(CLOCK_MONOTONIC, &ts);
  return ts.tv_sec * 1000.0 + ts.tv_nsec / 1e6;
}

static Touch *touch_of(Obj *view) {
  Obj *t = prop_obj(view, "touch");
  if (!t) {
    t = obj_new("Touch");
    t->bytes = calloc(1, sizeof(Touch));
    t->nbytes = sizeof(Touch);
    prop_obj_set(view, "touch", t);
  }
  return (Touch *)t->bytes;
}

static int drag_call(JNIEnv *env, Touch *t, const char *method) {
  Obj *l = prop_obj(t->dragLayer, "vectorEditEventListener");
  char name[96];
  snprintf(name, sizeof(name), "SwigDirector_VectorEditEventListener_%s", method);
  return upcall(env, LAYERS "VectorEditEventListenerModuleJNI", name, "(L" LAYERS "VectorEditEventListener;J)I", 'I', l->self, H(t->dragInfo)).i;
}

static void drag_element_call(JNIEnv *env, Touch *t, const char *method, Obj *geometry) {
  Obj *l = prop_obj(t->dragLayer, "vectorEditEventListener");
  char name[96];
  snprintf(name, sizeof(name), "SwigDirector_VectorEditEventListener_%s", method);
  if (geometry)
    upcall(env, LAYERS "VectorEditEventListenerModuleJNI", name, "(L" LAYERS "VectorEditEventListener;JJ)V", 'V', l->self, H(t->dragElement), H(geometry));
  else
    upcall(env, LAYERS "VectorEditEventListenerModuleJNI", name, "(L" LAYERS "VectorEditEventListener;J)V", 'V', l->self, H(t->dragElement));
}

/* Applies a drag result: MODIFY moves the vertex (or the element) to the drag info's map position. */
static void drag_result(JNIEnv *env, Touch *t, int result) {
  if (java_failed(env)) {
    t->dragging = 0;
    return;
  }
  if (result == DRAG_RESULT_MODIFY) {
    Obj *pos = prop_obj(t->dragInfo, "mapPos");
    double x = pos ? pos->v[0] : 0, y = pos ? pos->v[1] : 0;
    Obj *g = t->dragVertex >= 0 ? geom_move_vertex(t->dragGeometry, t->dragVertex, x, y)
                                : geom_translate(t->dragGeometry, x - t->dragX0, y - t->dragY0);
    drag_element_call(env, t, "onElementModify", g);
  } else if (result == DRAG_RESULT_DELETE) {
    drag_element_call(env, t, "onElementDelete", NULL);
    t->dragging = 0;
  } else if (result == DRAG_RESULT_STOP) {
    t->dragging = 0;
  }
}

static void drag_info_update(Obj *view, Touch *t, double sx, double sy) {
  double x, y;
  to_map(view, sx, sy, &x, &y);
  prop_obj_set(t->dragInfo, "screenPos", screen_pos_new(sx, sy));
  prop_obj_set(t->dragInfo, "mapPos", pos_new(x, y, 0));
}

/* A press near a vertex of the selected element drags that vertex; on the element, the element. */
static int drag_start(JNIEnv *env, Obj *view, Touch *t, double sx, double sy) {
  double x, y;
  to_map(view, sx, sy, &x, &y);
  double radius = CLICK_RADIUS_DP * dpi_scale(view) * resolution(view);
  Obj *layers = prop_obj(view, "layers");
  for (int i = layers ? layers->nitems - 1 : -1; i >= 0; i--) {
    Obj *layer = layers->items[i], *e = prop_obj(layer, "selectedVectorElement"), *l = prop_obj(layer, "vectorEditEventListener");
    if (!e || !l || !l->self || prop_num(layer, "visible", 1) == 0) continue;
    Obj *g = element_geometry(e);
    double d;
    int vertex = geom_nearest_vertex(g, x, y, &d);
    int mode;
    if (vertex >= 0 && d <= radius) {
      mode = DRAG_VERTEX;
    } else if (geom_hit_distance(g, x, y) <= radius) {
      mode = DRAG_ELEMENT;
      vertex = -1;
    } else {
      continue;
    }
    t->dragLayer = layer;
    t->dragElement = e;
    t->dragGeometry = g;
    t->dragVertex = vertex;
    t->dragX0 = x;
    t->dragY0 = y;
    t->dragInfo = obj_new("VectorElementDragInfo");
    prop_obj_set(t->dragInfo, "vectorElement", e);
    prop_obj_set(t->dragInfo, "layer", layer);
    prop_num_set(t->dragInfo, "dragMode", mode);
    drag_info_update(view, t, sx, sy);
    int result = drag_call(env, t, "onDragStart");
    if (java_failed(env) || result == DRAG_RESULT_IGNORE) return 0;
    t->dragging = 1;
    drag_result(env, t, result);
    return 1;
  }
  return 0;
}

static int click_type(const Obj *opts, Touch *t, double now) {
  double longMin = prop_num(opts, "duration1", 400), doubleMax = prop_num(opts, "duration0", 250);
  if (now - t->t0 >= longMin) return CLICK_LONG;
  if (prop_num(opts, "clickTypeDetection", 1) != 0 && t->lastClickType == CLICK_SINGLE && now - t->lastClickTime <= doubleMax &&
      hypot(t->x - t->lastClickX, t->y - t->lastClickY) <= CLICK_RADIUS_DP)
    return CLICK_DOUBLE;
  return CLICK_SINGLE;
}

JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1onInputEvent)(SELF, jint type, jfloat x, jfloat y, jfloat x2, jfloat y2) {
  Obj *view = P(jp), *opts = options_of(view);
  Touch *t = touch_of(view);
  double threshold = MOVE_THRESHOLD_DP * dpi_scale(view);
  if (prop_num(opts, "userInput", 1) == 0) return;
  switch (type) {
    case INPUT_DOWN:
      memset(t, 0, offsetof(Touch, lastClickType));
      t->down = 1;
      t->x0 = t->x = x;
      t->y0 = t->y = y;
      t->t0 = now_ms();
      drag_start(env, view, t, x, y);
      break;
    case INPUT_MOVE:
      if (!t->down) break;
      if (t->dragging) {
        drag_info_update(view, t, x, y);
        drag_result(env, t, drag_call(env, t, "onDragMove"));
      } else if (t->moved || hypot(x - t->x0, y - t->y0) > threshold) {
        t->moved = 1;
        if (touchable(opts, TOUCH_PAN)) {
          double ax, ay, bx, by;
          to_map(view, t->x, t->y, &ax, &ay);
          to_map(view, x, y, &bx, &by);
          view->v[FX] += ax - bx;
          view->v[FY] += ay - by;
          map_event(env, view, "onMapMoved");
          if (!java_failed(env)) view_map_changed(env, view);
        }
      }
      t->x = x;
      t->y = y;
      break;
    case INPUT_UP:
      if (!t->down) break;
      t->down = 0;
      t->x = x;
      t->y = y;
      if (t->dragging) {
        drag_info_update(view, t, x, y);
        drag_result(env, t, drag_call(env, t, "onDragEnd"));
        t->dragging = 0;
      } else if (!t->moved && !t->pinching) {
        double now = now_ms();
        int ct = click_type(opts, t, now);
        t->lastClickType = ct;
        t->lastClickTime = now;
        t->lastClickX = x;
        t->lastClickY = y;
        dispatch_click(env, view, ct, x, y);
      } else {
        map_event(env, view, "onMapStable");
      }
      break;
    case INPUT_CANCEL:
      t->down = t->dragging = t->pinching = 0;
      break;
    case INPUT_2_DOWN:
      t->pinching = 1;
      t->pinchDist = hypot(x2 - x, y2 - y);
      t->pinchAngle = atan2(y2 - y, x2 - x);
      break;
    case INPUT_2_MOVE: {
      if (!t->pinching || t->dragging) break;
      double dist = hypot(x2 - x, y2 - y), angle = atan2(y2 - y, x2 - x);
      if (t->pinchDist > 0 && dist > 0 && touchable(opts, TOUCH_SCALE) && prop_num(opts, "zoomGestures", 1) != 0)
        camera_zoom(env, view, view->v[ZOOM] + log2(dist / t->pinchDist));
      if (!java_failed(env) && touchable(opts, TOUCH_ROTATION) && prop_num(opts, "rotatable", 1) != 0)
        view->v[ROT] = fmod(view->v[ROT] - (angle - t->pinchAngle) * 180 / M_PI, 360);
      t->pinchDist = dist;
      t->pinchAngle = angle;
      if (!java_failed(env)) map_event(env, view, "onMapMoved");
      break;
    }
    case INPUT_2_UP:
      map_event(env, view, "onMapStable");
      break;
  }
}
JNI(void, ui_BaseMapViewModuleJNI, BaseMapView_1onWheelEvent)(SELF, jint delta, jfloat x, jfloat y) {
  camera_zoom(env, P(jp), P(jp)->v[ZOOM] + delta);
  if (!java_failed(env)) camera_changed(env, P(jp));
}
