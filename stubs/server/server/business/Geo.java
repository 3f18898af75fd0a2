/*
 * Geometry helpers of the business server stand-in: GeoJSON, Esri JSON and WKT points read into
 * java.awt.geom shapes in CGCS2000 degrees (EPSG 4490), areas in square metres, overlays and the
 * forms the app reads back (GeoJSON text, Esri rings).
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.geom.Area;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads geometries given as GeoJSON objects, Features, JSON text, WKT POINT strings or Esri rings
 * into java.awt.geom Areas, tests overlays on them and writes results back as Esri rings or
 * GeoJSON text. parse normalises the input, and area and rings build the Area that center,
 * contains, intersects, squareMetres and esri all work from. squareMetres turns degree areas into
 * metres with one local scale and a shoelace sum per ring. Every method is static and none keeps
 * state between calls.
 */
final class Geo {

    private Geo() {
    }

    /** A geometry given as an object or as JSON text; null when absent. */
    static JsonObject parse(JsonElement e) {
        // An absent geometry gives null here, so area returns an empty Area and center returns
        // null.
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.isEmpty()) return null;
            if (s.toUpperCase().startsWith("POINT")) {
                // Every character other than digits, '.', '-', 'e', 'E' and space becomes a space,
                // so "POINT(120.5 30.2)" splits to ["120.5","30.2"]; only the first two numbers
                // are read, and fewer than two throws.
                String[] xy = s.replaceAll("[^0-9.\\-eE ]", " ").trim().split("\\s+");
                JsonObject p = new JsonObject();
                p.addProperty("type", "Point");
                JsonArray c = new JsonArray();
                c.add(Double.parseDouble(xy[0]));
                c.add(Double.parseDouble(xy[1]));
                p.add("coordinates", c);
                return p;
            }
            // Any other text is parsed as JSON and parsed again, so a geometry encoded as a JSON
            // string inside a string still ends up as an object.
            return parse(JsonParser.parseString(s));
        }
        JsonObject o = e.getAsJsonObject();
        // A Feature is unwrapped to its geometry; any other object, such as a FeatureCollection,
        // is returned as it is.
        if ("Feature".equals(Store.str(o, "type"))) return parse(o.get("geometry"));
        return o;
    }

    /** The polygonal area of a GeoJSON (Multi)Polygon or an Esri {rings} geometry. */
    static Area area(JsonElement geometry) {
        JsonObject g = parse(geometry);
        Area area = new Area();
        if (g == null) return area;
        // Esri geometries carry no "type", so rings are checked first.
        if (g.has("rings")) {
            area.add(new Area(rings(g.getAsJsonArray("rings"))));
            return area;
        }
        String type = Store.str(g, "type");
        // Points, lines and unknown types leave the Area empty.
        if ("Polygon".equals(type)) {
            area.add(new Area(rings(g.getAsJsonArray("coordinates"))));
        } else if ("MultiPolygon".equals(type)) {
            for (JsonElement polygon : g.getAsJsonArray("coordinates")) area.add(new Area(rings(polygon.getAsJsonArray())));
        }
        return area;
    }

    private static Path2D rings(JsonArray rings) {
        // Even-odd filling lets a polygon's inner rings cut holes whatever their direction, since
        // all rings share one path.
        Path2D.Double path = new Path2D.Double(Path2D.WIND_EVEN_ODD);
        for (JsonElement ring : rings) {
            boolean start = true;
            for (JsonElement pt : ring.getAsJsonArray()) {
                double x = pt.getAsJsonArray().get(0).getAsDouble(), y = pt.getAsJsonArray().get(1).getAsDouble();
                if (start) path.moveTo(x, y);
                else path.lineTo(x, y);
                start = false;
            }
            // A GeoJSON ring already repeats its first vertex, so closing only adds a zero-length
            // edge.
            path.closePath();
        }
        return path;
    }

    /** A representative point: the point itself, a line's middle vertex, an area's bounds centre. */
    static double[] center(JsonElement geometry) {
        JsonObject g = parse(geometry);
        if (g == null) return null;
        String type = Store.str(g, "type");
        if ("Point".equals(type)) {
            JsonArray c = g.getAsJsonArray("coordinates");
            return new double[]{c.get(0).getAsDouble(), c.get(1).getAsDouble()};
        }
        if ("LineString".equals(type)) {
            JsonArray c = g.getAsJsonArray("coordinates");
            // The vertex at index size/2 is used: 5 vertices give index 2, and 4 vertices also
            // give index 2.
            JsonArray mid = c.get(c.size() / 2).getAsJsonArray();
            return new double[]{mid.get(0).getAsDouble(), mid.get(1).getAsDouble()};
        }
        Rectangle2D b = area(g).getBounds2D();
        // An empty Area has empty bounds, so points, unknown types and empty polygons give null.
        return b.isEmpty() ? null : new double[]{b.getCenterX(), b.getCenterY()};
    }

    static boolean contains(JsonElement polygon, double[] point) {
        return point != null && area(polygon).contains(point[0], point[1]);
    }

    static boolean intersects(JsonElement a, JsonElement b) {
        // A point b is tested for containment in a; otherwise the two Areas are intersected, so a
        // line on either side never intersects anything.
        double[] point = "Point".equals(Store.str(parse(b), "type")) ? center(b) : null;
        if (point != null) return contains(a, point);
        Area x = area(a);
        x.intersect(area(b));
        return !x.isEmpty();
    }

    /** Square metres of an area given in degrees (local equirectangular scale at its latitude). */
    static double squareMetres(Area area) {
        double sum = 0;
        double lat = area.getBounds2D().getCenterY();
        // One scale serves the whole area, taken at its centre latitude: at 30° a degree of
        // longitude is 111320·cos 30° ≈ 96406 m, and a degree of latitude is always 110574 m.
        double kx = 111320 * Math.cos(Math.toRadians(lat)), ky = 110574;
        double[] c = new double[6];
        List<double[]> ring = new ArrayList<>();
        for (PathIterator it = area.getPathIterator(null, 1e-9); !it.isDone(); it.next()) {
            int seg = it.currentSegment(c);
            if (seg == PathIterator.SEG_MOVETO) {
                // A new subpath flushes any ring left open; an empty ring adds 0.
                sum += shoelace(ring);
                ring.clear();
                ring.add(new double[]{c[0] * kx, c[1] * ky});
            } else if (seg == PathIterator.SEG_LINETO) {
                ring.add(new double[]{c[0] * kx, c[1] * ky});
            } else if (seg == PathIterator.SEG_CLOSE) {
                sum += shoelace(ring);
                ring.clear();
            }
        }
        sum += shoelace(ring);
        return Math.abs(sum);
    }

    private static double shoelace(List<double[]> ring) {
        double s = 0;
        for (int i = 0; i < ring.size(); i++) {
            // The index wraps to the first vertex: the ring (0,0),(2,0),(2,1),(0,1) sums 0+2+2+0 =
            // 4, giving 2.
            double[] p = ring.get(i), q = ring.get((i + 1) % ring.size());
            s += p[0] * q[1] - q[0] * p[1];
        }
        return s / 2;
    }

    static double squareMetres(JsonElement geometry) {
        return squareMetres(area(geometry));
    }

    /** Esri rings of an area (as the ArcGIS services answer). */
    static JsonObject esri(Area area) {
        JsonArray rings = new JsonArray();
        JsonArray ring = null;
        double[] c = new double[6];
        for (PathIterator it = area.getPathIterator(null, 1e-9); !it.isDone(); it.next()) {
            int seg = it.currentSegment(c);
            if (seg == PathIterator.SEG_MOVETO) {
                ring = new JsonArray();
                rings.add(ring);
            }
            // The ring check skips any vertex that comes before the first MOVETO.
            if ((seg == PathIterator.SEG_MOVETO || seg == PathIterator.SEG_LINETO) && ring != null) {
                JsonArray p = new JsonArray();
                p.add(round(c[0]));
                p.add(round(c[1]));
                ring.add(p);
            } else if (seg == PathIterator.SEG_CLOSE && ring != null && ring.size() > 0) {
                // Esri rings must end on their first vertex, so it is repeated as a copy.
                ring.add(ring.get(0).deepCopy());
            }
        }
        JsonObject g = new JsonObject();
        g.add("rings", rings);
        JsonObject sr = new JsonObject();
        sr.addProperty("wkid", 4490);
        g.add("spatialReference", sr);
        return g;
    }

    private static double round(double v) {
        // Rounds to 8 decimal places: 120.123456789 becomes 120.12345679.
        return Math.round(v * 1e8) / 1e8;
    }

    /** The GeoJSON text of a geometry (the string form the app's beans carry). */
    static String text(JsonElement geometry) {
        JsonObject g = parse(geometry);
        // An absent geometry gives "" rather than null.
        return g == null ? "" : BusinessServer.GSON.toJson(g);
    }

    /** A point as GeoJSON text. */
    static String point(double[] p) {
        // Numbers are written with Double.toString, so 120 prints as "120.0" and very small values
        // print in E notation.
        return p == null ? "" : "{\"type\":\"Point\",\"coordinates\":[" + p[0] + "," + p[1] + "]}";
    }
}
