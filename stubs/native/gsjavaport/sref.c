/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: spatial
 * references and coordinate transformation. It knows the references the app uses: EPSG 4490
 * (CGCS2000) and 4326 (WGS 84), both taken as geographic longitude/latitude in degrees on the
 * same datum, and EPSG 3857 (spherical web mercator, metres). Any other code gives a null
 * reference that no transformation accepts.
 */
#include "gs.h"
#include <math.h>
#include <stdlib.h>

#define R 6378137.0
#define MAXLAT 85.05112877980659

static SRef known[] = {{K_SREF, 4326}, {K_SREF, 4490}, {K_SREF, 3857}};

static int geographic(const SRef *s) { return s && (s->epsg == 4326 || s->epsg == 4490); }
static int mercator(const SRef *s) { return s && s->epsg == 3857; }
int sref_geographic(const SRef *s) { return geographic(s); }

SRef *sref_get(int epsg) {
  for (size_t i = 0; i < sizeof known / sizeof known[0]; i++)
    if (known[i].epsg == epsg) return &known[i];
  SRef *s = NEW(SRef, K_SREF);
  s->epsg = epsg;
  return s;
}

/* one point from one reference to the other; 0 when either reference is unknown */
int sref_transform(const SRef *from, const SRef *to, double *x, double *y) {
  if (!(geographic(from) || mercator(from)) || !(geographic(to) || mercator(to))) return 0;
  if (geographic(from) && mercator(to)) {
    double lat = *y > MAXLAT ? MAXLAT : *y < -MAXLAT ? -MAXLAT : *y;
    *x = R * *x * M_PI / 180;
    *y = R * log(tan(M_PI / 4 + lat * M_PI / 360));
  } else if (mercator(from) && geographic(to)) {
    *x = *x / R * 180 / M_PI;
    *y = (2 * atan(exp(*y / R)) - M_PI / 2) * 180 / M_PI;
  }
  return 1;
}

#define SR(h) P(SRef, h)
static jlong new_GsSpatialReference_epsg(JNIEnv *e, jclass c, jint epsg) { (void)e; (void)c; return H(sref_get(epsg)); }
static jint GsSpatialReference_EPSG(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return SR(h)->epsg; }
static jboolean GsSpatialReference_IsGeographic(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return geographic(SR(h)); }
static jboolean GsSpatialReference_IsProjected(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return mercator(SR(h)); }

#define T(h) P(Trans, h)
static jlong new_GsProjectCoordinateTransformation(JNIEnv *e, jclass c, jlong from, jlong to) {
  (void)e; (void)c;
  Trans *t = NEW(Trans, K_TRANS);
  t->from = SR(from);
  t->to = SR(to);
  return H(t);
}
static jlong Trans_Source(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(T(h)->from); }
static jlong Trans_Target(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(T(h)->to); }
static void Trans_Source_set(JNIEnv *e, jclass c, jlong h, jlong s) { (void)e; (void)c; T(h)->from = SR(s); }
static void Trans_Target_set(JNIEnv *e, jclass c, jlong h, jlong s) { (void)e; (void)c; T(h)->to = SR(s); }

/* Transformation(points, count, dimension): count points of dimension values each, in place */
static jboolean Trans_points(JNIEnv *e, jclass c, jlong h, jdoubleArray a, jint count, jint dim) {
  (void)c;
  if (!a || count < 0 || dim < 2 || (jlong)count * dim > (*e)->GetArrayLength(e, a)) return 0;
  jdouble *p = (*e)->GetDoubleArrayElements(e, a, NULL);
  int ok = 1;
  for (int i = 0; i < count && ok; i++) ok = sref_transform(T(h)->from, T(h)->to, &p[i * dim], &p[i * dim + 1]);
  (*e)->ReleaseDoubleArrayElements(e, a, p, ok ? 0 : JNI_ABORT);
  return ok;
}

static const JNINativeMethod tab[] = {
  {"new_GsSpatialReference__SWIG_4", "(I)J", new_GsSpatialReference_epsg},
  {"GsSpatialReference_EPSG__SWIG_0", "(J)I", GsSpatialReference_EPSG},
  {"GsSpatialReference_IsGeographic", "(J)Z", GsSpatialReference_IsGeographic},
  {"GsSpatialReference_IsProjected", "(J)Z", GsSpatialReference_IsProjected},
  {"new_GsProjectCoordinateTransformation", "(JJ)J", new_GsProjectCoordinateTransformation},
  {"GsProjectCoordinateTransformation_Source__SWIG_0", "(J)J", Trans_Source},
  {"GsProjectCoordinateTransformation_Source__SWIG_1", "(JJ)V", Trans_Source_set},
  {"GsProjectCoordinateTransformation_Target__SWIG_0", "(J)J", Trans_Target},
  {"GsProjectCoordinateTransformation_Target__SWIG_1", "(JJ)V", Trans_Target_set},
  {"GsCoordinateTransformation_Transformation__SWIG_2", "(J[DII)Z", Trans_points},
};

void reg_sref(JNIEnv *e, jclass c) { REG(e, c, tab); }
