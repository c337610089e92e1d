/*
 * Serializable base holding the ResultCode and Message fields shared by JSON response classes such
 * as FreeInquiryGson.
 */
package com.test.peng.km6000library.bean;

import java.io.Serializable;

public class BaseGson implements Serializable {
    public int ResultCode;
    public String Message;
}
