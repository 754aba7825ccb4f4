/*
 * Holds one measurement much like Batch, with an mi value but without a deLevel or a sub-list, and
 * provides the conversions that produce Batch and Mps objects. converter0 and converter1 copy a
 * BatchInfoModel into a Batch or an Mps, building a three-entry DeInfo list whose first entry is
 * complete and whose other two carry only the CMCDE and DE2000 totals. The two converter overloads
 * recompute the s21 values of each DeInfo against a reference Lab through
 * SpectrumUtil.calcIslCscSH. Batch.convert later turns either result into JSON.
 */
package com.dorvirio.fabriexpert.net.core.model.qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.model.beans.IslCscSH;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;

import java.util.ArrayList;
import java.util.List;

public class Mps implements Parcelable {

    /**
     * key and wgt are filled only by converter(Batch, Lab); converter1 leaves them at their
     * defaults.
     */
    public String key;
    public int id;
    public String name;
    public float mi;
    public Lab lab;
    public Lch lch;
    public Rgb rgb;
    public float wgt;
    public List<DeInfo> deInfos;

    public Mps() {
    }

    /**
     * The field order here must match writeToParcel: an int, a string, three parcelables, a float,
     * then a typed list.
     */
    protected Mps(Parcel in) {
        id = in.readInt();
        name = in.readString();
        lab = in.readParcelable(Lab.class.getClassLoader());
        lch = in.readParcelable(Lch.class.getClassLoader());
        rgb = in.readParcelable(Rgb.class.getClassLoader());
        mi = in.readFloat();
        deInfos = in.createTypedArrayList(DeInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(lab, flags);
        dest.writeParcelable(lch, flags);
        dest.writeParcelable(rgb, flags);
        dest.writeFloat(mi);
        dest.writeTypedList(deInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Mps> CREATOR = new Creator<Mps>() {
        @Override
        public Mps createFromParcel(Parcel in) {
            return new Mps(in);
        }

        @Override
        public Mps[] newArray(int size) {
            return new Mps[size];
        }
    };


    @Override
    public String toString() {
        return "Mps{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", lab=" + lab +
                ", lch=" + lch +
                ", rgb=" + rgb +
                ", mi=" + mi +
                ", deInfos=" + deInfos +
                '}';
    }

    /**
     * Requires batchInfoModel and its Lab and Lch objects to be non-null, since their fields are
     * read directly, and always sets wgt to 0. With des = 1, entry 0 gets dEType 1 and every
     * component and label from the model, while entries 1 and 2 hold only CMCDE and DE2000 as
     * their dE. This matches the 0/1/2 layout that Batch.convert reads.
     */
    public static Batch converter0(BatchInfoModel batchInfoModel, int des) {
        Batch module = new Batch();
        module.key = batchInfoModel.Name;
        module.mpId = batchInfoModel.IlluminantId;
        module.mpName = batchInfoModel.IlluminantName;
        module.lab = new Lab(batchInfoModel.Lab.L, batchInfoModel.Lab.a, batchInfoModel.Lab.b);
        module.lch = new Lch(batchInfoModel.Lch.L, batchInfoModel.Lch.C, batchInfoModel.Lch.H);
        module.rgb = new Rgb(batchInfoModel.RGB_R, batchInfoModel.RGB_G, batchInfoModel.RGB_B);
        module.wgt = 0;
        List<DeInfo> dels = new ArrayList<>();
        DeInfo info0 = new DeInfo();
        info0.dEType = des;
        info0.dE = batchInfoModel.DE;
        info0.dL = batchInfoModel.DL;
        info0.dA = batchInfoModel.Da;
        info0.dB = batchInfoModel.Db;
        info0.dC = batchInfoModel.DC;
        info0.dH = batchInfoModel.DH;
        info0.dLStr = batchInfoModel.DL_Str;
        info0.dAStr = batchInfoModel.Da_Str;
        info0.dBStr = batchInfoModel.Db_Str;
        info0.dCStr = batchInfoModel.DC_Str;
        info0.dHStr = batchInfoModel.DH_Str;
        info0.s21dL = batchInfoModel.s21dL;
        info0.s21dC = batchInfoModel.s21dC;
        info0.s21dH = batchInfoModel.s21dH;

        dels.add(info0);
        dels.add(new DeInfo(batchInfoModel.CMCDE));
        dels.add(new DeInfo(batchInfoModel.DE2000));
        module.deInfos = dels;
        return module;
    }

    /**
     * Performs the same mapping as converter0 but into an Mps: key and wgt stay at their defaults,
     * and the model's mi is cast to float.
     */
    public static Mps converter1(BatchInfoModel batchInfoModel, int des) {
        Mps module = new Mps();
        module.id = batchInfoModel.IlluminantId;
        module.name = batchInfoModel.IlluminantName;
        module.lab = new Lab(batchInfoModel.Lab.L, batchInfoModel.Lab.a, batchInfoModel.Lab.b);
        module.lch = new Lch(batchInfoModel.Lch.L, batchInfoModel.Lch.C, batchInfoModel.Lch.H);
        module.rgb = new Rgb(batchInfoModel.RGB_R, batchInfoModel.RGB_G, batchInfoModel.RGB_B);
        module.mi = (float) batchInfoModel.mi;

        List<DeInfo> dels = new ArrayList<>();
        DeInfo info0 = new DeInfo();
        info0.dEType = des;
        info0.dE = batchInfoModel.DE;
        info0.dL = batchInfoModel.DL;
        info0.dA = batchInfoModel.Da;
        info0.dB = batchInfoModel.Db;
        info0.dC = batchInfoModel.DC;
        info0.dH = batchInfoModel.DH;
        info0.dLStr = batchInfoModel.DL_Str;
        info0.dAStr = batchInfoModel.Da_Str;
        info0.dBStr = batchInfoModel.Db_Str;
        info0.dCStr = batchInfoModel.DC_Str;
        info0.dHStr = batchInfoModel.DH_Str;
        info0.s21dL = batchInfoModel.s21dL;
        info0.s21dC = batchInfoModel.s21dC;
        info0.s21dH = batchInfoModel.s21dH;

        dels.add(info0);
        dels.add(new DeInfo(batchInfoModel.CMCDE));
        dels.add(new DeInfo(batchInfoModel.DE2000));
        module.deInfos = dels;
        return module;
    }

    /**
     * Updates the given Mps in place and returns the same instance, or returns null when bi is
     * null. The arguments to calcIslCscSH do not depend on the loop entry, so every DeInfo
     * receives a result computed from bi.lab against l with the same fixed arguments.
     */
    public static Mps converter(Mps bi, Lab l) {
        if (bi != null) {
            if (bi.deInfos != null && bi.deInfos.size() > 0) {
                for (DeInfo deInfo : bi.deInfos) {
                    IslCscSH islCscSH = SpectrumUtil.calcIslCscSH(bi.lab, l, 2, 1);
                    deInfo.s21dL = islCscSH.s21dL;
                    deInfo.s21dC = islCscSH.s21dC;
                    deInfo.s21dH = islCscSH.s21dH;
                }
            }
        }
        return bi;
    }

    /**
     * Builds a new Mps that shares lab, lch, rgb and the deInfos list with batch rather than
     * copying them. As a result, the s21 values written here also change the DeInfo objects held
     * by batch. A null batch yields an Mps with every field at its default.
     */
    public static Mps converter(Batch batch, Lab l) {
        Mps mps = new Mps();
        if (batch != null) {
            mps.key = batch.key;
            mps.wgt = batch.wgt;
            mps.id = batch.mpId;
            mps.name = batch.mpName;
            mps.lab = batch.lab;
            mps.lch = batch.lch;
            mps.rgb = batch.rgb;
            if (batch.deInfos != null && batch.deInfos.size() > 0) {
                for (DeInfo deInfo : batch.deInfos) {
                    IslCscSH islCscSH = SpectrumUtil.calcIslCscSH(mps.lab, l, 2, 1);
                    deInfo.s21dL = islCscSH.s21dL;
                    deInfo.s21dC = islCscSH.s21dC;
                    deInfo.s21dH = islCscSH.s21dH;
                }
            }
            // This is the same list the loop just updated, so the entries mps sees already carry
            // the new s21 values.
            mps.deInfos = batch.deInfos;
        }
        return mps;
    }
}
