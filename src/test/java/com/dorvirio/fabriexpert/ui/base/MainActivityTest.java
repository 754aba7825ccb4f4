package com.dorvirio.fabriexpert.ui.base;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.HomeFragment;
import com.dorvirio.fabriexpert.ui.personal.MineFragment;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A4: the three tabs switch, and back twice leaves the app. */
    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        assertEquals(HomeFragment.class, shown().getClass());
        host.click("小蒙");
        assertEquals(BleConnFragment.class, shown().getClass());
        host.click("确定"); // the instrument tab's intro dialog
        host.click("我的");
        assertEquals(MineFragment.class, shown().getClass());
        host.click("首页");
        assertEquals(HomeFragment.class, shown().getClass());

        host.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(host.isOpen());
        host.back();
        assertFalse(host.isOpen());
    }

    private Fragment shown() {
        Fragment visible = null;
        for (Fragment fragment : host.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            boolean tab = fragment instanceof HomeFragment || fragment instanceof BleConnFragment || fragment instanceof MineFragment;
            if (tab && fragment.isVisible()) visible = fragment;
        }
        return visible;
    }
}

