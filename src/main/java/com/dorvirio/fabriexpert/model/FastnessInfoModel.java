/*
 * Holds one fastness entry: its standard, type, level and child entries. It offers two
 * conversions. bean2bean makes a new model from an existing one field by field. convert builds a
 * Gson JsonObject from a Fastness object, using property names that match this class's capitalised
 * fields. Entries can form a tree through Children, with ParentId pointing upward. toString prints
 * every field, including the whole Children list, so its output grows with the tree.
 */
package com.dorvirio.fabriexpert.model;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.net.core.model.formula.Fastness;

import java.util.ArrayList;
import java.util.List;

public class FastnessInfoModel {

    /**
     * No constructor sets this field and bean2bean does not copy it, so a copy made there always
     * has it null.
     */
    public String childType;

    public int StandardId;
    public String StandardName;
    public int TypeId;
    public String TypeName;
    public String TypeNameEn;
    public double FastnessValue;
    public String FastnessLevel;
    public String FastnessLevelEn;
    public FastnessEnum FastnessEnum;
    public String LevelDefine;
    /**
     * Starts as an empty list, so callers can add children without a null check unless the list is
     * reassigned.
     */
    public List<FastnessInfoModel> Children=new ArrayList<>();
    public int ParentId;
    public int Sort;

    public String version;

    public FastnessInfoModel(String typeName, String fastnessLevel) {
        TypeName = typeName;
        FastnessLevel = fastnessLevel;
    }

    public FastnessInfoModel(String typeName) {
        TypeName = typeName;
    }

    public FastnessInfoModel() {
    }

    @Override
    public String toString() {
        return "FastnessInfoModel{" +
                "childType='" + childType + '\'' +
                ", StandardId=" + StandardId +
                ", StandardName='" + StandardName + '\'' +
                ", TypeId=" + TypeId +
                ", TypeName='" + TypeName + '\'' +
                ", TypeNameEn='" + TypeNameEn + '\'' +
                ", FastnessValue=" + FastnessValue +
                ", FastnessLevel='" + FastnessLevel + '\'' +
                ", FastnessLevelEn='" + FastnessLevelEn + '\'' +
                ", FastnessEnum=" + FastnessEnum +
                ", LevelDefine='" + LevelDefine + '\'' +
                ", Children=" + Children +
                ", ParentId=" + ParentId +
                ", Sort=" + Sort +
                ", version='" + version + '\'' +
                '}';
    }
    /**
     * Copies every field except childType into a new instance. Children is copied by reference, so
     * both models share one list and adding to one changes the other. A null argument throws
     * NullPointerException.
     */
    public static FastnessInfoModel bean2bean(FastnessInfoModel rspModel) {
        FastnessInfoModel newModel = new FastnessInfoModel();
        newModel.StandardId = rspModel.StandardId;
        newModel.StandardName = rspModel.StandardName;
        newModel.TypeId = rspModel.TypeId;
        newModel.TypeName = rspModel.TypeName;
        newModel.TypeNameEn = rspModel.TypeNameEn;
        newModel.FastnessValue = rspModel.FastnessValue;
        newModel.FastnessLevel = rspModel.FastnessLevel;
        newModel.FastnessLevelEn = rspModel.FastnessLevelEn;
        newModel.FastnessEnum = rspModel.FastnessEnum;
        newModel.LevelDefine = rspModel.LevelDefine;
        newModel.ParentId = rspModel.ParentId;
        newModel.Sort = rspModel.Sort;
        newModel.Children = rspModel.Children;
        newModel.version = rspModel.version;
        return newModel;
    }
    /**
     * The type and version properties are always added. The standard properties are added only
     * when standard is non-null, and the three level properties only when fastnessLevel is
     * non-null; otherwise those keys are absent from the object. A null fastness throws
     * NullPointerException.
     */
    public static JsonObject convert(Fastness fastness) {
        JsonObject jsonObject = new JsonObject();
        if (fastness.standard != null) {
            jsonObject.addProperty("StandardId", fastness.standard.id);
            jsonObject.addProperty("StandardName", fastness.standard.name);
        }
        jsonObject.addProperty("TypeId", fastness.id);
        jsonObject.addProperty("TypeName", fastness.name);
        jsonObject.addProperty("TypeNameEn", fastness.nameEn);
        if (fastness.fastnessLevel != null) {
            jsonObject.addProperty("FastnessValue", fastness.fastnessLevel.value);
            jsonObject.addProperty("FastnessLevel", fastness.fastnessLevel.name);
            jsonObject.addProperty("FastnessLevelEn", fastness.fastnessLevel.nameEn);
        }
        jsonObject.addProperty("version", fastness.version);
        return jsonObject;
    }
}
