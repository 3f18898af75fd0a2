/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: binding of the
 * natives, kernel start, configuration tree, logger, and the small value types (strings and
 * their vectors, fields, GsAny, connect properties, files). Plain: what the code sets it gets back.
 */
#include "gs.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <stdarg.h>
#include <sys/stat.h>

/* ---- helpers ---- */

void *gs_new(int kind, size_t size) {
  int *p = calloc(1, size);
  *p = kind;
  return p;
}

int gs_kind(jlong h) { return h ? *P(int, h) : 0; }

char *gs_strdup(const char *s) { return strdup(s ? s : ""); }

char *gs_jstr(JNIEnv *e, jstring s) {
  if (!s) return strdup("");
  const char *c = (*e)->GetStringUTFChars(e, s, NULL);
  char *r = strdup(c);
  (*e)->ReleaseStringUTFChars(e, s, c);
  return r;
}

jstring gs_str(JNIEnv *e, const char *s) { return s ? (*e)->NewStringUTF(e, s) : NULL; }

/* after a failed binding the NoSuchMethodError stays pending and nothing more is bound */
void gs_register(JNIEnv *e, jclass c, const JNINativeMethod *m, int n) {
  if (!(*e)->ExceptionCheck(e)) (*e)->RegisterNatives(e, c, m, n);
}

void str_addn(Str *b, const char *s, size_t n) {
  if (b->n + n + 1 > b->cap) {
    b->cap = (b->n + n + 1) * 2;
    b->s = realloc(b->s, b->cap);
  }
  memcpy(b->s + b->n, s, n);
  b->n += n;
  b->s[b->n] = 0;
}

void str_add(Str *b, const char *s) { str_addn(b, s, strlen(s)); }

void str_printf(Str *b, const char *fmt, ...) {
  char tmp[512];
  va_list ap;
  va_start(ap, fmt);
  vsnprintf(tmp, sizeof tmp, fmt, ap);
  va_end(ap);
  str_add(b, tmp);
}

void str_num(Str *b, double v) { str_printf(b, "%.15g", v); }

/* ---- values ---- */

void val_set_str(Val *v, const char *s) { v->t = 's'; v->s = gs_strdup(s); }

long long val_int(const Val *v) {
  switch (v->t) {
    case 'i': return v->i;
    case 'd': return (long long)v->d;
    case 's': return strtoll(v->s, NULL, 10);
  }
  return 0;
}

double val_real(const Val *v) {
  switch (v->t) {
    case 'i': return (double)v->i;
    case 'd': return v->d;
    case 's': return strtod(v->s, NULL);
  }
  return 0;
}

char *val_text(const Val *v) {
  char tmp[64];
  switch (v->t) {
    case 'i': snprintf(tmp, sizeof tmp, "%lld", v->i); return strdup(tmp);
    case 'd': snprintf(tmp, sizeof tmp, "%.15g", v->d); return strdup(tmp);
    case 's': return strdup(v->s);
  }
  return strdup("");
}

void val_copy(Val *dst, const Val *src) {
  *dst = *src;
  if (src->t == 's') dst->s = strdup(src->s);
}

/* ---- module init and handles ---- */

static void nop_delete(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; (void)h; }
static jlong same(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return h; }

static const JNINativeMethod tab_common[] = {
  /* upcasts: a handle is the same object under every base class */
  {"GsGeometry_SWIGUpcast", "(J)J", same}, {"GsPoint_SWIGUpcast", "(J)J", same},
  {"GsPath_SWIGUpcast", "(J)J", same}, {"GsRing_SWIGUpcast", "(J)J", same},
  {"GsGeometryCollection_SWIGUpcast", "(J)J", same}, {"GsPolygon_SWIGUpcast", "(J)J", same},
  {"GsPolyline_SWIGUpcast", "(J)J", same}, {"GsMultiPoint_SWIGUpcast", "(J)J", same},
  {"GsRawPoint3D_SWIGUpcast", "(J)J", same}, {"GsGrowByteBuffer_SWIGUpcast", "(J)J", same},
  {"GsWKTOGCReader_SWIGUpcast", "(J)J", same}, {"GsWKTOGCWriter_SWIGUpcast", "(J)J", same},
  {"GsWKBOGCReader_SWIGUpcast", "(J)J", same}, {"GsWKBOGCWriter_SWIGUpcast", "(J)J", same},
  {"GsGeoJSONOGCReader_SWIGUpcast", "(J)J", same}, {"GsGeoJSONOGCWriter_SWIGUpcast", "(J)J", same},
  {"GsSpatialReference_SWIGUpcast", "(J)J", same}, {"GsCoordinateTransformation_SWIGUpcast", "(J)J", same},
  {"GsProjectCoordinateTransformation_SWIGUpcast", "(J)J", same},
  {"GsGeoDatabaseFactory_SWIGUpcast", "(J)J", same}, {"GsSqliteGeoDatabaseFactory_SWIGUpcast", "(J)J", same},
  {"GsMemoryGeoDatabaseFactory_SWIGUpcast", "(J)J", same}, {"GsDataRoomHouseObject_SWIGUpcast", "(J)J", same},
  {"GsGeoDatabase_SWIGUpcast", "(J)J", same}, {"GsDataRoom_SWIGUpcast", "(J)J", same},
  {"GsGeoDataRoom_SWIGUpcast", "(J)J", same}, {"GsFeatureClass_SWIGUpcast", "(J)J", same},
  {"GsRow_SWIGUpcast", "(J)J", same}, {"GsFeature_SWIGUpcast", "(J)J", same},
  {"GsFeatureCursor_SWIGUpcast", "(J)J", same}, {"GsQueryFilter_SWIGUpcast", "(J)J", same},
  {"GsSpatialQueryFilter_SWIGUpcast", "(J)J", same}, {"GsSqliteDatabase_SWIGUpcast", "(J)J", same},
  {"GsTMSUriParser_SWIGUpcast", "(J)J", same}, {"GsWMTSUriParser_SWIGUpcast", "(J)J", same},
  {"GsGeoTileUriParser_SWIGUpcast", "(J)J", same}, {"GsArcGISRestServerUriParser_SWIGUpcast", "(J)J", same},
  {"GsArcGISWMTSUriParser_SWIGUpcast", "(J)J", same}, {"GsWMSUriParser_SWIGUpcast", "(J)J", same},
  {"GsWebUriParser_SWIGUpcast", "(J)J", same}, {"GsWebGeoDatabaseFactory_SWIGUpcast", "(J)J", same},
  {"GsTileClass_SWIGUpcast", "(J)J", same}, {"GsTMSTileClass_SWIGUpcast", "(J)J", same},
  {"GsPyramid_SWIGUpcast", "(J)J", same},
  /* objects live for the process; releasing a wrapper frees nothing */
  {"delete_GsRefObject", "(J)V", nop_delete}, {"delete_GsGeometry", "(J)V", nop_delete},
  {"delete_GsPoint", "(J)V", nop_delete}, {"delete_GsPath", "(J)V", nop_delete},
  {"delete_GsRing", "(J)V", nop_delete}, {"delete_GsGeometryCollection", "(J)V", nop_delete},
  {"delete_GsPolygon", "(J)V", nop_delete}, {"delete_GsPolyline", "(J)V", nop_delete},
  {"delete_GsMultiPoint", "(J)V", nop_delete}, {"delete_GsRawPoint", "(J)V", nop_delete},
  {"delete_GsRawPoint3D", "(J)V", nop_delete}, {"delete_GsBox", "(J)V", nop_delete},
  {"delete_GsByteBuffer", "(J)V", nop_delete}, {"delete_GsGrowByteBuffer", "(J)V", nop_delete},
  {"delete_GsOGCReader", "(J)V", nop_delete}, {"delete_GsOGCWriter", "(J)V", nop_delete},
  {"delete_GsWKTOGCReader", "(J)V", nop_delete}, {"delete_GsWKTOGCWriter", "(J)V", nop_delete},
  {"delete_GsWKBOGCReader", "(J)V", nop_delete}, {"delete_GsWKBOGCWriter", "(J)V", nop_delete},
  {"delete_GsGeoJSONOGCReader", "(J)V", nop_delete}, {"delete_GsGeoJSONOGCWriter", "(J)V", nop_delete},
  {"delete_GsSpatialReference", "(J)V", nop_delete}, {"delete_GsCoordinateTransformation", "(J)V", nop_delete},
  {"delete_GsProjectCoordinateTransformation", "(J)V", nop_delete},
  {"delete_GsConfig", "(J)V", nop_delete}, {"delete_GsLogger", "(J)V", nop_delete},
  {"delete_GsStringVector", "(J)V", nop_delete}, {"delete_GsStringMap", "(J)V", nop_delete},
  {"delete_GsField", "(J)V", nop_delete}, {"delete_GsFields", "(J)V", nop_delete},
  {"delete_GsFieldVector", "(J)V", nop_delete}, {"delete_GsAny", "(J)V", nop_delete},
  {"delete_GsGeometryColumnInfo", "(J)V", nop_delete}, {"delete_GsConnectProperty", "(J)V", nop_delete},
  {"delete_GsFile", "(J)V", nop_delete}, {"delete_GsDir", "(J)V", nop_delete},
  {"delete_GsGeoDatabaseFactory", "(J)V", nop_delete}, {"delete_GsSqliteGeoDatabaseFactory", "(J)V", nop_delete},
  {"delete_GsMemoryGeoDatabaseFactory", "(J)V", nop_delete}, {"delete_GsDataRoomHouseObject", "(J)V", nop_delete},
  {"delete_GsGeoDatabase", "(J)V", nop_delete}, {"delete_GsDataRoom", "(J)V", nop_delete},
  {"delete_GsGeoDataRoom", "(J)V", nop_delete}, {"delete_GsFeatureClass", "(J)V", nop_delete},
  {"delete_GsRow", "(J)V", nop_delete}, {"delete_GsFeature", "(J)V", nop_delete},
  {"delete_GsFeatureCursor", "(J)V", nop_delete}, {"delete_GsQueryFilter", "(J)V", nop_delete},
  {"delete_GsSpatialQueryFilter", "(J)V", nop_delete}, {"delete_GsDatabase", "(J)V", nop_delete},
  {"delete_GsSqliteDatabase", "(J)V", nop_delete}, {"delete_GsStatement", "(J)V", nop_delete},
  {"delete_GsTMSUriParser", "(J)V", nop_delete}, {"delete_GsWMTSUriParser", "(J)V", nop_delete},
  {"delete_GsGeoTileUriParser", "(J)V", nop_delete}, {"delete_GsArcGISRestServerUriParser", "(J)V", nop_delete},
  {"delete_GsArcGISWMTSUriParser", "(J)V", nop_delete}, {"delete_GsWMSUriParser", "(J)V", nop_delete},
  {"delete_GsWebUriParser", "(J)V", nop_delete}, {"delete_GsWebGeoDatabaseFactory", "(J)V", nop_delete},
  {"delete_GsTileClass", "(J)V", nop_delete}, {"delete_GsTMSTileClass", "(J)V", nop_delete},
  {"delete_GsTileColumnInfo", "(J)V", nop_delete}, {"delete_GsPyramid", "(J)V", nop_delete},
};

/* Bound by its plain JNI name; binds every other native of kernelJNI that the stand-in has. */
JNIEXPORT void JNICALL Java_com_zalnero_kernel_kernelJNI_swig_1module_1init(JNIEnv *e, jclass c) {
  REG(e, c, tab_common);
  reg_kernel(e, c);
  reg_geometry(e, c);
  reg_sref(e, c);
  reg_gdb(e, c);
  reg_services(e, c);
  reg_overlay(e, c);
}

/* ---- kernel and logger ---- */

static int initialized;
static void GsKernel_Initialize(JNIEnv *e, jclass c) { (void)e; (void)c; initialized = 1; }

typedef struct Logger { int kind, level; } Logger;
static Logger default_logger = {K_LOGGER, 0};
static jlong GsLogger_Default(JNIEnv *e, jclass c) { (void)e; (void)c; return H(&default_logger); }
static jint GsLogger_LogLevel_set(JNIEnv *e, jclass c, jlong h, jint level) {
  (void)e; (void)c;
  int old = P(Logger, h)->level;
  P(Logger, h)->level = level;
  return old;
}
static jint GsLogger_LogLevel_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Logger, h)->level; }

/* ---- configuration tree: nodes named by path, each with a text value ---- */

typedef struct Config {
  int kind;
  char *name, *value;
  struct Config *parent, **kids;
  int nkids;
} Config;

static Config global_config = {K_CONFIG, "", NULL, NULL, NULL, 0};

static Config *config_child(Config *n, const char *path) {
  while (*path) {
    const char *slash = strchr(path, '/');
    size_t len = slash ? (size_t)(slash - path) : strlen(path);
    if (len) {
      Config *k = NULL;
      for (int i = 0; i < n->nkids; i++)
        if (strlen(n->kids[i]->name) == len && !strncmp(n->kids[i]->name, path, len)) k = n->kids[i];
      if (!k) {
        k = NEW(Config, K_CONFIG);
        k->name = strndup(path, len);
        k->parent = n;
        n->kids = realloc(n->kids, sizeof(Config *) * (n->nkids + 1));
        n->kids[n->nkids++] = k;
      }
      n = k;
    }
    path += len + (slash ? 1 : 0);
  }
  return n;
}

static jlong GsConfig_Instance(JNIEnv *e, jclass c) { (void)e; (void)c; return H(&global_config); }
static jlong new_GsConfig(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(Config, K_CONFIG)); }
static jlong GsConfig_Child(JNIEnv *e, jclass c, jlong h, jstring path) {
  (void)c;
  char *p = gs_jstr(e, path);
  Config *k = config_child(P(Config, h), p);
  free(p);
  return H(k);
}
static jstring GsConfig_Value_get(JNIEnv *e, jclass c, jlong h) {
  (void)c;
  return gs_str(e, P(Config, h)->value ? P(Config, h)->value : "");
}
static void GsConfig_Value_str(JNIEnv *e, jclass c, jlong h, jstring v) { (void)c; P(Config, h)->value = gs_jstr(e, v); }
static void config_printf(jlong h, const char *fmt, ...) {
  char tmp[64];
  va_list ap;
  va_start(ap, fmt);
  vsnprintf(tmp, sizeof tmp, fmt, ap);
  va_end(ap);
  P(Config, h)->value = strdup(tmp);
}
static void GsConfig_Value_int(JNIEnv *e, jclass c, jlong h, jint v) { (void)e; (void)c; config_printf(h, "%d", v); }
static void GsConfig_Value_bool(JNIEnv *e, jclass c, jlong h, jboolean v) { (void)e; (void)c; config_printf(h, "%s", v ? "true" : "false"); }
static jstring GsConfig_Name(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, P(Config, h)->name ? P(Config, h)->name : ""); }

/* ---- strings and their vectors ---- */

void strvec_add(StrVec *v, const char *s) {
  if (v->n == v->cap) { v->cap = v->cap ? v->cap * 2 : 8; v->items = realloc(v->items, sizeof(char *) * v->cap); }
  v->items[v->n++] = gs_strdup(s);
}
static jlong new_GsStringVector(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(StrVec, K_STRVEC)); }
static void GsStringVector_add(JNIEnv *e, jclass c, jlong h, jstring s) {
  (void)c;
  char *t = gs_jstr(e, s);
  strvec_add(P(StrVec, h), t);
  free(t);
}
static jlong GsStringVector_size(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(StrVec, h)->n; }
static jstring GsStringVector_get(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)c;
  StrVec *v = P(StrVec, h);
  if (i < 0 || i >= v->n) {
    (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IndexOutOfBoundsException"), "vector index out of range");
    return NULL;
  }
  return gs_str(e, v->items[i]);
}

/* ---- GsAny ---- */

Any *any_new(void) { Any *a = NEW(Any, K_ANY); a->vt = VT_EMPTY; return a; }
static jlong new_GsAny(JNIEnv *e, jclass c) { (void)e; (void)c; return H(any_new()); }
static jint GsAny_Type_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Any, h)->vt; }
static jint GsAny_AsInt(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return (jint)val_int(&P(Any, h)->v); }
static jlong GsAny_AsLongLong(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return val_int(&P(Any, h)->v); }
static jfloat GsAny_AsFloat(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return (jfloat)val_real(&P(Any, h)->v); }
static jdouble GsAny_AsDouble(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return val_real(&P(Any, h)->v); }
static jboolean GsAny_AsBool(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  const Val *v = &P(Any, h)->v;
  if (v->t == 's') return !strcasecmp(v->s, "true") || val_int(v) != 0;
  return val_real(v) != 0;
}
static jstring GsAny_AsString(JNIEnv *e, jclass c, jlong h) {
  (void)c;
  char *t = val_text(&P(Any, h)->v);
  jstring r = gs_str(e, t);
  free(t);
  return r;
}

/* ---- fields ---- */

static Field *field_new(JNIEnv *e, jstring name, int type, int precision, int scale, jstring alias) {
  Field *f = NEW(Field, K_FIELD);
  f->name = gs_jstr(e, name);
  f->alias = gs_jstr(e, alias);
  f->type = type;
  f->precision = precision;
  f->scale = scale;
  f->nullable = 1;
  f->def.kind = K_ANY;
  f->def.vt = VT_EMPTY;
  return f;
}

Field *field_copy(const Field *f) {
  Field *r = NEW(Field, K_FIELD);
  *r = *f;
  r->name = gs_strdup(f->name);
  r->alias = gs_strdup(f->alias);
  val_copy(&r->def.v, &f->def.v);
  return r;
}

void fieldvec_add(FieldVec *v, const Field *f) {
  if (v->n == v->cap) { v->cap = v->cap ? v->cap * 2 : 8; v->items = realloc(v->items, sizeof(Field *) * v->cap); }
  v->items[v->n++] = field_copy(f);
}

static jlong new_GsField_0(JNIEnv *e, jclass c) { (void)c; return H(field_new(e, NULL, FT_STRING, 0, 0, NULL)); }
static jlong new_GsField_4(JNIEnv *e, jclass c, jstring n, jint t) { (void)c; return H(field_new(e, n, t, 0, 0, NULL)); }
static jlong new_GsField_3(JNIEnv *e, jclass c, jstring n, jint t, jstring a) { (void)c; return H(field_new(e, n, t, 0, 0, a)); }
static jlong new_GsField_6(JNIEnv *e, jclass c, jstring n, jint t, jint p, jint s, jstring a) { (void)c; return H(field_new(e, n, t, p, s, a)); }
static jlong new_GsField_7(JNIEnv *e, jclass c, jstring n, jint t, jint p, jint s) { (void)c; return H(field_new(e, n, t, p, s, NULL)); }
static jlong new_GsField_8(JNIEnv *e, jclass c, jstring n, jint t, jint p) { (void)c; return H(field_new(e, n, t, p, 0, NULL)); }
static jlong new_GsField_1(JNIEnv *e, jclass c, jlong f) { (void)e; (void)c; return H(field_copy(P(Field, f))); }
static jstring GsField_Name_get(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, P(Field, h)->name); }
static jint GsField_Type_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Field, h)->type; }
static jlong GsField_DefaultValue_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(&P(Field, h)->def); }

static jlong new_GsFieldVector(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(FieldVec, K_FIELDVEC)); }
static void GsFieldVector_add(JNIEnv *e, jclass c, jlong h, jlong f) { (void)e; (void)c; fieldvec_add(P(FieldVec, h), P(Field, f)); }
static jlong GsFieldVector_size(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(FieldVec, h)->n; }
static jlong GsFieldVector_get(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)c;
  FieldVec *v = P(FieldVec, h);
  if (i < 0 || i >= v->n) {
    (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IndexOutOfBoundsException"), "vector index out of range");
    return 0;
  }
  return H(field_copy(v->items[i]));
}

static jlong new_GsFields(JNIEnv *e, jclass c) { (void)e; (void)c; Fields *f = NEW(Fields, K_FIELDS); f->vec.kind = K_FIELDVEC; return H(f); }
static jlong GsFields_Fields_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(&P(Fields, h)->vec); }
static void GsFields_Fields_set(JNIEnv *e, jclass c, jlong h, jlong v) {
  (void)e; (void)c;
  FieldVec *src = P(FieldVec, v), *dst = &P(Fields, h)->vec;
  FieldVec copy = {K_FIELDVEC, 0, 0, NULL};
  for (int i = 0; i < src->n; i++) fieldvec_add(&copy, src->items[i]);
  *dst = copy;
}
static jint GsFields_FindField(JNIEnv *e, jclass c, jlong h, jstring name) {
  (void)c;
  char *n = gs_jstr(e, name);
  FieldVec *v = &P(Fields, h)->vec;
  int r = -1;
  for (int i = 0; i < v->n && r < 0; i++)
    if (!strcasecmp(v->items[i]->name, n)) r = i;
  free(n);
  return r;
}

/* ---- connect property ---- */

static jlong conn_new(JNIEnv *e, jstring s, jstring d, jstring u, jstring p) {
  Conn *k = NEW(Conn, K_CONN);
  k->server = gs_jstr(e, s);
  k->database = gs_jstr(e, d);
  k->user = gs_jstr(e, u);
  k->password = gs_jstr(e, p);
  return H(k);
}
static jlong new_GsConnectProperty_0(JNIEnv *e, jclass c) { (void)c; return conn_new(e, NULL, NULL, NULL, NULL); }
static jlong new_GsConnectProperty_2(JNIEnv *e, jclass c, jstring s) { (void)c; return conn_new(e, s, NULL, NULL, NULL); }
static void GsConnectProperty_Password_set(JNIEnv *e, jclass c, jlong h, jstring s) { (void)c; P(Conn, h)->password = gs_jstr(e, s); }

/* ---- files and folders: a path, its parent and its name ---- */

typedef struct FileObj { int kind; char *path; } FileObj;
static jlong file_new(char *path) {
  size_t n = strlen(path);
  while (n > 1 && path[n - 1] == '/') path[--n] = 0;
  FileObj *f = NEW(FileObj, K_FILE);
  f->path = path;
  return H(f);
}
static jlong new_GsFile(JNIEnv *e, jclass c, jstring s) { (void)c; return file_new(gs_jstr(e, s)); }
static jstring GsFile_Path(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, P(FileObj, h)->path); }
static jstring GsFile_Name(JNIEnv *e, jclass c, jlong h) {
  (void)c;
  const char *p = P(FileObj, h)->path, *s = strrchr(p, '/');
  return gs_str(e, s ? s + 1 : p);
}
static jlong GsFile_Parent(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  const char *p = P(FileObj, h)->path, *s = strrchr(p, '/');
  return file_new(s ? (s == p ? strdup("/") : strndup(p, (size_t)(s - p))) : strdup("."));
}

static const JNINativeMethod tab[] = {
  {"GsKernel_Initialize__SWIG_0", "()V", GsKernel_Initialize},
  {"GsLogger_Default", "()J", GsLogger_Default},
  {"GsLogger_LogLevel__SWIG_0", "(JI)I", GsLogger_LogLevel_set},
  {"GsLogger_LogLevel__SWIG_1", "(J)I", GsLogger_LogLevel_get},
  /* the app writes the same keys through both names: one configuration */
  {"GsGlobeConfig_Instance", "()J", GsConfig_Instance},
  {"GsGlobalConfig_Instance", "()J", GsConfig_Instance},
  {"new_GsConfig__SWIG_0", "()J", new_GsConfig},
  {"GsConfig_Child", "(JLjava/lang/String;)J", GsConfig_Child},
  {"GsConfig_Name__SWIG_0", "(J)Ljava/lang/String;", GsConfig_Name},
  {"GsConfig_Value__SWIG_0", "(J)Ljava/lang/String;", GsConfig_Value_get},
  {"GsConfig_Value__SWIG_1", "(JLjava/lang/String;)V", GsConfig_Value_str},
  {"GsConfig_Value__SWIG_2", "(JI)V", GsConfig_Value_int},
  {"GsConfig_Value__SWIG_4", "(JZ)V", GsConfig_Value_bool},
  {"new_GsStringVector", "()J", new_GsStringVector},
  {"GsStringVector_add", "(JLjava/lang/String;)V", GsStringVector_add},
  {"GsStringVector_size", "(J)J", GsStringVector_size},
  {"GsStringVector_get", "(JI)Ljava/lang/String;", GsStringVector_get},
  {"new_GsAny__SWIG_0", "()J", new_GsAny},
  {"GsAny_Type_get", "(J)I", GsAny_Type_get},
  {"GsAny_AsInt", "(J)I", GsAny_AsInt},
  {"GsAny_AsLongLong", "(J)J", GsAny_AsLongLong},
  {"GsAny_AsFloat", "(J)F", GsAny_AsFloat},
  {"GsAny_AsDouble", "(J)D", GsAny_AsDouble},
  {"GsAny_AsBool", "(J)Z", GsAny_AsBool},
  {"GsAny_AsString", "(J)Ljava/lang/String;", GsAny_AsString},
  {"new_GsField__SWIG_0", "()J", new_GsField_0},
  {"new_GsField__SWIG_1", "(J)J", new_GsField_1},
  {"new_GsField__SWIG_3", "(Ljava/lang/String;ILjava/lang/String;)J", new_GsField_3},
  {"new_GsField__SWIG_4", "(Ljava/lang/String;I)J", new_GsField_4},
  {"new_GsField__SWIG_6", "(Ljava/lang/String;IIILjava/lang/String;)J", new_GsField_6},
  {"new_GsField__SWIG_7", "(Ljava/lang/String;III)J", new_GsField_7},
  {"new_GsField__SWIG_8", "(Ljava/lang/String;II)J", new_GsField_8},
  {"GsField_Name_get", "(J)Ljava/lang/String;", GsField_Name_get},
  {"GsField_Type_get", "(J)I", GsField_Type_get},
  {"GsField_DefaultValue_get", "(J)J", GsField_DefaultValue_get},
  {"new_GsFieldVector", "()J", new_GsFieldVector},
  {"GsFieldVector_add", "(JJ)V", GsFieldVector_add},
  {"GsFieldVector_size", "(J)J", GsFieldVector_size},
  {"GsFieldVector_get", "(JI)J", GsFieldVector_get},
  {"new_GsFields", "()J", new_GsFields},
  {"GsFields_Fields_get", "(J)J", GsFields_Fields_get},
  {"GsFields_Fields_set", "(JJ)V", GsFields_Fields_set},
  {"GsFields_FindField", "(JLjava/lang/String;)I", GsFields_FindField},
  {"new_GsConnectProperty__SWIG_0", "()J", new_GsConnectProperty_0},
  {"new_GsConnectProperty__SWIG_2", "(Ljava/lang/String;)J", new_GsConnectProperty_2},
  {"GsConnectProperty_Password_set", "(JLjava/lang/String;)V", GsConnectProperty_Password_set},
  {"new_GsFile__SWIG_1", "(Ljava/lang/String;)J", new_GsFile},
  {"GsFile_Path", "(J)Ljava/lang/String;", GsFile_Path},
  {"GsFile_Name__SWIG_1", "(J)Ljava/lang/String;", GsFile_Name},
  {"GsFile_Parent", "(J)J", GsFile_Parent},
  {"GsDir_Path", "(J)Ljava/lang/String;", GsFile_Path},
};

void reg_kernel(JNIEnv *e, jclass c) { REG(e, c, tab); }
