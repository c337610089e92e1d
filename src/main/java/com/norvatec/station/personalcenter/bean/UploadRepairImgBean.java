package com.norvatec.station.personalcenter.bean;

/**
 * Reply of an image upload (a repair report's or a feedback's photo): Data holds the URL the
 * server keeps the image under, which the report then sends as ThumbUrl1/ThumbUrl2.
 */
public class UploadRepairImgBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /** The uploaded image. */
    public static class DataBean {
        private String ImgUrl;

        public String getImgUrl() {
            return ImgUrl;
        }
    }
}
