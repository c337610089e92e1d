/*
 * Holds one version-check response, mapped field by field from the JSON keys named in the Gson
 * annotations; isForce and versionCode stay as strings.
 */
package com.norvatec.station.manager;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionInfo implements Cloneable {

    @SerializedName("versionCode")
    public String versionCode;

    @SerializedName("versionName")
    public String versionName;

    @SerializedName("isForce")
    public String isForce;

    @SerializedName("deviceType")
    public String deviceType;

    @SerializedName("feature")
    public List<String> feature;

    @SerializedName("downloadUrl")
    public String downloadUrl;

    @Override
    public VersionInfo clone()
    {
        VersionInfo o = null;
        try
        {
            // The copy is shallow, so it shares the same feature list. The catch never runs,
            // because this class implements Cloneable.
            o = (VersionInfo) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
            o = new VersionInfo();
        }
        return o;
    }
}
