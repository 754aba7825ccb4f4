/*
 * Tests the home tab: its function cards, the trend-article feed under them and the new-version
 * notice. Articles and versions are seeded into the API through host.api before the screen opens.
 * The feed is read back from the FashionColorTrendAdapter inside FunctionFragment's
 * SmartRefreshLayout. Each load-more or refresh step is followed by settled(), which waits for the
 * layout's animation to end, before the titles are read.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FashionColorTrendAdapter;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.QCToolActivity;
import com.dorvirio.fabriexpert.ui.home.menu10.CustomColorCardActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.StandardColorsActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricInspectionActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.Menu3Activity;
import com.dorvirio.fabriexpert.ui.home.menu4.AnalysisOptActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedActivity;
import com.dorvirio.fabriexpert.ui.home.menu6.MenuItem4Activity;
import com.dorvirio.fabriexpert.ui.home.menu7.MenuItem5Activity;
import com.dorvirio.fabriexpert.ui.home.menu8.MenuItem6Activity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainAnalysisActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Each of the 11 cards opens its screen once logged in; the trend feed pages by 5, loads more and refreshes. */
    @Test
    public void cardsOpenTheirScreensAndTheFeedPages() throws Exception {
        host = Host.prepare();
        // Seven type-176 articles, one of type 177 and one pinned. The feed shows only the 176
        // ones, with the pinned article first and the rest newest first.
        for (int i = 1; i <= 7; i++) article("趋势" + i, 176, false);
        article("九色域文章", 177, false);
        article("置顶", 176, true);
        // A card tapped while signed out leads to LoginActivity first.
        host.open(MainActivity.class, null).click("品控工具");
        host.current(LoginActivity.class);
        host.back().signIn("13800138000", "abc12345");
        // Cards are matched by the texts in home_function_array, so screens must list the 11
        // activities in that array's order.
        String[] cards = host.app().getResources().getStringArray(R.array.home_function_array);
        Class<?>[] screens = {QCToolActivity.class, FabricInspectionActivity.class, Menu3Activity.class, SeparatedActivity.class,
                AnalysisOptActivity.class, MenuItem4Activity.class, MenuItem5Activity.class, MenuItem6Activity.class,
                NineDomainAnalysisActivity.class, CustomColorCardActivity.class, StandardColorsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            host.click(cards[i]);
            assertEquals(cards[i], screens[i], host.current().getClass());
            host.back();
            host.current(MainActivity.class);
        }

        // Page 1 holds 5 items: the pinned article, then the newest four; the type-177 article
        // never appears.
        assertEquals(List.of("置顶", "趋势7", "趋势6", "趋势5", "趋势4"), titles());
        // autoLoadMore returns whether a load was started.
        assertTrue(refreshLayout().autoLoadMore());
        settled();
        // Page 2 brings the last three, eight in all, and the pinned article is not repeated.
        assertEquals(List.of("置顶", "趋势7", "趋势6", "趋势5", "趋势4", "趋势3", "趋势2", "趋势1"), titles());
        assertFalse(refreshLayout().autoLoadMore()); // no more data
        article("趋势8", 176, false);
        // A refresh reloads page 1 and replaces the list, so the new article comes second and the
        // list is back to five.
        assertTrue(refreshLayout().autoRefresh());
        settled();
        assertEquals(List.of("置顶", "趋势8", "趋势7", "趋势6", "趋势5"), titles());
    }

    /** On a phone's screen, a pull down on the feed under the expanded cards brings page 1 again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pullDownOnTheFeedRefreshesIt() throws Exception {
        // The phone-sized qualifiers place the feed below the expanded cards, where the swipe has
        // to reach it.
        host = Host.prepare();
        for (int i = 1; i <= 6; i++) article("趋势" + i, 176, false);
        host.signIn("13800138000", "abc12345");
        // No pinned article here, so page 1 is just the five newest.
        assertEquals(List.of("趋势6", "趋势5", "趋势4", "趋势3", "趋势2"), titles());
        article("趋势7", 176, false);
        // A downward swipe on the list itself, not autoRefresh, has to start the refresh.
        host.swipe("#recyclerView", "down");
        settled();
        assertEquals(List.of("趋势7", "趋势6", "趋势5", "趋势4", "趋势3"), titles());
    }

    /** A forced notice can't be put off and leads to the market, signed out; an optional one can be put off. */
    @Test
    public void newVersionNoticeForcedOrOptional() throws Exception {
        host = Host.prepare();
        JsonObject version = new JsonObject();
        version.addProperty("Version", "1.1");
        version.addProperty("Content", "修复问题");
        // Force 0 makes the notice optional, with a button to put it off.
        version.addProperty("Force", 0);
        version.addProperty("Type", 2);
        host.api.seed("Versions", version);
        host.open(MainActivity.class, null);
        assertTrue(host.shows("发现新版本1.1"));
        // Counts the outside intents so the test can show that putting the notice off opens
        // nothing.
        int outside = host.outside.size();
        host.click("暂不更新");
        assertFalse(host.shows("发现新版本1.1"));
        assertEquals(outside, host.outside.size());
        // A fresh Host for the forced case, so the optional version row is not in its tables.
        host.close();

        host = Host.prepare();
        version.addProperty("Version", "2.0");
        version.addProperty("Force", 1);
        host.api.seed("Versions", version);
        host.signIn("13800138000", "abc12345");
        assertTrue(host.shows("发现新版本2.0"));
        assertFalse(host.shows("暂不更新"));
        // Back does not close a forced notice.
        host.back();
        assertTrue(host.shows("发现新版本2.0"));
        host.click("立即更新");
        assertEquals(Intent.ACTION_VIEW, host.outside.get(host.outside.size() - 1).getAction());
        // After the update tap the stored login id is empty, so the user is signed out.
        assertEquals("", MMKV.defaultMMKV().decodeString("mmkv_user_login_success_id", ""));
    }

    /** A version answer that comes after the main screen has closed is let be. */
    @Test
    public void versionAnswerAfterTheMainScreenClosed() throws Exception {
        host = Host.prepare();
        JsonObject version = new JsonObject();
        version.addProperty("Version", "1.1");
        version.addProperty("Type", 2);
        host.api.seed("Versions", version);
        synchronized (host.api) { // the stand-in answers once the screen is gone
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // Delivers the late reply; the test only checks that handling it for a destroyed activity
        // throws nothing.
        host.settle();
    }

    private void article(String title, int type, boolean top) {
        JsonObject document = new JsonObject();
        document.addProperty("Title", title);
        document.addProperty("DocumentTypeId", type);
        document.addProperty("IsTop", top);
        host.api.seed("Document", document);
    }

    /** Lets the pull animations end. */
    private void settled() {
        // The first 500 ms lets the animation start; then up to 20 polls of 250 ms (5 s) wait for
        // the state to return to None.
        host.wait(500);
        for (int i = 0; i < 20 && refreshLayout().getState() != RefreshState.None; i++) host.wait(250);
        assertEquals(RefreshState.None, refreshLayout().getState());
    }

    private SmartRefreshLayout refreshLayout() {
        for (Fragment fragment : host.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            // The feed lives in FunctionFragment, which is found among the activity's fragments.
            if (fragment instanceof FunctionFragment) return fragment.getView().findViewById(R.id.refreshLayout);
        }
        throw new AssertionError("no home page");
    }

    private List<String> titles() {
        RecyclerView feed = refreshLayout().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's data, so rows not yet laid out still count.
        for (DocumentModel document : ((FashionColorTrendAdapter) feed.getAdapter()).getData()) titles.add(document.Title);
        return titles;
    }
}
