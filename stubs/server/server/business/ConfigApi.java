/*
 * Stand-in for the business server's dictionary, region, configuration and form endpoints, the news,
 * monitor and camera lists, the two ArcGIS services the app reads directly (the region extent
 * query of the "index" map service and the plot analysis extension) and the WMTS capabilities of
 * the tiled map services it adds (their tiles are not served): all built from the data file.
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.geom.Area;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.business.Store.str;

final class ConfigApi {

    private final BusinessServer server;
    private final Store store;

    ConfigApi(BusinessServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("tzzapi/Config/GetConfigInfosRedis", r -> configInfos(r.q("keys"), r.user));
        server.route("tzzapi/Dictionary/GetDictionaryCatalogInfoList_Redis", r -> dictionaryCatalog());
        server.route("tzzapi/Dictionary/getDictionaryItemByDicCodes", r -> dictionaries(r.form().get("dicCodes")));
        server.route("tzzapi/Dictionary/GetDictionaryItemInfoList", r -> dictionaryItems(r.q("dicCode")));
        server.route("tzzapi/Dictionary/GetSameLevelXzqInfoList", r -> sameLevelRegions(r.q("xzqdm")));
        server.route("tzzapi/Dictionary/GetRegionAndAllChildInfoList_Redis", r -> regionTree(r.q("xzqdm")));
        server.route("tzzapi/Dictionary/GetRegionAndChildInfoList", r -> regionAndChildren(r.q("xzqdm")));
        server.route("tzzapi/xtjg/Project/getProFlowActivityItemList", r -> flows(r.q("projId")));
        server.route("tzzapi/xtjg/App/getAppBaseDataVersionInfo", r -> formVersions());
        server.route("tzzapi/xtjg/Bpm/getGeoIosFormPagesByPageIds", r -> formPages(r.json().getAsJsonArray()));
        server.route("tzzapi/xtjg/App/getAppProjCfgInfoList", r -> projectSettings());
        server.route("WebAPI/tzzapi/Analysis/GetAnalysisLayerInfoList", r -> analysisLayers());
        server.route("tzzapi/App/queryNews", r -> news(r.q("type"), r.q("id")));
        server.route("WebAPI/tzzapi/Camera/GetCameraUserRelListByUserLoginName_Redis", r -> monitors(r.q("userLoginName")));
        server.route("WebAPI/tzzapi/Camera/GetCameraInfo_Redis", r -> monitor(r.q("cameraId")));
        server.route("geo-xlgc-admin/szrzyt/data_center/gateway/common/api", r -> cameras(r.obj()));
        for (int layer = 0; layer <= 2; layer++) {
            server.publicRoute("arcgis/rest/services/xzq/MapServer/" + layer + "/query", r -> regionQuery(r.q("where")));
        }
        server.publicRoute("arcgis/rest/services/gd/MapServer/exts/GTXCPatrolSOEKTZ/DLAnalysis_Moblie",
                r -> analysis(r.form().get("DKGeometry")));
        store.stream("mapServices").filter(m -> Arrays.asList("TYPE_WMTS", "TYPE_TIANDITU").contains(str(m, "Type")))
                .forEach(m -> server.publicRoute(str(m, "AppUrl").replace("{server}", ""), r -> wmtsCapabilities(m, r)));
        // the web pages projectConfig names (jdjgUrl: statistics, ryglUrl: personnel), shown in a web view
        server.publicRoute("web/jdjg.html", r -> statisticsPage());
        server.publicRoute("web/rygl.html", r -> personnelPage());
    }

    // ---- configuration ----

    /**
     * The config strings the app loads (AppConfig_XT, TodoTaskDetail, GspFormConfig), as JSON text;
     * a user's "_projectConfig" entries stand in AppConfig_XT's projectConfig for that user.
     */
    private Object configInfos(String keys, JsonObject user) {
        JsonObject config = store.obj("config").deepCopy();
        if (user.has("_projectConfig")) {
            JsonObject project = config.getAsJsonObject("AppConfig_XT").getAsJsonObject("projectConfig");
            user.getAsJsonObject("_projectConfig").entrySet().forEach(e -> project.add(e.getKey(), e.getValue()));
        }
        JsonObject o = new JsonObject();
        for (String key : (keys == null ? "" : keys).split("[,|;]")) {
            if (config.has(key.trim())) o.addProperty(key.trim(), BusinessServer.GSON.toJson(config.get(key.trim())));
        }
        return o;
    }

    // ---- dictionaries ----

    private Object dictionaryCatalog() {
        JsonArray result = new JsonArray();
        store.stream("dictionaries").forEach(d -> {
            JsonObject v = new JsonObject();
            for (String k : new String[]{"DIC_CODE", "DIC_NAME", "DIC_TYPE", "DIC_VERSION"}) v.addProperty(k, Store.first(str(d, k), ""));
            result.add(v);
        });
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", result.size());
        o.add("Result", result);
        return o;
    }

    private Object dictionaries(String codes) {
        List<String> wanted = Arrays.asList((codes == null ? "" : codes).split(","));
        JsonArray out = new JsonArray();
        store.stream("dictionaries").filter(d -> wanted.contains(str(d, "DIC_CODE"))).forEach(d -> {
            JsonObject m = Store.open(d);
            m.remove("items");
            m.addProperty("Id", str(d, "DIC_CODE"));
            for (String k : new String[]{"DIC_SYSNAME", "DIC_STATE", "DIC_NOTE", "DIC_PARENTCODE", "DIC_TABLENAME"}) {
                if (!m.has(k)) m.addProperty(k, "");
            }
            if (!m.has("DIC_SORTNUM")) m.addProperty("DIC_SORTNUM", 0);
            JsonArray items = new JsonArray();
            int n = 0;
            for (JsonElement e : d.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("DIC_CODE", str(d, "DIC_CODE"));
                if (!i.has("ITEM_ID")) i.addProperty("ITEM_ID", str(d, "DIC_CODE") + "-" + str(i, "ITEM_NAME"));
                if (!i.has("ITEM_SORTNUM")) i.addProperty("ITEM_SORTNUM", ++n);
                if (!i.has("ITEM_PARENTID")) i.addProperty("ITEM_PARENTID", "");
                items.add(i);
            }
            m.add("DicItemList", items);
            out.add(m);
        });
        return out;
    }

    private Object dictionaryItems(String code) {
        JsonObject d = store.find("dictionaries", "DIC_CODE", code);
        if (d == null) throw new BusinessServer.Fail("字典不存在：" + code);
        JsonArray result = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject w = new JsonObject();
            w.addProperty("Id", Store.first(str(i, "ITEM_ID"), code + "-" + str(i, "ITEM_NAME")));
            w.addProperty("Key", str(i, "ITEM_NAME"));
            w.addProperty("Value", str(i, "ITEM_VALUE"));
            result.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", result.size());
        o.add("Result", result);
        return o;
    }

    // ---- regions ----

    private Object sameLevelRegions(String xzqdm) {
        JsonObject region = store.find("regions", "Code", xzqdm);
        if (region == null) throw new BusinessServer.Fail("行政区不存在：" + xzqdm);
        JsonArray result = new JsonArray();
        store.stream("regions").filter(o -> Store.first(str(o, "ParentCode"), "").equals(Store.first(str(region, "ParentCode"), "")))
                .forEach(o -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("XZXZQDM", str(o, "Code"));
                    x.addProperty("XZXZQMC", str(o, "Name"));
                    result.add(x);
                });
        JsonObject o = new JsonObject();
        o.add("Result", result);
        o.addProperty("TotalCount", result.size());
        return o;
    }

    private Object regionTree(String xzqdm) {
        JsonObject root = store.find("regions", "Code", xzqdm);
        if (root == null) throw new BusinessServer.Fail("行政区不存在：" + xzqdm);
        return regionNode(root);
    }

    /** The region with its children, in the result object the app reads it from (RegionAndChildInfoBean). */
    private Object regionAndChildren(String xzqdm) {
        JsonObject o = new JsonObject();
        o.add("Result", (JsonObject) regionTree(xzqdm));
        return o;
    }

    private JsonObject regionNode(JsonObject region) {
        JsonArray children = new JsonArray();
        store.stream("regions").filter(o -> str(region, "Code").equals(str(o, "ParentCode")))
                .forEach(o -> children.add(regionNode(o)));
        JsonObject parent = store.find("regions", "Code", str(region, "ParentCode"));
        JsonObject n = new JsonObject();
        n.addProperty("Id", str(region, "Code"));
        n.addProperty("Code", str(region, "Code"));
        n.addProperty("Name", str(region, "Name"));
        n.addProperty("Level", Store.integer(region, "Level", 0));
        n.addProperty("ParentCode", Store.first(str(region, "ParentCode"), ""));
        n.addProperty("ParentId", Store.first(str(region, "ParentCode"), ""));
        n.addProperty("IsZxs", false);
        n.addProperty("HasChild", children.size() > 0);
        n.addProperty("TotalChildCount", children.size());
        if (str(region, "OrgId") != null) n.addProperty("OrgId", str(region, "OrgId"));
        n.add("ChildList", children);
        if (parent == null) n.addProperty("ParentId", "");
        return n;
    }

    /** ArcGIS query of the region layer: "where=xzqdm in ('…')" answered with Esri features. */
    private Object regionQuery(String where) {
        // ArcGIS Server evaluates the where clause as SQL and honours outFields, returnGeometry
        // and f. This takes only the clause's quoted literals as region codes and ignores the
        // rest, so where=xzqdm in ('A','B') looks up codes A and B, and where=name='A' also looks
        // up code A.
        List<String> codes = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("'([^']*)'").matcher(where == null ? "" : where);
        while (m.find()) codes.add(m.group(1));
        JsonArray features = new JsonArray();
        store.stream("regions").filter(o -> codes.contains(str(o, "Code")) && o.has("geometry")).forEach(o -> {
            JsonObject f = new JsonObject();
            JsonObject attributes = new JsonObject();
            attributes.addProperty("xzqdm", str(o, "Code"));
            attributes.addProperty("xzqmc", str(o, "Name"));
            f.add("attributes", attributes);
            f.add("geometry", Geo.esri(Geo.area(o.get("geometry"))));
            features.add(f);
        });
        // The answer holds only geometryType and features, without the spatialReference and fields
        // an ArcGIS query answer carries, and it is JSON whatever format is asked for.
        JsonObject o = new JsonObject();
        o.addProperty("geometryType", "esriGeometryPolygon");
        o.add("features", features);
        return new BusinessServer.Raw(BusinessServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    // ---- projects, flows, forms ----

    private Object flows(String projId) {
        JsonObject p = project(projId);
        JsonArray out = new JsonArray();
        if (p.has("flow")) {
            JsonObject flow = p.getAsJsonObject("flow");
            JsonObject f = new JsonObject();
            f.addProperty("id", str(flow, "id"));
            f.addProperty("folwName", str(flow, "folwName"));
            JsonArray activities = new JsonArray();
            for (JsonElement e : flow.getAsJsonArray("activityList")) {
                JsonObject a = new JsonObject();
                a.addProperty("activityId", str(e.getAsJsonObject(), "activityId"));
                a.addProperty("activityName", str(e.getAsJsonObject(), "activityName"));
                activities.add(a);
            }
            f.add("activityList", activities);
            out.add(f);
        }
        return out;
    }

    private JsonObject project(String projId) {
        JsonObject p = store.find("projects", "projId", projId);
        if (p == null) throw new BusinessServer.Fail("项目不存在：" + projId);
        return p;
    }

    private static final String[][] FORMS = {
            {"attribute", "projAttributeFormVer", "projAttributeForm"},
            {"search", "projSearchFormVer", "projSearchForm"},
            {"list", "projListFormVer", "projListForm"}};

    private Object formVersions() {
        JsonArray projects = new JsonArray();
        store.stream("projects").forEach(p -> {
            JsonObject v = new JsonObject();
            v.addProperty("projId", str(p, "projId"));
            v.addProperty("projName", str(p, "projName"));
            JsonObject forms = p.has("forms") ? p.getAsJsonObject("forms") : new JsonObject();
            for (String[] f : FORMS) {
                if (!forms.has(f[0])) continue;
                JsonObject form = forms.getAsJsonObject(f[0]);
                JsonObject ver = new JsonObject();
                ver.addProperty("pageId", str(form, "pageId"));
                ver.addProperty("pageVersion", str(form, "version"));
                ver.addProperty("pageName", Store.first(str(form, "name"), str(p, "projName")));
                v.add(f[1], ver);
            }
            projects.add(v);
        });
        JsonObject common = new JsonObject();
        common.addProperty("xzqh", Store.first(str(store.obj("settings"), "regionVersion"), "1"));
        JsonObject o = new JsonObject();
        o.add("projDataVerList", projects);
        o.add("commonDataVerList", common);
        return o;
    }

    /** The form pages asked for, each as the ProjForm the app parses (the fields in page.script). */
    private Object formPages(JsonArray requests) {
        JsonArray out = new JsonArray();
        for (JsonElement e : requests) {
            JsonObject req = e.getAsJsonObject();
            JsonObject p = project(str(req, "projId"));
            List<String> pageIds = new ArrayList<>();
            for (JsonElement id : req.getAsJsonArray("pageIds")) pageIds.add(id.getAsString());
            JsonObject forms = p.has("forms") ? p.getAsJsonObject("forms") : new JsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("projId", str(p, "projId"));
            r.addProperty("projName", str(p, "projName"));
            for (String[] f : FORMS) {
                if (!forms.has(f[0])) continue;
                JsonObject form = forms.getAsJsonObject(f[0]);
                if (pageIds.contains(str(form, "pageId"))) r.add(f[2], projForm(p, form));
            }
            out.add(r);
        }
        return out;
    }

    private static JsonObject projForm(JsonObject project, JsonObject form) {
        JsonObject page = new JsonObject();
        String name = Store.first(str(form, "name"), str(project, "projName"));
        page.addProperty("id", str(form, "pageId"));
        page.addProperty("version", str(form, "version"));
        page.addProperty("name", name);
        page.addProperty("title", name);
        page.addProperty("script", BusinessServer.GSON.toJson(form.get("fields")));
        for (String k : new String[]{"copyCodes", "createTime", "creator", "lastEditTime", "lastEditors", "link", "mdlId",
                "modifyState", "note", "pageCodes", "print", "property", "scriptCodes", "state", "type"}) {
            page.addProperty(k, "");
        }
        page.addProperty("pageSortNum", 0);
        JsonObject f = new JsonObject();
        f.add("controls", new JsonArray());
        f.add("page", page);
        return f;
    }

    private Object projectSettings() {
        JsonArray out = new JsonArray();
        store.stream("projects").forEach(p -> {
            JsonObject o = new JsonObject();
            o.addProperty("projId", str(p, "projId"));
            o.addProperty("projName", str(p, "projName"));
            if (p.has("projPhotoConf")) o.add("projPhotoConf", p.get("projPhotoConf").deepCopy());
            if (p.has("projOtherSetting")) o.add("projOtherSetting", p.get("projOtherSetting").deepCopy());
            out.add(o);
        });
        return out;
    }

    // ---- lists from the data ----

    private Object analysisLayers() {
        JsonArray result = Store.array(store.where("analysisLayers", o -> true));
        JsonObject o = new JsonObject();
        o.addProperty("PageIndex", 1);
        o.addProperty("PageSize", result.size());
        o.addProperty("TotalCount", result.size());
        o.add("Result", result);
        return o;
    }

    private Object news(String type, String id) {
        // the home page ("HOME") shows the news marked for it; other types are the news dictionary's
        List<JsonObject> list = store.where("news", n -> (id == null || id.equals(str(n, "id")))
                && (type == null || type.isEmpty() || type.equals(str(n, "type"))
                || ("HOME".equals(type) && n.has("_home") && n.get("_home").getAsBoolean())));
        list.sort((a, b) -> Store.first(str(b, "releasetime"), "").compareTo(Store.first(str(a, "releasetime"), "")));
        return Store.array(list);
    }

    private Object monitors(String account) {
        List<JsonObject> mine = store.where("monitors", m -> Store.has(m.getAsJsonArray("_users"), account));
        JsonArray result = new JsonArray();
        for (JsonObject m : mine) {
            JsonObject r = new JsonObject();
            r.addProperty("CameraId", str(m, "Id"));
            r.addProperty("CameraCode", str(m, "Code"));
            r.addProperty("CameraIP", str(m, "IP"));
            r.addProperty("CameraName", str(m, "Name"));
            r.addProperty("CameraType", Store.integer(m, "Type", 0));
            r.addProperty("CameraLon", Store.num(m, "Lon"));
            r.addProperty("CameraLat", Store.num(m, "Lat"));
            r.addProperty("CameraX", Store.num(m, "X"));
            r.addProperty("CameraY", Store.num(m, "Y"));
            r.addProperty("CameraXzqdm", str(m, "Xzqdm"));
            r.addProperty("CameraXzqmc", str(m, "Xzqmc"));
            r.addProperty("IsOnline", m.has("IsOnline") && m.get("IsOnline").getAsBoolean());
            r.addProperty("LastOnlineDateTime", Store.first(str(m, "LastOnlineDateTime"), ""));
            r.addProperty("StatusLastUpdateTime", Store.first(str(m, "StatusLastUpdateTime"), ""));
            result.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("PageIndex", 1);
        o.addProperty("PageSize", result.size());
        o.addProperty("TotalCount", result.size());
        o.add("Result", result);
        return o;
    }

    /** The cameras of the region asked for (adCode), as the camera platform lists them. */
    private Object cameras(JsonObject param) {
        List<JsonObject> inRegion = store.where("monitors", m -> Store.inRegion(str(m, "Xzqdm"), str(param, "adCode")));
        JsonArray data = new JsonArray();
        for (JsonObject m : Store.page(inRegion, Store.integer(param, "page", 1), Store.integer(param, "size", 1000))) {
            JsonObject c = new JsonObject();
            c.addProperty("adName", str(m, "Xzqmc"));
            c.addProperty("adCode", str(m, "Xzqdm"));
            c.addProperty("state", m.has("IsOnline") && m.get("IsOnline").getAsBoolean() ? 1 : 0);
            c.addProperty("deviceId", str(m, "Code"));
            c.addProperty("deviceName", str(m, "Name"));
            c.addProperty("platformCode", str(m, "Firm"));
            c.addProperty("longitude", Store.num(m, "Lon"));
            c.addProperty("latitude", Store.num(m, "Lat"));
            data.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", data);
        return o;
    }

    private Object monitor(String cameraId) {
        JsonObject m = store.find("monitors", "Id", cameraId);
        if (m == null) throw new BusinessServer.Fail("摄像头不存在：" + cameraId);
        JsonObject o = new JsonObject();
        o.addProperty("PageIndex", 1);
        o.addProperty("PageSize", 1);
        o.addProperty("TotalCount", 1);
        o.add("Result", Store.open(m));
        return o;
    }

    // ---- tiled map services ----

    /**
     * The WMTS capabilities of a tiled map service: one layer named by the service's id over the
     * map's pyramid extent (AppConfig_XT), in a tile matrix set of the pyramid's EPSG with the
     * service's levels ("_levels", first and last): 256-pixel tiles from the top left corner of the
     * world, each level halving the last one's resolution. Tile addresses lie under the address asked.
     */
    private Object wmtsCapabilities(JsonObject service, BusinessServer.Req r) {
        JsonObject pyramid = store.obj("config").getAsJsonObject("AppConfig_XT").getAsJsonObject("mapConfig").getAsJsonObject("PyramidModel");
        int epsg = Integer.parseInt(str(pyramid, "EPSG"));
        boolean geographic = epsg == 4490 || epsg == 4326;
        double half = geographic ? 180 : 20037508.342789244;
        double unit = geographic ? 2 * Math.PI * 6378137 / 360 : 1;
        String id = str(service, "Id");
        String set = "EPSG:" + epsg;
        String url = "http://" + r.ex.getRequestHeaders().getFirst("Host") + r.ex.getRequestURI().getRawPath();
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<Capabilities xmlns=\"http://www.opengis.net/wmts/1.0\" xmlns:ows=\"http://www.opengis.net/ows/1.1\" version=\"1.0.0\">\n<Contents>\n");
        // The tile template points under the capabilities address, but no route serves those
        // paths. A tile request therefore gets the dispatcher's 404 JSON envelope instead of the
        // image a WMTS server returns.
        x.append("<Layer><ows:Title>").append(str(service, "Name")).append("</ows:Title>")
                .append(String.format(java.util.Locale.ROOT, "<ows:WGS84BoundingBox><ows:LowerCorner>%s %s</ows:LowerCorner><ows:UpperCorner>%s %s</ows:UpperCorner></ows:WGS84BoundingBox>",
                        str(pyramid, "MINX"), str(pyramid, "MINY"), str(pyramid, "MAXX"), str(pyramid, "MAXY")))
                .append("<ows:Identifier>").append(id).append("</ows:Identifier>")
                .append("<Style isDefault=\"true\"><ows:Identifier>default</ows:Identifier></Style><Format>image/png</Format>")
                .append("<TileMatrixSetLink><TileMatrixSet>").append(set).append("</TileMatrixSet></TileMatrixSetLink>")
                .append("<ResourceURL format=\"image/png\" resourceType=\"tile\" template=\"").append(url)
                .append("/tile/1.0.0/").append(id).append("/{Style}/{TileMatrixSet}/{TileMatrix}/{TileRow}/{TileCol}\"/></Layer>\n");
        x.append("<TileMatrixSet><ows:Identifier>").append(set).append("</ows:Identifier><ows:SupportedCRS>urn:ogc:def:crs:EPSG::")
                .append(epsg).append("</ows:SupportedCRS>\n");
        JsonArray levels = service.getAsJsonArray("_levels");
        for (int z = levels.get(0).getAsInt(); z <= levels.get(1).getAsInt(); z++) {
            double resolution = 2 * half / 256 / (1L << z);
            x.append(String.format(java.util.Locale.ROOT, "<TileMatrix><ows:Identifier>%d</ows:Identifier><ScaleDenominator>%s</ScaleDenominator>"
                            + "<TopLeftCorner>%s %s</TopLeftCorner><TileWidth>256</TileWidth><TileHeight>256</TileHeight>"
                            + "<MatrixWidth>%d</MatrixWidth><MatrixHeight>%d</MatrixHeight></TileMatrix>\n",
                    z, resolution * unit / 0.00028, -half, geographic ? 90 : half, 1L << z, geographic ? Math.max(1L, 1L << z >> 1) : 1L << z));
        }
        x.append("</TileMatrixSet>\n</Contents>\n</Capabilities>\n");
        return new BusinessServer.Raw(x.toString().getBytes(StandardCharsets.UTF_8), "application/xml; charset=utf-8");
    }

    // ---- plot analysis (the ArcGIS extension the analysis screen posts to) ----

    /**
     * Overlays the drawn plot with the land plots the server holds: the name, code, area, share and
     * shape of each land class it covers, and the plot's area, which is all the analysis screen reads.
     */
    private Object analysis(String dkGeometry) {
        JsonObject result = new JsonObject();
        if (dkGeometry == null || dkGeometry.isEmpty()) {
            result.addProperty("ProcessState", false);
        } else {
            Area dk = Geo.area(Geo.parse(new com.google.gson.JsonPrimitive(dkGeometry)));
            double dkArea = Geo.squareMetres(dk);
            Map<String, double[]> byClass = new LinkedHashMap<>();
            Map<String, Area> shapes = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (JsonObject plot : store.where("plots", p -> true)) {
                Area part = Geo.area(plot.get("geometry"));
                part.intersect(dk);
                if (part.isEmpty()) continue;
                double a = Geo.squareMetres(part);
                String code = Store.first(str(plot, "dlbh"), "");
                byClass.computeIfAbsent(code, k -> new double[1])[0] += a;
                shapes.computeIfAbsent(code, k -> new Area()).add(part);
                names.put(code, Store.first(str(plot, "dlmc"), code));
            }
            JsonArray dkAnalysis = new JsonArray();
            for (Map.Entry<String, double[]> e : byClass.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("Code", e.getKey());
                c.addProperty("Name", names.get(e.getKey()));
                c.addProperty("Area", round2(e.getValue()[0]));
                c.addProperty("AreaPercent", dkArea == 0 ? 0 : round2(e.getValue()[0] * 100 / dkArea));
                JsonArray geometries = new JsonArray();
                geometries.add(Geo.esri(shapes.get(e.getKey())));
                c.add("Geometry", geometries);
                dkAnalysis.add(c);
            }
            JsonObject layer = new JsonObject();
            layer.addProperty("RealAliasName", "地类图斑");
            layer.add("DKAnalysis", dkAnalysis);
            JsonArray all = new JsonArray();
            all.add(layer);
            JsonObject totals = new JsonObject();
            totals.addProperty("DKArea", round2(dkArea));
            JsonObject value = new JsonObject();
            value.add("ALLDKResult", all);
            value.add("AnalysisResults", totals);
            result.addProperty("ProcessState", true);
            result.add("ProcessValue", value);
        }
        return new BusinessServer.Raw(BusinessServer.GSON.toJson(result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    // ---- web pages ----

    /** Per town and village: patrols done and their distance, cases by stage, project tasks reported. */
    private Object statisticsPage() {
        StringBuilder rows = new StringBuilder();
        for (JsonObject region : store.where("regions", o -> Store.integer(o, "Level", 0) >= 4)) {
            String code = str(region, "Code");
            List<JsonObject> patrols = store.where("patrols", p -> "3".equals(str(p, "rwstate")) && Store.inRegion(str(p, "rwlqxzqdm"), code));
            double km = patrols.stream().mapToDouble(p -> Store.num(p, "xcjl")).sum() / 1000;
            int[] byState = new int[7];
            store.stream("cases").filter(c -> Store.inRegion(str(c, "cjxzqdm"), code))
                    .forEach(c -> byState[Math.max(0, Math.min(6, Store.integer(c, "state", 0)))]++);
            long tasks = store.stream("tasks").filter(t -> Store.inRegion(Store.first(str(t, "xzqdm"), ""), code)).count();
            long reported = store.stream("tasks").filter(t -> Store.inRegion(Store.first(str(t, "xzqdm"), ""), code)
                    && "reported".equals(str(t, "_state"))).count();
            rows.append("<tr><td>").append(str(region, "Name")).append("</td><td>").append(patrols.size())
                    .append("</td><td>").append(String.format("%.2f", km)).append("</td><td>").append(byState[1])
                    .append("</td><td>").append(byState[3] + byState[6]).append("</td><td>").append(byState[4])
                    .append("</td><td>").append(byState[5]).append("</td><td>").append(reported).append("/").append(tasks)
                    .append("</td></tr>");
        }
        return html("统计汇总", "<tr><th>区域</th><th>完成巡田</th><th>巡田里程(公里)</th><th>待审核</th><th>待整改</th>"
                + "<th>待确认</th><th>已办结</th><th>专项已上报/总数</th></tr>" + rows);
    }

    private Object personnelPage() {
        StringBuilder rows = new StringBuilder();
        for (JsonObject u : store.where("users", o -> true)) {
            rows.append("<tr><td>").append(str(u, "UserRealName")).append("</td><td>")
                    .append(String.join("、", BusinessServer.GSON.fromJson(u.get("RoleNames"), String[].class)))
                    .append("</td><td>").append(str(u, "XZQMC")).append("</td><td>").append(Store.first(str(u, "Mobile"), ""))
                    .append("</td></tr>");
        }
        return html("人员管理", "<tr><th>姓名</th><th>角色</th><th>行政区</th><th>电话</th></tr>" + rows);
    }

    private static BusinessServer.Raw html(String title, String table) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><table border=\"1\" cellspacing=\"0\" cellpadding=\"4\">"
                + table + "</table></body></html>";
        return new BusinessServer.Raw(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
