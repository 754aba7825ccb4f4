/*
 * Robolectric test of the scheme list. Two schemes of the signed-in user, an old one and one
 * created now, are filtered by a name search and by a date pick. The chosen scheme is stored in
 * MMKV. Deleting it from the personal list removes it from host.api and clears the stored choice.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Schemes are found by name and by creation date, the chosen one stays active, and the personal list deletes one. */
    @Test
    public void searchDateFilterChooseAndDelete() throws Exception {
        host = QcSteps.signedIn(0);
        QcSteps.scheme(host, "棉布方案", 1, 0, 0, "2024-03-01T08:00:00");
        // Created now, so the date filter below keeps it and drops the old one.
        JsonObject polyester = QcSteps.scheme(host, "涤纶方案", 1.5, 0, 0,
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        host.click("#cardView1").click("品控设置");
        // Newest scheme first.
        assertEquals("[涤纶方案, 棉布方案]", names());

        host.type("#editText1", "涤纶");
        ((EditText) host.find("#editText1")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        assertEquals("[涤纶方案]", names());
        // Clearing the field restores the full list without a search action.
        host.type("#editText1", "");
        assertEquals("[涤纶方案, 棉布方案]", names());
        host.click("#tv_date").click("01").click("28").click("确定");
        // Only the scheme created now passes the date pick.
        assertEquals("[涤纶方案]", names());

        // #leftView picks the first listed row, which after the date filter is the polyester
        // scheme, so the stored id is its.
        host.click("#leftView").click("确定");
        int id = polyester.get("Id").getAsInt();
        // The default of -1 tells a missing key apart from a stored id.
        assertEquals(id, MMKV.defaultMMKV().decodeInt("mmkv_qc_tool_select_scheme_id", -1));

        // flag_extra set to true opens the personal list, whose rows carry #iv_del.
        host.open(SchemeActivity.class, new Intent().putExtra("flag_extra", true));
        host.click("#iv_del").click("确定");
        assertEquals(null, host.api.table("ProductControllerConfig").get(id));
        // Deleting the chosen scheme also drops the stored choice, so decoding falls back to -1.
        assertEquals(-1, MMKV.defaultMMKV().decodeInt("mmkv_qc_tool_select_scheme_id", -1));
    }

    private String names() {
        List<String> names = new ArrayList<>();
        for (Object scheme : ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("#recycler_view")).getAdapter()).getData()) {
            names.add(((ProductControllerConfigModel) scheme).Name);
        }
        return names.toString();
    }
}
