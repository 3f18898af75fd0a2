/*
 * Stand-in for the business server's field endpoints beside the project tasks: daily patrols
 * (tzzapi/App task list, take, create, report; tzzapi/xtjg/rcxc), the cases that patrol problems and
 * project reports become and that move through their project's flow (to-do lists and counts, detail,
 * activity stream, submit, follow marks, clue query, review lists, rectification take and report),
 * responsibility zones and farmland plots, notice boards (GSP) and cloud queries (YCX, with a picture
 * of each result).
 *
 * Cases are the data file's "cases". The server's own keys start with "_": _source ("1" patrol,
 * "2" special project), _handler (account at the current activity), _ops (operation records),
 * _stages (what each activity recorded), _marks (accounts following it), _xsImages, _zgImages.
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.business.Store.str;

final class TzzApi {

    private final BusinessServer server;
    private final Store store;

    TzzApi(BusinessServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // daily patrol
        server.route("tzzapi/xtjg/rcxc/queryRcxcRwByUser", r -> Store.array(store.where("patrols",
                p -> r.account.equals(str(p, "_owner")) && "2".equals(str(p, "rwstate")))));
        server.route("tzzapi/App/getTaskList", this::patrolList);
        server.route("tzzapi/App/addJobOrGridTask", this::createPatrol);
        server.route("tzzapi/App/appReceiveTask", this::takePatrol);
        server.route("tzzapi/App/appBatchReportTaskResult", this::reportPatrol);
        server.route("tzzapi/xtjg/rcxc/getRcxcRwDetails", r -> patrolDetail(r.q("id")));
        server.route("tzzapi/xtjg/rcxc/queryAllRcxcRwByPage", this::patrolHistory);
        // cases
        server.route("tzzapi/rwapp/getTaskList", this::todoList);
        server.route("tzzapi/rwapp/getTaskCount", this::todoCount);
        server.route("tzzapi/rwapp/getDbTaskInfoById", r -> undoBean(caseOf(r.q("id")), r.account));
        server.route("tzzapi/App/getDbCenterPointList", this::todoPoints);
        server.route("tzzapi/xtjg/Task/getTaskOperInfoList", r -> ops(caseOf(r.q("taskId"))));
        server.route("tzzapi/Task/submitTzzRcTaskData", this::submit);
        server.route("tzzapi/Task/submitTzzZxTaskData", this::submit);
        server.route("tzzapi/xtjg/mark/markInfo", r -> mark(r, true));
        server.route("tzzapi/xtjg/mark/deleteMarkInfo", r -> mark(r, false));
        server.route("tzzapi/XsApp/getXsList", this::clueList);
        server.route("tzzapi/XsApp/getXsDetailsById", r -> shenheBean(caseOf(r.q("id")), r.account));
        server.route("tzzapi/App/getAppSubmitTaskInfoList", this::reviewList);
        server.route("tzzapi/App/getAppSubmitTaskInfoById", r -> shenheBean(caseOf(r.q("taskId")), r.account));
        server.route("tzzapi/App/appZgReceiveTask", this::takeRectification);
        server.route("tzzapi/App/appXczgReportTaskResult", this::reportRectification);
        // zones and plots
        server.route("tzzapi/App/getResponsibilityArea", r -> zoneTree(str(r.user, "XZQDM")));
        server.route("tzzapi/App/getResponsibilityInfo", r -> zoneDetail(str(r.obj(), "orgId")));
        server.route("tzzapi/App/getResponsibilityAndUserAndGeoList", r -> zoneTable(r.q("xzqdm")));
        server.route("tzzapi/App/getHealthCode", r -> healthCodes(str(r.user, "XZQDM"), !"false".equals(r.q("returnGeometry"))));
        server.route("tzzapi/XsApp/getWgAndTb", r -> gridsAndPlots(r.q("xzqdm")));
        server.route("tzzapi/rwapp/queryGdTb", r -> plot(r.q("bsm")));
        server.route("tzzapi/App/queryGeoJSON", r -> regionAt(r.form().get("geoJson")));
        // notice boards, cloud query
        server.route("tzzapi/App/gspDataList", this::gspList);
        server.route("tzzapi/App/gspData", r -> gsp(r.q("id")));
        server.route("tzzapi/App/deleteGspData", this::deleteGsp);
        server.route("tzzapi/App/gspDataSave", this::saveGsp);
        server.route("tzzapi/App/addYcxTask", this::addYcx);
        server.route("tzzapi/App/getYcxTaskList", this::ycxList);
        server.route("tzzapi/App/getYcxSonTaskByYwid", r -> ycxResults(r.q("ywid")));
        server.route("tzzapi/App/dowloadYcxFile", r -> ycxFile(r.q("filepath"), r.account));
    }

    private static JsonObject pageBean(List<JsonObject> all, int pageIndex, int pageSize) {
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", all.size());
        o.addProperty("PageIndex", pageIndex);
        o.addProperty("PageSize", pageSize);
        o.add("Result", Store.array(Store.page(all, pageIndex, pageSize)));
        return o;
    }

    // ================= daily patrol =================

    private JsonObject patrol(String id) {
        JsonObject p = store.find("patrols", "id", id);
        if (p == null) throw new BusinessServer.Fail("巡查任务不存在：" + id);
        return p;
    }

    private Object patrolList(BusinessServer.Req r) {
        String state = Store.first(r.q("rwstate"), "1");
        List<JsonObject> list = store.where("patrols", p -> state.equals(str(p, "rwstate"))
                && (r.account.equals(str(p, "_owner")) || (str(p, "_owner") == null && Store.inRegion(str(p, "rwlqxzqdm"), str(r.user, "XZQDM")))));
        return pageBean(list, parse(r.q("pageIndex"), 1), parse(r.q("pageSize"), 20));
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A new pending patrol for the user in the zone asked for, unless one is pending already. */
    private Object createPatrol(BusinessServer.Req r) {
        JsonObject body = r.obj();
        if (!r.account.equals(str(body, "userLoginName"))) throw new BusinessServer.Fail("只能为当前用户创建巡查任务");
        boolean pending = store.stream("patrols").anyMatch(p -> r.account.equals(str(p, "_owner")) && "1".equals(str(p, "rwstate")));
        if (pending) return new JsonObject();
        JsonObject project = store.stream("projects").filter(p -> p.has("_patrol")).findFirst()
                .orElseThrow(() -> new BusinessServer.Fail("没有日常巡查项目"));
        Calendar c = Calendar.getInstance();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        String monthEnd = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        JsonObject p = new JsonObject();
        p.addProperty("id", Store.uuid());
        p.addProperty("rwmc", str(r.user, "UserRealName") + "日常巡田" + today);
        p.addProperty("rwstate", "1");
        p.addProperty("appstate", "Undo");
        p.addProperty("rwygkssj", today + " 00:00:00");
        p.addProperty("rwygjssj", monthEnd + " 23:59:59");
        p.addProperty("projectId", str(project, "projId"));
        p.addProperty("xtjb", Store.integer(body, "xtjb", 0));
        p.addProperty("rwlqxzqdm", Store.first(str(body, "zrqdm"), str(r.user, "XZQDM")));
        p.addProperty("xcsj", 0);
        p.addProperty("xcjl", 0);
        p.addProperty("tbCount", 0);
        p.addProperty("_owner", r.account);
        p.addProperty("_role", Store.integer(body, "taskType", 0));
        store.list("patrols").add(p);
        return new JsonObject();
    }

    private Object takePatrol(BusinessServer.Req r) {
        JsonObject body = r.obj();
        JsonArray out = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject p = patrol(id.getAsString());
            String owner = str(p, "_owner");
            if (!"1".equals(str(p, "rwstate")) && !r.account.equals(owner)) throw new BusinessServer.Fail("任务已被领取：" + str(p, "rwmc"));
            if (owner != null && !owner.equals(r.account)) throw new BusinessServer.Fail("任务不属于当前用户：" + str(p, "rwmc"));
            p.addProperty("_owner", r.account);
            p.addProperty("rwstate", "2");
            p.addProperty("xtjb", Store.integer(body, "xtjb", Store.integer(p, "xtjb", 0)));
            if (str(body, "rwlqxzqdm") != null) p.addProperty("rwlqxzqdm", str(body, "rwlqxzqdm"));
            String now = Store.now();
            if (str(p, "lqsj") == null) p.addProperty("lqsj", now);
            if (str(p, "rwsjkssj") == null) p.addProperty("rwsjkssj", now);
            out.add(Store.open(p));
        }
        return out;
    }

    /**
     * The patrol upload: task-<id>/info.json carries the patrol (time, distance, trace), each other
     * folder one problem plot with its photos. The patrol is finished and each plot becomes a case.
     */
    private Object reportPatrol(BusinessServer.Req r) throws Exception {
        List<JsonObject> items = store.unpack(r.part());
        JsonObject patrol = null;
        for (JsonObject item : items) {
            JsonObject p = store.find("patrols", "id", str(item, "id"));
            if (p != null) patrol = p;
        }
        if (patrol == null) {
            String taskId = items.stream().map(i -> i.getAsJsonObject("attribute")).filter(a -> a != null)
                    .map(a -> str(a, "rcxcrwid")).filter(s -> s != null).findFirst().orElse(null);
            patrol = taskId == null ? null : store.find("patrols", "id", taskId);
        }
        if (patrol == null) throw new BusinessServer.Fail("找不到上报的巡查任务");
        if (!r.account.equals(str(patrol, "_owner"))) throw new BusinessServer.Fail("任务不属于当前用户");
        JsonArray results = new JsonArray();
        for (JsonObject item : items) {
            JsonObject attr = item.has("attribute") && item.get("attribute").isJsonObject() ? item.getAsJsonObject("attribute") : new JsonObject();
            if (str(patrol, "id").equals(str(item, "id"))) {
                for (String k : new String[]{"xcsj", "xcjl", "lines", "points", "wytbrxm", "rwlqxzqdm"}) {
                    if (attr.has(k)) patrol.add(k, attr.get(k));
                }
                continue;
            }
            JsonObject tb = Store.open(attr);
            tb.addProperty("id", str(item, "id"));
            tb.addProperty("rcxcrwid", str(patrol, "id"));
            if (item.has("geometry") && !item.get("geometry").isJsonNull()) tb.addProperty("geometryJson", Geo.text(item.get("geometry")));
            tb.add("imagesList", store.media(item, str(item, "id")));
            tb.addProperty("state", "Uploaded");
            JsonObject existing = store.find("patrolTbs", "id", str(item, "id"));
            if (existing != null) store.list("patrolTbs").remove(existing);
            JsonObject kase = caseFromPatrolTb(tb, patrol, r);
            tb.addProperty("taskNumber", str(kase, "rwbh"));
            store.list("patrolTbs").add(tb);
            JsonObject res = new JsonObject();
            res.addProperty("id", str(item, "id"));
            res.addProperty("taskNumber", str(kase, "rwbh"));
            res.addProperty("success", true);
            res.addProperty("msg", "上报成功");
            res.addProperty("code", 0);
            results.add(res);
        }
        String id = str(patrol, "id");
        patrol.addProperty("tbCount", (int) store.stream("patrolTbs").filter(t -> id.equals(str(t, "rcxcrwid"))).count());
        patrol.addProperty("rwstate", "3");
        patrol.addProperty("appstate", "Finish");
        patrol.addProperty("rwsjjssj", Store.now());
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", results.size());
        o.add("result", results);
        return o;
    }

    private Object patrolDetail(String id) {
        JsonObject p = patrol(id);
        JsonObject o = new JsonObject();
        o.add("jbxxMap", Store.open(p));
        o.add("wtxsList", Store.array(store.where("patrolTbs", t -> id.equals(str(t, "rcxcrwid")))));
        return o;
    }

    private Object patrolHistory(BusinessServer.Req r) {
        JsonObject body = r.obj();
        int stateType = Store.integer(body, "stateType", 0);
        String from = str(body, "startTime"), to = str(body, "endTime");
        String now = Store.now();
        Predicate<JsonObject> state = p -> {
            boolean done = "3".equals(str(p, "rwstate"));
            boolean expired = !done && Store.first(str(p, "rwygjssj"), "9").compareTo(now) < 0;
            switch (stateType) {
                case 1: return "2".equals(str(p, "rwstate")) && !expired;
                case 2: return done;
                case 3: return expired;
                default: return true;
            }
        };
        List<JsonObject> list = store.where("patrols", p -> r.account.equals(str(p, "_owner")) && state.test(p)
                && (from == null || Store.first(str(p, "rwsjkssj"), str(p, "rwygkssj"), "").compareTo(from) >= 0)
                && (to == null || Store.first(str(p, "rwsjkssj"), str(p, "rwygkssj"), "").compareTo(to + "~") <= 0));
        list.sort(Comparator.comparing((JsonObject p) -> Store.first(str(p, "rwsjkssj"), str(p, "rwygkssj"), "")).reversed());
        int page = Store.integer(body, "pageIndex", 1);
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("totalCount", list.size());
        o.add("pageResult", Store.array(Store.page(list, page, Store.integer(body, "pageSize", 20))));
        return o;
    }

    // ================= cases =================

    private JsonObject caseOf(String id) {
        JsonObject c = store.find("cases", "id", id);
        if (c == null) throw new BusinessServer.Fail("任务不存在：" + id);
        return c;
    }

    private JsonObject project(String projId) {
        return store.find("projects", "projId", projId);
    }

    private List<JsonObject> activities(JsonObject kase) {
        JsonObject p = project(str(kase, "projId"));
        List<JsonObject> list = new ArrayList<>();
        if (p != null && p.has("flow")) {
            for (JsonElement e : p.getAsJsonObject("flow").getAsJsonArray("activityList")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject activity(JsonObject kase, String activityId) {
        return activities(kase).stream().filter(a -> activityId != null && activityId.equals(str(a, "activityId"))).findFirst().orElse(null);
    }

    private JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** Puts the case at an activity of its flow: state, handler and a message to the handler. */
    private void moveTo(JsonObject kase, JsonObject activity) {
        // a closed case rests at its flow's archive activity (state 5), where the flow has one
        if (activity == null) activity = activities(kase).stream().filter(a -> Store.integer(a, "state", 0) == 5).findFirst().orElse(null);
        if (activity == null) {
            kase.addProperty("state", 5);
            kase.addProperty("activityid", "");
            kase.addProperty("activityName", "已办结");
            kase.remove("_handler");
            return;
        }
        kase.addProperty("activityid", str(activity, "activityId"));
        kase.addProperty("activityName", str(activity, "activityName"));
        kase.addProperty("state", Store.integer(activity, "state", 1));
        kase.addProperty("hjkssj", Store.now());
        JsonObject handler = str(activity, "role") == null ? null : store.userWithRole(str(activity, "role"), str(kase, "cjxzqdm"));
        if (handler == null) {
            kase.remove("_handler");
            return;
        }
        String account = str(handler, "UserLoginName");
        kase.addProperty("_handler", account);
        kase.addProperty("lcdbr", account);
        kase.addProperty("sfzgdw", "1".equals(str(activity, "rectify")) ? "1" : "0");
        JsonObject msg = new JsonObject();
        msg.addProperty("Type", "NewTask");
        msg.addProperty("TaskBusinessClassification", str(kase, "projId"));
        msg.addProperty("TaskDataSource", Store.first(str(kase, "_source"), "1"));
        msg.addProperty("TaskDataType", str(activity, "activityName"));
        msg.addProperty("TaskNumber", str(kase, "rwbh"));
        msg.addProperty("TaskName", Store.first(str(kase, "wtlxText"), str(kase, "rwbh")));
        msg.addProperty("TaskAssignedTime", Store.now());
        msg.addProperty("TaskRemark", Store.first(str(kase, "wtms"), ""));
        msg.addProperty("PushTime", Store.now());
        server.push.send(account, msg);
    }

    private void record(JsonObject kase, String account, String what, int czlx, String opinion, String fromActivity) {
        JsonObject user = store.user(account);
        JsonObject op = new JsonObject();
        op.addProperty("id", Store.uuid());
        op.addProperty("ywid", str(kase, "id"));
        op.addProperty("ywlx", 1);
        op.addProperty("processid", str(kase, "projId"));
        op.addProperty("activityid", fromActivity);
        op.addProperty("curactivityid", fromActivity);
        op.addProperty("czlx", czlx);
        op.addProperty("czlxdesc", what);
        op.addProperty("czryj", Store.first(opinion, ""));
        op.addProperty("operator", account);
        op.addProperty("operatorname", user == null ? account : str(user, "UserRealName"));
        op.addProperty("czrlevel", user == null ? 0 : Store.integer(user, "Level", 0));
        op.addProperty("czrleveldesc", user == null ? "" : String.join(",", roleNames(user)));
        op.addProperty("operatetime", Store.now());
        op.addProperty("remark", "");
        op.addProperty("sortnum", arr(kase, "_ops").size() + 1);
        arr(kase, "_ops").add(op);
    }

    private static List<String> roleNames(JsonObject user) {
        List<String> names = new ArrayList<>();
        if (user.has("RoleNames")) for (JsonElement e : user.getAsJsonArray("RoleNames")) names.add(e.getAsString());
        return names;
    }

    private void stage(JsonObject kase, String activityName, JsonObject info, JsonArray photos) {
        JsonObject s = new JsonObject();
        s.addProperty("activityName", activityName);
        s.add("taskInfo", info);
        s.add("photoList", photos);
        JsonArray stages = arr(kase, "_stages");
        for (int i = 0; i < stages.size(); i++) {
            if (activityName.equals(str(stages.get(i).getAsJsonObject(), "activityName"))) {
                stages.set(i, s);
                return;
            }
        }
        stages.add(s);
    }

    /** A patrol problem plot becomes a clue at the first activity of the patrol project's flow. */
    private JsonObject caseFromPatrolTb(JsonObject tb, JsonObject patrol, BusinessServer.Req r) {
        JsonObject kase = store.find("cases", "id", str(tb, "id"));
        boolean fresh = kase == null;
        if (fresh) {
            kase = new JsonObject();
            kase.addProperty("id", str(tb, "id"));
            kase.addProperty("rwbh", store.serial("rcxs"));
            store.list("cases").add(kase);
        }
        JsonObject project = project(str(patrol, "projectId"));
        kase.addProperty("projId", str(patrol, "projectId"));
        kase.addProperty("projName", project == null ? "" : str(project, "projName"));
        kase.addProperty("_source", "1");
        kase.addProperty("rwly", "日常巡田");
        if (str(tb, "geometryJson") != null) kase.add("geometry", Geo.parse(new com.google.gson.JsonPrimitive(str(tb, "geometryJson"))));
        JsonObject at = deepestRegion(Geo.center(kase.get("geometry")));
        regionOf(kase, at != null ? str(at, "Code") : Store.first(str(patrol, "rwlqxzqdm"), str(r.user, "XZQDM")));
        kase.addProperty("tbmj", ConfigApi.round2(Geo.squareMetres(kase.get("geometry"))));
        kase.addProperty("wtlx", Store.first(str(tb, "wtlx"), ""));
        kase.addProperty("wtlxText", Store.first(dictionaryName("WTLX", str(tb, "wtlx")), str(tb, "wtllmc"), ""));
        kase.addProperty("wtms", Store.first(str(tb, "wtms"), ""));
        kase.addProperty("szd", Store.first(str(kase, "cjxzqmc"), ""));
        kase.addProperty("wytbr", r.account);
        kase.addProperty("wytbrxm", str(r.user, "UserRealName"));
        kase.addProperty("wytbsj", Store.now());
        kase.addProperty("createtime", Store.now());
        kase.addProperty("creatorname", str(r.user, "UserRealName"));
        kase.addProperty("thyy", "");
        kase.add("_xsImages", tb.getAsJsonArray("imagesList").deepCopy());
        List<JsonObject> acts = activities(kase);
        String found = acts.isEmpty() ? "问题发现" : str(acts.get(0), "activityName");
        JsonObject info = new JsonObject();
        info.addProperty("wtlx", str(kase, "wtlx"));
        info.addProperty("wtlxText", str(kase, "wtlxText"));
        info.addProperty("wtms", str(kase, "wtms"));
        info.addProperty("szd", str(kase, "szd"));
        stage(kase, found, info, tb.getAsJsonArray("imagesList").deepCopy());
        record(kase, r.account, "巡查上报", 1, str(kase, "wtms"), acts.isEmpty() ? "" : str(acts.get(0), "activityId"));
        moveTo(kase, acts.size() > 1 ? acts.get(1) : null);
        return kase;
    }

    /** A reported project task enters its project's flow (when the project has one) for review. */
    void caseFromReport(JsonObject task, BusinessServer.Req r) {
        JsonObject project = project(str(task, "projId"));
        if (project == null || !project.has("flow")) return;
        JsonObject kase = store.find("cases", "id", str(task, "id"));
        if (kase == null) {
            kase = new JsonObject();
            kase.addProperty("id", str(task, "id"));
            store.list("cases").add(kase);
        }
        kase.addProperty("rwbh", Store.first(str(task, "rwbh"), ""));
        kase.addProperty("projId", str(project, "projId"));
        kase.addProperty("projName", str(project, "projName"));
        kase.addProperty("_source", Store.first(str(project, "_source"), "2"));
        kase.addProperty("rwly", str(project, "projName"));
        kase.add("geometry", task.get("geometry").deepCopy());
        JsonObject at = deepestRegion(Geo.center(task.get("geometry")));
        regionOf(kase, at != null ? str(at, "Code") : Store.first(str(task, "xzqdm"), str(task, "geoTaskXzqdm"), str(r.user, "XZQDM")));
        kase.addProperty("tbmj", ConfigApi.round2(Geo.squareMetres(task.get("geometry"))));
        kase.addProperty("wtlx", Store.first(str(task, "wtlx"), ""));
        kase.addProperty("wtlxText", Store.first(dictionaryName("WTLX", str(task, "wtlx")), ""));
        kase.addProperty("wtms", Store.first(str(task, "taskRemark"), str(task, "wtms"), ""));
        kase.addProperty("wytbr", r.account);
        kase.addProperty("wytbrxm", str(r.user, "UserRealName"));
        kase.addProperty("wytbsj", Store.now());
        kase.addProperty("createtime", Store.now());
        kase.addProperty("thyy", "");
        kase.add("_xsImages", task.getAsJsonArray("zpfjList").deepCopy());
        JsonObject info = new JsonObject();
        for (Map.Entry<String, JsonElement> e : Store.open(task).entrySet()) {
            if (!e.getKey().equals("geometry") && !e.getKey().equals("zpfjList") && e.getValue().isJsonPrimitive()) info.add(e.getKey(), e.getValue());
        }
        info.addProperty("hcjlText", Store.first(dictionaryName("HCJL", str(task, "hcjl")), ""));
        List<JsonObject> acts = activities(kase);
        stage(kase, str(acts.get(0), "activityName"), info, task.getAsJsonArray("zpfjList").deepCopy());
        record(kase, r.account, "核查上报", 1, "", str(acts.get(0), "activityId"));
        moveTo(kase, acts.size() > 1 ? acts.get(1) : null);
    }

    private void regionOf(JsonObject kase, String code) {
        JsonObject region = store.find("regions", "Code", code);
        kase.addProperty("cjxzqdm", code);
        kase.addProperty("cjxzqmc", region == null ? "" : str(region, "Name"));
        // the enclosing levels the lists show (town, county, city)
        String[][] levels = {{"xzxzqdm", "xzxzqmc", "4"}, {"xjxzqdm", "xjxzqmc", "3"}, {"sixzqdm", "sixzqmc", "2"}, {"snxzqdm", "snxzqmc", "1"}};
        for (String[] l : levels) {
            JsonObject up = region;
            while (up != null && Store.integer(up, "Level", 0) > Integer.parseInt(l[2])) up = store.find("regions", "Code", str(up, "ParentCode"));
            if (up != null && Store.integer(up, "Level", 0) == Integer.parseInt(l[2])) {
                kase.addProperty(l[0], str(up, "Code"));
                kase.addProperty(l[1], str(up, "Name"));
            }
        }
    }

    private String dictionaryName(String code, String value) {
        JsonObject d = store.find("dictionaries", "DIC_CODE", code);
        if (d == null || value == null) return null;
        for (JsonElement e : d.getAsJsonArray("items")) {
            if (value.equals(str(e.getAsJsonObject(), "ITEM_NAME"))) return str(e.getAsJsonObject(), "ITEM_VALUE");
        }
        return null;
    }

    private boolean isReader(JsonObject kase, JsonObject user) {
        JsonObject p = project(str(kase, "projId"));
        if (p == null || !p.has("flow") || !p.getAsJsonObject("flow").has("readRoles")) return false;
        String account = str(user, "UserLoginName");
        if (account.equals(str(kase, "_handler"))) return false;
        boolean role = false;
        for (JsonElement e : p.getAsJsonObject("flow").getAsJsonArray("readRoles")) role |= Store.has(user.getAsJsonArray("RoleNames"), e.getAsString());
        return role && Store.inRegion(str(kase, "cjxzqdm"), str(user, "XZQDM"));
    }

    private boolean handledBy(JsonObject kase, String account) {
        for (JsonElement op : arr(kase, "_ops")) if (account.equals(str(op.getAsJsonObject(), "operator"))) return true;
        return false;
    }

    private Predicate<JsonObject> caseType(int type, JsonObject user) {
        String account = str(user, "UserLoginName");
        switch (type) {
            case 2: return c -> isReader(c, user);
            case 3: return c -> handledBy(c, account) && !account.equals(str(c, "_handler")) && Store.integer(c, "state", 0) != 5;
            case 4: return c -> Store.has(arr(c, "_marks"), account);
            case 5: return c -> handledBy(c, account) && Store.integer(c, "state", 0) == 5;
            default: return c -> account.equals(str(c, "_handler")) && Store.integer(c, "state", 0) != 5;
        }
    }

    /** projType: "1" patrol cases, "2" special project cases, otherwise all. */
    private static Predicate<JsonObject> source(String projType) {
        return c -> projType == null || !(projType.equals("1") || projType.equals("2")) || projType.equals(str(c, "_source"));
    }

    private Object todoList(BusinessServer.Req r) {
        JsonObject body = r.obj();
        List<JsonObject> list = store.where("cases", caseType(Store.integer(body, "caseType", 1), r.user).and(source(str(body, "projType"))));
        JsonObject sort = body.has("sortMap") && body.get("sortMap").isJsonObject() ? body.getAsJsonObject("sortMap") : null;
        String sortName = sort == null ? "hjkssj" : Store.first(str(sort, "sortName"), "hjkssj");
        Comparator<JsonObject> order = Comparator.comparing(c -> Store.first(str(c, sortName), ""));
        list.sort(sort != null && "asc".equalsIgnoreCase(str(sort, "sortType")) ? order : order.reversed());
        int page = Store.integer(body, "pageIndex", 1);
        JsonArray result = new JsonArray();
        for (JsonObject c : Store.page(list, page, Store.integer(body, "pageSize", 20))) result.add(undoBean(c, r.account));
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("totalCount", list.size());
        o.add("result", result);
        return o;
    }

    private Object todoCount(BusinessServer.Req r) {
        Predicate<JsonObject> src = source(str(r.obj(), "projType"));
        JsonObject o = new JsonObject();
        o.addProperty("dbCount", store.where("cases", caseType(1, r.user).and(src)).size());
        o.addProperty("ybCount", store.where("cases", caseType(2, r.user).and(src)).size());
        o.addProperty("jbCount", store.where("cases", caseType(3, r.user).and(src)).size());
        o.addProperty("gzCount", store.where("cases", caseType(4, r.user).and(src)).size());
        return o;
    }

    /** The user's to-do cases as numbered GeoJSON points, for the map's 待办任务 layer. */
    private Object todoPoints(BusinessServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("cases", caseType(1, r.user))) {
            JsonObject p = new JsonObject();
            p.addProperty("dataType", Store.first(str(c, "_source"), "1"));
            p.addProperty("projId", str(c, "projId"));
            p.addProperty("rwzt", String.valueOf(Store.integer(c, "state", 0)));
            p.addProperty("xh", String.valueOf(out.size() + 1));
            p.addProperty("geometry", Geo.point(Geo.center(c.get("geometry"))));
            p.addProperty("ywid", str(c, "id"));
            out.add(p);
        }
        return out;
    }

    /** The buttons of the case's current activity, for its handler (btnValue = operateType). */
    private JsonArray buttons(JsonObject kase, String account) {
        JsonArray out = new JsonArray();
        if (!account.equals(str(kase, "_handler"))) return out;
        JsonObject a = activity(kase, str(kase, "activityid"));
        if (a == null) return out;
        List<JsonObject> acts = activities(kase);
        String[][] defs = {{"通过", "1"}, {"退回", "0"}};
        int n = 0;
        for (String[] d : defs) {
            if ("0".equals(d[1]) && acts.indexOf(a) <= 0) continue;
            JsonObject b = new JsonObject();
            b.addProperty("id", str(a, "activityId") + "-" + d[1]);
            b.addProperty("activityid", str(a, "activityId"));
            b.addProperty("activityName", str(a, "activityName"));
            b.addProperty("btnName", d[0]);
            b.addProperty("btnValue", d[1]);
            b.addProperty("processid", str(kase, "projId"));
            b.addProperty("isReturn", "0".equals(d[1]) ? 1 : 0);
            b.addProperty("sortNum", ++n);
            b.addProperty("isCheckData", 0);
            b.addProperty("isCheckTopology", 0);
            b.addProperty("isProvinceAuditPass", 0);
            out.add(b);
        }
        return out;
    }

    /** The case as the to-do bean (UndoTaskBean). */
    private JsonObject undoBean(JsonObject kase, String account) {
        JsonObject o = Store.open(kase);
        String geometry = Geo.text(kase.get("geometry"));
        o.addProperty("geometry", geometry);
        o.add("xczpList", arr(kase, "_xsImages").deepCopy());
        o.add("zgzpList", arr(kase, "_zgImages").deepCopy());
        o.add("lcxxList", arr(kase, "_ops").deepCopy());
        o.add("activityTaskList", arr(kase, "_stages").deepCopy());
        o.add("activityButton", buttons(kase, account));
        o.addProperty("taskState", account.equals(str(kase, "_handler")) ? "Undo" : "Done");
        o.addProperty("isCollect", Store.has(arr(kase, "_marks"), account));
        o.addProperty("canEdit", account.equals(str(kase, "_handler")));
        if (arr(kase, "_xsImages").size() > 0) o.addProperty("photoUrl", str(arr(kase, "_xsImages").get(0).getAsJsonObject(), "photoUrl"));
        JsonObject tb = new JsonObject();
        tb.addProperty("id", str(kase, "id"));
        tb.addProperty("ywid", str(kase, "id"));
        tb.addProperty("ywbh", Store.first(str(kase, "rwbh"), ""));
        tb.addProperty("geometry", geometry);
        double mj = Geo.squareMetres(kase.get("geometry"));
        tb.addProperty("mj", ConfigApi.round2(mj));
        tb.addProperty("mjM", ConfigApi.round2(mj));
        tb.addProperty("mjGq", ConfigApi.round2(mj / 10000));
        tb.addProperty("oid", 0);
        tb.addProperty("flag", "");
        tb.addProperty("createtime", Store.first(str(kase, "createtime"), ""));
        tb.addProperty("creator", Store.first(str(kase, "wytbr"), ""));
        o.add("tbMap", tb);
        return o;
    }

    /** The case as the review / clue bean (ShenHeTbBean). */
    private JsonObject shenheBean(JsonObject kase, String account) {
        JsonObject o = undoBean(kase, account);
        o.add("czjls", arr(kase, "_ops").deepCopy());
        o.add("xsImages", arr(kase, "_xsImages").deepCopy());
        o.add("zgImages", arr(kase, "_zgImages").deepCopy());
        o.addProperty("taskState", Store.integer(kase, "state", 0) == 6 && account.equals(str(kase, "_handler")) ? "Undo" : "UnTake");
        o.addProperty("dataType", Store.first(str(kase, "_source"), "1"));
        o.addProperty("xzqmc", Store.first(str(kase, "cjxzqmc"), ""));
        o.add("projid", o.remove("projId"));
        o.remove("tbMap");
        return o;
    }

    private JsonArray ops(JsonObject kase) {
        return arr(kase, "_ops").deepCopy();
    }

    /**
     * A submit at the case's current activity: operateType 1 passes it on to the next activity, 0
     * returns it to the one before (the opinion becomes the return reason), 2 closes it. The form's
     * values are kept as that activity's record.
     */
    private Object submit(BusinessServer.Req r) {
        JsonObject body = r.obj();
        // The to-do form sends its values (the opinion, and the button's operateType) in params.
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        String type = filled(str(body, "operateType"), str(params, "operateType"), "1");
        String opinion = filled(str(body, "operateOpinion"), str(params, "operateOpinion"), str(body, "bz"), "");
        JsonArray ids = body.has("taskIdList") ? body.getAsJsonArray("taskIdList") : new JsonArray();
        if (ids.size() == 0) throw new BusinessServer.Fail("没有要提交的任务");
        for (JsonElement id : ids) {
            JsonObject kase = caseOf(id.getAsString());
            if (!r.account.equals(str(kase, "_handler"))) throw new BusinessServer.Fail("任务" + str(kase, "rwbh") + "不在当前用户的待办中");
            List<JsonObject> acts = activities(kase);
            JsonObject current = activity(kase, str(kase, "activityid"));
            int at = acts.indexOf(current);
            JsonObject info = new JsonObject();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!List.of("projId", "taskIdList", "params").contains(e.getKey())) info.add(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, JsonElement> e : params.entrySet()) info.add(e.getKey(), e.getValue());
            stage(kase, str(kase, "activityName"), info, new JsonArray());
            switch (type) {
                case "0":
                    record(kase, r.account, "退回", 0, opinion, str(kase, "activityid"));
                    kase.addProperty("thyy", opinion);
                    kase.addProperty("lclzczryj", opinion);
                    kase.addProperty("lclzsj", Store.now());
                    moveTo(kase, at > 0 ? acts.get(at - 1) : acts.isEmpty() ? null : acts.get(Math.min(1, acts.size() - 1)));
                    break;
                case "2":
                    record(kase, r.account, "直接办结", 2, opinion, str(kase, "activityid"));
                    moveTo(kase, null);
                    break;
                default:
                    record(kase, r.account, "通过", 1, opinion, str(kase, "activityid"));
                    kase.addProperty("thyy", "");
                    kase.addProperty("lclzczryj", opinion);
                    kase.addProperty("lclzsj", Store.now());
                    if (opinion.length() > 0) kase.addProperty("xzshyj", opinion);
                    moveTo(kase, at >= 0 && at + 1 < acts.size() ? acts.get(at + 1) : null);
            }
        }
        return new JsonObject();
    }

    /** The first value given and not empty. */
    private static String filled(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return values[values.length - 1];
    }

    private Object mark(BusinessServer.Req r, boolean on) {
        JsonObject body = r.obj();
        for (JsonElement id : body.getAsJsonArray("ywids")) {
            JsonArray marks = arr(caseOf(id.getAsString()), "_marks");
            boolean has = Store.has(marks, r.account);
            if (on && !has) marks.add(r.account);
            if (!on && has) {
                for (int i = marks.size() - 1; i >= 0; i--) if (r.account.equals(marks.get(i).getAsString())) marks.remove(i);
            }
        }
        return new JsonObject();
    }

    private static JsonObject shenhePage(List<JsonObject> page, int total, java.util.function.Function<JsonObject, JsonObject> bean) {
        JsonArray result = new JsonArray();
        for (JsonObject c : page) result.add(bean.apply(c));
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("totalCount", total);
        return o;
    }

    /** The clue query: region, problem type, source, flow activities (ids joined by commas) and a keyword. */
    private Object clueList(BusinessServer.Req r) {
        JsonObject body = r.obj();
        String region = Store.first(str(body, "queryXzqdm"), str(body, "xzqh"), str(r.user, "XZQDM"));
        String wtlx = str(body, "wtlx");
        String activityId = Store.first(str(body, "activityId"), str(body, "sfhz"));
        String keyword = Store.first(str(body, "keySearch"), str(body, "searchWord"));
        List<JsonObject> list = store.where("cases", c -> Store.inRegion(str(c, "cjxzqdm"), region)
                && Store.inRegion(str(c, "cjxzqdm"), str(r.user, "XZQDM"))
                && (wtlx == null || wtlx.isEmpty() || wtlx.equals(str(c, "wtlx")))
                && source(str(body, "projType")).test(c)
                && (activityId == null || activityId.isEmpty() || "0".equals(activityId) || List.of(activityId.split(",")).contains(str(c, "activityid")))
                && (keyword == null || keyword.isEmpty() || (Store.first(str(c, "rwbh"), "") + Store.first(str(c, "wtms"), "")
                + Store.first(str(c, "wtlxText"), "") + Store.first(str(c, "szd"), "")).contains(keyword)));
        list.sort(Comparator.comparing((JsonObject c) -> Store.first(str(c, "wytbsj"), "")).reversed());
        return shenhePage(Store.page(list, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 20)), list.size(),
                c -> shenheBean(c, r.account));
    }

    /** Review lists by stage (activityId carries the stage code), region and the returned flag. */
    private Object reviewList(BusinessServer.Req r) {
        JsonObject body = r.obj();
        String projId = str(body, "projId");
        int stage = Store.integer(body, "activityId", 0);
        Map<String, String> search = new LinkedHashMap<>();
        if (body.has("search") && body.get("search").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("search")) search.put(str(e.getAsJsonObject(), "fieldName"), str(e.getAsJsonObject(), "value"));
        }
        List<JsonObject> list = store.where("cases", c -> (projId == null || projId.isEmpty() || projId.equals(str(c, "projId")))
                && (stage == 0 ? Store.integer(c, "state", 0) != 5 : Store.integer(c, "state", 0) == stage)
                && (!search.containsKey("xzqdm") || Store.inRegion(str(c, "cjxzqdm"), search.get("xzqdm")))
                && (!"1".equals(search.get("thwyyy")) || !Store.first(str(c, "thyy"), "").isEmpty()));
        list.sort(Comparator.comparing((JsonObject c) -> Store.first(str(c, "hjkssj"), "")).reversed());
        return shenhePage(Store.page(list, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 20)), list.size(),
                c -> shenheBean(c, r.account));
    }

    /** Taking cases waiting for rectification (stage 3) in the user's region: they become theirs. */
    private Object takeRectification(BusinessServer.Req r) {
        JsonObject body = r.obj();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject kase = caseOf(id.getAsString());
            int state = Store.integer(kase, "state", 0);
            if (state == 6 && r.account.equals(str(kase, "_handler"))) continue;
            if (state != 3) throw new BusinessServer.Fail("任务" + str(kase, "rwbh") + "不是待整改任务");
            if (!Store.inRegion(str(kase, "cjxzqdm"), str(r.user, "XZQDM"))) throw new BusinessServer.Fail("任务" + str(kase, "rwbh") + "不在当前用户的区域");
            kase.addProperty("state", 6);
            kase.addProperty("_handler", r.account);
            kase.addProperty("sfzgdw", "1");
            record(kase, r.account, "整改领取", 1, "", str(kase, "activityid"));
        }
        return new JsonObject();
    }

    /** The rectification upload: each item's opinion and photos, then on to the next activity. */
    private Object reportRectification(BusinessServer.Req r) throws Exception {
        JsonArray results = new JsonArray();
        for (JsonObject item : store.unpack(r.part())) {
            String id = str(item, "id");
            JsonObject kase = store.find("cases", "id", id);
            JsonObject res = new JsonObject();
            res.addProperty("id", id);
            int state = kase == null ? 0 : Store.integer(kase, "state", 0);
            if (kase == null || !r.account.equals(str(kase, "_handler")) || (state != 3 && state != 6)) {
                res.addProperty("taskNumber", kase == null ? "" : str(kase, "rwbh"));
                res.addProperty("success", false);
                res.addProperty("msg", kase == null ? "任务不存在" : "任务不在当前用户的整改中");
                res.addProperty("code", 1);
                results.add(res);
                continue;
            }
            JsonObject attr = item.has("attribute") && item.get("attribute").isJsonObject() ? item.getAsJsonObject("attribute") : new JsonObject();
            JsonArray photos = store.media(item, id);
            kase.addProperty("zgyj", Store.first(str(attr, "zgyj"), ""));
            arr(kase, "_zgImages").addAll(photos);
            JsonObject info = new JsonObject();
            info.addProperty("zgyj", str(kase, "zgyj"));
            info.addProperty("sfzgdw", Store.first(str(attr, "sfzgdw"), ""));
            stage(kase, str(kase, "activityName"), info, photos.deepCopy());
            record(kase, r.account, "整改上报", 1, str(kase, "zgyj"), str(kase, "activityid"));
            List<JsonObject> acts = activities(kase);
            int at = acts.indexOf(activity(kase, str(kase, "activityid")));
            moveTo(kase, at >= 0 && at + 1 < acts.size() ? acts.get(at + 1) : null);
            res.addProperty("taskNumber", str(kase, "rwbh"));
            res.addProperty("success", true);
            res.addProperty("msg", "上报成功");
            res.addProperty("code", 0);
            results.add(res);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", results.size());
        o.add("result", results);
        return o;
    }

    // ================= zones and plots =================

    private JsonObject zoneNode(JsonObject z) {
        JsonObject n = new JsonObject();
        n.addProperty("zrqdm", str(z, "zrqdm"));
        n.addProperty("zrqmc", str(z, "zrqmc"));
        n.addProperty("orgId", str(z, "orgId"));
        JsonArray children = new JsonArray();
        store.stream("zones").filter(c -> str(z, "zrqdm").equals(str(c, "parent"))).forEach(c -> children.add(zoneNode(c)));
        n.add("childList", children);
        return n;
    }

    /** The zones of the user's region, as trees from the topmost ones inside it. */
    private Object zoneTree(String region) {
        JsonArray out = new JsonArray();
        for (JsonObject z : store.where("zones", z -> Store.inRegion(str(z, "xzqdm"), region))) {
            JsonObject parent = store.find("zones", "zrqdm", str(z, "parent"));
            if (parent == null || !Store.inRegion(str(parent, "xzqdm"), region)) out.add(zoneNode(z));
        }
        return out;
    }

    private List<JsonObject> usersOf(JsonObject zone) {
        return store.where("users", u -> str(zone, "orgId").equals(str(u, "OrgId")));
    }

    private List<JsonObject> zoneAndBelow(JsonObject zone) {
        List<JsonObject> all = new ArrayList<>();
        all.add(zone);
        for (JsonObject c : store.where("zones", c -> str(zone, "zrqdm").equals(str(c, "parent")))) all.addAll(zoneAndBelow(c));
        return all;
    }

    private Object zoneDetail(String orgId) {
        JsonObject zone = store.find("zones", "orgId", orgId);
        if (zone == null) throw new BusinessServer.Fail("责任区不存在：" + orgId);
        JsonArray users = new JsonArray();
        JsonArray geometries = new JsonArray();
        int oid = 0;
        for (JsonObject z : zoneAndBelow(zone)) {
            for (JsonObject u : usersOf(z)) {
                JsonObject i = new JsonObject();
                i.addProperty("userLoginName", str(u, "UserLoginName"));
                i.addProperty("userRealName", str(u, "UserRealName"));
                i.addProperty("mobile", Store.first(str(u, "Mobile"), ""));
                i.addProperty("zrqmc", str(z, "zrqmc"));
                i.addProperty("zrqdm", str(z, "zrqdm"));
                i.addProperty("orgId", str(z, "orgId"));
                i.add("roleNames", u.get("RoleNames").deepCopy());
                i.addProperty("gdmj", String.valueOf(ConfigApi.round2(plotArea(z, false) / 666.6667)));
                i.addProperty("yjjbntmj", String.valueOf(ConfigApi.round2(plotArea(z, true) / 666.6667)));
                users.add(i);
            }
            JsonObject g = new JsonObject();
            g.addProperty("zrqmc", str(z, "zrqmc"));
            g.addProperty("zrqdm", str(z, "zrqdm"));
            g.addProperty("orgId", str(z, "orgId"));
            g.addProperty("ywid", str(z, "zrqdm"));
            g.addProperty("oid", String.valueOf(++oid));
            g.addProperty("type", Store.first(str(z, "type"), ""));
            g.addProperty("geometry", Geo.text(z.get("geometry")));
            geometries.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("responsibilityname", str(zone, "zrqmc"));
        o.add("users", users);
        o.add("geometrys", geometries);
        return o;
    }

    /** Square metres of (basic) farmland plots whose centre lies in the zone. */
    private double plotArea(JsonObject zone, boolean basicOnly) {
        double sum = 0;
        for (JsonObject p : store.where("plots", p -> Geo.contains(zone.get("geometry"), Geo.center(p.get("geometry"))))) {
            if (!basicOnly || "1".equals(str(p, "yjjbnt"))) sum += Geo.squareMetres(p.get("geometry"));
        }
        return sum;
    }

    private JsonObject zoneRow(JsonObject z) {
        JsonObject row = new JsonObject();
        row.addProperty("zrqmc", str(z, "zrqmc"));
        row.addProperty("zrqdm", str(z, "zrqdm"));
        row.addProperty("xh", Store.first(str(z, "xh"), ""));
        row.addProperty("orgId", str(z, "orgId"));
        JsonArray geometries = new JsonArray();
        JsonObject g = new JsonObject();
        g.addProperty("geometry", Geo.text(z.get("geometry")));
        g.addProperty("zrqmc", str(z, "zrqmc"));
        // The zone table marks village zones by the level code CUN.
        g.addProperty("type", "村".equals(str(z, "type")) ? "CUN" : Store.first(str(z, "type"), ""));
        geometries.add(g);
        row.add("geometrys", geometries);
        JsonArray users = new JsonArray();
        for (JsonObject u : usersOf(z)) {
            JsonObject i = new JsonObject();
            i.addProperty("zrqmc", str(z, "zrqmc"));
            i.addProperty("userRealName", str(u, "UserRealName"));
            i.add("roleNames", u.get("RoleNames").deepCopy());
            i.addProperty("mobile", Store.first(str(u, "Mobile"), ""));
            i.addProperty("xh", Store.first(str(z, "xh"), ""));
            users.add(i);
        }
        row.add("users", users);
        JsonArray children = new JsonArray();
        store.stream("zones").filter(c -> str(z, "zrqdm").equals(str(c, "parent"))).forEach(c -> children.add(zoneRow(c)));
        row.add("childList", children);
        return row;
    }

    private Object zoneTable(String xzqdm) {
        JsonObject top = store.stream("zones").filter(z -> xzqdm != null && xzqdm.equals(str(z, "xzqdm"))).findFirst()
                .orElseThrow(() -> new BusinessServer.Fail("该行政区没有责任区：" + xzqdm));
        JsonObject o = new JsonObject();
        o.addProperty("zrqmc", str(top, "zrqmc"));
        JsonArray rows = new JsonArray();
        rows.add(zoneRow(top));
        o.add("zrqList", rows);
        return o;
    }

    private JsonObject plotGeometry(JsonObject p) {
        JsonObject g = new JsonObject();
        for (String k : new String[]{"bsm", "dlbh", "dlmc", "gdpdjb", "zzsxmc", "zldwmc", "yjjbnt", "kzst", "bcgd", "zrqdm", "ywid", "jkmzt", "oid"}) {
            g.addProperty(k, Store.first(str(p, k), ""));
        }
        double mj = Geo.squareMetres(p.get("geometry"));
        g.addProperty("tbmj", String.valueOf(ConfigApi.round2(mj)));
        g.addProperty("tbdlmj", String.valueOf(ConfigApi.round2(mj)));
        g.addProperty("yjjbntmj", String.valueOf("1".equals(str(p, "yjjbnt")) ? ConfigApi.round2(mj) : 0));
        g.addProperty("kzstmj", Store.first(str(p, "kzstmj"), "0"));
        g.addProperty("bcgdmj", Store.first(str(p, "bcgdmj"), "0"));
        g.addProperty("jkmztname", Store.first(str(store.obj("healthCodes"), str(p, "jkmzt")), ""));
        g.addProperty("geometry", Geo.text(p.get("geometry")));
        return g;
    }

    private JsonArray healthCodeList(List<JsonObject> plots, boolean withGeometry) {
        JsonArray out = new JsonArray();
        JsonObject names = store.obj("healthCodes");
        for (String code : names.keySet()) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : plots) if (code.equals(str(p, "jkmzt"))) mine.add(p);
            JsonObject b = new JsonObject();
            b.addProperty("healthcode", code);
            b.addProperty("desc", names.get(code).getAsString());
            b.addProperty("count", mine.size());
            JsonArray geometries = new JsonArray();
            if (withGeometry) for (JsonObject p : mine) geometries.add(plotGeometry(p));
            b.add("geometrys", geometries);
            out.add(b);
        }
        return out;
    }

    private List<JsonObject> plotsIn(String region) {
        List<JsonObject> zones = store.where("zones", z -> Store.inRegion(str(z, "xzqdm"), region));
        return store.where("plots", p -> Store.inRegion(str(p, "xzqdm"), region)
                || zones.stream().anyMatch(z -> Geo.contains(z.get("geometry"), Geo.center(p.get("geometry")))));
    }

    private Object healthCodes(String region, boolean withGeometry) {
        return healthCodeList(plotsIn(region), withGeometry);
    }

    private Object gridsAndPlots(String xzqdm) {
        JsonArray zones = new JsonArray();
        for (JsonObject z : store.where("zones", z -> Store.inRegion(str(z, "xzqdm"), xzqdm))) {
            JsonObject g = new JsonObject();
            g.addProperty("ywid", str(z, "zrqdm"));
            g.addProperty("zrqmc", str(z, "zrqmc"));
            g.addProperty("zrqdm", str(z, "zrqdm"));
            g.addProperty("zldwmc", Store.first(str(z, "zldwmc"), ""));
            g.addProperty("geometry", Geo.text(z.get("geometry")));
            zones.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("gdList", healthCodeList(plotsIn(xzqdm), true));
        o.add("zrqList", zones);
        return o;
    }

    /**
     * A plot (by its bsm, or by the ywid the map's plot layer carries) with the chiefs responsible
     * for it: village, town and county, and the grids over it.
     */
    private Object plot(String id) {
        JsonObject p = store.find("plots", "bsm", id);
        if (p == null) p = store.find("plots", "ywid", id);
        if (p == null) throw new BusinessServer.Fail("未查询到图斑信息");
        double[] c = Geo.center(p.get("geometry"));
        JsonObject o = new JsonObject();
        o.addProperty("bsm", str(p, "bsm"));
        o.addProperty("dlmc", Store.first(str(p, "dlmc"), ""));
        o.addProperty("jkmzt", Store.first(str(p, "jkmzt"), ""));
        double mj = Geo.squareMetres(p.get("geometry"));
        o.addProperty("tbdlmj", Math.round(mj));
        o.addProperty("yjjbntmj", "1".equals(str(p, "yjjbnt")) ? ConfigApi.round2(mj) : 0);
        o.addProperty("kzstmj", (long) Store.num(p, "kzstmj"));
        o.addProperty("bcgdmj", Store.num(p, "bcgdmj"));
        JsonObject village = store.stream("regions").filter(r -> Store.integer(r, "Level", 0) == 5 && Geo.contains(r.get("geometry"), c))
                .findFirst().orElse(null);
        String code = village == null ? Store.first(str(p, "xzqdm"), "") : str(village, "Code");
        String[][] chiefs = {{"cjxzqdm", "cjtz", "村级田长", "5"}, {"xzxzqdm", "zjtz", "镇级田长", "4"}, {"xjxzqdm", "xjtz", "县级田长", "3"}};
        for (String[] chief : chiefs) {
            JsonObject region = store.find("regions", "Code", code);
            while (region != null && Store.integer(region, "Level", 0) > Integer.parseInt(chief[3])) region = store.find("regions", "Code", str(region, "ParentCode"));
            String regionCode = region == null ? "" : str(region, "Code");
            o.addProperty(chief[0], regionCode);
            List<JsonObject> holders = store.where("users", u -> Store.has(u.getAsJsonArray("RoleNames"), chief[2]) && regionCode.equals(str(u, "XZQDM")));
            List<String> names = new ArrayList<>();
            for (JsonObject u : holders) names.add(str(u, "UserRealName"));
            o.addProperty(chief[1], String.join("、", names));
        }
        JsonArray grids = new JsonArray();
        for (JsonObject z : store.where("zones", z -> "网格".equals(str(z, "type")) && Geo.contains(z.get("geometry"), c))) {
            List<String> names = new ArrayList<>();
            for (JsonObject u : usersOf(z)) names.add(str(u, "UserRealName"));
            JsonObject g = new JsonObject();
            g.addProperty("zrqmc", str(z, "zrqmc"));
            g.addProperty("tzxm", String.join("、", names));
            grids.add(g);
        }
        o.add("wgtzList", grids);
        return o;
    }

    private JsonObject deepestRegion(double[] c) {
        JsonObject best = null;
        for (JsonObject r : store.where("regions", r -> r.has("geometry") && Geo.contains(r.get("geometry"), c))) {
            if (best == null || Store.integer(r, "Level", 0) > Store.integer(best, "Level", 0)) best = r;
        }
        return best;
    }

    /** The deepest region (with its zone's org) under the centre of the geometry sent. */
    private Object regionAt(String geoJson) {
        JsonObject best = deepestRegion(Geo.center(Geo.parse(new com.google.gson.JsonPrimitive(geoJson == null ? "" : geoJson))));
        if (best == null) throw new BusinessServer.Fail("查无结果：该位置不在任何行政区内");
        JsonObject o = new JsonObject();
        o.addProperty("zrqdm", str(best, "Code"));
        o.addProperty("zrqmc", str(best, "Name"));
        String code = str(best, "Code");
        JsonObject zone = store.stream("zones").filter(z -> code.equals(str(z, "xzqdm"))).findFirst().orElse(null);
        o.addProperty("orgId", zone != null ? str(zone, "orgId") : Store.first(str(best, "OrgId"), ""));
        return o;
    }

    // ================= notice boards =================

    private Object gspList(BusinessServer.Req r) {
        JsonObject body = r.obj();
        String region = Store.first(str(body, "xzqdm"), str(r.user, "XZQDM"));
        List<JsonObject> list = store.where("gsp", g -> Store.inRegion(str(g, "cjxzqdm"), region));
        list.sort(Comparator.comparing((JsonObject g) -> Store.first(str(g, "createtime"), "")).reversed());
        return pageBean(list, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 20));
    }

    private Object gsp(String id) {
        JsonObject g = store.find("gsp", "id", id);
        if (g == null) throw new BusinessServer.Fail("公示牌不存在：" + id);
        return Store.open(g);
    }

    private Object deleteGsp(BusinessServer.Req r) {
        JsonObject g = store.find("gsp", "id", r.q("id"));
        if (g == null) throw new BusinessServer.Fail("公示牌不存在：" + r.q("id"));
        if (!r.account.equals(str(g, "creator"))) throw new BusinessServer.Fail("只能删除自己创建的公示牌");
        store.list("gsp").remove(g);
        return "已删除";
    }

    private Object saveGsp(BusinessServer.Req r) throws Exception {
        JsonArray results = new JsonArray();
        for (JsonObject item : store.unpack(r.part())) {
            JsonObject attr = item.has("attribute") && item.get("attribute").isJsonObject() ? item.getAsJsonObject("attribute") : new JsonObject();
            String boardId = Store.first(str(attr, "boardid"), str(item, "id"));
            JsonObject g = store.find("gsp", "boardid", boardId);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("id", Store.uuid());
                g.addProperty("boardid", boardId);
                g.addProperty("creator", r.account);
                g.addProperty("creatorrealname", str(r.user, "UserRealName"));
                g.addProperty("createtime", Store.now());
                store.list("gsp").add(g);
            }
            for (String k : new String[]{"bz", "boardtype", "latitude", "longitude", "szd", "cjxzqdm", "cjxzqmc"}) {
                if (attr.has(k) && !attr.get(k).isJsonNull()) g.add(k, attr.get(k));
            }
            if (str(g, "cjxzqdm") == null) {
                JsonObject at = deepestRegion(new double[]{Store.num(g, "longitude"), Store.num(g, "latitude")});
                g.addProperty("cjxzqdm", at != null ? str(at, "Code") : str(r.user, "XZQDM"));
                g.addProperty("cjxzqmc", at != null ? str(at, "Name") : str(r.user, "XZQMC"));
            }
            JsonArray photos = store.media(item, str(g, "id"));
            for (JsonElement p : photos) {
                p.getAsJsonObject().addProperty("photoUrl", "tzzapi/App/getGspZpBytes?fjid=" + p.getAsJsonObject().get("id").getAsString());
            }
            arr(g, "imageList").addAll(photos);
            JsonObject res = new JsonObject();
            res.addProperty("id", boardId);
            res.addProperty("taskNumber", str(g, "id"));
            res.addProperty("success", true);
            res.addProperty("msg", "保存成功");
            res.addProperty("code", 0);
            results.add(res);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", results.size());
        o.add("result", results);
        return o;
    }

    // ================= cloud query =================

    private static final int[][] PALETTE = {{46, 139, 87}, {218, 165, 32}, {70, 130, 180}, {205, 92, 92}, {147, 112, 219}, {128, 128, 0}};

    /**
     * A cloud query over a drawn area: the land classes of the plots it covers, with their areas,
     * and a picture of them (its file named by the result's obspath).
     */
    private Object addYcx(BusinessServer.Req r) throws Exception {
        JsonObject body = r.obj();
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        JsonElement geometry = params.has("geometry") ? params.get("geometry") : params;
        Area area = Geo.area(geometry);
        if (area.isEmpty()) throw new BusinessServer.Fail("请绘制查询范围");
        JsonObject task = new JsonObject();
        task.addProperty("id", Store.uuid());
        task.addProperty("title", "云查询" + Store.first(str(params, "title"), store.serial("")));
        task.addProperty("createtime", Store.now());
        task.addProperty("_owner", r.account);
        Map<String, double[]> byClass = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, Area> shapes = new LinkedHashMap<>();
        for (JsonObject p : store.where("plots", p -> true)) {
            Area part = Geo.area(p.get("geometry"));
            part.intersect(area);
            if (part.isEmpty()) continue;
            String code = Store.first(str(p, "dlbh"), "");
            byClass.computeIfAbsent(code, k -> new double[1])[0] += Geo.squareMetres(part);
            names.put(code, Store.first(str(p, "dlmc"), code));
            shapes.computeIfAbsent(code, k -> new Area()).add(part);
        }
        JsonArray classes = new JsonArray();
        for (Map.Entry<String, double[]> e : byClass.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("MC", names.get(e.getKey()));
            c.addProperty("MJ", ConfigApi.round2(e.getValue()[0]));
            int[] rgb = PALETTE[classes.size() % PALETTE.length];
            JsonArray color = new JsonArray();
            for (int v : rgb) color.add(v);
            c.add("color", color);
            classes.add(c);
        }
        JsonObject result = new JsonObject();
        result.addProperty("name", "地类分析");
        result.addProperty("result", BusinessServer.GSON.toJson(classes));
        result.addProperty("obspath", store.saveFile("ycx-" + str(task, "id") + ".png", ycxPicture(area, shapes.values())));
        JsonArray results = new JsonArray();
        results.add(result);
        task.add("_results", results);
        task.addProperty("rwstate", "1");
        store.list("ycx").add(task);
        return Store.open(task);
    }

    private Object ycxList(BusinessServer.Req r) {
        String state = r.q("rwstate");
        List<JsonObject> list = store.where("ycx", t -> r.account.equals(str(t, "_owner"))
                && (state == null || state.isEmpty() || state.equals(str(t, "rwstate"))));
        list.sort(Comparator.comparing((JsonObject t) -> Store.first(str(t, "createtime"), "")).reversed());
        return pageBean(list, parse(r.q("pageIndex"), 1), parse(r.q("pageSize"), 20));
    }

    /** The drawn area's outline over its land classes, each filled in its colour of the result. */
    private static byte[] ycxPicture(Area area, Collection<Area> classes) throws IOException {
        Rectangle2D b = area.getBounds2D();
        double scale = 400 / Math.max(b.getWidth(), b.getHeight());
        BufferedImage img = new BufferedImage((int) (b.getWidth() * scale) + 21, (int) (b.getHeight() * scale) + 21, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        AffineTransform toImage = new AffineTransform(scale, 0, 0, -scale, 10 - b.getMinX() * scale, 10 + b.getMaxY() * scale);
        int i = 0;
        for (Area part : classes) {
            int[] rgb = PALETTE[i++ % PALETTE.length];
            g.setColor(new Color(rgb[0], rgb[1], rgb[2]));
            g.fill(toImage.createTransformedShape(part));
        }
        g.setColor(Color.BLACK);
        g.draw(toImage.createTransformedShape(area));
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The picture of one of the user's cloud query results. */
    private Object ycxFile(String fjid, String account) throws IOException {
        for (JsonObject t : store.where("ycx", t -> account.equals(str(t, "_owner")))) {
            for (JsonElement e : t.getAsJsonArray("_results")) {
                if (fjid != null && fjid.equals(str(e.getAsJsonObject(), "obspath"))) {
                    return new BusinessServer.Raw(Files.readAllBytes(store.file(fjid)), "image/png");
                }
            }
        }
        throw new BusinessServer.Fail("云查询文件不存在：" + fjid);
    }

    private Object ycxResults(String ywid) {
        JsonObject t = store.find("ycx", "id", ywid);
        if (t == null) throw new BusinessServer.Fail("云查询任务不存在：" + ywid);
        return t.getAsJsonArray("_results").deepCopy();
    }
}
