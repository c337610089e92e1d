// Stand-in for the NetEase NIM SDK's StatusBarNotificationConfig (an IM SDK no registry serves).
package com.netease.nimlib.sdk;

/** How a message that comes in while the app is in the background is announced in the status bar. */
public class StatusBarNotificationConfig {
    /** Play the notification sound. */
    public boolean ring = true;
    /** Vibrate. */
    public boolean vibrate = true;
}
