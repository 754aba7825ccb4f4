package com.dorvirio.fabriexpert.ui.home.menu3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * What the feasibility tests start from: a member of enterprise 1 signed in from the launcher (the
 * colour table imported), the reference data the core API lists, and records kept in the API
 * stand-in as the app posts them.
 */
final class FeasibilitySeeds {
    private FeasibilitySeeds() {
    }

    /** From the launcher to the home tab, signed in as a member of enterprise 1. */
    static Host member() throws Exception {
        return QcSteps.signedIn(1);
    }

    static JsonObject user(Host host) {
        return host.api.table("User").last(row -> true);
    }

    /** A record in the app's field names, written as lenient JSON. */
    static JsonObject seed(Host host, String table, String json) {
        return host.api.seed(table, JsonParser.parseString(json));
    }

    /**
     * Fabric types 棉 (1) and 涤纶 (2); the standard GB/T (1) and its requirements for 棉: 耐洗 (11)
     * at level 4 with 变色 (111) and 沾色 (112), 耐光 (12) at level 4; dye formulas on 棉 with
     * reflectances of ramp(from, 1): 活性 at 20.5 reaching 耐洗 4-5 and 耐光 4, 直接 at 20.2 (nearer
     * to ramp 20) reaching 耐洗 only 3; none on 涤纶.
     */
    static void reference(Host host) {
        seed(host, "FabricType", "{id:1,name:'棉',nameEn:'Cotton'}");
        seed(host, "FabricType", "{id:2,name:'涤纶',nameEn:'Polyester'}");
        seed(host, "FastnessStandard", "{id:1,name:'GB/T',nameEn:'GB/T'}");
        String cotton = "fabricType:{id:1,name:'棉'},fastnessStandard:{id:1,name:'GB/T'},fastnessLevelType:{id:4,name:'4级',value:4}";
        seed(host, "Fastness", "{id:11," + cotton + ",fastnessType:{id:1,name:'耐洗色牢度'},version:'3921',childrens:["
                + "{id:111,fastnessType:{name:'变色'},fastnessLevelType:{id:4,name:'4级',value:4}},"
                + "{id:112,fastnessType:{name:'沾色'},fastnessLevelType:{id:3,name:'3级',value:3}}]}");
        seed(host, "Fastness", "{id:12," + cotton + ",fastnessType:{id:2,name:'耐光色牢度'},version:'8427',childrens:[]}");
        seed(host, "Formula", "{fabricTypeId:1,group:{id:1,name:'活性',type:1},spectrums:[" + ramp(20.5) + "],fastnesses:["
                + "{id:11,name:'耐洗色牢度',version:'3921',fastnessLevel:{id:5,name:'4-5级',value:4.5},children:["
                + "{id:111,name:'变色',fastnessLevel:{id:5,name:'4-5级',value:4.5}},{id:112,name:'沾色',fastnessLevel:{id:4,name:'4级',value:4}}]},"
                + "{id:12,name:'耐光色牢度',version:'8427',fastnessLevel:{id:4,name:'4级',value:4}}]}");
        seed(host, "Formula", "{fabricTypeId:1,group:{id:2,name:'直接',type:1},spectrums:[" + ramp(20.2) + "],fastnesses:["
                + "{id:11,name:'耐洗色牢度',version:'3921',fastnessLevel:{id:3,name:'3级',value:3},children:["
                + "{id:111,name:'变色',fastnessLevel:{id:3,name:'3级',value:3}},{id:112,name:'沾色',fastnessLevel:{id:3,name:'3级',value:3}}]}]}");
    }

    /** Reflectances in percent rising by 1 from the value at 400 nm, as text. */
    static String ramp(double from) {
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < 31; i++) points.append(i == 0 ? "" : ",").append(from + i);
        return points.toString();
    }

    /**
     * The first colour of the book's page 1, given the reflectances of ramp(20) (the bundled book
     * has none; its format allows them).
     */
    static ColorsBean bookColour() {
        ColorsBean colour = ColorsBeanDaoHelper.getDataByPage(1).get(0);
        colour.spectrum = ramp(20);
        ArgusApp.getInstance().getSession().getColorsBeanDao().update(colour);
        return colour;
    }

    /** The user's plan: these illuminants (id:name) and fabric 棉, with no fastness standard. */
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

    /** Clicks the item showing this text inside the list (or other view) with this id. */
    static void clickIn(Host host, String list, String text) {
        View item = search(host.find(list), text);
        if (item == null) throw new AssertionError(list + " shows no '" + text + "'\n" + host.screen());
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) item = (View) item.getParent();
        item.performClick();
        host.settle();
    }

    private static View search(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = search(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
