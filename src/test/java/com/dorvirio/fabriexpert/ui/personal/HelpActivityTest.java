/*
 * Opens Help from the Mine tab and checks that its list holds seven question-and-answer items, one
 * of them the nine-domain question. No sign-in is needed.
 */
package com.dorvirio.fabriexpert.ui.personal;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.ui.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** Help lists its seven questions with their answers. */
    @Test
    public void listsTheQuestionsAndAnswers() throws Exception {
        host = Host.prepare().open(MainActivity.class, null);
        host.click("我的").click("#ll_item5");
        host.current(HelpActivity.class);
        // Checks the adapter's count, not the rows on screen, so items scrolled out of view still
        // count.
        assertEquals(7, ((RecyclerView) host.find("#recyclerView")).getAdapter().getItemCount());
        assertTrue(host.shows("Q：什么是九色域分析？"));
    }
}
