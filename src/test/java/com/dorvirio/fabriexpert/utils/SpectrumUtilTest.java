/*
 * Checks SpectrumUtil's colour maths. The first test computes the CMC(2:1) difference for a Lab
 * pair near hue 225. The second looks up colours in a table of four ColorsBean rows inserted into
 * the app's database.
 */
package com.dorvirio.fabriexpert.utils;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SpectrumUtilTest {

    @Test
    public void cmc21WeightsHuesFrom164To345WithTheirOwnFactor() {
        // Standard at hue 225 (blue-green); reference values from the CMC(l:c) formula.
        ColorsBean standard = bean(null, 50, -20, -20, 0, 0);
        ColorsBean sample = bean(null, 52, -18, -23, 0, 0);
        // The sample comes first, then the standard, then 2 and 1, the l:c of the test's name. DE
        // is the plain Lab distance: sqrt(2² + 2² + 3²) = sqrt(17) ≈ 4.1231.
        BatchInfoModel model = SpectrumUtil.calculateBatchInfo(sample, standard, 2, 1);
        assertEquals(4.1231, model.DE, 1e-4);
        assertEquals(2.6579, model.CMCDE, 1e-4);

        // calcIslCscSH takes the sample first and the standard second, as calculateBatchInfo does.
        assertEquals(2.4491, SpectrumUtil.calcIslCscSH(new Lab(52, -18, -23), new Lab(50, -20, -20), 2, 1).s21dH, 1e-4);
    }

    @Test
    public void nearestColoursAndCustomCodeComeFromTheColourTable() {
        ArgusApp.getInstance().getSession().getColorsBeanDao().insertInTx(
                bean("300-20-05", 20, 0, 0, 5, 300),
                bean("330-40-08", 40, 9, -3, 8, 330),
                bean("350-60-12", 60, 5, 0, 12, 350),
                bean("355-80-20", 80, 9, -3, 20, 355));
        // L 50, C 10, hue 340: b is negative, so the hue is taken as 340, not -20.
        LabRgb measured = new LabRgb(50, 10 * Math.cos(Math.toRadians(340)), 10 * Math.sin(Math.toRadians(340)));

        // 330-40-08 ranks first. Both candidates differ from L 50 by 10, but its a and b (9, -3)
        // nearly equal the measured 9.40 and -3.42. 350-60-12 is off by about 4.4 and 3.4.
        List<ColorsBean> nearest = SpectrumUtil.getDeValueList(measured, 2);
        assertEquals("330-40-08", nearest.get(0).colors_no);
        assertEquals("350-60-12", nearest.get(1).colors_no);
        assertEquals("330-40-08", SpectrumUtil.getColorsBeanByLab(measured).colors_no);

        // Each part is the mean of the codes of the two table colours around the measured value.
        assertEquals("340-50-10", SpectrumUtil.getCustomCode(measured));
    }

    private static ColorsBean bean(String no, double l, double a, double b, double c, double h) {
        // Only the code and L, a, b, C and h are filled; every other column is null or zero.
        return new ColorsBean(null, no, null, l, a, b, c, h, 0, 0, 0, 0, 0, 0, 0, 0, null);
    }
}
