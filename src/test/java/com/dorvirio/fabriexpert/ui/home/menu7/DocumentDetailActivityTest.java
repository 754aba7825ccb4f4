/*
 * Opens two kinds of document detail. A fabric document carries its date, its read count, text, an
 * image, a video player, a formula and demand actions. A trend article carries a colour card whose
 * swatches lead to their colours and then to StandardColorsActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.home.FabricCards;
import com.dorvirio.fabriexpert.ui.home.menu11.StandardColorsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DocumentDetailActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A fabric document reads with its date, one more reading, its text, an image, the video player and its formulas. */
    @Test
    public void aDocumentWithTextImageVideoAndFormulas() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("#cardView6").click("下一步").click("莱赛尔面料");
        host.current(DocumentDetailActivity.class);
        assertEquals("2024-03-01 10:00:00", FabricCards.text(host, "#tv_create_time"));
        // The count shows one more than the seeded value because opening the document adds a
        // reading.
        assertEquals("6", FabricCards.text(host, "#tv_read_count"));
        assertTrue(host.shows("莱赛尔工艺"));
        // The document body is built as child views of #container, so the test checks their
        // classes for an image block and a video player block.
        List<Class<?>> blocks = new ArrayList<>();
        ViewGroup container = (ViewGroup) host.find("#container");
        for (int i = 0; i < container.getChildCount(); i++) blocks.add(container.getChildAt(i).getClass());
        assertTrue(blocks.contains(ImageView.class) && blocks.contains(StandardGSYVideoPlayer.class));
        // The formula row shows the ingredient name and its dosage.
        assertEquals("活性红", FabricCards.text(host, "#name"));
        assertEquals("1.2%", FabricCards.text(host, "#value"));
        assertTrue(host.shows("联系我们") && host.shows("提交"));
    }

    /** A trend article shows its colour card and no demand; a swatch opens the card's colours, and one of them the standard colours. */
    @Test
    public void aTrendArticlesColourCardLeadsToTheStandardColours() throws Exception {
        host = FabricCards.signedIn(false);
        host.click("春夏流行色");
        host.current(DocumentDetailActivity.class);
        // Trend articles show neither the demand button nor the contact entry.
        assertFalse(host.shows("提交") || host.shows("联系我们"));
        ViewGroup card = (ViewGroup) host.find("#ll_standard_color_card_container");
        // The colour card holds two swatch views.
        assertEquals(2, card.getChildCount());
        // The swatch is a plain child view with no text to click by, so it is clicked directly;
        // settle lets the resulting UI work finish before checking.
        card.getChildAt(1).performClick();
        host.settle();
        // Only the clicked swatch's colours appear: 15-1264 is shown and 11-0601 is not.
        assertTrue(host.shows("15-1264") && !host.shows("11-0601"));
        host.click("#tv_confirm");
        host.current(StandardColorsActivity.class);
    }
}
