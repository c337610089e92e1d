/*
 * Callback with success and failure methods taking permission strings, plus two integer constants.
 */
package com.norvatec.station.utils;

public interface OnPermissionCallback {
    int PERMISSION_ALERT_WINDOW = 2769;
    int PERMISSION_WRITE_SETTING = 2770;
    void onSuccess(String... permissions);
    void onFail(String... permissions);
}
