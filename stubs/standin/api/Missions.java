package standin.api;

import com.dorvirio.fabriexpert.model.beans.IslCscSH;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the API stand-in (see ApiServer): fabric-inspection missions and what is kept under
 * them, as ui/home/menu2, ui/home/menu4 and ui/personal/DyeFactoryMissionListActivity use them:
 * missions (Mission), their saved QC reports (ProductController), colour separation (computed by
 * POST ColorSegmentation, kept by PUT ColorSegmentation) and analysis optimisation (computed by
 * POST Optimization, kept by POST Analysis).
 *
 * Missions are model/qc/MissionRequest plus Id, Creater (the user Id), CreaterName, CreateDate and
 * EnterpriseId; creating one needs an enterprise. Every record under a mission carries the same
 * owner fields. Authorized 1 shows a record to the whole enterprise, 2 to its creator (and the
 * enterprise's admin) only; its creator or the admin may change or delete it. A record is unread (IsRead, the
 * app's marker) for a user until they open it; its creator has read it.
 *
 * QC reports are the body FabricQcResultActivity saves: the standard (Rgb, L, A, B, C, H,
 * Reflectivity) and Batchs, one entry per batch and illuminant of the mission in turn, each with
 * its Lab and its differences from the standard. Separation and optimisation use each chosen
 * report's entries under the mission's first illuminant, measured against the first chosen
 * report's standard with the project's own colour-difference rules (SpectrumUtil, CMC 2:1).
 */
final class Missions {
    static final String MISSIONS = "Mission", REPORTS = "ProductController", SEPARATIONS = "ColorSegmentation",
            ANALYSES = "Analysis";
    private static final int EVERYONE = 1, ONLY_ME = 2, CMC = 1;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    static void register(ApiServer server) {
        server.main("GET", "Mission", call -> call.query("Id") != null ? mission(call) : missions(call));
        server.main("POST", "Mission", Missions::create);
        server.main("PUT", "Mission", call -> authorize(call, MISSIONS));
        server.main("DELETE", "Mission", Missions::delete);
        server.main("GET", "ProductController", call -> call.query("Id") != null ? report(call) : reports(call));
        server.main("POST", "ProductController", Missions::saveReport);
        server.main("PUT", "ProductController", call -> authorize(call, REPORTS));
        server.main("DELETE", "ProductController", call -> call.table(REPORTS).delete(Table.text(changeable(call, REPORTS), "Id")));
        server.main("GET", "ColorSegmentation", call -> call.query("Id") != null ? opened(call, SEPARATIONS) : separations(call));
        server.main("POST", "ColorSegmentation", Missions::separate);
        server.main("PUT", "ColorSegmentation", call -> call.query("Id") != null ? authorize(call, SEPARATIONS) : keep(call, SEPARATIONS, true));
        server.main("DELETE", "ColorSegmentation", call -> call.table(SEPARATIONS).delete(Table.text(changeable(call, SEPARATIONS), "Id")));
        server.main("POST", "Optimization", Missions::optimize);
        server.main("POST", "Analysis", call -> keep(call, ANALYSES, false));
    }

    // ---- missions ----

    /**
     * POST Mission (MissionRequest): a mission of the user's enterprise.
     */
    private static Object create(Call call) {
        JsonObject user = call.user();
        if (enterpriseOf(user) <= 0) throw Call.refuse(400, "暂未加入企业,请先到我的页面创建或加入");
        call.required("Name");
        call.required("DyeingFactory");
        JsonObject mission = call.body().deepCopy();
        mission.remove("Id");
        if (!ownedBy(mission, user, call.text("Authorized"))) throw Call.refuse(400, "参数错误: Authorized");
        call.table(MISSIONS).insert(mission);
        return true;
    }

    /**
     * GET Mission?Name=&DyeingFactoryId=&Type=&BeginDate=&EndDate=&Isall=&Isfilter=&MissIdType=
     * &PageIndex=&PageSize=: the missions the user may see, newest first: all of them or (Isall
     * false) their own, whose name, dye factory or fabric holds the keyword, created in the date
     * range; with Isfilter those that hold reports of the kind MissIdType names (0 and 1 QC
     * reports, 2 colour separations) made in the date range.
     */
    private static Object missions(Call call) {
        JsonObject user = call.user();
        String keyword = call.query("Name") == null ? "" : call.query("Name").trim();
        boolean all = !"false".equalsIgnoreCase(call.query("Isall")), filter = "true".equalsIgnoreCase(call.query("Isfilter"));
        String kind = kind(call);
        String from = stamp(call.query("BeginDate"), false), to = stamp(call.query("EndDate"), true);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mission : call.table(MISSIONS).find(row -> visible(row, user) && (all || own(row, user))
                && (contains(row, "Name", keyword) || contains(row, "DyeingFactory", keyword) || contains(row, "FabricName", keyword))
                && matches(row, "DyeingFactoryId", call.query("DyeingFactoryId")) && matches(row, "Type", call.query("Type"))
                && (filter || within(row, from, to)))) {
            JsonObject view = filter ? view(call, mission, kind, from, to) : view(call, mission, kind, null, null);
            if (!filter || view.get("ProductCollersCount").getAsInt() > 0) found.add(view);
        }
        return call.page(newestFirst(found));
    }

    /**
     * GET Mission?Id=&MissIdType=: one mission with its reports of that kind.
     */
    private static Object mission(Call call) {
        return view(call, seen(call, MISSIONS), kind(call), null, null);
    }

    private static Object delete(Call call) {
        JsonObject mission = changeable(call, MISSIONS);
        String id = Table.text(mission, "Id");
        for (String table : new String[]{REPORTS, SEPARATIONS, ANALYSES}) {
            for (JsonObject row : call.table(table).find(row -> Table.is(row, "MissionId", id))) {
                call.table(table).delete(Table.text(row, "Id"));
            }
        }
        return call.table(MISSIONS).delete(id);
    }

    private static String kind(Call call) {
        return "2".equals(call.query("MissIdType")) ? SEPARATIONS : REPORTS;
    }

    /**
     * The mission as MissionModel: its reports of the kind the user may see, made in the range
     * (ProductCollers, oldest first), their count, the colour of the latest and whether any is unread.
     */
    private static JsonObject view(Call call, JsonObject mission, String kind, String from, String to) {
        JsonObject user = call.user();
        JsonObject view = mission.deepCopy();
        view.remove("ReadBy");
        JsonArray reports = new JsonArray();
        boolean unread = false;
        JsonObject latest = null;
        for (JsonObject report : call.table(kind).find(row -> Table.is(row, "MissionId", Table.text(mission, "Id")) && visible(row, user)
                && within(row, from, to))) {
            reports.add(listed(report, user));
            unread |= unread(report, user);
            latest = report;
        }
        view.add("ProductCollers", reports);
        view.addProperty("ProductCollersCount", reports.size());
        view.addProperty("IsRead", unread);
        if (latest != null) {
            JsonObject rgb = new JsonObject();
            for (String channel : new String[]{"R", "G", "B"}) rgb.addProperty(channel, number(colour(latest), channel));
            view.add("RGB", rgb);
        }
        return view;
    }

    // ---- QC reports ----

    /**
     * POST ProductController: the QC report FabricQcResultActivity saves under a mission.
     */
    private static Object saveReport(Call call) {
        JsonObject user = call.user();
        JsonObject mission = visibleMission(call, call.required("MissionId"));
        call.required("Name");
        JsonObject report = call.body().deepCopy();
        report.remove("Id");
        if (!ownedBy(report, user, call.text("Authorized"))) throw Call.refuse(400, "参数错误: Authorized");
        report.addProperty("MissionId", Integer.parseInt(Table.text(mission, "Id")));
        call.table(REPORTS).insert(report);
        return true;
    }

    /**
     * GET ProductController?MissionId=&Isall=&Name=&BeginDate=&EndDate=&Isfilter=&PageIndex=
     * &PageSize=: the mission's QC reports the user may see, newest first, as ProductControllerModel;
     * with Isfilter only those that keep the standard's reflectance (to measure against it again).
     */
    private static Object reports(Call call) {
        JsonObject user = call.user();
        boolean filter = "true".equalsIgnoreCase(call.query("Isfilter"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject report : listing(call, REPORTS, call.query("Name"))) {
            JsonElement reflectivity = Table.field(report, "Reflectivity");
            if (!filter || reflectivity != null && reflectivity.isJsonArray() && reflectivity.getAsJsonArray().size() > 0) {
                found.add(listed(report, user));
            }
        }
        return call.page(found);
    }

    /**
     * GET ProductController?Id=: the report as ProductControllerInfoModel, with its mission's
     * illuminants, tolerance and dye factory; the user has read it now.
     */
    private static Object report(Call call) {
        JsonObject report = opened(call, REPORTS);
        JsonObject mission = call.table(MISSIONS).get(Table.text(report, "MissionId"));
        report.addProperty("RGB_R", number(colour(report), "R"));
        report.addProperty("RGB_G", number(colour(report), "G"));
        report.addProperty("RGB_B", number(colour(report), "B"));
        report.addProperty("a", number(report, "A"));
        report.addProperty("b", number(report, "B"));
        for (String field : new String[]{"IlluminantNames", "DETypeName", "DE", "DyeingFactory"}) {
            if (mission != null) report.add(field, Table.field(mission, field));
        }
        return report;
    }

    /** A report as the lists show it (ProductControllerModel). */
    private static JsonObject listed(JsonObject report, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"Id", "Name", "No", "L", "Type", "Creater", "CreaterName", "CreateDate", "Authorized",
                "R", "G", "DyeingFactoryId", "DyeingFactory", "FabricName"}) {
            JsonElement value = Table.field(report, field);
            if (value != null) row.add(field, value);
        }
        if (report.has("A")) {
            row.addProperty("a", number(report, "A"));
            row.addProperty("b", number(report, "B"));
        } else {
            row.add("B", Table.field(report, "B"));
        }
        row.addProperty("IsRead", unread(report, user));
        return row;
    }

    // ---- colour separation and optimisation ----

    /**
     * POST ColorSegmentation {MissionId, ProductControllerId}: sorts the batches of the chosen
     * reports into shade groups in which every two batches differ by no more than the mission's
     * tolerance (DE, by its DEType), lightest first, as ColorSegmentationModel.
     */
    private static Object separate(Call call) {
        JsonObject mission = visibleMission(call, call.required("MissionId"));
        List<JsonObject> chosen = chosen(call);
        JsonObject result = summary(mission, chosen);
        double[] standard = lab(chosen.get(0), "L", "A", "B");
        List<JsonObject> batches = new ArrayList<>();
        for (JsonObject batch : batches(mission, chosen)) batches.add(difference(batch, standard));
        batches.sort(Comparator.comparingDouble(batch -> -number(batch, "dL")));
        double tolerance = number(mission, "DE");
        List<List<JsonObject>> groups = new ArrayList<>();
        for (JsonObject batch : batches) {
            List<JsonObject> home = null;
            for (List<JsonObject> group : groups) {
                boolean fits = true;
                for (JsonObject member : group) {
                    fits &= ArgusUtils.formatDouble(value(mission, apart(lab(batch), lab(member)))) <= ArgusUtils.formatDouble(tolerance);
                }
                if (fits) {
                    home = group;
                    break;
                }
            }
            if (home == null) groups.add(home = new ArrayList<>());
            home.add(batch);
        }
        JsonArray infos = new JsonArray();
        for (List<JsonObject> group : groups) {
            JsonObject info = new JsonObject();
            info.addProperty("index", infos.size() + 1);
            JsonArray members = new JsonArray();
            group.forEach(members::add);
            info.add("batchs", members);
            infos.add(info);
        }
        result.add("ColorSegmentationInfos", infos);
        return result;
    }

    /**
     * POST Optimization {MissionId, ProductControllerId}: the chosen reports' batches against the
     * original standard (Batchs) and, when not all of them pass, the ways to pass more: PlanAs, the
     * original standard and, when it passes more, a new one at the batches' mean colour; PlanBs,
     * the tolerances that pass more of them as measured now, each with its pass rate.
     */
    private static Object optimize(Call call) {
        JsonObject mission = visibleMission(call, call.required("MissionId"));
        List<JsonObject> chosen = chosen(call);
        JsonObject result = summary(mission, chosen);
        for (String field : new String[]{"DL_Min", "DL_Max", "Da_Min", "Da_Max", "Db_Min", "Db_Max", "DC_Min", "DC_Max",
                "DH_Min", "DH_Max", "DH_SH_Max", "DH_SH_Min", "DL_lSL_Max", "DL_lSL_Min", "DC_CSC_Max", "DC_CSC_Min"}) {
            result.addProperty(field, number(mission, field));
        }
        double[] standard = lab(chosen.get(0), "L", "A", "B");
        List<double[]> labs = new ArrayList<>();
        JsonArray batchs = new JsonArray();
        double[] mean = new double[3];
        for (JsonObject batch : batches(mission, chosen)) {
            double[] lab = lab(Table.field(batch, "Lab").getAsJsonObject(), "L", "a", "b");
            labs.add(lab);
            for (int i = 0; i < 3; i++) mean[i] += lab[i];
            JsonObject info = batch.deepCopy();
            BatchInfoModel difference = apart(lab, standard);
            info.addProperty("DL", difference.DL);
            info.addProperty("Da", difference.Da);
            info.addProperty("Db", difference.Db);
            info.addProperty("DC", difference.DC);
            info.addProperty("DH", difference.DH);
            info.addProperty("DE", difference.DE);
            info.addProperty("CMCDE", difference.CMCDE);
            IslCscSH weighted = weighted(lab, standard);
            info.addProperty("s21dL", weighted.s21dL);
            info.addProperty("s21dC", weighted.s21dC);
            info.addProperty("s21dH", weighted.s21dH);
            batchs.add(info);
        }
        for (int i = 0; i < 3; i++) mean[i] /= labs.size();
        result.add("Batchs", batchs);
        JsonArray planAs = new JsonArray(), planBs = new JsonArray();
        JsonObject original = plan(mission, "原标样", standard, standard, labs);
        planAs.add(original);
        double passRate = number(original, "PassRate");
        if (passRate < 1) {
            JsonObject moved = plan(mission, "新标样", mean, standard, labs);
            if (number(moved, "PassRate") > passRate) planAs.add(moved);
            TreeSet<Double> tolerances = new TreeSet<>();
            for (double[] lab : labs) {
                double value = ArgusUtils.formatDouble(value(mission, apart(lab, standard)));
                if (value > ArgusUtils.formatDouble(number(mission, "DE"))) tolerances.add(value);
            }
            for (double tolerance : tolerances) {
                JsonObject planB = new JsonObject();
                planB.addProperty(cmc(mission) ? "CMCDE" : "DE", tolerance);
                planB.addProperty("PassRate", passRate(mission, standard, labs, tolerance));
                planBs.add(planB);
            }
        }
        result.add("PlanAs", planAs);
        result.add("PlanBs", planBs);
        return result;
    }

    /** A candidate standard: its colour, its shift from the original, the batches' mean differences from it and its pass rate. */
    private static JsonObject plan(JsonObject mission, String name, double[] lab, double[] original, List<double[]> batches) {
        JsonObject plan = new JsonObject();
        plan.addProperty("Name", name);
        plan.addProperty("L", lab[0]);
        plan.addProperty("a", lab[1]);
        plan.addProperty("b", lab[2]);
        BatchInfoModel shift = apart(lab, original);
        plan.addProperty("DL", shift.DL);
        plan.addProperty("da", shift.Da);
        plan.addProperty("db", shift.Db);
        plan.addProperty("dC", shift.DC);
        plan.addProperty("dH", shift.DH);
        double de = 0, cmc = 0;
        for (double[] batch : batches) {
            BatchInfoModel difference = apart(batch, lab);
            de += difference.DE;
            cmc += difference.CMCDE;
        }
        plan.addProperty("DE", de / batches.size());
        plan.addProperty("CMCDE", cmc / batches.size());
        plan.addProperty("PassRate", passRate(mission, lab, batches, number(mission, "DE")));
        return plan;
    }

    private static double passRate(JsonObject mission, double[] standard, List<double[]> batches, double tolerance) {
        int passed = 0;
        for (double[] batch : batches) {
            if (ArgusUtils.formatDouble(value(mission, apart(batch, standard))) <= ArgusUtils.formatDouble(tolerance)) passed++;
        }
        return (double) passed / batches.size();
    }

    /** What separation and optimisation answer about the mission and the chosen reports. */
    private static JsonObject summary(JsonObject mission, List<JsonObject> chosen) {
        JsonObject result = new JsonObject();
        JsonObject rgb = colour(chosen.get(0));
        for (String channel : new String[]{"R", "G", "B"}) result.addProperty(channel, number(rgb, channel));
        result.addProperty("MissionId", Integer.parseInt(Table.text(mission, "Id")));
        for (String field : new String[]{"Name", "DyeingFactoryId", "DyeingFactory", "FabricName", "IlluminantNames", "DETypeName",
                "DEType", "WarningDE", "DE", "DC_Min", "DC_Max", "DH_Min", "DH_Max", "DH_SH_Max", "DH_SH_Min",
                "DL_lSL_Max", "DL_lSL_Min", "DC_CSC_Max", "DC_CSC_Min"}) {
            JsonElement value = Table.field(mission, field);
            if (value != null) result.add(field, value);
        }
        result.addProperty("DL", number(mission, "DL_Min") + "," + number(mission, "DL_Max"));
        result.addProperty("Da", number(mission, "Da_Min") + "," + number(mission, "Da_Max"));
        result.addProperty("Db", number(mission, "Db_Min") + "," + number(mission, "Db_Max"));
        JsonArray dates = new JsonArray();
        for (JsonObject report : chosen) dates.add(Table.text(report, "CreateDate"));
        result.add("ProductControllerDate", dates);
        return result;
    }

    /** The reports the body's ProductControllerId names, which the user may see; at least one. */
    private static List<JsonObject> chosen(Call call) {
        JsonElement ids = Table.field(call.body(), "ProductControllerId");
        List<JsonObject> chosen = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject report = call.table(REPORTS).get(id.getAsString());
                if (report == null || !visible(report, call.user()) || !Table.is(report, "MissionId", call.text("MissionId"))) {
                    throw Call.refuse(404, "报告不存在");
                }
                chosen.add(report);
            }
        }
        if (chosen.isEmpty()) throw Call.refuse(400, "请选择报告");
        return chosen;
    }

    /** Each chosen report's batch entries under the mission's first illuminant, named after their report. */
    private static List<JsonObject> batches(JsonObject mission, List<JsonObject> chosen) {
        String names = Table.text(mission, "IlluminantNames");
        int illuminants = names == null || names.isEmpty() ? 1 : names.split(",").length;
        List<JsonObject> batches = new ArrayList<>();
        for (JsonObject report : chosen) {
            JsonElement entries = Table.field(report, "Batchs");
            if (entries == null || !entries.isJsonArray()) continue;
            JsonArray array = entries.getAsJsonArray();
            for (int i = 0; i < array.size(); i += illuminants) {
                JsonObject batch = array.get(i).getAsJsonObject().deepCopy();
                batch.addProperty("Name", Table.text(report, "Name") + "-" + Table.text(batch, "Name"));
                batches.add(batch);
            }
        }
        if (batches.isEmpty()) throw Call.refuse(400, "所选报告没有批次");
        return batches;
    }

    /** A batch entry as a separation's BatchModel: its colour and its differences from the standard. */
    private static JsonObject difference(JsonObject batch, double[] standard) {
        double[] lab = lab(Table.field(batch, "Lab").getAsJsonObject(), "L", "a", "b");
        BatchInfoModel difference = apart(lab, standard);
        IslCscSH weighted = weighted(lab, standard);
        JsonObject model = new JsonObject();
        model.addProperty("name", Table.text(batch, "Name"));
        JsonObject labModel = new JsonObject();
        labModel.addProperty("L", lab[0]);
        labModel.addProperty("a", lab[1]);
        labModel.addProperty("b", lab[2]);
        model.add("lab", labModel);
        JsonObject lch = new JsonObject();
        lch.addProperty("L", lab[0]);
        lch.addProperty("C", SpectrumUtil.lab2LHC(lab[0], lab[1], lab[2]).C);
        lch.addProperty("H", SpectrumUtil.lab2LHC(lab[0], lab[1], lab[2]).H);
        model.add("lch", lch);
        model.addProperty("dL", difference.DL);
        model.addProperty("dA", difference.Da);
        model.addProperty("dB", difference.Db);
        model.addProperty("dC", difference.DC);
        model.addProperty("dH", difference.DH);
        model.addProperty("dE", difference.DE);
        model.addProperty("cmc21dE", difference.CMCDE);
        model.addProperty("s21dL", weighted.s21dL);
        model.addProperty("s21dC", weighted.s21dC);
        model.addProperty("s21dH", weighted.s21dH);
        return model;
    }

    /** The sample's differences from the standard by SpectrumUtil's rules (dE*ab and CMC 2:1). */
    private static BatchInfoModel apart(double[] sample, double[] standard) {
        return SpectrumUtil.calculateBatchInfo(new ColorsBean(sample[0], sample[1], sample[2], 0, 0, 0),
                new ColorsBean(standard[0], standard[1], standard[2], 0, 0, 0), 2, 1);
    }

    private static IslCscSH weighted(double[] sample, double[] standard) {
        return SpectrumUtil.calcIslCscSH(new Lab(sample[0], sample[1], sample[2]), new Lab(standard[0], standard[1], standard[2]), 2, 1);
    }

    private static double value(JsonObject mission, BatchInfoModel difference) {
        return cmc(mission) ? difference.CMCDE : difference.DE;
    }

    private static boolean cmc(JsonObject mission) {
        return Table.is(mission, "DEType", CMC);
    }

    // ---- what every kind of record shares ----

    /**
     * PUT or POST of a computed result the user keeps: a separation under a mission they may see,
     * or an optimisation (OptimizationModel names no mission); with its Name and Authorized.
     */
    private static Object keep(Call call, String table, boolean underMission) {
        JsonObject user = call.user();
        if (underMission) visibleMission(call, call.required("MissionId"));
        call.required("Name");
        JsonObject row = call.body().deepCopy();
        row.remove("Id");
        if (!ownedBy(row, user, call.text("Authorized"))) throw Call.refuse(400, "参数错误: Authorized");
        call.table(table).insert(row);
        return true;
    }

    /**
     * GET ColorSegmentation?name=&MissionId=&Isall=&BeginDate=&EndDate=&PageIndex=&PageSize=: the
     * mission's separations the user may see, newest first (ColorSegmentionConfigModel).
     */
    private static Object separations(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : listing(call, SEPARATIONS, call.query("name"))) found.add(listed(row, call.user()));
        return call.page(found);
    }

    /** The records of the table under the query's MissionId (any without) that the list may show, newest first. */
    private static List<JsonObject> listing(Call call, String table, String keyword) {
        JsonObject user = call.user();
        String name = keyword == null ? "" : keyword.trim();
        boolean all = !"false".equalsIgnoreCase(call.query("Isall"));
        String from = stamp(call.query("BeginDate"), false), to = stamp(call.query("EndDate"), true);
        String missionId = call.query("MissionId");
        List<JsonObject> found = call.table(table).find(row -> visible(row, user) && (all || own(row, user))
                && (missionId == null || missionId.isEmpty() || Table.is(row, "MissionId", missionId))
                && contains(row, "Name", name) && within(row, from, to));
        return newestFirst(found);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((JsonObject row) -> String.valueOf(Table.text(row, "CreateDate"))).reversed());
        return rows;
    }

    /** The record of the query's Id that the user may see, now read by them; 404 else. */
    private static JsonObject opened(Call call, String table) {
        JsonObject row = seen(call, table);
        JsonArray readBy = row.getAsJsonArray("ReadBy");
        if (!unread(row, call.user()) || readBy == null) return strip(row);
        readBy.add(Table.text(call.user(), "Id"));
        return strip(row);
    }

    private static JsonObject strip(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove("ReadBy");
        return copy;
    }

    private static JsonObject seen(Call call, String table) {
        JsonObject row = call.table(table).get(call.query("Id"));
        if (row == null || !visible(row, call.user())) throw Call.refuse(404, "记录不存在");
        return row;
    }

    private static JsonObject visibleMission(Call call, String id) {
        JsonObject mission = call.table(MISSIONS).get(id);
        if (mission == null || !visible(mission, call.user())) throw Call.refuse(404, "作业不存在");
        return mission;
    }

    /** PUT ...?Id=&Type=: the record's visibility, 1 the enterprise or 2 its creator only. */
    private static Object authorize(Call call, String table) {
        JsonObject row = changeable(call, table);
        int type = call.number("Type", 0);
        if (type != EVERYONE && type != ONLY_ME) throw Call.refuse(400, "参数错误: Type");
        row.addProperty("Authorized", type);
        return true;
    }

    /** The record of the query's Id that the user may change: their own, or any of their enterprise's as its admin. */
    private static JsonObject changeable(Call call, String table) {
        JsonObject user = call.user();
        JsonObject row = seen(call, table);
        if (!own(row, user) && !(admin(user) && Table.is(row, "EnterpriseId", enterpriseOf(user)))) {
            throw Call.refuse(403, "您没有权限");
        }
        return row;
    }

    /** Makes the user the record's creator, now, in their enterprise; false for an unknown visibility. */
    private static boolean ownedBy(JsonObject row, JsonObject user, String authorized) {
        String visibility = authorized == null ? String.valueOf(EVERYONE) : authorized;
        if (!visibility.equals(String.valueOf(EVERYONE)) && !visibility.equals(String.valueOf(ONLY_ME))) return false;
        row.addProperty("Authorized", Integer.parseInt(visibility));
        row.addProperty("Creater", Table.text(user, "Id"));
        row.addProperty("CreaterName", Table.text(user, "Name"));
        row.addProperty("CreateDate", LocalDateTime.now().format(DATE));
        row.addProperty("EnterpriseId", enterpriseOf(user));
        JsonArray readBy = new JsonArray();
        readBy.add(Table.text(user, "Id"));
        row.add("ReadBy", readBy);
        return true;
    }

    /** The user's own records, and those of their enterprise it shares (all of them for its admin). */
    private static boolean visible(JsonObject row, JsonObject user) {
        return own(row, user) || enterpriseOf(user) > 0 && Table.is(row, "EnterpriseId", enterpriseOf(user))
                && (!Table.is(row, "Authorized", ONLY_ME) || admin(user));
    }

    private static boolean admin(JsonObject user) {
        return Boolean.parseBoolean(Table.text(user, "IsAdmin"));
    }

    private static boolean own(JsonObject row, JsonObject user) {
        return Table.is(row, "Creater", Table.text(user, "Id"));
    }

    private static boolean unread(JsonObject row, JsonObject user) {
        JsonElement readBy = Table.field(row, "ReadBy");
        if (readBy == null || !readBy.isJsonArray()) return false;
        for (JsonElement reader : readBy.getAsJsonArray()) {
            if (reader.getAsString().equals(Table.text(user, "Id"))) return false;
        }
        return true;
    }

    private static int enterpriseOf(JsonObject user) {
        String id = Table.text(user, "EnterpriseId");
        return id == null ? 0 : Integer.parseInt(id);
    }

    private static boolean contains(JsonObject row, String field, String keyword) {
        String value = Table.text(row, field);
        return keyword.isEmpty() || value != null && value.contains(keyword);
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted == null || wanted.trim().isEmpty() || Table.is(row, field, wanted.trim());
    }

    private static boolean within(JsonObject row, String from, String to) {
        String date = Table.text(row, "CreateDate");
        return date == null || (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    /**
     * A date as the app sends it ("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", ...) in
     * the kept form; a range's end without a time takes the whole day. Null for none.
     */
    static String stamp(String text, boolean end) {
        if (text == null) return null;
        List<Integer> parts = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find() && parts.size() < 6) parts.add(Integer.parseInt(matcher.group()));
        if (parts.size() < 3) return null;
        int[] time = end ? new int[]{23, 59, 59} : new int[]{0, 0, 0};
        if (parts.size() > 3) time = new int[]{parts.get(3), parts.size() > 4 ? parts.get(4) : end ? 59 : 0,
                parts.size() > 5 ? parts.get(5) : end ? 59 : 0};
        return String.format("%04d-%02d-%02dT%02d:%02d:%02d", parts.get(0), parts.get(1), parts.get(2), time[0], time[1], time[2]);
    }

    private static JsonObject colour(JsonObject record) {
        JsonElement rgb = Table.field(record, "Rgb");
        if (rgb != null && rgb.isJsonObject()) return rgb.getAsJsonObject();
        JsonObject plain = new JsonObject();
        for (String channel : new String[]{"R", "G", "B"}) plain.addProperty(channel, number(record, channel));
        return plain;
    }

    private static double[] lab(JsonObject record, String l, String a, String b) {
        return new double[]{number(record, l), number(record, a), number(record, b)};
    }

    private static double[] lab(JsonObject model) {
        JsonObject lab = model.getAsJsonObject("lab");
        return new double[]{number(lab, "L"), number(lab, "a"), number(lab, "b")};
    }

    /** A number field matched by exact name first (a and A differ in Lab), else without case; 0 when missing. */
    private static double number(JsonObject record, String field) {
        JsonElement value = record.has(field) && !record.get(field).isJsonNull() ? record.get(field) : Table.field(record, field);
        try {
            return value == null || !value.isJsonPrimitive() ? 0 : value.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
