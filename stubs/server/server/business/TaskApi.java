/*
 * Stand-in for the business server's project task endpoints (tzzapi/xtjg/App/...): tasks to
 * receive, receiving and returning them, related tasks, per-project counts, and the report uploads
 * (plain, cut and merge) whose zips are unpacked so the reported attributes, geometry and media come
 * back in later lists. Tasks are the data file's "tasks"; the server's own keys start with "_"
 * (_state: unreceived, received, reported, replaced; _receiver).
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static server.business.Store.str;

final class TaskApi {

    private final BusinessServer server;
    private final Store store;

    TaskApi(BusinessServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("tzzapi/xtjg/App/appGetNotReceivedTaskList", r -> notReceived(r, r.obj()));
        server.route("tzzapi/xtjg/App/appReceiveTask", r -> receive(r, r.obj()));
        server.route("tzzapi/xtjg/App/appBatchProjReceiveTask", r -> receive(r, r.obj()));
        server.route("tzzapi/xtjg/App/appGetSelfReceivedTaskDetail", r -> selfReceived(r, r.obj()));
        server.route("tzzapi/xtjg/App/appCancelTask", r -> cancel(r, r.obj()));
        server.route("tzzapi/xtjg/App/appBatchProjCancelTask", r -> batchCancel(r, r.json().getAsJsonArray()));
        server.route("tzzapi/xtjg/App/appGetTaskRelationList", r -> relations(r.obj()));
        server.route("tzzapi/xtjg/App/appCancelTaskRelation", r -> cancelRelations(r, r.obj()));
        server.route("tzzapi/App/getProjTaskTotalCount", r -> totals(r, r.q("isReceive")));
        server.route("tzzapi/xtjg/App/appAskForUpload", r -> askForUpload());
        server.route("tzzapi/xtjg/App/appBatchReportTaskResult", r -> report(r));
        server.route("tzzapi/xtjg/App/appBatchReportCutTb", r -> report(r));
        server.route("tzzapi/xtjg/App/appBatchReportMergeTb", r -> report(r));
    }

    private static String state(JsonObject task) {
        return Store.first(str(task, "_state"), "unreceived");
    }

    private static String region(JsonObject task) {
        return Store.first(str(task, "xzqdm"), str(task, "geoTaskXzqdm"), "");
    }

    /** A task as the app's feature map: its attributes with geometry and media lists. */
    private static JsonObject feature(JsonObject task) {
        JsonObject f = Store.open(task);
        if (!f.has("zpfjList")) f.add("zpfjList", new JsonArray());
        return f;
    }

    private static JsonObject spots(List<JsonObject> tasks, int total) {
        JsonArray result = new JsonArray();
        for (JsonObject t : tasks) result.add(feature(t));
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("totalCount", total);
        return o;
    }

    private JsonObject task(String projId, String id) {
        return store.stream("tasks").filter(t -> id.equals(str(t, "id")) && (projId == null || projId.equals(str(t, "projId"))))
                .findFirst().orElse(null);
    }

    // ---- lists ----

    private Object notReceived(BusinessServer.Req r, JsonObject body) {
        String projId = str(body, "projId");
        int queryState = Store.integer(body, "queryState", 0);
        String xzq = str(body, "queryXzqdm");
        String rwbh = str(body, "queryRwbh");
        Predicate<JsonObject> match = t -> projId != null && projId.equals(str(t, "projId"))
                && "unreceived".equals(state(t))
                && Store.inRegion(region(t), str(r.user, "XZQDM"))
                && (xzq == null || xzq.isEmpty() || Store.inRegion(region(t), xzq))
                && (rwbh == null || rwbh.isEmpty() || Store.first(str(t, "rwbh"), "").contains(rwbh))
                && (queryState != 2 || !Store.first(str(t, "thwyyy"), "").isEmpty())
                && matchesSearch(t, body.has("search") && body.get("search").isJsonArray() ? body.getAsJsonArray("search") : new JsonArray());
        List<JsonObject> all = store.where("tasks", match);
        all.sort(Comparator.comparing(t -> Store.first(str(t, "rwbh"), "")));
        return spots(Store.page(all, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 20)), all.size());
    }

    /** The search form's fields: "vague" matches a part, a date range "a,b" or "a~b", else equals. */
    private static boolean matchesSearch(JsonObject task, JsonArray search) {
        for (JsonElement e : search) {
            if (!e.isJsonObject()) continue;
            JsonObject s = e.getAsJsonObject();
            String field = str(s, "fieldName"), value = str(s, "value"), type = Store.first(str(s, "searchType"), "");
            if (field == null || value == null || value.isEmpty()) continue;
            String actual = Store.first(str(task, field), "");
            if (type.toLowerCase().contains("vague") || type.toLowerCase().contains("like")) {
                if (!actual.contains(value)) return false;
            } else if (type.toLowerCase().contains("date") && value.matches(".*[,~].*")) {
                String[] range = value.split("[,~]");
                if (actual.compareTo(range[0].trim()) < 0 || (range.length > 1 && actual.compareTo(range[1].trim() + "~") > 0)) return false;
            } else if (!actual.equals(value)) {
                return false;
            }
        }
        return true;
    }

    private Object selfReceived(BusinessServer.Req r, JsonObject body) {
        String projId = str(body, "projId");
        List<JsonObject> mine = store.where("tasks", t -> "received".equals(state(t)) && r.account.equals(str(t, "_receiver"))
                && (projId == null || projId.equals(str(t, "projId"))));
        return spots(Store.page(mine, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 50)), mine.size());
    }

    private Object totals(BusinessServer.Req r, String isReceive) {
        JsonArray out = new JsonArray();
        store.stream("projects").filter(p -> !p.has("_patrol")).forEach(p -> {
            String projId = str(p, "projId");
            long count = store.stream("tasks").filter(t -> projId.equals(str(t, "projId")))
                    .filter("1".equals(isReceive)
                            ? t -> "received".equals(state(t)) && r.account.equals(str(t, "_receiver"))
                            : t -> "unreceived".equals(state(t)) && Store.inRegion(region(t), str(r.user, "XZQDM")))
                    .count();
            JsonObject c = new JsonObject();
            c.addProperty("projId", projId);
            c.addProperty("projName", str(p, "projName"));
            c.addProperty("count", count);
            c.addProperty("success", true);
            c.addProperty("msg", "");
            out.add(c);
        });
        return out;
    }

    // ---- receiving and returning ----

    private Object receive(BusinessServer.Req r, JsonObject body) {
        String projId = str(body, "projId");
        JsonArray out = new JsonArray();
        List<String> refused = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject t = task(projId, id.getAsString());
            if (t == null || !("unreceived".equals(state(t)) || r.account.equals(str(t, "_receiver")))) {
                refused.add(id.getAsString());
                continue;
            }
            t.addProperty("_state", "received");
            t.addProperty("_receiver", r.account);
            t.addProperty("lqsj", Store.now());
            out.add(feature(t));
        }
        if (out.size() == 0 && !refused.isEmpty()) throw new BusinessServer.Fail("任务已被他人领取或不存在：" + String.join(",", refused));
        return out;
    }

    private JsonArray cancelIds(BusinessServer.Req r, String projId, JsonArray ids) {
        JsonArray results = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject t = task(projId, id.getAsString());
            boolean ok = t != null && "received".equals(state(t)) && r.account.equals(str(t, "_receiver"));
            if (ok) {
                t.addProperty("_state", "unreceived");
                t.remove("_receiver");
                t.remove("lqsj");
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", id.getAsString());
            res.addProperty("taskNumber", t == null ? "" : Store.first(str(t, "rwbh"), ""));
            res.addProperty("success", ok);
            res.addProperty("msg", ok ? "退回成功" : t == null ? "任务不存在" : "任务不是当前用户领取的，或已上报");
            results.add(res);
        }
        return results;
    }

    private Object cancel(BusinessServer.Req r, JsonObject body) {
        return cancelIds(r, str(body, "projId"), body.getAsJsonArray("ids"));
    }

    private Object batchCancel(BusinessServer.Req r, JsonArray beans) {
        JsonArray out = new JsonArray();
        for (JsonElement e : beans) {
            JsonObject b = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("projId", str(b, "projId"));
            o.add("cancelResult", cancelIds(r, str(b, "projId"), b.getAsJsonArray("ids")));
            out.add(o);
        }
        return out;
    }

    // ---- related tasks ----

    private Object relations(JsonObject body) {
        String projId = str(body, "projId");
        JsonArray out = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject t = task(projId, id.getAsString());
            if (t == null) continue;
            String no = str(t, "relationNo");
            JsonArray related = new JsonArray();
            if (no != null && !no.isEmpty() && "1".equals(str(t, "isrelation"))) {
                store.stream("tasks").filter(o -> o != t && no.equals(str(o, "relationNo")) && "1".equals(str(o, "isrelation")))
                        .forEach(o -> {
                            JsonObject rel = new JsonObject();
                            rel.addProperty("id", str(o, "id"));
                            rel.addProperty("projId", str(o, "projId"));
                            JsonObject p = store.find("projects", "projId", str(o, "projId"));
                            rel.addProperty("projName", p == null ? "" : str(p, "projName"));
                            rel.addProperty("relationNo", no);
                            rel.addProperty("rwbh", Store.first(str(o, "rwbh"), ""));
                            rel.addProperty("clueid", Store.first(str(o, "clueid"), ""));
                            related.add(rel);
                        });
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(t, "id"));
            item.addProperty("rwbh", Store.first(str(t, "rwbh"), ""));
            item.add("relationList", related);
            out.add(item);
        }
        return out;
    }

    private Object cancelRelations(BusinessServer.Req r, JsonObject body) {
        String projId = str(body, "projId");
        JsonArray results = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject t = task(projId, id.getAsString());
            boolean ok = t != null && "1".equals(str(t, "isrelation"));
            if (ok) {
                t.addProperty("isrelation", "0");
                t.addProperty("relationNo", "");
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", id.getAsString());
            res.addProperty("taskNumber", t == null ? "" : Store.first(str(t, "rwbh"), ""));
            res.addProperty("success", ok);
            res.addProperty("msg", ok ? "已取消关联" : "任务没有关联");
            results.add(res);
        }
        return results;
    }

    // ---- reports ----

    private Object askForUpload() {
        JsonObject settings = store.obj("settings");
        boolean open = !settings.has("uploadOpen") || settings.get("uploadOpen").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("canUpload", open);
        o.addProperty("msg", open ? "" : Store.first(str(settings, "uploadClosedMsg"), "当前不允许上报"));
        return o;
    }

    /**
     * One info.json per feature (UpLoadBean): an existing task is updated; a feature cut from or
     * merged out of others (sourceIds) or created in the app becomes a new task, and the sources are
     * marked replaced.
     */
    private Object report(BusinessServer.Req r) throws Exception {
        List<JsonObject> items = store.unpack(r.part());
        JsonArray results = new JsonArray();
        for (JsonObject item : items) {
            String id = str(item, "id");
            String projId = str(item, "projId");
            JsonObject t = id == null ? null : task(null, id);
            List<JsonObject> sources = new ArrayList<>();
            if (item.has("sourceIds") && item.get("sourceIds").isJsonArray()) {
                for (JsonElement s : item.getAsJsonArray("sourceIds")) {
                    JsonObject src = task(null, s.getAsString());
                    if (src != null && src != t) sources.add(src);
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", id);
            if (t != null && !r.account.equals(str(t, "_receiver")) && !r.account.equals(str(t, "_creator"))) {
                res.addProperty("taskNumber", Store.first(str(t, "rwbh"), ""));
                res.addProperty("success", false);
                res.addProperty("msg", "任务不是当前用户领取的");
                res.addProperty("code", 1);
                results.add(res);
                continue;
            }
            boolean created = item.has("isAppCreate") && item.get("isAppCreate").getAsBoolean();
            if (t == null && sources.isEmpty() && !created) {
                res.addProperty("taskNumber", "");
                res.addProperty("success", false);
                res.addProperty("msg", "任务不存在");
                res.addProperty("code", 1);
                results.add(res);
                continue;
            }
            if (t == null) {
                t = sources.isEmpty() ? new JsonObject() : Store.open(sources.get(0));
                t.addProperty("id", id);
                t.addProperty("projId", projId);
                int n = (int) store.stream("tasks").filter(o -> o.has("_derivedFrom")).count() + 1;
                t.addProperty("rwbh", sources.isEmpty() ? store.serial("XJ") : str(sources.get(0), "rwbh") + "-" + n);
                t.addProperty("_creator", r.account);
                t.addProperty("_receiver", r.account);
                if (!sources.isEmpty()) t.addProperty("_derivedFrom", str(sources.get(0), "id"));
                store.list("tasks").add(t);
            }
            for (JsonObject src : sources) {
                src.addProperty("_state", "replaced");
                src.addProperty("_replacedBy", id);
            }
            if (item.has("attribute") && item.get("attribute").isJsonObject()) {
                for (String k : item.getAsJsonObject("attribute").keySet()) {
                    if (!k.startsWith("_") && !k.equals("id")) t.add(k, item.getAsJsonObject("attribute").get(k));
                }
            }
            if (item.has("geometry") && !item.get("geometry").isJsonNull()) t.add("geometry", Geo.parse(item.get("geometry")));
            JsonArray media = store.media(item, id);
            for (JsonElement m : media) m.getAsJsonObject().addProperty("zpfjid", m.getAsJsonObject().get("id").getAsString());
            JsonArray all = t.has("zpfjList") ? t.getAsJsonArray("zpfjList") : new JsonArray();
            all.addAll(media);
            t.add("zpfjList", all);
            t.addProperty("_state", "reported");
            t.addProperty("TAG", "已上报");
            t.addProperty("wytbsj", Store.now());
            t.addProperty("wytbrxm", str(r.user, "UserRealName"));
            t.addProperty("_reportedBy", Store.first(str(item, "reportUser"), r.account));
            res.addProperty("taskNumber", Store.first(str(t, "rwbh"), ""));
            res.addProperty("success", true);
            res.addProperty("msg", "上报成功");
            res.addProperty("code", 0);
            results.add(res);
            server.tzz.caseFromReport(t, r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", results.size());
        o.add("result", results);
        return o;
    }
}
