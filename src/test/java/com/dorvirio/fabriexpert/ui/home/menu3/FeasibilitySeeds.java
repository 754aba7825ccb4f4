package com.dorvirio.fabriexpert.ui.home.menu3;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * What the feasibility tests start from: a signed-in member of an enterprise on the home tab, and
 * records kept in the API stand-in as the app posts them or as its reference data reads.
 */
final class FeasibilitySeeds {
    static final String PHONE = "13800000001", PASSWORD = "secret123";

    private FeasibilitySeeds() {
    }

    /** Signs in; the operator has put the user in enterprise 1, which the Mine tab reads again. */
    static Host member() throws Exception {
        Host host = Host.prepare().signIn(PHONE, PASSWORD);
        user(host).addProperty("EnterpriseId", 1);
        host.click("我的");
        host.click("首页");
        return host;
    }

    static JsonObject user(Host host) {
        return host.api.table("User").last(row -> true);
    }

    /** A record in the app's field names, written as lenient JSON. */
    static JsonObject seed(Host host, String table, String json) {
        return host.api.seed(table, JsonParser.parseString(json));
    }

    /** The user's plan: these illuminants (id:name) under no fastness standard, fabric 1 (棉). */
    static JsonObject plan(Host host, String... illuminants) {
        StringBuilder names = new StringBuilder();
        for (String illuminant : illuminants) {
            String[] idName = illuminant.split(":");
            names.append(names.length() == 0 ? "" : ",").append("{id:").append(idName[0]).append(",name:'").append(idName[1]).append("'}");
        }
        return seed(host, "Feasible_plan", "{IlluminantNames:[" + names + "],FabricName:[{id:1,name:'棉'}],Standrad:{id:-1,name:''},"
                + "Fastness:[{id:1,name:'棉'}],Creater:'" + user(host).get("Id").getAsString() + "'}");
    }

    /**
     * A saved report of enterprise 1 as ColorFeasibilityResultActivity posts it (colour card 1-50-30
     * on 棉 under D65 and A), made by that user on that date.
     */
    static JsonObject report(Host host, String title, String creater, String date) {
        return seed(host, "Colorfeasibility", "{Type:2,Code:'1-50-30',Title:'" + title + "',standardName:'',Lab:{L:40,a:50,b:20},"
                + "RGB:{R:180,G:40,B:60},mps:['D65','A'],ftName:['棉'],fts:[{ftName:'棉',formulas:[{dE:0.8,cmc11dE:0.5,"
                + "lab:{L:40.3,a:49.5,b:20.4},rgb:{red:181,green:41,blue:60},dMs:[0.4],mps:[{dE:1.5,rgb:{red:170,green:50,blue:60}}]}],"
                + "selectedFastness:[]}],Creater:'" + creater + "',CreateName:'" + creater + "',CreateDate:'" + date + "',EnterpriseId:1,IsRead:true}");
    }
}
