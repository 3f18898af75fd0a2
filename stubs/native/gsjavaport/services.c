/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: online map
 * service parsers (WMTS, WMS, TMS-style tiles, ArcGIS REST) and the tile classes made from them.
 * A parser holds its address and the user parameters the code adds. A WMTS parser reads the
 * service's capabilities over plain HTTP (GET <address>?SERVICE=WMTS&REQUEST=GetCapabilities and
 * the user parameters) and takes its first layer: name, WGS 84 box, style, tile URL template and
 * the tile matrix set it links (CRS, origin, tile size, levels and their resolutions from the
 * scale denominators). The other parsers read nothing, so their capabilities fail. A tile class
 * holds what it is made with; no tile is fetched.
 */
#include "gs.h"
#include <math.h>
#include <netdb.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

#define LEVELS 32
typedef struct StrMap { int kind; StrVec keys, vals; } StrMap;
typedef struct Pyramid { int kind, tw, th, top, bottom; double x0, y0, res[LEVELS]; } Pyramid;
typedef struct Parser {
  int kind, wmts;
  char *uri, *layer, *url;
  StrMap params;
  Box extent;
  SRef *sr;
  Pyramid pyramid;
} Parser;
typedef struct TileColInfo { int kind, type, top, bottom; Box domain; } TileColInfo;
typedef struct TileClass { int kind; char *name, *url; SRef *sr; Pyramid *pyramid; TileColInfo info; } TileClass;

static jlong parser_new(JNIEnv *e, jstring uri, int wmts) {
  Parser *p = NEW(Parser, K_PARSER);
  p->uri = gs_jstr(e, uri);
  p->wmts = wmts;
  p->params.kind = K_STRMAP;
  return H(p);
}
static jlong new_parser(JNIEnv *e, jclass c, jstring uri) { (void)c; return parser_new(e, uri, 0); }
static jlong new_wmts_parser(JNIEnv *e, jclass c, jstring uri) { (void)c; return parser_new(e, uri, 1); }
static jlong new_parser_pyramid(JNIEnv *e, jclass c, jstring uri, jlong pyramid) { (void)c; (void)pyramid; return parser_new(e, uri, 0); }

/* The body of an HTTP GET answered 200, or NULL. */
static char *http_get(const char *url) {
  if (strncmp(url, "http://", 7)) return NULL;
  const char *h = url + 7, *path = h + strcspn(h, "/?");
  const char *colon = memchr(h, ':', (size_t)(path - h));
  char *host = strndup(h, (size_t)((colon ? colon : path) - h));
  char *port = colon ? strndup(colon + 1, (size_t)(path - colon - 1)) : strdup("80");
  struct addrinfo hints = {0}, *ai = NULL;
  hints.ai_socktype = SOCK_STREAM;
  int fd = -1;
  if (!getaddrinfo(host, port, &hints, &ai)) {
    fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
    struct timeval tv = {30, 0};
    if (fd >= 0) setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    if (fd >= 0 && connect(fd, ai->ai_addr, ai->ai_addrlen)) { close(fd); fd = -1; }
    freeaddrinfo(ai);
  }
  Str req = {0}, res = {0};
  if (fd >= 0) {
    str_add(&req, "GET ");
    str_add(&req, *path == '/' ? path : "/");
    if (*path == '?') str_add(&req, path);
    str_printf(&req, " HTTP/1.0\r\nHost: %s%s%s\r\nConnection: close\r\n\r\n", host, colon ? ":" : "", colon ? port : "");
    char buf[8192];
    ssize_t n;
    if (write(fd, req.s, req.n) == (ssize_t)req.n)
      while ((n = read(fd, buf, sizeof buf)) > 0) str_addn(&res, buf, (size_t)n);
    close(fd);
  }
  free(host);
  free(port);
  free(req.s);
  char *body = res.s ? strstr(res.s, "\r\n\r\n") : NULL;
  char *r = body && !strncmp(res.s, "HTTP/1.", 7) && !strncmp(res.s + 8, " 200", 4) ? strdup(body + 4) : NULL;
  free(res.s);
  return r;
}

/* ---- XML: elements are found by their local name, whatever their prefix ---- */

static int named(const char *tag, const char *name) {
  size_t n = strcspn(tag, " \t\r\n/>");
  const char *colon = memchr(tag, ':', n);
  if (colon) { n -= (size_t)(colon + 1 - tag); tag = colon + 1; }
  return n == strlen(name) && !strncmp(tag, name, n);
}

/* The first child element called name within [p, end): its start tag and content [*cs, *ce). */
static const char *child(const char *p, const char *end, const char *name, const char **cs, const char **ce) {
  int depth = 0;
  const char *tag = NULL;
  while (p < end && (p = memchr(p, '<', (size_t)(end - p)))) {
    const char *gt = memchr(p, '>', (size_t)(end - p));
    if (!gt) break;
    if (p[1] == '/') {
      if (--depth == 0 && tag) { *ce = p; return tag; }
    } else if (p[1] != '?' && p[1] != '!') {
      int empty = gt[-1] == '/';
      if (depth == 0 && named(p + 1, name)) { tag = p; *cs = *ce = empty ? gt : gt + 1; if (empty) return tag; }
      if (!empty) depth++;
    }
    p = gt + 1;
  }
  return NULL;
}

/* After the element whose content ends at ce (at the '>' of an empty element). */
static const char *after(const char *ce) { return strchr(ce, '>') + 1; }

/* The trimmed text of the first child called name, or "". */
static char *text(const char *p, const char *end, const char *name) {
  const char *cs, *ce;
  if (!child(p, end, name, &cs, &ce)) return strdup("");
  while (cs < ce && strchr(" \t\r\n", *cs)) cs++;
  while (ce > cs && strchr(" \t\r\n", ce[-1])) ce--;
  return strndup(cs, (size_t)(ce - cs));
}

static char *attr(const char *tag, const char *name) {
  const char *gt = strchr(tag, '>');
  for (const char *a = strstr(tag, name); a && a < gt; a = strstr(a + 1, name))
    if (strchr(" \t\r\n", a[-1]) && !strncmp(a + strlen(name), "=\"", 2)) {
      a += strlen(name) + 2;
      return strndup(a, strcspn(a, "\""));
    }
  return strdup("");
}

static char *subst(const char *s, const char *key, const char *val) {
  Str b = {0};
  str_add(&b, "");
  for (const char *k; (k = strstr(s, key)); s = k + strlen(key)) {
    str_addn(&b, s, (size_t)(k - s));
    str_add(&b, val);
  }
  str_add(&b, s);
  return b.s;
}

/* The tile matrix set named id: its CRS, and per level its origin, tile size and resolution. */
static int read_matrix_set(Parser *p, const char *q, const char *end, const char *id) {
  const char *cs, *ce, *ms, *me;
  for (; child(q, end, "TileMatrixSet", &cs, &ce); q = after(ce)) {
    char *name = text(cs, ce, "Identifier"), *crs = text(cs, ce, "SupportedCRS");
    int found = !strcmp(name, id);
    if (found) p->sr = sref_get(atoi(strrchr(crs, ':') ? strrchr(crs, ':') + 1 : crs));
    free(name);
    free(crs);
    if (!found) continue;
    double unit = sref_geographic(p->sr) ? 2 * M_PI * 6378137.0 / 360 : 1;
    Pyramid *py = &p->pyramid;
    py->kind = K_PYRAMID;
    py->top = LEVELS;
    py->bottom = -1;
    for (const char *m = cs; child(m, ce, "TileMatrix", &ms, &me); m = after(me)) {
      char *level = text(ms, me, "Identifier"), *scale = text(ms, me, "ScaleDenominator");
      char *corner = text(ms, me, "TopLeftCorner"), *tw = text(ms, me, "TileWidth"), *th = text(ms, me, "TileHeight");
      int z = atoi(strrchr(level, ':') ? strrchr(level, ':') + 1 : level);
      if (z >= 0 && z < LEVELS) {
        py->res[z] = strtod(scale, NULL) * 0.00028 / unit;
        sscanf(corner, "%lf %lf", &py->x0, &py->y0);
        py->tw = atoi(tw);
        py->th = atoi(th);
        if (z < py->top) py->top = z;
        if (z > py->bottom) py->bottom = z;
      }
      free(level); free(scale); free(corner); free(tw); free(th);
    }
    return py->bottom >= 0;
  }
  return 0;
}

static jboolean GsWebUriParser_ParseCapability(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Parser *p = P(Parser, h);
  if (!p->wmts) return 0;
  Str url = {0};
  str_add(&url, p->uri);
  str_add(&url, strchr(p->uri, '?') ? "&" : "?");
  str_add(&url, "SERVICE=WMTS&REQUEST=GetCapabilities");
  for (int i = 0; i < p->params.keys.n; i++) {
    str_add(&url, "&");
    str_add(&url, p->params.keys.items[i]);
    str_add(&url, "=");
    str_add(&url, p->params.vals.items[i]);
  }
  char *doc = http_get(url.s);
  free(url.s);
  const char *end = doc ? doc + strlen(doc) : NULL, *cs, *ce, *ks, *ke, *ls, *le, *ss, *se, *tag;
  int ok = doc && child(doc, end, "Capabilities", &cs, &ce) && child(cs, ce, "Contents", &ks, &ke) &&
           child(ks, ke, "Layer", &ls, &le);
  if (ok) {
    char *set = child(ls, le, "TileMatrixSetLink", &ss, &se) ? text(ss, se, "TileMatrixSet") : strdup("");
    char *style = child(ls, le, "Style", &ss, &se) ? text(ss, se, "Identifier") : strdup("");
    char *lower = child(ls, le, "WGS84BoundingBox", &ss, &se) ? text(ss, se, "LowerCorner") : strdup("");
    char *upper = child(ls, le, "WGS84BoundingBox", &ss, &se) ? text(ss, se, "UpperCorner") : strdup("");
    char *tmpl = (tag = child(ls, le, "ResourceURL", &ss, &se)) ? attr(tag, "template") : strdup(p->uri);
    char *url1 = subst(tmpl, "{Style}", style);
    p->layer = text(ls, le, "Identifier");
    p->url = subst(url1, "{TileMatrixSet}", set);
    ok = read_matrix_set(p, ks, ke, set);
    Box *b = &p->extent;
    b->kind = K_BOX;
    ok = ok && sscanf(lower, "%lf %lf", &b->x0, &b->y0) == 2 && sscanf(upper, "%lf %lf", &b->x1, &b->y1) == 2 &&
         sref_transform(sref_get(4326), p->sr, &b->x0, &b->y0) && sref_transform(sref_get(4326), p->sr, &b->x1, &b->y1);
    free(set); free(style); free(lower); free(upper); free(tmpl); free(url1);
  }
  free(doc);
  return ok;
}

static jstring GsWMTSUriParser_FormatUri(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, P(Parser, h)->url); }
static jstring GsWMTSUriParser_LayerName(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, P(Parser, h)->layer); }
static jlong GsWMTSUriParser_LayerExtent(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Box *b = NEW(Box, K_BOX);
  *b = P(Parser, h)->extent;
  return H(b);
}
static jint GsWMTSUriParser_TopLevel(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Parser, h)->pyramid.top; }
static jint GsWMTSUriParser_BottomLevel(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Parser, h)->pyramid.bottom; }
static jlong GsWMTSUriParser_Pyramid(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(&P(Parser, h)->pyramid); }
static jlong GsWMTSUriParser_SpatialReference(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(P(Parser, h)->sr); }

static jlong GsWebUriParser_UserParameter(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(&P(Parser, h)->params); }
static void GsStringMap_AddPair(JNIEnv *e, jclass c, jlong h, jstring k, jstring v) {
  (void)c;
  char *ks = gs_jstr(e, k), *vs = gs_jstr(e, v);
  strvec_add(&P(StrMap, h)->keys, ks);
  strvec_add(&P(StrMap, h)->vals, vs);
  free(ks);
  free(vs);
}

/* ---- tile classes ---- */

static jlong new_GsTileColumnInfo(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(TileColInfo, K_COLINFO)); }
static void GsTileColumnInfo_FeatureType_set(JNIEnv *e, jclass c, jlong h, jint v) { (void)e; (void)c; P(TileColInfo, h)->type = v; }
static void GsTileColumnInfo_ValidTopLevel_set(JNIEnv *e, jclass c, jlong h, jint v) { (void)e; (void)c; P(TileColInfo, h)->top = v; }
static void GsTileColumnInfo_ValidBottomLevel_set(JNIEnv *e, jclass c, jlong h, jint v) { (void)e; (void)c; P(TileColInfo, h)->bottom = v; }
static void GsTileColumnInfo_XYDomain_set(JNIEnv *e, jclass c, jlong h, jlong b) { (void)e; (void)c; P(TileColInfo, h)->domain = *P(Box, b); }

static jlong GsDataRoomHouseObject_CreateTileClass(JNIEnv *e, jclass c, jlong h, jstring name, jlong sr, jlong pyramid, jlong info) {
  (void)c; (void)h;
  TileClass *t = NEW(TileClass, K_TILECLASS);
  t->name = gs_jstr(e, name);
  t->sr = P(SRef, sr);
  t->pyramid = P(Pyramid, pyramid);
  t->info = *P(TileColInfo, info);
  return H(t);
}
static jlong GsTMSTileClass_DowncastTo(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return gs_kind(h) == K_TILECLASS ? h : 0; }
static void GsTMSTileClass_UrlTemplate_set(JNIEnv *e, jclass c, jlong h, jstring s) { (void)c; P(TileClass, h)->url = gs_jstr(e, s); }

#define S "Ljava/lang/String;"
static const JNINativeMethod tab[] = {
  {"new_GsWMTSUriParser", "(" S ")J", new_wmts_parser},
  {"new_GsGeoTileUriParser", "(" S ")J", new_parser},
  {"new_GsArcGISRestServerUriParser__SWIG_0", "(" S "J)J", new_parser_pyramid},
  {"new_GsArcGISRestServerUriParser__SWIG_1", "(" S ")J", new_parser},
  {"new_GsArcGISWMTSUriParser", "(" S ")J", new_wmts_parser},
  {"new_GsWMSUriParser__SWIG_0", "(" S "J)J", new_parser_pyramid},
  {"new_GsWMSUriParser__SWIG_1", "(" S ")J", new_parser},
  {"GsWebUriParser_ParseCapability", "(J)Z", GsWebUriParser_ParseCapability},
  {"GsWebUriParser_UserParameter", "(J)J", GsWebUriParser_UserParameter},
  {"GsStringMap_AddPair__SWIG_1", "(J" S S ")V", GsStringMap_AddPair},
  {"GsWMTSUriParser_FormatUri", "(J)" S, GsWMTSUriParser_FormatUri},
  {"GsWMTSUriParser_LayerName__SWIG_0", "(J)" S, GsWMTSUriParser_LayerName},
  {"GsWMTSUriParser_LayerExtent", "(J)J", GsWMTSUriParser_LayerExtent},
  {"GsWMTSUriParser_TopLevel", "(J)I", GsWMTSUriParser_TopLevel},
  {"GsWMTSUriParser_BottomLevel", "(J)I", GsWMTSUriParser_BottomLevel},
  {"GsWMTSUriParser_Pyramid", "(J)J", GsWMTSUriParser_Pyramid},
  {"GsWMTSUriParser_SpatialReference", "(J)J", GsWMTSUriParser_SpatialReference},
  {"new_GsTileColumnInfo__SWIG_0", "()J", new_GsTileColumnInfo},
  {"GsTileColumnInfo_FeatureType_set", "(JI)V", GsTileColumnInfo_FeatureType_set},
  {"GsTileColumnInfo_ValidTopLevel_set", "(JI)V", GsTileColumnInfo_ValidTopLevel_set},
  {"GsTileColumnInfo_ValidBottomLevel_set", "(JI)V", GsTileColumnInfo_ValidBottomLevel_set},
  {"GsTileColumnInfo_XYDomain_set", "(JJ)V", GsTileColumnInfo_XYDomain_set},
  {"GsDataRoomHouseObject_CreateTileClass", "(J" S "JJJ)J", GsDataRoomHouseObject_CreateTileClass},
  {"GsTMSTileClass_DowncastTo", "(J)J", GsTMSTileClass_DowncastTo},
  {"GsTMSTileClass_UrlTemplate__SWIG_1", "(J" S ")V", GsTMSTileClass_UrlTemplate_set},
};

void reg_services(JNIEnv *e, jclass c) { REG(e, c, tab); }
