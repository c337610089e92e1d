package com.norvatec.login;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;
import java.util.List;

/**
 * Requests of the user's messages: a page of them, the unread ones, and marking one read.
 */
public interface HttpMessage {
    String NOTICES = "/api/Notice/GetNoticeList";

    /** One page of the user's messages, newest first. */
    class GetNoticeList extends HttpEvent<List<MessageApi.Message>> {
        public GetNoticeList(int currentPage, int pageSize, HttpListener<List<MessageApi.Message>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = NOTICES;
            mReqParams = new HashMap<>();
            mReqParams.put("CurrentPage", String.valueOf(currentPage));
            mReqParams.put("PageSize", String.valueOf(pageSize));
        }
    }

    /** The user's messages not read yet (the title bar's unread dot). */
    class GetUnreadNotices extends HttpEvent<List<MessageApi.Message>> {
        public GetUnreadNotices(HttpListener<List<MessageApi.Message>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = NOTICES;
            mReqParams = new HashMap<>();
            mReqParams.put("IsRead", "false");
        }
    }

    /** Marks message noticeId read. */
    class SetNoticeRead extends HttpEvent<String> {
        public SetNoticeRead(String noticeId, HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Notice/SetNoticeRead";
            mReqParams = new HashMap<>();
            mReqParams.put("NoticeID", noticeId);
            mReqParams.put("IsRead", "true");
        }
    }
}
