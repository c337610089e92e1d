/*
 * Maps a paged list response through Gson @SerializedName keys. It holds page and record counts, a
 * result code and message, and a list of Data items, each with an image, body, title, id, labels,
 * category, and collect and reading counts.
 */
package com.norvatec.station.myhealth.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultBean {
    @SerializedName("PagesCount")
    public int PagesCount;
    @SerializedName("RecordsCount")
    public int RecordsCount;
    @SerializedName("ResultCode")
    public int ResultCode;
    @SerializedName("ResultMessage")
    public String ResultMessage;
    /**
     * The Java field is named mData, but the annotation keeps the JSON key "Data".
     */
    @SerializedName("Data")
    public ArrayList<Data> mData;

    public class Data {

        @SerializedName("MainImage")
        public String MainImage;

        @SerializedName("Body")
        public String Body;

        @SerializedName("Title")
        public String Title;

        @SerializedName("ID")
        public int ID;

        @SerializedName("NewLableList")
        public String NewLableList;

        @SerializedName("Category")
        public int Category;

        @SerializedName("IsCollectLink")
        public int IsCollectLink;

        @SerializedName("ReadingQuantity")
        public int ReadingQuantity;

        @SerializedName("NewsCategory")
        public String NewsCategory;

    }
}
