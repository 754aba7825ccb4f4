package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the API stand-in (see ApiServer): colour feasibility, as ui/home/menu3 and menu3/qtx use
 * it. The main API keeps each user's feasibility plan (Feasible_plan, model/FeasiblePlanInfoModel
 * as posted) and the saved feasibility reports (Colorfeasibility, as posted plus Creater, CreateName,
 * CreateDate, EnterpriseId and IsRead), and hands out the feasibility hub's menu (Menu, seeds only,
 * model/qc/MenuModel by Id). The core API lists the reference data the plan is made of, from seeds
 * kept with the fields of net/core/model: fabric types ("FabricType": id, name, nameEn), fastness
 * standards ("FastnessStandard": id, name, nameEn) and fastness requirements ("Fastness": a tree of
 * net/core/model/Fastness with fabricType, fastnessType, fastnessLevelType, fastnessStandard,
 * version and childrens).
 */
final class Feasibility {
    static final String PLANS = "Feasible_plan", REPORTS = "Colorfeasibility", MENUS = "Menu",
            FABRICS = "FabricType", STANDARDS = "FastnessStandard", FASTNESS = "Fastness";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(ApiServer server) {
        server.main("GET", "Menu", call -> call.table(MENUS).get(call.query("Id")));
        server.main("GET", "Feasible_plan", Feasibility::plan);
        server.main("POST", "Feasible_plan", Feasibility::savePlan);
        server.main("GET", "Colorfeasibility", Feasibility::reports);
        server.main("POST", "Colorfeasibility", Feasibility::saveReport);
        server.main("DELETE", "Colorfeasibility", Feasibility::deleteReport);
        server.core("GET", "fabric/list/{pageIndex}/{pageSize}", call -> list(call, call.table(FABRICS).find(row -> true), "fabricTypes"));
        server.core("GET", "fastness/fastness-standard-list/{pageIndex}/{pageSize}", call -> list(call, call.table(STANDARDS).find(row -> true), "fastnessStandards"));
        server.core("GET", "fastness/list/{fabricTypeId}/{standardId}/{pageIndex}/{pageSize}", call -> list(call, call.table(FASTNESS).find(row ->
                Table.is(row.getAsJsonObject("fabricType"), "id", call.path("fabricTypeId"))
                        && Table.is(row.getAsJsonObject("fastnessStandard"), "id", call.path("standardId"))), "fastnesses"));
    }

    /**
     * GET Feasible_plan: the signed-in user's plan, or none (null) before the first is saved.
     */
    private static Object plan(Call call) {
        String userId = Table.text(call.user(), "Id");
        return call.table(PLANS).last(row -> Table.is(row, "Creater", userId));
    }

    /**
     * POST Feasible_plan {IlluminantNames, FabricName, Standrad, Fastness, CreateDate}: the user's
     * plan becomes this one; true.
     */
    private static Object savePlan(Call call) {
        String userId = Table.text(call.user(), "Id");
        JsonObject plan = call.body().deepCopy();
        plan.addProperty("Creater", userId);
        JsonObject old = call.table(PLANS).last(row -> Table.is(row, "Creater", userId));
        if (old != null) call.table(PLANS).delete(Table.text(old, "Id"));
        call.table(PLANS).insert(plan);
        return true;
    }

    /**
     * GET Colorfeasibility?Id=: one report (model/ColorfeasibilityInfoModel), now read. Without Id:
     * the reports of the user's enterprise (the user's own without one) whose Title holds Title,
     * made from BeginDate to EndDate, newest first, paged (model/ColorfeasibilityModel). Type=1
     * names the feasibility kind, which every report here is.
     */
    private static Object reports(Call call) {
        JsonObject user = call.user();
        if (call.query("Id") != null) {
            JsonObject report = visible(call, user, call.query("Id"));
            report.addProperty("IsRead", false);
            return report;
        }
        String title = call.query("Title") == null ? "" : call.query("Title").trim();
        List<JsonObject> rows = call.table(REPORTS).find(row -> sees(user, row)
                && Table.text(row, "Title").contains(title)
                && within(Table.text(row, "CreateDate"), call.query("BeginDate"), call.query("EndDate")));
        rows.sort(Comparator.comparing((JsonObject row) -> Table.text(row, "CreateDate")).reversed());
        return call.page(rows);
    }

    /**
     * POST Colorfeasibility {Type, Code, standardName, Title, Lab, RGB, Lch, mps, ftName, ftNameEn,
     * fts}: keeps the report, unread, for the user's enterprise; true.
     */
    private static Object saveReport(Call call) {
        JsonObject user = call.user();
        call.required("Title");
        JsonObject report = call.body().deepCopy();
        report.addProperty("Creater", Table.text(user, "Id"));
        report.addProperty("CreateName", Table.text(user, "Name"));
        report.addProperty("CreateDate", LocalDateTime.now().format(DATE));
        report.addProperty("EnterpriseId", enterpriseOf(user));
        report.addProperty("IsRead", true);
        call.table(REPORTS).insert(report);
        return true;
    }

    /**
     * DELETE Colorfeasibility?Id=: its creator or the enterprise's admin deletes a report; true.
     */
    private static Object deleteReport(Call call) {
        JsonObject user = call.user();
        JsonObject report = visible(call, user, call.query("Id"));
        boolean admin = Table.is(user, "IsAdmin", true) && enterpriseOf(user) > 0;
        if (!admin && !Table.is(report, "Creater", Table.text(user, "Id"))) throw Call.refuse(403, "无权删除该报告");
        return call.table(REPORTS).delete(Table.text(report, "Id"));
    }

    private static JsonObject visible(Call call, JsonObject user, String id) {
        JsonObject report = call.table(REPORTS).get(id);
        if (report == null || !sees(user, report)) throw Call.refuse(404, "报告不存在");
        return report;
    }

    private static boolean sees(JsonObject user, JsonObject report) {
        int enterprise = enterpriseOf(user);
        return enterprise > 0 ? Table.is(report, "EnterpriseId", enterprise) : Table.is(report, "Creater", Table.text(user, "Id"));
    }

    private static int enterpriseOf(JsonObject user) {
        String id = Table.text(user, "EnterpriseId");
        return id == null ? 0 : Integer.parseInt(id);
    }

    /** True when the date (yyyy-MM-dd'T'HH:mm:ss) lies in [begin, end]; either bound may be empty, '/' or ' ' separated. */
    private static boolean within(String date, String begin, String end) {
        String day = date == null ? "" : date.replace('T', ' ');
        return (begin == null || begin.isEmpty() || day.compareTo(begin.replace('/', '-')) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end.replace('/', '-')) <= 0);
    }

    /**
     * A core list page: {name: rows of page pageIndex (from 1) of pageSize, pagination}.
     */
    private static Object list(Call call, List<JsonObject> rows, String name) {
        int index = Math.max(1, Integer.parseInt(call.path("pageIndex"))), size = Math.max(1, Integer.parseInt(call.path("pageSize")));
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size))) page.add(row);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageIndex", index);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalCount", rows.size());
        pagination.addProperty("totalPage", (rows.size() + size - 1) / size);
        JsonObject result = new JsonObject();
        result.add(name, page);
        result.add("pagination", pagination);
        return result;
    }
}
