/*
 * Describes one document: ids for its fabric type and document type, a Title, its Content as a
 * list of ContentItemModel entries, cover image strings, a HitCount, a Sort value and the
 * creator's id, name and avatar. toString prints every field.
 */
package com.dorvirio.fabriexpert.model.menu5;

import com.dorvirio.fabriexpert.model.home.menu3.ContentItemModel;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class DocumentInfoModel {
 
  /**
   * fabricTypeId is the only field named in lower case; like the other ints it reads 0 when it is
   * never set.
   */
  public int fabricTypeId;
  public int Id;
  public String Title;
  public List<ContentItemModel> Content;
  public List<String> CoverImage;
  public int DocumentTypeId;
  public int HitCount;
  public int Sort;
  public String Creater;
  /**
   * CreateDate is a java.util.Date here, whereas DemandModel keeps its date as a String.
   */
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
