/*
 * Checks the search screen end to end. Three articles are seeded, two of type 176 and one of type
 * 177. Search is tried first signed out, to confirm that it leads to login, and then signed in,
 * where a term is typed and run. Only type-176 titles containing the term are listed, feature
 * names containing it are offered too, and one of them opens its screen.
 */
package com.dorvirio.fabriexpert.ui.home;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.StandardColorsActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Search, after the login gate, finds the trend articles and features by name; a feature opens. */
    @Test
    public void searchArticlesAndJumpToAFeature() throws Exception {
        host = Host.prepare();
        article("秋冬色卡趋势", 176);
        article("春夏流行色", 176);
        article("九色域色卡", 177);
        host.open(MainActivity.class, null).click("搜索");
        host.current(LoginActivity.class);
        // back returns from LoginActivity to the main screen before signing in and searching
        // again.
        host.back().signIn("13800138000", "abc12345").click("搜索");
        host.current(HomeSearchActivity.class);
        host.type("#et_search", "色卡").click("#iv_search");
        assertTrue(host.shows("秋冬色卡趋势"));
        // This title does not contain the term.
        assertFalse(host.shows("春夏流行色"));
        // This title contains the term but is of type 177, so it is left out.
        assertFalse(host.shows("九色域色卡"));
        assertTrue(host.shows("定制色卡"));
        // A feature result opens its activity directly.
        host.click("标准色卡");
        host.current(StandardColorsActivity.class);
    }

    private void article(String title, int type) {
        JsonObject document = new JsonObject();
        document.addProperty("Title", title);
        document.addProperty("DocumentTypeId", type);
        host.api.seed("Document", document);
    }
}
