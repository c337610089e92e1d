package com.norvatec.station.personalcenter.buildrecord;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;

/**
 * Files a check report entered by hand for a member: the organisation that made the exam and
 * its date (yyyy-MM-dd).
 */
public class Http_addHandReportEvent extends HttpEvent<String> {
    public Http_addHandReportEvent(String memberId, String organizationName, String examinationDate, HttpListener<String> listener) {
        super(listener);
        mReqMethod = 0;
        mReqAction = "/api/HealthRecord/AddHandReport";
        mReqParams = new HashMap<>();
        mReqParams.put("MemberID", memberId);
        mReqParams.put("OrganizationName", organizationName);
        mReqParams.put("ExaminationDate", examinationDate);
    }
}
