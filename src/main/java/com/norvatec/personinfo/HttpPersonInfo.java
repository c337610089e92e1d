package com.norvatec.personinfo;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UploadImageResp;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Requests of the personal-info screens: the bought packages, the head photo and the user's own
 * fields.
 */
public interface HttpPersonInfo {
    /** One page of the packages the user bought. */
    class GetUserPackages extends HttpEvent<List<SetMealBean>> {
        public GetUserPackages(int currentPage, int pageSize, HttpListener<List<SetMealBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserPackages";
            mReqParams = new HashMap<>();
            mReqParams.put("CurrentPage", String.valueOf(currentPage));
            mReqParams.put("PageSize", String.valueOf(pageSize));
        }
    }

    /** Uploads the new head photo (file part "image"); Data is where it is kept. */
    class UploadHeadImage extends HttpEvent<UploadImageResp> {
        public UploadHeadImage(File image, HttpListener<UploadImageResp> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Account/UploadHeadImg";
            mImageFiles = new HashMap<>();
            mImageFiles.put("image", image);
        }
    }

    /** Changes one of user userId's own fields, e.g. "UserCNName" (the name shown). */
    class UpdateUserInfo extends HttpEvent<String> {
        public UpdateUserInfo(String userId, String field, String value, HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Account/UpdateUserInfo";
            mReqParams = new HashMap<>();
            mReqParams.put("UserID", userId);
            mReqParams.put(field, value);
        }
    }
}
