/*
 * Static helpers that copy the fields of colour value objects into Gson JsonObjects under fixed
 * key names. Each helper returns an empty object rather than null when its input is null, so
 * callers can always nest the result in a larger request body. getRgb and getRedGreenB read the
 * same three fields and differ only in their key names.
 */
package com.dorvirio.fabriexpert.net;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.net.core.model.qc.DeInfo;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

public class JsonUtils {

    public static JsonObject getLab(Lab lab) {

        JsonObject object = new JsonObject();
        if (lab != null) {
            object.addProperty("L", lab.l);
            object.addProperty("a", lab.a);
            object.addProperty("b", lab.b);
        }
        return object;
    }

    /**
     * The two CMC values come from the caller, not from deInfo, and are dropped along with
     * everything else when deInfo is null. The keys da and db are lower case, unlike the fields dA
     * and dB they come from.
     */
    public static JsonObject getDeInfo(DeInfo deInfo, double cmc11DE, double cmc21DE) {
        JsonObject object = new JsonObject();
        if (deInfo != null) {
            object.addProperty("dL", deInfo.dL);
            object.addProperty("da", deInfo.dA);
            object.addProperty("db", deInfo.dB);
            object.addProperty("dC", deInfo.dC);
            object.addProperty("dH", deInfo.dH);
            object.addProperty("dE", deInfo.dE);
            object.addProperty("cmc11dE", cmc11DE);
            object.addProperty("cmc21dE", cmc21DE);
        }
        return object;
    }

    public static JsonObject getLCH(Lch lch) {
        JsonObject object = new JsonObject();
        if (lch != null) {
            object.addProperty("L", lch.l);
            object.addProperty("C", lch.c);
            object.addProperty("H", lch.h);
        }
        return object;
    }

    public static JsonObject getRgb(Rgb rgb) {
        JsonObject object = new JsonObject();
        if (rgb != null) {
            object.addProperty("R", rgb.r);
            object.addProperty("G", rgb.g);
            object.addProperty("B", rgb.b);
        }
        return object;
    }


    /**
     * Same values as getRgb, but under the keys red, green and blue instead of R, G and B.
     */
    public static JsonObject getRedGreenB(Rgb rgb) {
        JsonObject object = new JsonObject();
        if (rgb != null) {
            object.addProperty("red", rgb.r);
            object.addProperty("green", rgb.g);
            object.addProperty("blue", rgb.b);
        }
        return object;
    }
}
