package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One evaluation tag a user can pick when rating a consult (HttpDoctorService.GetTags).
 */
public class EvaluateTagBean {
    @SerializedName("TagName")
    private String TagName;

    public String getTagName() {
        return TagName;
    }
}
