/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: the object model
 * (objects, named settings, lists), Java strings, wrapping and director up-calls, and the log.
 */
#include "core.h"
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- objects ---- */

Obj *obj_new(const char *cls) {
  Obj *o = calloc(1, sizeof(Obj));
  o->cls = cls;
  return o;
}

Obj *obj_value(const char *cls) {
  Obj *o = obj_new(cls);
  o->value = 1;
  return o;
}

char *str_dup(const char *s) {
  if (!s) return NULL;
  size_t n = strlen(s) + 1;
  char *d = malloc(n);
  memcpy(d, s, n);
  return d;
}

/* Deep copy: settings and items that are values are copied too, shared ones are referenced. */
Obj *obj_copy(const Obj *o) {
  if (!o) return NULL;
  Obj *c = obj_new(o->cls);
  c->value = o->value;
  c->tag = o->tag;
  memcpy(c->v, o->v, sizeof(o->v));
  c->str = str_dup(o->str);
  if (o->nbytes > 0) {
    c->bytes = malloc(o->nbytes);
    memcpy(c->bytes, o->bytes, o->nbytes);
    c->nbytes = o->nbytes;
  }
  props_copy(c, o);
  for (int i = 0; i < o->nitems; i++) list_add(c, o->items[i]);
  return c;
}

Obj *obj_stored(Obj *o) {
  return (o && o->value) ? obj_copy(o) : o;
}

int obj_is(const Obj *o, const char *cls) {
  return o && o->cls && strcmp(o->cls, cls) == 0;
}

/* ---- named settings ---- */

Prop *prop_find(const Obj *o, const char *key) {
  if (!o) return NULL;
  for (int i = 0; i < o->nprops; i++)
    if (strcmp(o->props[i].key, key) == 0) return &o->props[i];
  return NULL;
}

static Prop *prop_slot(Obj *o, const char *key) {
  Prop *p = prop_find(o, key);
  if (p) {
    free(p->str);
    p->str = NULL;
    p->obj = NULL;
    return p;
  }
  o->props = realloc(o->props, (o->nprops + 1) * sizeof(Prop));
  p = &o->props[o->nprops++];
  memset(p, 0, sizeof(Prop));
  p->key = str_dup(key);
  return p;
}

void prop_num_set(Obj *o, const char *key, double v) {
  if (!o) return;
  Prop *p = prop_slot(o, key);
  p->kind = V_NUM;
  p->num = v;
}

double prop_num(const Obj *o, const char *key, double def) {
  Prop *p = prop_find(o, key);
  return (p && p->kind == V_NUM) ? p->num : def;
}

void prop_str_set(Obj *o, const char *key, const char *s) {
  if (!o) return;
  Prop *p = prop_slot(o, key);
  p->kind = V_STR;
  p->str = str_dup(s ? s : "");
}

const char *prop_str(const Obj *o, const char *key) {
  Prop *p = prop_find(o, key);
  return (p && p->kind == V_STR) ? p->str : NULL;
}

void prop_obj_set(Obj *o, const char *key, Obj *v) {
  if (!o) return;
  Prop *p = prop_slot(o, key);
  p->kind = V_OBJ;
  p->obj = obj_stored(v);
}

Obj *prop_obj(const Obj *o, const char *key) {
  Prop *p = prop_find(o, key);
  return (p && p->kind == V_OBJ) ? p->obj : NULL;
}

void prop_del(Obj *o, const char *key) {
  Prop *p = prop_find(o, key);
  if (!p) return;
  int i = (int)(p - o->props);
  free(p->key);
  free(p->str);
  memmove(&o->props[i], &o->props[i + 1], (o->nprops - i - 1) * sizeof(Prop));
  o->nprops--;
}

void props_copy(Obj *to, const Obj *from) {
  if (!to || !from) return;
  for (int i = 0; i < from->nprops; i++) {
    const Prop *p = &from->props[i];
    if (p->kind == V_NUM) prop_num_set(to, p->key, p->num);
    else if (p->kind == V_STR) prop_str_set(to, p->key, p->str);
    else if (p->kind == V_OBJ) prop_obj_set(to, p->key, p->obj);
  }
}

/* ---- lists ---- */

void list_insert(Obj *l, int i, Obj *item) {
  if (!l) return;
  if (i < 0) i = 0;
  if (i > l->nitems) i = l->nitems;
  if (l->nitems == l->cap) {
    l->cap = l->cap ? l->cap * 2 : 8;
    l->items = realloc(l->items, l->cap * sizeof(Obj *));
  }
  memmove(&l->items[i + 1], &l->items[i], (l->nitems - i) * sizeof(Obj *));
  l->items[i] = obj_stored(item);
  l->nitems++;
}

void list_add(Obj *l, Obj *item) {
  if (l) list_insert(l, l->nitems, item);
}

void list_remove_at(Obj *l, int i) {
  if (!l || i < 0 || i >= l->nitems) return;
  memmove(&l->items[i], &l->items[i + 1], (l->nitems - i - 1) * sizeof(Obj *));
  l->nitems--;
}

int list_index(const Obj *l, const Obj *item) {
  if (!l) return -1;
  for (int i = 0; i < l->nitems; i++)
    if (l->items[i] == item) return i;
  return -1;
}

void list_clear(Obj *l) {
  if (l) l->nitems = 0;
}

Obj *list_copy(const Obj *l, const char *cls) {
  Obj *c = obj_value(cls);
  if (l)
    for (int i = 0; i < l->nitems; i++) list_add(c, l->items[i]);
  return c;
}

/* ---- Java ---- */

char *jstr_dup(JNIEnv *env, jstring s) {
  if (!s) return str_dup("");
  const char *c = (*env)->GetStringUTFChars(env, s, NULL);
  char *d = str_dup(c);
  (*env)->ReleaseStringUTFChars(env, s, c);
  return d;
}

jstring jstr(JNIEnv *env, const char *s) {
  return (*env)->NewStringUTF(env, s ? s : "");
}

int java_failed(JNIEnv *env) {
  return (*env)->ExceptionCheck(env);
}

/* A Java proxy over the object, made through the proxy's (long, boolean) constructor. */
jobject java_wrap(JNIEnv *env, const char *cls, Obj *o) {
  if (!o) return NULL;
  jclass c = (*env)->FindClass(env, cls);
  if (!c) return NULL;
  jmethodID m = (*env)->GetMethodID(env, c, "<init>", "(JZ)V");
  return m ? (*env)->NewObject(env, c, m, H(o), JNI_FALSE) : NULL;
}

/* The handle inside a Java proxy, read through the proxy class's static getCPtr. */
Obj *java_handle(JNIEnv *env, jobject proxy, const char *cls) {
  if (!proxy) return NULL;
  jclass c = (*env)->FindClass(env, cls);
  if (!c) return NULL;
  char sig[256];
  snprintf(sig, sizeof(sig), "(L%s;)J", cls);
  jmethodID m = (*env)->GetStaticMethodID(env, c, "getCPtr", sig);
  return m ? P((*env)->CallStaticLongMethod(env, c, m, proxy)) : NULL;
}

/*
 * Calls the static method SwigDirector_... of a *ModuleJNI class, which hands the call to the
 * Java override. ret is the JNI type letter of the result (V Z I J F).
 */
jvalue upcall(JNIEnv *env, const char *jniClass, const char *method, const char *sig, char ret, ...) {
  jvalue r;
  r.j = 0;
  jclass c = (*env)->FindClass(env, jniClass);
  if (!c) return r;
  jmethodID m = (*env)->GetStaticMethodID(env, c, method, sig);
  if (!m) return r;
  va_list ap;
  va_start(ap, ret);
  switch (ret) {
    case 'Z': r.z = (*env)->CallStaticBooleanMethodV(env, c, m, ap); break;
    case 'I': r.i = (*env)->CallStaticIntMethodV(env, c, m, ap); break;
    case 'J': r.j = (*env)->CallStaticLongMethodV(env, c, m, ap); break;
    case 'F': r.f = (*env)->CallStaticFloatMethodV(env, c, m, ap); break;
    default: (*env)->CallStaticVoidMethodV(env, c, m, ap); break;
  }
  va_end(ap);
  return r;
}

/* ---- log ---- */

static char log_tag[128] = "core";
static int log_show[4] = {1, 1, 0, 0}; /* error, warn, info, debug */

void core_log(int level, const char *fmt, ...) {
  if (level < 0 || level > 3 || !log_show[level]) return;
  static const char *names[] = {"E", "W", "I", "D"};
  va_list ap;
  va_start(ap, fmt);
  fprintf(stderr, "%s/%s: ", names[level], log_tag);
  vfprintf(stderr, fmt, ap);
  fputc('\n', stderr);
  va_end(ap);
}

static void log_jstr(JNIEnv *env, int level, jstring s) {
  char *m = jstr_dup(env, s);
  core_log(level, "%s", m);
  free(m);
}

JNI(void, utils_LogModuleJNI, Log_1setTag)(JNIEnv *env, jclass c, jstring tag) {
  char *t = jstr_dup(env, tag);
  snprintf(log_tag, sizeof(log_tag), "%s", t);
  free(t);
}
JNI(void, utils_LogModuleJNI, Log_1setShowError)(JNIEnv *env, jclass c, jboolean b) { log_show[0] = b; }
JNI(void, utils_LogModuleJNI, Log_1setShowWarn)(JNIEnv *env, jclass c, jboolean b) { log_show[1] = b; }
JNI(void, utils_LogModuleJNI, Log_1setShowInfo)(JNIEnv *env, jclass c, jboolean b) { log_show[2] = b; }
JNI(void, utils_LogModuleJNI, Log_1setShowDebug)(JNIEnv *env, jclass c, jboolean b) { log_show[3] = b; }
JNI(void, utils_LogModuleJNI, Log_1error)(JNIEnv *env, jclass c, jstring s) { log_jstr(env, 0, s); }
JNI(void, utils_LogModuleJNI, Log_1warn)(JNIEnv *env, jclass c, jstring s) { log_jstr(env, 1, s); }
JNI(void, utils_LogModuleJNI, Log_1info)(JNIEnv *env, jclass c, jstring s) { log_jstr(env, 2, s); }
JNI(void, utils_LogModuleJNI, Log_1debug)(JNIEnv *env, jclass c, jstring s) { log_jstr(env, 3, s); }
