/*
 * Opens 我的颜色 from card 9 and checks that both add paths refuse to go on while their required name
 * is missing, each with its own toast.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyColorActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** My colours lists palettes, and both ways to add one ask for what is missing. */
    @Test
    public void myColoursAndItsTwoAddScreens() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView9").click("#my_colors");
        host.current(MyColorActivity.class);
        // A new user has no colours yet, so the count reads 0.
        assertTrue(host.shows("颜色数量: 0"));

        host.click("新增").click("新建配色");
        host.current(NewColorsActivity.class);
        host.click("确定");
        // 新建配色 requires a palette name before 确定 saves.
        assertEquals("请输入配色名称", ShadowToast.getTextOfLatestToast());

        host.back().click("新增").click("添加颜色");
        host.current(AddColorActivity.class);
        host.click("下一步");
        // 添加颜色 requires a palette to be chosen before 下一步.
        assertEquals("请选择配色名称", ShadowToast.getTextOfLatestToast());
    }
}
