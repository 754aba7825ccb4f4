package com.dorvirio.fabriexpert.ui.personal;

import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.Table;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** P1: the profile header shows the account as the server has it now, and keeps it. */
    @Test
    public void headerShowsTheServersProfile() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        JsonObject user = host.api.table("User").last(row -> Table.is(row, "Phone", "13800001111"));
        user.addProperty("Name", "小王");
        user.addProperty("Signature", "配色达人");

        host.click("我的");
        assertEquals("小王", ((TextView) host.find("#tv_user_name")).getText().toString());
        assertEquals("配色达人", ((TextView) host.find("#tv_signature")).getText().toString());
        assertEquals("配色达人", BaseActivity.getUserModel().Signature);
    }
}
