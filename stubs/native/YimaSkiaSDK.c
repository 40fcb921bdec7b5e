/*
 * YimaSkiaSDK.c - a plain stand-in for the proprietary chart engine libYimaSkiaSDK.so.
 *
 * It implements only the native methods of mellerio.skia.YimaLib that the app calls.
 * It draws no chart: ViewDraw just fills the bitmap with one sea colour. Everything
 * else is real: the screen/geo projection, scale and panning, distances, bearings and
 * areas, way points and routes, own-ship state, the off-route check and the point-object
 * queries on the chart data read by Init.
 *
 * Conventions
 *   - Geo coordinates are ints, degrees x 10^7 (x = longitude, y = latitude).
 *   - One chart state per objectPos (createObject .. DeleteObject). Every entry point on
 *     an unknown or deleted objectPos returns a harmless default (false, 0, -1 for ids,
 *     "0,0", "0", an empty array).
 *   - One global mutex guards all state; calls come from the UI thread and from Timer
 *     threads. Java code (Bitmap methods, the after-draw callback) is only called with
 *     the mutex released.
 *   - Projection: Mercator on a sphere of radius 6378137 m, north up, screen y down, the
 *     view centre at (w/2, h/2). The scale is 1:N with a pixel of 0.25 mm, so one pixel
 *     covers N*0.00025 m on the ground at the centre latitude.
 *   - Distances and bearings: great circle on a sphere of radius 6371000 m, 1 nm = 1852 m.
 *
 * Chart data file: <workDir>/chart_objects.txt, plain text, one point object a line:
 *     layerpos x y
 * three ints separated by whitespace (x, y in degrees x 10^7). Blank lines and lines
 * starting with '#' are skipped, as are lines that do not start with three ints. Each
 * object's memory position is 0 and its inner layer position (ilayerpos) is its index
 * among the objects of the same layer, in file order. A missing file gives an empty
 * chart. Init returns 0 in both cases (-1 only for an unknown objectPos).
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PI 3.14159265358979323846
#define MERC_R 6378137.0         /* projection sphere, metres */
#define EARTH_R 6371000.0        /* distance sphere, metres */
#define NM 1852.0                /* metres per nautical mile */
#define PIXEL_M 0.00025          /* pixel size, metres */
#define GEO_F 1e7                /* geo ints per degree */
#define MAX_LAT 85.0             /* Mercator latitude limit, degrees */
#define MIN_SCALE 1000.0
#define MAX_SCALE 200000000.0
#define MAX_OBJECTS 1000000      /* highest objectPos accepted */

typedef struct { int layer, ilayer, x, y; } ChartObj;
typedef struct { int id, x, y, show; } WayPoint;
typedef struct {
    int id, show, r, g, b;
    int *ids, n, cap;            /* way point ids in route order */
} Route;

typedef struct {
    ChartObj *objs; int nobjs;
    int minx, miny, maxx, maxy;  /* extent, valid when nobjs > 0 */
    double cmx, cmy;             /* view centre, Mercator metres */
    double scale;                /* 1:scale */
    int w, h;                    /* screen size, 0 until RefreshDrawer */
    int category, pointDist, lineDist;
    WayPoint *wps; int nwps, capwps, nextWpId;
    Route *routes; int nroutes, caproutes, nextRouteId;
    int ownSet, ownX, ownY, showOwn;
    float own[5];                /* heading, cog, ctw, sog, stw */
} Chart;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Chart **charts;
static int ncharts;

#define LOCK() pthread_mutex_lock(&lock)
#define UNLOCK() pthread_mutex_unlock(&lock)

/* ---------- helpers ---------- */

static Chart *get_chart(jint pos)
{
    return (pos >= 0 && pos < ncharts) ? charts[pos] : NULL;
}

/* Makes room for need elements of size elem in *p; returns 0 on failure. */
static int grow(void **p, int *cap, int need, size_t elem)
{
    int c;
    void *q;
    if (need <= *cap) return 1;
    c = *cap ? *cap * 2 : 8;
    while (c < need) c *= 2;
    q = realloc(*p, (size_t)c * elem);
    if (!q) return 0;
    *p = q;
    *cap = c;
    return 1;
}

static void free_chart(Chart *c)
{
    int i;
    if (!c) return;
    for (i = 0; i < c->nroutes; i++) free(c->routes[i].ids);
    free(c->routes);
    free(c->wps);
    free(c->objs);
    free(c);
}

static double clampd(double v, double lo, double hi)
{
    return v < lo ? lo : (v > hi ? hi : v);
}

/* Rounds to the nearest int, clamped to the int range. */
static int round_int(double v)
{
    if (v != v) return 0;
    return (int)lround(clampd(v, -2147483000.0, 2147483000.0));
}

static double deg2rad(double d) { return d * PI / 180.0; }
static double rad2deg(double r) { return r * 180.0 / PI; }

static double merc_x(double lonDeg) { return MERC_R * deg2rad(lonDeg); }
static double merc_y(double latDeg)
{
    double lat = deg2rad(clampd(latDeg, -MAX_LAT, MAX_LAT));
    return MERC_R * log(tan(PI / 4 + lat / 2));
}
static double merc_lon(double mx) { return rad2deg(mx / MERC_R); }
static double merc_lat(double my) { return rad2deg(2 * atan(exp(my / MERC_R)) - PI / 2); }

static int scr_w(const Chart *c) { return c->w > 0 ? c->w : 480; }
static int scr_h(const Chart *c) { return c->h > 0 ? c->h : 800; }

/* Mercator metres per pixel at the current centre. */
static double resolution(const Chart *c)
{
    return c->scale * PIXEL_M / cos(deg2rad(merc_lat(c->cmy)));
}

static void set_centre_geo(Chart *c, double xDeg, double yDeg)
{
    c->cmx = merc_x(xDeg);
    c->cmy = merc_y(yDeg);
}

static void set_scale(Chart *c, double s)
{
    if (s > 0 && s == s) c->scale = clampd(s, MIN_SCALE, MAX_SCALE);
}

static void geo_to_scrn(const Chart *c, int gx, int gy, double *sx, double *sy)
{
    double res = resolution(c);
    *sx = scr_w(c) / 2.0 + (merc_x(gx / GEO_F) - c->cmx) / res;
    *sy = scr_h(c) / 2.0 - (merc_y(gy / GEO_F) - c->cmy) / res;
}

static void scrn_to_geo(const Chart *c, double sx, double sy, double *lonDeg, double *latDeg)
{
    double res = resolution(c);
    double mx = c->cmx + (sx - scr_w(c) / 2.0) * res;
    double my = c->cmy - (sy - scr_h(c) / 2.0) * res;
    *lonDeg = clampd(merc_lon(mx), -180.0, 180.0);
    *latDeg = clampd(merc_lat(my), -MAX_LAT, MAX_LAT);
}

/* Extent centre in geo ints; 0,0 for an empty chart. */
static void extent_centre(const Chart *c, int *x, int *y)
{
    if (c->nobjs > 0) {
        *x = (int)(((long long)c->minx + c->maxx) / 2);
        *y = (int)(((long long)c->miny + c->maxy) / 2);
    } else {
        *x = 0;
        *y = 0;
    }
}

/* Great-circle distance in metres (haversine). */
static double gc_dist(int x1, int y1, int x2, int y2)
{
    double la1 = deg2rad(y1 / GEO_F), la2 = deg2rad(y2 / GEO_F);
    double dla = la2 - la1, dlo = deg2rad((x2 - (double)x1) / GEO_F);
    double a = sin(dla / 2) * sin(dla / 2) + cos(la1) * cos(la2) * sin(dlo / 2) * sin(dlo / 2);
    return 2 * EARTH_R * atan2(sqrt(a), sqrt(1 - a));
}

static double norm360(double a)
{
    a = fmod(a, 360.0);
    if (a < 0) a += 360.0;
    if (a >= 360.0) a = 0;
    return a;
}

/* Initial great-circle bearing from point 1 to point 2, degrees in [0,360). */
static double gc_bearing(int x1, int y1, int x2, int y2)
{
    double la1 = deg2rad(y1 / GEO_F), la2 = deg2rad(y2 / GEO_F);
    double dlo = deg2rad((x2 - (double)x1) / GEO_F);
    double y = sin(dlo) * cos(la2);
    double x = cos(la1) * sin(la2) - sin(la1) * cos(la2) * cos(dlo);
    if (x == 0 && y == 0) return 0;
    return norm360(rad2deg(atan2(y, x)));
}

/* Local equirectangular metres of (x,y) around (x0,y0), with the given radius. */
static void local_xy(int x0, int y0, int x, int y, double r, double *px, double *py)
{
    double dlon = fmod((x - (double)x0) / GEO_F, 360.0);
    if (dlon > 180) dlon -= 360;
    if (dlon < -180) dlon += 360;
    *px = r * deg2rad(dlon) * cos(deg2rad(y0 / GEO_F));
    *py = r * deg2rad((y - (double)y0) / GEO_F);
}

static WayPoint *find_wp(Chart *c, int id)
{
    int i;
    for (i = 0; i < c->nwps; i++)
        if (c->wps[i].id == id) return &c->wps[i];
    return NULL;
}

static Route *find_route(Chart *c, int id)
{
    int i;
    for (i = 0; i < c->nroutes; i++)
        if (c->routes[i].id == id) return &c->routes[i];
    return NULL;
}

/* Inserts the known way point ids of ids[0..n) into r at pos; unknown ids are skipped. */
static int route_insert(Chart *c, Route *r, int pos, const jint *ids, int n)
{
    int i, k = 0;
    if (pos < 0 || pos > r->n) return 0;
    if (!grow((void **)&r->ids, &r->cap, r->n + n, sizeof(int))) return 0;
    memmove(r->ids + pos + n, r->ids + pos, (size_t)(r->n - pos) * sizeof(int));
    for (i = 0; i < n; i++)
        if (find_wp(c, ids[i])) r->ids[pos + k++] = ids[i];
    if (k < n) memmove(r->ids + pos + k, r->ids + pos + n, (size_t)(r->n - pos) * sizeof(int));
    r->n += k;
    return 1;
}

/* Copies up to count ints of a Java array into a new C buffer; *n gets the number copied. */
static jint *copy_ints(JNIEnv *env, jintArray arr, jint count, int *n)
{
    jint *buf;
    jsize len = arr ? (*env)->GetArrayLength(env, arr) : 0;
    *n = count < 0 ? 0 : (count > len ? len : count);
    buf = malloc(((size_t)*n + 1) * sizeof(jint));
    if (!buf) { *n = 0; return NULL; }
    if (*n > 0) (*env)->GetIntArrayRegion(env, arr, 0, *n, buf);
    return buf;
}

static jstring new_string(JNIEnv *env, const char *s)
{
    return (*env)->NewStringUTF(env, s);
}

/* ---------- object lifetime ---------- */

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_createObject(JNIEnv *env, jobject self, jint pos)
{
    Chart *c;
    (void)env; (void)self;
    if (pos < 0 || pos > MAX_OBJECTS) return JNI_FALSE;
    c = calloc(1, sizeof(Chart));
    if (!c) return JNI_FALSE;
    c->scale = 2000000.0;
    c->pointDist = 10;
    c->lineDist = 10;
    c->nextWpId = 1;
    c->nextRouteId = 1;
    LOCK();
    if (pos >= ncharts) {
        Chart **p = realloc(charts, (size_t)(pos + 1) * sizeof(Chart *));
        if (!p) { UNLOCK(); free(c); return JNI_FALSE; }
        memset(p + ncharts, 0, (size_t)(pos + 1 - ncharts) * sizeof(Chart *));
        charts = p;
        ncharts = pos + 1;
    }
    free_chart(charts[pos]);
    charts[pos] = c;
    UNLOCK();
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_DeleteObject(JNIEnv *env, jobject self, jint pos)
{
    Chart *c;
    (void)env; (void)self;
    LOCK();
    c = get_chart(pos);
    if (c) charts[pos] = NULL;
    UNLOCK();
    free_chart(c);
    return c ? JNI_TRUE : JNI_FALSE;
}

/* ---------- chart data ---------- */

JNIEXPORT jint JNICALL
Java_mellerio_skia_YimaLib_Init(JNIEnv *env, jobject self, jint pos, jstring workDir)
{
    ChartObj *objs = NULL;
    int n = 0, cap = 0, i, j;
    Chart *c;
    (void)self;
    if (workDir) {
        const char *dir = (*env)->GetStringUTFChars(env, workDir, NULL);
        if (dir) {
            size_t len = strlen(dir) + sizeof("/chart_objects.txt");
            char *path = malloc(len);
            FILE *f = NULL;
            if (path) {
                snprintf(path, len, "%s/chart_objects.txt", dir);
                f = fopen(path, "r");
                free(path);
            }
            (*env)->ReleaseStringUTFChars(env, workDir, dir);
            if (f) {
                char line[512];
                int atStart = 1;
                while (fgets(line, sizeof line, f)) {
                    int whole = strchr(line, '\n') != NULL;
                    char *s = line;
                    ChartObj o;
                    if (atStart) {
                        while (*s == ' ' || *s == '\t' || *s == '\r') s++;
                        if (*s != '#' && sscanf(s, "%d %d %d", &o.layer, &o.x, &o.y) == 3
                            && grow((void **)&objs, &cap, n + 1, sizeof(ChartObj))) {
                            o.ilayer = 0;
                            for (j = 0; j < n; j++)
                                if (objs[j].layer == o.layer) o.ilayer++;
                            objs[n++] = o;
                        }
                    }
                    atStart = whole;   /* the rest of an over-long line is skipped */
                }
                fclose(f);
            }
        }
    }
    LOCK();
    c = get_chart(pos);
    if (!c) {
        UNLOCK();
        free(objs);
        return -1;
    }
    free(c->objs);
    c->objs = objs;
    c->nobjs = n;
    for (i = 0; i < n; i++) {
        if (i == 0 || objs[i].x < c->minx) c->minx = objs[i].x;
        if (i == 0 || objs[i].x > c->maxx) c->maxx = objs[i].x;
        if (i == 0 || objs[i].y < c->miny) c->miny = objs[i].y;
        if (i == 0 || objs[i].y > c->maxy) c->maxy = objs[i].y;
    }
    {
        int x, y;
        extent_centre(c, &x, &y);
        set_centre_geo(c, x / GEO_F, y / GEO_F);
    }
    UNLOCK();
    return 0;
}

/* ---------- drawing ---------- */

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_RefreshDrawer(JNIEnv *env, jobject self, jint pos, jobject bitmap, jstring ttf)
{
    jclass cls;
    jmethodID mw, mh;
    jint w = 0, h = 0;
    Chart *c;
    (void)self; (void)ttf;
    if (!bitmap) return JNI_FALSE;
    cls = (*env)->GetObjectClass(env, bitmap);
    mw = (*env)->GetMethodID(env, cls, "getWidth", "()I");
    mh = mw ? (*env)->GetMethodID(env, cls, "getHeight", "()I") : NULL;
    if (mw && mh) {
        w = (*env)->CallIntMethod(env, bitmap, mw);
        if (!(*env)->ExceptionCheck(env)) h = (*env)->CallIntMethod(env, bitmap, mh);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        w = h = 0;
    }
    (*env)->DeleteLocalRef(env, cls);
    LOCK();
    c = get_chart(pos);
    if (c && w > 0 && h > 0) {
        c->w = w;
        c->h = h;
    }
    UNLOCK();
    return c ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_ViewDraw(JNIEnv *env, jobject self, jint pos, jobject bitmap,
                                    jstring clsName, jstring methodName)
{
    const jint seaColour = -0x004C2B10;   /* 0xFFB3D4F0, opaque light sea blue */
    jclass cls;
    jmethodID m;
    int known;
    (void)self;
    LOCK();
    known = get_chart(pos) != NULL;
    UNLOCK();
    if (!known || !bitmap) return JNI_FALSE;

    cls = (*env)->GetObjectClass(env, bitmap);
    m = (*env)->GetMethodID(env, cls, "eraseColor", "(I)V");
    if (m) (*env)->CallVoidMethod(env, bitmap, m, seaColour);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, cls);

    if (clsName && methodName) {
        const char *cn = (*env)->GetStringUTFChars(env, clsName, NULL);
        const char *mn = (*env)->GetStringUTFChars(env, methodName, NULL);
        if (cn && mn) {
            cls = (*env)->FindClass(env, cn);
            if (cls) {
                m = (*env)->GetStaticMethodID(env, cls, mn, "()V");
                if (m) (*env)->CallStaticVoidMethod(env, cls, m);
                (*env)->DeleteLocalRef(env, cls);
            }
        }
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        if (cn) (*env)->ReleaseStringUTFChars(env, clsName, cn);
        if (mn) (*env)->ReleaseStringUTFChars(env, methodName, mn);
    }
    return JNI_TRUE;
}

/* ---------- view ---------- */

/* Fits the chart extent into the screen; an empty or zero-size extent keeps the scale. */
JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_OverViewLibMap(JNIEnv *env, jobject self, jint pos, jint libMapPos)
{
    Chart *c;
    (void)env; (void)self; (void)libMapPos;
    LOCK();
    c = get_chart(pos);
    if (c) {
        int x, y;
        extent_centre(c, &x, &y);
        set_centre_geo(c, x / GEO_F, y / GEO_F);
        if (c->nobjs > 0) {
            double west = merc_x(c->minx / GEO_F), east = merc_x(c->maxx / GEO_F);
            double south = merc_y(c->miny / GEO_F), north = merc_y(c->maxy / GEO_F);
            double hx = fmax(c->cmx - west, east - c->cmx);
            double hy = fmax(c->cmy - south, north - c->cmy);
            double res = fmax(2 * hx / (0.9 * scr_w(c)), 2 * hy / (0.9 * scr_h(c)));
            if (res > 0)
                set_scale(c, res * cos(deg2rad(merc_lat(c->cmy))) / PIXEL_M);
        }
    }
    UNLOCK();
    return c ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_SetDisplayCategory(JNIEnv *env, jobject self, jint pos, jint category)
{
    Chart *c;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) c->category = category;
    UNLOCK();
}

JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_SetPointSelectJudgeDist(JNIEnv *env, jobject self, jint pos,
                                                   jint pointDist, jint lineDist)
{
    Chart *c;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        c->pointDist = pointDist;
        c->lineDist = lineDist;
    }
    UNLOCK();
}

JNIEXPORT jfloat JNICALL
Java_mellerio_skia_YimaLib_GetCurrentScale(JNIEnv *env, jobject self, jint pos)
{
    Chart *c;
    jfloat s = 0;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) s = (jfloat)c->scale;
    UNLOCK();
    return s;
}

/* Non-positive values are ignored; others are clamped to [MIN_SCALE, MAX_SCALE]. */
JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_SetCurrentScale(JNIEnv *env, jobject self, jint pos, jfloat scale)
{
    Chart *c;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) set_scale(c, scale);
    UNLOCK();
}

/* Pans like a finger drag: the new centre is the point that was at (w/2-dx, h/2-dy). */
JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_SetMapMoreOffset(JNIEnv *env, jobject self, jint pos, jint dx, jint dy)
{
    Chart *c;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        double res = resolution(c);
        c->cmx -= dx * res;
        c->cmy = clampd(c->cmy + dy * res, merc_y(-MAX_LAT), merc_y(MAX_LAT));
    }
    UNLOCK();
}

JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_CenterMemMaps(JNIEnv *env, jobject self, jint pos, jint x, jint y,
                                         jboolean sphereGeo)
{
    Chart *c;
    (void)env; (void)self; (void)sphereGeo;
    LOCK();
    if ((c = get_chart(pos)) != NULL) set_centre_geo(c, x / GEO_F, y / GEO_F);
    UNLOCK();
}

JNIEXPORT jstring JNICALL
Java_mellerio_skia_YimaLib_GetScrnPoFromGeoPo(JNIEnv *env, jobject self, jint pos, jint x, jint y)
{
    char buf[64] = "0,0";
    Chart *c;
    (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        double sx, sy;
        geo_to_scrn(c, x, y, &sx, &sy);
        snprintf(buf, sizeof buf, "%d,%d", round_int(sx), round_int(sy));
    }
    UNLOCK();
    return new_string(env, buf);
}

JNIEXPORT jstring JNICALL
Java_mellerio_skia_YimaLib_GetGeoPoFromScrnPo(JNIEnv *env, jobject self, jint pos, jint x, jint y)
{
    char buf[64] = "0,0";
    Chart *c;
    (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        double lon, lat;
        scrn_to_geo(c, x, y, &lon, &lat);
        snprintf(buf, sizeof buf, "%d,%d", round_int(lon * GEO_F), round_int(lat * GEO_F));
    }
    UNLOCK();
    return new_string(env, buf);
}

/* Millimetres on the ground to pixels. */
JNIEXPORT jfloat JNICALL
Java_mellerio_skia_YimaLib_GetScrnLenFromGeoLen(JNIEnv *env, jobject self, jint pos, jfloat mm)
{
    Chart *c;
    jfloat px = 0;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) px = (jfloat)(mm / c->scale / 0.25);
    UNLOCK();
    return px;
}

/* ---------- geometry ---------- */

/* Great-circle distance in nautical miles. */
JNIEXPORT jdouble JNICALL
Java_mellerio_skia_YimaLib_GetDistBetwTwoPoint(JNIEnv *env, jobject self, jint pos,
                                               jint x1, jint y1, jint x2, jint y2)
{
    int known;
    (void)env; (void)self;
    LOCK();
    known = get_chart(pos) != NULL;
    UNLOCK();
    return known ? gc_dist(x1, y1, x2, y2) / NM : 0;
}

/* Initial bearing, degrees clockwise from north, in [0,360). */
JNIEXPORT jdouble JNICALL
Java_mellerio_skia_YimaLib_GetBearingBetwTwoPoint(JNIEnv *env, jobject self, jint pos,
                                                  jint x1, jint y1, jint x2, jint y2)
{
    int known;
    (void)env; (void)self;
    LOCK();
    known = get_chart(pos) != NULL;
    UNLOCK();
    return known ? gc_bearing(x1, y1, x2, y2) : 0;
}

/* Polygon area in square nautical miles (shoelace around the first point). */
JNIEXPORT jfloat JNICALL
Java_mellerio_skia_YimaLib_GetAreaOfGeoRegion(JNIEnv *env, jobject self, jint pos, jint count,
                                              jintArray xs, jintArray ys)
{
    int nx, ny, n, i, known;
    double sum = 0;
    jint *bx, *by;
    (void)self;
    LOCK();
    known = get_chart(pos) != NULL;
    UNLOCK();
    if (!known) return 0;
    bx = copy_ints(env, xs, count, &nx);
    by = copy_ints(env, ys, count, &ny);
    n = nx < ny ? nx : ny;
    if (bx && by && n >= 3) {
        double px0, py0, px1, py1;
        local_xy(bx[0], by[0], bx[n - 1], by[n - 1], EARTH_R, &px0, &py0);
        for (i = 0; i < n; i++) {
            local_xy(bx[0], by[0], bx[i], by[i], EARTH_R, &px1, &py1);
            sum += px0 * py1 - px1 * py0;
            px0 = px1;
            py0 = py1;
        }
    }
    free(bx);
    free(by);
    return (jfloat)(fabs(sum) / 2 / (NM * NM));
}

/* ---------- way points ---------- */

JNIEXPORT jint JNICALL
Java_mellerio_skia_YimaLib_AddWayPoint(JNIEnv *env, jobject self, jint pos, jint x, jint y,
                                       jstring name, jfloat radius, jstring usage)
{
    Chart *c;
    jint id = -1;
    (void)env; (void)self; (void)name; (void)radius; (void)usage;
    LOCK();
    c = get_chart(pos);
    if (c && grow((void **)&c->wps, &c->capwps, c->nwps + 1, sizeof(WayPoint))) {
        WayPoint *w = &c->wps[c->nwps++];
        w->id = id = c->nextWpId++;
        w->x = x;
        w->y = y;
        w->show = 1;
    }
    UNLOCK();
    return id;
}

/* Deletes the way point and takes it out of every route. */
JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_DeleteWayPoint(JNIEnv *env, jobject self, jint pos, jint id)
{
    Chart *c;
    WayPoint *w = NULL;
    (void)env; (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && (w = find_wp(c, id)) != NULL) {
        int i, j, k;
        memmove(w, w + 1, (size_t)(c->wps + c->nwps - (w + 1)) * sizeof(WayPoint));
        c->nwps--;
        for (i = 0; i < c->nroutes; i++) {
            Route *r = &c->routes[i];
            for (j = k = 0; j < r->n; j++)
                if (r->ids[j] != id) r->ids[k++] = r->ids[j];
            r->n = k;
        }
    }
    UNLOCK();
    return w ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_SetWayPointCoor(JNIEnv *env, jobject self, jint pos, jint id,
                                           jint x, jint y)
{
    Chart *c;
    WayPoint *w = NULL;
    (void)env; (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && (w = find_wp(c, id)) != NULL) {
        w->x = x;
        w->y = y;
    }
    UNLOCK();
    return w ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_SetWayPointShowOrNot(JNIEnv *env, jobject self, jint pos,
                                                jboolean all, jint id, jboolean show)
{
    Chart *c;
    int ok = 0, i;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        for (i = 0; i < c->nwps; i++)
            if (all || c->wps[i].id == id) {
                c->wps[i].show = show ? 1 : 0;
                ok = 1;
            }
        if (all) ok = 1;
    }
    UNLOCK();
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* Nearest way point (shown or not) within the point select distance, else -1. */
JNIEXPORT jint JNICALL
Java_mellerio_skia_YimaLib_SelectWayPointByScrnPoint(JNIEnv *env, jobject self, jint pos,
                                                     jint sx, jint sy)
{
    Chart *c;
    jint best = -1;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        double bestD = c->pointDist;
        int i;
        for (i = 0; i < c->nwps; i++) {
            double px, py, d;
            geo_to_scrn(c, c->wps[i].x, c->wps[i].y, &px, &py);
            d = hypot(round_int(px) - (double)sx, round_int(py) - (double)sy);
            if (d <= bestD) {
                bestD = d;
                best = c->wps[i].id;
            }
        }
    }
    UNLOCK();
    return best;
}

/* ---------- routes ---------- */

/* Makes a route of the given way point ids (unknown ids are skipped); returns its id or -1. */
JNIEXPORT jint JNICALL
Java_mellerio_skia_YimaLib_AddRoute(JNIEnv *env, jobject self, jint pos, jstring name,
                                    jintArray ids, jint count, jboolean planned)
{
    Chart *c;
    jint id = -1;
    int n;
    jint *buf;
    (void)self; (void)name; (void)planned;
    buf = copy_ints(env, ids, count, &n);
    if (!buf) return -1;
    LOCK();
    c = get_chart(pos);
    if (c && grow((void **)&c->routes, &c->caproutes, c->nroutes + 1, sizeof(Route))) {
        Route *r = &c->routes[c->nroutes];
        memset(r, 0, sizeof *r);
        r->show = 1;
        if (route_insert(c, r, 0, buf, n)) {
            r->id = id = c->nextRouteId++;
            c->nroutes++;
        } else {
            free(r->ids);
        }
    }
    UNLOCK();
    free(buf);
    return id;
}

/* Deletes the route; its way points stay. */
JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_DeleteRoute(JNIEnv *env, jobject self, jint pos, jint id)
{
    Chart *c;
    Route *r = NULL;
    (void)env; (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && (r = find_route(c, id)) != NULL) {
        free(r->ids);
        memmove(r, r + 1, (size_t)(c->routes + c->nroutes - (r + 1)) * sizeof(Route));
        c->nroutes--;
    }
    UNLOCK();
    return r ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_SetRouteShowOrNot(JNIEnv *env, jobject self, jint pos, jboolean all,
                                             jint id, jboolean show, jboolean setColor,
                                             jint red, jint green, jint blue)
{
    Chart *c;
    int ok = 0, i;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        for (i = 0; i < c->nroutes; i++) {
            Route *r = &c->routes[i];
            if (!all && r->id != id) continue;
            r->show = show ? 1 : 0;
            if (setColor) {
                r->r = red;
                r->g = green;
                r->b = blue;
            }
            ok = 1;
        }
        if (all) ok = 1;
    }
    UNLOCK();
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* Inserts the ids at 0-based position at (at == count appends); false if at is outside 0..count. */
JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_AddRouteWayPoint(JNIEnv *env, jobject self, jint pos, jint routeId,
                                            jint at, jintArray ids, jint count)
{
    Chart *c;
    Route *r;
    int n, ok = 0;
    jint *buf;
    (void)self;
    buf = copy_ints(env, ids, count, &n);
    if (!buf) return JNI_FALSE;
    LOCK();
    c = get_chart(pos);
    if (c && (r = find_route(c, routeId)) != NULL) ok = route_insert(c, r, at, buf, n);
    UNLOCK();
    free(buf);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jintArray JNICALL
Java_mellerio_skia_YimaLib_GetRouteWayPointsID(JNIEnv *env, jobject self, jint pos, jint routeId)
{
    Chart *c;
    Route *r;
    jint *buf = NULL;
    int n = 0;
    jintArray arr;
    (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && (r = find_route(c, routeId)) != NULL && r->n > 0) {
        buf = malloc((size_t)r->n * sizeof(jint));
        if (buf) {
            memcpy(buf, r->ids, (size_t)r->n * sizeof(jint));
            n = r->n;
        }
    }
    UNLOCK();
    arr = (*env)->NewIntArray(env, n);
    if (arr && n > 0) (*env)->SetIntArrayRegion(env, arr, 0, n, buf);
    free(buf);
    return arr;
}

JNIEXPORT jint JNICALL
Java_mellerio_skia_YimaLib_GetRouteWayPointsCount(JNIEnv *env, jobject self, jint pos, jint routeId)
{
    Chart *c;
    Route *r;
    jint n = 0;
    (void)env; (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && (r = find_route(c, routeId)) != NULL) n = r->n;
    UNLOCK();
    return n;
}

/* ---------- own ship ---------- */

JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_SetOwnShipCurrentInfo(JNIEnv *env, jobject self, jint pos, jint x, jint y,
                                                 jfloat heading, jfloat cog, jfloat ctw,
                                                 jfloat sog, jfloat stw)
{
    Chart *c;
    float v[5];
    int i;
    (void)env; (void)self;
    v[0] = heading; v[1] = cog; v[2] = ctw; v[3] = sog; v[4] = stw;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        c->ownSet = 1;
        c->ownX = x;
        c->ownY = y;
        for (i = 0; i < 5; i++) c->own[i] = isfinite(v[i]) ? v[i] : 0;
    }
    UNLOCK();
}

/* "x,y,heading,cog,ctw,sog,stw"; before the first set the ship is at the extent centre. */
JNIEXPORT jstring JNICALL
Java_mellerio_skia_YimaLib_GetOwnShipCurrentInfo(JNIEnv *env, jobject self, jint pos)
{
    char buf[512] = "0,0,0.000000,0.000000,0.000000,0.000000,0.000000";
    Chart *c;
    (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) {
        int x = c->ownX, y = c->ownY;
        if (!c->ownSet) extent_centre(c, &x, &y);
        snprintf(buf, sizeof buf, "%d,%d,%f,%f,%f,%f,%f", x, y, c->own[0], c->own[1],
                 c->own[2], c->own[3], c->own[4]);
    }
    UNLOCK();
    return new_string(env, buf);
}

JNIEXPORT void JNICALL
Java_mellerio_skia_YimaLib_SetIfShowOwnship(JNIEnv *env, jobject self, jint pos, jboolean show)
{
    Chart *c;
    (void)env; (void)self;
    LOCK();
    if ((c = get_chart(pos)) != NULL) c->showOwn = show ? 1 : 0;
    UNLOCK();
}

/* No tracks are kept. */
JNIEXPORT jboolean JNICALL
Java_mellerio_skia_YimaLib_ClearOwnShipHistoryTracks(JNIEnv *env, jobject self, jint pos)
{
    int known;
    (void)env; (void)self;
    LOCK();
    known = get_chart(pos) != NULL;
    UNLOCK();
    return known ? JNI_TRUE : JNI_FALSE;
}

/* "bOffRoute,offDistByMeter": metres from the point to the route's nearest leg. */
JNIEXPORT jstring JNICALL
Java_mellerio_skia_YimaLib_IsShipOffRoute(JNIEnv *env, jobject self, jint pos, jint x, jint y,
                                          jint routeId, jfloat limit)
{
    char buf[96] = "false,0.0";
    Chart *c;
    Route *r;
    (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && (r = find_route(c, routeId)) != NULL) {
        double best = -1, ax = 0, ay = 0;
        int i, have = 0;
        for (i = 0; i < r->n; i++) {
            WayPoint *w = find_wp(c, r->ids[i]);
            double bx, by, d;
            if (!w) continue;
            local_xy(x, y, w->x, w->y, EARTH_R, &bx, &by);
            if (!have) {
                d = hypot(bx, by);            /* a single point */
            } else {
                /* distance from the ship (origin) to segment a-b */
                double dx = bx - ax, dy = by - ay, len2 = dx * dx + dy * dy, t = 0;
                if (len2 > 0) t = clampd(-(ax * dx + ay * dy) / len2, 0, 1);
                d = hypot(ax + t * dx, ay + t * dy);
            }
            if (best < 0 || d < best) best = d;
            ax = bx;
            ay = by;
            have = 1;
        }
        if (have)
            snprintf(buf, sizeof buf, "%s,%.3f", best > limit ? "true" : "false", best);
    }
    UNLOCK();
    return new_string(env, buf);
}

/* ---------- chart object queries ---------- */

/*
 * Point objects within radius metres of the centre and between the two angles, as
 * "count;mempos,layerpos,ilayerpos,...". The angles are compass degrees, clockwise from
 * north, as the own ship's heading; an object's angle is its bearing from the centre.
 * start > end wraps past 360. An object exactly at the centre is always inside.
 */
JNIEXPORT jstring JNICALL
Java_mellerio_skia_YimaLib_SelectPointObjectsByGeoSector(JNIEnv *env, jobject self, jint pos,
                                                         jint cx, jint cy, jint radius,
                                                         jfloat start, jfloat end)
{
    Chart *c;
    char *buf = NULL;
    jstring s;
    double a0 = norm360(start), a1 = norm360(end);
    (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && c->nobjs > 0) {
        size_t cap = 16 + (size_t)c->nobjs * 40, len;
        int *hit = malloc((size_t)c->nobjs * sizeof(int));
        int i, n = 0;
        buf = malloc(cap);
        if (hit && buf) {
            for (i = 0; i < c->nobjs; i++) {
                ChartObj *o = &c->objs[i];
                double d = gc_dist(cx, cy, o->x, o->y);
                double a = norm360(gc_bearing(cx, cy, o->x, o->y));
                if (d > radius) continue;
                if (d == 0 || (a0 <= a1 ? (a >= a0 && a <= a1) : (a >= a0 || a <= a1)))
                    hit[n++] = i;
            }
            len = (size_t)snprintf(buf, cap, n ? "%d;" : "%d", n);
            for (i = 0; i < n; i++)
                len += (size_t)snprintf(buf + len, cap - len, "%s0,%d,%d", i ? "," : "",
                                        c->objs[hit[i]].layer, c->objs[hit[i]].ilayer);
        }
        free(hit);
    }
    UNLOCK();
    s = new_string(env, buf ? buf : "0");
    free(buf);
    return s;
}

JNIEXPORT jstring JNICALL
Java_mellerio_skia_YimaLib_GetPointObjectCoor(JNIEnv *env, jobject self, jint pos, jint mem,
                                              jint layer, jint ilayer)
{
    char buf[64] = "0,0";
    Chart *c;
    (void)self;
    LOCK();
    c = get_chart(pos);
    if (c && mem == 0) {
        int i;
        for (i = 0; i < c->nobjs; i++)
            if (c->objs[i].layer == layer && c->objs[i].ilayer == ilayer) {
                snprintf(buf, sizeof buf, "%d,%d", c->objs[i].x, c->objs[i].y);
                break;
            }
    }
    UNLOCK();
    return new_string(env, buf);
}
