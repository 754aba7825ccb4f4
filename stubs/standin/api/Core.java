package standin.api;

import com.dorvirio.fabriexpert.model.beans.LHC;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Part of the API stand-in (see ApiServer): the core API's sign-in. POST authorize/login gives an
 * accessToken (net/core/model/AuthorityBean) that net/core/TokenInterceptor fetches after a 401 and
 * sends as "Bearer <token>"; every other core call needs a token so given, else HTTP 401.
 * authorize/login itself never answers 401 (the interceptor would ask again): an empty account or
 * password gets statusCode 400 and no data.
 *
 * The colour calls compute from what they are sent: reflectances (in percent, 31 points from
 * "refllow", 400 nm, in steps of 10 nm) x illuminant x CIE 1964 10-degree observer -> XYZ ->
 * CIELAB, LCh by the app's SpectrumUtil.lab2LHC, RGB as sRGB of that Lab (D65 white), colour
 * differences dE*ab, dE*cmc(2:1) by the app's SpectrumUtil.calculateBatchInfo, and CIEDE2000.
 */
final class Core {
    static final String TOKENS = "CoreToken";

    static void register(ApiServer server) {
        server.coreOpen("POST", "authorize/login", Core::login);
        server.core("GET", "Illuminant/list/{pageIndex}/{pageSize}", Core::illuminants);
        server.core("POST", "calculate/transform-spectrums", Core::transformSpectrums);
        server.core("POST", "calculate/quality-control", Core::qualityControl);
    }

    private static Object login(Call call) {
        String account = call.required("account");
        call.required("password");
        JsonObject token = new JsonObject();
        token.addProperty("account", account);
        token.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        call.table(TOKENS).insert(token);
        token.addProperty("id", Table.text(token, "Id"));
        return token;
    }

    static void checkBearer(Call call) {
        String authorization = call.authorization == null ? "" : call.authorization.trim();
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        if (token.isEmpty() || call.table(TOKENS).last(row -> Table.is(row, "accessToken", token)) == null) {
            throw Call.refuse(401, "Unauthorized");
        }
    }

    // CIE 1964 10-degree colour-matching functions and the relative spectral power of the
    // illuminants the list offers, 400 to 700 nm in steps of 10 nm (CIE tables; TL84 is F11, CWF
    // is F2). A is Planck's law as the CIE defines it (c2 = 1.435e7 nm K, 2848 K).
    private static final double[] X10 = {0.0191097, 0.084736, 0.204492, 0.314679, 0.383734, 0.370702, 0.302273, 0.195618, 0.080507, 0.016172, 0.003816, 0.037465, 0.117749, 0.236491, 0.376772, 0.529826, 0.705224, 0.878655, 1.01416, 1.11852, 1.12399, 1.03048, 0.856297, 0.647467, 0.431567, 0.268329, 0.152568, 0.0812606, 0.0408508, 0.0199413, 0.00957688};
    private static final double[] Y10 = {0.0020044, 0.008756, 0.021391, 0.038676, 0.062077, 0.089456, 0.128201, 0.18519, 0.253589, 0.339133, 0.460777, 0.606741, 0.761757, 0.875211, 0.961988, 0.991761, 0.99734, 0.955552, 0.868934, 0.777405, 0.658341, 0.527963, 0.398057, 0.283493, 0.179828, 0.107633, 0.060281, 0.0318004, 0.0159051, 0.0077488, 0.00371774};
    private static final double[] Z10 = {0.0860109, 0.389366, 0.972542, 1.55348, 1.96728, 1.9948, 1.74537, 1.31756, 0.772125, 0.415254, 0.218502, 0.112044, 0.060709, 0.030451, 0.013676, 0.003988, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final double[] D65 = {82.69, 91.42, 93.37, 86.63, 104.81, 116.96, 117.76, 114.82, 115.89, 108.78, 109.33, 107.78, 104.78, 107.68, 104.4, 104.04, 100, 96.34, 95.79, 88.69, 90.02, 89.61, 87.71, 83.3, 83.72, 80.05, 80.24, 82.3, 78.31, 69.74, 71.63};
    private static final double[] D50 = {49.25, 56.45, 59.97, 57.76, 74.77, 87.19, 90.56, 91.32, 95.07, 91.93, 95.7, 96.59, 97.11, 102.09, 100.75, 102.31, 100, 97.74, 98.92, 93.51, 97.71, 99.29, 99.07, 95.75, 98.9, 95.71, 98.24, 103.06, 99.19, 87.43, 91.66};
    private static final double[] F2 = {3.44, 3.85, 4.19, 5.06, 11.81, 6.63, 7.19, 7.54, 7.65, 7.62, 7.28, 7.05, 7.16, 8.04, 10.01, 16.64, 16.16, 18.62, 22.79, 18.66, 16.54, 13.8, 10.95, 8.4, 6.31, 4.68, 3.45, 2.55, 1.89, 1.53, 1.1};
    private static final double[] F11 = {1.29, 1.59, 2.46, 4.49, 12.13, 7.19, 6.72, 5.46, 5.66, 14.96, 4.72, 1.47, 0.89, 1.18, 39.59, 32.61, 2.83, 1.67, 11.28, 12.73, 7.33, 55.27, 13.18, 12.26, 2.07, 3.58, 2.48, 1.54, 1.46, 2, 1.35};
    static final String[] NAMES = {"D65", "A", "TL84", "CWF", "D50"};
    private static final double[][] POWERS = {D65, planck(2848), F11, F2, D50};

    private static double[] planck(double kelvin) {
        double[] power = new double[31];
        for (int i = 0; i < 31; i++) {
            double nm = 400 + 10 * i;
            power[i] = 100 * Math.pow(560 / nm, 5) * Math.expm1(1.435e7 / (kelvin * 560)) / Math.expm1(1.435e7 / (kelvin * nm));
        }
        return power;
    }

    /**
     * GET Illuminant/list/{pageIndex}/{pageSize}: the illuminants by id (from 1) and name, a page
     * of them (pageIndex from 1), as net/core/model/IlluminantResult.
     */
    private static Object illuminants(Call call) {
        int index = Math.max(1, Integer.parseInt(call.path("pageIndex"))), size = Math.max(1, Integer.parseInt(call.path("pageSize")));
        JsonArray list = new JsonArray();
        for (int id = (index - 1) * size + 1; id <= Math.min(NAMES.length, index * size); id++) {
            JsonObject illuminant = new JsonObject();
            illuminant.addProperty("id", id);
            illuminant.addProperty("name", NAMES[id - 1]);
            list.add(illuminant);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageIndex", index);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalCount", NAMES.length);
        pagination.addProperty("totalPage", (NAMES.length + size - 1) / size);
        JsonObject result = new JsonObject();
        result.add("illuminants", list);
        result.add("pagination", pagination);
        return result;
    }

    /** An illuminant id the list gives; 0 or none is D65, another unknown one 400. */
    static int illuminant(JsonElement id) {
        int value = id == null || id.isJsonNull() ? 0 : id.getAsInt();
        if (value < 0 || value > NAMES.length) throw Call.refuse(400, "光源不存在: " + value);
        return Math.max(value, 1);
    }

    /**
     * Reflectances in percent, 31 points from 400 nm: a longer series starting at refllow (e.g.
     * 360 nm) is cut to 400-700 nm as SpectrumUtil.formatQTxSpectrum does.
     */
    private static double[] reflectances(JsonObject body, String field) {
        JsonElement values = Table.field(body, field);
        if (values == null || !values.isJsonArray() || values.getAsJsonArray().size() < 31) {
            throw Call.refuse(400, "参数错误: " + field);
        }
        double[] all = new double[values.getAsJsonArray().size()];
        for (int i = 0; i < all.length; i++) all[i] = values.getAsJsonArray().get(i).getAsDouble();
        String low = Table.text(body, "refllow");
        int from = all.length == 31 ? 0 : Math.max(0, (400 - (low == null ? 400 : (int) Double.parseDouble(low))) / 10);
        if (from + 31 > all.length) throw Call.refuse(400, "参数错误: " + field);
        double[] points = new double[31];
        System.arraycopy(all, from, points, 0, 31);
        return points;
    }

    /** CIELAB of the reflectances under the illuminant (1-based id) and the 10-degree observer. */
    static double[] lab(double[] reflectances, int illuminant) {
        double[] power = POWERS[illuminant - 1];
        double norm = 0, x = 0, y = 0, z = 0, xw = 0, zw = 0;
        for (int i = 0; i < 31; i++) {
            norm += power[i] * Y10[i];
            xw += power[i] * X10[i];
            zw += power[i] * Z10[i];
            x += power[i] * X10[i] * reflectances[i] / 100;
            y += power[i] * Y10[i] * reflectances[i] / 100;
            z += power[i] * Z10[i] * reflectances[i] / 100;
        }
        double fx = f(x / xw), fy = f(y / norm), fz = f(z / zw);
        return new double[]{116 * fy - 16, 500 * (fx - fy), 200 * (fy - fz)};
    }

    private static double f(double t) {
        return t > 216.0 / 24389 ? Math.cbrt(t) : (24389.0 / 27 * t + 16) / 116;
    }

    /** The colour as JSON lab, lch and rgb (sRGB, Lab taken relative to D65). */
    static void colour(JsonObject out, double[] lab) {
        JsonObject labJson = new JsonObject(), lch = new JsonObject(), rgb = new JsonObject();
        labJson.addProperty("l", lab[0]);
        labJson.addProperty("a", lab[1]);
        labJson.addProperty("b", lab[2]);
        LHC lhc = SpectrumUtil.lab2LHC(lab[0], lab[1], lab[2]);
        lch.addProperty("l", lhc.L);
        lch.addProperty("c", lhc.C);
        lch.addProperty("h", lhc.H);
        double fy = (lab[0] + 16) / 116, fx = fy + lab[1] / 500, fz = fy - lab[2] / 200;
        double x = 0.95047 * inverse(fx), y = inverse(fy), z = 1.08883 * inverse(fz);
        double[] linear = {3.2406 * x - 1.5372 * y - 0.4986 * z, -0.9689 * x + 1.8758 * y + 0.0415 * z, 0.0557 * x - 0.2040 * y + 1.0570 * z};
        String[] names = {"r", "g", "b"};
        for (int i = 0; i < 3; i++) {
            double v = linear[i] <= 0.0031308 ? 12.92 * linear[i] : 1.055 * Math.pow(linear[i], 1 / 2.4) - 0.055;
            rgb.addProperty(names[i], (int) Math.round(Math.max(0, Math.min(1, v)) * 255));
        }
        out.add("lab", labJson);
        out.add("lch", lch);
        out.add("rgb", rgb);
    }

    private static double inverse(double f) {
        return f * f * f > 216.0 / 24389 ? f * f * f : (116 * f - 16) * 27 / 24389;
    }

    /**
     * POST calculate/transform-spectrums {illuminantId?, spectrums (percent), viewing, refllow}:
     * the colour under that illuminant (D65 without one), as net/core/model/formula/CalcSpectrumResult.
     */
    private static Object transformSpectrums(Call call) {
        int illuminant = illuminant(Table.field(call.body(), "illuminantId"));
        double[] points = reflectances(call.body(), "spectrums");
        JsonObject result = new JsonObject();
        result.addProperty("id", String.valueOf(illuminant));
        result.addProperty("name", NAMES[illuminant - 1]);
        colour(result, lab(points, illuminant));
        JsonArray spectrums = new JsonArray();
        for (double point : points) spectrums.add(point);
        result.add("spectrums", spectrums);
        String viewing = call.text("viewing");
        result.addProperty("viewing", viewing == null || viewing.isEmpty() ? SpectrumUtil.VIEWING : viewing);
        result.addProperty("refllow", 400);
        return result;
    }

    /**
     * POST calculate/quality-control {spectrums (the standard), batchs [{key, spectrums}],
     * illuminantIds [main, others...]}: the standard's colour under the main illuminant and, per
     * batch, its colour and differences from the standard there (deInfos: dE*ab, dE*cmc(2:1),
     * CIEDE2000, each with dL da db dC dH and the direction words) and under each other
     * illuminant in mps, with mi the metamerism index (the difference there less the difference
     * under the main illuminant), as net/core/model/qc/QualityControlResult.
     */
    static Object qualityControl(Call call) {
        JsonObject body = call.body();
        double[] standard = reflectances(body, "spectrums");
        List<Integer> illuminants = new ArrayList<>();
        JsonElement ids = Table.field(body, "illuminantIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) illuminants.add(illuminant(id));
        }
        if (illuminants.isEmpty()) illuminants.add(1);
        JsonElement batchs = Table.field(body, "batchs");
        if (batchs == null || !batchs.isJsonArray() || batchs.getAsJsonArray().size() == 0) throw Call.refuse(400, "参数错误: batchs");
        int main = illuminants.get(0);
        double[] standardMain = lab(standard, main);
        JsonObject result = new JsonObject();
        colour(result, standardMain);
        JsonArray results = new JsonArray();
        for (JsonElement element : batchs.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            double[] sample = reflectances(sent, "spectrums");
            double[] sampleMain = lab(sample, main);
            JsonObject batch = new JsonObject();
            batch.addProperty("key", Table.text(sent, "key"));
            batch.addProperty("mpId", main);
            batch.addProperty("mpName", NAMES[main - 1]);
            colour(batch, sampleMain);
            batch.addProperty("wgt", 0);
            batch.add("deInfos", differences(sampleMain, standardMain));
            JsonArray others = new JsonArray();
            for (int other : illuminants.subList(1, illuminants.size())) {
                double[] sampleOther = lab(sample, other), standardOther = lab(standard, other);
                JsonObject mps = new JsonObject();
                mps.addProperty("key", Table.text(sent, "key"));
                mps.addProperty("id", other);
                mps.addProperty("name", NAMES[other - 1]);
                double mi = 0;
                for (int i = 0; i < 3; i++) {
                    double change = (sampleOther[i] - standardOther[i]) - (sampleMain[i] - standardMain[i]);
                    mi += change * change;
                }
                mps.addProperty("mi", Math.sqrt(mi));
                colour(mps, sampleOther);
                mps.addProperty("wgt", 0);
                mps.add("deInfos", differences(sampleOther, standardOther));
                others.add(mps);
            }
            batch.add("mps", others);
            results.add(batch);
        }
        result.add("batchs", results);
        return result;
    }

    /** deInfos as the app reads them: [0] dE*ab (dEType 2), [1] dE*cmc(2:1) (1), [2] CIEDE2000 (3). */
    private static JsonArray differences(double[] sample, double[] standard) {
        ColorsBean sampleBean = new ColorsBean(), standardBean = new ColorsBean();
        sampleBean.colors_l = sample[0];
        sampleBean.colors_a = sample[1];
        sampleBean.colors_b = sample[2];
        standardBean.colors_l = standard[0];
        standardBean.colors_a = standard[1];
        standardBean.colors_b = standard[2];
        BatchInfoModel cmc = SpectrumUtil.calculateBatchInfo(sampleBean, standardBean, 2, 1);
        double[] totals = {cmc.DE, cmc.CMCDE, de2000(sample, standard)};
        int[] types = {2, 1, 3};
        JsonArray infos = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject info = new JsonObject();
            info.addProperty("dEType", types[i]);
            info.addProperty("dE", totals[i]);
            info.addProperty("dL", cmc.DL);
            info.addProperty("dA", cmc.Da);
            info.addProperty("dB", cmc.Db);
            info.addProperty("dC", cmc.DC);
            info.addProperty("dH", cmc.DH);
            info.addProperty("dLStr", cmc.DL > 0 ? "偏浅" : "偏深");
            info.addProperty("dAStr", cmc.Da > 0 ? "偏红" : "偏绿");
            info.addProperty("dBStr", cmc.Db > 0 ? "偏黄" : "偏蓝");
            info.addProperty("dCStr", cmc.DC > 0 ? "偏艳" : "偏灰");
            infos.add(info);
        }
        return infos;
    }

    /** CIEDE2000 (kL = kC = kH = 1) of the sample from the standard. */
    static double de2000(double[] sample, double[] standard) {
        double c1 = Math.hypot(standard[1], standard[2]), c2 = Math.hypot(sample[1], sample[2]);
        double mean = Math.pow((c1 + c2) / 2, 7), g = 0.5 * (1 - Math.sqrt(mean / (mean + Math.pow(25, 7))));
        double a1 = (1 + g) * standard[1], a2 = (1 + g) * sample[1];
        double cp1 = Math.hypot(a1, standard[2]), cp2 = Math.hypot(a2, sample[2]);
        double h1 = cp1 == 0 ? 0 : (Math.toDegrees(Math.atan2(standard[2], a1)) + 360) % 360;
        double h2 = cp2 == 0 ? 0 : (Math.toDegrees(Math.atan2(sample[2], a2)) + 360) % 360;
        double dh = cp1 * cp2 == 0 ? 0 : h2 - h1 > 180 ? h2 - h1 - 360 : h2 - h1 < -180 ? h2 - h1 + 360 : h2 - h1;
        double dL = sample[0] - standard[0], dC = cp2 - cp1, dH = 2 * Math.sqrt(cp1 * cp2) * Math.sin(Math.toRadians(dh / 2));
        double l = (standard[0] + sample[0]) / 2, c = (cp1 + cp2) / 2;
        double h = cp1 * cp2 == 0 ? h1 + h2 : Math.abs(h1 - h2) <= 180 ? (h1 + h2) / 2 : (h1 + h2 < 360 ? (h1 + h2 + 360) / 2 : (h1 + h2 - 360) / 2);
        double t = 1 - 0.17 * Math.cos(Math.toRadians(h - 30)) + 0.24 * Math.cos(Math.toRadians(2 * h))
                + 0.32 * Math.cos(Math.toRadians(3 * h + 6)) - 0.20 * Math.cos(Math.toRadians(4 * h - 63));
        double sl = 1 + 0.015 * (l - 50) * (l - 50) / Math.sqrt(20 + (l - 50) * (l - 50)), sc = 1 + 0.045 * c, sh = 1 + 0.015 * c * t;
        double c7 = Math.pow(c, 7), rt = -2 * Math.sqrt(c7 / (c7 + Math.pow(25, 7))) * Math.sin(Math.toRadians(60 * Math.exp(-Math.pow((h - 275) / 25, 2))));
        return Math.sqrt(Math.pow(dL / sl, 2) + Math.pow(dC / sc, 2) + Math.pow(dH / sh, 2) + rt * (dC / sc) * (dH / sh));
    }
}
