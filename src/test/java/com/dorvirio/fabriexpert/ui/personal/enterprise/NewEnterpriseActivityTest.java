/*
 * Covers applying to create an enterprise: filling the five form fields, attaching or deleting a
 * licence photo from the camera, the form's checks in order, and resubmitting after a refusal. The
 * camera is answered by writing a gray image to the URI its intent asks for. The tests then read
 * the Apply, Enterprise and AliImage tables to see what was sent. A creation is an Apply row of
 * type "1" and status "0", linked by EnterpriseId to its Enterprise row.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.personal.Photos;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.api.Enterprise;
import standin.api.Table;

import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.NAME;
import static com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseSeeds.PASSWORD;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewEnterpriseActivityTest {
    private static final String PHONE = "13800000001";
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /**
     * The user applies to create an enterprise from the home tab's page, with a photo of the
     * licence taken by the camera; the page then shows it under review.
     */
    @Test
    public void createsFromTheEnterprisePage() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        // The camera permission is granted up front, so the camera choice sends its intent.
        Photos.grant(host.app(), Manifest.permission.CAMERA);
        // Here the form is reached from the home tab's enterprise entry, not from the Mine tab.
        host.click("我的企业");
        host.click("创建企业");
        // fill types into et_item1 to et_item5 in order: name, corporation, phone, e-mail, then
        // licence number.
        fill(NAME, "王五", "13912345678", "lan@example.com", "91330000MA27U8XX");
        host.click("#ll_business_license_no");
        host.click("拍照");
        // The camera intent is the last one sent out. A 40x30 gray image is written to its
        // EXTRA_OUTPUT before answering RESULT_OK.
        Uri capture = host.outside.get(host.outside.size() - 1).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Photos.write(host.app(), capture, Color.GRAY, 40, 30);
        host.answer(Activity.RESULT_OK, null);
        // A delete button appears once the photo is attached.
        assertTrue(host.shows("删除"));
        // The terms must be agreed to before confirming, or the form stops with a toast, as
        // formChecksItsFields shows.
        host.click("#iv_check");
        host.click("确定");
        host.current(MainActivity.class);
        // Back on MainActivity, the enterprise name is shown at once, although the creation still
        // waits at status 0.
        assertEquals(NAME, ((TextView) host.find("#tv_enterprise_name")).getText().toString());

        JsonObject creation = host.api.table("Apply").last(row -> true);
        assertEquals("1", Table.text(creation, "Type"));
        assertEquals("0", Table.text(creation, "Status"));
        // The Enterprise row is reached through the creation's EnterpriseId.
        JsonObject enterprise = host.api.table("Enterprise").get(Table.text(creation, "EnterpriseId"));
        assertEquals("91330000MA27U8XX", Table.text(enterprise, "BusinessLicenseNo"));
        String url = Table.text(enterprise, "BusinessLicenseUrl");
        // The licence URL must be the newest upload's ImageURL.
        assertEquals(Table.text(host.api.table("AliImage").last(image -> true), "ImageURL"), url);
        // The uploaded file must equal the bytes written to the capture URI, so the licence is
        // sent as taken.
        try (InputStream taken = host.app().getContentResolver().openInputStream(capture)) {
            assertArrayEquals(taken.readAllBytes(), Files.readAllBytes(Paths.get(Uri.parse(url).getPath())));
        }
    }

    /** A licence photo deleted before sending is not attached to the creation. */
    @Test
    public void deletedLicenceIsNotSent() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        Photos.grant(host.app(), Manifest.permission.CAMERA);
        host.open(NewEnterpriseActivity.class, null);
        fill(NAME, "王五", "13912345678", "lan@example.com", "91330000MA27U8XX");
        host.click("#ll_business_license_no").click("拍照");
        Uri capture = host.outside.get(host.outside.size() - 1).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Photos.write(host.app(), capture, Color.GRAY, 40, 30);
        host.answer(Activity.RESULT_OK, null);
        // The photo is deleted before agreeing and confirming, so the creation must be sent
        // without a licence.
        host.click("删除").click("#iv_check").click("确定");

        JsonObject creation = host.api.table("Apply").last(row -> true);
        // A null BusinessLicenseUrl means no licence was attached.
        assertNull(Table.text(host.api.table("Enterprise").get(Table.text(creation, "EnterpriseId")), "BusinessLicenseUrl"));
    }

    /** The form names the first empty field, then asks for the terms, a phone number and an e-mail address. */
    @Test
    public void formChecksItsFields() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        host.open(NewEnterpriseActivity.class, null);
        // With the third field (phone) empty, the toast names that field.
        fill(NAME, "王五", "", "lan@example.com", "91330000MA27U8XX");
        host.click("确定");
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        // A seven-digit phone is not empty, so the terms check comes first. The phone's format is
        // checked only after agreeing.
        fill(NAME, "王五", "1391234", "lan@example.com", "91330000MA27U8XX");
        host.click("确定");
        assertEquals("请同意隐私与协议", ShadowToast.getTextOfLatestToast());
        host.click("#iv_check");
        host.click("确定");
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        // With a valid phone, an e-mail with no @ is the last check to fail.
        fill(NAME, "王五", "13912345678", "lan.example.com", "91330000MA27U8XX");
        host.click("确定");
        assertEquals("邮箱格式输入有误", ShadowToast.getTextOfLatestToast());
        // None of these attempts stored an Apply row.
        assertNull(host.api.table("Apply").last(row -> true));
    }

    /** A refused creation comes back filled in with the reason, and goes back to the operator changed. */
    @Test
    public void resubmitsRefusedCreation() throws Exception {
        host = Host.prepare().signIn(PHONE, PASSWORD);
        JsonObject enterprise = EnterpriseSeeds.enterprise(host, PHONE);
        // The pending creation is refused with status 2 and a reason.
        Enterprise.review(host.api, NAME, 2, "营业执照号有误");
        host.click("我的");
        host.click("#ll_item3");
        // The refused form opens from the Mine tab's enterprise row and shows that reason.
        assertEquals("营业执照号有误", ((TextView) host.find("#tv_refuse_reason")).getText().toString());
        // Only the fifth field, the licence number, changes. The other fields keep what was
        // submitted before.
        host.type("#et_item5", "91330000MA27U8YY");
        host.click("#iv_check");
        host.click("重新提交");
        host.current(MainActivity.class);

        JsonObject creation = host.api.table("Apply").last(row -> true);
        // After resubmitting, the newest Apply row is back at status 0. The same Enterprise row
        // now holds the new licence number.
        assertEquals("0", Table.text(creation, "Status"));
        assertEquals("91330000MA27U8YY", Table.text(host.api.table("Enterprise").get(Table.text(enterprise, "Id")), "BusinessLicenseNo"));
    }

    /**
     * Value i goes to et_item(i + 1), so fill(a, b) touches only the first two fields.
     */
    private void fill(String... fields) {
        for (int i = 0; i < fields.length; i++) host.type("#et_item" + (i + 1), fields[i]);
    }
}
