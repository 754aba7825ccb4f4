/*
 * Full document record holding ids, a title, a list of ContentItemModel content blocks, cover
 * image strings, a type id, a hit count, a sort value and creator details. CreateDate is a
 * java.util.Date here, while DocumentModel keeps it as a string, so whatever fills this field must
 * produce a Date. toString prints every field.
 */
package com.dorvirio.fabriexpert.model;

import com.dorvirio.fabriexpert.model.qc.ContentItemModel;

import java.util.Date;
import java.util.List;

public class DocumentInfoModel {
    public int fabricTypeId;
    public int Id;
    public String Title;
    public List<ContentItemModel> Content;
    public List<String> CoverImage;
    public int DocumentTypeId;
    public int HitCount;
    public int Sort;
    public String Creater;
    public Date CreateDate;
    public String CreaterName;
    public String CreaterAvatar;

    @Override
    public String toString() {
        return "DocumentInfoModel{" +
                "fabricTypeId=" + fabricTypeId +
                ", Id=" + Id +
                ", Title='" + Title + '\'' +
                ", Content=" + Content +
                ", CoverImage=" + CoverImage +
                ", DocumentTypeId=" + DocumentTypeId +
                ", HitCount=" + HitCount +
                ", Sort=" + Sort +
                ", Creater='" + Creater + '\'' +
                ", CreateDate=" + CreateDate +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreaterAvatar='" + CreaterAvatar + '\'' +
                '}';
    }
}
