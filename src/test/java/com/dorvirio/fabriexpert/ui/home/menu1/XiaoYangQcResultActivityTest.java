/*
 * Robolectric tests drive XiaoYangQcResultActivity through Host. They either sign in and run QC
 * with QcSteps, or open the activity directly with a scheme and a QualityControlResult in the
 * Intent. They then check the shown pass counts and row statuses, the .xls file written to the
 * app's external files directory, its merged cells, the saved report row and the error toasts.
 * Each test assigns host, and close() releases it after every test.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ConclusionModel;
import com.dorvirio.fabriexpert.net.core.model.qc.Batch;
import com.dorvirio.fabriexpert.net.core.model.qc.DeInfo;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Mps;
import com.dorvirio.fabriexpert.net.core.model.qc.QualityControlResult;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XiaoYangQcResultActivityTest {
    /**
     * Each test must assign this before anything can fail, because close() dereferences it without
     * a null check.
     */
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The QC result is exported as an Excel report for a viewer and saved, hidden from colleagues, as a QC report. */
    @Test
    public void exportsExcelAndSavesTheReport() throws Exception {
        host = QcSteps.signedIn(0);
        QcSteps.scheme(host, "方案一", 1, 0, 0, "2026-01-05T08:00:00");
        // Three sample series go into the QC run; the assertions below expect four report batches,
        // concluded Pass, Pass, Fail, Fail.
        QcSteps.runQc(host, QcSteps.flat(0.5f), QcSteps.flat(0.505f), QcSteps.ramp(0.35f, 0.01f));

        host.click("导出");
        File file = new File(host.app().getExternalFilesDir(null), "方案一.xls");
        // The most recent Intent in host.outside is the one handing the export to a viewer, so its
        // MIME type must be Excel's.
        assertEquals("application/vnd.ms-excel", host.outside.get(host.outside.size() - 1).getType());
        Workbook book = Workbook.getWorkbook(file);
        assertEquals("[Pass, Pass, Fail, Fail]", conclusions(book));

        // Confirms, names the report, picks 不公开 and submits; the chain order matches the dialog
        // flow, and submitting must land on QcToolReportActivity.
        host.click("确定").type("#et_item1", "报告一").click("不公开").click("#tv_confirm");
        host.current(QcToolReportActivity.class);
        // The predicate accepts every row, so this takes the newest cursor row, which is the
        // report just saved.
        JsonObject report = host.api.table("ProductController_cursor").last(row -> true);
        // Authorized 2 is what the 不公开 choice stores here; L is formatted to two decimals so float
        // noise cannot break the match.
        assertEquals("报告一 2 76.07 4", report.get("Name").getAsString() + " " + report.get("Authorized").getAsInt() + " "
                + String.format("%.2f", report.get("L").getAsDouble()) + " " + report.getAsJsonArray("Batchs").size());
    }

    /** A batch passes only within the pass value and every tolerance range; the warning band and a range miss fail it. */
    @Test
    public void passesABatchOnlyWithinDeAndRanges() throws Exception {
        host = Host.prepare();
        ProductControllerConfigModel scheme = new ProductControllerConfigModel();
        scheme.Name = "方案二";
        scheme.IlluminantNames = "D65";
        scheme.DEType = 2;
        scheme.DETypeName = "dE*";
        scheme.DE = 1;
        scheme.WarningDE = 1.5;
        scheme.DL_Min = -0.5;
        scheme.DL_Max = 0.5;
        QualityControlResult result = new QualityControlResult();
        result.lab = new Lab(50, 0, 0);
        // Against DE 1, WarningDE 1.5 and DL range -0.5 to 0.5: A (0.9, 0.4) passes; B fails on DL
        // 0.6; C (1.2) is in the warning band; D (1.6) is beyond it.
        result.batchs = Arrays.asList(batch("A", 0.9, 0.4), batch("B", 0.9, 0.6), batch("C", 1.2, 0.1), batch("D", 1.6, 0.1));
        host.open(XiaoYangQcResultActivity.class, new Intent()
                .putExtra(XiaoYangQcResultActivity.MISSION_EXTRA, scheme)
                .putExtra(XiaoYangQcResultActivity.PRODUCT_CONTROL_EXTRA, result));
        assertTrue(host.shows("结论：共4个批次，合格1个"));
        List<String> seen = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("#recyclerView1")).getAdapter()).getData()) {
            // Concatenates conclusion and status1, so A gives "P1", C gives "F2", and both a range
            // miss and a value over WarningDE give "F3".
            seen.add(((ConclusionModel) row).conclusion + ((ConclusionModel) row).status1);
        }
        assertEquals("[P1, F3, F2, F3]", seen.toString());
    }

    /** In the report, each batch's name spans its own rows, after a batch with a single row too. */
    @Test
    public void mergesEachBatchNameOverItsOwnRows() throws Exception {
        host = Host.prepare();
        ProductControllerConfigModel scheme = new ProductControllerConfigModel();
        scheme.Name = "方案三";
        scheme.DEType = 2;
        scheme.DE = 1;
        QualityControlResult result = new QualityControlResult();
        result.lab = new Lab(50, 0, 0);
        Batch two = batch("B", 0.5, 0.1);
        Mps tl84 = new Mps();
        tl84.name = "TL84";
        tl84.deInfos = two.deInfos;
        // The TL84 entry reuses B's own deInfos, giving B a second block of rows while A keeps a
        // single row.
        two.mps = Arrays.asList(tl84);
        result.batchs = Arrays.asList(batch("A", 0.5, 0.1), two);
        host.open(XiaoYangQcResultActivity.class, new Intent()
                .putExtra(XiaoYangQcResultActivity.MISSION_EXTRA, scheme)
                .putExtra(XiaoYangQcResultActivity.PRODUCT_CONTROL_EXTRA, result));
        host.click("导出");
        jxl.Sheet sheet = Workbook.getWorkbook(new File(host.app().getExternalFilesDir(null), "方案三.xls")).getSheet(0);
        List<String> merged = new ArrayList<>();
        for (jxl.Range range : sheet.getMergedCells()) {
            // Only name-column merges below row 7 are batch rows; rows up to 7 hold the header
            // area.
            if (range.getTopLeft().getColumn() == 0 && range.getTopLeft().getRow() > 7) {
                merged.add(range.getTopLeft().getContents() + range.getTopLeft().getRow() + "-" + range.getBottomRight().getRow());
            }
        }
        // A's single row produces no merge, so B spanning rows 9 to 10 is the only entry.
        assertEquals("[B9-10]", merged.toString());
    }

    /** A saved report that can no longer be read (made private by its colleague) is not exported. */
    @Test
    public void exportsNothingWhenTheSavedReportFailsToLoad() throws Exception {
        host = QcSteps.signedIn(0);
        // No saved report has id 99, so loading fails and the activity has nothing to export.
        host.open(XiaoYangQcResultActivity.class, new Intent().putExtra("id_extra", 99));
        assertEquals("报告不存在", ShadowToast.getTextOfLatestToast());
        host.click("导出");
        // Export reports an error instead of writing a file when the report never loaded.
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The batch's L is 50 + dl against the standard's 50. It gets three DeInfo entries with the
     * same de, and only the first carries dL.
     */
    private static Batch batch(String key, double de, double dl) {
        Batch batch = new Batch();
        batch.key = key;
        batch.lab = new Lab(50 + dl, 0, 0);
        DeInfo info = new DeInfo(de);
        info.dL = dl;
        batch.deInfos = Arrays.asList(info, new DeInfo(de), new DeInfo(de));
        return batch;
    }

    /** The conclusion column of the report's batch rows, in order. */
    private static String conclusions(Workbook book) {
        List<String> found = new ArrayList<>();
        jxl.Sheet sheet = book.getSheet(0);
        // Scans every cell row by row, so the result follows row order, and any cell reading
        // exactly Pass or Fail is counted.
        for (int row = 0; row < sheet.getRows(); row++) {
            for (jxl.Cell cell : sheet.getRow(row)) {
                if (cell.getContents().equals("Pass") || cell.getContents().equals("Fail")) found.add(cell.getContents());
            }
        }
        return found.toString();
    }
}
