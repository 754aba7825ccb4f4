/*
 * Robolectric tests of the standard colour card screen. A search by colour number moves to the
 * page holding it. Taps on swatches build the picked list, whose first slot is the standard. A
 * pick leads on to feasibility analysis. The expected lists come from the local colour table and
 * are compared with the adapter data, shown as index plus trimmed colour number.
 */
package com.dorvirio.fabriexpert.ui.home.menu11;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.dorvirio.fabriexpert.ui.home.menu3.ParameterSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The card and the picked list under it need a tall screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StandardColorsActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A colour number is found on its page of the 63; the first pick is the standard, then at most 4 swatches. */
    @Test
    public void searchesAndPicksAStandardAndUpToFourSwatches() throws Exception {
        host = QcSteps.signedIn(0);
        List<ColorsBean> colours = ColorsBeanDaoHelper.findAll();
        // The first colour on page 7, so the search has to change pages.
        String onPage7 = null;
        for (ColorsBean colour : colours) {
            if (onPage7 == null && colour.page == 7) onPage7 = colour.colors_no.trim();
        }
        // An unknown number only toasts that it does not exist.
        host.click("#cardView11").type("#et_search", "999-99-99").click("#iv_search");
        assertEquals("999-99-99色号不存在", ShadowToast.getTextOfLatestToast());
        host.type("#et_search", onPage7).click("#iv_search");
        assertTrue(host.shows("第7页"));

        QcSteps.tapSwatch(host, onPage7);
        // One standard and five more taps make six picks; the sixth is refused with the limit
        // toast.
        for (int i = 0; i < 5; i++) QcSteps.tapSwatch(host, colours.get(i).colors_no.trim());
        assertEquals("色块最多可选5个", ShadowToast.getTextOfLatestToast());
        // 标 marks the standard and 1 to 4 number the rest in tap order; the fifth table colour is
        // not in the list.
        assertEquals("[标" + onPage7 + ", 1" + no(colours, 0) + ", 2" + no(colours, 1) + ", 3" + no(colours, 2) + ", 4" + no(colours, 3) + "]", picked());
        assertTrue(host.shows("开始对比"));
    }

    /** With the standard unpicked, the next pick asks whether it is the standard, and a standard goes first. */
    @Test
    public void asksForTheStandardWhenItIsFree() throws Exception {
        host = QcSteps.signedIn(0);
        List<ColorsBean> colours = ColorsBeanDaoHelper.findAll();
        host.click("#cardView11");
        QcSteps.tapSwatch(host, no(colours, 0));
        QcSteps.tapSwatch(host, no(colours, 1));
        // A second tap on the standard unpicks it, freeing the standard slot.
        QcSteps.tapSwatch(host, no(colours, 0));
        // With the slot free, this pick raises the question, and choosing 标样色块 and confirming puts
        // it first as the standard, ahead of the earlier pick.
        QcSteps.tapSwatch(host, no(colours, 2));
        host.click("标样色块").click("#tv_confirm");
        assertEquals("[标" + no(colours, 2) + ", 1" + no(colours, 1) + "]", picked());
    }

    /** A picked colour starts a feasibility analysis; without a plan it leads to the plan settings. */
    @Test
    public void startsAFeasibilityAnalysisFromAPickedColour() throws Exception {
        host = QcSteps.signedIn(0);
        host.click("#cardView11");
        QcSteps.tapSwatch(host, no(ColorsBeanDaoHelper.findAll(), 0));
        // A freshly signed-in user has no plan, so the analysis opens the parameter settings.
        host.click("可行性分析").current(ParameterSettingActivity.class);
    }

    private static String no(List<ColorsBean> colours, int index) {
        return colours.get(index).colors_no.trim();
    }

    private String picked() {
        List<String> picked = new ArrayList<>();
        for (Object colour : ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("#recyclerView")).getAdapter()).getData()) {
            // index shows as 标 for the standard and as the slot number otherwise, as the expected
            // strings show.
            picked.add(((ColorsBean) colour).index + ((ColorsBean) colour).colors_no.trim());
        }
        return picked.toString();
    }
}
