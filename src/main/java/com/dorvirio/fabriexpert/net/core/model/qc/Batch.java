/*
 * Holds one measured batch colour and moves it between Android components as a Parcelable; the
 * colour is held as Lab and Lch values, an rgb triple, a list of colour-difference entries and an
 * optional sub-list. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR routes every parcel read to that constructor. The two static convert methods
 * flatten either a Batch or an Mps into the same Gson JsonObject shape. They take component deltas
 * from one chosen DeInfo entry and the three total differences from entries 0, 1 and 2.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.List;

public class Batch implements Parcelable {

    /**
     * Written to JSON under "Name" by convert.
     */
    public String key;
    /**
     * mpId and mpName are written as IlluminantId and IlluminantName, and Mps.converter(Batch,
     * Lab) copies them into Mps.id and Mps.name.
     */
    public int mpId;
    public String mpName;
    public Lab lab;
    public Lch lch;
    public Rgb rgb;
    public float wgt;
    /**
     * convert reads entries 0, 1 and 2 as the DE, CMCDE and DE2000 totals, so a non-empty list
     * must hold at least three entries; Mps.converter0 builds exactly that layout.
     */
    public List<DeInfo> deInfos;
    /**
     * deLevel and the mps list travel through the parcel, but convert reads neither of them.
     */
    public DeLevel deLevel;
    public List<Mps> mps;

    public Batch() {
    }

    /**
     * Reads must keep the same order and types as writeToParcel; a field added on one side only
     * makes every later value come from the wrong position. Null nested objects and lists come
     * back as null, because writeParcelable and writeTypedList record a null marker.
     */
    protected Batch(Parcel in) {
        key = in.readString();
        mpId = in.readInt();
        mpName = in.readString();
        lab = in.readParcelable(Lab.class.getClassLoader());
        lch = in.readParcelable(Lch.class.getClassLoader());
        rgb = in.readParcelable(Rgb.class.getClassLoader());
        wgt = in.readFloat();
        deInfos = in.createTypedArrayList(DeInfo.CREATOR);
        deLevel = in.readParcelable(DeLevel.class.getClassLoader());
        mps = in.createTypedArrayList(Mps.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(mpId);
        dest.writeString(mpName);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeFloat(wgt);
        dest.writeTypedList(deInfos);
        dest.writeParcelable(deLevel, flags);
        dest.writeTypedList(mps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Batch> CREATOR = new Creator<Batch>() {
        @Override
        public Batch createFromParcel(Parcel in) {
            return new Batch(in);
        }

        @Override
        public Batch[] newArray(int size) {
            return new Batch[size];
        }
    };

    @Override
    public String toString() {
        return "Batch{" +
                "key='" + key + '\'' +
                ", mpId=" + mpId +
                ", mpName='" + mpName + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", wgt=" + wgt +
                ", deInfos=" + deInfos +
                ", deLevel=" + deLevel +
                ", mps=" + mps +
                '}';
    }

    /**
     * Builds the JSON for one batch. The RGB, Lab and Lch blocks are added only when their objects
     * are non-null. The difference block is added only when deInfos is non-empty, so otherwise the
     * result holds just the illuminant and name keys plus any colour blocks.
     */
    public static JsonObject convert(Batch bi, String conclusion, JsonArray reflectivity, int deIndex) {
        JsonObject json = new JsonObject();
        if (bi.rgb != null) {
            json.addProperty("RGB_R", bi.rgb.r);
            json.addProperty("RGB_G", bi.rgb.g);
            json.addProperty("RGB_B", bi.rgb.b);
        }

        json.addProperty("IlluminantId", bi.mpId);
        json.addProperty("IlluminantName", bi.mpName);
        json.addProperty("Name", bi.key);
        if (bi.lab != null) {
            JsonObject lab = new JsonObject();
            lab.addProperty("L", bi.lab.l);
            lab.addProperty("a", bi.lab.a);
            lab.addProperty("b", bi.lab.b);
            json.add("Lab", lab);
        }
        if (bi.lch != null) {
            JsonObject lab = new JsonObject();
            lab.addProperty("L", bi.lch.l);
            lab.addProperty("C", bi.lch.c);
            lab.addProperty("H", bi.lch.h);
            json.add("Lch", lab);
        }

        // deIndex 1 takes the component deltas (DL, Da, Db, DC, DH and the s21 values) from entry
        // 1, and any other value, such as 0 or 2, uses entry 0. With a list built by
        // Mps.converter0, entry 1 carries only its dE, so choosing it writes 0 for every delta and
        // "" for every label.
        if (bi.deInfos != null && bi.deInfos.size() > 0) {
            DeInfo d = null;
            if (deIndex == 1) {
                d = bi.deInfos.get(1);
            } else {
                d = bi.deInfos.get(0);
            }
            json.addProperty("DL", d.dL);
            // TextUtils.isEmpty treats null like "", so a missing label is sent as an empty string
            // rather than JSON null.
            json.addProperty("DL_Str", TextUtils.isEmpty(d.dLStr) ? "" : d.dLStr);
            json.addProperty("Da", d.dA);
            json.addProperty("Da_Str", TextUtils.isEmpty(d.dAStr) ? "" : d.dAStr);
            json.addProperty("Db", d.dB);
            json.addProperty("Db_Str", TextUtils.isEmpty(d.dBStr) ? "" : d.dBStr);
            json.addProperty("DC", d.dC);
            json.addProperty("DC_Str", TextUtils.isEmpty(d.dCStr) ? "" : d.dCStr);
            json.addProperty("DH", d.dH);
            json.addProperty("DH_Str", TextUtils.isEmpty(d.dHStr) ? "" : d.dHStr);
            // The totals ignore deIndex: DE, CMCDE and DE2000 always come from entries 0, 1 and 2,
            // and Grade is derived from entry 0's dE by ArgusUtils.getGrade.
            json.addProperty("DE", bi.deInfos.get(0).dE);
            json.addProperty("CMCDE", bi.deInfos.get(1).dE);
            json.addProperty("DE2000", bi.deInfos.get(2).dE);
            json.addProperty("Grade", ArgusUtils.getGrade(bi.deInfos.get(0).dE));
            json.addProperty("Conclusion", conclusion);
            // A Batch has no mi value, so this overload sends 0 where the Mps overload sends
            // bi.mi.
            json.addProperty("mi", 0);
            json.add("Reflectivity", reflectivity);

            json.addProperty("s21dL", d.s21dL);
            json.addProperty("s21dC", d.s21dC);
            json.addProperty("s21dH", d.s21dH);
        }
        return json;
    }

    /**
     * Produces the same key layout as the Batch overload but takes id, name and mi from an Mps, so
     * both methods must change together when the key set changes.
     */
    public static JsonObject convert(Mps bi, String conclusion, JsonArray reflectivity, int deIndex) {
        JsonObject json = new JsonObject();
        if (bi.rgb != null) {
            json.addProperty("RGB_R", bi.rgb.r);
            json.addProperty("RGB_G", bi.rgb.g);
            json.addProperty("RGB_B", bi.rgb.b);
        }

        json.addProperty("IlluminantId", bi.id);
        json.addProperty("IlluminantName", bi.name);
        json.addProperty("Name", bi.key);
        if (bi.lab != null) {
            JsonObject lab = new JsonObject();
            lab.addProperty("L", bi.lab.l);
            lab.addProperty("a", bi.lab.a);
            lab.addProperty("b", bi.lab.b);
            json.add("Lab", lab);
        }
        if (bi.lch != null) {
            JsonObject lab = new JsonObject();
            lab.addProperty("L", bi.lch.l);
            lab.addProperty("C", bi.lch.c);
            lab.addProperty("H", bi.lch.h);
            json.add("Lch", lab);
        }

        if (bi.deInfos != null && bi.deInfos.size() > 0) {
            DeInfo d = null;
            if (deIndex == 1) {
                d = bi.deInfos.get(1);
            } else {
                d = bi.deInfos.get(0);
            }
            json.addProperty("DL", d.dL);
            json.addProperty("DL_Str", TextUtils.isEmpty(d.dLStr) ? "" : d.dLStr);
            json.addProperty("Da", d.dA);
            json.addProperty("Da_Str", TextUtils.isEmpty(d.dAStr) ? "" : d.dAStr);
            json.addProperty("Db", d.dB);
            json.addProperty("Db_Str", TextUtils.isEmpty(d.dBStr) ? "" : d.dBStr);
            json.addProperty("DC", d.dC);
            json.addProperty("DC_Str", TextUtils.isEmpty(d.dCStr) ? "" : d.dCStr);
            json.addProperty("DH", d.dH);
            json.addProperty("DH_Str", TextUtils.isEmpty(d.dHStr) ? "" : d.dHStr);
            json.addProperty("DE", bi.deInfos.get(0).dE);
            json.addProperty("CMCDE", bi.deInfos.get(1).dE);
            json.addProperty("DE2000", bi.deInfos.get(2).dE);
            json.addProperty("Grade", ArgusUtils.getGrade(bi.deInfos.get(0).dE));
            json.addProperty("Conclusion", conclusion);
            json.addProperty("mi", bi.mi);
            json.add("Reflectivity", reflectivity);

            json.addProperty("s21dL", d.s21dL);
            json.addProperty("s21dC", d.s21dC);
            json.addProperty("s21dH", d.s21dH);
        }
        return json;
    }
}
