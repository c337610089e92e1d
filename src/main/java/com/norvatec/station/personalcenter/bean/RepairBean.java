package com.norvatec.station.personalcenter.bean;

/**
 * Reply of a submitted repair report or app feedback: the record the server keeps.
 */
public class RepairBean {

    private String ID;

    public String getID() {
        return ID;
    }
}
