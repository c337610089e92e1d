/*
 * Requests for doctor data; each nested class is an HttpEvent whose constructor fills the method
 * code, action path and parameters for HttpClient, and whose listener receives the parsed
 * Doctor.Detail.
 */
package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.Doctor;

import java.util.HashMap;

/**
 * Doctor requests.
 */
public interface HttpDoctor {

    /**
     * One doctor's detail, by id.
     */
    public static class GetDetail extends HttpEvent<Doctor.Detail> {
        public GetDetail(String doctorID, HttpListener<Doctor.Detail> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/Doctors/GetDetail";
            mReqParams = new HashMap<>();
            mReqParams.put("DoctorID", doctorID);
        }
    }
}
