/*
 * Stand-in for the native library GeoArtery, which holds the app's secrets: the keys that
 * com.zalnero.geoartery.util.IMMS hands out (a: upload zips, b: task export, c: databases and
 * FCS files, d: camera URLs, e: plot export, f: log zips) and com.zalnero.common.utils.GeoArtery's
 * a() and b(). No secret is written here and nothing is decoded: each key is made at run time,
 * 32 random hex characters drawn once per process, so what one job locks in a process another
 * job of the same process opens. The one exception is the upload-zip key IMMS.a(), which the
 * server replacement must open: it is taken from the environment variable GEOARTERY_ZIP_KEY when
 * that is set and not empty (the server replacement reads the same variable).
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum { ZIP, EXPORT, DB, CAMERA, PLOT, LOG, GEO_A, GEO_B, KEY_COUNT };

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char *keys[KEY_COUNT];

static void random_hex(char *out, size_t bytes) {
  unsigned char buf[64];
  FILE *f = fopen("/dev/urandom", "rb");
  if (f) {
    fread(buf, 1, bytes, f);
    fclose(f);
  }
  static const char digits[] = "0123456789abcdef";
  for (size_t i = 0; i < bytes; i++) {
    out[2 * i] = digits[buf[i] >> 4];
    out[2 * i + 1] = digits[buf[i] & 15];
  }
  out[2 * bytes] = 0;
}

static const char *key(int which) {
  pthread_mutex_lock(&lock);
  if (!keys[which]) {
    const char *env = which == ZIP ? getenv("GEOARTERY_ZIP_KEY") : NULL;
    if (env && *env) {
      keys[which] = strdup(env);
    } else {
      keys[which] = malloc(33);
      if (keys[which]) random_hex(keys[which], 16);
    }
  }
  pthread_mutex_unlock(&lock);
  return keys[which] ? keys[which] : "";
}

static jstring make(JNIEnv *env, int which) {
  return (*env)->NewStringUTF(env, key(which));
}

JNIEXPORT jstring JNICALL Java_com_zalnero_geoartery_util_IMMS_a(JNIEnv *env, jobject self) { return make(env, ZIP); }
JNIEXPORT jstring JNICALL Java_com_zalnero_geoartery_util_IMMS_b(JNIEnv *env, jobject self) { return make(env, EXPORT); }
JNIEXPORT jstring JNICALL Java_com_zalnero_geoartery_util_IMMS_c(JNIEnv *env, jobject self) { return make(env, DB); }
JNIEXPORT jstring JNICALL Java_com_zalnero_geoartery_util_IMMS_d(JNIEnv *env, jobject self) { return make(env, CAMERA); }
JNIEXPORT jstring JNICALL Java_com_zalnero_geoartery_util_IMMS_e(JNIEnv *env, jobject self) { return make(env, PLOT); }
JNIEXPORT jstring JNICALL Java_com_zalnero_geoartery_util_IMMS_f(JNIEnv *env, jobject self) { return make(env, LOG); }

JNIEXPORT jstring JNICALL Java_com_zalnero_common_utils_GeoArtery_a(JNIEnv *env, jobject self) { return make(env, GEO_A); }
JNIEXPORT jstring JNICALL Java_com_zalnero_common_utils_GeoArtery_b(JNIEnv *env, jobject self) { return make(env, GEO_B); }
