package com.norvatec.station.onlinediagnose.net;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.Department;
import com.norvatec.station.helper.net.bean.Doctor;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Requests of the online-diagnose screens: the doctor search, the departments to filter it by,
 * a doctor's evaluations and the image-text consult.
 */
public interface HttpOnlineDiagnose {

    /** Sort orders of the doctor search (OrderBy). */
    String ORDER_DEFAULT = "0";
    String ORDER_SCORE = "1";
    String ORDER_CONSULTS = "2";

    /**
     * One page of doctors matching keyword (name, hospital or speciality), of departmentID
     * (empty: every department), sorted by orderBy.
     */
    class GetDoctors extends HttpEvent<ArrayList<Doctor.ListItem>> {
        public GetDoctors(String keyword, String departmentID, String orderBy, int currentPage, int pageSize,
                          HttpListener<ArrayList<Doctor.ListItem>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/Doctors";
            mReqParams = new HashMap<>();
            mReqParams.put("Keyword", keyword);
            mReqParams.put("DepartmentID", departmentID);
            mReqParams.put("OrderBy", orderBy);
            mReqParams.put("CurrentPage", "" + currentPage);
            mReqParams.put("PageSize", "" + pageSize);
        }
    }

    /** The departments doctors belong to. */
    class GetDepartments extends HttpEvent<ArrayList<Department>> {
        public GetDepartments(HttpListener<ArrayList<Department>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/Departments";
            mReqParams = new HashMap<>();
        }
    }

    /** One page of the evaluations of doctorID's services, newest first. */
    class GetEvaluates extends HttpEvent<ArrayList<DoctorEvaluate>> {
        public GetEvaluates(String doctorID, int currentPage, int pageSize, HttpListener<ArrayList<DoctorEvaluate>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/DoctorServices/GetEvaluates";
            mReqParams = new HashMap<>();
            mReqParams.put("DoctorID", doctorID);
            mReqParams.put("CurrentPage", "" + currentPage);
            mReqParams.put("PageSize", "" + pageSize);
        }
    }

    /**
     * Books an image-text consult (OPDType 2) of memberID with doctorID: the question and up to
     * three pictures (sent as files Image1..Image3). privilege is the booking's payment kind.
     * The reply is the booking (its order and register numbers).
     */
    class AddIMConsult extends HttpEvent<UserOPDRegisters.AddResp> {
        public AddIMConsult(String memberID, String doctorID, int opdType, int privilege, String content,
                            List<File> pictures, HttpListener<UserOPDRegisters.AddResp> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/UserOPDRegisters";
            mReqParams = new HashMap<>();
            mReqParams.put("MemberID", memberID);
            mReqParams.put("DoctorID", doctorID);
            mReqParams.put("OPDType", "" + opdType);
            mReqParams.put("Privilege", "" + privilege);
            mReqParams.put("OrgnazitionID", "kmsd");
            mReqParams.put("Content", content);
            mImageFiles = new HashMap<>();
            for (int i = 0; i < pictures.size(); i++) {
                mImageFiles.put("Image" + (i + 1), pictures.get(i));
            }
        }
    }
}
