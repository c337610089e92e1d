/*
 * Plain record of one disease classification entry, whose public fields are mapped through
 * SerializedName to keys spelled without the m prefix.
 */
package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>description: 系统信息 - ICD 信息表 </p>
 */
public class SysICD {

    @SerializedName("ICDID")
    public String mICDID;
    @SerializedName("DiseaseCode")
    public String mDiseaseCode;
    @SerializedName("DiseaseName")
    public String mDiseaseName;
    @SerializedName("DiseaseEnName")
    public String mDiseaseEnName;
    /**
     * An int, so it reads 0 if the key is never set.
     */
    @SerializedName("ICDType")
    public int mICDType;
    @SerializedName("CategoryCode")
    public String mCategoryCode;
    @SerializedName("PinYinCode")
    public String mPinYinCode;
}
