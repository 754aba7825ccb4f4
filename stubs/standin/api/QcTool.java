/*
 * Serves banners, QC schemes and QC reports from three tables, with scheme and report rows tied to
 * the user through Creater. own() turns a query Id the user did not create into a 404 before
 * deletes, a scheme fetch and a visibility change. Reports are stored with A, B, C and H
 * lower-cased, Rgb split into RGB_R, RGB_G and RGB_B, and Authorized defaulting to 1. A list
 * returns only rows whose Authorized equals Type: for type 1 the user's own and the enterprise's
 * (unless its Id is "0"), for type 2 only the user's own. Each listed row gets a nested RGB again.
 * within() packs a date's first six digit runs into one yyyyMMddHHmmss-like number, filling
 * 23:59:59 into an end without a time, so dates with different separators compare alike.
 */
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the API stand-in (see ApiServer): the QC tool's records, as ui/home/menu1 uses them.
 * "Banner" rows (model/dao/BannerModel) come from seeds. "ProductControllerConfig" rows are the
 * signed-in user's QC schemes (model/qc/AddProductControllerConfigRequest as posted, plus Creater
 * and CreateDate). "ProductController_cursor" rows are saved QC reports, kept in the shape the app
 * reads them back (model/qc/ProductControllerInfoCursorModel) plus Creater, DyeingFactoryId and
 * Authorized (1 everyone in the enterprise, 2 only the creator).
 */
final class QcTool {
    static final String BANNERS = "Banner", SCHEMES = "ProductControllerConfig", REPORTS = "ProductController_cursor";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(ApiServer server) {
        server.mainOpen("GET", "Banner", QcTool::banners);
        server.main("GET", "ProductControllerConfig", QcTool::schemes);
        server.main("POST", "ProductControllerConfig", QcTool::addScheme);
        server.main("PUT", "ProductControllerConfig", QcTool::updateScheme);
        server.main("DELETE", "ProductControllerConfig", call -> call.table(SCHEMES).delete(own(call, SCHEMES, "Creater")));
        server.main("GET", "ProductController_cursor", QcTool::reports);
        server.main("POST", "ProductController_cursor", QcTool::addReport);
        server.main("PUT", "ProductController_cursor", QcTool::setVisibility);
        server.main("DELETE", "ProductController_cursor", call -> call.table(REPORTS).delete(own(call, REPORTS, "Creater")));
    }

    /** GET Banner?BannerPosition=: that position's banners by Sort. */
    private static Object banners(Call call) {
        List<JsonObject> rows = call.table(BANNERS).find(banner -> Table.is(banner, "BannerPosition", call.query("BannerPosition")));
        rows.sort(Comparator.comparingDouble(banner -> Table.field(banner, "Sort") == null ? 0 : Table.field(banner, "Sort").getAsDouble()));
        return rows;
    }

    /**
     * GET ProductControllerConfig?Id=: one of the user's schemes; else ?Name=&BeginTime=&EndTime=:
     * the user's schemes whose Name holds the text, made in that date range, newest first.
     */
    private static Object schemes(Call call) {
        if (call.query("Id") != null) return call.table(SCHEMES).get(own(call, SCHEMES, "Creater"));
        String userId = Table.text(call.user(), "Id"), name = call.query("Name") == null ? "" : call.query("Name");
        List<JsonObject> rows = call.table(SCHEMES).find(scheme -> Table.is(scheme, "Creater", userId)
                && String.valueOf(Table.text(scheme, "Name")).contains(name)
                && within(Table.text(scheme, "CreateDate"), call.query("BeginTime"), call.query("EndTime")));
        Collections.reverse(rows);
        return call.page(rows);
    }

    /** POST ProductControllerConfig: keeps a new scheme of the user's; its Id. */
    private static Object addScheme(Call call) {
        call.required("Name");
        JsonObject scheme = call.body().deepCopy();
        scheme.remove("Id");
        scheme.addProperty("Creater", Table.text(call.user(), "Id"));
        scheme.addProperty("CreateDate", LocalDateTime.now().format(DATE));
        return Integer.parseInt(Table.text(call.table(SCHEMES).insert(scheme), "Id"));
    }

    /** PUT ProductControllerConfig: the body's values into the user's scheme of its Id. */
    private static Object updateScheme(Call call) {
        JsonObject scheme = call.table(SCHEMES).get(Table.text(call.body(), "Id"));
        if (scheme == null || !Table.is(scheme, "Creater", Table.text(call.user(), "Id"))) throw Call.refuse(404, "方案不存在");
        JsonObject changes = call.body().deepCopy();
        changes.remove("Creater");
        changes.remove("CreateDate");
        return call.table(SCHEMES).update(Table.text(scheme, "Id"), changes) != null;
    }

    /**
     * POST ProductController_cursor: keeps a QC report (XiaoYangQcResultActivity.save) as the app
     * reads it back: L, A, B, C, H as L, a, b, c, h and Rgb as RGB_R, RGB_G, RGB_B.
     */
    private static Object addReport(Call call) {
        JsonObject user = call.user();
        call.required("Name");
        JsonObject report = call.body().deepCopy();
        report.remove("Id");
        String[][] renames = {{"A", "a"}, {"B", "b"}, {"C", "c"}, {"H", "h"}};
        for (String[] rename : renames) {
            JsonElement value = report.remove(rename[0]);
            if (value != null) report.add(rename[1], value);
        }
        JsonElement rgb = report.remove("Rgb");
        if (rgb != null && rgb.isJsonObject()) {
            for (String part : new String[]{"R", "G", "B"}) report.add("RGB_" + part, rgb.getAsJsonObject().get(part));
        }
        report.addProperty("Creater", Table.text(user, "Id"));
        report.addProperty("CreaterName", Table.text(user, "Name"));
        report.addProperty("EnterpriseId", Table.text(user, "EnterpriseId"));
        report.addProperty("CreateDate", LocalDateTime.now().format(DATE));
        report.addProperty("IsRead", false);
        if (Table.field(report, "Authorized") == null) report.addProperty("Authorized", 1);
        call.table(REPORTS).insert(report);
        return true;
    }

    /**
     * GET ProductController_cursor?Id=: one report the user may see, in full; else the reports the
     * user may see of visibility Type (1: everyone's in the enterprise and the user's own shown to
     * all, 2: the user's own hidden ones), whose Name holds the text, of DyeingFactoryId (0 any),
     * made from BeginDate to EndDate, newest first, paged, as model/qc/ProductControllerCursorModel.
     */
    private static Object reports(Call call) {
        JsonObject user = call.user();
        String userId = Table.text(user, "Id"), enterprise = Table.text(user, "EnterpriseId");
        if (call.query("Id") != null) {
            JsonObject report = call.table(REPORTS).get(call.query("Id"));
            if (report == null || !Table.is(report, "Creater", userId) && !(Table.is(report, "Authorized", 1)
                    && !"0".equals(enterprise) && Table.is(report, "EnterpriseId", enterprise))) {
                throw Call.refuse(404, "报告不存在");
            }
            return report;
        }
        int type = call.number("Type", 1), factory = call.number("DyeingFactoryId", 0);
        String name = call.query("Name") == null ? "" : call.query("Name");
        List<JsonObject> rows = call.table(REPORTS).find(report -> Table.is(report, "Authorized", type)
                && (Table.is(report, "Creater", userId) || type == 1 && !"0".equals(enterprise) && Table.is(report, "EnterpriseId", enterprise))
                && (factory == 0 || Table.is(report, "DyeingFactoryId", factory))
                && String.valueOf(Table.text(report, "Name")).contains(name)
                && within(Table.text(report, "CreateDate"), call.query("BeginDate"), call.query("EndDate")));
        Collections.reverse(rows);
        List<JsonObject> page = call.page(rows);
        for (int i = 0; i < page.size(); i++) {
            JsonObject report = page.get(i), item = new JsonObject(), rgb = new JsonObject();
            for (String field : new String[]{"Id", "Name", "No", "L", "a", "b", "DyeingFactory", "Creater", "CreaterName", "CreateDate", "IsRead", "Authorized"}) {
                item.add(field, report.get(field));
            }
            for (String part : new String[]{"R", "G", "B"}) rgb.add(part, report.get("RGB_" + part));
            item.add("RGB", rgb);
            page.set(i, item);
        }
        return page;
    }

    /** PUT ProductController_cursor?Id=&Type=: the user's report becomes visible as Type says. */
    private static Object setVisibility(Call call) {
        int type = call.number("Type", 0);
        if (type != 1 && type != 2) throw Call.refuse(400, "参数错误: Type");
        JsonObject changes = new JsonObject();
        changes.addProperty("Authorized", type);
        return call.table(REPORTS).update(own(call, REPORTS, "Creater"), changes) != null;
    }

    /** The query's Id, when it names a row of the table that the user made; else 404. */
    private static String own(Call call, String table, String owner) {
        JsonObject row = call.table(table).get(call.query("Id"));
        if (row == null || !Table.is(row, owner, Table.text(call.user(), "Id"))) throw Call.refuse(404, "记录不存在");
        return call.query("Id");
    }

    /**
     * True when the date lies in the range; the app sends its ends in several forms
     * ("yyyy/M/d HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), an empty end is open and an
     * end without a time takes in that whole day.
     */
    static boolean within(String date, String begin, String end) {
        long when = moment(date, false);
        return (begin == null || begin.trim().isEmpty() || when >= moment(begin, false))
                && (end == null || end.trim().isEmpty() || when <= moment(end, true));
    }

    private static long moment(String text, boolean endOfDay) {
        String[] parts = String.valueOf(text).trim().split("\\D+");
        long[] fields = {0, 0, 0, endOfDay ? 23 : 0, endOfDay ? 59 : 0, endOfDay ? 59 : 0};
        for (int i = 0; i < Math.min(parts.length, 6); i++) {
            if (!parts[i].isEmpty()) fields[i] = Long.parseLong(parts[i]);
        }
        return ((((fields[0] * 100 + fields[1]) * 100 + fields[2]) * 100 + fields[3]) * 100 + fields[4]) * 100 + fields[5];
    }
}
