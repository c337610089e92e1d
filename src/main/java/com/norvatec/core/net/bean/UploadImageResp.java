package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>description: 上传图片响应</p>
 */

public class UploadImageResp {

    /**头像地址前缀*/
    @SerializedName("UrlPrefix")
    public String mUrlPrefix;
    /**头像路径*/
    @SerializedName("FileName")
    public String mFileName;
}
