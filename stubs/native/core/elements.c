/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: vector elements,
 * styles and their builders, layers and the layer list of a map view, the in-memory vector data
 * source, tile data sources and projections.
 * Elements keep a geometry, a style, an id (-1 until a data source gives one), a visibility flag
 * and metadata; a builder keeps its settings and gives a style holding a copy of them.
 */
#include "core.h"
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- vector elements ---- */

Obj *element_geometry(const Obj *e) {
  return prop_obj(e, "geometry");
}

/* A changed geometry or metadata marks the element, so a feature-class source writes it back. */
void element_set_geometry(Obj *e, Obj *g) {
  if (!e) return;
  prop_obj_set(e, "geometry", g);
  prop_num_set(e, "modified", 1);
}

static Obj *element_new(const char *cls, Obj *g, Obj *style) {
  Obj *e = obj_new(cls);
  prop_obj_set(e, "geometry", g);
  prop_obj_set(e, "style", style);
  prop_num_set(e, "id", -1);
  prop_num_set(e, "visible", 1);
  prop_obj_set(e, "metaData", obj_value("StringVariantMap"));
  return e;
}

/* The element kind that shows a geometry: multi geometries become geometry collections. */
Obj *element_for_geometry(Obj *g, Obj *style) {
  const char *cls = obj_is(g, "PointGeometry") ? "Point"
                  : obj_is(g, "LineGeometry") ? "Line"
                  : obj_is(g, "PolygonGeometry") ? "Polygon" : "GeometryCollection";
  return element_new(cls, g, style);
}

static Obj *pos_of(jlong pp) {
  Obj *p = P(pp);
  return geom_point(p ? p->v[0] : 0, p ? p->v[1] : 0, p ? p->v[2] : 0);
}

JNI(jlong, vectorelements_PointModuleJNI, new_1Point_1_1SWIG_10)(JNIEnv *env, jclass jc, jlong gp, jobject gj, jlong sp, jobject sj) { return H(element_new("Point", P(gp), P(sp))); }
JNI(jlong, vectorelements_PointModuleJNI, new_1Point_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong pp, jobject pj, jlong sp, jobject sj) { return H(element_new("Point", pos_of(pp), P(sp))); }
JNI(jlong, vectorelements_LineModuleJNI, new_1Line_1_1SWIG_10)(JNIEnv *env, jclass jc, jlong gp, jobject gj, jlong sp, jobject sj) { return H(element_new("Line", P(gp), P(sp))); }
JNI(jlong, vectorelements_LineModuleJNI, new_1Line_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong lp, jobject lj, jlong sp, jobject sj) { return H(element_new("Line", geom_line(P(lp)), P(sp))); }
JNI(jlong, vectorelements_PolygonModuleJNI, new_1Polygon_1_1SWIG_10)(JNIEnv *env, jclass jc, jlong gp, jobject gj, jlong sp, jobject sj) { return H(element_new("Polygon", P(gp), P(sp))); }
JNI(jlong, vectorelements_PolygonModuleJNI, new_1Polygon_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong lp, jobject lj, jlong sp, jobject sj) { return H(element_new("Polygon", geom_polygon(P(lp), NULL), P(sp))); }
JNI(jlong, vectorelements_PolygonModuleJNI, new_1Polygon_1_1SWIG_12)(JNIEnv *env, jclass jc, jlong lp, jobject lj, jlong hp, jobject hj, jlong sp, jobject sj) {
  return H(element_new("Polygon", geom_polygon(P(lp), P(hp)), P(sp)));
}
JNI(jlong, vectorelements_GeometryCollectionModuleJNI, new_1GeometryCollection)(JNIEnv *env, jclass jc, jlong gp, jobject gj, jlong sp, jobject sj) { return H(element_new("GeometryCollection", P(gp), P(sp))); }
JNI(jlong, vectorelements_MarkerModuleJNI, new_1Marker_1_1SWIG_10)(JNIEnv *env, jclass jc, jlong gp, jobject gj, jlong sp, jobject sj) { return H(element_new("Marker", P(gp), P(sp))); }
JNI(jlong, vectorelements_MarkerModuleJNI, new_1Marker_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong pp, jobject pj, jlong sp, jobject sj) { return H(element_new("Marker", pos_of(pp), P(sp))); }
static Obj *text_new(Obj *g, Obj *style, JNIEnv *env, jstring text) {
  Obj *e = element_new("Text", g, style);
  char *t = jstr_dup(env, text);
  prop_str_set(e, "text", t);
  free(t);
  return e;
}
JNI(jlong, vectorelements_TextModuleJNI, new_1Text_1_1SWIG_10)(JNIEnv *env, jclass jc, jlong gp, jobject gj, jlong sp, jobject sj, jstring t) { return H(text_new(P(gp), P(sp), env, t)); }
JNI(jlong, vectorelements_TextModuleJNI, new_1Text_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong pp, jobject pj, jlong sp, jobject sj, jstring t) { return H(text_new(pos_of(pp), P(sp), env, t)); }
JNI(jlong, vectorelements_BalloonPopupButtonModuleJNI, new_1BalloonPopupButton)(JNIEnv *env, jclass jc, jlong sp, jobject sj, jstring t) {
  Obj *b = obj_new("BalloonPopupButton");
  prop_obj_set(b, "style", P(sp));
  char *s = jstr_dup(env, t);
  prop_str_set(b, "text", s);
  free(s);
  return H(b);
}

#define GEOMETRY_GET(cls, fn) JNI(jlong, cls, fn)(SELF) { return H(element_geometry(P(jp))); }
#define GEOMETRY_SET(cls, fn) JNI(void, cls, fn)(SELF, jlong gp, jobject gj) { element_set_geometry(P(jp), P(gp)); }
GEOMETRY_GET(vectorelements_VectorElementModuleJNI, VectorElement_1getGeometry)
GEOMETRY_GET(vectorelements_PointModuleJNI, Point_1getGeometry)
GEOMETRY_GET(vectorelements_LineModuleJNI, Line_1getGeometry)
GEOMETRY_GET(vectorelements_PolygonModuleJNI, Polygon_1getGeometry)
GEOMETRY_GET(vectorelements_GeometryCollectionModuleJNI, GeometryCollection_1getGeometry)
GEOMETRY_SET(vectorelements_PointModuleJNI, Point_1setGeometry)
GEOMETRY_SET(vectorelements_LineModuleJNI, Line_1setGeometry)
GEOMETRY_SET(vectorelements_PolygonModuleJNI, Polygon_1setGeometry)
GEOMETRY_SET(vectorelements_GeometryCollectionModuleJNI, GeometryCollection_1setGeometry)
GEOMETRY_SET(vectorelements_BillboardModuleJNI, Billboard_1setGeometry)

JNI(jlong, vectorelements_VectorElementModuleJNI, VectorElement_1getBounds)(SELF) {
  double b[4];
  geom_bounds(element_geometry(P(jp)), b);
  return H(bounds_new(b[0], b[1], b[2], b[3]));
}
JNI(jlong, vectorelements_VectorElementModuleJNI, VectorElement_1getId)(SELF) { return (jlong)prop_num(P(jp), "id", -1); }
JNI(void, vectorelements_VectorElementModuleJNI, VectorElement_1setId)(SELF, jlong id) { prop_num_set(P(jp), "id", (double)id); }
JNI(jboolean, vectorelements_VectorElementModuleJNI, VectorElement_1isVisible)(SELF) { return prop_num(P(jp), "visible", 1) != 0; }
SET_NUM(vectorelements_VectorElementModuleJNI, VectorElement_1setVisible, jboolean, "visible")
JNI(jlong, vectorelements_VectorElementModuleJNI, VectorElement_1getMetaData)(SELF) {
  Obj *m = prop_obj(P(jp), "metaData");
  return H(m ? obj_copy(m) : obj_value("StringVariantMap"));
}
JNI(void, vectorelements_VectorElementModuleJNI, VectorElement_1setMetaData)(SELF, jlong mp, jobject mj) {
  prop_obj_set(P(jp), "metaData", P(mp) ? P(mp) : obj_value("StringVariantMap"));
  prop_num_set(P(jp), "modified", 1);
}
JNI(jboolean, vectorelements_VectorElementModuleJNI, VectorElement_1containsMetaDataKey)(SELF, jstring key) {
  char *k = jstr_dup(env, key);
  jboolean r = prop_find(prop_obj(P(jp), "metaData"), k) != NULL;
  free(k);
  return r;
}
JNI(jlong, vectorelements_VectorElementModuleJNI, VectorElement_1getMetaDataElement)(SELF, jstring key) {
  char *k = jstr_dup(env, key);
  Obj *v = prop_obj(prop_obj(P(jp), "metaData"), k);
  free(k);
  return H(v ? obj_copy(v) : variant_null());
}
JNI(void, vectorelements_VectorElementModuleJNI, VectorElement_1setMetaDataElement)(SELF, jstring key, jlong vp, jobject vj) {
  Obj *e = P(jp);
  if (!e) return;
  if (!prop_obj(e, "metaData")) prop_obj_set(e, "metaData", obj_value("StringVariantMap"));
  char *k = jstr_dup(env, key);
  prop_obj_set(prop_obj(e, "metaData"), k, P(vp) ? P(vp) : variant_null());
  free(k);
  prop_num_set(e, "modified", 1);
}
/* Nothing is drawn, so there is no symbol to rebuild. */
JNI(void, vectorelements_VectorElementModuleJNI, VectorElement_1reSymbolization)(SELF, jboolean b) {}

/* single positions of points, markers and texts */
static jlong element_pos(jlong jp) {
  Obj *g = element_geometry(P(jp));
  double c[3];
  geom_center(g, c);
  return H(pos_new(c[0], c[1], c[2]));
}
static void element_pos_set(jlong jp, jlong pp) {
  element_set_geometry(P(jp), pos_of(pp));
}
JNI(jlong, vectorelements_PointModuleJNI, Point_1getPos)(SELF) { return element_pos(jp); }
JNI(void, vectorelements_PointModuleJNI, Point_1setPos)(SELF, jlong pp, jobject pj) { element_pos_set(jp, pp); }
JNI(jlong, vectorelements_BillboardModuleJNI, Billboard_1getPos)(SELF) { return element_pos(jp); }
JNI(void, vectorelements_BillboardModuleJNI, Billboard_1setPos)(SELF, jlong pp, jobject pj) { element_pos_set(jp, pp); }

/* vertices of lines and polygons */
JNI(jlong, vectorelements_LineModuleJNI, Line_1getPoses)(SELF) {
  return H(list_copy(prop_obj(element_geometry(P(jp)), "poses"), "MapPosVector"));
}
JNI(void, vectorelements_LineModuleJNI, Line_1setPoses)(SELF, jlong lp, jobject lj) { element_set_geometry(P(jp), geom_line(P(lp))); }

static Obj *polygon_holes(const Obj *g) {
  Obj *h = vector_new("MapPosVectorVector");
  for (int r = 1; g && r < g->nitems; r++) list_add(h, g->items[r]);
  return h;
}
#define POLYGON_POSES(cls, name) \
  JNI(jlong, cls, name##_1getPoses)(SELF) { \
    Obj *g = element_geometry(P(jp)); \
    return H(list_copy(g && g->nitems > 0 ? g->items[0] : NULL, "MapPosVector")); } \
  JNI(void, cls, name##_1setPoses)(SELF, jlong lp, jobject lj) { \
    element_set_geometry(P(jp), geom_polygon(P(lp), polygon_holes(element_geometry(P(jp))))); }
POLYGON_POSES(vectorelements_PolygonModuleJNI, Polygon)
POLYGON_POSES(vectorelements_Polygon3DModuleJNI, Polygon3D)
JNI(jlong, vectorelements_PolygonModuleJNI, Polygon_1getHoles)(SELF) { return H(polygon_holes(element_geometry(P(jp)))); }
JNI(void, vectorelements_PolygonModuleJNI, Polygon_1setHoles)(SELF, jlong hp, jobject hj) {
  Obj *g = element_geometry(P(jp));
  element_set_geometry(P(jp), geom_polygon(g && g->nitems > 0 ? g->items[0] : vector_new("MapPosVector"), P(hp)));
}

/* ---- styles: a builder's settings, copied into each style it builds ---- */

static Obj *builder_from(const char *cls, jlong sp) {
  Obj *b = obj_new(cls);
  props_copy(b, P(sp));
  return b;
}
static Obj *style_from(const char *cls, jlong bp) {
  Obj *s = obj_new(cls);
  props_copy(s, P(bp));
  return s;
}
#define BUILDER(cls, fn, name) JNI(jlong, cls, fn)(JNIEnv *env, jclass jc, jlong sp, jobject sj) { return H(builder_from(name, sp)); }
#define BUILD(cls, fn, name) JNI(jlong, cls, fn)(SELF) { return H(style_from(name, jp)); }
BUILDER(styles_LineStyleBuilderModuleJNI, new_1LineStyleBuilder_1_1SWIG_11, "LineStyleBuilder")
BUILDER(styles_TextStyleBuilderModuleJNI, new_1TextStyleBuilder_1_1SWIG_11, "TextStyleBuilder")
BUILDER(styles_MarkerStyleBuilderModuleJNI, new_1MarkerStyleBuilder_1_1SWIG_11, "MarkerStyleBuilder")
BUILDER(styles_BalloonPopupButtonStyleBuilderModuleJNI, new_1BalloonPopupButtonStyleBuilder_1_1SWIG_11, "BalloonPopupButtonStyleBuilder")
BUILD(styles_LineStyleBuilderModuleJNI, LineStyleBuilder_1buildStyle, "LineStyle")
BUILD(styles_TextStyleBuilderModuleJNI, TextStyleBuilder_1buildStyle, "TextStyle")
BUILD(styles_MarkerStyleBuilderModuleJNI, MarkerStyleBuilder_1buildStyle, "MarkerStyle")
BUILD(styles_BalloonPopupButtonStyleBuilderModuleJNI, BalloonPopupButtonStyleBuilder_1buildStyle, "BalloonPopupButtonStyle")
BUILD(styles_PointStyleBuilderModuleJNI, PointStyleBuilder_1buildStyle, "PointStyle")
BUILD(styles_LineNodeStyleBuilderModuleJNI, LineNodeStyleBuilder_1buildStyle, "LineNodeStyle")
BUILD(styles_PolygonStyleBuilderModuleJNI, PolygonStyleBuilder_1buildStyle, "PolygonStyle")
BUILD(styles_GeometryCollectionStyleBuilderModuleJNI, GeometryCollectionStyleBuilder_1buildStyle, "GeometryCollectionStyle")
BUILD(styles_LabelStyleBuilderModuleJNI, LabelStyleBuilder_1buildStyle, "LabelStyle")

JNI(jlong, styles_BalloonPopupStyleModuleJNI, new_1BalloonPopupMargins)(JNIEnv *env, jclass jc, jint l, jint t, jint r, jint b) {
  Obj *m = obj_value("BalloonPopupMargins");
  prop_num_set(m, "left", l);
  prop_num_set(m, "top", t);
  prop_num_set(m, "right", r);
  prop_num_set(m, "bottom", b);
  return H(m);
}
JNI(jlong, styles_CartoCSSStyleSetModuleJNI, new_1CartoCSSStyleSet)(JNIEnv *env, jclass jc, jstring css) {
  Obj *s = obj_value("CartoCSSStyleSet");
  char *c = jstr_dup(env, css);
  prop_str_set(s, "cartoCSS", c);
  free(c);
  return H(s);
}

/* ---- layers ---- */

static Obj *layer_new(const char *cls, jlong dp) {
  Obj *l = obj_new(cls);
  prop_obj_set(l, "dataSource", P(dp));
  prop_num_set(l, "visible", 1);
  prop_num_set(l, "opacity", 1);
  return l;
}
JNI(jlong, layers_VectorLayerModuleJNI, new_1VectorLayer)(JNIEnv *env, jclass jc, jlong dp, jobject dj) { return H(layer_new("VectorLayer", dp)); }
JNI(jlong, layers_EditableVectorLayerModuleJNI, new_1EditableVectorLayer)(JNIEnv *env, jclass jc, jlong dp, jobject dj) { return H(layer_new("EditableVectorLayer", dp)); }
JNI(jlong, layers_FlexibleVectorLayerModuleJNI, new_1FlexibleVectorLayer)(JNIEnv *env, jclass jc, jlong dp, jobject dj) { return H(layer_new("FlexibleVectorLayer", dp)); }
JNI(jlong, layers_RasterTileLayerModuleJNI, new_1RasterTileLayer)(JNIEnv *env, jclass jc, jlong dp, jobject dj) { return H(layer_new("RasterTileLayer", dp)); }
JNI(jboolean, layers_LayerModuleJNI, Layer_1isVisible)(SELF) { return prop_num(P(jp), "visible", 1) != 0; }
JNI(jfloat, layers_LayerModuleJNI, Layer_1getOpacity)(SELF) { return (jfloat)prop_num(P(jp), "opacity", 1); }
/* Nothing is drawn; the next frame would show the layer's current data anyway. */
JNI(void, layers_LayerModuleJNI, Layer_1refresh)(SELF) {}
JNI(void, layers_VectorLayerModuleJNI, VectorLayer_1loadData)(SELF, jlong cp, jobject cj) {}
JNI(void, layers_VectorLayerModuleJNI, VectorLayer_1loadDataSwigExplicitVectorLayer)(SELF, jlong cp, jobject cj) {}

/* ---- the layer list of a map view ---- */

static void layers_changed(JNIEnv *env, Obj *layers) {
  Obj *view = prop_obj(layers, "view");
  /* a tile source sees the options of the view it is shown in */
  for (int i = 0; i < layers->nitems; i++) {
    Obj *ds = prop_obj(layers->items[i], "dataSource");
    if (ds && !prop_obj(ds, "options")) prop_obj_set(ds, "options", prop_obj(view, "options"));
  }
  if (view) view_map_changed(env, view);
}
JNI(jint, components_LayersModuleJNI, Layers_1count)(SELF) { return P(jp) ? P(jp)->nitems : 0; }
JNI(jlong, components_LayersModuleJNI, Layers_1get)(SELF, jint i) {
  Obj *l = P(jp);
  return (l && i >= 0 && i < l->nitems) ? H(l->items[i]) : 0;
}
JNI(void, components_LayersModuleJNI, Layers_1set)(SELF, jint i, jlong lp, jobject lj) {
  Obj *l = P(jp);
  if (!l || !P(lp) || i < 0 || i >= l->nitems) return;
  l->items[i] = P(lp);
  layers_changed(env, l);
}
JNI(void, components_LayersModuleJNI, Layers_1insert)(SELF, jint i, jlong lp, jobject lj) {
  if (!P(jp) || !P(lp)) return;
  list_insert(P(jp), i, P(lp));
  layers_changed(env, P(jp));
}
JNI(void, components_LayersModuleJNI, Layers_1add)(SELF, jlong lp, jobject lj) {
  if (!P(jp) || !P(lp)) return;
  list_add(P(jp), P(lp));
  layers_changed(env, P(jp));
}
JNI(jboolean, components_LayersModuleJNI, Layers_1remove)(SELF, jlong lp, jobject lj) {
  int i = list_index(P(jp), P(lp));
  if (i < 0) return JNI_FALSE;
  list_remove_at(P(jp), i);
  layers_changed(env, P(jp));
  return JNI_TRUE;
}
/* True when every layer given was in the list. */
JNI(jboolean, components_LayersModuleJNI, Layers_1removeAll)(SELF, jlong vp, jobject vj) {
  Obj *v = P(vp);
  jboolean all = JNI_TRUE;
  for (int i = 0; v && i < v->nitems; i++) {
    int k = list_index(P(jp), v->items[i]);
    if (k < 0) all = JNI_FALSE;
    else list_remove_at(P(jp), k);
  }
  if (P(jp)) layers_changed(env, P(jp));
  return all;
}
JNI(void, components_LayersModuleJNI, Layers_1clear)(SELF) {
  list_clear(P(jp));
  if (P(jp)) layers_changed(env, P(jp));
}
JNI(jlong, components_LayersModuleJNI, Layers_1getAll)(SELF) { return H(list_copy(P(jp), "LayerVector")); }
JNI(void, components_LayersModuleJNI, Layers_1setAll)(SELF, jlong vp, jobject vj) {
  Obj *l = P(jp), *v = P(vp);
  if (!l) return;
  list_clear(l);
  for (int i = 0; v && i < v->nitems; i++) list_add(l, v->items[i]);
  layers_changed(env, l);
}
JNI(jlong, components_LayersModuleJNI, Layers_1getLayersByName)(SELF, jstring name) {
  char *n = jstr_dup(env, name);
  Obj *l = P(jp), *r = vector_new("LayerVector");
  for (int i = 0; l && i < l->nitems; i++) {
    const char *ln = prop_str(l->items[i], "name");
    if (ln && strcmp(ln, n) == 0) list_add(r, l->items[i]);
  }
  free(n);
  return H(r);
}
/* True when a layer of that name is shown. */
JNI(jboolean, components_LayersModuleJNI, Layers_1isVisibleByName)(SELF, jstring name) {
  char *n = jstr_dup(env, name);
  Obj *l = P(jp);
  jboolean r = JNI_FALSE;
  for (int i = 0; l && i < l->nitems; i++) {
    const char *ln = prop_str(l->items[i], "name");
    if (ln && strcmp(ln, n) == 0 && prop_num(l->items[i], "visible", 1) != 0) r = JNI_TRUE;
  }
  free(n);
  return r;
}
JNI(void, components_LayersModuleJNI, Layers_1setVisibleByName)(SELF, jstring name, jboolean visible) {
  char *n = jstr_dup(env, name);
  Obj *l = P(jp);
  for (int i = 0; l && i < l->nitems; i++) {
    const char *ln = prop_str(l->items[i], "name");
    if (ln && strcmp(ln, n) == 0) prop_num_set(l->items[i], "visible", visible);
  }
  free(n);
  if (l) layers_changed(env, l);
}

/* ---- projections ---- */

#define MERCATOR_EXTENT 20037508.342789244
#define EARTH_RADIUS 6378137.0

static int geographic(int epsg) {
  return epsg == 4326 || epsg == 4490;
}

static Obj *projection_new(int epsg) {
  Obj *p = obj_new("DirectProjection");
  prop_num_set(p, "epsg", epsg);
  return p;
}
JNI(jlong, projections_DirectProjectionModuleJNI, new_1DirectProjection)(JNIEnv *env, jclass jc, jint epsg) { return H(projection_new(epsg)); }
JNI(jint, projections_ProjectionModuleJNI, Projection_1getEPSG)(SELF) { return (jint)prop_num(P(jp), "epsg", 3857); }
JNI(jstring, projections_ProjectionModuleJNI, Projection_1getName)(SELF) {
  char b[32];
  snprintf(b, sizeof(b), "EPSG:%d", (int)prop_num(P(jp), "epsg", 3857));
  return jstr(env, b);
}
/* Geographic systems span the globe in degrees; others are taken as spanning it as web mercator does. */
void projection_bounds(const Obj *proj, double b[4]) {
  if (geographic((int)prop_num(proj, "epsg", 3857))) {
    b[0] = -180; b[1] = -90; b[2] = 180; b[3] = 90;
  } else {
    b[0] = b[1] = -MERCATOR_EXTENT;
    b[2] = b[3] = MERCATOR_EXTENT;
  }
}
JNI(jlong, projections_ProjectionModuleJNI, Projection_1getBounds)(SELF) {
  double b[4];
  projection_bounds(P(jp), b);
  return H(bounds_new(b[0], b[1], b[2], b[3]));
}
/* Web mercator is computed; geographic systems take degrees as they are; others are not converted. */
JNI(jlong, projections_ProjectionModuleJNI, Projection_1fromWgs84)(SELF, jlong pp, jobject pj) {
  Obj *p = P(pp);
  double x = p ? p->v[0] : 0, y = p ? p->v[1] : 0, z = p ? p->v[2] : 0;
  if ((int)prop_num(P(jp), "epsg", 3857) == 3857) {
    x = EARTH_RADIUS * x * M_PI / 180;
    y = EARTH_RADIUS * log(tan(M_PI / 4 + y * M_PI / 360));
  }
  return H(pos_new(x, y, z));
}
JNI(jlong, projections_ProjectionModuleJNI, Projection_1toWgs84)(SELF, jlong pp, jobject pj) {
  Obj *p = P(pp);
  double x = p ? p->v[0] : 0, y = p ? p->v[1] : 0, z = p ? p->v[2] : 0;
  if ((int)prop_num(P(jp), "epsg", 3857) == 3857) {
    x = x / EARTH_RADIUS * 180 / M_PI;
    y = (2 * atan(exp(y / EARTH_RADIUS)) - M_PI / 2) * 180 / M_PI;
  }
  return H(pos_new(x, y, z));
}

/* ---- in-memory vector data source ---- */

static Obj *vector_source_new(const char *cls, jlong projp) {
  Obj *d = obj_new(cls);
  prop_obj_set(d, "projection", P(projp) ? P(projp) : projection_new(3857));
  return d;
}
JNI(jlong, datasources_VectorDataSourceModuleJNI, new_1VectorDataSource)(JNIEnv *env, jclass jc, jlong pp, jobject pj) { return H(vector_source_new("VectorDataSource", pp)); }
JNI(jlong, datasources_LocalVectorDataSourceModuleJNI, new_1LocalVectorDataSource)(JNIEnv *env, jclass jc, jlong pp, jobject pj) { return H(vector_source_new("LocalVectorDataSource", pp)); }

/* The bounds of the elements, or of the projection when there are none. */
static jlong source_extent(jlong jp) {
  Obj *d = P(jp);
  double b[4] = {INFINITY, INFINITY, -INFINITY, -INFINITY}, e[4];
  for (int i = 0; d && i < d->nitems; i++) {
    geom_bounds(element_geometry(d->items[i]), e);
    b[0] = fmin(b[0], e[0]);
    b[1] = fmin(b[1], e[1]);
    b[2] = fmax(b[2], e[2]);
    b[3] = fmax(b[3], e[3]);
  }
  if (b[0] > b[2]) projection_bounds(prop_obj(d, "projection"), b);
  return H(bounds_new(b[0], b[1], b[2], b[3]));
}
JNI(jlong, datasources_VectorDataSourceModuleJNI, VectorDataSource_1getDataExtent)(SELF) { return source_extent(jp); }
JNI(jlong, datasources_VectorDataSourceModuleJNI, VectorDataSource_1getDataExtentSwigExplicitVectorDataSource)(SELF) { return source_extent(jp); }
JNI(void, datasources_VectorDataSourceModuleJNI, VectorDataSource_1notifyElementsChanged)(SELF) {}

JNI(jlong, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1getAll)(SELF) { return H(list_copy(P(jp), "VectorElementVector")); }
JNI(void, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1setAll)(SELF, jlong vp, jobject vj) {
  Obj *d = P(jp), *v = P(vp);
  list_clear(d);
  for (int i = 0; v && i < v->nitems; i++) list_add(d, v->items[i]);
}
/* An element already held is not added twice. */
JNI(void, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1add)(SELF, jlong ep, jobject ej) {
  if (P(ep) && list_index(P(jp), P(ep)) < 0) list_add(P(jp), P(ep));
}
JNI(void, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1addAll)(SELF, jlong vp, jobject vj) {
  Obj *v = P(vp);
  for (int i = 0; v && i < v->nitems; i++)
    if (list_index(P(jp), v->items[i]) < 0) list_add(P(jp), v->items[i]);
}
JNI(jboolean, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1remove)(SELF, jlong ep, jobject ej) {
  int i = list_index(P(jp), P(ep));
  if (i < 0) return JNI_FALSE;
  list_remove_at(P(jp), i);
  return JNI_TRUE;
}
JNI(jboolean, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1removeAll)(SELF, jlong vp, jobject vj) {
  Obj *v = P(vp);
  jboolean all = JNI_TRUE;
  for (int i = 0; v && i < v->nitems; i++) {
    int k = list_index(P(jp), v->items[i]);
    if (k < 0) all = JNI_FALSE;
    else list_remove_at(P(jp), k);
  }
  return all;
}
JNI(void, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1clear)(SELF) { list_clear(P(jp)); }
JNI(jlong, datasources_LocalVectorDataSourceModuleJNI, LocalVectorDataSource_1size)(SELF) { return P(jp) ? P(jp)->nitems : 0; }

/* ---- tile data sources: tiles come from Java subclasses; the base loads none ---- */

JNI(jlong, datasources_TileDataSourceModuleJNI, new_1TileDataSource)(JNIEnv *env, jclass jc, jlong pp, jobject pj, jint minZoom, jint maxZoom) {
  Obj *d = vector_source_new("TileDataSource", pp);
  prop_num_set(d, "minZoom", minZoom);
  prop_num_set(d, "maxZoom", maxZoom);
  return H(d);
}
static jlong tile_extent(jlong jp) {
  double b[4];
  projection_bounds(prop_obj(P(jp), "projection"), b);
  return H(bounds_new(b[0], b[1], b[2], b[3]));
}
JNI(jlong, datasources_TileDataSourceModuleJNI, TileDataSource_1getDataExtent)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_TileDataSourceModuleJNI, TileDataSource_1getDataExtentSwigExplicitTileDataSource)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_TileDataSourceModuleJNI, TileDataSource_1loadTile)(SELF, jlong tp, jobject tj) { return 0; }
JNI(jlong, datasources_TileDataSourceModuleJNI, TileDataSource_1loadTileSwigExplicitTileDataSource)(SELF, jlong tp, jobject tj) { return 0; }
JNI(void, datasources_TileDataSourceModuleJNI, TileDataSource_1onSetComponents)(SELF) {}
JNI(void, datasources_TileDataSourceModuleJNI, TileDataSource_1onSetComponentsSwigExplicitTileDataSource)(SELF) {}
JNI(void, datasources_TileDataSourceModuleJNI, TileDataSource_1notifyTilesChanged)(SELF, jboolean removeTiles) {}

/*
 * Kernel tile and raster sources keep the kernel handle they stand over; no tile is read, as nothing
 * is drawn. A tile class is taken to cover zoom levels 0 to 24.
 */
JNI(jlong, datasources_GeoTileDataSourceModuleJNI, new_1GeoTileDataSource)(JNIEnv *env, jclass jc, jlong tileClass) {
  Obj *d = vector_source_new("GeoTileDataSource", 0);
  prop_num_set(d, "tileClass", (double)tileClass);
  prop_num_set(d, "minZoom", 0);
  prop_num_set(d, "maxZoom", 24);
  return H(d);
}
JNI(jlong, datasources_GeoTileDataSourceModuleJNI, GeoTileDataSource_1tileClass)(SELF) { return (jlong)prop_num(P(jp), "tileClass", 0); }
JNI(jlong, datasources_GeoRasterDataSourceModuleJNI, new_1GeoRasterDataSource)(JNIEnv *env, jclass jc, jlong rasterClass, jint minZoom, jint maxZoom) {
  Obj *d = vector_source_new("GeoRasterDataSource", 0);
  prop_num_set(d, "rasterClass", (double)rasterClass);
  prop_num_set(d, "minZoom", minZoom);
  prop_num_set(d, "maxZoom", maxZoom);
  return H(d);
}
JNI(jlong, datasources_GeoRasterDataSourceModuleJNI, GeoRasterDataSource_1rasterClass)(SELF) { return (jlong)prop_num(P(jp), "rasterClass", 0); }

/* Sources over other sources take their projection and zoom levels. */
static Obj *wrapping_source(const char *cls, jlong dp) {
  Obj *d = obj_new(cls), *inner = P(dp);
  prop_obj_set(d, "dataSource", inner);
  prop_obj_set(d, "projection", prop_obj(inner, "projection"));
  prop_num_set(d, "minZoom", prop_num(inner, "minZoom", 0));
  prop_num_set(d, "maxZoom", prop_num(inner, "maxZoom", 24));
  return d;
}
JNI(jlong, datasources_MemoryCacheTileDataSourceModuleJNI, new_1MemoryCacheTileDataSource)(JNIEnv *env, jclass jc, jlong dp, jobject dj) { return H(wrapping_source("MemoryCacheTileDataSource", dp)); }
JNI(jlong, datasources_GeoProjectionTileDatasourceModuleJNI, new_1GeoProjectionTileDatasource)(JNIEnv *env, jclass jc, jlong dp, jobject dj) { return H(wrapping_source("GeoProjectionTileDatasource", dp)); }
JNI(jlong, datasources_MergedMBVTTileDataSourceModuleJNI, new_1MergedMBVTTileDataSource)(JNIEnv *env, jclass jc, jlong ap, jobject aj, jlong bp, jobject bj) {
  Obj *d = wrapping_source("MergedMBVTTileDataSource", ap);
  prop_obj_set(d, "dataSource2", P(bp));
  return H(d);
}
JNI(void, datasources_CacheTileDataSourceModuleJNI, CacheTileDataSource_1clear)(SELF) {}
JNI(void, datasources_MemoryCacheTileDataSourceModuleJNI, MemoryCacheTileDataSource_1clear)(SELF) {}
JNI(void, datasources_MemoryCacheTileDataSourceModuleJNI, MemoryCacheTileDataSource_1clearSwigExplicitMemoryCacheTileDataSource)(SELF) {}

JNI(jlong, datasources_components_TileDataModuleJNI, new_1TileData)(JNIEnv *env, jclass jc, jlong dp, jobject dj) {
  Obj *t = obj_value("TileData");
  prop_obj_set(t, "data", P(dp));
  return H(t);
}
JNI(jlong, datasources_components_VectorDataModuleJNI, new_1VectorData)(JNIEnv *env, jclass jc, jlong vp, jobject vj) {
  Obj *v = obj_value("VectorData");
  prop_obj_set(v, "elements", P(vp));
  return H(v);
}
JNI(jlong, styles_TextStyleModuleJNI, new_1TextMargins)(JNIEnv *env, jclass jc, jint l, jint t, jint r, jint b) {
  Obj *m = obj_value("TextMargins");
  prop_num_set(m, "left", l);
  prop_num_set(m, "top", t);
  prop_num_set(m, "right", r);
  prop_num_set(m, "bottom", b);
  return H(m);
}
JNI(jlong, datasources_GeoTileDataSourceModuleJNI, GeoTileDataSource_1getDataExtent)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_GeoTileDataSourceModuleJNI, GeoTileDataSource_1getDataExtentSwigExplicitGeoTileDataSource)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_GeoRasterDataSourceModuleJNI, GeoRasterDataSource_1getDataExtent)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_GeoRasterDataSourceModuleJNI, GeoRasterDataSource_1getDataExtentSwigExplicitGeoRasterDataSource)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_MergedMBVTTileDataSourceModuleJNI, MergedMBVTTileDataSource_1getDataExtent)(SELF) { return tile_extent(jp); }
JNI(jlong, datasources_MergedMBVTTileDataSourceModuleJNI, MergedMBVTTileDataSource_1getDataExtentSwigExplicitMergedMBVTTileDataSource)(SELF) { return tile_extent(jp); }
