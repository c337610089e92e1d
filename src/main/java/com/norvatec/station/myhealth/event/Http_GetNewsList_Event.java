/*
 * Holds one page of news results with private fields, plain getters and setters, and a nested
 * NewsBean type for each entry. No value is derived or checked: every setter stores what it is
 * given, and unset ints read 0 while unset references read null.
 */
package com.norvatec.station.myhealth.event;

import java.util.List;

public class Http_GetNewsList_Event {

    private String ResultMessage;
    private int ResultCode;
    private int PagesCount;
    private int RecordsCount;
    /**
     * getData returns this list itself, not a copy, so changes made through it reach this holder.
     */
    private List<NewsBean> Data;

    public String getResultMessage() {
        return ResultMessage;
    }

    public void setResultMessage(String ResultMessage) {
        this.ResultMessage = ResultMessage;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public int getPagesCount() {
        return PagesCount;
    }

    public void setPagesCount(int PagesCount) {
        this.PagesCount = PagesCount;
    }

    public int getRecordsCount() {
        return RecordsCount;
    }

    public void setRecordsCount(int RecordsCount) {
        this.RecordsCount = RecordsCount;
    }

    public List<NewsBean> getData() {
        return Data;
    }

    public void setData(List<NewsBean> Data) {
        this.Data = Data;
    }

    /**
     * Non-static inner class, so each NewsBean needs an enclosing Http_GetNewsList_Event and is
     * created as outer.new NewsBean(...). Only the thirteen-argument constructor is declared, so
     * no no-argument constructor exists.
     */
    public class NewsBean {

        /**
         * ID is a String here, unlike the int ID in Http_GetConsultList_Event.Data.
         */
        private String ID;
        private String Title;
        private String Body;
        private String LastModifiedTime;
        private String Category;
        private String NewsCategory;
        /**
         * LableCode, LableName and NewLableList are typed Object, so readers must check and cast
         * what they hold. This class places no limit on their content.
         */
        private Object LableCode;
        private Object LableName;
        private String MainImage;
        private Object NewLableList;
        /**
         * IsCollectLink and ReadingQuantity are ints, and no allowed range is set for either.
         */
        private int IsCollectLink;
        private int ReadingQuantity;
        /**
         * Like LastModifiedTime, this is kept as raw text and never parsed in this class.
         */
        private String ReleaseTime;

        /**
         * Arguments are stored in the order given, with no checks. Several neighbouring parameters
         * are Strings, so swapping body and lastModifiedTime, for example, still compiles and
         * silently stores each value in the other's field.
         */
        public NewsBean(String ID, String title, String body, String lastModifiedTime, String category, String newsCategory, Object lableCode, Object lableName, String mainImage, Object newLableList, int isCollectLink, int readingQuantity, String releaseTime) {
            this.ID = ID;
            // Only ID needs this. because its parameter has the same name as the field; the other
            // parameters differ in case, so the bare field names are unambiguous.
            Title = title;
            Body = body;
            LastModifiedTime = lastModifiedTime;
            Category = category;
            NewsCategory = newsCategory;
            LableCode = lableCode;
            LableName = lableName;
            MainImage = mainImage;
            NewLableList = newLableList;
            IsCollectLink = isCollectLink;
            ReadingQuantity = readingQuantity;
            ReleaseTime = releaseTime;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getLastModifiedTime() {
            return LastModifiedTime;
        }

        public void setLastModifiedTime(String LastModifiedTime) {
            this.LastModifiedTime = LastModifiedTime;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getNewsCategory() {
            return NewsCategory;
        }

        public void setNewsCategory(String NewsCategory) {
            this.NewsCategory = NewsCategory;
        }

        public Object getLableCode() {
            return LableCode;
        }

        public void setLableCode(Object LableCode) {
            this.LableCode = LableCode;
        }

        public Object getLableName() {
            return LableName;
        }

        public void setLableName(Object LableName) {
            this.LableName = LableName;
        }

        public String getMainImage() {
            return MainImage;
        }

        public void setMainImage(String MainImage) {
            this.MainImage = MainImage;
        }

        public Object getNewLableList() {
            return NewLableList;
        }

        public void setNewLableList(Object NewLableList) {
            this.NewLableList = NewLableList;
        }

        public int getIsCollectLink() {
            return IsCollectLink;
        }

        public void setIsCollectLink(int IsCollectLink) {
            this.IsCollectLink = IsCollectLink;
        }

        public int getReadingQuantity() {
            return ReadingQuantity;
        }

        public void setReadingQuantity(int ReadingQuantity) {
            this.ReadingQuantity = ReadingQuantity;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }
    }
}
