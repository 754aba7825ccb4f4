/*
 * Tests the enterprise's colleague list from an admin's view and from a member's view. Both tests
 * build the enterprise through EnterpriseSeeds and open the list from the Mine tab's enterprise
 * row. They act on single rows through clickInRow, which climbs from a visible name to its
 * RecyclerView item. The second test seeds enough members to check paging on a fixed phone-sized
 * screen.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyColleagueActivityTest {
    private static final String PHONE = "13800000001", OTHER = "13800000002";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The admin gives a colleague a remark name and removes them. */
    @Test
    public void adminRemarksAndRemovesColleague() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        JsonObject enterprise = EnterpriseSeeds.founded(host, PHONE);
        JsonObject colleague = EnterpriseSeeds.user(host, OTHER, "小李");
        // Status 1 puts OTHER into the enterprise at once, so the colleague is listed without any
        // review step.
        EnterpriseSeeds.apply(host, enterprise, OTHER, "2", 1);
        host.click("#ll_item3");
        host.click("我的同事");
        // This opens the remark dialog on that colleague's row. The saved remark name is then what
        // the list shows.
        clickInRow("小李", R.id.ll_remark);
        host.type("#et_name", "染色老李");
        host.click("#btn_ok");
        assertTrue(host.shows("染色老李"));

        // Removing asks for confirmation. It takes the colleague off the list and sets their
        // EnterpriseId back to 0.
        host.click("移除");
        host.click("确定");
        assertFalse(host.shows("染色老李"));
        assertEquals("0", Table.text(host.api.table("User").get(Table.text(colleague, "Id")), "EnterpriseId"));
    }

    /**
     * A member can't remove anyone, an empty remark name is refused; on a phone's screen, a
     * pull up brings the next colleagues and a pull down (the list back at its top) the first page again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void memberSeesColleaguesPageByPage() throws Exception {
        host = Host.prepare();
        EnterpriseSeeds.user(host, OTHER, "王五");
        JsonObject enterprise = EnterpriseSeeds.enterprise(host, OTHER);
        Enterprise.review(host.api, NAME, 1, null);
        // Eleven colleagues, for i = 10 to 20, are approved into the enterprise. With the founder
        // and the signed-in member, that makes 13 members.
        for (int i = 10; i < 21; i++) {
            // Appending i from 10 to 20 gives each colleague a distinct eleven-digit phone.
            EnterpriseSeeds.user(host, "138000000" + i, "同事" + i);
            EnterpriseSeeds.apply(host, enterprise, "138000000" + i, "2", 1);
        }
        host.signIn(PHONE, PASSWORD);
        EnterpriseSeeds.apply(host, enterprise, PHONE, "2", 1);
        host.click("我的");
        host.click("#ll_item3");
        host.click("我的同事");
        // A member's rows carry no remove button.
        assertFalse(host.shows("移除"));
        clickInRow("王五", R.id.ll_remark);
        // An empty remark name is refused, and the dialog stays open (its OK button is still
        // shown) until it is cancelled.
        host.type("#et_name", "");
        host.click("#btn_ok");
        assertEquals("备注名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("#btn_ok"));
        host.click("#btn_cancel");

        RecyclerView list = (RecyclerView) host.find("#recyclerView");
        // The first page holds 10 of the 13 members. One pull up loads the remaining 3, giving 13.
        assertEquals(10, list.getAdapter().getItemCount());
        host.swipe("#recyclerView", "up");
        assertEquals(13, list.getAdapter().getItemCount());
        // The first pull down brings the list back to its top. The second reloads only the first
        // page, so the count falls back to 10.
        host.swipe("#recyclerView", "down").swipe("#recyclerView", "down");
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /**
     * Finds the view showing that name and walks up its parents to the view whose parent is the
     * RecyclerView, which is the row. It clicks the view with that id inside the row, then lets
     * the click's effects run. The name must be on screen inside the list, or the walk or the
     * click fails.
     */
    private void clickInRow(String name, int id) {
        View row = host.find(name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(id).performClick();
        host.settle();
    }
}
