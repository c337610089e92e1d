/*
 * Holds a list response: a result code and message, page and record counts, and a list of NewsBean
 * entries. Every field is private, so values come and go only through the accessors. NewsBean is a
 * non-static inner class whose single constructor takes all thirteen values, so creating one needs
 * both an enclosing event and every value at once. Three NewsBean fields are typed Object, so
 * readers must check or cast what they get back.
 */
package com.norvatec.station.myhealth;

import java.util.List;

public class Http_GetNewsList_Event {

    private int ResultCode;
    private String ResultMessage;
    private int PagesCount;
    private int RecordsCount;
    /**
     * Null until setData runs, and not copied, so setData and getData share one list with the
     * caller.
     */
    private List<NewsBean> Data;

    public String getResultMessage() {
        return ResultMessage;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public int getPagesCount() {
        return PagesCount;
    }

    public void setPagesCount(int pagesCount) {
        PagesCount = pagesCount;
    }

    public int getRecordsCount() {
        return RecordsCount;
    }

    public void setRecordsCount(int recordsCount) {
        RecordsCount = recordsCount;
    }


    /**
     * Returns the stored list itself, so changes made through it change this event's entries.
     */
    public List<NewsBean> getData() {
        return Data;
    }

    public void setData(List<NewsBean> data) {
        Data = data;
    }

    public class NewsBean {

        /**
         * ID is kept as a String here, so comparing IDs needs equals rather than ==.
         */
        private String ID;
        private String Title;
        private String Body;
        private String LastModifiedTime;
        private String Category;
        private String NewsCategory;
        /**
         * LableCode, LableName and NewLableList are typed Object, so their setters accept any
         * value and their getters return it uncast. A caller must check the runtime type before
         * using one.
         */
        private Object LableCode;
        private Object LableName;
        private String MainImage;
        private Object NewLableList;
        private int IsCollectLink;
        private int ReadingQuantity;
        private String ReleaseTime;

        /**
         * The order of the arguments decides which field each value reaches, and several
         * neighbouring parameters share a type. For example, swapping title and body (both String)
         * or lableCode and lableName (both Object) still compiles but stores the values in the
         * wrong fields. There is no no-argument constructor, so every instance is built with all
         * thirteen values.
         */
        public NewsBean(String ID, String title, String body, String lastModifiedTime, String category, String newsCategory, Object lableCode, Object lableName, String mainImage, Object newLableList, int isCollectLink, int readingQuantity, String releaseTime) {
            this.ID = ID;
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

        /**
         * A plain int that starts at whatever the constructor receives. Nothing here checks its
         * range.
         */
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
