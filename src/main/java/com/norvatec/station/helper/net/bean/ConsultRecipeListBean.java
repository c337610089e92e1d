/*
 * Gson fills the list from the JSON RecipeFiles array, and the list stays null when that key is
 * absent.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultRecipeListBean {
    @SerializedName("RecipeFiles")
    public ArrayList<ConsultRecipeBean> ConsultRecipeList;
}
