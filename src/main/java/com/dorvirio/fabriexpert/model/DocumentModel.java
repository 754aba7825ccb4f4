/*
 * Document record with a title, context text, a single cover item plus cover image strings, type
 * and subtype names, counts, creator details, a top flag and a text creation date. It also carries
 * color and colors, which toString prints first; nothing in this class sets them.
 */
package com.dorvirio.fabriexpert.model;

import com.dorvirio.fabriexpert.model.qc.ContentItemModel;

import java.util.List;

public class DocumentModel {

    public int Id;
    /**
     * Title is the only field with an initializer; every other field starts at null, 0 or false.
     */
    public String Title = "";
    public String Context;
    public ContentItemModel Cover;
    public List<String> CoverImage;
    public String DocumentTypeName;
    public int DocumentTypeId;
    public String DocumentSubTypeName;
    public int HitCount;
    public int Sort;
    public String Creater;
    public String CreaterName;
    public String CreaterAvatar;
    public boolean IsTop;
    public String CreateDate;

    public int color;
    public List<Integer> colors;

    @Override
    public String toString() {
        return "DocumentModel{" +
                "color=" + color +
                ", colors=" + colors +
                ", Id=" + Id +
                ", Title='" + Title + '\'' +
                ", Context='" + Context + '\'' +
                ", Cover=" + Cover +
                ", CoverImage='" + CoverImage + '\'' +
                ", DocumentTypeName='" + DocumentTypeName + '\'' +
                ", DocumentTypeId=" + DocumentTypeId +
                ", DocumentSubTypeName='" + DocumentSubTypeName + '\'' +
                ", HitCount=" + HitCount +
                ", Sort=" + Sort +
                ", Creater='" + Creater + '\'' +
                ", CreaterName='" + CreaterName + '\'' +
                ", CreaterAvatar='" + CreaterAvatar + '\'' +
                ", IsTop=" + IsTop +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
