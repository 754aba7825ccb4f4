/*
 * Checks that ColorCardSelectActivity, reached by picking a swatch from the standard colour book,
 * first shows the card under D65. Tapping 主光源 switches it to the plan's main illuminant, TL84. It
 * then follows a main illuminant changed through 参数设置.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ColorCardSelectActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The picked card is shown under the plan's main illuminant, and again under a new one set from the screen. */
    @Test
    public void showsTheCardUnderTheMainIlluminant() throws Exception {
        host = FeasibilitySeeds.member();
        FeasibilitySeeds.reference(host);
        // A plan with a single illuminant, id 3 named TL84, which becomes its main illuminant.
        FeasibilitySeeds.plan(host, "3:TL84");
        // Read from the colour table before any click so the test knows which swatch number to
        // tap.
        ColorsBean colour = ColorsBeanDaoHelper.getDataByPage(1).get(0);
        host.click("颜色可行性").click("标准色卡");
        QcSteps.tapSwatch(host, colour.colors_no.trim());
        host.click("确定").current(ColorCardSelectActivity.class);
        assertTrue(host.shows("基于D65展示颜色"));
        host.click("主光源");
        assertTrue(host.shows("基于TL84展示颜色"));
        assertTrue(host.screen().contains("L:88.14"));
        host.click("参数设置");
        // Choosing A in the main-illuminant list and confirming saves a new plan, and the card
        // screen then labels A instead of TL84.
        FeasibilitySeeds.clickIn(host, "#flowRecycler1", "A");
        host.click("确定").current(ColorCardSelectActivity.class);
        assertTrue(host.shows("基于A展示颜色"));
        assertFalse(host.shows("基于TL84展示颜色"));
    }
}
