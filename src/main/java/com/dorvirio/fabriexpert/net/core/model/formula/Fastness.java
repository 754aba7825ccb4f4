/*
 * Describes a fastness entry with a standard, level, version and score that can nest further
 * Fastness entries in children, forming a tree. It is Parcelable, so a whole tree travels in one
 * Parcel: writing recurses through writeTypedList, and reading rebuilds the children through this
 * class's own CREATOR. cloneObj gives a shallow copy that shares nested objects with its source.
 */
package com.dorvirio.fabriexpert.net.core.model.formula;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvirio.fabriexpert.net.core.model.FastnessLevelType;
import com.dorvirio.fabriexpert.net.core.model.FastnessStandardBean;

import java.util.ArrayList;
import java.util.List;

public class Fastness implements Parcelable {

    public String childType;
    public int id;
    public String name;
    public String nameEn;
    public FastnessStandardBean standard;
    /**
     * Starts empty for objects built with the public constructors. After unparceling it holds
     * whatever createTypedArrayList returns, which is null when a null list was written.
     */
    public List<Fastness> children = new ArrayList<>();
    public FastnessLevelType fastnessLevel;
    public String version;
    public float score;

    protected Fastness(Parcel in) {
        childType = in.readString();
        id = in.readInt();
        name = in.readString();
        nameEn = in.readString();
        standard = in.readParcelable(FastnessStandardBean.class.getClassLoader());
        // Each child is rebuilt recursively by this class's own CREATOR, so the depth of the tree
        // matches what was written.
        children = in.createTypedArrayList(Fastness.CREATOR);
        fastnessLevel = in.readParcelable(FastnessLevelType.class.getClassLoader());
        version = in.readString();
        score = in.readFloat();
    }

    public static final Creator<Fastness> CREATOR = new Creator<Fastness>() {
        @Override
        public Fastness createFromParcel(Parcel in) {
            return new Fastness(in);
        }

        @Override
        public Fastness[] newArray(int size) {
            return new Fastness[size];
        }
    };

    public Fastness() {

    }

    /**
     * Wraps the given level name in a new FastnessLevelType; id stays 0 and the other references
     * stay null.
     */
    public Fastness(String name, String fastnessLevelName) {
        this.name = name;
        this.fastnessLevel = new FastnessLevelType(fastnessLevelName);
    }

    public Fastness(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(childType);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeParcelable(standard, flags);
        dest.writeTypedList(children);
        dest.writeParcelable(fastnessLevel, flags);
        dest.writeString(version);
        dest.writeFloat(score);
    }

    @Override
    public String toString() {
        return "FormulaFastness{" +
                "TempTypeName='" + childType + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", standard=" + standard +
                ", children=" + children +
                ", fastnessLevel=" + fastnessLevel +
                ", version='" + version + '\'' +
                ", score=" + score +
                '}';
    }

    /**
     * Copies fields one by one. standard, children and fastnessLevel end up as the same objects as
     * in the source, so adding to one copy's children list also changes the other's. A null
     * argument throws NullPointerException.
     */
    public static Fastness cloneObj(Fastness fastness) {
        Fastness fastness1 = new Fastness();
        fastness1.id = fastness.id;
        fastness1.name = fastness.name;
        fastness1.nameEn = fastness.nameEn;
        fastness1.standard = fastness.standard;
        fastness1.children = fastness.children;
        fastness1.fastnessLevel = fastness.fastnessLevel;
        fastness1.version = fastness.version;
        fastness1.score = fastness.score;
        return fastness1;
    }
}
