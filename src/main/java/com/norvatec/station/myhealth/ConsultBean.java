/*
 * Holds one page of a news-list response as Gson maps it: a result code and message, the items,
 * and page and record counts.
 */
package com.norvatec.station.myhealth;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 最新资讯
 */
public class ConsultBean {
    @SerializedName("ResultCode")
    public int ResultCode;
    @SerializedName("ResultMessage")
    public String ResultMessage;
    /**
     * The JSON key Data fills mData, so the field name need not match the key.
     */
    @SerializedName("Data")
    public ArrayList<Data> mData;
    @SerializedName("PagesCount")
    public int PagesCount;
    @SerializedName("RecordsCount")
    public int RecordsCount;

    /**
     * Each item carries the title, collect flag, category, labels, id, image, reading count, news
     * category and body as the server sends them.
     */
    public class Data {
        @SerializedName("Title")
        public String Title;
        @SerializedName("IsCollectLink")
        public int IsCollectLink;
        @SerializedName("Category")
        public int Category;
        @SerializedName("NewLableList")
        public String NewLableList;
        @SerializedName("ID")
        public int ID;
        @SerializedName("MainImage")
        public String MainImage;
        @SerializedName("ReadingQuantity")
        public int ReadingQuantity;
        @SerializedName("NewsCategory")
        public String NewsCategory;
        @SerializedName("Body")
        public String Body;
    }
}
