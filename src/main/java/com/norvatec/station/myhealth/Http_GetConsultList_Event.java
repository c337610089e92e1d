/*
 * Holds one page of a paged list response: a result code and message, page and record counts, the
 * page's index and size, a paging flag, and the entries as a list of Data. The outer fields and
 * the list are set and read through the accessors, and most fields are also public. Data is a
 * non-static inner class, so building one with new needs an enclosing event instance. Int fields
 * read 0 and references read null until they are set.
 */
package com.norvatec.station.myhealth;

import java.util.ArrayList;

public class Http_GetConsultList_Event {

    public int ResultCode;
    public String ResultMessage;
    public int PagesCount;
    public int RecordsCount;
    /**
     * Null until setmData runs. The list is not copied, so the caller of setmData and this event
     * share one list.
     */
    public ArrayList<Data> mData;
    public int PageIndex;
    /**
     * Private, unlike the other outer fields, so isAllowPaging and setAllowPaging are the only way
     * to reach it. It reads false until set.
     */
    private boolean AllowPaging;
    public int PageSize;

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
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this event.
     */
    public ArrayList<Data> getmData() {
        return mData;
    }

    /**
     * Stores the reference as given. Later changes the caller makes to that list show through
     * getmData, and passing null clears the entries.
     */
    public void setmData(ArrayList<Data> mData) {
        this.mData = mData;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean allowPaging) {
        AllowPaging = allowPaging;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * One entry of the page. Because the class is inner and not static, an entry can exist only
     * with an enclosing Http_GetConsultList_Event.
     */
    public class Data {

        public int ID;
        public String Title;
        /**
         * Abstract, ReleaseTime, Author, SourceName, Sort and LastModifiedTime are private, so
         * they change only through their setters. The public fields can be assigned directly,
         * bypassing the setters.
         */
        private String Abstract;
        public String MainImage;
        public String Category;
        /**
         * A plain int that reads 0 until set. Nothing in this class limits its range.
         */
        public int IsCollectLink;
        public int ReadingQuantity;
        private String ReleaseTime;
        private String Author;
        private String SourceName;
        public int HelpfulCount;
        private int Sort;
        private String LastModifiedTime;
        public String Body;
        public String NewsCategory;
        public String NewLableList;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String body) {
            Body = body;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getNewsCategory() {
            return NewsCategory;
        }

        public void setNewsCategory(String newsCategory) {
            NewsCategory = newsCategory;
        }

        public String getMainImage() {
            return MainImage;
        }

        public void setMainImage(String mainImage) {
            MainImage = mainImage;
        }

        public String getNewLableList() {
            return NewLableList;
        }

        public void setNewLableList(String newLableList) {
            NewLableList = newLableList;
        }

        public int getIsCollectLink() {
            return IsCollectLink;
        }

        public void setIsCollectLink(int isCollectLink) {
            IsCollectLink = isCollectLink;
        }

        public int getReadingQuantity() {
            return ReadingQuantity;
        }

        public void setReadingQuantity(int readingQuantity) {
            ReadingQuantity = readingQuantity;
        }

        public String getLastModifiedTime() {
            return LastModifiedTime;
        }

        public void setLastModifiedTime(String lastModifiedTime) {
            LastModifiedTime = lastModifiedTime;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public int getHelpfulCount() {
            return HelpfulCount;
        }

        public void setHelpfulCount(int helpfulCount) {
            HelpfulCount = helpfulCount;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String sourceName) {
            SourceName = sourceName;
        }

        public String getAbstract() {
            return Abstract;
        }

        /**
         * The parameter is named anAbstract because abstract is a Java keyword and can't be a
         * variable name.
         */
        public void setAbstract(String anAbstract) {
            Abstract = anAbstract;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
