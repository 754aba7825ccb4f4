/*
 * Describes one banner: Id, Name, BannerPosition, Url, Sort, BannerType, BanFunction, DocumentID,
 * Link and category. The constructors fill different subsets and leave the rest at 0 or null. Each
 * field has a getter and a setter, but the fields are also public, so direct access and the
 * accessors change the same state.
 */
package com.dorvirio.fabriexpert.model.dao;

import java.util.ArrayList;
import java.util.List;

public class BannerModel {

    public int category;

    /**
     * Returns a new empty ArrayList on each call, so a caller can add to it without affecting
     * other calls.
     */
    public static List<BannerModel> getTestData() {
        List<BannerModel> models = new ArrayList<>();


        return models;
    }


        /**
         * These capitalised public fields are only read and assigned by the accessors below, which
         * add no checks.
         */
        public int Id;
        public String Name;
        public int BannerPosition;
        public String Url;
        public int Sort;
        public int BannerType;
        public int BanFunction;
        public int DocumentID;
        public String Link;

    /**
     * Arguments follow field order with category last; parameter names differ from the fields only
     * in case, so plain assignment works, except for category, which needs this.
     */
    public BannerModel(int id, String name, int bannerPosition, String url, int sort, int bannerType, int banFunction, int documentID, String link, int category) {
        Id = id;
        Name = name;
        BannerPosition = bannerPosition;
        Url = url;
        Sort = sort;
        BannerType = bannerType;
        BanFunction = banFunction;
        DocumentID = documentID;
        Link = link;
        this.category = category;
    }

    public BannerModel() {
    }



    /**
     * Sets only Url; every other field keeps its default.
     */
    public BannerModel(String url) {
        Url = url;
    }

    /**
     * Sets Id, Url and category; Name, Link and the other ints keep their defaults.
     */
    public BannerModel(int id, String url, int category) {
        Id = id;
        Url = url;
        this.category = category;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getBannerPosition() {
        return BannerPosition;
    }

    public void setBannerPosition(int bannerPosition) {
        BannerPosition = bannerPosition;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getBannerType() {
        return BannerType;
    }

    public void setBannerType(int bannerType) {
        BannerType = bannerType;
    }

    public int getBanFunction() {
        return BanFunction;
    }

    public void setBanFunction(int banFunction) {
        BanFunction = banFunction;
    }

    public int getDocumentID() {
        return DocumentID;
    }

    public void setDocumentID(int documentID) {
        DocumentID = documentID;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public String toString() {
        // category is an int yet is printed in quotes, for example category='3'.
        return "BannerModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", BannerPosition=" + BannerPosition +
                ", Url='" + Url + '\'' +
                ", Sort=" + Sort +
                ", BannerType=" + BannerType +
                ", BanFunction=" + BanFunction +
                ", DocumentID=" + DocumentID +
                ", Link='" + Link + '\'' +
                ", category='" + category + '\'' +
                '}';
    }

}
