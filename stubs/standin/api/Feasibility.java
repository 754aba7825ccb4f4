package standin.api;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
 *
 * The core API's calculations compute from what they are sent, with the colour rules of Core
 * (reflectances in percent x illuminant x 10-degree observer -> CIELAB, LCh, sRGB) and the app's
 * SpectrumUtil: calculate/transform-spectrums-for-qtx-list reads the colours of uploaded .qtx files;
 * calculate/calculate-color evaluates a colour's feasibility on each fabric type against the dye
 * formulas the server knows ("Formula" seeds: fabricTypeId, group {id, name, type}, spectrums (the
 * dyed fabric's reflectances in percent, 31 points from 400 nm) and fastnesses, the levels the
 * formula reaches, as net/core/model/formula/Fastness trees with fastnessLevel {id, name, value}).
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
        server.core("POST", "calculate/transform-spectrums-for-qtx-list", Feasibility::qtxColours);
        server.core("POST", "calculate/calculate-color", Feasibility::feasibility);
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

    /**
     * POST calculate/transform-spectrums-for-qtx-list?illuminantid= with .qtx files (multipart
     * "files"): per file its standard colour, the first [STANDARD_DATA] section with STD_R, and
     * the colours of its [BATCH_DATA] sections in batchs (none: null), each with NAME, REFLLOW and
     * R (reflectances in percent from REFLLOW nm, cut to 400-700 nm by SpectrumUtil.
     * formatQTxSpectrum) and its colour under the illuminant (net/core/model/SpectrumQTXListResult);
     * 400 for a file without a standard colour.
     */
    private static Object qtxColours(Call call) {
        int illuminant = Core.illuminant(new JsonPrimitive(call.number("illuminantid", 0)));
        JsonArray results = new JsonArray();
        for (String file : uploads(call.bytes)) {
            JsonObject standard = null;
            JsonArray batchs = new JsonArray();
            Map<String, String> section = null;
            List<Map<String, String>> sections = new ArrayList<>();
            for (String line : file.split("\\r?\\n")) {
                if (line.startsWith("[STANDARD_DATA") || line.startsWith("[BATCH_DATA")) {
                    sections.add(section = new LinkedHashMap<>());
                    section.put("", line.startsWith("[STANDARD_DATA") ? "STD_" : "BAT_");
                } else if (section != null && line.split("=").length == 2) {
                    section.put(line.split("=")[0].trim().toUpperCase(), line.split("=")[1].trim());
                }
            }
            for (Map<String, String> colour : sections) {
                String prefix = colour.get("");
                if (colour.get(prefix + "R") == null) continue;
                if (prefix.equals("BAT_")) batchs.add(qtxColour(colour, prefix, illuminant));
                else if (standard == null) standard = qtxColour(colour, prefix, illuminant);
            }
            if (standard == null) throw Call.refuse(400, "该QTX文件已损坏或无可用的颜色");
            if (batchs.size() > 0) standard.add("batchs", batchs);
            results.add(standard);
        }
        return results;
    }

    private static JsonObject qtxColour(Map<String, String> section, String prefix, int illuminant) {
        String[] values = section.get(prefix + "R").split(",");
        double[] reflectances = new double[values.length];
        JsonArray spectrums = new JsonArray();
        for (int i = 0; i < values.length; i++) spectrums.add(reflectances[i] = Double.parseDouble(values[i].trim()));
        int low = section.get(prefix + "REFLLOW") == null ? 400 : (int) Double.parseDouble(section.get(prefix + "REFLLOW"));
        JsonObject colour = new JsonObject();
        colour.addProperty("name", section.get(prefix + "NAME"));
        Core.colour(colour, Core.lab(SpectrumUtil.formatQTxSpectrum(reflectances, low), illuminant));
        colour.add("spectrums", spectrums);
        colour.addProperty("refllow", low);
        colour.addProperty("viewing", SpectrumUtil.VIEWING);
        return colour;
    }

    /** The contents of the "files" parts of a multipart body, as text. */
    private static List<String> uploads(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        List<String> files = new ArrayList<>();
        int end = text.indexOf("\r\n");
        if (!text.startsWith("--") || end < 0) throw Call.refuse(400, "参数错误: files");
        for (String part : text.split(Pattern.quote(text.substring(0, end)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0 && part.substring(0, head).contains("name=\"files\"")) files.add(part.substring(head + 4, part.length() - 2));
        }
        return files;
    }

    /**
     * POST calculate/calculate-color {key, illuminantIds [main, others...], spectrums (the colour,
     * percent, 31 points from 400 nm), fabricTypes [{id, fastness_Limit [{standardId, id, levelId}]}],
     * dE_Limit, mI_Limit, count}: the colour under the main illuminant and, per fabric type (in the
     * order of the fabric list, which the plan's lists follow), its best formulas (at most count, least dE*ab first): those whose fastness for each limit's id
     * reaches the value of the limit's level (fastnessLevelType of the "Fastness" seeds), within
     * dE_Limit and mI_Limit where these are above 0. Each formula has its colour under the main
     * illuminant with deInfos [dE*ab, dE*cmc(1:1), dE*cmc(2:1)] from the colour (SpectrumUtil.
     * calculateBatchInfo), under each other illuminant in illuminants the same with mi, the
     * metamerism index (the difference there less the one under the main illuminant), and the
     * formula's fastnesses the limits ask about; as net/core/model/formula/SolutionBy31PointResult.
     */
    private static Object feasibility(Call call) {
        JsonObject body = call.body();
        double[] colour = percent(Table.field(body, "spectrums"));
        List<Integer> illuminants = new ArrayList<>();
        JsonElement ids = Table.field(body, "illuminantIds");
        for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) illuminants.add(Core.illuminant(id));
        if (illuminants.isEmpty()) illuminants.add(1);
        JsonObject result = new JsonObject();
        result.addProperty("key", call.text("key"));
        double[] target = Core.lab(colour, illuminants.get(0));
        Core.colour(result, target);
        JsonArray lights = new JsonArray();
        for (int id : illuminants) lights.add(light(id));
        result.add("illuminants", lights);
        double deLimit = number(body, "dE_Limit"), miLimit = number(body, "mI_Limit");
        int count = (int) Math.max(1, number(body, "count"));
        Map<String, JsonObject> sent = new LinkedHashMap<>();
        JsonElement types = Table.field(body, "fabricTypes");
        for (JsonElement type : types == null ? new JsonArray() : types.getAsJsonArray()) sent.put(Table.text(type.getAsJsonObject(), "id"), type.getAsJsonObject());
        JsonArray fabricTypes = new JsonArray();
        for (JsonObject fabric : call.table(FABRICS).find(row -> sent.containsKey(Table.text(row, "id")))) {
            JsonElement limits = Table.field(sent.remove(Table.text(fabric, "id")), "fastness_Limit");
            List<JsonObject> formulas = new ArrayList<>();
            for (JsonObject seed : call.table("Formula").find(row -> Table.is(row, "fabricTypeId", Table.text(fabric, "id")))) {
                JsonObject formula = formula(call, seed, colour, illuminants, limits == null ? new JsonArray() : limits.getAsJsonArray());
                if (formula != null && (deLimit <= 0 || de(formula) <= deLimit) && (miLimit <= 0 || maxMi(formula) <= miLimit)) formulas.add(formula);
            }
            formulas.sort(Comparator.comparingDouble(Feasibility::de));
            JsonObject type = new JsonObject();
            type.add("id", fabric.get("id"));
            type.add("name", fabric.get("name"));
            type.add("nameEn", fabric.get("nameEn"));
            JsonArray best = new JsonArray();
            for (JsonObject formula : formulas.subList(0, Math.min(count, formulas.size()))) best.add(formula);
            type.add("formulas", best);
            fabricTypes.add(type);
        }
        if (!sent.isEmpty()) throw Call.refuse(400, "布种不存在: " + sent.keySet());
        result.add("fabricTypes", fabricTypes);
        return result;
    }

    /** The formula's result for the colour, or null when a fastness limit is not reached. */
    private static JsonObject formula(Call call, JsonObject seed, double[] colour, List<Integer> illuminants, JsonArray limits) {
        JsonArray reached = seed.has("fastnesses") ? seed.getAsJsonArray("fastnesses") : new JsonArray();
        JsonArray fastnesses = new JsonArray();
        for (JsonElement element : limits) {
            String id = Table.text(element.getAsJsonObject(), "id");
            JsonObject top = null;
            for (JsonElement fastness : reached) {
                if (node(fastness.getAsJsonObject(), id) != null) top = fastness.getAsJsonObject();
            }
            JsonObject node = top == null ? null : node(top, id);
            if (node == null || value(node.getAsJsonObject("fastnessLevel")) < required(call, Table.text(element.getAsJsonObject(), "levelId"))) return null;
            if (!fastnesses.contains(top)) fastnesses.add(top);
        }
        double[] spectrums = percent(seed.get("spectrums"));
        JsonObject formula = new JsonObject();
        formula.addProperty("key", Table.text(seed, "Id"));
        formula.add("group", seed.get("group"));
        int main = illuminants.get(0);
        double[] mine = Core.lab(spectrums, main), target = Core.lab(colour, main);
        Core.colour(formula, mine);
        formula.addProperty("mpId", main);
        formula.addProperty("mpName", Core.NAMES[main - 1]);
        formula.add("deInfos", differences(mine, target));
        JsonArray others = new JsonArray();
        for (int other : illuminants.subList(1, illuminants.size())) {
            double[] there = Core.lab(spectrums, other), targetThere = Core.lab(colour, other);
            JsonObject light = light(other);
            Core.colour(light, there);
            light.add("deInfos", differences(there, targetThere));
            double mi = 0;
            for (int i = 0; i < 3; i++) mi += Math.pow((there[i] - targetThere[i]) - (mine[i] - target[i]), 2);
            light.addProperty("mi", Math.sqrt(mi));
            others.add(light);
        }
        formula.add("illuminants", others);
        formula.add("fastnesses", fastnesses);
        formula.add("spectrums", seed.get("spectrums"));
        return formula;
    }

    /** The value of the fastness level with this id in the "Fastness" seeds; 0 for none. */
    private static double required(Call call, String levelId) {
        for (JsonObject fastness : call.table(FASTNESS).find(row -> true)) {
            JsonObject level = levelOf(fastness, "fastnessLevelType", "childrens", levelId);
            if (level != null) return value(level);
        }
        return 0;
    }

    private static double value(JsonObject level) {
        return level == null || !level.has("value") ? 0 : level.get("value").getAsDouble();
    }

    /** The node of the tree (itself or below, children in "children") with this id, or null. */
    private static JsonObject node(JsonObject tree, String id) {
        return levelOf(tree, null, "children", id);
    }

    /**
     * In a tree whose children are in the named field: with level null the node with this id; else
     * the level object (that field of a node) whose id is this one; null when there is none.
     */
    private static JsonObject levelOf(JsonObject tree, String level, String children, String id) {
        if (level == null ? Table.is(tree, "id", id) : tree.has(level) && Table.is(tree.getAsJsonObject(level), "id", id)) {
            return level == null ? tree : tree.getAsJsonObject(level);
        }
        for (JsonElement child : tree.has(children) ? tree.getAsJsonArray(children) : new JsonArray()) {
            JsonObject found = levelOf(child.getAsJsonObject(), level, children, id);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject light(int id) {
        JsonObject light = new JsonObject();
        light.addProperty("id", id);
        light.addProperty("name", Core.NAMES[id - 1]);
        return light;
    }

    /** deInfos as the feasibility screens read them: [0] dE*ab with dL da db dC dH, [1] dE*cmc(1:1), [2] dE*cmc(2:1). */
    private static JsonArray differences(double[] sample, double[] standard) {
        JsonArray infos = new JsonArray();
        for (int[] weights : new int[][]{{2, 1}, {1, 1}, {2, 1}}) {
            ColorsBean sampleBean = new ColorsBean(), standardBean = new ColorsBean();
            sampleBean.colors_l = sample[0];
            sampleBean.colors_a = sample[1];
            sampleBean.colors_b = sample[2];
            standardBean.colors_l = standard[0];
            standardBean.colors_a = standard[1];
            standardBean.colors_b = standard[2];
            BatchInfoModel batch = SpectrumUtil.calculateBatchInfo(sampleBean, standardBean, weights[0], weights[1]);
            JsonObject info = new JsonObject();
            info.addProperty("dEType", infos.size() == 0 ? 2 : 1);
            info.addProperty("dE", infos.size() == 0 ? batch.DE : batch.CMCDE);
            info.addProperty("dL", batch.DL);
            info.addProperty("dA", batch.Da);
            info.addProperty("dB", batch.Db);
            info.addProperty("dC", batch.DC);
            info.addProperty("dH", batch.DH);
            infos.add(info);
        }
        return infos;
    }

    private static double de(JsonObject formula) {
        return formula.getAsJsonArray("deInfos").get(0).getAsJsonObject().get("dE").getAsDouble();
    }

    private static double maxMi(JsonObject formula) {
        double most = 0;
        for (JsonElement light : formula.getAsJsonArray("illuminants")) most = Math.max(most, light.getAsJsonObject().get("mi").getAsDouble());
        return most;
    }

    /** 31 reflectances in percent from 400 nm, else 400. */
    private static double[] percent(JsonElement values) {
        if (values == null || !values.isJsonArray() || values.getAsJsonArray().size() != 31) throw Call.refuse(400, "参数错误: spectrums");
        double[] points = new double[31];
        for (int i = 0; i < 31; i++) points[i] = values.getAsJsonArray().get(i).getAsDouble();
        return points;
    }

    private static double number(JsonObject body, String field) {
        String value = Table.text(body, field);
        return value == null ? 0 : Double.parseDouble(value);
    }
}
