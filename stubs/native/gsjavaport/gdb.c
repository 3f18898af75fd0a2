/*
 * Stand-in for the native GIS kernel (library gsjavaport), which is not rebuilt: geodatabases.
 * The sqlite factory opens a folder; each feature class created in it is a small file there that
 * stands for the class, while the class's fields and features are kept in this process's memory
 * for its whole life, found again through that file (so a renamed file keeps its class and a
 * deleted one loses it). A class created with a password opens only with the same password.
 * The memory and web factories give a new empty database on each open. Queries take the where-clauses the
 * app builds: comparisons (= != <> < <= > >= LIKE, IS NULL) of columns with literals, joined
 * by AND, OR, NOT and parentheses, then LIMIT; a GsSqliteDatabase runs UPDATE ... SET ... on a
 * class file with the same expressions, CASE WHEN included.
 */
#include "gs.h"
#include <ctype.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>

typedef struct Rec { long long oid; int nv; Val *v; Geom *g; } Rec;

typedef struct FC {
  int kind;
  char *name, *password;
  int gtype, spidx, oidx, gidx;
  SRef *sr;
  FieldVec fields;
  Rec **recs;
  int n, cap;
  long long next;
  dev_t dev;
  ino_t ino;
  struct timespec mtime;
} FC;

typedef struct DB { int kind, memory; char *path, *password; FC **fcs; int n; } DB;
typedef struct Factory { int kind, memory; } Factory;
typedef struct Feature { int kind; FC *fc; Rec r; } Feature;
typedef struct Cursor { int kind, n, at; Feature **items; } Cursor;
typedef struct Filter { int kind; char *where, *type; Geom *geom; } Filter;
typedef struct ColInfo { int kind, gtype; } ColInfo;
typedef struct SqlDb { int kind, open; FC *fc; } SqlDb;
typedef struct Stmt { int kind; SqlDb *db; char *sql; } Stmt;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static FC **files;   /* the classes that stand behind files */
static int nfiles;

/* ---- records ---- */

static void rec_copy(Rec *dst, const Rec *src) {
  dst->oid = src->oid;
  dst->nv = src->nv;
  dst->v = calloc(src->nv ? src->nv : 1, sizeof(Val));
  for (int i = 0; i < src->nv; i++) val_copy(&dst->v[i], &src->v[i]);
  dst->g = geom_clone(src->g);
}

static Val *rec_val(Rec *r, int i) {
  if (i >= r->nv) {
    r->v = realloc(r->v, sizeof(Val) * (i + 1));
    memset(r->v + r->nv, 0, sizeof(Val) * (i + 1 - r->nv));
    r->nv = i + 1;
  }
  return &r->v[i];
}

static Feature *feature_of(FC *fc, const Rec *r) {
  Feature *f = NEW(Feature, K_FEATURE);
  f->fc = fc;
  rec_copy(&f->r, r);
  return f;
}

static int field_index(const FC *fc, const char *name) {
  for (int i = 0; i < fc->fields.n; i++) if (!strcasecmp(fc->fields.items[i]->name, name)) return i;
  return -1;
}

static int numeric_type(int t) { return t != FT_STRING && t != FT_BLOB && t != FT_GEOMETRY && t != FT_ERROR; }

/* ---- where-clauses and expressions ---- */

enum { T_END, T_ID, T_QID, T_STR, T_NUM, T_OP, T_LP, T_RP, T_COMMA, T_BAD };
typedef struct Tok { int t; char *s; double num; } Tok;
typedef struct Parser { const char *p; Tok tok; FC *fc; } Parser;

static void next(Parser *ps) {
  const char *p = ps->p;
  while (isspace((unsigned char)*p)) p++;
  Tok t = {T_END, NULL, 0};
  if (!*p) {
  } else if (*p == '\'' || *p == '"') {
    char q = *p++;
    Str b = {0};
    str_add(&b, "");
    for (;;) {
      if (!*p) { t.t = T_BAD; break; }
      if (*p == q && p[1] == q) { str_addn(&b, p, 1); p += 2; continue; }
      if (*p == q) { p++; t.t = q == '\'' ? T_STR : T_QID; break; }
      str_addn(&b, p++, 1);
    }
    t.s = b.s;
  } else if (isdigit((unsigned char)*p) || (*p == '.' && isdigit((unsigned char)p[1]))) {
    char *end;
    t.num = strtod(p, &end);
    t.t = T_NUM;
    p = end;
  } else if (isalpha((unsigned char)*p) || *p == '_' || (unsigned char)*p >= 0x80) {
    const char *s = p;
    while (isalnum((unsigned char)*p) || *p == '_' || (unsigned char)*p >= 0x80) p++;
    t.t = T_ID;
    t.s = strndup(s, (size_t)(p - s));
  } else if (*p == '(' || *p == ')' || *p == ',') {
    t.t = *p == '(' ? T_LP : *p == ')' ? T_RP : T_COMMA;
    p++;
  } else {
    static const char *ops[] = {"==", "!=", "<>", "<=", ">=", "=", "<", ">", "-"};
    t.t = T_BAD;
    for (size_t i = 0; i < sizeof ops / sizeof ops[0]; i++)
      if (!strncmp(p, ops[i], strlen(ops[i]))) { t.t = T_OP; t.s = strdup(ops[i]); p += strlen(ops[i]); break; }
  }
  ps->p = p;
  ps->tok = t;
}

static int kw(Parser *ps, const char *word) {
  if (ps->tok.t == T_ID && !strcasecmp(ps->tok.s, word)) { next(ps); return 1; }
  return 0;
}
static int is_kw(Parser *ps, const char *word) { return ps->tok.t == T_ID && !strcasecmp(ps->tok.s, word); }

/* an operand: a column (index), a literal, or a CASE expression */
typedef struct E E;
typedef struct Op { char t; int col; Val lit; E *cases; } Op;
struct E {
  char k;          /* '|' or, '&' and, '!' not, 'c' comparison, 'w' WHEN branch list */
  char cmp[8];
  E *l, *r;
  Op a, b;
  E **whens;       /* CASE: condition and result pairs, then ELSE */
  Op *thens, els;
  int nw, has_else;
};

static E *parse_or(Parser *ps);

static int parse_op(Parser *ps, Op *o) {
  memset(o, 0, sizeof *o);
  if (ps->tok.t == T_LP) {
    const char *save = ps->p;
    Tok tok = ps->tok;
    next(ps);
    if (parse_op(ps, o) && ps->tok.t == T_RP) { next(ps); return 1; }
    ps->p = save;          /* not a parenthesised operand */
    ps->tok = tok;
    memset(o, 0, sizeof *o);
    return 0;
  }
  if (kw(ps, "CASE")) {
    E *c = calloc(1, sizeof(E));
    c->k = 'w';
    while (kw(ps, "WHEN")) {
      E *cond = parse_or(ps);
      if (!cond || !kw(ps, "THEN")) return 0;
      c->whens = realloc(c->whens, sizeof(E *) * (c->nw + 1));
      c->thens = realloc(c->thens, sizeof(Op) * (c->nw + 1));
      c->whens[c->nw] = cond;
      if (!parse_op(ps, &c->thens[c->nw++])) return 0;
    }
    if (kw(ps, "ELSE")) { c->has_else = 1; if (!parse_op(ps, &c->els)) return 0; }
    if (!c->nw || !kw(ps, "END")) return 0;
    o->t = 'w';
    o->cases = c;
    return 1;
  }
  int neg = 0;
  if (ps->tok.t == T_OP && !strcmp(ps->tok.s, "-")) { neg = 1; next(ps); }
  switch (ps->tok.t) {
    case T_NUM:
      o->t = 'l';
      if (ps->tok.num == (long long)ps->tok.num) { o->lit.t = 'i'; o->lit.i = (long long)ps->tok.num * (neg ? -1 : 1); }
      else { o->lit.t = 'd'; o->lit.d = ps->tok.num * (neg ? -1 : 1); }
      break;
    case T_STR:
      if (neg) return 0;
      o->t = 'l';
      val_set_str(&o->lit, ps->tok.s);
      break;
    case T_ID: case T_QID:
      if (neg) return 0;
      o->col = ps->fc ? field_index(ps->fc, ps->tok.s) : -1;
      if (o->col >= 0) o->t = 'c';
      else if (ps->tok.t == T_QID) { o->t = 'l'; val_set_str(&o->lit, ps->tok.s); } /* as SQLite does */
      else if (!strcasecmp(ps->tok.s, "NULL")) o->t = 'l';
      else return 0;
      break;
    default:
      return 0;
  }
  next(ps);
  return 1;
}

static E *parse_unary(Parser *ps) {
  if (kw(ps, "NOT")) {
    E *x = calloc(1, sizeof(E));
    x->k = '!';
    x->l = parse_unary(ps);
    return x->l ? x : NULL;
  }
  if (ps->tok.t == T_LP) {
    next(ps);
    E *x = parse_or(ps);
    if (!x || ps->tok.t != T_RP) return NULL;
    next(ps);
    return x;
  }
  E *x = calloc(1, sizeof(E));
  x->k = 'c';
  if (!parse_op(ps, &x->a)) return NULL;
  if (ps->tok.t == T_OP) {
    strcpy(x->cmp, ps->tok.s);
    next(ps);
  } else if (kw(ps, "LIKE")) {
    strcpy(x->cmp, "like");
  } else if (kw(ps, "NOT")) {
    if (!kw(ps, "LIKE")) return NULL;
    strcpy(x->cmp, "notlike");
  } else if (kw(ps, "IS")) {
    strcpy(x->cmp, kw(ps, "NOT") ? "notnull" : "null");
    return kw(ps, "NULL") ? x : NULL;
  } else return NULL;
  return parse_op(ps, &x->b) ? x : NULL;
}

static E *parse_and(Parser *ps) {
  E *x = parse_unary(ps);
  while (x && kw(ps, "AND")) {
    E *y = calloc(1, sizeof(E));
    y->k = '&';
    y->l = x;
    y->r = parse_unary(ps);
    x = y->r ? y : NULL;
  }
  return x;
}

static E *parse_or(Parser *ps) {
  E *x = parse_and(ps);
  while (x && kw(ps, "OR")) {
    E *y = calloc(1, sizeof(E));
    y->k = '|';
    y->l = x;
    y->r = parse_and(ps);
    x = y->r ? y : NULL;
  }
  return x;
}

static int eval(const E *x, const FC *fc, Rec *r);

/* the value of an operand for a record; *aff: 'n' numeric column, 't' text column, 0 literal */
static Val op_val(const Op *o, const FC *fc, Rec *r, char *aff) {
  Val v = {0};
  *aff = 0;
  if (o->t == 'l') return o->lit;
  if (o->t == 'w') {
    for (int i = 0; i < o->cases->nw; i++)
      if (eval(o->cases->whens[i], fc, r)) return op_val(&o->cases->thens[i], fc, r, aff);
    return o->cases->has_else ? op_val(&o->cases->els, fc, r, aff) : v;
  }
  if (o->col == fc->oidx) { v.t = 'i'; v.i = r->oid; *aff = 'n'; return v; }
  if (o->col == fc->gidx) return v;
  *aff = numeric_type(fc->fields.items[o->col]->type) ? 'n' : 't';
  return o->col < r->nv ? r->v[o->col] : v;
}

static int looks_numeric(const char *s, double *d) {
  char *end;
  while (isspace((unsigned char)*s)) s++;
  if (!*s) return 0;
  *d = strtod(s, &end);
  while (isspace((unsigned char)*end)) end++;
  return *end == 0;
}

static int like(const char *s, const char *p) {
  for (; *p; p++, s++) {
    if (*p == '%') {
      while (*p == '%') p++;
      if (!*p) return 1;
      for (; *s; s++) if (like(s, p)) return 1;
      return 0;
    }
    if (!*s) return 0;
    if (*p != '_' && tolower((unsigned char)*p) != tolower((unsigned char)*s)) return 0;
  }
  return !*s;
}

static int compare(const E *x, const FC *fc, Rec *r) {
  char fa, fb;
  Val a = op_val(&x->a, fc, r, &fa), b = op_val(&x->b, fc, r, &fb);
  if (!strcmp(x->cmp, "null")) return a.t == 0;
  if (!strcmp(x->cmp, "notnull")) return a.t != 0;
  if (!a.t || !b.t) return 0;
  if (!strcmp(x->cmp, "like") || !strcmp(x->cmp, "notlike")) {
    char *s = val_text(&a), *p = val_text(&b);
    int m = like(s, p);
    free(s);
    free(p);
    return x->cmp[0] == 'l' ? m : !m;
  }
  /* SQLite's affinities: a text literal meets a numeric column as a number, a number meets a
     text column as text */
  double da = 0, db = 0;
  int na = a.t == 'i' || a.t == 'd', nb = b.t == 'i' || b.t == 'd';
  if (na) da = val_real(&a);
  if (nb) db = val_real(&b);
  if (fa == 'n' && !nb && b.t == 's' && looks_numeric(b.s, &db)) nb = 1;
  if (fb == 'n' && !na && a.t == 's' && looks_numeric(a.s, &da)) na = 1;
  if (fa == 'n' && !na && a.t == 's' && looks_numeric(a.s, &da)) na = 1;
  if (fb == 'n' && !nb && b.t == 's' && looks_numeric(b.s, &db)) nb = 1;
  if (fa == 't' && nb && !fb) nb = 0;
  if (fb == 't' && na && !fa) na = 0;
  int c;
  if (na && nb) c = da < db ? -1 : da > db;
  else if (na != nb) c = na ? -1 : 1;
  else {
    char *sa = val_text(&a), *sb = val_text(&b);
    c = strcmp(sa, sb);
    free(sa);
    free(sb);
  }
  const char *o = x->cmp;
  if (!strcmp(o, "=") || !strcmp(o, "==")) return c == 0;
  if (!strcmp(o, "!=") || !strcmp(o, "<>")) return c != 0;
  if (!strcmp(o, "<")) return c < 0;
  if (!strcmp(o, "<=")) return c <= 0;
  if (!strcmp(o, ">")) return c > 0;
  if (!strcmp(o, ">=")) return c >= 0;
  return 0;
}

static int eval(const E *x, const FC *fc, Rec *r) {
  if (!x) return 1;
  switch (x->k) {
    case '|': return eval(x->l, fc, r) || eval(x->r, fc, r);
    case '&': return eval(x->l, fc, r) && eval(x->r, fc, r);
    case '!': return !eval(x->l, fc, r);
  }
  return compare(x, fc, r);
}

typedef struct Query { int ok; E *e; long long offset, limit; Geom *geom; } Query;

/* where [LIMIT n [OFFSET m] | LIMIT m, n]; ok is 0 when it does not parse */
static Query query_parse(FC *fc, const char *where, Geom *geom) {
  Query q = {1, NULL, 0, -1, geom};
  Parser ps = {where ? where : "", {0}, fc};
  next(&ps);
  if (ps.tok.t != T_END && !is_kw(&ps, "LIMIT")) {
    q.e = parse_or(&ps);
    if (!q.e) q.ok = 0;
  }
  if (q.ok && kw(&ps, "LIMIT")) {
    if (ps.tok.t != T_NUM) q.ok = 0;
    q.limit = (long long)ps.tok.num;
    next(&ps);
    if (ps.tok.t == T_COMMA) {
      next(&ps);
      q.offset = q.limit;
      q.limit = (long long)ps.tok.num;
      if (ps.tok.t != T_NUM) q.ok = 0;
      next(&ps);
    } else if (kw(&ps, "OFFSET")) {
      q.offset = (long long)ps.tok.num;
      if (ps.tok.t != T_NUM) q.ok = 0;
      next(&ps);
    }
  }
  if (ps.tok.t != T_END) q.ok = 0;
  return q;
}

/* the records a query selects, as features (copies), in the order they were stored */
static Cursor *query_run(FC *fc, Query q) {
  Cursor *cur = NEW(Cursor, K_CURSOR);
  if (!q.ok) return cur;
  pthread_mutex_lock(&lock);
  long long skipped = 0;
  cur->items = malloc(sizeof(Feature *) * (fc->n ? fc->n : 1));
  for (int i = 0; i < fc->n && (q.limit < 0 || cur->n < q.limit); i++) {
    Rec *r = fc->recs[i];
    if (!eval(q.e, fc, r)) continue;
    if (q.geom && (!r->g || !geom_bbox_hit(q.geom, r->g))) continue;
    if (skipped++ < q.offset) continue;
    cur->items[cur->n++] = feature_of(fc, r);
  }
  pthread_mutex_unlock(&lock);
  return cur;
}

/* ---- factories, databases, classes ---- */

static char *norm_path(const char *p) {
  char *r = malloc(strlen(p) + 1), *o = r;
  for (; *p; p++) if (!(*p == '/' && o > r && o[-1] == '/')) *o++ = *p;
  while (o > r + 1 && o[-1] == '/') o--;
  *o = 0;
  return r;
}

static char *join(const char *dir, const char *name) {
  char *r = malloc(strlen(dir) + strlen(name) + 2);
  sprintf(r, "%s/%s", dir, name);
  return r;
}

static int same_file(const FC *fc, const struct stat *st) {
  return fc->dev == st->st_dev && fc->ino == st->st_ino && fc->mtime.tv_sec == st->st_mtim.tv_sec &&
         fc->mtime.tv_nsec == st->st_mtim.tv_nsec;
}

static jlong new_factory(int memory) { Factory *f = NEW(Factory, K_FACTORY); f->memory = memory; return H(f); }
static jlong new_GsSqliteGeoDatabaseFactory(JNIEnv *e, jclass c) { (void)e; (void)c; return new_factory(0); }
static jlong new_GsMemoryGeoDatabaseFactory(JNIEnv *e, jclass c) { (void)e; (void)c; return new_factory(1); }
static jlong new_GsWebGeoDatabaseFactory(JNIEnv *e, jclass c) { (void)e; (void)c; return new_factory(1); }
static void GsGeoDatabaseFactory_Config(JNIEnv *e, jclass c, jlong h, jlong cfg) { (void)e; (void)c; (void)h; (void)cfg; }

static jlong GsGeoDatabaseFactory_Open(JNIEnv *e, jclass c, jlong h, jlong conn) {
  (void)e; (void)c;
  Conn *cp = P(Conn, conn);
  DB *db = NEW(DB, K_GDB);
  db->memory = P(Factory, h)->memory;
  db->password = gs_strdup(cp ? cp->password : "");
  db->path = norm_path(cp ? cp->server : "");
  if (!db->memory) {
    struct stat st;
    if (stat(db->path, &st) != 0 || !S_ISDIR(st.st_mode)) return 0;
  }
  return H(db);
}

static FC *fc_new(const char *name, const char *password, Fields *fields, ColInfo *ci, SRef *sr) {
  FC *fc = NEW(FC, K_FCLASS);
  fc->name = gs_strdup(name);
  fc->password = gs_strdup(password);
  fc->gtype = ci ? ci->gtype : GT_UNKNOWN;
  fc->sr = sr;
  fc->fields.kind = K_FIELDVEC;
  Field oid = {K_FIELD, "OID", "OID", FT_INT64, 0, 0, 0, {K_ANY, VT_EMPTY, {0}}};
  Field geo = {K_FIELD, "GEOMETRY", "GEOMETRY", FT_GEOMETRY, 0, 0, 1, {K_ANY, VT_EMPTY, {0}}};
  FieldVec *in = fields ? &fields->vec : NULL;
  int has_oid = 0, has_geo = 0;
  for (int i = 0; in && i < in->n; i++) {
    has_oid |= !strcasecmp(in->items[i]->name, "OID");
    has_geo |= !strcasecmp(in->items[i]->name, "GEOMETRY");
  }
  if (!has_oid) fieldvec_add(&fc->fields, &oid);
  if (!has_geo) fieldvec_add(&fc->fields, &geo);
  for (int i = 0; in && i < in->n; i++) fieldvec_add(&fc->fields, in->items[i]);
  fc->oidx = field_index(fc, "OID");
  fc->gidx = field_index(fc, "GEOMETRY");
  return fc;
}

static jlong GsDataRoomHouseObject_CreateFeatureClass(JNIEnv *e, jclass c, jlong h, jstring jname, jlong fields, jlong ci, jlong sr) {
  (void)c;
  DB *db = P(DB, h);
  char *name = gs_jstr(e, jname);
  FC *fc = fc_new(name, db->password, P(Fields, fields), P(ColInfo, ci), P(SRef, sr));
  pthread_mutex_lock(&lock);
  if (db->memory) {
    int k = 0;
    for (int i = 0; i < db->n; i++) if (strcmp(db->fcs[i]->name, name)) db->fcs[k++] = db->fcs[i];
    db->fcs = realloc(db->fcs, sizeof(FC *) * (k + 1));
    db->fcs[k] = fc;
    db->n = k + 1;
  } else {
    char *path = join(db->path, name);
    FILE *f = fopen(path, "w");
    struct stat st;
    if (!f || fputs("stand-in feature class of gsjavaport; its features live in the memory of the process that made it\n", f) < 0 ||
        fclose(f) != 0 || stat(path, &st) != 0) fc = NULL;
    else {
      fc->dev = st.st_dev;
      fc->ino = st.st_ino;
      fc->mtime = st.st_mtim;
      files = realloc(files, sizeof(FC *) * (nfiles + 1));
      files[nfiles++] = fc;
    }
    free(path);
  }
  pthread_mutex_unlock(&lock);
  free(name);
  return H(fc);
}

static jlong GsDataRoomHouseObject_OpenFeatureClass(JNIEnv *e, jclass c, jlong h, jstring jname) {
  (void)c;
  DB *db = P(DB, h);
  char *name = gs_jstr(e, jname);
  FC *found = NULL;
  pthread_mutex_lock(&lock);
  if (db->memory) {
    for (int i = 0; i < db->n; i++) if (!strcmp(db->fcs[i]->name, name)) found = db->fcs[i];
  } else {
    char *path = join(db->path, name);
    struct stat st;
    if (stat(path, &st) == 0)
      for (int i = nfiles - 1; i >= 0 && !found; i--) if (same_file(files[i], &st)) found = files[i];
    if (found) { found->name = name; name = NULL; }
    free(path);
  }
  if (found && strcmp(found->password, db->password)) found = NULL;
  pthread_mutex_unlock(&lock);
  free(name);
  return H(found);
}

static jlong GsDataRoomHouseObject_OpenTileClass(JNIEnv *e, jclass c, jlong h, jstring n) { (void)e; (void)c; (void)h; (void)n; return 0; }

static jlong new_GsGeometryColumnInfo(JNIEnv *e, jclass c) { (void)e; (void)c; return H(NEW(ColInfo, K_COLINFO)); }
static void GsGeometryColumnInfo_GeometryType_set(JNIEnv *e, jclass c, jlong h, jint t) { (void)e; (void)c; P(ColInfo, h)->gtype = t; }

#define FCP(h) P(FC, h)
static jstring GsDataRoom_Name(JNIEnv *e, jclass c, jlong h) { (void)c; return gs_str(e, FCP(h)->name); }
static jlong GsGeoDataRoom_SpatialReference(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(FCP(h)->sr); }
/* the box of the stored geometries (the logical extent is the same); all zero for none */
static jlong GsGeoDataRoom_Extent(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  double all[4] = {INFINITY, INFINITY, -INFINITY, -INFINITY}, b[4];
  pthread_mutex_lock(&lock);
  for (int i = 0; i < FCP(h)->n; i++) {
    if (!FCP(h)->recs[i]->g) continue;
    geom_bbox(FCP(h)->recs[i]->g, b);
    all[0] = fmin(all[0], b[0]); all[1] = fmin(all[1], b[1]); all[2] = fmax(all[2], b[2]); all[3] = fmax(all[3], b[3]);
  }
  pthread_mutex_unlock(&lock);
  Box *box = NEW(Box, K_BOX);
  if (all[0] <= all[2]) { box->x0 = all[0]; box->y0 = all[1]; box->x1 = all[2]; box->y1 = all[3]; }
  return H(box);
}
static jlong GsGeoDataRoom_Extent_logic(JNIEnv *e, jclass c, jlong h, jboolean logic) { (void)logic; return GsGeoDataRoom_Extent(e, c, h); }
static jint GsFeatureClass_GeometryType(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return FCP(h)->gtype; }
static jboolean GsFeatureClass_CreateSpatialIndex(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; FCP(h)->spidx = 1; return 1; }
static jboolean GsFeatureClass_HasSpatialIndex(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return FCP(h)->spidx; }
static jlong GsFeatureClass_Fields(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Fields *f = NEW(Fields, K_FIELDS);
  f->vec.kind = K_FIELDVEC;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < FCP(h)->fields.n; i++) fieldvec_add(&f->vec, FCP(h)->fields.items[i]);
  pthread_mutex_unlock(&lock);
  return H(f);
}
static jboolean GsFeatureClass_AddField(JNIEnv *e, jclass c, jlong h, jlong field) {
  (void)e; (void)c;
  Field *f = P(Field, field);
  if (!f || !*f->name) return 0;
  pthread_mutex_lock(&lock);
  int ok = field_index(FCP(h), f->name) < 0;
  if (ok) fieldvec_add(&FCP(h)->fields, f);
  pthread_mutex_unlock(&lock);
  return ok;
}
static jlong GsFeatureClass_CreateFeature(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Feature *f = NEW(Feature, K_FEATURE);
  f->fc = FCP(h);
  return H(f);
}
static jlong GsFeatureClass_Feature(JNIEnv *e, jclass c, jlong h, jlong oid) {
  (void)e; (void)c;
  FC *fc = FCP(h);
  Feature *f = NULL;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < fc->n && !f; i++) if (fc->recs[i]->oid == oid) f = feature_of(fc, fc->recs[i]);
  pthread_mutex_unlock(&lock);
  return H(f);
}

static Query filter_query(FC *fc, jlong filter) {
  Filter *f = P(Filter, filter);
  return query_parse(fc, f ? f->where : "", f ? f->geom : NULL);
}
static jlong GsFeatureClass_Search_filter(JNIEnv *e, jclass c, jlong h, jlong filter) { (void)e; (void)c; return H(query_run(FCP(h), filter_query(FCP(h), filter))); }
static jlong GsFeatureClass_Search_all(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(query_run(FCP(h), query_parse(FCP(h), "", NULL))); }
static jlong GsFeatureClass_Search_where(JNIEnv *e, jclass c, jlong h, jstring where) {
  (void)c;
  char *w = gs_jstr(e, where);
  jlong r = H(query_run(FCP(h), query_parse(FCP(h), w, NULL)));
  free(w);
  return r;
}
static jlong GsFeatureClass_FeatureCount_filter(JNIEnv *e, jclass c, jlong h, jlong filter) {
  (void)e; (void)c;
  return query_run(FCP(h), filter_query(FCP(h), filter))->n;
}
static jlong GsFeatureClass_FeatureCount_all(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return FCP(h)->n; }

static jlong GsFeatureCursor_Next(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Cursor *cur = P(Cursor, h);
  return cur->at < cur->n ? H(cur->items[cur->at++]) : 0;
}

static jlong filter_new(JNIEnv *e, jstring where, jlong geom, jstring type) {
  Filter *f = NEW(Filter, K_FILTER);
  f->where = gs_jstr(e, where);
  f->type = gs_jstr(e, type);
  f->geom = geom_clone(P(Geom, geom));
  return H(f);
}
static jlong new_GsQueryFilter_0(JNIEnv *e, jclass c, jstring w) { (void)c; return filter_new(e, w, 0, NULL); }
static jlong new_GsQueryFilter_1(JNIEnv *e, jclass c) { (void)c; return filter_new(e, NULL, 0, NULL); }
static jlong new_GsSpatialQueryFilter_0(JNIEnv *e, jclass c, jlong g) { (void)c; return filter_new(e, NULL, g, NULL); }
/* the app passes the where-clause and the spatial filter type after the geometry */
static jlong new_GsSpatialQueryFilter_2(JNIEnv *e, jclass c, jlong g, jstring w) { (void)c; return filter_new(e, w, g, NULL); }
static jlong new_GsSpatialQueryFilter_3(JNIEnv *e, jclass c, jlong g, jstring w, jstring t) { (void)c; return filter_new(e, w, g, t); }

/* ---- features ---- */

#define F(h) P(Feature, h)
static jlong GsRow_OID(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return F(h)->r.oid; }

/* the stored value at a field index; the OID and GEOMETRY columns answer from the feature */
static Val row_val(Feature *f, int i) {
  Val v = {0};
  if (i < 0) return v;
  if (i == f->fc->oidx) { v.t = 'i'; v.i = f->r.oid; return v; }
  if (i == f->fc->gidx || i >= f->r.nv) return v;
  return f->r.v[i];
}
static Val *row_slot(Feature *f, int i) {
  if (i < 0 || i == f->fc->oidx || i == f->fc->gidx || i >= f->fc->fields.n) return NULL;
  Val *v = rec_val(&f->r, i);
  memset(v, 0, sizeof *v);
  return v;
}
static jint GsRow_ValueInt(JNIEnv *e, jclass c, jlong h, jint i) { (void)e; (void)c; Val v = row_val(F(h), i); return (jint)val_int(&v); }
static jlong GsRow_ValueInt64(JNIEnv *e, jclass c, jlong h, jint i) { (void)e; (void)c; Val v = row_val(F(h), i); return val_int(&v); }
static jboolean GsRow_ValueBool(JNIEnv *e, jclass c, jlong h, jint i) { (void)e; (void)c; Val v = row_val(F(h), i); return val_int(&v) != 0; }
static jfloat GsRow_ValueFloat(JNIEnv *e, jclass c, jlong h, jint i) { (void)e; (void)c; Val v = row_val(F(h), i); return (jfloat)val_real(&v); }
static jdouble GsRow_ValueDouble(JNIEnv *e, jclass c, jlong h, jint i) { (void)e; (void)c; Val v = row_val(F(h), i); return val_real(&v); }
static jstring GsRow_ValueString(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)c;
  Val v = row_val(F(h), i);
  if (!v.t) return NULL;
  char *s = val_text(&v);
  jstring r = gs_str(e, s);
  free(s);
  return r;
}
static jint GsRow_ValueType(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)e; (void)c;
  FC *fc = F(h)->fc;
  return i >= 0 && i < fc->fields.n ? fc->fields.items[i]->type : FT_ERROR;
}
static jboolean GsRow_Empty(JNIEnv *e, jclass c, jlong h, jint i) {
  (void)e; (void)c;
  if (i == F(h)->fc->gidx) return F(h)->r.g == NULL;
  return row_val(F(h), i).t == 0;
}
static void GsRow_Value_bool(JNIEnv *e, jclass c, jlong h, jint i, jboolean x) { (void)e; (void)c; Val *v = row_slot(F(h), i); if (v) { v->t = 'i'; v->i = x != 0; } }
static void GsRow_Value_int(JNIEnv *e, jclass c, jlong h, jint i, jint x) { (void)e; (void)c; Val *v = row_slot(F(h), i); if (v) { v->t = 'i'; v->i = x; } }
static void GsRow_Value_long(JNIEnv *e, jclass c, jlong h, jint i, jlong x) { (void)e; (void)c; Val *v = row_slot(F(h), i); if (v) { v->t = 'i'; v->i = x; } }
static void GsRow_Value_float(JNIEnv *e, jclass c, jlong h, jint i, jfloat x) { (void)e; (void)c; Val *v = row_slot(F(h), i); if (v) { v->t = 'd'; v->d = x; } }
static void GsRow_Value_double(JNIEnv *e, jclass c, jlong h, jint i, jdouble x) { (void)e; (void)c; Val *v = row_slot(F(h), i); if (v) { v->t = 'd'; v->d = x; } }
static void GsRow_Value_null(JNIEnv *e, jclass c, jlong h, jint i) { (void)e; (void)c; row_slot(F(h), i); }
static void GsRow_Value_str(JNIEnv *e, jclass c, jlong h, jint i, jstring x) {
  (void)c;
  Val *v = row_slot(F(h), i);
  if (v && x) { char *s = gs_jstr(e, x); val_set_str(v, s); free(s); }
}

static jboolean GsRow_Store(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Feature *f = F(h);
  FC *fc = f->fc;
  int ok = 1;
  pthread_mutex_lock(&lock);
  if (f->r.oid <= 0) {
    f->r.oid = ++fc->next;
    if (fc->n == fc->cap) { fc->cap = fc->cap ? fc->cap * 2 : 16; fc->recs = realloc(fc->recs, sizeof(Rec *) * fc->cap); }
    Rec *r = calloc(1, sizeof(Rec));
    rec_copy(r, &f->r);
    fc->recs[fc->n++] = r;
  } else {
    ok = 0;
    for (int i = 0; i < fc->n && !ok; i++)
      if (fc->recs[i]->oid == f->r.oid) { rec_copy(fc->recs[i], &f->r); ok = 1; }
  }
  pthread_mutex_unlock(&lock);
  return ok;
}

static jboolean GsRow_Delete(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Feature *f = F(h);
  FC *fc = f->fc;
  int ok = 0;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < fc->n; i++)
    if (fc->recs[i]->oid == f->r.oid && f->r.oid > 0) {
      memmove(fc->recs + i, fc->recs + i + 1, sizeof(Rec *) * (fc->n - i - 1));
      fc->n--;
      ok = 1;
      break;
    }
  pthread_mutex_unlock(&lock);
  return ok;
}

static jlong GsFeature_Geometry_get(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return H(F(h)->r.g); }
static void GsFeature_Geometry_set(JNIEnv *e, jclass c, jlong h, jlong g) { (void)e; (void)c; F(h)->r.g = geom_clone(P(Geom, g)); }
static jint GsFeature_FindFieldIndex(JNIEnv *e, jclass c, jlong h, jstring name) {
  (void)c;
  char *n = gs_jstr(e, name);
  int i = field_index(F(h)->fc, n);
  free(n);
  return i;
}

/* ---- GsSqliteDatabase on a class file: UPDATE table SET column = expression, ... [WHERE ...] ---- */

static jlong new_GsSqliteDatabase(JNIEnv *e, jclass c, jstring path, jstring password, jint codec) {
  (void)c; (void)codec;
  SqlDb *db = NEW(SqlDb, K_SQLDB);
  char *p = gs_jstr(e, path), *pw = gs_jstr(e, password);
  struct stat st;
  pthread_mutex_lock(&lock);
  if (stat(p, &st) == 0)
    for (int i = nfiles - 1; i >= 0 && !db->fc; i--) if (same_file(files[i], &st)) db->fc = files[i];
  db->open = db->fc && !strcmp(db->fc->password, pw);
  pthread_mutex_unlock(&lock);
  free(p);
  free(pw);
  return H(db);
}
static jboolean GsSqliteDatabase_IsOpen(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; return P(SqlDb, h)->open; }
static jboolean GsSqliteDatabase_Close(JNIEnv *e, jclass c, jlong h) { (void)e; (void)c; P(SqlDb, h)->open = 0; return 1; }
static jlong GsDatabase_CreateStatement(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Stmt *s = NEW(Stmt, K_STMT);
  s->db = P(SqlDb, h);
  return H(s);
}
static jboolean GsStatement_Prepare(JNIEnv *e, jclass c, jlong h, jlong db, jstring sql) {
  (void)c;
  Stmt *s = P(Stmt, h);
  if (db) s->db = P(SqlDb, db);
  s->sql = gs_jstr(e, sql);
  return s->db && s->db->open;
}

#define SQLITE_OK 0
#define SQLITE_ERROR 1
#define SQLITE_DONE 101
static jint GsStatement_Execute(JNIEnv *e, jclass c, jlong h) {
  (void)e; (void)c;
  Stmt *s = P(Stmt, h);
  if (!s->db || !s->db->open || !s->sql) return SQLITE_ERROR;
  FC *fc = s->db->fc;
  Parser ps = {s->sql, {0}, fc};
  next(&ps);
  if (!kw(&ps, "UPDATE") || (ps.tok.t != T_ID && ps.tok.t != T_QID)) return SQLITE_ERROR;
  next(&ps);
  if (!kw(&ps, "SET")) return SQLITE_ERROR;
  int n = 0, cols[64];
  Op vals[64];
  do {
    if ((ps.tok.t != T_ID && ps.tok.t != T_QID) || n == 64) return SQLITE_ERROR;
    cols[n] = field_index(fc, ps.tok.s);
    next(&ps);
    if (cols[n] < 0 || cols[n] == fc->oidx || cols[n] == fc->gidx || ps.tok.t != T_OP || strcmp(ps.tok.s, "=")) return SQLITE_ERROR;
    next(&ps);
    if (!parse_op(&ps, &vals[n++])) return SQLITE_ERROR;
  } while (ps.tok.t == T_COMMA && (next(&ps), 1));
  E *where = NULL;
  if (kw(&ps, "WHERE") && !(where = parse_or(&ps))) return SQLITE_ERROR;
  if (ps.tok.t != T_END) return SQLITE_ERROR;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < fc->n; i++) {
    Rec *r = fc->recs[i];
    if (!eval(where, fc, r)) continue;
    Val out[64];
    char aff;
    for (int k = 0; k < n; k++) val_copy(&out[k], (Val[]){op_val(&vals[k], fc, r, &aff)});
    for (int k = 0; k < n; k++) *rec_val(r, cols[k]) = out[k];
  }
  pthread_mutex_unlock(&lock);
  return SQLITE_DONE;
}

#define S "Ljava/lang/String;"
static const JNINativeMethod tab[] = {
  {"new_GsSqliteGeoDatabaseFactory", "()J", new_GsSqliteGeoDatabaseFactory},
  {"new_GsMemoryGeoDatabaseFactory", "()J", new_GsMemoryGeoDatabaseFactory},
  {"new_GsWebGeoDatabaseFactory", "()J", new_GsWebGeoDatabaseFactory},
  {"GsGeoDatabaseFactory_Config", "(JJ)V", GsGeoDatabaseFactory_Config},
  {"GsGeoDatabaseFactory_Open", "(JJ)J", GsGeoDatabaseFactory_Open},
  {"GsDataRoomHouseObject_CreateFeatureClass", "(J" S "JJJ)J", GsDataRoomHouseObject_CreateFeatureClass},
  {"GsDataRoomHouseObject_OpenFeatureClass", "(J" S ")J", GsDataRoomHouseObject_OpenFeatureClass},
  {"GsDataRoomHouseObject_OpenTileClass", "(J" S ")J", GsDataRoomHouseObject_OpenTileClass},
  {"new_GsGeometryColumnInfo__SWIG_0", "()J", new_GsGeometryColumnInfo},
  {"GsGeometryColumnInfo_GeometryType_set", "(JI)V", GsGeometryColumnInfo_GeometryType_set},
  {"GsDataRoom_Name", "(J)" S, GsDataRoom_Name},
  {"GsGeoDataRoom_SpatialReference", "(J)J", GsGeoDataRoom_SpatialReference},
  {"GsGeoDataRoom_Extent__SWIG_0", "(JZ)J", GsGeoDataRoom_Extent_logic},
  {"GsGeoDataRoom_Extent__SWIG_1", "(J)J", GsGeoDataRoom_Extent},
  {"GsFeatureClass_GeometryType", "(J)I", GsFeatureClass_GeometryType},
  {"GsFeatureClass_CreateSpatialIndex", "(J)Z", GsFeatureClass_CreateSpatialIndex},
  {"GsFeatureClass_HasSpatialIndex", "(J)Z", GsFeatureClass_HasSpatialIndex},
  {"GsFeatureClass_Fields", "(J)J", GsFeatureClass_Fields},
  {"GsFeatureClass_AddField", "(JJ)Z", GsFeatureClass_AddField},
  {"GsFeatureClass_CreateFeature", "(J)J", GsFeatureClass_CreateFeature},
  {"GsFeatureClass_Feature__SWIG_0", "(JJ)J", GsFeatureClass_Feature},
  {"GsFeatureClass_Search__SWIG_0", "(JJ)J", GsFeatureClass_Search_filter},
  {"GsFeatureClass_Search__SWIG_1", "(J)J", GsFeatureClass_Search_all},
  {"GsFeatureClass_Search__SWIG_3", "(J" S ")J", GsFeatureClass_Search_where},
  {"GsFeatureClass_FeatureCount__SWIG_0", "(JJ)J", GsFeatureClass_FeatureCount_filter},
  {"GsFeatureClass_FeatureCount__SWIG_1", "(J)J", GsFeatureClass_FeatureCount_all},
  {"GsFeatureCursor_Next__SWIG_0", "(J)J", GsFeatureCursor_Next},
  {"new_GsQueryFilter__SWIG_0", "(" S ")J", new_GsQueryFilter_0},
  {"new_GsQueryFilter__SWIG_1", "()J", new_GsQueryFilter_1},
  {"new_GsSpatialQueryFilter__SWIG_0", "(J)J", new_GsSpatialQueryFilter_0},
  {"new_GsSpatialQueryFilter__SWIG_2", "(J" S ")J", new_GsSpatialQueryFilter_2},
  {"new_GsSpatialQueryFilter__SWIG_3", "(J" S S ")J", new_GsSpatialQueryFilter_3},
  {"GsRow_OID__SWIG_0", "(J)J", GsRow_OID},
  {"GsRow_ValueBool", "(JI)Z", GsRow_ValueBool},
  {"GsRow_ValueInt", "(JI)I", GsRow_ValueInt},
  {"GsRow_ValueInt64", "(JI)J", GsRow_ValueInt64},
  {"GsRow_ValueFloat", "(JI)F", GsRow_ValueFloat},
  {"GsRow_ValueDouble", "(JI)D", GsRow_ValueDouble},
  {"GsRow_ValueString", "(JI)" S, GsRow_ValueString},
  {"GsRow_ValueType", "(JI)I", GsRow_ValueType},
  {"GsRow_Empty", "(JI)Z", GsRow_Empty},
  {"GsRow_Value__SWIG_0", "(JIZ)V", GsRow_Value_bool},
  {"GsRow_Value__SWIG_1", "(JII)V", GsRow_Value_int},
  {"GsRow_Value__SWIG_2", "(JI" S ")V", GsRow_Value_str},
  {"GsRow_Value__SWIG_3", "(JIF)V", GsRow_Value_float},
  {"GsRow_Value__SWIG_4", "(JID)V", GsRow_Value_double},
  {"GsRow_Value__SWIG_6", "(JIJ)V", GsRow_Value_long},
  {"GsRow_Value__SWIG_8", "(JI)V", GsRow_Value_null},
  {"GsRow_Store", "(J)Z", GsRow_Store},
  {"GsRow_Delete", "(J)Z", GsRow_Delete},
  {"GsFeature_Geometry__SWIG_0", "(J)J", GsFeature_Geometry_get},
  {"GsFeature_Geometry__SWIG_1", "(JJ)V", GsFeature_Geometry_set},
  {"GsFeature_FindFieldIndex", "(J" S ")I", GsFeature_FindFieldIndex},
  {"new_GsSqliteDatabase__SWIG_2", "(" S S "I)J", new_GsSqliteDatabase},
  {"GsSqliteDatabase_IsOpen", "(J)Z", GsSqliteDatabase_IsOpen},
  {"GsSqliteDatabase_Close", "(J)Z", GsSqliteDatabase_Close},
  {"GsDatabase_CreateStatement", "(J)J", GsDatabase_CreateStatement},
  {"GsStatement_Prepare", "(JJ" S ")Z", GsStatement_Prepare},
  {"GsStatement_Execute", "(J)I", GsStatement_Execute},
};

void reg_gdb(JNIEnv *e, jclass c) { REG(e, c, tab); }
