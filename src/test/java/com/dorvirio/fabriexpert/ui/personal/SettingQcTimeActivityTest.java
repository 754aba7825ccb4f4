/*
 * Checks the readings-per-QC-sample setting reached from the Mine tab. It starts at 4, the minus
 * button stops at 1, and the value survives leaving and reopening the screen. The activity's
 * getMeasureCount agrees with the field.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingQcTimeActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The readings per QC sample start at 4, go no lower than 1, and are kept on leaving. */
    @Test
    public void countIsKeptAndStaysAtLeastOne() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        host.click("我的").click("#ll_item1");
        assertEquals("4", count());
        // Four presses from 4 would reach 0, but the count stops at 1.
        for (int i = 0; i < 4; i++) host.click("#iv_minus");
        assertEquals("1", count());
        // Two presses from 1 give 3.
        host.click("#iv_add").click("#iv_add");
        host.back().click("#ll_item1");
        assertEquals("3", count());
        // The activity's getMeasureCount must match the field shown, so the kept value is not only
        // text.
        assertEquals(3, host.current(SettingQcTimeActivity.class).getMeasureCount());
    }

    private String count() {
        return ((TextView) host.find("#et_num")).getText().toString();
    }
}
