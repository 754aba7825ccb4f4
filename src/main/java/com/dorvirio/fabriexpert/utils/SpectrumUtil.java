/*
 * Colour-measurement math for spectra and CIELAB values. formatQTxSpectrum trims a device spectrum
 * to 31 points, and getSpectrumJson4XIAOMENG packs a spectrum into a JsonObject.
 * calculateBatchInfo and calcIslCscSH compute CMC-weighted lightness, chroma and hue differences.
 * The lookup methods load every stored ColorsBean through ColorsBeanDaoHelper, and getDeValueList
 * and getColorsBeanByLab overwrite each bean's de field before sorting. lab2LHC feeds
 * getCustomCode, and calcAvgValue averages spectra point by point.
 */
package com.dorvirio.fabriexpert.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.beans.IslCscSH;
import com.dorvirio.fabriexpert.model.beans.LHC;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpectrumUtil {
    public static final String VIEWING = "Φ8mm %R SCI";
    public static final double PI = Math.PI;

    /**
     * 格式化光谱数据(QTx)
     */
    public static double[] formatQTxSpectrum(double[] originSpectrum, int refllow) {
        // The output always has 31 points. Null input gives 31 zeros, and so do inputs shorter
        // than 31 or of length 32 to 34, because neither the identity branch nor the copy branch
        // applies.
        double[] spectrumData = new double[31];
        if (originSpectrum == null) {
            return spectrumData;
        }
        if (originSpectrum.length == 31) {
            // Already the right length, so the caller's own array is returned rather than a copy.
            return originSpectrum;
        }
        if (originSpectrum.length >= 35) {
            int start = 0;

            // For the four listed cases the offset equals (400 - refllow) / 10. For example,
            // refllow 360 skips 4 points and takes indexes 4..34. Any other refllow, including
            // 400, starts at 0.
            switch (refllow) {
                case 360:
                    start = 4;
                    break;
                case 370:
                    start = 3;
                    break;
                case 380:
                    start = 2;
                    break;
                case 390:
                    start = 1;
                    break;
            }
            System.arraycopy(originSpectrum, start, spectrumData, 0, 31);
        }
        return spectrumData;
    }

    /**
     * 格式化光谱数据(QTx)
     */
    public static float[] formatQTxSpectrum(float[] originSpectrum, int refllow) {
        // Float twin of the double overload, with the same length rules and offsets.
        float[] spectrumData = new float[31];
        if (originSpectrum == null) {
            return spectrumData;
        }
        if (originSpectrum.length == 31) {
            return originSpectrum;
        }
        if (originSpectrum.length >= 35) {
            int start = 0;

            switch (refllow) {
                case 360:
                    start = 4;
                    break;
                case 370:
                    start = 3;
                    break;
                case 380:
                    start = 2;
                    break;
                case 390:
                    start = 1;
                    break;
            }
            System.arraycopy(originSpectrum, start, spectrumData, 0, 31);
        }
        return spectrumData;
    }

    /**
     * 格式化光谱数据(小蒙)
     *
     * @param illuminantId 光源ID
     * @param spectrums    光谱值
     */
    public static JsonObject getSpectrumJson4XIAOMENG(int illuminantId, float[] spectrums) {
        JsonObject jsonObject = new JsonObject();
        // Non-positive ids are left out of the object entirely.
        if (illuminantId > 0) {
            jsonObject.addProperty("illuminantId", illuminantId);
        }
        JsonArray jsonArray = new JsonArray();
        if (spectrums != null) {
            for (float spectrum : spectrums) {
                // Each value is scaled by 100, so 0.425 becomes 42.5. A null array gives an empty
                // spectrums array.
                jsonArray.add(spectrum * 100);
            }
        }

        jsonObject.add("spectrums", jsonArray);
        jsonObject.addProperty("viewing", VIEWING);
        // refllow is reported as 400 no matter where the input spectrum began.
        jsonObject.addProperty("refllow", 400);
        return jsonObject;
    }

    /**
     * 计算每一个批次的色差datas
     *
     * @param sampleBean   客户数据
     * @param selectedBean 标样数据
     * @param kL           lightness
     * @param kC           chromaticity
     * @return 实体
     */
    public static BatchInfoModel calculateBatchInfo(ColorsBean sampleBean, ColorsBean selectedBean, int kL, int kC) {
        BatchInfoModel batchInfoModel = new BatchInfoModel();
        //计算公差para
        // 客户
        double L1 = sampleBean.colors_l;
        double a1 = sampleBean.colors_a;
        double b1 = sampleBean.colors_b;
        // 标准
        double L2 = selectedBean.colors_l;
        double a2 = selectedBean.colors_a;
        double b2 = selectedBean.colors_b;

        // Differences are sample minus standard. The raw DL, Da, Db, DC and DH are stored before
        // any weighting, so the model keeps unweighted parts beside the weighted CMCDE.
        double dl = L1 - L2;
        double da = a1 - a2;
        double db = b1 - b2;
        batchInfoModel.DL = dl;
        batchInfoModel.Da = da;
        batchInfoModel.Db = db;

        double C1 = Math.sqrt(a1 * a1 + b1 * b1);
        double C2 = Math.sqrt(a2 * a2 + b2 * b2);
        double dc = C1 - C2;
        // The hue difference follows ΔH² = Δa² + Δb² − ΔC². The abs keeps the root defined when
        // rounding makes that value slightly negative, so DH is never negative.
        double dh = Math.sqrt(Math.abs((da * da + db * db) - (dc * dc)));

        batchInfoModel.DC = dc;
        batchInfoModel.DH = dh;

        //计算de,dc,dh
        double SL;
        // The weights come from the standard's L and chroma. For example, L2 = 50 gives SL =
        // 2.04875 / 1.8825 ≈ 1.088, and below 16 SL is fixed at 0.511.
        if (L2 >= 16) {
            SL = (0.040975 * L2) / (1 + 0.01765 * L2);
        } else {
            SL = 0.511;
        }
        double SC = ((0.0638 * C2) / (1 + 0.0131 * C2)) + 0.638;

        double SH;
        double F = Math.sqrt((Math.pow(C2, 4)) / ((Math.pow(C2, 4)) + 1900));
        double H2;

        // Gives the standard's hue in degrees within [0, 360), chosen by quadrant because atan
        // alone spans only −90..90. For example, a2 = −10 and b2 = 10 give −45 + 180 = 135. A
        // neutral standard (a2 = b2 = 0) falls through to 0.
        if ((a2 == 0) && (b2 > 0)) {
            H2 = 90;
        } else if ((a2 == 0) && (b2 < 0)) {
            H2 = 270;
        } else if ((a2 > 0) && (b2 >= 0)) {
            H2 = Math.atan(b2 / a2) * 180 / PI;
        } else if ((a2 > 0) && (b2 < 0)) {
            H2 = (Math.atan(b2 / a2) * 180 / PI) + 360;
        } else if (a2 < 0) {
            H2 = (Math.atan(b2 / a2) * 180 / PI) + 180;
        } else {
            H2 = 0;
        }

        double Y;
        double T;
        // Hues from 164 to 345 inclusive use Y = 0.56 and the 168° cosine term; all others use
        // 0.36 and the 35° term. For example, H2 = 135 gives T = |0.4·cos 170°| ≈ 0.394.
        if (H2 < 164 || H2 > 345) {
            Y = 0.36;
            T = Math.abs(0.4 * Math.cos(PI * (H2 + 35) / 180));
        } else {
            Y = 0.56;
            T = Math.abs(0.2 * Math.cos(PI * (H2 + 168) / 180));
        }
        // For a neutral standard, C2 = 0 makes F = 0, so SH reduces to SC = 0.638.
        SH = (F * (Y + T) + 1 - F) * SC;


        // 计算
        if (SL != 0) {
            // The guards check only SL, SC and SH, so a kL or kC of 0 yields an infinite or NaN
            // term.
            dl = dl / (kL * SL);
        }
        if (SC != 0) {
            dc = dc / (kC * SC);
        }
        if (SH != 0) {
            dh = dh / SH;
        }

        // 写入batch
        batchInfoModel.DE = Math.sqrt(
                (sampleBean.colors_l - selectedBean.colors_l) * (sampleBean.colors_l - selectedBean.colors_l)
                        + (sampleBean.colors_a - selectedBean.colors_a) * (sampleBean.colors_a - selectedBean.colors_a)
                        + (sampleBean.colors_b - selectedBean.colors_b) * (sampleBean.colors_b - selectedBean.colors_b)
        );
        // DE is the plain Euclidean Lab distance taken from the original fields. CMCDE combines
        // the weighted terms; for example, weighted 1, 2 and 2 give CMCDE = 3.
        batchInfoModel.CMCDE = Math.sqrt((dl * dl) + (dc * dc) + (dh * dh));
        return batchInfoModel;
    }

    /**
     * Uses the same CMC weighting as calculateBatchInfo, but differences are flat minus standard
     * and every weight comes from standardLab. Only the three weighted components are returned,
     * with no total.
     */
    public static IslCscSH calcIslCscSH(Lab flatLab, Lab standardLab, int kL, int kC) {
        IslCscSH islCscSH = new IslCscSH();
        //计算公差para
        // 标准
        double L1 = standardLab.l;
        double a1 = standardLab.a;
        double b1 = standardLab.b;
        double L2 = flatLab.l;
        double a2 = flatLab.a;
        double b2 = flatLab.b;

        double dl = L2 - L1;
        double da = a2 - a1;
        double db = b2 - b1;

        double C1 = Math.sqrt(a1 * a1 + b1 * b1);
        double C2 = Math.sqrt(a2 * a2 + b2 * b2);
        double dc = C2 - C1;
        double dh = Math.sqrt(Math.abs((da * da + db * db) - (dc * dc)));

        //计算de,dc,dh
        double SL;
        if (L1 >= 16) {
            SL = (0.040975 * L1) / (1 + 0.01765 * L1);
        } else {
            SL = 0.511;
        }
        double SC = ((0.0638 * C1) / (1 + 0.0131 * C1)) + 0.638;

        double SH;
        double F = Math.sqrt((Math.pow(C1, 4)) / ((Math.pow(C1, 4)) + 1900));
        double H1;

        if ((a1 == 0) && (b1 > 0)) {
            H1 = 90;
        } else if ((a1 == 0) && (b1 < 0)) {
            H1 = 270;
        } else if ((a1 > 0) && (b1 >= 0)) {
            H1 = Math.atan(b1 / a1) * 180 / PI;
        } else if ((a1 > 0) && (b1 < 0)) {
            H1 = (Math.atan(b1 / a1) * 180 / PI) + 360;
        } else if (a1 < 0) {
            H1 = (Math.atan(b1 / a1) * 180 / PI) + 180;
        } else {
            H1 = 0;
        }

        double Y;
        double T;
        if (H1 < 164 || H1 > 345) {
            Y = 0.36;
            T = Math.abs(0.4 * Math.cos(PI * (H1 + 35) / 180));
        } else {
            Y = 0.56;
            T = Math.abs(0.2 * Math.cos(PI * (H1 + 168) / 180));
        }
        SH = (F * (Y + T) + 1 - F) * SC;


        // 计算
        if (SC != 0) {
            dc = dc / (kC * SC);
        }
        if (SH != 0) {
            dh = dh / SH;
        }
        if (SL != 0) {
            dl = dl / (kL * SL);
        }

        islCscSH.s21dC = dc;
        islCscSH.s21dH = dh;
        islCscSH.s21dL = dl;
        return islCscSH;
    }

    /**
     * 根据当前Lab获取前N个符合条件的数据
     */
    public static ArrayList<ColorsBean> getDeValueList(LabRgb currentLab, int needCount) {
        if (currentLab == null) {
            return null;
        }
        //获取所有的colorsbean数据
        List<ColorsBean> list = ColorsBeanDaoHelper.findAll();
        ColorsBean colorsBean;
        //计算所有 di 值
        for (int i = 0; i < list.size(); i++) {
            colorsBean = list.get(i);
            // Overwrites de on every loaded bean with its Euclidean distance to currentLab before
            // the list is sorted with DeValueComparator.
            colorsBean.de = Math.sqrt((colorsBean.colors_l - currentLab.L) * (colorsBean.colors_l - currentLab.L)
                    + (colorsBean.colors_a - currentLab.a) * (colorsBean.colors_a - currentLab.a)
                    + (colorsBean.colors_b - currentLab.b) * (colorsBean.colors_b - currentLab.b));
        }

        //按 di 值跟进小到大排序
        Collections.sort(list, new DeValueComparator());

        //获取前needCount个结果
        ArrayList<ColorsBean> colorsBeanList = new ArrayList<>();
        // needCount must not exceed the number of stored beans, or list.get throws
        // IndexOutOfBoundsException. A needCount of 0 or less gives an empty list.
        for (int i = 0; i < needCount; i++) {
            colorsBeanList.add(list.get(i));
        }

        return colorsBeanList;
    }

    /**
     * 根据当前lab值获取最小按色差匹配出来的colorsbean
     *
     * @param currentLab 当前的lab值
     * @return 通过色差匹配完的colorsbean
     */
    public static ColorsBean getColorsBeanByLab(LabRgb currentLab) {
        if (currentLab == null) {
            return null;
        }
        List<ColorsBean> list = ColorsBeanDaoHelper.findAll();
        ColorsBean colorsBean;
        //计算所有 di 值
        for (int i = 0; i < list.size(); i++) {
            colorsBean = list.get(i);
            colorsBean.de = Math.sqrt((colorsBean.colors_l - currentLab.getL()) * (colorsBean.colors_l - currentLab.getL())
                    + (colorsBean.colors_a - currentLab.getA()) * (colorsBean.colors_a - currentLab.getA())
                    + (colorsBean.colors_b - currentLab.getB()) * (colorsBean.colors_b - currentLab.getB()));
        }
        //按 di 值跟进小到大排序
        Collections.sort(list, new DeValueComparator());
        // With no stored beans this get throws IndexOutOfBoundsException; otherwise the first bean
        // after sorting is returned.
        return list.get(0);
    }

    public static LHC lab2LHC(double l, double a, double b) {
        // atan2 returns −180..180 degrees, and shifting negative b by 360 moves the hue into [0,
        // 360). For example, a = 0 and b = −5 give −90, which becomes 270. The LHC constructor
        // takes L, then H, then C.
        double H = (Math.atan2(b, a) * 180 / PI);
        if (!(b >= 0)) {
            H = H + 360;
        }
        double C = Math.sqrt(a * a + b * b);

        return new LHC(l, H, C);


    }

    /**
     * 获取自定义色号
     */
    public static String getCustomCode(LabRgb currentLab) {
        // Builds a code shaped "H-L-C" from the stored beans' colors_no values, each of which must
        // hold at least three dash-separated integers.
        if (currentLab == null) {
            return null;
        }
        LHC lhc = lab2LHC(currentLab.L, currentLab.a, currentLab.b);
        StringBuilder colorCode = new StringBuilder();
        try {
            List<ColorsBean> list = ColorsBeanDaoHelper.findAll();
            String Hnum = "";
            String Lnum = "";
            String Cnum = "";

            //按 colors_h 值小到大排序
            Collections.sort(list, (o1, o2) -> Double.compare(o1.colors_h, o2.colors_h));
            // Finds the first bean in ascending colors_h order whose hue exceeds the target. At
            // either end of the list its own first code part is used; otherwise the result is the
            // integer mean of that part and the previous bean's, so 10 and 15 give 12. If no bean
            // exceeds the target, Hnum stays empty.
            for (int i = 0; i < list.size(); i++) {
                ColorsBean colorsBean = list.get(i);
                if (colorsBean.colors_h > lhc.H) {
                    String[] cs = colorsBean.colors_no.trim().split("-");
                    if (i == 0 || i == list.size() - 1) {
                        Hnum = cs[0];
                    } else {
                        int h = Integer.parseInt(list.get(i - 1).colors_no.trim().split("-")[0]) + Integer.parseInt(cs[0]);
                        Hnum = String.valueOf(h / 2);
                    }
                    break;
                }
            }

            //按 colors_l 值小到大排序
            Collections.sort(list, (o1, o2) -> Double.compare(o1.colors_l, o2.colors_l));
            // Applies the same rule to colors_l and the second code part, after re-sorting the
            // same list.
            for (int i = 0; i < list.size(); i++) {
                ColorsBean colorsBean = list.get(i);
                if (colorsBean.colors_l > lhc.L) {
                    String[] cs = colorsBean.colors_no.trim().split("-");
                    if (i == 0 || i == list.size() - 1) {
                        Lnum = cs[1];
                    } else {
                        int l = Integer.parseInt(list.get(i - 1).colors_no.trim().split("-")[1]) + Integer.parseInt(cs[1]);
                        Lnum = String.valueOf(l / 2);
                    }
                    break;
                }
            }

            //按 colors_c 值小到大排序
            Collections.sort(list, (o1, o2) -> Double.compare(o1.colors_c, o2.colors_c));
            // Applies the same rule to colors_c and the third code part.
            for (int i = 0; i < list.size(); i++) {
                ColorsBean colorsBean = list.get(i);
                if (colorsBean.colors_c > lhc.C) {
                    String[] cs = colorsBean.colors_no.trim().split("-");
                    if (i == 0 || i == list.size() - 1) {
                        Cnum = cs[2];
                    } else {
                        int c = Integer.parseInt(list.get(i - 1).colors_no.trim().split("-")[2]) + Integer.parseInt(cs[2]);
                        Cnum = String.valueOf(c / 2);
                    }
                    break;
                }
            }

            colorCode.append(Hnum + "-");
            colorCode.append(Lnum + "-");
            colorCode.append(Cnum);
        } catch (Exception e) {
            // A split or parse failure is printed and leaves colorCode empty, because nothing is
            // appended until all three loops finish. The method then returns "" instead of
            // throwing.
            e.printStackTrace();
        }
        return colorCode.toString();
    }

    /**
     * Point-by-point mean of several spectra. Null or empty input returns null, and a single
     * spectrum is returned as the same array, not a copy.
     */
    public static float[] calcAvgValue(List<float[]> spectrumList) {
        if (spectrumList == null || spectrumList.size() == 0) {
            return null;
        }
        //只有一组数据的情况下，直接返回
        if (spectrumList.size() == 1) {
            return spectrumList.get(0);
        }


        // The length is taken from the first array. A shorter later array throws.
        int floatLen = spectrumList.get(0).length;
        //数据转成波长和对应的N组光谱值
        List<List<Float>> waveValuesList = new ArrayList<>();
        // Transposes the input so that waveValuesList.get(j) collects the j-th value of every
        // spectrum. Values beyond the first array's length in longer arrays are ignored.
        for (int i = 0; i < floatLen; i++) {
            waveValuesList.add(new ArrayList<>());
        }
        for (int i = 0; i < spectrumList.size(); i++) {
            for (int j = 0; j < floatLen; j++) {
                waveValuesList.get(j).add(spectrumList.get(i)[j]);
            }
        }
        float[] avgResult = new float[floatLen];
        for (int i = 0; i < waveValuesList.size(); i++) {
            float temp = 0f;
            for (int j = 0; j < waveValuesList.get(i).size(); j++) {
                // Each value is divided by the count before summing, so [0.2, 0.4] and [0.4, 0.8]
                // give [0.3, 0.6].
                temp += waveValuesList.get(i).get(j) / spectrumList.size();
            }
            avgResult[i] = temp;
        }
        return avgResult;
    }
}
