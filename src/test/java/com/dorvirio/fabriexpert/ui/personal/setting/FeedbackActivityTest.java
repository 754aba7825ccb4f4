/*
 * Tests the feedback form reached from settings and About as a guest who has granted storage
 * permissions. pick answers the picture intent with a ClipData of gallery images, as a
 * multi-select picker does. The screen counts the pictures against a limit of four. One test sends
 * text, phone and two pictures and checks the Opinion row; the other checks the limit, deleting a
 * picture and the minimum text length.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;
import com.dorvirio.fabriexpert.ui.personal.Photos;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.api.Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private Host host;

    @Before
    public void openFeedback() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        // Storage read and write are granted before the form opens.
        Photos.grant(host.app(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("我的").click("#ll_sett").click("关于").click("意见反馈");
    }

    @After
    public void close() {
        host.close();
    }

    /** Feedback with two pictures: both uploaded, then posted with their URLs. */
    @Test
    public void feedbackIsSentWithItsPictures() throws Exception {
        // type returns the host, so the text and the phone can be typed in one chain.
        host.type("#et_feedback", "测色结果偶尔与色卡不一致").type("#et_phone", "13800001111");
        pick(2);
        assertTrue(host.shows("2/4"));
        host.click("确定");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After success the form is no longer the current screen.
        assertFalse(host.current() instanceof FeedbackActivity);
        JsonObject opinion = host.api.table("Opinion").last(row -> true);
        assertEquals("13800001111", Table.text(opinion, "Phone"));
        // Image holds one URL per picture. Each must parse to the path of an existing file, which
        // shows both pictures were uploaded.
        JsonArray images = opinion.getAsJsonArray("Image");
        assertEquals(2, images.size());
        for (int i = 0; i < 2; i++) assertTrue(new File(Uri.parse(images.get(i).getAsString()).getPath()).isFile());
    }

    /** Four pictures at most: a fifth is dropped and the add button goes; a short text is refused. */
    @Test
    public void atMostFourPicturesAndTenCharacters() throws Exception {
        // Five are picked and four are kept. The counter reads 4/4 and the add button is hidden.
        pick(5);
        assertTrue(host.shows("4/4"));
        assertFalse(host.shows("#ll_add_image"));
        // Deleting one picture brings the counter to 3/4 and the add button back.
        host.click("#tv_del2");
        assertTrue(host.shows("3/4"));
        assertTrue(host.shows("#ll_add_image"));

        // Four characters fall short of the ten required, so no Opinion row is stored.
        host.type("#et_feedback", "颜色不准").click("确定");
        assertEquals("问题描述至少输入10个汉字或字母", ShadowToast.getTextOfLatestToast());
        assertTrue(host.api.table("Opinion").find(row -> true).isEmpty());
    }

    /** The user picks this many pictures in the system's picker. */
    private void pick(int count) throws Exception {
        // Sends the add-picture intent, then answers it with count gallery images in a single
        // ClipData.
        host.click("#ll_add_image");
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            Uri picture = Photos.inGallery(host.app(), "picture" + i + ".jpg", Color.GREEN, 30, 30);
            // The first image creates the clip with newRawUri and each later one is added as an
            // item. With count 0 the answer carries no clip data.
            if (clip == null) clip = ClipData.newRawUri("pictures", picture);
            else clip.addItem(new ClipData.Item(picture));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        host.answer(Activity.RESULT_OK, picked);
    }
}
