/*
 * Checks the display-name editor opened from personal info. One test saves a name and reads it
 * back from the screen and the User table. The other checks the character cap, the countdown
 * counter and the confirm button's state.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserNameActivityTest {
    private Host host;

    @Before
    public void signIn() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_personal").click("#ll_item2");
    }

    @After
    public void close() {
        host.close();
    }

    /** A new display name is saved and shown on personal info. */
    @Test
    public void newNameIsSavedAndShown() {
        host.type("#et_comment", "小王");
        host.click("确定");
        assertEquals("用户名称设置成功", ShadowToast.getTextOfLatestToast());
        host.current(PersonalInfoActivity.class);
        assertTrue(host.shows("小王"));
        // The test reads the newest User row and checks that it now holds the typed name.
        assertEquals("小王", Table.text(host.api.table("User").last(user -> true), "Name"));
    }

    /** The name holds at most 10 characters, counted down; an empty name can't be confirmed. */
    @Test
    public void nameIsTenCharactersAtMost() {
        // While the field is empty, confirm starts out unclickable.
        assertFalse(host.find("#tv_confirm").isClickable());
        // Twelve characters are typed, and the field keeps only the first ten. The counter of
        // characters left then reads 0.
        host.type("#et_comment", "一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", ((TextView) host.find("#et_comment")).getText().toString());
        assertEquals("0", ((TextView) host.find("#tv_count")).getText().toString());
        assertTrue(host.find("#tv_confirm").isClickable());
    }
}
