/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: shared declarations.
 * Each kernel object is a plain C struct behind its handle (the jlong the Java proxies keep); an
 * upcast hands back the same handle, and objects are never freed (delete does nothing).
 * Natives are bound to com.zalnero.kernel.kernelJNI by name when its static block calls
 * swig_module_init (see kernel.c); natives that no job of the app reaches stay unbound.
 */
#ifndef GS_H
#define GS_H

#include <jni.h>
#include <stdint.h>
#include <stddef.h>

/* What a handle is. */
enum {
  K_CONFIG = 1, K_LOGGER, K_SREF, K_TRANS, K_GEOM, K_RAWPT, K_BOX, K_BUF, K_READER, K_WRITER,
  K_FIELD, K_FIELDS, K_FIELDVEC, K_STRVEC, K_STRMAP, K_COLINFO, K_CONN, K_FILE, K_ANY, K_FACTORY,
  K_GDB, K_FCLASS, K_FEATURE, K_CURSOR, K_FILTER, K_SQLDB, K_STMT, K_PARSER, K_PYRAMID, K_TILECLASS
};

/* GsGeometryType */
enum { GT_UNKNOWN, GT_POINT, GT_PATH, GT_POLYGON, GT_COLLECTION, GT_MULTIPOINT, GT_POLYLINE,
       GT_ANNOTATION, GT_ENVELOPE, GT_LINE, GT_CIRCLEARC, GT_RING };
/* GsFieldType */
enum { FT_ERROR, FT_BOOL, FT_INT, FT_UINT, FT_INT64, FT_UINT64, FT_STRING, FT_BLOB, FT_FLOAT,
       FT_DOUBLE, FT_GEOMETRY, FT_DATE };
/* GsVarType */
enum { VT_EMPTY = -1, VT_I1, VT_I2, VT_I4, VT_I8, VT_UI1, VT_UI2, VT_UI4, VT_UI8, VT_R4, VT_R8,
       VT_STRING, VT_BOOL, VT_OBJECT, VT_BLOB };
/* GsGeometryRelationResult */
enum { REL_FALSE, REL_TRUE, REL_UNFIT };

/* Geometry: points hold coordinates (x, y, z per point); polygons, polylines and collections
   hold parts (rings, paths, any geometry). */
typedef struct Geom {
  int kind, type, dim;
  int n, cap;
  double *c;
  int nparts, pcap;
  struct Geom **parts;
  struct SRef *sr;
} Geom;

typedef struct SRef { int kind, epsg; } SRef;
typedef struct Box { int kind; double x0, y0, x1, y1; } Box;
typedef struct Trans { int kind; SRef *from, *to; } Trans;

/* A stored value: t is 0 for none, 'i' integer, 'd' real or 's' text. */
typedef struct Val { char t; long long i; double d; char *s; } Val;

/* GsAny: a value with its GsVarType. */
typedef struct Any { int kind, vt; Val v; } Any;

typedef struct Field {
  int kind;
  char *name, *alias;
  int type, precision, scale, nullable;
  Any def;
} Field;

typedef struct FieldVec { int kind, n, cap; Field **items; } FieldVec;
typedef struct Fields { int kind; FieldVec vec; } Fields;

typedef struct Conn { int kind; char *server, *database, *user, *password; int port, version, type; } Conn;

typedef struct StrVec { int kind, n, cap; char **items; } StrVec;

/* helpers (kernel.c) */
void *gs_new(int kind, size_t size);
#define NEW(T, kind) ((T *)gs_new(kind, sizeof(T)))
#define H(p) ((jlong)(intptr_t)(p))
#define P(T, h) ((T *)(intptr_t)(h))
int gs_kind(jlong h);
char *gs_strdup(const char *s);
char *gs_jstr(JNIEnv *e, jstring s);           /* copy of a Java string, "" for null */
jstring gs_str(JNIEnv *e, const char *s);      /* Java string, null for NULL */
void gs_register(JNIEnv *e, jclass c, const JNINativeMethod *m, int n);
#define REG(e, c, tab) gs_register(e, c, tab, (int)(sizeof(tab) / sizeof(tab[0])))

/* growable text */
typedef struct Str { char *s; size_t n, cap; } Str;
void str_add(Str *b, const char *s);
void str_addn(Str *b, const char *s, size_t n);
void str_printf(Str *b, const char *fmt, ...);
void str_num(Str *b, double v);

/* values (kernel.c) */
void val_set_str(Val *v, const char *s);
long long val_int(const Val *v);
double val_real(const Val *v);
char *val_text(const Val *v);                  /* new string */
void val_copy(Val *dst, const Val *src);
Any *any_new(void);

/* fields and vectors (kernel.c) */
Field *field_copy(const Field *f);
void fieldvec_add(FieldVec *v, const Field *f);
void strvec_add(StrVec *v, const char *s);

/* geometry (geometry.c) */
Geom *geom_new(int type);
Geom *geom_clone(const Geom *g);
void geom_add_pt(Geom *g, double x, double y, double z);
void geom_add_part(Geom *g, Geom *part);
int geom_is_coll(const Geom *g);
void geom_bbox(const Geom *g, double b[4]);
int geom_bbox_hit(const Geom *a, const Geom *b);
Geom *ogc_read_wkb(const unsigned char *p, size_t n);
double ring_signed_area(const Geom *r);
int poly_has(const Geom *poly, double x, double y);
void poly_groups(const Geom *poly, int *owner);
void poly_label(const Geom *poly, double *x, double *y);

/* spatial references (sref.c) */
SRef *sref_get(int epsg);
int sref_geographic(const SRef *s);
int sref_transform(const SRef *from, const SRef *to, double *x, double *y);

/* registration of each area */
void reg_kernel(JNIEnv *e, jclass c);
void reg_geometry(JNIEnv *e, jclass c);
void reg_sref(JNIEnv *e, jclass c);
void reg_gdb(JNIEnv *e, jclass c);
void reg_services(JNIEnv *e, jclass c);
void reg_overlay(JNIEnv *e, jclass c);

#endif
