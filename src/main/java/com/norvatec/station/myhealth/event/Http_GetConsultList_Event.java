/*
 * Holds one page of list results in plain fields with matching getters and setters, and a nested
 * Data type for each entry. Nothing is computed or checked: every setter stores its argument as
 * given, and until set the ints read 0 and the references read null. Most fields are public, so
 * they can be read or written directly as well as through the accessors.
 */
package com.norvatec.station.myhealth.event;

import java.util.ArrayList;

/**
 * 类描述：咨询列表数据
 */
public class Http_GetConsultList_Event {

    public String ResultMessage;
    public int ResultCode;
    public int PagesCount;
    public int RecordsCount;
    /**
     * getmData returns this list object itself, not a copy, so a caller that changes it changes
     * this holder's data.
     */
    public ArrayList<Data> mData;
    public int PageIndex;
    /**
     * The only private field of the outer class; it is reachable only through isAllowPaging and
     * setAllowPaging, and reads false until set.
     */
    private boolean AllowPaging;
    public int PageSize;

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

    public ArrayList<Data> getmData() {
        return mData;
    }

    public void setmData(ArrayList<Data> mData) {
        this.mData = mData;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean AllowPaging) {
        this.AllowPaging = AllowPaging;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    /**
     * Non-static inner class, so each Data is tied to an enclosing Http_GetConsultList_Event and
     * must be created through one, as in outer.new Data(). Its fields mix public and private, and
     * the private ones are reachable only through their accessors.
     */
    public class Data {

        /**
         * ID is an int here, while NewsBean in Http_GetNewsList_Event keeps its ID as a String.
         */
        public int ID;
        public String Title;
        public String Body;
        public String Category;
        public String NewsCategory;
        public String MainImage;
        public String NewLableList;
        /**
         * Held as an int rather than a boolean; this class sets no allowed values for it.
         */
        public int IsCollectLink;
        public int ReadingQuantity;
        /**
         * LastModifiedTime, ReleaseTime, Author, SourceName and Abstract are private strings. The
         * times are kept as raw text and are never parsed in this class.
         */
        private String LastModifiedTime;
        private String ReleaseTime;
        public int HelpfulCount;
        private String Author;
        private String SourceName;
        private String Abstract;
        /**
         * Sort is private and ints default to 0, so an unset entry reads 0.
         */
        private int Sort;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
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

        public String getMainImage() {
            return MainImage;
        }

        public void setMainImage(String MainImage) {
            this.MainImage = MainImage;
        }

        public String getNewLableList() {
            return NewLableList;
        }

        public void setNewLableList(String NewLableList) {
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

        public String getLastModifiedTime() {
            return LastModifiedTime;
        }

        public void setLastModifiedTime(String LastModifiedTime) {
            this.LastModifiedTime = LastModifiedTime;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public int getHelpfulCount() {
            return HelpfulCount;
        }

        public void setHelpfulCount(int HelpfulCount) {
            this.HelpfulCount = HelpfulCount;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String SourceName) {
            this.SourceName = SourceName;
        }

        public String getAbstract() {
            return Abstract;
        }

        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
