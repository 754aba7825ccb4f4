/*
 * Checks the signature editor. @Before signs in and walks Mine, then personal info, then its third
 * row, so each test starts inside the editor. One test saves a signature and sees it on personal
 * info and on the server; the other checks the 30-character limit and the confirm button's state.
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
public class SignatureSettActivityTest {
    private Host host;

    @Before
    public void signIn() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        host.click("我的").click("#ll_personal").click("#ll_item3");
    }

    @After
    public void close() {
        host.close();
    }

    /** A new signature is saved and shown on personal info. */
    @Test
    public void newSignatureIsSavedAndShown() {
        host.type("#et_comment", "配色达人");
        host.click("确定");
        assertEquals("个性签名设置成功", ShadowToast.getTextOfLatestToast());
        host.current(PersonalInfoActivity.class);
        assertTrue(host.shows("配色达人"));
        // The newest User row is the signed-in one, so the saved signature must reach the server.
        assertEquals("配色达人", Table.text(host.api.table("User").last(user -> true), "Signature"));
    }

    /** The signature holds at most 30 characters, counted down; an empty one can't be confirmed. */
    @Test
    public void signatureIsThirtyCharactersAtMost() {
        // With an empty field, confirm is not clickable.
        assertFalse(host.find("#tv_confirm").isClickable());
        // Types 31 characters. The field keeps the first 30, and the counter shows 30 minus 30,
        // that is 0.
        host.type("#et_comment", "0123456789".repeat(3) + "多");
        assertEquals("0123456789".repeat(3), ((TextView) host.find("#et_comment")).getText().toString());
        assertEquals("0", ((TextView) host.find("#tv_count")).getText().toString());
        assertTrue(host.find("#tv_confirm").isClickable());
    }
}
