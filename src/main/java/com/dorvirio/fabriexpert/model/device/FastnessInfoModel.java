/*
 * Describes one fastness entry with standard, type, value, level and level-definition fields, and
 * can nest child entries through Children to form a tree. bean2bean makes a new object carrying
 * the source's fields. toString prints the whole subtree recursively.
 */
package com.dorvirio.fabriexpert.model.device;

import java.util.ArrayList;
import java.util.List;

public class FastnessInfoModel {

    public String TempTypeName;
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
     * Starts as an empty list, so a freshly built model can be iterated or added to without a null
     * check until Children is replaced.
     */
    public List<FastnessInfoModel> Children = new ArrayList<>();
    public int ParentId;
    public int Sort;

    public FastnessInfoModel(String typeName) {
        TypeName = typeName;
    }

    public FastnessInfoModel() {
    }

    public FastnessInfoModel(String typeName, String fastnessLevel) {
        TypeName = typeName;
        FastnessLevel = fastnessLevel;
    }

    @Override
    public String toString() {
        return "FastnessInfoModel{" +
                "TempTypeName='" + TempTypeName + '\'' +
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
                '}';
    }

    /**
     * The copy is shallow: Children refers to the same list, so adding a child to the copy also
     * adds it to the source. TempTypeName is not copied and stays null in the result.
     */
    public static FastnessInfoModel bean2bean(FastnessInfoModel m) {
        FastnessInfoModel model = new FastnessInfoModel();
        model.StandardId = m.StandardId;
        model.StandardName = m.StandardName;
        model.TypeId = m.TypeId;
        model.TypeName = m.TypeName;
        model.TypeNameEn = m.TypeNameEn;
        model.FastnessValue = m.FastnessValue;
        model.FastnessLevel = m.FastnessLevel;
        model.FastnessLevelEn = m.FastnessLevelEn;
        model.FastnessEnum = m.FastnessEnum;
        model.LevelDefine = m.LevelDefine;
        model.ParentId = m.ParentId;
        model.Sort = m.Sort;
        model.Children = m.Children;
        return model;
    }
}
