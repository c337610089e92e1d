/*
 * Declares a string constant naming a custom push-message permission.
 */
package com.norvatec.station;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.dalsania.main.permission.JPUSH_MESSAGE";
    }
}
