/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: the vector data
 * source over a kernel feature class. The kernel is reached only through its Java proxies
 * (com.zalnero.kernel), and features are turned into elements and back by the map engine's
 * FeatureUtils, as the app itself does. Queries read the features matching the where clause
 * (and the source's SQL filter) and keep one element per feature id, so the same feature gives
 * the same element again until it is committed or rolled back. Elements added, removed or changed
 * wait for commit, which stores, deletes and writes them in the feature class.
 */
#include "core.h"
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define KERNEL "com/zalnero/kernel/"
#define FEATURE_UTILS "com/zalnero/android/utils/FeatureUtils"

/* ---- Java calls ---- */

static jvalue jcall(JNIEnv *env, jobject o, const char *name, const char *sig, char ret, ...) {
  jvalue r;
  r.j = 0;
  if (!o || java_failed(env)) return r;
  jclass c = (*env)->GetObjectClass(env, o);
  jmethodID m = (*env)->GetMethodID(env, c, name, sig);
  if (!m) return r;
  va_list ap;
  va_start(ap, ret);
  switch (ret) {
    case 'L': r.l = (*env)->CallObjectMethodV(env, o, m, ap); break;
    case 'J': r.j = (*env)->CallLongMethodV(env, o, m, ap); break;
    case 'I': r.i = (*env)->CallIntMethodV(env, o, m, ap); break;
    case 'D': r.d = (*env)->CallDoubleMethodV(env, o, m, ap); break;
    case 'Z': r.z = (*env)->CallBooleanMethodV(env, o, m, ap); break;
    default: (*env)->CallVoidMethodV(env, o, m, ap); break;
  }
  va_end(ap);
  return r;
}

static jobject feature_utils(JNIEnv *env, const char *name, const char *sig, ...) {
  if (java_failed(env)) return NULL;
  jclass c = (*env)->FindClass(env, FEATURE_UTILS);
  jmethodID m = c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;
  if (!m) return NULL;
  va_list ap;
  va_start(ap, sig);
  jobject r = (*env)->CallStaticObjectMethodV(env, c, m, ap);
  va_end(ap);
  return r;
}

/* The feature class proxy, made once from the handle the source was created with. */
static jobject feature_class(JNIEnv *env, Obj *ds) {
  Obj *holder = prop_obj(ds, "featureClassObject");
  if (holder) return holder->self;
  jclass c = (*env)->FindClass(env, KERNEL "GsFeatureClass");
  jmethodID m = c ? (*env)->GetMethodID(env, c, "<init>", "(JZ)V") : NULL;
  if (!m) return NULL;
  jobject fc = (*env)->NewObject(env, c, m, (jlong)prop_num(ds, "featureClass", 0), JNI_FALSE);
  if (!fc) return NULL;
  holder = obj_new("GsFeatureClass");
  holder->self = (*env)->NewGlobalRef(env, fc);
  prop_obj_set(ds, "featureClassObject", holder);
  return holder->self;
}

static Obj *list_of(Obj *ds, const char *key) {
  Obj *l = prop_obj(ds, key);
  if (!l) {
    l = obj_new("List");
    prop_obj_set(ds, key, l);
  }
  return l;
}

/* The loaded element of a feature id, or NULL. */
static Obj *cached(Obj *ds, jlong id) {
  Obj *l = list_of(ds, "loaded");
  for (int i = 0; i < l->nitems; i++)
    if ((jlong)prop_num(l->items[i], "id", -1) == id) return l->items[i];
  return NULL;
}

static void uncache(Obj *ds, Obj *e) {
  Obj *l = list_of(ds, "loaded");
  int i = list_index(l, e);
  if (i >= 0) list_remove_at(l, i);
}

/* The element of a feature: the loaded one if it has changes waiting, otherwise read anew. */
static Obj *feature_element(JNIEnv *env, Obj *ds, jobject fc, jobject feature) {
  jlong id = jcall(env, feature, "OID", "()J", 'J').j;
  Obj *e = cached(ds, id);
  if (e && prop_num(e, "modified", 0) != 0) return e;
  jobject geometry = jcall(env, feature, "Geometry", "()L" KERNEL "GsGeometry;", 'L').l;
  jobject coreGeometry = feature_utils(env, "toGeometry", "(L" KERNEL "GsGeometry;L" KERNEL "GsCoordinateTransformation;)Lcom/zalnero/android/core/geometry/Geometry;", geometry, NULL);
  Obj *g = java_handle(env, coreGeometry, "com/zalnero/android/core/geometry/Geometry");
  jobject fields = jcall(env, fc, "Fields", "()L" KERNEL "GsFields;", 'L').l;
  jobject attrs = feature_utils(env, "GsFeatureAttribute", "(L" KERNEL "GsFeature;L" KERNEL "GsFields;)Lcom/zalnero/android/core/core/StringVariantMap;", feature, fields);
  Obj *meta = java_handle(env, attrs, "com/zalnero/android/core/core/StringVariantMap");
  if (java_failed(env) || !g) return NULL;
  if (!e) {
    e = element_for_geometry(g, prop_obj(ds, "style"));
    prop_num_set(e, "id", (double)id);
    list_add(list_of(ds, "loaded"), e);
  } else {
    prop_obj_set(e, "geometry", g);
  }
  prop_obj_set(e, "metaData", meta ? meta : obj_value("StringVariantMap"));
  prop_num_set(e, "modified", 0);
  return e;
}

static int bounds_meet(const double a[4], const double b[4]) {
  return a[0] <= b[2] && a[2] >= b[0] && a[1] <= b[3] && a[3] >= b[1];
}

/* Elements of the features matching the where clauses (either may be empty), inside bbox if given. */
static Obj *query(JNIEnv *env, Obj *ds, const char *where, const char *subFilter, const double *bbox) {
  Obj *result = vector_new("VectorElementVector");
  jobject fc = feature_class(env, ds);
  if (!fc) return result;
  const char *sql = prop_str(ds, "sqlFilter");
  const char *parts[3] = {where, subFilter, sql};
  char *clause = str_dup("");
  for (int i = 0; i < 3; i++) {
    if (!parts[i] || !*parts[i]) continue;
    char *next = malloc(strlen(clause) + strlen(parts[i]) + 16);
    sprintf(next, *clause ? "(%s) AND (%s)" : "%s%s", clause, parts[i]);
    free(clause);
    clause = next;
  }
  jobject cursor = jcall(env, fc, "Search", "(Ljava/lang/String;)L" KERNEL "GsFeatureCursor;", 'L', jstr(env, clause)).l;
  free(clause);
  while (cursor && !java_failed(env)) {
    if ((*env)->PushLocalFrame(env, 32) != 0) break;
    jobject feature = jcall(env, cursor, "Next", "()L" KERNEL "GsFeature;", 'L').l;
    Obj *e = feature ? feature_element(env, ds, fc, feature) : NULL;
    (*env)->PopLocalFrame(env, NULL);
    if (!feature) break;
    if (!e) continue;
    double b[4];
    geom_bounds(element_geometry(e), b);
    if (!bbox || bounds_meet(b, bbox)) list_add(result, e);
  }
  return result;
}

Obj *source_elements(JNIEnv *env, Obj *ds, const double b[4]) {
  if (obj_is(ds, "LocalVectorDataSource")) return ds;
  if (obj_is(ds, "GeoVectorDataSource")) return query(env, ds, NULL, NULL, b);
  return NULL;
}

/* ---- entry points ---- */



JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, new_1GeoVectorDataSource)(JNIEnv *env, jclass jc, jlong fcp, jlong sp, jobject sj) {
  Obj *ds = obj_new("GeoVectorDataSource");
  prop_num_set(ds, "featureClass", (double)fcp);
  prop_obj_set(ds, "style", P(sp));
  return H(ds);
}
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1getFeatureClass)(SELF) { return (jlong)prop_num(P(jp), "featureClass", 0); }

static jlong extent(JNIEnv *env, Obj *ds) {
  jobject box = jcall(env, feature_class(env, ds), "Extent", "()L" KERNEL "GsBox;", 'L').l;
  if (!box || java_failed(env)) return 0;
  return H(bounds_new(jcall(env, box, "getXMin", "()D", 'D').d, jcall(env, box, "getYMin", "()D", 'D').d,
                      jcall(env, box, "getXMax", "()D", 'D').d, jcall(env, box, "getYMax", "()D", 'D').d));
}
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1getDataExtent)(SELF) { return extent(env, P(jp)); }
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1getDataExtentSwigExplicitGeoVectorDataSource)(SELF) { return extent(env, P(jp)); }

/* The projection named by the feature class's spatial reference. */
static jlong projection(JNIEnv *env, Obj *ds) {
  Obj *p = prop_obj(ds, "projection");
  if (!p) {
    jobject sr = jcall(env, feature_class(env, ds), "SpatialReference", "()L" KERNEL "GsSpatialReference;", 'L').l;
    jint epsg = sr ? jcall(env, sr, "EPSG", "()I", 'I').i : 0;
    if (java_failed(env)) return 0;
    p = obj_new("DirectProjection");
    prop_num_set(p, "epsg", epsg > 0 ? epsg : 4326);
    prop_obj_set(ds, "projection", p);
  }
  return H(p);
}
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1getProjection)(SELF) { return projection(env, P(jp)); }
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1getProjectionSwigExplicitGeoVectorDataSource)(SELF) { return projection(env, P(jp)); }

JNI(void, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1setSQLfilter)(SELF, jstring where) {
  char *w = jstr_dup(env, where);
  prop_str_set(P(jp), "sqlFilter", w);
  free(w);
}

JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1queryElement)(SELF, jlong vp, jobject vj, jstring where, jstring sub) {
  char *w = jstr_dup(env, where), *s = jstr_dup(env, sub);
  Obj *ring = P(vp);
  double b[4], *bbox = NULL;
  if (ring && ring->nitems > 0) {
    Obj *g = geom_line(ring);
    geom_bounds(g, b);
    bbox = b;
  }
  Obj *r = query(env, P(jp), w, s, bbox);
  free(w);
  free(s);
  return H(r);
}

/* New elements wait to be stored; elements of features wait to be written. */
static void add(Obj *ds, Obj *e) {
  if (!e) return;
  Obj *l = list_of(ds, prop_num(e, "id", -1) < 0 ? "added" : "updated");
  if (list_index(l, e) < 0) list_add(l, e);
}
static jboolean remove_element(Obj *ds, Obj *e) {
  if (!e) return JNI_FALSE;
  Obj *added = list_of(ds, "added"), *removed = list_of(ds, "removed");
  int i = list_index(added, e);
  if (i >= 0) {
    list_remove_at(added, i);
    return JNI_TRUE;
  }
  if (prop_num(e, "id", -1) < 0) return JNI_FALSE;
  if (list_index(removed, e) < 0) list_add(removed, e);
  return JNI_TRUE;
}
JNI(void, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1add)(SELF, jlong ep, jobject ej) { add(P(jp), P(ep)); }
JNI(void, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1addSwigExplicitGeoVectorDataSource)(SELF, jlong ep, jobject ej) { add(P(jp), P(ep)); }
JNI(jboolean, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1remove)(SELF, jlong ep, jobject ej) { return remove_element(P(jp), P(ep)); }
JNI(jboolean, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1removeSwigExplicitGeoVectorDataSource)(SELF, jlong ep, jobject ej) { return remove_element(P(jp), P(ep)); }

/* Writes the element into the feature of its id (a new feature for -1) and stores it. */
static int store(JNIEnv *env, Obj *ds, jobject fc, Obj *e) {
  Obj *g = element_geometry(e), *meta = prop_obj(e, "metaData");
  char cls[128];
  snprintf(cls, sizeof(cls), "com/zalnero/android/core/geometry/%s", g ? g->cls : "Geometry");
  jobject jg = java_wrap(env, cls, g);
  jobject jm = java_wrap(env, "com/zalnero/android/core/core/StringVariantMap", meta ? meta : obj_value("StringVariantMap"));
  jobject feature = feature_utils(env, "toGsFeature",
      "(JLcom/zalnero/android/core/geometry/Geometry;Lcom/zalnero/android/core/core/StringVariantMap;L" KERNEL "GsFeatureClass;L" KERNEL "GsCoordinateTransformation;)L" KERNEL "GsFeature;",
      (jlong)prop_num(e, "id", -1), jg, jm, fc, NULL);
  if (!feature || !jcall(env, feature, "Store", "()Z", 'Z').z || java_failed(env)) return 0;
  prop_num_set(e, "id", (double)jcall(env, feature, "OID", "()J", 'J').j);
  prop_num_set(e, "modified", 0);
  return 1;
}

/* Returns the elements stored, written and deleted. */
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1commit)(SELF) {
  Obj *ds = P(jp), *done = vector_new("VectorElementVector");
  jobject fc = feature_class(env, ds);
  if (!fc) return H(done);
  Obj *removed = list_of(ds, "removed"), *added = list_of(ds, "added"), *updated = list_of(ds, "updated"), *loaded = list_of(ds, "loaded");
  for (int i = 0; i < removed->nitems && !java_failed(env); i++) {
    Obj *e = removed->items[i];
    jobject feature = jcall(env, fc, "Feature", "(J)L" KERNEL "GsFeature;", 'L', (jlong)prop_num(e, "id", -1)).l;
    if (feature && jcall(env, feature, "Delete", "()Z", 'Z').z) {
      uncache(ds, e);
      list_add(done, e);
    }
  }
  list_clear(removed);
  for (int i = 0; i < loaded->nitems; i++)
    if (prop_num(loaded->items[i], "modified", 0) != 0 && list_index(updated, loaded->items[i]) < 0) list_add(updated, loaded->items[i]);
  for (int i = 0; i < updated->nitems && !java_failed(env); i++)
    if (store(env, ds, fc, updated->items[i])) list_add(done, updated->items[i]);
  list_clear(updated);
  for (int i = 0; i < added->nitems && !java_failed(env); i++)
    if (store(env, ds, fc, added->items[i])) {
      list_add(done, added->items[i]);
      list_add(loaded, added->items[i]);
    }
  list_clear(added);
  return H(done);
}
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1commitSwigExplicitGeoVectorDataSource)(SELF) {
  return Java_com_zalnero_android_core_datasources_GeoVectorDataSourceModuleJNI_GeoVectorDataSource_1commit(env, jc, jp, jself);
}

/* Drops what waits for commit; changed features are read anew on the next query. Returns the elements dropped. */
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1rollback)(SELF) {
  Obj *ds = P(jp), *dropped = vector_new("VectorElementVector");
  const char *keys[] = {"added", "removed", "updated"};
  for (int k = 0; k < 3; k++) {
    Obj *l = list_of(ds, keys[k]);
    for (int i = 0; i < l->nitems; i++) list_add(dropped, l->items[i]);
    list_clear(l);
  }
  Obj *loaded = list_of(ds, "loaded");
  for (int i = loaded->nitems - 1; i >= 0; i--)
    if (prop_num(loaded->items[i], "modified", 0) != 0) {
      if (list_index(dropped, loaded->items[i]) < 0) list_add(dropped, loaded->items[i]);
      prop_num_set(loaded->items[i], "modified", 0);
      list_remove_at(loaded, i);
    }
  return H(dropped);
}
JNI(jlong, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1rollbackSwigExplicitGeoVectorDataSource)(SELF) {
  return Java_com_zalnero_android_core_datasources_GeoVectorDataSourceModuleJNI_GeoVectorDataSource_1rollback(env, jc, jp, jself);
}

static jboolean committed(Obj *ds) {
  Obj *loaded = list_of(ds, "loaded");
  for (int i = 0; i < loaded->nitems; i++)
    if (prop_num(loaded->items[i], "modified", 0) != 0) return JNI_FALSE;
  return list_of(ds, "added")->nitems == 0 && list_of(ds, "removed")->nitems == 0 && list_of(ds, "updated")->nitems == 0;
}
JNI(jboolean, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1isCommitted)(SELF) { return committed(P(jp)); }
JNI(jboolean, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1isCommittedSwigExplicitGeoVectorDataSource)(SELF) { return committed(P(jp)); }
JNI(void, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1onSetComponents)(SELF) {}
JNI(void, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1onSetComponentsSwigExplicitGeoVectorDataSource)(SELF) {}
/* Loaded elements without changes are forgotten, so the next query reads them again. */
JNI(void, datasources_GeoVectorDataSourceModuleJNI, GeoVectorDataSource_1clearCache)(SELF) {
  Obj *loaded = list_of(P(jp), "loaded");
  for (int i = loaded->nitems - 1; i >= 0; i--)
    if (prop_num(loaded->items[i], "modified", 0) == 0) list_remove_at(loaded, i);
}
