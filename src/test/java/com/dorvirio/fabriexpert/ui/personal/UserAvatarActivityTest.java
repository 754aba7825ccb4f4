/*
 * Drives the avatar flow for a signed-in user. Setup goes from the Mine tab through personal info
 * to the avatar screen and opens its menu. Each test then answers the camera or gallery intent the
 * app sends out. The assertions read the AliImage and User tables, the user model held by
 * BaseActivity, and the files on disk, so they check what is stored as well as what the app keeps
 * in memory.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.api.Table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserAvatarActivityTest {
    private Host host;

    @Before
    public void signIn() throws Exception {
        host = Host.prepare().signIn("13800001111", "abc12345");
        // Both permissions are granted before the menu opens, so choosing the camera later does
        // not stop at a permission request.
        Photos.grant(host.app(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("我的").click("#ll_personal").click("#ll_item1").click("#menu");
    }

    @After
    public void close() {
        host.close();
    }

    /** A camera photo is cropped, uploaded, and its URL saved as the avatar the profile shows. */
    @Test
    public void cameraPhotoBecomesTheAvatar() throws Exception {
        host.click("拍照");
        // The camera intent is the last one sent out. Its EXTRA_OUTPUT is where the camera must
        // write, so the test writes a 40x30 red image there and then answers RESULT_OK with no
        // data.
        Uri capture = host.outside.get(host.outside.size() - 1).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Photos.write(host.app(), capture, Color.RED, 40, 30);
        host.answer(Activity.RESULT_OK, null);
        // This finishes the crop and then confirms the upload.
        host.click("完成").click("确定");

        assertEquals("头像设置成功", ShadowToast.getTextOfLatestToast());
        host.current(PersonalInfoActivity.class);
        // The newest AliImage row is the upload just made. Its ImageURL must match both the
        // signed-in user's User row and the cached user model.
        String url = Table.text(host.api.table("AliImage").last(image -> true), "ImageURL");
        JsonObject user = host.api.table("User").last(row -> Table.is(row, "Phone", "13800001111"));
        assertEquals(url, Table.text(user, "Url"));
        assertEquals(url, BaseActivity.getUserModel().Url);
        // The cropper's result is SampleCropImage.png in the cache directory. The uploaded file
        // must equal it byte for byte, which shows the crop was sent and not the raw photo.
        File cropped = new File(host.app().getCacheDir(), "SampleCropImage.png");
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), Files.readAllBytes(Paths.get(Uri.parse(url).getPath())));
    }

    /** A gallery pick whose crop is cancelled offers no upload and leaves the avatar alone. */
    @Test
    public void cancelledCropUploadsNothing() throws Exception {
        host.click("从相册选择");
        // The gallery choice is wrapped in a chooser, so the last outside intent has
        // ACTION_CHOOSER.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Photos.inGallery(host.app(), "gallery.jpg", Color.BLUE, 20, 20);
        host.answer(Activity.RESULT_OK, new Intent().setData(picked));
        // Cancelling the crop stays on the avatar screen and never offers the confirm dialog.
        host.click("取消");

        host.current(UserAvatarActivity.class);
        assertFalse(host.shows("确定"));
        // With no AliImage row, nothing was uploaded. The user model's Url stays null.
        assertTrue(host.api.table("AliImage").find(image -> true).isEmpty());
        assertNull(BaseActivity.getUserModel().Url);
    }
}
