package com.norvatec.core.net.bean;

/**
 * Reply of the health-archive phone lookup by ID number.
 */
public class JKDAPhoneBean {

    public static class DataBean {
        private String Phone;

        public String getPhone() {
            return Phone;
        }
    }
}
