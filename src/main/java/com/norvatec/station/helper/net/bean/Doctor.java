package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Doctor beans: Detail (the reply of HttpDoctor.GetDetail), ListItem (a row of the doctor
 * search list, handed to the doctor service page) and MyDoctorItem (a row of my doctors). Keys
 * are the backend's PascalCase names.
 */
public interface Doctor {

    /**
     * A doctor's name and where the doctor works; for the doctor service page also the profile,
     * the rating (Score, 0-5, over EvaluateCount evaluations) and the prices of the image-text
     * consult, the video consult and the private-doctor service.
     */
    class Detail implements Serializable {
        @SerializedName("DoctorName")
        public String mDoctorName;
        @SerializedName("DepartmentName")
        public String mDepartmentName;
        @SerializedName("HospitalName")
        public String mHospitalName;
        @SerializedName("Title")
        public String mTitle;
        @SerializedName("Avatar")
        public String mAvatar;
        @SerializedName("Speciality")
        public String mSpeciality;
        @SerializedName("Intro")
        public String mIntro;
        @SerializedName("Score")
        public float mScore;
        @SerializedName("EvaluateCount")
        public int mEvaluateCount;
        @SerializedName("IMPrice")
        public String mIMPrice;
        @SerializedName("VideoPrice")
        public String mVideoPrice;
        @SerializedName("PrivateDoctorPrice")
        public String mPrivateDoctorPrice;
    }

    /** One doctor of the search list: who, where, and the rating (Score, 0-5). */
    class ListItem implements Serializable {
        @SerializedName("DoctorID")
        public String mDoctorID;
        @SerializedName("DoctorName")
        public String mDoctorName;
        @SerializedName("DepartmentName")
        public String mDepartmentName;
        @SerializedName("HospitalName")
        public String mHospitalName;
        @SerializedName("Title")
        public String mTitle;
        @SerializedName("Avatar")
        public String mAvatar;
        @SerializedName("Speciality")
        public String mSpeciality;
        @SerializedName("Score")
        public float mScore;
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
