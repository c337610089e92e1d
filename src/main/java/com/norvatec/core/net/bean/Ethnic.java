package com.norvatec.core.net.bean;

/**
 * One nation (民族) of the server's list: its key and its name.
 */
public class Ethnic {
    public String key;
    public String value;
}
