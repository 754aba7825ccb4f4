/*
 * Builds the starting data for the mission tests, plus a few UI gestures. founder() signs PHONE in
 * and founds an approved enterprise, and user() reads that user back from the User table.
 * mission(), report() and separation() build JSON rows with EnterpriseSeeds.record, stamp them
 * with their creator through owned() and seed them into host.api. A report or separation therefore
 * needs the JsonObject returned for its mission, for its Id and CreateDate. measure() drives the
 * instrument flow of the QC hub, and search() and rows() work on lists.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.time.LocalDateTime;
import java.util.List;

import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;

/**
 * What the mission tests start from, kept in the API stand-in as its calls keep it: missions of
 * the signed-in user's enterprise (one illuminant, D65, CIE dE within 1.0) and QC reports under
 * them as FabricQcResultActivity saves them. Also the gestures the mission screens need: a
 * keyboard search and the rows a list holds.
 */
public final class MissionSeeds {
    /**
     * PHONE is the user the tests sign in as. OTHER is a second user: a colleague, or someone with
     * no enterprise.
     */
    public static final String PHONE = "13800000001", OTHER = "13800000002";

    private MissionSeeds() {
    }

    /** The user PHONE signs in, founds the enterprise and the operator approves it. */
    public static Host founder() throws Exception {
        return founder(Host.prepare());
    }

    /** As founder(), after the first run from the launcher (terms, the colour table import, the guide). */
    public static Host founderFromTheStart() throws Exception {
        // Accepts the terms with 确定, waits 1500 for the first-run work, then leaves the guide with
        // #skip.
        return founder(Host.start().click("确定").wait(1500).click("#skip"));
    }

    private static Host founder(Host host) throws Exception {
        // Signs in first, then EnterpriseSeeds.founded founds and approves the enterprise for that
        // phone.
        host.signIn(PHONE, EnterpriseSeeds.PASSWORD);
        EnterpriseSeeds.founded(host, PHONE);
        return host;
    }

    /** A moment some days ago as the stand-in keeps dates. */
    public static String recent(int daysAgo) {
        // Nanoseconds are dropped so the string carries no fractional seconds; daysAgo 0 gives the
        // current moment.
        return LocalDateTime.now().minusDays(daysAgo).withNano(0).toString();
    }

    public static JsonObject user(Host host, String phone) {
        // The last User row whose Phone matches; owned() copies its Id, Name and EnterpriseId.
        return host.api.table("User").last(row -> Table.is(row, "Phone", phone));
    }

    /** A mission of the user's enterprise made by that user at that time ("yyyy-MM-ddTHH:mm:ss"). */
    public static JsonObject mission(Host host, JsonObject creator, String name, String factory, String date) {
        // Every mission uses illuminant 1 (D65) and CIE dE with tolerance 1.0 and warning 1.5.
        // Authorized 1 is the shared visibility that the hide step changes to 2.
        JsonObject mission = record("Name", name, "FabricName", "棉", "DyeingFactory", factory, "DyeingFactoryId", 7,
                "Contact", "王五", "Type", 2, "IlluminantIds", "1", "IlluminantNames", "D65", "DETypeName", "CIE dE",
                "DEType", 2, "DE", 1.0, "WarningDE", 1.5, "SchemeName", "默认方案", "Authorized", 1, "CreateDate", date);
        return host.api.seed("Mission", owned(mission, creator));
    }

    /** A QC report under the mission: its standard's Lab and its batches' Labs (named A, B, ...). */
    public static JsonObject report(Host host, JsonObject mission, JsonObject creator, String name, double[] standard, double[]... batches) {
        // The report's L, A and B hold the standard's Lab. It takes the mission's Id and
        // CreateDate, with Type 1 and Authorized 1.
        JsonObject report = record("Name", name, "ColorNo", "Std-1", "L", standard[0], "A", standard[1], "B", standard[2],
                "MissionId", mission.get("Id").getAsInt(), "Type", 1, "Authorized", 1, "CreateDate", mission.get("CreateDate").getAsString());
        report.add("Rgb", record("R", 30, "G", 40, "B", 90));
        JsonArray entries = new JsonArray(), reflectivity = new JsonArray();
        for (int i = 0; i < batches.length; i++) {
            double[] lab = batches[i];
            // Each batch is compared with the standard by SpectrumUtil.calculateBatchInfo, batch
            // first and standard second, and the resulting differences fill the entry.
            BatchInfoModel difference = SpectrumUtil.calculateBatchInfo(new ColorsBean(lab[0], lab[1], lab[2], 0, 0, 0),
                    new ColorsBean(standard[0], standard[1], standard[2], 0, 0, 0), 2, 1);
            // Names come from character arithmetic: index 0 gives A, index 1 gives B. The
            // conclusion is P when DE is at most 1.0, the mission's tolerance, and F otherwise.
            // DE2000 repeats DE.
            JsonObject entry = record("Name", String.valueOf((char) ('A' + i)), "IlluminantId", 1, "IlluminantName", "D65",
                    "RGB_R", 30, "RGB_G", 40, "RGB_B", 90, "DL", difference.DL, "Da", difference.Da, "Db", difference.Db,
                    "DC", difference.DC, "DH", difference.DH, "DE", difference.DE, "CMCDE", difference.CMCDE, "DE2000", difference.DE,
                    "Conclusion", difference.DE <= 1.0 ? "P" : "F");
            entry.add("Lab", record("L", lab[0], "a", lab[1], "b", lab[2]));
            // Chroma is the hypotenuse of a and b; for example a 10 and b -30 give about 31.62.
            // Hue is fixed at 0.
            entry.add("Lch", record("L", lab[0], "C", Math.hypot(lab[1], lab[2]), "H", 0));
            entries.add(entry);
        }
        // 31 reflectance values of 0.2, the same count the saved-report test expects.
        for (int i = 0; i < 31; i++) reflectivity.add(0.2f);
        report.add("Batchs", entries);
        report.add("Reflectivity", reflectivity);
        return host.api.seed("ProductController", owned(report, creator));
    }

    /** A colour separation kept under the mission: one group holding one batch. */
    public static JsonObject separation(Host host, JsonObject mission, JsonObject creator, String name) {
        // Copies the mission's dye factory and creation date and uses its Id as MissionId.
        JsonObject separation = record("Name", name, "MissionId", mission.get("Id").getAsInt(), "R", 30, "G", 40, "B", 90,
                "DyeingFactory", mission.get("DyeingFactory").getAsString(), "FabricName", "棉", "IlluminantNames", "D65",
                "DETypeName", "CIE dE", "DEType", 2, "DE", 1.0, "WarningDE", 1.5, "Authorized", 1, "CreateDate", mission.get("CreateDate").getAsString());
        // One batch under group index 1, stored in ColorSegmentationInfos.
        JsonObject batch = record("name", "第一批-A", "dL", 0.5, "dA", 0, "dB", 0, "dE", 0.5, "cmc21dE", 0.3);
        batch.add("lab", record("L", 40.5, "a", 10, "b", -30));
        JsonObject group = record("index", 1);
        group.add("batchs", new JsonArray());
        group.getAsJsonArray("batchs").add(batch);
        separation.add("ColorSegmentationInfos", new JsonArray());
        separation.getAsJsonArray("ColorSegmentationInfos").add(group);
        return host.api.seed("ColorSegmentation", owned(separation, creator));
    }

    /**
     * Stamps the creator's Id, Name and EnterpriseId on the row. The creator must carry all three,
     * because a missing member makes get() return null and the call on it throw.
     */
    private static JsonObject owned(JsonObject row, JsonObject creator) {
        row.addProperty("Creater", creator.get("Id").getAsString());
        row.addProperty("CreaterName", creator.get("Name").getAsString());
        row.addProperty("EnterpriseId", creator.get("EnterpriseId").getAsInt());
        // ReadBy holds only the creator, so the row counts as read for them and as new for
        // colleagues; QcReportActivityTest's #iv_read check relies on this.
        JsonArray readBy = new JsonArray();
        readBy.add(creator.get("Id").getAsString());
        row.add("ReadBy", readBy);
        return row;
    }

    /**
     * From the mission's QC hub: the colorimeter connected and calibrated from the measure screen,
     * one reading per sample (the personal setting), the standard then the batches measured.
     */
    public static void measure(Host host, float[] standard, float[]... batches) {
        // Stores 1 under mmkv_qc_count in the default MMKV before the flow starts, so each sample
        // takes one reading.
        MMKV.defaultMMKV().encode("mmkv_qc_count", 1);
        // The clicks follow the screens from the QC hub to connecting. QcSteps' connect and
        // calibrate run between the 开始测量 clicks.
        host.click("仪器测量标样").click("#tv_ok").click("#btn_ok").click("确定").click("连接设备");
        QcSteps.connect(host);
        host.click("开始测量");
        QcSteps.calibrate(host);
        host.click("开始测量").click("#tv_ok");
        QcSteps.measure(host, standard);
        // Each batch is preceded by #tv_ok, which moves on to the next sample.
        for (float[] batch : batches) {
            host.click("#tv_ok");
            QcSteps.measure(host, batch);
        }
    }

    /** Types into the search box and presses the keyboard's search key. */
    public static void search(Host host, String boxId, String text) {
        // After typing, runs the editor action the search key would send, then settle() lets the
        // screen process the result.
        host.type(boxId, text);
        ((EditText) host.find(boxId)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    /** The rows the shown list holds (it lays out only those that fit the screen). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(Host host, String listId) {
        // Returns the adapter's data list, so rows that are not laid out are included. The cast
        // assumes a BaseQuickAdapter whose items are T.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) host.find(listId)).getAdapter()).getData();
    }
}
