package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Doctor beans: Detail (the reply of HttpDoctor.GetDetail), ListItem (a row of the doctor
 * search list, handed to the doctor service page) and MyDoctorItem (a row of my doctors). Keys
 * are the backend's PascalCase names.
 */
public interface Doctor {

    /** A doctor's name and where the doctor works. */
    class Detail implements Serializable {
        @SerializedName("DoctorName")
        public String mDoctorName;
        @SerializedName("DepartmentName")
        public String mDepartmentName;
        @SerializedName("HospitalName")
        public String mHospitalName;
    }

    /** One doctor of the search list. */
    class ListItem implements Serializable {
        @SerializedName("DoctorID")
        public String mDoctorID;
        @SerializedName("DoctorName")
        public String mDoctorName;
        @SerializedName("DepartmentName")
        public String mDepartmentName;
        @SerializedName("HospitalName")
        public String mHospitalName;
    }

    /** One doctor the user follows or has consulted. */
    class MyDoctorItem implements Serializable {
        @SerializedName("DoctorID")
        public String mDoctorID;
        @SerializedName("DoctorName")
        public String mDoctorName;
        @SerializedName("DepartmentName")
        public String mDepartmentName;
        @SerializedName("HospitalName")
        public String mHospitalName;
    }
}
