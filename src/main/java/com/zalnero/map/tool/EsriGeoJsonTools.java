/*
 * Converts geometry JSON between Esri's layout (x/y, points, paths, rings) and GeoJSON using Gson
 * trees. The Esri-to-GeoJSON direction picks a type from whichever key is present, and
 * ringsToPolygons regroups the flat rings list into polygons by winding. The GeoJSON-to-Esri
 * direction flattens polygon rings into one list and sets their winding through addEsriRings.
 * signedArea supplies the winding test, contains decides where each hole goes, and reverse builds
 * flipped copies. Neither direction changes coordinate values.
 */
package com.zalnero.map.tool;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Esri JSON 几何与 GeoJSON 几何互转。
 * Esri 面的外环为顺时针、内环（洞）为逆时针；GeoJSON 外环为逆时针、内环为顺时针，转换时按此调整环的方向。
 */
public class EsriGeoJsonTools {

    /**
     * Esri JSON 几何（point/multipoint/polyline/polygon，可包在 "geometry" 中）转为 GeoJSON 几何
     *
     * @param esriJson Esri JSON
     * @return GeoJSON 几何字符串
     */
    public static String esri2geoOnlyGeometry(String esriJson) {
        JsonObject esri = JsonParser.parseString(esriJson).getAsJsonObject();
        // Unwrapping a nested geometry object lets the output of geo2ersi be fed straight back in.
        if (esri.has("geometry") && esri.get("geometry").isJsonObject()) {
            esri = esri.getAsJsonObject("geometry");
        }
        JsonObject geo = new JsonObject();
        // Keys are tested in this order, so an object holding both rings and paths is read as a
        // polygon; has treats a JSON null like a missing key.
        if (has(esri, "rings")) {
            List<JsonArray> polygons = ringsToPolygons(esri.getAsJsonArray("rings"));
            // Exactly one grouped polygon becomes a Polygon; several, or none from an empty rings
            // array, become a MultiPolygon.
            if (polygons.size() == 1) {
                geo.addProperty("type", "Polygon");
                geo.add("coordinates", polygons.get(0));
            } else {
                JsonArray multi = new JsonArray();
                for (JsonArray polygon : polygons) {
                    multi.add(polygon);
                }
                geo.addProperty("type", "MultiPolygon");
                geo.add("coordinates", multi);
            }
        } else if (has(esri, "paths")) {
            JsonArray paths = esri.getAsJsonArray("paths");
            // One path gives a LineString; zero or several give a MultiLineString, with the path
            // arrays passed through unchanged.
            if (paths.size() == 1) {
                geo.addProperty("type", "LineString");
                geo.add("coordinates", paths.get(0));
            } else {
                geo.addProperty("type", "MultiLineString");
                geo.add("coordinates", paths);
            }
        } else if (has(esri, "points")) {
            geo.addProperty("type", "MultiPoint");
            geo.add("coordinates", esri.getAsJsonArray("points"));
        } else if (has(esri, "x") && has(esri, "y")) {
            // Only x and y are copied, so other point members are dropped; no spatial reference is
            // written to the GeoJSON output.
            JsonArray pos = new JsonArray();
            pos.add(esri.get("x"));
            pos.add(esri.get("y"));
            geo.addProperty("type", "Point");
            geo.add("coordinates", pos);
        } else {
            throw new IllegalArgumentException("不支持的Esri几何: " + esriJson);
        }
        return geo.toString();
    }

    /**
     * GeoJSON（几何或 Feature）转为 Esri JSON：{"geometry":{...},"spatialReference":{"wkid":wkid}}
     *
     * @param geoJson GeoJSON
     * @param wkid    空间参考
     * @return Esri JSON 字符串
     */
    public static String geo2ersi(String geoJson, int wkid) {
        JsonObject geo = JsonParser.parseString(geoJson).getAsJsonObject();
        // A Feature is replaced by its geometry member, and its properties are not converted.
        if ("Feature".equals(geo.get("type").getAsString())) {
            geo = geo.getAsJsonObject("geometry");
        }
        String type = geo.get("type").getAsString();
        JsonArray coordinates = geo.getAsJsonArray("coordinates");
        JsonObject esri = new JsonObject();
        switch (type) {
            case "Point":
                // Point coordinates beyond index 1 are ignored.
                esri.add("x", coordinates.get(0));
                esri.add("y", coordinates.get(1));
                break;
            case "MultiPoint":
                esri.add("points", coordinates);
                break;
            case "LineString": {
                JsonArray paths = new JsonArray();
                paths.add(coordinates);
                esri.add("paths", paths);
                break;
            }
            case "MultiLineString":
                esri.add("paths", coordinates);
                break;
            case "Polygon": {
                JsonArray rings = new JsonArray();
                addEsriRings(rings, coordinates);
                esri.add("rings", rings);
                break;
            }
            case "MultiPolygon": {
                // All polygons' rings go into one flat list; on the way back, ringsToPolygons
                // separates them again by winding and containment.
                JsonArray rings = new JsonArray();
                for (JsonElement polygon : coordinates) {
                    addEsriRings(rings, polygon.getAsJsonArray());
                }
                esri.add("rings", rings);
                break;
            }
            default:
                throw new IllegalArgumentException("不支持的GeoJSON几何: " + type);
        }
        // wkid is written as given; nothing checks it against the coordinates.
        JsonObject spatialReference = new JsonObject();
        spatialReference.addProperty("wkid", wkid);
        JsonObject result = new JsonObject();
        result.add("geometry", esri);
        result.add("spatialReference", spatialReference);
        return result.toString();
    }

    /**
     * 按方向将 Esri 环分组为 GeoJSON 面：顺时针环为外环，逆时针环归入包含它的外环（找不到则归入第一个外环）。
     * 没有顺时针环时，每个环各自成面。
     */
    private static List<JsonArray> ringsToPolygons(JsonArray rings) {
        List<JsonArray> outers = new ArrayList<>();
        List<JsonArray> holes = new ArrayList<>();
        for (JsonElement element : rings) {
            JsonArray ring = element.getAsJsonArray();
            // Negative area means clockwise, which is an Esri outer ring, so it is reversed to
            // counter-clockwise. E.g. [[0,0],[0,1],[1,1],[1,0],[0,0]] sums to -2, giving area -1,
            // so it is an outer ring. Zero-area rings fall into the holes list.
            if (signedArea(ring) < 0) {
                outers.add(reverse(ring));
            } else {
                holes.add(ring);
            }
        }
        List<JsonArray> polygons = new ArrayList<>();
        // With no clockwise ring at all, each ring becomes its own polygon and keeps its original
        // order.
        if (outers.isEmpty()) {
            for (JsonArray ring : holes) {
                JsonArray polygon = new JsonArray();
                polygon.add(ring);
                polygons.add(polygon);
            }
            return polygons;
        }
        for (JsonArray outer : outers) {
            JsonArray polygon = new JsonArray();
            polygon.add(outer);
            polygons.add(polygon);
        }
        for (JsonArray hole : holes) {
            // Only the hole's first vertex is tested, against the outers in input order. The first
            // outer that contains it wins; otherwise the hole is placed with outer 0.
            JsonArray first = hole.get(0).getAsJsonArray();
            int target = 0;
            for (int i = 0; i < outers.size(); i++) {
                if (contains(outers.get(i), first.get(0).getAsDouble(), first.get(1).getAsDouble())) {
                    target = i;
                    break;
                }
            }
            // Reversed so the hole runs clockwise inside its GeoJSON polygon.
            polygons.get(target).add(reverse(hole));
        }
        return polygons;
    }

    /**
     * GeoJSON 面的环转为 Esri 方向：第一个环（外环）顺时针，其余（洞）逆时针
     */
    private static void addEsriRings(JsonArray target, JsonArray polygon) {
        for (int i = 0; i < polygon.size(); i++) {
            JsonArray ring = polygon.get(i).getAsJsonArray();
            boolean clockwise = signedArea(ring) < 0;
            // A ring is kept when its winding already matches its role. A counter-clockwise outer
            // (i 0, clockwise false) or a counter-clockwise hole (i 1, clockwise false) fails the
            // equality and is reversed, so outers end clockwise and holes counter-clockwise.
            target.add((i == 0) == clockwise ? ring : reverse(ring));
        }
    }

    /**
     * 鞋带公式求有向面积，逆时针为正
     */
    private static double signedArea(JsonArray ring) {
        double sum = 0;
        for (int i = 0; i < ring.size(); i++) {
            JsonArray p = ring.get(i).getAsJsonArray();
            // The modulo wraps the last vertex back to the first. For a closed ring that extra
            // term is zero, so open and closed rings give the same area.
            JsonArray q = ring.get((i + 1) % ring.size()).getAsJsonArray();
            sum += p.get(0).getAsDouble() * q.get(1).getAsDouble() - q.get(0).getAsDouble() * p.get(1).getAsDouble();
        }
        // Result is in squared coordinate units, and the sign assumes y grows upward, as latitude
        // does.
        return sum / 2;
    }

    /**
     * 射线法判断点是否在环内
     */
    private static boolean contains(JsonArray ring, double x, double y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            JsonArray p = ring.get(i).getAsJsonArray();
            JsonArray q = ring.get(j).getAsJsonArray();
            double xi = p.get(0).getAsDouble(), yi = p.get(1).getAsDouble();
            double xj = q.get(0).getAsDouble(), yj = q.get(1).getAsDouble();
            // Counts crossings of a ray running toward +x from (x, y); an odd count means inside.
            // The first test guarantees yi and yj differ, so the division is never by zero. Points
            // lying exactly on an edge may land either way.
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Builds a new array in reverse order; the vertex arrays themselves are shared with the input.
     */
    private static JsonArray reverse(JsonArray ring) {
        JsonArray reversed = new JsonArray();
        for (int i = ring.size() - 1; i >= 0; i--) {
            reversed.add(ring.get(i));
        }
        return reversed;
    }

    private static boolean has(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }
}
