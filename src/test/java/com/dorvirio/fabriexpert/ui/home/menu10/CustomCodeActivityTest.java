/*
 * Robolectric test of the custom colour code screen behind home card 10. It connects and
 * calibrates host.device from that screen, measures a ramp curve, then checks the shown Lab and
 * the code's format. It also checks that the 3×3 grid of standard colours starts with the nearest
 * colour, with dE rising clockwise around the ring.
 */
package com.dorvirio.fabriexpert.ui.home.menu10;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.Host;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.ui.home.menu1.QcSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomCodeActivityTest {
    private Host host;

    @After
    public void close() {
        host.close();
    }

    /** A measured sample gets its custom colour code, amid the 8 nearest standard colours clockwise from the nearest. */
    @Test
    public void measuresASampleAndShowsItsCodeAndNearestColours() throws Exception {
        host = QcSteps.signedIn(0);
        // Start, then the connection state, the prompt's OK and start_conn open the scan dialog
        // that connect() answers.
        host.click("#cardView10").click("#tv_start_qc").click("#ll_conn_state").click("#btn_ok").click("#start_conn");
        QcSteps.connect(host);
        // back leaves the connection screen; the next start raises the calibration prompt.
        host.back().click("#tv_start_qc");
        QcSteps.calibrate(host);
        host.click("#tv_start_qc");
        // ramp(0.2f, 0.01f) runs from 0.2 at 400 nm to 0.5 at 700 nm, giving the Lab asserted
        // below.
        QcSteps.measure(host, QcSteps.ramp(0.2f, 0.01f));
        host.current(CustomCodeActivity.class);

        assertTrue(host.shows("L:65.83") && host.shows("a:4.05") && host.shows("b:14.68"));
        // The code is three digit groups joined by hyphens.
        assertTrue(((TextView) host.find("#tv_checked_color_no")).getText().toString().matches("\\d+-\\d+-\\d+"));
        List<?> grid = ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("#recyclerView")).getAdapter()).getData();
        // Recomputes the smallest plain Lab distance over the whole colour table from the shown
        // values; the 0.01 tolerance covers their two-decimal rounding.
        double nearest = Double.MAX_VALUE;
        for (ColorsBean colour : ColorsBeanDaoHelper.findAll()) {
            nearest = Math.min(nearest, Math.sqrt(Math.pow(colour.colors_l - 65.83, 2) + Math.pow(colour.colors_a - 4.05, 2) + Math.pow(colour.colors_b - 14.68, 2)));
        }
        assertEquals(nearest, ((ColorsBean) grid.get(0)).de, 0.01);
        // Row-major grid positions 0, 1, 2 across the top, 5 down the right, 8, 7, 6 back along
        // the bottom, and 3 up the left form a clockwise ring; the centre cell 4 is not part of
        // it.
        int[] clockwise = {0, 1, 2, 5, 8, 7, 6, 3};
        for (int i = 1; i < clockwise.length; i++) {
            assertTrue(((ColorsBean) grid.get(clockwise[i - 1])).de <= ((ColorsBean) grid.get(clockwise[i])).de);
        }
    }
}
