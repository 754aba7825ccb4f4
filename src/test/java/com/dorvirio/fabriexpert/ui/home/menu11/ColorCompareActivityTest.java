/*
 * Robolectric test of colour comparison from the standard colour card. It picks three entries of
 * the local colour table in order, so the first becomes the standard. Each batch row's dL and dE*
 * are then checked against values recomputed from the table's Lab.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A tall screen lets the card and the picked list fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ColorCompareActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Two picked swatches are compared with the picked standard, each by its Lab differences, dE* and dE*cmc(2:1). */
    @Test
    public void comparesPickedColoursWithTheStandard() throws Exception {
        host = QcSteps.signedIn(0);
        List<ColorsBean> colours = ColorsBeanDaoHelper.findAll();
        // Indices 0, 10 and 25 give three distinct entries provided the table has at least 26
        // rows.
        ColorsBean standard = colours.get(0), first = colours.get(10), second = colours.get(25);
        host.click("#cardView11");
        // Colour numbers are trimmed because the swatches are matched on trimmed text; tapping the
        // standard first makes it the standard.
        for (ColorsBean colour : new ColorsBean[]{standard, first, second}) QcSteps.tapSwatch(host, colour.colors_no.trim());
        host.click("开始对比").current(ColorCompareActivity.class);

        assertTrue(host.shows(standard.colors_no.trim()) && host.shows(first.colors_no.trim()) && host.shows(second.colors_no.trim()));
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("#recyclerView")).getAdapter()).getData();
        // One row per picked colour other than the standard.
        assertEquals(2, rows.size());
        ColorsBean[] batches = {first, second};
        for (int i = 0; i < 2; i++) {
            BatchInfoModel row = (BatchInfoModel) rows.get(i);
            // Each difference is batch minus standard.
            double dl = batches[i].colors_l - standard.colors_l, da = batches[i].colors_a - standard.colors_a, db = batches[i].colors_b - standard.colors_b;
            assertEquals(dl, row.DL, 1e-9);
            // dE* is the plain Euclidean Lab distance, matched to 1e-9, so the screen uses exactly
            // this formula.
            assertEquals(Math.sqrt(dl * dl + da * da + db * db), row.DE, 1e-9);
            // dE*cmc is only checked to be above zero, as the picked colours differ.
            assertTrue(row.CMCDE > 0);
        }
    }
}
