package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One prescription file of a consult (an item of RecipeFiles in ConsultRecipeListBean): its id,
 * file name and the URL the file is read from.
 */
public class ConsultRecipeBean {
    @SerializedName("RecipeID")
    public String mRecipeID;
    @SerializedName("FileName")
    public String mFileName;
    @SerializedName("FileUrl")
    public String mFileUrl;
}
