/*
 * Turns a 31-point reflectance curve into CIE L*a*b* and clamped sRGB, and compares Lab colors
 * with plain Euclidean distance and CMC-weighted lightness, chroma and hue differences. xyz2LabRgb
 * weights the curve with either the built-in D65 tables or a supplied illuminant. It gets
 * tristimulus values as 1x31 by 31x1 products through matrixMultiply, uses Fxyz for Lab, then goes
 * back through LabtoXYZ to reach RGB. The nearest-color lookups load every stored ColorsBean,
 * write each one's distance into its de field, and sort by DeValueComparator.
 */
package com.dorvirio.fabriexpert.utils;

import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.beans.CIEXYZ;
import com.dorvirio.fabriexpert.model.beans.IslCscSH;
import com.dorvirio.fabriexpert.model.beans.LHC;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.net.core.model.IlluminantWaveModel;
import com.dorvirio.fabriexpert.net.core.model.IlluminantWaveResult;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabRgbUtil {
    public static final double PI = 3.141592653589793;

    //参考白点值，D65
    public static final double[] D65_DEFAULT_CIEXYZ = {94.8109970093, 100.0000000000, 107.3040008545,};

    /**
     * Each table is a single 1x31 row, so matrixMultiply against a 31x1 reflectance column returns
     * one weighted sum, which is a tristimulus value.
     */
    public static final double[][] SPECTRUM_D65_X = {{0.097000003, 0.615999997, 1.659999967, 2.377000094, 3.512000084,
            3.789000034, 3.102999926, 1.937000036, 0.746999979, 0.109999999, 0.007, 0.314000011, 1.02699995,
            2.174000025, 3.380000114, 4.735000134, 6.080999851, 7.309999943, 8.392999649, 8.602999687, 8.770999908,
            7.995999813, 6.475999832, 4.635000229, 3.073999882, 1.814000011, 1.031000018, 0.556999981, 0.261000007,
            0.114, 0.057}};

    public static final double[][] SPECTRUM_D65_Y = {{0.01, 0.064000003, 0.171000004, 0.282999992, 0.549000025,
            0.888000011, 1.27699995, 1.817000032, 2.545000076, 3.164000034, 4.309000015, 5.631000042, 6.895999908,
            8.13599968, 8.684000015, 8.902999878, 8.61400032, 7.949999809, 7.164000034, 5.945000172, 5.110000134,
            4.066999912, 2.99000001, 2.019999981, 1.274999976, 0.723999977, 0.407000005, 0.217999995, 0.101999998,
            0.044, 0.022}};

    public static final double[][] SPECTRUM_D65_Z = {{0.43599999, 2.808000088, 7.868000031, 11.70300007, 17.95800018,
            20.3579998, 17.86100006, 13.08500004, 7.510000229, 3.743000031, 2.003000021, 1.003999949, 0.528999984,
            0.270999998, 0.115999997, 0.029999999, -0.003, 0.001, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0, 0.0}};

    /**
     * 矩阵相乘
     *
     * @param aMatrix a matrix.
     * @param bMatrix b matrix.
     * @return the last element of the product matrix.
     */
    public static double matrixMultiply(double[][] aMatrix, double[][] bMatrix) {

        // The product has aMatrix rows and bMatrix columns. The inner sum runs over bMatrix's
        // rows, so aMatrix must have at least that many columns.
        double[][] cMatrix = new double[aMatrix.length][bMatrix[0].length];

        // multiply matrix
        for (int i = 0; i < cMatrix.length; i++) {
            for (int j = 0; j < cMatrix[0].length; j++) {
                for (int k = 0; k < bMatrix.length; k++) {
                    cMatrix[i][j] = cMatrix[i][j] + aMatrix[i][k] * bMatrix[k][j];
                }
            }
        }

        // Only the final assigned cell survives. For the 1x1 products that xyz2LabRgb uses, this
        // is the single dot product.
        double value = 0;
        for (int i = 0; i < cMatrix.length; i++) {
            for (int j = 0; j < cMatrix[0].length; j++) {
                value = cMatrix[i][j];
            }
        }
        return value;
    }

    public static LabRgbModel xyz2LabRgb(float[] spectrum) {
        return xyz2LabRgb(spectrum, null);
    }

    public static LabRgbModel xyz2LabRgb(float[] spectrum, IlluminantWaveResult waveResult) {
        double[][] x;
        double[][] y;
        double[][] z;
        double[] CIEXYZ = new double[3];
        // A supplied illuminant replaces both the weighting tables and the reference white. Its
        // waves list must have at most 31 entries, because the rows are fixed at 31.
        if (waveResult != null) {
            x = new double[1][31];
            y = new double[1][31];
            z = new double[1][31];
            for (int i = 0; i < waveResult.waves.size(); i++) {
                IlluminantWaveModel wave = waveResult.waves.get(i);
                x[0][i] = wave.x;
                y[0][i] = wave.y;
                z[0][i] = wave.z;
            }
            CIEXYZ[0] = waveResult.x0;
            CIEXYZ[1] = waveResult.y0;
            CIEXYZ[2] = waveResult.z0;
        } else {
            x = SPECTRUM_D65_X;
            y = SPECTRUM_D65_Y;
            z = SPECTRUM_D65_Z;
            CIEXYZ = D65_DEFAULT_CIEXYZ;
        }
        // The reflectance becomes a 31x1 column to match the 1x31 weight rows. A spectrum longer
        // than 31 cannot fit.
        double[][] bi = new double[31][1];
        for (int i = 0; i < spectrum.length; i++) {
            bi[i][0] = spectrum[i];
        }

        // sample tristimulus values; CIEXYZ holds the reference white
        double sampleX = matrixMultiply(x, bi);
        double sampleY = matrixMultiply(y, bi);
        double sampleZ = matrixMultiply(z, bi);

        LabRgbModel labRgbModel = new LabRgbModel();
        // The /100 on the sample and on the white cancel in each ratio, so L depends only on
        // sample Y relative to white Y. Y equal to the white gives 116 * 1 - 16 = 100.
        labRgbModel.L = 116 * Fxyz((sampleY / 100) / (CIEXYZ[1] / 100)) - 16;
        labRgbModel.a = 500 * (Fxyz((sampleX / 100) / (CIEXYZ[0] / 100)) -
                Fxyz((sampleY / 100) / (CIEXYZ[1] / 100)));
        labRgbModel.b = 200 * (Fxyz((sampleY / 100) / (CIEXYZ[1] / 100)) -
                Fxyz((sampleZ / 100) / (CIEXYZ[2] / 100)));

        // RGB is derived from the unrounded Lab converted back to XYZ with the white scaled to
        // 0-1, so the rounding just below does not affect red, green or blue.
        CIEXYZ LabXYZ = LabtoXYZ(labRgbModel.L, labRgbModel.a, labRgbModel.b,
                CIEXYZ[0] / 100, CIEXYZ[1] / 100, CIEXYZ[2] / 100);

        // Rounding happens here, after LabtoXYZ, so the stored L, a and b are the display values
        // while RGB used full precision.
        labRgbModel.L = ArgusUtils.formatDouble(labRgbModel.L);
        labRgbModel.a = ArgusUtils.formatDouble(labRgbModel.a);
        labRgbModel.b = ArgusUtils.formatDouble(labRgbModel.b);

        double[] mTemp = new double[3];
        double X = LabXYZ.x / 100;
        double Y = LabXYZ.y / 100;
        double Z = LabXYZ.z / 100;
        //CIE--->rgb，原始
        mTemp[0] = 3.241 * X - 1.5374 * Y - 0.4986 * Z;
        mTemp[1] = -0.9692 * X + 1.876 * Y + 0.0416 * Z;
        mTemp[2] = 0.0556 * X - 0.204 * Y + 1.0570 * Z;
        // The values go through the standard linear XYZ-to-sRGB matrix first. Small or negative
        // channels take the linear branch, which avoids taking the fractional power of a negative
        // number.
        for (int k = 0; k < 3; k++) {
            if (mTemp[k] <= 0.0031308) {
                mTemp[k] = 12.92 * mTemp[k];
            } else {
                // sRGB gamma companding
                mTemp[k] = 1.055 * Math.pow(mTemp[k], (1 / 2.4)) - 0.055;
            }
        }
        // Channels are scaled from about 0-1 to 0-255 before clamping. Values past the gamut fall
        // outside that range.
        mTemp[0] = mTemp[0] * 255.0;
        mTemp[1] = mTemp[1] * 255.0;
        mTemp[2] = mTemp[2] * 255.0;
        //rgb存在可能越界的情况，可以选择丢弃或者截断进行处理
        labRgbModel.red = (mTemp[0] > 255) ? 255 : (mTemp[0] < 0) ? 0 : (int) mTemp[0];
        labRgbModel.green = (mTemp[1] > 255) ? 255 : (mTemp[1] < 0) ? 0 : (int) mTemp[1];
        labRgbModel.blue = (mTemp[2] > 255) ? 255 : (mTemp[2] < 0) ? 0 : (int) mTemp[2];

        return labRgbModel;
    }

    public static CIEXYZ LabtoXYZ(double l, double a, double b, double x, double y, double z) {

        double fy, fx, fz;
        // This is the inverse of the Lab mapping. Each of fx, fy and fz is cubed above the
        // threshold and uses the linear segment below it, then it is scaled by the matching white
        // component and multiplied by 100.
        fy = (l + 16.0) / 116.0;
        fx = fy + a / 500.0;
        fz = fy - b / 200.0;

        CIEXYZ ciexyz = new CIEXYZ(
                (fx > 0.20689655172413793) ? x * (fx * fx * fx) :
                        (fx - 16.0 / 116.0) * 3.0 * 0.04280618311533888 * x,
                (fy > 0.20689655172413793) ? y * (fy * fy * fy) :
                        (fy - 16.0 / 116.0) * 3.0 * 0.04280618311533888 * y,
                (fz > 0.20689655172413793) ? z * (fz * fz * fz) :
                        (fz - 16.0 / 116.0) * 3.0 * 0.04280618311533888 * z);
        ciexyz.x *= 100;
        ciexyz.y *= 100;
        ciexyz.z *= 100;
        return ciexyz;
    }


    private static double Fxyz(double value) {
        // This is the CIE L*a*b* forward function: cube root above the small-ratio threshold,
        // linear below it. A ratio of 1 therefore gives 1.
        if (value > 0.008856) {
            return Math.pow(value, 1.0d / 3.0d);
        } else {
            return value * 7.787 + 16.0d / 116.0d;
        }
    }

    public static BatchInfoModel calculateBatchInfo(ColorsBean mCurrentBean, ColorsBean sample,
                                                    int L, int c) {
        BatchInfoModel batchInfoModel = new BatchInfoModel();
        double l1 = mCurrentBean.colors_l;
        double a1 = mCurrentBean.colors_a;
        double b1 = mCurrentBean.colors_b;
        double l2 = sample.colors_l;
        double a2 = sample.colors_a;
        double b2 = sample.colors_b;

        // Differences are current minus sample, so a positive DL means the current batch is
        // lighter than the sample.
        double dt = l1 - l2;
        double da = a1 - a2;
        double db = b1 - b2;

        batchInfoModel.DL = dt;
        batchInfoModel.Da = da;
        batchInfoModel.Db = db;

        double c1 = Math.sqrt(a1 * a1 + b1 * b1);
        double c2 = Math.sqrt(a2 * a2 + b2 * b2);
        double dc = c1 - c2;
        double dab = Math.sqrt(da * da + db * db);
        // DH is taken from the total ab difference minus the chroma difference. The abs guards
        // rounding below zero, and the square root means DH is never negative and carries no sign.
        double dh = Math.sqrt(Math.abs(dab * dab - dc * dc));

        batchInfoModel.DC = dc;
        batchInfoModel.DH = dh;

        //CMC de
        double Sl, Sc, Sh, Tl;
        // All CMC weights (Sl, Sc, Tl, T) come from the sample's lightness, chroma and hue only,
        // so the result is not symmetric when the two colors are swapped.
        if (l2 < 16) {
            Sl = 0.511;
        } else {
            Sl = 0.040975 * l2 / (1 + 0.01765 * l2);
        }
        Sc = 0.0638 * c2 / (1 + 0.0131 * c2) + 0.638;
        Tl = Math.sqrt(c2 * c2 * c2 * c2 / (c2 * c2 * c2 * c2 + 1900.0));
        double h2;
        // Hue in degrees is built per quadrant from atan, which covers only -90 to 90. Negative a
        // adds 180, and positive a with negative b adds 360, which keeps h2 within 0 to 360. a = b
        // = 0 gives 0.
        if (a2 == 0.0 && b2 > 0.0) {
            h2 = 90.0;
        } else if (a2 == 0.0 && b2 < 0.0) {
            h2 = 270.0;
        } else if (a2 > 0.0 && b2 >= 0.0) {
            h2 = 180.0 * Math.atan(b2 / a2) / PI;
        } else if (a2 > 0.0 && b2 < 0.0) {
            h2 = 360.0 + 180.00 * Math.atan(b2 / a2) / PI;
        } else if (a2 < 0.0) {
            h2 = 180.00 + 180.00 * Math.atan(b2 / a2) / PI;
        } else {
            h2 = 0;
        }
        double T;
        // Hues outside 164 to 345 degrees use the first hue term, and the range between uses the
        // second.
        if (h2 < 164.0 || h2 > 345.0) {
            T = 0.36 + Math.abs(0.4 * Math.cos(PI * (h2 + 35.0) / 180.0));
        } else {
            T = 0.56 + Math.abs(0.2 * Math.cos(PI * (h2 + 168.0) / 180.0));
        }
        Sh = Sc * (Tl * T + 1 - Tl);

        double dLc, dCc, dHc;
        if (Sl != 0) {
            // L and c are the CMC l:c weights. For example, 2:1 halves the lightness term relative
            // to 1:1.
            dLc = dt / (L * Sl);
        } else {
            dLc = dt;
        }
        if (Sc != 0) {
            dCc = dc / (c * Sc);
        } else {
            dCc = dc;
        }
        if (Sh != 0) {
            dHc = dh / Sh;
        } else {
            dHc = dh;
        }

        //Batch Info dE
        batchInfoModel.DE = Math.sqrt((mCurrentBean.colors_l - sample.colors_l) * (mCurrentBean.colors_l - sample.colors_l)
                + (mCurrentBean.colors_a - sample.colors_a) * (mCurrentBean.colors_a - sample.colors_a)
                + (mCurrentBean.colors_b - sample.colors_b) * (mCurrentBean.colors_b - sample.colors_b));

        // CMCDE combines the three weighted terms. The plain DE above is the unweighted Lab
        // Euclidean distance.
        batchInfoModel.CMCDE = Math.sqrt(dLc * dLc + dCc * dCc + dHc * dHc);
        return batchInfoModel;
    }

    /**
     * CMC weighted lightness, chroma and hue differences.
     *
     * @param mCurrentLab Current batch.
     * @param sample      sample lab model.
     * @return IslCscSH model.
     */
    public static IslCscSH calcIslCscSH(Lab mCurrentLab, Lab sample, int K1, int K2) {
        // Same CMC computation as calculateBatchInfo, with the sample as reference. K1 weights
        // lightness and K2 weights chroma, and only the three weighted components are returned,
        // with no combined total.
        IslCscSH islCscSH = new IslCscSH();
        double l0 = sample.l;
        double a0 = sample.a;
        double b0 = sample.b;
        double l1 = mCurrentLab.l;
        double a1 = mCurrentLab.a;
        double b1 = mCurrentLab.b;
        double dl = l1 - l0;
        double da = a1 - a0;
        double db = b1 - b0;
        double c1 = Math.sqrt(a1 * a1 + b1 * b1);
        double c0 = Math.sqrt(a0 * a0 + b0 * b0);
        double dc = c1 - c0;
        double dab = Math.sqrt(da * da + db * db);
        double dh = Math.sqrt(Math.abs(dab * dab - dc * dc));

        //CMC
        double Sl, Sc, Sh, Tl;
        if (l0 < 16) {
            Sl = 0.511;
        } else {
            Sl = 0.040975 * l0 / (1 + 0.01765 * l0);
        }
        Sc = 0.0638 * c0 / (1 + 0.0131 * c0) + 0.638;
        Tl = Math.sqrt(c0 * c0 * c0 * c0 / (c0 * c0 * c0 * c0 + 1900.0));
        double h0;
        if (a0 == 0.0 && b0 > 0.0) {
            h0 = 90.0;
        } else if (a0 == 0.0 && b0 < 0.0) {
            h0 = 270.0;
        } else if (a0 > 0.0 && b0 >= 0.0) {
            h0 = 180.0 * Math.atan(b0 / a0) / PI;
        } else if (a0 > 0.0 && b0 < 0.0) {
            h0 = 360.0 + 180.00 * Math.atan(b0 / a0) / PI;
        } else if (a0 < 0.0) {
            h0 = 180.00 + 180.00 * Math.atan(b0 / a0) / PI;
        } else {
            h0 = 0;
        }
        double T;
        if (h0 < 164.0 || h0 > 345.0) {
            T = 0.36 + Math.abs(0.4 * Math.cos(PI * (h0 + 35.0) / 180.0));
        } else {
            T = 0.56 + Math.abs(0.2 * Math.cos(PI * (h0 + 168.0) / 180.0));
        }
        Sh = Sc * (Tl * T + 1 - Tl);
        // The hue term takes no K weight. Each term falls back to the raw difference when its
        // divisor is zero.
        double S21dc = Sc != 0 ? dc / (K2 * Sc) : dc;
        double S21dh = Sh != 0 ? dh / Sh : dh;
        double S21dl = Sl != 0 ? dl / (K1 * Sl) : dl;


        islCscSH.s21dL = S21dl;
        islCscSH.s21dC = S21dc;//Chroma
        islCscSH.s21dH = S21dh;//Hue

        return islCscSH;
    }


    /**
     * 将Lab转成LHC，并返回
     *
     * @param L lab l value.
     * @param a lab a value.
     * @param b lab b value.
     * @return converted LHC value.
     */
    public static LHC lab2LHC(double L, double a, double b) {
        double H;
        // atan2 returns -180 to 180 degrees, and adding 360 for negative b maps hue into 0 to 360.
        // For example, a = 0 and b = -1 gives -90, which becomes 270.
        H = Math.atan2(b, a) * 180 / Math.PI;
        if (b >= 0) {
        } else {
            H = H + 360;
        }
        double C = Math.sqrt(a * a + b * b);
        return new LHC(L, H, C);
    }

    /**
     * 计算最接近的De值
     */
    public static ArrayList<ColorsBean> getDeValueList(LabRgbModel labRgbModel, int top) {
        if (labRgbModel == null) {
            return null;
        }
        // Every stored color is loaded, and the de field is written on each of those bean objects,
        // so callers holding the same beans see the new distances.
        List<ColorsBean> colorsBeans = ColorsBeanDaoHelper.findAll();
        for (int j = 0; j < colorsBeans.size(); j++) {
            ColorsBean colorsBean = colorsBeans.get(j);
            colorsBean.de = Math.sqrt((colorsBean.colors_l - labRgbModel.L) * (colorsBean.colors_l - labRgbModel.L)
                    + (colorsBean.colors_a - labRgbModel.a) * (colorsBean.colors_a - labRgbModel.a)
                    + (colorsBean.colors_b - labRgbModel.b) * (colorsBean.colors_b - labRgbModel.b));
        }

        // Ordering is decided by DeValueComparator on the de values just written.
        Collections.sort(colorsBeans, new DeValueComparator());

        ArrayList<ColorsBean> modelArrayList = new ArrayList<>();
        // top must not exceed the number of stored colors, because the loop indexes the sorted
        // list directly.
        for (int i = 0; i < top; i++) {
            modelArrayList.add(colorsBeans.get(i));
        }
        return modelArrayList;
    }

    public static ColorsBean getColorsBeanByLab(LabRgbModel labRgbModel) {
        if (labRgbModel == null) {
            return null;
        }
        List<ColorsBean> colorsBeans = ColorsBeanDaoHelper.findAll();
        for (int j = 0; j < colorsBeans.size(); j++) {
            ColorsBean colorsBean = colorsBeans.get(j);
            colorsBean.de = Math.sqrt((colorsBean.colors_l - labRgbModel.getL()) * (colorsBean.colors_l - labRgbModel.getL())
                    + (colorsBean.colors_a - labRgbModel.getA()) * (colorsBean.colors_a - labRgbModel.getA())
                    + (colorsBean.colors_b - labRgbModel.getB()) * (colorsBean.colors_b - labRgbModel.getB()));
        }
        Collections.sort(colorsBeans, new DeValueComparator());
        // This needs at least one stored color. It returns the first bean in DeValueComparator
        // order, with its de already set.
        return colorsBeans.get(0);
    }

}
