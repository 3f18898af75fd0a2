/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: geometries.
 * Points, paths, rings, polygons, polylines, multi-points and collections keep their coordinates;
 * lengths, areas, distances and the simple relations the app asks for are computed from them,
 * and WKT, WKB and GeoJSON are read and written (overlays are in overlay.c).
 */
#include "gs.h"
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define DEG (M_PI / 180.0)

/* ---- model ---- */

Geom *geom_new(int type) {
  Geom *g = NEW(Geom, K_GEOM);
  g->type = type;
  g->dim = 2;
  return g;
}

int geom_is_coll(const Geom *g) {
  return g->type == GT_POLYGON || g->type == GT_POLYLINE || g->type == GT_COLLECTION;
}

void geom_add_pt(Geom *g, double x, double y, double z) {
  if (g->n == g->cap) { g->cap = g->cap ? g->cap * 2 : 8; g->c = realloc(g->c, sizeof(double) * 3 * g->cap); }
  double *p = g->c + 3 * g->n++;
  p[0] = x; p[1] = y; p[2] = z;
}

void geom_add_part(Geom *g, Geom *part) {
  if (g->nparts == g->pcap) { g->pcap = g->pcap ? g->pcap * 2 : 4; g->parts = realloc(g->parts, sizeof(Geom *) * g->pcap); }
  g->parts[g->nparts++] = part;
  if (part->dim == 3) g->dim = 3;
}

Geom *geom_clone(const Geom *g) {
  if (!g) return NULL;
  Geom *r = geom_new(g->type);
  r->dim = g->dim;
  r->sr = g->sr;
  for (int i = 0; i < g->n; i++) geom_add_pt(r, g->c[3 * i], g->c[3 * i + 1], g->c[3 * i + 2]);
  for (int i = 0; i < g->nparts; i++) geom_add_part(r, geom_clone(g->parts[i]));
  return r;
}

static void bbox_add(const Geom *g, double b[4]) {
  for (int i = 0; i < g->n; i++) {
    double x = g->c[3 * i], y = g->c[3 * i + 1];
    if (x < b[0]) b[0] = x;
    if (y < b[1]) b[1] = y;
    if (x > b[2]) b[2] = x;
    if (y > b[3]) b[3] = y;
  }
  for (int i = 0; i < g->nparts; i++) bbox_add(g->parts[i], b);
}

void geom_bbox(const Geom *g, double b[4]) {
  b[0] = b[1] = INFINITY;
  b[2] = b[3] = -INFINITY;
  bbox_add(g, b);
}

int geom_bbox_hit(const Geom *a, const Geom *b) {
  double p[4], q[4];
  geom_bbox(a, p);
  geom_bbox(b, q);
  return p[0] <= q[2] && q[0] <= p[2] && p[1] <= q[3] && q[1] <= p[3];
}

/* ---- planar measures ---- */

double ring_signed_area(const Geom *r) {
  double a = 0;
  for (int i = 0; i < r->n; i++) {
    const double *p = r->c + 3 * i, *q = r->c + 3 * ((i + 1) % r->n);
    a += p[0] * q[1] - q[0] * p[1];
  }
  return a / 2;
}

static double planar_dist(double x1, double y1, double x2, double y2) { return hypot(x2 - x1, y2 - y1); }

/* length of a path by the given distance between vertices; a ring also counts its closing leg */
static double path_length(const Geom *g, double (*dist)(double, double, double, double)) {
  double l = 0;
  for (int i = 1; i < g->n; i++) l += dist(g->c[3 * i - 3], g->c[3 * i - 2], g->c[3 * i], g->c[3 * i + 1]);
  if (g->type == GT_RING && g->n > 1) l += dist(g->c[3 * g->n - 3], g->c[3 * g->n - 2], g->c[0], g->c[1]);
  return l;
}

/* ray casting: 1 when (x, y) lies inside the ring */
static int ring_has(const Geom *r, double x, double y) {
  int in = 0;
  for (int i = 0, j = r->n - 1; i < r->n; j = i++) {
    double xi = r->c[3 * i], yi = r->c[3 * i + 1], xj = r->c[3 * j], yj = r->c[3 * j + 1];
    if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) in = !in;
  }
  return in;
}

/* inside a polygon: inside an odd number of its rings (holes cut out) */
int poly_has(const Geom *poly, double x, double y) {
  int k = 0;
  for (int i = 0; i < poly->nparts; i++) k += ring_has(poly->parts[i], x, y);
  return k & 1;
}

/* Which rings are holes: owner[i] is the ring a hole lies in, -1 for an outer ring. */
void poly_groups(const Geom *poly, int *owner) {
  int n = poly->nparts;
  int *depth = calloc(n ? n : 1, sizeof(int));
  for (int i = 0; i < n; i++) {
    owner[i] = -1;
    if (!poly->parts[i]->n) continue;
    for (int j = 0; j < n; j++)
      if (j != i && poly->parts[j]->n > 2 && ring_has(poly->parts[j], poly->parts[i]->c[0], poly->parts[i]->c[1])) depth[i]++;
  }
  for (int i = 0; i < n; i++) {
    if (!(depth[i] & 1) || !poly->parts[i]->n) continue;
    for (int j = 0; j < n; j++)
      if (j != i && depth[j] == depth[i] - 1 && ring_has(poly->parts[j], poly->parts[i]->c[0], poly->parts[i]->c[1])) { owner[i] = j; break; }
  }
  free(depth);
}

/* area of a polygon, each coordinate first passed through map (NULL: planar) */
static double poly_area(const Geom *poly, void (*map)(double *, double *)) {
  int *owner = malloc(sizeof(int) * (poly->nparts ? poly->nparts : 1));
  poly_groups(poly, owner);
  double a = 0;
  for (int i = 0; i < poly->nparts; i++) {
    Geom *r = poly->parts[i];
    if (map) {
      r = geom_clone(r);
      for (int k = 0; k < r->n; k++) map(&r->c[3 * k], &r->c[3 * k + 1]);
    }
    double ai = fabs(ring_signed_area(r));
    a += owner[i] < 0 ? ai : -ai;
  }
  free(owner);
  return a;
}

/* Lambert cylindrical equal-area projection of the GRS80/WGS84 ellipsoid: planar areas in it
   are areas on the ellipsoid. Degrees in, metres out. */
static void equal_area(double *x, double *y) {
  const double a = 6378137.0, f = 1 / 298.257222101, e2 = f * (2 - f), e = sqrt(e2);
  double s = sin(*y * DEG);
  double q = (1 - e2) * (s / (1 - e2 * s * s) - log((1 - e * s) / (1 + e * s)) / (2 * e));
  *x = a * *x * DEG;
  *y = a * q / 2;
}

/* Distance on the GRS80/WGS84 ellipsoid between two points in degrees (Vincenty's inverse
   formula), in metres. */
static double geodesic_dist(double lon1, double lat1, double lon2, double lat2) {
  const double a = 6378137.0, f = 1 / 298.257222101, b = a * (1 - f);
  double L = (lon2 - lon1) * DEG, u1 = atan((1 - f) * tan(lat1 * DEG)), u2 = atan((1 - f) * tan(lat2 * DEG));
  double su1 = sin(u1), cu1 = cos(u1), su2 = sin(u2), cu2 = cos(u2), l = L, lp, ss, cs, sg, ca2, c2m;
  int k = 0;
  do {
    double sl = sin(l), cl = cos(l);
    ss = sqrt(cu2 * sl * cu2 * sl + (cu1 * su2 - su1 * cu2 * cl) * (cu1 * su2 - su1 * cu2 * cl));
    if (ss == 0) return 0;
    cs = su1 * su2 + cu1 * cu2 * cl;
    sg = atan2(ss, cs);
    double sa = cu1 * cu2 * sl / ss;
    ca2 = 1 - sa * sa;
    c2m = ca2 != 0 ? cs - 2 * su1 * su2 / ca2 : 0;
    double C = f / 16 * ca2 * (4 + f * (4 - 3 * ca2));
    lp = l;
    l = L + (1 - C) * f * sa * (sg + C * ss * (c2m + C * cs * (-1 + 2 * c2m * c2m)));
  } while (fabs(l - lp) > 1e-12 && ++k < 200);
  double u = ca2 * (a * a - b * b) / (b * b);
  double A = 1 + u / 16384 * (4096 + u * (-768 + u * (320 - 175 * u))), B = u / 1024 * (256 + u * (-128 + u * (74 - 47 * u)));
  double ds = B * ss * (c2m + B / 4 * (cs * (-1 + 2 * c2m * c2m) - B / 6 * c2m * (-3 + 4 * ss * ss) * (-3 + 4 * c2m * c2m)));
  return b * A * (sg - ds);
}

/* ---- distances and relations ---- */

static double seg_pt(const double *a, const double *b, const double *p) {
  double dx = b[0] - a[0], dy = b[1] - a[1], l2 = dx * dx + dy * dy;
  double t = l2 > 0 ? ((p[0] - a[0]) * dx + (p[1] - a[1]) * dy) / l2 : 0;
  if (t < 0) t = 0;
  if (t > 1) t = 1;
  return hypot(a[0] + t * dx - p[0], a[1] + t * dy - p[1]);
}

static double cross(const double *o, const double *a, const double *b) {
  return (a[0] - o[0]) * (b[1] - o[1]) - (a[1] - o[1]) * (b[0] - o[0]);
}

/* 1 when segments ab and cd cross each other (not merely touch) */
static int seg_cross(const double *a, const double *b, const double *c, const double *d) {
  double d1 = cross(c, d, a), d2 = cross(c, d, b), d3 = cross(a, b, c), d4 = cross(a, b, d);
  return ((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0));
}

/* 1 when segments ab and cd cross or touch */
static int seg_hit(const double *a, const double *b, const double *c, const double *d) {
  return seg_cross(a, b, c, d) || seg_pt(c, d, a) == 0 || seg_pt(c, d, b) == 0 || seg_pt(a, b, c) == 0 || seg_pt(a, b, d) == 0;
}

static double seg_seg(const double *a, const double *b, const double *c, const double *d) {
  if (seg_hit(a, b, c, d)) return 0;
  double m = seg_pt(c, d, a), t;
  if ((t = seg_pt(c, d, b)) < m) m = t;
  if ((t = seg_pt(a, b, c)) < m) m = t;
  if ((t = seg_pt(a, b, d)) < m) m = t;
  return m;
}

/* the simple pieces of a geometry: point lists, each with its segments (a point is one) */
typedef struct Pieces { int n, cap; const Geom **g; } Pieces;
static void pieces(const Geom *g, Pieces *p) {
  if (geom_is_coll(g)) { for (int i = 0; i < g->nparts; i++) pieces(g->parts[i], p); return; }
  if (p->n == p->cap) { p->cap = p->cap ? p->cap * 2 : 8; p->g = realloc(p->g, sizeof(Geom *) * p->cap); }
  p->g[p->n++] = g;
}

static int is_points(const Geom *g) { return g->type == GT_POINT || g->type == GT_MULTIPOINT; }
/* the number of segments of a piece; points count one each */
static int nsegs(const Geom *g) { return is_points(g) ? g->n : g->n - 1 + (g->type == GT_RING); }
static const double *seg_end(const Geom *g, int i) { return is_points(g) ? g->c + 3 * i : g->c + 3 * ((i + 1) % g->n); }

static double piece_dist(const Geom *a, const Geom *b) {
  double m = INFINITY;
  for (int i = 0; i < nsegs(a); i++)
    for (int j = 0; j < nsegs(b); j++) {
      double d = seg_seg(a->c + 3 * i, seg_end(a, i), b->c + 3 * j, seg_end(b, j));
      if (d < m) m = d;
    }
  return m;
}

static int has_vertex_in(const Geom *poly, const Geom *g) {
  if (geom_is_coll(g)) { for (int i = 0; i < g->nparts; i++) if (has_vertex_in(poly, g->parts[i])) return 1; return 0; }
  for (int i = 0; i < g->n; i++) if (poly_has(poly, g->c[3 * i], g->c[3 * i + 1])) return 1;
  return 0;
}

static double geom_distance(const Geom *a, const Geom *b) {
  if ((a->type == GT_POLYGON && has_vertex_in(a, b)) || (b->type == GT_POLYGON && has_vertex_in(b, a))) return 0;
  Pieces pa = {0, 0, NULL}, pb = {0, 0, NULL};
  pieces(a, &pa);
  pieces(b, &pb);
  double m = INFINITY;
  for (int i = 0; i < pa.n; i++)
    for (int j = 0; j < pb.n; j++) {
      double d = piece_dist(pa.g[i], pb.g[j]);
      if (d < m) m = d;
    }
  free(pa.g);
  free(pb.g);
  return m;
}

/* a contains b: every vertex of b lies in a (on a, for lines and points), and no edge of b
   crosses the boundary of a polygon a */
static int vertices_in(const Geom *a, const Geom *b) {
  if (geom_is_coll(b)) { for (int i = 0; i < b->nparts; i++) if (!vertices_in(a, b->parts[i])) return 0; return 1; }
  Pieces pa = {0, 0, NULL};
  pieces(a, &pa);
  int ok = 1;
  for (int i = 0; i < b->n && ok; i++) {
    double *p = b->c + 3 * i;
    if (a->type == GT_POLYGON) { ok = poly_has(a, p[0], p[1]); continue; }
    Geom pt = {K_GEOM, GT_POINT, 2, 1, 1, p, 0, 0, NULL, NULL};
    int hit = 0;
    for (int k = 0; k < pa.n && !hit; k++) hit = piece_dist(pa.g[k], &pt) <= 1e-9;
    ok = hit;
  }
  free(pa.g);
  return ok;
}

static int geom_contains(const Geom *a, const Geom *b) {
  if (!vertices_in(a, b)) return 0;
  if (a->type != GT_POLYGON) return 1;
  Pieces pb = {0, 0, NULL};
  pieces(b, &pb);
  int ok = 1;
  for (int r = 0; r < a->nparts && ok; r++)
    for (int k = 0; k < pb.n && ok; k++)
      for (int i = 0; i < nsegs(a->parts[r]) && ok; i++)
        for (int j = 0; j < nsegs(pb.g[k]) && ok; j++)
          if (!is_points(pb.g[k]) && seg_cross(a->parts[r]->c + 3 * i, seg_end(a->parts[r], i), pb.g[k]->c + 3 * j, seg_end(pb.g[k], j))) ok = 0;
  free(pb.g);
  return ok;
}

static int geom_equal(const Geom *a, const Geom *b) {
  if (a->type != b->type || a->n != b->n || a->nparts != b->nparts) return 0;
  for (int i = 0; i < a->n; i++)
    if (fabs(a->c[3 * i] - b->c[3 * i]) > 1e-9 || fabs(a->c[3 * i + 1] - b->c[3 * i + 1]) > 1e-9) return 0;
  for (int i = 0; i < a->nparts; i++) if (!geom_equal(a->parts[i], b->parts[i])) return 0;
  return 1;
}

/* no two edges of one path or ring meet except neighbours at their shared vertex */
static int piece_simple(const Geom *g) {
  int n = g->n;
  if (g->type == GT_RING && n > 1 && g->c[0] == g->c[3 * (n - 1)] && g->c[1] == g->c[3 * (n - 1) + 1]) n--;
  int closed = g->type == GT_RING, ns = closed ? n : n - 1;
  for (int i = 0; i < ns; i++)
    for (int j = i + 1; j < ns; j++) {
      if (j == i + 1 || (closed && i == 0 && j == ns - 1)) continue;
      if (seg_hit(g->c + 3 * i, g->c + 3 * ((i + 1) % n), g->c + 3 * j, g->c + 3 * ((j + 1) % n))) return 0;
    }
  return 1;
}

static int geom_simple(const Geom *g) {
  if (geom_is_coll(g)) { for (int i = 0; i < g->nparts; i++) if (!geom_simple(g->parts[i])) return 0; return 1; }
  if (g->type == GT_PATH || g->type == GT_RING) return piece_simple(g);
  return 1;
}

static void reverse_points(Geom *g) {
  for (int i = 0, j = g->n - 1; i < j; i++, j--)
    for (int k = 0; k < 3; k++) { double t = g->c[3 * i + k]; g->c[3 * i + k] = g->c[3 * j + k]; g->c[3 * j + k] = t; }
  for (int i = 0; i < g->nparts; i++) reverse_points(g->parts[i]);
}

static void force_close(Geom *g) {
  if (g->type == GT_RING && g->n > 0) {
    double *f = g->c, *l = g->c + 3 * (g->n - 1);
    if (f[0] != l[0] || f[1] != l[1]) geom_add_pt(g, g->c[0], g->c[1], g->c[2]);
  }
  for (int i = 0; i < g->nparts; i++) force_close(g->parts[i]);
}

/* a point well inside a polygon: the middle of the widest stretch that the horizontal line through
   the middle of its largest outer ring has inside the polygon */
void poly_label(const Geom *poly, double *x, double *y) {
  int *owner = malloc(sizeof(int) * (poly->nparts ? poly->nparts : 1)), best = -1;
  poly_groups(poly, owner);
  double ba = -1;
  for (int i = 0; i < poly->nparts; i++) {
    double a = fabs(ring_signed_area(poly->parts[i]));
    if (owner[i] < 0 && a > ba) { ba = a; best = i; }
  }
  free(owner);
  if (best < 0) return;
  double b[4];
  geom_bbox(poly->parts[best], b);
  double yy = (b[1] + b[3]) / 2, *xs = NULL, wbest = -1;
  int nx = 0;
  for (int r = 0; r < poly->nparts; r++) {
    const Geom *g = poly->parts[r];
    for (int i = 0; i < g->n; i++) {
      const double *p = g->c + 3 * i, *q = g->c + 3 * ((i + 1) % g->n);
      if ((p[1] <= yy && yy < q[1]) || (q[1] <= yy && yy < p[1])) {
        xs = realloc(xs, sizeof(double) * (nx + 1));
        xs[nx++] = p[0] + (yy - p[1]) * (q[0] - p[0]) / (q[1] - p[1]);
      }
    }
  }
  for (int i = 1; i < nx; i++)
    for (int j = i; j > 0 && xs[j - 1] > xs[j]; j--) { double t = xs[j]; xs[j] = xs[j - 1]; xs[j - 1] = t; }
  *x = (b[0] + b[2]) / 2;
  *y = yy;
  for (int i = 0; i + 1 < nx; i += 2)
    if (xs[i + 1] - xs[i] > wbest) { wbest = xs[i + 1] - xs[i]; *x = (xs[i] + xs[i + 1]) / 2; }
  free(xs);
}

/* ---- raw points, boxes, byte buffers ---- */

typedef struct RawPt { int kind; double x, y, z; } RawPt;
typedef struct Buf { int kind; unsigned char *p; size_t n, cap; } Buf;

static jlong rawpt(double x, double y, double z) {
  RawPt *p = NEW(RawPt, K_RAWPT);
  p->x = x; p->y = y; p->z = z;
  return H(p);
}

static void buf_add(Buf *b, const void *p, size_t n) {
  if (b->n + n > b->cap) { b->cap = (b->n + n) * 2; b->p = realloc(b->p, b->cap); }
  memcpy(b->p + b->n, p, n);
  b->n += n;
}

/* ---- WKT ---- */

typedef struct Lex { const char *s; } Lex;
static void lx_ws(Lex *l) { while (*l->s == ' ' || *l->s == '\t' || *l->s == '\n' || *l->s == '\r') l->s++; }
static int lx_ch(Lex *l, char c) { lx_ws(l); if (*l->s == c) { l->s++; return 1; } return 0; }
static int lx_word(Lex *l, char *w, size_t n) {
  lx_ws(l);
  size_t k = 0;
  while ((*l->s >= 'A' && *l->s <= 'Z') || (*l->s >= 'a' && *l->s <= 'z')) { if (k + 1 < n) w[k++] = *l->s; l->s++; }
  w[k] = 0;
  return k > 0;
}
static int lx_num(Lex *l, double *v) {
  lx_ws(l);
  char *end;
  *v = strtod(l->s, &end);
  if (end == l->s) return 0;
  l->s = end;
  return 1;
}

/* one coordinate: two or three numbers */
static int wkt_pt(Lex *l, Geom *g) {
  double x, y, z = 0;
  if (!lx_num(l, &x) || !lx_num(l, &y)) return 0;
  const char *save = l->s;
  if (lx_num(l, &z)) g->dim = 3; else { l->s = save; z = 0; }
  geom_add_pt(g, x, y, z);
  return 1;
}

/* (x y, x y, ...); with paren_each, points may also be written (x y) */
static int wkt_pts(Lex *l, Geom *g, int paren_each) {
  if (!lx_ch(l, '(')) return 0;
  do {
    int p = paren_each && lx_ch(l, '(');
    if (!wkt_pt(l, g)) return 0;
    if (p && !lx_ch(l, ')')) return 0;
  } while (lx_ch(l, ','));
  return lx_ch(l, ')');
}

/* ((ring), (ring)) added as parts of type t to g */
static int wkt_parts(Lex *l, Geom *g, int t) {
  if (!lx_ch(l, '(')) return 0;
  do {
    Geom *p = geom_new(t);
    if (!wkt_pts(l, p, 0)) return 0;
    geom_add_part(g, p);
  } while (lx_ch(l, ','));
  return lx_ch(l, ')');
}

static Geom *wkt_geom(Lex *l) {
  char w[32], z[8];
  if (!lx_word(l, w, sizeof w)) return NULL;
  const char *save = l->s;
  if (!lx_word(l, z, sizeof z) || !strcasecmp(z, "EMPTY")) l->s = save;   /* Z, M or ZM */
  save = l->s;
  int empty = lx_word(l, z, sizeof z) && !strcasecmp(z, "EMPTY");
  if (!empty) l->s = save;
  Geom *g = NULL;
  int ok = 1;
  if (!strcasecmp(w, "POINT")) { g = geom_new(GT_POINT); ok = empty || (lx_ch(l, '(') && wkt_pt(l, g) && lx_ch(l, ')')); }
  else if (!strcasecmp(w, "LINESTRING")) { g = geom_new(GT_PATH); ok = empty || wkt_pts(l, g, 0); }
  else if (!strcasecmp(w, "POLYGON")) { g = geom_new(GT_POLYGON); ok = empty || wkt_parts(l, g, GT_RING); }
  else if (!strcasecmp(w, "MULTIPOINT")) { g = geom_new(GT_MULTIPOINT); ok = empty || wkt_pts(l, g, 1); }
  else if (!strcasecmp(w, "MULTILINESTRING")) { g = geom_new(GT_POLYLINE); ok = empty || wkt_parts(l, g, GT_PATH); }
  else if (!strcasecmp(w, "MULTIPOLYGON")) {
    g = geom_new(GT_POLYGON);
    if (!empty) {
      ok = lx_ch(l, '(');
      do ok = ok && wkt_parts(l, g, GT_RING); while (ok && lx_ch(l, ','));
      ok = ok && lx_ch(l, ')');
    }
  } else if (!strcasecmp(w, "GEOMETRYCOLLECTION")) {
    g = geom_new(GT_COLLECTION);
    if (!empty) {
      ok = lx_ch(l, '(');
      do { Geom *p = ok ? wkt_geom(l) : NULL; ok = p != NULL; if (ok) geom_add_part(g, p); } while (ok && lx_ch(l, ','));
      ok = ok && lx_ch(l, ')');
    }
  } else return NULL;
  return ok ? g : NULL;
}

static void wkt_coords(Str *b, const Geom *g, int paren_each) {
  str_add(b, "(");
  for (int i = 0; i < g->n; i++) {
    if (i) str_add(b, ",");
    if (paren_each) str_add(b, "(");
    str_num(b, g->c[3 * i]);
    str_add(b, " ");
    str_num(b, g->c[3 * i + 1]);
    if (g->dim == 3) { str_add(b, " "); str_num(b, g->c[3 * i + 2]); }
    if (paren_each) str_add(b, ")");
  }
  str_add(b, ")");
}

/* the rings of polygon group 'outer' (the outer ring, then its holes) */
static void wkt_group(Str *b, const Geom *poly, const int *owner, int outer) {
  str_add(b, "(");
  wkt_coords(b, poly->parts[outer], 0);
  for (int i = 0; i < poly->nparts; i++)
    if (owner[i] == outer) { str_add(b, ","); wkt_coords(b, poly->parts[i], 0); }
  str_add(b, ")");
}

static int count_outer(const int *owner, int n) { int k = 0; for (int i = 0; i < n; i++) k += owner[i] < 0; return k; }

static void wkt_write(Str *b, const Geom *g) {
  const char *z = g->dim == 3 ? " Z " : " ";
  switch (g->type) {
    case GT_POINT:
      str_printf(b, "POINT%s", z);
      if (g->n) wkt_coords(b, g, 0); else str_add(b, "EMPTY");
      break;
    case GT_PATH: case GT_RING: case GT_LINE: case GT_CIRCLEARC:
      str_printf(b, "LINESTRING%s", z);
      if (g->n) wkt_coords(b, g, 0); else str_add(b, "EMPTY");
      break;
    case GT_MULTIPOINT:
      str_printf(b, "MULTIPOINT%s", z);
      if (g->n) wkt_coords(b, g, 1); else str_add(b, "EMPTY");
      break;
    case GT_POLYLINE:
      if (g->nparts == 1) { wkt_write(b, g->parts[0]); break; }
      str_printf(b, "MULTILINESTRING%s", z);
      if (!g->nparts) { str_add(b, "EMPTY"); break; }
      str_add(b, "(");
      for (int i = 0; i < g->nparts; i++) { if (i) str_add(b, ","); wkt_coords(b, g->parts[i], 0); }
      str_add(b, ")");
      break;
    case GT_POLYGON: {
      int *owner = malloc(sizeof(int) * (g->nparts ? g->nparts : 1)), k = 0;
      poly_groups(g, owner);
      int outers = count_outer(owner, g->nparts);
      str_printf(b, "%s%s", outers > 1 ? "MULTIPOLYGON" : "POLYGON", z);
      if (!outers) str_add(b, "EMPTY");
      if (outers > 1) str_add(b, "(");
      for (int i = 0; i < g->nparts; i++)
        if (owner[i] < 0) { if (k++) str_add(b, ","); wkt_group(b, g, owner, i); }
      if (outers > 1) str_add(b, ")");
      free(owner);
      break;
    }
    default:
      str_add(b, "GEOMETRYCOLLECTION ");
      if (!g->nparts) { str_add(b, "EMPTY"); break; }
      str_add(b, "(");
      for (int i = 0; i < g->nparts; i++) { if (i) str_add(b, ","); wkt_write(b, g->parts[i]); }
      str_add(b, ")");
  }
}

/* ---- WKB ---- */

typedef struct WkbIn { const unsigned char *p; size_t n, off; int le; } WkbIn;
static int wkb_u32(WkbIn *r, uint32_t *v) {
  if (r->off + 4 > r->n) return 0;
  const unsigned char *p = r->p + r->off;
  *v = r->le ? (uint32_t)p[0] | (uint32_t)p[1] << 8 | (uint32_t)p[2] << 16 | (uint32_t)p[3] << 24
             : (uint32_t)p[3] | (uint32_t)p[2] << 8 | (uint32_t)p[1] << 16 | (uint32_t)p[0] << 24;
  r->off += 4;
  return 1;
}
static int wkb_f64(WkbIn *r, double *v) {
  if (r->off + 8 > r->n) return 0;
  unsigned char t[8];
  for (int i = 0; i < 8; i++) t[i] = r->p[r->off + (r->le ? i : 7 - i)];
  memcpy(v, t, 8);
  r->off += 8;
  return 1;
}
static int wkb_pts(WkbIn *r, Geom *g, int dim, uint32_t count) {
  for (uint32_t i = 0; i < count; i++) {
    double x, y, z = 0;
    if (!wkb_f64(r, &x) || !wkb_f64(r, &y) || (dim == 3 && !wkb_f64(r, &z))) return 0;
    geom_add_pt(g, x, y, z);
  }
  g->dim = dim;
  return 1;
}

static Geom *wkb_geom(WkbIn *r) {
  if (r->off + 5 > r->n) return NULL;
  r->le = r->p[r->off++] == 1;
  uint32_t t, k;
  if (!wkb_u32(r, &t)) return NULL;
  int dim = (t & 0x80000000u) || (t % 10000) / 1000 == 1 || (t % 10000) / 1000 == 3 ? 3 : 2;
  t = (t & 0x0fffffffu) % 1000;
  Geom *g = NULL;
  switch (t) {
    case 1:
      g = geom_new(GT_POINT);
      if (!wkb_pts(r, g, dim, 1)) return NULL;
      if (isnan(g->c[0])) g->n = 0;
      return g;
    case 2:
      g = geom_new(GT_PATH);
      return wkb_u32(r, &k) && wkb_pts(r, g, dim, k) ? g : NULL;
    case 3: case 6:
      g = geom_new(GT_POLYGON);
      uint32_t np = 1;
      if (t == 6 && !wkb_u32(r, &np)) return NULL;
      for (uint32_t i = 0; i < np; i++) {
        if (t == 6) { if (r->off + 5 > r->n) return NULL; r->le = r->p[r->off++] == 1; r->off += 4; }
        uint32_t nr;
        if (!wkb_u32(r, &nr)) return NULL;
        for (uint32_t j = 0; j < nr; j++) {
          Geom *ring = geom_new(GT_RING);
          if (!wkb_u32(r, &k) || !wkb_pts(r, ring, dim, k)) return NULL;
          geom_add_part(g, ring);
        }
      }
      return g;
    case 4: case 5: case 7:
      g = geom_new(t == 4 ? GT_MULTIPOINT : t == 5 ? GT_POLYLINE : GT_COLLECTION);
      if (!wkb_u32(r, &k)) return NULL;
      for (uint32_t i = 0; i < k; i++) {
        Geom *p = wkb_geom(r);
        if (!p) return NULL;
        if (t == 4) { if (p->n) geom_add_pt(g, p->c[0], p->c[1], p->c[2]); g->dim = p->dim; }
        else geom_add_part(g, p);
      }
      return g;
  }
  return NULL;
}

Geom *ogc_read_wkb(const unsigned char *p, size_t n) {
  WkbIn r = {p, n, 0, 1};
  return wkb_geom(&r);
}

typedef struct WkbOut { Buf *b; int le; } WkbOut;
static void wkb_put32(WkbOut *w, uint32_t v) {
  unsigned char t[4];
  for (int i = 0; i < 4; i++) t[w->le ? i : 3 - i] = (unsigned char)(v >> (8 * i));
  buf_add(w->b, t, 4);
}
static void wkb_putf(WkbOut *w, double v) {
  unsigned char s[8], t[8];
  memcpy(s, &v, 8);
  for (int i = 0; i < 8; i++) t[i] = s[w->le ? i : 7 - i];
  buf_add(w->b, t, 8);
}
static void wkb_head(WkbOut *w, uint32_t type, int dim) {
  unsigned char o = (unsigned char)w->le;
  buf_add(w->b, &o, 1);
  wkb_put32(w, type + (dim == 3 ? 1000 : 0));
}
static void wkb_coords(WkbOut *w, const Geom *g, int dim, int count) {
  if (count) wkb_put32(w, (uint32_t)g->n);
  for (int i = 0; i < g->n; i++) {
    wkb_putf(w, g->c[3 * i]);
    wkb_putf(w, g->c[3 * i + 1]);
    if (dim == 3) wkb_putf(w, g->c[3 * i + 2]);
  }
}
static void wkb_group(WkbOut *w, const Geom *poly, const int *owner, int outer, int dim) {
  uint32_t k = 1;
  for (int i = 0; i < poly->nparts; i++) k += owner[i] == outer;
  wkb_head(w, 3, dim);
  wkb_put32(w, k);
  wkb_coords(w, poly->parts[outer], dim, 1);
  for (int i = 0; i < poly->nparts; i++) if (owner[i] == outer) wkb_coords(w, poly->parts[i], dim, 1);
}

static void wkb_write(WkbOut *w, const Geom *g) {
  int dim = g->dim;
  switch (g->type) {
    case GT_POINT:
      wkb_head(w, 1, dim);
      if (g->n) wkb_coords(w, g, dim, 0);
      else { wkb_putf(w, NAN); wkb_putf(w, NAN); if (dim == 3) wkb_putf(w, NAN); }
      break;
    case GT_PATH: case GT_RING: case GT_LINE: case GT_CIRCLEARC:
      wkb_head(w, 2, dim);
      wkb_coords(w, g, dim, 1);
      break;
    case GT_MULTIPOINT:
      wkb_head(w, 4, dim);
      wkb_put32(w, (uint32_t)g->n);
      for (int i = 0; i < g->n; i++) {
        wkb_head(w, 1, dim);
        Geom pt = {K_GEOM, GT_POINT, dim, 1, 1, g->c + 3 * i, 0, 0, NULL, NULL};
        wkb_coords(w, &pt, dim, 0);
      }
      break;
    case GT_POLYLINE:
      if (g->nparts == 1) { wkb_write(w, g->parts[0]); break; }
      wkb_head(w, 5, dim);
      wkb_put32(w, (uint32_t)g->nparts);
      for (int i = 0; i < g->nparts; i++) { wkb_head(w, 2, dim); wkb_coords(w, g->parts[i], dim, 1); }
      break;
    case GT_POLYGON: {
      int *owner = malloc(sizeof(int) * (g->nparts ? g->nparts : 1));
      poly_groups(g, owner);
      int outers = count_outer(owner, g->nparts);
      if (outers == 1) {
        for (int i = 0; i < g->nparts; i++) if (owner[i] < 0) wkb_group(w, g, owner, i, dim);
      } else {
        wkb_head(w, 6, dim);
        wkb_put32(w, (uint32_t)outers);
        for (int i = 0; i < g->nparts; i++) if (owner[i] < 0) wkb_group(w, g, owner, i, dim);
      }
      free(owner);
      break;
    }
    default:
      wkb_head(w, 7, dim);
      wkb_put32(w, (uint32_t)g->nparts);
      for (int i = 0; i < g->nparts; i++) wkb_write(w, g->parts[i]);
  }
}

/* ---- JSON ---- */

typedef struct J { char t; double num; char *str; int n; char **keys; struct J **vals; } J;

static J *json_value(Lex *l);
static char *json_string(Lex *l) {
  Str b = {0};
  str_add(&b, "");
  if (!lx_ch(l, '"')) return NULL;
  while (*l->s && *l->s != '"') {
    if (*l->s == '\\') {
      l->s++;
      char c = *l->s ? *l->s++ : 0;
      switch (c) {
        case 'n': str_add(&b, "\n"); break;
        case 't': str_add(&b, "\t"); break;
        case 'r': str_add(&b, "\r"); break;
        case 'b': str_add(&b, "\b"); break;
        case 'f': str_add(&b, "\f"); break;
        case 'u': {
          unsigned u = 0;
          for (int i = 0; i < 4 && *l->s; i++) { char h = *l->s++; u = u * 16 + (h <= '9' ? h - '0' : (h | 32) - 'a' + 10); }
          char o[4];
          if (u < 0x80) { o[0] = (char)u; str_addn(&b, o, 1); }
          else if (u < 0x800) { o[0] = (char)(0xc0 | u >> 6); o[1] = (char)(0x80 | (u & 63)); str_addn(&b, o, 2); }
          else { o[0] = (char)(0xe0 | u >> 12); o[1] = (char)(0x80 | ((u >> 6) & 63)); o[2] = (char)(0x80 | (u & 63)); str_addn(&b, o, 3); }
          break;
        }
        default: str_addn(&b, &c, 1);
      }
    } else str_addn(&b, l->s++, 1);
  }
  if (*l->s != '"') { free(b.s); return NULL; }
  l->s++;
  return b.s;
}

static J *json_value(Lex *l) {
  J *j = calloc(1, sizeof(J));
  lx_ws(l);
  if (*l->s == '{' || *l->s == '[') {
    int obj = *l->s++ == '{';
    j->t = obj ? 'o' : 'a';
    if (lx_ch(l, obj ? '}' : ']')) return j;
    do {
      char *key = NULL;
      if (obj && (!(key = json_string(l)) || !lx_ch(l, ':'))) return NULL;
      J *v = json_value(l);
      if (!v) return NULL;
      j->keys = realloc(j->keys, sizeof(char *) * (j->n + 1));
      j->vals = realloc(j->vals, sizeof(J *) * (j->n + 1));
      j->keys[j->n] = key;
      j->vals[j->n++] = v;
    } while (lx_ch(l, ','));
    return lx_ch(l, obj ? '}' : ']') ? j : NULL;
  }
  if (*l->s == '"') { j->t = 's'; j->str = json_string(l); return j->str ? j : NULL; }
  if (!strncmp(l->s, "true", 4) || !strncmp(l->s, "false", 5)) { j->t = 'b'; j->num = *l->s == 't'; l->s += *l->s == 't' ? 4 : 5; return j; }
  if (!strncmp(l->s, "null", 4)) { j->t = 'z'; l->s += 4; return j; }
  j->t = 'n';
  return lx_num(l, &j->num) ? j : NULL;
}

static J *json_get(const J *o, const char *key) {
  if (!o || o->t != 'o') return NULL;
  for (int i = 0; i < o->n; i++) if (!strcmp(o->keys[i], key)) return o->vals[i];
  return NULL;
}

static int gj_pt(const J *a, Geom *g) {
  if (!a || a->t != 'a' || a->n < 2 || a->vals[0]->t != 'n' || a->vals[1]->t != 'n') return 0;
  int z = a->n > 2 && a->vals[2]->t == 'n';
  geom_add_pt(g, a->vals[0]->num, a->vals[1]->num, z ? a->vals[2]->num : 0);
  if (z) g->dim = 3;
  return 1;
}
static int gj_pts(const J *a, Geom *g) {
  if (!a || a->t != 'a') return 0;
  for (int i = 0; i < a->n; i++) if (!gj_pt(a->vals[i], g)) return 0;
  return 1;
}
static int gj_parts(const J *a, Geom *g, int t) {
  if (!a || a->t != 'a') return 0;
  for (int i = 0; i < a->n; i++) {
    Geom *p = geom_new(t);
    if (!gj_pts(a->vals[i], p)) return 0;
    geom_add_part(g, p);
  }
  return 1;
}

static Geom *gj_geom(const J *o) {
  J *t = json_get(o, "type"), *c = json_get(o, "coordinates");
  if (!t || t->t != 's') return NULL;
  Geom *g = NULL;
  int ok = 0;
  if (!strcmp(t->str, "Point")) { g = geom_new(GT_POINT); ok = gj_pt(c, g) || (c && c->t == 'a' && !c->n); }
  else if (!strcmp(t->str, "LineString")) { g = geom_new(GT_PATH); ok = gj_pts(c, g); }
  else if (!strcmp(t->str, "Polygon")) { g = geom_new(GT_POLYGON); ok = gj_parts(c, g, GT_RING); }
  else if (!strcmp(t->str, "MultiPoint")) { g = geom_new(GT_MULTIPOINT); ok = gj_pts(c, g); }
  else if (!strcmp(t->str, "MultiLineString")) { g = geom_new(GT_POLYLINE); ok = gj_parts(c, g, GT_PATH); }
  else if (!strcmp(t->str, "MultiPolygon")) {
    g = geom_new(GT_POLYGON);
    ok = c && c->t == 'a';
    for (int i = 0; ok && i < c->n; i++) ok = gj_parts(c->vals[i], g, GT_RING);
  } else if (!strcmp(t->str, "GeometryCollection")) {
    J *gs = json_get(o, "geometries");
    g = geom_new(GT_COLLECTION);
    ok = gs && gs->t == 'a';
    for (int i = 0; ok && i < gs->n; i++) { Geom *p = gj_geom(gs->vals[i]); ok = p != NULL; if (ok) geom_add_part(g, p); }
  }
  return ok ? g : NULL;
}

static void json_text(Str *b, const char *s) {
  str_add(b, "\"");
  for (; *s; s++) {
    unsigned char ch = (unsigned char)*s;
    if (ch == '"' || ch == '\\') { char t[3] = {'\\', (char)ch, 0}; str_add(b, t); }
    else if (ch < 0x20) str_printf(b, "\\u%04x", ch);
    else str_addn(b, s, 1);
  }
  str_add(b, "\"");
}

static void gj_coords(Str *b, const Geom *g, int single) {
  if (!single) str_add(b, "[");
  for (int i = 0; i < g->n; i++) {
    if (i) str_add(b, ",");
    str_add(b, "[");
    str_num(b, g->c[3 * i]);
    str_add(b, ",");
    str_num(b, g->c[3 * i + 1]);
    if (g->dim == 3) { str_add(b, ","); str_num(b, g->c[3 * i + 2]); }
    str_add(b, "]");
  }
  if (!single) str_add(b, "]");
}

static void gj_group(Str *b, const Geom *poly, const int *owner, int outer) {
  str_add(b, "[");
  gj_coords(b, poly->parts[outer], 0);
  for (int i = 0; i < poly->nparts; i++) if (owner[i] == outer) { str_add(b, ","); gj_coords(b, poly->parts[i], 0); }
  str_add(b, "]");
}

static void gj_write(Str *b, const Geom *g) {
  switch (g->type) {
    case GT_POINT:
      str_add(b, "{\"type\":\"Point\",\"coordinates\":");
      if (g->n) gj_coords(b, g, 1); else str_add(b, "[]");
      break;
    case GT_PATH: case GT_RING: case GT_LINE: case GT_CIRCLEARC:
      str_add(b, "{\"type\":\"LineString\",\"coordinates\":");
      gj_coords(b, g, 0);
      break;
    case GT_MULTIPOINT:
      str_add(b, "{\"type\":\"MultiPoint\",\"coordinates\":");
      gj_coords(b, g, 0);
      break;
    case GT_POLYLINE:
      if (g->nparts == 1) { gj_write(b, g->parts[0]); return; }
      str_add(b, "{\"type\":\"MultiLineString\",\"coordinates\":[");
      for (int i = 0; i < g->nparts; i++) { if (i) str_add(b, ","); gj_coords(b, g->parts[i], 0); }
      str_add(b, "]");
      break;
    case GT_POLYGON: {
      int *owner = malloc(sizeof(int) * (g->nparts ? g->nparts : 1)), k = 0;
      poly_groups(g, owner);
      int outers = count_outer(owner, g->nparts);
      str_printf(b, "{\"type\":\"%s\",\"coordinates\":", outers > 1 ? "MultiPolygon" : "Polygon");
      if (outers > 1) str_add(b, "[");
      for (int i = 0; i < g->nparts; i++) if (owner[i] < 0) { if (k++) str_add(b, ","); gj_group(b, g, owner, i); }
      if (outers > 1 || !outers) str_add(b, outers ? "]" : "[]");
      free(owner);
      break;
    }
    default:
      str_add(b, "{\"type\":\"GeometryCollection\",\"geometries\":[");
      for (int i = 0; i < g->nparts; i++) { if (i) str_add(b, ","); gj_write(b, g->parts[i]); }
      str_add(b, "]");
  }
  str_add(b, "}");
}

/* ---- readers and writers ---- */

enum { F_WKT = 1, F_WKB, F_GEOJSON };
typedef struct Reader { int kind, fmt; char *text; Buf *buf; J *props; } Reader;
typedef struct Writer { int kind, fmt, le, in_feature, nprops; Buf *buf; Str out, geom, props; } Writer;

static jlong reader_new(int fmt, char *text, Buf *buf) {
  Reader *r = NEW(Reader, K_READER);
  r->fmt = fmt;
  r->text = text;
  r->buf = buf;
  return H(r);
}

static jlong GsOGCReader_Read(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Reader *r = P(Reader, h);
  Lex l = {r->text};
  Geom *g = NULL;
  if (r->fmt == F_WKT) g = wkt_geom(&l);
  else if (r->fmt == F_WKB) g = r->buf && r->buf->n ? ogc_read_wkb(r->buf->p, r->buf->n) : NULL;
  else {
    J *root = json_value(&l), *feature = root;
    J *t = json_get(root, "type");
    if (t && t->t == 's' && !strcmp(t->str, "FeatureCollection")) {
      J *fs = json_get(root, "features");
      feature = fs && fs->t == 'a' && fs->n ? fs->vals[0] : NULL;
      t = json_get(feature, "type");
    }
    if (t && t->t == 's' && !strcmp(t->str, "Feature")) {
      r->props = json_get(feature, "properties");
      g = gj_geom(json_get(feature, "geometry"));
    } else g = root ? gj_geom(root) : NULL;
  }
  return H(g);
}

static jlong new_GsWKTOGCReader(JNIEnv *e, jclass c, jstring s) { (void)c; return reader_new(F_WKT, gs_jstr(e, s), NULL); }
static jlong new_GsWKBOGCReader(JNIEnv *e, jclass c, jlong buf) { (void)e; (void)c; return reader_new(F_WKB, NULL, P(Buf, buf)); }
static jlong new_GsGeoJSONOGCReader(JNIEnv *e, jclass c, jstring s) { (void)c; return reader_new(F_GEOJSON, gs_jstr(e, s), NULL); }

static J *reader_props(jlong h) { J *p = P(Reader, h)->props; return p && p->t == 'o' ? p : NULL; }
static jint GsGeoJSONOGCReader_AttributeSize(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; J *p = reader_props(h); return p ? p->n : 0; }
static jstring GsGeoJSONOGCReader_AttributeName(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)c;
  J *p = reader_props(h);
  return p && i >= 0 && i < p->n ? gs_str(e, p->keys[i]) : NULL;
}
static jlong GsGeoJSONOGCReader_Attribute(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)e; (void)c;
  J *p = reader_props(h);
  Any *a = any_new();
  if (!p || i < 0 || i >= p->n) return H(a);
  J *v = p->vals[i];
  if (v->t == 's') { a->vt = VT_STRING; val_set_str(&a->v, v->str); }
  else if (v->t == 'b') { a->vt = VT_BOOL; a->v.t = 'i'; a->v.i = (long long)v->num; }
  else if (v->t == 'n' && v->num == floor(v->num) && fabs(v->num) < 9e18) { a->vt = VT_I8; a->v.t = 'i'; a->v.i = (long long)v->num; }
  else if (v->t == 'n') { a->vt = VT_R8; a->v.t = 'd'; a->v.d = v->num; }
  return H(a);
}

static jlong writer_new(int fmt, Buf *buf, int le) {
  Writer *w = NEW(Writer, K_WRITER);
  w->fmt = fmt;
  w->buf = buf;
  w->le = le;
  str_add(&w->out, "");
  return H(w);
}
static jlong new_GsWKTOGCWriter(JNIEnv *e, jclass c) { (void)e; (void)c; return writer_new(F_WKT, NULL, 1); }
static jlong new_GsWKBOGCWriter_0(JNIEnv *e, jclass c, jlong buf, jint order) { (void)e; (void)c; return writer_new(F_WKB, P(Buf, buf), order == 1); }
static jlong new_GsWKBOGCWriter_1(JNIEnv *e, jclass c, jlong buf) { (void)e; (void)c; return writer_new(F_WKB, P(Buf, buf), 1); }
static jlong new_GsGeoJSONOGCWriter(JNIEnv *e, jclass c) { (void)e; (void)c; return writer_new(F_GEOJSON, NULL, 1); }

static jboolean GsOGCWriter_Write(JNIEnv *e, jclass c, jlong h, jlong gh) {
  (void)e; (void)c;
  Writer *w = P(Writer, h);
  Geom *g = P(Geom, gh);
  if (!g) return 0;
  if (w->fmt == F_WKT) wkt_write(&w->out, g);
  else if (w->fmt == F_WKB) { WkbOut o = {w->buf, w->le}; wkb_write(&o, g); }
  else if (w->in_feature) { w->geom.n = 0; str_add(&w->geom, ""); gj_write(&w->geom, g); }
  else gj_write(&w->out, g);
  return 1;
}
static jstring Writer_text(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, P(Writer, h)->out.s); }
static jboolean GsGeoJSONOGCWriter_BeginFeature(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Writer *w = P(Writer, h);
  w->in_feature = 1;
  w->nprops = 0;
  w->geom.n = w->props.n = 0;
  str_add(&w->geom, "null");
  str_add(&w->props, "");
  return 1;
}
static jboolean GsGeoJSONOGCWriter_EndFeature(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Writer *w = P(Writer, h);
  if (!w->in_feature) return 0;
  str_add(&w->out, "{\"type\":\"Feature\",\"geometry\":");
  str_add(&w->out, w->geom.s);
  str_add(&w->out, ",\"properties\":{");
  str_add(&w->out, w->props.s);
  str_add(&w->out, "}}");
  w->in_feature = 0;
  return 1;
}
static jboolean writer_true(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; (void)h; return 1; }
static void prop_name(JNIEnv *e, Writer *w, jstring name) {
  char *n = gs_jstr(e, name);
  if (w->nprops++) str_add(&w->props, ",");
  json_text(&w->props, n);
  str_add(&w->props, ":");
  free(n);
}
static void GsGeoJSONOGCWriter_Attr_bool(JNIEnv *e, jclass c, jlong h, jstring n, jboolean v) { (void)c; prop_name(e, P(Writer, h), n); str_add(&P(Writer, h)->props, v ? "true" : "false"); }
static void GsGeoJSONOGCWriter_Attr_int(JNIEnv *e, jclass c, jlong h, jstring n, jint v) { (void)c; prop_name(e, P(Writer, h), n); str_printf(&P(Writer, h)->props, "%d", v); }
static void GsGeoJSONOGCWriter_Attr_long(JNIEnv *e, jclass c, jlong h, jstring n, jlong v) { (void)c; prop_name(e, P(Writer, h), n); str_printf(&P(Writer, h)->props, "%lld", (long long)v); }
static void GsGeoJSONOGCWriter_Attr_float(JNIEnv *e, jclass c, jlong h, jstring n, jfloat v) { (void)c; prop_name(e, P(Writer, h), n); str_printf(&P(Writer, h)->props, "%.9g", v); }
static void GsGeoJSONOGCWriter_Attr_double(JNIEnv *e, jclass c, jlong h, jstring n, jdouble v) { (void)c; prop_name(e, P(Writer, h), n); str_num(&P(Writer, h)->props, v); }
static void GsGeoJSONOGCWriter_Attr_str(JNIEnv *e, jclass c, jlong h, jstring n, jstring v) {
  (void)c;
  prop_name(e, P(Writer, h), n);
  if (!v) { str_add(&P(Writer, h)->props, "null"); return; }
  char *s = gs_jstr(e, v);
  json_text(&P(Writer, h)->props, s);
  free(s);
}

static jlong new_GsGrowByteBuffer_0(JNIEnv *e, jclass c, jint max) { (void)e; (void)c; (void)max; return H(NEW(Buf, K_BUF)); }
static jlong new_GsGrowByteBuffer_1(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(Buf, K_BUF)); }
static jlong new_GsGrowByteBuffer_2(JNIEnv *e, jclass c, jbyteArray a, jint n) {
  (void)c;
  Buf *b = NEW(Buf, K_BUF);
  jsize len = a ? (*e)->GetArrayLength(e, a) : 0;
  if (n > len) n = len;
  if (n > 0) {
    jbyte *p = (*e)->GetByteArrayElements(e, a, NULL);
    buf_add(b, p, (size_t)n);
    (*e)->ReleaseByteArrayElements(e, a, p, JNI_ABORT);
  }
  return H(b);
}
static jlong GsByteBuffer_BufferSize(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return (jlong)P(Buf, h)->n; }
static jboolean GsByteBuffer_CopyToArray(JNIEnv *e, jclass c, jlong h, jbyteArray a, jint n) {
  (void)c;
  Buf *b = P(Buf, h);
  if (!a || n < 0 || (size_t)n > b->n || n > (*e)->GetArrayLength(e, a)) return 0;
  (*e)->SetByteArrayRegion(e, a, 0, n, (const jbyte *)b->p);
  return 1;
}

/* ---- geometry natives ---- */

#define G(h) P(Geom, h)
#define CAST(name, test) \
  static jboolean name##_CanDowncast(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; Geom *g = G(h); return g && (test); } \
  static jlong name##_DowncastTo(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; Geom *g = G(h); return g && (test) ? h : 0; }
CAST(GsPoint, g->type == GT_POINT)
CAST(GsPath, g->type == GT_PATH || g->type == GT_RING)
CAST(GsRing, g->type == GT_RING)
CAST(GsGeometryCollection, geom_is_coll(g))
CAST(GsPolygon, g->type == GT_POLYGON)
CAST(GsPolyline, g->type == GT_POLYLINE)
CAST(GsMultiPoint, g->type == GT_MULTIPOINT)

static jlong new_geom(int t) { return H(geom_new(t)); }
static jlong new_GsPoint_0(JNIEnv *e, jclass c) { (void)e; (void)c; Geom *g = geom_new(GT_POINT); geom_add_pt(g, 0, 0, 0); return H(g); }
static jlong new_GsPoint_1(JNIEnv *e, jclass c, jdouble x, jdouble y) { (void)e; (void)c; Geom *g = geom_new(GT_POINT); geom_add_pt(g, x, y, 0); return H(g); }
static jlong new_GsPoint_4(JNIEnv *e, jclass c, jdouble x, jdouble y, jdouble z) { (void)e; (void)c; Geom *g = geom_new(GT_POINT); g->dim = 3; geom_add_pt(g, x, y, z); return H(g); }
static jlong new_GsPath(JNIEnv *e, jclass c) { (void)e; (void)c; return new_geom(GT_PATH); }
static jlong new_GsRing(JNIEnv *e, jclass c) { (void)e; (void)c; return new_geom(GT_RING); }
static jlong new_GsPolygon(JNIEnv *e, jclass c) { (void)e; (void)c; return new_geom(GT_POLYGON); }
static jlong new_GsPolyline(JNIEnv *e, jclass c) { (void)e; (void)c; return new_geom(GT_POLYLINE); }
static jlong new_GsMultiPoint(JNIEnv *e, jclass c) { (void)e; (void)c; return new_geom(GT_MULTIPOINT); }
static jlong new_GsGeometryCollection(JNIEnv *e, jclass c) { (void)e; (void)c; return new_geom(GT_COLLECTION); }

static jdouble GsPoint_X(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return G(h)->n ? G(h)->c[0] : 0; }
static jdouble GsPoint_Y(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return G(h)->n ? G(h)->c[1] : 0; }

static void GsPath_Add_raw(JNIEnv *e, jclass c, jlong h, jlong p) {
  (void)e; (void)c;
  RawPt *r = P(RawPt, p);
  geom_add_pt(G(h), r->x, r->y, 0);
}
static void GsPath_Add_raw3(JNIEnv *e, jclass c, jlong h, jlong p) {
  (void)e; (void)c;
  RawPt *r = P(RawPt, p);
  G(h)->dim = 3;
  geom_add_pt(G(h), r->x, r->y, r->z);
}
static jlong GsPath_PointCount(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return G(h)->n; }
static jlong GsPath_Point(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)c;
  Geom *g = G(h);
  if (i < 0 || i >= g->n) {
    (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IndexOutOfBoundsException"), "point index out of range");
    return 0;
  }
  return rawpt(g->c[3 * i], g->c[3 * i + 1], g->c[3 * i + 2]);
}
static jdouble GsPath_Length(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return path_length(G(h), planar_dist); }
static jdouble GsPath_GeoDesicLength(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return path_length(G(h), geodesic_dist); }

static void GsMultiPoint_Add_xy(JNIEnv *e, jclass c, jlong h, jdouble x, jdouble y) { (void)e; (void)c; geom_add_pt(G(h), x, y, 0); }
static jlong GsMultiPoint_Count(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return G(h)->n; }
static jlong GsMultiPoint_PointAt(JNIEnv *e, jclass c, jlong h, jint i) { return GsPath_Point(e, c, h, i); }

static jlong GsGeometryCollection_Count(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return G(h)->nparts; }
static jlong GsGeometryCollection_Geometry(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)e; (void)c;
  Geom *g = G(h);
  return i >= 0 && i < g->nparts ? H(g->parts[i]) : 0;
}
static void GsGeometryCollection_Add(JNIEnv *e, jclass c, jlong h, jlong p) {
  (void)e; (void)c;
  Geom *g = G(h), *part = G(p);
  if (!part) return;
  part = geom_clone(part);
  /* a polygon is made of rings, a polyline of paths */
  if (g->type == GT_POLYGON && part->type == GT_PATH) part->type = GT_RING;
  if (g->type == GT_POLYLINE && part->type == GT_RING) part->type = GT_PATH;
  geom_add_part(g, part);
}
static void GsGeometryCollection_AddCollection(JNIEnv *e, jclass c, jlong h, jlong p) {
  Geom *o = G(p);
  for (int i = 0; o && i < o->nparts; i++) GsGeometryCollection_Add(e, c, h, H(o->parts[i]));
}

static jdouble GsPolygon_Area(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return poly_area(G(h), NULL); }
static jdouble GsPolygon_GeodesicArea(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return poly_area(G(h), equal_area); }
static jboolean GsPolygon_ForceClose(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; force_close(G(h)); return 1; }
static jlong GsPolygon_Reverse(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; Geom *g = geom_clone(G(h)); reverse_points(g); return H(g); }
static jlong GsPolygon_LabelPoint(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  double x = 0, y = 0;
  poly_label(G(h), &x, &y);
  return rawpt(x, y, 0);
}
static jlong GsPolygon_ToSimplePolygon(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Geom *g = G(h), *out = geom_new(GT_COLLECTION);
  int *owner = malloc(sizeof(int) * (g->nparts ? g->nparts : 1));
  poly_groups(g, owner);
  for (int i = 0; i < g->nparts; i++) {
    if (owner[i] >= 0) continue;
    Geom *p = geom_new(GT_POLYGON);
    geom_add_part(p, geom_clone(g->parts[i]));
    for (int k = 0; k < g->nparts; k++) if (owner[k] == i) geom_add_part(p, geom_clone(g->parts[k]));
    geom_add_part(out, p);
  }
  free(owner);
  return H(out);
}

static jint GsGeometry_GeometryType(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return G(h)->type; }
static jdouble GsGeometry_Distance(JNIEnv *e, jclass c, jlong h, jlong o) { (void)e; (void)c; return G(o) ? geom_distance(G(h), G(o)) : -1; }
static jint rel(int b) { return b ? REL_TRUE : REL_FALSE; }
static jint GsGeometry_IsContain(JNIEnv *e, jclass c, jlong h, jlong o) { (void)e; (void)c; return G(o) ? rel(geom_contains(G(h), G(o))) : REL_UNFIT; }
static jint GsGeometry_IsEqual(JNIEnv *e, jclass c, jlong h, jlong o) { (void)e; (void)c; return G(o) ? rel(geom_equal(G(h), G(o))) : REL_UNFIT; }
static jboolean GsGeometry_IsSimple(JNIEnv *e, jclass c, jlong h, jdouble tol) { (void)e; (void)c; (void)tol; return geom_simple(G(h)); }

static int transform_geom(Geom *g, const Trans *t) {
  for (int i = 0; i < g->n; i++)
    if (!sref_transform(t->from, t->to, &g->c[3 * i], &g->c[3 * i + 1])) return 0;
  for (int i = 0; i < g->nparts; i++) if (!transform_geom(g->parts[i], t)) return 0;
  g->sr = t->to;
  return 1;
}
static jboolean GsGeometry_Transform(JNIEnv *e, jclass c, jlong h, jlong t) {
  (void)e; (void)c;
  return t && G(h) ? transform_geom(G(h), P(Trans, t)) : 0;
}

static jlong new_GsRawPoint_0(JNIEnv *e, jclass c) { (void)e; (void)c; return rawpt(0, 0, 0); }
static jlong new_GsRawPoint_1(JNIEnv *e, jclass c, jdouble x, jdouble y) { (void)e; (void)c; return rawpt(x, y, 0); }
static jlong new_GsRawPoint3D_1(JNIEnv *e, jclass c, jdouble x, jdouble y, jdouble z) { (void)e; (void)c; return rawpt(x, y, z); }
static jdouble GsRawPoint_X_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(RawPt, h)->x; }
static jdouble GsRawPoint_Y_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(RawPt, h)->y; }
static jdouble GsRawPoint3D_Z_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(RawPt, h)->z; }

static jlong new_GsBox_0(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(Box, K_BOX)); }
static jlong new_GsBox_2(JNIEnv *e, jclass c, jdouble x0, jdouble y0, jdouble x1, jdouble y1) {
  (void)e; (void)c;
  Box *b = NEW(Box, K_BOX);
  b->x0 = x0; b->y0 = y0; b->x1 = x1; b->y1 = y1;
  return H(b);
}
static jdouble GsBox_XMin_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Box, h)->x0; }
static jdouble GsBox_YMin_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Box, h)->y0; }
static jdouble GsBox_XMax_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Box, h)->x1; }
static jdouble GsBox_YMax_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(Box, h)->y1; }

#define S "Ljava/lang/String;"
static const JNINativeMethod tab[] = {
  {"GsPoint_CanDowncast", "(J)Z", GsPoint_CanDowncast}, {"GsPoint_DowncastTo", "(J)J", GsPoint_DowncastTo},
  {"GsPath_CanDowncast", "(J)Z", GsPath_CanDowncast}, {"GsPath_DowncastTo", "(J)J", GsPath_DowncastTo},
  {"GsRing_CanDowncast", "(J)Z", GsRing_CanDowncast}, {"GsRing_DowncastTo", "(J)J", GsRing_DowncastTo},
  {"GsGeometryCollection_CanDowncast", "(J)Z", GsGeometryCollection_CanDowncast},
  {"GsGeometryCollection_DowncastTo", "(J)J", GsGeometryCollection_DowncastTo},
  {"GsPolygon_CanDowncast", "(J)Z", GsPolygon_CanDowncast}, {"GsPolygon_DowncastTo", "(J)J", GsPolygon_DowncastTo},
  {"GsPolyline_CanDowncast", "(J)Z", GsPolyline_CanDowncast}, {"GsPolyline_DowncastTo", "(J)J", GsPolyline_DowncastTo},
  {"GsMultiPoint_CanDowncast", "(J)Z", GsMultiPoint_CanDowncast}, {"GsMultiPoint_DowncastTo", "(J)J", GsMultiPoint_DowncastTo},
  {"new_GsPoint__SWIG_0", "()J", new_GsPoint_0},
  {"new_GsPoint__SWIG_1", "(DD)J", new_GsPoint_1},
  {"new_GsPoint__SWIG_4", "(DDD)J", new_GsPoint_4},
  {"new_GsPath__SWIG_0", "()J", new_GsPath},
  {"new_GsRing__SWIG_0", "()J", new_GsRing},
  {"new_GsPolygon__SWIG_0", "()J", new_GsPolygon},
  {"new_GsPolyline", "()J", new_GsPolyline},
  {"new_GsMultiPoint__SWIG_0", "()J", new_GsMultiPoint},
  {"new_GsGeometryCollection", "()J", new_GsGeometryCollection},
  {"GsPoint_X__SWIG_0", "(J)D", GsPoint_X},
  {"GsPoint_Y__SWIG_0", "(J)D", GsPoint_Y},
  {"GsPath_Add__SWIG_1", "(JJ)V", GsPath_Add_raw},
  {"GsPath_Add__SWIG_2", "(JJ)V", GsPath_Add_raw3},
  {"GsPath_PointCount", "(J)J", GsPath_PointCount},
  {"GsPath_Point", "(JI)J", GsPath_Point},
  {"GsPath_Length", "(J)D", GsPath_Length},
  {"GsPath_GeoDesicLength__SWIG_0", "(J)D", GsPath_GeoDesicLength},
  {"GsMultiPoint_Add__SWIG_2", "(JDD)V", GsMultiPoint_Add_xy},
  {"GsMultiPoint_Count", "(J)J", GsMultiPoint_Count},
  {"GsMultiPoint_PointAt", "(JI)J", GsMultiPoint_PointAt},
  {"GsGeometryCollection_Count", "(J)J", GsGeometryCollection_Count},
  {"GsGeometryCollection_Geometry", "(JI)J", GsGeometryCollection_Geometry},
  {"GsGeometryCollection_Add__SWIG_0", "(JJ)V", GsGeometryCollection_Add},
  {"GsGeometryCollection_AddCollection", "(JJ)V", GsGeometryCollection_AddCollection},
  {"GsPolygon_Area", "(J)D", GsPolygon_Area},
  {"GsPolygon_GeodesicArea__SWIG_1", "(J)D", GsPolygon_GeodesicArea},
  {"GsPolygon_ForceClose", "(J)Z", GsPolygon_ForceClose},
  {"GsPolygon_Reverse", "(J)J", GsPolygon_Reverse},
  {"GsPolygon_LabelPoint", "(J)J", GsPolygon_LabelPoint},
  {"GsPolygon_ToSimplePolygon", "(J)J", GsPolygon_ToSimplePolygon},
  {"GsGeometry_GeometryType", "(J)I", GsGeometry_GeometryType},
  {"GsGeometry_Distance__SWIG_1", "(JJ)D", GsGeometry_Distance},
  {"GsGeometry_IsContain__SWIG_1", "(JJ)I", GsGeometry_IsContain},
  {"GsGeometry_IsEqual__SWIG_1", "(JJ)I", GsGeometry_IsEqual},
  {"GsGeometry_IsSimple__SWIG_0", "(JD)Z", GsGeometry_IsSimple},
  {"GsGeometry_Transform", "(JJ)Z", GsGeometry_Transform},
  {"new_GsRawPoint__SWIG_0", "()J", new_GsRawPoint_0},
  {"new_GsRawPoint__SWIG_1", "(DD)J", new_GsRawPoint_1},
  {"new_GsRawPoint3D__SWIG_1", "(DDD)J", new_GsRawPoint3D_1},
  {"GsRawPoint_X_get", "(J)D", GsRawPoint_X_get}, {"GsRawPoint_Y_get", "(J)D", GsRawPoint_Y_get},
  {"GsRawPoint3D_Z_get", "(J)D", GsRawPoint3D_Z_get},
  {"new_GsBox__SWIG_0", "()J", new_GsBox_0},
  {"new_GsBox__SWIG_2", "(DDDD)J", new_GsBox_2},
  {"GsBox_XMin_get", "(J)D", GsBox_XMin_get}, {"GsBox_YMin_get", "(J)D", GsBox_YMin_get},
  {"GsBox_XMax_get", "(J)D", GsBox_XMax_get}, {"GsBox_YMax_get", "(J)D", GsBox_YMax_get},
  {"new_GsGrowByteBuffer__SWIG_0", "(I)J", new_GsGrowByteBuffer_0},
  {"new_GsGrowByteBuffer__SWIG_1", "()J", new_GsGrowByteBuffer_1},
  {"new_GsGrowByteBuffer__SWIG_2", "([BI)J", new_GsGrowByteBuffer_2},
  {"GsByteBuffer_BufferSize", "(J)J", GsByteBuffer_BufferSize},
  {"GsByteBuffer_CopyToArray", "(J[BI)Z", GsByteBuffer_CopyToArray},
  {"new_GsWKTOGCReader", "(" S ")J", new_GsWKTOGCReader},
  {"new_GsWKBOGCReader__SWIG_1", "(J)J", new_GsWKBOGCReader},
  {"new_GsGeoJSONOGCReader", "(" S ")J", new_GsGeoJSONOGCReader},
  {"GsOGCReader_Read", "(J)J", GsOGCReader_Read},
  {"GsWKBOGCReader_Read", "(J)J", GsOGCReader_Read},
  {"GsGeoJSONOGCReader_Read", "(J)J", GsOGCReader_Read},
  {"GsGeoJSONOGCReader_AttributeSize", "(J)I", GsGeoJSONOGCReader_AttributeSize},
  {"GsGeoJSONOGCReader_AttributeName", "(JI)" S, GsGeoJSONOGCReader_AttributeName},
  {"GsGeoJSONOGCReader_Attribute", "(JI)J", GsGeoJSONOGCReader_Attribute},
  {"new_GsWKTOGCWriter", "()J", new_GsWKTOGCWriter},
  {"new_GsWKBOGCWriter__SWIG_0", "(JI)J", new_GsWKBOGCWriter_0},
  {"new_GsWKBOGCWriter__SWIG_1", "(J)J", new_GsWKBOGCWriter_1},
  {"new_GsGeoJSONOGCWriter__SWIG_0", "()J", new_GsGeoJSONOGCWriter},
  {"GsOGCWriter_Write__SWIG_0", "(JJ)Z", GsOGCWriter_Write},
  {"GsWKTOGCWriter_WKT", "(J)" S, Writer_text},
  {"GsGeoJSONOGCWriter_GeoJSON", "(J)" S, Writer_text},
  {"GsGeoJSONOGCWriter_BeginFeature", "(J)Z", GsGeoJSONOGCWriter_BeginFeature},
  {"GsGeoJSONOGCWriter_EndFeature", "(J)Z", GsGeoJSONOGCWriter_EndFeature},
  {"GsGeoJSONOGCWriter_BeginAttribute", "(J)Z", writer_true},
  {"GsGeoJSONOGCWriter_EndAttribute", "(J)Z", writer_true},
  {"GsGeoJSONOGCWriter_Attribute__SWIG_0", "(J" S "Z)V", GsGeoJSONOGCWriter_Attr_bool},
  {"GsGeoJSONOGCWriter_Attribute__SWIG_1", "(J" S "I)V", GsGeoJSONOGCWriter_Attr_int},
  {"GsGeoJSONOGCWriter_Attribute__SWIG_3", "(J" S S ")V", GsGeoJSONOGCWriter_Attr_str},
  {"GsGeoJSONOGCWriter_Attribute__SWIG_4", "(J" S "F)V", GsGeoJSONOGCWriter_Attr_float},
  {"GsGeoJSONOGCWriter_Attribute__SWIG_5", "(J" S "D)V", GsGeoJSONOGCWriter_Attr_double},
  {"GsGeoJSONOGCWriter_Attribute__SWIG_7", "(J" S "J)V", GsGeoJSONOGCWriter_Attr_long},
};

void reg_geometry(JNIEnv *e, jclass c) { REG(e, c, tab); }
