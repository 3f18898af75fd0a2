/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: online map
 * service parsers (WMTS, WMS, TMS-style tiles, ArcGIS REST). A parser holds its address and the
 * user parameters the code adds; this stand-in has no network client, so reading a service's
 * capabilities always fails and no tile class is made from it.
 */
#include "gs.h"
#include <stdlib.h>

typedef struct StrMap { int kind; StrVec keys, vals; } StrMap;
typedef struct Parser { int kind; char *uri; StrMap params; } Parser;

static jlong parser_new(JNIEnv *e, jstring uri) {
  Parser *p = NEW(Parser, K_PARSER);
  p->uri = gs_jstr(e, uri);
  p->params.kind = K_STRMAP;
  return H(p);
}
static jlong new_parser(JNIEnv *e, jclass c, jstring uri) { (void)c; return parser_new(e, uri); }
static jlong new_parser_pyramid(JNIEnv *e, jclass c, jstring uri, jlong pyramid) { (void)c; (void)pyramid; return parser_new(e, uri); }
static jboolean GsWebUriParser_ParseCapability(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; (void)h; return 0; }
static jlong GsWebUriParser_UserParameter(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(&P(Parser, h)->params); }
static void GsStringMap_AddPair(JNIEnv *e, jclass c, jlong h, jstring k, jstring v) {
  (void)c;
  char *ks = gs_jstr(e, k), *vs = gs_jstr(e, v);
  strvec_add(&P(StrMap, h)->keys, ks);
  strvec_add(&P(StrMap, h)->vals, vs);
  free(ks);
  free(vs);
}

#define S "Ljava/lang/String;"
static const JNINativeMethod tab[] = {
  {"new_GsWMTSUriParser", "(" S ")J", new_parser},
  {"new_GsGeoTileUriParser", "(" S ")J", new_parser},
  {"new_GsArcGISRestServerUriParser__SWIG_0", "(" S "J)J", new_parser_pyramid},
  {"new_GsArcGISRestServerUriParser__SWIG_1", "(" S ")J", new_parser},
  {"new_GsArcGISWMTSUriParser", "(" S ")J", new_parser},
  {"new_GsWMSUriParser__SWIG_0", "(" S "J)J", new_parser_pyramid},
  {"new_GsWMSUriParser__SWIG_1", "(" S ")J", new_parser},
  {"GsWebUriParser_ParseCapability", "(J)Z", GsWebUriParser_ParseCapability},
  {"GsWebUriParser_UserParameter", "(J)J", GsWebUriParser_UserParameter},
  {"GsStringMap_AddPair__SWIG_1", "(J" S S ")V", GsStringMap_AddPair},
};

void reg_services(JNIEnv *e, jclass c) { REG(e, c, tab); }
