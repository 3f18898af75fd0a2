/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: overlays of
 * polygons (union, intersection, difference) and cutting a polygon with a line. The boundaries
 * are split where they meet; each piece is kept or dropped by whether it lies inside, outside or
 * on the other boundary, and the kept pieces are linked into rings again. Unions of lines or
 * points just gather their parts.
 */
#include "gs.h"
#include <math.h>
#include <stdlib.h>
#include <string.h>

typedef struct Seg { double x0, y0, x1, y1; int src; int nsp; double *sp; } Seg; /* sp: t, x, y */
typedef struct Sub { int a, b, src; char cls; int keep, used; } Sub;

typedef struct Ov {
  double eps;
  Seg *seg; int nseg;
  double *vx, *vy; int nv;
  Sub *sub; int nsub;
} Ov;

static void seg_add(Ov *o, double x0, double y0, double x1, double y1, int src) {
  if (x0 == x1 && y0 == y1) return;
  o->seg = realloc(o->seg, sizeof(Seg) * (o->nseg + 1));
  o->seg[o->nseg++] = (Seg){x0, y0, x1, y1, src, 0, NULL};
}

static void split_at(Seg *s, double t, double x, double y) {
  s->sp = realloc(s->sp, sizeof(double) * 3 * (s->nsp + 1));
  double *p = s->sp + 3 * s->nsp++;
  p[0] = t; p[1] = x; p[2] = y;
}

/* the vertex at (x, y), points closer than eps being one */
static int vid(Ov *o, double x, double y) {
  for (int i = 0; i < o->nv; i++) if (fabs(o->vx[i] - x) <= o->eps && fabs(o->vy[i] - y) <= o->eps) return i;
  o->vx = realloc(o->vx, sizeof(double) * (o->nv + 1));
  o->vy = realloc(o->vy, sizeof(double) * (o->nv + 1));
  o->vx[o->nv] = x;
  o->vy[o->nv] = y;
  return o->nv++;
}

/* the rings of a polygon, outer rings counter-clockwise and holes clockwise */
static void add_rings(Ov *o, const Geom *p, int src) {
  int *owner = malloc(sizeof(int) * (p->nparts ? p->nparts : 1));
  poly_groups(p, owner);
  for (int i = 0; i < p->nparts; i++) {
    const Geom *r = p->parts[i];
    int n = r->n;
    if (n > 1 && r->c[0] == r->c[3 * n - 3] && r->c[1] == r->c[3 * n - 2]) n--;
    if (n < 3) continue;
    int rev = (ring_signed_area(r) > 0) != (owner[i] < 0);
    for (int k = 0; k < n; k++) {
      const double *a = r->c + 3 * k, *b = r->c + 3 * ((k + 1) % n);
      if (rev) seg_add(o, b[0], b[1], a[0], a[1], src);
      else seg_add(o, a[0], a[1], b[0], b[1], src);
    }
  }
  free(owner);
}

static void add_paths(Ov *o, const Geom *g, int src) {
  if (geom_is_coll(g)) { for (int i = 0; i < g->nparts; i++) add_paths(o, g->parts[i], src); return; }
  for (int k = 0; k + 1 < g->n; k++) seg_add(o, g->c[3 * k], g->c[3 * k + 1], g->c[3 * k + 3], g->c[3 * k + 4], src);
}

/* split the segments of source 0 and source 1 where they cross, touch or overlap */
static void split_all(Ov *o) {
  for (int i = 0; i < o->nseg; i++)
    for (int j = 0; j < o->nseg; j++) {
      Seg *e = &o->seg[i], *f = &o->seg[j];
      if (e->src != 0 || f->src != 1) continue;
      double ex = e->x1 - e->x0, ey = e->y1 - e->y0, fx = f->x1 - f->x0, fy = f->y1 - f->y0;
      double le = hypot(ex, ey), lf = hypot(fx, fy), d = ex * fy - ey * fx;
      double gx = f->x0 - e->x0, gy = f->y0 - e->y0;
      double te = o->eps / le, tf = o->eps / lf;
      if (fabs(d) > 1e-14 * le * lf) {
        double t = (gx * fy - gy * fx) / d, u = (gx * ey - gy * ex) / d;
        if (t < -te || t > 1 + te || u < -tf || u > 1 + tf) continue;
        double x = e->x0 + t * ex, y = e->y0 + t * ey;
        if (t > te && t < 1 - te) split_at(e, t, x, y);
        if (u > tf && u < 1 - tf) split_at(f, u, x, y);
      } else if (fabs(gx * ey - gy * ex) / le <= o->eps) {
        /* on one line: each end of one that lies inside the other splits it */
        double t0 = (gx * ex + gy * ey) / (le * le), t1 = ((f->x1 - e->x0) * ex + (f->y1 - e->y0) * ey) / (le * le);
        if (t0 > te && t0 < 1 - te) split_at(e, t0, f->x0, f->y0);
        if (t1 > te && t1 < 1 - te) split_at(e, t1, f->x1, f->y1);
        double u0 = (-gx * fx - gy * fy) / (lf * lf), u1 = ((e->x1 - f->x0) * fx + (e->y1 - f->y0) * fy) / (lf * lf);
        if (u0 > tf && u0 < 1 - tf) split_at(f, u0, e->x0, e->y0);
        if (u1 > tf && u1 < 1 - tf) split_at(f, u1, e->x1, e->y1);
      }
    }
  for (int i = 0; i < o->nseg; i++) {
    Seg *s = &o->seg[i];
    for (int a = 1; a < s->nsp; a++)          /* order the split points along the segment */
      for (int b = a; b > 0 && s->sp[3 * b - 3] > s->sp[3 * b]; b--)
        for (int k = 0; k < 3; k++) { double t = s->sp[3 * b + k]; s->sp[3 * b + k] = s->sp[3 * b - 3 + k]; s->sp[3 * b - 3 + k] = t; }
    int prev = vid(o, s->x0, s->y0);
    for (int k = 0; k <= s->nsp; k++) {
      int v = k < s->nsp ? vid(o, s->sp[3 * k + 1], s->sp[3 * k + 2]) : vid(o, s->x1, s->y1);
      if (v == prev) continue;
      o->sub = realloc(o->sub, sizeof(Sub) * (o->nsub + 1));
      o->sub[o->nsub++] = (Sub){prev, v, s->src, 0, 0, 0};
      prev = v;
    }
  }
}

/* 'S' on the other boundary in the same direction, 'O' in the opposite one, else 'I' inside or
   'E' outside the other polygon (poly0 is source 0's polygon, poly1 source 1's, or NULL) */
static void classify(Ov *o, const Geom *poly0, const Geom *poly1) {
  for (int i = 0; i < o->nsub; i++) {
    Sub *s = &o->sub[i];
    s->cls = 0;
    for (int j = 0; j < o->nsub && !s->cls; j++) {
      Sub *t = &o->sub[j];
      if (t->src == s->src) continue;
      if (t->a == s->a && t->b == s->b) s->cls = 'S';
      else if (t->a == s->b && t->b == s->a) s->cls = 'O';
    }
    const Geom *other = s->src ? poly0 : poly1;
    if (!s->cls) s->cls = other && poly_has(other, (o->vx[s->a] + o->vx[s->b]) / 2, (o->vy[s->a] + o->vy[s->b]) / 2) ? 'I' : 'E';
  }
}

/* link the kept sub-segments into closed rings, turning as far left as possible at each vertex */
static Geom *link_rings(Ov *o) {
  Geom *out = geom_new(GT_POLYGON);
  for (int i = 0; i < o->nsub; i++) {
    if (!o->sub[i].keep || o->sub[i].used) continue;
    Geom *ring = geom_new(GT_RING);
    int start = o->sub[i].a, cur = i, ok = 0;
    o->sub[cur].used = 1;
    geom_add_pt(ring, o->vx[start], o->vy[start], 0);
    for (int steps = 0; steps <= o->nsub; steps++) {
      Sub *s = &o->sub[cur];
      geom_add_pt(ring, o->vx[s->b], o->vy[s->b], 0);
      if (s->b == start) { ok = 1; break; }
      double dx = o->vx[s->b] - o->vx[s->a], dy = o->vy[s->b] - o->vy[s->a], best = -10;
      int next = -1;
      for (int j = 0; j < o->nsub; j++) {
        Sub *t = &o->sub[j];
        if (!t->keep || t->used || t->a != s->b) continue;
        double ux = o->vx[t->b] - o->vx[t->a], uy = o->vy[t->b] - o->vy[t->a];
        double turn = t->b == s->a ? -M_PI : atan2(dx * uy - dy * ux, dx * ux + dy * uy); /* a U-turn last */
        if (turn > best) { best = turn; next = j; }
      }
      if (next < 0) break;
      o->sub[next].used = 1;
      cur = next;
    }
    if (ok && ring->n > 3) geom_add_part(out, ring);
  }
  return out;
}

static Ov *ov_new(const Geom *a, const Geom *b) {
  Ov *o = calloc(1, sizeof(Ov));
  double ba[4], bb[4], m = 1;
  geom_bbox(a, ba);
  geom_bbox(b, bb);
  for (int i = 0; i < 4; i++) { if (fabs(ba[i]) > m) m = fabs(ba[i]); if (fabs(bb[i]) > m) m = fabs(bb[i]); }
  o->eps = 1e-10 * m;
  return o;
}

static void ov_free(Ov *o) {
  for (int i = 0; i < o->nseg; i++) free(o->seg[i].sp);
  free(o->seg); free(o->vx); free(o->vy); free(o->sub); free(o);
}

enum { OP_UNION, OP_INTERSECTION, OP_DIFFERENCE };

static Geom *overlay(const Geom *a, const Geom *b, int op) {
  Ov *o = ov_new(a, b);
  add_rings(o, a, 0);
  add_rings(o, b, 1);
  split_all(o);
  classify(o, a, b);
  int shared = 0;
  for (int i = 0; i < o->nsub; i++) {
    Sub *s = &o->sub[i];
    char c = s->cls;
    shared |= c == 'S' || c == 'O';
    if (op == OP_UNION) s->keep = c == 'E' || (c == 'S' && s->src == 0);
    else if (op == OP_INTERSECTION) s->keep = c == 'I' || (c == 'S' && s->src == 0);
    else {
      s->keep = s->src == 0 ? c == 'E' || c == 'O' : c == 'I';
      if (s->src == 1 && s->keep) { int t = s->a; s->a = s->b; s->b = t; }
    }
  }
  Geom *r = link_rings(o);
  if (!r->nparts && op == OP_INTERSECTION && shared) {
    /* only common edges: the intersection is the line they make */
    r = geom_new(GT_POLYLINE);
    for (int i = 0; i < o->nsub; i++) {
      Sub *s = &o->sub[i];
      if (s->src || (s->cls != 'S' && s->cls != 'O')) continue;
      Geom *p = geom_new(GT_PATH);
      geom_add_pt(p, o->vx[s->a], o->vy[s->a], 0);
      geom_add_pt(p, o->vx[s->b], o->vy[s->b], 0);
      geom_add_part(r, p);
    }
  }
  ov_free(o);
  return r->nparts ? r : NULL;
}

/* the faces a line cuts a polygon into: its rings and, both ways, the parts of the line inside
   it (parts that end inside are dropped); holes go with the face around them */
static Geom *cut_faces(const Geom *poly, const Geom *line) {
  Ov *o = ov_new(poly, line);
  add_rings(o, poly, 0);
  add_paths(o, line, 1);
  split_all(o);
  classify(o, poly, NULL);
  int n = o->nsub;
  for (int i = 0; i < n; i++) {
    Sub *s = &o->sub[i];
    s->keep = s->src == 0 || s->cls == 'I';
    if (s->src == 1 && s->keep) {
      o->sub = realloc(o->sub, sizeof(Sub) * (o->nsub + 1));
      s = &o->sub[i];
      o->sub[o->nsub++] = (Sub){s->b, s->a, 1, 'I', 1, 0};
    }
  }
  for (int changed = 1; changed;) {          /* drop line parts that end inside the polygon */
    changed = 0;
    int *deg = calloc(o->nv, sizeof(int));
    for (int i = 0; i < o->nsub; i++) if (o->sub[i].keep) { deg[o->sub[i].a]++; deg[o->sub[i].b]++; }
    for (int i = 0; i < o->nsub; i++) {
      Sub *s = &o->sub[i];
      if (s->keep && s->src == 1 && (deg[s->a] < 3 || deg[s->b] < 3)) {
        int twin_a = s->a, twin_b = s->b;
        for (int j = 0; j < o->nsub; j++)
          if (o->sub[j].src == 1 && ((o->sub[j].a == twin_a && o->sub[j].b == twin_b) || (o->sub[j].a == twin_b && o->sub[j].b == twin_a)))
            o->sub[j].keep = 0;
        changed = 1;
      }
    }
    free(deg);
  }
  Geom *rings = link_rings(o);
  ov_free(o);
  Geom *faces = geom_new(GT_COLLECTION);
  for (int i = 0; i < rings->nparts; i++)
    if (ring_signed_area(rings->parts[i]) > 0) {
      Geom *f = geom_new(GT_POLYGON);
      geom_add_part(f, rings->parts[i]);
      geom_add_part(faces, f);
    }
  for (int i = 0; i < rings->nparts; i++) {
    Geom *h = rings->parts[i];
    if (ring_signed_area(h) > 0) continue;
    for (int k = 0; k < faces->nparts; k++)
      if (poly_has(faces->parts[k], h->c[0], h->c[1])) { geom_add_part(faces->parts[k], h); break; }
  }
  return faces;
}

/* which side of the cutting line a point is on: 1 left, 0 right (by its nearest segment) */
static int left_of(const Geom *line, double x, double y) {
  double best = INFINITY;
  int left = 1;
  const Geom *stack[64];
  int ns = 0;
  stack[ns++] = line;
  while (ns) {
    const Geom *g = stack[--ns];
    if (geom_is_coll(g)) { for (int i = 0; i < g->nparts && ns < 64; i++) stack[ns++] = g->parts[i]; continue; }
    for (int k = 0; k + 1 < g->n; k++) {
      const double *a = g->c + 3 * k, *b = a + 3;
      double dx = b[0] - a[0], dy = b[1] - a[1], l2 = dx * dx + dy * dy;
      double t = l2 > 0 ? ((x - a[0]) * dx + (y - a[1]) * dy) / l2 : 0;
      t = t < 0 ? 0 : t > 1 ? 1 : t;
      double d = hypot(a[0] + t * dx - x, a[1] + t * dy - y);
      if (d < best) { best = d; left = dx * (y - a[1]) - dy * (x - a[0]) > 0; }
    }
  }
  return left;
}

/* a union of lines or points gathers their parts */
static void gather(Geom *out, const Geom *g) {
  if (g->type == GT_POLYLINE || g->type == GT_COLLECTION) { for (int i = 0; i < g->nparts; i++) gather(out, g->parts[i]); return; }
  if (out->type == GT_MULTIPOINT) { for (int i = 0; i < g->n; i++) geom_add_pt(out, g->c[3 * i], g->c[3 * i + 1], g->c[3 * i + 2]); return; }
  Geom *p = geom_clone(g);
  if (out->type == GT_POLYLINE && p->type == GT_RING) p->type = GT_PATH;
  geom_add_part(out, p);
}

static int linear(const Geom *g) {
  if (g->type == GT_POLYLINE) return 1;
  return g->type == GT_PATH || g->type == GT_RING || g->type == GT_LINE;
}
static int punctual(const Geom *g) { return g->type == GT_POINT || g->type == GT_MULTIPOINT; }

#define G(h) P(Geom, h)
static jlong GsGeometry_Union(JNIEnv *e, jclass c, jlong h, jlong o) {
  (void)e; (void)c;
  Geom *a = G(h), *b = G(o);
  if (!a || !b) return 0;
  if (a->type == GT_POLYGON && b->type == GT_POLYGON) return H(overlay(a, b, OP_UNION));
  Geom *out = geom_new(linear(a) && linear(b) ? GT_POLYLINE : punctual(a) && punctual(b) ? GT_MULTIPOINT : GT_COLLECTION);
  gather(out, a);
  gather(out, b);
  return H(out);
}
static jlong GsGeometry_Union_tol(JNIEnv *e, jclass c, jlong h, jlong o, jdouble tol) { (void)tol; return GsGeometry_Union(e, c, h, o); }
static jlong polygon_op(jlong h, jlong o, int op) {
  Geom *a = G(h), *b = G(o);
  return a && b && a->type == GT_POLYGON && b->type == GT_POLYGON ? H(overlay(a, b, op)) : 0;
}
static jlong GsGeometry_Intersection(JNIEnv *e, jclass c, jlong h, jlong o) { (void)e; (void)c; return polygon_op(h, o, OP_INTERSECTION); }
static jlong GsGeometry_Intersection_tol(JNIEnv *e, jclass c, jlong h, jlong o, jdouble tol) { (void)e; (void)c; (void)tol; return polygon_op(h, o, OP_INTERSECTION); }
static jlong GsGeometry_Difference(JNIEnv *e, jclass c, jlong h, jlong o) { (void)e; (void)c; return polygon_op(h, o, OP_DIFFERENCE); }
static jlong GsGeometry_Difference_tol(JNIEnv *e, jclass c, jlong h, jlong o, jdouble tol) { (void)e; (void)c; (void)tol; return polygon_op(h, o, OP_DIFFERENCE); }

/* Cut(cutter, left, right): the pieces left and right of the cutting line; a polygon the line
   does not cut comes back whole, on the left */
static void GsGeometry_Cut(JNIEnv *e, jclass c, jlong h, jlong cutter, jlong left, jlong right) {
  (void)e; (void)c;
  Geom *a = G(h), *line = G(cutter), *l = G(left), *r = G(right);
  if (!a || !line || !l || !r || a->type != GT_POLYGON || !linear(line)) return;
  Geom *faces = cut_faces(a, line);
  if (faces->nparts < 2) { geom_add_part(l, geom_clone(a)); return; }
  for (int i = 0; i < faces->nparts; i++) {
    double x = 0, y = 0;
    poly_label(faces->parts[i], &x, &y);
    geom_add_part(left_of(line, x, y) ? l : r, faces->parts[i]);
  }
}
static void GsGeometry_Cut_tol(JNIEnv *e, jclass c, jlong h, jlong cutter, jlong left, jlong right, jdouble tol) { (void)tol; GsGeometry_Cut(e, c, h, cutter, left, right); }

static const JNINativeMethod tab[] = {
  {"GsGeometry_Union__SWIG_0", "(JJD)J", GsGeometry_Union_tol},
  {"GsGeometry_Union__SWIG_1", "(JJ)J", GsGeometry_Union},
  {"GsGeometry_Intersection__SWIG_0", "(JJD)J", GsGeometry_Intersection_tol},
  {"GsGeometry_Intersection__SWIG_1", "(JJ)J", GsGeometry_Intersection},
  {"GsGeometry_Difference__SWIG_0", "(JJD)J", GsGeometry_Difference_tol},
  {"GsGeometry_Difference__SWIG_1", "(JJ)J", GsGeometry_Difference},
  {"GsGeometry_Cut__SWIG_0", "(JJJJD)V", GsGeometry_Cut_tol},
  {"GsGeometry_Cut__SWIG_1", "(JJJJ)V", GsGeometry_Cut},
};

void reg_overlay(JNIEnv *e, jclass c) { REG(e, c, tab); }
