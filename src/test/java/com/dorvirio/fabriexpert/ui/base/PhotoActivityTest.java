/*
 * Tests the two full-screen picture viewers, each opened over HelpActivity. picture() writes a
 * real PNG into the cache directory so Glide has a file to decode. The single viewer is checked by
 * its loaded drawable and its close button. The paged viewer is fed a document's parsed content
 * items and checked by its page count and the index and sum labels.
 */
package com.dorvirio.fabriexpert.ui.base;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.personal.HelpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A picture full screen alone; then paged among a document's pictures, counted "n / all". */
    @Test
    public void viewPicturesAloneAndPaged() throws Exception {
        host = Host.prepare().open(HelpActivity.class, null);
        String picture = picture();
        PhotoActivity.startActivity(host.current(), picture);
        host.settle();
        ImageView photo = (ImageView) host.find("#photoView");
        // Polls up to 50 times at 100 ms, about 5 s, because the decode finishes off the main
        // looper; settle runs the posted result on it.
        for (int i = 0; i < 50 && photo.getDrawable() == null; i++) {
            Thread.sleep(100); // Glide decodes on its own threads
            host.settle();
        }
        assertNotNull(photo.getDrawable());
        host.click("#close");
        // Asserts that the close button returned to the previous screen.
        host.current(HelpActivity.class);

        // Of these three items only the two of Type image become pages; the text item is skipped.
        ContentItemModel[] items = RetrofitManager.GSON.fromJson("[{Type:'image',Index:1,Content:'" + picture + "'},"
                + "{Type:'text',Index:2,Content:'说明'},{Type:'image',Index:3,Content:'" + picture + "'}]", ContentItemModel[].class);
        // The 3 matches the Index of the second image, and the labels below show the viewer
        // opening on it as page 2 of 2.
        ViewPagerPhotoActivity.startActivity(host.current(), new ArrayList<>(Arrays.asList(items)), 3);
        host.settle();
        ViewPager pager = (ViewPager) host.find("#view_pager");
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2", ((TextView) host.find("#tv_index")).getText().toString());
        assertEquals("2", ((TextView) host.find("#tv_sum")).getText().toString());
        // Page 0 is displayed as 1, so the index label is 1-based.
        pager.setCurrentItem(0);
        host.settle();
        assertEquals("1", ((TextView) host.find("#tv_index")).getText().toString());
    }

    private String picture() throws Exception {
        File file = new File(host.app().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40x30 blank bitmap is enough, since the test only checks that something decoded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
