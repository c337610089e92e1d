/*
 * Gson model of one department with its name, ID, intro and hospital ID. The Doctors array is read
 * into nested Doctor objects. Doctor declares no fields, so Gson builds an empty object for each
 * doctor and drops that doctor's JSON keys.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Department {


  @SerializedName("DepartmentName")
  public String mDepartmentName;
  @SerializedName("DepartmentID")
  public String mDepartmentID;
  @SerializedName("Intro")
  public String mIntro;
  @SerializedName("HospitalID")
  public String mHospitalID;
  @SerializedName("Doctors")
  public ArrayList<Doctor> mDoctors;

  public static class Doctor {

  }
}
