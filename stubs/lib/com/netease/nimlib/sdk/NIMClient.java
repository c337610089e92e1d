// Stand-in for the NetEase NIM SDK's NIMClient (an IM SDK no registry serves). It logs in with
// the account and token it is given (no server checks them), keeps each conversation's messages in
// this process, and hands the messages that come in to the observers. With no IM server here, a
// message comes in through deliverText / deliverCustom(from, ...), which stand for the server's
// push: the other side of a conversation (the technician, in tests) uses them. Callbacks come on
// the main thread, as the SDK's do. The notification switch and status-bar config are kept, but
// the stand-in puts no notice in the status bar.
package com.netease.nimlib.sdk;

/** The IM client: its services, its login state, and the notification settings. */
public class NIMClient {

    /** The service of that interface (AuthService, MsgService, MsgServiceObserve). */
    public static <T> T getService(Class<T> service) {
        if (!service.isInstance(NimServer.INSTANCE)) {
            throw new IllegalArgumentException("no IM service " + service.getName());
        }
        return service.cast(NimServer.INSTANCE);
    }

    /** Whether an account is logged in. */
    public static StatusCode getStatus() {
        return NimServer.INSTANCE.status();
    }

    /** Turns the status-bar notices of messages that come in on or off. */
    public static void toggleNotification(boolean on) {
        NimServer.INSTANCE.mNotificationOn = on;
    }

    /** How those notices ring and vibrate. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimServer.INSTANCE.mNotificationConfig = config;
    }

    /**
     * Stand-in for the server's push of a text message from account from to the logged-in
     * account. Returns false (and delivers nothing) when no account is logged in.
     */
    public static boolean deliverText(String from, String text) {
        return NimServer.INSTANCE.deliver(from, text, null);
    }

    /**
     * Stand-in for the server's push of a custom message from account from: attachJson is the
     * attachment as its sender's toJson gave it, read by the registered parser. Returns false
     * (and delivers nothing) when no account is logged in.
     */
    public static boolean deliverCustom(String from, String attachJson) {
        return NimServer.INSTANCE.deliver(from, null, attachJson);
    }
}
