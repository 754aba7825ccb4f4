/*
 * Tests the .qtx route of the feasibility hub. QtxActivity reads a file from shared storage and
 * lists its colours. The chosen colour goes through QtxColorCardActivity to
 * ColorFeasibilityResultActivity. plan() seeds a bare plan and the fabric type it names, and qtx()
 * writes the file that the list offers by path. Files that are too large or have no reflectance
 * are refused with a toast.
 */
package com.dorvirio.fabriexpert.ui.home.menu3.qtx;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.dorvirio.fabriexpert.ui.home.menu3.ColorFeasibilityResultActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QtxActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A colour chosen from a .qtx file on the device becomes a card that goes on to the evaluation. */
    @Test
    public void makesAColourFromAQtxFile() throws Exception {
        host = QcSteps.signedIn(1);
        plan();
        // The standard starts at 400 with 31 points; the batch starts at 390 with 35, a 9 before
        // and 1,2,3 after the same 31 values.
        File file = qtx("colours.qtx", "[STANDARD_DATA 1]\nSTD_NAME=红样\nSTD_REFLLOW=400\nSTD_R=" + ramp(31) + "\n"
                + "[BATCH_DATA 1]\nBAT_NAME=批次一\nBAT_REFLLOW=390\nBAT_R=9," + ramp(31) + ",1,2,3\n");
        host.click("颜色可行性").click("QTX文件").click(file.getPath());
        assertTrue(host.shows("该QTX文件2个颜色，请从中选取一个颜色"));
        // Both colours show the same Lab, so the batch's extra points do not change its colour;
        // splitting on that text and subtracting one counts two occurrences.
        assertEquals(2, host.screen().split("L:65.83\t\t\ta:4.05\t\t\tb:14.68").length - 1);
        host.click("批次一").click("确定").current(QtxColorCardActivity.class);
        assertTrue(host.shows("批次一"));
        host.click("确定").current(ColorFeasibilityResultActivity.class);
        // The result screen shows full precision where the list rounds to two decimals.
        assertTrue(host.shows("批次一") && host.shows("L:65.83298257588277\t\t\ta:4.051047589843648\t\t\tb:14.681264590367228"));
    }

    /** A file over 250 KB and a file without a colour are refused before anything is sent. */
    @Test
    public void refusesFilesItCannotUse() throws Exception {
        host = QcSteps.signedIn(1);
        plan();
        // 256000 bytes of padding plus the header put the file past 250 KB.
        File big = qtx("big.qtx", "[STANDARD_DATA 1]\nSTD_R=" + ramp(31) + "\n" + "x".repeat(256000));
        // The file has a name but no STD_R line, so no colour can be made from it.
        File empty = qtx("empty.qtx", "[STANDARD_DATA 1]\nSTD_NAME=无反射率\n");
        host.click("颜色可行性").click("QTX文件").click(big.getPath());
        assertEquals("QTX文件仅支持250KB以内", ShadowToast.getTextOfLatestToast());
        host.click(empty.getPath());
        assertEquals("该QTX文件已损坏或无可用的颜色!", ShadowToast.getTextOfLatestToast());
        // Neither refused file leaves QtxActivity.
        host.current(QtxActivity.class);
    }

    private void plan() {
        // A bare plan with one illuminant and one fabric, no standard or fastness; FabricType 1 is
        // seeded to match the plan's fabric.
        JsonObject plan = new JsonObject();
        plan.add("IlluminantNames", com.google.gson.JsonParser.parseString("[{id:1,name:'D65'}]"));
        plan.add("FabricName", com.google.gson.JsonParser.parseString("[{id:1,name:'棉'}]"));
        plan.addProperty("Creater", "u-1");
        host.api.seed("Feasible_plan", plan);
        host.api.seed("FabricType", com.google.gson.JsonParser.parseString("{id:1,name:'棉',nameEn:'Cotton'}"));
    }

    private File qtx(String name, String text) throws Exception {
        File file = new File(host.sharedStorage(), name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    /** Reflectances in percent from 20 rising by 1, the given number of points. */
    private static String ramp(int points) {
        // ramp(31) gives 20,21,…,50; integers, so no decimals print.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < points; i++) text.append(i == 0 ? "" : ",").append(20 + i);
        return text.toString();
    }
}
