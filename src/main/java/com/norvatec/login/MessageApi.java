package com.norvatec.login;

/**
 * Beans of the user's messages (the notices the server pushes and keeps).
 */
public interface MessageApi {

    /**
     * One message: title, text and time; NoticeSecondType is its kind (it names the service page
     * it belongs to) and PageArgs a JSON object of details for that page (e.g. ServiceType).
     */
    class Message {
        private String NoticeID;
        private String Title;
        private String Content;
        private String CreateTime;
        private int NoticeSecondType;
        private String PageArgs;
        private boolean IsRead;

        public String getNoticeID() {
            return NoticeID;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getNoticeSecondType() {
            return NoticeSecondType;
        }

        public String getPageArgs() {
            return PageArgs;
        }

        public boolean isRead() {
            return IsRead;
        }

        public void setRead(boolean read) {
            IsRead = read;
        }
    }
}
