package com.norvatec.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers: dates, device info, screen units, starting a screen, MD5, and reading gender and
 * birthday out of a Chinese ID number.
 */
public class CommonUtils {

    /** Now, formatted with pattern (e.g. "yyyy-MM-dd HH:mm:ss"). */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Year, month and day of a server time such as "2018-05-03 10:20:30", "2018-05-03T10:20:30"
     * or "2018/5/3": [0] year, [1] month, [2] day, month and day two digits.
     */
    public static String[] getDateForYearMonthDay(String time) {
        String[] result = {"", "", ""};
        if (time == null) {
            return result;
        }
        String date = time.trim().split("[ T]")[0];
        String[] parts = date.split("[-/.]");
        for (int i = 0; i < parts.length && i < 3; i++) {
            result[i] = i > 0 && parts[i].length() == 1 ? "0" + parts[i] : parts[i];
        }
        return result;
    }

    /** The date of a server time as "yyyy-MM-dd" ("" when there is none). */
    public static String getDateForTime(String time) {
        String[] ymd = getDateForYearMonthDay(time);
        if (ymd[0].isEmpty()) {
            return "";
        }
        return ymd[0] + "-" + ymd[1] + "-" + ymd[2];
    }

    /** Android version, e.g. "9". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Maker of the device, e.g. "HUAWEI". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** Model of the device. */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Opens cls with no extras; from a context that is no activity it starts a new task. */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** MD5 of the UTF-8 bytes of text, as 32 upper-case hex digits. */
    public static String toMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "男" or "女" from the sequence digit of an ID number (the 17th of 18 digits, the 15th of
     * 15): odd is male. "" when the number is too short.
     */
    public static String parseGender(String idNumber) {
        if (idNumber == null || (idNumber.length() != 15 && idNumber.length() != 18)) {
            return "";
        }
        char c = idNumber.charAt(idNumber.length() == 18 ? 16 : 14);
        if (!Character.isDigit(c)) {
            return "";
        }
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /** Birthday "yyyy-MM-dd" of an ID number (15-digit numbers are of the 1900s), "" if none. */
    public static String parseBirthday(String idNumber) {
        String ymd;
        if (idNumber != null && idNumber.length() == 18) {
            ymd = idNumber.substring(6, 14);
        } else if (idNumber != null && idNumber.length() == 15) {
            ymd = "19" + idNumber.substring(6, 12);
        } else {
            return "";
        }
        return ymd.substring(0, 4) + "-" + ymd.substring(4, 6) + "-" + ymd.substring(6, 8);
    }
}
