/*
 * Builds the request descriptions for doctor search and article collection calls as classes nested
 * in one interface. Classes nested in an interface are implicitly public and static, so each can
 * be built without an HttpConsult instance. Each constructor hands its listener to HttpEvent, then
 * sets method code 1, an action path and a fresh map of string parameters. The classes share no
 * state and need no order of calls.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.ConectionList;
import com.norvatec.station.myhealth.bean.ConsultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface HttpConsult {
    // 按关键字分页查询医生列表
    class GetList extends HttpEvent<ArrayList<ConsultBean>> {
        /**
         * Page numbers are sent as text, so currentPage 2 and pageSize 20 become "2" and "20". A
         * null keyword is kept as a null value, since HashMap accepts nulls.
         */
        public GetList(String keyword, int currentPage, int pageSize, HttpListener<ArrayList<ConsultBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/Doctors";
            mReqParams = new HashMap<>();
            mReqParams.put("Keyword", keyword);
            mReqParams.put("CurrentPage", "" + currentPage);
            mReqParams.put("PageSize", "" + pageSize);
        }
    }


    // 收藏文章
    class AddCollection extends HttpEvent {
        /**
         * Declared with raw HttpEvent and HttpListener, so no result type is fixed for the
         * listener. All four strings go into the map as given.
         */
        public AddCollection(String id, String title,String imgUrl,String articleContent, HttpListener mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/AddArticelCollection";
            mReqParams = new HashMap<>();
            mReqParams.put("articleId", id);
            mReqParams.put("articleTitle", title);
            mReqParams.put("articleThumb", imgUrl);
            mReqParams.put("articleContent", articleContent);
        }
    }



    // 取消收藏
    class DeleteConllection extends HttpEvent {
        public DeleteConllection(String id, HttpListener mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/DeleteArticleCollectionById";
            mReqParams = new HashMap<>();
            mReqParams.put("articleId", id);
        }
    }


    // 是否被收藏
    class isConllection extends HttpEvent<Boolean> {
        /**
         * The Boolean type argument types the listener for a Boolean result for the given article
         * id.
         */
        public isConllection(String id, HttpListener<Boolean> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/IsCollectionByArticleId";
            mReqParams = new HashMap<>();
            mReqParams.put("articleId", id);
        }
    }


    // 查看收藏的文章
    class GetArticleCollections extends HttpEvent<List<ConectionList.DataBean>> {
        /**
         * String.valueOf gives the same text as the concatenation in GetList, so 1 becomes "1".
         * The keys here are pageIndex and pageSize, not CurrentPage and PageSize.
         */
        public GetArticleCollections(int pageIndex, int pageSize, HttpListener<List<ConectionList.DataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetArticleCollections";
            mReqParams = new HashMap<>();
            mReqParams.put("pageIndex", String.valueOf(pageIndex));
            mReqParams.put("pageSize", String.valueOf(pageSize));

        }
    }


}
