/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: shared declarations.
 * Every native object is an Obj: a class name (what swigGetClassName reports), named settings,
 * a list of items and a few numbers. Handles passed to Java are Obj pointers. Objects live until
 * the process ends: delete_* releases nothing, so a handle held by several wrappers stays valid.
 * Value objects (positions, colors, variants, lists of them) are copied when stored or returned,
 * as the engine copies them; shared objects (layers, data sources, elements, styles, listeners)
 * are passed by handle. Nothing is drawn.
 */
#ifndef CORE_STANDIN_H
#define CORE_STANDIN_H

#include <jni.h>
#include <stdint.h>

typedef struct Obj Obj;

enum { V_NONE, V_NUM, V_STR, V_OBJ };

typedef struct Prop {
  char *key;
  int kind;
  double num;
  char *str;
  Obj *obj;
} Prop;

struct Obj {
  const char *cls;        /* class name reported to Java */
  int value;              /* copied when stored or returned */
  int tag;                /* kind within a class: variant type, drag mode ... */
  jobject self;           /* Java object of a director, global reference */
  double v[6];            /* coordinates and other numbers */
  char *str;              /* text */
  unsigned char *bytes;   /* binary data */
  long nbytes;
  Prop *props;
  int nprops;
  Obj **items;
  int nitems, cap;
};

#define P(h) ((Obj *)(intptr_t)(h))
#define H(o) ((jlong)(intptr_t)(o))
#define JNI(ret, C, F) JNIEXPORT ret JNICALL Java_com_zalnero_android_core_##C##_##F
#define SELF JNIEnv *env, jclass jc, jlong jp, jobject jself

/* settings kept under a name: what a setter stores, the getter of that name returns */
#define GET_NUM(C, F, T, key) JNI(T, C, F)(SELF) { return (T)prop_num(P(jp), key, 0); }
#define SET_NUM(C, F, T, key) JNI(void, C, F)(SELF, T v) { prop_num_set(P(jp), key, v); }
#define GET_STR(C, F, key) JNI(jstring, C, F)(SELF) { return jstr(env, prop_str(P(jp), key)); }
#define SET_STR(C, F, key) \
  JNI(void, C, F)(SELF, jstring v) { char *s = jstr_dup(env, v); prop_str_set(P(jp), key, s); free(s); }
#define GET_OBJ(C, F, key) JNI(jlong, C, F)(SELF) { return H(obj_stored(prop_obj(P(jp), key))); }
#define SET_OBJ(C, F, key) JNI(void, C, F)(SELF, jlong vp, jobject vj) { prop_obj_set(P(jp), key, P(vp)); }
/* numbers of small values */
#define V_GET(C, F, T, i) JNI(T, C, F)(SELF) { return P(jp) ? (T)P(jp)->v[i] : 0; }
#define V_SET(C, F, T, i) JNI(void, C, F)(SELF, T x) { if (P(jp)) P(jp)->v[i] = x; }
/* members every proxy has */
#define DELETE(C, F) JNI(void, C, F)(JNIEnv *env, jclass jc, jlong jp) {}
#define RAW_PTR(C, F) JNI(jlong, C, F)(SELF) { return jp; }
#define CLASS_NAME(C, F) JNI(jstring, C, F)(SELF) { return jstr(env, P(jp) ? P(jp)->cls : ""); }
#define DIRECTOR_OBJECT(C, F) JNI(jobject, C, F)(SELF) { return P(jp) ? P(jp)->self : NULL; }
#define DIRECTOR_CONNECT(C, F) \
  JNI(void, C, F)(JNIEnv *env, jclass jc, jobject jself, jlong jp, jboolean own, jboolean weak) { \
    if (P(jp) && !P(jp)->self) P(jp)->self = (*env)->NewGlobalRef(env, jself); }
#define CHANGE_OWNERSHIP(C, F) JNI(void, C, F)(JNIEnv *env, jclass jc, jobject jself, jlong jp, jboolean t) {}
#define UPCAST(C, F) JNI(jlong, C, F)(JNIEnv *env, jclass jc, jlong jp) { return jp; }
#define MODULE_INIT(C) JNI(void, C, swig_1module_1init)(JNIEnv *env, jclass jc) {}
#define NEW(C, F, name) JNI(jlong, C, F)(JNIEnv *env, jclass jc) { return H(obj_new(name)); }
#define NEW_VALUE(C, F, name) JNI(jlong, C, F)(JNIEnv *env, jclass jc) { return H(obj_value(name)); }
/* lists */
#define LIST_SIZE(C, F) JNI(jlong, C, F)(SELF) { return P(jp) ? P(jp)->nitems : 0; }
#define LIST_EMPTY(C, F) JNI(jboolean, C, F)(SELF) { return !P(jp) || P(jp)->nitems == 0; }
#define LIST_CLEAR(C, F) JNI(void, C, F)(SELF) { list_clear(P(jp)); }
#define LIST_ADD(C, F) JNI(void, C, F)(SELF, jlong vp, jobject vj) { list_add(P(jp), P(vp)); }
#define LIST_GET(C, F) \
  JNI(jlong, C, F)(SELF, jint i) { \
    Obj *l = P(jp); \
    return (l && i >= 0 && i < l->nitems) ? H(obj_stored(l->items[i])) : 0; }
#define LIST_SET(C, F) \
  JNI(void, C, F)(SELF, jint i, jlong vp, jobject vj) { \
    Obj *l = P(jp); \
    if (l && i >= 0 && i < l->nitems) l->items[i] = obj_stored(P(vp)); }

/* objects */
Obj *obj_new(const char *cls);
Obj *obj_value(const char *cls);
Obj *obj_copy(const Obj *o);
Obj *obj_stored(Obj *o);            /* copy of a value object, the object itself otherwise */
int obj_is(const Obj *o, const char *cls);

/* named settings */
Prop *prop_find(const Obj *o, const char *key);
void prop_num_set(Obj *o, const char *key, double v);
double prop_num(const Obj *o, const char *key, double def);
void prop_str_set(Obj *o, const char *key, const char *s);
const char *prop_str(const Obj *o, const char *key);
void prop_obj_set(Obj *o, const char *key, Obj *v);
Obj *prop_obj(const Obj *o, const char *key);
void prop_del(Obj *o, const char *key);
void props_copy(Obj *to, const Obj *from);

/* lists */
void list_add(Obj *l, Obj *item);
void list_insert(Obj *l, int i, Obj *item);
void list_remove_at(Obj *l, int i);
int list_index(const Obj *l, const Obj *item);
void list_clear(Obj *l);
Obj *list_copy(const Obj *l, const char *cls);

/* values */
Obj *pos_new(double x, double y, double z);
Obj *screen_pos_new(double x, double y);
Obj *bounds_new(double minx, double miny, double maxx, double maxy);
Obj *color_new(uint32_t argb);
Obj *variant_null(void);
Obj *vector_new(const char *cls);

/* geometry */
Obj *geom_point(double x, double y, double z);
Obj *geom_line(Obj *poses);
Obj *geom_polygon(Obj *poses, Obj *holes);
void geom_bounds(const Obj *g, double b[4]);
void geom_center(const Obj *g, double c[3]);
double geom_hit_distance(const Obj *g, double x, double y);
Obj *geom_move_vertex(const Obj *g, int index, double x, double y);
Obj *geom_translate(const Obj *g, double dx, double dy);
int geom_nearest_vertex(const Obj *g, double x, double y, double *dist);

/* elements */
Obj *element_geometry(const Obj *e);
void element_set_geometry(Obj *e, Obj *g);
Obj *element_for_geometry(Obj *g, Obj *style);

/* strings and Java */
char *jstr_dup(JNIEnv *env, jstring s);
jstring jstr(JNIEnv *env, const char *s);
char *str_dup(const char *s);
jobject java_wrap(JNIEnv *env, const char *cls, Obj *o);
Obj *java_handle(JNIEnv *env, jobject proxy, const char *cls);
int java_failed(JNIEnv *env);

/* director up-calls through the SwigDirector_* methods of a *ModuleJNI class */
jvalue upcall(JNIEnv *env, const char *jniClass, const char *method, const char *sig, char ret, ...);

/* projections, data sources, map view */
void projection_bounds(const Obj *proj, double b[4]);
Obj *source_elements(JNIEnv *env, Obj *source, const double b[4]);
void view_map_changed(JNIEnv *env, Obj *view);

/* log */
void core_log(int level, const char *fmt, ...);

#endif
