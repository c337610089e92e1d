/*
 * Holds shared base-address string constants, including one for a test server.
 */
package com.norvatec.station.helper.net;

public class NetResConstant {

    public final static String DOMAIN = "";

    public final static String TEST_KMYY_URL= "http://10.2.21.216:8800/";
}
