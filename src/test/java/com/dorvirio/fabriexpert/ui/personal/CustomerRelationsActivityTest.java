/*
 * Checks the customer (dye factory) list reached from the Mine tab. An enterprise admin searches
 * it, deletes from it and adds to it. A user with no enterprise is turned away. A member sees the
 * delete button only on the rows they created. Enterprises, users and joins come from
 * EnterpriseSeeds. Customers are DyeingFactory rows seeded by the customer helper, whose creator
 * id decides who may delete them.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.view.View;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.NewDyeFactoryActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomerRelationsActivityTest {
    /**
     * PHONE is the signed-in user in every test. OTHER founds the enterprise in the member test,
     * so that PHONE is not its admin.
     */
    private static final String PHONE = "13800000001", OTHER = "13800000002";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** The admin lists the enterprise's dye factories, searches them and deletes one. */
    @Test
    public void adminSearchesAndDeletesCustomers() throws Exception {
        // PHONE founds the enterprise, so the signed-in user is its admin.
        host = Host.prepare().signIn(PHONE, PASSWORD);
        JsonObject enterprise = EnterpriseSeeds.founded(host, PHONE);
        // Both customers were created by someone else, so deleting them relies on the admin's
        // rights, not on ownership.
        JsonObject hengfeng = customer(enterprise, "恒丰染厂", "赵六", "someone-else");
        customer(enterprise, "华美印染", "钱七", "someone-else");
        host.click("#ll_item4");
        assertTrue(host.shows("华美印染"));
        // The search runs only on the #iv_search click, and "恒丰" matches only the first name.
        host.type("#et_search", "恒丰");
        host.click("#iv_search");
        assertFalse(host.shows("华美印染"));
        // After the search one row is left, so the only #iv_del belongs to 恒丰染厂.
        host.click("#iv_del");
        host.click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("恒丰染厂"));
        // The deletion must reach the server table, not just the list.
        assertNull(host.api.table("DyeingFactory").get(Table.text(hengfeng, "Id")));
    }

    /** The title bar's 新建 opens the new customer form; the customer saved there joins the list. */
    @Test
    public void adminAddsACustomer() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        EnterpriseSeeds.founded(host, PHONE);
        host.click("我的客户");
        assertTrue(host.shows("我的客户"));
        host.click("新建").current(NewDyeFactoryActivity.class);
        host.type("#et_dye_factory_name", "永新染厂").type("#et_creator", "赵六").type("#et_phone", "13912345678");
        host.click("确定").current(CustomerRelationsActivity.class);
        assertTrue(host.shows("永新染厂"));
        // The contact comes from the form's #et_creator field, stored as the row's Contact.
        assertEquals("赵六", Table.text(host.api.table("DyeingFactory").last(row -> Table.is(row, "Name", "永新染厂")), "Contact"));
    }

    /** Without an enterprise the list stays shut; a member may delete only the customers they added. */
    @Test
    public void memberDeletesOnlyTheirOwn() throws Exception {
        host = Host.prepare();
        EnterpriseSeeds.user(host, OTHER, "王五");
        JsonObject enterprise = EnterpriseSeeds.enterprise(host, OTHER);
        // Approves OTHER's enterprise (status 1) before PHONE signs in, so PHONE exists but has
        // joined nothing.
        Enterprise.review(host.api, NAME, 1, null);
        host.signIn(PHONE, PASSWORD);
        host.click("我的");
        host.click("#ll_item4");
        // With no join the entry shows the not-joined toast and leaves the user on MainActivity.
        assertEquals(host.app().getString(R.string.mine_un_joined_enterprise), ShadowToast.getTextOfLatestToast());
        host.current(MainActivity.class);

        // Seeds an approved (status 1) join of PHONE into OTHER's enterprise. Status 0 and 2 are
        // pending and refused in the router test.
        EnterpriseSeeds.apply(host, enterprise, PHONE, "2", 1);
        // PHONE's own id is looked up so that one customer counts as created by them.
        String me = Table.text(host.api.table("User").last(row -> Table.is(row, "Phone", PHONE)), "Id");
        customer(enterprise, "恒丰染厂", "赵六", me);
        customer(enterprise, "华美印染", "钱七", "someone-else");
        // Switches tabs away and back so that the Mine tab reflects the new join before the list
        // is opened again.
        host.click("首页");
        host.click("我的");
        host.click("#ll_item4");
        assertEquals(View.VISIBLE, deleteOf("恒丰染厂"));
        assertEquals(View.GONE, deleteOf("华美印染"));
    }

    /**
     * Seeds one DyeingFactory row in the given enterprise with a fixed phone. creator is stored
     * under "Creater" and decides who may delete the row.
     */
    private JsonObject customer(JsonObject enterprise, String name, String contact, String creator) {
        return host.api.seed("DyeingFactory", record("Name", name, "Contact", contact, "Phone", "13700000000",
                "EnterpriseId", enterprise.get("Id").getAsInt(), "Creater", creator));
    }

    /**
     * Walks up from the view showing the name until an ancestor contains #iv_del, which is that
     * name's row. It then returns that button's visibility.
     */
    private int deleteOf(String name) {
        View row = host.find(name);
        while (row.findViewById(R.id.iv_del) == null) row = (View) row.getParent();
        return row.findViewById(R.id.iv_del).getVisibility();
    }
}
