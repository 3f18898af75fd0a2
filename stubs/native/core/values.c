/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: value types.
 * Positions, vectors, ranges, tiles, screen positions and bounds, map bounds and envelopes,
 * colors, bitmaps, binary data, variants and the maps and lists that hold them. Values are copied
 * when stored and returned.
 */
#include "core.h"
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DOUBLES_EQUAL(a, b) ((a)->v[0] == (b)->v[0] && (a)->v[1] == (b)->v[1] && (a)->v[2] == (b)->v[2] && (a)->v[3] == (b)->v[3])

static jint hash_v(const Obj *o) {
  if (!o) return 0;
  uint64_t h = 1469598103934665603ULL;
  for (int i = 0; i < 4; i++) {
    uint64_t bits;
    memcpy(&bits, &o->v[i], sizeof(bits));
    h = (h ^ bits) * 1099511628211ULL;
  }
  return (jint)(h ^ (h >> 32));
}

static jboolean equal_v(jlong a, jlong b) {
  if (!P(a) || !P(b)) return P(a) == P(b);
  return DOUBLES_EQUAL(P(a), P(b));
}

Obj *pos_new(double x, double y, double z) {
  Obj *p = obj_value("MapPos");
  p->v[0] = x;
  p->v[1] = y;
  p->v[2] = z;
  return p;
}

Obj *screen_pos_new(double x, double y) {
  Obj *p = obj_value("ScreenPos");
  p->v[0] = x;
  p->v[1] = y;
  return p;
}

Obj *bounds_new(double minx, double miny, double maxx, double maxy) {
  Obj *b = obj_value("MapBounds");
  b->v[0] = minx;
  b->v[1] = miny;
  b->v[2] = maxx;
  b->v[3] = maxy;
  return b;
}

Obj *color_new(uint32_t argb) {
  Obj *c = obj_value("Color");
  c->v[0] = argb;
  return c;
}

Obj *vector_new(const char *cls) {
  return obj_value(cls);
}

/* ---- MapPos, MapVec ---- */

JNI(jlong, core_MapPosModuleJNI, new_1MapPos_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(pos_new(0, 0, 0)); }
JNI(jlong, core_MapPosModuleJNI, new_1MapPos_1_1SWIG_11)(JNIEnv *env, jclass jc, jdouble x, jdouble y) { return H(pos_new(x, y, 0)); }
JNI(jlong, core_MapPosModuleJNI, new_1MapPos_1_1SWIG_12)(JNIEnv *env, jclass jc, jdouble x, jdouble y, jdouble z) { return H(pos_new(x, y, z)); }
V_GET(core_MapPosModuleJNI, MapPos_1getX, jdouble, 0)
V_GET(core_MapPosModuleJNI, MapPos_1getY, jdouble, 1)
V_GET(core_MapPosModuleJNI, MapPos_1getZ, jdouble, 2)
V_SET(core_MapPosModuleJNI, MapPos_1setX, jdouble, 0)
V_SET(core_MapPosModuleJNI, MapPos_1setY, jdouble, 1)
V_SET(core_MapPosModuleJNI, MapPos_1setZ, jdouble, 2)
JNI(jboolean, core_MapPosModuleJNI, MapPos_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_MapPosModuleJNI, MapPos_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_MapPosModuleJNI, MapPos_1toString)(SELF) {
  char b[128];
  Obj *p = P(jp);
  snprintf(b, sizeof(b), "MapPos [x=%g, y=%g, z=%g]", p ? p->v[0] : 0, p ? p->v[1] : 0, p ? p->v[2] : 0);
  return jstr(env, b);
}

static Obj *vec_new(double x, double y, double z) {
  Obj *p = obj_value("MapVec");
  p->v[0] = x;
  p->v[1] = y;
  p->v[2] = z;
  return p;
}
JNI(jlong, core_MapVecModuleJNI, new_1MapVec_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(vec_new(0, 0, 0)); }
JNI(jlong, core_MapVecModuleJNI, new_1MapVec_1_1SWIG_11)(JNIEnv *env, jclass jc, jdouble x, jdouble y) { return H(vec_new(x, y, 0)); }
JNI(jlong, core_MapVecModuleJNI, new_1MapVec_1_1SWIG_12)(JNIEnv *env, jclass jc, jdouble x, jdouble y, jdouble z) { return H(vec_new(x, y, z)); }
V_GET(core_MapVecModuleJNI, MapVec_1getX, jdouble, 0)
V_GET(core_MapVecModuleJNI, MapVec_1getY, jdouble, 1)
V_GET(core_MapVecModuleJNI, MapVec_1getZ, jdouble, 2)
JNI(jboolean, core_MapVecModuleJNI, MapVec_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_MapVecModuleJNI, MapVec_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_MapVecModuleJNI, MapVec_1toString)(SELF) {
  char b[128];
  Obj *p = P(jp);
  snprintf(b, sizeof(b), "MapVec [x=%g, y=%g, z=%g]", p ? p->v[0] : 0, p ? p->v[1] : 0, p ? p->v[2] : 0);
  return jstr(env, b);
}

/* ---- MapRange, MapTile ---- */

static Obj *range_new(double min, double max) {
  Obj *r = obj_value("MapRange");
  r->v[0] = min;
  r->v[1] = max;
  return r;
}
JNI(jlong, core_MapRangeModuleJNI, new_1MapRange_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(range_new(0, 0)); }
JNI(jlong, core_MapRangeModuleJNI, new_1MapRange_1_1SWIG_11)(JNIEnv *env, jclass jc, jfloat min, jfloat max) { return H(range_new(min, max)); }
V_GET(core_MapRangeModuleJNI, MapRange_1getMin, jfloat, 0)
V_GET(core_MapRangeModuleJNI, MapRange_1getMax, jfloat, 1)
JNI(jboolean, core_MapRangeModuleJNI, MapRange_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_MapRangeModuleJNI, MapRange_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_MapRangeModuleJNI, MapRange_1toString)(SELF) {
  char b[96];
  snprintf(b, sizeof(b), "MapRange [min=%g, max=%g]", P(jp) ? P(jp)->v[0] : 0, P(jp) ? P(jp)->v[1] : 0);
  return jstr(env, b);
}

JNI(jlong, core_MapTileModuleJNI, new_1MapTile)(JNIEnv *env, jclass jc, jint x, jint y, jint zoom, jint frame) {
  Obj *t = obj_value("MapTile");
  t->v[0] = x;
  t->v[1] = y;
  t->v[2] = zoom;
  t->v[3] = frame;
  return H(t);
}
V_GET(core_MapTileModuleJNI, MapTile_1getX, jint, 0)
V_GET(core_MapTileModuleJNI, MapTile_1getY, jint, 1)
V_GET(core_MapTileModuleJNI, MapTile_1getZoom, jint, 2)
JNI(jboolean, core_MapTileModuleJNI, MapTile_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_MapTileModuleJNI, MapTile_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_MapTileModuleJNI, MapTile_1toString)(SELF) {
  char b[96];
  Obj *t = P(jp);
  snprintf(b, sizeof(b), "MapTile [x=%d, y=%d, zoom=%d]", t ? (int)t->v[0] : 0, t ? (int)t->v[1] : 0, t ? (int)t->v[2] : 0);
  return jstr(env, b);
}

/* ---- ScreenPos, ScreenBounds ---- */

JNI(jlong, core_ScreenPosModuleJNI, new_1ScreenPos_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(screen_pos_new(0, 0)); }
JNI(jlong, core_ScreenPosModuleJNI, new_1ScreenPos_1_1SWIG_11)(JNIEnv *env, jclass jc, jfloat x, jfloat y) { return H(screen_pos_new(x, y)); }
V_GET(core_ScreenPosModuleJNI, ScreenPos_1getX, jfloat, 0)
V_GET(core_ScreenPosModuleJNI, ScreenPos_1getY, jfloat, 1)
JNI(jboolean, core_ScreenPosModuleJNI, ScreenPos_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_ScreenPosModuleJNI, ScreenPos_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_ScreenPosModuleJNI, ScreenPos_1toString)(SELF) {
  char b[96];
  snprintf(b, sizeof(b), "ScreenPos [x=%g, y=%g]", P(jp) ? P(jp)->v[0] : 0, P(jp) ? P(jp)->v[1] : 0);
  return jstr(env, b);
}

static Obj *screen_bounds_new(double minx, double miny, double maxx, double maxy) {
  Obj *b = obj_value("ScreenBounds");
  b->v[0] = minx;
  b->v[1] = miny;
  b->v[2] = maxx;
  b->v[3] = maxy;
  return b;
}
JNI(jlong, core_ScreenBoundsModuleJNI, new_1ScreenBounds_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(screen_bounds_new(0, 0, 0, 0)); }
JNI(jlong, core_ScreenBoundsModuleJNI, new_1ScreenBounds_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong a, jobject aj, jlong b, jobject bj) {
  Obj *p = P(a), *q = P(b);
  return H(screen_bounds_new(p ? p->v[0] : 0, p ? p->v[1] : 0, q ? q->v[0] : 0, q ? q->v[1] : 0));
}
JNI(jlong, core_ScreenBoundsModuleJNI, ScreenBounds_1getMin)(SELF) { Obj *b = P(jp); return H(screen_pos_new(b ? b->v[0] : 0, b ? b->v[1] : 0)); }
JNI(jlong, core_ScreenBoundsModuleJNI, ScreenBounds_1getMax)(SELF) { Obj *b = P(jp); return H(screen_pos_new(b ? b->v[2] : 0, b ? b->v[3] : 0)); }
JNI(jfloat, core_ScreenBoundsModuleJNI, ScreenBounds_1getWidth)(SELF) { Obj *b = P(jp); return b ? (jfloat)(b->v[2] - b->v[0]) : 0; }
JNI(jfloat, core_ScreenBoundsModuleJNI, ScreenBounds_1getHeight)(SELF) { Obj *b = P(jp); return b ? (jfloat)(b->v[3] - b->v[1]) : 0; }
JNI(jboolean, core_ScreenBoundsModuleJNI, ScreenBounds_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_ScreenBoundsModuleJNI, ScreenBounds_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_ScreenBoundsModuleJNI, ScreenBounds_1toString)(SELF) {
  char s[160];
  Obj *b = P(jp);
  snprintf(s, sizeof(s), "ScreenBounds [min=(%g, %g), max=(%g, %g)]", b ? b->v[0] : 0, b ? b->v[1] : 0, b ? b->v[2] : 0, b ? b->v[3] : 0);
  return jstr(env, s);
}

/* ---- MapBounds ---- */

JNI(jlong, core_MapBoundsModuleJNI, new_1MapBounds_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(bounds_new(0, 0, 0, 0)); }
/* The corners are ordered, so any two opposite corners give the same bounds. */
JNI(jlong, core_MapBoundsModuleJNI, new_1MapBounds_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong a, jobject aj, jlong b, jobject bj) {
  Obj *p = P(a), *q = P(b);
  double x1 = p ? p->v[0] : 0, y1 = p ? p->v[1] : 0, x2 = q ? q->v[0] : 0, y2 = q ? q->v[1] : 0;
  return H(bounds_new(fmin(x1, x2), fmin(y1, y2), fmax(x1, x2), fmax(y1, y2)));
}
JNI(jboolean, core_MapBoundsModuleJNI, MapBounds_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_MapBoundsModuleJNI, MapBounds_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jlong, core_MapBoundsModuleJNI, MapBounds_1getCenter)(SELF) {
  Obj *b = P(jp);
  return b ? H(pos_new((b->v[0] + b->v[2]) / 2, (b->v[1] + b->v[3]) / 2, 0)) : H(pos_new(0, 0, 0));
}
JNI(jlong, core_MapBoundsModuleJNI, MapBounds_1getDelta)(SELF) {
  Obj *b = P(jp);
  return b ? H(vec_new(b->v[2] - b->v[0], b->v[3] - b->v[1], 0)) : H(vec_new(0, 0, 0));
}
JNI(jlong, core_MapBoundsModuleJNI, MapBounds_1getMin)(SELF) { Obj *b = P(jp); return H(pos_new(b ? b->v[0] : 0, b ? b->v[1] : 0, 0)); }
JNI(jlong, core_MapBoundsModuleJNI, MapBounds_1getMax)(SELF) { Obj *b = P(jp); return H(pos_new(b ? b->v[2] : 0, b ? b->v[3] : 0, 0)); }
JNI(jboolean, core_MapBoundsModuleJNI, MapBounds_1contains_1_1SWIG_10)(SELF, jlong op, jobject oj) {
  Obj *b = P(jp), *p = P(op);
  return b && p && p->v[0] >= b->v[0] && p->v[0] <= b->v[2] && p->v[1] >= b->v[1] && p->v[1] <= b->v[3];
}
JNI(jboolean, core_MapBoundsModuleJNI, MapBounds_1contains_1_1SWIG_11)(SELF, jlong op, jobject oj) {
  Obj *b = P(jp), *o = P(op);
  return b && o && o->v[0] >= b->v[0] && o->v[2] <= b->v[2] && o->v[1] >= b->v[1] && o->v[3] <= b->v[3];
}
JNI(jboolean, core_MapBoundsModuleJNI, MapBounds_1intersects)(SELF, jlong op, jobject oj) {
  Obj *b = P(jp), *o = P(op);
  return b && o && o->v[0] <= b->v[2] && o->v[2] >= b->v[0] && o->v[1] <= b->v[3] && o->v[3] >= b->v[1];
}
JNI(void, core_MapBoundsModuleJNI, MapBounds_1shrinkToIntersection)(SELF, jlong op, jobject oj) {
  Obj *b = P(jp), *o = P(op);
  if (!b || !o) return;
  b->v[0] = fmax(b->v[0], o->v[0]);
  b->v[1] = fmax(b->v[1], o->v[1]);
  b->v[2] = fmin(b->v[2], o->v[2]);
  b->v[3] = fmin(b->v[3], o->v[3]);
}
JNI(jstring, core_MapBoundsModuleJNI, MapBounds_1toString)(SELF) {
  char s[200];
  Obj *b = P(jp);
  snprintf(s, sizeof(s), "MapBounds [minPos=(%g, %g), maxPos=(%g, %g)]", b ? b->v[0] : 0, b ? b->v[1] : 0, b ? b->v[2] : 0, b ? b->v[3] : 0);
  return jstr(env, s);
}

/* ---- MapEnvelope: the bounds of a set of positions ---- */

static Obj *envelope_new(double minx, double miny, double maxx, double maxy) {
  Obj *e = obj_value("MapEnvelope");
  e->v[0] = minx;
  e->v[1] = miny;
  e->v[2] = maxx;
  e->v[3] = maxy;
  return e;
}
JNI(jlong, core_MapEnvelopeModuleJNI, new_1MapEnvelope_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(envelope_new(0, 0, 0, 0)); }
JNI(jlong, core_MapEnvelopeModuleJNI, new_1MapEnvelope_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong bp, jobject bj) {
  Obj *b = P(bp);
  return H(b ? envelope_new(b->v[0], b->v[1], b->v[2], b->v[3]) : envelope_new(0, 0, 0, 0));
}
JNI(jlong, core_MapEnvelopeModuleJNI, new_1MapEnvelope_1_1SWIG_12)(JNIEnv *env, jclass jc, jlong lp, jobject lj) {
  Obj *l = P(lp);
  if (!l || l->nitems == 0) return H(envelope_new(0, 0, 0, 0));
  Obj *e = envelope_new(INFINITY, INFINITY, -INFINITY, -INFINITY);
  for (int i = 0; i < l->nitems; i++) {
    e->v[0] = fmin(e->v[0], l->items[i]->v[0]);
    e->v[1] = fmin(e->v[1], l->items[i]->v[1]);
    e->v[2] = fmax(e->v[2], l->items[i]->v[0]);
    e->v[3] = fmax(e->v[3], l->items[i]->v[1]);
  }
  return H(e);
}
JNI(jlong, core_MapEnvelopeModuleJNI, MapEnvelope_1getBounds)(SELF) {
  Obj *e = P(jp);
  return H(e ? bounds_new(e->v[0], e->v[1], e->v[2], e->v[3]) : bounds_new(0, 0, 0, 0));
}
JNI(jlong, core_MapEnvelopeModuleJNI, MapEnvelope_1getConvexHull)(SELF) {
  Obj *e = P(jp), *l = vector_new("MapPosVector");
  if (e) {
    list_add(l, pos_new(e->v[0], e->v[1], 0));
    list_add(l, pos_new(e->v[2], e->v[1], 0));
    list_add(l, pos_new(e->v[2], e->v[3], 0));
    list_add(l, pos_new(e->v[0], e->v[3], 0));
  }
  return H(l);
}
JNI(jboolean, core_MapEnvelopeModuleJNI, MapEnvelope_1contains)(SELF, jlong op, jobject oj) {
  Obj *b = P(jp), *o = P(op);
  return b && o && o->v[0] >= b->v[0] && o->v[2] <= b->v[2] && o->v[1] >= b->v[1] && o->v[3] <= b->v[3];
}
JNI(jboolean, core_MapEnvelopeModuleJNI, MapEnvelope_1intersects)(SELF, jlong op, jobject oj) {
  Obj *b = P(jp), *o = P(op);
  return b && o && o->v[0] <= b->v[2] && o->v[2] >= b->v[0] && o->v[1] <= b->v[3] && o->v[3] >= b->v[1];
}
JNI(jboolean, core_MapEnvelopeModuleJNI, MapEnvelope_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, core_MapEnvelopeModuleJNI, MapEnvelope_1hashCodeInternal)(SELF) { return hash_v(P(jp)); }
JNI(jstring, core_MapEnvelopeModuleJNI, MapEnvelope_1toString)(SELF) {
  char s[200];
  Obj *b = P(jp);
  snprintf(s, sizeof(s), "MapEnvelope [bounds=(%g, %g, %g, %g)]", b ? b->v[0] : 0, b ? b->v[1] : 0, b ? b->v[2] : 0, b ? b->v[3] : 0);
  return jstr(env, s);
}

/* ---- Color ---- */

JNI(jlong, graphics_ColorModuleJNI, new_1Color_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(color_new(0)); }
JNI(jlong, graphics_ColorModuleJNI, new_1Color_1_1SWIG_11)(JNIEnv *env, jclass jc, jint argb) { return H(color_new((uint32_t)argb)); }
JNI(jint, graphics_ColorModuleJNI, Color_1getARGB)(SELF) { return P(jp) ? (jint)(uint32_t)P(jp)->v[0] : 0; }
JNI(jboolean, graphics_ColorModuleJNI, Color_1equalsInternal)(SELF, jlong op, jobject oj) { return equal_v(jp, op); }
JNI(jint, graphics_ColorModuleJNI, Color_1hashCodeInternal)(SELF) { return P(jp) ? (jint)(uint32_t)P(jp)->v[0] : 0; }
JNI(jstring, graphics_ColorModuleJNI, Color_1toString)(SELF) {
  char s[64];
  uint32_t c = P(jp) ? (uint32_t)P(jp)->v[0] : 0;
  snprintf(s, sizeof(s), "Color [r=%u, g=%u, b=%u, a=%u]", (c >> 16) & 255, (c >> 8) & 255, c & 255, c >> 24);
  return jstr(env, s);
}

/* ---- BinaryData, Bitmap ---- */

static Obj *binary_new(const void *data, long n) {
  Obj *b = obj_value("BinaryData");
  if (n > 0) {
    b->bytes = malloc(n);
    memcpy(b->bytes, data, n);
    b->nbytes = n;
  }
  return b;
}
JNI(jlong, core_BinaryDataModuleJNI, new_1BinaryData_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(binary_new(NULL, 0)); }
JNI(jlong, core_BinaryDataModuleJNI, new_1BinaryData_1_1SWIG_11)(JNIEnv *env, jclass jc, jbyteArray data) {
  if (!data) return H(binary_new(NULL, 0));
  jsize n = (*env)->GetArrayLength(env, data);
  Obj *b = binary_new(NULL, 0);
  if (n > 0) {
    b->bytes = malloc(n);
    b->nbytes = n;
    (*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *)b->bytes);
  }
  return H(b);
}
JNI(jlong, core_BinaryDataModuleJNI, BinaryData_1size)(SELF) { return P(jp) ? P(jp)->nbytes : 0; }
JNI(jbyteArray, core_BinaryDataModuleJNI, BinaryData_1getData)(SELF) {
  long n = P(jp) ? P(jp)->nbytes : 0;
  jbyteArray a = (*env)->NewByteArray(env, (jsize)n);
  if (n > 0) (*env)->SetByteArrayRegion(env, a, 0, (jsize)n, (const jbyte *)P(jp)->bytes);
  return a;
}
JNI(jstring, core_BinaryDataModuleJNI, BinaryData_1toString)(SELF) {
  char s[64];
  snprintf(s, sizeof(s), "BinaryData [size=%ld]", P(jp) ? P(jp)->nbytes : 0L);
  return jstr(env, s);
}

/* v: width, height, color format, bytes per row; the pixels are kept as a BinaryData setting */
JNI(jlong, graphics_BitmapModuleJNI, new_1Bitmap)(JNIEnv *env, jclass jc, jlong dp, jobject dj, jlong w, jlong h, jint format, jint bpr) {
  Obj *b = obj_value("Bitmap");
  b->v[0] = (double)w;
  b->v[1] = (double)h;
  b->v[2] = format;
  b->v[3] = bpr;
  prop_obj_set(b, "pixelData", P(dp) ? P(dp) : binary_new(NULL, 0));
  return H(b);
}
V_GET(graphics_BitmapModuleJNI, Bitmap_1getWidth, jlong, 0)
V_GET(graphics_BitmapModuleJNI, Bitmap_1getHeight, jlong, 1)
JNI(jlong, graphics_BitmapModuleJNI, Bitmap_1getPixelData)(SELF) { return H(obj_stored(prop_obj(P(jp), "pixelData"))); }

/* ---- Variant ---- */

enum { VT_NULL, VT_STRING, VT_BOOL, VT_INTEGER, VT_DOUBLE, VT_ARRAY, VT_OBJECT };

Obj *variant_null(void) {
  return obj_value("Variant");
}

static Obj *variant_num(int type, double v) {
  Obj *o = variant_null();
  o->tag = type;
  o->v[0] = v;
  return o;
}

static Obj *variant_str(const char *s) {
  Obj *o = variant_null();
  o->tag = VT_STRING;
  o->str = str_dup(s);
  return o;
}

/* JSON text of a variant */
static void variant_json(const Obj *o, char **buf, size_t *len, size_t *cap);

static void put(char **buf, size_t *len, size_t *cap, const char *s) {
  size_t n = strlen(s);
  if (*len + n + 1 > *cap) {
    *cap = (*len + n + 1) * 2;
    *buf = realloc(*buf, *cap);
  }
  memcpy(*buf + *len, s, n + 1);
  *len += n;
}

static void put_quoted(char **buf, size_t *len, size_t *cap, const char *s) {
  put(buf, len, cap, "\"");
  char one[8];
  for (const char *p = s ? s : ""; *p; p++) {
    if (*p == '"' || *p == '\\') snprintf(one, sizeof(one), "\\%c", *p);
    else if (*p == '\n') snprintf(one, sizeof(one), "\\n");
    else snprintf(one, sizeof(one), "%c", *p);
    put(buf, len, cap, one);
  }
  put(buf, len, cap, "\"");
}

static void num_text(const Obj *o, char *b, size_t n) {
  if (o->tag == VT_INTEGER) snprintf(b, n, "%lld", (long long)o->v[0]);
  else snprintf(b, n, "%.17g", o->v[0]);
}

static void variant_json(const Obj *o, char **buf, size_t *len, size_t *cap) {
  char b[64];
  switch (o ? o->tag : VT_NULL) {
    case VT_STRING: put_quoted(buf, len, cap, o->str); break;
    case VT_BOOL: put(buf, len, cap, o->v[0] != 0 ? "true" : "false"); break;
    case VT_INTEGER:
    case VT_DOUBLE: num_text(o, b, sizeof(b)); put(buf, len, cap, b); break;
    case VT_ARRAY:
      put(buf, len, cap, "[");
      for (int i = 0; i < o->nitems; i++) {
        if (i) put(buf, len, cap, ",");
        variant_json(o->items[i], buf, len, cap);
      }
      put(buf, len, cap, "]");
      break;
    case VT_OBJECT:
      put(buf, len, cap, "{");
      for (int i = 0; i < o->nprops; i++) {
        if (i) put(buf, len, cap, ",");
        put_quoted(buf, len, cap, o->props[i].key);
        put(buf, len, cap, ":");
        variant_json(o->props[i].obj, buf, len, cap);
      }
      put(buf, len, cap, "}");
      break;
    default: put(buf, len, cap, "null"); break;
  }
}

static char *variant_text(const Obj *o) {
  char *buf = NULL;
  size_t len = 0, cap = 0;
  put(&buf, &len, &cap, "");
  variant_json(o, &buf, &len, &cap);
  return buf;
}

JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_10)(JNIEnv *env, jclass jc) { return H(variant_null()); }
JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_11)(JNIEnv *env, jclass jc, jboolean b) { return H(variant_num(VT_BOOL, b ? 1 : 0)); }
JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_12)(JNIEnv *env, jclass jc, jlong l) { return H(variant_num(VT_INTEGER, (double)l)); }
JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_13)(JNIEnv *env, jclass jc, jdouble d) { return H(variant_num(VT_DOUBLE, d)); }
JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_14)(JNIEnv *env, jclass jc, jstring s) {
  char *c = jstr_dup(env, s);
  Obj *o = variant_str(c);
  free(c);
  return H(o);
}
JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_15)(JNIEnv *env, jclass jc, jlong ap, jobject aj) {
  Obj *o = list_copy(P(ap), "Variant");
  o->tag = VT_ARRAY;
  return H(o);
}
JNI(jlong, core_VariantModuleJNI, new_1Variant_1_1SWIG_16)(JNIEnv *env, jclass jc, jlong mp, jobject mj) {
  Obj *o = variant_null();
  o->tag = VT_OBJECT;
  props_copy(o, P(mp));
  return H(o);
}

/* JSON scalars (numbers, true, false, null, "strings") are read as such; any other text is a string. */
JNI(jlong, core_VariantModuleJNI, Variant_1fromString)(JNIEnv *env, jclass jc, jstring s) {
  char *t = jstr_dup(env, s), *end;
  Obj *o;
  size_t n = strlen(t);
  double d = strtod(t, &end);
  if (n > 0 && *end == '\0' && strspn(t, "+-0123456789.eE") == n)
    o = variant_num(strpbrk(t, ".eE") ? VT_DOUBLE : VT_INTEGER, d);
  else if (strcmp(t, "true") == 0 || strcmp(t, "false") == 0)
    o = variant_num(VT_BOOL, t[0] == 't');
  else if (strcmp(t, "null") == 0)
    o = variant_null();
  else if (n >= 2 && t[0] == '"' && t[n - 1] == '"' && !strpbrk(t + 1, "\"\\")) {
    t[n - 1] = '\0';
    o = variant_str(t + 1);
  } else
    o = variant_str(t);
  free(t);
  return H(o);
}
JNI(jint, core_VariantModuleJNI, Variant_1getType)(SELF) { return P(jp) ? P(jp)->tag : VT_NULL; }
JNI(jstring, core_VariantModuleJNI, Variant_1getString)(SELF) {
  Obj *o = P(jp);
  if (!o || o->tag == VT_NULL) return jstr(env, "");
  if (o->tag == VT_STRING) return jstr(env, o->str);
  char *t = variant_text(o);
  jstring r = jstr(env, t);
  free(t);
  return r;
}
JNI(jboolean, core_VariantModuleJNI, Variant_1getBool)(SELF) {
  Obj *o = P(jp);
  if (!o) return JNI_FALSE;
  if (o->tag == VT_STRING) return o->str && strcmp(o->str, "true") == 0;
  return (o->tag == VT_BOOL || o->tag == VT_INTEGER || o->tag == VT_DOUBLE) && o->v[0] != 0;
}
JNI(jlong, core_VariantModuleJNI, Variant_1getLong)(SELF) {
  Obj *o = P(jp);
  if (!o) return 0;
  if (o->tag == VT_STRING) return o->str ? strtoll(o->str, NULL, 10) : 0;
  return (o->tag == VT_BOOL || o->tag == VT_INTEGER || o->tag == VT_DOUBLE) ? (jlong)o->v[0] : 0;
}
JNI(jdouble, core_VariantModuleJNI, Variant_1getDouble)(SELF) {
  Obj *o = P(jp);
  if (!o) return 0;
  if (o->tag == VT_STRING) return o->str ? strtod(o->str, NULL) : 0;
  return (o->tag == VT_BOOL || o->tag == VT_INTEGER || o->tag == VT_DOUBLE) ? o->v[0] : 0;
}
JNI(jint, core_VariantModuleJNI, Variant_1getArraySize)(SELF) { return (P(jp) && P(jp)->tag == VT_ARRAY) ? P(jp)->nitems : 0; }
JNI(jlong, core_VariantModuleJNI, Variant_1getArrayElement)(SELF, jint i) {
  Obj *o = P(jp);
  return (o && o->tag == VT_ARRAY && i >= 0 && i < o->nitems) ? H(obj_copy(o->items[i])) : H(variant_null());
}
JNI(jboolean, core_VariantModuleJNI, Variant_1equalsInternal)(SELF, jlong op, jobject oj) {
  char *a = variant_text(P(jp)), *b = variant_text(P(op));
  jboolean r = strcmp(a, b) == 0;
  free(a);
  free(b);
  return r;
}
JNI(jint, core_VariantModuleJNI, Variant_1hashCodeInternal)(SELF) {
  char *a = variant_text(P(jp));
  uint32_t h = 2166136261u;
  for (char *p = a; *p; p++) h = (h ^ (unsigned char)*p) * 16777619u;
  free(a);
  return (jint)h;
}
JNI(jstring, core_VariantModuleJNI, Variant_1toString)(SELF) {
  char *t = variant_text(P(jp));
  jstring r = jstr(env, t);
  free(t);
  return r;
}

/* ---- StringVariantMap: variants under names, in the order the names were first set ---- */

JNI(jlong, core_StringVariantMapModuleJNI, StringVariantMap_1size)(SELF) { return P(jp) ? P(jp)->nprops : 0; }
JNI(jboolean, core_StringVariantMapModuleJNI, StringVariantMap_1empty)(SELF) { return !P(jp) || P(jp)->nprops == 0; }
JNI(void, core_StringVariantMapModuleJNI, StringVariantMap_1clear)(SELF) {
  while (P(jp) && P(jp)->nprops > 0) prop_del(P(jp), P(jp)->props[0].key);
}
/* A missing name gives a null variant. */
JNI(jlong, core_StringVariantMapModuleJNI, StringVariantMap_1get)(SELF, jstring key) {
  char *k = jstr_dup(env, key);
  Obj *v = prop_obj(P(jp), k);
  free(k);
  return H(v ? obj_copy(v) : variant_null());
}
JNI(void, core_StringVariantMapModuleJNI, StringVariantMap_1set)(SELF, jstring key, jlong vp, jobject vj) {
  char *k = jstr_dup(env, key);
  prop_obj_set(P(jp), k, P(vp) ? P(vp) : variant_null());
  free(k);
}
JNI(void, core_StringVariantMapModuleJNI, StringVariantMap_1del)(SELF, jstring key) {
  char *k = jstr_dup(env, key);
  prop_del(P(jp), k);
  free(k);
}
JNI(jboolean, core_StringVariantMapModuleJNI, StringVariantMap_1has_1key)(SELF, jstring key) {
  char *k = jstr_dup(env, key);
  jboolean r = prop_find(P(jp), k) != NULL;
  free(k);
  return r;
}
JNI(jstring, core_StringVariantMapModuleJNI, StringVariantMap_1get_1key)(SELF, jlong i) {
  Obj *m = P(jp);
  return jstr(env, (m && i >= 0 && i < m->nprops) ? m->props[i].key : "");
}

/* ---- lists of strings and numbers ---- */

JNI(void, core_StringVectorModuleJNI, StringVector_1add)(SELF, jstring s) {
  Obj *o = obj_value("String");
  o->str = jstr_dup(env, s);
  list_add(P(jp), o);
}
JNI(jstring, core_StringVectorModuleJNI, StringVector_1get)(SELF, jint i) {
  Obj *l = P(jp);
  return jstr(env, (l && i >= 0 && i < l->nitems) ? l->items[i]->str : "");
}
JNI(void, core_StringVectorModuleJNI, StringVector_1set)(SELF, jint i, jstring s) {
  Obj *l = P(jp);
  if (!l || i < 0 || i >= l->nitems) return;
  Obj *o = obj_value("String");
  o->str = jstr_dup(env, s);
  l->items[i] = o;
}

#define NUM_VECTOR(cls, name, T) \
  JNI(jlong, cls, new_1##name##_1_1SWIG_11)(JNIEnv *env, jclass jc, jlong n) { \
    Obj *l = vector_new(#name); \
    for (jlong i = 0; i < n; i++) list_add(l, obj_value("Number")); \
    return H(l); } \
  JNI(jlong, cls, name##_1capacity)(SELF) { return P(jp) ? P(jp)->cap : 0; } \
  JNI(void, cls, name##_1reserve)(SELF, jlong n) {} \
  JNI(void, cls, name##_1add)(SELF, T x) { Obj *o = obj_value("Number"); o->v[0] = x; list_add(P(jp), o); } \
  JNI(T, cls, name##_1get)(SELF, jint i) { \
    Obj *l = P(jp); \
    return (l && i >= 0 && i < l->nitems) ? (T)l->items[i]->v[0] : 0; } \
  JNI(void, cls, name##_1set)(SELF, jint i, T x) { \
    Obj *l = P(jp); \
    if (l && i >= 0 && i < l->nitems) l->items[i]->v[0] = x; }

NUM_VECTOR(core_DoubleVectorModuleJNI, DoubleVector, jdouble)
NUM_VECTOR(core_IntVectorModuleJNI, IntVector, jint)
