/*
 * Uploads one feedback image to /api/App/UploadAppOpinionFeedbackImg with method code 0, placing
 * the file under the part name "image" in mImageFiles. The listener receives
 * UploadRepairImgBean.DataBean.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.UploadRepairImgBean;

import java.io.File;
import java.util.HashMap;

public class Http_uploadFeedBookImgEvent extends HttpEvent<UploadRepairImgBean.DataBean> {
    public Http_uploadFeedBookImgEvent(String path, HttpListener<UploadRepairImgBean.DataBean> mListener) {
        super(mListener);
        mReqMethod = 0;
        mReqAction = "/api/App/UploadAppOpinionFeedbackImg";
        // 3.自定义上传图片
        mImageFiles = new HashMap<>();
        // A null path leaves mImageFiles empty but not null; a non-null path is wrapped without
        // checking that the file exists.
        if (path != null) {
            mImageFiles.put("image", new File(path));
        }

    }
}
