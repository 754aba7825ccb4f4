/*
 * Walks the feasibility hub, Menu3Activity. It checks the banner built from a seeded Menu record
 * and the refusal to measure before a plan exists. It then checks that each card opens its screen
 * once a plan is seeded. The screens and cards arrays pair up by index.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.menu3.qtx.QtxActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Menu3ActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The hub's banner, its cards once a plan has illuminants, parameter settings and the reports. */
    @Test
    public void opensEachPartOfTheHub() throws Exception {
        host = FeasibilitySeeds.member();
        host.sharedStorage();
        FeasibilitySeeds.seed(host, "Menu", "{Id:2,Content:[{Type:'image',Content:'file:///banner.png'},{Type:'text',Content:'说明'}]}");
        host.click("颜色可行性");
        // Only the image entry becomes a banner page; the text entry does not count.
        assertEquals(1, ((Banner<?, ?>) host.find("#banner")).getRealCount());
        host.click("测色");
        // Without a plan, 测色 is refused with a toast.
        assertEquals("请先完成参数设置", ShadowToast.getTextOfLatestToast());
        host.click("参数设置");
        host.current(ParameterSettingActivity.class);
        // Seeded while the settings screen is open, so the hub finds a plan after returning.
        FeasibilitySeeds.plan(host, "1:D65");
        host.back();
        Class<?>[] screens = {FeasibilityMeasureColorActivity.class, FeasibilityColorsActivity.class, QtxActivity.class, FeasibilityReportActivity.class};
        String[] cards = {"测色", "标准色卡", "QTX文件", "报告"};
        for (int i = 0; i < cards.length; i++) {
            host.click(cards[i]);
            // Each card must open exactly its paired class, and back must return to the hub for
            // the next card.
            assertEquals(screens[i], host.current().getClass());
            host.back();
        }
        host.current(Menu3Activity.class);
    }
}
