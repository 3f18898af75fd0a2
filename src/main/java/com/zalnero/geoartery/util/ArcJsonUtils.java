/*
 * Converts polygon geometry JSON between two shapes. geoToArcGisJson keeps only the rings and the
 * spatial reference of one object. arcGisJsonToGeo converts each Esri geometry object in an array
 * through EsriGeoJsonTools and GeometryTools, then unions the results using the project's edit
 * tolerance. Both methods handle malformed JSON by printing the stack trace and returning an empty
 * string or null, so callers must check for those values.
 */
package com.zalnero.geoartery.util;

import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.geoartery.manager.ProjectConfigManager;
import com.zalnero.map.tool.EsriGeoJsonTools;
import com.zalnero.map.tool.GeometryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArcJsonUtils {
    public static String geoToArcGisJson(String geoJson) {
        try {
            JSONObject geometryJson = new JSONObject(geoJson);
            // Rings come from the nested "geometry" object, but the spatial reference comes from
            // the top level. If either key is missing, a JSONException is thrown and the method
            // returns an empty string.
            JSONArray ringsArray = geometryJson.getJSONObject("geometry").getJSONArray("rings");
            JSONObject spatialReferenceArray = geometryJson.getJSONObject("spatialReference");

            Map<String, Object> arcGisJson = new HashMap<>();
            arcGisJson.put("rings", ringsArray);
            arcGisJson.put("spatialReference", spatialReferenceArray);
            return new JSONObject(arcGisJson).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Geometry arcGisJsonToGeo(String arcGisJson) {
        try {
            List<Geometry> geometryList = new ArrayList<>();
            JSONArray geometryJsonArr = new JSONArray(arcGisJson);
            for (int i = 0; i < geometryJsonArr.length(); i++) {
                String geoJson = EsriGeoJsonTools.esri2geoOnlyGeometry(geometryJsonArr.getJSONObject(i).toString());
                geometryList.add(GeometryTools.INSTANCE.jsonToGeometry(geoJson));
            }
            // Every array element becomes its own geometry, so an input holding two polygons comes
            // back as their single union.
            return GeometryTools.INSTANCE.union(geometryList, ProjectConfigManager.INSTANCE.getGeometryEditFaultTolerant());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
