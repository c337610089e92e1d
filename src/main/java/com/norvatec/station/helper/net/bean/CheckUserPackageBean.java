/*
 * Gson reads the JSON keys HasUserPackage and HasFamilyDoctor into two booleans, and a key that is
 * absent leaves its field false.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

public class CheckUserPackageBean {

  @SerializedName("HasUserPackage")
  public boolean mHasUserPackage;
  @SerializedName("HasFamilyDoctor")
  public boolean mHasFamilyDoctor;
}
