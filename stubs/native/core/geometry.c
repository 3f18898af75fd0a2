/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: geometries.
 * Points keep their position; lines their vertices; polygons their rings (the outer ring first,
 * not repeating the first vertex at the end); multi geometries their parts. Bounds, centers,
 * distances for hit tests and vertex moves are computed from the coordinates, and well-known
 * binary is read and written, well-known text written.
 */
#include "core.h"
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- model ---- */

Obj *geom_point(double x, double y, double z) {
  Obj *g = obj_new("PointGeometry");
  g->v[0] = x;
  g->v[1] = y;
  g->v[2] = z;
  return g;
}

static Obj *positions(const Obj *poses) {
  return list_copy(poses, "MapPosVector");
}

Obj *geom_line(Obj *poses) {
  Obj *g = obj_new("LineGeometry");
  prop_obj_set(g, "poses", positions(poses));
  return g;
}

/* A closing vertex equal to the first one is dropped: rings are closed implicitly. */
static Obj *ring(const Obj *poses) {
  Obj *r = positions(poses);
  if (r->nitems > 1) {
    Obj *a = r->items[0], *b = r->items[r->nitems - 1];
    if (a->v[0] == b->v[0] && a->v[1] == b->v[1]) list_remove_at(r, r->nitems - 1);
  }
  return r;
}

Obj *geom_polygon(Obj *poses, Obj *holes) {
  Obj *g = obj_new("PolygonGeometry");
  list_add(g, ring(poses));
  for (int i = 0; holes && i < holes->nitems; i++) list_add(g, ring(holes->items[i]));
  return g;
}

static Obj *geom_multi(const char *cls, const Obj *parts) {
  Obj *g = obj_new(cls);
  for (int i = 0; parts && i < parts->nitems; i++) list_add(g, parts->items[i]);
  return g;
}

static int is_multi(const Obj *g) {
  return g && g->cls && strncmp(g->cls, "Multi", 5) == 0;
}

/* Each vertex list of a geometry in turn: a point is one list of one vertex. */
typedef void (*VertexFn)(const Obj *pos, void *ctx);

static void each_vertex(const Obj *g, VertexFn fn, void *ctx) {
  if (!g) return;
  if (obj_is(g, "PointGeometry")) {
    Obj p = {0};
    memcpy(p.v, g->v, sizeof(g->v));
    fn(&p, ctx);
  } else if (obj_is(g, "LineGeometry")) {
    Obj *l = prop_obj(g, "poses");
    for (int i = 0; l && i < l->nitems; i++) fn(l->items[i], ctx);
  } else if (obj_is(g, "PolygonGeometry")) {
    for (int r = 0; r < g->nitems; r++)
      for (int i = 0; i < g->items[r]->nitems; i++) fn(g->items[r]->items[i], ctx);
  } else if (is_multi(g)) {
    for (int i = 0; i < g->nitems; i++) each_vertex(g->items[i], fn, ctx);
  }
}

static void grow_bounds(const Obj *p, void *ctx) {
  double *b = ctx;
  b[0] = fmin(b[0], p->v[0]);
  b[1] = fmin(b[1], p->v[1]);
  b[2] = fmax(b[2], p->v[0]);
  b[3] = fmax(b[3], p->v[1]);
}

void geom_bounds(const Obj *g, double b[4]) {
  b[0] = b[1] = INFINITY;
  b[2] = b[3] = -INFINITY;
  each_vertex(g, grow_bounds, b);
  if (b[0] > b[2]) b[0] = b[1] = b[2] = b[3] = 0;
}

void geom_center(const Obj *g, double c[3]) {
  double b[4];
  geom_bounds(g, b);
  c[0] = (b[0] + b[2]) / 2;
  c[1] = (b[1] + b[3]) / 2;
  c[2] = obj_is(g, "PointGeometry") ? g->v[2] : 0;
}

/* ---- distances ---- */

static double seg_distance(double px, double py, const Obj *a, const Obj *b) {
  double ax = a->v[0], ay = a->v[1], dx = b->v[0] - ax, dy = b->v[1] - ay;
  double l2 = dx * dx + dy * dy, t = l2 > 0 ? ((px - ax) * dx + (py - ay) * dy) / l2 : 0;
  t = fmax(0, fmin(1, t));
  return hypot(px - (ax + t * dx), py - (ay + t * dy));
}

static double path_distance(const Obj *l, double x, double y, int closed) {
  double d = INFINITY;
  int n = l ? l->nitems : 0;
  if (n == 1) return hypot(x - l->items[0]->v[0], y - l->items[0]->v[1]);
  for (int i = 0; i + 1 < n; i++) d = fmin(d, seg_distance(x, y, l->items[i], l->items[i + 1]));
  if (closed && n > 2) d = fmin(d, seg_distance(x, y, l->items[n - 1], l->items[0]));
  return d;
}

static int ring_contains(const Obj *r, double x, double y) {
  int in = 0;
  for (int i = 0, j = r->nitems - 1; i < r->nitems; j = i++) {
    const double *a = r->items[i]->v, *b = r->items[j]->v;
    if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
  }
  return in;
}

/* Distance in map units from (x, y) to the geometry; 0 inside a polygon. */
double geom_hit_distance(const Obj *g, double x, double y) {
  if (!g) return INFINITY;
  if (obj_is(g, "PointGeometry")) return hypot(x - g->v[0], y - g->v[1]);
  if (obj_is(g, "LineGeometry")) return path_distance(prop_obj(g, "poses"), x, y, 0);
  if (obj_is(g, "PolygonGeometry")) {
    if (g->nitems > 0 && ring_contains(g->items[0], x, y)) {
      int inHole = 0;
      for (int r = 1; r < g->nitems; r++) inHole |= ring_contains(g->items[r], x, y);
      if (!inHole) return 0;
    }
    double d = INFINITY;
    for (int r = 0; r < g->nitems; r++) d = fmin(d, path_distance(g->items[r], x, y, 1));
    return d;
  }
  double d = INFINITY;
  for (int i = 0; is_multi(g) && i < g->nitems; i++) d = fmin(d, geom_hit_distance(g->items[i], x, y));
  return d;
}

/* ---- vertex edits: vertices are numbered in the order each_vertex visits them ---- */

typedef struct { double x, y, best; int index, at; } Nearest;

static void nearest_vertex(const Obj *p, void *ctx) {
  Nearest *n = ctx;
  double d = hypot(p->v[0] - n->x, p->v[1] - n->y);
  if (d < n->best) {
    n->best = d;
    n->index = n->at;
  }
  n->at++;
}

int geom_nearest_vertex(const Obj *g, double x, double y, double *dist) {
  Nearest n = {x, y, INFINITY, -1, 0};
  each_vertex(g, nearest_vertex, &n);
  *dist = n.best;
  return n.index;
}

static Obj *rebuild(const Obj *g, int *index, double x, double y, double dx, double dy) {
  Obj *c;
  if (obj_is(g, "PointGeometry")) {
    c = geom_point(g->v[0] + dx, g->v[1] + dy, g->v[2]);
    if ((*index)-- == 0) {
      c->v[0] = x;
      c->v[1] = y;
    }
    return c;
  }
  if (obj_is(g, "LineGeometry") || obj_is(g, "PolygonGeometry")) {
    c = obj_copy(g);
    Obj *rings = obj_is(g, "LineGeometry") ? NULL : c;
    int nr = rings ? rings->nitems : 1;
    for (int r = 0; r < nr; r++) {
      Obj *l = rings ? rings->items[r] : prop_obj(c, "poses");
      for (int i = 0; l && i < l->nitems; i++) {
        Obj *p = l->items[i];
        p->v[0] += dx;
        p->v[1] += dy;
        if ((*index)-- == 0) {
          p->v[0] = x;
          p->v[1] = y;
        }
      }
    }
    return c;
  }
  c = obj_new(g->cls);
  for (int i = 0; i < g->nitems; i++) list_add(c, rebuild(g->items[i], index, x, y, dx, dy));
  return c;
}

Obj *geom_move_vertex(const Obj *g, int index, double x, double y) {
  return rebuild(g, &index, x, y, 0, 0);
}

Obj *geom_translate(const Obj *g, double dx, double dy) {
  int none = -1;
  return rebuild(g, &none, 0, 0, dx, dy);
}

/* ---- Java entry points ---- */

JNI(jlong, geometry_GeometryModuleJNI, Geometry_1getCenterPos)(SELF) {
  double c[3];
  geom_center(P(jp), c);
  return H(pos_new(c[0], c[1], c[2]));
}
JNI(jlong, geometry_GeometryModuleJNI, Geometry_1getBounds)(SELF) {
  double b[4];
  geom_bounds(P(jp), b);
  return H(bounds_new(b[0], b[1], b[2], b[3]));
}

JNI(jlong, geometry_PointGeometryModuleJNI, new_1PointGeometry)(JNIEnv *env, jclass jc, jlong pp, jobject pj) {
  Obj *p = P(pp);
  return H(geom_point(p ? p->v[0] : 0, p ? p->v[1] : 0, p ? p->v[2] : 0));
}
JNI(jlong, geometry_PointGeometryModuleJNI, PointGeometry_1getPos)(SELF) {
  Obj *g = P(jp);
  return H(pos_new(g ? g->v[0] : 0, g ? g->v[1] : 0, g ? g->v[2] : 0));
}

JNI(jlong, geometry_LineGeometryModuleJNI, new_1LineGeometry)(JNIEnv *env, jclass jc, jlong lp, jobject lj) { return H(geom_line(P(lp))); }
JNI(jlong, geometry_LineGeometryModuleJNI, LineGeometry_1getPoses)(SELF) { return H(positions(prop_obj(P(jp), "poses"))); }

JNI(jlong, geometry_PolygonGeometryModuleJNI, new_1PolygonGeometry_1_1SWIG_10)(JNIEnv *env, jclass jc, jlong lp, jobject lj) {
  return H(geom_polygon(P(lp), NULL));
}
JNI(jlong, geometry_PolygonGeometryModuleJNI, new_1PolygonGeometry_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong lp, jobject lj, jlong hp, jobject hj) {
  return H(geom_polygon(P(lp), P(hp)));
}
JNI(jlong, geometry_PolygonGeometryModuleJNI, PolygonGeometry_1getPoses)(SELF) {
  Obj *g = P(jp);
  return H(positions(g && g->nitems > 0 ? g->items[0] : NULL));
}
JNI(jlong, geometry_PolygonGeometryModuleJNI, PolygonGeometry_1getHoles)(SELF) {
  Obj *g = P(jp), *h = vector_new("MapPosVectorVector");
  for (int r = 1; g && r < g->nitems; r++) list_add(h, g->items[r]);
  return H(h);
}
JNI(jlong, geometry_PolygonGeometryModuleJNI, PolygonGeometry_1getRings)(SELF) {
  return H(list_copy(P(jp), "MapPosVectorVector"));
}

JNI(jlong, geometry_MultiGeometryModuleJNI, new_1MultiGeometry)(JNIEnv *env, jclass jc, jlong lp, jobject lj) { return H(geom_multi("MultiGeometry", P(lp))); }
JNI(jlong, geometry_MultiPointGeometryModuleJNI, new_1MultiPointGeometry)(JNIEnv *env, jclass jc, jlong lp, jobject lj) { return H(geom_multi("MultiPointGeometry", P(lp))); }
JNI(jlong, geometry_MultiLineGeometryModuleJNI, new_1MultiLineGeometry)(JNIEnv *env, jclass jc, jlong lp, jobject lj) { return H(geom_multi("MultiLineGeometry", P(lp))); }
JNI(jlong, geometry_MultiPolygonGeometryModuleJNI, new_1MultiPolygonGeometry)(JNIEnv *env, jclass jc, jlong lp, jobject lj) { return H(geom_multi("MultiPolygonGeometry", P(lp))); }
JNI(jint, geometry_MultiGeometryModuleJNI, MultiGeometry_1getGeometryCount)(SELF) { return P(jp) ? P(jp)->nitems : 0; }
#define MULTI_GET(cls, fn) \
  JNI(jlong, cls, fn)(SELF, jint i) { Obj *g = P(jp); return (g && i >= 0 && i < g->nitems) ? H(g->items[i]) : 0; }
MULTI_GET(geometry_MultiGeometryModuleJNI, MultiGeometry_1getGeometry)
MULTI_GET(geometry_MultiPointGeometryModuleJNI, MultiPointGeometry_1getGeometry)
MULTI_GET(geometry_MultiLineGeometryModuleJNI, MultiLineGeometry_1getGeometry)
MULTI_GET(geometry_MultiPolygonGeometryModuleJNI, MultiPolygonGeometry_1getGeometry)

/* ---- well-known binary ---- */

typedef struct { const unsigned char *p; long n, at; int bad; } Reader;

static uint32_t rd_u32(Reader *r, int little) {
  if (r->at + 4 > r->n) { r->bad = 1; return 0; }
  const unsigned char *b = r->p + r->at;
  r->at += 4;
  return little ? (uint32_t)b[0] | b[1] << 8 | b[2] << 16 | (uint32_t)b[3] << 24
                : (uint32_t)b[3] | b[2] << 8 | b[1] << 16 | (uint32_t)b[0] << 24;
}

static double rd_f64(Reader *r, int little) {
  if (r->at + 8 > r->n) { r->bad = 1; return 0; }
  unsigned char b[8];
  for (int i = 0; i < 8; i++) b[i] = r->p[r->at + (little ? i : 7 - i)];
  r->at += 8;
  double d;
  memcpy(&d, b, 8);
  return d;
}

static Obj *rd_pos(Reader *r, int little, int hasZ) {
  double x = rd_f64(r, little), y = rd_f64(r, little), z = hasZ ? rd_f64(r, little) : 0;
  return pos_new(x, y, z);
}

static Obj *rd_positions(Reader *r, int little, int hasZ) {
  Obj *l = vector_new("MapPosVector");
  uint32_t n = rd_u32(r, little);
  for (uint32_t i = 0; i < n && !r->bad; i++) list_add(l, rd_pos(r, little, hasZ));
  return l;
}

static Obj *rd_geometry(Reader *r) {
  if (r->at >= r->n) { r->bad = 1; return NULL; }
  int little = r->p[r->at++] == 1;
  uint32_t type = rd_u32(r, little);
  int hasZ = (type & 0x80000000u) || (type % 10000) / 1000 == 1 || (type % 10000) / 1000 == 3;
  type = (type & 0x0fffffffu) % 1000;
  Obj *g = NULL;
  if (type == 1) {
    Obj *p = rd_pos(r, little, hasZ);
    g = geom_point(p->v[0], p->v[1], p->v[2]);
  } else if (type == 2) {
    g = geom_line(rd_positions(r, little, hasZ));
  } else if (type == 3) {
    uint32_t n = rd_u32(r, little);
    Obj *rings = vector_new("MapPosVectorVector");
    for (uint32_t i = 0; i < n && !r->bad; i++) list_add(rings, rd_positions(r, little, hasZ));
    Obj *holes = vector_new("MapPosVectorVector");
    for (int i = 1; i < rings->nitems; i++) list_add(holes, rings->items[i]);
    g = geom_polygon(rings->nitems > 0 ? rings->items[0] : vector_new("MapPosVector"), holes);
  } else if (type >= 4 && type <= 7) {
    static const char *names[] = {"MultiPointGeometry", "MultiLineGeometry", "MultiPolygonGeometry", "MultiGeometry"};
    g = obj_new(names[type - 4]);
    uint32_t n = rd_u32(r, little);
    for (uint32_t i = 0; i < n && !r->bad; i++) {
      Obj *part = rd_geometry(r);
      if (part) list_add(g, part);
    }
  } else {
    r->bad = 1;
  }
  return r->bad ? NULL : g;
}

typedef struct { unsigned char *p; long n, cap; } Writer;

static void wr(Writer *w, const void *b, long n) {
  if (w->n + n > w->cap) {
    w->cap = (w->n + n) * 2 + 64;
    w->p = realloc(w->p, w->cap);
  }
  memcpy(w->p + w->n, b, n);
  w->n += n;
}

static void wr_u32(Writer *w, uint32_t v) {
  unsigned char b[4] = {v & 255, (v >> 8) & 255, (v >> 16) & 255, v >> 24};
  wr(w, b, 4);
}

static void wr_f64(Writer *w, double d) {
  unsigned char b[8];
  memcpy(b, &d, 8); /* little-endian hosts only, as the header byte says */
  wr(w, b, 8);
}

static void wr_pos(Writer *w, const Obj *p, int z) {
  wr_f64(w, p->v[0]);
  wr_f64(w, p->v[1]);
  if (z) wr_f64(w, p->v[2]);
}

static void wr_head(Writer *w, uint32_t type, int z) {
  unsigned char order = 1;
  wr(w, &order, 1);
  wr_u32(w, type + (z ? 1000 : 0));
}

static void wr_positions(Writer *w, const Obj *l, int z, int close) {
  int n = l ? l->nitems : 0;
  int extra = close && n > 0;
  wr_u32(w, n + extra);
  for (int i = 0; i < n; i++) wr_pos(w, l->items[i], z);
  if (extra) wr_pos(w, l->items[0], z);
}

static int wr_geometry(Writer *w, const Obj *g, int z) {
  if (obj_is(g, "PointGeometry")) {
    wr_head(w, 1, z);
    wr_pos(w, g, z);
  } else if (obj_is(g, "LineGeometry")) {
    wr_head(w, 2, z);
    wr_positions(w, prop_obj(g, "poses"), z, 0);
  } else if (obj_is(g, "PolygonGeometry")) {
    wr_head(w, 3, z);
    wr_u32(w, g->nitems);
    for (int r = 0; r < g->nitems; r++) wr_positions(w, g->items[r], z, 1);
  } else if (is_multi(g)) {
    uint32_t type = obj_is(g, "MultiPointGeometry") ? 4 : obj_is(g, "MultiLineGeometry") ? 5 : obj_is(g, "MultiPolygonGeometry") ? 6 : 7;
    wr_head(w, type, z);
    wr_u32(w, g->nitems);
    for (int i = 0; i < g->nitems; i++)
      if (!wr_geometry(w, g->items[i], z)) return 0;
  } else {
    return 0;
  }
  return 1;
}

JNI(jlong, geometry_WKBGeometryReaderModuleJNI, WKBGeometryReader_1readGeometry)(SELF, jlong dp, jobject dj) {
  Obj *d = P(dp);
  if (!d) return 0;
  Reader r = {d->bytes, d->nbytes, 0, 0};
  return H(rd_geometry(&r));
}

GET_NUM(geometry_WKBGeometryWriterModuleJNI, WKBGeometryWriter_1getZ, jboolean, "z")
SET_NUM(geometry_WKBGeometryWriterModuleJNI, WKBGeometryWriter_1setZ, jboolean, "z")

/* A geometry of no known kind gives null. */
JNI(jlong, geometry_WKBGeometryWriterModuleJNI, WKBGeometryWriter_1writeGeometry)(SELF, jlong gp, jobject gj) {
  Writer w = {0};
  if (!wr_geometry(&w, P(gp), prop_num(P(jp), "z", 0) != 0)) {
    free(w.p);
    return 0;
  }
  Obj *b = obj_value("BinaryData");
  b->bytes = w.p;
  b->nbytes = w.n;
  return H(b);
}

/* ---- well-known text ---- */

typedef struct { char *p; size_t n, cap; } Text;

static void tx(Text *t, const char *s) {
  size_t k = strlen(s);
  if (t->n + k + 1 > t->cap) {
    t->cap = (t->n + k + 1) * 2;
    t->p = realloc(t->p, t->cap);
  }
  memcpy(t->p + t->n, s, k + 1);
  t->n += k;
}

static void tx_pos(Text *t, const Obj *p, int z) {
  char b[96];
  if (z) snprintf(b, sizeof(b), "%.15g %.15g %.15g", p->v[0], p->v[1], p->v[2]);
  else snprintf(b, sizeof(b), "%.15g %.15g", p->v[0], p->v[1]);
  tx(t, b);
}

static void tx_positions(Text *t, const Obj *l, int z, int close) {
  tx(t, "(");
  for (int i = 0; l && i < l->nitems; i++) {
    if (i) tx(t, ",");
    tx_pos(t, l->items[i], z);
  }
  if (close && l && l->nitems > 0) {
    tx(t, ",");
    tx_pos(t, l->items[0], z);
  }
  tx(t, ")");
}

static void tx_body(Text *t, const Obj *g, int z) {
  if (obj_is(g, "PointGeometry")) {
    tx(t, "(");
    tx_pos(t, g, z);
    tx(t, ")");
  } else if (obj_is(g, "LineGeometry")) {
    tx_positions(t, prop_obj(g, "poses"), z, 0);
  } else if (obj_is(g, "PolygonGeometry")) {
    tx(t, "(");
    for (int r = 0; r < g->nitems; r++) {
      if (r) tx(t, ",");
      tx_positions(t, g->items[r], z, 1);
    }
    tx(t, ")");
  }
}

static const char *wkt_name(const Obj *g) {
  if (obj_is(g, "PointGeometry")) return "POINT";
  if (obj_is(g, "LineGeometry")) return "LINESTRING";
  if (obj_is(g, "PolygonGeometry")) return "POLYGON";
  if (obj_is(g, "MultiPointGeometry")) return "MULTIPOINT";
  if (obj_is(g, "MultiLineGeometry")) return "MULTILINESTRING";
  if (obj_is(g, "MultiPolygonGeometry")) return "MULTIPOLYGON";
  if (obj_is(g, "MultiGeometry")) return "GEOMETRYCOLLECTION";
  return NULL;
}

static void tx_geometry(Text *t, const Obj *g, int z) {
  const char *name = wkt_name(g);
  if (!name) return;
  tx(t, name);
  if (z) tx(t, " Z");
  tx(t, " ");
  if (!is_multi(g)) {
    tx_body(t, g, z);
    return;
  }
  tx(t, "(");
  for (int i = 0; i < g->nitems; i++) {
    if (i) tx(t, ",");
    if (obj_is(g, "MultiGeometry")) tx_geometry(t, g->items[i], z);
    else tx_body(t, g->items[i], z);
  }
  tx(t, ")");
}

GET_NUM(geometry_WKTGeometryWriterModuleJNI, WKTGeometryWriter_1getZ, jboolean, "z")
SET_NUM(geometry_WKTGeometryWriterModuleJNI, WKTGeometryWriter_1setZ, jboolean, "z")

JNI(jstring, geometry_WKTGeometryWriterModuleJNI, WKTGeometryWriter_1writeGeometry)(SELF, jlong gp, jobject gj) {
  Text t = {0};
  tx(&t, "");
  tx_geometry(&t, P(gp), prop_num(P(jp), "z", 0) != 0);
  jstring r = jstr(env, t.p);
  free(t.p);
  return r;
}
